/*
 * A modal dialog that asks the user to pick a subsystem from a combo box and keeps the choice for
 * the caller. Construction runs initialize, which sizes the dialog, builds the panels lazily
 * through the getters, wires the Ok button and centers the dialog on screen. Pressing Ok copies
 * the combo box's selected item into inputValue and hides the dialog, so a caller blocked in
 * setVisible(true) resumes and reads the choice through getInputValue. setInputValue only
 * preselects a combo box entry, so getInputValue returns null until Ok has been pressed at least
 * once.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.gui.fields.JComboBoxSubsystem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JDialogPickSubsystem extends JDialog {
	/**
	 * Set only by the Ok handler; it is null before the first Ok press, and also null if nothing
	 * was selected when Ok was pressed.
	 */
	private String inputValue = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonOk = null;
	private JPanel ivjJDialogContentPane = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JLabel ivjJLabel1 = null;
	private JComboBoxSubsystem ivjJComboBoxSubsystem = null;

	/**
	 * Routes action events to connEtoC1 only when they come from the Ok button; events from any
	 * other source are ignored.
	 */
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JDialogPickSubsystem.this.getJButtonOk()) {
				JDialogPickSubsystem.this.connEtoC1(e);
			}		
		};
	};

	public JDialogPickSubsystem() {
		super();
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Dialog owner) {
		super(owner);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Frame owner) {
		super(owner);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDialogPickSubsystem(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * The clamped values feed only the position calculation and the dialog itself is not resized,
	 * so the offset is never negative; e.g. a 338x284 dialog on a 1024x768 screen is placed at
	 * (343, 242).
	 */
	private void centerFrame() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frame = this.getSize();
		if (frame.height > screen.height) {
			frame.height = screen.height;
		}

		if (frame.width > screen.width) {
			frame.width = screen.width;
		}

		this.setLocation((screen.width - frame.width) / 2, (screen.height - frame.height) / 2);

	}

	/**
	 * Wraps the Ok handler so that any Throwable it raises is printed by handleException instead
	 * of propagating into the event dispatch thread.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonOk_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public String getInputValue() {
		return inputValue;
	}

	/**
	 * Lazily creates the button once, so the panel that shows it and initConnections, which
	 * attaches the listener, both get the same instance; if creation throws, the result is null.
	 */
	private JButton getJButtonOk() {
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

	private JComboBoxSubsystem getJComboBoxSubsystem() {
		if (ivjJComboBoxSubsystem == null) {
			try {
				ivjJComboBoxSubsystem = new JComboBoxSubsystem();
				ivjJComboBoxSubsystem.setName("JComboBoxSubsystem");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxSubsystem;
	}

	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				// The nested getter call returns the panel just assigned to the field, so it does
				// not recurse.
				this.getJDialogContentPane().add(getJPanel1(), BorderLayout.SOUTH);
				this.getJDialogContentPane().add(getJPanel2(), BorderLayout.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("DB2 Subsystem");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new FlowLayout());
				// The button's name is passed as a String constraint, which FlowLayout does not
				// use for placement.
				this.getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new GridBagLayout());

				// The label sits in column 0 with a 10-pixel top inset, and the combo box sits to
				// its right in column 1, both on row 0.
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.NORTH;
				constraintsJLabel1.insets = new java.awt.Insets(10, 4, 4, 4);
				this.getJPanel2().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJComboBoxSubsystem = new java.awt.GridBagConstraints();
				constraintsJComboBoxSubsystem.gridx = 1;
				constraintsJComboBoxSubsystem.gridy = 0;
				constraintsJComboBoxSubsystem.anchor = java.awt.GridBagConstraints.NORTHWEST;
				constraintsJComboBoxSubsystem.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel2().add(getJComboBoxSubsystem(), constraintsJComboBoxSubsystem);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Prints the stack trace to standard output and swallows the error, so a failed lazy getter
	 * leaves its field null and later calls see null.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws Exception {
		getJButtonOk().addActionListener(ivjEventHandler);
	}

	/**
	 * The size is set before centerFrame so the centering uses 338x284. centerFrame runs outside
	 * the try, so the dialog is still placed even if setup fails. setModal(true) overrides any
	 * modal argument passed to a constructor.
	 */
	private void initialize() {
		try {
			setName("JDialogEnterRate");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(338, 284);
			setModal(true);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		centerFrame();
	}

	public void jButtonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The cast requires String items; any other item type throws ClassCastException, which
		// connEtoC1 prints, leaving inputValue unchanged and the dialog still showing.
		inputValue = (String) getJComboBoxSubsystem().getSelectedItem();
		// Hiding rather than disposing releases the caller blocked on the modal dialog and keeps
		// the instance reusable.
		setVisible(false);
		return;
	}

	/**
	 * Because the dialog is modal, the first setVisible blocks until the dialog is hidden; only
	 * then is the window grown by its insets and shown again. Closing the window exits the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JDialogPickSubsystem aJDialogPickSubsystem;
			aJDialogPickSubsystem = new JDialogPickSubsystem();
			aJDialogPickSubsystem.setModal(true);
			aJDialogPickSubsystem.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJDialogPickSubsystem.setVisible(true);
			java.awt.Insets insets = aJDialogPickSubsystem.getInsets();
			aJDialogPickSubsystem
					.setSize(aJDialogPickSubsystem.getWidth() + insets.left + insets.right, aJDialogPickSubsystem.getHeight()
							+ insets.top + insets.bottom);
			aJDialogPickSubsystem.setVisible(true);

		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	public void setInputValue(String text) {
		this.getJComboBoxSubsystem().setSelectedItem(text);
	}
}
