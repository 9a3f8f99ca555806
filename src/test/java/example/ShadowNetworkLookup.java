/*
 * Robolectric shadow for Network that answers per-network name lookups with the JVM-wide resolver,
 * so hosts resolve as in plain Java whichever network was asked.
 */
package example;

import android.net.Network;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Name lookups on a network (Network.openConnection resolves through getAllByName): Android asks
 * libcore per network, which the JVM lacks, so the lookup goes to the JVM's own resolver.
 */
@Implements(Network.class)
public class ShadowNetworkLookup extends ShadowNetwork {
  @Implementation
  protected InetAddress[] getAllByName(String host) throws UnknownHostException {
    return InetAddress.getAllByName(host);
  }
}
