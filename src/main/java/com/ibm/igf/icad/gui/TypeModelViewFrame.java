/*
 * Builds a Swing frame that shows a three-column table (manufacturer id, type, model) above Ok and
 * Cancel buttons, and links it to a TypeModelEventController, a TypeModelDataModel and a shared
 * TableModel. Every part is created lazily by a private getter that caches it in a field. The
 * no-argument constructor sets the frame's properties and installs the content pane, then
 * registers listeners and cross-links controller, data model, table panel and frame, and finally
 * restores the panel layout. Both buttons forward their events to the controller, and closing the
 * window clicks Cancel. A failing step is only printed, so later steps may run with parts left
 * null or half built.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Frame whose behaviour is delegated to TypeModelEventController; the frame itself only builds the
 * components and routes their events.
 */
public class TypeModelViewFrame extends ViewFrame {
    /**
     * Each of these fields stays null until its getter first runs, and that getter is the only
     * place it is assigned.
     */
    private JScrollPane ivjJScrollPane1 = null;
    private JTable ivjScrollPaneTable = null;
    private TableColumn ivjTableColumn1 = null;
    private TableColumn ivjTableColumn2 = null;
    private TableColumn ivjTableColumn3 = null;
    /**
     * The same instance becomes the JTable's model and is handed to the controller through
     * setTableModel.
     */
    private TableModel ivjTableModel1 = null;
    /**
     * Supplies the model indexes for the three table columns and is linked to the controller in
     * both directions.
     */
    private TypeModelDataModel ivjTypeModelDataModel = null;
    private TypeModelEventController ivjTypeModelEventController = null;
    private JPanel ivjViewFrameContentPane = null;
    private JButton ivjJButton1 = null;
    private JButton ivjJButton2 = null;
    private JPanel ivjJPanel1 = null;
    private JPanel ivjJPanel2 = null;
    /**
     * One handler serves as the frame's window listener and as the action listener of both
     * buttons; it exists before the constructor body runs, so initConnections can register it.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    /**
     * Routes events by comparing the event source by identity with the cached buttons and with
     * this frame.
     */
    class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // getJButton1 returns the cached instance, so this identity check matches the button
            // that was registered.
            if (e.getSource() == TypeModelViewFrame.this.getJButton1())
                connEtoM2(e);
            if (e.getSource() == TypeModelViewFrame.this.getJButton2())
                connEtoM3(e);
        };

        public void windowActivated(java.awt.event.WindowEvent e) {
        };

        public void windowClosed(java.awt.event.WindowEvent e) {
        };

        /**
         * Only a close request on this frame itself turns into a Cancel click.
         */
        public void windowClosing(java.awt.event.WindowEvent e) {
            if (e.getSource() == TypeModelViewFrame.this)
                connEtoM1(e);
        };

        public void windowDeactivated(java.awt.event.WindowEvent e) {
        };

        public void windowDeiconified(java.awt.event.WindowEvent e) {
        };

        public void windowIconified(java.awt.event.WindowEvent e) {
        };

        public void windowOpened(java.awt.event.WindowEvent e) {
        };
    }

    ;
    /**
     * The TablePanel that holds the scroll pane, the button row and the empty top panel.
     */
    private TablePanel ivjTypeModelTablePanel = null;

    /**
     * Builds and wires the full frame; this is the only constructor that calls initialize.
     */
    public TypeModelViewFrame() {
        super();
        initialize();
    }

    /**
     * Skips initialize, so no table, buttons, listeners or controller links are created; the frame
     * shows only the passed content pane.
     */
    public TypeModelViewFrame(String title, javax.swing.JPanel contentPane) {
        super(title, contentPane);
    }

    /**
     * doClick(5) presses Cancel for 5 ms on the calling thread and fires an ActionEvent whose
     * source is that button, so the close request reaches the controller through connEtoM3; since
     * the close operation is DO_NOTHING_ON_CLOSE, the frame closes only if the controller acts.
     */
    private void connEtoM1(WindowEvent arg1) {
        try {
            this.getJButton2().doClick(5);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Passes the original event unchanged, source included, so the controller receives the Ok
     * button as its source.
     */
    private void connEtoM2(ActionEvent arg1) {
        try {
            this.getTypeModelEventController().actionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Same forwarding as connEtoM2, but for events whose source is the Cancel button, including
     * those caused by a window close.
     */
    private void connEtoM3(ActionEvent arg1) {
        try {
            this.getTypeModelEventController().actionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Runs last in initialize, after the table, panel and controller have been linked.
     */
    private void connEtoM4() {
        try {
            this.getTypeModelTablePanel().restoreLayout();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Gives the controller the same TableModel instance that the JTable displays.
     */
    private void connPtoP10SetTarget() {
        try {
            this.getTypeModelEventController().setTableModel(this.getTableModel1());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Because the table does not create columns from its model, these index settings decide which
     * model column each view column shows; if getMANUFACTURER_IDidx returned 0, the first column
     * would show model column 0.
     */
    private void connPtoP11SetTarget() {
        try {
            this.getTableColumn1().setModelIndex(this.getTypeModelDataModel().getMANUFACTURER_IDidx());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Column 3 (header "Model") takes the MODEL index, while column 2 receives the TYPE index in
     * connPtoP13SetTarget.
     */
    private void connPtoP12SetTarget() {
        try {
            this.getTableColumn3().setModelIndex(this.getTypeModelDataModel().getMODELidx());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP13SetTarget() {
        try {
            this.getTableColumn2().setModelIndex(this.getTypeModelDataModel().getTYPEidx());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Hands the panel the JTable that sits inside its scroll pane.
     */
    private void connPtoP1SetTarget() {
        try {
            this.getTypeModelTablePanel().setScrollPaneTable(this.getScrollPaneTable());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Runs after the three columns were added; with automatic column creation off, setting the
     * model keeps those columns.
     */
    private void connPtoP2SetTarget() {
        try {
            this.getScrollPaneTable().setModel(this.getTableModel1());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The panel and controller reference each other through this call and through connPtoP4 and
     * connPtoP5.
     */
    private void connPtoP3SetTarget() {
        try {
            this.getTypeModelTablePanel().setEventController(this.getTypeModelEventController());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The controller receives the same TablePanel both as its view panel here and as its table
     * panel in connPtoP5SetTarget.
     */
    private void connPtoP4SetTarget() {
        try {
            this.getTypeModelEventController().setViewPanel(this.getTypeModelTablePanel());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP5SetTarget() {
        try {
            this.getTypeModelEventController().setTablePanel(this.getTypeModelTablePanel());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Gives the controller a reference to this frame.
     */
    private void connPtoP6SetTarget() {
        try {
            this.getTypeModelEventController().setViewFrame(this);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Registers the same controller as this frame's own event controller through the ViewFrame
     * setter.
     */
    private void connPtoP7SetTarget() {
        try {
            this.setEventController(this.getTypeModelEventController());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * With connPtoP9SetTarget, links the data model and controller in both directions.
     */
    private void connPtoP8SetTarget() {
        try {
            this.getTypeModelDataModel().setEventController(this.getTypeModelEventController());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP9SetTarget() {
        try {
            this.getTypeModelEventController().setDataModel(this.getTypeModelDataModel());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Ok button, Alt+O mnemonic; its clicks go to connEtoM2.
     */
    private JButton getJButton1() {
        if (ivjJButton1 == null) {
            try {
                ivjJButton1 = new JButton();
                ivjJButton1.setName("JButton1");
                ivjJButton1.setToolTipText("Apply changes");
                ivjJButton1.setMnemonic('O');
                ivjJButton1.setText("Ok");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJButton1;
    }

    /**
     * Cancel button, Alt+C mnemonic; also clicked programmatically when the window is closed.
     */
    private JButton getJButton2() {
        if (ivjJButton2 == null) {
            try {
                ivjJButton2 = new JButton();
                ivjJButton2.setName("JButton2");
                ivjJButton2.setToolTipText("Abandon changes");
                ivjJButton2.setMnemonic('C');
                ivjJButton2.setText("Cancel");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJButton2;
    }

    /**
     * Button row using FlowLayout; each button is added with its component name as the constraint.
     */
    private JPanel getJPanel1() {
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new JPanel();
                ivjJPanel1.setName("JPanel1");
                ivjJPanel1.setLayout(new java.awt.FlowLayout());
                // Calling the getter again here returns the instance just assigned instead of
                // creating a new one.
                getJPanel1().add(getJButton1(), getJButton1().getName());
                getJPanel1().add(getJButton2(), getJButton2().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }

    /**
     * Empty GridBagLayout panel placed at the top of the table panel.
     */
    private JPanel getJPanel2() {
        if (ivjJPanel2 == null) {
            try {
                ivjJPanel2 = new JPanel();
                ivjJPanel2.setName("JPanel2");
                ivjJPanel2.setLayout(new java.awt.GridBagLayout());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel2;
    }

    /**
     * getJScrollPane1 and getScrollPaneTable call each other; the recursion ends because each
     * assigns its field before the nested call, so the inner call returns the instance already
     * created.
     */
    private JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
                // If this getter was first reached from getScrollPaneTable, the table field is
                // already set and that same table becomes the viewport view.
                getJScrollPane1().setViewportView(getScrollPaneTable());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    /**
     * Builds the table with exactly three fixed columns in the order Manufacture Id, Type, Model.
     */
    private JTable getScrollPaneTable() {
        if (ivjScrollPaneTable == null) {
            try {
                ivjScrollPaneTable = new JTable();
                ivjScrollPaneTable.setName("ScrollPaneTable");
                // The header is placed in the scroll pane's column header here, at table creation.
                getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
                getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                ivjScrollPaneTable.setBounds(0, 0, 200, 200);
                // Must stay off, otherwise setModel in connPtoP2SetTarget would replace the three
                // configured columns with ones generated from the model.
                ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
                ivjScrollPaneTable.addColumn(getTableColumn1());
                ivjScrollPaneTable.addColumn(getTableColumn2());
                ivjScrollPaneTable.addColumn(getTableColumn3());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPaneTable;
    }

    /**
     * Header text only; the column's model index is set later in connPtoP11SetTarget.
     */
    private TableColumn getTableColumn1() {
        if (ivjTableColumn1 == null) {
            try {
                ivjTableColumn1 = new TableColumn();
                ivjTableColumn1.setHeaderValue("Manufacture Id");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTableColumn1;
    }

    private TableColumn getTableColumn2() {
        if (ivjTableColumn2 == null) {
            try {
                ivjTableColumn2 = new TableColumn();
                ivjTableColumn2.setHeaderValue("Type");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTableColumn2;
    }

    private TableColumn getTableColumn3() {
        if (ivjTableColumn3 == null) {
            try {
                ivjTableColumn3 = new TableColumn();
                ivjTableColumn3.setHeaderValue("Model");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTableColumn3;
    }

    /**
     * A single TableModel shared by the JTable and the controller.
     */
    private TableModel getTableModel1() {
        if (ivjTableModel1 == null) {
            try {
                ivjTableModel1 = new TableModel();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTableModel1;
    }

    private TypeModelDataModel getTypeModelDataModel() {
        if (ivjTypeModelDataModel == null) {
            try {
                ivjTypeModelDataModel = new TypeModelDataModel();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTypeModelDataModel;
    }

    private TypeModelEventController getTypeModelEventController() {
        if (ivjTypeModelEventController == null) {
            try {
                ivjTypeModelEventController = new TypeModelEventController();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTypeModelEventController;
    }

    /**
     * Scroll pane goes in the centre, button row at the bottom, empty panel at the top.
     */
    private TablePanel getTypeModelTablePanel() {
        if (ivjTypeModelTablePanel == null) {
            try {
                ivjTypeModelTablePanel = new TablePanel();
                ivjTypeModelTablePanel.setName("TypeModelTablePanel");
                getTypeModelTablePanel().add(getJScrollPane1(), java.awt.BorderLayout.CENTER);
                getTypeModelTablePanel().add(getJPanel1(), java.awt.BorderLayout.SOUTH);
                getTypeModelTablePanel().add(getJPanel2(), java.awt.BorderLayout.NORTH);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTypeModelTablePanel;
    }

    /**
     * Content pane with BorderLayout whose only child is the table panel, placed in the centre.
     */
    private JPanel getViewFrameContentPane() {
        if (ivjViewFrameContentPane == null) {
            try {
                ivjViewFrameContentPane = new JPanel();
                ivjViewFrameContentPane.setName("ViewFrameContentPane");
                ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
                getViewFrameContentPane().add(getTypeModelTablePanel(), java.awt.BorderLayout.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjViewFrameContentPane;
    }

    /**
     * Prints a banner and the stack trace to stderr and does not rethrow, so the caller carries on
     * with whatever was built.
     */
    private void handleException(Throwable exception) {
        System.err.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.err);
    }

    /**
     * Listeners are registered first, then the links; connPtoP11 through connPtoP13 read column
     * indexes from the data model, which is created on first use.
     */
    private void initConnections() throws java.lang.Exception {
        this.addWindowListener(ivjEventHandler);
        getJButton1().addActionListener(ivjEventHandler);
        getJButton2().addActionListener(ivjEventHandler);
        connPtoP1SetTarget();
        connPtoP2SetTarget();
        connPtoP3SetTarget();
        connPtoP4SetTarget();
        connPtoP5SetTarget();
        connPtoP6SetTarget();
        connPtoP7SetTarget();
        connPtoP8SetTarget();
        connPtoP9SetTarget();
        connPtoP10SetTarget();
        connPtoP11SetTarget();
        connPtoP12SetTarget();
        connPtoP13SetTarget();
    }

    /**
     * Any exception that escapes initConnections, for example from listener registration, skips
     * the remaining links and connEtoM4.
     */
    private void initialize() {
        try {
            setName("TypeModelViewFrame");
            // Closing the window therefore does nothing by default and is handled only through the
            // Cancel click in connEtoM1.
            setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
            setSize(313, 350);
            setTitle("Select Type / Model");
            setContentPane(getViewFrameContentPane());
            initConnections();
            connEtoM4();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     *
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        // Stand-alone launch: besides the frame's own Cancel-clicking close handler, an extra
        // listener exits the JVM when the window is closed.
        try {
            TypeModelViewFrame aTypeModelViewFrame;
            aTypeModelViewFrame = new TypeModelViewFrame();
            aTypeModelViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
                ;
            });
            aTypeModelViewFrame.setVisible(true);
            java.awt.Insets insets = aTypeModelViewFrame.getInsets();
            // Once the frame is visible its insets are known, and adding them enlarges the outer
            // size; with insets of 30 top and 4 on each other side, 313×350 becomes 321×384.
            aTypeModelViewFrame.setSize(aTypeModelViewFrame.getWidth() + insets.left + insets.right, aTypeModelViewFrame.getHeight() + insets.top + insets.bottom);
            aTypeModelViewFrame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
            exception.printStackTrace(System.out);
        }
    }
}
