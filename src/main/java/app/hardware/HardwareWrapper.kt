/*
 * Reports whether a touchscreen is present by scanning every input device the InputManager lists,
 * logging each device and its motion ranges on the way.
 */
package app.hardware

import android.content.Context
import android.hardware.input.InputManager
import android.view.InputDevice
import ui.hardening.UiHardeningLog

object HardwareWrapper {
    private const val TAG = "HardwareWrapper"

    fun hasTouchscreenInput(context: Context): Boolean {
        UiHardeningLog.logger.info(TAG, "HardwareWrapper [-] inputDevicesAvailable [-] Searching for input devices...")
        val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        var hasTouchScreen = false
        for (deviceId in inputManager.inputDeviceIds) {
            // Skips ids for which no device is returned, such as a device removed after the id
            // list was read.
            val inputDevice = inputManager.getInputDevice(deviceId) ?: continue
            UiHardeningLog.logger.debug(TAG, "HardwareWrapper [-] inputDevicesAvailable [-] Found device <" + inputDevice + "> virtual:" + inputDevice.isVirtual + " <" + inputDevice.motionRanges + ">")
            // All bits of SOURCE_TOUCHSCREEN must be set, not just one, because the constant
            // combines a class bit with a device bit.
            if (inputDevice.sources and InputDevice.SOURCE_TOUCHSCREEN == InputDevice.SOURCE_TOUCHSCREEN) {
                UiHardeningLog.logger.info(TAG, "HardwareWrapper [-] inputDevicesAvailable [-] Found touchscreen device <" + inputDevice.id + ">")
                // Each touchscreen found overwrites the flag, so the result follows the last one
                // listed: true only if its id is nonzero.
                if (inputDevice.id == 0) {
                    UiHardeningLog.logger.error(TAG, "HardwareWrapper [-] inputDevicesAvailable [-] touchscreen device id is 0 !!")
                    hasTouchScreen = false
                } else {
                    hasTouchScreen = true
                }
            }
        }

        return hasTouchScreen
    }
}
