// Stand-in for the intranet sign-on directory client (swat, cwa.jar). There is no directory
// server here, so the check is local; the program's own entitlement lookup (table A81T0USR)
// decides who gets in.
package swat;

/**
 * Checks a user id and password against the sign-on directory.
 */
public class cwa {

	/**
	 * Authenticates a user. A blank user id gives NO_RECORD_ERROR, a blank password gives
	 * INVALID_CRED_ERROR, and anything else gives SUCCESS.
	 * @param server - the directory server (no directory is reached here, so it is not used)
	 * @param user - the user id
	 * @param password - the user password
	 * @return one of the cwaapi constants
	 */
	public static ReturnCode authenticate(String server, String user, String password) {
		if (user == null || user.trim().length() == 0)
			return cwaapi.NO_RECORD_ERROR;
		if (password == null || password.trim().length() == 0)
			return cwaapi.INVALID_CRED_ERROR;
		return cwaapi.SUCCESS;
	}
}
