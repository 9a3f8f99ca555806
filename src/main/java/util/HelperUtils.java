package util;

import app.resources.HttpClientHolder;

import okhttp3.OkHttpClient;

/**
 * Static helpers of the in-app web view.
 */
public class HelperUtils {

    /**
     * The module's shared OkHttp client.
     */
    public static OkHttpClient getHttpClient() {
        return HttpClientHolder.instance.getClient();
    }
}
