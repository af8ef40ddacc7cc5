package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.gui.fields.JTextFieldDecimal;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Dialog to get a currency conversion rate.
 */
public class JDialogEnterRate extends JDialog 
{
	/**
	 * Stays null until Ok is pressed, so closing the dialog any other way leaves it null.
	 */
	private String inputValue = null;
	/**
	 * Only actions from the Ok button are forwarded; there is no other handled button.
	 */
	class IvjEventHandler implements ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			if (e.getSource() == JDialogEnterRate.this.getJButtonOk())
				connEtoC1(e);
		}
	};

	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonOk = null;
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JPanel ivjJPanel2 = null;



	private JTextFieldDecimal ivjJTextFieldRate = null;
	/**
	 * JDialogEnterRate constructor comment.
	 */
	public JDialogEnterRate() 
	{
		super();
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Dialog
	 */
	public JDialogEnterRate(Dialog owner) 
	{
		// This constructor calls initialize, so the dialog gets its rate field, Ok button
		// and listener.
		super(owner);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 */
	public JDialogEnterRate(Dialog owner, String title) 
	{
		super(owner, title);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public JDialogEnterRate(Dialog owner, String title, boolean modal) 
	{
		super(owner, title, modal);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Dialog
	 * @param modal boolean
	 */
	public JDialogEnterRate(Dialog owner, boolean modal) 
	{
		super(owner, modal);
		initialize();
	}


	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Frame
	 */
	public JDialogEnterRate(Frame owner) 
	{
		super(owner);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public JDialogEnterRate(Frame owner, String title) 
	{
		super(owner, title);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public JDialogEnterRate(Frame owner, String title, boolean modal) 
	{
		super(owner, title, modal);
		initialize();
	}
	/**
	 * JDialogEnterRate constructor comment.
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public JDialogEnterRate(Frame owner, boolean modal) 
	{
		super(owner, modal);
		initialize();
	}
	/**
	 * Position the frame if necessary.
	 */
	private void centerFrame()
	{
		// The size is clamped to the screen so the location is never negative. For example, a
		// 338x110 dialog on a 1024x768 screen is placed at (343, 329).
		Dimension ss = Toolkit.getDefaultToolkit().getScreenSize ();
		Dimension fs = getSize ();
		if (fs.height > ss.height)	fs.height = ss.height;
		if (fs.width > ss.width)	fs.width  = ss.width;
		setLocation ((ss.width - fs.width) / 2, (ss.height - fs.height) / 2);
	}


	/**
	 * connEtoC1:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> JDialogEnterRate.jButtonOk_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(ActionEvent arg1) {
		// Exceptions from the Ok handler go to handleException, which prints them.
		try {
			this.jButtonOk_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * The getInputValue property of the JDialogEnterRate.
	 * @return The inputValue property of the JDialogEnterRate.
	 */
	public String getInputValue()
	{
		return(inputValue);
	}
	/**
	 * getter for field
	 * @return The Ok button.
	 */
	private JButton getJButtonOk() {
		// Each getter builds its component once on first call and returns the same instance
		// afterwards.
		if (ivjJButtonOk == null) {
			try {
				ivjJButtonOk = new JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setMnemonic('O');
				ivjJButtonOk.setText("Ok");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}
	/**
	 * getter for field
	 * @return The Dialog content pane.
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				// The field is assigned before these calls, so the nested getter call returns this
				// same panel rather than building another.
				getJDialogContentPane().add(getJPanel1(), "South");
				getJDialogContentPane().add(getJPanel2(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	private JLabel ivjJLabel1 = null;
	/**
	 * getter for field
	 * @return The prompt label.
	 */
	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Currency Conversion Rate");
			} catch (Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * The getter for the button panel.
	 * @return The panel holding the Ok button.
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout((new java.awt.FlowLayout()));
				// FlowLayout ignores the name passed as a constraint.
				getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * The getter for the input panel.
	 * @return The panel holding the prompt label and the rate field.
	 */
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new GridBagLayout());
				GridBagConstraints constraintsJTextFieldRate = new java.awt.GridBagConstraints();
				// Label in column 0 anchored east and field in column 1 anchored west, so they
				// meet in the middle. Both weights are 1.0, so extra width is split evenly.
				constraintsJTextFieldRate.gridx = 1; constraintsJTextFieldRate.gridy = 0;
				constraintsJTextFieldRate.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldRate.weightx = 1.0;
				constraintsJTextFieldRate.insets = new Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldRate(), constraintsJTextFieldRate);

				GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel1.weightx = 1.0;
				constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel1(), constraintsJLabel1);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
    /**
     * covers the formatted text field use for entering rate values.
     *  
     */
    private JTextFieldDecimal getJTextFieldRate() {
        if (ivjJTextFieldRate == null) {
            try {
                ivjJTextFieldRate = new JTextFieldDecimal();
                ivjJTextFieldRate.setName("JTextFieldRate");
                ivjJTextFieldRate.setFieldWidth(6);
                ivjJTextFieldRate.setPicture("-0.0000");
                // This is the value returned if Ok is pressed without editing the field.
                ivjJTextFieldRate.setText("0.0000");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldRate;
    }
	/**
	 * Prints exceptions raised while building or using the dialog.
	 */
	private void handleException(Throwable exception) 
	{
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Connects the event handler to the components.
	 */
	private void initConnections() throws java.lang.Exception {
		// Only the Ok button gets a listener; a window close is not handled here.
		getJButtonOk().addActionListener(ivjEventHandler);
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("JDialogEnterRate");
			// Disposing on close does not touch inputValue, so it keeps its previous value.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(338, 110);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This must run after setSize, since it centers using the current size. It also runs if
		// the setup above failed.
		centerFrame();
	}
	/**
	 * responds to user action to accept value.
	 * @param actionEvent the user's window event.  
	 */
	public void jButtonOk_ActionPerformed(ActionEvent actionEvent) 
	{
		// The text is read before hiding, so a caller blocked in a modal setVisible(true) can read
		// it right after. Hiding rather than disposing lets the dialog be shown again.
		inputValue = getJTextFieldRate().getText();
		setVisible(false);
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) 
	{
		try {
			JDialogEnterRate aJDialogEnterRate;
			aJDialogEnterRate = new JDialogEnterRate();
			// Since the dialog is modal, the first setVisible blocks until the dialog is hidden.
			// The resize and the second show happen only after that.
			aJDialogEnterRate.setModal(true);
			aJDialogEnterRate.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJDialogEnterRate.setVisible(true);
			java.awt.Insets insets = aJDialogEnterRate.getInsets();
			// Grows the window by its border insets so the content area keeps the size set in
			// initialize.
			aJDialogEnterRate.setSize(aJDialogEnterRate.getWidth() + insets.left + insets.right, aJDialogEnterRate.getHeight() + insets.top + insets.bottom);
			aJDialogEnterRate.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
    /**
     * Sets a default value for the input.
     * @param text the input value to display.
     */
    public void setInputValue(String text)
    {
        // Only the field text changes; getInputValue still returns the old value until Ok is
        // pressed.
        getJTextFieldRate().setText(text);
    }
}
