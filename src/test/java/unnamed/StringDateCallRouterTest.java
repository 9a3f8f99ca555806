/*
 * Walks a formatDate call through StringDateCallRouter's opcodes. Opcode 1 compares the method
 * name, and opcodes 6, 7 and 9 read the call's date, pattern and timeZone arguments. Opcode 10
 * turns a zone id into a TimeZone, opcode 11 formats millis with pattern, locale and zone, and
 * opcode 8 parses the text back to the same millis.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodCall;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDateCallRouterTest {
  @Test
  public void formatsAndParsesTheCallsDate() {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("date", 1709292600000L);
    arguments.put("pattern", "yyyy-MM-dd'T'HH:mm:ssXXX");
    arguments.put("timeZone", "Europe/Paris");
    MethodCall call = new MethodCall("formatDate", arguments);
    assertEquals(true, StringDateCallRouter.invoke0To4(new Object[] {"formatDate", call.method}, 1));

    Object millis = StringDateCallRouter.invoke6To11(new Object[] {call, "date"}, 6);
    Object pattern = StringDateCallRouter.invoke6To11(new Object[] {call, "pattern"}, 7);
    Object zoneId = StringDateCallRouter.invoke6To11(new Object[] {call, "timeZone"}, 9);
    Object zone = StringDateCallRouter.invoke6To11(new Object[] {zoneId}, 10);
    Object text = StringDateCallRouter.invoke6To11(new Object[] {millis, pattern, Locale.US, zone}, 11);
    // 1709292600000 ms is 11:30 UTC on 1 March 2024. Paris is then on winter time, UTC+1, so the
    // pattern prints 12:30 with XXX as +01:00.
    assertEquals("2024-03-01T12:30:00+01:00", text);
    assertEquals(1709292600000L, StringDateCallRouter.invoke6To11(new Object[] {text}, 8));
    // An unknown zone id formats in GMT.
    Object gmt = StringDateCallRouter.invoke6To11(new Object[] {"Nowhere/Else"}, 10);
    assertEquals(TimeZone.getTimeZone("GMT"), gmt);
  }
}
