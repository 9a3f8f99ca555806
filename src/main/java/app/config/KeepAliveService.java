/*
 * Returns one shared, empty Binder to every client. Binding is all the browser needs, since the
 * service offers no calls.
 */
package app.config;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Empty service the browser binds to while a custom tab is open, so that this app stays alive. */
public class KeepAliveService extends Service {
  private static final Binder binder = new Binder();

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
