/*
 * Serves Dart's calls on HTTP authentication handlers. cancel, proceed and
 * useHttpAuthUsernamePassword each take an instance id, resolve it to a handler through getHandler
 * and act on that handler via the shared invoker. getHandler looks the id up together with the
 * instance manager given at construction. A static helper chains invoker calls for text and search
 * view operations.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.HttpAuthHandler;
import android.widget.SearchView;

import dispatch.Invoker;

import io.flutter.plugin.common.BinaryMessenger;

public class HttpAuthHandlerHostApiImpl implements GeneratedAndroidWebView.HttpAuthHandlerHostApi {
    private final InstanceManager instanceManager;
    private final BinaryMessenger messenger;

    public HttpAuthHandlerHostApiImpl(BinaryMessenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    // Routes text and search view operations through the shared invoker, selected by opCode.
    public static Object invokeSearchViewAction(Object[] args, int opCode) {
        // Each opCode expects a fixed layout in args, and a wrong element type throws
        // ClassCastException. opCode 0, opCode 1 and any unknown opCode return null.
        if (opCode == 4) {
            // The builder goes alone into a fresh one-element array, and the result is cast to
            // String.
            StringBuilder stringBuilder = (StringBuilder) args[0];
            Object[] builderArgs = new Object[1];
            builderArgs[0] = stringBuilder;
            return (String) Invoker.invokeForText(builderArgs, 7);
        }

        if (opCode == 3) {
            String text = (String) args[0];
            Integer index = (Integer) args[1];
            Object[] indexArgs = new Object[1];
            indexArgs[0] = index;
            // The index first passes alone through code 8 and is unboxed, so a null result throws
            // NullPointerException here.
            int indexValue = (Integer) Invoker.invokeForText(indexArgs, 8);
            // Code 9 gets the text in slot 0 and the converted index in slot 1, and both slots are
            // set before the call.
            Object[] charArgs = new Object[2];
            charArgs[1] = indexValue;
            charArgs[0] = text;
            char charKey = (Character) Invoker.invokeForText(charArgs, 9);
            Object[] boxArgs = new Object[1];
            boxArgs[0] = charKey;
            return (Character) Invoker.invokeForChar(boxArgs, 10);
        }

        if (opCode == 2) {
            String text = (String) args[0];
            Object[] textArgs = new Object[1];
            textArgs[0] = text;
            // The int from code 11 is fed alone to code 12, whose Integer is returned.
            int value = (Integer) Invoker.invokeForChar(textArgs, 11);
            Object[] valueArgs = new Object[1];
            valueArgs[0] = value;
            return (Integer) Invoker.invokeForView(valueArgs, 12);
        }

        if (opCode == 1) {
            SearchView searchView = (SearchView) args[0];
            Boolean flag = (Boolean) args[1];
            Object[] flagArgs = new Object[1];
            flagArgs[0] = flag;
            // Only the flag goes through code 13 first, then the search view and the resulting
            // boolean go to code 14, whose result is dropped.
            boolean flagValue = (Boolean) Invoker.invokeForView(flagArgs, 13);
            Object[] viewArgs = new Object[2];
            viewArgs[1] = flagValue;
            viewArgs[0] = searchView;
            Invoker.invokeForView(viewArgs, 14);
            return null;
        }

        if (opCode == 0) {
            SearchView searchView = (SearchView) args[0];
            CharSequence query = (CharSequence) args[1];
            Boolean flag = (Boolean) args[2];
            Object[] flagArgs = new Object[1];
            flagArgs[0] = flag;
            // As in opCode 1, the flag is converted alone, then view, query and flag go in that
            // order to code 16, and the branch falls through to return null.
            boolean flagValue = (Boolean) Invoker.invokeForView(flagArgs, 15);
            Object[] viewArgs = new Object[3];
            viewArgs[2] = flagValue;
            viewArgs[1] = query;
            viewArgs[0] = searchView;
            Invoker.invokeForView(viewArgs, 16);
        }

        return null;
    }

    // Looks up the handler registered under the given instance id.
    private HttpAuthHandler getHandler(Long instanceId) {
        // The id is unboxed through code 4, the manager and that id go to code 5, and the handler
        // passes through code 6 before the final cast.
        long idValue = (Long) Invoker.invokeForAuth(new Object[]{instanceId}, 4);
        HttpAuthHandler auth = (HttpAuthHandler) Invoker.invokeForAuth(new Object[]{instanceManager, idValue}, 5);
        return (HttpAuthHandler) Invoker.invokeForHandler(new Object[]{auth}, 6);
    }

    @Override
    public void cancel(Long instanceId) {
        HttpAuthHandler auth = getHandler(instanceId);
        // Any result of the code 2 call is ignored, so Dart gets no value back.
        Invoker.invokeForAuth(new Object[]{auth}, 2);
    }

    @Override
    public Boolean useHttpAuthUsernamePassword(Long instanceId) {
        HttpAuthHandler auth = getHandler(instanceId);
        boolean useStored = (Boolean) Invoker.invokeForFlag(new Object[]{auth}, 0);
        // The flag from code 0 is unboxed, then passed again through code 1, and that second
        // result is what Dart receives.
        return (Boolean) Invoker.invokeForFlag(new Object[]{useStored}, 1);
    }

    @Override
    public void proceed(Long instanceId, String user, String password) {
        HttpAuthHandler auth = getHandler(instanceId);
        // User and password follow the handler in the array, in that order.
        Invoker.invokeForAuth(new Object[]{auth, user, password}, 3);
    }
}
