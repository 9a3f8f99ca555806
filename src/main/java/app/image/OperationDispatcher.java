/*
 * Static dispatch table that maps an integer operation code to a single library call on String,
 * StringBuilder, Bitmap, Canvas, streams, exceptions, Math or an InAppWebView. Codes 0 to 61 are
 * split into disjoint ranges, and each code is handled by exactly one method. That method casts
 * the args elements to the types the code expects and returns the boxed result. It returns null
 * for void calls and for codes outside its range. Wrong types or too few arguments throw
 * ClassCastException or ArrayIndexOutOfBoundsException.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Runs a single operation, selected by an integer code, on the given arguments. */
public final class OperationDispatcher {
	
    /**
     * Handles codes 54 to 61. The loop body runs once and each match leaves at once. Codes 54, 57
     * and 61 return a StringBuilder's text, 55 and 58 return a length, and 56, 59 and 60 return
     * charAt(args[1]). For example, op 59 with ("abc", 1) returns 'b'.
     */
    public static Object dispatchTextOps(Object[] args, int op) {
        Object result = null;
        outer:
        for (int state = 0; state != 2; ) {
            if (61 == op) {
                state = 2;
                result = ((StringBuilder) args[0]).toString();
                break outer;
            }
            if (60 == op) {
                state = 2;
                result = ((String) args[0]).charAt((int) args[1]);
                break outer;
            }
            if (59 == op) {
                state = 2;
                result = ((String) args[0]).charAt((int) args[1]);
                break outer;
            }
            if (58 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break outer;
            }
            if (57 == op) {
                state = 2;
                result = ((StringBuilder) args[0]).toString();
                break outer;
            }
            if (56 == op) {
                state = 2;
                result = ((String) args[0]).charAt((int) args[1]);
                break outer;
            }
            if (55 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break outer;
            }
            if (54 == op) {
                state = 2;
                result = ((StringBuilder) args[0]).toString();
                break outer;
            }
            state = 2;
        }
        return result;
    }

