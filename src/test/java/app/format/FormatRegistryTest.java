/*
 * Checks that the shared FormatRegistry.INSTANCE keeps one handler per index, so a later
 * registration replaces an earlier one, and that an index nobody registered yields null.
 */
package app.format;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import w4.FormatHandler;

@RunWith(RobolectricTestRunner.class)
public class FormatRegistryTest {
  @Test
  public void returnsTheLastHandlerRegisteredForAnIndexAndNullForAnUnknownOne() {
    // Both lambdas report type 7, so they compete for the same slot.
    FormatHandler first = () -> 7;
    FormatHandler second = () -> 7;
    FormatRegistry.INSTANCE.register(first);
    assertSame(first, FormatRegistry.INSTANCE.getHandler(7));
    FormatRegistry.INSTANCE.register(second);
    assertSame(second, FormatRegistry.INSTANCE.getHandler(7));
    assertNull(FormatRegistry.INSTANCE.getHandler(8));
  }
}
