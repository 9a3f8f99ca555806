/*
 * Checks NativeDispatcher's opcodes under Robolectric. nativeLogOps opcode 11 should write a
 * message with a priority to the Android log. loadLibraryOps opcode 0 and loadLibOrDebugOps opcode
 * 6 should both give false. printStackOps opcode 8 writes a throwable's stack trace to a writer,
 * and opcode 9 reads that writer back as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The exit opcodes are not run: each ends the process. Only the debugger check (false here) is.
@RunWith(RobolectricTestRunner.class)
public class NativeDispatcherTest {
  @Test
  public void logsThroughNativeInterfaceAndChecksTheDebugger() {
    NativeDispatcher.nativeLogOps(new Object[] {Log.WARN, "library missing"}, 11);
    // Robolectric clears ShadowLog for each test, so the first entry under this tag is the one
    // opcode 11 just wrote.
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("NativeInterface").get(0);
    assertEquals(Log.WARN, item.type);
    assertEquals("library missing", item.msg);
    assertEquals(false, NativeDispatcher.loadLibraryOps(new Object[0], 0));
    assertEquals(false, NativeDispatcher.loadLibOrDebugOps(new Object[0], 6));

    StringWriter trace = new StringWriter();
    // The PrintWriter flushes on each line, so the trace is already in the StringWriter when
    // opcode 9 reads it.
    NativeDispatcher.printStackOps(new Object[] {new UnsatisfiedLinkError("no libx"), new PrintWriter(trace, true)}, 8);
    assertTrue(((String) NativeDispatcher.printStackOps(new Object[] {trace}, 9)).contains("no libx"));
  }
}
