package ui.hardening

import android.util.Log
import logging.Logger

internal object UiHardeningLog {

  // Default logger until a logging callback is set: every call only reports that one is missing
  class CallbackLogger : Logger
  {
    override fun debug(tag: String, message: String) {
      logMissingCallback()
    }

    override fun info(tag: String, message: String) {
      logMissingCallback()
    }

    override fun error(tag: String, message: String) {
      logMissingCallback()
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
      logMissingCallback()
    }
  }

  fun logMissingCallback(): Int {
    return Log.e("UIHardening", "UIHardening [+] Set the ui hardening logging call back")
  }

  /**
   * Replace this before hardening; until then every tag, message and throwable is dropped and only
   * the missing-callback error is written.
   */
  var logger: Logger = CallbackLogger()
}
