package components;

import java.util.Set;

/** What a factory reads its dependencies from. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
