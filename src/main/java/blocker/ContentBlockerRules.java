/*
 * Matches each web view request against an ordered rule list, and turns the first rule whose
 * action returns into the response to serve. The two checkUrl entries settle the request's
 * resource type, either by a HEAD probe or from the given MIME type, and then run isBlocked.
 * isBlocked tests each rule's pattern, resource types, domains, load type and top-URL prefixes
 * before acting. Reading the web view's URL and injecting script are posted to the web view's
 * looper, while HTTP work runs on the calling thread through OkHttp.
 */
package blocker;

import android.os.Handler;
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
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import static unnamed.OpcodeDispatcher.*;

/**
 * The content blocker of a web view: its rules, tested against each request the web view makes.
 * Called from the request-interception path, on a thread other than the web view's.
 */
public class ContentBlockerRules {
    private static final String LOG_TAG = "ContentBlockerRules";

    /**
     * Rules are evaluated in list order. A block, or a make-https match on an http URL, ends the
     * scan, while css-display-none matches keep going, so several selectors can be hidden for one
     * request.
     */
    private final List<ResultSource> rules = new ArrayList<>();

    /**
     * The rule list; callers add the rules parsed from the settings.
     */
    public List<ResultSource> getRules() {
        // Returns the live list, not a copy, so additions show up in the next isBlocked scan.
        return rules;
    }

    /**
     * The entry for a request whose type is not known: the type from a HEAD probe of url, then the
     * rules.
     */
    public WebResourceResponse checkUrl(InAppWebView webView, String url) {
        return (WebResourceResponse) contentBlockerRule(new Object[]{this, webView, url,
                logErrorOps(new Object[]{this, url}, 79)}, 80);
    }

    /**
     * The entry for a request whose MIME type is known: the type from contentType, then the rules.
     */
    public WebResourceResponse checkUrl(InAppWebView webView, String url, String contentType) {
        return (WebResourceResponse) contentBlockerOps(new Object[]{this, webView, url,
                contentBlockerOps(new Object[]{this, contentType}, 81)}, 82);
    }

