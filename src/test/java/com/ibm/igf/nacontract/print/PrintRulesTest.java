package com.ibm.igf.nacontract.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddSteps;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules the prints rest on: unit consolidation, payment steps into schedules, the Code 128 symbols. */
class PrintRulesTest {

	static DataModelAddUnits unit(String term, String rent, DataModelAddSteps... steps) {
		DataModelAddUnits u = new DataModelAddUnits();
		u.set(DataModelAddUnits.TYPE, "2145");
		u.set(DataModelAddUnits.MODEL, "8A4");
		u.set(DataModelAddUnits.DESCRIPTION, "STORAGE CONTROLLER");
		u.set(DataModelAddUnits.NET_PRICE, "1000.00");
		u.set(DataModelAddUnits.LIST_PRICE, "1200.00");
		u.set(DataModelAddUnits.RENT, rent);
		u.set(DataModelAddUnits.TERM, term);
		u.set(DataModelAddUnits.QUANTITY, "1");
		u.set(DataModelAddUnits.FIN_TYPE, "S");
		u.set(DataModelAddUnits.PART_LIST, new ArrayList());
		u.set(DataModelAddUnits.STEP_LIST, new ArrayList(List.of(steps)));
		return u;
	}

	static DataModelAddSteps step(int from, int to, String rent) {
		DataModelAddSteps s = new DataModelAddSteps();
		s.set(DataModelAddSteps.START_MONTH, String.valueOf(from));
		s.set(DataModelAddSteps.END_MONTH, String.valueOf(to));
		s.set(DataModelAddSteps.RENT, rent);
		return s;
	}

	static PrintControllerTD print(String frequency, DataModelAddUnits... units) {
		DataModelHeader header = new DataModelHeader();
		header.set(DataModelHeader.FREQUENCY, frequency);
		DataModelSupplement supplement = new DataModelSupplement();
		supplement.set(DataModelSupplement.HEADERDATA, header);
		supplement.set(DataModelSupplement.UNITDATA, new ArrayList(List.of(units)));
		PrintControllerTD print = new PrintControllerTD();
		print.setDataModelSupplement(supplement);
		print.setController(new Controller() {
			public Integer getDocumentType() {
				return DataModel.FINITE;
			}
		});
		return print;
	}

	static String schedules(String frequency, DataModelAddUnits... units) {
		StringBuilder b = new StringBuilder();
		for (Object o : print(frequency).consolidateSteps(new ArrayList(List.of(units))))
			if (o != null) {
				PaymentSchedule s = (PaymentSchedule) o;
				b.append(s.start).append('-').append(s.end).append('x').append(s.num).append('=').append(s.amount).append(' ');
			}
		return b.toString().trim();
	}

	/** Equal units print as one line of their quantity, and the totals count each unit once. */
	@Test
	void equalUnitsPrintAsOneLineOfTheirQuantity() throws Exception {
		PrintControllerTD print = print("M", unit("36", "30.00"), unit("36", "30.00"), unit("36", "30.00"));
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		print.writeHeaderXML(xml, print.getDataModelSupplement());
		String data = xml.toString();
		assertEquals(1, data.split("<UNIT>").length - 1, data);
		assertTrue(data.contains("<QUANTITY>3</QUANTITY>") && data.contains("<LIST_PRICE>3,600.00</LIST_PRICE>"), data);
		assertTrue(data.contains("<TOTAL_LIST>3,600.00</TOTAL_LIST>") && data.contains("<TOT_LIST_PRICE>3,600.00</TOT_LIST_PRICE>"), data);
		assertTrue(data.contains("<FROM>1</FROM>\n<TO>36</TO>\n<AMOUNT>90.00</AMOUNT>\n<NUM>36</NUM>"), data);
	}

	/** A second print of the same supplement gives the same line and totals, and leaves its units as they were. */
	@Test
	void printingTwiceLeavesTheSupplementsUnitsAlone() throws Exception {
		PrintControllerTD print = print("M", unit("36", "30.00"), unit("36", "30.00"), unit("36", "30.00"));
		print.writeHeaderXML(new ByteArrayOutputStream(), print.getDataModelSupplement());
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		print.writeHeaderXML(xml, print.getDataModelSupplement());
		String data = xml.toString();
		assertTrue(data.contains("<QUANTITY>3</QUANTITY>") && data.contains("<LIST_PRICE>3,600.00</LIST_PRICE>"), data);
		assertTrue(data.contains("<TOT_LIST_PRICE>3,600.00</TOT_LIST_PRICE>"), data);
		for (Object u : (ArrayList) print.getDataModelSupplement().get(DataModelSupplement.UNITDATA))
			assertEquals("1200.00 1", ((DataModelAddUnits) u).get(DataModelAddUnits.LIST_PRICE) + " "
					+ ((DataModelAddUnits) u).get(DataModelAddUnits.QUANTITY));
	}

