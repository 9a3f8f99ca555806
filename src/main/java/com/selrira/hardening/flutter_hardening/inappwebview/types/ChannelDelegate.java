package com.selrira.hardening.flutter_hardening.inappwebview.types;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** A method channel to Dart that belongs to one web view, built from the channel's settings map. */
public class ChannelDelegate {
  private final ChannelRegistrar registrar;
  private final Map<String, Object> settings;
  private MethodChannel channel;

  public ChannelDelegate(ChannelRegistrar registrar, BinaryMessenger messenger, String channelName, Map<String, Object> settings) {
    this.registrar = registrar;
    this.settings = settings;
    this.channel = new MethodChannel(messenger, channelName);
  }

  public ChannelRegistrar getRegistrar() {
    return registrar;
  }

  public Map<String, Object> getSettings() {
    return settings;
  }

  public MethodChannel getChannel() {
    return channel;
  }

  public void dispose() {
    if (channel != null) {
      channel.setMethodCallHandler(null);
      channel = null;
    }
  }
}
