// Stand-in for the intranet sign-on directory client (swat, cwa.jar): the result of an
// authentication. The real client is not available here.
package swat;

/**
 * The result of cwa.authenticate. The only instances are the cwaapi constants, so callers
 * compare them with ==.
 */
public final class ReturnCode {

	/**
	 * Only cwaapi creates return codes.
	 */
	ReturnCode() {
		super();
	}
}
