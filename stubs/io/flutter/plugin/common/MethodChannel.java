// Stand-in for Flutter's MethodChannel. A reply is a one-item list [value] for success,
// [code, message, details] for an error, and null for a method that is not implemented. A
// RuntimeException from a handler is answered as error "error" with its message, as the engine does.
// A reply made off the main thread throws and is lost, as with the engine.
package io.flutter.plugin.common;

import android.os.Looper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void invokeMethod(String method, Object arguments) {
    invokeMethod(method, arguments, null);
  }

  public void invokeMethod(String method, Object arguments, Result callback) {
    // Unlike Flutter, the MethodCall reaches the messenger as an object, with no codec encoding it
    // to bytes.
    messenger.send(name, new MethodCall(method, arguments), reply -> {
      if (callback == null) return;
      // The reply is this stub's plain list, not a byte envelope decoded by a codec.
      List<?> envelope = (List<?>) reply;
      if (envelope == null) callback.notImplemented();
      else if (envelope.size() == 1) callback.success(envelope.get(0));
      else callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
    });
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    if (handler == null) {
      messenger.setMessageHandler(name, null);
      return;
    }
    messenger.setMessageHandler(name, (message, reply) -> {
      Result result = new Result() {
        private boolean done;

        private void send(Object envelope) {
          if (done) throw new IllegalStateException("Reply already submitted");
          done = true;
          if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Methods marked with @UiThread must be executed on the main thread");
          }
          reply.reply(envelope);
        }

        @Override
        public void success(Object result) {
          send(Collections.singletonList(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
          send(Arrays.asList(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void notImplemented() {
          send(null);
        }
      };
      try {
        handler.onMethodCall((MethodCall) message, result);
      } catch (RuntimeException e) {
        // Flutter also sends the exception's stack trace with this error, but this stub drops it.
        result.error("error", e.getMessage(), null);
      }
    });
  }
}
