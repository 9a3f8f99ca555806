/*
 * Hands Android HTTP authentication handlers to the Dart side. notifyHttpAuthRequest registers a
 * handler the instance manager does not yet hold and sends its new id through the generated
 * Flutter API. A static helper performs small web view chores chosen by an operation code. The
 * messenger given to the constructor also backs that Flutter API.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.HttpAuthHandler;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.concurrent.CountDownLatch;

public class HttpAuthHandlerFlutterProxy {
    private final GeneratedAndroidWebView.HttpAuthHandlerFlutterApi flutterApi;
    private final InstanceManager instanceManager;
    private final BinaryMessenger messenger;

    public HttpAuthHandlerFlutterProxy(BinaryMessenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        flutterApi = new GeneratedAndroidWebView.HttpAuthHandlerFlutterApi(messenger);
    }

    // opCode 1 releases a latch, opCode 0 reads the current url of a web view.
    public static Object invokeWebViewAction(Object[] args, int opCode) {
        // Every path through the body returns, so it runs once, and an opCode other than 0 or 1
        // yields null.
        for (int id=0; id!=2; ) {
            switch (opCode) {
                case 1: {
                    CountDownLatch latch = (CountDownLatch)args[0];
                    latch.countDown();
                    return null;
                }
            }

            if(opCode==0) {
                final InAppWebView webView = (InAppWebView) args[0];
                return webView.getUrl();
            }

            return null;
        }

        return null;
    }

    public void notifyHttpAuthRequest(
            HttpAuthHandler httpAuthHandler,
            GeneratedAndroidWebView.HttpAuthHandlerFlutterApi.VoidResult<Void> callback) {
        // A handler already held keeps its id and sends no message, and the callback is then never
        // invoked, so Dart hears about each handler once.
        boolean handlerManaged = instanceManager.containsInstance(httpAuthHandler);
        if (!handlerManaged) {
            flutterApi.create(instanceManager.addHostCreatedInstance(httpAuthHandler), callback);
        }
    }
}
