// Stand-in for the programs' outside hosts: the DB2 server (an Apache Derby network server holding
// the database "ccprep"), the FTP update server of FTP_URL_0..2 (anonymous read of nacprep.ver and
// ccprep_passwords.ini.cya) and the Image FTP server of APTSSERVER_*/SCANDIRECTORY_* (a login user
// that may write into the scan directories). Both run on this machine, the FTP server through
// Apache FtpServer; the host names are mapped to 127.0.0.1 by stubs/hosts.
package standin;

import com.ibm.igf.nacontract.controller.UpdateManager;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.filesystem.nativefs.NativeFileSystemFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.AuthorizationRequest;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.message.MessageResource;
import org.apache.ftpserver.message.MessageResourceFactory;
import org.apache.ftpserver.usermanager.AnonymousAuthentication;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WriteRequest;

/**
 * Starts the stand-in DB2 and FTP servers and keeps them running until the process is killed.
 * <p>
 * System properties: standin.db.home (Derby home, default target/standin-db), standin.derby.port
 * (default 1527), standin.ftp.root (default target/standin-ftp), standin.ftp.port (default 21),
 * standin.passwords (plain settings file, default stubs/passwords.ini), standin.sampledata
 * (rows loaded into a new database, default stubs/sample-data.sql).
 */
public class StandIns {

	/** Name of the stand-in database; the DB2 driver stand-in connects to it. */
	public static final String DATABASE = "ccprep";
	/** Name of the encrypted settings file the program downloads. */
	public static final String PASSWORDS_FILE = "ccprep_passwords.ini.cya";
	/** Name of the version file the update check downloads. */
	public static final String VERSION_FILE = "nacprep.ver";

	private static NetworkServerControl derbyServer = null;
	private static FtpServer ftpServer = null;

	/** Size of the file being sent by RETR on this thread, for the 150 reply. */
	private static final ThreadLocal<Long> retrSize = new ThreadLocal<Long>();

