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
 * Frame that hosts a JPanelAssignUnitInvoices and keeps its detailController in step with the
 * panel's, so the controller knows which frame it belongs to.
 */
public class JFrameAssociateInvoicesDetail extends JFrameDetails {
    private JPanel contentPane = null;
    private JPanelAssignUnitInvoices panelAssignUnitInvoices = null;
    /**
     * Only a "detailController" change coming from this frame's own panel causes a resync. Other
     * events are ignored.
     */
    class EventHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            if ((evt.getSource() == JFrameAssociateInvoicesDetail.this.getJPanelAssignUnitInvoices()) && (evt.getPropertyName().equals("detailController"))) {
                setTargetFromPanel();
            }
        }
    }
    EventHandler eventHandler = new EventHandler();

    /**
     * Set only while setTargetFromPanel copies the panel's controller, so a property change fired
     * during that copy is ignored rather than handled recursively.
     */
    private boolean aligning = false;

    private DetailController detailController = null;
    /**
     * Creates the frame and builds its contents.
     */
    public JFrameAssociateInvoicesDetail() {
        // initialize is called after super() so that field initializers like eventHandler have
        // already run.
        super();
        initialize();
    }

    /**
     * Creates the frame through the superclass without building this frame's own contents.
     *
     * @param title java.lang.String
     * @param detailPanel javax.swing.JPanel
     */
    public JFrameAssociateInvoicesDetail(String title, JPanel detailPanel) {
        // Without initialize, no listener is attached and detailController remains null, so
        // getController returns null.
        super(title, detailPanel);
    }

    private void setTargetFromPanel() {
        try {
            // The flag is cleared in the catch too, so a failed copy does not stop later changes
            // from being applied.
            if (aligning == false) {
                aligning = true;

                setDetailController(getJPanelAssignUnitInvoices().getDetailController());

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
            // A null controller is skipped; the frame is only registered with an actual
            // controller.
            if (getDetailController() != null) {
                getDetailController().setJFrame(this);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Null until the panel has supplied a controller.
     */
    public Controller getController() {
        return getDetailController();
    }

    /**
     * Gets the detailController property (com.ibm.igf.nacontract.controller.DetailController) value.
     *
     * @return The detailController property value.
     * @see #setDetailController
     */
    public DetailController getDetailController() {
        return detailController;
    }



    /**
     * Return the JFrameDetailsContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJFrameDetailsContentPane() {
        if (contentPane == null) {
            try {

                // contentPane is set before the nested getJFrameDetailsContentPane call below, so
                // that call returns this same panel and does not recurse further.
                contentPane = new javax.swing.JPanel();
                contentPane.setName("JFrameDetailsContentPane");
                contentPane.setLayout(new BorderLayout());

                getJFrameDetailsContentPane().add(getJPanelAssignUnitInvoices(),"Center");
            } catch (java.lang.Throwable ivjExc) {

                handleException(ivjExc);
            }
        }
        return contentPane;
    }

    /**
     * Return the JPanelAssignUnitInvoices.
     *
     * @return com.ibm.igf.nacontract.gui.JPanelAssignUnitInvoices
     */
    private JPanelAssignUnitInvoices getJPanelAssignUnitInvoices() {
        // Lazily created once. If creation throws, the exception is printed and null may be
        // returned, and a later call tries again.
        if (panelAssignUnitInvoices == null) {
            try {
                panelAssignUnitInvoices = new JPanelAssignUnitInvoices();
                panelAssignUnitInvoices.setName("JPanelAssignUnitInvoices");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return panelAssignUnitInvoices;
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

        // Adding the listener before the first read means any controller set on the panel
        // afterwards still reaches this frame.
        getJPanelAssignUnitInvoices().addPropertyChangeListener(eventHandler);

        setTargetFromPanel();
        // Registers the frame even when setTargetFromPanel saw no change and therefore did not
        // attach it.
        attachFrameToController();
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            setName("JFrameAssociateInvoicesDetail");
            // Closing disposes the window instead of keeping it hidden for reuse.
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
            JFrameAssociateInvoicesDetail aJFrameAssociateInvoicesDetail;
            aJFrameAssociateInvoicesDetail = new JFrameAssociateInvoicesDetail();
            aJFrameAssociateInvoicesDetail.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // When run on its own, closing the window exits the JVM whatever the default
                    // close operation is.
                    System.exit(0);
                };
            });
            aJFrameAssociateInvoicesDetail.setVisible(true);
            // Insets are only valid once the frame is shown, so they are read after setVisible.
            Insets insets = aJFrameAssociateInvoicesDetail.getInsets();
            // Enlarges the frame by its borders. With insets of 4 left, 4 right, 23 top and 4
            // bottom, 650 x 350 becomes 658 x 377.
            aJFrameAssociateInvoicesDetail.setSize(aJFrameAssociateInvoicesDetail.getWidth() + insets.left + insets.right, aJFrameAssociateInvoicesDetail.getHeight() + insets.top + insets.bottom);
            aJFrameAssociateInvoicesDetail.setVisible(true);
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
        // The same instance, or null again, is ignored, so the frame is not re-registered for an
        // unchanged controller.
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
