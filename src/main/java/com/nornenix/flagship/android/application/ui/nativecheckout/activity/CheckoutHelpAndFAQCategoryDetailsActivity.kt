/*
 * Shows the questions of one help category in a checkout flow, lets the user search them, and
 * opens an article when a question is tapped. The full list comes either from a serialized list in
 * the launching intent or from CheckoutManager.getHelpFaqs. That call needs an API token kept in
 * AppPreferences; when the token is missing or expired, a session is requested first and
 * tokenCallback2 stores the new token before loading. Text of three or more characters schedules a
 * delayed search on a main-thread handler, and faqSearchCallback shows the results or falls back
 * to faqItems. The faqTokenRetried flag is shared by the load and search callbacks, so a status
 * 113 reset is retried only once until a success clears it.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import adapters.FaqAdapter
import adapters.FaqDataHolder
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import app.zalrobex.DispatchingClickListener
import app.deeplink3.ActivityClickListener
import app.home3.SwitchClickListener
import app.login.identity.LoginManager
import app.ui.ClickHandler
import callbacks.ResultCallback2
import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDialogListener
import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDismissListener2
import com.nornenix.flagship.android.app.ui.shop.fragment.TaggedRunnable
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.AllFAQ
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.AllFAQResponse
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.FAQSearchResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutItemBuffer
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.isNotNullOrEmpty
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontButton
import com.calberel.android.framework.font.FontTextView
import java.io.Serializable
import org.json.JSONObject
import state.UiState

/**
 * Uses fetchArticle, showErrorBanner, isTokenExpired, bottomNavView, toolbar, timeoutMillis and
 * announceTitle, which are not declared in this class and come from ArticleFaqActivity.
 */
public class CheckoutHelpAndFAQCategoryDetailsActivity : ArticleFaqActivity() {
    /**
     * Filled from the "faq_category" extra and used as the getHelpFaqs category, in the title and
     * in the tracked page id. It stays empty when the extra is absent.
     */
    var faqCategory: String = ""
    /**
     * Holds the category's full question list. Search results never go in here, so clearing the
     * search box or getting an empty search result can put this list back in the adapter.
     */
    private val faqItems = ArrayList<FaqDataHolder>()

    /**
     * The same manager shows every loading dialog here. Each show is preceded by dismissDialog, so
     * a dialog that is already open is closed before another is opened.
     */
    private val customProgress by lazy {
        LoadingDialogManager.getInstance()
    }

