/*
 * Hosts the signon panel in a frame and keeps the frame's signon controller in step with the
 * panel's. A property listener on the panel copies the panel's controller into this frame whenever
 * that panel property changes. Each newly set controller is then handed this frame through
 * setJFrame. When the frame is shown and the controller's data model already holds a non-blank
 * user id, focus moves to the password field.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModelSignon;

/**
 * Signon frame.
 */

public class JFrameSignon extends JFrameDetails {
    /**
     * This is a re-entrancy guard: while the panel's controller is being copied into the frame, a
     * nested copy request does nothing.
     */
    private boolean ivjConnPtoP1Aligning = false;
    /**
     * This stays null until the panel supplies a controller, and getController returns it
     * unchanged.
     */
    private com.ibm.igf.nacontract.controller.ControllerSignon ivjControllerSignon = null;

    /**
     * It reacts only to "controllerSignon" changes fired by the embedded signon panel.
     */
    class IvjEventHandler
            implements java.beans.PropertyChangeListener {
        public void propertyChange(java.beans.PropertyChangeEvent evt) {
            if (
                evt.getSource() == JFrameSignon.this.getJPanelSignon() &&
                evt.getPropertyName().equals("controllerSignon"))
                connPtoP1SetTarget();
        }
    };
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
    private JPanelSignon ivjJPanelSignon = null;

    public JFrameSignon() {
        super();
        initialize();
    }

    /**
     * @param title java.lang.String
     * @param panel javax.swing.JPanel
     */
    public JFrameSignon(String title, javax.swing.JPanel panel) {
        // This constructor only delegates to the superclass. initialize is not called, so no
        // signon panel, listener or controller link is set up here.
        super(title, panel);
    }

    /**
     * connPtoP1SetTarget:  (JPanelSignon.controllerSignon <--> JFrameSignon.controllerSignon)
     */
    private void connPtoP1SetTarget() {
        try {
            // If setting the controller causes the panel to fire again, the nested call sees the
            // flag and skips the copy.
            if (ivjConnPtoP1Aligning == false) {
                ivjConnPtoP1Aligning = true;
                this.setControllerSignon(getJPanelSignon().getControllerSignon());
                ivjConnPtoP1Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // The flag is cleared on failure so that later property changes are not blocked for
            // good.
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP2SetTarget:  (JFrameSignon.controllerSignon <--> ControllerSignon.JFrame)
     */
    private void connPtoP2SetTarget() {
        try {
            // The link is skipped while no controller is set, for example before the panel reports
            // one.
            if (this.getControllerSignon() != null)
                this.getControllerSignon().setJFrame(this);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    public com.ibm.igf.nacontract.controller.Controller getController() {
        return getControllerSignon();
    }

    /**
     * Return the ControllerSignon property value.
     * @return ControllerSignon
     */
    public com.ibm.igf.nacontract.controller.ControllerSignon getControllerSignon() {
        return ivjControllerSignon;
    }

    /**
     * Return the JFrameDetailsContentPane property value.
     * @return JPanel
     */
    private javax.swing.JPanel getJFrameDetailsContentPane() {
        if (ivjJFrameDetailsContentPane == null) {
            try {
                ivjJFrameDetailsContentPane = new javax.swing.JPanel();
                ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
                ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
                // The signon panel fills the whole centre of the frame.
                getJFrameDetailsContentPane().add(getJPanelSignon(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJFrameDetailsContentPane;
    }

    /**
     * Return the JPanelSignon property value.
     * @return JPanelSignon
     */
    private JPanelSignon getJPanelSignon() {
        if (ivjJPanelSignon == null) {
            try {
                ivjJPanelSignon = new JPanelSignon();
                ivjJPanelSignon.setName("JPanelSignon");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanelSignon;
    }

    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }

    /**
     * Initializes connections
     * @exception java.lang.Exception The exception description.
     */
    private void initConnections() throws java.lang.Exception {
        // Order matters here. The listener goes first so later changes are followed, then the
        // panel's current controller is pulled in once, then the controller is linked back to this
        // frame.
        getJPanelSignon().addPropertyChangeListener(ivjEventHandler);
        connPtoP1SetTarget();
        connPtoP2SetTarget();
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        try {
            this.setName("JFrameSignon");
            // Closing the window disposes the frame rather than just hiding it.
            this.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            this.setSize(414, 229);
            this.setTitle("Signon");
            this.setContentPane(getJFrameDetailsContentPane());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    public static void main(java.lang.String[] args) {
        try {
            JFrameSignon aJFrameSignon;
            aJFrameSignon = new com.ibm.igf.nacontract.gui.JFrameSignon();
            aJFrameSignon.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            aJFrameSignon.setVisible(true);
            // The frame is grown by its insets so the content keeps 414x229. For example, insets
            // of 30 top and 4 elsewhere give 422x263.
            java.awt.Insets insets = aJFrameSignon.getInsets();
            aJFrameSignon.setSize(aJFrameSignon.getWidth() + insets.left + insets.right, aJFrameSignon.getHeight() +
                insets.top + insets.bottom);
            aJFrameSignon.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Set the ControllerSignon property value.
     * @param newValue com.ibm.igf.nacontract.controller.ControllerSignon
     */
    public void setControllerSignon(com.ibm.igf.nacontract.controller.ControllerSignon newValue) {
        // This is an identity comparison, so setting the same instance again, or null when already
        // null, neither reassigns nor calls setJFrame.
        if (ivjControllerSignon != newValue) {
            try {
                getControllerSignon();
                ivjControllerSignon = newValue;
                // The new controller is told about this frame. Nothing here detaches the
                // previously held controller.
                connPtoP2SetTarget();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
    }

    /* when shown with a user id already filled in, focus the password field */
    @Override
    public void setVisible(boolean aBoolean) {
        // The frame is shown first so that the focus request targets a visible window.
        super.setVisible(aBoolean);
        if (aBoolean) {
            // This needs a non-null controller whose USERID entry is a String. A value of "  "
            // trims to length 0 and focus stays put, while "abc" has length 3 and focus moves to
            // the password field.
            if (((String)getControllerSignon().getDataModel().get(
                DataModelSignon.USERID)).trim().length() > 0)
                getJPanelSignon().requestFieldFocus(DataModelSignon.PASSWORD);
        }
    }
}
