/*
 * Lets the shopper find click-and-collect stores, either by a typed search or by the device
 * location, shows them in a list, and opens the store details screen for the chosen one. Each
 * search goes through searchStores. It records the coordinate pair in requestedLocations and then
 * calls CheckoutManager.fetchStoreLocator. checkoutStoreLocatorListener matches each answer back
 * to that list through lastResponseIndex, so answers that arrive out of order can be dropped. The
 * location path runs checkLocationAndPermissions, then the permission prompt and a location
 * settings check when needed, then requestUserLocation, which posts searchRunnable on the
 * main-looper handler. The GoogleApiClient built in onCreate is connected in onStart and
 * disconnected in onStop, and the settings check in onRequestPermissionsResult depends on it.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import app.checkout.ui.ClickActionListener
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appstate.NetworkHelper
import com.calberel.android.framework.component.network.ResponseCallback
import app.checkout2.CheckoutManager
import app.ui.CookieActivity
import adapters.StoreListAdapter
import adapters.StoreSelectedListener
import com.adobe.marketing.mobile.PermissionUtils
import com.adobe.marketing.mobile.util.AppConfig
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.CheckoutStoreLocatorRequestModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreLocatorResponse
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.AddressUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.location.LocationHelper
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.latLng
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontTextView

/**
 * Implements the Google API result and connection callbacks so that this activity can be passed as
 * the callback of the location settings check; the connection callbacks themselves are left empty.
 */
