/*
 * Starts and hosts the contract application's main window and owns its shared static
 * configuration. main builds the frame, whose content pane holds a scroll pane around a
 * JPanelCreateSupplement. The panel's controller is mirrored into this frame and given the frame
 * back; main then picks a database region from the arguments and sends the controller a Signon
 * action. Configuration lives in one static Properties object built on first use from an encrypted
 * local file, hard-coded constants and an encrypted file fetched over FTP, and saveProperties
 * writes it back encrypted when the program ends. The constructor must run before
 * initializeProperties, because the latter hands the stored instance to Debugger.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.Cryptography;
import com.ibm.igf.nacontract.controller.UpdateManager;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.net.FTPClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * MainMenu is the main class of the program.  
 *
 */
public class MainMenu extends JFrame implements com.ibm.igf.hmvc.Debuggable {
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	/**
	 * Re-entrancy guard for connPtoP1SetTarget, so that a property change fired while the
	 * controller is being copied cannot start a second, nested copy.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	/**
	 * One handler instance serves as both the window listener of this frame and the
	 * property-change listener of the panel; initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * Controller shared with the panel; it is copied from the panel, never created here, and may
	 * stay null if the panel has none.
	 */
	private ControllerCreateSupplement ivjControllerCreateSupplement = null;
	private JPanelCreateSupplement ivjJPanelCreateSupplement1 = null;
	/** Existing instance of the program */
	private static transient MainMenu mainMenu = null;
	/** Disk file to which to debug to if it is a release version */
	private static FileOutputStream debugFile = null;
	/** Properties from the program's properties file - must be loaded from getPropertiesManager() */
	private static Properties propertiesManager = null;
	/** Relative path of local properties file */
	private final static transient String propertiesFileName = "ccprep_properties.ini.cya";
	/** Relative path of ftp properties file */
	private final static transient String ftpPropertiesFileName = "ccprep_passwords.ini.cya";

