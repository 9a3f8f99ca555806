/*
 * Two static helpers: a null-safe equality check and a lookup of the holder's client.
 */
package util;

import app.resources.HttpClientHolder;

import java.util.Objects;

import okhttp3.OkHttpClient;

/** Static helpers of the in-app browser. */
public class HelperUtils {

  /** Whether an option's old and new values are equal (null-safe). */
  public static boolean valuesEqual(Object oldValue, Object newValue) {
    // Two nulls give true and null against a value gives false; otherwise oldValue's equals
    // decides.
    return Objects.equals(oldValue, newValue);
  }

  /** The module's shared OkHttp client. */
  public static OkHttpClient getHttpClient() {
    // Asks HttpClientHolder on every call; nothing is cached here.
    return HttpClientHolder.instance.getClient();
  }
}
