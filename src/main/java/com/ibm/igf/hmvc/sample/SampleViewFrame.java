/*
 * Swing frame that shows a user-id text field and a password field above a row of two buttons.
 * Each component is built on its first getter call and cached in a field. The no-argument
 * constructor's initialize builds the content pane and wires both buttons to the inner
 * EventHandler. It then hands the controller this frame, the panel and the model, maps model
 * indexes to the two fields, and finally calls the controller's initialize(null). Button clicks go
 * on to the controller's actionPerformed. Failures are printed by handleException, not rethrown.
 * The two-argument constructor skips initialize, so none of this wiring happens there.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class SampleViewFrame extends ViewFrame {
	private JLabel          jLabel1        = null;
	private JLabel          jLabel2        = null;
	private JPanel          jPanel1        = null;
	private JPanel          jPanel2        = null;
	private JPasswordField  jPasswordField1 = null;
	private JTextField      jTextField1    = null;
	private JPanel          viewFrameContentPane = null;
	private ViewPanel       viewPanel      = null;
	private JButton         jButton1 = null;
	private JButton         jButton2 = null;
	private SampleEventController sampleEventController = null;
	private SampleDataModel    sampleDataModel = null;

	/**
	 * One listener instance serves both buttons and tells them apart by event source.
	 */
	EventHandler eventHandler = new EventHandler();

	// event handling for this frame
	class EventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Identity comparison works because each getter returns the same cached button every
			// time. Both branches end in the same controller call.
			if (e.getSource() == SampleViewFrame.this.getJButton1())
				connEtoM1(e);
			if (e.getSource() == SampleViewFrame.this.getJButton2())
				connEtoM2(e);
		}
	};

	public SampleViewFrame() {
		initialize();
	}

	/**
	 * Only the superclass is set up here, so no components, listeners or controller links are
	 * created.
	 */
	public SampleViewFrame(String title,JPanel panel) {
		super(title, panel);
	}


	private void connEtoM1(ActionEvent event) {
		try{
			getSampleEventController().actionPerformed(event);
		} catch (java.lang.Throwable exc) {
			// handleException prints any failure from the controller.
			handleException(exc);
		}
	}

	private void connEtoM2(ActionEvent event) {
		try{
			getSampleEventController().actionPerformed(event);
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Runs last in initialize, after the frame, panel and model have been handed to the
	 * controller.
	 */
	private void connEtoM5() {
		try{
			getSampleEventController().initialize(null);
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	private void connPtoP2SetTarget() {
		try{
			getSampleEventController().setViewFrame(this);
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	private void connPtoP3SetTarget() {
		try{
			getSampleEventController().setViewPanel(getViewPanel());
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	private void connPtoP4SetTarget() {
		try{
			getSampleEventController().setDataModel(getSampleDataModel());
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	private JButton getJButton1() {

		// On failure the exception is printed and null is returned, so later calls try to build
		// the button again.
		if (jButton1 == null) {
			try {
				jButton1 = new JButton();
				jButton1.setName("JButton1");
				jButton1.setText("JButton1");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jButton1;
	}

	private JButton getJButton2() {

		if (jButton2 == null) {
			try {
				jButton2 = new JButton();
				jButton2.setName("JButton2");
				jButton2.setText("JButton2");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jButton2;
	}

	private JLabel getJLabel1() {

		if (jLabel1 == null) {
			try {
				jLabel1 = new JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("JLabel1");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jLabel1;
	}

	private JLabel getJLabel2() {

		if (jLabel2== null) {
			try {
				jLabel2 = new JLabel();
				jLabel2.setName("JLabel2");
				jLabel2.setText("JLabel2");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jLabel2;
	}

	private JPanel getJPanel1() {

		if (jPanel1 == null) {
			try {
				jPanel1 = new JPanel();
				jPanel1.setName("JPanel1");
				jPanel1.setLayout(new GridBagLayout());
				GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
				constraintsJLabel1.gridx = 0; 
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
				// Calling getJPanel1 inside its own builder returns the already-assigned field
				// rather than recursing. Row 0 holds the label and text field, and row 1 holds the
				// label and password field.
				getJPanel1().add(getJLabel1(), constraintsJLabel1);

				GridBagConstraints constraintsJTextField1 = new GridBagConstraints();
				constraintsJTextField1.gridx = 1; 
				constraintsJTextField1.gridy = 0;
				constraintsJTextField1.fill = GridBagConstraints.HORIZONTAL;
				// With weightx 1.0 and horizontal fill, the field takes all extra width while the
				// label keeps its natural size.
				constraintsJTextField1.weightx = 1.0;
				constraintsJTextField1.insets = new Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextField1(), constraintsJTextField1);

				GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
				constraintsJLabel2.gridx = 0; 
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel2(), constraintsJLabel2);

				GridBagConstraints constraintsJPasswordField1 = new GridBagConstraints();
				constraintsJPasswordField1.gridx = 1; 
				constraintsJPasswordField1.gridy = 1;
				constraintsJPasswordField1.fill = GridBagConstraints.HORIZONTAL;
				constraintsJPasswordField1.weightx = 1.0;
				constraintsJPasswordField1.insets = new Insets(4, 4, 4, 4);
				getJPanel1().add(getJPasswordField1(), constraintsJPasswordField1);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jPanel1;
	}

	private JPanel getJPanel2() {

		if (jPanel2 == null) {
			try {
				jPanel2 = new JPanel();
				jPanel2.setName("JPanel2");
				jPanel2.setLayout(new FlowLayout());

				// FlowLayout does not use the name passed as a constraint, so the buttons are
				// placed left to right in the order added.
				getJPanel2().add(getJButton1(), getJButton1().getName());
				getJPanel2().add(getJButton2(), getJButton2().getName());
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jPanel2;
	}

	private JPasswordField getJPasswordField1() {

		if (jPasswordField1 == null) {
			try {
				jPasswordField1 = new JPasswordField();
				jPasswordField1.setName("JPasswordField1");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jPasswordField1;
	}

	private JTextField getJTextField1() {

		if (jTextField1 == null) {
			try {
				jTextField1 = new JTextField();
				jTextField1.setName("JTextField1");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return jTextField1;
	}

	private SampleDataModel getSampleDataModel() {

		if (sampleDataModel == null) {
			try {
				sampleDataModel = new com.ibm.igf.hmvc.sample.SampleDataModel();
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return sampleDataModel;
	}

	private SampleEventController getSampleEventController() {

		if (sampleEventController == null) {
			try {
				sampleEventController = new com.ibm.igf.hmvc.sample.SampleEventController();
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return sampleEventController;
	}

	private JPanel getViewFrameContentPane() {
		if (viewFrameContentPane == null) {
			try {
				viewFrameContentPane= new JPanel();
				viewFrameContentPane.setName("ViewFrameContentPane");
				viewFrameContentPane.setLayout(new java.awt.BorderLayout());
				getViewFrameContentPane().add(getViewPanel(), BorderLayout.CENTER);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return viewFrameContentPane;
	}

	private ViewPanel getViewPanel() {
		if (viewPanel == null) {
			try {
				viewPanel = new ViewPanel();
				viewPanel.setName("ViewPanel");
				// Uses BorderLayout positions: the field grid goes in the centre and the buttons
				// along the bottom.
				getViewPanel().add(getJPanel1(), BorderLayout.CENTER);
				getViewPanel().add(getJPanel2(), BorderLayout.SOUTH);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return viewPanel;
	}

	/**
	 * Exceptions are printed to standard output.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Execution continues after printing, so the caller may go on with a null component.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws Exception {
		// listeners
		getJButton1().addActionListener(eventHandler);
		// If building a button fails it stays null and this call throws. initialize then reports
		// the failure, so none of the later wiring happens.
		getJButton2().addActionListener(eventHandler);

		// The controller receives the frame, panel and model before the fields are mapped, so the
		// panel passed here is the one the mapping below fills in.
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		// the fields the controller's fromGUI copies into the model
		getViewPanel().setComponent(getSampleDataModel().getFIELD1INDEX(), getJTextField1());
		getViewPanel().setComponent(getSampleDataModel().getFIELD2INDEX(), getJPasswordField1());
	}

	private void initialize() {
		try {
			setName("SampleViewFrame");
			// Closing only disposes the frame. main adds its own listener to exit the process.
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(650, 350);
			// Building the content pane first creates every component before initConnections
			// attaches listeners to them.
			setContentPane(getViewFrameContentPane());
			initConnections();
			connEtoM5();
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			SampleViewFrame aSampleViewFrame;
			aSampleViewFrame = new SampleViewFrame();
			aSampleViewFrame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});

			aSampleViewFrame.setVisible(true);
			Insets insets = aSampleViewFrame.getInsets();
			// Insets are only reliable once the frame is shown. Growing the frame by them keeps
			// the area inside the borders at the set size, so insets of 30 at the top and 8
			// elsewhere turn 650x350 into 666x388.
			aSampleViewFrame.setSize(aSampleViewFrame.getWidth() + insets.left + insets.right, aSampleViewFrame.getHeight() + insets.top + insets.bottom);
			aSampleViewFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
}
