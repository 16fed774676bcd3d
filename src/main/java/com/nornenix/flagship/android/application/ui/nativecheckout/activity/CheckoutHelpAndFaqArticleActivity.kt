package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.app.ui.home.activity.ArticleDismissListener
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.ActionClickListener
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.FAQSearchResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.CustomWebView
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutItemCache
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.chrometab.model.ChromeTabModel
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontButton
import com.calberel.android.framework.font.FontEditText
import com.calberel.android.framework.font.FontTextView

import adapters.FaqAdapter
import adapters.FaqDataHolder
import app.appstate.NetworkHelper
import app.browser.BrowserLauncher
import app.checkout2.CheckoutManager
import app.login.identity.LoginManager
import app.ui.DialogDismissRouter
import androidx.appcompat.graphics.drawable.UiHelpers
import state.UiState
import callbacks.ResultCallback2

import org.json.JSONObject

/**
 * Displays a specific help article in detail, including its content,
 * feedback options, and a list of popular FAQs for further assistance.
 *
 * This activity is part of the Help & FAQ flow and is responsible for presenting the answer
 * associated with a selected FAQ.
 *
 * It handles:
 * - Authenticating and fetching Synthetix tokens for API calls.
 * - Fetching article details for a selected related FAQ.
 * - Displaying related popular FAQs based on article content.
 * - Sending feedback (yes/no) for article usefulness.
 * - Launching external links inside a Chrome Custom Tab.
 *
 * Navigation:
 * - Can navigate to other `CheckoutHelpAndFaqArticleActivity` instances for related FAQs.
 *
 * Features:
 * - Loads and renders HTML content using `CustomWebView`.
 * - Implements link handling (`ArticleWebViewClient`, manually inserting links into TextView).
 * - Sends thumbs up/down feedback and displays confirmation UI.
 */
class CheckoutHelpAndFaqArticleActivity : ArticleFaqActivity() {
    private lateinit var article:ArticleFAQ
    private val customProgress by lazy { LoadingDialogManager.getInstance() }
    private lateinit var scrollView: NestedScrollView


    private lateinit var popularFaqList: RecyclerView
    var feedbackChoice = "Yes"
    lateinit var thumbsUpView: ImageView
    lateinit var thumbsDownView: ImageView
    // The same two views, under the names the feedback click listeners use.
    val imgViewThumbsUp: ImageView get() = thumbsUpView
    val imgViewThumbsDown: ImageView get() = thumbsDownView
    private lateinit var feedbackEditText: FontEditText


    private lateinit var answerWebView: CustomWebView
    private lateinit var answerTextView: FontTextView

    val synthetixPrefix = "synthetix:"

    private val faqAdapter by lazy {
        FaqAdapter(this) { faq ->
            feedbackEditText.setText("")
            // The selected FAQ is fetched as an article of its own, so the article that this
            // screen holds (its feedback label, the page name in onResume) stays as it is.
            loadFAQArticle(this, ArticleFAQ().apply {
                question = faq.content
                label = faq.id
            })
        }
    }

     /**
      * Decides which request tokenCallback3 sends after a token refresh: true runs the FAQ search,
      * false sends feedback. submitFeedback sets it to false and ensureTokenThenSearch sets it
      * to true before either requests a token.
      */
     private var useSearchCallback=true
     private var faqTokenRetried = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = findViewById<LinearLayout>(com.nornenix.flagship.android.app.ui.shop.R.id.bottomnav_frameContainer)
        layout.addView(layoutInflater.inflate(R.layout.activity_checkout_help_and_faq_article, null))
        LorvoFenTimerUtils.measurePage("Ntv Checkout Helpanswer")
        // Without a "faq_article" extra, setup stops here. The layout is already inflated, but no
        // views, listeners or requests are set up.
        val articleFAQ = intent.getSerializableExtra("faq_article") as ArticleFAQ? ?: return
        article =articleFAQ
        scrollView = findViewById(R.id.faq_article_scroll_view)
        popularFaqList = findViewById<RecyclerView>(R.id.rcv_popular_faq)

        val questionTextView = findViewById<FontTextView>(R.id.tv_faq_question)
        answerWebView = findViewById(R.id.web_view_faq_answer)
        answerTextView = findViewById(R.id.text_view_faq_answer)


