/*
 * Helpers that add LibraryVersion entries to the container's set of versions. An entry is either a
 * fixed name and version, or a name whose version is read from the Context when the set is built.
 */
package app.heartbeat;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class VersionComponents {
    public static Component<?> createComponent(String name, String version) {
        return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    public static Component<?> createContextComponent(String name, Extractor<Context> extractor) {
        // Declares Context as required, so the container must supply it before this factory runs;
        // the extractor's result then becomes the version.
        return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory((container) -> {
            return buildContextComponent(name, extractor, container);
        }).build();
    }

    private static LibraryVersion buildContextComponent(String name, Extractor<Context> extractor, ComponentContainer container) {
        Context context = container.get(Context.class);
        return LibraryVersion.create(name, extractor.extract(context));
    }

    public interface Extractor<T> {
        String extract(T value);
    }
}
