/*
 * A Swing frame for editing one item's invoice number, invoice date, type, model and price, backed
 * by an ItemDataModel. The default constructor runs initialize, which builds the components
 * through lazy getters, registers one EventHandler on the view panel, the window and both buttons,
 * and hands a single OtherChargesEventController to the frame, the view panel and the data model.
 * It then copies the panel's ViewMapping into viewMapping1 and maps each text field to a
 * data-model index. Ok clicks, Cancel clicks and window closing, which is turned into a simulated
 * Cancel click, all reach the controller's actionPerformed. Each setup step catches Throwable and
 * only prints it, so a failed step leaves later steps running on whatever was built.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewMapping;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.icad.gui.fields.JTextFieldEIN;
import com.ibm.igf.icad.gui.fields.JTextFieldTypeModel;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OtherChargesViewFrame extends ViewFrame {

	private JPanel viewFrameContentPane = null;
	/**
	 * Guard flag set while connPtoP7SetSource or connPtoP7SetTarget copies the mapping, so a copy
	 * in one direction cannot set off the other and loop. Both methods clear it again in their
	 * catch blocks, so one failed copy does not block every later one.
	 */
	private boolean connPtoP7Aligning = false;
	
	/**
	 * One listener instance serves button actions, window events and view panel property changes;
	 * its methods tell the cases apart by comparing the event source.
	 */
	EventHandler eventHandler = new EventHandler();
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JTextFieldCurrency jTextFieldCurrency1 = null;
	private JTextFieldDate jTextFieldDate1 = null;
	private JTextFieldEIN jTextFieldInvoiceNumber1 = null;
	private JTextFieldTypeModel jTextFieldTypeModel = null;
	private JTextFieldTypeModel jTextFieldTypeModel1 = null;
	/**
	 * The same controller instance is given to this frame, viewPanel1 and itemDataModel by the
	 * connPtoP setters, so all three share one controller.
	 */
	private OtherChargesEventController otherChargesEventController = null;
	/**
	 * No getter creates this; it stays null until connPtoP7SetTarget copies the view panel's
	 * mapping into it.
	 */
	private ViewMapping viewMapping1 = null;
	private ViewPanel viewPanel1 = null;
	
	private ItemDataModel itemDataModel = null;
	
	/**
	 * This is the default constructor
	 */
	public OtherChargesViewFrame() {
		super();
		initialize();
	}
	
	/**
	 * Only the superclass constructor runs here; initialize is not called, so no components,
	 * listeners or mappings are set up on this path.
	 */
	public OtherChargesViewFrame(String title, JPanel mainframe) {
		super(title, mainframe);
	}
	
	private void connEtoM1() {
		try {			
			// getviewMapping1() is null until connPtoP7SetTarget has run. Called earlier, this
			// throws and the exception is only printed, leaving the field unmapped. connEtoM2 to
			// connEtoM5 depend on the same order.
			getviewMapping1().setComponent(getItemDataModel().getTYPEidx(), getJTextFieldTypeModel1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}	
	
	private void connEtoM2() {
		try {			
			getviewMapping1().setComponent(getItemDataModel().getINVOICE_DATEidx(), getJTextFieldDate1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private void connEtoM3() {
		try {			
			getviewMapping1().setComponent(getItemDataModel().getMODELidx(), getJTextFieldTypeModel());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private void connEtoM4() {
		try {			
			getviewMapping1().setComponent(getItemDataModel().getINVOICE_NUMBERidx(), getJTextFieldInvoiceNumber1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private void connEtoM5() {
		try {			
			getviewMapping1().setComponent(getItemDataModel().getPRICEidx(), getJTextFieldCurrency1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	/**
	 * Closing the window acts like pressing Cancel.
	 */
	private void connEtoM6(WindowEvent arg1) {
		try {			
			// doClick(5) holds the button pressed for 5 milliseconds and fires its action event,
			// so closing takes the same route as a real Cancel click: eventHandler, then
			// connEtoM8, then the controller.
			getJButton2().doClick(5);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private void connEtoM7(ActionEvent arg1) {
		try {			
			// The event is passed on unchanged, so its source still shows that Ok was pressed;
			// connEtoM8 forwards Cancel to the same method.
			getOtherChargesEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private void connEtoM8(ActionEvent arg1) {
		try {			
			getOtherChargesEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	/**
	 * P: 'OtherChargesEventController.dataModel' [
	 */
	private void connPtoP1SetTarget() {
		try {			
			getOtherChargesEventController().setDataModel(getItemDataModel());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	
	/**
	 * P: 'OtherChargesEventController.viewFrame' [
	 */
	private void connPtoP2SetTarget() {
		try {			
			getOtherChargesEventController().setViewFrame(this);
		} catch (java.lang.Throwable e) {
			 handleException(e);
		}
	}
	
	/**
	 * P: 'OtherChargesEventController.viewPanel' [
	 */
	private void connPtoP3SetTarget() {
		try {			
			getOtherChargesEventController().setViewPanel(getViewPanel1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	/**
	 * P: 'ViewFrame.eventController' [
	 */
	private void connPtoP4SetTarget() {
		try {			
			setEventController(getOtherChargesEventController());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	
	/**
	 * P: 'DataModel.eventController' [
	 */
	private void connPtoP5SetTarget() {
		try {			
			getItemDataModel().setEventController(getOtherChargesEventController());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	private void connPtoP6SetTarget() {
		try {			
			getViewPanel1().setEventController(getOtherChargesEventController());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	/**
	 * viewMapping: ViewFrame.viewMapping
	 * P: 'ViewPanel.viewMapping' [
	 */
	private void connPtoP7SetSource() {
		try {
			// If a copy is already in progress, this call returns at once without doing anything.
			if (!connPtoP7Aligning) {
				connPtoP7Aligning = true;
				// A null mapping is never pushed to the panel.
				if (getviewMapping1() != null)
					getViewPanel1().setViewMapping(getviewMapping1());
				connPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP7Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * viewMapping: ViewFrame.viewMapping
	 * P: 'ViewPanel.viewMapping' ]
	 */	
	private void connPtoP7SetTarget() {
		try {
			if (!connPtoP7Aligning) {
				connPtoP7Aligning = true;
				// setviewMapping1 then calls connPtoP7SetSource, which sees the flag still set and
				// returns, so the mapping just read from the panel is not written back to it.
				setviewMapping1(getViewPanel1().getViewMapping());
				connPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP7Aligning = false;
			handleException(e);
		}
	}

	/**
	 * This method initializes itemDataModel	
	 * 	
	 * @return ItemDataModel
	 */
	private ItemDataModel getItemDataModel() {
		// If the constructor throws, the field stays null, null is returned, and the next call
		// tries to construct it again; the other lazy getters behave the same way.
		if(itemDataModel == null) {
			try {
				itemDataModel = new ItemDataModel();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return itemDataModel;
	}
	
 	/**
	 * This method initializes jButton1	
 	 * 	
 	 * @return javax.swing.JButton
     */
	private JButton getJButton1() {
		if(jButton1 == null) {
			try {
				jButton1 = new JButton();
				jButton1.setName("JButton1");
				jButton1.setToolTipText("Save changes");
				// Mnemonics O and C give Alt+O for Ok and Alt+C for Cancel.
				jButton1.setMnemonic('O');
				jButton1.setText("Ok");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jButton1;
	}

 	/**
	 * This method initializes jButton2	
 	 * 	
 	 * @return javax.swing.JButton
     */
	private JButton getJButton2() {
		if(jButton2 == null) {
			try {
				jButton2 = new JButton();
				jButton2.setName("JButton2");
				jButton2.setToolTipText("Abandon changes");
				jButton2.setMnemonic('C');
				jButton2.setText("Cancel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			try {
				jLabel = new JLabel();
				jLabel.setName("JLabel");
				jLabel.setText("Type");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			try {
				jLabel1 = new JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("Invoice Number");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if(jLabel2 == null) {
			try {
				jLabel2 = new JLabel();
				jLabel2.setName("JLabel2");
				jLabel2.setText("Price");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			try {
				jLabel3 = new JLabel();
				jLabel3.setName("JLabel3");
				jLabel3.setText("Invoice Date");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			try {
				jLabel4 = new JLabel();
				jLabel4.setName("JLabel4");
				jLabel4.setText("Model");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jLabel4;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if(jPanel1 == null) {
			try {
				jPanel1 = new JPanel();
				jPanel1.setName("JPanel1");
				// The grid has labels in columns 0 and 2 and fields in columns 1 and 3: row 0
				// holds invoice number and invoice date, row 1 holds type and model, and row 2
				// holds price alone.
				jPanel1.setLayout(new GridBagLayout());
				GridBagConstraints consJLabel1 = new GridBagConstraints();
				consJLabel1.gridx = 0;
				consJLabel1.gridy = 0;
				consJLabel1.anchor = GridBagConstraints.WEST;
				consJLabel1.insets = new Insets(4, 4, 4, 4); 
				// jPanel1 is already assigned at this point, so calling the getter again returns
				// the same panel and does not recurse into construction.
				getJPanel1().add(getJLabel1(), consJLabel1);
				GridBagConstraints consJLabel = new GridBagConstraints();
				consJLabel.gridx = 0;
				consJLabel.gridy = 1;
				consJLabel.anchor = GridBagConstraints.WEST;
				consJLabel.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJLabel(), consJLabel);
				GridBagConstraints consJLabel2 = new GridBagConstraints();
				consJLabel2.gridx = 0;
				consJLabel2.gridy = 2;
				consJLabel2.anchor = GridBagConstraints.WEST;
				consJLabel2.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJLabel2(), consJLabel2);
				GridBagConstraints consJLabel3 = new GridBagConstraints();
				consJLabel3.gridx = 2;
				consJLabel3.gridy = 0;
				consJLabel3.anchor = GridBagConstraints.WEST;
				consJLabel3.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJLabel3(), consJLabel3);
				GridBagConstraints consJLabel4 = new GridBagConstraints();
				consJLabel4.gridx = 2;
				consJLabel4.gridy = 1;
				consJLabel4.anchor = GridBagConstraints.WEST;
				consJLabel4.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJLabel4(), consJLabel4);
				GridBagConstraints consJTextFieldInvoiceNumber1 = new GridBagConstraints();
				consJTextFieldInvoiceNumber1.gridx = 1;
				consJTextFieldInvoiceNumber1.gridy = 0;
				consJTextFieldInvoiceNumber1.anchor = GridBagConstraints.WEST;
				consJTextFieldInvoiceNumber1.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJTextFieldInvoiceNumber1(), consJTextFieldInvoiceNumber1);
				GridBagConstraints consJTextFieldDate1 = new GridBagConstraints();
				consJTextFieldDate1.gridx = 3;
				consJTextFieldDate1.gridy = 0;
				consJTextFieldDate1.anchor = GridBagConstraints.WEST;
				consJTextFieldDate1.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJTextFieldDate1(), consJTextFieldDate1);
				GridBagConstraints consJTextFieldTypeModel1 = new GridBagConstraints();
				consJTextFieldTypeModel1.gridx = 1;
				consJTextFieldTypeModel1.gridy = 1;
				consJTextFieldTypeModel1.anchor = GridBagConstraints.WEST;
				consJTextFieldTypeModel1.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJTextFieldTypeModel1(), consJTextFieldTypeModel1);
				GridBagConstraints consJTextFieldTypeModel = new GridBagConstraints();
				consJTextFieldTypeModel.gridx = 3;
				consJTextFieldTypeModel.gridy = 1;
				consJTextFieldTypeModel.anchor = GridBagConstraints.WEST;
				consJTextFieldTypeModel.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJTextFieldTypeModel(), consJTextFieldTypeModel);
				GridBagConstraints consJTextFieldCurrency1 = new GridBagConstraints();
				consJTextFieldCurrency1.gridx = 1;
				consJTextFieldCurrency1.gridy = 2;
				consJTextFieldCurrency1.anchor = GridBagConstraints.WEST;
				consJTextFieldCurrency1.insets = new Insets(4, 4, 4, 4); 
				getJPanel1().add(getJTextFieldCurrency1(), consJTextFieldCurrency1);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if(jPanel2 == null) {
			try {
				jPanel2 = new JPanel();
				jPanel2.setName("JPanel2");
				jPanel2.setLayout(new FlowLayout());
				// FlowLayout ignores the name passed as the constraint and places buttons in the
				// order they are added, so Ok sits to the left of Cancel.
				getJPanel2().add(getJButton1(), getJButton1().getName());
				getJPanel2().add(getJButton2(), getJButton2().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jPanel2;
	}

	/**
	 * This method initializes jTextFieldCurrency1	
	 * 	
	 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency	
	 */
	private JTextFieldCurrency getJTextFieldCurrency1() {
		if(jTextFieldCurrency1 == null) {
			try {
				jTextFieldCurrency1 = new JTextFieldCurrency();
				jTextFieldCurrency1.setName("JTextFieldCurrency1");
				jTextFieldCurrency1.setFieldWidth(15);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jTextFieldCurrency1;
	}

	/**
	 * This method initializes jTextFieldDate1	
	 * 	
	 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate	
	 */
	private JTextFieldDate getJTextFieldDate1() {
		if(jTextFieldDate1 == null) {
			try {
				jTextFieldDate1 = new JTextFieldDate();
				jTextFieldDate1.setName("JTextFieldDate1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jTextFieldDate1;
	}

	/**
	 * This method initializes jTextFieldInvoiceNumber1	
	 * 	
	 * @return com.ibm.igf.icad.gui.fields.JTextFieldEIN	
	 */
	private JTextFieldEIN getJTextFieldInvoiceNumber1() {
		if(jTextFieldInvoiceNumber1 == null) {
			try {
				jTextFieldInvoiceNumber1 = new JTextFieldEIN();
				jTextFieldInvoiceNumber1.setName("JTextFieldInvoiceNumber1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jTextFieldInvoiceNumber1;
	}

	/**
	 * This method initializes jTextFieldTypeModel	
	 * 	
	 * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel	
	 */
	private JTextFieldTypeModel getJTextFieldTypeModel() {
		if(jTextFieldTypeModel == null) {
			try {
				jTextFieldTypeModel = new JTextFieldTypeModel();
				jTextFieldTypeModel.setName("JTextFieldTypeModel");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jTextFieldTypeModel;
	}

	/**
	 * This method initializes jTextFieldTypeModel1	
	 * 	
	 * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel	
	 */
	private JTextFieldTypeModel getJTextFieldTypeModel1() {
		if(jTextFieldTypeModel1 == null) {
			try {
				jTextFieldTypeModel1 = new JTextFieldTypeModel();
				jTextFieldTypeModel1.setName("JTextFieldTypeModel1");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return jTextFieldTypeModel1;
	}

	/**
	 * This method initializes otherChargesEventController	
	 * 	
	 * @return com.ibm.igf.icad.gui.OtherChargesEventController	
	 */
	private OtherChargesEventController getOtherChargesEventController() {
		if(otherChargesEventController == null) {
			try {
				otherChargesEventController = new OtherChargesEventController();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return otherChargesEventController;
	}

	/**
	 * This method initializes viewFrameContentPane, the frame's content pane	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getViewFrameContentPane() {
		if(viewFrameContentPane == null) {
			try {
				viewFrameContentPane = new JPanel();
				viewFrameContentPane.setName("ViewFrameContentPane");
				viewFrameContentPane.setLayout(new BorderLayout());
				// The "Center" constraint makes the view panel fill the whole BorderLayout content
				// pane.
				getViewFrameContentPane().add(getViewPanel1(), "Center");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return viewFrameContentPane;
	}

	/**
	 * Getter for viewMapping1	
	 * 	
	 */
	private ViewMapping getviewMapping1() {
		// This returns null until connPtoP7SetTarget has run, which is why connEtoM1 to connEtoM5
		// must come after initConnections.
		return viewMapping1;
	}

	/**
	 * This method initializes viewPanel1	
	 * 	
	 * @return com.ibm.igf.hmvc.ViewPanel	
	 */
	private ViewPanel getViewPanel1() {
		if(viewPanel1 == null) {
			try {
				viewPanel1 = new ViewPanel();
				viewPanel1.setName("ViewPanel1");
				// The string arguments are layout constraints: the field grid is added with
				// "Center" and the button row with "South".
				getViewPanel1().add(getJPanel1(), "Center");
				getViewPanel1().add(getJPanel2(), "South");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return viewPanel1;
	}

	/**
	 * Everything passed here is printed to the error stream. A getter whose construction
	 * failed keeps returning null or a half-configured component.
	 */
	private void handleException(Throwable exception) {
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	private void initConnections() throws Exception {
		// Listeners are registered before the connPtoP calls, so a viewMapping property change
		// fired by the panel during wiring already reaches eventHandler.
		getViewPanel1().addPropertyChangeListener(eventHandler);
		addWindowListener(eventHandler);
		getJButton1().addActionListener(eventHandler);
		getJButton2().addActionListener(eventHandler);
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP6SetTarget();
		// The mapping is copied here, inside initConnections, so it is in place before initialize
		// calls connEtoM1 to connEtoM5.
		connPtoP7SetTarget();
		connPtoP5SetTarget();
		connPtoP1SetTarget();
	}

	/**
	 * Initialize component
	 */
	private void initialize() {
		try {
			setName("OtherChargesViewFrame");
			// Swing takes no action on close; the windowClosing event goes through eventHandler to
			// a simulated Cancel click instead.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setSize(494, 200);
			setTitle("Other Charges");
			setContentPane(getViewFrameContentPane());
			initConnections();
			connEtoM1();
			connEtoM2();
			connEtoM3();
			connEtoM4();
			connEtoM5();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		// This call is outside the try block, so the label links are set even if an earlier setup
		// step threw.
		initializeAccessibility();
	}
	
	/* Initialize the accessibility settings for this frame:
	 * each label is set as the <i>labelFor</i> of its field.
	 */
	public void initializeAccessibility() {
		 //LabelFor (ACCESSIBILTY)
		 getJLabel1().setLabelFor(getJTextFieldInvoiceNumber1());		 	
		 getJLabel3().setLabelFor(getJTextFieldDate1());		 		 
		 getJLabel().setLabelFor(getJTextFieldTypeModel1());		 		 
		 getJLabel4().setLabelFor(getJTextFieldTypeModel());		 		 
		 getJLabel2().setLabelFor(getJTextFieldCurrency1());
	}

	/**
	 * Enable or disable the invoice fields and the price field.
	 *
	 * @param invoiceNumber enables the invoice number and invoice date fields
	 * @param price enables the price field
	 */
	public void initializeView(boolean invoiceNumber, boolean price) {
		 // Both enabled and editable are set from each flag. For example, initializeView(true,
		 // false) leaves the invoice number and date editable and disables the price field; the
		 // type and model fields are never changed here.
		 getJTextFieldInvoiceNumber1().setEnabled(invoiceNumber);
		 getJTextFieldInvoiceNumber1().setEditable(invoiceNumber);
		 getJTextFieldDate1().setEnabled(invoiceNumber);
		 getJTextFieldDate1().setEditable(invoiceNumber);
		 getJTextFieldCurrency1().setEnabled(price);
		 getJTextFieldCurrency1().setEditable(price);
	}

	/**
	 * The main entry point for the application.
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			OtherChargesViewFrame frame = new OtherChargesViewFrame();
			// This listener is added after the one registered in initialize, so closing the window
			// fires the simulated Cancel click and also exits the JVM.
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			frame.setVisible(true);
			// Insets are read after the first setVisible because they are zero until the native
			// window exists. The size is then grown by the decorations: with insets of 4 on the
			// left and right, 30 on top and 4 on the bottom, 494x200 becomes 502x234.
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Setter for viewMapping1		
	 * 
	 * @param newValue	
	 */
	private void setviewMapping1(ViewMapping newValue) {
		// The identity check means setting the same mapping again does nothing and does not push
		// it to the panel a second time.
		if (viewMapping1 != newValue) {
			try {
				viewMapping1 = newValue;
				connPtoP7SetSource();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
	}	
	
	class EventHandler implements ActionListener, WindowListener, PropertyChangeListener {
		public void actionPerformed(ActionEvent e) {
			// Each getter call returns the cached button, so comparing sources here never creates
			// a new component.
			if (e.getSource() == OtherChargesViewFrame.this.getJButton1())
				connEtoM7(e);
			if (e.getSource() == OtherChargesViewFrame.this.getJButton2())
				connEtoM8(e);
		}
		public void propertyChange(PropertyChangeEvent evt) {
			// Only the panel's "viewMapping" property is handled; every other property change is
			// ignored.
			if (evt.getSource() == OtherChargesViewFrame.this.getViewPanel1() && (evt.getPropertyName().equals("viewMapping")))
				connPtoP7SetTarget();
		}
		public void windowActivated(WindowEvent e) { }
		public void windowClosed(WindowEvent e) { }
		public void windowClosing(WindowEvent e) {
			// Only closing of this frame is turned into a Cancel click; the other window callbacks
			// are left empty.
			if (e.getSource() == OtherChargesViewFrame.this)
				connEtoM6(e);
		}
		public void windowDeactivated(WindowEvent e) { }
		public void windowDeiconified(WindowEvent e) { }
		public void windowIconified(WindowEvent e) { }
		public void windowOpened(WindowEvent e) { }
	}
}
