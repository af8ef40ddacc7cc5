/*
 * Sample program that calls three stored procedures through JDBC CallableStatements, using
 * connections taken from DB2ConnectionPool. Each method sets a region on DB2Model, asks the pool
 * for a connection, binds the IN parameters and registers the OUT parameters. It then executes the
 * call, reads the OUT values by position and prints them to standard output. Any Throwable is
 * caught and printed. The finally block closes the pool's connections on every path, so each
 * method stands alone. main runs only execute and then ends the JVM.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.DB2ConnectionPool;
import com.ibm.igf.nacontract.model.DB2Model;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;

/**
 * Sample code calling DB2 stored procedures.
 * 
 */
public class TestStoredProc {
    public void execute() {
        try {
            // The region is set before a connection is requested, as in every method here; how the
            // region is used is inside DB2Model.
            DB2Model.setDB2Region(4);
            
            // A failed connection can show up as null rather than as an exception, so the else
            // branch below reports it.
            Connection conn = DB2ConnectionPool.getConnection(
                "USIBMAS7", "APPUSER", "PASSWORD");
            if (conn != null) {
                // The JDBC escape syntax has six placeholders: positions 1 and 2 are IN, and
                // positions 3 to 6 are OUT.
                CallableStatement call = conn.prepareCall(
                    "{call A81PDBA.CAVPF1M ( ? , ?, ?, ?, ?, ? ) }");
                
                // Set the IN values (12 = java.sql.Types.VARCHAR)
                call.setObject(1, "0000095ST", 12);
                call.setObject(2, "1999-12-31", 12);

                // register the OUT values (4 = java.sql.Types.INTEGER)
                call.registerOutParameter(3, 12);
                // Position 4 is the only one registered as INTEGER, so it is read with getInt; the
                // other OUT values are read as strings.
                call.registerOutParameter(4, 4);
                call.registerOutParameter(5, 12);
                call.registerOutParameter(6, 12);

                // OUT values can be read only after execute has returned.
                call.execute();
                
                // i starts at the first OUT position, 3, and the post-increments walk 3, 4, 5, 6
                // in registration order, so reordering these reads changes which value each
                // variable receives.
                int i = 3;
                String rc = call.getString(i++);
                int db2rc = call.getInt(i++);
                String qvd = call.getString(i++);
                String message = call.getString(i++);
                
                System.out.println("rc = [" + rc + 
                    "]  db2rc = [" + db2rc +
                    "]  qvd = [" + qvd + 
                    "]  message = [" + message + "]");
            }
            else {
                System.out.println("Connection failed");
            }
        } catch (Throwable exc) {
            // SQL and runtime errors alike are only printed here, so the caller cannot tell
            // success from failure.
            System.out.println(exc.toString());
        } finally {
            DB2ConnectionPool.closeDBConnections();
        }
    }
    
    /**
     * Calls a two-parameter procedure with one string IN at position 1 and one integer OUT at
     * position 2, which is printed as rc.
     */
    public void executeSysProc() {
        try {
            DB2Model.setDB2Region(0);
            
            Connection conn = DB2ConnectionPool.getConnection(
                "DSND", "DBUSER", "PASSWORD");
            if (conn != null) {
                CallableStatement call = conn.prepareCall(
                    "{call SYSPROC.STORE1 (?, ?) }");
                    
                call.setString(1, "12345678");
                call.registerOutParameter(2, 4);
                call.execute();
                
                int i = 2;
                int db2rc = call.getInt(i++);
                System.out.println("rc = ["+ db2rc + "]");
            }
            else {
                System.out.println("Connection failed");
            }
        } catch (Throwable exc) {
            System.out.println(exc.toString());
        } finally {
            DB2ConnectionPool.closeDBConnections();
        }
    }
    
    /**
     * Calls a procedure that returns result sets as well as an integer OUT at position 3, which is
     * printed as the column count.
     */
    public void executeWithResultSet() {
        try {
            DB2Model.setDB2Region(0);
            Connection conn = DB2ConnectionPool.getConnection(
                "SAMPLE", "db2admin", "PASSWORD");
            if (conn != null) {
                CallableStatement call = conn.prepareCall(
                    "{call DB2ADMIN.SP1 ( ? , ?, ? ) }");
                    
                call.setString(1, "'SYS%'");
                call.setString(2, "");
                
                // 4 = java.sql.Types.INTEGER
                call.registerOutParameter(3, 4);

                // execute returns true only when the first result is a ResultSet; when it is
                // false, nothing is printed, not even the OUT value.
                boolean returnCode = call.execute();
                if (returnCode) {
                    int i = 3; 
                    int columnCount = call.getInt(i++);
                    System.out.println("Column Count = " + columnCount);
                    // The do-while prints the first result set, then getMoreResults moves to the
                    // next result and returns true only while that result is another ResultSet.
                    do {
                        ResultSet rs = call.getResultSet();
                        while (rs.next()) {
                            // JDBC column indexes start at 1
                            i = 1;
                            // Each row is read as two string columns, schema then table, and trim
                            // removes fixed-width padding; a null column makes trim throw, which
                            // the outer catch prints.
                            String schema = rs.getString(i++);
                            String table = rs.getString(i++);
                            System.out.println(
                                schema.trim() + "." +
                                table.trim());
                        }
                    } while (call.getMoreResults());
                }
            }
            else {
                System.out.println("Connection failed");
            }
        } catch (Throwable exc) {
            System.out.println(exc.toString());
        } finally {
            DB2ConnectionPool.closeDBConnections();
        }
    }

    /**
     * Main method for testing
     * @param args not used
     */
    public static void main(String[] args) {
        TestStoredProc test = new TestStoredProc();
        test.execute();
        // Ends the JVM right away, even if AWT or driver threads are still running.
        System.exit(0);
    }
}
