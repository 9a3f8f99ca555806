/*
 * Runs one session row through DatabaseHelper's insert, find, update and delete against the
 * application's database, checking the row count each change reports and that a deleted id no
 * longer finds a row.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrira.hardening.flutter_hardening.inappwebview.types.SessionData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
  @Test
  public void sessionRowsAreInsertedFoundUpdatedAndDeleted() {
    DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    // The apostrophe checks that text is stored unaltered, and the null id is left for
    // insertSession, which returns the id it assigned.
    long id = helper.insertSession(new SessionData(null, "token", "it's", 7L));
    SessionData row = helper.findSession(id);
    assertEquals("token it's 7", row.getName() + " " + row.getValue() + " " + row.getParentId());
    assertEquals(1, helper.updateSession(new SessionData(id, "token", "b", 7L)));
    assertEquals("b", helper.findSession(id).getValue());
    assertEquals(1, helper.deleteSession(row));
    assertNull(helper.findSession(id));
  }
}
