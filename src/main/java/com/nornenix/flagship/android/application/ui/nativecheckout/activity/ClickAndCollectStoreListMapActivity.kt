package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.DistanceComparator
import adapters.StoreChosenListener
import adapters.StoreMapAdapter
import app.ui.CookieActivity
import com.adobe.marketing.mobile.PermissionUtils
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.hasText
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.orZero
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calberel.android.framework.font.FontTextView

/**
 * Shows the stores passed in as JSON on a map and in a list. Tapping a tagged marker selects that
 * store, fills the summary card and re-sorts the remaining stores by distance.
 */
class ClickAndCollectStoreListMapActivity : CookieActivity() {
    //region Variables
    private var storeAdapter: StoreMapAdapter? = null
    private var storeListView: RecyclerView? = null
    private var selectedStoreView: ConstraintLayout? = null
    private var selectedStoreName: FontTextView? = null
    private var storeAddressView: FontTextView? = null
    var distanceView: FontTextView? = null
    private var userLatLng: LatLng? = null
    private var orderId: String? = null
    var selectedStore: StoreModel? = null
    /**
     * Holds the last tapped marker, so its icon can be shrunk back when another marker is tapped.
     */
    private var selectedMarker: Marker? = null
    var googleMap: GoogleMap? = null
    var stores = ArrayList<StoreModel>()
    private val analytics = CheckoutTracker.getInstance()
    private val storeClickListener = StoreClickListener()
    //endregion

    //region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_click_n_collect_stores_map_view)
        toolbar.navigationContentDescription = getString(R.string.back)
        title = getString(R.string.str_find_a_store)
        announceTitle(getString(R.string.str_find_a_store), getString(R.string.str_heading))

        // Initializing the UI items.
        distanceView = findViewById(R.id.uiTvDistance)
        storeAddressView = findViewById(R.id.uiTvStoreAddress)
        selectedStoreName = findViewById(R.id.uiTvStoreName)
        selectedStoreView = findViewById(R.id.uiSelectedStoreView)
        // Does nothing until a marker has been tapped, because selectedStore is null until then.
        selectedStoreView?.setOnClickListener { selectedStore?.let { openStoreDetails(it) } }

        storeListView = findViewById(R.id.uiStoreListView)
        storeAdapter = StoreMapAdapter(this, storeClickListener)
        storeListView?.layoutManager = LinearLayoutManager(applicationContext)
        storeListView?.adapter = storeAdapter