    /**
     * Runs the rules whose trigger matches the request for url, of resourceType. Returns the
     * response to serve instead (empty for block, the https fetch of an http URL for make-https),
     * or null to let the load go on; css-display-none hides its selector in the page.
     */
    @SuppressWarnings("unchecked")
    public WebResourceResponse isBlocked(InAppWebView webView, String url, ContentBlockerTriggerResourceType resourceType) {
        // toUri throws IllegalArgumentException for a URL it cannot parse either way, so such a
        // request leaves isBlocked with that exception rather than a null result.
        URI uri = toUri(url);
        // host, port and scheme are read once here and reused by every rule. host may be null,
        // which every host test below guards against.
        String host = (String) uriParts(new Object[]{uri}, 8);
        int port = (Integer) uriParts(new Object[]{uri}, 9);
        String scheme = (String) uriParts(new Object[]{uri}, 10);
        try {
            // The label lets an inner domain or prefix loop skip straight to the next rule.
            rules:
            for (ResultSource rule : rules) {
                ResultHolder trigger = (ResultHolder) resultSourceValue(new Object[]{rule}, 11);
                List<?> resourceTypes = (List<?>) resultSourceValue(new Object[]{trigger}, 12);
                ActionTypeHolder action = (ActionTypeHolder) resultAccessor(new Object[]{rule}, 13);
                Pattern pattern = (Pattern) regexMatch(new Object[]{trigger}, 14);
                // A rule goes on only when its pattern matches the URL and the request's type is
                // among its resource types.
                if (!(Boolean) regexMatch(new Object[]{regexMatch(new Object[]{pattern, url}, 15)}, 16)
                        || !resourceTypes.contains(resourceType)) {
                    continue;
                }
                // if-domain: the host must pass for at least one entry. An entry starting with "*"
                // matches a host ending in the rest, so "*.example.com" matches "ads.example.com".
                // Any other entry must equal the host.
                if (!((List<?>) resultBoolean(new Object[]{trigger}, 17)).isEmpty()) {
                    boolean listed = false;
                    // |= keeps visiting every entry after a hit; only the final flag matters.
                    for (String domain : (List<String>) resultBooleanTwo(new Object[]{trigger}, 18)) {
                        listed |= (Boolean) stringMatchOps(new Object[]{domain, "*"}, 19) && host != null
                                && (Boolean) stringMatchOps(new Object[]{host, stringMatchOps(new Object[]{domain, "*", ""}, 20)}, 21)
                                || (Boolean) resultEqualsCheck(new Object[]{domain, host}, 22);
                    }
                    if (!listed) continue;
                }
                // unless-domain uses the same matching as if-domain, but any hit drops the rule
                // and moves on to the next one.
                if (!((List<?>) resultEqualsCheck(new Object[]{trigger}, 23)).isEmpty()) {
                    for (String domain : (List<String>) resultEqualsCheck(new Object[]{trigger}, 24)) {
                        if ((Boolean) resultDomainCheck(new Object[]{domain, "*"}, 25) && host != null
                                && (Boolean) resultDomainCheck(new Object[]{host, resultDomainCheck(new Object[]{domain, "*", ""}, 26)}, 27)
                                || (Boolean) resultDomainCheck(new Object[]{domain, host}, 28)) {
                            continue rules;
                        }
                    }
                }
                // The page URL is fetched only when a page-dependent list is set, because reading
                // it blocks this thread until the web view's looper answers.
                if (!((List<?>) resultDomainCheck(new Object[]{trigger}, 29)).isEmpty() || !((List<?>) resultDomainCheck(new Object[]{trigger}, 30)).isEmpty()
                        || !((List<?>) handlerPost(new Object[]{trigger}, 31)).isEmpty()) {
                    // pageUrl can throw InterruptedException, which ends the whole scan at the
                    // catch below with a null result.
                    String pageUrl = pageUrl(webView);
                    if (!((List<?>) handlerPost(new Object[]{trigger}, 35)).isEmpty()) {
                        URI page = toUri(pageUrl);
                        String pageHost = (String) uriHost(new Object[]{page}, 36);
                        int pagePort = (Integer) uriScheme(new Object[]{page}, 37);
                        String pageScheme = (String) uriScheme(new Object[]{page}, 38);
                        if (((List<?>) resultDetailTwo(new Object[]{trigger}, 39)).contains("first-party")
                                && !((Boolean) resultDetail(new Object[]{scheme, pageScheme}, 40) && host != null
                                && (Boolean) resultDetail(new Object[]{host, pageHost}, 41) && port == pagePort)
                                || ((List<?>) resultDetail(new Object[]{trigger}, 42)).contains("third-party")
                                && host != null && (Boolean) resultPrefixCheck(new Object[]{host, pageHost}, 43)) {
                            continue;
                        }
                    }
                    if (!((List<?>) resultPrefixCheck(new Object[]{trigger}, 44)).isEmpty()) {
                        boolean listed = false;
                        for (String prefix : (List<String>) resultPrefixCheck(new Object[]{trigger}, 45)) {
                            listed |= (Boolean) resultPrefixCheck(new Object[]{pageUrl, prefix}, 46);
                        }
                        if (!listed) continue;
                    }
                    // unless-top-url: any matching prefix drops the rule.
                    if (!((List<?>) resultPrefixCheck(new Object[]{trigger}, 47)).isEmpty()) {
                        for (String prefix : (List<String>) resultPrefixCheck(new Object[]{trigger}, 48)) {
                            if ((Boolean) actionTypeOps(new Object[]{pageUrl, prefix}, 49)) continue rules;
                        }
                    }
                }
                // The ordinal of the action's type, in ContentBlockerActionType's declaration order.
                switch ((Integer) actionTypeOps(new Object[]{actionTypeOps(new Object[]{action}, 52)}, 51)) {
                    // An empty response replaces the resource, so the web view receives nothing.
                    // An ordinal outside 0 to 2 matches no case and the rule has no effect.
                    case 0: // BLOCK
                        return new WebResourceResponse("", "", null);
                    case 1: // CSS_DISPLAY_NONE
                        // JSONObject.quote turns the CSS into a valid JavaScript string literal
                        // even when the selector holds quotes. The script adds the style to head,
                        // or to the root element when there is no head yet.
                        String script = (String) webViewLooper(new Object[]{new StringBuilder(
                                "(function(d) { var s = d.createElement('style'); s.innerHTML = ")
                                .append(JSONObject.quote(actionTypeOps(new Object[]{action}, 50) + " { display: none !important; }"))
                                .append("; (d.head || d.documentElement).appendChild(s); })(document);")}, 53);
                        // WebView calls belong on its looper, so the script is posted there. This
                        // thread does not wait for it to run.
                        webViewLooper(new Object[]{new Handler((android.os.Looper) webViewLooper(new Object[]{webView}, 54)),
                                (Runnable) () -> webView.evaluateJavascript(script, null)}, 55);
                        // This break leaves only the switch, so later rules still run.
                        break;
                    case 2: // MAKE_HTTPS
                        // Only http URLs are upgraded. For any other scheme the rule does nothing
                        // and the scan goes on.
                        if ((Boolean) webViewLooper(new Object[]{"http", scheme}, 56)) {
                            return fetch((String) webViewLooper(new Object[]{url, "http://", "https://"}, 57));
                        }
                        break;
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the wait in pageUrl cleared, so callers further up
            // can still see it.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /**
     * The resource type of url, from the Content-Type of a HEAD request; RAW when the URL is not
     * http(s), has no Content-Type or the request fails.
     */
    public ContentBlockerTriggerResourceType getResourceTypeFromUrl(String url) {
        // Only http and https URLs are probed. Anything else, such as data: or file:, is RAW
        // without a network call.
        if ((Boolean) contentBlockerOps(new Object[]{url, "http://"}, 83) || (Boolean) contentBlockerOps(new Object[]{url, "https://"}, 84)) {
            Object builder = contentBlockerOps(new Object[]{contentBlockerOps(new Object[]{new Request.Builder(), url}, 85)}, 86);
            Request request = (Request) contentBlockerOps(new Object[]{builder}, 87);
            // execute blocks the calling thread until the response arrives. try-with-resources
            // closes the response on every path.
            try (Response response = ((okhttp3.Call) contentBlockerOps(new Object[]{contentBlockerOps(null, 88), request}, 89)).execute()) {
                String contentType = (String) contentBlockerOps(new Object[]{response, "content-type"}, 90);
                if (contentType != null) {
                    // Only the part before the first ";" is mapped, so parameters such as charset
                    // do not affect the type.
                    return (ContentBlockerTriggerResourceType) responseClose(new Object[]{this,
                            stringSplitting(new Object[]{((String[]) stringSplitting(new Object[]{contentType, ";"}, 92))[0]}, 93)}, 100);
                }
            } catch (IOException e) {
                // A failed request is logged and falls through to RAW.
                prefixLogOps(new Object[]{e}, 104);
                prefixLogOps(new Object[]{LOG_TAG, prefixLogOps(new Object[]{e}, 105)}, 106);
            }
        }
        return ContentBlockerTriggerResourceType.RAW;
    }

    /**
     * The resource type of a MIME type.
     */
    public ContentBlockerTriggerResourceType getResourceTypeFromContentType(String contentType) {
        // Tests run in order and the first match wins, so the image/svg+xml test must come before
        // the general image/ test. "image/svg+xml" gives SVG_DOCUMENT, and "image/png" gives
        // IMAGE.
        if ((Boolean) prefixLogOps(new Object[]{contentType, "text/css"}, 107)) {
            return ContentBlockerTriggerResourceType.STYLE_SHEET;
        } else if ((Boolean) prefixLogOps(new Object[]{contentType, "image/svg+xml"}, 108)) {
            return ContentBlockerTriggerResourceType.SVG_DOCUMENT;
        } else if ((Boolean) prefixLogOps(new Object[]{contentType, "image/"}, 109)) {
            return ContentBlockerTriggerResourceType.IMAGE;
        } else if ((Boolean) prefixLogOps(new Object[]{contentType, "font/"}, 110)) {
            return ContentBlockerTriggerResourceType.FONT;
        } else if ((Boolean) prefixLogOps(new Object[]{contentType, "audio/"}, 111) || (Boolean) equalsPrefix(new Object[]{contentType, "video/"}, 112)
                || (Boolean) equalsPrefix(new Object[]{contentType, "application/ogg"}, 113)) {
            return ContentBlockerTriggerResourceType.MEDIA;
        } else if ((Boolean) startsEndsCheck(new Object[]{contentType, "javascript"}, 114)) {
            return ContentBlockerTriggerResourceType.SCRIPT;
        } else if ((Boolean) startsEndsCheck(new Object[]{contentType, "text/"}, 115)) {
            return ContentBlockerTriggerResourceType.DOCUMENT;
        }
        // A type that no test matches, such as application/json, gives RAW.
        return ContentBlockerTriggerResourceType.RAW;
    }

    /**
     * The response for an https GET of url, with the body, MIME type and charset it brings; null
     * when the request fails.
     */
    private static WebResourceResponse fetch(String url) {
        Request request = (Request) webViewLooper(new Object[]{webViewLooper(new Object[]{new Request.Builder(), url}, 58)}, 59);
        try (Response response = ((okhttp3.Call) webViewLooper(new Object[]{webViewLooper(null, 60), request}, 61)).execute()) {
            // The whole body is read into memory so it can still be served after
            // try-with-resources closes the response.
            byte[] body = (byte[]) okhttpSplitTrim(new Object[]{responseBody(new Object[]{response}, 62)}, 63);
            // Without a Content-Type header, text/plain is used. The header is then split at ";"
            // into the MIME type and its parameters.
            String[] contentType = (String[]) okhttpSplitTrim(new Object[]{okhttpSplitTrim(new Object[]{response, "content-type", "text/plain"}, 64), ";"}, 65);
            String mimeType = (String) okhttpSplitTrim(new Object[]{contentType[0]}, 66);
            // charset is taken only when the second part starts with "charset=". "text/html;
            // charset=utf-8" gives the MIME type text/html and the charset utf-8 after trimming.
            String charset = contentType.length > 1 && (Boolean) okhttpSplitTrim(new Object[]{contentType[1], "charset="}, 67)
                    ? (String) okhttpSplitTrim(new Object[]{okhttpSplitTrim(new Object[]{contentType[1], "charset=", ""}, 68)}, 69) : null;
            return new WebResourceResponse(mimeType, charset, new ByteArrayInputStream(body));
        } catch (IOException e) {
            // A failed fetch is logged and returns null, which isBlocked hands back to its caller.
            logErrorOps(new Object[]{e}, 76);
            logErrorOps(new Object[]{LOG_TAG, logErrorOps(new Object[]{e}, 77)}, 78);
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
            String scheme = ((String[]) splitText(new Object[]{url, ":"}, 0))[0];
            try {
                URL parsed = new URL((String) replaceText(new Object[]{url, scheme + ":", "https:"}, 1));
                // The seven-argument URI constructor quotes illegal characters in each part, so
                // the space becomes %20, and the original scheme goes back in.
                return new URI(scheme, (String) urlParts(new Object[]{parsed}, 2), (String) urlParts(new Object[]{parsed}, 3),
                        (Integer) urlParts(new Object[]{parsed}, 4), (String) urlPath(new Object[]{parsed}, 5),
                        (String) uriParts(new Object[]{parsed}, 6), (String) uriParts(new Object[]{parsed}, 7));
            } catch (MalformedURLException | URISyntaxException notUrl) {
                // A URL that neither parser accepts becomes an IllegalArgumentException with the
                // URL as its message.
                throw new IllegalArgumentException(url, notUrl);
            }
        }
    }

    /**
     * The web view's page URL ("" before it has one), read on the web view's looper while this
     * thread waits.
     */
    private static String pageUrl(InAppWebView webView) throws InterruptedException {
        // A one-element array lets the lambda hand its result back to this thread.
        String[] pageUrl = {""};
        // The latch, counted down on the looper, holds this thread until the read is done.
        CountDownLatch read = new CountDownLatch(1);
        handlerPost(new Object[]{new Handler((android.os.Looper) handlerPost(new Object[]{webView}, 32)), (Runnable) () -> {
            // A null URL keeps the "" default.
            if (webView.getUrl() != null) {
                pageUrl[0] = webView.getUrl();
            }
            read.countDown();
        }}, 33);
        // This wait must not run on the web view's looper thread, since the posted read can only
        // run there.
        handlerPost(new Object[]{read}, 34);
        return pageUrl[0];
    }
}
