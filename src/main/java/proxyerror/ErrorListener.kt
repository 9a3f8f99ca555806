/*
 * A fun interface, so a Kotlin or Java lambda can implement it.
 */
package proxyerror

// Told when a host's certificate chain matches none of its pins.
fun interface ErrorListener {
    fun onError(host: String, message: String)
}
