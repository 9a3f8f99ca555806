/*
 * Binds each host API method to its own BasicMessageChannel and sends the Flutter-API calls to
 * Dart the same way. Each setup method gives handle one Call per method, which unpacks Dart's
 * argument list by position: integers go through toLong and other values are cast as they are.
 * handle wraps the result, or the thrown RuntimeException, in a reply list. Passing a null api to
 * setup unregisters every channel of that API. The Flutter-API classes send through send, which
 * runs the caller's callback once Dart answers.
 */
package com.selrira.hardening.flutter_hardening.webview;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The channel code between Dart and the web-view host APIs. Each call travels on its own channel
 * "dev.flutter.pigeon.Api.method" as the list of its arguments; a host API replies [result], or
 * [error class, message, null] when it throws.
 */
public class GeneratedAndroidWebView {
  /**
   * Prepended to every channel name, e.g. "dev.flutter.pigeon.WebViewHostApi.dispose".
   */
  private static final String PREFIX = "dev.flutter.pigeon.";

  /** Host API called from Dart: releases a web view. */
  public interface WebViewHostApi {
    void dispose(Long instanceId);

    static void setup(BinaryMessenger binaryMessenger, WebViewHostApi api) {
      // A void host method replies [null]; a null api clears this channel's handler instead.
      handle(binaryMessenger, "WebViewHostApi.dispose", api == null ? null : args -> {
        api.dispose(toLong(args.get(0)));
        return null;
      });
    }
  }

  /** Host API called from Dart: answers a geolocation permission prompt. */
  public interface GeolocationPermissionsCallbackHostApi {
    void invoke(Long instanceId, String origin, Boolean allow, Boolean retain);

    static void setup(BinaryMessenger binaryMessenger, GeolocationPermissionsCallbackHostApi api) {
      handle(binaryMessenger, "GeolocationPermissionsCallbackHostApi.invoke", api == null ? null : args -> {
        // The booleans are cast as received: a missing one is passed as null, and a wrong type
        // throws ClassCastException, which handle turns into an error reply.
        api.invoke(toLong(args.get(0)), (String) args.get(1), (Boolean) args.get(2), (Boolean) args.get(3));
        return null;
      });
    }
  }

  /** Host API called from Dart: answers an HTTP authentication request. */
  public interface HttpAuthHandlerHostApi {
    Boolean useHttpAuthUsernamePassword(Long instanceId);

    void cancel(Long instanceId);

    void proceed(Long instanceId, String username, String password);

    static void setup(BinaryMessenger binaryMessenger, HttpAuthHandlerHostApi api) {
      handle(binaryMessenger, "HttpAuthHandlerHostApi.useHttpAuthUsernamePassword",
          api == null ? null : args -> api.useHttpAuthUsernamePassword(toLong(args.get(0))));
      handle(binaryMessenger, "HttpAuthHandlerHostApi.cancel", api == null ? null : args -> {
        api.cancel(toLong(args.get(0)));
        return null;
      });
      handle(binaryMessenger, "HttpAuthHandlerHostApi.proceed", api == null ? null : args -> {
        // Username and password are cast to String and passed on unchanged.
        api.proceed(toLong(args.get(0)), (String) args.get(1), (String) args.get(2));
        return null;
      });
    }
  }

  /** Host API called from Dart: makes a JavaScript channel and offers it to a web view's page. */
  public interface JavaScriptChannelHostApi {
    void create(Long instanceId, String channelName, Long webViewInstanceId);

    static void setup(BinaryMessenger binaryMessenger, JavaScriptChannelHostApi api) {
      handle(binaryMessenger, "JavaScriptChannelHostApi.create", api == null ? null : args -> {
        // The two ids go through toLong because Dart may send them as Integer; the channel name is
        // cast as it is.
        api.create(toLong(args.get(0)), (String) args.get(1), toLong(args.get(2)));
        return null;
      });
    }
  }

  /** Host API called from Dart: the WebSettings of a web view, kept under an instance id of their own. */
  public interface WebSettingsHostApi {
    void create(Long instanceId, Long webViewInstanceId);

    void setDomStorageEnabled(Long instanceId, Boolean flag);

