/*
 * Registers a page's PermissionRequest as a host-created object and tells Dart of it through
 * PermissionRequestFlutterApi. create stores the request first, so its new id exists before Dart
 * hears of it. It then runs three WebViewDispatcher steps and sends Dart that id together with the
 * resource names the last step returns.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.PermissionRequest;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Arrays;

import unnamed.WebViewDispatcher;

/**
 * Flutter API wrapper for a page's PermissionRequest: keeps it in the instance manager and tells
 * Dart its id and the resources it asks for; Dart answers through PermissionRequestHostApi. Its
 * steps are WebViewDispatcher's ids 10 (the request by its id), 11 (a null check) and 16 (its
 * resources).
 */
public class PermissionRequestFlutterApiWrapper {
  private final InstanceManager instanceManager;
  private final GeneratedAndroidWebView.PermissionRequestFlutterApi flutterApi;

  public PermissionRequestFlutterApiWrapper(BinaryMessenger binaryMessenger, InstanceManager instanceManager) {
    this.instanceManager = instanceManager;
    flutterApi = new GeneratedAndroidWebView.PermissionRequestFlutterApi(binaryMessenger);
  }

  public void create(PermissionRequest request, GeneratedAndroidWebView.PermissionRequestFlutterApi.Reply<Void> callback) {
    // Must come first: the dispatcher steps below receive the manager and this id, and the id is
    // also what Dart receives.
    long id = instanceManager.addHostCreatedInstance(request);
    PermissionRequest kept = (PermissionRequest) WebViewDispatcher.dispatchPermissionResources(new Object[]{
        WebViewDispatcher.dispatchPermissionResources(new Object[]{instanceManager, id}, 10)}, 11);
    // The dispatcher's result is cast to String[] and wrapped as a list, so any other result type
    // throws ClassCastException here.
    flutterApi.create(id, Arrays.asList((String[]) WebViewDispatcher.dispatchPermissionResources(new Object[]{kept}, 16)),
        callback);
  }
}
