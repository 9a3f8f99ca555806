package util;

import java.util.Objects;

import okhttp3.OkHttpClient;

/** Static helpers of the in-app browser. */
public class HelperUtils {
  private static OkHttpClient httpClient;

  /** Whether an option's old and new values are equal (null-safe). */
  public static boolean invoke(Object oldValue, Object newValue) {
    return Objects.equals(oldValue, newValue);
  }

  /** The one HTTP client the browser shares. */
  public static synchronized OkHttpClient getHttpClient() {
    if (httpClient == null) {
      httpClient = new OkHttpClient();
    }
    return httpClient;
  }
}
