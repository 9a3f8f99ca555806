/*
 * Immutable record of a needed type and whether the whole set of that type is wanted;
 * ComponentRuntime checks only the required kind at construction.
 */
package components;

/** One type a component needs: a single required value, or the set of all values of the type. */
public final class Dependency {
    final Class<?> type;
    final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type, false);
    }

    public static Dependency setOf(Class<?> type) {
        return new Dependency(type, true);
    }
}
