/*
 * Exercises ContentBlockerRules, the web view's request filter. Rules are built from trigger and
 * action maps through ResultHolder.fromMap and ActionTypeHolder.fromMap, wrapped as ResultSource
 * and added to the rules list; isBlocked is then asked about a URL and resource type. A null
 * answer lets the request through, an empty response blocks it, a CSS rule injects script instead
 * of blocking, and make-https refetches the page itself. Local HttpServer and HttpsServer
 * instances stand in for the network so the HEAD probe and the HTTPS refetch can be observed.
 */
package blocker;

import static com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerTriggerResourceType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import app.resources.HttpClientHolder;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import hotspot.HotspotServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import util.HelperUtils;

@RunWith(RobolectricTestRunner.class)
public class ContentBlockerTest {
  private InAppWebView webView;

  @Before
  public void createWebView() {
    // Each test gets a fresh InAppWebView on a set-up activity, since isBlocked reads the page
    // from it and evaluates script in it.
    webView = new InAppWebView(Robolectric.buildActivity(Activity.class).setup().get());
  }

  @Test
  public void rulesFromMapsBlockAMatchingUrlAndLetAnotherThrough() {
    ContentBlockerRules rules = rules(rule(map("url-filter", ".*/ads/.*"), map("type", "block")));
    WebResourceResponse blocked = rules.isBlocked(webView, "https://news.test/ads/banner.js", SCRIPT);
    assertNotNull(blocked);
    // Blocking is an empty response rather than null, because null from isBlocked means the load
    // goes ahead.
    assertNull(blocked.getData());
    assertNull(rules.isBlocked(webView, "https://news.test/app.js", SCRIPT));
  }

