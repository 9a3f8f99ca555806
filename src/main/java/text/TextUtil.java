/*
 * Strips markup with Html.fromHtml in legacy mode, which needs API level 24.
 */
package text;

import android.text.Html;

// Converts HTML markup to its plain text.
public class TextUtil {
    public static String convert(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
