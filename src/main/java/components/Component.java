/*
 * Describes one container entry: the type it provides, the dependencies it declares, the factory
 * that makes its value, and whether that value joins a set. Components are made only through
 * Builder, whose build refuses a missing factory. ComponentRuntime reads the package-private
 * fields directly.
 */
package components;

import java.util.ArrayList;
import java.util.List;

/** How a container makes one T: from its factory, once its dependencies are in the container. */
public final class Component<T> {
    final Class<T> type;
    final List<Dependency> dependencies;
    /**
     * Never null once built, since build checks it.
     */
    final ComponentFactory<T> factory;
    // A set component adds its value to setOf(type) instead of answering get(type).
    final boolean intoSet;

    private Component(Builder<T> builder) {
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.factory = builder.factory;
        this.intoSet = builder.intoSet;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>(type, true);
    }

    /**
     * A set member with no dependencies whose factory ignores the container and returns the same
     * value each time. For example, intoSet("a", String.class) adds "a" to setOf(String.class).
     */
    public static <T> Component<T> intoSet(T value, Class<T> type) {
        return intoSetBuilder(type).factory((c) -> value).build();
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean intoSet;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> type, boolean intoSet) {
            this.type = type;
            this.intoSet = intoSet;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Checked here, so the runtime can call factory.create without a null test.
         */
        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing factory for " + type.getName());
            }
            return new Component<>(this);
        }
    }
}
