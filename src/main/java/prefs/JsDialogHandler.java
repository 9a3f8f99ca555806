/*
 * Builds every dialog with AlertDialog.Builder on the web view's context and settles the JsResult
 * from the button or cancel handlers, each path settling it once. Alerts and confirms share show,
 * which differs only in whether a cancel button is added. The prompt builds its own dialog around
 * an EditText and settles its JsPromptResult through dispatcher ops. It uses only the platform's
 * OK and Cancel labels.
 */
package prefs;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;

import unnamed.CallDispatcher;
import unnamed.WebSettingsDispatcher;

/**
 * Shows a page's JavaScript alert, confirm and prompt dialogs over its web view and settles the
 * JsResult: the confirm button confirms it (a prompt with the text in its field); the cancel
 * button, back or a touch outside cancels it. A non-empty response message or button title
 * replaces the page's message or the default title.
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

  /** The prompt: the message and a field with the default value; its steps are WebSettingsDispatcher's prompt ops 0-2. */
  public void showPromptDialog(WebView view, String message, String defaultValue, JsPromptResult result) {
    // The field starts with the page's default value; a null default shows an empty field.
    EditText field = new EditText(view.getContext());
    field.setText(defaultValue);
    // OK runs op 0 on the field, op 1 on its result, and op 2 with the JsPromptResult and that
    // value, innermost first. Cancel, back and an outside touch all go to cancelPrompt op 0.
    new AlertDialog.Builder(view.getContext()).setMessage(message).setView(field)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> WebSettingsDispatcher.prompt0To2(new Object[]{result,
            WebSettingsDispatcher.prompt0To2(new Object[]{WebSettingsDispatcher.prompt0To2(new Object[]{field}, 0)}, 1)}, 2))
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> CallDispatcher.cancelPrompt(new Object[]{result}, 0))
        .setOnCancelListener(dialog -> CallDispatcher.cancelPrompt(new Object[]{result}, 0))
        .show();
  }

  private void show(WebView view, String message, JsResult result, String responseMessage,
      String confirmButtonTitle, String cancelButtonTitle, boolean withCancel) {
    // TextUtils.isEmpty treats null and empty text alike, so either one falls back to the page's
    // message or the platform label.
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
        .setMessage(TextUtils.isEmpty(responseMessage) ? message : responseMessage)
        .setPositiveButton(TextUtils.isEmpty(confirmButtonTitle) ? view.getContext().getString(android.R.string.ok)
            : confirmButtonTitle, (dialog, which) -> {
              // dismiss does not fire the cancel listener, so confirm is the only outcome of this
              // path.
              dialog.dismiss();
              result.confirm();
            })
        .setOnCancelListener(dialog -> result.cancel());
    // Only confirm dialogs get the negative button, so an alert ends either in confirm or in this
    // cancel listener.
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
