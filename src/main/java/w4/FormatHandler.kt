/*
 * Handlers expose only their integer type, which FormatRegistry looks them up by.
 */
package w4

/** A handler for one format, registered under its format index [type]. */
interface FormatHandler {
    val type: Int
}