        // The question is stored as HTML, so it is converted to plain text and trimmed before
        // display.
        questionTextView.setText(HtmlCompat.fromHtml(article.question,HtmlCompat.FROM_HTML_MODE_LEGACY).trim())
        toolbar.setNavigationContentDescription(getString(R.string.back))
        title=article.category
        announceTitle(article.category, getString(R.string.str_heading))
        val answer = article.answer
        // Only these exact tag strings match, so "<td class=x>" does not count. The plain text
        // "nornenix.com" also sends the answer to the WebView, and anything else is rendered as spans
        // in the TextView.
        if (answer.contains("<table>", ignoreCase = true) || answer.contains("<td>", ignoreCase = true) || answer.contains("<tr>", ignoreCase = true) || answer.contains("<th>", ignoreCase = true) || answer.contains("<tbody>", ignoreCase = true) || answer.contains("<thead>", ignoreCase = true) || answer.contains("<tfoot>", ignoreCase = true) || answer.contains("<li>", ignoreCase = true) || answer.contains("nornenix.com", ignoreCase = true)) {
            var modifiedHtml = answer;
            answerTextView.setVisibility(View.GONE);
            answerWebView.setVisibility(View.VISIBLE);


            // Setting Webview properties
            answerWebView.getSettings().setBuiltInZoomControls(true)
            answerWebView.getSettings().setDisplayZoomControls(false)
            answerWebView.webViewClient=ArticleWebViewClient(this)

            // Regex to find and modify any 'style' attribute that contains a 'width' property.
            // This regex is broad and will capture widths on any element.
            val regex = Regex("style=(['\"])(.*?)width:\\s*[\\d.]+\\s*(px|%|em|rem|vw|vh|vmin|vmax)?(.*?)\\1", RegexOption.IGNORE_CASE)

            // Each match has only its first width declaration rewritten. For example,
            // style="width: 800px; color: red" becomes style="width: 100%; color: red". Because
            // the lazy groups let "width:" appear anywhere, style="max-width:500px" becomes
            // style="max-width: 100%" too.
            modifiedHtml=regex.replace(modifiedHtml) { matchResult ->
                // Get the entire matched string (e.g., "style='width: 800px; color: red;'")
                val originalStyle = matchResult.value
                // Replace the original width with "width: 100%"
                val modifiedStyle = originalStyle.replaceFirst(Regex("width:\\s*[^;'\"]+"), "width: 100%")

                // Return the modified string to replace the original match
                matchResult.value.replace(originalStyle, modifiedStyle)
            }

            // With a null base URL, relative links and resources in the answer have nothing to
            // resolve against.
            answerWebView.loadDataWithBaseURL(null, modifiedHtml.trim(), "text/html", "UTF-8", null)
        } else {
            answerWebView.setVisibility(View.GONE)
            answerTextView.setVisibility(View.VISIBLE)
            val spannedText = Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT)
            // Trimming comes before getSpans, so span offsets refer to the trimmed text.
            val spannable = SpannableString(spannedText.trim())
            val spans = spannable.getSpans(0,spannable.length, URLSpan::class.java)
            for(span in spans){
                val start = spannable.getSpanStart(span)
                val end= spannable.getSpanEnd(span)
                val flags = spannable.getSpanFlags(span)
                val url = span.url

                // The ArticleLinkSpan takes the link's exact range and flags, so clicks on it are
                // routed through this activity.
                spannable.setSpan(ArticleLinkSpan(this,url), start, end, flags)
            }
            answerTextView.text = spannable
            // Without LinkMovementMethod, spans in a TextView never receive clicks.
            answerTextView.movementMethod = LinkMovementMethod.getInstance()
        }


        thumbsUpView = findViewById(R.id.faq_img_view_thumbs_up)
        thumbsDownView = findViewById(R.id.faq_img_view_thumbs_down)
        val feedbackContainerLayout = findViewById<LinearLayout>(R.id.faq_feedback_container)
        feedbackEditText = findViewById(R.id.et_faq_feedback)
        findViewById<LinearLayout>(R.id.faq_feedback_thumbs_down).setOnClickListener(FeedbackClickListener(0, feedbackContainerLayout, this))
        findViewById<LinearLayout>(R.id.faq_feedback_thumbs_up).setOnClickListener(ActionClickListener(2, feedbackContainerLayout, this))

        findViewById<FontButton>(R.id.btn_faq_send_feedback).setOnClickListener { submitFeedback() }
        val drawable = ContextCompat.getDrawable(this, R.drawable.recyclerview_line_divider)
        if (drawable != null) {
            drawable.setTint(getColor(R.color.help_and_faq_divider))
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            popularFaqList.addItemDecoration(divider)
        }


        popularFaqList.adapter = faqAdapter

        val returnToCheckoutCTA =findViewById<LinearLayout>(R.id.ll_return_to_checkout_CTA)
        val returnToCheckoutBtn =findViewById<FontButton>(R.id.btn_faq_ans_back_to_checkout)

        // In return-to-checkout mode the bottom navigation is hidden, and the button simply goes
        // back.
        if(intent.getBooleanExtra("showReturnToCheckout",false)){
            returnToCheckoutCTA.visibility = View.VISIBLE
            returnToCheckoutBtn.visibility=View.VISIBLE
            // A static flag stays set on CheckoutLandingActivity after this screen closes.
            CheckoutLandingActivity.returnToCheckoutFlag=true
            returnToCheckoutBtn.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            bottomNavView.visibility=View.GONE
        }else{
            returnToCheckoutCTA.visibility = View.GONE
            returnToCheckoutBtn.visibility=View.GONE
            bottomNavView.visibility= View.VISIBLE
            UiHelpers.setNavItemChecked(bottomNavView, 3, true)
        }


        ensureTokenThenSearch()
        // Keep at most five article screens open, closing the oldest ones
        CheckoutItemCache.items.add(this)
        while (CheckoutItemCache.items.size > 5) {
            (CheckoutItemCache.items.removeFirst() as CheckoutHelpAndFaqArticleActivity).finish()
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing on destroy keeps closed screens from counting toward the limit. An entry the
        // loop in onCreate already removed is simply not found here.
        CheckoutItemCache.items.remove(this)
    }

    override fun onResume() {
        super.onResume()
        val pageView = PageDataLayer()
        // The page name is built from the category of the article that this screen shows.
        val pageName = getString(R.string.omnitureCheckoutHelp, article.category)
        pageView.setPage_id(pageName)

        CheckoutTracker.trackPage(this, pageView, null)
    }

    private fun ensureTokenThenSearch() {
        val stored = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        // With no stored token or an expired one, the search runs from tokenCallback3 after a new
        // token is saved.
        if (stored == null || isTokenExpired()) {
            useSearchCallback = true
            CheckoutManager.getSynthetixSession(applicationContext, tokenCallback3)
        } else {
            val query = buildSearchQueryJson()
            CheckoutManager.searchFaqs(applicationContext, searchCallback,stored,query);
        }
    }

    fun submitFeedback() {
        var token=AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "", getString(R.string.common_ui_alert_InternetConnection), null, ArticleDismissListener(1), getString(R.string.alert_button_close), DialogDismissRouter(1))
        } else {
            // Dismissing before showing keeps repeated taps from stacking progress dialogs.
            customProgress.dismissDialog()
            customProgress.showDialog(this)
            // The token request hands off to tokenCallback3, which chooses search or feedback by
            // useSearchCallback. The progress dialog stays up until a callback dismisses it.
            if(token==null || isTokenExpired())
            {
                useSearchCallback = false
                CheckoutManager.getSynthetixSession(applicationContext, tokenCallback3);
            }
            else
            {
                val json = buildFeedbackJson()
                CheckoutManager.fetchPrivacyPolicy(applicationContext, feedbackCallback, token, getString(R.string.article_feedback), json, false)
            }
        }
    }




    private fun buildSearchQueryJson(): String {
        val json = JSONObject()
        val userId =LoginManager.getUserUid(this)
        json.put("channel", 14)
        json.put("autosuggest", true)
        // A user who is not logged in is sent as an empty string rather than omitted.
        json.put("userid", userId ?: "")
        json.put("count", 4)
        json.put("query", article.question)
        return json.toString()
    }

    private fun buildFeedbackJson(): String {
        val json = JSONObject()
        // The label identifies the article that this screen shows.
        json.put("label", article.label)
        val feedback = determineFeedback()
        json.put("feedback", feedback)
        json.put("text", feedbackEditText.text.toString().trim())
        return json.toString()
    }

    private fun determineFeedback(): String {
        return when {
            // The article's feedback id is sent for "Yes" or "No" when it is non-empty. Otherwise
            // the raw choice string itself is sent.
            feedbackChoice == "Yes" && article.yesFeedbackId.isNotEmpty() -> article.yesFeedbackId
            feedbackChoice == "No" && article.noFeedbackId.isNotEmpty() -> article.noFeedbackId
            else -> feedbackChoice
        }
    }


    private val tokenCallback3 = object : ResultCallback2 {
        override fun onSuccess(response: Any?) {
            val token = response as Token?
            showErrorBanner(false, true)
            // The success time is saved together with the token, whether or not the response
            // carried one.
            AppPreferences.putLongValue(this@CheckoutHelpAndFaqArticleActivity, "SYNTHETIX_API_TOKEN_SUCCESS_TIME", System.currentTimeMillis())
            AppPreferences.putPlainStringValue(this@CheckoutHelpAndFaqArticleActivity, "SYNTHETIX_API_TOKEN", token?.token)
            if (useSearchCallback)
            {
                val query = buildSearchQueryJson()
                CheckoutManager.searchFaqs(applicationContext, searchCallback, token?.token, query)
            }
            else
            {
                val json = buildFeedbackJson()
                CheckoutManager.fetchPrivacyPolicy(applicationContext, feedbackCallback, token?.token, getString(R.string.article_feedback), json, false)
            }
        }

        // A plain string success only closes the dialog, and the token is neither stored nor used.
        override fun onSuccess(response: String) {
            customProgress.dismissDialog()

        }

        override fun onError(responseCode: Int, message: String) {
            customProgress.dismissDialog()
            showErrorBanner(true, true)
        }

    }

    private val searchCallback = object : ResultCallback2 {
        override fun onSuccess(response: Any?) {
            val searchFAQResponse:FAQSearchResponse? = response as FAQSearchResponse?
            customProgress.dismissDialog();
            faqTokenRetried = false
            if (searchFAQResponse != null) {
                val faqList= arrayListOf<FaqDataHolder>();

                // Skip the first search result
                for(faq in searchFAQResponse.faqList.drop(DEFAULT_INDEX + 1))
                {
                    faqList.add(FaqDataHolder(faq.label,faq.question,faq.question))
                }

                faqAdapter.setQuestions(faqList);
            }
        }

        override fun onSuccess(responseMessage: String?) {
            customProgress.dismissDialog()
        }

        override fun onError(responseCode: Int, response: String?) {
            customProgress.dismissDialog()
            // Token rejected: clear it and search again with a new one, once
            if (responseCode == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFaqArticleActivity, "SYNTHETIX_API_TOKEN", null)
                ensureTokenThenSearch()
            } else {
                showErrorBanner(true, true)
            }
        }
    }

    private val feedbackCallback: ResultCallback2 = object : ResultCallback2 {
        override fun onSuccess(message: String?) {
            customProgress.dismissDialog()
            faqTokenRetried = false
            showFeedbackSuccess()
        }
        override fun onSuccess(response: Any?) {
            customProgress.dismissDialog()
            faqTokenRetried = false
            showFeedbackSuccess()
        }
        override fun onError(responseCode: Int, message: String?) {
            customProgress.dismissDialog()
            // Token rejected: clear it and resend the feedback with a new one, once
            if (responseCode == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFaqArticleActivity, "SYNTHETIX_API_TOKEN", null)
                // Clearing the token makes submitFeedback request a new one, and this flag makes
                // tokenCallback3 send the feedback rather than a search once the token arrives.
                useSearchCallback = false
                submitFeedback()
            } else {
                showErrorBanner(true, false)
            }
        }
    }

    // Shows the feedback confirmation after a successful submission
    private fun showFeedbackSuccess() {
        findViewById<LinearLayout>(R.id.faq_feedback_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feedback_question_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feedback_success_container).visibility = View.VISIBLE
        showErrorBanner(false, true)
    }


    companion object{
        const val DEFAULT_INDEX = 0
        fun loadFAQArticle(activity: CheckoutHelpAndFaqArticleActivity, related: ArticleFAQ){
            activity.fetchArticle(related){ response ->
                when(response){
                    is UiState.LoadingState -> {
                        activity.customProgress.dismissDialog()
                        activity.customProgress.showDialog(activity)
                    }
                    is UiState.SuccessState -> {
                        activity.customProgress.dismissDialog()
                        val articleResponse = response.data as ArticleFAQ
                        // The fetched fields are copied into the related article, which is then
                        // passed to the new screen.
                        related.category=articleResponse.category
                        related.question=articleResponse.question
                        related.answer=articleResponse.answer

                        val intent =  Intent()
                        intent.putExtra("faq_article", related)
                        // Passing the flag along keeps every screen in a chain of related articles
                        // in the same return-to-checkout mode.
                        intent.putExtra("showReturnToCheckout",activity.intent.getBooleanExtra("showReturnToCheckout",false))
                        LaunchIntentManager.openCheckoutHelpArticle(activity,intent)
                        // This screen stays open beneath the new one, scrolled back to the top.
                        activity.scrollView.smoothScrollTo(0,0)
                    }
                    is UiState.ErrorState ->  {
                        activity.customProgress.dismissDialog()
                        activity.scrollView.smoothScrollTo(0,0)
                        // The second argument is true only when the error message equals the
                        // search error string.
                        activity.showErrorBanner(true, activity.getString(R.string.help_and_faq_search_error) == response.errorMsg)
                    }
                }
            }
        }

        /**
         * Any exception from parsing the URL or launching the tab is swallowed, so a failing link
         * does nothing.
         */
        fun openLinkInChromeTab(activity:CheckoutHelpAndFaqArticleActivity,url:String) {
            try {
                val chromeTabModel = ChromeTabModel("", "", "", "", false, R.drawable.icon_tick_blue)
                BrowserLauncher.openChromeTab(Uri.parse(url), null, activity, chromeTabModel)
            }catch (ex: Exception){}
        }
    }

}
