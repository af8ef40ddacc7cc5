// Stand-in for the intranet sign-on directory client (swat, cwa.jar): the return code
// constants. The real client is not available here.
package swat;

/**
 * The return codes of cwa.authenticate. Each is a single instance, compared with ==.
 */
public class cwaapi {
	/** The user id and password were accepted. */
	public static final ReturnCode SUCCESS = new ReturnCode();
	/** No directory record for the user id. */
	public static final ReturnCode NO_RECORD_ERROR = new ReturnCode();
	/** The password does not match the user id. */
	public static final ReturnCode INVALID_CRED_ERROR = new ReturnCode();
	/** The user id has no password registered. */
	public static final ReturnCode NOT_REGISTERED = new ReturnCode();
}
