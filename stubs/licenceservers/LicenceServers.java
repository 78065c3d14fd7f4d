// Stand-in for the two outside hosts the StartappAds licence code calls (not served by any registry): the
// user list and the usage report, answered in-process with no network.
package licenceservers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class LicenceServers {
  // The state lives in system properties: the handler is installed once per JVM, and copies of this class
  // in other class loaders (Robolectric sandboxes) must see the state of the one that is installed.
  private static final String INSTALLED = "licenceservers.installed";
  private static final String LIST_REQUESTS = "licenceservers.listRequests";
  private static final String USAGE_REPORTS = "licenceservers.usageReports";
  private static final String LIST_OFFLINE = "licenceservers.listOffline";

  /** The user list: name, expiry (epoch milliseconds), tag, contact. It never holds this app's user. */
  private static final String USER_LIST = "name,expiry,tag,contact\n"
      + "listeduser,4102444800000,paid,contact.example/listeduser\n"
      + "expireduser,946684800000,paid,contact.example/expireduser\n";

  private LicenceServers() {
  }

  /** Answers https in-process from now on; later calls (from any class loader) change nothing. */
  public static synchronized void install() {
    Properties properties = System.getProperties();
    synchronized (properties) {
      if (properties.getProperty(INSTALLED) == null) {
        // From here on every https URL in the JVM goes to HttpsHandler, so hosts other than the
        // two faked ones fail with UnknownHostException even when reachable, unlike the JDK's own
        // handler.
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new HttpsHandler() : null);
        properties.setProperty(INSTALLED, "true");
      }
    }
  }

  /** Makes the list host unknown (true) or answer again (false). */
  public static void setListOffline(boolean offline) {
    System.setProperty(LIST_OFFLINE, String.valueOf(offline));
  }

  /** User-list requests so far, including those made while the list was offline. */
  public static int listRequests() {
    return count(LIST_REQUESTS);
  }

  public static int usageReports() {
    return count(USAGE_REPORTS);
  }

  /** Counters to 0, list online. */
  public static void reset() {
    Properties properties = System.getProperties();
    synchronized (properties) {
      properties.setProperty(LIST_REQUESTS, "0");
      properties.setProperty(USAGE_REPORTS, "0");
      properties.setProperty(LIST_OFFLINE, "false");
    }
  }

  private static int count(String key) {
    return Integer.parseInt(System.getProperty(key, "0"));
  }

  private static void increment(String key) {
    Properties properties = System.getProperties();
    synchronized (properties) {
      properties.setProperty(key, String.valueOf(count(key) + 1));
    }
  }

  private static final class HttpsHandler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) {
      return new Connection(url);
    }
  }

  /**
   * A plain HttpURLConnection, not the HttpsURLConnection the JDK's https handler gives;
   * getOutputStream is not overridden, so writing a request body throws URLConnection's
   * UnknownServiceException.
   */
  private static final class Connection extends HttpURLConnection {
    private String body;

    Connection(URL url) {
      super(url);
    }

    /** Answers by the URL: the usage report host, the user list by its path, any other host unknown. */
    @Override
    public void connect() throws IOException {
      if (connected) {
        return;
      }
      if ("script.google.com".equals(url.getHost())) {
        increment(USAGE_REPORTS);
        body = "Usage recorded";
      } else if (url.getPath().endsWith("StartappAds.csv")) {
        increment(LIST_REQUESTS);
        if (Boolean.parseBoolean(System.getProperty(LIST_OFFLINE))) {
          throw new UnknownHostException(url.getHost());
        }
        body = USER_LIST;
      } else {
        throw new UnknownHostException(url.getHost());
      }
      responseCode = HTTP_OK;
      responseMessage = "OK";
      connected = true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
      connect();
      return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public int getResponseCode() throws IOException {
      connect();
      return responseCode;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean usingProxy() {
      return false;
    }
  }
}
