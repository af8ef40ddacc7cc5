/*
 * Round-trips random bytes through Cryptography's stream encryption and decryption using object
 * streams, and checks that the hint is stored readable ahead of the data and that a wrong password
 * throws IOException without writing any output.
 */
package com.ibm.igf.nacontract.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

import org.junit.jupiter.api.Test;

class CryptographyTest {

	/** Encrypts as FileEncrypt and MainMenu do: plain bytes into an ObjectOutputStream. */
	private static byte[] encrypt(byte[] plain, String password) throws IOException {
		ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(encrypted);
		Cryptography.ecryptStream(new ByteArrayInputStream(plain), out, password.toCharArray(), "No Hint");
		// Closing flushes the ObjectOutputStream's buffered block data; without it the returned
		// bytes could be cut short.
		out.close();
		return encrypted.toByteArray();
	}

	private static byte[] decrypt(byte[] encrypted, String password, ByteArrayOutputStream plain) throws IOException {
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(encrypted));
		Cryptography.dcryptStream(in, plain, password.toCharArray());
		in.close();
		return plain.toByteArray();
	}

	@Test
	void roundTripReadsBackWhatWasWritten() throws Exception {
		byte[] plain = new byte[20000];
		// The fixed seed 7 makes the 20000 bytes the same on every run.
		new Random(7).nextBytes(plain);

		byte[] encrypted = encrypt(plain, "secret");

		assertArrayEquals(plain, decrypt(encrypted, "secret", new ByteArrayOutputStream()));
		// The hint is the first object in the stream and is read without any password.
		assertEquals("No Hint", new ObjectInputStream(new ByteArrayInputStream(encrypted)).readObject());
	}

	@Test
	void wrongPasswordIsRefused() throws Exception {
		byte[] encrypted = encrypt("USERID=someone\n".getBytes("UTF-8"), "secret");
		ByteArrayOutputStream plain = new ByteArrayOutputStream();

		assertThrows(IOException.class, () -> decrypt(encrypted, "wrong", plain));
		// The refusal comes before any plain byte reaches the output.
		assertEquals(0, plain.size());
	}
}
