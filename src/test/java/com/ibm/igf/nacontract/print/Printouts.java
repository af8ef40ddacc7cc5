package com.ibm.igf.nacontract.print;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/** Test support of the print tests: the templates in the working folder, document rows, the printed PDFs read back. */
final class Printouts {
	private Printouts() {
	}

	/** Copies the project's conf/fop.xconf and FOP templates into the tests' working folder. */
	static void install() throws Exception {
		for (String dir : new String[] { "conf", "FOP" }) {
			Files.createDirectories(Path.of(dir));
			try (var files = Files.list(Path.of("../..", dir))) {
				for (Path f : (Iterable<Path>) files::iterator)
					Files.copy(f, Path.of(dir, f.getFileName().toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	/**
	 * Inserts a document header, two units of the sample quote (with a step and a feature) and, for a
	 * COA, one invoice. lang E/F, the units' equipment source, the COA+10 and PIC flags.
	 */
	static void documents(String number, String lang, String source, String coaPlusTen, String pic) throws Exception {
		try (Connection c = Programs.db(); Statement s = c.createStatement()) {
			String quote = "SAMPLE01";
			if (!source.equals("IB")) {
				// a quote like the sample one whose line has this equipment source (a standing order's quote lines are taken by source)
				quote = "SAMPLE" + source;
				java.sql.ResultSet r = s.executeQuery("SELECT COUNT(*) FROM A81DDBA.JFDT04 WHERE PROP_NUM = '" + quote + "'");
				r.next();
				for (String t : r.getInt(1) > 0 ? new String[0] : new String[] { "JFDT04", "JFDT52", "JFDT63", "JFDT06", "JFDT57" }) {
					s.executeUpdate("CREATE TABLE Q AS SELECT * FROM A81DDBA." + t + " WITH NO DATA");
					s.executeUpdate("INSERT INTO Q SELECT * FROM A81DDBA." + t + " WHERE PROP_NUM = 'SAMPLE01'");
					s.executeUpdate("UPDATE Q SET PROP_NUM = '" + quote + "'" + (t.equals("JFDT06") ? ", EQUIP_SOURCE = '" + source + "'" : ""));
					s.executeUpdate("INSERT INTO A81DDBA." + t + " SELECT * FROM Q");
					s.executeUpdate("DROP TABLE Q");
				}
			}
			s.executeUpdate("INSERT INTO A81DDBA.A81T0CSU (DOCUMENT_NUMBER, CUSTOMER_NUMBER, QUOTE_NUMBER, LANG_PREF, FREQUENCY, ADVANCE_ARREARS,"
					+ " ICA_OR_MLA_FLAG, ICA_OR_MLA_NUMBER, \"SUPP_#\", CURRENCY, AUTH_SIG_NAME, PAY_METHOD, TOTAL_RENT, CND_TOT_LEASED_AMT, Q_UNITS,"
					+ " INTERIM_RENT, SUPPR_LIST_SUBTOT, SUPPR_NET_SUBTOT, SUPPR_RENT_SUBTOT, SUPPR_RATE_SUBTOT, SUPPR_LIST_TOT, SUPPR_NET_TOT,"
					+ " COAPLUSTEN, PREINVOICECOA, RATE_SELECTED, DEEMED_ACCEPT, SUPERSEDE_FLAG, REVISED, FROM_DATE, QUOTE_VALIDITY_DTE, RECEIPT_DATE,"
					+ " CUST_SIG_DATE, INITL_FILE_ENTRY, ORIG_DOC_NUMBER, INV_TO_PHONE_NUM, INST_AT_PHONE_NUM, IBM_MRKT_MGR_NAME, QUEUE_NAME, FISCAL_YR_START, CURRENCY_RATE,"
					+ " QUOTE_QVD, CREDIT_EXPIRE_DATE, CREDIT_APPROVE_NUM)"
					+ " VALUES ('" + number + "', '00123456', '" + String.format("%-9s01", quote) + "', '" + lang + "', 'M', 'A', 'I', 'ICA-1001', '0001', 'C', 'PAT SIGNER',"
					+ " 'CHEQ', 1500.00, 50000.00, 2, 'N', 'N', 'N', 'N', 'N', 'N', 'N', '" + coaPlusTen + "', '" + pic + "', 'N', 'N', 'N', 'N',"
					+ " '2030-01-01', '2030-12-31', '2030-01-20', '2030-01-15', '2030-01-10', '', '4165551234', '4165559876', 'SAM MANAGER', 'CCPREP', '0101', 1.0,"
					+ " '2030-12-31', '2031-01-01', '123456')");
			for (int i = 1; i <= 2; i++) {
				s.executeUpdate("INSERT INTO A81DDBA.A81T0CNT (DOCUMENT_NUMBER, TYPE, MODEL, SERIAL, MES_NUMBER, CUSTOMER_NUMBER, DESCRIPTION,"
						+ " LONG_DESC_1, LONG_DESC_2, RATE, RENT, NET_PRICE, LIST_PRICE, TERM, EQUIP_SOURCE, TRANS_TYPE, ORIG_TRANS_TYPE, FIN_TYPE,"
						+ " PAY_START_DATE, PLAN_INSTL_DTE, QUOTE_LINE_ITEM, SEQ_NO, TRANS_CODE, PREST_PCT, VENDOR_NUMBER, DOWN_PAY_AMT)"
						+ " VALUES ('" + number + "', '2145', '8A4', '78A000" + i + "', '', '00123456', 'STORAGE CONTROLLER', 'STORAGE CONTROLLER',"
						+ " 'CONTROLEUR DE STOCKAGE', 5.2500, 750.00, 25000.00, 30000.00, 36, '" + source + "', 'NLSE', 'NLSE', 'S',"
						+ " '2030-02-01', '2030-01-15', '1', " + i + ", 'A', 10.0, '', 0)");
			}
			s.executeUpdate("INSERT INTO A81DDBA.A81T0FOR (DOCUMENT_NUMBER, TYPE, SERIAL, MES_NUMBER, FEAT_OR_RPQ, DESCRIPTION, DESCRIPTION_2, QTY)"
					+ " VALUES ('" + number + "', '2145', '78A0001', '', '5001', 'CACHE FEATURE', 'DISPOSITIF ANTEMEMOIRE', 1)");
			if (number.endsWith("C")) {
				// a paid invoice of the COA and its APTS record
				s.executeUpdate("INSERT INTO A81DDBA.A81T0CCO (DOCUMENT_NUMBER, SUPPLIER_NAME, INVOICE_NUMBER, INVOICE_DATE, INVOICE_AMT, PAYMENT_AMT,"
						+ " CURRENCY, PAYMENT_TAX_AMT) VALUES ('" + number + "', 'SAMPLE SUPPLIER CANADA', 'I" + number + "', '2030-01-10', 25000.00, 25000.00, 'C', 3250.00)");
				s.executeUpdate("INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('I" + number + "', '2030-01-10', 'CAD', 25000.00, 25000.00, 'SAMPLE SUPPLIER CANADA',"
						+ " 'GS', 'IN', 3250.00, 3250.00, 'CA001', 'B1', 'SUP1', 'CAN')");
			}
		}
	}

	/** The messages of the showing message dialogs, which tell why a print failed. */
	static String shown() {
		StringBuilder b = new StringBuilder();
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			javax.swing.JOptionPane p = w.isShowing() ? Dialogs.find(w, javax.swing.JOptionPane.class, x -> true) : null;
			if (p != null)
				b.append(" [").append(p.getMessage()).append("]");
		}
		return b.toString();
	}

	/** Waits for the count PDFs the print wrote since the given time (temp files named after the document) and returns their text. */
	static String text(String prefix, long since, int count) throws Exception {
		java.util.List<File> found = new java.util.ArrayList<>();
		try {
			Dialogs.until(count + " PDFs of " + prefix, () -> {
				File[] pdfs = new File(System.getProperty("java.io.tmpdir")).listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(".pdf"));
				found.clear();
				for (File f : pdfs != null ? pdfs : new File[0])
					if (f.lastModified() >= since - 1000 && f.length() > 100)
						found.add(f);
				return found.size() >= count;
			});
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + shown());
		}
		Thread.sleep(500);
		StringBuilder text = new StringBuilder();
		for (File f : found) {
			try (PDDocument pdf = Loader.loadPDF(f)) {
				text.append(new PDFTextStripper().getText(pdf));
			}
		}
		return text.toString();
	}
}
