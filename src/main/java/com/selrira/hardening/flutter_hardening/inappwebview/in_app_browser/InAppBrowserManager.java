/*
 * Answers Dart's calls on the "in_app_browser" channel. The method name is matched first by its
 * hash, through HitTestInfo op 2, and then by an equality check. "open" hands the call's arguments
 * and the current activity to the session handler and replies true. "openWithSystemBrowser" builds
 * an ACTION_VIEW intent for the URL and starts it through the session handler, replying true or an
 * error. Any other name gets notImplemented.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.function.Supplier;

import session.SessionHandler;

/**
 * Dart's calls on channel "in_app_browser", from the activity the plug-in is attached to: "open"
 * (the options of {@link SessionHandler#handleMap}) starts InAppBrowserActivity, and
 * "openWithSystemBrowser" {url} opens the URL in another app. Its steps run through HitTestInfo's
 * ops 2-27.
 */
public class InAppBrowserManager implements MethodChannel.MethodCallHandler {
  public static final String CHANNEL = "in_app_browser";
  private static final String TAG = "InAppBrowserManager";
  /**
   * Read through the supplier on every call, so each call uses whatever activity the supplier
   * returns at that moment rather than one captured at construction.
   */
  private final Supplier<Activity> activity;
  /**
   * Used for two things: "open" hands it the activity and arguments, and openWithSystemBrowser
   * starts its intent through it.
   */
  private final SessionHandler sessionHandler;

  public InAppBrowserManager(Supplier<Activity> activity, SessionHandler sessionHandler) {
    this.activity = activity;
    this.sessionHandler = sessionHandler;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    // A matching hash alone does not prove the name, because different strings can share a hash.
    // Each case therefore also runs an equality check against the literal, and a failed check
    // breaks out of the switch to notImplemented.
    switch ((Integer) HitTestInfo.stringHashCode(new Object[]{method}, 2)) {
      case 3417674:
        if ((Boolean) HitTestInfo.stringEqualsCheck(new Object[]{method, "open"}, 3)) {
          HitTestInfo.invokeSessionHandler(new Object[]{sessionHandler, activity.get(),
              HitTestInfo.methodCallArguments(new Object[]{call}, 5)}, 6);
          // Nothing here catches a failure of the session handler's step, so true is sent only
          // when that step returns normally.
          result.success(true);
          return;
        }
        break;
      case -2119567959:
        if ((Boolean) HitTestInfo.stringEqualsCheck(new Object[]{method, "openWithSystemBrowser"}, 4)) {
          openWithSystemBrowser(activity.get(), (String) HitTestInfo.mimeTypeOrMethodCall(new Object[]{call, "url"}, 9), result);
          return;
        }
        break;
      default:
        break;
    }
    // Reached when no case matched or when a case's equality check failed.
    result.notImplemented();
  }

  /** The MIME type that the URL's file extension stands for; null when there is none. */
  private static String getMimeType(String url) {
    String extension = (String) HitTestInfo.mimeTypeOrMethodCall(new Object[]{url}, 11);
    // The extension that op 11 takes from the URL is looked up in the object op 12 returns.
    return (String) HitTestInfo.mimeTypeOperation(new Object[]{HitTestInfo.mimeTypeOperation(new Object[0], 12), extension}, 13);
  }

  /**
   * Views the URL in another app, this app named as the caller; a file goes with its MIME type.
   * Replies true, or an error when no app can open it.
   */
  private void openWithSystemBrowser(Activity activity, String url, MethodChannel.Result result) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      Uri uri = (Uri) HitTestInfo.uriOperation(new Object[]{url}, 14);
      String scheme = (String) HitTestInfo.uriOperation(new Object[]{uri}, 15);
      // Two kinds of URL take the first branch: one with no scheme, and one whose scheme op 16
      // matches against "file". That branch sets a URI newly built from the url (op 17) together
      // with getMimeType's type. Any other scheme sets only the parsed uri.
      if (scheme == null || (Boolean) HitTestInfo.uriOperation(new Object[]{"file", scheme}, 16)) {
        HitTestInfo.logOrIntentOperation(new Object[]{intent, HitTestInfo.uriOperation(new Object[]{url}, 17), getMimeType(url)}, 18);
      } else {
        HitTestInfo.logOrIntentOperation(new Object[]{intent, uri}, 19);
      }
      // Names the caller under Browser.EXTRA_APPLICATION_ID, using the value op 20 derives from
      // the activity.
      HitTestInfo.logOrIntentOperation(new Object[]{intent, Browser.EXTRA_APPLICATION_ID,
          HitTestInfo.logOrIntentOperation(new Object[]{activity}, 20)}, 21);
      // Starting the intent can throw a RuntimeException, for example when no app handles it. The
      // catch below turns that into an error reply instead of letting it escape to the channel.
      HitTestInfo.logOrIntentOperation(new Object[]{sessionHandler, activity, intent}, 22);
      result.success(true);
    } catch (RuntimeException e) {
      // The message reads "<url> cannot be opened: <detail of e>". It is logged under TAG and sent
      // to Dart with TAG as the error code and no details.
      String message = (String) HitTestInfo.logOrIntentOperation(new Object[]{new StringBuilder(url)
          .append(" cannot be opened: ").append(HitTestInfo.logOrIntentOperation(new Object[]{e}, 24))}, 25);
      HitTestInfo.logOrIntentOperation(new Object[]{TAG, message}, 26);
      result.error(TAG, message, null);
    }
  }
}
