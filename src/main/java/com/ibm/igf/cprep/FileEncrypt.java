/*
 * Shows a window whose File menu encrypts or decrypts a file the user picks, passing streams
 * opened here to the Cryptography methods. Both actions follow the same order: pick the input
 * file, enter a non-blank password, pick the output file, confirm overwriting it if it exists,
 * then run the stream call and report through the frame's notify or error methods. The encrypted
 * side is always wrapped in a Java object stream. decryptFile therefore expects a file that begins
 * with the header that encryptFile's ObjectOutputStream writes.
 */
package com.ibm.igf.cprep;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.controller.Cryptography;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 * File Encrypt Client */

public class FileEncrypt extends ViewFrame {

	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu = null;
	private JMenuItem jMenuItem = null;
	private JMenuItem jMenuItem1 = null;
	 
	/**
	 * This method initializes jJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu();
			jMenu.setText("File");
			jMenu.add(getJMenuItem());
			jMenu.add(getJMenuItem1());
		}
		return jMenu;
	}

	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem() {
		if (jMenuItem == null) {
			jMenuItem = new JMenuItem();
			jMenuItem.setText("Encrypt");
			// Swing runs this listener on the event dispatch thread, so the window stays blocked
			// while the dialogs and file work run.
			jMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					encryptFile();					
				}});
		}
		return jMenuItem;
	}

	/**
	 * This method initializes jMenuItem1	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem1() {
		if (jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem();
			jMenuItem1.setText("Decrypt");
			jMenuItem1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					decryptFile();					
				}});

		}
		return jMenuItem1;
	}

	/**
	 * Main Program
	 * @param args
	 */
	public static void main(String [] args){
			// The close operation is set after the frame is shown; closing disposes the frame
			// instead of calling System.exit.
			FileEncrypt enc = new FileEncrypt();
			enc.setVisible(true);
			enc.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			
	}
	
	public FileEncrypt() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setJMenuBar(getJJMenuBar());
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());		
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
		}
		return jContentPane;
	}
	
	private void encryptFile() {
		
		File selectedFile;
		JFileChooser chooser = null;	
		chooser = new JFileChooser();
		chooser.setDialogTitle("Select Unencrypted File");
		int res = chooser.showOpenDialog(FileEncrypt.this);
		if (res == JFileChooser.APPROVE_OPTION) {			
			selectedFile = chooser.getSelectedFile();
			String password =  JOptionPane.showInputDialog(FileEncrypt.this,"Enter Password");
			// Cancel returns null and a blank entry is refused; a password with leading or
			// trailing spaces is still passed untrimmed.
			if(password!=null && password.trim().length()>0){
				// The same chooser is reused, so the save dialog opens in the folder of the file
				// just chosen.
				chooser.setDialogTitle("Select Encrypted File To Save");
				res = chooser.showSaveDialog(FileEncrypt.this);
				if(res==JFileChooser.APPROVE_OPTION){
					File outputFile = chooser.getSelectedFile();
					boolean okToWrite = true;
					if(outputFile.exists()){
						okToWrite = this.prompt("Output File Exists, Overwrite?");
					}
					if(okToWrite){
						
						FileInputStream fis = null;
						FileOutputStream out = null;
						ObjectOutputStream fos = null;
						try {
							fis = new FileInputStream(selectedFile);
							out = new FileOutputStream(outputFile);
							// The ObjectOutputStream constructor writes its stream header to the
							// output file at once.
							fos = new ObjectOutputStream(out);
							Cryptography.ecryptStream(fis,fos,password.toCharArray(),"No Hint");
							// Closing here flushes the output before success is reported; the
							// close calls in finally then repeat, and their empty catches absorb
							// any error.
							fos.close();
							fis.close();
							this.notify("Save Complete");
						} catch (Exception e) {
							this.error(e.toString());
						} finally {
							try { if (fos != null) fos.close(); } catch (Exception ex) {}
							try { if (out != null) out.close(); } catch (Exception ex) {}
							try { if (fis != null) fis.close(); } catch (Exception ex) {}
						}
					}
				}
			}			
		}
	}
	
	private void decryptFile() {
		File selectedFile;

		JFileChooser chooser = null;	
		chooser = new JFileChooser();
		chooser.setDialogTitle("Select Encrypted File");
		int res = chooser.showOpenDialog(FileEncrypt.this);
		if (res == JFileChooser.APPROVE_OPTION) {			
			selectedFile = chooser.getSelectedFile();
			String password =  JOptionPane.showInputDialog(FileEncrypt.this,"Enter Password");
			if(password!=null && password.trim().length()>0){
				chooser.setDialogTitle("Select Unencrypted File To Save");
				res = chooser.showSaveDialog(FileEncrypt.this);
				if(res==JFileChooser.APPROVE_OPTION){
					File outputFile = chooser.getSelectedFile();
					boolean okToWrite = true;
					if(outputFile.exists()){
						okToWrite = this.prompt("Output File Exists, Overwrite?");
					}
					if(okToWrite){
						
						FileOutputStream fos = null;
						FileInputStream in = null;
						ObjectInputStream fis = null;
						try {
							fos = new FileOutputStream(outputFile);
							in = new FileInputStream(selectedFile);
							// The ObjectInputStream constructor reads the header at once. A file
							// not written through an object stream throws here, and the message
							// goes to error.
							fis = new ObjectInputStream(in);
							
							Cryptography.dcryptStream(fis,fos,password.toCharArray());
							fos.close();
							fis.close();
							this.notify("Save Complete");
						} catch (Exception e) {
							this.error(e.toString());
						} finally {
							// Each stream is closed in its own try, so a failure closing one still
							// lets the others close.
							try { if (fis != null) fis.close(); } catch (Exception ex) {}
							try { if (in != null) in.close(); } catch (Exception ex) {}
							try { if (fos != null) fos.close(); } catch (Exception ex) {}
						}
					}
				}
			}			
		}		
	}

}
