/*
 * Builds the help screen inside the bottom-navigation container, then wires its email and call
 * buttons. onCreate inflates the layout into bottomnav_frameContainer and shows the ROI or UK call
 * text. It then builds four or five Klarna FAQ sections for a RecyclerView, fills the offer answer
 * in the collapsible views, and shows the Buy Again view only when rebuy is enabled. onClick sends
 * an email, or logs call tracking, runs a separate call timer and dials the number for the build.
 * The intent's timer goes through onStart before onResume, so it is marked interactive before it
 * is ended, and both steps repeat each time the screen returns to the foreground.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.model.KlarnaFaqContentModel;
import com.nornenix.flagship.android.app.model.KlarnaFaqModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.widget.CollapsableBoldView;
import com.calberel.android.framework.font.FontTextView;
import app.holding.HoldingPageUtils;
import app.klarna.faq.KlarnaFaqChildAdapter;
import app.ui.BottomNavActivity;
import app.appstate.NetworkHelper;

import java.util.ArrayList;

/**
 * Help and contact screen inside the bottom navigation shell. It shows collapsible help answers,
 * the Klarna FAQ list, and email and call buttons. It also marks and ends the LorvoFen timer
 * passed in by the previous activity.
 */
public class HelpAndContactActivity extends BottomNavActivity implements View.OnClickListener {
    /**
     * Every id is passed to populateCollapsibleAnswers, but only collapse_my_offer_view gets text.
     * The rest are looked up and left unchanged.
     */
    public final int[] collapseViewIds = new int[]{
            R.id.collapse_my_offer_view,
            R.id.collapse_vitamin_reminder_view,
            R.id.collapse_store_locator_view,
            R.id.collapse_appoinment_view,
            R.id.collapse_my_card_view,
            R.id.collapse_inbox_view,
            R.id.collapse_general_view,
            R.id.collapse_belritra_view,
            R.id.collapse_account_login_view
    };

    /**
     * The btt timer (LorvoFen Timer parcelized from previous Activity)
     */
    public Timer bttTimer;


    /**
     * The initial value.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Fills in the answers of the given collapsible view.
     * @param resId
     */
    public final void populateCollapsibleAnswers(int resId) {
        // Only the offer view is used, and it must hold both inner text views. Html.fromHtml
        // renders markup in the string resources as formatting rather than literal tags.
        CollapsableBoldView collapsableBoldView = this.findViewById(resId);
        if (resId == R.id.collapse_my_offer_view) {
            TextView offerIdFirstPartTextView = collapsableBoldView.findViewById(R.id.help_offer_id_first_part_two);
            TextView offerIdSecondPartTextView = collapsableBoldView.findViewById(R.id.help_offer_id_second_part_two);

            offerIdFirstPartTextView.setText(Html.fromHtml(this.getString(R.string.help_offer_answer_first_part_two)));
            offerIdSecondPartTextView.setText(Html.fromHtml(this.getString(R.string.help_offer_answer_second_part_two)));
        }
    }

