/*
 * Produces printed contract documents by escaping, wrapping and tagging text into an XML stream,
 * then rendering XML through an XSL-FO stylesheet into a PDF with Apache FOP and opening it. It
 * also rolls contract rents into a payment schedule. consolidateUnits groups identical units into
 * quantities. consolidateSteps feeds each unit, or each of its steps, through addPaymentInfo into
 * a list indexed by month. consolidatePaymentInfo then merges equal neighbouring months and
 * converts months into payment periods. setDataModelSupplement must be called before
 * getInstalledCMR, consolidateUnits or consolidatePaymentInfo, because these read the header or
 * units from that stored supplement.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddSteps;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCMRData;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.FormattingResults;

public class PrintController {

  /**
   * Values for langPref; any other value makes both isFrench and isEnglish false, and getLangCode
   * then returns "EN".
   */
  public static final  transient int FRENCH=10241024;
  public static final transient  int ENGLISH=20482048;
  Controller aController=null;
  DataModelSupplement aDMS =null;
  int langPref=ENGLISH;
  String documentNumber = null;
  
  public File createDocument() {
    return null;
  }

  public Controller getController() {
    return aController;
  }
  public void setController(Controller controller) {
    this.aController = controller;
  }
  public DataModelSupplement getDataModelSupplement() {
    return aDMS;
  }
  public void setDataModelSupplement(DataModelSupplement adms) {
    aDMS = adms;
  }
  public String getDocumentNumber() {
    return documentNumber;
  }
  
  public void setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
  }
  
  public int getLangPref() {
    return langPref;
  }
  public void setLangPref(int langPref) {
    this.langPref = langPref;
  }
  public boolean isFrench(){
    if (getLangPref()==FRENCH){
      return true;
    }
    return false;
  }
  public boolean isEnglish(){
    if (getLangPref()==ENGLISH){
      return true;
    }
    return false;
  }
  /**
   * Only FRENCH gives "FR"; every other preference, including unknown values, falls back to "EN".
   */
  public String getLangCode(){
    return isFrench()?"FR":"EN"; 
  }
  public void loadData(Controller aController) {
    
  }
  
  //Copies the contents of the named file onto the end of the given stream
  public void append(FileOutputStream fos, String filename) {
    // Copies in 256-byte blocks until read returns -1 at end of file; any exception, including a
    // missing file, is printed and not thrown, so the caller gets no signal.
    try {
      byte[] dataRead = new byte[256];
      int bytesRead = 0;
      FileInputStream fis = null;
      fis = new FileInputStream(new File(filename));
      do {
        bytesRead = fis.read(dataRead);
        // Only the bytes actually read are written, so a short last block adds no stale bytes from
        // the buffer.
        if (bytesRead > 0) fos.write(dataRead, 0, bytesRead);
      } while (bytesRead > 0);
      fis.close();

    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }
  /**
   * e must not be null because its toString is used; without a controller the message goes to
   * standard output.
   */
  public void error(String message, Exception e) {
    if (aController != null) {
      aController.error(message + " : " + e.toString());
    } else {
      System.out.println(message + " : " + e.toString());
    }
  }
  /**
   * wrap a string at a specified number of characters
   * method uses white-space to separate lines
   * careful about using this method on a DATA text element 
   * @param text to wrap
   * @param col column to wrap on (in characters)
   * @return text with newline characters inserted
   */
  public String lineWrap(String text, int col) {
    // Walks back from pos+col to a space or comma and replaces that character with a newline; with
    // none found it breaks the word after col characters. For "aaa bbb ccc" and col 5 the result is
    // "aaa\nbbb\nccc", and "abcdefghij" gives "abcde\nfghij".
    StringBuffer newText = new StringBuffer(text.trim());
    int pos = 0, newpos = 0, whitespacepos = 0, semicolonpos=0;
    // The buffer can grow when a newline is inserted mid-word, so its length is re-read on every
    // pass.
    while (pos + col < newText.length()) {
      // Stops at whitespace or a comma, or at pos itself when the window has neither.
      for (whitespacepos = pos + col; !Character.isWhitespace(newText.charAt(whitespacepos)) && newText.charAt(whitespacepos) !=',' && whitespacepos > pos; whitespacepos--)
          ;
      //Look for a semicolon to break on first
      for (semicolonpos = pos; ((newText.charAt(semicolonpos) !=';') && (semicolonpos < newText.length())) && (semicolonpos < whitespacepos); semicolonpos++)
      ;
      // A semicolon before the chosen space wins. For "ab;cd efgh" and col 7 the space is at 5 and
      // the semicolon at 2, so the result is "ab\ncd efgh".
      if (semicolonpos < whitespacepos) newpos = semicolonpos; else newpos = whitespacepos;
      // With no break character in the window, a newline is inserted after col characters and
      // nothing is overwritten, so no text is lost.
      if (col > 0 && newpos == pos && !Character.isWhitespace(newText.charAt(pos)) && newText.charAt(pos) != ',' && newText.charAt(pos) != ';') {
        newText.insert(pos + col, '\n');
        pos = pos + col + 1;
        continue;
      }
     pos = newpos + 1;
      // The break character is overwritten by the newline, so a wrapped line loses its space,
      // comma or semicolon.
      newText.replace(newpos, newpos + 1, "\n").toString().trim();
    }
    return newText.toString();
  }
  public String formatXML(String text) {
    String          newText     = text;
    // "&" comes first so the ampersands in the later replacements are not escaped a second time;
    // "a&b<c" becomes "a&amp;b&lt;c".
    String[]        badValues   = { "&", "<", ">", "'" };
    String[]        goodValues  = { "&amp;", "&lt;", "&gt;", "&apos;" };
    int             offset      = 0;
    int             length      = 0;

    for (int i = 0; i < badValues.length; ++i) {
        offset = newText.indexOf(badValues[i]);
        length = badValues[i].length();
        while (offset >= 0) {
            newText = newText.substring(0, offset) + goodValues[i] + newText.substring(offset + length);
            // The search resumes past the replaced position inside the new entity, so the same
            // character is not matched again.
            offset = newText.indexOf(badValues[i], offset + length);
        }
    }
    // Everything below 32 or above 122 except newline becomes a hex character reference, so 'é'
    // becomes "&#xe9;" and '{' and '~' are escaped too; this keeps the written bytes ASCII.
    for (int i = 0; i < newText.length(); ++i) {
        if ((newText.charAt(i) < 32 || newText.charAt(i) > 122) && newText.charAt(i) != 10) {
            String escape="&#x"+Integer.toHexString(newText.charAt(i))+";";
            newText = newText.substring(0, i) + escape + newText.substring(i + 1);
            // Skips over the inserted reference; a tab (9) becomes "&#x9;" while a newline stays
            // as it is.
            i=i+escape.length()-1;
        }
    }
    return newText;
  }
  
  /**
   * Writes the data raw, without escaping, followed by a newline; getBytes uses the platform
   * default charset.
   */
  public void append(OutputStream xmlOutputFile, String data) throws IOException {
    xmlOutputFile.write(data.getBytes());
    xmlOutputFile.write("\n".getBytes());
  }
  
  /**
   * The numeric and StringBuffer overloads only turn the value into text and delegate to the
   * String version.
   */
  public void append(OutputStream xmlOutputFile, String tag, int data) throws IOException {
    append(xmlOutputFile,tag, Integer.toString(data));
  }
  public void append(OutputStream xmlOutputFile, String tag, double data) throws IOException {
    append(xmlOutputFile,tag, Double.toString(data));
  }
  
  
  public void append(OutputStream xmlOutputFile, String tag, StringBuffer data) throws IOException {
    append(xmlOutputFile,tag, data.toString());
  }
  
  /**
   * Only the data is escaped and the tag is written as given, so append(out, "NAME", "A&B") writes
   * "<NAME>A&amp;B</NAME>" and a newline.
   */
  public void append(OutputStream xmlOutputFile, String tag, String data) throws IOException {
    data=formatXML(data);  
    xmlOutputFile.write("<".getBytes());
    xmlOutputFile.write(tag.getBytes());
    xmlOutputFile.write(">".getBytes());
    xmlOutputFile.write(data.getBytes());
    xmlOutputFile.write("</".getBytes());
    xmlOutputFile.write(tag.getBytes());
    xmlOutputFile.write(">".getBytes());
    xmlOutputFile.write("\n".getBytes());
  }
  
  
  //Single shared factory instance, created on first use
  static FopFactory fopFactory = null;
  /**
   * When true, each conversion also writes the generated FO to a temporary .fo file.
   */
  static boolean foDebugging=true;
  /**
   * With no data XML, the FO file itself is the input to an identity transform.
   */
  public static void convertFO2PDF(File fo, File pdf) throws IOException, FOPException {
    convertXML2PDF(null,fo,pdf);
  }
  

  
  public static void convertXML2PDF(File dataxml, File fo, File pdf) throws IOException, FOPException {
      OutputStream out = null;
     OutputStream fileout = null;
      try {

        // The factory is kept in a static field and shared by all later calls; its configuration
        // path is resolved against the working directory.
        if (fopFactory == null) {
          //Setup the fopFactory to use local configuration files to setup FOP
          fopFactory = FopFactory.newInstance();
            //use local configuration file
            File userConfigFile = new File("conf/fop.xconf");
            fopFactory.setUserConfig(userConfigFile);
        } 
        
        FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
        //Setup output - OutputSTream stacked on top of File/StreamResult for optimum performance
        out = new java.io.FileOutputStream(pdf);
        out = new java.io.BufferedOutputStream(out);
        
        // Construct fop with desired output format
        Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);
  
        // Setup JAXP using identity transformer
        TransformerFactory factory = TransformerFactory.newInstance();
        Transformer transformer = null;
        
        Source src = null;
        // Two modes: an identity copy of a ready FO file, or fo used as an XSLT stylesheet applied
        // to dataxml.
        if (dataxml == null) {
          transformer = factory.newTransformer(); // identity transformer
          src = new StreamSource(fo); //Setup input stream
        } else {
          transformer = factory.newTransformer(new StreamSource(fo)); //style source
          src = new StreamSource(dataxml); //Setup xml input stream
        }
  
        // Resulting SAX events (the generated FO) must be piped through to FOP
        Result res = new SAXResult(fop.getDefaultHandler());
  
        // Start XSLT transformation and FOP processing
        transformer.transform(src, res);
  
        // Result processing
        FormattingResults foResults = fop.getResults();
        System.out.println("Generated " + foResults.getPageCount() + " pages in total.");
        
        if (foDebugging) {
          //Output an intermediate file for review
          File intermediateFile = File.createTempFile("intermediate",".fo");
          fileout = new java.io.FileOutputStream(intermediateFile);
          fileout = new java.io.BufferedOutputStream(fileout);
          res = new StreamResult(fileout);
          // Runs the same transform again into the temporary file; in identity mode this is a copy
          // of the input FO.
          transformer.transform(src, res);      
        }    
        
      } catch (IOException e) {
          // IOException and FOPException pass through unchanged; any other exception, such as a
          // transformer error, is printed and rethrown wrapped in an IOException.
          throw e;
      } catch (FOPException e) {
          throw e;
      } catch (Exception e) {
          e.printStackTrace(System.err);
          throw new IOException(e.toString());
      } finally {
        // Closing out flushes the buffered PDF; both streams are closed even when the transform
        // fails.
        if (out!= null) out.close();
        if (fileout!= null) fileout.close();
      }
  }

  /**
   * A controller must be set, because both failure paths report through getController().
   */
  public void launchPDF(File pdfFile) throws FileNotFoundException, IOException {
    try {
      // A missing file or one of 100 bytes or less counts as damaged.
      if (!pdfFile.exists() || pdfFile.length() <= 100) {
        throw new FileNotFoundException("PDF File is damaged or missing");
      }
      String[] command = { "explorer", pdfFile.getPath() };
      Runtime.getRuntime().exec(command);
    } catch (java.io.FileNotFoundException fnfe) {
      getController().error("PDF file is damaged or missing");
      throw fnfe;
    } catch (java.io.IOException ioe) {
      getController().error("Error launching PDF");
      throw ioe;
    }
  }
  
  /**
   * Blocks until input arrives, then reads all buffered characters; returns false if any of them
   * is 'x', and true otherwise, at end of input or on error.
   */
  public boolean doRepeat() {
    try {
      do {
        int data = System.in.read();
        if (data == 'x') return false;
      } while (System.in.available() > 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }
  public DataModelCMRData getInstalledCMR(DataModelSupplement aDMS) {
    DataModelCMRData aCMRData=new DataModelCMRData();
    // The header comes from the stored supplement; the aDMS argument is not read.
    DataModelHeader aDMH=(DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
    // Three cases: the exact text "MULTIPLE" marks several install sites, a non-blank number with
    // attached CMR data uses that object, and anything else falls back to the contract customer's
    // own name and address.
    if (aDMH.getINSTALLED_CUSTOMER_NUMBER().equals("MULTIPLE")){
      aCMRData.setCUSTOMER_NUMBER("MULTIPLE");
      aCMRData.setCUST_NAME("MULTIPLE");
      aCMRData.setINST_ADDR_1("MULTIPLE");
    }
    else if (aDMH.getINSTALLED_CUSTOMER_NUMBER().trim().length() != 0
          && aDMH.get(DataModelHeader.INSTALLED_CMRDATA) != null
          && aDMH.get(DataModelHeader.INSTALLED_CMRDATA) instanceof DataModelCMRData) {
      aCMRData = (DataModelCMRData) aDMH.get(DataModelHeader.INSTALLED_CMRDATA);
    }
    else {
      aCMRData.setCUSTOMER_NUMBER(aDMH.getCUSTOMER_NUMBER());
      aCMRData.setCUST_NAME(aDMH.getCUSTOMER_NAME());
      aCMRData.setINST_ADDR_1(aDMH.getCMR_ADDR_1());
      aCMRData.setINST_ADDR_2(aDMH.getCMR_ADDR_2());
      aCMRData.setINST_ADDR_3(aDMH.getCMR_ADDR_3());
    }
    
    return aCMRData;
  }
  
  /**
   * stepData is indexed by month. It is padded with nulls up to end, and each month from start to
   * end gets STEP_RENT_TOTAL added. For start 1, end 3 and a total of 100, slots 1 to 3 each gain
   * 100.
   */
  public void addPaymentInfo(ArrayList stepData, DataModelAddSteps aDMSteps){
    int start = aDMSteps.getInt(DataModelAddSteps.START_MONTH);
    int end = aDMSteps.getInt(DataModelAddSteps.END_MONTH);
    PaymentSchedule paySched=null;
    //Normalize list
    stepData.ensureCapacity(end+1);
    while (stepData.size() <= end) stepData.add(null);
    //Add in
    for (int i = start; i <= end; i++) {
      // Sets the step's start and end month to each month in turn; they are restored after the loop.
      aDMSteps.setSTART_MONTH(String.valueOf(i));
      aDMSteps.setEND_MONTH(String.valueOf(i));

      if (stepData.get(i) == null)
        stepData.set(i, new PaymentSchedule(i));
      paySched=(PaymentSchedule) stepData.get(i);
      paySched.amount=paySched.amount + aDMSteps.getDouble(DataModelAddSteps.STEP_RENT_TOTAL);
    }
    // Restores the original range; when start > end the loop never ran, so nothing was changed.
    if (start <= end) {
      aDMSteps.setSTART_MONTH(String.valueOf(start));
      aDMSteps.setEND_MONTH(String.valueOf(end));
    }
  }
  /**
   * A unit without steps pays from month 1 to TERM. With quantity 2, rent 50 and term 36, months 1
   * to 36 each gain 100.
   */
  public void addPaymentInfo(ArrayList stepData, DataModelAddUnits aDMUnits){
    int start = 1;
    int end = aDMUnits.getInt(DataModelAddUnits.TERM);
    PaymentSchedule paySched=null;
    int quantity = aDMUnits.getInt(DataModelAddUnits.QUANTITY);
    //Normalize list
    stepData.ensureCapacity(end+1);
    while (stepData.size() <= end) stepData.add(null);
    //Add in
    for (int i = start; i <= end; i++) {
      if (stepData.get(i) == null)
        stepData.set(i, new PaymentSchedule(i));
      paySched=(PaymentSchedule) stepData.get(i);
      paySched.amount=paySched.amount + quantity * aDMUnits.getDouble(DataModelAddUnits.RENT);
    }
  }
  public void consolidatePaymentInfo(ArrayList stepData){
    PaymentSchedule paySched = null;
    PaymentSchedule prevSched=null;
    //Consolidate/Eliminate
    //First schedule cannot be eliminated as we don't know where it starts yet
    for (int i = stepData.size()-1; i > 0; i--) {
      paySched=(PaymentSchedule) stepData.get(i);
      prevSched=(PaymentSchedule) stepData.get(i-1);
      // Amounts must be exactly equal to merge; null slots are never merged.
      if (paySched != null && prevSched != null && prevSched.amount==paySched.amount){
        prevSched.end=paySched.end;
        stepData.set(i,null);
      }
    }
    //Correct Start/Ends
    for (int i = 0; i < stepData.size(); i++) {
      paySched=(PaymentSchedule) stepData.get(i);
      if (paySched != null){
        if (prevSched!= null)
          paySched.start=prevSched.end+1;
        prevSched=paySched;
      }
    }
    //From here on, deal in payment periods, not months
    DataModelHeader aDMH=(DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
    for (int i = 0; i < stepData.size(); i++) {
      paySched=(PaymentSchedule) stepData.get(i);
      if (paySched != null){
        // A schedule starts in the period after the one its previous month ends: quarterly, month 7
        // starts period 3, and month 12 ends period 4.
        if (paySched.start > 1)
          paySched.start = getTotalPaymentPeriods(paySched.start - 1, aDMH.getFREQUENCY()) + 1;
        // Ends are converted only above month 1. Monthly, an end of 12 stays 12; semi-annually it
        // becomes 2.
        if (paySched.end > 1)
          paySched.end = getTotalPaymentPeriods(paySched.end, aDMH.getFREQUENCY());
      }
    }
    
    //Fill in Number of payments
    for (int i = 1; i < stepData.size(); i++) {
      paySched=(PaymentSchedule) stepData.get(i);
      if (paySched != null){
        paySched.num=paySched.end-paySched.start + 1;
      }
    }
  }
  
  /**
   * Integer division truncates, so 10 months quarterly gives 3. M, Q, S and A are recognised, and
   * any other code is treated as monthly.
   */
  public int getTotalPaymentPeriods(int term, String frequency) {
    if (frequency.equals("M")) {
      return (term);
    }
    else if (frequency.equals("Q")) {
      return (term /3);
    }
    else if (frequency.equals("S")) {
      return (term /6);      
    }
    else if (frequency.equals("A")) {
      return (term /12);
    }
    return (term);
  } 
  
  
  
  /**
   * Sorts the supplement's unit list in place, so its elements must be comparable. Only units that
   * end up adjacent merge, and only when TYPE, MODEL, DESCRIPTION and NET_PRICE all match. A,A,B
   * gives A with QUANTITY 2 and B with 1, and the extra A is dropped. An empty list gives an empty
   * result.
   */
  public ArrayList consolidateUnits(){
    DataModelSupplement aDMS = getDataModelSupplement();
    ArrayList fullUnitData = (ArrayList) aDMS.get(DataModelSupplement.UNITDATA);
    ArrayList unitData = new ArrayList();

    //Sort Units
    Collections.sort(fullUnitData);
    
    DataModelAddUnits aDMUnit = null;
    DataModelAddUnits previousDMUnit = null;

    //Consolidate Units, into quantities
    int quantity=1;
    for (int i = 0; i < fullUnitData.size(); i++) {
      //Get unit
      aDMUnit = (DataModelAddUnits) fullUnitData.get(i);
      // The first unit opens a run with quantity 1.
      if (previousDMUnit == null) {
        previousDMUnit = aDMUnit;
      } else if (aDMUnit.getTYPE().equals(previousDMUnit.getTYPE()) && aDMUnit.getMODEL().equals(previousDMUnit.getMODEL()) &&
      aDMUnit.getDESCRIPTION().equals(previousDMUnit.getDESCRIPTION()) && aDMUnit.getNET_PRICE().equals(previousDMUnit.getNET_PRICE())) {
        quantity++;
      } else {
        //Assign Quantity
        previousDMUnit.set(DataModelAddUnits.QUANTITY, Integer.toString(quantity));
        //commmit unit to list
        unitData.add(previousDMUnit);
        //reset quanity
        quantity = 1;
        //continue checking
        previousDMUnit = aDMUnit;
      }
    }
    // The last run is still open after the loop and is added here.
    if (previousDMUnit!= null) {
      //Add in last unit
      previousDMUnit.set(DataModelAddUnits.QUANTITY, Integer.toString(quantity));
      //commmit unit to list
      unitData.add(previousDMUnit);
    }
    return unitData;
  }

  /**
   * Builds the month-indexed schedule from consolidated units, then merges it via
   * consolidatePaymentInfo; the returned list holds PaymentSchedule entries and nulls.
   */
  public ArrayList consolidateSteps(ArrayList unitData){
    DataModelAddSteps stepModel = null;
    DataModelAddUnits aDMUnit =null;
    //Consolidate Steps into paygroups
    boolean stepIndicator = false;
    int unitQuantity=0;
    double stepRent = 0;
    ArrayList stepData = new ArrayList();
    ArrayList unitStepData=null;
    for (int i = 0; i < unitData.size(); i++) {
      //Get unit
      aDMUnit = (DataModelAddUnits) unitData.get(i);
      unitQuantity=aDMUnit.getInt(DataModelAddUnits.QUANTITY);
      //Do we have steps for unit
      unitStepData = (ArrayList) aDMUnit.get(DataModelAddUnits.STEP_LIST);
      if (unitStepData!= null && unitStepData.size()>0) {
        for (int j = 0; (unitStepData != null && j < unitStepData.size()); j++) {
          stepModel = (DataModelAddSteps) unitStepData.get(j);
          // Step rent is scaled by the unit's quantity, so 3 units at 20 gives 60. It is stored as
          // text through formatCurrency and read back with getDouble in addPaymentInfo.
          stepRent = unitQuantity * stepModel.getDouble(DataModelAddSteps.RENT);
          stepModel.set(DataModelAddSteps.STEP_RENT_TOTAL, DataModel.formatCurrency(stepRent));
          
          addPaymentInfo(stepData, stepModel);
        }
      } else {
        // Units without steps add their own rent over their whole term.
        addPaymentInfo(stepData, aDMUnit);
      }
    }
    
    consolidatePaymentInfo(stepData);

    return stepData;
  }

}
