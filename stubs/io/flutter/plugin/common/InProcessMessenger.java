// Stand-in for the Flutter engine's messenger: one in-process table of channel handlers.
// A message sent on a channel reaches the handler that the other side set for it.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class InProcessMessenger implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

  @Override
  public void send(String channel, Object message, BinaryReply callback) {
    BinaryMessageHandler handler = handlers.get(channel);
    if (handler == null) {
      if (callback != null) callback.reply(null);
      return;
    }
    handler.onMessage(message, callback != null ? callback : reply -> {});
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) handlers.remove(channel);
    else handlers.put(channel, handler);
  }
}
