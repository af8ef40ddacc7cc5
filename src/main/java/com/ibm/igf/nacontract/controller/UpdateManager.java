/*
 * Checks an update server for a newer release, downloads the replacement files and decrypts some
 * of them into an updates folder, and registers a fixed set of DB2 connections. updateCheck drives
 * the flow. It fetches a version file through the URL-based ftpDownload and compares its text with
 * programVersion. It also treats any missing local file as out of date, and with the user's
 * consent downloads every listed file and decrypts the encrypted ones with decryptFile. Progress
 * monitors and dialogs use the shared frame, while debug and error forward text to the controller.
 * The static ftpURL must be set before updateCheck runs, and a successful update ends the process
 * with status 99.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.gui.JFrameOnlineUpdate;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ice.jni.registry.Registry;
import com.ice.jni.registry.RegistryException;
import com.ice.jni.registry.RegistryKey;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;
import javax.swing.ProgressMonitorInputStream;

/**
 * Holds the frame and controller given at construction; either may be null, in which case dialogs
 * have no parent and messages are dropped.
 */
public class UpdateManager {

	// Frame used as the parent for dialogs and progress monitors
	public JFrame frame = null;
		
	//version of the program running.
	public static final String programVersion = "v1.37.Z";

	//
	// The controller that this UpdateManager can use
	// to send a message back
	//
	public Object controller = null;

	//
	// Construct with the frame and the controller to report to
	//
	public UpdateManager(JFrame aFrame,
										   Object aController) {
		super();
		this.setFrame(aFrame);
		this.setController(aController);
								
	}
		
	/**
	 * The two instanceof checks are independent, so a controller of both types gets the message
	 * twice, and one of neither type, or null, gets nothing.
	 */
	public void debug(String msg) {
		//
		// forward this message to the controller
		//
		if ( getController() != null ) {
			if ( getController() instanceof EventController  )
				( (EventController) getController() ).debug(msg);
			if ( getController() instanceof Controller  )
				( (Controller) getController() ).debug(msg);
		}
			
	}

	/**
	 * 
	 * @param srcFile encrypted file
	 * @param destFile decrypted file
	 */
	public void decryptFile(String srcFile, String destFile) throws IOException, FileNotFoundException, StreamCorruptedException {
		// Reads srcFile as an object stream behind a progress monitor and passes it, with the
		// FTPDATA property as a char array, to Cryptography.dcryptStream, which writes destFile.
		File src = new File (srcFile);
		FileInputStream fin = new FileInputStream (src);
		ObjectInputStream in = null;
		try {
		in = new ObjectInputStream (new ProgressMonitorInputStream(getFrame(),"Decrypting", fin));
		// If destFile cannot be opened, the outer finally still closes the input side.
		BufferedOutputStream out = new BufferedOutputStream( new FileOutputStream ( new File (destFile)));
		try {
		String password = MainMenu.getPropertiesManager().getProperty("FTPDATA");
		Cryptography.dcryptStream(in, out, password.toCharArray());
		out.flush();
		} finally {
		out.close();
		}
		} finally {
		// The ObjectInputStream constructor reads a stream header at once, so if it fails 'in' is
		// still null and the raw file stream is closed directly; otherwise closing 'in' closes the
		// whole chain down to fin.
		if (in != null) in.close(); else fin.close();
		}
		// Reached only after a normal run, so any exception above leaves the encrypted source in
		// place.
		src.delete();
	}
	
	/**
	 * Same forwarding rules as debug: each matching controller type receives the message, and a
	 * null controller drops it.
	 */
	public void error(String msg) {
		//
		// forward this message to the controller
		//
		if ( getController() != null ) {
			if ( getController() instanceof EventController  )
				( (EventController) getController() ).error(msg);
			if ( getController() instanceof Controller  )
				( (Controller) getController() ).error(msg);
		}
	}
	
