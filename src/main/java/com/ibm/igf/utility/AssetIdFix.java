/*
 * Fills in empty asset ids on CA2 item rows by matching each item to a tinvser serial row and
 * copying its asset tag, with a small Swing window to start a run and show its results. main
 * builds the controller, loads properties, maps command-line flags to a DB2 region and shows the
 * frame; the Execute button runs execute on a worker thread. execute reads the candidate items
 * once, then for each one looks up the asset tag through a per-invoice cache, updates the item
 * and, when its supplement has an accepted date, resets that supplement's sent flag. The four
 * prepared statements, the asset-id cache and a single timestamp fixed at construction are shared
 * by these calls; statements are prepared lazily on first use and discarded at the start of each
 * run.
 */
package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.gui.JDialogPickSubsystem;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ProgressMonitor;
import javax.swing.WindowConstants;

public class AssetIdFix extends EventController {

	/**
	 * Static counter that numbers the item slots below in the order retrieveItemsSQL selects its
	 * columns, so result column 1 (I_ICAD_NO) lands in slot ICAD_NO, which is 0. Because the
	 * counter is static and never reset, these indices start at 0 only in the first instance
	 * constructed; main constructs one.
	 */
	private static transient int i = 0;

	public  int ICAD_NO = i++;
	public  int I_SUPPLM_NO = i++;
	public  int SEQ_NO = i++;
	public  int TPID_CODE = i++;
	public  int INVOICE_NO = i++;
	public  int INVOICE_DATE = i++;
	public  int LINE_NO = i++;
	public  int SUB_LINE_NO = i++;
	/**
	 * SERIAL_CONTROL holds the ninth selected column, I_QUOTE_ITEMS.
	 */
	public  int SERIAL_CONTROL = i++;
	/**
	 * Number of item slots, 9 in the first instance; retrieveItems sizes each DataModel and its
	 * read loop with it.
	 */
	public  int ITEMFIELDCOUNT = i;

	/**
	 * Separate static counter for serial-row slots, read by getInvoiceKey and getSerialKey; the
	 * same first-instance rule applies.
	 */
	private static transient int j = 0;

	public  int SER_ASSET_TAG = j++;
	public  int SER_INVOICE_NO = j++;
	public  int SER_INVOICE_DATE = j++;
	public  int SER_LINE_NO = j++;
	public  int SER_SUB_LINE_NO = j++;
	public  int SER_SERIAL_CONTROL = j++;
	
	public  int SERIALFIELDCOUNT = j;

	private ViewFrame ivjJFrame1 = null;
	private JPanel ivjJFrameContentPane = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Each is prepared on first use by the method that runs it and reused for every later item in
	 * the run; execute closes and clears all four before each run.
	 */
	PreparedStatement preparedStatementQueryAssetId = null;
	PreparedStatement preparedStatementUpdateAssetId = null;
	PreparedStatement preparedStatementQuerySupplement = null;
	PreparedStatement preparedStatementUpdateSentFlag = null;
	/**
	 * Maps a serial key (see getSerialKeyFromItem) to an asset tag. retrieveAssetId fills it one
	 * invoice at a time and nothing clears it, so entries persist across runs.
	 */
	Hashtable assetIdCache = new Hashtable() ;
	/**
	 * Captured once when the object is built, so every row updated, in every run, gets this same
	 * timestamp.
	 */
	Date updateTime = new java.util.Date() ;
	java.sql.Timestamp updateTimeStamp = new java.sql.Timestamp(updateTime.getTime());
	
