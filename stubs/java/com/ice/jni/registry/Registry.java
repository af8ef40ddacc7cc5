// Stand-in for the Windows registry access library (com.ice.jni.registry). This machine has no
// Windows registry, so it acts as an empty one: the top-level keys exist and hold nothing.
package com.ice.jni.registry;

/**
 * Entry point to the registry: top-level keys and their subkeys.
 */
public class Registry {

	// The top-level key names of the Windows registry.
	private static final String[] topLevelKeyNames = {
		"HKEY_CLASSES_ROOT",
		"HKEY_CURRENT_USER",
		"HKEY_LOCAL_MACHINE",
		"HKEY_USERS",
		"HKEY_CURRENT_CONFIG",
		"HKEY_DYN_DATA"
	};

	/**
	 * Returns the top-level key with this name.
	 * @param keyName - a top-level key name such as HKEY_LOCAL_MACHINE
	 * @return the key, or null if the name is not a top-level key
	 */
	public static RegistryKey getTopLevelKey(String keyName) {
		for (int i = 0; i < topLevelKeyNames.length; i++) {
			if (topLevelKeyNames[i].equalsIgnoreCase(keyName))
				return new RegistryKey(topLevelKeyNames[i]);
		}
		return null;
	}

	/**
	 * Opens a subkey of a key.
	 * @param topKey - the key to open the subkey under
	 * @param keyName - the subkey path
	 * @param access - the access wanted
	 * @return the subkey, or null if it does not exist; the registry is empty, so always null
	 */
	public static RegistryKey openSubkey(RegistryKey topKey, String keyName, int access) {
		return null;
	}
}