class ClickAndCollectStoreListActivity :
    CookieActivity(), ResultCallback<Result?>, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Position in requestedLocations of the newest answer shown so far; in search mode an answer
     * with a lower position is treated as stale.
     */
    var lastResponseIndex = INITIAL_INDEX
    /**
     * Built once in onCreate and connected only between onStart and onStop; the settings check in
     * onRequestPermissionsResult needs it.
     */
    var googleApiClient: GoogleApiClient? = null
    /**
     * Built in onCreate from a default LocationRequest and reused for every settings check after
     * permissions are granted.
     */
    var locationSettingsRequest: LocationSettingsRequest? = null


    var storeListAdapter: StoreListAdapter? = null

    var useMyLocationText: FontTextView? = null
    var viewOnMapText: FontTextView? = null
    var searchInfoText: FontTextView? = null
    private var noStoreText: FontTextView? = null
    var storeListView: RecyclerView? = null
    var searchEditText: EditText? = null
    var divider: View? = null
    var cancelButton: ImageView? = null
    var noStoreLayout: ConstraintLayout? = null
    /**
     * Location permissions still missing; recomputed just before each permission request.
     */
    private var permissions: Array<out String>? = null

    private var contactDetails: String? = null
    var orderId: String? = null
    /**
     * Coordinates that searchRunnable searches around and that are handed to the details screen;
     * replaced by the coordinates echoed in each displayed response.
     */
    var userLatLng: LatLng? = null


    private var selectedPaymentMethod: String? = null


    var stores: ArrayList<StoreModel>? = ArrayList<StoreModel>()
    private val loadingDialogManager = LoadingDialogManager.getInstance()
    /**
     * Either "SEARCH" or "USEMYLOCATION"; decides whether stale answers are dropped and whether a
     * short query clears the list.
     */
    var searchMode = "SEARCH"
    /**
     * Read by searchRunnable when it runs, so the query sent is the one current at run time, not
     * at posting time.
     */
    var searchQuery = ""
    /**
     * Overwritten in onCreate from the app config.
     */
    var searchDebounceValue = 1L
    /**
     * Handler on the main looper that runs searchRunnable, so searches are started on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private val checkoutTracker = CheckoutTracker.getInstance()

    /**
     * Keys of the form "lat|lng", in the order requests were sent; an answer's position in this
     * list is what gets compared with lastResponseIndex.
     */
    private var requestedLocations: ArrayList<String> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_click_and_collect_find_store)

        toolbar.setNavigationContentDescription(getString(R.string.back))
        title = getString(R.string.str_find_a_store)
        announceTitle(getString(R.string.str_find_a_store), getString(R.string.str_heading))

        // Initialize searchDelay from config
        searchDebounceValue =
            AppConfig.value("Checkout", "searchDebounceValue")!!.toLong()

        // Initialize the view widgets
        useMyLocationText = findViewById(R.id.uiTvUseMyLocation)
        viewOnMapText = findViewById(R.id.uiTvViewResultOnMap)
        searchInfoText = findViewById(R.id.textview_search_info_message)
        storeListView = findViewById(R.id.uiStoreListView)
        searchEditText = findViewById(R.id.search_autocomplete_tv)
        cancelButton = findViewById(R.id.iv_cancel)
        noStoreLayout = findViewById(R.id.noStoreLayout)
        noStoreText = findViewById(R.id.no_store_list)
        divider = findViewById(R.id.uiDivider)
        // Clearing goes through setText, so the search text watcher sees it like any other edit.
        cancelButton?.setOnClickListener {
            searchEditText?.setText("", TextView.BufferType.EDITABLE)
        }

        // Set Click Listeners for siblings
        useMyLocationText?.setOnClickListener {
            // Search around the user's current location
            searchMode = "USEMYLOCATION"
            // This hides the current results and shows the loading dialog before the location path
            // starts.
            checkLocationAndPermissions()
        }
        viewOnMapText?.setOnClickListener(ClickActionListener(this, 3))
        // divider will hide initially
        divider?.visibility = View.GONE
        // The listener is passed in so that a tap on a row reaches storeSelectedListener.
        storeListAdapter = StoreListAdapter(this, storeSelectedListener)
        storeListView?.layoutManager = LinearLayoutManager(applicationContext)
        storeListView?.adapter = storeListAdapter

        // Initialize SearchRelated utils for search related text change
        searchEditText!!.addTextChangedListener(StoreSearchTextWatcher(this))
        searchEditText?.setOnEditorActionListener(StoreListEditorActionListener(this))
        searchEditText!!.requestFocus()
        // Posted 100 ms later so the click and the soft keyboard come after the focus request
        // above.
        searchEditText!!.postDelayed({
            searchEditText?.performClick()
            val imm: InputMethodManager? = getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager?
            imm?.showSoftInput(searchEditText, 0)
        }, 100)
        // ContactDetails is read without a hasExtra check, so it stays null when absent; it is
        // forwarded unchanged to the details screen, as orderId is.
        intent.getStringExtra("ContactDetails").also {
            contactDetails = it
        }
        if (intent.hasExtra("orderId")) {
            intent.getStringExtra("orderId").also {
                orderId = it
            }
        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            intent.getStringExtra("SelectedPaymentMethod").also {
                selectedPaymentMethod = it
            }
        }
        // Permissions needed for the location search
        permissions = PermissionUtils.missingGroupPermissions(4, this)

        // create an instance of google api client
        synchronized(this) {
            googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
        }
        // build an instance of location settings request
        val locationSettingsRequestBuilder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
        locationSettingsRequestBuilder.addLocationRequest(LocationRequest())
        locationSettingsRequestBuilder.setAlwaysShow(true)
        // setAlwaysShow(true) is set on the request, and the built object is reused for each
        // settings check.
        locationSettingsRequest = locationSettingsRequestBuilder.build()
    }

    /**
     * Dismisses the settings alert.
     */
    private class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Sends the chosen store to the details screen as Gson JSON, together with the search
     * coordinates, contact details and order id.
     */
    val storeSelectedListener: StoreSelectedListener = object : StoreSelectedListener {
        override fun onStoreSelected(storeModel: StoreModel?) {
            // Without a network connection the details screen is not opened, and the no-internet
            // dialog is shown instead.
            if (!NetworkHelper.isNetworkConnected(this@ClickAndCollectStoreListActivity)) {
                CheckoutErrorUtils.showNoInternetDialog(this@ClickAndCollectStoreListActivity)
                return
            }
            val intent: Intent = Intent(
                this@ClickAndCollectStoreListActivity,
                ClickAndCollectStoreDetailsActivity::class.java
            )
            // create store model json to send this model to next screen
            val json: String? = Gson().toJson(storeModel)
            intent.putExtra("StoreInfo", json)
            // The success path assigns userLatLng before it fills the adapter, so a row that came
            // from that path has non-null coordinates here.
            intent.putExtra("latitude", userLatLng!!.latitude)
            intent.putExtra("longitude", userLatLng!!.longitude)
            intent.putExtra("ContactDetails", contactDetails)
            intent.putExtra("orderId", orderId)
            // The payment method is added only when one was passed in.
            if (selectedPaymentMethod!=null){
                intent.putExtra("SelectedPaymentMethod", selectedPaymentMethod)
            }
            this@ClickAndCollectStoreListActivity.startActivity(intent)
        }
    }

    /**
     * Searches with the current searchQuery around userLatLng; if either coordinate is null,
     * nothing is sent.
     */
    val searchRunnable :Runnable = Runnable {
        val latitude: Double? = userLatLng?.latitude
        val longitude: Double? = userLatLng?.longitude
        if (longitude != null) {
            if (latitude != null) {
                searchStores(searchQuery, latitude, longitude)
            }
        }
    }

    /**
     * Store list will be fetched in the onSuccess using checkoutStoreLocatorListener
     *
     */
    val checkoutStoreLocatorListener: ResponseCallback<Any?> = object : ResponseCallback<Any?> {
        // Any result that is not a StoreLocatorResponse makes the cast throw; a null result does
        // nothing beyond closing the loading dialog.
        override fun onSuccess(result: Any?) {
            loadingDialogManager.dismissDialog()
            val response = result as StoreLocatorResponse?
            if (response != null) {
                // Built the same way as the key in searchStores, so the echoed coordinates must
                // print exactly as they did in the request to be found.
                val responseFor = "${response.latitude}|${response.longitude}"
                Log.d("StoreLocatorResponse : ", "Response Received For $response")
                Log.d(
                    "StoreLocatorResponse : ",
                    "Last Response Received Index is $lastResponseIndex"
                )
                // lastIndexOf gives -1 when these coordinates were never requested, or were
                // cleared by resetSearchResults.
                val responseOfTheIndex = requestedLocations.lastIndexOf(responseFor)
                Log.d(
                    "StoreLocatorResponse : ",
                    "Current Response Received Index is $responseOfTheIndex"
                )
                // Say requests went out for A at index 0 and B at index 1. If B's answer arrives
                // first, lastResponseIndex becomes 1, and A's later answer (index 0) returns here
                // unshown. An unknown key (index -1) is dropped the same way, since
                // lastResponseIndex is never below 0. Location searches are never dropped.
                if (lastResponseIndex > responseOfTheIndex && searchMode != "USEMYLOCATION") {
                    Log.d(
                        "StoreLocatorResponse : ",
                        "Skipped - Response Received For ${responseFor} and Index is $responseOfTheIndex"
                    )
                    return
                } else if (searchMode == "SEARCH") {
                    // An answer that is not stale becomes the new mark for later answers.
                    lastResponseIndex = responseOfTheIndex
                } else {
                    // For a location search the history is cleared, so the next typed search ranks
                    // its answers from an empty list.
                    requestedLocations = arrayListOf()
                    lastResponseIndex = 0
                }
                val results = response.results
                // The checks run in order: a short query clears the list, an empty list shows the
                // no-store message, and anything else is displayed.
                val onSuccessListCheck: (ArrayList<StoreModel>) -> Unit = { storeModels ->
                    divider?.visibility = View.VISIBLE
                    viewOnMapText?.visibility = View.GONE
                    if (searchMode == "SEARCH" && searchQuery.length < 3) {
                        // Query too short: clear the results
                        storeListAdapter?.stores = arrayListOf()
                        storeListAdapter?.notifyDataSetChanged()
                        noStoreLayout?.visibility = View.GONE
                    } else if (storeModels.isEmpty()) {
                        viewOnMapText?.visibility = View.GONE
                        val noStoreMsg = getString(R.string.str_no_store)
                        showEmptyMessage(noStoreMsg)
                    }
                    // Either data is there or searchMode is USEMYLOCATION
                    else {
                        Log.d(
                            "StoreLocatorResponse : ",
                            "Displayed Response Received Index is $lastResponseIndex, and Response For ${responseFor}"
                        )
                        CheckoutTracker.trackPageOrEvent(this@ClickAndCollectStoreListActivity, null, "address_search_results", null)
                        storeListView?.visibility = View.VISIBLE
                        noStoreLayout?.visibility = View.GONE
                        // The stored location is taken from the response, so the adapter and the
                        // details screen use the coordinates this answer was for.
                        stores = storeModels
                        val latitude: Double = response.latitude
                        val longitude: Double = response.longitude
                        userLatLng = LatLng(latitude, longitude)
                        storeListAdapter?.apply {
                            stores = storeModels
                            userLocation = userLatLng
                            notifyDataSetChanged()
                        }
                        // Back to the first row, so a new list is not shown scrolled partway down.
                        storeListView?.scrollToPosition(0)
                        viewOnMapText?.visibility = View.VISIBLE
                        // Announces the result count through the search field for screen reader
                        // users.
                        searchEditText?.announceForAccessibility(
                            String.format(
                                getString(R.string.auto_complete_result_count),
                                response.results.size
                            )
                        )
                    }
                }
                // Used when the response carries no result list; shows the same no-store message
                // as an empty list, but without the empty-list branch's checks.
                val onFailureCheck = {
                    Log.d(
                        "StoreLocatorResponse : ",
                        " Response Received in code : 200, and moved into failure, For : $responseFor, and Index : $responseOfTheIndex"
                    )
                    divider?.visibility = View.VISIBLE
                    viewOnMapText?.visibility = View.GONE
                    showEmptyMessage(getString(R.string.str_no_store))
                }
                if (results != null){
                    onSuccessListCheck(results)
                }else{
                    onFailureCheck()
                }
            }
        }

        // Failure callback; the loading dialog is closed first, before the code is examined.
        override fun onFailure(code: Int, message: String) {
            Log.d(
                "StoreLocatorResponse : ",
                " Response Received in code : $code, and Message: $message"
            )
            loadingDialogManager.dismissDialog()
            when (code) {
                // A 401 sends the user back to the basket with a flag saying the session was
                // renewed; this screen shows no message in that case.
                401 -> {
                    val intent = Intent()
                    intent.putExtra("checkout_flow_wcs_session_renewed", true)
                    LaunchIntentManager.openShopBasketWithFlags(
                        this@ClickAndCollectStoreListActivity,
                        intent
                    )
                }
                else -> {
                    viewOnMapText!!.visibility = View.GONE
                    // The same string is used for the on-screen message and for the tracked
                    // error_message.
                    val errorCategory = getString(R.string.str_error_technical_issues)
                    showEmptyMessage(errorCategory)
                    val errorMessage = getString(R.string.str_error_technical_issues)
                    val errorData = HashMap<String, String>()
                    // Tracked as a banner-type error message, with the text added only when the
                    // string is non-empty.
                    errorData["message_type"] = "Banner"
                    if (!TextUtils.isEmpty(errorMessage)) {
                        errorData["error_message"] = errorMessage
                    }
                    CheckoutTracker.trackPageOrEvent(this@ClickAndCollectStoreListActivity, null, "error_message", errorData)
                    // Code 0 is also reported as a store locator timeout error, with debug info
                    // built from the failure message.
                    if (code == 0) {
                        NetworkHelper.reportCheckoutStoreError(
                            this@ClickAndCollectStoreListActivity,
                            CheckoutManager::class.java.simpleName,
                            "NATIVE_CHECKOUT_SEARCH_STORE_LOCATOR_TIMEOUT_ERROR",
                            "onFailure: ",
                            CheckoutManager.buildDebugInfo(this@ClickAndCollectStoreListActivity, message).toString()
                        )
                    }
                }
            }

        }
    }

    /**
     * Requests the stores near the given coordinates, unless the same location
     * was the last one requested.
     *
     * @param query
     * @param latitude
     * @param longitude
     */
    /**
     * Forgets the locations asked for so far, so that late answers to an earlier query are
     * dropped instead of shown.
     */
    fun resetSearchResults() {
        // Afterwards, an answer for a location asked for before the reset gets -1 from lastIndexOf
        // and is dropped in search mode, because lastResponseIndex is back at 0.
        requestedLocations.clear()
        lastResponseIndex = INITIAL_INDEX
    }

    /**
     * The query is only logged here; the request model carries just the coordinates.
     */
    private fun searchStores(query: String?, latitude: Double, longitude: Double) {
        val checkoutStoreLocatorRequestModel = CheckoutStoreLocatorRequestModel()
        checkoutStoreLocatorRequestModel.latitude = latitude
        checkoutStoreLocatorRequestModel.longitude = longitude
        val locationIndex = "$latitude|$longitude"
        Log.d(
            "StoreLocatorResponse : ",
            "Store search Lat and Lng : $locationIndex , Search Query : $query"
        )
        // The condition reduces to: the newest entry already equals this key. With entries
        // "1.0|2.0" then "3.0|4.0", a repeat for "3.0|4.0" is skipped, but "1.0|2.0" is sent and
        // appended again. An empty list always sends.
        if (requestedLocations.size != 0 && requestedLocations.contains(locationIndex) && (!requestedLocations.contains(
                locationIndex
            ) || requestedLocations.lastIndexOf(locationIndex) == requestedLocations.lastIndex)
        ) {
            Log.d(
                "StoreLocatorResponse : ",
                "Store search skipped - Because of Same ${requestedLocations.last()} Request is sent just now and we got a store details"
            )
        } else {
            // Appended before the request goes out, so the answer can find its own position.
            requestedLocations.add(locationIndex)
            Log.d(
                "StoreLocatorResponse : ",
                "Store search requested For : $locationIndex , Requested Index : ${requestedLocations.size - 1}, Search Query : $query"
            )
            CheckoutManager.fetchStoreLocator(
                this,
                checkoutStoreLocatorRequestModel,
                checkoutStoreLocatorListener
            )
        }
    }

    /**
     * Opens the app settings page with code 4, the same code as the permission request, then
     * closes the dialog.
     */
    private inner class SettingsClickListener : DialogInterface.OnClickListener {
        override fun onClick(paramDialogInterface: DialogInterface, paramInt: Int) {
            PermissionUtils.openAppSettings(
                this@ClickAndCollectStoreListActivity,
                4
            )
            paramDialogInterface.dismiss()
        }
    }


    /**
     * Request user location and if error happens show alert
     */
    fun requestUserLocation() {
        // Cancels any pending search so a search around the old coordinates cannot start while the
        // new fix is fetched.
        handler.removeCallbacks(searchRunnable)
        LocationHelper.requestLocation(this.applicationContext) { location ->
            loadingDialogManager.dismissDialog()
            // No fix: the loading dialog is already closed, and the user is pointed to the
            // settings.
            if (location == null) {
                showSettingsAlert(getString(R.string.myaccount_use_location))
            } else {
                userLatLng = location.latLng
                handler.removeCallbacks(searchRunnable)
                // Goes through the handler queue rather than running directly, so the
                // removeCallbacks before it keeps at most one search pending.
                handler.postDelayed(searchRunnable, 0)
            }
        }
    }

    /**
     * Check if location is enabled and permissions are granted;
     * request the permissions if they are missing, or show the
     * settings alert if location is disabled.
     *
     */
    fun checkLocationAndPermissions() {
        // Check if you have the GPS location permission.
        hideResults()
        // Stays open until the location callback, a settings alert or onResult closes it.
        loadingDialogManager.showDialog(this)
        val locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Either the GPS or the network provider being on is enough to go on.
        if (isGpsEnabled || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Holding either of the two permissions from PermissionUtils is enough to ask for a
            // fix.
            if (ContextCompat.checkSelfPermission(
                    this, PermissionUtils.permissionFor(105)
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, PermissionUtils.permissionFor(106)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requestUserLocation()
            } else { // Request Permission if not granted
                permissions = PermissionUtils.missingGroupPermissions(4, this)
                // Permissions are requested only when some are missing; the answer arrives in
                // onRequestPermissionsResult with code 4.
                if (AddressUtils.intOrZero(permissions?.size) > 0) ActivityCompat.requestPermissions(
                    this, permissions!!, 4
                )
            }
        } else {
            // Both providers off: close the loading dialog and offer the settings.
            loadingDialogManager.dismissDialog()
            showSettingsAlert(getString(R.string.myaccount_use_location))
        }
    }

    /**
     * Hide Results
     */
    fun hideResults() {
        // Clears the list and the no-store layout without touching the adapter's data.
        noStoreLayout?.visibility = View.GONE
        storeListView?.visibility = View.GONE
    }

    /**
     * Show Empty Message
     * @param message
     */
    fun showEmptyMessage(message: String?) {
        // Empties the adapter, hides the list and the map link, and shows message in the no-store
        // layout. It then moves focus there and announces it for screen reader users.
        divider?.visibility = View.VISIBLE
        storeListAdapter?.apply {
            stores = arrayListOf()
            notifyDataSetChanged()
        }
        noStoreLayout?.visibility = View.VISIBLE
        storeListView?.visibility = View.GONE
        viewOnMapText?.visibility = View.GONE
        noStoreText?.text = message
        noStoreText?.requestFocus()
        noStoreText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        noStoreText?.announceForAccessibility(message)
    }

    fun showSettingsAlert(message: String?) {
        // Settings opens the app settings through SettingsClickListener; Cancel only dismisses the
        // alert.
        Alert.showDialog(
            this,
            message,
            getString(R.string.myaccount_change_settings_dialog),
            getString(R.string.settings),
            SettingsClickListener(),
            getString(R.string.cancel),
            CancelClickListener()
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called after the default back handling.
        finish()
    }

    /**
     * Left empty; the client only has to be connected for the settings check.
     */
    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onConnectionSuspended(paramInt: Int) {
    }

    /**
     * Invoked when the result is fetched.
     * @param result
     *        The result (never {@code null}).
     */
    override fun onResult(result: Result) {
        // This activity is registered as a result callback only for checkLocationSettings, so the
        // result is a LocationSettingsResult.
        val locationSettingsResult: LocationSettingsResult = result as LocationSettingsResult
        val status: Status = locationSettingsResult.status
        val errorCode: Int = status.statusCode
        // A resolution-required or settings-unavailable status closes the loading dialog and shows
        // the settings alert; SUCCESS goes on to fetch the location.
        when (errorCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                loadingDialogManager.dismissDialog()
                showSettingsAlert(getString(R.string.myaccount_use_location))
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                loadingDialogManager.dismissDialog()
                showSettingsAlert(getString(R.string.myaccount_use_location))
            }
            LocationSettingsStatusCodes.SUCCESS -> {
                requestUserLocation()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 4, the location permission request, is handled.
        if (requestCode == 4) {
            // When everything is granted, the location settings are checked before asking for a
            // fix; the answer comes back in onResult.
            if (PermissionUtils.allGranted(permissions)) {
                val locationSettingsResult: PendingResult<LocationSettingsResult> =
                    LocationServices.SettingsApi.checkLocationSettings(
                        googleApiClient!!, locationSettingsRequest!!
                    )
                locationSettingsResult.setResultCallback(this)
            } else {
                val gpsNeverAskAgain: Boolean =
                    AppPreferences.getBooleanValue(this, "GPS_NEVER_ASK_AGAIN")
                // A stored never-ask-again flag means the system will not prompt, so the settings
                // alert is shown instead.
                if (gpsNeverAskAgain) {
                    loadingDialogManager.dismissDialog()
                    showSettingsAlert(getString(R.string.myaccount_use_location))
                } else if (permissions.size != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, permissions[0]
                    )
                ) {
                    // No rationale right after a denial is taken as the user declining further
                    // prompts. The flag is saved so the next attempt goes straight to the settings
                    // alert.
                    loadingDialogManager.dismissDialog()
                    AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true)
                } else {
                    // Otherwise the whole check runs again, which prompts for the permissions
                    // again.
                    checkLocationAndPermissions()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the details screen counts as another store
        // search view, with checkout_step 3.
        CheckoutTracker.trackWithFulfilmentType(this@ClickAndCollectStoreListActivity, "Checkout: CFS store search", null, "Collect in store")
        val metrics: HashMap<String,String> = hashMapOf("checkout_step" to "3")
        CheckoutTracker.trackPageOrEvent(this@ClickAndCollectStoreListActivity, null, "checkout_store_search", metrics)

    }

    override fun onStart() {
        super.onStart()
        // Relies on onCreate having built the client before onStart runs.
        googleApiClient!!.connect()
    }

    override fun onStop() {
        super.onStop()
        // Disconnecting here pairs with the connect in onStart.
        googleApiClient!!.disconnect()
    }
}
