package prefs;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Shows a page's JavaScript alert and confirm dialogs over its web view and settles the JsResult:
 * the confirm button confirms it; the cancel button, back or a touch outside cancels it. A
 * non-empty response message or button title replaces the page's message or the default title.
 */
public class JsDialogHandler {

  /** The alert: the message and one button. */
  public void showJsDialog(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle) {
    show(view, message, result, responseMessage, confirmButtonTitle, null, false);
  }

  /** The alert; an alert has no cancel button, so cancelButtonTitle goes unused. */
  public void showAlertDialog(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle, String cancelButtonTitle) {
    show(view, message, result, responseMessage, confirmButtonTitle, null, false);
  }

  /** The confirm dialog: the message, a confirm and a cancel button. */
  public void showConfirmDialog(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle, String cancelButtonTitle) {
    show(view, message, result, responseMessage, confirmButtonTitle, cancelButtonTitle, true);
  }

  public void j(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle, String cancelButtonTitle) {
    showConfirmDialog(view, message, result, responseMessage, confirmButtonTitle, cancelButtonTitle);
  }

  private void show(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle, String cancelButtonTitle, boolean withCancel) {
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
        .setMessage(TextUtils.isEmpty(responseMessage) ? message : responseMessage)
        .setPositiveButton(TextUtils.isEmpty(confirmButtonTitle) ? view.getContext().getString(android.R.string.ok)
            : confirmButtonTitle, (dialog, which) -> {
              dialog.dismiss();
              result.confirm();
            })
        .setOnCancelListener(dialog -> result.cancel());
    if (withCancel) {
      builder.setNegativeButton(TextUtils.isEmpty(cancelButtonTitle) ? view.getContext().getString(android.R.string.cancel)
          : cancelButtonTitle, (dialog, which) -> {
            dialog.dismiss();
            result.cancel();
          });
    }
    builder.show();
  }
}
