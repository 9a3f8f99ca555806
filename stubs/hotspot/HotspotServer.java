// Stand-in for the hotspot's servers, which can't be had here: the captive gateway that answers
// http://captive.apple.com for the hotspot's clients, and the session API at
// https://hotspot-api.example/api/Session and /api/Sessioncheckip. One server on this machine's
// loopback address (ports 80 and 443, the ports the URLs name). start() writes that address for both
// host names into the run's hosts file (-Djdk.net.hosts.file); the TLS key is the run's key store
// (-Djavax.net.ssl.keyStore, made by keytool at build time), which the run also trusts.
package hotspot;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class HotspotServer {
  static final String LOCATION = "Stand-in hotspot";
  private static final String STOP = "hotspot.stop";

  /** The MAC the gateway knows for each client IP, and the client IPs with a started session. */
  private final Map<String, String> macs = new ConcurrentHashMap<>();
  private final Set<String> sessions = ConcurrentHashMap.newKeySet();

  /**
   * Starts a fresh gateway with no clients and no sessions, stopping the one running before. A run
   * may load this class more than once (each Robolectric sandbox has its own copy), so the running
   * server's stop is kept where every copy sees it, in the system properties.
   */
  public static synchronized void start() throws Exception {
    Object running = System.getProperties().get(STOP);
    if (running instanceof Runnable) ((Runnable) running).run();
    InetAddress address = InetAddress.getLoopbackAddress();
    Files.write(Paths.get(System.getProperty("jdk.net.hosts.file")), Arrays.asList(
        address.getHostAddress() + " localhost captive.apple.com hotspot-api.example"));
    HotspotServer server = new HotspotServer();
    HttpServer captive = HttpServer.create(new InetSocketAddress(address, 80), 0);
    captive.createContext("/", server::captivePage);
    HttpsServer api = HttpsServer.create(new InetSocketAddress(address, 443), 0);
    api.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
    api.createContext("/api/Session", server::startSession);
    api.createContext("/api/Sessioncheckip", server::checkSession);
    captive.start();
    api.start();
    System.getProperties().put(STOP, (Runnable) () -> {
      captive.stop(0);
      api.stop(0);
    });
  }

  /**
   * The client's address on the hotspot network. Its calls reach this server over loopback, so the
   * gateway knows it by the address it leased to the client: the client's first non-loopback IPv4
   * address, as the client reads its own.
   */
  private static InetAddress clientAddress(HttpExchange exchange) throws IOException {
    InetAddress source = exchange.getRemoteAddress().getAddress();
    if (!source.isLoopbackAddress()) return source;
    for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
        if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) return addr;
      }
    }
    return InetAddress.getLoopbackAddress();
  }

  /** TLS with the run's key pair (also for 127.0.0.1), which the run trusts (javax.net.ssl.* in the argLine). */
  public static SSLContext sslContext() throws Exception {
    char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
      keys.load(in, password);
    }
    KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    factory.init(keys, password);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(factory.getKeyManagers(), null, null);
    return context;
  }

  /**
   * The captive check: a client with a session reaches the real page ("Success"); any other client
   * gets the gateway's WISPr redirect, whose login URL names the client's MAC. The gateway learns
   * a MAC from its own network; here it is a locally administered one made from the client's IP.
   */
  private void captivePage(HttpExchange exchange) throws IOException {
    InetAddress client = clientAddress(exchange);
    String ip = client.getHostAddress();
    if (sessions.contains(ip)) {
      reply(exchange, "text/html", "<HTML><HEAD><TITLE>Success</TITLE></HEAD><BODY>Success</BODY></HTML>");
      return;
    }
    String mac = macs.computeIfAbsent(ip, key -> {
      byte[] b = client.getAddress();
      return String.format("02:00:%02x:%02x:%02x:%02x", b[0], b[1], b[2], b[3]);
    });
    reply(exchange, "text/html", "<HTML><!--\n<WISPAccessGatewayParam>\n<Redirect>\n"
        + "<MessageType>100</MessageType>\n<ResponseCode>0</ResponseCode>\n"
        + "<LocationName>" + LOCATION + "</LocationName>\n"
        + "<LoginURL>https://hotspot-api.example/login?mac=" + mac + "&portal=" + LOCATION.replace(' ', '+')
        + "</LoginURL>\n</Redirect>\n</WISPAccessGatewayParam>\n--></HTML>");
  }

  /** POST {"MacAddress"}: starts a session for a client the gateway knows by that MAC. */
  private void startSession(HttpExchange exchange) throws IOException {
    JSONObject request = request(exchange);
    if (request == null) return;
    String mac = request.optString("MacAddress");
    String ip = null;
    for (Map.Entry<String, String> client : macs.entrySet()) {
      if (client.getValue().equalsIgnoreCase(mac)) ip = client.getKey();
    }
    JSONObject answer = new JSONObject();
    try {
      if (ip == null) {
        answer.put("status", false).put("errorMessage", "No client with MacAddress " + mac);
      } else {
        sessions.add(ip);
        answer.put("status", true);
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }
    reply(exchange, "application/json", answer.toString());
  }

  /** POST {"ipAddress"}: whether that IP has a session, and where. */
  private void checkSession(HttpExchange exchange) throws IOException {
    JSONObject request = request(exchange);
    if (request == null) return;
    boolean active = sessions.contains(request.optString("ipAddress"));
    try {
      reply(exchange, "application/json",
          new JSONObject().put("status", active).put("location", active ? LOCATION : "").toString());
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  /** The JSON body of an API call, or null once it is answered with an error (method, apiKey, body). */
  private static JSONObject request(HttpExchange exchange) throws IOException {
    int status = 0;
    JSONObject request = null;
    if (!"POST".equals(exchange.getRequestMethod())) {
      status = 405;
    } else if (exchange.getRequestHeaders().getFirst("apiKey") == null
        || exchange.getRequestHeaders().getFirst("apiKey").isEmpty()) {
      status = 401;
    } else {
      try (InputStream in = exchange.getRequestBody()) {
        request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (JSONException e) {
        status = 400;
      }
    }
    if (request == null) {
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    }
    return request;
  }

  private static void reply(HttpExchange exchange, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