    /**
     * Handles codes 40 to 43. The loop covers only 43 (length), and the chain below covers 40 to
     * 42. For 43 no later test matches, so its result survives.
     */
    public static Object dispatchTextLength(Object[] args, int op) {
        Object result = null;
        for (int state = 0; (state != 2) ; ) {
            if (43 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break;                
            }
            state = 2;
        }
        if (42 == op) {
            result = ((StringBuilder) args[0]).toString();
        } else if (41 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        } else if (40 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    /**
     * Handles codes 11 to 14. Code 14 returns a Bitmap height and 13 the smaller of two Integers.
     * Code 12 floors a Double, so 2.7 becomes 2.0. Code 11 returns the Double unchanged, and a
     * Float argument throws ClassCastException.
     */
    public static Object dispatchBitmapMath(Object[] args, int op) {
        Object result = null;
        for (int state = 0; (state != 2) ; ) {
            if (14 == op) {
                state = 2;
                result = ((Bitmap) args[0]).getHeight();
                break;                
            }
            state = 2;
        }
        if (13 == op) {
            result = Math.min((int) args[0], (int) args[1]);
        } else if (12 == op) {
            result = Math.floor((double) args[0]);
        } else if (11 == op) {
            result = ((double) args[0]);

        }
        return result;
    }

    /**
     * Handles codes 49 to 53. Codes 49, 52 and 53 return charAt, 51 returns a length and 50 a
     * StringBuilder's text. Exit state 3 still runs the body once.
     */
    public static Object dispatchTextMixed(Object[] args, int op) {
        Object result = null;
        for (int state = 0; (state != 3) ; ) {
            if (53 == op) {
                state = 3;
                result = ((String) args[0]).charAt((int) args[1]);
                break;                
            }
            state = 3;
        }
        if (52 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        } else if (51 == op) {
            result = ((String) args[0]).length();
        } else if (50 == op) {
            result = ((StringBuilder) args[0]).toString();
        } else if (49 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    /**
     * Handles codes 44 to 47. charAt throws StringIndexOutOfBoundsException when the index is
     * negative or not less than the length.
     */
    public static Object dispatchTextCharAt(Object[] args, int op) {
        Object result = null;
        for (int state = 0; (state != 2) ; ) {
            if (47 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break;                
            }
            state = 2;
        }
        if (46 == op) {
            result = ((StringBuilder) args[0]).toString();
        } else if (45 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        } else if (44 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    /**
     * Handles only code 48, a charAt lookup.
     */
    public static Object dispatchSingleCharAt(Object[] args, int op) {
        Object result = null;
        if (48 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    /**
     * Handles codes 24 to 30. The nested loops send 30 to toByteArray and 28 to printing a stack
     * trace. Code 29 breaks only the inner loop, so it reaches the recycle call below. Every other
     * code skips both loops and is matched after them.
     */
    public static Object dispatchStreamOps(Object[] args, int op) {
        Object result = null;
        outer:
        for (int state = 0; (state != 3) ; ) {
            inner:
            for (int inner = 0; (inner != 2) ; ) {
                if (30 == op) {
                    result = ((ByteArrayOutputStream) args[0]).toByteArray();
                    break outer;
                }
                if (29 == op) {
                    inner = 2;
                    break inner;                
                }
                if (28 == op) {
                    ((IOException)args[0]).printStackTrace();
                    break outer;
                }
                state = 3;
                break outer;
            }
            ((Bitmap) args[0]).recycle();
            break outer;
        }
        if (27 == op) {
            try {
                ((ByteArrayOutputStream) args[0]).close();
            } catch (IOException e) {
                // sneakyThrow throws by itself, so the IOException from close propagates unwrapped
                // even though this method declares no checked exception.
                throw sneakyThrow(e);
            }
        } else if (26 == op) {
            result = ((int) args[0]);
        } else if (25 == op) {
            ((IllegalArgumentException)args[0]).printStackTrace();
        } else if (24 == op) {
            // Looks up the enum constant by its exact name, such as "PNG". An unknown name throws
            // IllegalArgumentException.
            result = Bitmap.CompressFormat.valueOf((String) args[0]);
        }
        return result;
    }

    /**
     * Handles codes 31 to 35. Codes 32 and 35 return a length, 34 returns text and 33 returns
     * charAt. Code 31 prints a stack trace and returns null.
     */
    public static Object dispatchTextAndLog(Object[] args, int op) {
        Object result = null;
        for (int state = 0; (state != 2) ; ) {
            if (35 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break;                
            }
            state = 2;
        }
        if (34 == op) {
            result = ((StringBuilder) args[0]).toString();
        } else if (33 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        } else if (32 == op) {
            result = ((String) args[0]).length();
        } else if (31 == op) {
            ((IllegalArgumentException)args[0]).printStackTrace();
        }
        return result;
    }

    public static Object dispatchFloor(Object[] args, int op) {
        // The (Object) cast makes the outer conditional's type Object. Without it, mixing double
        // and Double would unbox the null branch and throw NullPointerException for every other
        // code.
        return (16 == op) ? (Object) Math.floor((double) args[0]) : (15 == op) ? ((double) args[0]) : null;
    }

    /**
     * Handles codes 0 to 10. Code 10 returns a Bitmap width, 7 and 9 floor a Double, and 6 and 8
     * return it unchanged. Code 5 draws the web view onto a Canvas and 4 translates a Canvas by
     * two Float offsets; both return null.
     */
    public static Object dispatchViewAndCanvas(Object[] args, int op) {
        Object result = null;
        outer: 
        for (int state = 0; (state != 4) ; ) {
            inner: 
            for (int inner = 0; inner != 2; ) {
                if (10 == op) {
                    result = ((Bitmap) args[0]).getWidth();
                    break outer;
                }
                break inner;
            }
            if (9 == op) {
                result = Math.floor((double) args[0]);
                break outer;
            }
            if (8 == op) {
                result = ((double) args[0]);
                break outer;
            }
            if (7 == op) {
                result = Math.floor((double) args[0]);
                break outer;
            }
            if (6 == op) {
                result = ((double) args[0]);
                break outer;
            }
            if (5 == op) {
                ((InAppWebView) args[0]).draw((Canvas) args[1]);
                break outer;
            }
            if (4 == op) {
                ((Canvas) args[0]).translate((Float) args[1], (Float) args[2]);
                break outer;
            }
            state = 4;
            break outer;
        }
        // Codes 0 to 3 pass through the loop without matching and are read here: 2 and 3 give
        // scroll offsets, and 0 and 1 give measured sizes.
        if (3 == op) {
            result = ((InAppWebView) args[0]).getScrollY();
        } else if (2 == op) {
            result = ((InAppWebView) args[0]).getScrollX();
        } else if (1 == op) {
            result = ((InAppWebView) args[0]).getMeasuredHeight();
        } else if (0 == op) {
            result = ((InAppWebView) args[0]).getMeasuredWidth();
        }
        return result;
    }

    /**
     * Handles codes 37 to 39. Code 39 returns a length, 38 a StringBuilder's text and 37 charAt.
     */
    public static Object dispatchShortText(Object[] args, int op) {
        Object result = null;
        for (int state = 0; state != 2; ) {
            if (39 == op) {
                state = 2;
                result = ((String) args[0]).length();
                break;                
            }
            state = 2;
        }
        if (38 == op) {
            result = ((StringBuilder) args[0]).toString();
        } else if (37 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    /**
     * Handles codes 17 to 23. Code 23 scales to args[1] by args[2] using a Boolean filter flag.
     * Code 18 copies the region that starts at (args[1], args[2]) and is args[3] by args[4] in
     * size. Codes 21 and 22 read the width and height, 20 floors and 17 takes a minimum.
     */
    public static Object dispatchBitmapScale(Object[] args, int op) {
        Object result = null;
        outer: 
        for (int state = 0; (state != 3) ; ) {
            if (23 == op) {
                result = Bitmap.createScaledBitmap((Bitmap) args[0], (int) args[1], (int) args[2], (Boolean) args[3]);
                break outer;
            }
            if (22 == op) {
                result = ((Bitmap) args[0]).getHeight();
                break outer;
            }
            if (21 == op) {
                result = ((Bitmap) args[0]).getWidth();
                break outer;
            }
            if (20 == op) {
                result = Math.floor((double) args[0]);
                break outer;
            }
            if (19 == op) {
                state = 3;
                result = ((double) args[0]);
                break outer;
            }
            if (18 == op) {
                result = Bitmap.createBitmap((Bitmap) args[0], (int) args[1], (int) args[2], (int) args[3], (int) args[4]);
                break outer;
            }
            if (17 == op) {
                result = Math.min((int) args[0], (int) args[1]);
                break outer;
            }
            state = 3;
            break outer;
        }
        return result;
    }

    /**
     * Handles only code 36, a charAt lookup.
     */
    public static Object dispatchSingleText(Object[] args, int op) {
        Object result = null;
        if (36 == op) {
            result = ((String) args[0]).charAt((int) args[1]);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original exception is thrown as it is. The return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