        // Get the start up information
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId")
        }
        // Missing extras default to 0.0. All distances, and the coordinates passed to the details
        // screen, are then measured from that point.
        userLatLng = LatLng(
            intent.getDoubleExtra("latitude", 0.0),
            intent.getDoubleExtra("longitude", 0.0)
        )

        val storeListString = intent.getStringExtra("StoreList")
        stores = Gson().fromJson(storeListString, object : TypeToken<ArrayList<StoreModel>>() {}.type)
        // Apply unique random id to stores if not already assigned
        val usedIds = HashSet<Long>()
        stores?.forEach { if (it.uniqueRandomId > 0) usedIds.add(it.uniqueRandomId) }
        stores?.forEach { store ->
            var uniqueId = (Math.random() * 9000).toLong() + 1000
            // Only ids that are zero or negative are replaced. The new value is always between
            // 1000 and 9999: random() * 9000 gives 0 to 8999.99…, toLong truncates that to 0 to
            // 8999, and adding 1000 gives 1000 to 9999. Markers find their store by matching this
            // id against their tag, so a value already in use is drawn again.
            if (store.uniqueRandomId <= 0) {
                while (!usedIds.add(uniqueId)) {
                    uniqueId = (Math.random() * 9000).toLong() + 1000
                }
                store.uniqueRandomId = uniqueId
            }
        }
        storeAdapter?.stores = stores
        storeAdapter?.userLocation = userLatLng
        storeAdapter?.notifyDataSetChanged()

        // Adobe marketing SDK call for this activity
        PermissionUtils.missingGroupPermissions(4, this)

        // Initialize Google Map
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        mapFragment?.getMapAsync { map ->
            googleMap = map

            // Marker tags are expected to be the store's uniqueRandomId as a String. The tag is
            // parsed back with toLong() to find the store.
            googleMap!!.setOnMarkerClickListener { marker ->
                val storeUniqueId = marker.tag as String?
                if (storeUniqueId != null) {
                    // Check if this is a different marker than currently selected (or if nothing is selected)
                    val isDifferentMarker = selectedMarker.let { it == null || it.tag.toString() != storeUniqueId }

                    // Tapping the marker that is already selected skips the reorder. It is still
                    // recorded as selectedMarker below.
                    if (isDifferentMarker) {
                        // Find the store that was clicked
                        val store = stores.stream().filter { it.uniqueRandomId == storeUniqueId.toLong() }.findFirst().orElse(null)

                        // Reorder the list and select the new store
                        if (store != null) {
                            // Find the index of the clicked store in the original stores list
                            val clickedIndex = stores.indexOf(store)

                            // The selectedStore variable should contain the previously selected store object
                            val previouslySelectedStoreInfo = selectedStore

                            // Reorder the stores list displayed in the RecyclerView
                            storeAdapter!!.apply {
                                // Remove the clicked store from its current position
                                this.stores.removeAt(clickedIndex)

                                // If there was a previously selected store object, insert it at index 0
                                previouslySelectedStoreInfo?.let {
                                    // The store that was selected before goes back into the list,
                                    // and the newly clicked store stays out of it. Its final
                                    // position comes from the distance sort below.
                                    this.stores.add(0, it)
                                }

                                val reorderedList = this.stores
                                for (item in reorderedList) {
                                    // Each item's distance is recomputed first because
                                    // DistanceComparator orders by this field. userLocation was
                                    // set in onCreate before the map could be tapped.
                                    item.distance = CheckoutUtils.distanceInMiles(
                                        userLocation!!.latitude, userLocation!!.longitude,
                                        item.location.address.gridLocation.latitude.toDouble(),
                                        item.location.address.gridLocation.longitude.toDouble()
                                    )
                                }
                                // A list of zero or one item is already in order.
                                if (reorderedList.size > 1) {
                                    reorderedList.sortWith(DistanceComparator<StoreModel>())
                                }

                                this.stores = reorderedList
                                // Notify the adapter that the data has changed
                                notifyDataSetChanged()
                            }

                            // Now select the *newly clicked* store as the primary selected one
                            selectedStore = store
                            selectedStoreView!!.visibility = View.GONE

                            selectedStoreView
                                ?.let { container ->
                                    container.visibility = View.VISIBLE
                                    // Draws the card above its sibling views so the map and list
                                    // don't cover it.
                                    container.bringToFront()
                                }
                            selectedStore?.let { store ->
                                val location = store.location
                                if (location != null) {
                                    if (location.address != null) {
                                        val address = formatAddress(selectedStore)
                                        // The result is used as display text. Null coordinates
                                        // fall back to 0 through orZero rather than throwing.
                                        val distanceText = CheckoutUtils.distanceInMiles(
                                            userLatLng?.latitude.orZero(), userLatLng?.longitude.orZero(),
                                            location.address.gridLocation.latitude.orZero(),
                                            location.address.gridLocation.longitude.orZero()
                                        )
                                        // Assign values to UI views
                                        storeAddressView?.text = address
                                        // If no distance text comes back, the card keeps its
                                        // previous distance label.
                                        if (!TextUtils.isEmpty(distanceText)) {
                                            distanceView?.text = "$distanceText miles"
                                        }
                                    }
                                    // If the name is blank, the card keeps the previous store's
                                    // name.
                                    if (location.displayName.hasText()) {
                                        selectedStoreName?.text = location.displayName
                                    }
                                }
                            }

                            // googleMap is non-null here because this runs inside the getMapAsync
                            // callback.
                            animateToStore(selectedStore!!)

                            // Update the marker icons and titles after list reorder and selection update
                            val address = formatAddress(selectedStore)
                            selectedMarker?.title = formatAddress(previouslySelectedStoreInfo)

                            if (selectedMarker != null && selectedMarker == marker) {
                                selectedMarker?.setIcon(createMarkerIcon())
                                selectedMarker?.title = address
                            } else {
                                // Reset the icon of the previously selected marker
                                selectedMarker?.let {
                                    // The previous marker returns to the normal 22x38 dp icon.
                                    it.title = formatAddress(previouslySelectedStoreInfo)
                                    it.setIcon(createMarkerIcon())
                                }

                                // Highlight the newly clicked marker
                                val icon = Bitmap.createScaledBitmap(
                                    BitmapFactory.decodeResource(resources, R.drawable.ic_small_marker),
                                    dpToPx(32f), dpToPx(56f), false
                                )
                                // The tapped marker gets the larger 32x56 dp icon so it stands out
                                // from the rest.
                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
                                marker.title = address
                            }
                        }
                    }
                    // Set the clicked marker as the new selected marker regardless
                    selectedMarker = marker
                    // Return true indicates the event was handled and we don't need default behavior (like info window)
                    true
                } else {
                    // Untagged markers are not handled here, so the map applies its default click
                    // behaviour.
                    false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the details screen logs the page again.
        CheckoutTracker.trackWithFulfilmentType(this, "Checkout: CFS store search: Map view", null, "Collect in store")
    }
    //endregion

    //region Clickers
    private inner class StoreClickListener : StoreChosenListener {
        override fun onStoreSelected(store: StoreModel) {
            // A tap on a list row opens the details directly and does not change the map
            // selection.
            openStoreDetails(store)
        }
    }
    //endregion

    //region Helper Methods
    private fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        // For example, 22 dp at density 2.0 gives 44 px, and 38 dp at density 2.75 gives 104.5,
        // which rounds to 105 px.
        return Math.round(dp * density)
    }

    fun formatAddress(store: StoreModel?): String {
        // Null or blank parts are dropped, so there are no empty ", " gaps. Street "1 High St", a
        // null town and postcode "AB1 2CD" give "1 High St, AB1 2CD". If every part is blank the
        // result is "".
        val address = listOf(
            store?.location?.address?.street,
            store?.location?.address?.town,
            store?.location?.address?.postcode
        ).filter { !it.isNullOrBlank() }.joinToString(", ")
        return address
    }

    fun createMarkerIcon(): BitmapDescriptor {
        val originalMarker = BitmapFactory.decodeResource(resources, R.drawable.ic_small_marker)
        // Passing false turns off bilinear filtering when the bitmap is scaled.
        val icon = Bitmap.createScaledBitmap(originalMarker, dpToPx(22f), dpToPx(38f), false)
        return BitmapDescriptorFactory.fromBitmap(icon)
    }

    /**
     * Animates the map camera to show the selectedStore's location.
     */
    fun animateToStore(selectedStore: StoreModel) {
        val storeLatLng = LatLng(
            selectedStore.location.address.gridLocation.latitude.toDouble(),
            selectedStore.location.address.gridLocation.longitude.toDouble()
        )

        val zoomWhenSelected = 13f

        // Moves and zooms together over 500 ms with no completion callback. Zoom 13 keeps the
        // surrounding streets in view.
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(storeLatLng, zoomWhenSelected),
            500,
            null
        )

    }

    /**
     * Opens the details screen for a store.
     */
    fun openStoreDetails(element: StoreModel) {
        val intent = Intent(this, ClickAndCollectStoreDetailsActivity::class.java)
        intent.putExtra("StoreInfo", Gson().toJson(element))
        // userLatLng is always set in onCreate, so it is non-null here, but it may be 0.0 from
        // defaulted extras.
        intent.putExtra("latitude", userLatLng!!.latitude)
        intent.putExtra("longitude", userLatLng!!.longitude)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }
    //endregion
}
