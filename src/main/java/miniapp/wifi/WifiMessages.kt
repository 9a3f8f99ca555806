/*
 * Constant dialog text; as a const val it is inlined at each use.
 */
package miniapp.wifi

/** User-facing texts of the WiFi plug-in's dialogs. */
object WifiMessages {
    const val android11andAboveWifiPanelDialog =
        "Open the WiFi panel and connect to the network to continue."
}
