/*
 * Groups static methods that each pick an operation by the integer next, apply it to positional
 * entries of args and return the result, or null when the index is not handled. The operations are
 * equality, string length, character lookup, StringBuilder conversion, a Boolean cast, the main
 * Looper, a Kotlin non-null parameter check, and reading or setting the pinning callback on
 * PinningProxy.Companion. Callers must pair each index with the method that handles it and pass
 * args of the types that branch casts to, or a ClassCastException is thrown.
 */
package unnamed

import android.os.Looper
import com.selrira.webviewproxy.PinningProxy
import kotlin.jvm.internal.Intrinsics
import pinning.PinningCallback

// Runs the operation selected by the index on the given arguments.
object CallDispatcher2 {
    @JvmStatic
    fun dispatchCheck(args: Array<Any?>, next: Int): Any? {
        when (next) {
            4 -> {
                // Compares with equals and is null-safe, so two nulls give true.
                return args[0] == args[1]
            }
            3 -> {
                // Fails when args[0] is null, naming the parameter with the string in args[1];
                // otherwise the method returns null.
                Intrinsics.checkNotNullParameter(args[0], args[1] as String)
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchCharAt(args: Array<Any?>, next: Int): Any? {
        when (next) {
            2 -> {
                return (args[0] as StringBuilder).toString()
            }
            1 -> {
                // Returns the boxed Char, so "ab" with 1 gives 'b'; an index outside 0 until
                // length throws.
                return (args[0] as String)[args[1] as Int]
            }
            0 -> {
                return (args[0] as String).length
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchEqualsCheck(args: Array<Any?>, next: Int): Any? {
        when (next) {
            5 -> {
                return args[0] == args[1]
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchMixed(args: Array<Any?>, next: Int): Any? {
        // Indices 9 to 20 repeat three operations by remainder mod 3: 0 gives length, 1 gives a
        // character and 2 gives StringBuilder text, so 14 converts a StringBuilder.
        when (next) {
            20 -> {
                return (args[0] as StringBuilder).toString()
            }
            19 -> {
                return (args[0] as String)[args[1] as Int]
            }
            18 -> {
                return (args[0] as String).length
            }
            17 -> {
                return (args[0] as StringBuilder).toString()
            }
            16 -> {
                return (args[0] as String)[args[1] as Int]
            }
            15 -> {
                return (args[0] as String).length
            }
            14 -> {
                return (args[0] as StringBuilder).toString()
            }
            13 -> {
                return (args[0] as String)[args[1] as Int]
            }
            12 -> {
                return (args[0] as String).length
            }
            11 -> {
                return (args[0] as StringBuilder).toString()
            }
            10 -> {
                return (args[0] as String)[args[1] as Int]
            }
            9 -> {
                return (args[0] as String).length
            }
            8 -> {
                // Returns args[0] unchanged once cast; a null or non-Boolean value fails.
                return (args[0] as Boolean)
            }
            // Stores args[1] as the pinning callback and returns null; case 6 reads it back.
            7 -> {
                (args[0] as PinningProxy.Companion).setPinningCallback(args[1] as PinningCallback)
                return null
            }
            6 -> {
                return (args[0] as PinningProxy.Companion).getPinningCallback()
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchToString(args: Array<Any?>, next: Int): Any? {
        when (next) {
            26 -> {
                return (args[0] as StringBuilder).toString()
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchStringOps(args: Array<Any?>, next: Int): Any? {
        // Continues the mod 3 pattern from dispatchMixed: 21 and 24 give length, 22 and 25 a
        // character, 23 text, and dispatchToString's 26 likewise gives text.
        when (next) {
            25 -> {
                return (args[0] as String)[args[1] as Int]
            }
            24 -> {
                return (args[0] as String).length
            }
            23 -> {
                return (args[0] as StringBuilder).toString()
            }
            22 -> {
                return (args[0] as String)[args[1] as Int]
            }
            21 -> {
                return (args[0] as String).length
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchLooper(args: Array<Any?>, next: Int): Any? {
        // Indices 0 to 2 here mean something else than in dispatchCharAt, so the same index gives
        // a different operation depending on the method called.
        when (next) {
            2 -> {
                Intrinsics.checkNotNullParameter(args[0], args[1] as String)
            }
            1 -> {
                // Returns the Looper of the application's main thread, ignoring args.
                return Looper.getMainLooper()
            }
            0 -> {
                Intrinsics.checkNotNullParameter(args[0], args[1] as String)
            }
        }
        return null
    }
}
