package app.resources;

import okhttp3.OkHttpClient;

/**
 * Holds a lazily created okhttp3 instance shared across the module.
 */
public class HttpClientHolder {
    public static final HttpClientHolder instance = new HttpClientHolder();
    private OkHttpClient client;

    /**
     * Returns the shared instance, creating it on demand.
     */
    public OkHttpClient getClient() {
        // Created on the first call, after which every call returns that same object.
        if (this.client == null) {
            client = new OkHttpClient();
        }
        return this.client;
    }

    /**
     * Private, so instance is the only holder.
     */
    private HttpClientHolder() {
    }
}
