/*
 * Single-method factory; the container lets it fetch its own dependencies.
 */
package components;

/** Makes a component's value from the container that holds its dependencies. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
