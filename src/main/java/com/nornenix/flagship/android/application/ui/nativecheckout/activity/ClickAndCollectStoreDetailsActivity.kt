/*
 * Shows one click-and-collect store's details on a screen with a map behind a draggable bottom
 * sheet. onCreate reads intent extras first, then resolves a StoreModel from the "StoreInfo" JSON
 * extra or, if that extra is absent, from a store list saved in AppPreferences. It then fills the
 * name, address, distance, phone and opening-hour rows, with runs of days that share times merged
 * into ranges. Next it sizes the sheet and a spacer view that follows the sheet's state. Last, it
 * waits for the map, sets its controls and moves the camera to the store. flowStartFrom and
 * storeModel must be set before the sheet and map callbacks run, because those callbacks read
 * them. onResume sends checkout analytics on each resume.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import adapters.OpeningTimesAdapter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ActionClickListener
import com.nornenix.flagship.android.application.nativebasket.model.address.LocalStoreInformationModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreOperationalHoursModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.fromJson
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.hasText
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.intOrZero
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calberel.android.application.model.AppPreferences
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt
import app.ui.CookieActivity

class ClickAndCollectStoreDetailsActivity : CookieActivity() {
    /**
     * When true, the bottom button container is hidden and calculateSheetHeight uses its smaller
     * heights; null counts as false.
     */
    private var flowStartFrom: Boolean? = null
    /**
     * Read only to pick a store from the saved list when no "StoreInfo" extra is present.
     */
    private var storeId: Int? = null
    /**
     * Spacer view whose height is changed on sheet state changes and on every slide.
     */
    var tempView: View? = null
    private var locationImage: AppCompatImageView? = null
    private var milesText: TextView? = null
    private var storeNameText: TextView? = null
    private var storeAddressText: TextView? = null
    private var phoneNumberText: TextView? = null
    private var saveAddressButton: TextView? = null
    private var openingTimesList: RecyclerView? = null
    private var contactLayout: ConstraintLayout? = null
    private lateinit var openingTimesAdapter: OpeningTimesAdapter
    var googleMap: GoogleMap? = null
    var contactDetails: String? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var bottomSheet: ConstraintLayout? = null

    private var bottomButtonContainer: ConstraintLayout? = null
    var selectedPaymentMethod: String? = null
    private var selectedPaymentType: String? = null

    var storeModel: StoreModel? = null
    var userLatLng: LatLng? = null
    var orderId: String? = null

    private val analyticsHelper: CheckoutTracker = CheckoutTracker.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_click_collect_store_details)
        // Set accessibility description for the back button
        toolbar.setNavigationContentDescription(getString(R.string.back))

        tempView = findViewById<View?>(R.id.uiViewTemp)
        milesText = findViewById<TextView?>(R.id.tv_miles)
        locationImage = findViewById<AppCompatImageView?>(R.id.image_location)
        storeNameText = findViewById<TextView?>(R.id.tv_store_name)
        storeAddressText = findViewById<TextView?>(R.id.tv_store_address)
        phoneNumberText = findViewById<TextView?>(R.id.tv_phone_number)
        saveAddressButton = findViewById<TextView?>(R.id.btn_save_address)
        openingTimesList = findViewById<RecyclerView?>(R.id.rvOpeningTimes)
        contactLayout = findViewById<ConstraintLayout?>(R.id.constraint_contact)
        val nestedScrollView =
            findViewById<NestedScrollView?>(R.id.nested_scroll)
        val mapFragmentContainer =
            findViewById<FrameLayout?>(R.id.mapContainer)
        bottomSheet = findViewById<ConstraintLayout?>(R.id.bottomSheet)
        bottomButtonContainer =
            findViewById<ConstraintLayout?>(R.id.bottomButtonContainer)
        saveAddressButton?.setOnClickListener(
            ActionClickListener(
                this, 5
            )
        )

        // Each extra is read only when present, so a missing extra leaves its field null rather
        // than setting a default.
        if (intent.hasExtra("flowStartFrom")) {
            flowStartFrom = intent.getBooleanExtra("flowStartFrom", false)
        }

        if (intent.hasExtra("storeId")) {
            // INITIAL_VALUE is 0, which fails the greater-than-zero check in the fallback lookup
            // below.
            storeId = intent.getIntExtra("storeId", INITIAL_VALUE)
        }

        if (intent != null && intent.hasExtra("selectedPaymentType")) {
            selectedPaymentType = intent.getStringExtra("selectedPaymentType")
        }


        if (intent.hasExtra("orderId"))
            orderId = intent.getStringExtra("orderId")

        // Missing coordinates default to 0.0, so userLatLng is set to a LatLng even when no extras
        // were passed.
        val latitude = intent.getDoubleExtra("latitude",0.0)
        val longitude = intent.getDoubleExtra("longitude",0.0)
        userLatLng = LatLng(latitude, longitude)


        // ✅ 1. Prefer StoreInfo (no fallback needed)
        if (intent.hasExtra("StoreInfo")) {
            val storeJson = intent.getStringExtra("StoreInfo")
            storeModel = storeJson.fromJson(StoreModel::class.java)
        } else {
            // ✅ 2. Fallback only if StoreInfo is missing
            val json = AppPreferences.getStringOrNull(
                this, "Key.Local.Store.Information"
            )
            // The fallback list is a JSON array of LocalStoreInformationModel. The first entry
            // whose store id equals storeId supplies storeModel. With no match, or a storeId of
            // zero or less, storeModel stays null, and the view blocks below that need it are
            // skipped.
            if (json != null) {
                val type = object : TypeToken<ArrayList<LocalStoreInformationModel>>() {}.type
                val storeList: ArrayList<LocalStoreInformationModel>? =
                    Gson().fromJson(json, type)

                // Find store matching storeId
                if (storeId.intOrZero() > 0) {
                    storeList!!.firstOrNull { it.bootsStoreId == storeId }
                        ?.let { storeModel = it.storeModel }

                }
            }
        }


        if (intent.hasExtra("ContactDetails")) {
            contactDetails = intent.getStringExtra("ContactDetails")
        }

        if (intent.hasExtra("SelectedPaymentMethod")) {
            selectedPaymentMethod = intent.getStringExtra("SelectedPaymentMethod")
        }

        contactLayout?.setVisibility(View.VISIBLE)

        // Every view update in this block runs only when storeModel and its location are non-null.
        storeModel?.location?.apply {
            address?.let {
                val storeAddress=formatAddress(storeModel)
                storeAddressText?.text = storeAddress
                // Distance text and the location icon are hidden together when miles is null or
                // has no text.
                milesText?.text = storeModel?.miles?:""
                if (!(storeModel?.miles ?: "").hasText()) {
                    milesText?.visibility = View.GONE
                    locationImage?.visibility = View.GONE
                }
            }
            // The display name sets the text view and the activity title, and is passed to
            // announceTitle with the heading string.
            displayName.takeIf { it.hasText() }?.let {
                storeNameText?.text = it
                // Set the screen title to the store name
                title = it
                announceTitle(it, getString(R.string.str_heading))
            }
            contactDetails?.takeIf { it.phoneNumber.hasText() }
                ?.also { details ->
                    phoneNumberText?.let { textView ->
                        var phoneNumber: String = details.phoneNumber
                        // Capitalise the first character
                        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length != 1) {
                            val lowerCased = phoneNumber.lowercase(Locale.getDefault())
                            phoneNumber = lowerCased.substring(0, 1).uppercase(Locale.getDefault()) +
                                    lowerCased.substring(1)
                        }
                        textView.text = phoneNumber
                    }
                }
        }



        // The bottom buttons show unless the flowStartFrom extra was true.
        if (flowStartFrom ?: false) {
            bottomButtonContainer?.visibility = View.GONE
        } else bottomButtonContainer?.visibility = View.VISIBLE

        // ✅ Process valid opening hours
        val validHours = (storeModel?.location?.operationalHours)
            ?.filter { hours ->
                hours.day.hasText() && !hours.day.equals("null", true) &&
                        hours.openTime.hasText() && !hours.openTime.equals("null", true) &&
                        hours.closeTime.hasText() && !hours.closeTime.equals("null", true)
            }
            ?: arrayListOf()

        // ✅ Group consecutive days with same open/close time & create final opening list
        val openingTimeList = arrayListOf<StoreOperationalHoursModel>()

        if (validHours.isNotEmpty()) {
            // Merges only adjacent entries in list order. For example, Mon, Tue and Wed at 9-17,
            // then Thu and Fri at 9-20, then Sat at 10-16 become "Mon - Wed" 9-17, "Thu - Fri"
            // 9-20 and "Sat" 10-16. Equal times that are not adjacent stay separate rows.
            var currentStartDay = validHours[0].day
            var currentOpenTime = validHours[0].openTime
            var currentCloseTime = validHours[0].closeTime

            for (i in 1 until validHours.size) {
                val current = validHours[i]

                val isSameTimings =
                    currentOpenTime != null &&
                            currentCloseTime != null &&
                            current.openTime != null &&
                            current.closeTime != null &&
                            currentOpenTime == current.openTime &&
                            currentCloseTime == current.closeTime

                val bothNull =
                    currentOpenTime == null &&
                            currentCloseTime == null &&
                            current.openTime == null &&
                            current.closeTime == null



                // Otherwise the current range extends to the current day
                if (!isSameTimings && !bothNull) {
                    // close the previous range
                    val prevDay = validHours[i - 1].day
                    // Compares day names ignoring case, and writes a single day name when the
                    // range started and ended on the same day.
                    val rangeStr = if (!currentStartDay.equals(prevDay, true)) {
                        "$currentStartDay - $prevDay"
                    } else currentStartDay

                    openingTimeList.add(
                        StoreOperationalHoursModel(rangeStr, currentOpenTime, currentCloseTime)
                    )

                    // start new range
                    currentStartDay = current.day
                    currentOpenTime = current.openTime
                    currentCloseTime = current.closeTime
                }
            }

            // Add the last remaining range
            val lastDay = validHours[validHours.size - 1].day
            // The last open range is never closed inside the loop, so it is added here. With a
            // single valid entry, this adds the only row.
            val finalRange = if (!currentStartDay.equals(lastDay, true)) {
                "$currentStartDay - $lastDay"
            } else currentStartDay

            openingTimeList.add(
                StoreOperationalHoursModel(finalRange, currentOpenTime, currentCloseTime)
            )
        }