    void setJavaScriptCanOpenWindowsAutomatically(Long instanceId, Boolean flag);

    void setSupportMultipleWindows(Long instanceId, Boolean support);

    void setJavaScriptEnabled(Long instanceId, Boolean flag);

    void setUserAgentString(Long instanceId, String userAgentString);

    void setMediaPlaybackRequiresUserGesture(Long instanceId, Boolean require);

    void setSupportZoom(Long instanceId, Boolean support);

    void setLoadWithOverviewMode(Long instanceId, Boolean overview);

    void setUseWideViewPort(Long instanceId, Boolean use);

    void setDisplayZoomControls(Long instanceId, Boolean enabled);

    void setBuiltInZoomControls(Long instanceId, Boolean enabled);

    void setAllowFileAccess(Long instanceId, Boolean enabled);

    void setTextZoom(Long instanceId, Long textZoom);

    String getUserAgentString(Long instanceId);

    static void setup(BinaryMessenger binaryMessenger, WebSettingsHostApi api) {
      // Shared prefix, so the create channel is "WebSettingsHostApi.create".
      String name = "WebSettingsHostApi.";
      handle(binaryMessenger, name + "create", api == null ? null : args -> {
        // Both arguments are ids, the settings' own and the web view's, so both are converted,
        // unlike the setters' values.
        api.create(toLong(args.get(0)), toLong(args.get(1)));
        return null;
      });
      // set passes the value on without conversion, which works for the Boolean and String
      // setters.
      handle(binaryMessenger, name + "setDomStorageEnabled", api == null ? null : set(api::setDomStorageEnabled));
      handle(binaryMessenger, name + "setJavaScriptCanOpenWindowsAutomatically",
          api == null ? null : set(api::setJavaScriptCanOpenWindowsAutomatically));
      handle(binaryMessenger, name + "setSupportMultipleWindows", api == null ? null : set(api::setSupportMultipleWindows));
      handle(binaryMessenger, name + "setJavaScriptEnabled", api == null ? null : set(api::setJavaScriptEnabled));
      handle(binaryMessenger, name + "setUserAgentString", api == null ? null : set(api::setUserAgentString));
      handle(binaryMessenger, name + "setMediaPlaybackRequiresUserGesture",
          api == null ? null : set(api::setMediaPlaybackRequiresUserGesture));
      handle(binaryMessenger, name + "setSupportZoom", api == null ? null : set(api::setSupportZoom));
      handle(binaryMessenger, name + "setLoadWithOverviewMode", api == null ? null : set(api::setLoadWithOverviewMode));
      handle(binaryMessenger, name + "setUseWideViewPort", api == null ? null : set(api::setUseWideViewPort));
      handle(binaryMessenger, name + "setDisplayZoomControls", api == null ? null : set(api::setDisplayZoomControls));
      handle(binaryMessenger, name + "setBuiltInZoomControls", api == null ? null : set(api::setBuiltInZoomControls));
      handle(binaryMessenger, name + "setAllowFileAccess", api == null ? null : set(api::setAllowFileAccess));
      // setTextZoom cannot use set: a zoom of 100 may arrive as Integer, which would fail against
      // the Long parameter. toLong turns it into 100L.
      handle(binaryMessenger, name + "setTextZoom", api == null ? null : args -> {
        api.setTextZoom(toLong(args.get(0)), toLong(args.get(1)));
        return null;
      });
      // Replies [user agent string].
      handle(binaryMessenger, name + "getUserAgentString",
          api == null ? null : args -> api.getUserAgentString(toLong(args.get(0))));
    }
  }

  /** Host API called from Dart: answers a page's permission request. */
  public interface PermissionRequestHostApi {
    void grant(Long instanceId, List<String> resources);

    void deny(Long instanceId);

    @SuppressWarnings("unchecked")
    static void setup(BinaryMessenger binaryMessenger, PermissionRequestHostApi api) {
      handle(binaryMessenger, "PermissionRequestHostApi.grant", api == null ? null : args -> {
        // Only the list itself is cast; its elements are not checked here, so a non-String element
        // fails only where it is read as a String.
        api.grant(toLong(args.get(0)), (List<String>) args.get(1));
        return null;
      });
      handle(binaryMessenger, "PermissionRequestHostApi.deny", api == null ? null : args -> {
        api.deny(toLong(args.get(0)));
        return null;
      });
    }
  }

