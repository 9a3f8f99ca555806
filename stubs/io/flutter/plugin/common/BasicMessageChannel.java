// Stand-in for Flutter's BasicMessageChannel: sends messages of type T on a named channel and
// answers them with a handler. Over the in-process messenger messages pass as objects, so this
// stand-in takes no codec.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
  private final BinaryMessenger messenger;
  private final String name;

  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  public interface Reply<T> {
    void reply(T reply);
  }

  public BasicMessageChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  @SuppressWarnings("unchecked")
  public void send(T message, Reply<T> callback) {
    messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
  }

  @SuppressWarnings("unchecked")
  public void setMessageHandler(MessageHandler<T> handler) {
    messenger.setMessageHandler(name, handler == null ? null
        : (message, reply) -> handler.onMessage((T) message, value -> reply.reply(value)));
  }
}
