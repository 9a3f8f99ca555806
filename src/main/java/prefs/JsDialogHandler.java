package prefs;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebView;

/** Shows a page's JavaScript alert and confirm dialogs and answers them. */
public class JsDialogHandler {

  /** An alert: one button; closing it in any way confirms. */
  public void showAlertDialog(WebView view, String message, JsResult result, String title,
      String confirmText, String cancelText) {
    new AlertDialog.Builder(view.getContext()).setTitle(title).setMessage(message)
        .setPositiveButton(confirmText, (dialog, which) -> result.confirm())
        .setOnCancelListener(dialog -> result.confirm())
        .show();
  }

  /** A confirm: OK confirms, Cancel or closing the dialog cancels. */
  public void showConfirmDialog(WebView view, String message, JsResult result, String title,
      String confirmText, String cancelText) {
    new AlertDialog.Builder(view.getContext()).setTitle(title).setMessage(message)
        .setPositiveButton(confirmText, (dialog, which) -> result.confirm())
        .setNegativeButton(cancelText, (dialog, which) -> result.cancel())
        .setOnCancelListener(dialog -> result.cancel())
        .show();
  }
}