  /** Flutter API: hands Dart the messages page JavaScript posts on a channel. */
  public static class JavaScriptChannelFlutterApi {
    private final BinaryMessenger binaryMessenger;

    public JavaScriptChannelFlutterApi(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    /**
     * Each Flutter API declares its own Reply type, so a callback of one API cannot be passed to
     * another.
     */
    public interface Reply<T> {
      void reply(T reply);
    }

    public void postMessage(Long instanceId, String message, Reply<Void> callback) {
      // Sends [instanceId, message]. If a callback is given, it gets null once Dart answers,
      // whatever the answer was.
      send(binaryMessenger, "JavaScriptChannelFlutterApi.postMessage", Arrays.asList(instanceId, message),
          () -> { if (callback != null) callback.reply(null); });
    }
  }

  /** Flutter API: tells Dart about web views. */
  public static class WebViewFlutterApi {
    private final BinaryMessenger binaryMessenger;

    public WebViewFlutterApi(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    public interface Reply<T> {
      void reply(T reply);
    }

    public void create(Long identifier, Reply<Void> callback) {
      // Sent as a one-element list, [identifier].
      send(binaryMessenger, "WebViewFlutterApi.create", Arrays.asList(identifier),
          () -> { if (callback != null) callback.reply(null); });
    }

    public void onScrollChanged(Long webViewInstanceId, Long left, Long top, Long oldLeft, Long oldTop,
        Reply<Void> callback) {
      // The order is id, new left, new top, old left, old top; Dart reads them by position.
      send(binaryMessenger, "WebViewFlutterApi.onScrollChanged",
          Arrays.asList(webViewInstanceId, left, top, oldLeft, oldTop),
          () -> { if (callback != null) callback.reply(null); });
    }
  }

  /** Flutter API: tells Dart about HTTP authentication handlers. */
  public static class HttpAuthHandlerFlutterApi {
    private final BinaryMessenger binaryMessenger;

    public HttpAuthHandlerFlutterApi(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    /**
     * This API's callback type is named VoidResult and uses success, where the others use Reply
     * and reply.
     */
    public interface VoidResult<T> {
      void success(T result);
    }

    public void create(Long identifier, VoidResult<Void> callback) {
      send(binaryMessenger, "HttpAuthHandlerFlutterApi.create", Arrays.asList(identifier),
          () -> { if (callback != null) callback.success(null); });
    }
  }

  /** Flutter API: tells Dart about geolocation permission callbacks. */
  public static class GeolocationPermissionsCallbackFlutterApi {
    private final BinaryMessenger binaryMessenger;

    public GeolocationPermissionsCallbackFlutterApi(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    public interface Reply<T> {
      void reply(T reply);
    }

    public void create(Long identifier, Reply<Void> callback) {
      send(binaryMessenger, "GeolocationPermissionsCallbackFlutterApi.create", Arrays.asList(identifier),
          () -> { if (callback != null) callback.reply(null); });
    }
  }

  /** Flutter API: tells Dart of a page's permission request, its id and the resources it asks for. */
  public static class PermissionRequestFlutterApi {
    private final BinaryMessenger binaryMessenger;

    public PermissionRequestFlutterApi(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    public interface Reply<T> {
      void reply(T reply);
    }

    public void create(Long instanceId, List<String> resources, Reply<Void> callback) {
      // The resources list is sent as given, as the second element.
      send(binaryMessenger, "PermissionRequestFlutterApi.create", Arrays.asList(instanceId, resources),
          () -> { if (callback != null) callback.reply(null); });
    }
  }

  /** Lookups of console messages for the Flutter API side of a WebChromeClient. */
  public static class MessageApi {
    public interface MessageApiDelegate {
      Object getMessageByKey(String key);

      Object getMessageById(Long id);

      Object getMessage(String text);

      Object getAllMessages();
    }
  }

  /**
   * Request details for Dart. Every field starts null and stays null unless its setter runs.
   */
  public static final class WebResourceRequestData {
    private String url;
    private Boolean isForMainFrame;
    private Boolean isRedirect;
    private Boolean hasGesture;
    private String method;
    private Map<String, String> requestHeaders;

