/*
 * Modal dialog that asks for one decimal value, shown in points or inches, and hands it back in
 * points. Each component is built lazily by its getter; initialize assembles the content pane,
 * registers one shared listener and groups the two radio buttons so only one stays selected.
 * Switching units rewrites the text field at 72 points per inch, with inchesShown recording the
 * unit on display. Ok and Cancel store buttonOption and hide the dialog, which lets
 * showInputDialog return; getValue then parses the field and converts it back to points.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.gui.fields.JTextFieldDecimal;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InputDialog extends JDialog {
	/**
	 * Starts as CANCEL_OPTION, so closing the window from its frame without pressing a button
	 * reports cancel.
	 */
	private int buttonOption = JOptionPane.CANCEL_OPTION;
	private JButton ivjJButtonCancel = null;
	private JButton ivjJButtonOk = null;
	private JPanel ivjJDialogContentPane = null;
	private JPanel ivjJPanel1 = null;
	private JTextFieldDecimal ivjJTextField1 = null;

	/**
	 * Dispatches by event source; the getters return the instances already built and registered,
	 * so the identity checks match.
	 */
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == InputDialog.this.getJButtonOk()) 
				connEtoC1(e);
			if (e.getSource() == InputDialog.this.getJButtonCancel()) 
				connEtoC2(e);
			if (e.getSource() == InputDialog.this.getJRadioButtonPoints()) 
				connEtoC3(e);
			// Both radio buttons reach the same conversion method, which tells them apart by the
			// event source.
			if (e.getSource() == InputDialog.this.getJRadioButtonInches()) 
				connEtoC4(e);
		};
	};
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JLabel ivjJLabelMessage = null;
	private ButtonGroup ivjButtonGroup1 = null;

	private JRadioButton ivjJRadioButtonInches = null;

	private JRadioButton ivjJRadioButtonPoints = null;

	/**
	 * False at start because Points is selected by default; it stops a repeated click on the
	 * already-selected button from converting the value twice.
	 */
	private boolean inchesShown = false;
/**
 * Creates the input dialog.
 */
public InputDialog() {
	super();
	initialize();
}

/**
 * Creates the input dialog with a message and an initial value.
 */
public InputDialog(Frame owner, String message, String value) {
	super(owner);
	// initialize runs before setMessage because setMessage compares the label width against the
	// size set there.
	initialize();
	setMessage(message);
	setValue(value);
}
/**
 * Centers using the current size clamped to the screen; a 426x293 dialog on a 1024x768 screen
 * lands at (299, 237) after integer division.
 */
private void centerFrame(){
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    
    if(frameSize.height > screenSize.height)
       frameSize.height = screenSize.height;
    
    if(frameSize.width > screenSize.width)
       frameSize.width = screenSize.width;        
    
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
}

/**
 * Each wrapper catches Throwable and prints it, so a failure in a handler never propagates into
 * the event thread.
 */
