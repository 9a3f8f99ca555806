/*
 * An immutable name/version pair compared by value, so it can sit in hash sets such as the
 * registrar's.
 */
package app.heartbeat;

/** One library's name and version, a value. */
public final class LibraryVersion {
    private final String libraryName;
    private final String version;

    private LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        // version goes through String.valueOf, so two null versions compare equal without
        // throwing.
        return o instanceof LibraryVersion && libraryName.equals(((LibraryVersion) o).libraryName)
                && String.valueOf(version).equals(String.valueOf(((LibraryVersion) o).version));
    }

    @Override
    public int hashCode() {
        // Uses the same String.valueOf mapping as equals, so equal pairs hash alike.
        return libraryName.hashCode() * 31 + String.valueOf(version).hashCode();
    }
}
