// Stand-in for Flutter's PlatformViewRegistry, the engine's table of platform-view factories.
// Nothing here registers a platform view, so it has no members.
package io.flutter.plugin.platform;

public class PlatformViewRegistry {
}