    /**
     * A tapped row becomes an ArticleFAQ whose label is the holder's id and whose question is its
     * content, and fetchArticle reports its progress as UiState values. Success opens the article
     * screen and passes on this screen's showReturnToCheckout flag. Error shows the banner, with
     * the second argument true only when errorMsg equals the search error string. Any other state
     * is ignored.
     */
    private val faqAdapter by lazy {
        FaqAdapter(this) { faqDataHolder ->
            val article = ArticleFAQ().apply {
                this.label = faqDataHolder.id
                this.question = faqDataHolder.content
            }
            fetchArticle(article) { uiState: UiState<ArticleFAQ?> ->
                when (uiState) {
                    is UiState.LoadingState ->{
                        customProgress.dismissDialog()
                        customProgress.showDialog(this@CheckoutHelpAndFAQCategoryDetailsActivity)
                    }
                    is UiState.SuccessState -> {
                        customProgress.dismissDialog()
                        val intent = Intent().apply {
                            putExtra("faq_article", uiState.data as Serializable)
                            putExtra(
                                "showReturnToCheckout",
                                getIntent().getBooleanExtra("showReturnToCheckout", false)
                            )
                        }
                        LaunchIntentManager.openCheckoutHelpArticle(
                            this@CheckoutHelpAndFAQCategoryDetailsActivity,
                            intent
                        )
                    }
                    is UiState.ErrorState -> {
                        customProgress.dismissDialog()
                        this@CheckoutHelpAndFAQCategoryDetailsActivity.showErrorBanner(
                            true,
                            getString(R.string.help_and_faq_search_error) == uiState.errorMsg
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called from both onCreate and onNewIntent. It binds the search box and cancel icon, sets the
     * heading and the list, and chooses between the return-to-checkout button and the bottom
     * navigation.
     */
    private fun setupViews() {
        searchFAQAutoComplete = findViewById(R.id.search_faq_autocomplete_tv)
        // The text is cleared before the watcher below is attached, so on first setup this does
        // not trigger it.
        searchFAQAutoComplete.setText("")
        cancelSearchImageView = findViewById(R.id.iv_cancel_faq_search)
        cancelSearchImageView.visibility = View.INVISIBLE
        cancelSearchImageView.setOnClickListener(SwitchClickListener(this, 2))
        searchFAQAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Example traces: "ab" shows the cancel icon and hides the banner but does not search.
            // "abc" cancels any pending search and posts a new one after timeoutMillis, so only
            // the last edit within that delay searches. An empty box cancels the pending search
            // and restores the full list.
            override fun afterTextChanged(s: Editable?) {
                val enteredText = s?.toString()?.trim() ?: ""
                if (enteredText.isEmpty()) {
                    showErrorBanner(false, true)
                    cancelSearchImageView.visibility = View.INVISIBLE
                    // Without this, a search posted for earlier text could still run after the box
                    // was cleared and replace the full list with stale results.
                    handler.removeCallbacks(searchRunnable)
                    // If the list has not loaded yet, or the load failed, the adapter is left as
                    // it is.
                    if (faqItems.isNotEmpty())
                        faqAdapter.setQuestions(faqItems)
                } else {
                    if (cancelSearchImageView.visibility == View.INVISIBLE) {
                        cancelSearchImageView.visibility = View.VISIBLE
                    }
                    if (enteredText.length>=3) {
                        handler.removeCallbacks(searchRunnable)
                        handler.postDelayed(searchRunnable, timeoutMillis)
                    } else {
                        showErrorBanner(false, true)
                    }
                }
            }
        })
        searchFAQAutoComplete.setOnEditorActionListener(SearchEditorActionListener(this, searchFAQAutoComplete))
        findViewById<FontTextView>(R.id.tv_frequently_asked_questions).text =
            getString(R.string.most_popular_questions, faqCategory)
        findViewById<FontTextView>(R.id.tv_help_faq_select_category).setOnClickListener(ActivityClickListener(this, 3))
        val faqRv = findViewById<RecyclerView>(R.id.rcv_checkout_faq)
        // The divider is tinted and added only when the drawable resolves. Otherwise the list is
        // shown without dividers.
        val myDivider: Drawable? = ContextCompat.getDrawable(this, com.nornenix.flagship.android.application.ui.nativecheckout.R.drawable.recyclerview_line_divider);
        if (myDivider != null) {
            myDivider.setTint(getColor(com.nornenix.flagship.android.application.ui.nativecheckout.R.color.help_and_faq_divider))
            val dividerItemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(myDivider);
            faqRv.addItemDecoration(dividerItemDecoration);
        }
        faqRv.adapter = faqAdapter
        val returnToCheckOutLayout: LinearLayout =
            findViewById<LinearLayout>(R.id.ll_return_to_checkout_CTA_faq)
        val returnToCheckout: FontButton = findViewById<FontButton>(R.id.btn_faq_back_to_checkout)
        // When the flag is true, the bottom navigation is hidden and the return button is shown.
        // Otherwise the button row is hidden and bottom navigation item 3 is marked checked. Both
        // branches require bottomNavView to be non-null.
        if (intent.getBooleanExtra("showReturnToCheckout", false)) {
            bottomNavView!!.visibility = View.GONE
            returnToCheckOutLayout.visibility = View.VISIBLE
            returnToCheckout.visibility = View.VISIBLE
            returnToCheckout.setOnClickListener(ClickHandler(this, 3))
        } else {
            returnToCheckOutLayout.visibility = View.GONE
            returnToCheckout.visibility = View.GONE
            bottomNavView!!.visibility = View.VISIBLE
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 3, true)
        }
    }

    /**
     * The token is read before the network check. Offline, only an alert appears and no loading
     * dialog is shown. Online, the dialog stays open until allFaqCallback or tokenCallback2
     * dismisses it.
     */
    private fun loadAllFaqs() {
        val token = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(
                this,
                "",
                getString(R.string.common_ui_alert_InternetConnection),
                null,
                MultiTargetDialogListener(2),
                getString(R.string.alert_button_close),
                MultiTargetDismissListener2(2)
            )
        } else {
            customProgress.dismissDialog()
            customProgress.showDialog(this)
            // A missing or expired token routes through tokenCallback2, which saves the new token
            // and then makes the same getHelpFaqs call.
            if (token == null || isTokenExpired()) {
                CheckoutManager.getSynthetixSession(applicationContext, tokenCallback2)
            } else {
                CheckoutManager.getHelpFaqs(
                    applicationContext,
                    allFaqCallback,
                    token,
                    faqCategory,
                    false
                )
            }
        }
    }

    /** Searches the FAQs for the query; the search box's delayed search calls this. */
    fun performFaqSearch(query: String) = searchFaqs(query)

    /**
     * Shows the screen's state for the search box: while not searching the search error banner is
     * hidden, and showAllQuestions puts the category's full question list back.
     */
    fun updateSearchResults(isSearching: Boolean, showAllQuestions: Boolean) {
        if (!isSearching) {
            showErrorBanner(false, true)
        }
        if (showAllQuestions) {
            faqAdapter.setQuestions(faqItems)
        }
    }

    /**
     * Builds the search request body. For example, the query "refund" is sent with channel 14,
     * autosuggest true, at most six results, and userid set to the signed-in uid or an empty
     * string when there is none.
     */
    private fun searchFaqs(enteredText: String) {
        val token = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        // This check uses the same stored token and expiry test as loadAllFaqs.
        if (token == null || isTokenExpired()) {
            // The query is sent again once the new session arrives.
            CheckoutManager.getSynthetixSession(applicationContext, searchSessionCallback { searchFaqs(enteredText) })
        } else {
            val params = JSONObject().apply {
                put("channel", 14)
                put("autosuggest", true)
                put("userid", LoginManager.getUserUid(this@CheckoutHelpAndFAQCategoryDetailsActivity) ?: "")
                put("count", 6)
                put("query", enteredText)
            }
            CheckoutManager.searchFaqs(
                applicationContext,
                faqSearchCallback,
                token,
                params.toString(),
            )
        }
    }

    override fun onBackPressed() {
        // Records on CheckoutLandingActivity that this screen was left with back, then lets the
        // normal back handling run.
        CheckoutLandingActivity.backPressed = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's layout is inflated into the container supplied by the base layout. This
        // must happen before setupViews, whose findViewById calls look up views from this layout.
        val layout = findViewById<LinearLayout>(com.nornenix.flagship.android.app.ui.shop.R.id.bottomnav_frameContainer)
        layout.addView(
            layoutInflater.inflate(
                R.layout.activity_checkout_help_and_faq,
                null
            )
        )

        LorvoFenTimerUtils.measurePage("Ntv Checkout HelpcategoryFAQ")

        // Without a category extra, the title and faqCategory keep their defaults.
        intent?.getStringExtra("faq_category")?.let {
            faqCategory = it
            toolbar.setNavigationContentDescription(getString(R.string.back))
            val titleMessage = getString(R.string.faq_category_title, it)
            title = titleMessage
            announceTitle(titleMessage, getString(R.string.str_heading))
        }
        setupViews()
        intent?.apply {
            // A passed-in list is shown directly with no network call. The cast assumes the extra
            // is a List of AllFAQ.
            if (hasExtra("termsAndConditionList")) {
                faqItems.clear()
                (getSerializableExtra("termsAndConditionList") as List<AllFAQ>).forEach {
                    faqItems.add(
                        FaqDataHolder(
                            it.label, it.category, it.question
                        )
                    )
                }
                faqAdapter.setQuestions(faqItems)
            } else {
                loadAllFaqs()
            }
        }
        // Keep at most five open instances of this screen, finishing the oldest ones
        with(CheckoutItemBuffer.items){
            add(this@CheckoutHelpAndFAQCategoryDetailsActivity)
            while (this.size > 5) {
                (removeFirst() as CheckoutHelpAndFAQCategoryDetailsActivity).finish()
            }
        }

        (toolbar as Toolbar?)?.setNavigationOnClickListener(DispatchingClickListener(this, 2))

    }

    /**
     * Removing this instance keeps the buffer from holding, and later finishing again, an activity
     * that is already destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CheckoutItemBuffer.items.remove(this)
    }

    /**
     * Unlike onCreate, this always reloads from the network and ignores any termsAndConditionList
     * extra. Because setIntent is not called, getIntent still returns the first intent, so
     * setupViews reads showReturnToCheckout from the original launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra("faq_category")?.let {
            faqCategory = it
            val titleMessage = getString(R.string.faq_category_title, it)
            title = titleMessage
            announceTitle(titleMessage, getString(R.string.str_heading))
        }
        setupViews()
        loadAllFaqs()
    }

    override fun onResume() {
        super.onResume()
        // The page is tracked on every resume, using the same formatted category title as the
        // screen title.
        val pageName = getString(R.string.faq_category_title, faqCategory)
        val pageDataLayer = PageDataLayer()
        pageDataLayer.setPage_id(pageName)
        CheckoutTracker.trackPage(this, pageDataLayer, null)
    }

    /**
     * Shared by loadAllFaqs and tokenCallback2. A result replaces faqItems, and through them the
     * list in the adapter.
     */
    private val allFaqCallback = object : ResultCallback2 {
        override fun onSuccess(result: Any?) {
            customProgress.dismissDialog()
            // Clearing the flag on success lets a later status 113 earn one more retry.
            faqTokenRetried = false
            showErrorBanner(false, true)
            result?.let { single ->
                val res = single as AllFAQResponse
                faqItems.clear()
                res.faqList.forEach {
                    faqItems.add(
                        FaqDataHolder(
                            it.label, it.category, it.question
                        )
                    )
                }
                faqAdapter.setQuestions(faqItems)
            }
        }

        // The string-only success path closes the dialog and leaves the list unchanged.
        override fun onSuccess(response: String?)=customProgress.dismissDialog()

        override fun onError(status: Int, error: String?) {
            customProgress.dismissDialog()
            // Status 113: drop the stored token and load again, once
            if (status == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQCategoryDetailsActivity, "SYNTHETIX_API_TOKEN", null)
                loadAllFaqs()
            } else
                showErrorBanner(true, false)
        }
    }

    /**
     * Runs after a session request made by loadAllFaqs. The loading dialog stays open on the
     * success path until allFaqCallback closes it.
     */
    private val tokenCallback2 = object : ResultCallback2 {
        override fun onSuccess(result: Any?) {
            val token = result as Token?
            if (token != null && !TextUtils.isEmpty(token.token)) {
                showErrorBanner(false, true)
                // The success time is stored before the token; both are saved under the keys that
                // loadAllFaqs and searchFaqs read.
                AppPreferences.putLongValue(
                    this@CheckoutHelpAndFAQCategoryDetailsActivity,
                    "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                    System.currentTimeMillis()
                )
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQCategoryDetailsActivity, "SYNTHETIX_API_TOKEN", token.token)
                CheckoutManager.getHelpFaqs(
                    applicationContext,
                    allFaqCallback,
                    token.token,
                    faqCategory,
                    false
                )
            } else {
                // A null token or an empty token string counts as a failure.
                customProgress.dismissDialog()
                showErrorBanner(true, true)
            }
        }

        override fun onSuccess(response: String)=customProgress.dismissDialog()


        override fun onError(status: Int, error: String) {
            customProgress.dismissDialog()
            showErrorBanner(true, true)

        }
    }

