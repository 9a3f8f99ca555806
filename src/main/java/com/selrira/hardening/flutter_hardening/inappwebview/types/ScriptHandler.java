/*
 * Immutable description of one user script: its group, source, injection time and content world.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** A script the web view adds to every page, in a group, at an injection time and in a content world. */
public class ScriptHandler {
  private final String groupName;
  private final String source;
  private final UserScriptInjectionTime injectionTime;
  private final ContentScriptConfig contentWorld;

  public ScriptHandler(String groupName, String source, UserScriptInjectionTime injectionTime, ContentScriptConfig contentWorld) {
    this.groupName = groupName;
    this.source = source;
    this.injectionTime = injectionTime;
    // A null content world is replaced by the shared DEFAULT, so getContentWorld() never returns
    // null; the other fields are kept as given, null included.
    this.contentWorld = contentWorld != null ? contentWorld : ContentScriptConfig.DEFAULT;
  }

  public String getGroupName() {
    return groupName;
  }

  public String getSource() {
    return source;
  }

  public UserScriptInjectionTime getInjectionTime() {
    return injectionTime;
  }

  public ContentScriptConfig getContentWorld() {
    return contentWorld;
  }
}
