/*
 * Checks and restricts input and accessibility on a whole view tree. hardenView is the entry
 * point. When asked, it first tries to switch off the system setting for speaking passwords. It
 * then walks the tree three times: once to put a TouchGuardDelegate on each view and a key
 * listener on the activity's decor view, once to install NoAccessibilityDelegate and
 * MaskedTransformation, and once to turn on filtering of obscured touches. The shared hardened
 * flag is reset at the start, written by the accessibility walk and returned, while enabled gates
 * the whole call.
 */
package ui.hardening

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import app.hardware.HardwareWrapper
import ui.hardening.UiHardeningLog.logger

internal object ViewHardener {

  /**
   * Each view gets one of these as its own touch delegate, with the view's visible local rect as
   * bounds. It screens events before handing them to the delegate the view had before, and returns
   * false when there was none.
   */
  class TouchGuardDelegate(
    rect: Rect, val guardedView:View,
    val wrappedDelegate: TouchDelegate?
  ) : TouchDelegate(rect, guardedView)
  {

    override fun getTouchDelegateInfo(): AccessibilityNodeInfo.TouchDelegateInfo {
      return super.getTouchDelegateInfo()
    }

    override fun onTouchExplorationHoverEvent(event: MotionEvent): Boolean {
      // Do nothing i.e. don't handle and don't pass anywhere
      return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
      val touchPoint = Point(event.x.toInt(), event.y.toInt())
      val viewRect = Rect()
      guardedView.getHitRect(viewRect)
      logger.debug(TAG, "addEventSourceCheck [+] onTouchEvent [-] eventId <${event.hashCode()}> $event device: <${event.device}> on view: <$guardedView> rect: <$viewRect")

      // A hit on the computed middle counts as synthetic: the event is consumed and focus dropped,
      // so the wrapped delegate never sees it.
      if (isExactMiddleOf(touchPoint, viewRect)) {
        logger.info(TAG, "addEventSourceCheck [+] onTouchEvent [-] eventId <${event.hashCode()}> Detected malicious input event, view was hit exactly in the middle")
        guardedView.clearFocus()
        return true
      }

      // Each pointer is checked in turn. An unknown tool type from device id 0 while the device
      // reports touchscreen input ends the event like the middle hit. So does any event while the
      // platform reports a monkey run.
      for (pointerIndex in 0 until event.pointerCount) {
        try {
          val isUnknownTool = event.getToolType(pointerIndex) == MotionEvent.TOOL_TYPE_UNKNOWN
          val deviceId = event.deviceId
          if ((isUnknownTool && deviceId == 0 && HardwareWrapper.hasTouchscreenInput(guardedView.context)) || ActivityManager.isUserAMonkey()) {
            logger.info(TAG, "addEventSourceCheck [+] onTouchEvent [-] eventId <${event.hashCode()}> Detected malicious input event: <deviceId: $deviceId>")
            guardedView.clearFocus()
            return true
          }
        } catch(error: Exception) {
          // Skip this pointer and check the next one
        }
      }

      // Only events that passed every check reach the earlier delegate.
      if (wrappedDelegate != null) {
        return wrappedDelegate.onTouchEvent(event)
      }
      return false
    }
  }

  // Swallows all accessibility events and node info of the view
  class NoAccessibilityDelegate : View.AccessibilityDelegate() {

    /**
     * Returning false and leaving the init and populate hooks empty, without calling the base
     * class, means events and node info carry none of the host's content.
     */
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
      return false
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
    }

    /**
     * False stops a child's event from being passed on through this host.
     */
    override fun onRequestSendAccessibilityEvent(
      host: ViewGroup,
      child: View,
      event: AccessibilityEvent
    ): Boolean {
      return false
    }

