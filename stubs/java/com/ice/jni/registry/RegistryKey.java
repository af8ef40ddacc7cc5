// Stand-in for the Windows registry access library (com.ice.jni.registry): a registry key.
// This machine has no Windows registry, so every key is empty.
package com.ice.jni.registry;

/**
 * A key of the registry, holding named values.
 */
public class RegistryKey {

	// The full name of the key.
	private String name = null;

	/**
	 * Only Registry creates keys.
	 */
	RegistryKey(String aName) {
		this.name = aName;
	}

	/**
	 * Returns a string value of this key.
	 * @param valueName - the name of the value
	 * @return the value
	 * @exception RegistryException thrown when the value does not exist; keys are empty here, so always
	 */
	public String getStringValue(String valueName) throws RegistryException {
		throw new RegistryException("value '" + valueName + "' not found under key '" + name + "'");
	}
}
