/*
 * Turns a checkout initialise response into per-item analytics data and then into one product
 * string. populateTrackingMaps walks the order items and stores one event map and one variable map
 * per item in CheckoutLandingActivity.eventMaps and variableMaps, so list position i always
 * describes item i. buildProductString walks the same items again and reads those shared lists by
 * index. It therefore has to run after populateTrackingMaps for the same response, or the lists
 * can be shorter than the item list and the index lookup fails. The result is a ';'- and
 * ','-separated string holding one segment per item.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import app.database2.AppContextHolder

internal object OrderItemAnalytics {

    // Builds the product string from the maps filled by populateTrackingMaps
    @JvmStatic
    fun buildProductString(checkoutResponse: CheckoutInitialiseResponse): String {
        var products = ";"
        val orderDetails = checkoutResponse.orderDetails
        if (orderDetails != null) {
            orderDetails.orderItems?.let { items ->
                if (AddressUtils.isNotEmpty(items)) {
                    for ((index, item) in items.withIndex()) {
                        var contextData = ""
                        // This relies on populateTrackingMaps having added one variable map per
                        // item in the same order. Pairs are written as key=value and separated by
                        // '|'. HashMap iteration means they come out in no fixed order.
                        for ((variableKey, variableValue) in CheckoutLandingActivity.variableMaps[index]) {
                            contextData += "$variableKey=$variableValue" + "|"
                        }
                        // Removes the '|' left after the last pair. An empty map leaves
                        // contextData empty.
                        if (contextData.isNotEmpty()) contextData = contextData.dropLast(1)
                        var events = ""
                        for (entry in CheckoutLandingActivity.eventMaps[index]) {
                            // Values equal to 'not-set' are left out entirely, an empty value adds
                            // just the key, and any other value adds key=value. For example,
                            // event22 holding 4.5 becomes 'event22=4.5'.
                            if (entry.value == "" || entry.value == "" || entry.value == "not-set" || entry.value == "") {
                                if (entry.value == "") {
                                    events += entry.key + "|"
                                }
                            } else {
                                events += entry.key + "=" + entry.value + "|"
                            }
                        }
                        if (events.isNotEmpty()) events = events.dropLast(1)
                        val productCode = if (!item.partNumber.contains("") &&
                            !item.partNumber.contains("")
                        ) item.partNumber + ""
                        else item.partNumber
                        // The discounted unit price is used only when the item details and the
                        // discounted price both exist and the amount is non-zero. Every other case
                        // gives 0.0.
                        val totalProductPrice = if (item.item != null && item.unitDiscountedPrice != null) {
                            val originalPrice = item.unitDiscountedPrice.amount != 0.0

                            if (originalPrice) {
                                var amount = item.unitDiscountedPrice.amount
                                val currencyCode = orderDetails.outstandingOrderAmount.currencyCode
                                // Depending on the outstanding order's currency code, the amount
                                // is replaced by CheckoutTracker.convertPointsAmount's result.
                                if ("".equals(currencyCode, ignoreCase = true) && amount != 0.0) {
                                    CheckoutTracker.convertPointsAmount(AppContextHolder.application, amount).also { amount = it }
                                }
                                amount
                            } else 0.0
                        } else 0.0
                        // The price field is the unit amount times the quantity, so 4.5 and 2 give
                        // 9.0. The trailing ',;' starts the next item's segment and is trimmed
                        // after the loop.
                        products += "$productCode;${item.quantity};${(AddressUtils.doubleOrZero(totalProductPrice) * item.quantity.toDouble())};" +
                                events + ";" + contextData + ",;"
                    }
                }
            }
        }
        // Strip the trailing ",;"
        if (products.isNotEmpty()) products = products.dropLast(2)
        return products
    }

    /**
     * Rebuilds both shared lists from scratch for this response. When orderDetails or orderItems
     * is null or empty, both lists end up empty. Each loop adds exactly one map per item, in item
     * order, which is the index match that buildProductString and OrderItemKeyJoiner depend on.
     */
    @JvmStatic
    fun populateTrackingMaps(checkoutResponse: CheckoutInitialiseResponse) {
        CheckoutLandingActivity.eventMaps = arrayListOf()
        CheckoutLandingActivity.variableMaps = arrayListOf()
        val eventMap: ArrayList<HashMap<String, String>> = arrayListOf()
        var itemHashMap: HashMap<String, String>
        checkoutResponse.orderDetails?.orderItems?.let { items ->
            if (AddressUtils.isNotEmpty(items)) {
                for (item in items) {
                    itemHashMap = HashMap()
                    if (AddressUtils.hasText("")) {
                        itemHashMap["event3"] = ""
                    } else {
                        itemHashMap["event3"] = ""
                    }
                    if (AddressUtils.hasText("")) {
                        itemHashMap["event4"] = ""
                    } else {
                        itemHashMap["event4"] = ""
                    }
                    if (AddressUtils.hasText("not-set")) {
                        itemHashMap["event5"] = "not-set"
                    } else {
                        itemHashMap["event5"] = ""
                    }
                    if (AddressUtils.hasText("not-set")) {
                        itemHashMap["event6"] = "not-set"
                    } else {
                        itemHashMap["event6"] = ""
                    }

                    // Picks the first message whose code is ITEM_DROPSHIP, ignoring case. It is
                    // null when the item has no messages or none match.
                    val productLineInformation: BasketProductLineInformationMessages? = if (item.messages != null &&
                        AddressUtils.isNotEmpty(item.messages)
                    ) {
                        item.messages.filter { message -> message.messageCode.equals("ITEM_DROPSHIP", ignoreCase = true) }
                            .firstOrNull()
                    } else {
                        null
                    }
                    val event10: String = if (productLineInformation == null) {
                        ""
                    } else {
                        ""
                    }
                    if (AddressUtils.hasText(event10)) {
                        itemHashMap["event10"] = event10
                    } else {
                        itemHashMap["event10"] = ""
                    }

                    val event11: String = if (item.isFreeGift) {
                        ""
                    } else ""

                    if (AddressUtils.hasText(event11)) {
                        itemHashMap["event11"] = event11
                    } else {
                        itemHashMap["event11"] = ""
                    }

                    if (AddressUtils.hasText("not-set")) {
                        itemHashMap["event19"] = "not-set"
                    } else {
                        itemHashMap["event19"] = ""
                    }

                    // event22 carries the unit price amount as text. Without a unit price it is
                    // empty, and buildProductString then writes the bare key.
                    if (item.unitPrice != null) {
                        itemHashMap["event22"] = item.unitPrice.amount.toString()
                    } else {
                        itemHashMap["event22"] = ""
                    }

                    if (AddressUtils.hasText("not-set")) {
                        itemHashMap["event24"] = "not-set"
                    } else {
                        itemHashMap["event24"] = ""
                    }

                    // event64 carries the total discount amount. A missing discount gives an empty
                    // value, so only the key reaches the product string.
                    if (item.totalDiscount != null) {
                        itemHashMap["event64"] = item.totalDiscount.amount.toString()
                    } else {
                        itemHashMap["event64"] = ""
                    }

                    eventMap.add(itemHashMap)
                }
            }
        }
        // The event list is published only after every item has been processed, replacing the
        // empty list set at the start.
        CheckoutLandingActivity.eventMaps = eventMap

        // prepare hashmap items
        val hashMapList: ArrayList<HashMap<String, String>> = arrayListOf()

        // This second pass over the same items builds the variable maps. It must stay in step with
        // the first pass so that index i in both lists refers to item i.
        checkoutResponse.orderDetails?.orderItems?.let { items ->
            if (AddressUtils.isNotEmpty(items)) {
                for (item in items) {
                    val hashMap = HashMap<String, String>()
                    val partNumber = item.partNumber
                    if (AddressUtils.hasText(partNumber)) {
                        hashMap["eVar35"] = partNumber
                    } else {
                        hashMap["eVar35"] = ""
                    }
                    hashMap["eVar37"] = ""
                    hashMap["eVar38"] = "QUICK VIEW"
                    hashMap["eVar39"] = "not-set"
                    var hierarchy = ""
                    // The brand goes through TextSanitizer.stripDelimiters before it is stored. It
                    // is later embedded in buildProductString's output, where ';', '|' and '='
                    // separate fields.
                    if (item.item != null && AddressUtils.hasText(item.item.brand)) {
                        hierarchy = item.item.brand
                        hashMap["eVar40"] = TextSanitizer.stripDelimiters(hierarchy)
                    } else {
                        hashMap["eVar40"] = ""
                    }
                    var size =""
                    var colour = ""
                    // Only the first attribute is examined, so colour and size both depend on
                    // attributes[0]'s name alone.
                    if (item.item != null && item.item.attributes != null && AddressUtils.isNotEmpty(item.item.attributes)) {
                        colour = if ("colour".equals(item.item.attributes[0].attributeName, ignoreCase = true)) {
                            ""
                        } else ""
                        size = if ("size".equals(item.item.attributes[0].attributeName, ignoreCase = true)) {
                            ""
                        } else ""
                    }

                    val freeGiftString = if(item.isFreeGift) {""} else ""

                    // Applied promotions decide the left part and applicable promotions decide the
                    // right part. The two parts are joined with ' | '.
                    val promoString =
                        (if (!(item.orderItemLevelAppliedPromotions == null || 0 >= item.orderItemLevelAppliedPromotions.size)) "" else "") +
                        " | " +
                        (if (!(item.orderItemLevelApplicablePromotions == null || 0 >= item.orderItemLevelApplicablePromotions.size)) ""
                        else "")

                    val productLineInformation: BasketProductLineInformationMessages? = if (item.messages != null &&
                        AddressUtils.isNotEmpty(item.messages)
                    ) {
                        item.messages.filter { message -> message.messageCode.equals("ITEM_DROPSHIP", ignoreCase = true) }
                            .firstOrNull()
                    } else {
                        null
                    }

                    val dropshipString = if (productLineInformation == null) "" else ""


                    val pmedString = if (item.isPMED) {""} else ""
                        // eVar45 is a fixed-order path of eleven segments joined with ' > '. Each
                        // position carries a specific meaning for whatever reads it, so reordering
                        // or dropping a segment shifts every later field.
                        hashMap["eVar45"] = "not-set > " +
                                "${colour} > " +
                                "${size} > " +
                                "${"not-set"} > " +
                                "${"not-set"} > " +
                                "${freeGiftString} > " +
                                "not-set > " +
                                "${promoString} > " +
                                "${dropshipString} > " +
                                "${pmedString} >" +
                                " ${"not-set"}"


                    // eVar47 takes the code and type of the first applied promotion. For example,
                    // code SAVE10 with type PERCENT gives 'SAVE10 > PERCENT'. If either part lacks
                    // text, the key is left out of the map.
                    var eVar47 = if(item.orderItemLevelAppliedPromotions != null &&
                        item.orderItemLevelAppliedPromotions.size > 0) item.orderItemLevelAppliedPromotions[0].code else ""
                    var type = if(item.orderItemLevelAppliedPromotions != null &&
                        item.orderItemLevelAppliedPromotions.size > 0) item.orderItemLevelAppliedPromotions[0].type else ""
                    if (AddressUtils.hasText(eVar47) && AddressUtils.hasText(type)) {
                        eVar47 += " > $type"
                        hashMap["eVar47"] = eVar47
                    } else {
                        hashMap.remove("eVar47")
                    }
                    // eVar89 holds the item name after stripDelimiters. It falls back to 'not-set'
                    // when there are no item details or the name has no text.
                    if(item.item != null && AddressUtils.hasText(item.item.name)){
                        hashMap["eVar89"] = TextSanitizer.stripDelimiters(item.item.name)
                    }else{
                        hashMap["eVar89"] = "not-set"
                    }
                    if (item.unitPrice != null) {
                        // eVar98 is the unit price times the quantity, with a null quantity
                        // counting as 0.0. For example, 3.0 and 3 give '9.0'.
                        hashMap["eVar98"] =
                            (AddressUtils.doubleOrZero(item.unitPrice.amount) * (item.quantity?.toDouble()
                                ?: 0.0)).toString()
                    } else {
                        hashMap["eVar98"] = "not-set"
                    }
                    hashMap["eVar99"] = "not-set"
                    // eVar100 holds the discounted subtotal and eVar101 the unit price. Missing
                    // values become 'not-set' or empty, which buildProductString writes as
                    // 'key=not-set' or 'key=' respectively.
                    if(item.discountedSubTotal != null){
                        hashMap["eVar100"] = item.discountedSubTotal.amount.toString()
                    }else{
                        hashMap["eVar100"] = "not-set"
                    }
                    if (item.unitPrice != null) {
                        hashMap["eVar101"] = item.unitPrice.amount.toString()
                    } else {
                        hashMap["eVar101"] = ""
                    }
                    // These entries and eVar99 are fixed for every item, so each variable map
                    // carries them whatever the response holds.
                    hashMap["eVar102"] = "Acme" + ">" + "Acme"
                    hashMap["eVar112"] = "not-set>not-set"
                    hashMapList.add(hashMap)
                }
            }
        }
        // Replaces the list reset at the start, so index i now matches both item i and
        // eventMaps[i].
        CheckoutLandingActivity.variableMaps = hashMapList
    }
}
