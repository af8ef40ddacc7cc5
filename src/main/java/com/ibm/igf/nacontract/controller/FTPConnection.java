package com.ibm.igf.nacontract.controller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * A simple FTP session used by UpdateManager to download files: connect, login, list, change
 * directory, download into the working directory, logout and disconnect.
 */
public class FTPConnection {

	/**
	 * Separates the names returned by listFiles and listSubdirectories.
	 */
	public String lineTerm = "\n";

	private FTPClient ftpClient = null;

	/**
	 * @param debug - when true, the FTP commands and replies are printed on System.out
	 */
	public FTPConnection(boolean debug) {
		ftpClient = new FTPClient();
		if (debug)
			ftpClient.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(System.out, true)));
	}

	/**
	 * Opens the control connection to the server on the FTP port.
	 */
	public void connect(String host) throws IOException {
		ftpClient.connect(host);
	}

	/**
	 * @return true if the server accepted the user and password
	 */
	public boolean login(String userId, String password) throws IOException {
		return ftpClient.login(userId, password);
	}

	/**
	 * @return the names of the files in the current remote directory, each followed by lineTerm
	 */
	public String listFiles() throws IOException {
		StringBuffer names = new StringBuffer();
		FTPFile[] files = ftpClient.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i] != null && files[i].isFile())
				names.append(files[i].getName()).append(lineTerm);
		}
		return names.toString();
	}

	/**
	 * @return the names of the subdirectories of the current remote directory, each followed by
	 * lineTerm
	 */
	public String listSubdirectories() throws IOException {
		StringBuffer names = new StringBuffer();
		FTPFile[] dirs = ftpClient.listDirectories();
		for (int i = 0; i < dirs.length; i++) {
			if (dirs[i] != null)
				names.append(dirs[i].getName()).append(lineTerm);
		}
		return names.toString();
	}

	/**
	 * Changes the current remote directory.
	 * @return true if the server accepted the change
	 */
	public boolean changeDirectory(String directoryName) throws IOException {
		return ftpClient.changeWorkingDirectory(directoryName);
	}

	/**
	 * Downloads a file of the current remote directory in binary mode into the working directory,
	 * under the same name. The data goes to a temporary file first, so a failed download leaves
	 * any local file of that name as it was.
	 * @return true if the file was downloaded
	 */
	public boolean downloadFile(String fileName) throws IOException {
		if (!ftpClient.setFileType(FTP.BINARY_FILE_TYPE))
			return false;
		File localFile = new File(fileName);
		File tempFile = File.createTempFile("ftp", ".tmp", localFile.getAbsoluteFile().getParentFile());
		boolean done = false;
		try {
			OutputStream out = new FileOutputStream(tempFile);
			try {
				done = ftpClient.retrieveFile(fileName, out);
			} finally {
				out.close();
			}
			if (done)
				Files.move(tempFile.toPath(), localFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			if (!done)
				tempFile.delete();
		}
		return done;
	}

	/**
	 * Ends the session on the server.
	 */
	public void logout() throws IOException {
		ftpClient.logout();
	}

	/**
	 * Closes the connection to the server.
	 */
	public void disconnect() throws IOException {
		ftpClient.disconnect();
	}
}