	/**
	 * Logs in anonymously, descends a fixed pair of directories, and downloads only a listed entry
	 * named nacprep.ver; the filename argument is shown as the progress note and then overwritten
	 * by each listed name.
	 */
	public void ftpDownload(String filename)throws MalformedURLException,FileNotFoundException,IOException
	{
		 String serverName = "ftp.vendor.example";
		 
		 debug("Files Downloading in Progress.. Please wait.\n");
		 FTPConnection ftp = null;
		 try
		 {
		 ftp = new FTPConnection(false);					
		 ftp.connect(serverName);					
		 if (ftp.login("anonymous","anonymous@host.example")) 
		 {
		   String files = ftp.listFiles();	
	       ProgressMonitor pmn=new ProgressMonitor(getFrame(),"Files Downloading.   Please wait",filename, 0, 8);		       
	       pmn.setMillisToDecideToPopup(200);		
	       pmn.setMillisToPopup(400);		       
		   String subDirs =ftp.listSubdirectories(); 
		   StringTokenizer st = new StringTokenizer(subDirs,ftp.lineTerm);
		   // These fixed names replace whatever listSubdirectories returned on the first pass, so
		   // changeDirectory is called with infomgmt and then contract_applications_production.
		   String allname[]={"infomgmt","contract_applications_production"};
		   String sdName = ""; 		   
		   if (st.hasMoreTokens()) 
			    sdName = st.nextToken();
		   int nameCount=allname.length;
		   for(int i=0;i<nameCount;i++)
		   {
		    	pmn.setProgress(i);		
				sdName=allname[i];					
				if(sdName.length()>0)
				{			
				  ftp.changeDirectory(sdName);					
				} 
				else 
				{				
				  Debugger.debug("There are no Subdirectories!.\n");				
				}		  			  
		   }
		   files = ftp.listFiles();								
		   st = new StringTokenizer(files,ftp.lineTerm);									
		   while (st.hasMoreTokens()) 
		   { 
		    filename = st.nextToken();														
			 // The match ignores case, so NACPREP.VER is also taken; every other listed name is
			 // skipped.
			 if(!filename.equalsIgnoreCase("nacprep.ver")) continue;
			 Debugger.debug("Downloading " + filename + " to the CCPREP directory .\n");													
			 try 
			 {
			 if (ftp.downloadFile(filename)) 
			 {
			 byte data[]=new byte[16];	
			 // The fetched file is renamed to tmpcprep.ver after deleting any old copy, then
			 // copied through FTPDOWNLOAD.TMP into nacprep.ver.
			 File downloadedFile =new File(filename);
			 String localfile = "tmpcprep.ver";								
			 File renamedFile = new File(localfile);							
			 renamedFile.delete();							
			 downloadedFile.renameTo(renamedFile); 							
			 String newcprep = renamedFile.getName();						
			 BufferedInputStream is = new BufferedInputStream(		
			 new FileInputStream(new File(newcprep)));							
			 File localFileHandle = new File("nacprep.ver");							
			 File tempFile = new File("FTPDOWNLOAD.TMP");							
			 tempFile.deleteOnExit();							
			 BufferedOutputStream os = new BufferedOutputStream(		
			 new FileOutputStream(tempFile));							
			 int bytesread = 0;							
			 byte [] dataBytes= new byte[ 512 ];    // also allocates memory							
			 // read returns -1 at end of stream, which ends the copy loop; a zero-length file
			 // writes nothing.
			 int bc = is.read(dataBytes);    // load the data, now
			 // every block is copied
			 while (bc >= 0) 
			 {	
			 bytesread += bc;								
			 os.write(dataBytes,0,bc);  // write out to the OS							
			 bc = is.read(dataBytes); 									
			 }
			 os.flush();							
			 os.close();							
			 is.close();							
			 // File.renameTo can fail on some platforms when the target exists, so the old
			 // nacprep.ver is removed first.
			 localFileHandle.delete();							
			 tempFile.renameTo(localFileHandle);							
			 renamedFile.deleteOnExit();							
			 Debugger.debug("nacprep.ver Download successful!.\n");							
			 pmn.close();					
			 } 		
			 else 
			 {							
			 pmn.close();							
			 Debugger.debug("Error downloading " + filename);														
			 }
			 }					
			 catch (Exception de) 
			 {		
			 pmn.close();				
			 Debugger.debug("ERROR: " + de.getMessage());				
			 // The wrapped exception is caught again by the outer catch and rewrapped, so callers
			 // see an IOException whose text contains this one's.
			 throw new IOException(de.getMessage());
			 }  
			}
			pmn.close();										
			ftp.logout();							
			ftp.disconnect();							
		  } 
		  else 
		  {									
			 Debugger.debug("Sorry. Could not connect to Server ftp.vendor.example..\n");
			 throw new IOException("Could not log in to " + serverName);
		  }				
	 } 
	 catch (Exception e) 
	 {						
		 // Every failure ends here, including the failed login above; logout and disconnect are
		 // tried with their errors ignored, and the exception is rethrown as an IOException
		 // carrying only its text.
		 e.printStackTrace();
		 Debugger.debug("Sorry. excpe ftpdownload\n");			
		 if (ftp != null)
		 {
			 try { ftp.logout(); } catch (Exception le) { }
			 try { ftp.disconnect(); } catch (Exception le) { }
		 }
		 throw new IOException(e.toString());
	 }		 		 
	}
	
