package blocker;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerTriggerResourceType;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import util.HelperUtils;

/**
 * The content blocker of a web view: its rules, tested against each request the web view makes.
 * Called from the request-interception path, on a thread other than the web view's.
 */
public class ContentBlockerRules {
    private static final String LOG_TAG = "ContentBlockerRules";

    private final List<ResultSource> rules = new ArrayList<>();

    /**
     * The rule list; callers add the rules parsed from the settings.
     */
    public List<ResultSource> getValue() {
        return rules;
    }

    /**
     * Runs the rules whose trigger matches the request for url, of resourceType. Returns the
     * response to serve instead (empty for block, the https fetch of an http URL for make-https),
     * or null to let the load go on; css-display-none hides its selector in the page.
     */
    public WebResourceResponse isBlocked(InAppWebView webView, String url, ContentBlockerTriggerResourceType resourceType) {
        URI uri = toUri(url);
        String host = uri.getHost();
        int port = uri.getPort();
        String scheme = uri.getScheme();
        for (ResultSource rule : rules) {
            ResultHolder trigger = rule.getSourceName();
            ActionTypeHolder action = rule.getSource();
            if (!trigger.getStatus().matcher(url).matches() || !trigger.getValue().contains(resourceType)) {
                continue;
            }
            if (!trigger.isSuccess().isEmpty() && !matchesDomain(trigger.isSuccess(), host)
                    || matchesDomain(trigger.getMessage(), host)) {
                continue;
            }
            if (!trigger.getData().isEmpty() || !trigger.getCode().isEmpty() || !trigger.getError().isEmpty()) {
                String pageUrl = pageUrl(webView);
                URI page = toUri(pageUrl);
                boolean sameOrigin = Objects.equals(scheme, page.getScheme()) && Objects.equals(host, page.getHost())
                        && port == page.getPort();
                if (trigger.getData().contains("first-party") && !sameOrigin
                        || trigger.getData().contains("third-party") && sameOrigin
                        || !trigger.getCode().isEmpty() && !startsWithAny(pageUrl, trigger.getCode())
                        || startsWithAny(pageUrl, trigger.getError())) {
                    continue;
                }
            }
            switch (action.getType()) {
                case BLOCK:
                    return new WebResourceResponse("", "", null);
                case CSS_DISPLAY_NONE:
                    String script = "(function(d) { var s = d.createElement('style'); s.innerHTML = "
                            + JSONObject.quote(action.getLabel() + " { display: none !important; }")
                            + "; (d.head || d.documentElement).appendChild(s); })(document);";
                    new Handler(webView.getWebViewLooper()).post(() -> webView.evaluateJavascript(script, null));
                    break;
                case MAKE_HTTPS:
                    if ("http".equals(scheme)) {
                        return fetch("https" + url.substring(scheme.length()));
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * The resource type of url, from the Content-Type of a HEAD request; RAW when the URL is not
     * http(s), has no Content-Type or the request fails.
     */
    public ContentBlockerTriggerResourceType findRule(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Request request = new Request.Builder().url(url).head().build();
            try (Response response = HelperUtils.getHttpClient().newCall(request).execute()) {
                String contentType = response.header("content-type");
                if (contentType != null) {
                    return findRules(contentType.split(";")[0].trim());
                }
            } catch (IOException e) {
                Log.e(LOG_TAG, "HEAD " + url, e);
            }
        }
        return ContentBlockerTriggerResourceType.RAW;
    }

    /**
     * The resource type of a MIME type.
     */
    public ContentBlockerTriggerResourceType findRules(String contentType) {
        if (contentType.equals("text/css")) {
            return ContentBlockerTriggerResourceType.STYLE_SHEET;
        } else if (contentType.equals("image/svg+xml")) {
            return ContentBlockerTriggerResourceType.SVG_DOCUMENT;
        } else if (contentType.startsWith("image/")) {
            return ContentBlockerTriggerResourceType.IMAGE;
        } else if (contentType.startsWith("font/")) {
            return ContentBlockerTriggerResourceType.FONT;
        } else if (contentType.startsWith("audio/") || contentType.startsWith("video/")
                || contentType.equals("application/ogg")) {
            return ContentBlockerTriggerResourceType.MEDIA;
        } else if (contentType.endsWith("javascript")) {
            return ContentBlockerTriggerResourceType.SCRIPT;
        } else if (contentType.startsWith("text/")) {
            return ContentBlockerTriggerResourceType.DOCUMENT;
        }
        return ContentBlockerTriggerResourceType.RAW;
    }

    /**
     * The response for an https GET of url, with the body, MIME type and charset it brings; null
     * when the request fails.
     */
    private static WebResourceResponse fetch(String url) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = HelperUtils.getHttpClient().newCall(request).execute()) {
            byte[] body = response.body().bytes();
            String[] contentType = response.header("content-type", "text/plain").split(";");
            String charset = contentType.length > 1 && contentType[1].contains("charset=")
                    ? contentType[1].replace("charset=", "").trim() : null;
            return new WebResourceResponse(contentType[0].trim(), charset, new ByteArrayInputStream(body));
        } catch (IOException e) {
            Log.e(LOG_TAG, "GET " + url, e);
            return null;
        }
    }

    /**
     * The URI of url; a URL that URI rejects (spaces, a custom scheme's odd characters) is read as
     * a URL and its parts quoted into a URI.
     */
    private static URI toUri(String url) {
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            String scheme = url.split(":")[0];
            try {
                URL parsed = new URL("https" + url.substring(scheme.length()));
                return new URI(scheme, parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                        parsed.getPath(), parsed.getQuery(), parsed.getRef());
            } catch (MalformedURLException | URISyntaxException notUrl) {
                throw new IllegalArgumentException(url, notUrl);
            }
        }
    }

    /**
     * The web view's page URL ("" before it has one), read on the web view's looper while this
     * thread waits.
     */
    private static String pageUrl(InAppWebView webView) {
        String[] pageUrl = {""};
        CountDownLatch read = new CountDownLatch(1);
        new Handler(webView.getWebViewLooper()).post(() -> {
            if (webView.getUrl() != null) {
                pageUrl[0] = webView.getUrl();
            }
            read.countDown();
        });
        try {
            read.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return pageUrl[0];
    }

    private static boolean matchesDomain(List<String> domains, String host) {
        for (String domain : domains) {
            if (domain.equals(host) || domain.startsWith("*") && host != null && host.endsWith(domain.replace("*", ""))) {
                return true;
            }
        }
        return false;
    }

    private static boolean startsWithAny(String url, List<String> prefixes) {
        for (String prefix : prefixes) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
