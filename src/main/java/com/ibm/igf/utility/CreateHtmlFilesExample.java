package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveValidUserId;

import java.awt.event.ActionEvent;
import java.sql.SQLException;

/**
 * Example of CreateHtmlFiles, which no program calls. It plays the archive program that
 * ArchiveSignonFrame signs on to: when the sign-on fires "Validated", it hands the signed-on
 * user's login archive (A81T0AUD rows, from DB2ModelRetrieveValidUserId.selectLoginArchive)
 * to resultSetHtmlPage, which writes temp.html, and then ends.
 */
public class CreateHtmlFilesExample extends EventController {

	public void handleEvents(ActionEvent event) {
		if (event.getActionCommand().equals("Validated")) {
			try {
				new CreateHtmlFiles().resultSetHtmlPage(new DB2ModelRetrieveValidUserId().selectLoginArchive(
					"ALL", DB2.getPropertiesManager().getProperty("USERID"), "0001-01-01-00.00.00", "9999-12-31-23.59.59", ""));
			} catch (SQLException exc) {
				error(exc.toString());
			}
			DB2.closeDBConnections();
			System.exit(0);
		}
	}

	public boolean validateInput() {
		return true;
	}

	public static void main(String[] args) {
		ArchiveSignonFrame signon = new ArchiveSignonFrame();
		signon.setVisible(true);
		signon.getEventController().initialize(new CreateHtmlFilesExample());
	}
}