	/**
	 * Downloads ftpURL plus filename through java.net.URL, so the URL scheme picks the protocol,
	 * into localfilename, or into filename when that is null. Unless forceDownload is set, an
	 * existing local file whose length equals the reported size is kept; for example, a 2048-byte
	 * remote file over a 2048-byte local file is skipped.
	 */
	public void ftpDownload(String ftpURL, String filename, String localfilename, boolean forceDownload) 
					throws MalformedURLException,FileNotFoundException,IOException {

		String url = ftpURL + filename;
		// Backslashes become forward slashes so names such as fonts\times.ttf form a valid URL
		// path.
		url = url.replace('\\', '/');
		if (localfilename == null) localfilename = filename; 
	    URLConnection con = new URL(url).openConnection();
	    File localFileHandle = new File(localfilename);
        // getContentLength gives -1 when the size is unknown; an existing file's length is never
        // negative, so such a download is never skipped.
        long filesize = con.getContentLength();
        int bytesread = 0;
        ProgressMonitor pm = new ProgressMonitor(getFrame(),"On-Line Update",
	                             filename, 0, (int) filesize);
        pm.setMillisToDecideToPopup(100);
        pm.setMillisToPopup(200);
       	debug(filename+" size is " + filesize);
        boolean doDownload = true;
        
        if (forceDownload == false && localFileHandle.exists()) {
        	long localsize = localFileHandle.length();
        	if (filesize == localsize) {
        		doDownload = false;
        		debug("identical file size, skipping file");
        	}
        }
        if (doDownload) {
	        BufferedInputStream is = new BufferedInputStream(con.getInputStream());
	        try {
	        // Data goes to a temporary file first, so a failed transfer leaves the old local file
	        // untouched. The same temporary name is used by the other overload, so downloads must
	        // not overlap.
	        File tempFile = new File("FTPDOWNLOAD.TMP");
	        tempFile.deleteOnExit();
	        BufferedOutputStream os = new BufferedOutputStream(
	                                    new FileOutputStream(tempFile));
	        try {
	        byte [] data= new byte[ 5*1024 ]; // also allocates memory
	        int bc = is.read(data);  // load the data, now
	
	        // With a known size the loop stops once bytesread reaches it, even if more bytes
	        // arrive; with -1 it runs to end of stream. Progress is set before bc is added, so it
	        // lags by one block.
	        while ((filesize < 0 || bytesread < filesize) && (bc >= 0)) {
	            pm.setProgress(bytesread);
	            bytesread += bc;
	            os.write(data,0,bc);  // write out to the OS
	            bc = is.read(data);
	        }
	        os.flush();
	        } finally {
	        os.close();
	        }
	        // The old file is deleted before the rename because renameTo may not replace an
	        // existing target.
	        localFileHandle.delete();
	        tempFile.renameTo(localFileHandle);
	        } finally {
	        pm.close();
	        is.close();
	        }
        }
	}

	
	
