package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.TableControllerAssignParts;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Frame that hosts a JTableAssignUnitParts and mirrors the table's TableControllerAssignParts,
 * registering itself with the controller the table reports.
 */
public class JFrameAssociateParts extends JFrameDetails {
    private JPanel contentPane = null;
    private TableControllerAssignParts tableController = null;
    private JTableAssignUnitParts tableAssignUnitParts = null;
    /**
     * True only while setTargetFromTable is copying the table's controller. A change event fired
     * during that copy is then ignored instead of recursing.
     */
    private boolean aligning = false;
    /**
     * Resyncs only on a "tableController" change from this frame's own table. Other sources and
     * property names are ignored.
     */
    class EventHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            if ((evt.getSource() == JFrameAssociateParts.this.getJTableAssignUnitParts()) && (evt.getPropertyName().equals("tableController"))) {
                setTargetFromTable();
            }
        }
    }
    EventHandler eventHandler = new EventHandler();
    /**
     * Creates the frame and builds its contents.
     */
    public JFrameAssociateParts() {
        // initialize runs after super() returns, the point at which field initializers such as
        // eventHandler have been applied.
        super();
        initialize();
    }

    /**
     * Creates the frame through the superclass without building this frame's own contents.
     *
     * @param title java.lang.String
     * @param detailPanel javax.swing.JPanel
     */
    public JFrameAssociateParts(String title, JPanel detailPanel) {
        // No listener is added here, so tableController stays null unless setTableController is
        // called directly.
        super(title, detailPanel);
    }

    private void setTargetFromTable() {
        try {
            // The catch also resets the flag so one failure does not leave later updates ignored.
            if (aligning == false) {
                aligning = true;

                setTableController(getJTableAssignUnitParts().getTableController());

                aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            aligning = false;
            handleException(ivjExc);
        }
    }
    /* Registers this frame with the current controller, if there is one. */
    private void attachFrameToController() {
        try {
            // No controller means nothing to register the frame with.
            if (getTableController() != null) {
                getTableController().setJFrame(this);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Returns null until the table reports a controller or one is set directly.
     */
    public Controller getController() {
        return getTableController();
    }

    /**
     * Return the JFrameDetailsContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJFrameDetailsContentPane() {
        if (contentPane == null) {
            try {

                // contentPane is assigned before the nested getJFrameDetailsContentPane call
                // below, so that call returns this same panel and does not build another.
                contentPane = new javax.swing.JPanel();
                contentPane.setName("JFrameDetailsContentPane");
                contentPane.setLayout(new BorderLayout());

                getJFrameDetailsContentPane().add(getJTableAssignUnitParts(),"Center");
            } catch (java.lang.Throwable ivjExc) {

                handleException(ivjExc);
            }
        }
        return contentPane;
    }

    /**
     * Return the JTableAssignUnitParts property value.
     *
     * @return com.ibm.igf.nacontract.gui.JTableAssignUnitParts
     */
    public JTableAssignUnitParts getJTableAssignUnitParts() {
        // Created on first request and reused. A construction failure is printed and may leave
        // null, and a later call tries again.
        if (tableAssignUnitParts == null) {
            try {
                tableAssignUnitParts = new JTableAssignUnitParts();
                tableAssignUnitParts.setName("JTableAssignUnitParts");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return tableAssignUnitParts;
    }

    /**
     * Gets the tableController property (com.ibm.igf.nacontract.controller.TableControllerAssignParts) value.
     *
     * @return The tableController property value.
     * @see #setTableController
     */
    public TableControllerAssignParts getTableController() {
        return tableController;
    }

    /**
     * Prints exceptions raised while building or wiring the frame.
     *
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }

    /**
     * Adds the property change listener and links this frame to the controller.
     *
     * @exception java.lang.Exception
     */
    private void initConnections() throws Exception {

        // The listener is attached before the initial read, so a controller set on the table after
        // this point is still picked up.
        getJTableAssignUnitParts().addPropertyChangeListener(eventHandler);

        setTargetFromTable();
        // Ensures registration even when setTargetFromTable found the controller unchanged and
        // skipped attaching.
        attachFrameToController();
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            setName("JFrameAssociateParts");
            // Closing disposes the window rather than hiding it.
            setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

            setSize(650, 350);
            setTitle("Associates Features/RPQs to Units");
            setContentPane(getJFrameDetailsContentPane());

            initConnections();


        } catch (java.lang.Throwable ivjExc) {

            handleException(ivjExc);
        }
    }

    /**
     * Starts the application.
     *
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            JFrameAssociateParts aJFrameAssociateParts;
            aJFrameAssociateParts = new JFrameAssociateParts();
            aJFrameAssociateParts.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Standalone run: closing the window ends the JVM regardless of the close
                    // operation chosen in initialize.
                    System.exit(0);
                };
            });
            aJFrameAssociateParts.setVisible(true);
            // Insets are only meaningful once the frame is visible, so they are read after
            // setVisible.
            Insets insets = aJFrameAssociateParts.getInsets();
            // Adds the border sizes to the frame. With insets of 4 left, 4 right, 23 top and 4
            // bottom, 650 x 350 becomes 658 x 377.
            aJFrameAssociateParts.setSize(aJFrameAssociateParts.getWidth() + insets.left + insets.right, aJFrameAssociateParts.getHeight() + insets.top + insets.bottom);
            aJFrameAssociateParts.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Sets the tableController property (com.ibm.igf.nacontract.controller.TableControllerAssignParts) value.
     *
     * @param newValue The new value for the property.
     * @see #getTableController
     */
    public void setTableController(TableControllerAssignParts newValue) {
        // A direct call does not change the table's controller, and a later "tableController"
        // event from the table overrides it. Repeating the same instance is a no-op.
        if (this.tableController != newValue) {
            try {
                getTableController();

                this.tableController = newValue;
                attachFrameToController();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
    }


}