	/**
	 * Routes the two event kinds this frame cares about to the generated connection methods and
	 * ignores all other window events.
	 */
	class IvjEventHandler
		implements java.awt.event.WindowListener, java.beans.PropertyChangeListener {

		/**
		 * Only the panel's "controllerCreateSupplement" property is acted on, so any other
		 * property change from the panel or from other sources is ignored.
		 */
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == MainMenu.this.getJPanelCreateSupplement1()
				&& (evt.getPropertyName().equals("controllerCreateSupplement")))
				connPtoP1SetTarget();
		}

		public void windowActivated(java.awt.event.WindowEvent e) {
		}

		public void windowClosed(java.awt.event.WindowEvent e) {
		}

		/**
		 * Closing this frame runs endProgram, which exits the JVM before the dispose-on-close step
		 * would normally complete.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == MainMenu.this)
				connEtoC1(e);
		}

		public void windowDeactivated(java.awt.event.WindowEvent e) {
		}

		public void windowDeiconified(java.awt.event.WindowEvent e) {
		}

		public void windowIconified(java.awt.event.WindowEvent e) {
		}

		public void windowOpened(java.awt.event.WindowEvent e) {
		}
	}
	/**
	 * Creates a new instance of MainMenu.
	 *
	 */
	public MainMenu() {
		super();
		// Builds the component tree and wiring, then records this frame as the single instance
		// returned by getMainMenu.
		initialize();
	}
	/**
	 * Creates a MainMenu with the given title, without initializing its contents.
	 *
	 * @param title 
	 */
	public MainMenu(String title) {
		// Unlike the no-argument constructor, this skips initialize, so no panel or controller is
		// wired and getMainMenu is not updated.
		super(title);
	}
	/**
	 * MainMenu - Handles the 'windowClosing' event associated with
	 * this Frame
	 *
	 * @param event WindowEvent indicating the window is closing
	 */
	private void connEtoC1(WindowEvent event) {
		// Any failure during shutdown is only printed; if System.exit was not reached, the default
		// dispose-on-close still runs and main's windowClosed listener exits instead.
		try {
			endProgram();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM2
	 *
	 * @return java.awt.Component
	 */
	private java.awt.Component connEtoM2() {
		java.awt.Component connEtoM2Result = null;
		return connEtoM2Result;
	}
	/**
	 * (JPanelCreateSupplement1.controllerCreateSupplement <--> MainMenu.controllerCreateSupplement)
	 * 
	 *
	 */
	private void connPtoP1SetTarget() {
		try {
			// While a copy is in progress the flag is true, so a nested call returns at once
			// instead of recursing through setControllerCreateSupplement.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				setControllerCreateSupplement(
					getJPanelCreateSupplement1().getControllerCreateSupplement());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// Clearing the flag on failure keeps later property changes able to sync the
			// controller again.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (MainMenu.controllerCreateSupplement <--> ControllerCreateSupplement.jFrame)
	 * 
	 *
	 */
	private void connPtoP2SetTarget() {
		try {
			// Hands the frame to the controller so it can parent its own windows; skipped while no
			// controller has been copied yet.
			if (getControllerCreateSupplement() != null)
				getControllerCreateSupplement().setJFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * debug - Used to report debug messages
	 *
	 * @param message java.lang.String
	 */
	public void debug(java.lang.String message) {
		// region 0 is development: print to the console
		if (DB2Model.getDB2Region() == 0)
			System.out.println(message);
		else {
			try {
				// The debug file is opened lazily once per run and kept open; opening it truncates
				// any earlier file in the working directory.
				if (debugFile == null)
					debugFile = new FileOutputStream(new File("nacontract.dbg"));
				// Each message is written with a trailing newline and flushed at once, so the file
				// is complete even if the program exits abruptly.
				debugFile.write((message + "\n").getBytes());
				debugFile.flush();
			} catch (java.io.IOException exc) {
				// If the file cannot be opened or written, the message still reaches the console
				// rather than being lost.
				System.out.println(message);
			}
		}
	}
	/**
	 * decryptInputStream
	 *
	 * @return InputStream
	 * @param source InputStream
	 */
	public static InputStream decryptInputStream(InputStream source) throws java.io.IOException, java.io.FileNotFoundException, java.io.StreamCorruptedException {
		// Requires propertiesManager to be non-null with FTPDATA set, since the key is read from
		// it; a progress monitor with no parent window is shown only if decryption takes long.
		javax.swing.ProgressMonitorInputStream is =
		new javax.swing.ProgressMonitorInputStream(null, "Decrypting", source);
		// The encrypted data is expected as a Java object stream, the same format that
		// encryptOutputStream writes.
		ObjectInputStream ois = new ObjectInputStream(is);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		String password = propertiesManager.getProperty("FTPDATA");
		Cryptography.dcryptStream(
			ois,
			os,
			password.toCharArray());
		os.flush();
		// The whole plaintext is buffered in memory and returned as a byte stream, so callers such
		// as Properties.load read decrypted data only.
		ByteArrayInputStream dis = new ByteArrayInputStream(os.toByteArray());
		os.close();
		return dis;
	}
	/**
	 * encryptOutputStream
	 *
	 * @param source ByteArrayOutputStream
	 * @param destination java.lang.String
	 */
	public static void encryptOutputStream(ByteArrayOutputStream source, String destination) throws java.io.IOException, java.io.FileNotFoundException, java.io.StreamCorruptedException {
		// Mirror of decryptInputStream: the same FTPDATA key and object stream format are used, so
		// files written here can be read back by it.
		ByteArrayInputStream is = new ByteArrayInputStream(source.toByteArray());
		File dest = new File(destination);
		// The old file is removed first; the result of delete is ignored, so a missing file is not
		// an error.
		dest.delete();
		ObjectOutputStream os =
			new ObjectOutputStream(new FileOutputStream(destination));
		String password = propertiesManager.getProperty("FTPDATA");
		// The plaintext bytes are encrypted straight into the destination file with a fixed hint
		// string.
		Cryptography.ecryptStream(
			is,
			os,
			password.toCharArray(),
			"No Hint");
		is.close();
		os.flush();
		os.close();
	}
	/**
	 * endProgram - This method should be called when the user wants to exit the program.
	 * The need to do any cleanup activities should be met here.
	 *
	 */
	public void endProgram() {
		endProgram(0);
	}
	/**
	 * Saves the properties, closes the database connections and exits with the given code.
	 */
	public void endProgram(int exitValue) {
		// Properties are saved before the database connections close and the JVM exits, because
		// System.exit ends the process and nothing after it runs.
		saveProperties();
		DB2Model.closeDBConnections();
		System.exit(exitValue);
	}
	/**
	 * error - outputs an error message.
	 *
	 * @param msg java.lang.String
	 */
	public void error(java.lang.String msg) {
		// Errors go to the controller, which can report them to the user, once one is attached;
		// before that they fall back to debug output.
		if (getControllerCreateSupplement() != null)
			getControllerCreateSupplement().error(msg);
		else
			debug(msg);
	}
	/**
	 * This is the getter method for the controllerCreateSupplement property.
	 *
	 * @see #setControllerCreateSupplement
	 * @return com.ibm.igf.nacontract.controller.ControllerCreateSupplement
	 */
	public com.ibm.igf.nacontract.controller.ControllerCreateSupplement getControllerCreateSupplement() {
		return ivjControllerCreateSupplement;
	}
	/**
	 * Return the JFrameContentPane property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameContentPane() {
		// Lazily builds the content pane with a BorderLayout and the scroll pane in its centre;
		// errors are printed and the possibly half-built pane is still returned.
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new BorderLayout());
				// The recursive getter call is safe here because the field was already assigned
				// above, so it returns the new pane instead of building another.
				getJFrameContentPane().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}
	/**
	 * Return the JPanelCreateSupplement1 property value.
	 *
	 * @return com.ibm.igf.nacontract.gui.JPanelCreateSupplement
	 */
	private JPanelCreateSupplement getJPanelCreateSupplement1() {
		// Lazily creates the supplement panel; it is the only source of the controller that
		// connPtoP1SetTarget copies.
		if (ivjJPanelCreateSupplement1 == null) {
			try {
				ivjJPanelCreateSupplement1 =
					new JPanelCreateSupplement();
				ivjJPanelCreateSupplement1.setName("JPanelCreateSupplement1");
				ivjJPanelCreateSupplement1.setLocation(0, 0);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCreateSupplement1;
	}
	/**
	 * Return the JScrollPane1 property value.
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				// The panel becomes the viewport view, so a panel larger than the window can be
				// scrolled rather than clipped.
				getJScrollPane1().setViewportView(getJPanelCreateSupplement1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	/**
	 * Returns the existing instance of the program.
	 * @return com.ibm.igf.nacontract.gui.MainMenu
	 */
	public static MainMenu getMainMenu() {
		// Null until the no-argument constructor has run.
		return mainMenu;
	}
	/**
	 * Returns the program's properties, building and loading them on first use.
	 * @return java.util.Properties
	 */
	public static Properties getPropertiesManager() {
		// Built only once; later calls return the same shared object, which initializeProperties
		// also hands to other components.
		if (propertiesManager == null) {
			propertiesManager = new Properties();
			// Application title
			propertiesManager.setProperty(
				"APPLICATIONTITLE",
				"North American Contract Management");
			// FTP data
			propertiesManager.setProperty("FTPDATA", "<FTPDATA_KEY>");
			// FTPDATA is set just before this load because decryptInputStream reads it; a missing
			// or unreadable local file is only logged, and the defaults remain.
			try {
				FileInputStream is = new FileInputStream(propertiesFileName);
				try {
					propertiesManager.load(decryptInputStream(is));
				} finally {
					is.close();
				}
			} catch (Exception exc) {
				Debugger.debug(exc.toString());
			}
			// FTP urls
			propertiesManager.setProperty(
				"FTP_URL_0",
				"ftp://ftp.vendor.example/infomgmt/contract_applications_production/");
			// These constants are set after the local file is loaded, so any same-named value from
			// that file is replaced, and the FTP locations tried by refreshPropertiesManager
			// always come from here.
			propertiesManager.setProperty(
				"FTP_URL_1",
				"ftp://files.vendor.example/home/appuser/web/public/update/ccprep/");
			propertiesManager.setProperty(
				"FTP_URL_2",
				"ftp://ftp.vendor.example/infomgmt/contract_applications_production/");
			// Server machine names
			propertiesManager.setProperty(
				"APTSSERVER_PROD_REGION",
				"prodhost.example");
			propertiesManager.setProperty(
				"APTSSERVER_CUSTTEST_REGION",
				"devhost.example");
			propertiesManager.setProperty(
				"APTSSERVER_DEV_REGION",
				"devhost.example");
			propertiesManager.setProperty(
				"APTSSERVER_PRODSIM_REGION",
				"devhost.example");
			// Scan directories
			propertiesManager.setProperty(
				"SCANDIRECTORY_PROD_REGION",
			"/autoscan/ccprep/prd/");
			propertiesManager.setProperty(
				"SCANDIRECTORY_CUSTTEST_REGION",
			"/autoscan/ccprep/uat/");
			propertiesManager.setProperty(
				"SCANDIRECTORY_DEV_REGION",
			"/autoscan/ccprep/int/");
			propertiesManager.setProperty(
				"SCANDIRECTORY_PRODSIM_REGION",
			"/autoscan/ccprep/uat/");
			// DB2 constants
			propertiesManager.setProperty(
				"DB2INSTNODE",
				"Software\\IBM\\DB2");
			propertiesManager.setProperty("DB2INSTKEY", "DB2 Path Name");
			propertiesManager.setProperty(
				"DB2REGNODE",
				"Software\\IBM\\DB2\\DB2 Connect Personal Edition\\CurrentVersion");
			propertiesManager.setProperty("DB2REGKEY", "Version");
			// Database constants
			propertiesManager.setProperty("DSND_PROD_REGION", "USIBMAS7");
			// Database keys follow SYSTEM_REGIONNAME_REGION for the location and
			// SYSTEM_REGIONNAME_SCHEMA for the schema, one pair per region name used by main.
			propertiesManager.setProperty("DSND_CUSTTEST_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSND_IR3ATEST_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSND_USERTEST_REGION", "DSND");
			propertiesManager.setProperty("DSND_DEV_REGION", "DSND");
			propertiesManager.setProperty("DSND_PRODSIM_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSND_PROD_SCHEMA", "A81PDBA.");
			propertiesManager.setProperty("DSND_CUSTTEST_SCHEMA", "A81UDBA.");
			propertiesManager.setProperty("DSND_IR3ATEST_SCHEMA", "A81ADBA.");
			propertiesManager.setProperty("DSND_USERTEST_SCHEMA", "A81TDBA.");
			propertiesManager.setProperty("DSND_DEV_SCHEMA", "A81DDBA.");
			propertiesManager.setProperty("DSND_PRODSIM_SCHEMA", "A81UDBA.");
			propertiesManager.setProperty("ECD_PROD_REGION", "DSN");
			propertiesManager.setProperty("ECD_CUSTTEST_REGION", "DSNDUAT");
			propertiesManager.setProperty("ECD_IR3ATEST_REGION", "DSND");
			propertiesManager.setProperty("ECD_USERTEST_REGION", "DSND");
			propertiesManager.setProperty("ECD_DEV_REGION", "DSND");
			propertiesManager.setProperty("ECD_PRODSIM_REGION", "DSNDUAT");
			propertiesManager.setProperty("ECD_PROD_SCHEMA", "ECPDBA.");
			propertiesManager.setProperty("ECD_CUSTTEST_SCHEMA", "ECR2IDBA.");
			propertiesManager.setProperty("ECD_IR3ATEST_SCHEMA", "ECDDBA.");
			propertiesManager.setProperty("ECD_USERTEST_SCHEMA", "ECDDBA.");
			propertiesManager.setProperty("ECD_DEV_SCHEMA", "ECCI1DBA.");
			propertiesManager.setProperty("ECD_PRODSIM_SCHEMA", "ECR2IDBA.");
			propertiesManager.setProperty("ICC_PROD_REGION", "DSN2PRD");
			propertiesManager.setProperty("ICC_CUSTTEST_REGION", "DSNSYS");
			propertiesManager.setProperty("ICC_IR3ATEST_REGION", "DSNSYS");
			propertiesManager.setProperty("ICC_USERTEST_REGION", "DSNSYS");
			propertiesManager.setProperty("ICC_DEV_REGION", "DSN5DEV");
			propertiesManager.setProperty("ICC_PRODSIM_REGION", "DSNSYS");
			propertiesManager.setProperty("ICC_PROD_SCHEMA", "ICCID.");
			propertiesManager.setProperty("ICC_CUSTTEST_SCHEMA", "ICCID.");
			propertiesManager.setProperty("ICC_IR3ATEST_SCHEMA", "ICCID.");
			propertiesManager.setProperty("ICC_USERTEST_SCHEMA", "ICCID.");
			propertiesManager.setProperty("ICC_DEV_SCHEMA", "ICCID.");
			propertiesManager.setProperty("ICC_PRODSIM_SCHEMA", "ICCID.");
			propertiesManager.setProperty("CMR_PROD_REGION", "DSN2PRD");
			propertiesManager.setProperty("CMR_CUSTTEST_REGION", "DSN5DEV");
			propertiesManager.setProperty("CMR_IR3ATEST_REGION", "DSN5DEV");
			propertiesManager.setProperty("CMR_USERTEST_REGION", "DSN5DEV");
			propertiesManager.setProperty("CMR_DEV_REGION", "DSN5DEV");
			propertiesManager.setProperty("CMR_PRODSIM_REGION", "DSN5DEV");
			propertiesManager.setProperty("CMR_PROD_SCHEMA", "CMRID.");
			propertiesManager.setProperty("CMR_CUSTTEST_SCHEMA", "CMRID.");
			propertiesManager.setProperty("CMR_IR3ATEST_SCHEMA", "CMRID.");
			propertiesManager.setProperty("CMR_USERTEST_SCHEMA", "CMRID.");
			propertiesManager.setProperty("CMR_DEV_SCHEMA", "CMRID.");
			propertiesManager.setProperty("CMR_PRODSIM_SCHEMA", "CMRID.");
			propertiesManager.setProperty("APTS_PROD_REGION", "BETAS400");
			propertiesManager.setProperty("APTS_CUSTTEST_REGION", "DEVAS400");
			propertiesManager.setProperty("APTS_IR3ATEST_REGION", "DEVAS400");
			propertiesManager.setProperty("APTS_USERTEST_REGION", "DEVAS400");
			propertiesManager.setProperty("APTS_DEV_REGION", "DEVAS400");
			propertiesManager.setProperty("APTS_PRODSIM_REGION", "DEVAS400");
			propertiesManager.setProperty("APTS_PROD_SCHEMA", "IGFRDB.");
			propertiesManager.setProperty("APTS_CUSTTEST_SCHEMA", "IGFRDBUAT.");
			propertiesManager.setProperty("APTS_IR3ATEST_SCHEMA", "IGFRDB.");
			propertiesManager.setProperty("APTS_USERTEST_SCHEMA", "IGFRDB.");
			propertiesManager.setProperty("APTS_DEV_SCHEMA", "IGFRDBINT.");
			propertiesManager.setProperty("APTS_PRODSIM_SCHEMA", "IGFRDB.");
			propertiesManager.setProperty("APTSQUEUE_DEV_SCHEMA", "ICCLIBFIL.");
			propertiesManager.setProperty("APTSQUEUE_CUSTTEST_SCHEMA", "ICCLIBFIL.");
			propertiesManager.setProperty("APTSQUEUE_PROD_SCHEMA", "ICCLIBFIL.");
			propertiesManager.setProperty("APTSQUEUE_PRODSIM_SCHEMA", "ICCLIBFIL.");
			propertiesManager.setProperty("APTSFTP_PROD_SCHEMA", "FTPAPT2.");
			propertiesManager.setProperty("APTSFTP_CUSTTEST_SCHEMA", "FTPAPT2UAT.");
			propertiesManager.setProperty("APTSFTP_DEV_SCHEMA", "FTPAPT2INT.");
			propertiesManager.setProperty("DEVAS400_DEV_USERNAME", "DEVUSER");
			propertiesManager.setProperty("DEVAS400_DEV_PASSWORD", "<DEVAS400_DEV_PASSWORD>");
			propertiesManager.setProperty("APTSFTP_PRODSIM_SCHEMA", "FTPAPT2UAT.");
			propertiesManager.setProperty("PRISM_PROD_REGION", "TORDSNQ");
			propertiesManager.setProperty("PRISM_CUSTTEST_REGION", "TORDSNQ");
			propertiesManager.setProperty("PRISM_IR3ATEST_REGION", "TORDSNQ");
			propertiesManager.setProperty("PRISM_USERTEST_REGION", "TORDSNG");
			propertiesManager.setProperty("PRISM_DEV_REGION", "TORDSNG");
			propertiesManager.setProperty("PRISM_PRODSIM_REGION", "TORDSNQ");
			propertiesManager.setProperty("PRISM_PROD_SCHEMA", "");
			propertiesManager.setProperty("PRISM_CUSTTEST_SCHEMA", "");
			propertiesManager.setProperty("PRISM_IR3ATEST_SCHEMA", "");
			propertiesManager.setProperty("PRISM_USERTEST_SCHEMA", "");
			propertiesManager.setProperty("PRISM_DEV_SCHEMA", "");
			propertiesManager.setProperty("PRISM_PRODSIM_SCHEMA", "");
			propertiesManager.setProperty("DSNDQUOTE_PROD_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSNDQUOTE_CUSTTEST_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSNDQUOTE_IR3ATEST_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSNDQUOTE_USERTEST_REGION", "DSND");
			propertiesManager.setProperty("DSNDQUOTE_DEV_REGION", "DSND");
			propertiesManager.setProperty("DSNDQUOTE_PRODSIM_REGION", "USIBMAS7");
			propertiesManager.setProperty("DSNDQUOTE_PROD_SCHEMA", "A81PDBA.");
			propertiesManager.setProperty("DSNDQUOTE_CUSTTEST_SCHEMA", "A81UDBA.");
			propertiesManager.setProperty("DSNDQUOTE_IR3ATEST_SCHEMA", "A81ADBA.");
			propertiesManager.setProperty("DSNDQUOTE_USERTEST_SCHEMA", "A81TDBA.");
			propertiesManager.setProperty("DSNDQUOTE_DEV_SCHEMA", "A81DDBA.");
			propertiesManager.setProperty("DSNDQUOTE_PRODSIM_SCHEMA", "A81UDBA.");
			// Date/time handling constants
			propertiesManager.setProperty("BLANKDATE", "0001-01-01");
			propertiesManager.setProperty("BLANKTIME", "00:00:00");
			// The FTP file is loaded last, so any value it holds overrides both the local file and
			// the constants above.
			refreshPropertiesManager();
		}
		return propertiesManager;
	}
	/**
	 * handleException - prints exceptions raised by the generated connection code
	 *
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Exceptions from the generated wiring are printed to standard output and otherwise
		// swallowed, so callers continue with whatever state was reached.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * initConnections
	 *
	 */
	private void initConnections() throws Exception {
		// The listener is attached before the first sync so that later controller changes on the
		// panel are mirrored too.
		getJPanelCreateSupplement1().addPropertyChangeListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		// Copies the panel's current controller now, then attaches this frame to it; the order
		// matters because connPtoP2SetTarget does nothing while the controller is null.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}
	/**
	 * initialize
	 */
	private void initialize() {
		try {
			setName("NAContract");
			// Disposing rather than exiting on close lets the windowClosing handler run endProgram
			// first.
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			setSize(750, 450);
			// The frame starts disabled; nothing in this class enables it again.
			setEnabled(false);
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Assigned outside the try, so the instance is recorded even if wiring failed.
		mainMenu = this;
	}
	/**
	 * initializeProperties - passes the properties to the shared components and sets their defaults
	 *
	 */
	public static void initializeProperties() {
		// The same Properties instance is shared, so later changes made through any of these
		// components are seen by all of them.
		com.ibm.igf.hmvc.TablePanel.setPropertiesManager(getPropertiesManager());
		DB2.setPropertiesManager(getPropertiesManager());
		FTPClient.setPropertiesManager(getPropertiesManager());
		// region 4 is production
		DB2.setDB2Region(4);
		DB2.setDebugFlag(false);
		// Passes the stored frame instance, which is null unless the frame was constructed first,
		// as main does.
		Debugger.setDebuggable(mainMenu);
		java.text.DecimalFormatSymbols symbs =
			new java.text.DecimalFormat().getDecimalFormatSymbols();
		// Only the decimal separator is forced to a period; the other symbols keep the default
		// locale's values.
		symbs.setDecimalSeparator('.');
		RegionalBigDecimal.setDecimalFormatSymbols(symbs);
	}
	/**
	 * main - Method used to start the program execution
	 *
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			// The frame is 750 by 450; on a 1024 by 768 screen it is placed at (137, 159), since
			// (1024 - 750) / 2 = 137 and (768 - 450) / 2 = 159.
			MainMenu aMainMenu = new MainMenu();
			Dimension screenSize =
				Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = aMainMenu.getSize();
			// getSize returns a copy, so clamping only affects the centring calculation; a frame
			// larger than the screen is placed at the top left edge and is not resized.
			if (frameSize.height > screenSize.height)
				frameSize.height = screenSize.height;
			if (frameSize.width > screenSize.width)
				frameSize.width = screenSize.width;
			aMainMenu.setLocation(
				(screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
			// Exit path used when the frame is disposed without endProgram having exited first.
			aMainMenu.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent e) {
					System.exit(0);
				}
			});
			aMainMenu.setVisible(true);
			// Runs after the frame exists so Debugger receives a non-null frame, and before
			// argument handling so the dialog and regions see loaded properties.
			initializeProperties();
			JDialogPickSubsystem pickSubsystem =
				new JDialogPickSubsystem(aMainMenu);
			// Each argument sets the region in turn, so with several region flags the last one
			// wins; with no arguments DB2Model's region is not set here at all.
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-ide")) {
					DB2Model.setIDE(true);
					pickSubsystem.setVisible(true);
					String subsystem = pickSubsystem.getInputValue();
					// A cancelled or unrecognised choice falls back to development; afterwards i--
					// makes the loop process the rewritten flag on the same slot.
					if (subsystem == null)
						args[i] = "-devel";
					else if (subsystem.equals("DEVELOPMENT"))
						args[i] = "-devel";
					else if (subsystem.equals("TEST"))
						args[i] = "-test";
					else if (subsystem.equals("IR3A"))
						args[i] = "-ir3a";
					else if (subsystem.equals("CUSTOMER"))
						args[i] = "-cust";
					else if (subsystem.equals("PRODUCTION"))
						args[i] = "-prod";
					else if (subsystem.equals("PRODSIM") || subsystem.equals("PRODUCTION SIMULATION"))
						args[i] = "-prodsim";
					else
						args[i] = "-devel";
					// reprocess the replaced argument
					i--;
				} else if (args[i].equals("-devel")) {
					// Region numbers used here and in updateTitle are 0 development, 1 test, 2
					// customer, 3 IR3A, 4 production and 5 production simulation.
					DB2Model.setDB2Region(0);
					pickSubsystem.setInputValue("DEVELOPMENT");
				} else if (args[i].equals("-test")) {
					DB2Model.setDB2Region(1);
					pickSubsystem.setInputValue("TEST");
				} else if (args[i].equals("-ir3a")) {
					DB2Model.setDB2Region(3);
					pickSubsystem.setInputValue("IR3A");
				} else if (args[i].equals("-cust")) {
					DB2Model.setDB2Region(2);
					pickSubsystem.setInputValue("CUSTOMER");
				} else if (args[i].equals("-prodsim")) {
					DB2Model.setDB2Region(5);
					pickSubsystem.setInputValue("PRODUCTION SIMULATION");
				} else {
					// Any unrecognised argument, including "-prod", selects production.
					DB2Model.setDB2Region(4);
					pickSubsystem.setInputValue("PRODUCTION");
				}
			}
			aMainMenu.updateTitle();
			// Starts the sign-on through the controller; if the panel supplied no controller this
			// throws, and the catch below only prints the trace.
			aMainMenu.getControllerCreateSupplement().actionPerformed(new java.awt.event.ActionEvent(aMainMenu, java.awt.event.ActionEvent.ACTION_PERFORMED, "Signon"));
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of MainMenu");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Does all real work of finding and retrieving the password file from the FTP locations and loading it into the property manager.
	 *
	 */
	public static void refreshPropertiesManager() {
		boolean loaded = false;
		// Tries FTP_URL_0, FTP_URL_1 and FTP_URL_2 in order and stops at the first that loads; for
		// example, if URL 0 fails and URL 1 loads, URL 2 is never contacted.
		for (int i = 0; i < 3 && !loaded; i++) {
			String ftpurl =
				propertiesManager.getProperty("FTP_URL_" + i);
			if (ftpurl != null && ftpurl.length() > 0) {
				String url = null;
				try {
					// The encrypted properties file name is appended to each base URL, so each
					// base URL is expected to end with a slash.
					url = ftpurl + ftpPropertiesFileName;
					URLConnection con = (new URL(url)).openConnection();
					if (con != null) {
						long filesize = con.getContentLength();
						java.io.BufferedInputStream is = new BufferedInputStream(con.getInputStream());
						try {
							// Loaded values are merged into the existing properties, overwriting
							// matching keys; the flag is set only after a successful load.
							propertiesManager.load(decryptInputStream(is));
							loaded = true;
							// Records which base location served the file; if no location loads,
							// this field is left unchanged.
							UpdateManager.ftpURL = ftpurl;
						} finally {
							is.close();
						}
					}
				} catch (Exception exc) {
					// Failures are only logged with the URL tried, and the loop moves on to the
					// next location.
					Debugger.debug(exc.toString() + " url = " + url);
				}
			}
		}
	}
	/**
	 * saveProperties
	 *
	 */
	public static void saveProperties() {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Everything currently held is saved, including the hard-coded constants and any
			// values fetched over FTP.
			getPropertiesManager().store(os, "Properties");
			// Overwrites the local file that getPropertiesManager reads on the next start; any
			// failure is only logged, so shutdown continues.
			encryptOutputStream(os, propertiesFileName);
		} catch (Exception exc) {
			Debugger.debug(exc.toString());
		}
	}
	/**
	 * This is the setter method for the controllerCreateSupplement property.
	 *
	 * @see #getControllerCreateSupplement
	 * @param newValue com.ibm.igf.nacontract.controller.ControllerCreateSupplement
	 */
	public void setControllerCreateSupplement(com.ibm.igf.nacontract.controller.ControllerCreateSupplement newValue) {
		// Identity comparison skips the update when the same controller is set again, so setJFrame
		// is not called redundantly.
		if (ivjControllerCreateSupplement != newValue) {
			try {
				getControllerCreateSupplement();
				ivjControllerCreateSupplement = newValue;
				// Every newly set controller is given this frame at once.
				connPtoP2SetTarget();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * setPropertiesManager
	 *
	 * @param newPropertiesManager java.util.Properties
	 */
	public void setPropertiesManager(Properties newPropertiesManager) {
		propertiesManager = newPropertiesManager;
	}
	/**
	 * updateTitle
	 *
	 */
	public void updateTitle() {
		// Builds "title  version" plus a region suffix; for example region 3 yields the
		// application title, two spaces, v1.37.Z and " -ir3a".
		StringBuffer title = new StringBuffer();
		title.append(getPropertiesManager().getProperty("APPLICATIONTITLE"));
		title.append("  ");
		title.append("v1.37.Z");
		// Production, region 4, and any unlisted region number get no suffix.
		if (DB2Model.getDB2Region() == 0)
			title.append(" -devel");
		if (DB2Model.getDB2Region() == 1)
			title.append(" -test");
		if (DB2Model.getDB2Region() == 3)
			title.append(" -ir3a");
		if (DB2Model.getDB2Region() == 2)
			title.append(" -cust");
		if (DB2Model.getDB2Region() == 5)
			title.append(" \u2013production simulation");
		this.setTitle(title.toString());
	}
}
