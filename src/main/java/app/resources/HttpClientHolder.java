package app.resources;

import okhttp3.y_2;

/**
 * Holds a lazily created okhttp3 instance shared across the module.
 */
public class HttpClientHolder {
    public static final HttpClientHolder instance = new HttpClientHolder();
    private y_2 client;

    /**
     * Returns the shared instance, creating it on demand.
     */
    public y_2 getClient() {
        // Created on the first call, after which every call returns that same object.
        if (this.client == null) {
            client = new y_2();
        }
        return this.client;
    }

    /**
     * Private, so instance is the only holder.
     */
    private HttpClientHolder() {
    }
}
