package com.ibm.igf.nacontract.controller;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password based encryption of streams (the *.cya files). The encrypted form is an object stream
 * holding the hint (in the clear), the salt and the IV, followed by the AES/GCM cipher text as raw
 * data. The key is derived from the password with PBKDF2; GCM's tag makes a wrong password or a
 * damaged file fail instead of yielding garbage.
 */
public class Cryptography {

	private static final int ITERATIONS = 65536;
	private static final int KEY_BITS = 256;
	private static final int TAG_BITS = 128;

/**
 * Reads the encrypted form written by ecryptStream and writes the plain data. Nothing is written
 * unless the password is right and the data is whole.
 *
 *	@param in ObjectInputStream the encrypted form
 *	@param out OutputStream receives the plain data
 *	@param password char[]
 *	@exception IOException also when the password is wrong or the data was changed
 */
	public static void dcryptStream(ObjectInputStream in, OutputStream out, char[] password)
		throws IOException {

		// The form holds only the hint and two byte arrays: any other class is refused unread.
		in.setObjectInputFilter(info -> info.serialClass() == null || info.serialClass() == byte[].class
			? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED);
		try {
			in.readObject(); // the hint
			byte[] salt = (byte[]) in.readObject();
			byte[] iv = (byte[]) in.readObject();
			Cipher cipher = getCipher(Cipher.DECRYPT_MODE, password, salt, iv);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				write(out, cipher.update(buffer, 0, count));
			}
			write(out, cipher.doFinal());
		} catch (ClassNotFoundException | ClassCastException exc) {
			throw new IOException("Not an encrypted stream: " + exc, exc);
		} catch (GeneralSecurityException exc) {
			throw new IOException("Decryption failed (wrong password or damaged data): " + exc, exc);
		}
	}

/**
 * Encrypts the data read from in with the password and writes the encrypted form to out.
 *
 *	@param in InputStream the plain data
 *	@param out ObjectOutputStream receives the encrypted form
 *	@param password char[]
 *	@param hint String a password hint, stored in the clear
 */
	public static void ecryptStream(InputStream in, ObjectOutputStream out, char[] password, String hint)
		throws IOException {

		try {
			SecureRandom random = new SecureRandom();
			byte[] salt = new byte[16];
			byte[] iv = new byte[12];
			random.nextBytes(salt);
			random.nextBytes(iv);
			Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, password, salt, iv);
			out.writeObject(hint);
			out.writeObject(salt);
			out.writeObject(iv);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				write(out, cipher.update(buffer, 0, count));
			}
			write(out, cipher.doFinal());
		} catch (GeneralSecurityException exc) {
			throw new IOException("Encryption failed: " + exc, exc);
		}
	}

	private static Cipher getCipher(int mode, char[] password, byte[] salt, byte[] iv)
		throws GeneralSecurityException {

		byte[] key =
			SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS))
				.getEncoded();
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
		return cipher;
	}

	private static void write(OutputStream out, byte[] data) throws IOException {
		if (data != null)
			out.write(data);
	}
}
