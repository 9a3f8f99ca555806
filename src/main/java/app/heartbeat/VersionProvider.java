package app.heartbeat;

import runtime.RuntimeVersion;

public final class VersionProvider {
    public VersionProvider() {
    }

    // Returns null when the version class is not available at runtime.
    public static String getVersion() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