// ✅ Adapter binding
        openingTimesAdapter = OpeningTimesAdapter(this, openingTimeList)
        openingTimesList!!.layoutManager = LinearLayoutManager(this)
        openingTimesList!!.adapter = openingTimesAdapter

        // ✅ BottomSheetBehavior setup
        bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }!!

        // Uses the system display height, not the activity's window. For example, 2340 px gives
        // 2340 * 45 / 100 = 1053 px, set without animation.
        bottomSheetBehavior.setPeekHeight(
            Resources.getSystem().displayMetrics.heightPixels * 45 / 100, false
        )
        tempView?.visibility = View.VISIBLE
        val params =
            tempView!!.layoutParams
        // Starts the spacer at the same 45% as the peek height.
        params.height = Resources.getSystem().displayMetrics.heightPixels * 45 / 100
        tempView!!.setLayoutParams(params)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Extend AFTER fully expanded
                        val params =
                            tempView!!.layoutParams
                        // Height depends on the address text's current line count and
                        // flowStartFrom, so it is computed only once the sheet is fully expanded.
                        params.height = calculateSheetHeight(
                            this@ClickAndCollectStoreDetailsActivity
                        )
                        tempView!!.setLayoutParams(params)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        val params =
                            tempView!!.layoutParams
                        // Collapsed uses 43% of the screen height, while the initial size and the
                        // slide base use 45%.
                        params.height =
                            (Resources.getSystem().displayMetrics.heightPixels * 43) / 100
                        tempView!!.setLayoutParams(params)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset → 0 (collapsed) to 1 (expanded)

                // Base height when collapsed
                val baseHeight =
                    Resources.getSystem().displayMetrics.heightPixels * 45 / 100

                // Target height when expanded
                val maxHeight = calculateSheetHeight(
                    this@ClickAndCollectStoreDetailsActivity
                )

                // Linear interpolation from the 45% base toward calculateSheetHeight. For example,
                // with a base of 900, a max of 533 and an offset of 0.5, the height is 900 + (533
                // - 900) * 0.5 = 716.5, truncated to 716. The result can shrink as well as grow,
                // depending on which value is larger.
                val newHeight = (baseHeight +
                        (maxHeight - baseHeight) * slideOffset).toInt()


                // Apply new height
                val layoutParams = tempView!!.layoutParams
                layoutParams.height = newHeight
                tempView!!.layoutParams = layoutParams
            }
        })

        // ✅ Initialize MapFragment inside Activity
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        supportMapFragment?.getMapAsync(OnMapReadyCallback { gMap ->
            googleMap = gMap

            // Hides the compass, zoom buttons and map toolbar, and keeps all touch gestures
            // enabled.
            googleMap!!.uiSettings.apply {
                isCompassEnabled = false
                isZoomControlsEnabled = false
                isMapToolbarEnabled = false

                // Optional touch behaviours
                isScrollGesturesEnabled = true
                isZoomGesturesEnabled = true
                isRotateGesturesEnabled = true
                isTiltGesturesEnabled = true
            }

            // Leaves the callback before the camera move and marker if userLatLng is null.
            val currentLatLng = userLatLng ?: return@OnMapReadyCallback

            // The camera goes to the store's grid coordinates, while the marker is placed at
            // currentLatLng, the coordinates taken from the intent extras.
            storeModel?.let {
                // Move camera to the store and add a marker
                moveCameraToStore(it)

                googleMap!!.addMarker(
                    MarkerOptions()
                        .position(currentLatLng)
                        .icon(createMarkerIcon())
                )
            }
        })
    }

    /** Peek height of the store details sheet: 45% of the screen height. */
    fun calculatePeekHeight(): Int = Resources.getSystem().displayMetrics.heightPixels * 45 / 100

    /** Shows the store's name and address in the sheet. */
    fun showStoreDetails(model: StoreModel) {
        model.location?.displayName?.let { storeNameText?.text = it }
        storeAddressText?.text = formatAddress(model)
    }

    /**
     * Leaves out null and blank parts and joins the rest with ", ". For example, street "Street
     * A", blank town and postcode "B1" give "Street A, B1". A null model gives an empty string.
     */
    fun formatAddress(model: StoreModel?) =
        listOfNotNull(
            model?.location?.address?.street,
            model?.location?.address?.town,
            model?.location?.address?.postcode
        )
            .filter { it.isNotBlank() }
            .joinToString(", ")

    // ✅ Create a custom small marker
    fun createMarkerIcon(): BitmapDescriptor {
        // Scales the marker drawable to 32 by 56 dp without filtering; at density 3.0 that is 96
        // by 168 px.
        val originalBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_small_marker)

        val width = (32 * resources.displayMetrics.density).roundToInt()
        val height = (56 * resources.displayMetrics.density).roundToInt()

        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, false)

        return BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }

    fun moveCameraToStore(markerModel: StoreModel) {
        val lat = markerModel.location.address.gridLocation.latitude.toDouble()
        val lng = markerModel.location.address.gridLocation.longitude.toDouble()

        val latLng = LatLng(lat, lng)

        // Needs googleMap to be set, so it is only called from inside the getMapAsync callback.
        // Animates to zoom 13 over 500 ms with no completion callback.
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 13.0f), // zoom level
            500, // duration in ms
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Takes the order id from the "orderId" preference, not from the orderId field filled from
        // the intent.
        val orderId = AppPreferences.getStringOrNull(this, "orderId")
        /** Checkout Analytics - checkout step */
        CheckoutTracker.trackCheckoutStep(
            this,
            CheckoutLandingActivity.checkoutInitialiseResponse,
            "Checkout: CFS: Store details",
            orderId,
            selectedPaymentType
        )
        /** This event is fired when the user checks the store details of a Click to Collect order*/
        val map = HashMap<String, String>().apply {
            this["page_id"] = "Checkout: CFS: Store details"
        }

        // Sends a separate "view_store_details" event whose page_id matches the checkout step name
        // above.
        CheckoutTracker.trackPageOrEvent(
            this, null, "view_store_details",
            map
        )

    }

    companion object {
        private const val INITIAL_VALUE = 0

        /**
         * Picks a fixed dp height from the address line count and whether the bottom buttons are
         * hidden. For example, a two-line address with the buttons shown gives 224 dp, which is
         * 616 px at density 2.75. Before the address view is laid out its layout is null, and that
         * count passes through intOrZero.
         */
        fun calculateSheetHeight(activity: ClickAndCollectStoreDetailsActivity): Int {
            val lineCount = activity.storeAddressText?.layout?.lineCount.intOrZero()

            return if (activity.flowStartFrom ?: false) {
                // Bottom button container hidden
                when {
                    lineCount > 2 -> systemDpToPx(164f)    // 3 or more address lines
                    lineCount > 1 -> systemDpToPx(144f)    // 2 address lines
                    else -> systemDpToPx(124f)             // 1 address line
                }
            } else {
                // Bottom button container shown
                when {
                    lineCount > 2 -> systemDpToPx(246f)    // 3 or more address lines
                    lineCount > 1 -> systemDpToPx(224f)    // 2 address lines
                    else -> systemDpToPx(194f)             // 1 address line
                }
            }
        }

        // Converts dp to px using the system display density
        private fun systemDpToPx(dp: Float): Int =
            (dp * Resources.getSystem().displayMetrics.density).toInt()


    }
}
