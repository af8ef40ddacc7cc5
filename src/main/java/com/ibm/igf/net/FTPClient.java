package com.ibm.igf.net;

import com.ibm.igf.nacontract.model.DB2Model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;

import org.apache.commons.net.ftp.FTP;

/**
 * Extends the commons-net FTPClient, so connect, login, changeWorkingDirectory and
 * storeFileStream act on this instance. The Properties are static and shared by every instance.
 */
public class FTPClient extends org.apache.commons.net.ftp.FTPClient {
	
	// Shared properties, set through setPropertiesManager.
	private static Properties propertiesManager = null;
	public JFrame jframe = null;
	
	/**
	 * Uploads a file in binary mode.
	 * @param serverName - the server to login to.
	 * @param userId - the user id to login
	 * @param password - the user password
	 * @param directoryName - the directory on the server to place the
	 * file.
	 * @param fileToSend - the locale file to send
	 * @param fileName - the name of the remote file
	 * @return <true> if sending occurs successfully
	 * @exception MalformedURLException thrown when URL is malformed
	 * @exception FileNotFoundException thrown when file is missing
	 * @exception IOException thrown when there's IO problems
	 */
	public boolean ftpUpload(String serverName,
			String userId,
			String password,
			String directoryName,
			File fileToSend,
			String fileName)
	throws MalformedURLException, FileNotFoundException, IOException {

	
		final int maxLength = 8;

		// create a progress monitor for the dialog
		ProgressMonitor pmn = new ProgressMonitor(getFrame(),
			"" + fileName + " File Uploading.   Please wait",
			fileName, 0, maxLength);
		   
		boolean retry = true;
		
		//  If the file send is not successful, an option to retry is given
		//  this lets us loop until success is achieved
		while (retry == true){
			// Any exception in one attempt, from connecting, login, cd or the copy, lands in the
			// catch below and offers a retry.
			try {
				// pop up the progress dialog immediately
				pmn.setMillisToDecideToPopup(0);
				pmn.setMillisToPopup(0);

				int i = 0;
				pmn.setProgress(i++);
		
				// Update the progress monitor longer text on the dialog
				pmn.setNote("File " + fileName + "  sending to Image. ");
		
				// connect to the FTP server and take care of login stuff.
				// A retry drops the connection a failed attempt left open.
				if (isConnected())
					disconnect();
				connect(serverName);

				// login and change to the target directory
				if (!login(userId,password))
					throw new IOException("FTP login refused: " + getReplyString());
				// Binary mode is set before any transfer, so the file's bytes are sent without
				// ASCII line-end translation. The server accepts TYPE only after login.
				if (!setFileType(FTP.BINARY_FILE_TYPE))
					throw new IOException("FTP binary mode refused: " + getReplyString());
				if (!changeWorkingDirectory(directoryName))
					throw new IOException("FTP directory change refused: " + getReplyString());
		
				// Put the file contents on the server
				InputStream in = new FileInputStream(fileToSend);
				OutputStream out = null;
				try {
				// put opens the data stream in the current remote directory, so cd must come
				// first.
				out = storeFileStream(fileName);
				if (out == null)
					throw new IOException("FTP store refused: " + getReplyString());
   			
				// how big is the temp byte array
				int readCount = 1000;
   			
				// buffer to hold file data
				byte[] buffer = new byte[readCount];
	
				// number of bytes read in this pass
				int progress = 0;
   			
				// read can return fewer than 1000 bytes. Only that count is written, so a short
				// last block sends no leftover bytes from the previous pass.
				while ((progress = in.read(buffer))!=-1){
					out.write(buffer, 0, progress);
				}
   			
				} finally {
				// close the streams
				in.close();
				// Closing the output stream ends the data transfer; the server connection is
				// closed only after that.
				if (out != null)
					out.close();
				}
				if (!completePendingCommand())
					throw new IOException("FTP store failed: " + getReplyString());

				// disconnect from the server.
				disconnect();
        	
				// clear the retry flag to leave loop
				retry = false;

				// close the progress monitor dialog
				pmn.close();

				// indicate a successful send.
				JOptionPane.showMessageDialog(getFrame(),
					"File " + fileName + "  was sent to Image successfully",
					"Notice",
					JOptionPane.INFORMATION_MESSAGE);

			} catch (Exception excp) {
				// The progress dialog is closed first, so it does not stay up behind the retry
				// question.
				pmn.close();
				excp.printStackTrace();

				int retryAnswer = JOptionPane.showConfirmDialog(getFrame(),
												"File was not sent to Image.  Retry?",   
												"FTP Upload Error",
												JOptionPane.YES_NO_OPTION, 
												JOptionPane.QUESTION_MESSAGE);

				// Only an explicit No ends the loop. Yes, or closing the dialog, starts another
				// attempt that reconnects and logs in again.
				if (retryAnswer == JOptionPane.NO_OPTION) {
					retry = false;
					JOptionPane.showMessageDialog(getFrame(),
						"File was not sent to Image.",
						"Error",
						JOptionPane.ERROR_MESSAGE);					
					// Failure returns here; success leaves the loop through the retry flag.
					if (isConnected())
						disconnect();
					return false;
				}
				retry = true;
			}
		}
		// only get here if successful.
		return true;
	}
   
   
	/**
	 * Reads the server, credentials and directory from the shared properties, then uploads.
	 * Checked exceptions are printed and reported as false.
	 */
	public boolean sendFileToImage(File pdfFile, String fileName) {
		String s = null;
	
		// get the ftp server
		s =  getServerDirectory("APTSSERVER");
		String serverName = s;
	
		// get the user id (gotten from the properties file)
		s = getUserID();
		String userId = s;
	
		// get the password (gotten from the properties file)
		s = getPassWord();
		String password = s;
	
		// get the directory on the Image ftp server
		s = getServerDirectory("SCANDIRECTORY");
		String directoryName = s;

    try {
			return ftpUpload(serverName, userId, password, directoryName, pdfFile, fileName);
    } catch (MalformedURLException excp) {
      excp.printStackTrace();
    } catch (FileNotFoundException excp) {
      excp.printStackTrace();
    } catch (IOException excp) {
      excp.printStackTrace();
    }
		return false;
  }

