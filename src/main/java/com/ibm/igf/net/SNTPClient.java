package com.ibm.igf.net;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Reads the current time from the SNTP server named by the setting SNTPSERVER, so that the time
 * stamps written to the database agree between workstations.
 */
public class SNTPClient {

/**
 * Returns the time of the SNTP server named by the setting SNTPSERVER. The local clock is used
 * when no server is set or the server does not answer within 2 seconds.
 *
 *	@return java.util.Date
 */
	public static Date getSNTPDate() {
		String server = DB2.getPropertiesManager().getProperty("SNTPSERVER");
		if (server == null || server.trim().length() == 0)
			return new Date();

		NTPUDPClient client = new NTPUDPClient();
		client.setDefaultTimeout(Duration.ofSeconds(2));
		try {
			client.open();
			TimeInfo info = client.getTime(InetAddress.getByName(server.trim()));
			info.computeDetails();
			Long offset = info.getOffset();
			return new Date(System.currentTimeMillis() + (offset == null ? 0 : offset.longValue()));
		} catch (Exception exc) {
			Debugger.debug("SNTP server " + server + " not used: " + exc);
			return new Date();
		} finally {
			client.close();
		}
	}
}
