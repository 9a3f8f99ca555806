// Stand-in for the Flutter engine's messenger: a table of channel handlers on each side. The
// plug-ins hold this side; what they send reaches the handler that the Dart side (dart()) set for
// the channel, and what the Dart side sends reaches the plug-ins' handler, so one channel carries
// calls both ways. A side may answer the channels it set no handler for with one catch-all.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class InProcessMessenger implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
  private final InProcessMessenger other;
  private OtherChannelsHandler otherChannels;

  public interface OtherChannelsHandler {
    void onMessage(String channel, Object message, BinaryReply reply);
  }

  public InProcessMessenger() {
    other = new InProcessMessenger(this);
  }

  private InProcessMessenger(InProcessMessenger other) {
    this.other = other;
  }

  /** The Dart side of the engine. */
  public InProcessMessenger dart() {
    return other;
  }

  public void setOtherChannelsHandler(OtherChannelsHandler handler) {
    otherChannels = handler;
  }

  @Override
  public void send(String channel, Object message, BinaryReply callback) {
    BinaryReply reply = callback != null ? callback : r -> {};
    BinaryMessageHandler handler = other.handlers.get(channel);
    // The handler, and so the reply, runs inside send, whereas Flutter's engine delivers both
    // later on a separate turn of the thread.
    if (handler != null) handler.onMessage(message, reply);
    else if (other.otherChannels != null) other.otherChannels.onMessage(channel, message, reply);
    else reply.reply(null);
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) handlers.remove(channel);
    else handlers.put(channel, handler);
  }
}
