package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** A web view that channels (ChannelDelegate) can be registered on. */
public interface ChannelRegistrar {
}
