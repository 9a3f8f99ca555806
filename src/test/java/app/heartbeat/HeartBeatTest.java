/*
 * Builds a ComponentRuntime from version components and checks what it publishes. The user-agent
 * string joins name/version pairs with spaces, container components first and global registrar
 * entries after them, and a context component computes its version from the Context the container
 * itself provides.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import components.Component;
import components.ComponentRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {
  @Test
  public void containerPublishesRegisteredVersionsThenGlobalOnes() {
    // The registrar comes from getInstance, so this entry is shared beyond this runtime.
    GlobalLibraryVersionRegistrar.getInstance().registerVersion("g", "3");
    ComponentRuntime runtime = new ComponentRuntime(HeartBeatInfoImpl.component(),
        VersionComponents.createComponent("a", "1"), VersionComponents.createComponent("b", "2"));
    assertEquals("a/1 b/2 g/3", runtime.get(UserAgentPublisher.class).getUserAgent());
  }

  @Test
  public void contextComponentTakesItsVersionFromTheContainersContext() {
    Context context = RuntimeEnvironment.getApplication();
    // The Context is supplied as a component so the context component can fetch it from the same
    // container.
    ComponentRuntime runtime = new ComponentRuntime(
        Component.builder(Context.class).factory((c) -> context).build(),
        VersionComponents.createContextComponent("app", Context::getPackageName));
    LibraryVersion version = runtime.setOf(LibraryVersion.class).iterator().next();
    assertEquals("app/" + context.getPackageName(), version.getLibraryName() + "/" + version.getVersion());
  }
}