	/**
	 * Starts the Derby network server and the FTP server, then waits until the process is killed.
	 */
	public static void main(String[] args) throws Exception {
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				StandIns.stop();
			}
		});
		startDerby();
		startFtp(Integer.getInteger("standin.ftp.port", 21).intValue());
		System.out.println("Stand-ins running: Derby on localhost:" + Integer.getInteger("standin.derby.port", 1527)
			+ " (database " + DATABASE + "), FTP on localhost:" + Integer.getInteger("standin.ftp.port", 21)
			+ " (root " + ftpRoot().getAbsolutePath() + ")");
		Thread.currentThread().join();
	}

	/**
	 * Starts the Derby network server on localhost (port standin.derby.port, default 1527) with its
	 * home in standin.db.home. A new database gets /db2/schema.sql, /db2/standin.sql and the sample rows.
	 */
	public static synchronized void startDerby() throws Exception {
		if (derbyServer != null)
			return;
		File home = new File(System.getProperty("standin.db.home", "target/standin-db"));
		home.mkdirs();
		System.setProperty("derby.system.home", home.getAbsolutePath());
		boolean created = !new File(home, DATABASE).exists();

		NetworkServerControl server = new NetworkServerControl(InetAddress.getByName("localhost"),
			Integer.getInteger("standin.derby.port", 1527).intValue());
		server.start(new PrintWriter(System.out, true));
		// the server starts in its own thread; wait until it answers
		for (int i = 0;; i++) {
			try {
				server.ping();
				break;
			} catch (Exception exc) {
				if (i >= 100)
					throw exc;
				Thread.sleep(100);
			}
		}
		derbyServer = server;

		Connection conn = DriverManager.getConnection("jdbc:derby:" + DATABASE + ";create=true");
		try {
			if (created)
				Schema.create(conn);
		} finally {
			conn.close();
		}
	}

	/**
	 * Starts the FTP server on localhost at the given port. Its root (standin.ftp.root) gets the
	 * update directories of FTP_URL_0..2 with nacprep.ver and ccprep_passwords.ini.cya, and the scan
	 * directories of SCANDIRECTORY_*.
	 */
	public static synchronized void startFtp(int port) throws Exception {
		if (ftpServer != null)
			return;
		Properties program = MainMenu.getPropertiesManager();
		File root = ftpRoot();
		root.mkdirs();

		// The update server: the program's version and its encrypted settings.
		Properties settings = new Properties();
		byte[] plain = Files.readAllBytes(passwordsIni().toPath());
		settings.load(new ByteArrayInputStream(plain));
		for (int i = 0; i < 3; i++) {
			String ftpurl = program.getProperty("FTP_URL_" + i);
			if (ftpurl == null || ftpurl.length() == 0)
				continue;
			File dir = new File(root, new URL(ftpurl).getPath());
			dir.mkdirs();
			Files.write(new File(dir, VERSION_FILE).toPath(),
				UpdateManager.programVersion.getBytes(StandardCharsets.US_ASCII));
			ByteArrayOutputStream passwords = new ByteArrayOutputStream();
			passwords.write(plain);
			MainMenu.encryptOutputStream(passwords, new File(dir, PASSWORDS_FILE).getPath());
		}

		// The Image server: the login user may write into the scan directories only.
		final List<String> scanDirectories = new ArrayList<String>();
		for (String name : program.stringPropertyNames()) {
			if (name.startsWith("SCANDIRECTORY_")) {
				String dir = program.getProperty(name);
				new File(root, dir).mkdirs();
				scanDirectories.add(dir.endsWith("/") ? dir : dir + "/");
			}
		}
		Authority writeScanDirectories = new Authority() {
			public boolean canAuthorize(AuthorizationRequest request) {
				return request instanceof WriteRequest;
			}
			public AuthorizationRequest authorize(AuthorizationRequest request) {
				String file = ((WriteRequest) request).getFile();
				for (String dir : scanDirectories) {
					if (file.startsWith(dir))
						return request;
				}
				return null;
			}
		};

		final Map<String, BaseUser> users = new HashMap<String, BaseUser>();
		BaseUser anonymous = newUser(UserManager.ANONYMOUS, null, root);
		users.put(anonymous.getName(), anonymous);
		String imageUser = settings.getProperty("DEVAS400_USERNAME");
		if (imageUser != null) {
			BaseUser user = newUser(imageUser, settings.getProperty("DEVAS400_PASSWORD"), root);
			List<Authority> authorities = new ArrayList<Authority>(user.getAuthorities());
			authorities.add(writeScanDirectories);
			user.setAuthorities(authorities);
			users.put(user.getName(), user);
		}

		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		factory.addListener("default", listener.createListener());
		factory.setFileSystem(new NativeFileSystemFactory());
		factory.setUserManager(new Users(users));
		// The JDK's ftp: URL handler learns a download's length only from a 150 reply of the form
		// "150 Opening ... (N bytes).", as the classic FTP servers send it.
		final MessageResource messages = new MessageResourceFactory().createMessageResource();
		factory.setMessageResource(new MessageResource() {
			public List<String> getAvailableLanguages() {
				return messages.getAvailableLanguages();
			}
			public String getMessage(int code, String subId, String language) {
				Long size = retrSize.get();
				if (code == 150 && "RETR".equals(subId) && size != null)
					return "Opening BINARY mode data connection for {request.arg} (" + size + " bytes).";
				return messages.getMessage(code, subId, language);
			}
			public Map<String, String> getMessages(String language) {
				return messages.getMessages(language);
			}
		});
		Map<String, org.apache.ftpserver.ftplet.Ftplet> ftplets = new HashMap<String, org.apache.ftpserver.ftplet.Ftplet>();
		ftplets.put("retrSize", new DefaultFtplet() {
			public FtpletResult beforeCommand(FtpSession session, FtpRequest request) throws FtpException, java.io.IOException {
				retrSize.remove();
				if ("RETR".equalsIgnoreCase(request.getCommand()) && request.hasArgument()) {
					org.apache.ftpserver.ftplet.FtpFile file = session.getFileSystemView().getFile(request.getArgument());
					if (file != null && file.isFile())
						retrSize.set(Long.valueOf(file.getSize()));
				}
				return FtpletResult.DEFAULT;
			}
		});
		factory.setFtplets(ftplets);

		FtpServer server = factory.createServer();
		server.start();
		ftpServer = server;
	}

	/**
	 * Stops the FTP server and the Derby network server, closing the stand-in database.
	 */
	public static synchronized void stop() {
		if (ftpServer != null) {
			ftpServer.stop();
			ftpServer = null;
		}
		if (derbyServer != null) {
			try {
				DriverManager.getConnection("jdbc:derby:" + DATABASE + ";shutdown=true");
			} catch (SQLException exc) {
				// a database shutdown always ends with an SQLException (08006)
			}
			try {
				derbyServer.shutdown();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			derbyServer = null;
		}
	}

	private static BaseUser newUser(String name, String password, File home) {
		BaseUser user = new BaseUser();
		user.setName(name);
		user.setPassword(password);
		user.setHomeDirectory(home.getAbsolutePath());
		user.setEnabled(true);
		List<Authority> authorities = new ArrayList<Authority>();
		authorities.add(new ConcurrentLoginPermission(0, 0));
		authorities.add(new TransferRatePermission(0, 0));
		user.setAuthorities(authorities);
		return user;
	}

	private static File ftpRoot() {
		return new File(System.getProperty("standin.ftp.root", "target/standin-ftp"));
	}

	private static File passwordsIni() {
		return new File(System.getProperty("standin.passwords", "stubs/passwords.ini"));
	}

	/**
	 * The FTP users: anonymous (read only) and the Image server login.
	 */
	private static class Users implements UserManager {
		private final Map<String, BaseUser> users;

		Users(Map<String, BaseUser> users) {
			this.users = users;
		}

		public User getUserByName(String name) {
			return users.get(name);
		}

		public String[] getAllUserNames() {
			return users.keySet().toArray(new String[0]);
		}

		public void delete(String name) {
			users.remove(name);
		}

		public void save(User user) {
			users.put(user.getName(), new BaseUser(user));
		}

		public boolean doesExist(String name) {
			return users.containsKey(name);
		}

		public User authenticate(Authentication authentication) throws AuthenticationFailedException {
			if (authentication instanceof AnonymousAuthentication && users.containsKey(ANONYMOUS))
				return users.get(ANONYMOUS);
			if (authentication instanceof UsernamePasswordAuthentication) {
				UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
				BaseUser user = users.get(login.getUsername());
				if (user != null && user.getPassword() != null && user.getPassword().equals(login.getPassword()))
					return user;
			}
			throw new AuthenticationFailedException("Authentication failed");
		}

		public String getAdminName() {
			return "admin";
		}

		public boolean isAdmin(String name) {
			return false;
		}
	}
}
