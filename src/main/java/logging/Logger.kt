/*
 * Host-supplied sink with debug, info and error levels; the error level can carry a Throwable.
 */
package logging

/** The host's logging callback: the UI hardening code reports through it. */
interface Logger {
    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun error(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable)
}
