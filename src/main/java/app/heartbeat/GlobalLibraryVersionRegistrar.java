/*
 * Keeps one process-wide set of library name/version pairs, created lazily on the first
 * getInstance. Registration and reads both lock the set, and readers get a snapshot copy rather
 * than the live set.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Versions registered process-wide, outside any container. */
public class GlobalLibraryVersionRegistrar {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile GlobalLibraryVersionRegistrar instance;
    /**
     * LinkedHashSet keeps the order of first registration and drops a pair that
     * LibraryVersion.equals finds already present.
     */
    private final Set<LibraryVersion> versions = new LinkedHashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        if (instance == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                if (instance == null) {
                    instance = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return instance;
    }

    public void registerVersion(String libraryName, String version) {
        synchronized (versions) {
            versions.add(LibraryVersion.create(libraryName, version));
        }
    }

    // A copy, so callers can read it while others register.
    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
        }
    }
}
