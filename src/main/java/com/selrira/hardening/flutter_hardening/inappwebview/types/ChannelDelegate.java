/*
 * Holds a registrar, a messenger and a settings map from Dart together, and is built only when
 * Dart sends a map.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/** A listener that a web view (registrar) gets from Dart's map, answering over the messenger. */
public class ChannelDelegate {
    private final ChannelRegistrar registrar;
    private final BinaryMessenger messenger;
    private final Map<String, Object> settings;

    public ChannelDelegate(ChannelRegistrar registrar, BinaryMessenger messenger, Map<String, Object> settings) {
        this.registrar = registrar;
        this.messenger = messenger;
        this.settings = settings;
    }

    public static ChannelDelegate fromMap(ChannelRegistrar registrar, BinaryMessenger messenger, Map<String, Object> map) {
        // A null map gives null instead of a delegate, so callers must check the result.
        return map == null ? null : new ChannelDelegate(registrar, messenger, map);
    }
}
