// Stand-in for androidx.webkit's WebResourceErrorCompat (androidx.webkit is not served here):
// a web resource error's code and description, read from the framework's WebResourceError.
package androidx.webkit;

import android.webkit.WebResourceError;

public class WebResourceErrorCompat {
  private final WebResourceError error;

  public WebResourceErrorCompat(WebResourceError error) {
    this.error = error;
  }

  public int getErrorCode() {
    // Reads the framework error with no WebViewFeature check, unlike androidx.webkit, which throws
    // where the feature is unsupported.
    return error.getErrorCode();
  }

  public CharSequence getDescription() {
    return error.getDescription();
  }
}
