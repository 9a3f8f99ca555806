package com.selrira.hardening.flutter_hardening.inappwebview.types;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The scripts a web view runs on each page, and how a script is put into its content world. */
public class UserContentController {
  private final List<ScriptHandler> scripts = new ArrayList<>();

  /** Adds the script unless it is there already; true when added. */
  public boolean addScriptHandler(ScriptHandler script) {
    if (scripts.contains(script)) {
      return false;
    }
    return scripts.add(script);
  }

  public void addScriptHandlers(List<ScriptHandler> newScripts) {
    for (ScriptHandler script : newScripts) {
      addScriptHandler(script);
    }
  }

  public boolean removeScriptHandler(ScriptHandler script) {
    return scripts.remove(script);
  }

  public void removeScriptHandlersByGroupName(String groupName) {
    scripts.removeIf(script -> groupName.equals(script.getGroupName()));
  }

  public void removeAllScriptHandlers() {
    scripts.clear();
  }

  /** Removes the index-th script of that injection time; false when there is none. */
  public boolean removeScriptHandlerAt(int index, UserScriptInjectionTime injectionTime) {
    List<ScriptHandler> atTime = getScriptHandlers(injectionTime);
    return index >= 0 && index < atTime.size() && scripts.remove(atTime.get(index));
  }

  /** The scripts of that injection time, in the order they were added. */
  public List<ScriptHandler> getScriptHandlers(UserScriptInjectionTime injectionTime) {
    List<ScriptHandler> result = new ArrayList<>();
    for (ScriptHandler script : scripts) {
      if (script.getInjectionTime() == injectionTime) {
        result.add(script);
      }
    }
    return result;
  }

  /** The source that runs all scripts of that injection time, each in its own world. */
  public String generateScripts(UserScriptInjectionTime injectionTime) {
    StringBuilder builder = new StringBuilder();
    for (ScriptHandler script : getScriptHandlers(injectionTime)) {
      builder.append(wrapScript(script.getSource(), script.getContentWorld())).append(";\n");
    }
    return builder.toString();
  }

  /** The text escaped to sit between double quotes in JavaScript. */
  public static String escapeScript(String source) {
    String quoted = JSONObject.quote(source);
    return quoted.substring(1, quoted.length() - 1);
  }

  /** The page's own world runs the source as it is; any other world runs it in its own function scope. */
  public String wrapScript(String source, ContentScriptConfig contentWorld) {
    if (contentWorld == null || contentWorld.equals(ContentScriptConfig.DEFAULT)) {
      return source;
    }
    return "(function() {\n" + source + "\n})()";
  }
}