    @Override
    public void onClick(View view) {
        // The email button passes one fixed recipient address to MultiLocationUtils.sendEmail.
        if (view.getId() == R.id.request_email_us_btn) {
            MultiLocationUtils.sendEmail(new String[]{"customercare_team@shop.example"}, null, this);
        } else if (view.getId() == R.id.btnCallus) {

            // The same click is logged twice: once as delimited names and values, pairing
            // nativepagename with app_HelpAndContact and action with shopapp_calluscta, and once
            // as a Firebase event. The Firebase event's userstate is always "guest" here.
            LogAndTrack.trackJoinedAction(this, "nativepagenameA1B@C~action", "app_HelpAndContactA1B@C~shopapp_calluscta");
            OmnitureTracker.logFirebaseEvent(this, "shopapp_calluscta", OmnitureTracker.buildDualBundle("nativepagename", "app_HelpAndContact", "userstate", "guest"));

            // LorvoFen - Call Us tracking
            Timer callUsTimer = LorvoFenTimerUtils.startTimer("Ntv Call Us");
            // callUsTimer is separate from bttTimer. It is started and marked interactive within
            // this click.
            LorvoFenTimerUtils.markInteractive(callUsTimer);
            // The timer is marked interactive at once and handed to TimerDispatchRunnable 100 ms later
            // on the main thread. It is not ended synchronously in this click.
            new Handler(Looper.getMainLooper()).postDelayed(new TimerDispatchRunnable(callUsTimer, 0), 100L);

            // The push tag is added before dialing, so it is set whichever number is dialed.
            PushNotificationHelper.addNotificationTag(this.getString(R.string.help_contact_phone_icon_tracker));
            // The same IS_ROI_BUILD flag chose the number shown in onCreate, so the number dialed
            // matches the number displayed.
            if (this.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                NetworkHelper.dialPhone(this, this.getString(R.string.gigya_account_login_issue_customer_care_contact_number_roi_new));
            } else {
                NetworkHelper.dialPhone(this, this.getString(R.string.gigya_account_login_issue_customer_care_contact_number_uk_new));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when the extra is absent, and it is still passed to LorvoFenTimerUtils in onStart
        // and onResume.
        bttTimer = this.getIntent().getParcelableExtra("BTT_TIMER");

        // Content goes into the parent's bottomnav_frameContainer, not through setContentView.
        // That container must exist after super.onCreate, or addView throws.
        LinearLayout container = findViewById(R.id.bottomnav_frameContainer);
        View newView = getLayoutInflater().inflate(R.layout.activity_help_contact, null);
        container.addView(newView);
        applyNavigationStyle(4);

        // Returning here skips all view setup, so no listeners or FAQ list are attached when the
        // activity is already finishing.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        // The casts assume both ids are FontTextViews in the layout; another view type throws
        // ClassCastException.
        TextView callUsDescTextView = (FontTextView)this.findViewById(R.id.textCantLoginDescCallUs);
        TextView callDescTextView = (FontTextView)this.findViewById(R.id.textCantLoginDesc);

        if(getResources().getBoolean(R.bool.IS_ROI_BUILD)){
            // The "Call " prefix is hardcoded, not taken from a resource.
            callUsDescTextView.setText("Call "+this.getString(R.string.gigya_account_login_issue_customer_care_contact_number_roi_new));
            callDescTextView.setText(this.getString(R.string.gigya_account_login_issue_customer_care_info_roi));
        } else {
            callUsDescTextView.setText("Call "+this.getString(R.string.gigya_account_login_issue_customer_care_contact_number_uk_new));
            callDescTextView.setText(this.getString(R.string.gigya_account_login_issue_customer_care_info_uk));
        }


        // Each content list alternates a question-only row (null answer) and an answer-only row
        // (null question), question first. Each section adds its list to listDataHeader in display
        // order.
        ArrayList<KlarnaFaqModel> listDataHeader = new ArrayList<>();

        ArrayList<KlarnaFaqContentModel> firstItem = new ArrayList<>();
        firstItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_who_is_klarna_Q1),null));
        firstItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_who_is_klarna_A1)));
        listDataHeader.add(new KlarnaFaqModel(getString(R.string.str_about_klarna_Title1), firstItem));

        ArrayList<KlarnaFaqContentModel> secondItem = new ArrayList<>();
        secondItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_payment_Q1),null));
        secondItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_payment_A1)));
        secondItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_payment_Q2),null));
        secondItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_payment_A2)));
        secondItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_payment_Q3),null));
        secondItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_payment_A3)));
        secondItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_payment_Q4),null));
        secondItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_payment_A4)));
        listDataHeader.add(new KlarnaFaqModel(getString(R.string.str_faq_klarna_Title2), secondItem));

        ArrayList<KlarnaFaqContentModel> thirdItem = new ArrayList<>();
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q1),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A1)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q2),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A2)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q3),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A3)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q4),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A4)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q5),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A5)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q6),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A6)));
        thirdItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Returns_Q8),null));
        thirdItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Returns_A8)));
        listDataHeader.add(new KlarnaFaqModel(getString(R.string.str_faq_klarna_Title3), thirdItem));

        ArrayList<KlarnaFaqContentModel> fourthItem = new ArrayList<>();
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q1),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A1)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q2),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A2)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q3),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A3)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q4),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A4)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q5),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A5)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q6),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A6)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q7),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A7)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q8),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A8)));
        fourthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_3_Q9),null));
        fourthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_3_A9)));
        listDataHeader.add(new KlarnaFaqModel(getString(R.string.str_faq_klarna_Title4), fourthItem));

        // Pay in 30 is added only outside ROI builds, so ROI shows four FAQ sections and other
        // builds show five.
        if(!getResources().getBoolean(R.bool.IS_ROI_BUILD)){
            ArrayList<KlarnaFaqContentModel> fifthItem = new ArrayList<>();
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q1),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A1)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q2),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A2)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q3),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A3)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q4),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A4)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q5),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A5)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q6),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A6)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q7),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A7)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q8),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A8)));
            fifthItem.add(new KlarnaFaqContentModel(getString(R.string.str_faq_klarna_Pay_in_30_Q9),null));
            fifthItem.add(new KlarnaFaqContentModel(null,getString(R.string.str_faq_klarna_Pay_in_30_A9)));

            listDataHeader.add(new KlarnaFaqModel(getString(R.string.str_faq_klarna_Title5), fifthItem));
        }

        // show the Klarna FAQ list
        KlarnaFaqChildAdapter expListAdapter = new KlarnaFaqChildAdapter(this, listDataHeader);

        // The LinearLayoutManager stacks the sections vertically. The list has items only if both
        // the adapter and the layout manager are set.
        RecyclerView expListView = (RecyclerView)this.findViewById(R.id.rv_collapse_klarna_faq_options);
        expListView.setAdapter(expListAdapter);
        expListView.setLayoutManager(new LinearLayoutManager(this));

        ((FontTextView)this.findViewById(R.id.btnCallus)).setOnClickListener(this);

        // This first pass sets the offer answer texts. The email listener is attached after it.
        for(int collapseViewId : collapseViewIds) {
            populateCollapsibleAnswers(collapseViewId);
        }

        TextView emailSend = this.findViewById(R.id.request_email_us_btn);

        emailSend.setOnClickListener(this);

        // This second pass over the same ids sets the same offer texts again, so the screen looks
        // as it did after the first pass.
        for(int collapseViewId : collapseViewIds) {
            populateCollapsibleAnswers(collapseViewId);
        }


        // Show the Buy Again FAQ only when rebuy is enabled
        CollapsableBoldView collapsableBuyAgainView = this.findViewById(R.id.collapse_buy_again_view);
        // isRebuyEnabled is read once in onCreate, so a later change is reflected only when the
        // activity is created again.
        if(HoldingPageUtils.isRebuyEnabled()) {
            collapsableBuyAgainView.setVisibility(View.VISIBLE);
        }
        else {
            collapsableBuyAgainView.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // pageName is set on the builder before build, and handlePageChange gets the same name on
        // every resume.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "HelpContact";
        // The timer is ended on every resume, not only the first, so coming back to the screen
        // calls endTimer again with the same bttTimer.
        builder.build().handlePageChange("HelpContact");
        // LorvoFen timer - stop
        LorvoFenTimerUtils.endTimer(bttTimer);
    }

    @Override
    public final void onStart() {
        // onStart runs before onResume, so on first display markInteractive reaches bttTimer
        // before endTimer does.
        super.onStart();
        // mark the LorvoFen timer interactive
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }

}