  @Test
  public void anUnknownActionTypeIsRefusedWhenTheRuleIsParsed() {
    IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
        () -> rule(map("url-filter", ".*"), map("type", "redirect")));
    // The action map is refused while the rule is built, before it reaches any rules list, and the
    // message ends with the rejected type.
    assertTrue(refused.getMessage().endsWith(": redirect"));
  }

  @Test
  public void cssDisplayNoneRuleHidesItsSelectorInThePage() {
    ContentBlockerRules rules = rules(rule(map("url-filter", ".*"), map("type", "css-display-none", "selector", ".banner")));
    assertNull(rules.isBlocked(webView, "https://news.test/", DOCUMENT));
    // The injection runs through the main looper, so it must be idled before the shadow records
    // the script.
    shadowOf(Looper.getMainLooper()).idle();
    // The CSS reaches the page as a quoted string literal inside the evaluated script.
    assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\".banner { display: none !important; }\""));
  }

  @Test
  public void makeHttpsRuleRefetchesAnHttpUrlOverHttps() throws Exception {
    // Port 0 asks the system for a free port; the real one is read back later from getAddress.
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The refetch below only succeeds if the shared client accepts a server using this SSL
    // context.
    server.setHttpsConfigurator(new HttpsConfigurator(HotspotServer.sslContext()));
    server.createContext("/", exchange -> {
      // Echoing the request path and query lets the test see that the refetch keeps both.
      byte[] body = ("secure " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String hostPort = "127.0.0.1:" + server.getAddress().getPort();
      ContentBlockerRules rules = rules(rule(map("url-filter", ".*"), map("type", "make-https")));
      WebResourceResponse response = rules.isBlocked(webView, "http://" + hostPort + "/page?q=1", DOCUMENT);
      // The Content-Type header is split in two, so text/plain; charset=utf-8 becomes mime type
      // text/plain and encoding utf-8.
      assertEquals("text/plain", response.getMimeType());
      assertEquals("utf-8", response.getEncoding());
      assertEquals("secure /page?q=1", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
      // A URL already on https is left alone even though the rule matches every URL.
      assertNull(rules.isBlocked(webView, "https://" + hostPort + "/page", DOCUMENT));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void headProbeReadsTheResourceTypeFromContentType() throws Exception {
    List<String> methods = new ArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Recording each method proves the type probe sends a HEAD and nothing else.
      methods.add(exchange.getRequestMethod());
      exchange.getResponseHeaders().add("Content-Type", "text/css; charset=utf-8");
      // A length of -1 sends no body, as a HEAD answer needs.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    try {
      ContentBlockerRules rules = new ContentBlockerRules();
      assertEquals(STYLE_SHEET, rules.getResourceTypeFromUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/site.css"));
      assertEquals(Arrays.asList("HEAD"), methods);
      // A data URL with a CSS mime type still yields RAW, so only a fetched Content-Type decides
      // the type.
      assertEquals(RAW, rules.getResourceTypeFromUrl("data:text/css,p{}"));
    } finally {
      server.stop(0);
    }
    // With the server stopped the probe fails, and a failed probe also yields RAW instead of
    // throwing.
    assertEquals(RAW, new ContentBlockerRules().getResourceTypeFromUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/gone"));
  }

  @Test
  public void httpClientHolderHandsOutOneSharedClient() {
    // The helper and the holder return the identical client object, and repeated calls do not
    // build new ones.
    assertSame(HttpClientHolder.instance.getClient(), HelperUtils.getHttpClient());
    assertSame(HelperUtils.getHttpClient(), HelperUtils.getHttpClient());
  }

  @Test
  public void mimeTypesMapToResourceTypes() {
    ContentBlockerRules rules = new ContentBlockerRules();
    // svg+xml gets its own type rather than IMAGE, audio, video and application/ogg all count as
    // media, and an unlisted application type such as JSON falls to RAW.
    assertEquals(STYLE_SHEET, rules.getResourceTypeFromContentType("text/css"));
    assertEquals(SVG_DOCUMENT, rules.getResourceTypeFromContentType("image/svg+xml"));
    assertEquals(IMAGE, rules.getResourceTypeFromContentType("image/png"));
    assertEquals(FONT, rules.getResourceTypeFromContentType("font/woff2"));
    assertEquals(MEDIA, rules.getResourceTypeFromContentType("audio/mpeg"));
    assertEquals(MEDIA, rules.getResourceTypeFromContentType("video/mp4"));
    assertEquals(MEDIA, rules.getResourceTypeFromContentType("application/ogg"));
    assertEquals(SCRIPT, rules.getResourceTypeFromContentType("application/javascript"));
    assertEquals(DOCUMENT, rules.getResourceTypeFromContentType("text/html"));
    assertEquals(RAW, rules.getResourceTypeFromContentType("application/json"));
  }

  @Test
  public void resourceTypesAndDomainsNarrowARule() {
    // *example.com matches example.com and its subdomains, unless-domain takes ads.example.com
    // back out, and the resource-type list limits the rule to images.
    ContentBlockerRules rules = rules(rule(map("url-filter", ".*", "resource-type", Arrays.asList("image"),
        "if-domain", Arrays.asList("*example.com"), "unless-domain", Arrays.asList("ads.example.com")), map("type", "block")));
    assertNotNull(rules.isBlocked(webView, "https://cdn.example.com/a.png", IMAGE));
    // A space in the path does not stop the match.
    assertNotNull(rules.isBlocked(webView, "https://example.com/a b.png", IMAGE));
    assertNull(rules.isBlocked(webView, "https://cdn.example.com/a.js", SCRIPT));
    assertNull(rules.isBlocked(webView, "https://other.test/a.png", IMAGE));
    assertNull(rules.isBlocked(webView, "https://ads.example.com/a.png", IMAGE));
  }

  @Test
  public void loadTypeAndTopUrlCompareWithTheWebViewsPage() throws Exception {
    // This load sets the page that the load-type and top-URL conditions compare against.
    webView.loadUrl("https://site.test/home");
    ContentBlockerRules rules = rules(
        rule(map("url-filter", ".*first.*", "load-type", Arrays.asList("first-party")), map("type", "block")),
        rule(map("url-filter", ".*third.*", "load-type", Arrays.asList("third-party")), map("type", "block")),
        rule(map("url-filter", ".*top.*", "if-top-url", Arrays.asList("https://site.test/")), map("type", "block")),
        rule(map("url-filter", ".*any.*", "unless-top-url", Arrays.asList("https://site.test/home")), map("type", "block")));
    // site.test shares the page's host, so first.js from it is first-party and blocked, while the
    // same file from cdn.test is not.
    assertNotNull(offMainThread(rules, "https://site.test/first.js"));
    assertNull(offMainThread(rules, "https://cdn.test/first.js"));
    assertNotNull(offMainThread(rules, "https://cdn.test/third.js"));
    assertNull(offMainThread(rules, "https://site.test/third.js"));
    assertNotNull(offMainThread(rules, "https://cdn.test/top.js"));
    // unless-top-url names the current page, so the any rule stays off until the page changes
    // below.
    assertNull(offMainThread(rules, "https://cdn.test/any.js"));
    webView.loadUrl("https://elsewhere.test/");
    assertNull(offMainThread(rules, "https://cdn.test/top.js"));
    assertNotNull(offMainThread(rules, "https://cdn.test/any.js"));
  }

  /** Runs isBlocked on a worker thread, as the web view does, while this thread runs the page's looper. */
  private WebResourceResponse offMainThread(ContentBlockerRules rules, String url) throws Exception {
    // Looping until done, instead of calling get at once, keeps the main looper serviced so work
    // isBlocked posts to it can finish.
    FutureTask<WebResourceResponse> task = new FutureTask<>(() -> rules.isBlocked(webView, url, SCRIPT));
    new Thread(task).start();
    while (!task.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    return task.get();
  }

  private static ResultSource rule(Map<String, Object> trigger, Map<String, Object> action) {
    return new ResultSource(ResultHolder.fromMap(trigger), ActionTypeHolder.fromMap(action));
  }

  private static ContentBlockerRules rules(ResultSource... rules) {
    ContentBlockerRules blocker = new ContentBlockerRules();
    // getRules hands back the list the blocker itself reads, so adding to it installs the rules.
    blocker.getRules().addAll(Arrays.asList(rules));
    return blocker;
  }

  private static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      // Keys and values alternate, so an odd count fails on the missing value.
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }
}
