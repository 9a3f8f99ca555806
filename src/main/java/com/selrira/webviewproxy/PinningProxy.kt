/*
 * Keeps certificate pins per host in one shared map and checks server certificate chains against
 * them. Configuration calls and check share the companion's lock. check copies what it needs under
 * that lock and hashes the chain outside it, so hashing never holds up addPin. A pin string must
 * equal pinOf's output exactly, prefix included.
 */
package com.selrira.webviewproxy

import android.util.Base64
import java.security.MessageDigest
import java.security.cert.Certificate
import pinning.PinningCallback
import proxyerror.ErrorListener

// Process-wide certificate pins: "sha256/" + Base64 of the SHA-256 of a certificate's public key, per host.
class PinningProxy {
    companion object {
        private val pins = HashMap<String, MutableSet<String>>()
        private var errorListener: ErrorListener? = null
        private var pinningCallback: PinningCallback? = null

        @Synchronized
        fun setErrorListener(listener: ErrorListener?) {
            errorListener = listener
        }

        @Synchronized
        fun setPinningCallback(callback: PinningCallback?) {
            pinningCallback = callback
        }

        @Synchronized
        fun getPinningCallback(): PinningCallback? = pinningCallback

        @Synchronized
        fun addPin(host: String, pin: String) {
            // Pins only accumulate: a duplicate pin is absorbed by the set, and nothing here
            // removes one.
            pins.getOrPut(host) { HashSet() }.add(pin)
        }

        // The certificate check: a host without pins passes; a pinned host passes when one
        // certificate of its chain has a pinned key. The callback hears every result, the error
        // listener each mismatch.
        fun check(host: String, chain: List<Certificate>): Boolean {
            val hostPins: Set<String>
            val callback: PinningCallback?
            val listener: ErrorListener?
            synchronized(this) {
                // A copy, so an addPin during the hashing below cannot change the set being
                // searched.
                hostPins = pins[host]?.toSet() ?: emptySet()
                callback = pinningCallback
                listener = errorListener
            }
            // any stops at the first certificate whose pin matches, so later certificates in the
            // chain are not hashed.
            val matched = hostPins.isEmpty() || chain.any { pinOf(it) in hostPins }
            callback?.onPinCheck(host, matched)
            if (!matched) listener?.onError(host, "Certificate pinning failure for $host")
            return matched
        }

        private fun pinOf(certificate: Certificate): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(certificate.publicKey.encoded)
            // NO_WRAP keeps the Base64 text on one line, so it compares equal to a pin string that
            // has no line breaks.
            return "sha256/" + Base64.encodeToString(digest, Base64.NO_WRAP)
        }
    }
}
