/*
 * Keeps the MethodChannel it was built with until dispose releases it.
 */
package handlers;

import io.flutter.plugin.common.MethodChannel;

// One of the plug-in's sub-managers: it holds its channel until the plug-in detaches.
public class ControlHandler {
    private MethodChannel channel;

    public ControlHandler(MethodChannel channel) {
        this.channel = channel;
    }

    // Stops answering the channel and drops it.
    public void dispose() {
        // The null check makes a second dispose do nothing.
        if (channel != null) {
            channel.setMethodCallHandler(null);
            channel = null;
        }
    }
}