	/** 
	 * This method looks up the directory location of the Image scan file
	 * for a given server.
	 * @param region is the server being accessed
	 * @return directory 
	 */
	public static String getServerDirectory(String region) {
		String serverDirectoryName = null;
		
		// With no properties set, an empty Properties is created, so the lookup returns null
		// instead of throwing.
		if (propertiesManager == null)
			propertiesManager = new Properties();
		
		// The key is region + "_" + the DB2Model region key + "_REGION". For "SCANDIRECTORY" it
		// reads "SCANDIRECTORY_" + key + "_REGION".
		serverDirectoryName = propertiesManager.getProperty(region + "_" + DB2Model.getRegionKey(region) + "_REGION");
    
		return serverDirectoryName;
	}
	
	/** This method gets the User ID 
	 * This is the user ideenty for accessing the Image Server to
	 * send the PDF file.
	 */
	public static String getUserID() {
		String userID = "";
		
		// DB2 region 4 reads the BETAS400 keys and every other region reads DEVAS400. Needs
		// setPropertiesManager to have run, since no empty Properties is created here.
		if (DB2Model.getDB2Region() == 4)
			userID = propertiesManager.getProperty("BETAS400_USERNAME");
		else
			userID = propertiesManager.getProperty("DEVAS400_USERNAME");
		
		return userID;
	}
	
	/**  This method gets the Password
	 *  This is the password value for accessing the Image Server to
	 *  send the PDF file.
	 */
	public static String getPassWord() {
		String password = "";
		
		// Same region rule as getUserID, so the id and password always come from the same key
		// pair.
		if (DB2Model.getDB2Region() == 4)
			password = propertiesManager.getProperty("BETAS400_PASSWORD");
		else
			password = propertiesManager.getProperty("DEVAS400_PASSWORD");
		
		return password;
	}
	   
	/**
	 * Accessor method for the parent frame of the FTP monitor progress dialog
	 */
	public JFrame getFrame() {
		// Null until setParentFrame is called, and the dialogs then have no owner frame.
		return this.jframe;
	}
   
	/**
	 * Sets the parent frame for the FTP monitor progress dialog
	 */
	public void setParentFrame(JFrame aParentFrame) {
		this.jframe = aParentFrame;
	}
	
	/**
	 * This method sets the properties manager.  This should be called on startup.
	 * @param aPropertiesManager The Properties
	 */
	public static void setPropertiesManager(Properties aPropertiesManager) {
		// Replaces the Properties for all instances; the getters read it again on every call.
		propertiesManager = aPropertiesManager;
	}
}