    /**
     * With both send methods empty and no base call, the host emits no accessibility events.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
    }
  }

  /**
   * Holds the view's previous transformation. getTransformation returns the source run through
   * that method, or unchanged when it is null. onFocusChanged forwards to it first and then to the
   * password base class.
   */
  class MaskedTransformation(
    methodFromView: TransformationMethod?
  ) : PasswordTransformationMethod() {
    var wrappedMethod: TransformationMethod? = methodFromView

    override fun getTransformation(
      source: CharSequence,
      view: View
    ): CharSequence {
      var result: CharSequence = source
      if (wrappedMethod != null) {
        result = wrappedMethod!!.getTransformation(result, view)
      }
      return result
    }

    override fun onFocusChanged(
      view: View,
      sourceText: CharSequence,
      focused: Boolean,
      direction: Int,
      previouslyFocusedRect: Rect?
    ) {
      if (wrappedMethod != null) {
        wrappedMethod!!.onFocusChanged(view,sourceText, focused, direction, previouslyFocusedRect)
      }
      super.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect)
    }

  }

  internal const val TAG = "ViewHardener"

  private var preventReadingPasswords = false
  /**
   * Written only by disableAccessibilityByView and returned by hardenView. It is false while a
   * walk is running.
   */
  var hardened = false
  /**
   * When false, hardenView stores its flag and returns true without touching the view.
   */
  var enabled = true

  /**
   * Reads the static value of ACCESSIBILITY_SPEAK_PASSWORD on Settings.Secure by reflection and
   * writes 0 to the setting it names. hasField is checked first, so a platform without that field
   * changes nothing rather than throwing NoSuchFieldException.
   */
  private fun clearSpeakPasswordSetting(context: Context) {
    val settingsClass = Class.forName("android.provider.Settings\$Secure")
    if (hasField(settingsClass, "ACCESSIBILITY_SPEAK_PASSWORD")) {
      val field = settingsClass.getDeclaredField("ACCESSIBILITY_SPEAK_PASSWORD")
      field.isAccessible = true
      // The constant names the system setting; 0 turns speaking passwords off.
      Settings.Secure.putInt(context.contentResolver, field[null] as String, 0)
    }
  }

  /**
   * The point is in the view's own coordinates and the rect in its parent's. Both axes must equal
   * half the size minus one; for a 200x100 view, only (99, 49) matches, wherever the view sits.
   */
  private fun isExactMiddleOf(point: Point, rect: Rect): Boolean {
    logger.debug(TAG, "isExactMiddle [-] point: <$point> rect: <$rect> <${rect.centerX()}> <${rect.centerY()}>")
    return point.x > 0 && point.x < rect.right - rect.left && point.y > 0 && point.y < rect.bottom - rect.top && ((rect.right - rect.left) / 2 - 1) == point.x && ((rect.bottom - rect.top) / 2 - 1) == point.y
  }

  /**
   * Post-order walk, so children get guards before their parent. Every view with an Activity
   * context replaces the decor view's key listener, and the last one set comes from the root v.
   * That listener consumes enter and space whenever v or any of its descendants has focus.
   */
  private fun addTouchGuards(v: View) {
    if (v is ViewGroup) {
      for (i in 0 until v.childCount) {
        addTouchGuards(v.getChildAt(i))
      }
    }

    if (v.context is Activity) {
      (v.context as Activity).window?.decorView?.setOnKeyListener { view, keyCode, event ->
        isSubmitKeyWithFocus(v, view, keyCode, event)
      }
    }

    // Check touch events for synthetic sources before passing them to the existing delegate
    val existingDelegate = v.touchDelegate
    // The rect is in the view's own coordinates. The guard wraps whatever delegate was set before,
    // so hardening the same tree twice stacks two guards.
    val existingVisibleRect = Rect()
    v.getLocalVisibleRect(existingVisibleRect)
    v.touchDelegate = TouchGuardDelegate(existingVisibleRect, v, existingDelegate)
  }

  /**
   * v is the view captured when the listener was set; the decor view passed as view is not read.
   */
  private fun isSubmitKeyWithFocus(v: View, view: View?, keyCode: Int, event: KeyEvent?): Boolean {
    // Consume enter and space only while the guarded view has focus
    if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SPACE)) {
      return v.hasFocus()
    }
    return false
  }

  /**
   * Children first, every view gets filterTouchesWhenObscured, so the framework drops touches that
   * arrive while another window covers the view.
   */
  private fun enableFilterTouchesWhenObscured(v: View) {
    if (v is ViewGroup) {
      for (i in 0 until v.childCount) {
        enableFilterTouchesWhenObscured(v.getChildAt(i))
      }
    }

    v.filterTouchesWhenObscured = true

    if (!v.filterTouchesWhenObscured) {
      v.filterTouchesWhenObscured = false
    }
  }

  /**
   * Pre-order walk. hardened is cleared before each view's wrap and set after it, so when the walk
   * ends it reflects only the last view visited, the deepest last child.
   */
  private fun disableAccessibilityByView(view: View) {
    view.accessibilityDelegate = NoAccessibilityDelegate()
    try {
      hardened = false
      wrapPasswordTransformation(view)
      hardened = true
    }
    catch (error: ClassNotFoundException) {
      logger.error(TAG, "disableAccessibilityByView [-] exception ClassNotFoundException", error)
    } catch (error: NoSuchFieldException) {
      logger.error(TAG, "disableAccessibilityByView [-] exception NoSuchFieldException", error)
    } catch (error: IllegalAccessException) {
      logger.error(TAG, "disableAccessibilityByView [-] exception IllegalAccessException", error)
    }

    if (view is ViewGroup) {
      for (i in 0 until view.childCount) {
        disableAccessibilityByView(view.getChildAt(i))
      }
    }
  }

  /**
   * Steps run in order: setting, touch guards, accessibility, touch filtering. Failures looking up
   * or writing the setting are logged and hardening goes on. With preventReadingPasswords false
   * the setting is not touched.
   */
  fun hardenView(v: View, preventReadingPasswords: Boolean): Boolean {
    logger.info(TAG, "Harden the view v=$v preventReadingPasswords=$preventReadingPasswords")
    hardened = false
    this.preventReadingPasswords = preventReadingPasswords
    if (!enabled) {
      logger.info(TAG, "hardenView [+] view hardener is disabled, leaving")
      return true
    }

    if (preventReadingPasswords) {
      try {
        clearSpeakPasswordSetting(v.context)
      } catch (error: ClassNotFoundException) {
        logger.error(TAG, "hardenView [-] cannot prevent reading passowrds", error)
      } catch (error: NoSuchFieldException) {
        logger.error(TAG, "hardenView [-] cannot prevent reading passowrds", error)
      } catch (error: IllegalAccessException) {
        logger.error(TAG, "hardenView [-] cannot prevent reading passowrds", error)
      } catch (error: SecurityException) {
        // Writing a secure setting needs WRITE_SECURE_SETTINGS, which only a grant gives.
        logger.error(TAG, "hardenView [-] cannot prevent reading passowrds", error)
      }
    }

    addTouchGuards(v)
    disableAccessibilityByView(v)
    enableFilterTouchesWhenObscured(v)

    return hardened
  }

  /**
   * Both names are trimmed before comparing; false when no declared field matches.
   */
  private fun hasField(clazz: Class<*>, propertyName: String): Boolean {
    for (field in clazz.declaredFields) {
      val name = field.name
      if (name.trim() == propertyName.trim()) {
        return true
      }
    }
    return false
  }

  /**
   * Views that are not TextViews are left as they are; disableAccessibilityByView calls this once
   * per view.
   */
  private fun wrapPasswordTransformation(v: View) {
    if (v is TextView) {
      // Wrap only when the field is not already in password mode
      val existingMethod = v.transformationMethod
      val maskingMethod = MaskedTransformation(existingMethod)
      if (v.transformationMethod !is PasswordTransformationMethod) {
        v.transformationMethod = maskingMethod
      }
    }
  }
}
