/*
 * Builds a user-agent string from library name and version pairs inside the component framework.
 * component() registers a factory that depends on the set of all LibraryVersion components. The
 * factory joins that set once, at construction, and each getUserAgent call appends whatever the
 * global registrar holds at that moment.
 */
package app.heartbeat;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class HeartBeatInfoImpl implements UserAgentPublisher {
    private final GlobalLibraryVersionRegistrar extras;
    private final String userAgents;

    HeartBeatInfoImpl(Set<LibraryVersion> userAgents, GlobalLibraryVersionRegistrar extras) {
        // The set is joined only once, so the container's versions stay fixed for the lifetime of
        // this instance.
        this.userAgents = joinUserAgents(userAgents);
        this.extras = extras;
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory((c) -> {
                    return create(c);
                }).build();
    }

    private static UserAgentPublisher create(ComponentContainer c) {
        Set<LibraryVersion> set = c.setOf(LibraryVersion.class);
        GlobalLibraryVersionRegistrar extras = GlobalLibraryVersionRegistrar.getInstance();
        return new HeartBeatInfoImpl(set, extras);
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String joinUserAgents(Set<LibraryVersion> userAgents) {
        StringBuilder userAgentSb = new StringBuilder();
        Iterator<LibraryVersion> iter = userAgents.iterator();

        while (iter.hasNext()) {
            LibraryVersion agent = iter.next();
            userAgentSb.append(agent.getLibraryName()).append('/').append(agent.getVersion());
            // A space is added only between entries. For example, {a/1, b/2} gives "a/1 b/2" in
            // the set's iteration order, and an empty set gives an empty string.
            if (iter.hasNext()) {
                userAgentSb.append(' ');
            }
        }

        return userAgentSb.toString();
    }

    @Override
    public String getUserAgent() {
        // The registrar is asked on every call, so versions registered after construction still
        // appear. For example, "a/1" plus a registered c/3 gives "a/1 c/3".
        if (this.extras.getRegisteredVersions().isEmpty()) {
            return this.userAgents;
        } else {
            return this.userAgents + " " + joinUserAgents(this.extras.getRegisteredVersions());
        }
    }
}
