package com.ibm.igf.cprep;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileEncryptTest {
	@TempDir
	Path dir;

	/** File → item: source file, password, destination; returns the closing notice or error message, or null if none came. */
	static String run(JMenuItem item, File from, String password, File to) throws Exception {
		Dialogs.click(item);
		Dialogs.choose(from);
		assertEquals("Enter Password", Dialogs.answer(password, "OK"));
		if (to == null) {
			return null;
		}
		Dialogs.choose(to);
		Thread.sleep(1000);
		boolean notice = Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing());
		return notice ? Dialogs.answer(null, "OK") : null;
	}

	@Test
	void encryptThenDecryptWithTypedPassword() throws Exception {
		FileEncrypt frame = new FileEncrypt();
		frame.setVisible(true);
		JMenuItem encrypt = frame.getJMenuBar().getMenu(0).getItem(0);
		JMenuItem decrypt = frame.getJMenuBar().getMenu(0).getItem(1);
		byte[] original = "line one\r\nline two\n\u00e9\u0000\u00ff".getBytes("ISO-8859-1");
		File plain = Files.write(dir.resolve("plain.txt"), original).toFile();
		File secret = dir.resolve("plain.cya").toFile();
		File back = dir.resolve("back.txt").toFile();

		assertEquals("Save Complete", run(encrypt, plain, "pass word", secret));
		assertFalse(Arrays.equals(original, Files.readAllBytes(secret.toPath())));
		assertEquals("Save Complete", run(decrypt, secret, "pass word", back));
		assertArrayEquals(original, Files.readAllBytes(back.toPath()));

		// A wrong password fails with an error message instead of the notice.
		String failed = run(decrypt, secret, "wrong", dir.resolve("wrong.txt").toFile());
		assertTrue(failed.contains("IOException"), failed);

		// A blank password ends the job: no destination is asked for and nothing is written.
		run(encrypt, plain, "   ", null);
		Thread.sleep(1000);
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing()));
		assertEquals(4, dir.toFile().list().length);
		frame.dispose();
	}
}
