package app.heartbeat;

import kotlin.KotlinVersion;

public final class VersionProvider {
    // Returns null when the version class is not available at runtime.
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