    /**
     * Search results are shown in the adapter but never saved into faqItems.
     */
    private val faqSearchCallback = object : ResultCallback2 {
        override fun onSuccess(result: Any?) {
            customProgress.dismissDialog()
            faqTokenRetried = false
            val updatedQuesList = ArrayList<FaqDataHolder>()
            result?.let { single ->
                val res = single as FAQSearchResponse
                res.faqList?.forEach {
                    // Search results carry an empty category, unlike the items loaded for the
                    // category.
                    val faqHolder = FaqDataHolder(it.label!!, "", it.question!!)
                    updatedQuesList.add(faqHolder)
                }
            }
            if (updatedQuesList.isNotNullOrEmpty()) {
                showErrorBanner(false, true)
                faqAdapter.setQuestions(updatedQuesList)
            } else{
                // The text is re-checked because the user may have shortened it while the request
                // was running. The banner appears only if the box still holds three or more
                // characters, and the full list is restored either way.
                if(searchFAQAutoComplete.getText().length>=3) {
                    showErrorBanner(true, true)
                }
                faqAdapter.setQuestions(faqItems)
            }
        }

        override fun onSuccess(response: String?)=customProgress.dismissDialog()
        override fun onError(status: Int, error: String?) {
            customProgress.dismissDialog()
            // Status 113: drop the stored token and repeat the search, once
            if (status == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                // With the token cleared, searchFaqs requests a new session and then sends the
                // search again.
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQCategoryDetailsActivity, "SYNTHETIX_API_TOKEN", null)
                // The retry reads the box as it is now rather than the query that failed. If it
                // holds fewer than three characters, no retry is sent and faqTokenRetried stays
                // true.
                val enteredText = searchFAQAutoComplete.text.toString().trim()
                if (enteredText.length >= 3)
                    searchFaqs(enteredText)
            } else {
                showErrorBanner(true, true)
            }
        }
    }

    /**
     * Bound to the main looper so the posted search runs on the UI thread. The text watcher posts
     * and removes searchRunnable on it to delay searches.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = TaggedRunnable(this, 1)
    /**
     * Shared by allFaqCallback and faqSearchCallback, so a retry used by one counts for the other
     * until either succeeds.
     */
    private var faqTokenRetried = false
    /**
     * Assigned in setupViews. Reading it earlier, for example from a callback that fires before
     * setup, throws UninitializedPropertyAccessException.
     */
    lateinit var searchFAQAutoComplete: ShopAutoCompleteTextView
    lateinit var cancelSearchImageView: ImageView

    companion object {
        const val DEFAULT_INT = 0
    }
}
