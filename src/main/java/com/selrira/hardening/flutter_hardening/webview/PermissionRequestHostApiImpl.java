/*
 * Lets Dart settle a web page's permission request named by instance id: grant hands over the
 * requested resources and deny refuses. Both resolve the request first through request(), which
 * looks it up in the shared InstanceManager, so the id must already be registered there.
 */
package com.selrira.hardening.flutter_hardening.webview;

import app.webview.WebSettingsDispatcher;

import java.util.List;

/**
 * Host side of the Dart PermissionRequest API: grants or denies the page's request kept under an
 * instance id. Its steps are WebSettingsDispatcher's permission ids 0-4: the id (2), the instance
 * (3), a null check (4), then grant (0) or deny (1).
 */
public class PermissionRequestHostApiImpl implements GeneratedAndroidWebView.PermissionRequestHostApi {
  private final InstanceManager instanceManager;

  public PermissionRequestHostApiImpl(InstanceManager instanceManager) {
    this.instanceManager = instanceManager;
  }

  private Object request(Long instanceId) {
    return WebSettingsDispatcher.dispatchNonNullOrBridge(new Object[]{WebSettingsDispatcher.dispatchNonNullOrBridge(new Object[]{
        instanceManager, WebSettingsDispatcher.dispatchPermissionDeny(new Object[]{instanceId}, 2)}, 3)}, 4);
  }

  @Override
  public void grant(Long instanceId, List<String> resources) {
    // The resource names go over as a String array. An empty list gives an empty array, and a null
    // list throws NullPointerException.
    WebSettingsDispatcher.dispatchPermissionGrant(new Object[]{request(instanceId), resources.toArray(new String[0])}, 0);
  }

  @Override
  public void deny(Long instanceId) {
    WebSettingsDispatcher.dispatchPermissionDeny(new Object[]{request(instanceId)}, 1);
  }
}
