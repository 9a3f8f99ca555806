/*
 * Holds the components in the given order and checks at construction that every required
 * dependency has a provider. Values are made lazily on get or setOf. get uses the first non-set
 * component of exactly that class and returns null when none exists. setOf gathers every set
 * component of that class.
 */
package components;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A container over a fixed list of components. Each value is made once, on first use; set values
 * keep the order of the list.
 */
public final class ComponentRuntime implements ComponentContainer {
    private final List<Component<?>> components;
    private final Map<Component<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Component<?>... components) {
        this.components = Arrays.asList(components);
        // Every required dependency needs a component that provides it.
        for (Component<?> component : this.components) {
            for (Dependency dependency : component.dependencies) {
                // Set dependencies are not checked, since setOf then just returns an empty set.
                // Set components never satisfy a required dependency, because find skips them.
                if (!dependency.set && find(dependency.type) == null) {
                    throw new IllegalStateException(component.type.getName() + " needs " + dependency.type.getName());
                }
            }
        }
    }

    private Component<?> find(Class<?> type) {
        for (Component<?> component : components) {
            if (!component.intoSet && component.type == type) {
                return component;
            }
        }
        return null;
    }

    /**
     * Values are keyed by the Component object. A null result is not remembered, so that factory
     * runs again on the next use.
     */
    private synchronized Object instance(Component<?> component) {
        Object value = instances.get(component);
        if (value == null) {
            value = component.factory.create(this);
            instances.put(component, value);
        }
        return value;
    }

    @Override
    public <T> T get(Class<T> type) {
        Component<?> component = find(type);
        return component == null ? null : type.cast(instance(component));
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> values = new LinkedHashSet<>();
        for (Component<?> component : components) {
            if (component.intoSet && component.type == type) {
                values.add(type.cast(instance(component)));
            }
        }
        return values;
    }
}
