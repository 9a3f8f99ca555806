/*
 * Connects an Android device to a WiFi network chosen from Dart over a method channel, then makes
 * sure an internet session exists on that hotspot and answers with a numeric result code.
 * onMethodCall stores the SSID, password and token, and connectToWifiNetwork picks a path by API
 * level: the add-networks settings screen from API 30, network suggestions on API 29, or a
 * WifiConfiguration below that. Each path ends in tryWifiOnlyRequest, either directly or through
 * the WiFi network callback after an activity result. That method fetches the captive check URL,
 * which leads either to a session check or to parsing the portal's redirect and starting a
 * session. Shared mutable fields (result, ipAddress, isConnected, callbackTriggeredByUser,
 * awaitingSettingsResult) carry state between these steps, and sendResult clears the flags once a
 * code is sent.
 */
package miniapp.wifi

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE
import android.net.wifi.WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URL
import java.net.URLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Implements the Flutter plugin, its method-call handler and activity awareness in one object, so
 * every step of a connection attempt reads and writes the same fields.
 */
class MiniAppWifiPlugin: FlutterPlugin, MethodCallHandler, ActivityAware {

    private lateinit var channel : MethodChannel
    /**
     * Holds the Result of the latest method call and is overwritten on each call; every
     * asynchronous step replies through whichever Result is stored when it finishes.
     */
    private lateinit var result: Result
    private lateinit var context: Context
    /**
     * Set in onAttachedToActivity; dialogs and startActivityForResult need it, so connectToWifi
     * cannot complete before an activity is attached.
     */
    private lateinit var activity: Activity
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Initialized only in connectToWifiNetwork; callbackTriggeredByUser is set only after that
     * point, so the onAvailable log that reads connectionInfo runs after initialization.
     */
    private lateinit var mWifiManager: WifiManager
    private var useIP = false
    /**
     * Set when this plugin starts a connection attempt and consumed by onAvailable, so a WiFi
     * network that comes up on its own does not start the captive check; sendResult clears it.
     */
    private var callbackTriggeredByUser = false
    /**
     * True once a session was confirmed (codes 200 or 201); reset on network loss and at the start
     * of each connectToWifi call, and onAvailable skips the check while it is true.
     */
    private var isConnected = false
    /**
     * Cache of the device's address, shared with the request classes that send it to the session
     * check endpoint; an empty string means unknown.
     */
    private var ipAddress = ""

    private  val TAG = "MiniAppPlugin"

    /**
     * The default open SSID; when mySSID equals it, all three connection paths build an open
     * network with no passphrase.
     */
    private val SSID_FREEWIFI = "ibbWiFi"
    private var mySSID = SSID_FREEWIFI
    private var myPassword = ""
    private var userToken = ""
    private var clientIP = ""
    private var phoneNumber =""

    @SuppressLint("SimpleDateFormat")
    private val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss:SS")

