package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The user scripts a web view injects, kept per injection time in the order they were added. */
public class UserContentController {
    private final Map<UserScriptInjectionTime, List<UserScript>> userOnlyScripts =
            new EnumMap<>(UserScriptInjectionTime.class);

    public UserContentController() {
        for (UserScriptInjectionTime time : UserScriptInjectionTime.values()) {
            userOnlyScripts.put(time, new ArrayList<>());
        }
    }

    public boolean addUserOnlyScript(UserScript userScript) {
        List<UserScript> scripts = userOnlyScripts.get(userScript.getInjectionTime());
        return !scripts.contains(userScript) && scripts.add(userScript);
    }

    public boolean removeUserOnlyScriptAt(int index, UserScriptInjectionTime injectionTime) {
        List<UserScript> scripts = userOnlyScripts.get(injectionTime);
        if (index < 0 || index >= scripts.size()) {
            return false;
        }
        scripts.remove(index);
        return true;
    }

    /** Removes every script whose url (the name it was grouped under) is groupName. */
    public void removeUserOnlyScriptsByGroupName(String groupName) {
        for (List<UserScript> scripts : userOnlyScripts.values()) {
            for (Iterator<UserScript> it = scripts.iterator(); it.hasNext(); ) {
                if (groupName.equals(it.next().getUrl())) {
                    it.remove();
                }
            }
        }
    }

    public void removeAllUserOnlyScripts() {
        for (List<UserScript> scripts : userOnlyScripts.values()) {
            scripts.clear();
        }
    }
}
