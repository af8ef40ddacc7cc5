package com.ibm.igf.nacontract.gui.fields;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Modal dialog that lets the user pick a date from a month calendar.
 */
public class JDatePicker extends javax.swing.JDialog {

	// Used to format a Date into a display string
	private final static SimpleDateFormat guiDateFormatter = new SimpleDateFormat("yyyy/MM/dd");
	// Used to determine if the selection was canceled
	private boolean selectionMade = false;
	// Labels used to represent dates
	private JLabelDay[][] days = new JLabelDay[7][6];
	// The current selected date
	private java.util.Date selectedDate = null;
	private javax.swing.JButton ivjJButtonNextMonth = null;
	private javax.swing.JButton ivjJButtonNextYear = null;
	private javax.swing.JButton ivjJButtonOk = null;
	private javax.swing.JButton ivjJButtonPrevMonth = null;
	private javax.swing.JButton ivjJButtonPrevYear = null;
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjJLabel = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel5 = null;
	private javax.swing.JLabel ivjJLabel6 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private java.awt.GridLayout ivjJPanel2GridLayout = null;
	private javax.swing.JLabel ivjJLabelCurrentDate = null;
	private javax.swing.JPanel ivjJPanel3 = null;
	private java.awt.event.ActionListener ivjcontroller = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * One listener serves all five buttons and tells them apart by comparing the event source with
	 * the cached buttons. This works because each getter creates its button only once and then
	 * returns the same instance.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JDatePicker.this.getJButtonPrevYear())
				connEtoM1(e);
			if (e.getSource() == JDatePicker.this.getJButtonPrevMonth())
				connEtoM2(e);
			if (e.getSource() == JDatePicker.this.getJButtonNextMonth())
				connEtoM3(e);
			if (e.getSource() == JDatePicker.this.getJButtonNextYear())
				connEtoM4(e);
			// For OK, connEtoM5 runs before connEtoM7, so selectionMade is already true when the
			// dialog is hidden and a modal setVisible(true) returns to the caller.
			if (e.getSource() == JDatePicker.this.getJButtonOk())
				connEtoM5(e);
			if (e.getSource() == JDatePicker.this.getJButtonOk())
				connEtoM7(e);
		}
	};

	public JDatePicker() {
		super();
		initialize();
	}

	public JDatePicker(java.awt.Dialog owner) {
		super(owner);
		initialize();
	}

	public JDatePicker(java.awt.Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDatePicker(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDatePicker(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public JDatePicker(java.awt.Frame owner) {
		super(owner);
		initialize();
	}

	public JDatePicker(java.awt.Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDatePicker(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDatePicker(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public JDatePicker(javax.swing.JFrame owner) {
		super(owner);
		initialize();
	}


	/**
	 * Centers the window using its current size, so it has to run after setSize(). A 200 x 250
	 * window on a 1024 x 768 screen lands at (412, 259).
	 */
	private void centerFrame() {
		// Reference to the screen to determine its size
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = this.getSize();

		// Validate the frame sizes so we don't go larger than the screen
    	if (frameSize.height > screenSize.height)
      		frameSize.height = screenSize.height;

    	// Clamping keeps both offsets at zero or above, so the top-left corner never goes
    	// off-screen. Only the numbers used for the position change, not the window size.
    	if (frameSize.width > screenSize.width)
      		frameSize.width = screenSize.width;

		// Place the frame in the middle of the screen
    	this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
  	}


	/**
	 * connEtoM1: (JButtonPrevYear.action. --> JDatePicker.controller(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		// Any Throwable from the controller goes to handleException(), which prints it, so
		// nothing propagates back into the button's event dispatch.
		try {
			getcontroller().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoM2: (JButtonPrevMonth.action. --> JDatePicker.controller(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getcontroller().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoM3: (JButtonNextMonth.action. --> JDatePicker.controller(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getcontroller().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoM4: (JButtonNextYear.action. --> JDatePicker.controller(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			getcontroller().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoM5: (JButtonOK.action. --> JDatePicker.controller(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			getcontroller().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoM7:  (JButtonOK.action.actionPerformed(java.awt.event.ActionEvent) --> JDatePicker.setVisible(Z)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			setVisible(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * Accessor for the controller property.
	 */
	private java.awt.event.ActionListener getcontroller() {
		// Created on first use and shared by connEtoM1 to connEtoM5. Each branch matches one
		// button, so at most one action runs per event.
		if (ivjcontroller == null) {
			ivjcontroller =	new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						// Roll the current date back one year
						if (evt.getSource() == JDatePicker.this.getJButtonPrevYear())
							JDatePicker.this.rollSelectedDate(Calendar.YEAR, -1);
						// Roll the current date forward one year
						if (evt.getSource() == JDatePicker.this.getJButtonNextYear())
							JDatePicker.this.rollSelectedDate(Calendar.YEAR, 1);
						// Roll the current date back one month
						if (evt.getSource() == JDatePicker.this.getJButtonPrevMonth())
							JDatePicker.this.rollSelectedDate(Calendar.MONTH, -1);
						// Roll the current date forward one month
						if (evt.getSource() == JDatePicker.this.getJButtonNextMonth())
							JDatePicker.this.rollSelectedDate(Calendar.MONTH, 1);
						// Mark that a selection was made
						if (evt.getSource() == JDatePicker.this.getJButtonOk())
							JDatePicker.this.selectionMade = true;
					}
				}
			;
		}
		return ivjcontroller;
	}


	/**
	 * Return the JButtonNextMonth	property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonNextMonth() {
		if (ivjJButtonNextMonth == null) {
			// The button is stored before its icon and tooltip are set. If a later step throws,
			// handleException() prints the error and the button is kept without them. The other
			// button getters behave the same way.
			try {
				ivjJButtonNextMonth = new javax.swing.JButton();
				ivjJButtonNextMonth.setName("JButtonNextMonth");
				// The icon is looked up at the classpath root; getResource() returns null when the
				// image is not found there.
				ivjJButtonNextMonth.setIcon(new ImageIcon(getClass().getResource("/aheadmonth.gif")));
				ivjJButtonNextMonth.setToolTipText("Ahead By Month");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonNextMonth;
	}


	/**
	 * Return the JButtonNextYear property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonNextYear() {
		if (ivjJButtonNextYear == null) {
			try {
				ivjJButtonNextYear = new javax.swing.JButton();
				ivjJButtonNextYear.setName("JButtonNextYear");
				ivjJButtonNextYear.setIcon(new ImageIcon(getClass().getResource("/aheadyear.gif")));
				ivjJButtonNextYear.setToolTipText("Ahead By Year");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonNextYear;
	}


	/**
	 * Return the JButtonOk	property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonOk() {
		if (ivjJButtonOk == null) {
			try {
				ivjJButtonOk = new javax.swing.JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setIcon(new ImageIcon(getClass().getResource("/paste.gif")));
				ivjJButtonOk.setToolTipText("Pick Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}


	/**
	 * Return the JButtonPrevMonth property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonPrevMonth() {
		if (ivjJButtonPrevMonth == null) {
			try {
				ivjJButtonPrevMonth = new javax.swing.JButton();
				ivjJButtonPrevMonth.setName("JButtonPrevMonth");
				ivjJButtonPrevMonth.setIcon(new ImageIcon(getClass().getResource("/backmonth.gif")));
				ivjJButtonPrevMonth.setToolTipText("Back By Month");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonPrevMonth;
	}


	/**
	 * Return the ButtonPrevYear property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonPrevYear() {
	    if (ivjJButtonPrevYear == null) {
	      try {
	        ivjJButtonPrevYear = new javax.swing.JButton();
	        ivjJButtonPrevYear.setName("JButtonPrevYear");
	        ivjJButtonPrevYear.setIcon(new ImageIcon(getClass().getResource("/backyear.gif")));
	        ivjJButtonPrevYear.setToolTipText("Back By Year");
	      } catch (java.lang.Throwable ivjExc) {
	        handleException(ivjExc);
	      }
	    }
	    return ivjJButtonPrevYear;
	}


	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new java.awt.BorderLayout());
				// The field is already assigned, so getJDialogContentPane() here returns the new
				// panel instead of recursing. The same holds for the nested getter calls in
				// getJPanel1, getJPanel2 and getJPanel3. The weekday grid goes in the center, the
				// date header at the top and the buttons at the bottom.
				getJDialogContentPane().add(getJPanel2(), "Center");
				getJDialogContentPane().add(getJPanel3(), "North");
				getJDialogContentPane().add(getJPanel1(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}


	/**
	 * Return the JLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel() {
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new javax.swing.JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("M");
				ivjJLabel.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}


	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel1.setText("S");
				ivjJLabel1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}


	/**
	 * Return the JLabel2 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel2.setText("T");
				ivjJLabel2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}


	/**
	 * Return the JLabel3 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new javax.swing.JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel3.setText("W");
				ivjJLabel3.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}


	/**
	 * Return the JLabel4 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new javax.swing.JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel4.setText("T");
				ivjJLabel4.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}


	/**
	 * Return the JLabel5 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel5() {
		if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new javax.swing.JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel5.setText("F");
				ivjJLabel5.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
	}


	/**
	 * Return the JLabel6 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel6() {
		if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new javax.swing.JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setFont(new java.awt.Font("dialog.bold", 1, 18));
				ivjJLabel6.setText("S");
				ivjJLabel6.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}


	/**
	 * Return the JLabelCurrentDate property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelCurrentDate() {
		if (ivjJLabelCurrentDate == null) {
			try {
				ivjJLabelCurrentDate = new javax.swing.JLabel();
				ivjJLabelCurrentDate.setName("JLabelCurrentDate");
				ivjJLabelCurrentDate.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelCurrentDate;
	}


	/**
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setBorder(new javax.swing.border.EtchedBorder());
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJButtonPrevYear = new java.awt.GridBagConstraints();
				constraintsJButtonPrevYear.gridx = 0;
				constraintsJButtonPrevYear.gridy = 0;
				constraintsJButtonPrevYear.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJButtonPrevYear.weightx = 1.0;
				constraintsJButtonPrevYear.weighty = 1.0;
				constraintsJButtonPrevYear.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJButtonPrevYear(), constraintsJButtonPrevYear);

				java.awt.GridBagConstraints constraintsJButtonPrevMonth = new java.awt.GridBagConstraints();
				constraintsJButtonPrevMonth.gridx = 1;
				constraintsJButtonPrevMonth.gridy = 0;
				constraintsJButtonPrevMonth.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJButtonPrevMonth.weightx = 1.0;
				constraintsJButtonPrevMonth.weighty = 1.0;
				constraintsJButtonPrevMonth.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJButtonPrevMonth(), constraintsJButtonPrevMonth);

				java.awt.GridBagConstraints constraintsJButtonNextMonth = new java.awt.GridBagConstraints();
				constraintsJButtonNextMonth.gridx = 3;
				constraintsJButtonNextMonth.gridy = 0;
				constraintsJButtonNextMonth.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJButtonNextMonth.weightx = 1.0;
				constraintsJButtonNextMonth.weighty = 1.0;
				constraintsJButtonNextMonth.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJButtonNextMonth(), constraintsJButtonNextMonth);

				java.awt.GridBagConstraints constraintsJButtonNextYear = new java.awt.GridBagConstraints();
				constraintsJButtonNextYear.gridx = 4;
				constraintsJButtonNextYear.gridy = 0;
				constraintsJButtonNextYear.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJButtonNextYear.weightx = 1.0;
				constraintsJButtonNextYear.weighty = 1.0;
				constraintsJButtonNextYear.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJButtonNextYear(), constraintsJButtonNextYear);

				java.awt.GridBagConstraints constraintsJButtonOk = new java.awt.GridBagConstraints();
				// gridx alone decides placement: OK is in the middle column (2), the back buttons
				// are at 0 and 1 and the forward buttons at 3 and 4, whatever the order of the add
				// calls.
				constraintsJButtonOk.gridx = 2;
				constraintsJButtonOk.gridy = 0;
				constraintsJButtonOk.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJButtonOk.weightx = 1.0;
				constraintsJButtonOk.weighty = 1.0;
				constraintsJButtonOk.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJButtonOk(), constraintsJButtonOk);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}


	/**
	 * Return the JPanel2 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(getJPanel2GridLayout());
				// The weekday headers are added Sunday first, matching a grid that always starts
				// on a Sunday. They are added before the day labels from initialize(), so they
				// take the top row.
				getJPanel2().add(getJLabel1(), getJLabel1().getName());
				getJPanel2().add(getJLabel(), getJLabel().getName());
				getJPanel2().add(getJLabel2(), getJLabel2().getName());
				getJPanel2().add(getJLabel3(), getJLabel3().getName());
				getJPanel2().add(getJLabel4(), getJLabel4().getName());
				getJPanel2().add(getJLabel5(), getJLabel5().getName());
				getJPanel2().add(getJLabel6(), getJLabel6().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}


	/**
	 * Return the JPanel2GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getJPanel2GridLayout() {
		java.awt.GridLayout ivjJPanel2GridLayout = null;
		try {
			// Zero rows with seven columns lets the layout add rows as needed: 7 headers plus 42
			// days make 7 rows.
			ivjJPanel2GridLayout = new java.awt.GridLayout(0, 7);
			ivjJPanel2GridLayout.setVgap(2);
			ivjJPanel2GridLayout.setHgap(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel2GridLayout;
	}


	/**
	 * Return the JPanel3 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new javax.swing.JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setBorder(new javax.swing.border.EtchedBorder());
				ivjJPanel3.setLayout(new java.awt.FlowLayout());
				getJPanel3().add(getJLabelCurrentDate(), getJLabelCurrentDate().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}


	/**
	 * Returns the user selected date
	 * Return the SelectedDate property value.
	 * @return java.util.Date
	 */
	public java.util.Date getSelectedDate() {
		// See if we made a selection
		if (selectionMade)
			return this.selectedDate;
		else
			return null;
	}


	/**
	 * Exceptions are printed to standard output.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}


	/**
	 * Keeps the time of day of the current selection and takes the year and day of year from the
	 * clicked label, so a leading or trailing cell selects its real date in the neighboring month
	 * or year. The grid is not rebuilt here; only the header and the highlight change.
	 */
	public void highLiteSelectedDate(JLabelDay selectedLabel) {
		// Get a Date object for the selected date label
		GregorianCalendar calend = new GregorianCalendar();
		calend.setTime(selectedDate);
		// The year is set before the day of year so the day is counted within the label's own
		// year.
		calend.set(Calendar.YEAR, selectedLabel.getYear());
		calend.set(Calendar.DAY_OF_YEAR, selectedLabel.getDayOfYear());

		// Hightlight the selected date
		highLiteSelectedDate(calend.getTime());
	}


	public void highLiteSelectedDate(java.util.Date newSelectedDate) {
		// Show the selected date in the header
		getJLabelCurrentDate().setText(guiDateFormatter.format(newSelectedDate));

		GregorianCalendar calend = new GregorianCalendar();
		calend.setTime(newSelectedDate);

		int selectedDayOfYear = calend.get(Calendar.DAY_OF_YEAR);

		selectedDate = newSelectedDate;

		// Move the highlight to the label of the selected day
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				// The old highlight is cleared before the new one is set, so a deselected label
				// falls back to green if it is today, else to its base color.
				if (days[j][i].isSelected())
				days[j][i].setSelected(false);
				// Cells are matched on day of year alone. This is enough because the 42 cells are
				// 42 consecutive days, so no two cells can share a day of year within a 365- or
				// 366-day year.
				if (days[j][i].getDayOfYear() == selectedDayOfYear)
					days[j][i].setSelected(true);
			}
		}
	}


	private void initConnections() throws java.lang.Exception {
		getJButtonPrevYear().addActionListener(ivjEventHandler);
		getJButtonPrevMonth().addActionListener(ivjEventHandler);
		getJButtonNextMonth().addActionListener(ivjEventHandler);
		getJButtonNextYear().addActionListener(ivjEventHandler);
		getJButtonOk().addActionListener(ivjEventHandler);
	}


	private void initialize() {
		try {
			setName("JDatePicker");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(200, 250);
			// Being modal, setVisible(true) blocks the caller until OK hides the dialog or the
			// window is closed. Closing clears selectionMade and disposes the dialog, so
			// getSelectedDate() then returns null.
			setModal(true);
			setResizable(true);
			setContentPane(getJDialogContentPane());
			initConnections();
			addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					selectionMade = false;
				}
			});
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Center the frame on the screen
		centerFrame();

		// Mouse listener used to catch mouse clicks on GUI JLabels
		MouseAdapter mouseAdapter = new MouseAdapter() {
				// The listener is added only to day labels; the instanceof check guards the cast.
				// Selection happens on press, not on a full click.
				public void mousePressed(MouseEvent evt) {
					if (evt.getSource() instanceof JLabelDay)
						highLiteSelectedDate((JLabelDay)evt.getSource());
				}
			}
		;

		// Use this dimension for each of the JLabel's added to the GUI
		Dimension dim = new Dimension(25, 25);

		// Use this border for each of the JLabel's added to the GUI
		javax.swing.border.EtchedBorder aborder = new javax.swing.border.EtchedBorder();


		// days is indexed [column][row]: j is the weekday from 0 (Sunday) to 6, and i is the week
		// row from 0 to 5. Rows are the outer loop so GridLayout fills one week per row, left to
		// right.
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				// Construct a new JLabelDay
				days[j][i] = new JLabelDay(this);
				days[j][i].addMouseListener(mouseAdapter);
				days[j][i].setName(new StringBuffer("JLabel").append(j). append("x").append(i).toString());
				days[j][i].setHorizontalAlignment(SwingConstants.CENTER);

				// Set the lable properties
				days[j][i].setPreferredSize(dim);
				days[j][i].setMinimumSize(dim);
				days[j][i].setBorder(aborder);
				getJPanel2().add(days[j][i], days[j][i].getName());
			}
		}
		// Fills the grid for the current month. It has to come after the loop above, since
		// setSelectedDate() writes to all 42 labels.
		setSelectedDate(new java.util.Date());
	}


	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JDatePicker aJDatePicker = new JDatePicker();
			aJDatePicker.setModal(true);
			aJDatePicker.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing this demo dialog ends the program; setVisible(true) below blocks
					// until then because the dialog is modal.
					System.exit(0);
				}
			}
			);
			aJDatePicker.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}


	/**
	 * @param field int
	 * @param by int
	 */
	public void rollSelectedDate(int field, int by) {
		// Adjust the selected date by the specified value
		GregorianCalendar calend = new GregorianCalendar();
		// Uses add, not roll, so stepping past December or January carries into the year. The day
		// is clamped to the target month, so 31 January plus one month gives the last day of
		// February. The grid is then rebuilt through setSelectedDate().
		calend.setTime(this.selectedDate);
		calend.add(field, by);
		this.setSelectedDate(calend.getTime());
	}


	/**
	 * Set the controller property value.
	 * @param newValue java.awt.event.ActionListener
	 */
	private void setcontroller(java.awt.event.ActionListener newValue) {
		if (ivjcontroller != newValue) {
			try {
				ivjcontroller = newValue;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}


	/**
	 * @param newSelectedDate java.util.Date
	 */
	public void setSelectedDate(java.util.Date newSelectedDate) {
		// Set the selectedDate and year
		selectedDate = newSelectedDate;

		// Get the current date
		GregorianCalendar calend = new GregorianCalendar();
		// Today is read before setTime() replaces the calendar's time. Both day of year and year
		// are compared, so the same day in another year is not shown green.
		int currentDayOfYear = calend.get(Calendar.DAY_OF_YEAR);
		int currentYear = calend.get(Calendar.YEAR);

		// Move to the selected date
		calend.setTime(newSelectedDate);
		calend.get(Calendar.DAY_OF_YEAR);

		// Find the first date of the same month and move it back to the closest sunday
		calend.set(Calendar.DAY_OF_MONTH, 1);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so stepping back dayOfWeek - 1 days
		// lands on the Sunday on or before the 1st. For example, a month starting on Wednesday (4)
		// steps back 3 days, and one starting on Sunday stays on the 1st.
		int dayOfWeek = calend.get(Calendar.DAY_OF_WEEK);
		calend.add(Calendar.DAY_OF_YEAR, (1 - dayOfWeek));

		// Set the date for each label
		for (int i = 0; i < 6; i++) {
			// Six rows of seven days cover any month. The worst case, a 31-day month whose 1st is
			// a Saturday, needs 6 leading cells + 31 = 37 of the 42 cells.
			for (int j = 0; j < 7; j++) {
				// Display today as green
				if (currentDayOfYear == calend.get(Calendar.DAY_OF_YEAR) && currentYear == calend.get(Calendar.YEAR))
					days[j][i].setToday(true);
				else
					days[j][i].setToday(false);

				// Every cell stores its own day of year and year, including days of the
				// neighboring months, and highLiteSelectedDate(JLabelDay) rebuilds the date from
				// exactly these two values.
				days[j][i].setText(Integer.toString(calend.get(Calendar.DATE)));
				days[j][i].setDayOfYear(calend.get(Calendar.DAY_OF_YEAR));
				days[j][i].setYear(calend.get(Calendar.YEAR));
				calend.add(Calendar.DAY_OF_YEAR, 1);
			}
		}
		// Must run after the loop above: setToday() resets every label's color, and this call puts
		// the red highlight back on the selected day.
		highLiteSelectedDate(newSelectedDate);
	}


	/**
	 * Label showing one day of the calendar grid.
	 */
	static class JLabelDay extends javax.swing.JLabel {
		/**
		 * Captured from the label's foreground at construction and restored when the label is
		 * neither selected nor today.
		 */
		private Color baseColor;
		private int dayOfYear;
		private int year;
		private boolean selected;
		private boolean today;
		final com.ibm.igf.nacontract.gui.fields.JDatePicker picker;


		JLabelDay(com.ibm.igf.nacontract.gui.fields.JDatePicker picker) {
			super();
			this.picker = picker;
			// Set the base color
			baseColor = getForeground();
			dayOfYear = 0;
			year = 0;
			selected = false;
			today = false;
		}


		public void setDayOfYear(int newDayOfYear) {
			this.dayOfYear = newDayOfYear;
		}


		public int getDayOfYear() {
			return this.dayOfYear;
		}


		public void setYear(int newYear) {
			this.year = newYear;
		}


		public int getYear() {
			return this.year;
		}


		/**
		 * Red for the selected day wins over green for today; otherwise the base color is
		 * restored.
		 */
		public void setSelected(boolean isSelected) {
			this.selected = isSelected;
			if (isSelected)
				setForeground(Color.red);
			else if (isToday())
				setForeground(Color.green);
			else
				setForeground(baseColor);
		}


		public boolean isSelected() {
			return selected;
		}


		/**
		 * Does not look at the selected flag, so calling it on a selected label drops the red.
		 * setSelectedDate() re-applies the highlight afterward.
		 */
		public void setToday(boolean isToday) {
			today = isToday;
			if (isToday)
				setForeground(Color.green);
			else
				setForeground(baseColor);
		}


		public boolean isToday() {
			return today;
		}
	}
}
