/*
 * Expects objectOps opcode 6 to compare two RequestData by value, giving true for the same URL and
 * method and false for another URL. Opcode 7 should give the same hash as an equal RequestData.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import org.junit.Test;

public class ObjectDispatcherTest {
  @Test
  public void comparesAndHashesRequestData() {
    RequestData request = new RequestData("https://example.test/", "GET", null, null);
    RequestData same = new RequestData("https://example.test/", "GET", null, null);
    assertEquals(true, ObjectDispatcher.objectOps(new Object[] {request, same}, 6));
    assertEquals(false, ObjectDispatcher.objectOps(new Object[] {request, new RequestData("https://other.test/", "GET", null, null)}, 6));
    assertEquals(same.hashCode(), ObjectDispatcher.objectOps(new Object[] {request}, 7));
  }
}
