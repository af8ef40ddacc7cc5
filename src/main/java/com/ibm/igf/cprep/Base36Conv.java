/*
 * Builds a small Swing window that maps employee serial strings to two-character codes and writes
 * the chosen code into an ini file. toNumeric turns each serial into a digit string, compute
 * reduces its number to a code, and convert keeps codes unique by recording each one it hands out
 * in the shared inuse table. The Load button fills that table from a chosen text file and lists it
 * sorted by code. The update path fills the table from a fixed user list, asks for one serial and
 * rewrites the matching lines of the ini file. Results and caught exceptions all go to the one
 * text area.
 */
package com.ibm.igf.cprep;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.zip.CRC32;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class Base36Conv extends JFrame {
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButton1 = null;
	private JPanel ivjJFrameContentPane = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTextArea ivjJTextArea1 = null;
	private JButton ivjJButton2 = null;
	private JButton ivjJButton3 = null;
	private CRC32 crc = new CRC32();
	/**
	 * Maps each code already handed out to the trimmed serial that owns it; load clears it before
	 * every read.
	 */
	private java.util.Hashtable inuse = new java.util.Hashtable();

	/**
	 * Routes a button click by comparing the event source with each cached button, and ends the
	 * program once the frame reports it has closed.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {

		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == Base36Conv.this.getJButton1())
				connEtoC1(e);
			if (e.getSource() == Base36Conv.this.getJButton2())
				connEtoC2(e);
			if (e.getSource() == Base36Conv.this.getJButton3())
				connEtoC3(e);
		};

		public void windowActivated(WindowEvent e) {
		};

		/**
		 * With DISPOSE_ON_CLOSE the frame sends windowClosed after disposal, and that exits the
		 * process here.
		 */
		public void windowClosed(WindowEvent e) {
			if (e.getSource() == Base36Conv.this)
				connEtoC4(e);
		};

		public void windowClosing(WindowEvent e) {
		};

		public void windowDeactivated(WindowEvent e) {
		};

		public void windowDeiconified(WindowEvent e) {
		};

		public void windowIconified(WindowEvent e) {
		};

		public void windowOpened(WindowEvent e) {
		};
	};
	public Base36Conv() {
		super();
		initialize();
	}

	/**
	 * Unlike the no-argument constructor, this one neither builds the components nor registers the
	 * event handler.
	 */
	public Base36Conv(String title) {
		super(title);
	}

	/**
	 * Keeps the low byte and writes it as two symbols from a 32-symbol alphabet that omits E, I, O
	 * and U: the first is dec/32 (0 to 7), the second dec%32. For 100 the indices are 3 and 4,
	 * giving "34"; 255 gives 7 and 31, giving "7Z". A negative dec stays negative after % and
	 * charAt throws.
	 */
	public String compute(int dec) {
		String base = "0123456789ABCDFGHJKLMNPQRSTVWXYZ";
		dec = dec % 256; // only two digits
		int i = dec / base.length();
		int j = dec % base.length();
		StringBuffer buf = new StringBuffer();
		String result =
			buf.append(base.charAt(i)).append(base.charAt(j)).toString();
		return result;
	}
	/**
	 * Replaces the text area contents with the code for every value from 0 to 255.
	 */
	public void compute(ActionEvent actionEvent) {
		javax.swing.JTextArea out = getJTextArea1();
		out.setText("");
		out.append("Dec\tB32\n");
		for (int k = 0; k < 256;k++) {
			StringBuffer b = new StringBuffer();
			b.append(k).append("\t").append(compute(k)).append("\n");
			String s = b.toString();
			out.append(s);
		}
	}

	private void connEtoC1(ActionEvent arg1) {
		try {
			compute(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(ActionEvent arg1) {
		try {
			this.update(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(ActionEvent arg1) {
		try {
			this.load(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(WindowEvent arg1) {
		try {
			exitApp();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Trims the serial, maps it to a number and probes upward from its code until it finds one
	 * that is free or already owned by this serial. For "123456" the value is 123456, whose low
	 * byte is 64, so the first candidate is "20".
	 */
	public String convert(String serial) {
		serial = serial.trim();
		String numericSerial = this.toNumeric(serial);
		// Throws NumberFormatException for an empty string or a digit string too large for an int.
		int value = Integer.parseInt(numericSerial);
		String lu = compute(value);

		int count = 0;
		while (inuse.containsKey(lu) && count < 256) {
			value++;
			count++;
			// lu is not recomputed before this break, so a serial that already owns the probed
			// code gets that same code back.
			if (serial.equals((String)inuse.get(lu))) {
				break;
			}
			lu = compute(value);
		}
		// If all 256 codes are taken, the loop stops after 256 probes and this put replaces the
		// owner of the last probed code.
		inuse.put(lu, serial);
		return lu;
	}

	private void error(String error) {
		getJTextArea1().append(error);
		getJTextArea1().append("\n");
	}

	public void exitApp() {
		System.exit(0);
	}
	/**
	 * Each getter below builds its component on the first call and caches it in its field, so
	 * later calls return the same instance; any exception is written to the text area.
	 */
	private JButton getJButton1() {
		if (ivjJButton1 == null) {
			try {
				ivjJButton1 = new javax.swing.JButton();
				ivjJButton1.setName("JButton1");
				ivjJButton1.setText("Compute All");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJButton1;
	}
	private JButton getJButton2() {
		if (ivjJButton2 == null) {
			try {
				ivjJButton2 = new javax.swing.JButton();
				ivjJButton2.setName("JButton2");
				ivjJButton2.setText("Update CTG.ini");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJButton2;
	}
	private JButton getJButton3() {
		if (ivjJButton3 == null) {
			try {
				ivjJButton3 = new javax.swing.JButton();
				ivjJButton3.setName("JButton3");
				ivjJButton3.setText("Load");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJButton3;
	}
	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
				// The field is already assigned above, so these self-calls return it and do not
				// build a second panel.
				getJFrameContentPane().add(getJPanel1(), "Center");
				getJFrameContentPane().add(getJPanel2(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJFrameContentPane;
	}
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.BorderLayout());
				getJPanel1().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJPanel1;
	}
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.FlowLayout());
				// Buttons appear left to right as Load, Compute All and Update.
				getJPanel2().add(getJButton3(), getJButton3().getName());
				getJPanel2().add(getJButton1(), getJButton1().getName());
				getJPanel2().add(getJButton2(), getJButton2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJPanel2;
	}
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				getJScrollPane1().setViewportView(getJTextArea1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJScrollPane1;
	}
	private JTextArea getJTextArea1() {
		if (ivjJTextArea1 == null) {
			try {
				ivjJTextArea1 = new javax.swing.JTextArea();
				ivjJTextArea1.setName("JTextArea1");
				ivjJTextArea1.setBounds(0, 0, 160, 120);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjJTextArea1;
	}
	private void handleException(Throwable exception) {
		getJTextArea1().append(exception.toString());
		getJTextArea1().append("\n");
	}
	private void initConnections() throws Exception {
		getJButton1().addActionListener(ivjEventHandler);
		getJButton2().addActionListener(ivjEventHandler);
		getJButton3().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
	}
	/**
	 * Only the no-argument constructor calls this; main later grows the 426 by 240 frame by its
	 * insets.
	 */
	private void initialize() {
		try {
			setName("Base36Conv");
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(426, 240);
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Lets the user pick a list of serials, rebuilds the code table from it, and prints each
	 * serial beside its code.
	 */
	public void load(ActionEvent actionEvent) {
		JFileChooser chooser = new JFileChooser();
		int returnVal = chooser.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			try {
				javax.swing.JTextArea out = getJTextArea1();
				out.setText("");
				out.append("Serial\tB32\n");
				inuse.clear();

				File loadFile = chooser.getSelectedFile();
				java.io.BufferedReader in =
					new java.io.BufferedReader(new java.io.FileReader(loadFile));
				try {
					load(in);
				} finally {
					in.close();
				}

				// sort by LU name
				java.util.TreeSet sorted =
					new java.util.TreeSet(inuse.keySet());
				java.util.Iterator e = sorted.iterator();
				while (e.hasNext()) {
					String lu = (String) e.next();
					String serial = (String) inuse.get(lu);
					StringBuffer b = new StringBuffer();
					b.append(serial).append("\t").append(lu);
					String s = b.toString();
					out.append(s);
					out.append("\n");
				}
			} catch (Exception exc) {
				handleException(exc);
			}
		}
	}
	/**
	 * Empty lines are skipped, but a line of spaces trims to an empty string in convert, and the
	 * NumberFormatException ends the load with the table partly filled. Earlier lines keep their
	 * codes, and later serials probe past them.
	 */
	public void load(java.io.BufferedReader in) throws java.io.IOException {
		String serial = null;
		String lu = null;
		inuse.clear();
		while (true) {
			serial = in.readLine();
			if (serial != null && serial.length() > 0) {
				lu = convert(serial);
			}
			if (serial == null) {
				break;
			}
		}
		in.close();
	}
	public static void main(String[] args) {
		try {
			Base36Conv aBase36Conv;
			aBase36Conv = new Base36Conv();
			aBase36Conv.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aBase36Conv.setVisible(true);
			// Insets are only known once the frame is shown, so the frame is grown by them
			// afterwards.
			java.awt.Insets insets = aBase36Conv.getInsets();
			aBase36Conv.setSize(
				aBase36Conv.getWidth()
					+ insets.left
					+ insets.right,
				aBase36Conv.getHeight()
					+ insets.top
					+ insets.bottom);
			aBase36Conv.setVisible(true);

			// automatic batch mode
			if (args.length > 0) {
				// -auto runs update at once, which still shows its serial dialog, and then exits.
				if (args[0].equals("-auto")) {
					aBase36Conv.update((ActionEvent) null);
					aBase36Conv.exitApp();
				}
			}

		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Replaces each non-digit, at every position where it occurs, with the digit for its char code
	 * mod 10. For "AB12", A (65) becomes 5 and B (66) becomes 6, giving "5612".
	 */
	public String toNumeric(String in) {
		for (int i = 0; i < in.length(); i++) {
			if (!Character.isDigit(in.charAt(i))) {
				in = in.replace(in.charAt(i),(char)('0' + (in.charAt(i) % 10)));
			}
		}
		return in;
	}

	/**
	 * Seeds inuse from the fixed-path user list so the entered serial gets a code no listed serial
	 * holds. It then rewrites the fixed-path ini file, replacing each line that contains
	 * LOCALLUNAME with a fixed prefix followed by that code.
	 */
	public void update(ActionEvent actionEvent) {
		java.io.BufferedReader ctgin = null;
		try {
			JTextArea out = this.getJTextArea1();
			out.setText("");
			// load ctg.ini + userlist
			File ctgini = new File("c:\\program files\\ibm\\icc\\cics\\bin\\ctg.ini");
			if (!ctgini.exists()) {
				this.error("c:\\program files\\ibm\\icc\\cics\\bin\\ctg.ini does not exist");
				return;
			}
			ctgin =
				new java.io.BufferedReader(new java.io.FileReader(ctgini));

			File userlist = new File("c:\\program files\\ibm\\icc\\cics\\userlist.txt");

			// A missing user list only logs a message; the FileReader below then throws
			// FileNotFoundException, which the outer catch writes to the text area.
			if (!userlist.exists()) {
				this.error("c:\\program files\\ibm\\icc\\cics\\userlist.txt does not exist");
			}
			java.io.BufferedReader in =
				new java.io.BufferedReader(new java.io.FileReader(userlist));
			try {
				this.load(in);
			} finally {
				in.close();
			}

			// The new file is built in memory first, so the ini file is opened for writing only
			// after it has been read to the end.
			java.io.ByteArrayOutputStream ctgbuf =
				new java.io.ByteArrayOutputStream((int) ctgini.length());

			String inputValue =
				JOptionPane.showInputDialog("Please enter your employee serial #");
			String data = null;
			// Cancelling the dialog returns null and leaves the ini file unchanged.
			if (inputValue != null) {
				String lu = this.convert(inputValue);
				while (true) {
					data = ctgin.readLine();
					if (data != null) {
						if (data.indexOf("LOCALLUNAME") >= 0) {
							ctgbuf.write("    LOCALLUNAME=LU0F00".getBytes());
							ctgbuf.write(lu.getBytes());
						} else {
							ctgbuf.write(data.getBytes());
						}
						// Each kept or replaced line is ended with CRLF, whatever line ending the
						// file had before.
						ctgbuf.write("\r\n".getBytes());
					}
					if (data == null) {
						break;
					}
				}
				ctgin.close();
				java.io.FileOutputStream ctgout =
					new java.io.FileOutputStream(ctgini);
				ctgout.write(ctgbuf.toByteArray());
				ctgout.flush();
				ctgout.close();
			}
			this.error("Conversion completed.  You may close the application now.");
		} catch (Exception exc) {
			handleException(exc);
		} finally {
			// Closes the reader when an early return or an exception skipped the close inside the
			// try.
			if (ctgin != null) {
				try {
					ctgin.close();
				} catch (java.io.IOException exc) {
					handleException(exc);
				}
			}
		}
	}
}
