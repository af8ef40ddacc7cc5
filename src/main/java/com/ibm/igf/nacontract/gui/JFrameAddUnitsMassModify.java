package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailController;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Frame that hosts a JPanelAddUnitsMassModify and keeps its own detailController matched to the
 * panel's, so that controller can be told which frame shows it.
 */
public class JFrameAddUnitsMassModify extends JFrameDetails {


    /**
     * Re-entrancy guard for setTargetFromPanel. It is true only while the panel's controller is
     * being copied, so a property change fired during that copy is ignored instead of recursing.
     */
    private boolean aligning = false;


    private DetailController detailController = null;
    /**
     * Reacts only to a "detailController" change fired by this frame's own panel. Events from
     * other sources or with other property names are ignored.
     */
    class EventHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            if ((evt.getSource() == JFrameAddUnitsMassModify.this.getJPanelAddUnitsMassModify()) && (evt.getPropertyName().equals("detailController"))) {
                setTargetFromPanel();
            }
        }
    }
    EventHandler eventHandler = new EventHandler();
    private JPanel contentPane = null;
    private JPanelAddUnitsMassModify panelAddUnitsMassModify = null;

    /**
     * Creates the frame and builds its contents.
     */
    public JFrameAddUnitsMassModify() {
        // initialize runs here, after super() returns, because field initializers such as
        // eventHandler only take effect at that point.
        super();
        initialize();
    }

    /**
     * Creates the frame through the superclass without building this frame's own contents.
     *
     * @param title java.lang.String
     * @param detailPanel javax.swing.JPanel
     */
    public JFrameAddUnitsMassModify(String title, JPanel detailPanel) {
        // No listener is registered on this path, so detailController stays null and getController
        // returns null.
        super(title, detailPanel);
    }

    private void setTargetFromPanel() {
        try {
            // The flag is cleared on success and again in the catch, so one failure does not block
            // later updates.
            if (aligning == false) {
                aligning = true;

                setDetailController(getJPanelAddUnitsMassModify().getDetailController());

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
            // A null controller is skipped, so clearing the controller never registers the frame
            // anywhere.
            if (getDetailController() != null) {
                getDetailController().setJFrame(this);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Null until the panel has reported a controller.
     */
    public Controller getController() {
        return getDetailController();
    }

    private DetailController getDetailController() {
        return detailController;
    }

    /**
     * Return the JFrameDetailsContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJFrameDetailsContentPane() {
        if (contentPane == null) {
            try {

                // contentPane is assigned before the nested getJFrameDetailsContentPane call
                // below, so that call returns this same panel rather than building another.
                contentPane = new javax.swing.JPanel();
                contentPane.setName("JFrameDetailsContentPane");
                contentPane.setLayout(new BorderLayout());

                getJFrameDetailsContentPane().add(getJPanelAddUnitsMassModify(),"Center");
            } catch (java.lang.Throwable ivjExc) {

                handleException(ivjExc);
            }
        }
        return contentPane;
    }

    /**
     * Return the JPanelAddUnitsMassModify.
     *
     * @return com.ibm.igf.nacontract.gui.JPanelAddUnitsMassModify
     */
    private JPanelAddUnitsMassModify getJPanelAddUnitsMassModify() {
        // Built once and reused. If construction throws, the exception is printed and null may be
        // returned, and a later call tries again.
        if (panelAddUnitsMassModify == null) {
            try {
                panelAddUnitsMassModify = new JPanelAddUnitsMassModify();
                panelAddUnitsMassModify.setName("JPanelAddUnitsMassModify");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return panelAddUnitsMassModify;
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

        // The listener is added before the current value is read, so a controller set on the panel
        // after this point is still picked up.
        getJPanelAddUnitsMassModify().addPropertyChangeListener(eventHandler);

        setTargetFromPanel();
        // Registers the frame even when setTargetFromPanel found no change and so did not attach
        // it.
        attachFrameToController();



    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            setName("JFrameAddUnitsMassModify");
            // Closing only hides the frame, so it and its controller link survive and it can be
            // shown again.
            setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);

            setSize(650, 350);
            setTitle("Mass Modify");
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
            JFrameAddUnitsMassModify aJFrameAddUnitsMassModify;
            aJFrameAddUnitsMassModify = new JFrameAddUnitsMassModify();
            aJFrameAddUnitsMassModify.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // A standalone run ends the JVM when the window closes, whatever close
                    // operation initialize set.
                    System.exit(0);
                };
            });
            aJFrameAddUnitsMassModify.setVisible(true);
            // Insets are only reliable once the frame is showing, which is why the resize follows
            // setVisible.
            Insets insets = aJFrameAddUnitsMassModify.getInsets();
            // This grows the window so the content keeps its full size. For example, 650 x 350
            // with 4-pixel sides, a 23-pixel top and a 4-pixel bottom becomes 658 x 377.
            aJFrameAddUnitsMassModify.setSize(aJFrameAddUnitsMassModify.getWidth() + insets.left + insets.right, aJFrameAddUnitsMassModify.getHeight() + insets.top + insets.bottom);
            aJFrameAddUnitsMassModify.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Set the DetailController to a new value.
     *
     * @param newValue com.ibm.igf.nacontract.controller.DetailController
     */
    private void setDetailController(DetailController newValue) {
        // A repeated value, including null to null, is ignored, so the frame is not registered
        // again for the same controller.
        if (this.detailController != newValue) {
            try {

                this.detailController = newValue;
                attachFrameToController();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
    }



}
