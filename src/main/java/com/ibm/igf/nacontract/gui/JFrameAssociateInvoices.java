package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.TableControllerAssignInvoices;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Frame that hosts a JTableAssignUnitInvoices and mirrors the table's
 * TableControllerAssignInvoices, registering itself with whichever controller the table reports.
 */
public class JFrameAssociateInvoices extends JFrameDetails {
    private JPanel contentPane = null;
    private JTableAssignUnitInvoices tableAssignUnitInvoices = null;
    /**
     * Guard against re-entry. It is set only while setTargetFromTable copies the table's
     * controller, so a change event raised during that copy does not start a second copy.
     */
    private boolean aligning = false;

    /**
     * Only a "tableController" change from this frame's own table triggers a resync. Any other
     * source or property name is ignored.
     */
    class EventHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            if ((evt.getSource() == JFrameAssociateInvoices.this.getJTableAssignUnitInvoices()) && (evt.getPropertyName().equals("tableController"))) {
                setTargetFromTable();
            }
        }
    }
    EventHandler eventHandler = new EventHandler();

    private TableControllerAssignInvoices tableController = null;
    /**
     * Creates the frame and builds its contents.
     */
    public JFrameAssociateInvoices() {
        // initialize must run after super() returns, since only then are field initializers such
        // as eventHandler in place.
        super();
        initialize();
    }

    /**
     * Creates the frame through the superclass without building this frame's own contents.
     *
     * @param title java.lang.String
     * @param detailPanel javax.swing.JPanel
     */
    public JFrameAssociateInvoices(String title, JPanel detailPanel) {
        // This path adds no listener, so tableController stays null unless setTableController is
        // called directly.
        super(title, detailPanel);
    }

    private void setTargetFromTable() {
        try {
            // The flag is reset in the catch as well, so an exception cannot leave later table
            // changes ignored.
            if (aligning == false) {
                aligning = true;

                setTableController(getJTableAssignUnitInvoices().getTableController());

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
            // With no controller there is nothing to register the frame with.
            if (getTableController() != null) {
                getTableController().setJFrame(this);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Returns null until a controller has been obtained from the table or set directly.
     */
    public Controller getController() {
        return getTableController();
    }

    /**
     * Return the JFrameDetailsContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJFrameDetailsContentPane() {
        if (contentPane == null) {
            try {

                // contentPane is assigned first, so the nested getJFrameDetailsContentPane call
                // below returns this panel instead of recursing again.
                contentPane = new javax.swing.JPanel();
                contentPane.setName("JFrameDetailsContentPane");
                contentPane.setLayout(new BorderLayout());

                getJFrameDetailsContentPane().add(getJTableAssignUnitInvoices(),"Center");
            } catch (java.lang.Throwable ivjExc) {

                handleException(ivjExc);
            }
        }
        return contentPane;
    }


    /**
     * Return the JTableAssignUnitInvoices property value.
     *
     * @return com.ibm.igf.nacontract.gui.JTableAssignUnitInvoices
     */
    public JTableAssignUnitInvoices getJTableAssignUnitInvoices() {
        // Created on first use and reused after. A failure while building is printed and may
        // yield null, and a later call tries again.
        if (tableAssignUnitInvoices == null) {
            try {
                tableAssignUnitInvoices = new JTableAssignUnitInvoices();
                tableAssignUnitInvoices.setName("JTableAssignUnitInvoices");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return tableAssignUnitInvoices;
    }

    /**
     * Gets the tableController property (com.ibm.igf.nacontract.controller.TableControllerAssignInvoices) value.
     *
     * @return The tableController property value.
     * @see #setTableController
     */
    public TableControllerAssignInvoices getTableController() {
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

        // The listener goes on before the initial read, so no controller change on the table after
        // this point is missed.
        getJTableAssignUnitInvoices().addPropertyChangeListener(eventHandler);

        setTargetFromTable();
        // Covers the case where setTargetFromTable left the value unchanged and so did not
        // register the frame itself.
        attachFrameToController();
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            setName("JFrameAssociateInvoices");
            // The window is disposed on close rather than hidden.
            setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

            setSize(650, 350);
            setTitle("Associate Unit To Invoices");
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
            JFrameAssociateInvoices aJFrameAssociateInvoices;
            aJFrameAssociateInvoices = new JFrameAssociateInvoices();
            aJFrameAssociateInvoices.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Standalone use only: closing the window ends the JVM regardless of the close
                    // operation set in initialize.
                    System.exit(0);
                };
            });
            aJFrameAssociateInvoices.setVisible(true);
            // Insets are only known once the frame is visible, hence the resize after setVisible.
            Insets insets = aJFrameAssociateInvoices.getInsets();
            // This adds the frame borders to the current size. With insets of 4 left, 4 right, 23
            // top and 4 bottom, 650 x 350 becomes 658 x 377.
            aJFrameAssociateInvoices.setSize(aJFrameAssociateInvoices.getWidth() + insets.left + insets.right, aJFrameAssociateInvoices.getHeight() + insets.top + insets.bottom);
            aJFrameAssociateInvoices.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Sets the tableController property (com.ibm.igf.nacontract.controller.TableControllerAssignInvoices) value.
     *
     * @param newValue The new value for the property.
     * @see #getTableController
     */
    public void setTableController(TableControllerAssignInvoices newValue) {
        // Setting this directly does not change the table's controller. A later "tableController"
        // event from the table replaces it.
        if (this.tableController != newValue) {
            try {

                this.tableController = newValue;
                attachFrameToController();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
    }


}
