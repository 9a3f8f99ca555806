/*
 * Keeps format handlers keyed by their type; getHandler returns null for an index never
 * registered.
 */
package app.format

import android.util.SparseArray
import w4.FormatHandler

object FormatRegistry {

    private val handlers = SparseArray<FormatHandler>()

    fun register(handler: FormatHandler) {
        handlers.append(handler.type, handler)
    }

    fun getHandler(formatIndex:Int): FormatHandler? {
        return handlers[formatIndex]
    }
}
