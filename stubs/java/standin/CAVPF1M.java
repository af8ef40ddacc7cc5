/*
 * Stand-in for the body of the DB2 stored procedure A81PDBA.CAVPF1M, which lives on the DB2
 * server and is not had here (TestStoredProc calls it). Declared to Derby in /db2/standin.sql.
 * It answers from the document's row in A81DDBA.A81T0CSU: return code "0", DB2 return code 0 and
 * the document's QUOTE_QVD when the row is there; "4", 100 (DB2's "not found") and no date when
 * it is not. The date passed in is taken but not used.
 */
package standin;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CAVPF1M {
	/**
	 * Body of A81PDBA.CAVPF1M(IN document, IN date, OUT return code, OUT DB2 return code,
	 * OUT quote validity date, OUT message).
	 */
	public static void call(String document, Date date, String[] rc, int[] db2rc, String[] qvd, String[] message)
			throws SQLException {
		Connection c = DriverManager.getConnection("jdbc:default:connection");
		try (PreparedStatement s = c.prepareStatement("SELECT QUOTE_QVD FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = ?")) {
			s.setString(1, document);
			try (ResultSet r = s.executeQuery()) {
				boolean found = r.next();
				rc[0] = found ? "0" : "4";
				db2rc[0] = found ? 0 : 100;
				qvd[0] = found && r.getDate(1) != null ? r.getDate(1).toString() : null;
				message[0] = "Document " + document + (found ? " found" : " not found");
			}
		}
	}
}