private void connEtoC1(ActionEvent event) {
	try {
		this.jButtonOk_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC2(ActionEvent event) {
	try {
		this.jButtonCancel_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC3(ActionEvent event) {
	try {
		this.jRadioButtonPoints_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC4(ActionEvent event) {
	try {
		this.jRadioButtonPoints_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Adding both buttons to one ButtonGroup makes selection exclusive.
 */
private void connEtoM1() {
	try {
		this.getButtonGroup1().add(getJRadioButtonPoints());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM2() {
	try {
		this.getButtonGroup1().add(getJRadioButtonInches());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Return the ButtonGroup1 property value.
 * @return ButtonGroup
 */
private ButtonGroup getButtonGroup1() {
	// Every getter follows this pattern: create and configure on first call, then return the
	// cached field.
	if (ivjButtonGroup1 == null) {
		try {
			ivjButtonGroup1 = new ButtonGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonGroup1;
}

/**
 * Return the JButtonCancel property value.
 * @return JButton
 */
private JButton getJButtonCancel() {
	if (ivjJButtonCancel == null) {
		try {
			ivjJButtonCancel = new JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}

/**
 * Return the JButtonOk property value.
 * @return JButton
 */
private JButton getJButtonOk() {
	if (ivjJButtonOk == null) {
		try {
			ivjJButtonOk = new JButton();
			ivjJButtonOk.setName("JButtonOk");
			ivjJButtonOk.setMnemonic('O');
			ivjJButtonOk.setText("Ok");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonOk;
}

/**
 * Return the JDialogContentPane property value.
 * @return JPanel
 */
private JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			// Layout: row 0 the message across two columns, row 1 the text field and Points, row 2
			// Inches under Points, row 3 the button panel across two columns.
			ivjJDialogContentPane.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJTextField1 = new GridBagConstraints();
			constraintsJTextField1.gridx = 0; constraintsJTextField1.gridy = 1;
			constraintsJTextField1.anchor = GridBagConstraints.EAST;
			constraintsJTextField1.weightx = 1.0;
			constraintsJTextField1.insets = new Insets(4, 4, 4, 4);
			// The field was assigned above, so this nested getter call returns the same panel
			// instead of building another.
			getJDialogContentPane().add(getJTextField1(), constraintsJTextField1);

			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
			constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 3;
			constraintsJPanel1.gridwidth = 2;
			constraintsJPanel1.weightx = 1.0;
			constraintsJPanel1.weighty = 1.0;
			constraintsJPanel1.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);

			GridBagConstraints constraintsJLabelMessage = new GridBagConstraints();
			constraintsJLabelMessage.gridx = 0; constraintsJLabelMessage.gridy = 0;
			constraintsJLabelMessage.gridwidth = 2;
			constraintsJLabelMessage.weighty = 1.0;
			constraintsJLabelMessage.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJLabelMessage(), constraintsJLabelMessage);

			GridBagConstraints constraintsJRadioButtonPoints = new GridBagConstraints();
			constraintsJRadioButtonPoints.gridx = 1; constraintsJRadioButtonPoints.gridy = 1;
			constraintsJRadioButtonPoints.anchor = GridBagConstraints.WEST;
			constraintsJRadioButtonPoints.weightx = 1.0;
			constraintsJRadioButtonPoints.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJRadioButtonPoints(), constraintsJRadioButtonPoints);

			GridBagConstraints constraintsJRadioButtonInches = new GridBagConstraints();
			constraintsJRadioButtonInches.gridx = 1; constraintsJRadioButtonInches.gridy = 2;
			constraintsJRadioButtonInches.anchor = GridBagConstraints.WEST;
			constraintsJRadioButtonInches.insets = new Insets(4, 4, 4, 4);
			getJDialogContentPane().add(getJRadioButtonInches(), constraintsJRadioButtonInches);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}

/**
 * Return the JLabelMessage property value.
 * @return JLabel
 */
private JLabel getJLabelMessage() {
	if (ivjJLabelMessage == null) {
		try {
			ivjJLabelMessage = new JLabel();
			ivjJLabelMessage.setName("JLabelMessage");
			ivjJLabelMessage.setText("Input Value:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelMessage;
}

/**
 * Return the JPanel1 property value.
 * @return JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new FlowLayout());
			// As with the content pane, the nested getter returns the panel already stored in the
			// field.
			getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
			getJPanel1().add(getJButtonCancel(), getJButtonCancel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JRadioButtonInches property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonInches() {
	if (ivjJRadioButtonInches == null) {
		try {
			ivjJRadioButtonInches = new JRadioButton();
			ivjJRadioButtonInches.setName("JRadioButtonInches");
			ivjJRadioButtonInches.setMnemonic('I');
			ivjJRadioButtonInches.setText("Inches");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonInches;
}

/**
 * Return the JRadioButtonPoints property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonPoints() {
	if (ivjJRadioButtonPoints == null) {
		try {
			ivjJRadioButtonPoints = new JRadioButton();
			ivjJRadioButtonPoints.setName("JRadioButtonPoints");
			// Selected by default to match inchesShown starting false.
			ivjJRadioButtonPoints.setSelected(true);
			ivjJRadioButtonPoints.setMnemonic('P');
			ivjJRadioButtonPoints.setText("Points");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonPoints;
}

/**
 * Return the JTextField1 property value.
 * @return JTextFieldDecimal
 */
private JTextFieldDecimal getJTextField1() {
	if (ivjJTextField1 == null) {
		try {
			ivjJTextField1 = new JTextFieldDecimal();
			ivjJTextField1.setName("JTextField1");
			ivjJTextField1.setFieldWidth(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextField1;
}
/**
 * Answers the message shown above the input field.
 * @return java.lang.String
 */
public String getMessage() {
	return getJLabelMessage().getText();
}

/**
 * Answers the entered value in points; inches are converted at 72 points per inch.
 * @return java.lang.String
 */
public String getValue() {
	// Parses the field and, if Inches is selected, multiplies by 72; for example "1.5" inches
	// gives "108.0", while empty or unparseable text gives "0.0".
	float value = 0.0f;
	try {
		value = Float.parseFloat(getJTextField1().getText());

	
		// Reads the button state rather than inchesShown; the two agree once the conversion
		// handler has run.
		if(getJRadioButtonInches().isSelected()) {
			value *= 72.0f;
		}
	}
	catch (NumberFormatException e) {
		value = 0.0f;
	}

	return Float.toString(value);
	
}
/**
 * Prints exceptions raised while building or driving the dialog.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Only prints, so construction continues and the dialog may be partly built.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Registers the event handler with the buttons.
 */
private void initConnections() throws java.lang.Exception {
	getJButtonOk().addActionListener(ivjEventHandler);
	getJButtonCancel().addActionListener(ivjEventHandler);
	getJRadioButtonPoints().addActionListener(ivjEventHandler);
	getJRadioButtonInches().addActionListener(ivjEventHandler);
}

/**
 * Builds the dialog.
 */
private void initialize() {
try {
	setName("TabStopChooser");
	setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
	setResizable(false);
	// Fixed starting size; setMessage may later widen it but never narrows it.
	setSize(426, 293);
	// Being modal, setVisible(true) blocks the caller until the dialog is hidden.
	setModal(true);
	setTitle("Input");
	setContentPane(getJDialogContentPane());
	initConnections();
	connEtoM1();
	connEtoM2();
} catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
}


// Outside the try so the dialog is centered even if building failed.
centerFrame();
}

public void jButtonCancel_ActionPerformed(ActionEvent actionEvent) {
	buttonOption = JOptionPane.CANCEL_OPTION;
	// Hiding rather than disposing keeps the field and buttons readable after showInputDialog
	// returns.
	setVisible(false);
	return;
}

public void jButtonOk_ActionPerformed(ActionEvent actionEvent) {
	buttonOption = JOptionPane.OK_OPTION;
	setVisible(false);
	return;
}

/**
 * Converts the entered value between points and inches.
 */
public void jRadioButtonPoints_ActionPerformed(ActionEvent actionEvent) {
	// Unparseable text converts as 0.
	float oldValue = 0.0f;
	try {
		oldValue = Float.parseFloat(getJTextField1().getText());
	}
	catch (NumberFormatException e) {
		oldValue = 0.0f;
	}

	boolean toInches = actionEvent.getSource()==getJRadioButtonInches();
	// If the chosen unit is already shown, the text is left untouched.
	if(toInches == inchesShown)
		return;
	inchesShown = toInches;

	// For example 36 points becomes 0.5 inches, and 0.5 inches becomes 36.0 points.
	if(toInches)
		oldValue = oldValue/72.0f;
	else
		oldValue = oldValue*72.0f;

	getJTextField1().setText(Float.toString(oldValue));
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone launch: closing the window ends the JVM, and the size is grown by the window's
	// insets before showing.
	try {
		InputDialog aInputDialog;
		aInputDialog = new InputDialog();
		aInputDialog.setModal(true);
		aInputDialog.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		Insets insets = aInputDialog.getInsets();
		aInputDialog.setSize(aInputDialog.getWidth() + insets.left + insets.right,
			aInputDialog.getHeight() + insets.top + insets.bottom);
		aInputDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public void newMethod() {}
/**
 * Sets the message shown above the input field.
 *
 * @param aMessage String
 */
public void setMessage(String aMessage) {
	getJLabelMessage().setText(aMessage);

	// Widen the dialog to fit the message
	if(getJLabelMessage().getPreferredSize().getWidth()>getSize().getWidth()) {
		setSize(new Dimension(
			(int)getJLabelMessage().getPreferredSize().getWidth()+40,
			(int)getSize().getHeight()));
	}
}
/**
 * Sets the value shown in the input field.
 * @param value java.lang.String
 */
public void setValue(String value) {
	getJTextField1().setText(value);
}
/**
 * Shows the dialog and answers the button that closed it.
 * @return int
 */
public int showInputDialog() {
	// Blocks until Ok or Cancel hides the dialog, then returns whatever buttonOption holds:
	// OK_OPTION after Ok, CANCEL_OPTION after Cancel.
	setVisible(true);
	return buttonOption;
}
}
