/*
 * Turns each Dart WebSettings call into a short chain of numbered steps. settings() turns an
 * instance id into the stored object, set() adds the value and the setter call, and step() routes
 * every id to the dispatcher method that holds it. create resolves the web view stored under
 * webViewInstanceId, gets its settings through proxy and stores them under instanceId in the
 * shared InstanceManager. So create must run before any setter or getter uses that id. Setter runs
 * start at 6 and go up by five, except setUserAgentString, which takes four ids.
 */
package com.selrira.hardening.flutter_hardening.webview;

import app.webview.WebSettingsDispatcher;

/**
 * Host side of the Dart WebSettings API: makes a web view's WebSettings under an instance id and
 * sets them through that id. Its steps are WebSettingsDispatcher's ids 0-73 (create 0-5, then one
 * run per setter: the id, the instance, a null check, the value, the setter).
 */
public class WebSettingsHostApiImpl implements GeneratedAndroidWebView.WebSettingsHostApi {
  private final InstanceManager instanceManager;
  /**
   * Used only by create, in step 3, to get the web view's settings object.
   */
  private final WebViewApi.Proxy proxy = new WebViewApi.Proxy();

  public WebSettingsHostApiImpl(InstanceManager instanceManager) {
    this.instanceManager = instanceManager;
  }

  /** Runs step id on args: each of WebSettingsDispatcher's methods holds a slice of the ids 0-73. */
  private static Object step(int id, Object... args) {
    // The tests must stay in ascending order, because each one relies on those above it to rule
    // out smaller ids. For example, id 53 fails every test until id <= 57, so it goes to
    // dispatchDisplayZoom.
    if (id <= 1) return WebSettingsDispatcher.dispatchBridgeLong(args, id);
    if (id == 2) return WebSettingsDispatcher.dispatchNonNull(args, id);
    if (id <= 9) return WebSettingsDispatcher.dispatchBridgeCall(args, id);
    if (id == 10) return WebSettingsDispatcher.dispatchDomStorage(args, id);
    if (id <= 31) return WebSettingsDispatcher.dispatchUserAgent(args, id);
    if (id <= 43) return WebSettingsDispatcher.dispatchSupportZoom(args, id);
    if (id <= 49) return WebSettingsDispatcher.dispatchWideViewPort(args, id);
    if (id == 50) return WebSettingsDispatcher.dispatchLongValue(args, id);
    if (id <= 57) return WebSettingsDispatcher.dispatchDisplayZoom(args, id);
    if (id <= 59) return WebSettingsDispatcher.dispatchBuiltInZoom(args, id);
    if (id <= 72) return WebSettingsDispatcher.dispatchTextZoom(args, id);
    return WebSettingsDispatcher.getUserAgent(args, id);
  }

  /** Steps first to first + 2: the WebSettings kept under instanceId. */
  private Object settings(int first, Long instanceId) {
    // The steps run innermost first, so step first sees the raw id and step first + 2 sees the
    // looked-up object.
    return step(first + 2, step(first + 1, instanceManager, step(first, instanceId)));
  }

  /** Steps first to first + 4: the value, unboxed, set on the WebSettings kept under instanceId. */
  private void set(int first, Long instanceId, Object value) {
    Object settings = settings(first, instanceId);
    // The value step runs after the lookup, and its result is the argument of the setter step.
    step(first + 4, settings, step(first + 3, value));
  }

  @Override
  public void create(Long instanceId, Long webViewInstanceId) {
    // Steps 0 to 2 resolve webViewInstanceId, not instanceId; instanceId is used only in steps 4
    // and 5.
    Object settings = step(3, proxy, settings(0, webViewInstanceId));
    step(5, instanceManager, settings, step(4, instanceId));
  }

  @Override
  public void setDomStorageEnabled(Long instanceId, Boolean flag) {
    set(6, instanceId, flag);
  }

  @Override
  public void setJavaScriptCanOpenWindowsAutomatically(Long instanceId, Boolean flag) {
    set(11, instanceId, flag);
  }

  @Override
  public void setSupportMultipleWindows(Long instanceId, Boolean support) {
    set(16, instanceId, support);
  }

  @Override
  public void setJavaScriptEnabled(Long instanceId, Boolean flag) {
    set(21, instanceId, flag);
  }

  /**
   * A String needs no unboxing step, so this run takes only four ids, 26 to 29, and the next
   * setter starts at 30.
   */
  @Override
  public void setUserAgentString(Long instanceId, String userAgentString) {
    step(29, settings(26, instanceId), userAgentString);
  }

  @Override
  public void setMediaPlaybackRequiresUserGesture(Long instanceId, Boolean require) {
    set(30, instanceId, require);
  }

  @Override
  public void setSupportZoom(Long instanceId, Boolean support) {
    set(35, instanceId, support);
  }

  @Override
  public void setLoadWithOverviewMode(Long instanceId, Boolean overview) {
    set(40, instanceId, overview);
  }

  @Override
  public void setUseWideViewPort(Long instanceId, Boolean use) {
    set(45, instanceId, use);
  }

  /**
   * Uses ids 50 to 54. Id 50 has its own branch in step, so this run spans dispatchLongValue and
   * dispatchDisplayZoom.
   */
  @Override
  public void setDisplayZoomControls(Long instanceId, Boolean enabled) {
    set(50, instanceId, enabled);
  }

  @Override
  public void setBuiltInZoomControls(Long instanceId, Boolean enabled) {
    set(55, instanceId, enabled);
  }

  @Override
  public void setAllowFileAccess(Long instanceId, Boolean enabled) {
    set(60, instanceId, enabled);
  }

  /**
   * The Long from Dart goes through the value step, id 68, before the setter, id 69.
   */
  @Override
  public void setTextZoom(Long instanceId, Long textZoom) {
    set(65, instanceId, textZoom);
  }

  @Override
  public String getUserAgentString(Long instanceId) {
    // Steps 70 to 72 resolve the settings, and step 73 reads the text, which is cast to String.
    return (String) step(73, settings(70, instanceId));
  }
}
