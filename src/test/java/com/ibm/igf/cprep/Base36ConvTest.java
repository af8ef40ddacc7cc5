/*
 * Tests Base36Conv, which maps serial numbers to two-character codes. One test runs the tool with
 * -auto in a child JVM whose main answers the serial dialog, then checks the rewritten ctg.ini.
 * Another drives the frame's Load and Compute All buttons through Dialogs and reads its text area.
 * A third checks the codes directly for format and uniqueness.
 */
package com.ibm.igf.cprep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Base36ConvTest {
	/** The Windows paths the tool reads; on Linux each is one file of that name in the working directory. */
	static final String CTG = "c:\\program files\\ibm\\icc\\cics\\bin\\ctg.ini";
	static final String USERS = "c:\\program files\\ibm\\icc\\cics\\userlist.txt";

	/**
	 * Each test gets a fresh directory, which is also the child JVM's working directory.
	 */
	@TempDir
	Path dir;

	/** Runs the tool with -auto and types the serial into its dialog (started by the test in a new JVM). */
	public static void main(String[] args) throws Exception {
		// Runs beside Base36Conv.main so the dialog can be answered while main is running; args[0]
		// is the serial the test passes.
		new Thread(() -> {
			try {
				Dialogs.answer(args[0], "OK");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
		Base36Conv.main(new String[] { "-auto" });
	}

	@Test
	void autoUpdateRewritesCtgIni() throws Exception {
		String users = "111111\n222222\n";
		Files.writeString(dir.resolve(USERS), users);
		Files.writeString(dir.resolve(CTG), "SECTION CLIENT = *\n  LOCALLUNAME=OLD\nENDSECTION\n");
		// The child JVM needs the tool, this class and JUnit, each found at the location where
		// reports.
		String cp = String.join(File.pathSeparator, where(Base36Conv.class), where(Base36ConvTest.class), where(Test.class));
		// Uses the running JVM's own java command, with "222222" as the serial to type.
		Process p = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", cp,
				Base36ConvTest.class.getName(), "222222").directory(dir.toFile()).inheritIO().start();
		// ended must be true before exitValue is read, since exitValue throws while the process is
		// still alive; destroyForcibly stops a hung child.
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		p.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, p.exitValue());

		// The expected code is computed in-process from the same user list, so it is not written
		// out here.
		Base36Conv expected = new Base36Conv("codes");
		expected.load(new BufferedReader(new StringReader(users)));
		assertEquals("SECTION CLIENT = *\r\n    LOCALLUNAME=LU0F00" + expected.convert("222222") + "\r\nENDSECTION\r\n",
				Files.readString(dir.resolve(CTG)));
	}

	static String where(Class<?> c) throws Exception {
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	@Test
	void loadListsSerialsByCodeAndComputeAll() throws Exception {
		Base36Conv frame = new Base36Conv();
		frame.setVisible(true);
		JTextArea out = Dialogs.find(frame, JTextArea.class, t -> true);
		Dialogs.click(Dialogs.button(frame, "Load"));
		Dialogs.choose(Files.writeString(dir.resolve("serials.txt"), "000040\n\n000001\n000257\n").toFile());
		// 40 -> "18"; 1 -> "01"; 257 wraps to 1, which is taken, so it gets the next code "02".
		Dialogs.until("the list", () -> out.getText().equals("Serial\tB32\n000001\t01\n000257\t02\n000040\t18\n"));

		Dialogs.click(Dialogs.button(frame, "Compute All"));
		// 258 pieces are one header, 256 rows (0 to 255) and the empty piece after the last
		// newline, which the -1 limit keeps.
		Dialogs.until("the table", () -> out.getText().endsWith("255\t7Z\n"));
		assertEquals(258, out.getText().split("\n", -1).length);
		frame.setVisible(false);
	}

	@Test
	void codesAreUniqueTwoCharacterCodes() throws Exception {
		Base36Conv conv = new Base36Conv("codes");
		assertEquals("00|0Z|1C|7Z", conv.compute(0) + "|" + conv.compute(31) + "|" + conv.compute(300) + "|" + conv.compute(255));
		assertEquals("56123", conv.toNumeric("AB123"));

		StringBuilder serials = new StringBuilder();
		// 256 serials, 000000, 000064 up to 016320, must all get distinct codes.
		for (int i = 0; i < 256; i++) {
			serials.append(String.format("%06d", i * 64)).append('\n');
		}
		conv.load(new BufferedReader(new StringReader(serials.toString())));
		Set<String> codes = new HashSet<>();
		for (int i = 0; i < 256; i++) {
			String code = conv.convert(String.format("%06d", i * 64));
			assertTrue(code.matches("[0-9A-Z]{2}"), code);
			codes.add(code);
		}
		assertEquals(256, codes.size());

		// A serial whose digits collide with a listed one gets another code; a listed one keeps its own.
		conv.load(new BufferedReader(new StringReader("123456\n")));
		String listed = conv.convert("123456");
		// Surrounding spaces are trimmed, so the padded serial gets the same code.
		assertEquals(listed, conv.convert(" 123456 "));
		assertNotEquals(listed, conv.convert("12345B"));
	}
}
