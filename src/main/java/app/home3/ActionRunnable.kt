/*
 * Runs one of five unrelated tasks chosen by the integer mode, casting target and argument to the
 * types that branch expects. Modes 0 and 1 change banner and section visibility on two home
 * fragments, mode 2 passes card points from one fragment to another, and mode 4 persists app
 * events unless FensaTix has marked AppEventsManager as crashed. Mode 3 does most of the work in
 * two phases. It first turns a JSON content response into an ordered list of items in
 * mResponseModel. It then reads that list's elementsList to append text views, dividers and
 * buttons to the activity's returnHeaderLayout. Android allows views to be changed only on the
 * thread that created them, so modes 0 to 3 must run there.
 */
package app.home3

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.telreza.TelreZaFragment
import app.fensatix.FensaTix
import app.instore3.InStoreElsaRoFragment
import app.navigation2.AppEvent2
import app.orders.ui.ReturnLinkClickListener
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment
import com.nornenix.flagship.android.app.ui.shop.R
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity
import com.nornenix.flagship.android.app.ui.shop.model.AemOrderReturnContentDataModel
import com.nornenix.flagship.android.app.ui.shop.model.AemOrderReturnContentResponseModel
import com.nornenix.flagship.android.app.ui.shop.model.AemOrderReturnContentTempModel
import com.nornenix.flagship.android.app.utils.ContentListUtils
import com.nornenix.flagshiproi.android.R.id as ResourceIds
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsManager
import com.google.gson.Gson
import com.calberel.android.framework.font.FontTextView
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several unrelated actions chosen by mode. target and argument are cast to the types
 * that mode expects, so a mismatch throws ClassCastException. Modes other than 0 to 4 do nothing.
 */
