// Stand-in for the Windows registry access library (com.ice.jni.registry): the error raised by a
// registry read.
package com.ice.jni.registry;

/**
 * Raised when a registry read fails, for example when the value does not exist.
 */
public class RegistryException extends Exception {

	public RegistryException(String message) {
		super(message);
	}
}
