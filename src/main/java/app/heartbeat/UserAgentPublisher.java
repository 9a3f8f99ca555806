/*
 * A single-method source of the user-agent string, which callers read on demand.
 */
package app.heartbeat;

/** Publishes the user agent: the "name/version" entries of the libraries in use. */
public interface UserAgentPublisher {
    String getUserAgent();
}