   /**
    * Starts the captive check when WiFi becomes available after a user-started attempt, and clears
    * the connection state when WiFi goes away.
    */
   private val networkCallback = object : ConnectivityManager.NetworkCallback() {
       override fun onAvailable(network: Network) {
           super.onAvailable(network)
           ipAddress = findLocalIpAddress()
           log("networkCallback", "networkCallback: onAvailable - mWifiManager.connectionInfo.ssid = \nIPADDRESS: $ipAddress")

           // Only a callback that follows an attempt started by this plugin continues; the flag is
           // cleared first, so a second onAvailable for the same attempt does nothing.
           if(callbackTriggeredByUser){
               callbackTriggeredByUser = false
               log("networkCallback", "networkCallback: onAvailable callback triggered by user - mWifiManager.connectionInfo.ssid = ${mWifiManager.connectionInfo.ssid}\nIPADDRESS: $ipAddress")
               // On API 29 and below, addSuggest and connectLegacy call tryWifiOnlyRequest
               // themselves, so the callback stops here to avoid a second check.
               if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                   log("networkCallback", "onAvailable Build.VERSION.SDK_INT <= 29")
                   return
               }
               if(isConnected) return

               // Passing the network from the callback binds the captive request to WiFi, even if
               // another network is still the default.
               tryWifiOnlyRequest(network)
           }
       }
       // Clears the cached address and the session flag, so the next onAvailable may run the check
       // again.
       override fun onLost(network: Network) {
           super.onLost(network)
           ipAddress = ""
           log("onLost", "networkCallback: onLost")
           isConnected = false
       }
       override fun onUnavailable() {
           super.onUnavailable()
           log("onUnavailable", "networkCallback: onUnavailable")
           ipAddress = ""
           isConnected = false
       }
    }

    // Set while networkCallback is registered; unregistering a callback that was never registered
    // throws.
    private var networkCallbackRegistered = false

    /**
     * Registers for WiFi transport only, so onAvailable reports WiFi networks and not cellular
     * ones.
     */
    private fun registerNetworkCallback() {
        if (!networkCallbackRegistered) {
            val requestBuilder = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            val networkRequest: NetworkRequest = requestBuilder.build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            networkCallbackRegistered = true
        }
    }

    private fun unregisterNetworkCallback() {
        if (networkCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
    }

    /**
     * Chooses which address family findLocalIpAddress returns first.
     */
    private var preferIpv4 = true

    /**
     * Walks every interface and address in enumeration order and returns the first non-loopback
     * address that fits the chosen family, or an empty string when none fits or the enumeration
     * throws.
     */
    private fun findLocalIpAddress(): String {
        var useIpv4 = preferIpv4
        if(!preferIpv4) {
            var isIPv4 = InetAddress.getLoopbackAddress().address.toString().contains("::1")
            useIpv4 = isIPv4
        }

        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        var sAddr = addr.hostAddress ?: ""
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIpv4) {
                            if (isIPv4) {
                                return sAddr
                            }
                        } else {
                            // In IPv6 mode the first non-loopback address is returned whatever its
                            // family, uppercased, e.g. "fe80::1%wlan0" becomes "FE80::1".
                            if (!useIpv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                sAddr = if (delim < 0) sAddr.uppercase() else sAddr.substring(0, delim).uppercase()
                                return sAddr
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            log("getIPAddress", "Error: $e")
        }
        // for now eat exceptions
        log("getIPAddress", "no result!\n302 -  Can NOT get IP Address")
        // Callers treat the empty string as failure; getIPAddress turns it into code 302.
        return ""
    }

    /**
     * Set when the WiFi panel is opened, so that onActivityResult can tell a return from the panel
     * apart from other results; sendResult clears it.
     */
    private var awaitingSettingsResult = false
    // One queue, with its threads, serves every request of the plug-in.
    private val requestQueue by lazy { Volley.newRequestQueue(context) }
    // Replies to Dart and dialogs are made on the main thread; work from other threads is posted here.
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Endpoints for the session check and session start; both are posted JSON with the user token
     * as the apiKey header.
     */
    private var sessionCheckUrl = "https://hotspot-api.example/api/Sessioncheckip"
    private var startSessionUrl = "https://hotspot-api.example/api/Session"

    /**
     * Posts the device address to the session check endpoint; a true status with a non-empty
     * location means a session already exists (201), and any other parsed answer falls through to
     * the captive portal check.
     */
    private fun checkSession(retryN: Int = 0) {
        log("sessionCheck", "")
        val listener: Response.Listener<String> = Response.Listener<String> { response ->
            log("sessionCheck", "Response: $response")

            try {
                // getBoolean and getString throw when a key is missing or has the wrong type, so a
                // reply lacking "status" or "location" ends in code 112 and not in the portal
                // check.
                val jObject = JSONObject(response)
                val status = jObject.getBoolean("status")
                val locationID = jObject.getString("location")
                if(status && locationID.isNotEmpty()){
                    isConnected = true
                    log("sessionCheck", "status 201" + " - ipAddress: " + ipAddress)
                    unregisterNetworkCallback()
                    sendResult("201")
                }
                else {
                    // No session yet, so a fresh captive request is made without a prefetched
                    // body, and parseResponse then tries to start a session.
                    checkCaptivePortal()
                }
            } catch (e: Exception) {
                log("sessionCheck", "parsing Exception: " + e.message)
                sendResult("112")
            }
        }

        val errorListener = Response.ErrorListener { error ->
            log("sessionCheck", "Error: ${error.message}")
            log("sessionCheck", "retryN = $retryN")
            // Retries on every error, with retryN counting up from 0, so up to 11 requests are
            // made before 152 is sent.
            if (retryN >= 10) {
                sendResult("152")
            } else {
                checkSession(retryN + 1)
            }
        }

        val sessionCheckRequest = SessionCheckRequest(sessionCheckUrl, this, listener, errorListener)

        requestQueue.add(sessionCheckRequest)
    }

    /**
     * POST request whose JSON body and headers are built lazily by Volley through these overrides,
     * reading the plugin's current ipAddress and userToken at send time.
     */
    private class SessionCheckRequest(url: String, private val plugin: MiniAppWifiPlugin,
                                      listener: Response.Listener<String>,
                                      errorListener: Response.ErrorListener
    ) : StringRequest(Request.Method.POST, url, listener, errorListener) {
        override fun getBody(): ByteArray {
            // When no address was cached, the lookup runs when Volley builds the body; a failed
            // lookup still sends an empty "ipAddress".
            if (plugin.ipAddress.length == 0) {
                plugin.ipAddress = plugin.findLocalIpAddress()
            }

            val params = java.util.HashMap<String, String>()
            params["ipAddress"] = plugin.ipAddress
            plugin.log("sessionCheck","getBody - sending body: \'" + params + "\'")

            val body = JSONObject(params).toString()
            return body.toByteArray(Charsets.UTF_8)
        }

        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params = HashMap<String, String>()
            params["apiKey"] = plugin.userToken
            params["Content-Type"] = "application/json"
            // Adding a pair to a Map makes a new map in which that key's value is replaced, so
            // "***" appears only in the log.
            plugin.log("sessionCheck","getHeaders - sending header: \'" + (params + ("apiKey" to "***")) + "\'")
            return params
        }
    }

    /**
     * API 29 path: registers a suggestion for the chosen SSID and, if WiFi is usable, runs the
     * captive check at once; otherwise it asks the user to open the WiFi panel.
     */
    private fun addSuggest() {

        val suggestionList: MutableList<WifiNetworkSuggestion> = ArrayList()
        // The default SSID is suggested as an open network; any other SSID gets a WPA2 passphrase,
        // which must be a valid one or the builder throws.
        if (mySSID == SSID_FREEWIFI) {
            suggestionList.add(
                WifiNetworkSuggestion.Builder()
                    .setSsid(mySSID)
                    .build()
            )
        } else {
            suggestionList.add(
                WifiNetworkSuggestion.Builder()
                    .setSsid(mySSID)
                    .setWpa2Passphrase(myPassword)
                    .build()
            )
        }
        // A duplicate suggestion is handled like a success below, because the system already knows
        // the network and only a connection is needed.
        val status = mWifiManager.addNetworkSuggestions(suggestionList)
        when (status) {
            STATUS_NETWORK_SUGGESTIONS_SUCCESS -> {
                log("wifiSuggestion29", "network added: $status")
                callbackTriggeredByUser = true
                // isNetworkAvailable requires the active network to be WiFi here; when it is not,
                // the dialog answers 325 if dismissed or opens the panel on OK, and
                // onActivityResult continues from there.
                if(! isNetworkAvailable()) {
                    log("wifiSuggestion29", "network not available opening settings")
                    showSettingsDialog("325")
                } else {
                    tryWifiOnlyRequest()
                }
            }
            STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> {
                log("wifiSuggestion29", "failed to add duplicate. Trying to connect with existing")
               callbackTriggeredByUser = true

                if(! isNetworkAvailable()) {
                    log("wifiSuggestion29", "network not available opening settings")
                    showSettingsDialog("325")
                } else {
                    tryWifiOnlyRequest()
                }
            }
            else -> {
                // Any other status, such as a refused or over-limit suggestion, ends the attempt
                // with 310.
                log("wifiSuggestion29", "network NOT added: $status")
                log("wifiSuggestion29", "310 - network NOT added\n wifiManager.addNetworkSuggestions Status: $status")
                sendResult("310")
            }
        }
    }

    /**
     * API 30+ path: opens the system add-networks screen with one suggestion; the flow continues
     * in onActivityResult, and then in onAvailable once the registered callback reports WiFi.
     */
    private fun saveNetworkWifiSuggestion() {
        val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)

        val suggestionList: MutableList<WifiNetworkSuggestion> = ArrayList()
        if (mySSID == SSID_FREEWIFI) {
            suggestionList.add(
                WifiNetworkSuggestion.Builder()
                    .setSsid(mySSID)
                    .build()
            )
        } else {
            suggestionList.add(
                WifiNetworkSuggestion.Builder()
                    .setSsid(mySSID)
                    .setWpa2Passphrase(myPassword)
                    .build()
            )
        }

        val bundle = Bundle()
        // The settings screen reads the list of suggestions from this extra, so it has to be an
        // ArrayList of Parcelable.
        bundle.putParcelableArrayList(Settings.EXTRA_WIFI_NETWORK_LIST, ArrayList<Parcelable>(suggestionList))
        intent.putExtras(bundle)

        // Set before the screen opens, so that onAvailable reacts when the saved network connects.
        callbackTriggeredByUser = true
        log("saveNetwork30plus", "launching activity for result")
        // Request code 0 is the one dispatchActivityResult claims, so the result comes back to
        // onActivityResult.
        activity.startActivityForResult(intent, 0)
    }

    /**
     * Reads a captive portal reply: a redirect page gives the location name and login URL, from
     * which the MAC address is cut to start a session; a success page or any other page ends with
     * a result code.
     */
    private fun parseResponse(response: String) {
        if (response.isNotEmpty()) {
            var customizedUrl = ""
            var locationName = ""
            var macAddress = ""
            val pattern = Pattern.compile(".*Redirect.*")
            val matcher = pattern.matcher(response)
            // find searches the whole reply, and since "." stops at line breaks, any line
            // containing "Redirect" counts.
            val isRedirect = matcher.find()

            val pattern2 = Pattern.compile(".*Success.*")
            try {
                if (isRedirect) {
                    // The offsets 14 and 10 are the lengths of "<LocationName>" and "<LoginURL>",
                    // so only the text between the tags is kept; a missing tag gives an index of
                    // -1, substring throws, and the login URL stays empty.
                    locationName = response.substring(response.indexOf("<LocationName>") + 14, response.indexOf("</LocationName>"))
                    customizedUrl = response.substring(response.indexOf("<LoginURL>") + 10, response.indexOf("</LoginURL>"))
                }
            } catch(e: Exception) {
                customizedUrl = ""
                log("parseResponse","failed parsing locationName and loginURL from response! Exception: "+e);
            }

            if (customizedUrl.isNotEmpty()) {
                //get mac address
                try {
                    // The MAC address lies between the first "=" in the login URL and "&portal",
                    // e.g. "...?mac=aa:bb:cc:dd:ee:ff&portal=1" yields "aa:bb:cc:dd:ee:ff"; if
                    // "&portal" is absent the end index is -1 and parsing fails.
                    var startIndex = customizedUrl.indexOf("=") + 1
                    var endIndex = customizedUrl.indexOf("&portal")
                    macAddress = customizedUrl.substring(startIndex, endIndex)
                } catch (e: Exception) {
                    macAddress = ""
                    log("parseResponse", "failed parsing macAddress from loginURL! Exception: "+e)
                }

                log("parseResponse", "macAddress= $macAddress" )
                // Anything up to 8 characters is rejected with 156; a full address such as the
                // 17-character example above is uppercased and sent to startSession.
                if(macAddress.length > 8) {
                    log("parseResponse", "userToken= ***" )
                    startSession(macAddress.uppercase(Locale.ROOT), locationName)
                } else {
                    log("parseResponse","156 macAddress is NOT long enough (should be  > 8 characters)! - ipAddress: " + findLocalIpAddress() + "\nloginURL: "+ customizedUrl + " \nlocationName: "+locationName+" \nmacAddress: "+macAddress + " \nTried parsing macAddress from login url withing following bounds \n indexOf(\"=\") + 1, indexOf(\"&portal\"). \nResponse: "+response);
                    sendResult("156")
                }
            } else {
                // A success page without a login URL means the network passes traffic but the
                // portal gave no MAC address.
                val matcher2 = pattern2.matcher(response)
                if (matcher2.find()) {
                    // On API 29 the user is offered the WiFi panel, and dismissing the dialog
                    // still answers 155.
                    if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                        log("tryToSendWifiOnlyRequest", "155 on Build.VERSION.SDK_INT == 29 - launch settings screen...")
                        showSettingsDialog("155")
                    } else {
                        log("parseResponse", "155 - captive.apple.com return success: Cannot get mac address, captive session does NOT exist - ipAddress: ${findLocalIpAddress()}$response");
                        sendResult("155");
                    }
                } else {
                    log("parseResponse","154 - Response did NOT contain expected string pattern: Neither LoginURL nor Success returned. \nResponse: "+response+ "\n- ipAddress: "+findLocalIpAddress());
                    sendResult("154");
                }
            }
        } else {
            // An empty reply is only logged and no code is sent, so the Dart call stays
            // unanswered.
            log("parseResponse", "captiveResponse EMPTY!")
        }
    }

    /**
     * Parses a body already fetched over the WiFi network when one is given; with no body it
     * fetches the captive URL through Volley and parses that reply.
     */
    private fun checkCaptivePortal(wifiOnlyResponse: String = "")  {
        var url = "http://captive.apple.com"
        log("getUrl", "url: ${url}")
        if (wifiOnlyResponse.length > 0) {
            log("getUrl", "using wifiOnlyResponse: $wifiOnlyResponse")
            parseResponse(wifiOnlyResponse)
        } else {
            val listener: Response.Listener<String> = Response.Listener<String> { response ->
                parseResponse(response)
                log("getUrl", "using Volley response:  $response")
            }

            val errorListener = Response.ErrorListener { error ->
                log("getUrl", "153 - No response from captive.apple.com - No connection to network with SSID: $mySSID Please go to wifi settings on your device and manually check $mySSID \n${error.message}\n- ipAddress: "+findLocalIpAddress())
                log("getUrl", "status 153" + " - onErrorResponse: ${error.message}")
                sendResult("153")
            }
            // Volley uses the default network here, not a specific WiFi network, and delivers the
            // reply to the listener on the main thread.
            val stringRequest = StringRequest(Request.Method.GET, url, listener, errorListener)
            requestQueue.add(stringRequest)
        }
    }

    /**
     * Entry point of a connection attempt; it runs after onMethodCall has stored the SSID and
     * password.
     */
    private fun connectToWifiNetwork() {
        log("connectToWifi", "phoneNumber: ${phoneNumber} and password: ***")

        // Taken from the application context, so the WifiManager is not tied to the activity.
        mWifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val wInfo = mWifiManager.connectionInfo
        ipAddress = Formatter.formatIpAddress(wInfo.ipAddress)
        log("IPADDRESS: ", ipAddress)

        // API 30 and up use the settings screen, API 29 uses suggestions, and older versions add a
        // configuration directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveNetworkWifiSuggestion()
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            addSuggest()

        } else {
            connectLegacy()
        }
    }

    /**
     * Below API 29: adds a WifiConfiguration for the SSID, enables it, reconnects, and after a
     * fixed 5 s delay checks connectivity before the captive check.
     */
    private fun connectLegacy() {
        log("connectBelow29 ", "")
        val myWifiConfig = WifiConfiguration()
        // WifiConfiguration expects the SSID wrapped in double quotes, e.g. "\"MyNet\"".
        myWifiConfig.SSID = "\"" + mySSID + "\""

        // The default SSID is configured as an open network; every other SSID gets a pre-shared
        // key and the listed protocols and ciphers.
        if (mySSID == SSID_FREEWIFI) {
            myWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            myWifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            myWifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            myWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            myWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            myWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            myWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            myWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
            myWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            myWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            // A quoted preSharedKey is read as an ASCII passphrase and not as hex.
            val quotedPassword = "\"%s\"".format(myPassword)
            myWifiConfig.preSharedKey = quotedPassword
        }
        // WiFi is switched on first, so the network can be added and joined.
        if (!mWifiManager.isWifiEnabled) {
            mWifiManager.isWifiEnabled = true
        }
        try {
            log("connectBelow29 ", "try...")

            // enableNetwork with true disables the other saved networks so that the device joins
            // this one.
            val vNetId = mWifiManager.addNetwork(myWifiConfig)

            // Set before the connection comes up; the callback's onAvailable is not registered
            // below API 29, so the flag is cleared later by sendResult.
            callbackTriggeredByUser = true
            mWifiManager.enableNetwork(vNetId, true)

            if (mWifiManager.reconnect()) {

                log("connectBelow29 ", "waiting 5 sec.")
                // Gives the reconnect 5 s to settle before connectivity is checked, without
                // blocking the main thread meanwhile.
                mainHandler.postDelayed({
                    log("connectBelow29 ", "check isNetworkAvailable")

                    if (!isNetworkAvailable()) {
                        log("connectBelow29 ", "NOT connected \n392 - There is no available internet connectivity")
                        sendResult("392")
                    } else {
                        tryWifiOnlyRequest()

                    }
                }, 5000)
            } else {
                // reconnect returned false, so the system did not start the connection and the
                // attempt ends with 390.
                log("connectBelow29 ", "390 - connectBelow29() - Failed connecting via WifiManager")
                sendResult("390")
            }
        } catch (e: Exception) {
            // Any exception from adding or enabling the network ends the attempt with 391.
            log("connectBelow29 ", "391 - catch problem $e")
            sendResult("391")
        }
    }

    /**
     * Fetches the captive check URL over a given network, or the active one, on a worker thread,
     * then hands the body to the session check or to the portal parser on the main thread.
     */
    fun tryWifiOnlyRequest(network: Network? = null) {
        log("tryToSendWifiOnlyRequest", "")
        // From onAvailable the WiFi network is passed in; the other callers rely on the current
        // default network.
        val activeNetwork = network ?: connectivityManager.activeNetwork

        val captiveURL = URL("http://captive.apple.com")
        // No network to bind to ends the attempt with 153 before any thread starts.
        if(activeNetwork == null ) {
            log("tryToSendWifiOnlyRequest", "153 - Error: Network is NULL!")
            sendResult("153")
            return
        }
        // request the captive check URL bound to the given network, off the main thread
        object : Thread() {
            override fun run() {
                var httpsConnection: URLConnection? = null
                try{
                    // openConnection on a Network routes the request through that network only.
                    httpsConnection = activeNetwork.openConnection(captiveURL)
                    // getContent performs the request; a null content is treated as no reply and
                    // gives 153.
                    if(httpsConnection?.content==null){
                        log("tryToSendWifiOnlyRequest", "153 - Error: URLConnection content is NULL!")
                        mainHandler.post { sendResult("153") }
                        return
                    }


                    var input = httpsConnection?.content as InputStream
                    // use closes the reader, and with it the stream, after reading the whole body.
                    var body = BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { it.readText() }

                    log("tryToSendWifiOnlyRequest", "Response: $body")

                    // A body containing "Success" means no portal is in the way, so a session is
                    // checked; any other body is treated as a portal page and parsed as it is.
                    var pattern = Pattern.compile(".*Success.*")
                    var matcher = pattern.matcher(body)
                    // The flow goes on on the main thread, where replies and dialogs are made.
                    mainHandler.post {
                        if(matcher.find()){
                            log("tryToSendWifiOnlyRequest", "155 - response contains success message - NOT using response from URLConnection. Calling sessionCheck() without extra parameter.")
                            checkSession()
                        } else {
                            log("tryToSendWifiOnlyRequest", "calling getUrl")
                            checkCaptivePortal(body);
                        }
                    }

                } catch(e: Exception){
                    log("tryToSendWifiOnlyRequest", "153 - Error: $e")
                    mainHandler.post { sendResult("153") }
                    return
                }
            }
        }.start()
    }

    /**
     * Posts the MAC address to the session start endpoint; a true status gives 200, a false status
     * or a parse error gives 113, and a failed request gives 121.
     */
    private fun startSession(macAddress: String, locationName: String) {
        log("getWifiWithUserToken", "url: ${startSessionUrl}")
        // A null response is only skipped and sends no code.
        val listener: Response.Listener<String?> = Response.Listener<String?> { response ->
            if (response != null) {
                log("getWifiWithUserToken", "Response: $response")

                try {
                    val jObject = JSONObject(response)
                    val status = jObject.getBoolean("status")

                    // A success unregisters the network callback, so later WiFi changes do not
                    // start the flow again until onActivityResult registers it anew.
                    if (status == true) {
                        isConnected = true
                        log("getWifiWithUserToken", "200 - Connected to locationName: "+locationName+ " - with session\nipAddress: " + ipAddress)
                        unregisterNetworkCallback()
                        sendResult("200")
                    } else {
                        // An optional error message from the server is only logged; Dart receives
                        // just 113.
                        var errorMessage = ""
                        if (jObject.has("errorMessage")) {
                            errorMessage = jObject.getString("errorMessage")
                        }
                        log("getWifiWithUserToken", "113 - Start Session API returned status false, with errorMessage: $errorMessage \nMac Address: $macAddress\nlocationName: $locationName\nSession Url: $startSessionUrl\nipAddress: ${findLocalIpAddress()}\nuserToken: ***\nresponse: $response" )
                        sendResult("113")

                    }

                } catch (e: Exception) {
                    log("getWifiWithUserToken ", "could not parse rresponse: $e")
                    sendResult("113")
                }
            }
        }

        // Volley reports no answer, a timeout or an HTTP error status here.
        val errorListener = Response.ErrorListener { error ->
            log("getWifiWithUserToken", "121 - Cannot connect to session start url: $startSessionUrl \nuserToken: *** \nipAddress: "+findLocalIpAddress() +" "+ error)
            sendResult("121")
        }

        val sessionStartRequest = SessionStartRequest(startSessionUrl, this, macAddress, listener, errorListener)
        requestQueue.add(sessionStartRequest)
    }

    /**
     * Reports whether the device can reach a network and refreshes ipAddress when it can; the
     * local ConnectivityManager hides the field of the same name.
     */
    private fun isNetworkAvailable(): Boolean {
        var connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 29 any connected transport counts; from API 29 on, the active network must be
        // WiFi. Both branches refresh ipAddress.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (connectivityManager.activeNetworkInfo?.isConnected == true){
                ipAddress = findLocalIpAddress()
                log("isNetworkAvailable", "IPADDRESS: $ipAddress")
                return true
            } else {
                log("isNetworkAvailable", "connectivityManager.activeNetworkInfo?.isConnected == FALSE")
                return false
            }
        } else {
            connectivityManager.run {
                val nw = connectivityManager.activeNetwork ?: return false
                val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false

                return when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        ipAddress = findLocalIpAddress()
                        log("isNetworkAvailable", "IPADDRESS: $ipAddress")
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Like SessionCheckRequest, it builds its body and headers when Volley sends it; the MAC
     * address is fixed at construction.
     */
    private class SessionStartRequest(url: String, private val plugin: MiniAppWifiPlugin, private val macAddress: String,
            listener: Response.Listener<String?>?,
            errorListener: Response.ErrorListener?
    ) : StringRequest(Request.Method.POST, url, listener, errorListener) {
        @Throws(AuthFailureError::class)
        override fun getBody(): ByteArray {
            val params = HashMap<String, String>()
            params["MacAddress"] = macAddress
            // The body always asks for the "TR" language.
            params["appLanguage"] = "TR"
            plugin.log("getWifiWithUserToken","getBody - sending body: \'$params\'")
            val body = JSONObject(params).toString()
            return body.toByteArray(Charsets.UTF_8)
        }

        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params = HashMap<String, String>()
            params["apiKey"] = plugin.userToken
            params["Content-Type"] = "application/json"
            plugin.log("getWifiWithUserToken","getHeaders - sending header: \'${params + ("apiKey" to "***")}\'")
            return params
        }
    }

    /**
     * Prefixes every message with the calling thread's id, which shows whether a step ran on the
     * main thread or a worker thread.
     */
    private fun log(source: String, message: String) {
        val resultText = Process.myTid().toString() + ": " + message
        Log.d("[miniappPlugin]/" + source, resultText)
    }

     /**
      * Offers the WiFi panel; OK opens it and the flow goes on through onActivityResult, while
      * cancelling answers with the given code.
      */
     private fun showSettingsDialog(code: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        builder.setTitle("")
            .setMessage(WifiMessages.android11andAboveWifiPanelDialog)
            .setPositiveButton("OK") { d, i ->
                openWifiPanel()
            }
            .setOnCancelListener { sendResult(code) }
        // Only OK leads on; dismissing the dialog answers with its code.
        builder.show()
    }


    /**
     * Same dialog without a cancel listener, so dismissing it sends no code and the Dart call
     * stays unanswered.
     */
    private fun showWifiPanelDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        builder.setTitle("")
            .setMessage(WifiMessages.android11andAboveWifiPanelDialog)
            .setPositiveButton("OK") { d, i ->
                openWifiPanel()
            }
        builder.show()
    }

    /**
     * Opens the system WiFi panel and marks the flag that onActivityResult checks on return.
     */
    private fun openWifiPanel() {
        awaitingSettingsResult = true
        val intent = Intent(Settings.Panel.ACTION_WIFI)
        // If no activity can handle the panel, nothing opens and awaitingSettingsResult stays set
        // until the next sendResult.
        if (intent.resolveActivity(this.context.applicationContext.packageManager) != null) {
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Once mWifiManager exists, every activity result with request code 0 is claimed. Before then,
     * and for other codes, returning false leaves results to other listeners.
     */
    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
       if(!this::mWifiManager.isInitialized) {
            log("onAttachedToActivity", "mWifiManager NOT Initialized! Activity Result Lister will not be set!")
            return false
        }
        // Request code 0 is the one the add-networks screen and the WiFi panel are started with.
        if (requestCode != 0) return false
        onActivityResult(requestCode, resultCode, data)
        return true
    }

    /**
     * Continues the flow after the add-networks screen or the WiFi panel returns: from API 30 it
     * reads one result per suggested network, and below it only acts on a return from the panel.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        log("onActivityResult", "")

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The add-networks screen returns this extra; a return from the WiFi panel does not,
            // and ends in the branch that re-registers the callback.
            if(data != null && data.hasExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST)){

                val networkResultList = data.getIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST)
                if(networkResultList != null && networkResultList.isNotEmpty()){
                    // Each entry is checked in turn, so one list may send more than one code; only
                    // the first reaches Dart, since sendResult ignores later failed replies.
                    for(networkResult in networkResultList){
                        //handle each request result here
                        if(networkResult != null && networkResult == Settings.ADD_WIFI_RESULT_SUCCESS){
                            // A saved network makes a new connection possible, so the session flag
                            // is cleared and the callback is registered to wait for onAvailable.
                            isConnected = false
                            log("onActivityResult", "Configuration saved or modified")
                            // A success of an earlier call unregistered the callback that onAvailable needs.
                            registerNetworkCallback()
                            // With WiFi switched off the network can't come up, so the user is
                            // offered the panel.
                            if(!mWifiManager.isWifiEnabled){
                                log("onActivityResult", "Configuration saved or modified, but NOT connected.\n301 - WiFi appears to be turned Off - Please make sure WiFi is turned on.")
                                showWifiPanelDialog()
                            }
                        } else if(networkResult != null && networkResult == Settings.ADD_WIFI_RESULT_ADD_OR_UPDATE_FAILED ){
                            log("onActivityResult", "something went wrong - invalid configuration, or user did NOT click save")
                            sendResult("320");
                        } else if(networkResult != null && networkResult == Settings.ADD_WIFI_RESULT_ALREADY_EXISTS){
                            isConnected = false
                            log("onActivityResult", "Configuration existed (as-is) on device, nothing changed")
                            // Unless the user already came back from the panel, the panel is
                            // offered; when awaiting, nothing is done here and the callback drives
                            // the flow.
                            if(! awaitingSettingsResult) {
                                // let the user connect through the WiFi panel; the rest of the list is skipped
                                showWifiPanelDialog()
                                return
                            }
                        } else{
                            // Any other result code gives 323.
                            log("onActivityResult", "Other errors - API 30+")
                            sendResult("323")
                        }
                    }
                } else {
                    log("onActivityResult", "something went wrong - EXTRA_WIFI_NETWORK_RESULT_LIST is null or empty")
                    // An extra that is present but empty or null also gives 320.
                    sendResult("320")
                }
            }else {
                // no result list: register the WiFi callback again
                unregisterNetworkCallback()
                // The unregister comes first so that the registration is a fresh one. A fresh
                // registration delivers onAvailable for a WiFi network that is already up, and
                // that drives the flow again.
                registerNetworkCallback()
            }
        } else{
            // RESULT_OK is only logged; the flow continues through the network callback or later
            // calls.
            if (resultCode == Activity.RESULT_OK) {
                log("onActivityResult", "API 29 RESULT == OK")
            } else{
                // A non-OK return that follows the panel either offers the panel again while WiFi
                // is off or runs the captive check; any other non-OK return ends with 311.
                if(awaitingSettingsResult){
                        if(!mWifiManager.isWifiEnabled){
                            log("onActivityResult", "API 29 - user returned from settings screen 301 - WiFi appears to be turned Off - Please make sure WiFi is turned on.");
                            showWifiPanelDialog();
                        } else {
                            log("onActivityResult", "API 29 trying to connect")
                            tryWifiOnlyRequest()
                        }

                } else {
                        log("onActivityResult", "311 ActivityResultContracts result is NOT OK. API 29");
                        sendResult("311");
                }
            }
        }
    }


    /**
     * Sends a code to the stored Result and resets the per-attempt flags, so a later onAvailable
     * or activity result does not restart the flow.
     */
    private fun sendResult(value: String){

    log("sendEvent", "reset callbackTriggeredByUser to false")
    callbackTriggeredByUser = false
    awaitingSettingsResult = false

        // If success throws, e.g. because this Result was already answered, the code is logged and
        // dropped instead of crashing.
        try{
            result.success(value)
        } catch(e: Exception){
            log("sendEvent", "Result was already sent! Ignoring new result code $value ... Exception: ${e.message}")
        }
    }

    /**
     * Sets up the channel and connectivity access; the WiFi callback is registered here only from
     * API 29, as onAvailable does nothing below that.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "miniapp_plugin")
        context = flutterPluginBinding.applicationContext
        channel.setMethodCallHandler(this)

        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val sdkVer = Build.VERSION.SDK_INT
        if (sdkVer >= Build.VERSION_CODES.Q) {
            registerNetworkCallback()
        }
        log("onAttachedToEngine", "ANDROID API $sdkVer")
        log("onAttachedToEngine", "MiniAppPlugin version from October 26, 11:33")
    }

    /**
     * The channel stops taking calls and the callback is unregistered; the registration flag makes
     * this a no-op when it was never registered.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        unregisterNetworkCallback()
    }

    /**
     * Every call replaces the stored Result, so a new call while an attempt runs makes the old
     * attempt answer the new call.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        this.result = result
        when (call.method) {
            "getPlatformVersion" -> {
                result.success("Android ${android.os.Build.VERSION.RELEASE}")
            }
            "getIPAddress" -> {
                log("getIPAddress", "getting ip address ...")
                val myIP:String = findLocalIpAddress()
                log("getIPAddress", "IP address: $myIP")
                // A failed lookup is answered with 302.
                if (myIP.isEmpty()) sendResult("302") else result.success(myIP)
            }
            "connectToWifi" -> {
                // Password and user token are masked before the arguments are logged.
                log("connectToWifi", "args: ${call.arguments<Map<String, Any?>>()?.mapValues { if (it.key == "password" || it.key == "userToken") "***" else it.value }}")

                val argPhoneNumber = call.argument<String>("phoneNumber")
                val argPassword = call.argument<String>("password")
                val argSSID = call.argument<String>("ssid")
                val useIPParam = call.argument<Boolean>("useIP")
                val userTokenParam = call.argument<String>("userToken")
                val ipAddressParam = call.argument<String>("ipAddress")

                // Only phoneNumber and password are required; they may be empty strings, while the
                // other arguments keep their previous values when absent.
                if(argPhoneNumber != null && argPassword != null ) {

                    if(useIPParam != null){
                        useIP = useIPParam
                    }
                    if(userTokenParam != null){
                        userToken = userTokenParam
                    }
                    if( ipAddressParam != null){
                        clientIP = ipAddressParam
                    }

                    // A missing or empty SSID falls back to the default open network, for which
                    // the password is not used.
                    if(argSSID != null && argSSID.isNotEmpty()){
                        mySSID = argSSID
                    } else{
                        mySSID = SSID_FREEWIFI
                    }

                    myPassword = argPassword
                    phoneNumber = argPhoneNumber

                    // Cleared so that onAvailable does not skip the new attempt.
                    isConnected = false

                    connectToWifiNetwork();
                }  else{
                    // Missing required arguments are answered with an error, not a result code.
                    result.error("404", "Missing arguments!! phoneNumber or password are missing!", null)
                }
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * The listener forwards activity results to dispatchActivityResult, whose return value tells
     * Flutter whether this plugin took the result.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        binding.addActivityResultListener {
            requestCode, resultCode, data ->
            dispatchActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * These lifecycle callbacks only log; activity keeps the value set in onAttachedToActivity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        log("onDetachedForConfChg", "onDetachedFromActivityForConfigChanges")
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        log("onReattachedForConfChg", "onReattachedToActivityForConfigChanges")

    }

    override fun onDetachedFromActivity() {
        log("onDetached", "onDetachedFromActivity")

    }
}