	public void ftpDownload(String ftpURL, String downloadFileName, boolean forceDownload) 
			throws MalformedURLException,FileNotFoundException,IOException {
		
		// The remote name is also used as the local path, relative to the working directory.
		ftpDownload(ftpURL,downloadFileName,downloadFileName,forceDownload);
	}
	
	//
	// Return the controller associated with this manager
	//
	public Object getController() {
		return controller;
	}

	//
	// Return the frame that this manager was
	// created with
	//
	public JFrame getFrame() {
		return frame;
	}

	/**
	 * Reads a string value from the Windows registry through the JNI registry library. Returns an
	 * empty string when openSubkey yields null, and also when reading the value fails, after
	 * logging the error.
	 */
	private String getStringCommand(String keyName, String subKeyName, String valueName) {
		
		RegistryKey key = Registry.getTopLevelKey(keyName);
		RegistryKey subKey = Registry.openSubkey(key, subKeyName, 1);
		if (subKey == null) {
			return "";
		}
		String command = "";
		try {
			command = subKey.getStringValue(valueName);
		} catch (RegistryException ex) {
			debug("ERROR getting registry value '" + valueName + "', " + ex.getMessage());
		}
		return command;
	}
	/**
	 * Runs the update as a standalone step: it builds the menu and its properties, selects DB2
	 * region 0, checks for updates, then registers connections and exits with 0, unless
	 * updateCheck has already exited with 99.
	 */
	public static void main(String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		System.out.println("Version " + programVersion);
		UpdateManager um = new UpdateManager(new ViewFrame(), new com.ibm.igf.nacontract.controller.Controller());
		um.updateCheck();
		um.updateConnections();
		System.exit(0);
	}

	//
	// set the active controller for this manager
	// 
	public void setController(Object newController) {
		controller = newController;
	}

	//
	// set the active frame for this manager
	// 
	public void setFrame(JFrame newFrame) {
		frame = newFrame;
	}

	/**
	 * Base URL for every update download; file names are appended directly, so it must end with a
	 * separator. updateCheck fails at once when it is null or blank.
	 */
	public static String ftpURL=null;		