	/** Month ranges of equal rent merge into one schedule; its payments are counted in the header's frequency. */
	@Test
	void stepsMergeIntoSchedulesOfPaymentPeriods() {
		assertEquals("1-6x6=150.0 7-12x6=180.0",
				schedules("M", unit("12", "100.00"), unit("12", "0", step(1, 6, "50.00"), step(7, 12, "80.00"))));
		assertEquals("1-2x2=150.0 3-4x2=180.0",
				schedules("Q", unit("12", "100.00"), unit("12", "0", step(1, 6, "50.00"), step(7, 12, "80.00"))));
		// an unstepped unit and a stepped unit of the same rent leave a single schedule
		assertEquals("1-12x12=100.0", schedules("M", unit("12", "50.00"), unit("12", "0", step(1, 12, "50.00"))));
	}

	/** Schedules computed again from the same steps come out the same; a word longer than the column is broken after col letters. */
	@Test
	void schedulesAndWrapsKeepTheirInput() {
		DataModelAddUnits stepped = unit("12", "0", step(1, 6, "50.00"), step(7, 12, "80.00"));
		assertEquals("1-6x6=50.0 7-12x6=80.0", schedules("M", stepped));
		assertEquals("1-6x6=50.0 7-12x6=80.0", schedules("M", stepped));
		assertEquals("SUPERCALIFRAGILISTICEX\nPIALIDOCIOUS COMPANY",
				new PrintControllerTD().lineWrap("SUPERCALIFRAGILISTICEXPIALIDOCIOUS COMPANY", 22));
	}

	/** Each trans-type break opens the next section: 1.1, then 1.2. */
	@Test
	void sectionsAreNumberedInTurn() throws Exception {
		PrintControllerSOA print = new PrintControllerSOA();
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		String[] transTypes = { "NLSE", "MES" };
		for (int i = 0; i < transTypes.length; i++) {
			DataModelAddUnits u = unit("36", "30.00");
			u.set(DataModelAddUnits.TRANS_TYPE, transTypes[i]);
			u.set(DataModelAddUnits.LONG_DESC_1, "STORAGE CONTROLLER");
			print.writeUnitXML(xml, u, i);
		}
		String data = xml.toString();
		assertTrue(data.contains("<SECTION_NUMBER>1.1</SECTION_NUMBER>") && data.contains("<SECTION_NUMBER>1.2</SECTION_NUMBER>"), data);
	}

	/** Start CODEB, each character, the mod-103 check symbol, stop; read back from the painted bars. */
	@Test
	void code128SymbolsEndWithTheModulo103Check() {
		// "0056775FT": (104 + 16 + 2*16 + 3*21 + 4*22 + 5*23 + 6*23 + 7*21 + 8*38 + 9*52) % 103 = 33, the symbol 111323
		assertEquals("211214 123122 123122 213212 223112 312131 312131 213212 132311 213311 111323 2331112", bars("0056775FT"));
		// "AB": (104 + 33 + 2*34) % 103 = 102, the FNC1 symbol 411131
		assertTrue(bars("AB").endsWith(" 411131 2331112"), bars("AB"));
	}

	/** The bar and space widths along one row of the painted barcode, grouped by symbol. */
	static String bars(String text) {
		JBarcode128 barcode = new JBarcode128();
		barcode.setText(text);
		BufferedImage image = new BufferedImage(barcode.getWidth(), barcode.getHeight(), BufferedImage.TYPE_INT_RGB);
		barcode.paint(image.getGraphics());
		int y = barcode.getHeight() - 20;
		StringBuilder widths = new StringBuilder();
		int x = 0;
		while ((image.getRGB(x, y) & 0xffffff) != 0)
			x++;
		int elements = 0;
		while (x < image.getWidth()) {
			boolean black = (image.getRGB(x, y) & 0xffffff) == 0;
			int run = 0;
			while (x < image.getWidth() && ((image.getRGB(x, y) & 0xffffff) == 0) == black) {
				x++;
				run++;
			}
			if (!black && x >= image.getWidth())
				break;
			widths.append(run);
			if (++elements % 6 == 0 && elements < 6 * (text.length() + 3))
				widths.append(' ');
		}
		return widths.toString().trim();
	}
}
