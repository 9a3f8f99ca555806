package customtabs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Browser;
import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ExternalAppTest {
  /** Registers an http handler in the package. */
  static void handlesHttp(ShadowPackageManager pm, String pkg) throws Exception {
    ComponentName activity = new ComponentName(pkg, pkg + ".Main");
    pm.addActivityIfNotPresent(activity);
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addCategory(Intent.CATEGORY_DEFAULT);
    view.addDataScheme("https");
    pm.addIntentFilterForActivity(activity, view);
  }

  @Test
  public void openInExternalAppStepsBuildChooserWithoutThisApp() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ShadowPackageManager spm = shadowOf(activity.getPackageManager());
    handlesHttp(spm, activity.getPackageName());
    handlesHttp(spm, "org.example.one");
    handlesHttp(spm, "org.example.two");
    // The URL's intent: 14 parse, 15 scheme, 16 not a file, 19 data, 20-21 this app as the caller.
    Uri uri = (Uri) HitTestInfo.uriOperation(new Object[] {"https://example.com/a"}, 14);
    Object scheme = HitTestInfo.uriOperation(new Object[] {uri}, 15);
    assertEquals(false, HitTestInfo.uriOperation(new Object[] {"file", scheme}, 16));
    Intent intent = new Intent(Intent.ACTION_VIEW);
    HitTestInfo.logOrIntentOperation(new Object[] {intent, uri}, 19);
    Object self = HitTestInfo.logOrIntentOperation(new Object[] {activity}, 20);
    HitTestInfo.logOrIntentOperation(new Object[] {intent, Browser.EXTRA_APPLICATION_ID, self}, 21);
    // One copy per other app (28-34), the last one in the chooser, the rest as initial intents (41-46).
    PackageManager pm = (PackageManager) HitTestInfo.activityPackageInfo(new Object[] {activity}, 29);
    Object own = HitTestInfo.activityPackageInfo(new Object[] {activity}, 28);
    List<?> handlers = (List<?>) HitTestInfo.intentOperation(new Object[] {pm, intent, 0}, 30);
    ArrayList<Intent> targets = new ArrayList<>();
    for (Object handler : handlers) {
      String pkg = ((ResolveInfo) handler).activityInfo.packageName;
      if (!(Boolean) HitTestInfo.intentOperation(new Object[] {pkg, own}, 31)) {
        Intent target = (Intent) HitTestInfo.intentOperation(new Object[] {intent}, 32);
        HitTestInfo.intentOperation(new Object[] {target, pkg}, 33);
        HitTestInfo.intentOperation(new Object[] {targets, target}, 34);
      }
    }
    int last = (Integer) HitTestInfo.arrayListOperation(new Object[] {targets}, 41) - 1;
    Intent first = (Intent) HitTestInfo.arrayListOperation(new Object[] {targets, last}, 42);
    Intent chooser = (Intent) HitTestInfo.intentExtrasOperation(new Object[] {first, null}, 43);
    Object rest = HitTestInfo.intentExtrasOperation(new Object[] {targets, new Parcelable[0]}, 44);
    HitTestInfo.intentExtrasOperation(new Object[] {chooser, Intent.EXTRA_INITIAL_INTENTS, rest}, 45);
    HitTestInfo.activityStartOperation(new Object[] {activity, chooser}, 46);

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    Intent shown = started.getParcelableExtra(Intent.EXTRA_INTENT);
    Parcelable[] initial = started.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
    List<String> packages = new ArrayList<>();
    packages.add(shown.getPackage());
    for (Parcelable p : initial) packages.add(((Intent) p).getPackage());
    packages.sort(null);
    assertEquals(List.of("org.example.one", "org.example.two"), packages);
    assertEquals(uri, shown.getData());
    assertEquals(activity.getPackageName(), shown.getStringExtra(Browser.EXTRA_APPLICATION_ID));
  }
}
