/*
 * Checks StringDispatch on a convert call. dispatchEquals opcode 1 compares the method name,
 * dispatchArgument opcode 2 reads the text argument, and opcode 3 turns its markup into plain text
 * with tags dropped and entities decoded. Opcode 5 gives null for the same arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodCall;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDispatchTest {
  @Test
  public void readsTheArgumentAndConvertsItsMarkupToText() {
    MethodCall call = new MethodCall("convert", Collections.singletonMap("text", "<b>Fish</b> &amp; chips"));
    assertEquals(true, StringDispatch.dispatchEquals(new Object[] {"convert", call.method}, 1));
    Object text = StringDispatch.dispatchArgument(new Object[] {call, "text"}, 2);
    assertEquals("Fish & chips", StringDispatch.dispatchArgument(new Object[] {text}, 3));
    assertEquals(null, StringDispatch.dispatchArgument(new Object[] {call, "text"}, 5));
  }
}
