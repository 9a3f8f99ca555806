/*
 * Keeps two script sets for a web view. User scripts sit in one list per injection time, and
 * script handlers sit in one flat list, each handler carrying its own time. Adds skip duplicates,
 * and index removal gives false for a bad index instead of throwing. generateScripts joins both
 * sets for one time into a single source string, user scripts first, wrapping each script by its
 * content world.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The scripts a web view runs on each page, and how a script is put into its content world. */
public class UserContentController {
  private final List<ScriptHandler> scripts = new ArrayList<>();
  /**
   * Keyed by every injection time. The constructor puts one list per time here, so get never
   * returns null for a time, and later methods use the list without a null check.
   */
  private final Map<UserScriptInjectionTime, List<UserScript>> userOnlyScripts = new EnumMap<>(UserScriptInjectionTime.class);

  public UserContentController() {
    for (UserScriptInjectionTime time : UserScriptInjectionTime.values()) {
      userOnlyScripts.put(time, new ArrayList<>());
    }
  }

  /** Adds the script unless it is there already; true when added. */
  public boolean addScriptHandler(ScriptHandler script) {
    if (scripts.contains(script)) {
      return false;
    }
    return scripts.add(script);
  }

  /** Adds the user's scripts. */
  public void addUserOnlyScripts(List<UserScript> userScripts) {
    for (UserScript userScript : userScripts) {
      addUserOnlyScript(userScript);
    }
  }

  /** The user's scripts become these. */
  public void setScripts(List<UserScript> userScripts) {
    // Clearing first leaves only the new scripts. A script listed twice in the argument is kept
    // once, because addUserOnlyScript refuses the repeat.
    removeAllUserOnlyScripts();
    addUserOnlyScripts(userScripts);
  }

  public boolean addUserOnlyScript(UserScript userScript) {
    List<UserScript> list = userOnlyScripts.get(userScript.getInjectionTime());
    // contains runs first, so a duplicate gives false without being added. ArrayList.add always
    // returns true, so a new script gives true.
    return !list.contains(userScript) && list.add(userScript);
  }

  public boolean removeUserOnlyScriptAt(int index, UserScriptInjectionTime injectionTime) {
    List<UserScript> list = userOnlyScripts.get(injectionTime);
    // An index out of range gives false rather than throwing. With two scripts, both 2 and -1
    // return false and leave the list unchanged.
    if (index < 0 || index >= list.size()) {
      return false;
    }
    list.remove(index);
    return true;
  }

  /** Removes every script whose url (the name it was grouped under) is groupName. */
  public void removeUserOnlyScriptsByGroupName(String groupName) {
    for (List<UserScript> list : userOnlyScripts.values()) {
      // Removal goes through the iterator, so the list can shrink during the loop without a
      // ConcurrentModificationException.
      for (Iterator<UserScript> it = list.iterator(); it.hasNext(); ) {
        // equals is called on groupName, so a script with a null url is never removed, while a
        // null groupName throws NullPointerException.
        if (groupName.equals(it.next().getUrl())) {
          it.remove();
        }
      }
    }
  }

  public void removeAllUserOnlyScripts() {
    for (List<UserScript> list : userOnlyScripts.values()) {
      list.clear();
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

  /** The scripts of that injection time, in the order they were added. */
  public List<ScriptHandler> getScriptHandlers(UserScriptInjectionTime injectionTime) {
    // A fresh list on each call, so callers can change it without touching the held handlers.
    List<ScriptHandler> result = new ArrayList<>();
    for (ScriptHandler script : scripts) {
      if (script.getInjectionTime() == injectionTime) {
        result.add(script);
      }
    }
    return result;
  }

  /** The source that runs all scripts of that injection time, the user's first, each in its own world. */
  public String generateScripts(UserScriptInjectionTime injectionTime) {
    StringBuilder builder = new StringBuilder();
    for (UserScript script : userOnlyScripts.get(injectionTime)) {
      // Each wrapped script is followed by ";\n". Two default-world sources a and b give
      // "a;\nb;\n", and no scripts at all give an empty string.
      builder.append(wrapScript(script.getSource(), script.getContentWorld())).append(";\n");
    }
    for (ScriptHandler script : getScriptHandlers(injectionTime)) {
      builder.append(wrapScript(script.getSource(), script.getContentWorld())).append(";\n");
    }
    return builder.toString();
  }

  /** The text escaped to sit between double quotes in JavaScript. */
  public static String escapeScript(String source) {
    String quoted = JSONObject.quote(source);
    // quote returns the text with outer double quotes and inner escapes. The substring drops only
    // the outer quotes, so a"b becomes a\"b.
    return quoted.substring(1, quoted.length() - 1);
  }

  /**
   * The page's own world runs the source as it is; any other world runs it in its own function
   * scope, which returns the source's value.
   */
  public String wrapScript(String source, ContentScriptConfig contentWorld) {
    if (contentWorld == null || contentWorld.equals(ContentScriptConfig.DEFAULT)) {
      return source;
    }
    // The source becomes a string literal passed to eval. Escaping keeps a quote inside the source
    // from ending that literal early.
    return "(function() {\nreturn eval(\"" + escapeScript(source) + "\");\n})()";
  }
}
