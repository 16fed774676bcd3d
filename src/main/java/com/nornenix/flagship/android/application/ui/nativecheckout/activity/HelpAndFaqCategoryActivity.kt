/*
 * Shows a list of FAQ categories loaded from the network and opens a detail screen for the one
 * tapped. onCreate sets up the list and calls loadFaqCategories, which either gets a new session
 * through tokenCallback4 or uses the stored token to fetch categories directly. Both paths end in
 * categoryListCallback, which fills faqCategoryAdapter. The token stored under
 * "SYNTHETIX_API_TOKEN" is shared state: tokenCallback4 writes it along with its success time, and
 * categoryListCallback clears it on error 113 and retries once, guarded by faqTokenRetried.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import adapters.FaqAdapter
import adapters.FaqDataHolder
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultCallback2
import app.checkout2.CheckoutManager
import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.app.ui.shop.activity.DialogDismissClickListener
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import app.basket.listeners.DialogButtonListener
import app.appstate.NetworkHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HelpAndFaqCategoryActivity : ArticleFaqActivity() {
    private val customProgress by lazy {
        LoadingDialogManager.getInstance()
    }
    /**
     * Tapping any category other than selectedCategory opens the details screen for it and closes
     * this one. Tapping the category this screen was opened with just goes back: opened with
     * "Returns", tapping "Returns" calls onBackPressed.
     */
    val faqCategoryAdapter: FaqAdapter by lazy {
        FaqAdapter(this,{ data ->
            if (selectedCategory != data.content) {
                LorvoFenTimerUtils.measurePage("Ntv Checkout HelpcategoryFAQ")
                val intent = Intent()
                intent.putExtra("faq_category", data.content)
                intent.putExtra("showReturnToCheckout", this.intent.getBooleanExtra("showReturnToCheckout",false))
                // The target activity is named by a class-name string, so renaming or moving it
                // breaks navigation at runtime rather than at compile time.
                intent.setComponent(
                    ComponentName(
                        this,
                        "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity"
                    )
                )
                startActivity(intent)
                // Finishing here means Back from the details screen skips this picker.
                finish()
            }else{
                onBackPressed()
            }

        })
    }
    /**
     * Stays empty when the intent carries no faq_category, in which case every tap opens the
     * details screen.
     */
    var selectedCategory: String = ""
    /**
     * Limits the error-113 token reset to one automatic retry until a category load succeeds
     * again.
     */
    private var faqTokenRetried = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_faq_category)
        toolbar.setNavigationContentDescription(getString(R.string.back))
        toolbar?.title = getString(R.string.help_and_faq_select_category)
        announceTitle(
            getString(R.string.help_and_faq_select_category),
            getString(R.string.str_heading)
        )

        if (intent?.getStringExtra("faq_category") != null) {
            selectedCategory = intent.getStringExtra("faq_category")
                .toString()
        }

        val rcvFaqCategory = findViewById<RecyclerView>(R.id.rcv_checkout_faq_category)
        // The divider is added only when the drawable resolves; if it is null, the list shows
        // without dividers.
        val dividerItemDecoration =
            ContextCompat.getDrawable(this,R.drawable.recyclerview_line_divider)
                ?.let { divider ->
                    divider.setTint(getColor(R.color.help_and_faq_divider))
                    DividerItemDecoration(this, RecyclerView.VERTICAL).apply {
                        setDrawable(divider)
                    }
                }
        if (dividerItemDecoration != null) {
            rcvFaqCategory.addItemDecoration(dividerItemDecoration)
        }
        rcvFaqCategory.adapter = faqCategoryAdapter
        LorvoFenTimerUtils.measurePage("Ntv Checkout Helpcategory")
        loadFaqCategories()
    }

    override fun onResume() {
        super.onResume()
        val pageName =
            getString(
                R.string.faq_category_title,
                getString(R.string.help_and_faq_select_category)
            )
        val pageDataLayer = PageDataLayer()
        pageDataLayer.page_id = pageName
        CheckoutTracker.getInstance()
        CheckoutTracker.trackPage(
                this,
                pageDataLayer, null
            )
    }
    fun loadFaqCategories() {
        val faqToken = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        // When offline, the code only shows an alert: no progress dialog is shown and no request
        // is made.
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(
                this,
                "",
                getString(R.string.common_ui_alert_InternetConnection),
                null,
                DialogButtonListener(1),
                getString(R.string.alert_button_close),
                DialogDismissClickListener(2)
            )
        } else {
            // Dismissing first avoids stacking a second loading dialog if one is still open.
            customProgress.dismissDialog()
            customProgress.showDialog(this)
            // A new session is requested when no token is stored or the stored one has expired;
            // otherwise the stored token is reused.
            if (faqToken == null || faqToken != null && isTokenExpired()) {
                CheckoutManager.getSynthetixSession(
                    this.applicationContext,
                    tokenCallback4
                )
            } else {
                CheckoutManager.fetchFaqCategories(
                    this.applicationContext,
                    categoryListCallback,
                    faqToken
                )
            }
        }
    }
    private val categoryListCallback: ResultCallback2 =
        object : ResultCallback2 {
            // This overload only closes the dialog; only the String overload fills the list.
            override fun onSuccess(result: Any?) {
                customProgress.dismissDialog()
            }

            // The response must be a JSON array of objects that each have "id" and "category", and
            // category fills both of the holder's last two fields. For example,
            // [{"id":"7","category":"Returns"}] yields one holder ("7","Returns","Returns").
            // Malformed JSON or a missing key shows the error banner and leaves the adapter
            // unchanged.
            override fun onSuccess(response: String?) {
                customProgress.dismissDialog()
                // Reset on success so that a later 113 error can again trigger one retry.
                faqTokenRetried = false
                try {
                    val questions = ArrayList<FaqDataHolder>()
                    val faqs = JSONArray(response)
                    for (index in 0 until faqs.length()) {
                        val js = JSONObject(faqs[index].toString())
                        val questionsOne = FaqDataHolder(
                            js.getString("id"),
                            js.getString("category"),
                            js.getString("category")
                        )
                        questions.add(questionsOne)
                    }
                    faqCategoryAdapter.setQuestions(questions)
                } catch (e: JSONException) {
                    showErrorBanner(true, false)
                }
            }

            override fun onError(errorCode: Int, message: String?) {
                customProgress.dismissDialog()
                // Error 113: clear the stored token and load again, once
                if (errorCode == 113 && !faqTokenRetried) {
                    faqTokenRetried = true
                    AppPreferences.putPlainStringValue(
                        this@HelpAndFaqCategoryActivity,
                        "SYNTHETIX_API_TOKEN",
                        null
                    )
                    // With the token now null, this reload goes through getSynthetixSession. A
                    // second 113 in a row finds faqTokenRetried set and shows the banner.
                    loadFaqCategories()
                } else {
                    showErrorBanner(true, false)
                }
            }
        }

    /**
     * Only the Any overload continues the flow: it saves the token and its time, then fetches
     * categories, leaving the dialog open for categoryListCallback to close. The String overload
     * and onError only close the dialog, so on those paths no list loads and no banner shows.
     */
    private val tokenCallback4: ResultCallback2 =
        object : ResultCallback2 {
            override fun onSuccess(response: Any?) {
                // A null response saves a null token and fetches categories with null.
                val result = response as Token?
                val synthetixApiTokenSuccessTime = System.currentTimeMillis()
                AppPreferences.putLongValue(
                    this@HelpAndFaqCategoryActivity,
                    "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                    synthetixApiTokenSuccessTime
                )
                AppPreferences.putPlainStringValue(
                    this@HelpAndFaqCategoryActivity,
                    "SYNTHETIX_API_TOKEN",
                    result?.token
                )
                CheckoutManager.fetchFaqCategories(
                    applicationContext, categoryListCallback,
                    result?.token
                )
            }

            override fun onSuccess(response: String) {
                customProgress.dismissDialog()
            }

            override fun onError(errorCode: Int, message: String) {
                customProgress.dismissDialog()
            }
        }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