	/**
	 * Routes Execute clicks to connEtoC2 and the frame's closing event to connEtoC1;
	 * initConnections registers it on both. Other window events do nothing.
	 */
	class IvjEventHandler implements ActionListener, WindowListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == AssetIdFix.this.getJButtonExecute()){
				connEtoC2(e);
			}
		};

		public void windowActivated(WindowEvent e) {};

		public void windowClosed(WindowEvent e) {};

		public void windowClosing(WindowEvent e) {
			if (e.getSource() == AssetIdFix.this.getJFrame1()){
				connEtoC1(e);
			}
		};

		public void windowDeactivated(WindowEvent e) {};

		public void windowDeiconified(WindowEvent e) {};

		public void windowIconified(WindowEvent e) {};

		public void windowOpened(WindowEvent e) {};
	};

	private javax.swing.JButton ivjJButtonExecute = null;

	private JPanel ivjJPanel1 = null;

	/**
	 * Building the object wires the listeners and links frame and controller; it neither shows the
	 * window nor chooses a region.
	 */
	public AssetIdFix() {
		super();
		initialize();
	}

	/**
	 * Closing the frame ends the whole process; any Throwable from the shutdown is printed rather
	 * than propagated into the event thread.
	 */
	private void connEtoC1(WindowEvent arg1) {
		try {
			this.endProgram();
		} catch (Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}

	private void connEtoC2(ActionEvent arg1) {
		try {
			this.jButtonExecute_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}

	/**
	 * Discards its text, so failures reported through debug leave nothing in the window; only
	 * error writes to it.
	 */
	public void debug(String err) {
	}

	/**
	 * Closes the DB2 connections before System.exit so the process ends with them released.
	 */
	public void endProgram() {
		DB2.closeDBConnections();
		System.exit(0);
	}

	/**
	 * Appends to the lower text area, one message per line.
	 */
	public void error(String err) {
		this.getJTextArea2().append(err);
		this.getJTextArea2().append("\n");
	}

	/**
	 * Close failures go to debug, so they are dropped and never stop execute.
	 */
	private void closeStatement(PreparedStatement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException exc) {
				this.debug(exc.toString());
			}
		}
	}

	/**
	 * Runs one full pass: fetch the candidates, then for each item resolve the asset tag, update
	 * it and possibly reset its supplement's sent flag. Items arrive ordered by icad and sequence
	 * number, which keeps equal icad numbers and their supplements together for the progress note
	 * and the sent-flag check below.
	 */
	public void execute() {

		String assetId = null;
		String acceptedDate = null;
		String supplementNo = null;
		String lastIcadNo = "";
		String lastSupplementNo = "";
		// Closed and cleared so each run prepares its statements again on the connection handed
		// out at that time.
		closeStatement(preparedStatementQueryAssetId);
		preparedStatementQueryAssetId = null;
		closeStatement(preparedStatementUpdateAssetId);
		preparedStatementUpdateAssetId = null;
		closeStatement(preparedStatementQuerySupplement);
		preparedStatementQuerySupplement = null;
		closeStatement(preparedStatementUpdateSentFlag);
		preparedStatementUpdateSentFlag = null;
		// The top area collects the SQL executed and the bottom area the errors; both start empty
		// on each run.
		this.getJTextArea1().setText("");
		this.getJTextArea2().setText("");
		debug("Selecting CA2 records\n");
		ArrayList items = this.retrieveItems();
		// On failure the error is shown and endProgram exits the process.
		if (items == null) {
			this.error("Error retrieving CA2 records\n");
			this.endProgram();
		}
		debug(
				new StringBuffer("Number of CA2 records retrieved: ")
					.append(items.size())
					.append("\n")
					.toString());
		DataModel aDataModel = null;

		// Progress runs from 0 to the item count; zero delays make the dialog appear at once
		// instead of after the default wait.
		ProgressMonitor pm = new ProgressMonitor(
						this.getJFrame1(),
				"Updating Items", "Icad Number ...", 0, items.size());
		pm.setMillisToDecideToPopup(0);
		pm.setMillisToPopup(0);

		for (int i = 0; i < items.size(); i++) {

			aDataModel = (DataModel) items.get(i);

			pm.setProgress(i);
			// The note changes only when the icad number does, so a run of items for one icad
			// shows it once.
			if (!lastIcadNo.equals(aDataModel.getString(ICAD_NO))) {
				lastIcadNo = aDataModel.getString(ICAD_NO);
				pm.setNote(lastIcadNo);
			}

			// Checked before the item is processed, so cancelling leaves the current item and all
			// later ones untouched.
			if (pm.isCanceled()) {
				break;
			}

			// null means no serial row matched or a lookup failed; a blank string means a row
			// matched but its asset tag is empty.
			assetId = this.retrieveAssetId(aDataModel);
			if (assetId == null){
				this.error( new StringBuffer("Missing matching serial.  Icad No: ")
					.append(aDataModel.getString(ICAD_NO))
					.append("  Seq No: ")
					.append(aDataModel.getString(SEQ_NO))
					.toString());
			} else {
				if (assetId.trim().length() == 0 ){
					// a blank asset id leaves the record unchanged
				} else {
					// updateAssetId reports failure only to the window, so the supplement step
					// below runs whether or not this update hit a row.
					this.updateAssetId(aDataModel, assetId);
					supplementNo = aDataModel.getString(I_SUPPLM_NO);
					if (supplementNo != null && supplementNo.trim().length() > 0){
						acceptedDate = this.retrieveSupplement(aDataModel);
						if (acceptedDate != null && acceptedDate.trim().length() > 0){
							// Only the most recently flagged supplement is remembered: with
							// supplements S1, S1, S2 in a row the flag is reset once for S1 and
							// once for S2, but S1, S2, S1 resets S1 twice.
							if (!lastSupplementNo.equals(supplementNo)) {
								this.updateSentFlag(aDataModel);
								lastSupplementNo = supplementNo;
							}
						}
					}
				}
			}
		}

		pm.close();
	}

	/**
	 * Invoice-level key from a serial-row DataModel, for example "X1|D1|" for invoice X1 dated D1;
	 * a null first field becomes the text null.
	 */
	public String getInvoiceKey(DataModel aDataModel){
		return new StringBuffer(String.valueOf(aDataModel.getString(SER_INVOICE_NO)))
			.append("|")
			.append(aDataModel.getString(SER_INVOICE_DATE))
			.append("|")
			.toString();
	}

	/**
	 * Same five-part layout as getSerialKeyFromItem, built from the item's invoice number, date,
	 * line, sub-line and serial control.
	 */
	public String getItemKey(DataModel aDataModel){
		return new StringBuffer(String.valueOf(aDataModel.getString(INVOICE_NO)))
			.append("|")
			.append(aDataModel.getString(INVOICE_DATE))
			.append("|")
			.append(aDataModel.getString(LINE_NO))
			.append("|")
			.append(aDataModel.getString(SUB_LINE_NO))
			.append("|")
			.append(aDataModel.getString(SERIAL_CONTROL))
			.append("|")
			.toString();
	}

	/**
	 * Builds the button lazily on first call; the event handler compares event sources against the
	 * instance this returns.
	 */
	final JButton getJButtonExecute() {
		if (ivjJButtonExecute == null) {
			try {
				ivjJButtonExecute = new javax.swing.JButton();
				ivjJButtonExecute.setName("JButtonExecute");
				ivjJButtonExecute.setText("Execute");
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJButtonExecute;
	}

	/**
	 * The lazy builders assign their field before calling their own getter, so the nested getter
	 * call returns the new object instead of recursing. DISPOSE_ON_CLOSE releases the frame, while
	 * the handler's windowClosing exits the process.
	 */
	private ViewFrame getJFrame1() {
		if (ivjJFrame1 == null) {
			try {
				ivjJFrame1 = new ViewFrame();
				ivjJFrame1.setName("JFrame1");
				ivjJFrame1.setDefaultCloseOperation(
						WindowConstants.DISPOSE_ON_CLOSE);
				   
				ivjJFrame1.setBounds(22, 22, 530, 240);
				this.getJFrame1().setContentPane(this.getJFrameContentPane());
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJFrame1;
	}

	/**
	 * The split pane fills the centre and the button panel sits along the bottom edge.
	 */
	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new BorderLayout());
				this.getJFrameContentPane().add(
						this.getJSplitPane1(),
						BorderLayout.CENTER);
				this.getJFrameContentPane().add(
						this.getJPanel1(),
						BorderLayout.SOUTH);
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new FlowLayout());
				this.getJPanel1().add(
						this.getJButtonExecute(),
						this.getJButtonExecute().getName());
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private javax.swing.JTextArea ivjJTextArea2 = null;
	private javax.swing.JScrollPane ivjJScrollPane2 = null;
	private javax.swing.JSplitPane ivjJSplitPane1 = null;
	private javax.swing.JTextArea ivjJTextArea1 = null;

	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				this.getJScrollPane1().setViewportView(this.getJTextArea2());
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	private javax.swing.JScrollPane getJScrollPane2() {
		if (ivjJScrollPane2 == null) {
			try {
				ivjJScrollPane2 = new javax.swing.JScrollPane();
				ivjJScrollPane2.setName("JScrollPane2");
				this.getJScrollPane2().setViewportView(this.getJTextArea1());
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJScrollPane2;
	}

	/**
	 * Vertical split with the SQL log (JTextArea1 inside JScrollPane2) on top and the error log
	 * (JTextArea2 inside JScrollPane1) below, the divider starting 100 pixels down.
	 */
	private javax.swing.JSplitPane getJSplitPane1() {
		if (ivjJSplitPane1 == null) {
			try {
				ivjJSplitPane1 = new javax.swing.JSplitPane(
						javax.swing.JSplitPane.VERTICAL_SPLIT);
				ivjJSplitPane1.setName("JSplitPane1");
				ivjJSplitPane1.setDividerLocation(100);
				ivjJSplitPane1.setLastDividerLocation(100);
				this.getJSplitPane1().add(
						this.getJScrollPane1(),
						javax.swing.JSplitPane.BOTTOM);
				this.getJSplitPane1().add(
						this.getJScrollPane2(),
						javax.swing.JSplitPane.TOP);
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJSplitPane1;
	}

	private javax.swing.JTextArea getJTextArea1() {
		if (ivjJTextArea1 == null) {
			try {
				ivjJTextArea1 = new javax.swing.JTextArea();
				ivjJTextArea1.setName("JTextArea1");
				ivjJTextArea1.setBounds(0, 0, 160, 120);
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJTextArea1;
	}

	private javax.swing.JTextArea getJTextArea2() {
		if (ivjJTextArea2 == null) {
			try {
				ivjJTextArea2 = new javax.swing.JTextArea();
				ivjJTextArea2.setName("JTextArea2");
				ivjJTextArea2.setBounds(0, 0, 160, 120);
			} catch (Throwable ivjExc) {
				this.handleException(ivjExc);
			}
		}
		return ivjJTextArea2;
	}

	/**
	 * Key for a serial-row DataModel built from the SER_ slots, in the same layout as the
	 * item-side keys, for example "X1|D1|3|0|1|".
	 */
	public String getSerialKey(DataModel aDataModel){
		return new StringBuffer(String.valueOf(aDataModel.getString(SER_INVOICE_NO)))
			.append("|")
			.append(aDataModel.getString(SER_INVOICE_DATE))
			.append("|")
			.append(aDataModel.getString(SER_LINE_NO))
			.append("|")
			.append(aDataModel.getString(SER_SUB_LINE_NO))
			.append("|")
			.append(aDataModel.getString(SER_SERIAL_CONTROL))
			.append("|")
			.toString();
	}

	public String getSerialKeyFromItem(DataModel aDataModel){
		return new StringBuffer(String.valueOf(aDataModel.getString(INVOICE_NO)))
			.append("|")
			.append(aDataModel.getString(INVOICE_DATE))
			.append("|")
			.append(aDataModel.getString(LINE_NO))
			.append("|")
			.append(aDataModel.getString(SUB_LINE_NO))
			.append("|")
			.append(aDataModel.getString(SERIAL_CONTROL))
			.append("|")
			.toString();
	}

	/**
	 * Same layout, but line, sub-line and serial control come from a tinvser row while invoice
	 * number and date come from the item, so every row returned by one invoice query is keyed
	 * under that item's invoice.
	 */
	public String getSerialKeyFromItem(DataModel aDataModel,
									   String lineNo,
									   String subLineNo,
									   String serialControl){
		String key = new StringBuffer(String.valueOf(aDataModel.getString(INVOICE_NO)))
			.append("|")
			.append(aDataModel.getString(INVOICE_DATE))
			.append("|")
			.append(lineNo)
			.append("|")
			.append(subLineNo)
			.append("|")
			.append(serialControl)
			.append("|")
			.toString();
			
		return key;
	}

	public void handleEvents(ActionEvent evt){
	}

	/**
	 * Exceptions from the builders and event handlers are printed to standard output.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Registers the shared handler on the frame and the button, then links the controller to the
	 * frame and the frame back to the controller; the first getJFrame1 call here builds the whole
	 * window.
	 */
	private void initConnections() throws java.lang.Exception {
		this.getJFrame1().addWindowListener(ivjEventHandler);
		this.getJButtonExecute().addActionListener(ivjEventHandler);
		this.connPtoP1SetTarget();
		this.connPtoP2SetTarget();
	}

	private void initialize() {
		try {
			this.initConnections();
		} catch (Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}

	/**
	 * Constructs a MainMenu before calling its static initializeProperties; main runs this after
	 * the controller is built and before the region is chosen.
	 */
	public static void initializeProperties() {
		new MainMenu();
		MainMenu.initializeProperties();
	}

	/**
	 * Disables Execute on the event thread before the worker starts, so a second click cannot
	 * begin another run while one is in progress; the worker re-enables the button when execute
	 * returns or throws an Exception.
	 */
	public void jButtonExecute_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		Thread runner = new Thread("execute thread") {
			public void run() {
				getJButtonExecute().setEnabled(false);
				try {
					execute();
					// Sent only when execute returns without throwing; an Exception is shown in
					// the error area instead.
					AssetIdFix.this.notify("Processing complete");
				} catch (Exception exc) {
					AssetIdFix.this.error(exc.toString());
				}
				getJButtonExecute().setEnabled(true);
			}
		};
		getJButtonExecute().setEnabled(false);
		runner.start();
		return;
	}

	/**
	 * Order matters: the controller and window are built first, properties are loaded, the DB2
	 * region is chosen from args (possibly through a dialog parented to the frame), and only then
	 * is the frame shown.
	 */
	public static void main(String[] args) {
		try {
			AssetIdFix aif = new AssetIdFix();
			initializeProperties();
			aif.pickDB2Subsystem(args);
			aif.setVisible();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Each flag sets the DB2 region and preselects the dialog's value; with several flags the last
	 * one wins, and any argument not listed, including -prod, selects region 4 and PRODUCTION.
	 * With no arguments no region is set here.
	 */
	public void pickDB2Subsystem(String[] args) {
		Debugger.setDebuggable(this);

		JDialogPickSubsystem pickSubsystem = new JDialogPickSubsystem(this.getJFrame1());

		for (int i = 0; i < args.length; i++) {
			// -ide asks for the subsystem, writes the matching flag into args and steps back so
			// the same slot is read again. A null or unrecognised choice picks development.
			if (args[i].equals("-ide")) {
				DB2.setIDE(true);
				pickSubsystem.setVisible(true);
				String subsystem = pickSubsystem.getInputValue();
				if (subsystem == null){
					args[i] = "-devel";
				} else if (subsystem.equals("DEVELOPMENT")) {
					args[i] = "-devel";
				} else if (subsystem.equals("TEST")) {
					args[i] = "-test";
				} else if (subsystem.equals("IR3A")) {
					args[i] = "-ir3a";
				} else if (subsystem.equals("CUSTOMER")) {
					args[i] = "-cust";
				} else if (subsystem.equals("PRODUCTION")) {
					args[i] = "-prod";
				} else {
					args[i] = "-devel";
				}

				// re-process the replaced argument
				i--;
			} else if (args[i].equals("-devel")) {
				DB2.setDB2Region(0);
				pickSubsystem.setInputValue("DEVELOPMENT");
			} else if (args[i].equals("-test")) {
				DB2.setDB2Region(1);
				pickSubsystem.setInputValue("TEST");
			} else if (args[i].equals("-ir3a")) {
				DB2.setDB2Region(3);
				pickSubsystem.setInputValue("IR3A");
			} else if (args[i].equals("-cust")) {
				DB2.setDB2Region(2);
				pickSubsystem.setInputValue("CUSTOMER");
			} else {
				DB2.setDB2Region(4);
				pickSubsystem.setInputValue("PRODUCTION");
			}
		}
	}

	/**
	 * Resolves an item's asset tag through the cache. On a miss it queries every configured serial
	 * row for the item's invoice in the ECD region and caches each row's tag under that row's key,
	 * so later items of the same invoice are answered without another query. Returns null when no
	 * row has the item's key or any step fails.
	 */
	public String retrieveAssetId(DataModel aDataModel) {

		int i;
		String region = "ECD";
		String sql = retrieveAssetIdSQL(region);
		String key = getSerialKeyFromItem(aDataModel);

		if (assetIdCache.containsKey(key)){
			return (String) assetIdCache.get(key);
		}

		Connection conn = null;
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.append(sql)
						.append("\n")
						.toString());
		}
		if (conn == null) {
			this.error("Error connecting to database\n");
			return null;
		}

		// Prepared once, against the connection handed out on the first call, and reused for every
		// later call in the run.
		if (preparedStatementQueryAssetId == null) {
			try {
				preparedStatementQueryAssetId = conn.prepareStatement(sql);
			} catch (SQLException exc) {
				this.error(
						new StringBuffer(String.valueOf(exc.toString()))
							.append("\n")
							.append(sql)
							.append("\n")
							.toString());
				return null;
			}
		}
		ResultSet results = null;
		try {
			int z = 1;
			preparedStatementQueryAssetId.setString(z++, aDataModel.getString(TPID_CODE));
			// The second parameter is chosen by the icad prefix: "04" when it starts with I,
			// otherwise "02".
			if (aDataModel.getString(ICAD_NO).startsWith("I")){
				preparedStatementQueryAssetId.setString(z++, "04");
			} else {
				preparedStatementQueryAssetId.setString(z++, "02");
			}
			preparedStatementQueryAssetId.setString(z++, aDataModel.getString(INVOICE_NO));
			preparedStatementQueryAssetId.setString(z++, aDataModel.getString(INVOICE_DATE));
			
			results =
				DB2.executePreparedQuery(
					conn,
					preparedStatementQueryAssetId,
					sql,
					3600);
		} catch (SQLException exc) {
			this.error(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
			return null;
		}
		if (results == null) {
			this.error("Error retrieving tinvser records\n");
			return null;
		}
		try {
			// Columns are read in select order: line, sub-line, serial control, then asset tag.
			while (results.next()) {
				i = 1;
				assetIdCache.put(getSerialKeyFromItem(
									 aDataModel, 
									 DB2.getString(results, i++),    /* LINE_NO */
					  				 DB2.getString(results, i++),    /* SUB_LINE_NO */
					  				 DB2.getString(results, i++)	 /* SERIAL_CONTROL	*/
				  		 ),
								 DB2.getString(results, i++) 		/* ASSET_TAG */
				);
			}

			// Rebuilt from the item so the answer comes from what the query just cached; if no
			// returned row had this item's line, sub-line and serial control, the result is null.
			key = getSerialKeyFromItem(aDataModel);
			if (assetIdCache.containsKey(key)){
				return (String) assetIdCache.get(key);
			} else {
				return null;
			}
		} catch (SQLException exc) {
			this.error(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
			return null;
		}
	}

	/**
	 * Four placeholders, bound in order by retrieveAssetId: TPID code, country code, invoice
	 * number and invoice date; only rows with CONFIG_USED_FLAG Y are returned.
	 */
	public String retrieveAssetIdSQL(String region) {
		return new StringBuffer("select LINE_NO, SUB_LINE_NO, SERIAL_CTR, ASSET_TAG from ")
			.append(DB2.getSchema(region))
			.append("tinvser where TPID_CODE = ? and TPID_CNTRY = ? and INVOICE_NO = ? and INVOICE_DATE = ? AND CONFIG_USED_FLAG ='Y' ")
			.toString();
	}

	/**
	 * Reads all candidate items with one unprepared query. Returns null on any connection, query
	 * or read failure (query and read failures go only to debug) and an empty list when nothing
	 * matches.
	 */
	public ArrayList retrieveItems() {
		String region = "ICC";
		String sql = retrieveItemsSQL(region);
		Connection conn = null;
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.append(sql)
						.append("\n")
						.toString());
		}
		if (conn == null) {
			this.error("Error connecting to database\n");
			return null;
		}

		ResultSet results = null;
		try {
			results = DB2.executeQuery(conn, sql);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
			return null;
		}
		if (results == null) {
			this.error("Error retrieving ca2 records\n");
			return null;
		}
		ArrayList dataList = new ArrayList();
		try {
			DataModel item = null;
			while (results.next()) {
				item = new DataModel(ITEMFIELDCOUNT);
				for (int index = 1; index <= ITEMFIELDCOUNT; index++) {
					// JDBC columns are 1-based while DataModel slots are 0-based, hence index-1.
					item.set(index-1, DB2.getString(results, index));
				}
				dataList.add(item);
			}
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
			return null;
		}
		return dataList;
	}

	/**
	 * The select-list order must match the ICAD_NO to SERIAL_CONTROL indices. The filters pick
	 * items whose ASSET_ID is empty but whose serial number is not, with input type E, joining ca1
	 * to ca2 on icad number and ca2 to ca3 on icad number, invoice number and date; execute relies
	 * on the order by clause for its grouping.
	 */
	public String retrieveItemsSQL(String region) {
		return new StringBuffer("select ca2.I_ICAD_NO, ca1.I_SUPPLM_NO, ca2.I_SEQ_NO, ca3.I_TPID_CODE, ca3.I_INVOICE_NO, ca3.D_INVOICE_DATE, LINE_NO, SUB_LINE_NO, I_QUOTE_ITEMS from ")
		.append(DB2.getSchema(region))
		.append("a81t0ca1 ca1, ")
		.append(DB2.getSchema(region))
		.append("a81t0ca2 ca2, ")
		.append(DB2.getSchema(region))
		.append("a81t0ca3 ca3 where ca3.I_TPID_CODE = 'ICCCS' and ca1.d_ca1_tbl_updt >= '2002-07-24-00.00.00.000000' and ASSET_ID = '' and I_SERIAL_NO <> '' and I_INPUT_TYPE = 'E' and ca1.i_icad_no = ca2.i_icad_no and ca2.i_icad_no = ca3.i_icad_no and ca2.i_invoice_no = ca3.i_invoice_no and ca2.d_invoice_date = ca3.d_invoice_date order by i_icad_no, i_seq_no")
		.toString();

	}

	/**
	 * Returns the accepted date of the item's supplement from the first matching row, or null when
	 * there is none or a step fails; execute treats null and blank alike.
	 */
	public String retrieveSupplement(DataModel aDataModel) {
		String region = "ICC";
		String sql = retrieveSupplementSQL(region);
		Connection conn = null;
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.append(sql)
						.append("\n")
						.toString());
		}
		if (conn == null) {
			this.error("Error connecting to database\n");
			return null;
		}
		if (preparedStatementQuerySupplement == null) {
			try {
				preparedStatementQuerySupplement = conn.prepareStatement(sql);
			} catch (SQLException exc) {
				this.debug(
						new StringBuffer(String.valueOf(exc.toString()))
							.append("\n")
							.append(sql)
							.append("\n")
							.toString());
				return null;
			}
		}
		ResultSet results = null;
		try {
			int z = 1;
			// The single placeholder is the item's supplement number.
			preparedStatementQuerySupplement.setString(z++, aDataModel.getString(I_SUPPLM_NO));
			results =
				DB2.executePreparedQuery(
					conn,
					preparedStatementQuerySupplement,
					sql,
					3600);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
			return null;
		}
		if (results == null) {
			this.error("Error retrieving tinvser records\n");
			return null;
		}
		try {
			if (results.next()) {
				return DB2.getString(results, 1);   /* Accepted Date */
			}
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
		}
		return null;
	}

	public String retrieveSupplementSQL(String region) {
		return new StringBuffer("select d_supplm_accptd from ")
		.append(DB2.getSchema(region))
		.append("a81v0csu where i_tla_supplm = ? and d_supplm_accptd is not null")
		.toString();
	}

	/**
	 * The divider is set again after the frame is shown.
	 */
	public void setVisible() {
		this.getJFrame1().setVisible(true);
		this.getJSplitPane1().setDividerLocation(100);
	}

	/**
	 * Builds a readable copy of the SQL for the log; the statements themselves run with bound
	 * parameters, not this text. Each pass replaces the first remaining ? counting from the start,
	 * so "a = ? and b = ?" with 'x' and 5 gives "a = 'x' and b = 5"; extra parameters are ignored
	 * and unmatched marks stay.
	 */
	public String substituteParameters(String sql, String[] parms) {
		StringBuffer newSQL = new StringBuffer(sql);
		int indexOfMark = 0;
		for (int i = 0; i < parms.length; i++) {
			indexOfMark = newSQL.toString().indexOf("?");
			if (indexOfMark >= 0) {
				newSQL.replace(indexOfMark, indexOfMark + 1, parms[i]);
			}
		}
		return newSQL.toString();
	}

	/**
	 * Writes the asset id to the ca2 row chosen by icad number, sequence number, invoice number
	 * and date, stamping it with updateTimeStamp. Failures are reported to the window and never
	 * thrown.
	 */
	public void updateAssetId(DataModel aDataModel, String assetId) {

		String region = "ICC";
		String sql =  updateAssetIdSQL(region);
		Connection conn = null;
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.append(sql)
						.append("\n")
						.toString());
		}
		if (conn == null) {
			this.error("Error connecting to database");
			return;
		}
		
        if (preparedStatementUpdateAssetId == null) {
            try {
				preparedStatementUpdateAssetId = conn.prepareStatement(sql);
            } catch (SQLException exc) {
				this.debug(
						new StringBuffer(String.valueOf(exc.toString()))
							.append("\n")
							.append(sql)
							.append("\n")
							.toString());
                return;
            }
        }

        int results = 0;
		try {
			int z = 1;
  			// Bound in the placeholder order of updateAssetIdSQL; SEQ_NO is bound as an int.
  			preparedStatementUpdateAssetId.setString(z++, assetId);
  			preparedStatementUpdateAssetId.setTimestamp(z++, updateTimeStamp);
  			preparedStatementUpdateAssetId.setString(z++, aDataModel.getString(ICAD_NO));
  			preparedStatementUpdateAssetId.setInt(z++, aDataModel.getInt(SEQ_NO));
  			preparedStatementUpdateAssetId.setString(z++, aDataModel.getString(INVOICE_NO));
  			preparedStatementUpdateAssetId.setString(z++, aDataModel.getString(INVOICE_DATE));
  			
			results = DB2.executePreparedUpdate(conn, preparedStatementUpdateAssetId, sql,3600) ;
			// Values for the logged copy of the statement, in the same order as the bindings, with
			// the text columns formatted through getSqlString and DB2.sqlString.
			String [] data = {
					DB2.sqlString(assetId),				 /*  1 */
					updateTimeStamp.toString(),			 /*  2 */
					aDataModel.getSqlString(ICAD_NO),	 /*	3 */
					aDataModel.getString(SEQ_NO),		 /* 	4 */
					aDataModel.getSqlString(INVOICE_NO), /*  5 */
					aDataModel.getSqlString(INVOICE_DATE)/*  6 */
			};
			this.getJTextArea1().append(
				new StringBuffer(
					substituteParameters(
						sql,
						data))
					.append("\n")
					.toString());
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
		}
		// results stays 0 when the update throws, so an exception, no matching row or more than
		// one row all lead to this error.
		if (results != 1) {
			this.error("Error updating ca2 records");
			return;
		}
	}

	/**
	 * Six placeholders: asset id, update timestamp, icad number, sequence number, invoice number,
	 * invoice date.
	 */
	public String updateAssetIdSQL(String region) {
		return new StringBuffer("update ")
			.append(DB2.getSchema(region))
			.append("a81t0ca2 set ASSET_ID = ?, i_update_source = 'ASSET', D_CA2_TBL_UPDT = ? where I_ICAD_NO = ? and I_SEQ_NO = ? and I_INVOICE_NO = ? and D_INVOICE_DATE = ?")
			.toString();
	}

	/**
	 * For the item's supplement number, sets the sent flag to N, clears the accepted date and
	 * stamps the row; failures are reported, not thrown, and results stays 0 after an exception.
	 */
	public void updateSentFlag(DataModel aDataModel) {

		String region = "ICC";
		String sql =  updateSentFlagSQL(region);
		Connection conn = null;
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.append(sql)
						.append("\n")
						.toString());
		}
		if (conn == null) {
			this.error("Error connecting to database");
			return;
		}
		
        if (preparedStatementUpdateSentFlag == null) {
            try {
				preparedStatementUpdateSentFlag = conn.prepareStatement(sql);
            } catch (SQLException exc) {
				this.debug(
						new StringBuffer(String.valueOf(exc.toString()))
							.append("\n")
							.append(sql)
							.append("\n")
							.toString());
                return;
            }
        }

        int results = 0;
		try {
			int z = 1;
			preparedStatementUpdateSentFlag.setTimestamp(z++, updateTimeStamp);
			preparedStatementUpdateSentFlag.setString(z++, aDataModel.getString(I_SUPPLM_NO));
			
			results =
				DB2.executePreparedUpdate(conn, preparedStatementUpdateSentFlag, sql, 3600);
			String [] data = {
					updateTimeStamp.toString(),				 /*  1 */
					aDataModel.getSqlString(I_SUPPLM_NO)	 /*	2 */
			};
			this.getJTextArea1().append(
				new StringBuffer(
					substituteParameters(
						sql,
						data))
					.append("\n")
					.toString());
					
		} catch (SQLException exc) {
			this.debug(
					new StringBuffer(String.valueOf(exc.toString()))
						.append("\n")
						.toString());
		}
		if (results != 1) {
			this.error("Error updating csu records");
			return;
		}
	}

	/**
	 * Two placeholders: update timestamp, then supplement number.
	 */
	public String updateSentFlagSQL(String region) {
		return new StringBuffer("update ")
			.append(DB2.getSchema(region))
			.append("a81t0csu set F_ICA_CONFIG_SENT = 'N', I_UPDATE_SOURCE = 'ASSET', d_supplm_accptd = null, D_SUP_TBL_UPDT = ? where i_tla_supplm = ?")
			.toString();
	}

	public boolean validateInput() {
		return true;
	}

	/**
	 * Gives the controller its frame; connPtoP2SetTarget links the frame back to the controller.
	 */
	private void connPtoP1SetTarget() {
		try {
			this.setViewFrame(getJFrame1());
		} catch (Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}

	private void connPtoP2SetTarget() {
		try {
			this.getJFrame1().setEventController(this);
		} catch (Throwable ivjExc) {
			this.handleException(ivjExc);
		}
	}
}
