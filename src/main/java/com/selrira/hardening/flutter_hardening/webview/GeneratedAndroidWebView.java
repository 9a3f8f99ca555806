package com.selrira.hardening.flutter_hardening.webview;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The channel code between Dart and the web-view host APIs. */
public class GeneratedAndroidWebView {

    /** Dart's calls on JavaScript channels. */
    public interface JavaScriptChannelHostApi {
        void create(Long instanceId, String channelName, Long webViewInstanceId);

        static void setup(BinaryMessenger binaryMessenger, JavaScriptChannelHostApi api) {
            String channel = "dev.flutter.pigeon.JavaScriptChannelHostApi.create";
            if (api == null) {
                binaryMessenger.setMessageHandler(channel, null);
                return;
            }
            binaryMessenger.setMessageHandler(channel, (message, reply) -> {
                List<Object> args = (List<Object>) message;
                List<Object> wrapped;
                try {
                    api.create(((Number) args.get(0)).longValue(), (String) args.get(1),
                            ((Number) args.get(2)).longValue());
                    wrapped = Collections.singletonList(null);
                } catch (RuntimeException e) {
                    wrapped = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
                }
                reply.reply(wrapped);
            });
        }
    }

    /** Sends a JavaScript channel's messages to Dart. */
    public static class JavaScriptChannelFlutterApi {
        private final BinaryMessenger binaryMessenger;

        public JavaScriptChannelFlutterApi(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        public void postMessage(Long instanceId, String message, Reply<Void> callback) {
            binaryMessenger.send("dev.flutter.pigeon.JavaScriptChannelFlutterApi.postMessage",
                    new ArrayList<>(Arrays.asList(instanceId, message)), reply -> callback.reply(null));
        }
    }
}
