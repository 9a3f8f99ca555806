// Stand-in for Flutter's BinaryMessenger (the Flutter engine is not rebuilt here).
// Messages pass in-process as objects between the host (the example) and the plug-ins.
package io.flutter.plugin.common;

public interface BinaryMessenger {

  interface BinaryMessageHandler {
    void onMessage(Object message, BinaryReply reply);
  }

  interface BinaryReply {
    void reply(Object reply);
  }

  void send(String channel, Object message, BinaryReply callback);

  void setMessageHandler(String channel, BinaryMessageHandler handler);
}
