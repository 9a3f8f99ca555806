/*
 * Single-method interface, so a Kotlin lambda can serve as the callback.
 */
package pinning

// Told the outcome of each pin check: the host and whether its certificate chain matched a pin.
fun interface PinningCallback {
    fun onPinCheck(host: String, matched: Boolean)
}