class ActionRunnable(val mode: Int, val target: Any, val argument: Any) : Runnable {
    /**
     * Picks a single branch by mode. No branch shares state with another, and nothing is returned,
     * so each branch's effect is only on the objects it casts.
     */
    override fun run() {
        val target = target
        val argument = argument
        when (mode) {
            0 -> {
                val homeFragment2 = target as HomeFragment2
                val appEvent2 = argument as AppEvent2
                // While the network is disconnected, the no-internet banner is shown on every run.
                // When connected, the restored banner is shown only if homePageLayout already
                // holds a view with id 10001, so a connect event is ignored when no such view
                // exists.
                if (!appEvent2.isConnected) {
                    homeFragment2.showNoInternetBanner()
                } else if (homeFragment2.binding.homePageLayout.findViewById<View?>(10001) != null) {
                    homeFragment2.showInternetRestoredBanner()
                }
            }

            1 -> {
                // In this branch the argument must be a boxed Boolean holding the switch state,
                // and the target must be the rebuy fragment.
                val rebuyHomeFragment = target as RebuyHomeFragment
                val isSwitchOn = argument as Boolean
                // The layout is the widget's bound layout (binding_1) and the collapsed view is
                // rebuy_parent. The parent may be null, so it is updated only through safe calls.
                val reSpendCurrencyLayout = rebuyHomeFragment.binding.secondLayout.parent as View?
                if (isSwitchOn) {
                    // Writes the switch state into the binding variable with id 17. setVariable
                    // reports whether the binding knew that id, and the result is ignored here.
                    rebuyHomeFragment.binding.setVariable(17, true)
                    reSpendCurrencyLayout?.visibility = View.VISIBLE
                    // secondLayout is made visible along with its parent, because a child of a
                    // GONE parent stays hidden whatever its own visibility is.
                    rebuyHomeFragment.binding.secondLayout.visibility = View.VISIBLE
                    // The height is written straight into rebuy_parent's existing layout params,
                    // so findViewById must find that view in rootView3 or this line throws.
                    rebuyHomeFragment.rootView3.findViewById<View>(ResourceIds.rebuy_parent).layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    // The off path calls hideRebuyViews before hiding the parent. It does not set
                    // secondLayout's own visibility, because hiding its parent already removes it
                    // from the screen.
                    rebuyHomeFragment.hideRebuyViews()
                    reSpendCurrencyLayout?.visibility = View.GONE
                    rebuyHomeFragment.binding.setVariable(17, false)
                    // A height of 0 collapses rebuy_parent, and turning the switch on restores
                    // WRAP_CONTENT.
                    rebuyHomeFragment.rootView3.findViewById<View>(ResourceIds.rebuy_parent).layoutParams.height = 0
                }
            }

            // The roles are reversed compared with the other modes here: the target is the
            // fragment whose cardPoints are read, and the argument is the fragment that receives
            // them.
            2 -> (argument as TelreZaFragment).updateCardPoints((target as InStoreElsaRoFragment).cardPoints)
            3 -> {
                // The target is the parse task, and the activity reached through it supplies the
                // dialog manager, assets, type strings, spacing helpers and the layout that
                // receives the built views.
                val orderReturnParseTask = target as OrderReturnActivity.OrderReturnParseTask
                val orderResponse = argument as String
                val orderReturnActivity = orderReturnParseTask.activity

                // The dialog is dismissed before any parsing, so it closes even when the response
                // yields no items or a JSONException stops the parse.
                orderReturnActivity.shopManager.dismissDialog()
                // The response model is built fresh on each run. Parsing sets either its error
                // text, its elementsList, or both, and rendering below reads only elementsList.
                val mResponseModel = AemOrderReturnContentResponseModel()
                // Items are appended in element order. When an attribute key follows a base key,
                // the last item in the list is edited in place instead of a new one being added.
                val filteredList: ArrayList<AemOrderReturnContentDataModel> = ArrayList()
                try {
                    val gson = Gson()
                    // Gson is used only to read elementsOrder. The same string is parsed again as
                    // a JSONObject below, so the entries under "elements" can be looked up by key.
                    val tempModel = gson.fromJson(
                        orderResponse,
                        AemOrderReturnContentTempModel::class.java
                    )

                    // elementsOrder must be present and non-empty. Otherwise only the error text
                    // is set, and elementsList is not assigned on this path.
                    if (tempModel != null && tempModel.elementsOrder != null && tempModel.elementsOrder!!.size > 0) {
                        // The JSONObject constructor throws JSONException on malformed text, which
                        // jumps to the catch below and skips all of the item building.
                        val jsonObject = JSONObject(orderResponse)

                        if (jsonObject.has("elements")) {
                            val elements = jsonObject.getJSONObject("elements")
                            var elementValues: JSONObject
                            val tempElementModel = AemOrderReturnContentDataModel()
                            var elementDataModel: AemOrderReturnContentDataModel

                            // firstText is the key of the item that later attribute keys may merge
                            // into. existText is the first key segment of the current group, used
                            // to decide when a divider goes in.
                            var firstText = ""
                            var existText = ""

                            // For example, the order title, step_button_text, step_button_link,
                            // note yields four things in turn. First a title textview, then a
                            // divider because "step" differs from "title". Then a step_button
                            // button that receives the text and, on the next key, the link.
                            // Finally a divider and a note textview.
                            for (elementOrder in tempModel.elementsOrder!!) {
                                // Keys listed in elementsOrder but absent from elements are
                                // skipped, so the order list decides both which entries appear and
                                // in what sequence.
                                if (elements.has(elementOrder)) {
                                    // The key is split on underscores, for example
                                    // "step_button_text" into three parts. Keys with more than
                                    // four parts match none of the branches below and are dropped.
                                    val elementsKey = Pattern.compile("_").split(elementOrder)
                                    // getJSONObject throws JSONException when the value is not an
                                    // object. That ends the whole loop through the catch below, so
                                    // elementsList stays unassigned.
                                    elementValues = elements.getJSONObject(elementOrder)

                                    // A one-part key always starts a new textview item. It never
                                    // merges into the previous item, even when it repeats an
                                    // earlier key.
                                    if (elementsKey.size == 1) {
                                        if (filteredList.size > 0) {
                                            // A divider is added only between items, never first,
                                            // and only when the first key segment changes. The
                                            // comparison ignores case, so "Intro" after "intro"
                                            // adds no divider.
                                            if (!existText.equals(elementsKey[0], ignoreCase = true)) {
                                                existText = elementsKey[0]
                                                elementDataModel = AemOrderReturnContentDataModel()
                                                elementDataModel.elementKay = "divider"
                                                elementDataModel.controlType = "divider"
                                                filteredList.add(elementDataModel)
                                            }
                                        }
                                        elementDataModel = AemOrderReturnContentDataModel()
                                        elementDataModel.elementKay = elementOrder
                                        elementDataModel.controlType = "textview"
                                        elementDataModel.textValue =
                                            ContentListUtils.getValueOrEmpty(
                                                elementValues
                                            )
                                        filteredList.add(elementDataModel)
                                        // Both trackers take the full key, so a following
                                        // "title_colour" can merge into this item and a later key
                                        // starting with "title" stays in the same group.
                                        firstText = elementOrder
                                        existText = firstText
                                    } else if (elementsKey.size == 2) {
                                        // Merging needs a non-empty list, a colour, link or text
                                        // suffix, and firstText appearing anywhere in the key. The
                                        // check uses contains, so it matches a substring, not only
                                        // a prefix.
                                        if (filteredList.size > 0 && elementOrder.contains(firstText) && (elementsKey[1].equals(
                                                "colour",
                                                ignoreCase = true
                                            ) || elementsKey[1].equals(
                                                "link",
                                                ignoreCase = true
                                            ) || elementsKey[1].equals(
                                                "text",
                                                ignoreCase = true
                                            ))
                                        ) {
                                            // On a merge, the base key becomes the first segment
                                            // and is written back as the last item's elementKay.
                                            firstText = elementsKey[0]
                                            val elementDataItems =
                                                filteredList[filteredList.size - 1]
                                            val index = filteredList.size - 1
                                            elementDataItems.elementKay = firstText

                                            // The control type is decided again on every merge
                                            // from the whole key, so the key merged last decides
                                            // between button and textview.
                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            // Each attribute fills one field: colour goes to
                                            // color, link goes to link, and text goes to
                                            // textValue. A later key with the same suffix
                                            // overwrites the earlier value.
                                            if (elementsKey[1].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[1].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            // The edited item was already last, so removing it and
                                            // adding it again leaves the list order as it was. The
                                            // object itself was changed in place above.
                                            filteredList.removeAt(index)
                                            filteredList.add(elementDataItems)
                                        } else {
                                            // This path handles a two-part key that cannot merge.
                                            // It opens a new item, first adding a divider if the
                                            // first segment differs from the current group.
                                            if (filteredList.size > 0) {
                                                if (!existText.equals(
                                                        elementsKey[0],
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    existText = elementsKey[0]
                                                    elementDataModel =
                                                        AemOrderReturnContentDataModel()
                                                    elementDataModel.elementKay = "divider"
                                                    elementDataModel.controlType = "divider"
                                                    filteredList.add(elementDataModel)
                                                }
                                            }
                                            // With an attribute suffix, the new item is keyed by
                                            // its first segment alone, so "faq_text" becomes
                                            // "faq". Any other suffix keeps both parts, so
                                            // "faq_heading" stays "faq_heading".
                                            if (elementsKey[1].equals("link", ignoreCase = true) || elementsKey[1].equals(
                                                    "colour",
                                                    ignoreCase = true
                                                ) || elementsKey[1].equals(
                                                    "text",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                firstText = elementsKey[0]
                                            } else {
                                                firstText =
                                                    elementsKey[0] + "_" + elementsKey[1]
                                            }
                                            val elementDataItems =
                                                AemOrderReturnContentDataModel()
                                            elementDataItems.elementKay = firstText

                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            // Any suffix other than colour or link, including one
                                            // such as "heading", puts the entry's value into
                                            // textValue.
                                            if (elementsKey[1].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[1].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            filteredList.add(elementDataItems)
                                        }
                                    } else if (elementsKey.size == 3) {
                                        // Three-part keys follow the same rules shifted by one
                                        // segment: the third part is the attribute, and the first
                                        // two parts form the base key that can be merged into.
                                        if (filteredList.size > 0 && elementOrder.contains(firstText) && (elementsKey[2].equals(
                                                "colour",
                                                ignoreCase = true
                                            ) || elementsKey[2].equals(
                                                "link",
                                                ignoreCase = true
                                            ) || elementsKey[2].equals(
                                                "text",
                                                ignoreCase = true
                                            ))
                                        ) {
                                            // For example, "step_button_link" merged after
                                            // "step_button" keeps the key "step_button" and sets
                                            // that item's link.
                                            firstText = elementsKey[0] + "_" + elementsKey[1]
                                            val elementDataItems =
                                                filteredList[filteredList.size - 1]
                                            val index = filteredList.size - 1
                                            elementDataItems.elementKay = firstText

                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            if (elementsKey[2].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[2].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            filteredList.removeAt(index)
                                            filteredList.add(elementDataItems)
                                        } else {
                                            // The divider check still compares only the first
                                            // segment, so "step_a_text" followed by "step_b_text"
                                            // lands in one group with no divider between them.
                                            if (filteredList.size > 0) {
                                                if (!existText.equals(
                                                        elementsKey[0],
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    existText = elementsKey[0]
                                                    elementDataModel =
                                                        AemOrderReturnContentDataModel()
                                                    elementDataModel.elementKay = "divider"
                                                    elementDataModel.controlType = "divider"
                                                    filteredList.add(elementDataModel)
                                                }
                                            }
                                            // An attribute suffix keys the new item by its first
                                            // two segments. Otherwise all three segments are kept,
                                            // which lets later four-part keys merge into it.
                                            if (elementsKey[2].equals("link", ignoreCase = true) || elementsKey[2].equals(
                                                    "colour",
                                                    ignoreCase = true
                                                ) || elementsKey[2].equals(
                                                    "text",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                firstText =
                                                    elementsKey[0] + "_" + elementsKey[1]
                                            } else {
                                                firstText =
                                                    elementsKey[0] + "_" + elementsKey[1] + "_" + elementsKey[2]
                                            }
                                            val elementDataItems =
                                                AemOrderReturnContentDataModel()
                                            elementDataItems.elementKay = firstText

                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            if (elementsKey[2].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[2].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            filteredList.add(elementDataItems)
                                        }
                                    } else if (elementsKey.size == 4) {
                                        // Four-part keys are the last level handled: the fourth
                                        // part is the attribute, and the first three parts form
                                        // the base key.
                                        if (filteredList.size > 0 && elementOrder.contains(firstText) && (elementsKey[3].equals(
                                                "colour",
                                                ignoreCase = true
                                            ) || elementsKey[3].equals(
                                                "link",
                                                ignoreCase = true
                                            ) || elementsKey[3].equals(
                                                "text",
                                                ignoreCase = true
                                            ))
                                        ) {
                                            // The base key is rebuilt from three segments, so a
                                            // merged four-part key always leaves a three-part
                                            // elementKay.
                                            firstText =
                                                elementsKey[0] + "_" + elementsKey[1] + "_" + elementsKey[2]
                                            val elementDataItems =
                                                filteredList[filteredList.size - 1]
                                            val index = filteredList.size - 1
                                            elementDataItems.elementKay = firstText

                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            if (elementsKey[3].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[3].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            filteredList.removeAt(index)
                                            filteredList.add(elementDataItems)
                                        } else {
                                            // As in the shorter cases, a divider depends only on
                                            // the first segment, however deep the key is.
                                            if (filteredList.size > 0) {
                                                if (!existText.equals(
                                                        elementsKey[0],
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    existText = elementsKey[0]
                                                    elementDataModel =
                                                        AemOrderReturnContentDataModel()
                                                    elementDataModel.elementKay = "divider"
                                                    elementDataModel.controlType = "divider"
                                                    filteredList.add(elementDataModel)
                                                }
                                            }
                                            // An attribute suffix keys the item by three segments.
                                            // Any other suffix keeps all four, and that key cannot
                                            // be merged into, because no five-part keys are
                                            // handled.
                                            if (elementsKey[3].equals("link", ignoreCase = true) || elementsKey[3].equals(
                                                    "colour",
                                                    ignoreCase = true
                                                ) || elementsKey[3].equals(
                                                    "text",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                firstText =
                                                    elementsKey[0] + "_" + elementsKey[1] + "_" + elementsKey[2]
                                            } else {
                                                firstText =
                                                    elementsKey[0] + "_" + elementsKey[1] + "_" + elementsKey[2] + "_" + elementsKey[3]
                                            }
                                            val elementDataItems =
                                                AemOrderReturnContentDataModel()
                                            elementDataItems.elementKay = firstText

                                            if (elementOrder.contains("button")) {
                                                elementDataItems.controlType = "button"
                                            } else {
                                                elementDataItems.controlType = "textview"
                                            }

                                            if (elementsKey[3].equals("colour", ignoreCase = true)) {
                                                elementDataItems.color =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else if (elementsKey[3].equals(
                                                    "link",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                elementDataItems.link =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            } else {
                                                elementDataItems.textValue =
                                                    ContentListUtils.getValueOrEmpty(
                                                        elementValues
                                                    )
                                            }
                                            filteredList.add(elementDataItems)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Only the error text is set here. Execution still reaches the
                            // assignment below, so elementsList becomes the filtered form of an
                            // empty list.
                            mResponseModel.error =
                                "Custom error from Mobile App: There is no element list values to bind in UI"
                        }
                        // Rendering uses whatever filterDisplayableContent returns from
                        // filteredList, not filteredList itself.
                        mResponseModel.elementsList = ContentListUtils.filterDisplayableContent(
                            filteredList
                        )
                    } else {
                        mResponseModel.error =
                            "Custom error from Mobile App: There is no element orders list values to bind in UI"
                    }
                    // The whole response model, including all item texts and links, is serialized
                    // and written to the debug log on every successful parse.
                    val gson1 = Gson()
                    val json = gson1.toJson(mResponseModel)
                    Log.d("Custom_AEM_model", "parseAemOrderReturnResponse: $json")
                } catch (e: JSONException) {
                    // A JSONException is logged, and the run continues to rendering, which then
                    // depends only on whether elementsList was assigned before the failure.
                    Log.d("Error", e.toString())
                }

                // Views are built only when parsing assigned elementsList. Each run appends to
                // returnHeaderLayout, so running this mode twice shows every item twice.
                if (mResponseModel.elementsList != null) {
                    // Both fonts are loaded once per run, before the loop.
                    // Typeface.createFromAsset throws a RuntimeException if the named asset cannot
                    // be found.
                    val typesfaceRoboto = Typeface.createFromAsset(
                        orderReturnActivity.assets,
                        orderReturnActivity.resources.getString(R.string.font_robotoRegular)
                    )
                    val typesfaceBootsSharp = Typeface.createFromAsset(
                        orderReturnActivity.assets,
                        orderReturnActivity.resources.getString(R.string.font_boots_sharp_bold)
                    )
                    // Each item is tested against three separate type strings from the activity,
                    // ignoring case. An item that matches none of them produces no view.
                    for (orderDataItem in mResponseModel.elementsList!!) {
                        val controlType = orderDataItem.controlType
                        var textValue = orderDataItem.textValue
                        val link = orderDataItem.link

                        // Raw newlines are removed before HTML parsing, so line breaks in a text
                        // item must come from HTML tags such as br.
                        if (!TextUtils.isEmpty(textValue) && textValue.contains("\n")) {
                            textValue = textValue.replace("\n", "")
                        }

                        if (controlType.equals(orderReturnActivity.textViewType, ignoreCase = true)) {
                            val textNewView = FontTextView(orderReturnActivity)
                            // The value is read as HTML, so tags style the text. Entities such as
                            // &amp; become characters.
                            var result: CharSequence = Html.fromHtml(textValue)
                            // Block tags such as p leave newline characters at the end of the
                            // parsed text. This loop trims them so the vertical spacing comes only
                            // from addVerticalSpace.
                            while (result.isNotEmpty() && result[result.length - 1] == '\n') {
                                result = result.subSequence(0, result.length - 1)
                            }
                            textNewView.text = result
                            // A default text colour is set first. An item colour below replaces it
                            // only when that colour parses.
                            textNewView.setTextColor(orderReturnActivity.getColor(R.color.shop_row_text_color))

                            var isHeading = false
                            // A heading is detected by headingType appearing anywhere in
                            // elementKay, and it gets 18sp text in the bold font. Other text uses
                            // the regular font, at 12sp for footnotes or 16sp otherwise.
                            if (orderDataItem.elementKay.contains(orderReturnActivity.headingType)) {
                                textNewView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP, 18F
                                )
                                isHeading = true
                                textNewView.typeface = typesfaceBootsSharp
                            } else {
                                textNewView.typeface = typesfaceRoboto
                                // Footnotes need an exact match against footnoteType, ignoring
                                // case, unlike the substring test for headings.
                                if (orderDataItem.elementKay.equals(
                                        orderReturnActivity.footnoteType,
                                        ignoreCase = true
                                    )
                                ) {
                                    textNewView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        12F
                                    )
                                    orderReturnActivity.adjustLineSpacing(textNewView, 16)
                                } else {
                                    textNewView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        16F
                                    )
                                    orderReturnActivity.adjustLineSpacing(textNewView, 22)
                                }
                            }

                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. Any
                            // other string throws IllegalArgumentException, which is logged, and
                            // the default colour set above stays.
                            if (orderDataItem.color != null && !TextUtils.isEmpty(orderDataItem.color)) {
                                try {
                                    textNewView.setTextColor(
                                        Color.parseColor(
                                            orderDataItem.color
                                        )
                                    )
                                } catch (e: IllegalArgumentException) {
                                    Log.d("Error", e.toString())
                                }
                            }

                            // Headings get a spacer of limit both above and below. Other text gets
                            // a 60 spacer only below, so the gap between two paragraphs is 60.
                            if (isHeading) {
                                orderReturnActivity.addVerticalSpace(orderReturnActivity.limit)
                            }
                            orderReturnActivity.returnHeaderLayout.addView(textNewView)
                            if (isHeading) {
                                orderReturnActivity.addVerticalSpace(orderReturnActivity.limit)
                            } else {
                                orderReturnActivity.addVerticalSpace(60)
                            }
                        }

                        if (controlType.equals(orderReturnActivity.dividerType, ignoreCase = true)) {
                            // A divider is a full-width coloured LinearLayout whose height of 5 is
                            // in pixels, followed by a spacer of limit.
                            val viewDivider = LinearLayout(orderReturnActivity)
                            viewDivider.orientation = LinearLayout.VERTICAL
                            viewDivider.setBackgroundColor(orderReturnActivity.getColor(R.color.app_action_btn_disabled_color))
                            viewDivider.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                5
                            )
                            orderReturnActivity.returnHeaderLayout.addView(viewDivider)
                            orderReturnActivity.addVerticalSpace(orderReturnActivity.limit)
                        }

                        // Buttons use textValue as plain text without HTML parsing, shown in
                        // capitals in the bold font. Clicks go to a listener given the activity
                        // and this item's link.
                        if (controlType.equals(orderReturnActivity.buttonType, ignoreCase = true)) {
                            val button = Button(orderReturnActivity)
                            button.text = textValue
                            button.background = ContextCompat.getDrawable(
                                orderReturnActivity,
                                R.drawable.download_button_background_corner
                            )
                            button.setTextColor(orderReturnActivity.getColor(R.color.app_white_background))
                            button.isAllCaps = true
                            button.typeface = typesfaceBootsSharp

                            // The button and its 50 spacer are added before the listener is set.
                            // This order has no effect, because no click can arrive while this
                            // code is still running.
                            orderReturnActivity.returnHeaderLayout.addView(button)
                            orderReturnActivity.addVerticalSpace(50)
                            button.setOnClickListener(
                                ReturnLinkClickListener(
                                    orderReturnActivity,
                                    link
                                )
                            )
                        }
                    }
                }
            }

            4 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                // The argument is not cast here. It is passed as it is to persistEvents, so any
                // type checking happens inside that call.
                val appEvents = argument
                // Skipped once FensaTix marks AppEventsManager as crashing. Any throwable from
                // persisting is handed to FensaTix for that class instead of propagating.
                if (!FensaTix.isCrashed(AppEventsManager::class.java)) {
                    try {
                        EventStoreBridge.persistEvents(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(AppEventsManager::class.java, e)
                    }
                }
            }

            // Modes 5 to 8 and the other modes were copies of internal code of the Facebook login SDK,
            // ExoPlayer, Firebase Performance and the barcode SDK: the served libraries hold them
            // and nothing in the app builds an ActionRunnable with those modes, so they are not kept.
        }
    }
}