    public static final class Builder {
      /**
       * build returns this one object, not a copy, so setters called on the builder after build
       * still change the built data.
       */
      private final WebResourceRequestData data = new WebResourceRequestData();

      public Builder setUrl(String url) {
        data.url = url;
        return this;
      }

      public Builder setIsForMainFrame(Boolean isForMainFrame) {
        data.isForMainFrame = isForMainFrame;
        return this;
      }

      public Builder setIsRedirect(Boolean isRedirect) {
        data.isRedirect = isRedirect;
        return this;
      }

      public Builder setHasGesture(Boolean hasGesture) {
        data.hasGesture = hasGesture;
        return this;
      }

      public Builder setMethod(String method) {
        data.method = method;
        return this;
      }

      public Builder setRequestHeaders(Map<String, String> requestHeaders) {
        data.requestHeaders = requestHeaders;
        return this;
      }

      public WebResourceRequestData build() {
        return data;
      }
    }
  }

  public static final class WebResourceErrorData {
    private Long errorCode;
    private String description;

    public static final class Builder {
      /**
       * As with the request builder, build hands out this same object.
       */
      private final WebResourceErrorData data = new WebResourceErrorData();

      public Builder setErrorCode(Long errorCode) {
        data.errorCode = errorCode;
        return this;
      }

      public Builder setDescription(String description) {
        data.description = description;
        return this;
      }

      public WebResourceErrorData build() {
        return data;
      }
    }
  }

  public static final class WebResourceResponseData {
    private Long statusCode;

    public static final class Builder {
      /**
       * Only the status code is carried; it stays null unless setStatusCode runs.
       */
      private final WebResourceResponseData data = new WebResourceResponseData();

      public Builder setStatusCode(Long statusCode) {
        data.statusCode = statusCode;
        return this;
      }

      public WebResourceResponseData build() {
        return data;
      }
    }
  }

  /**
   * One host method, given Dart's positional argument list; its return value becomes the single
   * element of the reply.
   */
  private interface Call {
    Object run(List<Object> args);
  }

  /** Answers a host-API channel: [result] on success, [error class, message, null] on a throw. */
  @SuppressWarnings("unchecked")
  private static void handle(BinaryMessenger binaryMessenger, String name, Call call) {
    // A new channel object is made for each name; setting its handler replaces any handler
    // registered earlier under the same name.
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, PREFIX + name);
    // A null call removes the handler, so the channel stops answering.
    if (call == null) {
      channel.setMessageHandler(null);
      return;
    }
    channel.setMessageHandler((message, reply) -> {
      List<Object> wrapped = new ArrayList<>();
      try {
        // The message is cast to List without a check; a non-list throws ClassCastException inside
        // the try and so becomes an error reply.
        wrapped.add(call.run((List<Object>) message));
      } catch (RuntimeException e) {
        // E.g. a bad cast replies ["ClassCastException", its message, null]; the third slot is
        // always null here.
        wrapped.add(e.getClass().getSimpleName());
        wrapped.add(e.getMessage());
        wrapped.add(null);
      }
      // Each message gets exactly one reply, either the result or the error.
      reply.reply(wrapped);
    });
  }

  private static void send(BinaryMessenger binaryMessenger, String name, List<?> args, Runnable done) {
    // A new channel is made for each send. The reply value is dropped, and done runs on any
    // answer.
    new BasicMessageChannel<Object>(binaryMessenger, PREFIX + name).send(args, reply -> done.run());
  }

  /** A setter call [instanceId, value]. */
  @SuppressWarnings("unchecked")
  private static <T> Call set(BiConsumer<Long, T> setter) {
    // The (T) cast is erased, so a wrong value type surfaces only when the setter receives it,
    // still inside handle's try.
    return args -> {
      setter.accept(toLong(args.get(0)), (T) args.get(1));
      return null;
    };
  }

  /** Dart integers arrive as Integer or Long. */
  private static Long toLong(Object value) {
    // E.g. Integer 5 becomes 5L and null stays null; a value that is not a number throws
    // ClassCastException.
    return value == null ? null : ((Number) value).longValue();
  }
}
