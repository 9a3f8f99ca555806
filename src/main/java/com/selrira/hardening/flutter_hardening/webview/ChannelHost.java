/*
 * Registers the JavaScript channels Dart asks for, and relays what page scripts post on them back
 * to Dart. create builds a WebMessageBridge that holds this host, records it in the shared
 * InstanceManager under Dart's id, and then attaches it to a web view Dart registered earlier.
 * postMessage goes the other way: it turns a bridge back into its id before sending.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.os.Handler;
import android.webkit.WebView;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Creates the JavaScript channels Dart asks for and sends each channel's messages to Dart.
 */
public class ChannelHost implements GeneratedAndroidWebView.JavaScriptChannelHostApi {
    private final InstanceManager instanceManager;
    private final GeneratedAndroidWebView.JavaScriptChannelFlutterApi flutterApi;
    /**
     * Handed unchanged to every bridge this host creates.
     */
    private final Handler platformThreadHandler;

    public ChannelHost(BinaryMessenger binaryMessenger, InstanceManager instanceManager,
            Handler platformThreadHandler) {
        this.instanceManager = instanceManager;
        this.platformThreadHandler = platformThreadHandler;
        flutterApi = new GeneratedAndroidWebView.JavaScriptChannelFlutterApi(binaryMessenger);
    }

    /**
     * A bridge named channelName, kept under instanceId and offered to the page JavaScript of the
     * web view kept under webViewInstanceId.
     */
    @Override
    public void create(Long instanceId, String channelName, Long webViewInstanceId) {
        // The bridge is registered before it is attached, so postMessage can already find its id
        // when the page posts through it.
        WebMessageBridge bridge = new WebMessageBridge(this, channelName, platformThreadHandler);
        instanceManager.addInstance(bridge, instanceId);
        WebView webView = (WebView) instanceManager.getInstance(webViewInstanceId);
        webView.addJavascriptInterface(bridge, bridge.channelName);
    }

    public void postMessage(WebMessageBridge bridge, String message,
            GeneratedAndroidWebView.JavaScriptChannelFlutterApi.Reply<Void> callback) {
        // The id comes from the instance manager, so a bridge it no longer knows is sent with a
        // null id.
        flutterApi.postMessage(instanceManager.getIdentifier(bridge), message, callback);
    }
}