	//
	// Check for and download an on-line update.
	//
	public boolean updateCheck() {
		// Returns false when the server can't be reached, when a region-4 user outside the IDE
		// declines, or when the update download fails. Otherwise it returns true, unless a
		// finished update exits the process.
		boolean ok = true;
		JFrame frame = getFrame();
		debug("Checking program versions.\n");
		
		JFrameOnlineUpdate onlupd = new JFrameOnlineUpdate();
		onlupd.setVisible(true);
		
		String baseURL = null;
		boolean connected = false;
		baseURL =  ftpURL;
		if (baseURL == null || baseURL.trim().length() == 0) {
			error("Error connecting to update server");
			onlupd.setVisible(false);
			return false;
		}
		
			
		try {
			// Forced, since the same-size check could otherwise keep an old version file that
			// holds different text.
			ftpDownload(baseURL,"nacprep.ver",true);
			connected = true;
		} catch (Exception exc) {
			debug("Update connection failed: " + exc.toString());	
		}
		if (connected == false) {
			error("Error connecting to update server");
			onlupd.setVisible(false);
			return false;
		}
		String fileName = "nacprep.ver";
	
		String version = programVersion;
		String versiontext = null;
		
		InputStream is = null;
		byte[] data = new byte[16];
		int backleveled = 0;
		boolean updatesDownloaded = false;
		
		try {
			is = new BufferedInputStream(new FileInputStream(new File(fileName)));
			// Reads at most 16 bytes; trim strips padding and line ends before the comparison.
			if (is.read(data,0,data.length) > 0) {
				versiontext = new String(data).trim();
				// The comparison is lexicographic: a server text of v1.38.A against v1.37.Z gives
				// a positive value, meaning an update exists, and an older text gives a negative
				// value, meaning a development build.
				backleveled = versiontext.compareTo(version);			
			}
				
			is.close();					
		} catch(Exception exc) {
			// On a read failure versiontext stays null and backleveled stays 0, so an update is
			// offered only if a listed file is missing.
			ok = false;
			exc.printStackTrace();
		}
		
		Debugger.debug("VersionText = " + versiontext + "    Program Version = " + version);
		

		onlupd.setVisible(false);
		
		String fopFiles[] = {"conf/fop.xconf","fonts/arial.ttf","fonts/arial.xml","fonts/arialbd.ttf","fonts/arialbd.xml",
				"fonts/arialbi.ttf","fonts/arialbi.xml","fonts/ariali.ttf","fonts/ariali.xml","fonts/LOGOIBM.PFB","fonts/LOGOIBM.PFM",
				"fonts/logoibm.xml","fonts/times.ttf","fonts/times.xml","fonts/timesbd.ttf","fonts/timesbd.xml","fonts/timesbi.ttf",
				"fonts/timesbi.xml","fonts/timesi.ttf","fonts/timesi.xml","FOP/SOA_EN_APPROVED_MFG.xsl","FOP/SOA_EN_TEMPLATE.xsl",
				"FOP/SOA_FR_APPROVED_MFG.xsl","FOP/SOA_FR_TEMPLATE.xsl","FOP/TD_EN_TEMPLATE.xsl","FOP/TD_FR_TEMPLATE.xsl",
				"FOP/VPCOA_EN_TEMPLATE.xsl","FOP/VPCOA_FR_TEMPLATE.xsl","FOP/VP_EN_TEMPLATE.xsl","FOP/VP_FR_TEMPLATE.xsl",
				"avalon-framework-4.2.0.jar","batik-all-1.6.jar","commons-io-1.3.1.jar","commons-logging-1.0.4.jar","fop.jar","JimiProClasses.jar",
				"serializer-2.7.0.jar","servlet-2.2.jar","xalan-2.7.0.jar","xercesImpl-2.7.1.jar","xml-apis-1.3.02.jar",
				"xmlgraphics-commons-1.2.jar"};
		String optionalFiles[] = {"ICE_JNIRegistry.dll","cwa.jar","ibmjndi.jar","jce_do.jar"};
		String encryptedFiles[] = {"nacontract.bat","nacontract.jar","naresource.jar","usicad.bat"};
		
		// Outside the IDE, any missing encrypted, optional or FOP file sets backleveled to 1, so a
		// damaged install is repaired even when versions match. The loops run only while
		// backleveled is 0, so a negative result is never overridden.
		for (int i=0; backleveled == 0 && DB2Model.isIDE() == false && i < encryptedFiles.length; i++) {
			if (! new File(encryptedFiles[i]).exists()) {
				backleveled = 1;
			}
		}

		for (int i=0; backleveled == 0 && DB2Model.isIDE() == false && i < optionalFiles.length; i++) {
			if (! new File(optionalFiles[i]).exists()) {
				backleveled = 1;
			}
		}

		for (int i=0; backleveled == 0 && DB2Model.isIDE() == false && i < fopFiles.length; i++) {
			if (! new File(fopFiles[i]).exists()) {
				backleveled = 1;
			}
		}

		
		
		if (backleveled == 0) {
			debug("No update exists at this time.\n");
		} else if (backleveled < 0) {
				
			JOptionPane.showMessageDialog( frame,
					                   "Running development version.  Don't connect to production.",
						   "Devel Version", JOptionPane.WARNING_MESSAGE);
		} else {
			int choice = JOptionPane.showConfirmDialog( frame,
					   "Update exists.  Proceed with download?",
					   "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
			// Declining or closing the dialog returns false only in DB2 region 4 outside the IDE;
			// elsewhere it returns true and the current version keeps running.
			if (choice == JOptionPane.NO_OPTION || choice == JOptionPane.CLOSED_OPTION) {
				debug("Update aborted.\n");
				if (DB2Model.getDB2Region()==4 && DB2Model.isIDE()==false  ) {
					return false;
				}
				return true;
			} else {
				debug("Updating.\n");
				updatesDownloaded = true;
				try {
					ftpDownload(baseURL,"nacprepupdate.bat",false);
					// Parents come before children, so mkdir, which creates one level, succeeds. A
					// plain file at any of these paths is deleted first so the directory can be
					// made.
					String updateDirs[] = {"./updates","./updates/conf","./updates/fonts","./updates/FOP"};
					File updDir;
					for (int i=0; i<updateDirs.length; i++) {
						updDir = new File(updateDirs[i]);
						if (! updDir.isDirectory()) {
							updDir.delete();
						}						
							
						if (! updDir.exists()) {
							updDir.mkdir();
						}						
					}					
					for (int i=0; i < fopFiles.length; i++) {							
						   // FOP files go under updates with their subpaths kept; the optional
						   // files below go straight into the working directory.
						   ftpDownload(baseURL,fopFiles[i],"./updates/"+fopFiles[i],false);
					}

					for (int i=0; i < optionalFiles.length; i++) {
						ftpDownload(baseURL,optionalFiles[i],false);
					}
					for (int i=0; i < encryptedFiles.length; i++) {
						// Each encrypted file is fetched with a .cya suffix and then decrypted
						// beside it, which deletes the .cya copy.
						String encryptedFileName = encryptedFiles[i] + ".cya"; 
						ftpDownload(baseURL,encryptedFileName,"./updates/"+encryptedFileName,false);
						decryptFile("./updates/"+encryptedFileName, "./updates/"+encryptedFiles[i]);
					}
					ok = true;
				} catch (Exception exc) {
					// The first failure stops the remaining downloads, and files already written
					// stay in place.
					debug(exc.toString());
					ok = false;
				}
				
			}
		}
		// After a successful update the process exits with status 99 instead of returning.
		if (updatesDownloaded) {
			if (!ok) {
				JOptionPane.showConfirmDialog( frame,
						                       "Update failed.  Please try again later.",
											   "No Update",  JOptionPane.DEFAULT_OPTION,
											   JOptionPane.INFORMATION_MESSAGE);
				return false;
			}
			else {
				JOptionPane.showConfirmDialog( frame,
						                       "Update complete. Application Restarting.",
											   "Complete",  JOptionPane.DEFAULT_OPTION,
											   JOptionPane.INFORMATION_MESSAGE);
				//
				// exit
				// 
				System.exit(99);
			}
		}
		return true;					
	}
	
	/**
	 * Passes a fixed table of six-field rows to DB2.updateConnections; on a false result it tells
	 * the user through error that a reboot is needed and returns false.
	 */
	public boolean updateConnections() {
		boolean ok = true;
		
		
		// Two rows share the same first field and host but differ in the second field; both are
		// passed as they stand.
		String requiredConnections[][] = {{"DSNS0446",     "DSNSYS","DSNSYS","db2-1.host.example",             "446","MVS"},
										  {"BETA0446",     "BETAS400", "BETAS400", "db2-2.host.example",   "446","OS400"},
										  {"DEVA0446",     "DEVAS400", "DEVAS400", "db2-3.host.example",   "446","OS400"},
										  {"DSN55002",     "DSN5DEV", "DSN5DEV","db2-4.host.example",         "5002","MVS"},
										  {"DSN6009",      "DSN", "DSN","db2-5.host.example",                 "6009","MVS"},
										  {"DSND6000",     "DSND", "DSND", "db2-6.host.example",               "6000","MVS"},
										  {"TORS3200",     "TORDSNG", "TORDSNG", "db2-7.host.example",     "3200","MVS"},
										  {"TORS3300",     "TORDSNQ", "TORDSNQ", "db2-8.host.example",     "3300","MVS"},
										  {"MVS26003",     "USIBMAS7", "USIBMAS7DP1A", "db2-9.host.example",   "6003","MVS"},
										  {"DSND6000",     "DSNDUAT", "DSND", "db2-6.host.example",            "6000","MVS"},
										  {"DSN2446",      "DSN2PRD", "DSN2PRD", "db2-10.host.example",         "446","MVS"}};

		
		
		if (DB2.updateConnections(requiredConnections) == false) {
			error("DB2 Connection Information Changed.   Please reboot to allow changes to complete."); 
			ok = false;
		} 
		
		return ok;
	}
	
}
