package com.ibm.igf.utility;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.model.DB2Model;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.ResultSet;

public class CreateHtmlFiles {

	public CreateHtmlFiles()
	{
	}
	
	public void resultSetHtmlPage()
	{
		
	} 
	
	public void resultSetHtmlPage(ResultSet resultSet)
	{
		 try{
			
			AuditLogResultSetConverter rsc = new AuditLogResultSetConverter(resultSet);

			Object[][] data = rsc.getResultSet();
			 // we have records then go ahead and generate the report.
			 String directlyhtml="";

			 // With no records, only a message is shown and no file is written.
			 if( data.length !=0)
			 {
						rsc.getMetaData();
						
			 	    AuditLogFormattedDataSet fds = new AuditLogFormattedDataSet();
			 	    directlyhtml = fds.getFormattedDataSet(rsc,"htmlTable");
			 	    
			 	    DB2Model.debug("HTML "+directlyhtml);
			 	    
			 	   File.createTempFile("testhtml", ".html");

			 	   // the report itself is written to temp.html in the working directory
			 	   File file = new File("temp.html");
			 	   // The browser command needs a full path, not one relative to the working
			 	   // directory.
			 	   file = file.getAbsoluteFile();

			 	   BufferedWriter out = new BufferedWriter(new FileWriter(file));
			 	   out.write(directlyhtml);
			 	   // Closing flushes the buffer so the report is complete before the browser reads
			 	   // it.
			 	   out.close();
			 	   
			 	   ViewFrame	Viewerror =new 	ViewFrame();
			 	   Viewerror.error("Report has been created");
			 	   
			 	  // exec starts the browser and returns without waiting for it to close. The report is
			 	  // written by now, so a browser that cannot be started is only logged.
			 	  try {
			 	  	Runtime.getRuntime().exec(new String[] { "c:\\progra~1\\intern~1\\iexplore.exe", file.getAbsolutePath() });
			 	  } catch (java.io.IOException browserExc) {
			 	  	DB2Model.debug("Browser error " + browserExc);
			 	  }
			 	   
					
			 }
			 else
			 {
				 ViewFrame	Viewerror =new 	ViewFrame();
				 Viewerror.error("Audit records does not exist, Please select another options");
			    	return;
			         
			 }
		 }
		 catch(Exception e)
		 {
			 // errors while building or showing the report are reported to the user
			 DB2Model.debug("Report error " + e);
			 ViewFrame	Viewerror =new 	ViewFrame();
			 Viewerror.error("Report could not be created: " + e.getMessage());
		 }
	 }

}
