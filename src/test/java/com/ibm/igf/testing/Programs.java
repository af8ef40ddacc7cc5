package com.ibm.igf.testing;

import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.gui.fields.JTextFieldUserId;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import standin.Schema;
import standin.StandIns;

/**
 * Runs the stand-ins inside the test JVM for a program test (Derby in memory, FTP on a free port),
 * signs on through a sign-on window, and catches the programs' System.exit, closing their windows.
 */
public final class Programs {
	/** Path of the update directory of FTP_URL_0 on the stand-in FTP server. */
	public static final String UPDATE_DIR = "/infomgmt/contract_applications_production/";
	/** Status of the last System.exit the program called, or null. */
	public static volatile Integer exitStatus;
	public static String ftpURL;

	private Programs() {
	}

	/**
	 * Removes the program's local files from the working directory, loads the database, builds the
	 * settings (no local settings file), starts the FTP server at FTP_URL_0 and loads its passwords file.
	 */
	public static Properties start(Path ftpRoot) throws Exception {
		Files.deleteIfExists(Path.of("ccprep_properties.ini.cya"));
		Files.deleteIfExists(Path.of("nacprep.ver"));
		if (Files.isDirectory(Path.of("updates"))) {
			try (Stream<Path> old = Files.walk(Path.of("updates"))) {
				old.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		System.setProperty("standin.derby", "jdbc:derby:memory:ccprep;create=true");
		try (Connection c = db()) {
			Schema.create(c);
		}
		Properties settings = MainMenu.getPropertiesManager();
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		ftpURL = "ftp://127.0.0.1:" + port + UPDATE_DIR;
		settings.setProperty("FTP_URL_0", ftpURL);
		System.setProperty("standin.ftp.root", ftpRoot.toString());
		StandIns.startFtp(port);
		MainMenu.refreshPropertiesManager();
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkPermission(Permission perm, Object context) {
			}

			public void checkExit(int status) {
				// The exit closes the program's windows, so none is left to show the refused exit;
				// the status is set once they are closed.
				Runnable close = () -> {
					for (Window w : Window.getWindows())
						w.dispose();
				};
				try {
					if (SwingUtilities.isEventDispatchThread())
						close.run();
					else
						SwingUtilities.invokeAndWait(close);
				} catch (Exception e) {
				}
				exitStatus = status;
				throw new SecurityException("exit " + status);
			}
		});
		return settings;
	}

	public static void stop() {
		System.setSecurityManager(null);
		StandIns.stop();
	}

	/** A connection to the stand-in database. */
	public static Connection db() throws Exception {
		return DriverManager.getConnection(System.getProperty("standin.derby"));
	}

	/** Waits until the login results ("Success"/"Fail") of the user's audit rows for the application read as expected, in order. */
	public static void awaitAudit(String user, String application, String expected) throws Exception {
		try (Connection c = db();
				PreparedStatement s = c.prepareStatement("SELECT XMLDATA FROM A81DDBA.A81T0AUD WHERE USERID = ? AND APPLICATION = ? ORDER BY STATSTIME")) {
			s.setString(1, user);
			s.setString(2, application);
			Dialogs.until("audit rows " + expected + " of " + user, () -> {
				StringBuilder found = new StringBuilder();
				try (ResultSet r = s.executeQuery()) {
					while (r.next())
						found.append(found.length() > 0 ? "," : "").append(r.getString(1).replaceAll(".*value=\"(\\w+)\".*", "$1"));
				} catch (java.sql.SQLException exc) {
					throw new AssertionError(exc);
				}
				return found.toString().equals(expected);
			});
		}
	}

	/** Waits for a showing window of the given kind. */
	public static <T extends Window> T showing(Class<T> kind) throws InterruptedException {
		Object[] found = new Object[1];
		Dialogs.until("a " + kind.getSimpleName(), () -> {
			for (Window w : Window.getWindows()) {
				if (kind.isInstance(w) && w.isShowing())
					return (found[0] = w) != null;
			}
			return false;
		});
		return kind.cast(found[0]);
	}

	/** Types the user id and password into the sign-on window and presses Ok. */
	public static void signOn(Component window, String user, String password) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Dialogs.find(window, JTextFieldUserId.class, x -> true).setText(user);
			Dialogs.find(window, JPasswordField.class, x -> true).setText(password);
		});
		Dialogs.click(Dialogs.button(window, "Ok"));
	}
}
