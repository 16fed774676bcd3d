/*
 * Builds and submits a server-described form, either for a new product review or for a comment on
 * an existing review, chosen by the action extra read in onCreate. onCreate sends a GET for the
 * form description, and the matching callback parses its JSON into FieldsData entries in
 * fieldsMap, keyed by field name, while fieldsOrder keeps the server's order. buildFormFields then
 * adds views for each kept field to formContainer. Views are found again only through ids derived
 * from a field's position in fieldsOrder, so building, validation and submission must walk the
 * same order. The submit button's onClick validates, submitForm gathers the values and posts them,
 * and showResult replaces the form with a result screen.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import t0.AnalyticsTracker;
import callback.ResultCallback2;
import listener.ReviewActionListener;
import app.appstate.NetworkHelper;
import service.ServiceErrorHandler;
import app.ui.CookieActivity;
import app.storelocator.network.RequestHelper;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.BottomSheetAdapter;
import com.nornenix.flagship.android.app.ui.shop.manager.GetReviewCommentFormResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.GetReviewFormResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.PostReviewCommentResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.PostReviewResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;
import com.nornenix.flagship.android.app.ui.shop.model.GetSubmitReviewCommentResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GetSubmitReviewResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GetSubmitReviewResponse.FieldsData;
import com.nornenix.flagship.android.app.ui.shop.model.GetSubmitReviewResponse.Options;
import com.nornenix.flagship.android.app.ui.shop.model.PostSubmitReviewCommentResponse;
import com.nornenix.flagship.android.app.ui.shop.model.PostSubmitReviewResponse;
import com.nornenix.flagship.android.app.ui.shop.utils.ReviewCacheManager;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for the submit button only, because onClick ignores every other view.
 * It also serves as the ReviewActionListener, whose onReviewAction forwards picker choices to
 * onOptionSelected.
 */
public class WriteReviewCommentActivity extends CookieActivity implements ReviewActionListener, View.OnClickListener {

    /**
     * Set to this at the start of onCreate. dpToPx, the network calls and the callbacks reach
     * context, resources and assets through this field, so it must be set before any of them runs.
     */
    public WriteReviewCommentActivity activity;
    /**
     * Parent of every generated view. All later findViewById lookups for inputs (index + 100),
     * error labels (index + 200) and select rows (index + 300) search under it.
     */
    public LinearLayout formContainer;
    public NestedScrollView scrollView;
    public LinearLayout bottomLayout;
    public ConstraintLayout successLayout;
    public TextView submitButton;
    /**
     * Field name to parsed definition, holding only the fields the form callbacks keep. A name in
     * fieldsOrder that is missing here gets no views and is skipped by validation and submission
     * alike.
     */
    public HashMap<String, FieldsData> fieldsMap;
    /**
     * Picker dialog for the select field tapped last. A new one is built on each tap, and it is
     * dismissed by its close icon or by onOptionSelected.
     */
    public BottomSheetDialog bottomSheet;
    public RecyclerView optionsList;
    /**
     * Labels of the select field whose picker is open. onOptionSelected indexes it with the
     * adapter position it receives, so it must match the list the adapter was given.
     */
    public List<String> optionLabels;
    public int selectedIndex;
    public TextView selectedOptionView;
    /**
     * Compared with the review string. Any other value, including the comment action, takes the
     * comment path in every method that branches on it.
     */
    public String action = "";
    public String reviewId = "";
    public String fpKey;
    /**
     * When true in review mode, onCreate skips the form request and shows the already-submitted
     * result at once.
     */
    public boolean isProductReviewed = false;
    public GetFeedbackController feedbackController;
    /**
     * Shared between onClick and validateEmailField, because validateEmailField reports failure
     * only through this field. onClick resets it to false at the start of each submit.
     */
    public boolean hasValidationError;
    public LoadingDialogManager loadingDialogHelper;
    /**
     * Starts true. While it is true, the next arrow tap shows the disclaimer and scrolls to the
     * bottom; while it is false, the next tap hides the disclaimer again.
     */
    public boolean isExpanded;
    /**
     * Set the first time the terms screen returns true, so that later true results do not tick the
     * box again after the user has unticked it.
     */
    public boolean termsAccepted = false;
    /**
     * Field names in display order, replaced by each form callback. Position i gives the ids i +
     * 100, i + 200 and i + 300 used by every view lookup.
     */
    public JSONArray fieldsOrder;
    /**
     * Id of the checkbox whose text became the terms string. It stays 0 until such a checkbox is
     * built, and onActivityResult looks the box up through it.
     */
    public int termsCheckboxId = 0;
    public String pageName = "";
    /**
     * Field name to the label last picked for that select field. It is used only to prefill the
     * picker the next time that field is opened.
     */
    public final HashMap<String, String> selectedOptions = new HashMap<>();
    /**
     * Name of the select field whose picker is open, so that onOptionSelected stores the pick
     * under the right key.
     */
    public String currentFieldName = "";
    public String productId = "";
    public String productTitle = "";
    public String productThumbnailUrl = "";
    public static final int DEFAULT_ERROR_CODE = 0;

    /**
     * Handles the review form GET. The string overload does all the work, while the object
     * overload only casts. A HasErrors of "true" or any JSONException dismisses the loading dialog
     * and shows the service alert with code 1234. Otherwise the fields are parsed into fieldsMap
     * and buildFormFields draws them.
     */
    public final ResultCallback2 reviewFormCallback = new ResultCallback2() {

        @Override
        public final void onSuccess(Object obj) {
            GetSubmitReviewResponse response = (GetSubmitReviewResponse) obj;
        }

        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject dataObject;
                JSONArray optionsArray;
                JSONObject fieldsObject;
                JSONObject fieldObject;
                FieldsData fieldsData;
                Options option;
                ArrayList<Options> optionList;
                // HasErrors is read as text and parsed, so only "true" (in any letter case) counts
                // as an error. A missing HasErrors key throws, which leads to the catch and the
                // alert.
                boolean hasErrors = Boolean.parseBoolean(jsonObject.getString("HasErrors"));

                if (hasErrors) {
                    dismissLoading();
                    ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                            getString(R.string.service_error_alert_msg),
                            1234,
                            activity, true);
                } else {
                    // Stored on the activity rather than in a local, because onClick and
                    // submitForm later walk the same array to rebuild the view ids.
                    fieldsOrder = jsonObject.getJSONObject("Data").getJSONArray("FieldsOrder");
                    dataObject = jsonObject.getJSONObject("Data");
                    fieldsObject = dataObject.getJSONObject("Fields");

                    for (int i = 0; i < fieldsOrder.length(); i++) {
                        String fieldsOrderString = (String) fieldsOrder.get(i);
                        fieldsData = new FieldsData();
                        // getJSONObject throws if a name listed in FieldsOrder has no entry in
                        // Fields. That abandons the whole parse, so buildFormFields is never
                        // reached and the alert is shown instead.
                        fieldObject = fieldsObject.getJSONObject(fieldsOrderString);
                        // Every field must carry an Options array, which may be empty. Each option
                        // needs Label, Value and Selected, or the parse stops in the catch.
                        optionsArray = fieldObject.getJSONArray("Options");

                        optionList = new ArrayList<>();
                        for (int j = 0; j < optionsArray.length(); j++) {
                            option = new Options();
                            option.setLabel(optionsArray.getJSONObject(j).getString("Label"));
                            option.setValue(optionsArray.getJSONObject(j).getString("Value"));
                            option.setSelected(optionsArray.getJSONObject(j).getBoolean("Selected"));
                            optionList.add(option);
                        }

                        fieldsData.setOptions(optionList);
                        fieldsData.setType(fieldObject.getString("Type"));
                        // Any name containing useremail is forced to be required whatever the
                        // server sends. Every other field takes its Required flag as sent, and a
                        // missing flag throws.
                        if (fieldsOrderString.contains("useremail")) {
                            fieldsData.setRequired(true);
                        } else {
                            fieldsData.setRequired(fieldObject.getBoolean("Required"));
                        }
                        fieldsData.setLabel(fieldObject.getString("Label"));
                        fieldsData.setValue(fieldObject.getString("Value"));
                        // MinLength and MaxLength are kept as strings. addTextField,
                        // addTextAreaField and the text area check in onClick later turn them into
                        // numbers with Integer.parseInt.
                        fieldsData.setMinLength(fieldObject.getString("MinLength"));
                        fieldsData.setId(fieldObject.getString("Id"));
                        fieldsData.setDefault(fieldObject.getString("Default"));
                        fieldsData.setMaxLength(fieldObject.getString("MaxLength"));
                        // A label whose text is "null" is cleared, so the empty-label test below
                        // and the label fallbacks in addFieldLabel and addErrorMessage treat it as
                        // missing.
                        if (fieldsData.getLabel().equals("null")) {
                            fieldsData.setLabel("");
                        }

                        // Fields with no label that are not required are kept only when their name
                        // passes one of the name checks below. For example, with Label null and
                        // Required false, the name "userlocation" is kept, while "userlocation2"
                        // fails the exact match and is dropped.
                        if (fieldsData.getLabel().equals("") && !fieldsData.getRequired()) {
                            if (fieldsOrderString.contains("terms&condition") || fieldsOrderString.contains("termsandcondition")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.contains("useremail")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.equals("userlocation")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.equals("rating")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            }
                        } else if (!fieldsData.getId().equals("isratingsonly")) {
                            fieldsMap.put(fieldsOrderString, fieldsData);
                        }
                    }
                    // This method also dismisses the loading dialog, which onCreate showed before
                    // sending the request.
                    buildFormFields(activity, fieldsMap, fieldsOrder);
                }
            } catch (JSONException e) {
                dismissLoading();
                Log.d("WriteReviewCommentActivity", e.getMessage());
                ShopUtils.showAlert(getString(R.string.service_unavilable_error_title), getString(R.string.service_error_alert_msg),
                        1234, activity, true);
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            dismissLoading();
            Log.d("WriteReviewCommentActivity", "onFailure: " + errorCode);
            Log.d("WriteReviewCommentActivity", "onFailure: " + message);
            ShopUtils.showAlert(getString(R.string.service_unavilable_error_title), getString(R.string.service_error_alert_msg),
                    errorCode, activity, true);
        }
    };

    /**
     * Handles the comment form GET, with the same parsing, filtering and error handling as
     * reviewFormCallback. The one difference is that a labelled or required field is always kept,
     * with no isratingsonly exclusion.
     */
    public final ResultCallback2 commentFormCallback = new ResultCallback2() {

        @Override
        public final void onSuccess(Object obj) {
            GetSubmitReviewCommentResponse response = (GetSubmitReviewCommentResponse) obj;
        }

        @Override
        public final void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject fieldsObject;
                JSONObject dataObject;
                JSONObject fieldObject;
                FieldsData fieldsData;
                // As in the review callback, only a HasErrors text of "true" (in any case) aborts
                // with the alert. A missing key throws and leads to the same alert through the
                // catch.
                if (Boolean.parseBoolean(jsonObject.getString("HasErrors"))) {
                    dismissLoading();
                    ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                            getString(R.string.service_error_alert_msg),
                            1234,
                            activity, true);
                } else {
                    fieldsOrder = jsonObject.getJSONObject("Data").getJSONArray("FieldsOrder");
                    dataObject = jsonObject.getJSONObject("Data");
                    fieldsObject = dataObject.getJSONObject("Fields");
                    for (int i = 0; i < fieldsOrder.length(); i++) {
                        String fieldsOrderString = (String) fieldsOrder.get(i);
                        fieldsData = new FieldsData();
                        fieldObject = fieldsObject.getJSONObject(fieldsOrderString);
                        JSONArray optionsArray = fieldObject.getJSONArray("Options");
                        ArrayList<Options> optionList = new ArrayList<>();
                        for (int j = 0; j < optionsArray.length(); j++) {
                            Options options = new Options();
                            options.setLabel(optionsArray.getJSONObject(j).getString("Label"));
                            options.setValue(optionsArray.getJSONObject(j).getString("Value"));
                            options.setSelected(optionsArray.getJSONObject(j).getBoolean("Selected"));
                            optionList.add(options);
                        }
                        fieldsData.setOptions(optionList);
                        fieldsData.setType(fieldObject.getString("Type"));
                        if (fieldsOrderString.contains("useremail")) {
                            fieldsData.setRequired(true);
                        } else {
                            fieldsData.setRequired(fieldObject.getBoolean("Required"));
                        }
                        fieldsData.setLabel(fieldObject.getString("Label"));
                        fieldsData.setValue(fieldObject.getString("Value"));
                        fieldsData.setMinLength(fieldObject.getString("MinLength"));
                        fieldsData.setId(fieldObject.getString("Id"));
                        fieldsData.setDefault(fieldObject.getString("Default"));
                        fieldsData.setMaxLength(fieldObject.getString("MaxLength"));
                        if (fieldsData.getLabel().equals("null")) {
                            fieldsData.setLabel("");
                        }
                        if (fieldsData.getLabel().equals("") && !fieldsData.getRequired()) {
                            if (fieldsOrderString.contains("terms&condition") || fieldsOrderString.contains("termsandcondition")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.contains("useremail")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.equals("userlocation")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            } else if (fieldsOrderString.equals("rating")) {
                                fieldsMap.put(fieldsOrderString, fieldsData);
                            }
                        } else {
                            fieldsMap.put(fieldsOrderString, fieldsData);
                        }
                    }
                    buildFormFields(activity, fieldsMap, fieldsOrder);
                }
            } catch (JSONException e) {
                dismissLoading();
                Log.d("WriteReviewCommentActivity", "onFailure: " + e.getMessage());
                ShopUtils.showAlert(getString(R.string.service_unavilable_error_title), getString(R.string.service_error_alert_msg),
                        1234, activity, true);
            }
        }

        @Override
        public final void onFailure(int errorCode, String message) {
            dismissLoading();
            Log.d("WriteReviewCommentActivity", "onFailure: " + errorCode);
            Log.d("WriteReviewCommentActivity", "onFailure: " + message);
            ShopUtils.showAlert(getString(R.string.service_unavilable_error_title), getString(R.string.service_error_alert_msg),
                    errorCode, activity, true);
        }
    };

    /**
     * Draws the parsed form into formContainer: the header first, then for each name in order that
     * fields contains, a label, the input and, where needed, a hidden error label, and finally the
     * disclaimer block. Types are matched against five string resources, and a type matching none
     * gets no input. A JSONException from order.get stops the loop, leaving a partial form with no
     * disclaimer. The loading dialog is dismissed first, so it closes even when building stops
     * early.
     */
    public static void buildFormFields(WriteReviewCommentActivity activity, HashMap fields, JSONArray order) {
        activity.dismissLoading();
        try {
            activity.addHeader();
            // Input views use the field index + 100, error labels + 200, select containers + 300.
            for (int id = 0; id < order.length(); id++) {
                String fieldName = (String) order.get(id);
                if (fields.containsKey(fieldName)) {
                    FieldsData fieldsDataTest = (FieldsData) fields.get(fieldName);
                    // Example: the field at index 2 gets input id 102. Its error label, if any,
                    // gets 202 and a select row gets 302, which are the same numbers onClick and
                    // submitForm compute.
                    int i = id + 100;
                    if (fieldsDataTest.getType().equals(activity.getString(R.string.text_input))) {
                        activity.addFieldLabel(fieldsDataTest, fieldName, id);
                        activity.addTextField(fieldsDataTest, fieldName, i);
                    } else if (fieldsDataTest.getType().equals(activity.getString(R.string.integer_input))) {
                        activity.addFieldLabel(fieldsDataTest, fieldName, id);
                        activity.addRatingBar(i);
                    } else if (fieldsDataTest.getType().equals(activity.getString(R.string.select_input))) {
                        activity.addFieldLabel(fieldsDataTest, fieldName, id);
                        activity.addSelectField(fieldsDataTest, fieldName, i, id);
                    } else if (fieldsDataTest.getType().equals(activity.getString(R.string.boolean_input))) {
                        // Boolean fields get no addFieldLabel call, because the checkbox row
                        // carries its own text next to the box.
                        activity.addTermsCheckbox(fieldName, i);
                    } else if (fieldsDataTest.getType().equals(activity.getString(R.string.text_area_input))) {
                        activity.addFieldLabel(fieldsDataTest, fieldName, id);
                        activity.addTextAreaField(fieldsDataTest, fieldName, i);
                    }
                    // Error labels are added for required fields and for any useremail field,
                    // which are exactly the cases onClick validates and then reveals through index
                    // + 200.
                    if (fieldsDataTest.getRequired()) {
                        activity.addErrorMessage(fieldsDataTest, fieldName, id);
                    } else if (fieldName.contains("useremail")) {
                        activity.addErrorMessage(fieldsDataTest, fieldName, id);
                    }
                }
            }
            activity.addExpandCollapseView();
        } catch (JSONException e) {
            Log.d("WriteReviewCommentActivity", e.getMessage());
        }
    }

    /**
     * Handles the review POST result. The loading dialog is dismissed first on every path. A
     * parsable response with HasErrors and SubmissionId goes to showResult. Unparsable JSON or a
     * missing key shows the service alert with code 1234, and a transport failure shows it with
     * the error code received.
     */
    public final ResultCallback2 submitReviewCallback = new ResultCallback2() {
        @Override
        public final void onSuccess(Object obj) {
            PostSubmitReviewResponse response = (PostSubmitReviewResponse) obj;
        }

        @Override
        public final void onSuccess(String response) {
            dismissLoading();
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean hasErrors = jsonObject.getBoolean("HasErrors");
                // The value is unused. getString throws when SubmissionId is absent; the result
                // screen is then not shown and the error alert is shown instead.
                jsonObject.getString("SubmissionId");
                // isProductReviewed is passed as false here, so HasErrors alone chooses between
                // the success message and the already-submitted message.
                showResult(hasErrors, false);
            } catch (Exception e2) {
                Log.d("WriteReviewCommentActivity", e2.getMessage());
                ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                        getString(R.string.service_error_alert_msg),
                        1234, activity, true);
            }
        }

        @Override
        public final void onFailure(int errorCode, String message) {
            dismissLoading();
            ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                    getString(R.string.service_error_alert_msg),
                    errorCode, activity, true);
        }
    };

    /**
     * Handles the comment POST result in the same way as submitReviewCallback. showResult then
     * picks the comment wording, because action is not the review string.
     */
    public final ResultCallback2 submitCommentCallback = new ResultCallback2() {
        @Override
        public final void onSuccess(Object obj) {
            PostSubmitReviewCommentResponse response = (PostSubmitReviewCommentResponse) obj;
        }

        @Override
        public final void onSuccess(String response) {
            dismissLoading();
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean hasErrors = jsonObject.getBoolean("HasErrors");
                jsonObject.getString("SubmissionId");
                showResult(hasErrors, false);
            } catch (Exception e2) {
                Log.d("WriteReviewCommentActivity", e2.getMessage());
                ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                        getString(R.string.service_error_alert_msg),
                        1234, activity, true);
            }
        }

        @Override
        public final void onFailure(int errorCode, String message) {
            dismissLoading();
            ShopUtils.showAlert(getString(R.string.service_unavilable_error_title),
                    getString(R.string.service_error_alert_msg),
                    errorCode, activity, true);
        }
    };

    /**
     * Adds a horizontal row with a 32dp checkbox and its text. A name recognised as terms and
     * conditions is replaced by the terms string, which is then shown with a tappable span, and
     * the box's id is recorded for onActivityResult. Any other boolean field shows its raw field
     * name as plain text.
     */
    public final void addTermsCheckbox(String fields, int id) {
        // Example: "termsandcondition_1" contains a match, so it becomes the terms string and
        // passes the equality test below. "newsletter" does not match and is shown as it is.
        if (fields.contains("terms&condition") || fields.contains("termsandcondition")) {
            fields = getString(R.string.i_agree_to_the_terms_conditions);
        }

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final CheckBox termsCheck = new CheckBox(this);
        LinearLayout.LayoutParams termCheckParams = new LinearLayout.LayoutParams(dpToPx(32),
                dpToPx(32));
        termsCheck.setButtonDrawable(activity.getResources().getDrawable(R.drawable.checkbox_selection));
        termCheckParams.setMargins(0, dpToPx(20), 0, 0);
        termsCheck.setLayoutParams(termCheckParams);
        // The id is index + 100. onClick reads isChecked through it for validation, and submitForm
        // reads it to send the value.
        termsCheck.setId(id);

        TextView termsText = new TextView(this);
        termsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        termsText.setTextColor(getColor(R.color.text_grey_2));
        termsText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                activity.getString(R.string.font_robotoRegular)));
        if (fields.equals(getString(R.string.i_agree_to_the_terms_conditions))) {
            // Recorded so that onActivityResult can tick this box. If the form held several terms
            // fields, the id of the last one built would be the one kept.
            termsCheckboxId = termsCheck.getId();
            SpannableString termsString = new SpannableString(getString(R.string.i_agree_to_the_terms_conditions));
            TermsClickableSpan noLinkSpan = new TermsClickableSpan(this);
            // The TermsClickableSpan runs from offset 15 to the end of the string, and a grey
            // colour span covers the whole string. LinkMovementMethod is what lets taps reach the
            // clickable span.
            termsString.setSpan(noLinkSpan, 15, termsString.length(), 0);
            termsString.setSpan(new ForegroundColorSpan(getColor(R.color.text_grey_2)), 0, termsString.length(), 0);
            termsText.setText(termsString, TextView.BufferType.SPANNABLE);
            termsText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            termsText.setText(fields);
        }
        LinearLayout.LayoutParams termsTextParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        termsTextParams.setMargins(dpToPx(4), dpToPx(20), 0, 0);
        termsText.setLayoutParams(termsTextParams);
        linearLayout.addView(termsCheck);
        linearLayout.addView(termsText);
        formContainer.addView(linearLayout);
    }

    /**
     * Inflates the disclaimer block and adds it last in formContainer. Links in the disclaimer
     * text are made tappable and given the offers blue colour. The arrow's click listener toggles
     * the text's visibility using isExpanded.
     */
    public final void addExpandCollapseView() {
        View inflatedView = LayoutInflater.from(this).inflate
                (R.layout.dynamic_expand_collapse_view, formContainer, false);
        final ConstraintLayout contLayout = inflatedView.findViewById(R.id.linear_dynamic_expand_collapse_view);
        final ImageView arrow = inflatedView.findViewById(R.id.img_arrow);
        final TextView disclaimer = inflatedView.findViewById(R.id.tv_disclaimerText);
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        disclaimer.setLinkTextColor(getColor(R.color.offers_blue_btn_color));
        formContainer.addView(contLayout);
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded) {
                    isExpanded = false;
                    arrow.setImageResource(R.drawable.ic_up_arrow);
                    disclaimer.setVisibility(View.VISIBLE);
                    // The scroll to the bottom waits 100 ms so that it runs after the layout pass
                    // that gives the now-visible disclaimer its height.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 100);
                } else {
                    isExpanded = true;
                    arrow.setImageResource(R.drawable.ic_down_arrow);
                    disclaimer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a bordered, top-aligned text area that is three lines tall, with id index + 100, a hint
     * from getPlaceholderText and a length cap from MaxLength. The text colour switches from
     * bottom_nav_gray to text_grey_2 on the first change.
     */
    public final void addTextAreaField(FieldsData fields, String inputView, int id) {
        final EditText textAreaField = new EditText(this);
        LinearLayout.LayoutParams textAreaParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, while the padding below goes through dpToPx.
        textAreaParams.setMargins(0, 16, 0, 16);
        textAreaField.setLayoutParams(textAreaParams);
        textAreaField.setHint(getPlaceholderText(inputView));
        textAreaField.setId(id);
        textAreaField.setSingleLine(false);
        textAreaField.setMaxLines(3);
        textAreaField.setMinLines(3);
        textAreaField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textAreaField.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_CLASS_TEXT);
        textAreaField.setImeOptions(EditorInfo.IME_ACTION_NONE);
        textAreaField.setGravity(Gravity.START | Gravity.TOP);
        textAreaField.setLines(3);
        textAreaField.setTextColor(getColor(R.color.bottom_nav_gray));
        textAreaField.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                activity.getString(R.string.font_robotoRegular)));
        // MaxLength must parse as a decimal int; for example, "500" stops input at 500 characters.
        // Any other text makes parseInt throw NumberFormatException, which is not the
        // JSONException buildFormFields catches.
        InputFilter maxLengthFilter = new InputFilter.LengthFilter(Integer.parseInt(fields.getMaxLength()));
        textAreaField.setFilters(new InputFilter[]{maxLengthFilter});
        textAreaField.setBackground(activity.getDrawable(R.drawable.border_view));
        textAreaField.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), 0);
        formContainer.addView(textAreaField);

        textAreaField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
                textAreaField.setTextColor(getColor(R.color.text_grey_2));

                // The field shows only three lines, but it counts every wrapped line. Once the
                // text passes five lines, focus moves to the next focusable view below, if there
                // is one. Otherwise the multi-line input type, the IME action and focusability are
                // set again and focus is requested, so the area stays editable while typing
                // continues.
                if (textAreaField.getLineCount() > 5) {
                    textAreaField.clearFocus();
                    View nextFocusView = textAreaField.focusSearch(View.FOCUS_DOWN);
                    if (nextFocusView != null) {
                        nextFocusView.requestFocus();
                    }
                } else {
                    textAreaField.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                            InputType.TYPE_CLASS_TEXT);
                    textAreaField.setImeOptions(EditorInfo.IME_ACTION_NONE);
                    textAreaField.setFocusable(true);
                    textAreaField.setFocusableInTouchMode(true);
                    textAreaField.requestFocus();
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Adds a 44dp bordered single-line input with id index + 100, a hint from getPlaceholderText
     * and a MaxLength filter. Its text colour switches from bottom_nav_gray to text_grey_2 on the
     * first change, as in the text area.
     */
    public final void addTextField(FieldsData fieldsData, String fieldsOrderString, int id) {
        final EditText textField = new EditText(this);
        LinearLayout.LayoutParams textFieldParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(44));
        textFieldParams.setMargins(0, 8, 0, 8);
        textField.setLayoutParams(textFieldParams);
        textField.setHint(getPlaceholderText(fieldsOrderString));
        textField.setId(id);
        textField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // The second setInputType call below replaces this value, so only TYPE_CLASS_TEXT remains
        // in effect.
        textField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        textField.setTextColor(getColor(R.color.bottom_nav_gray));
        textField.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                activity.getString(R.string.font_robotoRegular)));
        InputFilter maxLengthFilter = new InputFilter.LengthFilter(Integer.parseInt(fieldsData.getMaxLength()));
        textField.setFilters(new InputFilter[]{maxLengthFilter});
        textField.setInputType(InputType.TYPE_CLASS_TEXT);
        textField.setBackground(activity.getDrawable(R.drawable.border_view));
        textField.setPadding(dpToPx(8), 0, 0, 0);
        formContainer.addView(textField);

        textField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
                textField.setTextColor(getColor(R.color.text_grey_2));
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Adds a hidden red error label with id index + 200, wrapped in its own LinearLayout;
     * findViewById on formContainer still reaches it because the search covers all descendants.
     * onClick or validateEmailField makes it visible, and edits hide it again. onClick may rewrite
     * the text of a text area's label.
     */
    public final void addErrorMessage(FieldsData fieldsData, String fieldsOrderString, int id) {
        LinearLayout errorLinearLayout = new LinearLayout(this);
        TextView errorMessage = new TextView(this);
        LinearLayout.LayoutParams errorMsgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        errorMsgParams.setMargins(0, 7, 0, 0);
        errorMessage.setLayoutParams(errorMsgParams);
        errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        errorMessage.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_robotoBold)));
        errorMessage.setTextColor(getColor(R.color.color_error_red));
        errorMessage.setId(id + 200);
        // The message uses the same name fallback as addFieldLabel: the known-name text first,
        // then the server label, then the raw field name. Example: "useremail" gives the
        // email_address text, a space, then not_valid.
        String fieldLabel = getFieldLabelText(fieldsOrderString);
        if (!fieldLabel.equals("")) {
            errorMessage.setText(fieldLabel + " " + getString(R.string.not_valid));
        } else if (!fieldsData.getLabel().equals("")) {
            errorMessage.setText(fieldsData.getLabel() + " " + getString(R.string.not_valid));
        } else {
            errorMessage.setText(fieldsOrderString + " " + getString(R.string.not_valid));
        }
        errorMessage.setVisibility(View.GONE);
        errorLinearLayout.addView(errorMessage);
        formContainer.addView(errorLinearLayout);
    }

    /**
     * Adds the top row. In review mode this is a 64dp image loaded through Glide as a Bitmap into
     * ReviewImageTarget, next to the product title. In comment mode it is a full-width
     * post_a_comment heading. Both the title and the image URL come from intent extras read in
     * onCreate.
     */
    public final void addHeader() {
        if (action.equals(getString(R.string.review))) {
            LinearLayout mainLayout = new LinearLayout(this);
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView imageView = new ImageView(this);
            TextView header = new TextView(this);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(64), dpToPx(64));
            imageView.setLayoutParams(imageViewParams);
            mainLayout.addView(imageView);
            String imageUrl = productThumbnailUrl;
            com.bumptech.glide.RequestBuilder<Bitmap> loadImage = com.bumptech.glide.Glide.with(activity).asBitmap().load(imageUrl)
                    .listener(new ImageLoadListener2());
            loadImage.into(new ReviewImageTarget(this, imageView));
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(headerParams);
            header.setPadding(dpToPx(8), 0, 0, 0);
            header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            header.setTextColor(getColor(R.color.text_grey_2));
            header.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    activity.getString(R.string.font_boots_sharp_bold)));
            header.setText(productTitle);
            mainLayout.addView(header);
            formContainer.addView(mainLayout);
        } else {
            LinearLayout mainLayout = new LinearLayout(this);
            TextView header = new TextView(this);
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(headerParams);
            header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            header.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    activity.getString(R.string.font_boots_sharp_bold)));
            header.setTextColor(getColor(R.color.text_grey_2));
            header.setText(R.string.post_a_comment);
            mainLayout.addView(header);
            formContainer.addView(mainLayout);
        }
    }

    /**
     * Adds a five-star rating bar with whole-number steps and id index + 100, styled through a
     * ContextThemeWrapper. onClick treats a rating of 0 as missing, and submitForm sends the
     * rating cast to int.
     */
    public final void addRatingBar(int id) {
        final AppCompatRatingBar ratingBar = new AppCompatRatingBar(new ContextThemeWrapper(this, R.style.customRatingBarForWriteComment));
        LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative dp margins pull the bar left by 5dp and remove 16dp below it, so the
        // following error label sits closer.
        ratingBarParams.setMargins(dpToPx(-5), 0, 0, dpToPx(-16));
        ratingBar.setLayoutParams(ratingBarParams);
        ratingBar.setStepSize(1);
        ratingBar.setNumStars(5);
        ratingBar.setId(id);
        formContainer.addView(ratingBar);
    }

    /**
     * Adds a tappable row made of a text view (weight 88, id index + 100) that shows the choice
     * and an arrow (weight 12). The row itself gets id index + 300 so onClick can change its
     * border. Tapping the row opens a new picker each time, listing the non-empty-value labels
     * with this field's earlier pick as the prefill.
     */
    public final void addSelectField(FieldsData fieldsData, String fieldsOrderString, int id, int fieldsIndex) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView textView = new TextView(this);
        String hint = "";
        ArrayList<String> optionLabels = new ArrayList<>();

        for (int i = 0; i < fieldsData.getOptions().size(); i++) {
            // Only options with a non-empty Value are listed. Example: options ("Please select",
            // "") and ("Yes", "Y") give optionLabels ["Yes"]. If the first is the Selected one,
            // the hint becomes please_select; if the second is, the hint shows its Value "Y".
            if (!fieldsData.getOptions().get(i).getValue().equals("")) {
                optionLabels.add(fieldsData.getOptions().get(i).getLabel());
            }
            if (fieldsData.getOptions().get(i).getSelected()) {
                if (fieldsData.getOptions().get(i).getValue().equals("") || fieldsData.getOptions().get(i).getValue() == (null)) {
                    hint = getString(R.string.please_select);
                } else {
                    hint = fieldsData.getOptions().get(i).getValue();
                }
            }
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(getColor(R.color.text_grey_2));
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                activity.getString(R.string.font_robotoRegular)));
        textView.setId(id);
        // Only the hint is set, and the text stays empty until a pick is made. That empty text is
        // what onClick reads as unset and what submitForm sends.
        textView.setHint(hint);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, dpToPx(26), 88);
        textView.setLayoutParams(textViewParams);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_down_arrow);
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 12);
        imageView.setLayoutParams(imageViewParams);
        textView.setPadding(dpToPx(8), 0, 0, 0);
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.setBackground(activity.getDrawable(R.drawable.border_view));
        linearLayout.setId(fieldsIndex + 300);
        formContainer.addView(linearLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is made on each tap. selectedOptionView, currentFieldName and the
                // activity's optionLabels are pointed at this field so that onOptionSelected
                // writes to the right one.
                bottomSheet = new BottomSheetDialog(activity);
                bottomSheet.setContentView(R.layout.dynamic_bottom_sheet);
                selectedOptionView = textView;
                currentFieldName = fieldsOrderString;
                ((TextView) bottomSheet.findViewById(R.id.tvTitle)).setText(fieldsData.getLabel());
                // Outside taps do not cancel the sheet. It closes only through the close icon or
                // through a pick in onOptionSelected.
                bottomSheet.setCanceledOnTouchOutside(false);
                HashMap<String, String> hashMap = selectedOptions;
                String preFilledValue = "";
                // Looks for this field's earlier pick in selectedOptions. When there is none, the
                // adapter receives an empty prefill.
                for (String key : hashMap.keySet()) {
                    if (key.equals(fieldsOrderString)) {
                        preFilledValue = selectedOptions.get(fieldsOrderString);
                    }
                }
                optionsList = bottomSheet.findViewById(R.id.rvList);
                optionsList.setLayoutManager(new LinearLayoutManager(activity));
                optionsList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                BottomSheetAdapter bottomSheetAdapter = new BottomSheetAdapter(activity,
                        optionLabels, preFilledValue, null, null, WriteReviewCommentActivity.this);
                WriteReviewCommentActivity.this.optionLabels = optionLabels;
                optionsList.setAdapter(bottomSheetAdapter);
                ImageView closeButton = bottomSheet.findViewById(R.id.iv_close);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.dismiss();
                    }
                });
                bottomSheet.show();
            }
        });
    }

    /**
     * Adds the label row above an input. The label takes weight 70, and for a required field a
     * right-aligned required note takes the other 30. Rating labels are 14dp bold; all others are
     * 16dp regular.
     */
    public final void addFieldLabel(FieldsData fieldsData, String fieldsOrderString, int fieldsIndex) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView label = new TextView(this);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 70);

        // The first field in order (index 0) gets a 16dp top margin and every later one 22dp. The
        // required note repeats the same margins so both texts line up.
        if (fieldsIndex == 0) {
            labelParams.setMargins(0, dpToPx(16), 0, dpToPx(4));
        } else {
            labelParams.setMargins(0, dpToPx(22), 0, dpToPx(4));
        }

        label.setLayoutParams(labelParams);
        label.setTextColor(getColor(R.color.text_grey_2));
        Typeface lableFormat = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_robotoRegular));
        if (fieldsData.getType().equals(getString(R.string.integer_input))) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            label.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_boots_sharp_bold)));
        } else {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            label.setTypeface(lableFormat);
        }
        // The known-name text wins, then the server label, then the raw field name. For example,
        // "usernickname" shows screen_name even if the server sent its own label.
        String fieldLabel = getFieldLabelText(fieldsOrderString);
        if (!fieldLabel.equals("")) {
            label.setText(fieldLabel);
        } else if (!fieldsData.getLabel().equals("")) {
            label.setText(fieldsData.getLabel());
        } else {
            label.setText(fieldsOrderString);
        }
        if (fieldsData.getRequired()) {
            TextView required;
            required = new TextView(this);
            required.setGravity(Gravity.RIGHT);
            required.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            required.setTextColor(getColor(R.color.bottom_nav_gray));
            required.setTypeface(lableFormat);
            LinearLayout.LayoutParams requiredParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 30);
            if (fieldsIndex == 0) {
                requiredParams.setMargins(0, dpToPx(16), 0, dpToPx(4));
            } else {
                requiredParams.setMargins(0, dpToPx(22), 0, dpToPx(4));
            }
            required.setLayoutParams(requiredParams);
            required.setText(R.string.required);
            linearLayout.addView(label);
            linearLayout.addView(required);
            formContainer.addView(linearLayout);
        } else {
            linearLayout.addView(label);
            formContainer.addView(linearLayout);
        }
    }

    /**
     * Multiplies dp by the screen density and rounds to the nearest pixel. For example, 20dp at
     * density 2.75 gives 55, and -5 gives -14, since -13.75 rounds to -14. It needs activity to be
     * set.
     */
    public final int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Checks the email input at id against the platform's EMAIL_ADDRESS pattern. On a mismatch it
     * sets hasValidationError, shows the error label at id2, switches to the error border and,
     * when flag is false, schedules the scroll to this field. It never clears hasValidationError.
     * Every call adds one more TextWatcher, which hides the error on the next edit.
     */
    public final void validateEmailField(boolean flag, int id, int id2) {
        EditText emailField = formContainer.findViewById(id);
        final TextView emailErrorTextView = formContainer.findViewById(id2);
        String emailText = emailField.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            hasValidationError = true;
            emailErrorTextView.setVisibility(View.VISIBLE);
            // Padding is set again after each background change, because a new background drawable
            // can replace the view's padding.
            emailField.setBackground(activity.getDrawable(R.drawable.border_view_error));
            emailField.setPadding(dpToPx(8), 0, 0, 0);
            if (!flag) {
                scrollView.postDelayed(new ScrollToEmailFieldRunnable(this,
                        emailField), 100);
            }
        }
        final EditText finalEmailField = emailField;
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                emailErrorTextView.setVisibility(View.GONE);
                finalEmailField.setBackground(activity.getDrawable(R.drawable.border_view));
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Picks the hint by substring of the field name, and the first match in this order wins. For
     * example, a name containing both useremail and title gets the email hint. An unknown name
     * gets "", which leaves the input without a hint.
     */
    public final String getPlaceholderText(String fieldsOrderString) {
        if (fieldsOrderString.contains("useremail")) {
            return getString(R.string.example_your_email_com);
        } else if (fieldsOrderString.contains("userlocation")) {
            return getString(R.string.example_birmingham);
        } else if (fieldsOrderString.contains("usernickname")) {
            return getString(R.string.example_bob27);
        } else if (fieldsOrderString.contains("title")) {
            return getString(R.string.example_great_feaures);
        } else if (fieldsOrderString.contains("reviewtext")) {
            return getString(R.string.example_i_bought_this_a_month_a);
        } else if (fieldsOrderString.contains("commenttext")) {
            return getString(R.string.write_a_comment);
        } else {
            return "";
        }
    }

    /**
     * Uses the same substring order as getPlaceholderText, plus the terms names and an exact match
     * for "rating", so "rating" gives overall_rating while "rating_value" gives "". An empty
     * result tells callers to fall back to the server label or the raw name.
     */
    public final String getFieldLabelText(String fieldsOrderString) {
        if (fieldsOrderString.contains("useremail")) {
            return getString(R.string.email_address);
        } else if (fieldsOrderString.contains("userlocation")) {
            return getString(R.string.location);
        } else if (fieldsOrderString.contains("usernickname")) {
            return getString(R.string.screen_name);
        } else if (fieldsOrderString.contains("title")) {
            return getString(R.string.review_title);
        } else if (fieldsOrderString.contains("reviewtext")) {
            return getString(R.string.review);
        } else if (fieldsOrderString.contains("commenttext")) {
            return getString(R.string.comment);
        } else if (fieldsOrderString.contains("terms&condition") || fieldsOrderString.contains("termsandcondition")) {
            return getString(R.string.i_agree_to_the_terms_conditions);
        } else if (fieldsOrderString.equals("rating")) {
            return getString(R.string.overall_rating);
        } else {
            return "";
        }
    }

    /**
     * Dismisses only when the shared manager exists and its dialog is showing, so repeated calls,
     * or a call before any dialog was shown, do nothing.
     */
    public final void dismissLoading() {
        if (loadingDialogHelper != null) {
            if (loadingDialogHelper.dialog != null
                    ? loadingDialogHelper.dialog.isShowing() : false) {
                loadingDialogHelper.dismissDialog();
            }
        }
    }

    /**
     * Sends a form that has already passed validation. When offline, it shows an alert whose retry
     * button calls submitForm again. When online, it reads each kept field's view at index + 100
     * into a map keyed by field name and posts the map. The two modes encode values differently.
     * Review mode sends a rating as an int, a checkbox as a boolean and a select field as its
     * option Value. Comment mode sends a rating as a string, a checkbox as the yes or no text and
     * a select field as its shown label.
     */
    public final void submitForm() {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            submitForm();
                        }
                    }, getString(R.string.alert_button_close), new DismissClickListener());
        } else {
            // Review analytics are sent before the values are read, while comment analytics are
            // sent after the post call. The second logger receives the same event name with its
            // dots replaced by underscores.
            if (action.equals(getString(R.string.review))) {
                AnalyticsTracker.trackAction(this, "bootsapp.submitreview",
                        productId, pageName);
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, "bootsapp.submitreview".replace(".", "_"),
                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(pageName, "userstate",
                                AnalyticsTracker.getUserState(), "productid", productId));
                try {
                    HashMap<String, Object> mainObjectMap = new HashMap<>();
                    for (int i = 0; i < fieldsOrder.length(); i++) {
                        String fieldsOrderString = (String) fieldsOrder.get(i);
                        if (fieldsMap.containsKey(fieldsOrderString)) {
                            FieldsData fieldsData = fieldsMap.get(fieldsOrderString);
                            int id = i + 100;
                            if (fieldsData.getType().equals(getString(R.string.text_input))) {
                                final EditText textField = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, textField.getText().toString());
                            } else if (fieldsData.getType().equals(getString(R.string.integer_input))) {
                                final AppCompatRatingBar ratingBar = formContainer.findViewById(id);
                                // The cast truncates, but with a step size of 1 the rating is
                                // already whole; for example, 4.0 is sent as 4.
                                mainObjectMap.put(fieldsOrderString, (int) ratingBar.getRating());
                            } else if (fieldsData.getType().equals(getString(R.string.select_input))) {
                                final TextView selectInput = formContainer.findViewById(id);
                                String selectInputValue = selectInput.getText().toString();
                                // The shown label is mapped back to its option Value. Example:
                                // text "Yes" with option ("Yes", "Y") sends "Y". Text with no
                                // matching label, including the empty text of an unpicked field,
                                // is sent unchanged.
                                for (int x = 0; x < fieldsData.getOptions().size(); x++) {
                                    if (fieldsData.getOptions().get(x).getLabel().equals(selectInputValue)) {
                                        selectInputValue = fieldsData.getOptions().get(x).getValue();
                                        break;
                                    }
                                }
                                mainObjectMap.put(fieldsOrderString, selectInputValue);
                            } else if (fieldsData.getType().equals(getString(R.string.boolean_input))) {
                                final CheckBox checkBox = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, checkBox.isChecked());
                            } else if (fieldsData.getType().equals(getString(R.string.text_area_input))) {
                                final EditText textAreaField = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, textAreaField.getText().toString());
                            }
                        }
                    }
                    // Reached only if the loop completes. A JSONException from fieldsOrder.get is
                    // logged, nothing is sent, and the loading dialog is never shown.
                    postReview(mainObjectMap);
                } catch (JSONException e) {
                    Log.d("WriteReviewCommentActivity", e.getMessage());
                }
            } else {
                try {
                    HashMap<String, Object> mainObjectMap = new HashMap<>();
                    for (int i = 0; i < fieldsOrder.length(); i++) {
                        String fieldsOrderString = (String) fieldsOrder.get(i);
                        if (fieldsMap.containsKey(fieldsOrderString)) {
                            FieldsData fieldsData = fieldsMap.get(fieldsOrderString);
                            int id = i + 100;
                            if (fieldsData.getType().equals(getString(R.string.text_input))) {
                                final EditText textInput = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, textInput.getText().toString());
                            } else if (fieldsData.getType().equals(getString(R.string.integer_input))) {
                                final AppCompatRatingBar ratingBar = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString,
                                        String.valueOf((int) ratingBar.getRating()));
                            } else if (fieldsData.getType().equals(getString(R.string.select_input))) {
                                final TextView selectInput = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, selectInput.getText().toString());
                            } else if (fieldsData.getType().equals(getString(R.string.boolean_input))) {
                                final CheckBox checkBox = formContainer.findViewById(id);
                                // The yes or no resource text is sent in place of a boolean.
                                String ind = checkBox.isChecked() ? getString(R.string.yes)
                                        : getString(R.string.no);
                                mainObjectMap.put(fieldsOrderString, ind);
                            } else if (fieldsData.getType().equals(getString(R.string.text_area_input))) {
                                final EditText textAreaField = formContainer.findViewById(id);
                                mainObjectMap.put(fieldsOrderString, textAreaField.getText().toString());
                            }
                        }
                    }
                    postComment(mainObjectMap);
                } catch (JSONException e) {
                    Log.d("WriteReviewCommentActivity", e.getMessage());
                }
                AnalyticsTracker.trackAction(this, "bootsapp.submitcomment", productId, pageName);
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, "bootsapp.submitcomment".replace(".", "_"),
                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(pageName, "userstate",
                                AnalyticsTracker.getUserState(), "productid", productId));
            }
        }
    }

    /**
     * Posts the comment form. It shows the loading dialog, adds Action, ApiVersion, ReviewId and
     * fp to the caller's map, and posts the map as a JSON body to the resolved shop domain plus
     * the configured comment path. The request is never cached, uses the configured timeout and
     * carries the bypass, client id and forwarded-for headers. The response reaches
     * submitCommentCallback through PostReviewCommentResponseListener. Any exception while
     * building the request sends onFailure with 1234, which closes the dialog and alerts, and
     * reports the error.
     */
    public final void postComment(HashMap<String, Object> params) {
        loadingDialogHelper.showDialog(this);
        WriteReviewCommentActivity context = this.activity;
        ResultCallback2 callback = submitCommentCallback;
        String reviewId = this.reviewId;
        String fpKey = this.fpKey;
        try {
            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"))
                    + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpPostCommentReview");
            // These puts overwrite any field that has the same name as one of these keys, because
            // they come after the form values were gathered.
            params.put("Action", "submit");
            params.put("ApiVersion", "5.4");
            params.put("ReviewId", reviewId);
            params.put("fp", fpKey);
            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
            // Serialises the map as it stands at this point, so Integer and Boolean values become
            // JSON numbers and booleans, and later changes to the map are not sent.
            JSONObject body = new JSONObject(params);
            NetworkHelper.saveSearchCookies(context);
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
            builder.body = body.toString();
            builder.type = ContentType.JSON;
            builder.addHeader("HoldingBypass", holdingBypass);
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
            builder.addHeader("X-Forwarded-For", ProductPdpService.getLocalIpAddress());
            NetworkManager.sendRequest(context, builder.build(), new PostReviewCommentResponseListener(context, callback));
        } catch (Exception ex) {
            ServiceErrorHandler.handle(context);
            callback.onFailure(1234, "Service Unavailable");
            NetworkHelper.reportPdpError("l", "native_pdp_comment_submit", "Exception: ", ex.getMessage());
        }
    }

    /**
     * Posts the review form with the same request shape as postComment. The differences are that
     * the path comes from the configured review format with productId inserted by String.format,
     * no ReviewId is added, and the response reaches submitReviewCallback through
     * PostReviewResponseListener.
     */
    public final void postReview(HashMap<String, Object> apiParamsMap) {
        loadingDialogHelper.showDialog(this);
        WriteReviewCommentActivity context = this.activity;
        ResultCallback2 callback = submitReviewCallback;
        String productId = this.productId;
        String fpKey = this.fpKey;
        try {
            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"))
                    + String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpPostSubmitReview"), productId);
            apiParamsMap.put("Action", "submit");
            apiParamsMap.put("ApiVersion", "5.4");
            apiParamsMap.put("fp", fpKey);
            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
            JSONObject body = new JSONObject(apiParamsMap);
            NetworkHelper.saveSearchCookies(context);
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
            builder.body = body.toString();
            builder.type = ContentType.JSON;
            builder.addHeader("HoldingBypass", holdingBypass);
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
            builder.addHeader("X-Forwarded-For", ProductPdpService.getLocalIpAddress());
            NetworkManager.sendRequest(context, builder.build(), new PostReviewResponseListener(context, callback));
        } catch (Exception ex) {
            ServiceErrorHandler.handle(context);
            callback.onFailure(1234, "Service Unavailable");
            NetworkHelper.reportPdpError("l", "native_pdp_review_submit", "Exception: ", ex.getMessage());
        }
    }

    /**
     * Hides the form, the scroll view and the bottom bar, then shows the result layout with an
     * icon and a message. isProductReviewed comes first and shows the already-submitted message
     * whatever hasErrors says. Without errors, a review success is also stored in
     * ReviewCacheManager under productId.
     */
    public final void showResult(boolean hasErrors, boolean isProductReviewed) {
        formContainer.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        ImageView resultImageView = findViewById(R.id.ivImageView);
        TextView resultTextView = findViewById(R.id.tvDescriptionText);
        if (isProductReviewed) {
            resultImageView.setImageResource(R.drawable.ic_close_red);
            resultTextView.setText(R.string.review_already_submitted);
        } else if (!hasErrors) {
            resultImageView.setImageResource(R.drawable.ic_tick_green);
            if (action.equals(getString(R.string.review))) {
                resultTextView.setText(R.string.review_success);
                ReviewCacheManager.addEntry(productId, getString(R.string.submitreview));
            } else {
                resultTextView.setText(R.string.comment_success);
            }
        } else {
            resultImageView.setImageResource(R.drawable.ic_close_red);
            if (action.equals(getString(R.string.review))) {
                resultTextView.setText(R.string.review_already_submitted);
            } else {
                // The replace is case-sensitive, so only a lowercase "review" in the text becomes
                // "comment"; a capitalised "Review" is left as it is.
                resultTextView.setText(getString(R.string.review_already_submitted).replace("review", "comment"));
            }
        }
    }

    /**
     * Handles request code 1. A true "result" extra ticks the box recorded in termsCheckboxId, but
     * only the first time, because of termsAccepted. Ticking the box also fires any listener
     * onClick has attached to it, which hides the terms error.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            boolean result = data.getBooleanExtra("result", false);
            CheckBox checkBox = formContainer.findViewById(termsCheckboxId);
            if (result && !termsAccepted) {
                termsAccepted = true;
                checkBox.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            try {
                // Each submit checks the form afresh, so a form refused once can be sent once corrected.
                hasValidationError = false;
                // True once a scroll to a failing field has been scheduled, so that only the first
                // failure in form order is scrolled to.
                boolean flag = false;
                for (int fieldsOrderIndex = 0; fieldsOrderIndex < fieldsOrder.length(); fieldsOrderIndex++) {
                    String fieldsOrderString = (String) fieldsOrder.get(fieldsOrderIndex);
                    if (fieldsMap.containsKey(fieldsOrderString)) {
                        FieldsData fieldsData = fieldsMap.get(fieldsOrderString);
                        int id = fieldsOrderIndex + 100;
                        int id2 = fieldsOrderIndex + 200;
                        int id3 = fieldsOrderIndex + 300;
                        if (fieldsData.getRequired()) {
                            if (fieldsOrderString.contains("useremail") && fieldsData.getType().equals(getString(R.string.text_input))) {
                                validateEmailField(flag, id, id2);
                                // validateEmailField returns nothing, so this branch takes the
                                // email's result from the shared hasValidationError.
                                flag = flag || hasValidationError;
                            } else if (fieldsData.getType().equals(getString(R.string.text_input))) {
                                final EditText textInput = formContainer.findViewById(id);
                                final TextView textInputError = formContainer.findViewById(id2);
                                // Only the empty string fails, so text made only of spaces passes.
                                // No MinLength check is made for single-line fields.
                                if (textInput.getText().toString().equals("")) {
                                    hasValidationError = true;
                                    textInputError.setVisibility(View.VISIBLE);
                                    textInput.setBackground(activity.getDrawable(R.drawable.border_view_error));
                                    textInput.setPadding(dpToPx(8), 0, 0, 0);
                                    if (!flag) {
                                        scrollView.postDelayed(new ScrollToTextFieldRunnable(this,
                                                textInput), 100);
                                        flag = true;
                                    }
                                }
                                // A new watcher is attached on every submit, whatever the field's
                                // state. Each one hides the error and restores the normal border
                                // on the next edit.
                                textInput.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                    }

                                    @Override
                                    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                        textInputError.setVisibility(View.GONE);
                                        textInput.setBackground(activity.getDrawable(R.drawable.border_view));
                                    }

                                    @Override
                                    public final void afterTextChanged(Editable editable) {
                                    }
                                });
                            } else if (fieldsData.getType().equals(getString(R.string.integer_input))) {
                                final AppCompatRatingBar ratingBar = formContainer.findViewById(id);
                                int checkRating = (int) ratingBar.getRating();
                                // Zero stars counts as no rating. For example, a rating of 3.0
                                // casts to 3 and passes.
                                if (checkRating == 0) {
                                    hasValidationError = true;
                                    TextView textView = formContainer.findViewById(id2);
                                    textView.setVisibility(View.VISIBLE);
                                    if (!flag) {
                                        scrollView.postDelayed(new ScrollToRatingBarRunnable(this, ratingBar), 100);
                                        flag = true;
                                    }
                                }
                                final int finalId2 = id2;
                                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                                        TextView textView = formContainer.findViewById(finalId2);
                                        textView.setVisibility(View.GONE);
                                    }
                                });
                            } else if (fieldsData.getType().equals(getString(R.string.select_input))) {
                                final TextView selectInput = formContainer.findViewById(id);
                                final TextView selectInputErrorText = formContainer.findViewById(id2);
                                final LinearLayout selectInputLayout = formContainer.findViewById(id3);
                                String selectInputValue = selectInput.getText().toString();
                                // The text is checked, not the hint, so an unpicked field fails
                                // even when its hint shows a preselected value.
                                if (selectInputValue.equals(getString(R.string.please_select))
                                        || selectInputValue.equals("")) {
                                    hasValidationError = true;
                                    selectInputErrorText.setVisibility(View.VISIBLE);
                                    selectInputLayout.setBackground(activity.getDrawable(R.drawable.border_view_error));
                                    if (!flag) {
                                        scrollView.postDelayed(new ScrollToSelectLayoutRunnable(this, selectInputLayout), 100);
                                        flag = true;
                                    }
                                }
                                selectInput.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        selectInputErrorText.setVisibility(View.GONE);
                                        selectInputLayout.setBackground(activity.getDrawable(R.drawable.border_view));
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                    }
                                });
                            } else if (fieldsData.getType().equals(getString(R.string.boolean_input))) {
                                final CheckBox termsCheck = formContainer.findViewById(id);
                                final TextView termsCheckErrorText = formContainer.findViewById(id2);
                                // An unticked box fails. The change listener below hides the error
                                // as soon as the box is ticked or unticked.
                                if (!termsCheck.isChecked()) {
                                    hasValidationError = true;
                                    termsCheckErrorText.setVisibility(View.VISIBLE);
                                    if (!flag) {
                                        scrollView.postDelayed(new ScrollToCheckBoxRunnable(this, termsCheck), 100);
                                        flag = true;
                                    }
                                }
                                termsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                        termsCheckErrorText.setVisibility(View.GONE);
                                    }
                                });
                            } else if (fieldsData.getType().equals(getString(R.string.text_area_input))) {
                                final EditText textArea = formContainer.findViewById(id);
                                final TextView textAreaErrorText = formContainer.findViewById(id2);
                                String textAreaText = textArea.getText().toString();
                                String fieldLabel = getFieldLabelText(fieldsOrderString);
                                if (textAreaText.equals("")) {
                                    hasValidationError = true;
                                    textAreaErrorText.setVisibility(View.VISIBLE);
                                    textAreaErrorText.setText(fieldLabel + " " + getString(R.string.not_valid));
                                    textArea.setBackground(activity.getDrawable(R.drawable.border_view_error));
                                    textArea.setPadding(dpToPx(8), 0, 0, 0);
                                } else if (textAreaText.length() < Integer.parseInt(fieldsData.getMinLength())) {
                                    hasValidationError = true;
                                    textAreaErrorText.setVisibility(View.VISIBLE);
                                    textAreaErrorText.setText(getString(R.string.please_enter_minimum) + " "
                                            + fieldsData.getMinLength() + " " + getString(R.string.character_for)
                                            + " " + fieldLabel);
                                    textArea.setBackground(activity.getDrawable(R.drawable.border_view_error));
                                    textArea.setPadding(dpToPx(8), 0, 0, 0);
                                }
                                // This tests the shared hasValidationError rather than this
                                // field's own result, so the scroll is scheduled here whenever any
                                // error exists so far and no scroll has been claimed yet.
                                if (hasValidationError && !flag) {
                                    scrollView.postDelayed(new ScrollToTextAreaRunnable(this, textArea), 100);
                                    flag = true;
                                }
                                textArea.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                    }

                                    @Override
                                    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                        textAreaErrorText.setVisibility(View.GONE);
                                        textArea.setBackground(activity.getDrawable(R.drawable.border_view));
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                    }
                                });
                            }
                        } else if (fieldsOrderString.contains("useremail") && fieldsData.getType().equals(getString(R.string.text_input))) {
                            // Optional email fields are still format-checked, so an empty optional
                            // email also blocks submission. flag is not updated in this case.
                            validateEmailField(flag, id, id2);
                        }
                    }
                }
                // Submission happens only when every checked field passed during this click.
                if (!hasValidationError) {
                    submitForm();
                }
            } catch (JSONException e) {
                Log.d("WriteReviewCommentActivity", e.getMessage());
            }
        }
    }

    /**
     * Reads the intent extras, sets the title and analytics page name by mode, binds the layout
     * views and starts with empty fieldsMap and fieldsOrder. In review mode it either shows the
     * already-reviewed result or sends a GET for the review form by productId. In comment mode it
     * sends a GET for the comment form by reviewId. The form is built later in the GET callbacks.
     * Page analytics are sent last in every case.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must come first, because dpToPx, the requests below and all the callbacks go through
        // this field.
        activity = this;
        setContentView(R.layout.activity_write_review);
        // getExtras() must be non-null and the action extra must be present, since action is
        // compared with equals just below.
        action = getIntent().getExtras().getString(getString(R.string.action));
        reviewId = getIntent().getExtras().getString("ReviewID");
        fpKey = getIntent().getStringExtra("FPKey");
        isProductReviewed = getIntent().getBooleanExtra("isProductReviewed", false);
        productId = getIntent().getStringExtra("product_detail");
        productTitle = getIntent().getStringExtra("product_title");
        productThumbnailUrl = getIntent().getStringExtra("product_thumbnail_url");
        if (action.equals(getString(R.string.review))) {
            setTitle(getString(R.string.write_a_review));
            pageName = "appPDP_writereview";
        } else {
            setTitle(getString(R.string.write_a_comment_));
            pageName = "appPDP_writecomment";
        }
        formContainer = findViewById(R.id.llLinearLayout);
        scrollView = findViewById(R.id.scroll_view);
        bottomLayout = findViewById(R.id.linear_bottom_layout);
        successLayout = findViewById(R.id.write_review_success_attempt);
        submitButton = findViewById(R.id.tvSubmit);
        fieldsMap = new HashMap<>();
        fieldsOrder = new JSONArray();
        // One LoadingDialogManager is shared through its static instance field, and it is created
        // here only if none exists yet.
        if (LoadingDialogManager.instance == null) {
            LoadingDialogManager.instance = new LoadingDialogManager();
        }
        loadingDialogHelper = LoadingDialogManager.instance;
        isExpanded = true;
        submitButton.setOnClickListener(this);
        if (action.equals(getString(R.string.review))) {
            // An already-reviewed product skips the form request, so no form is built and the
            // submit button has nothing to validate.
            if (isProductReviewed) {
                showResult(false, isProductReviewed);
            } else {
                loadingDialogHelper.showDialog(this);
                WriteReviewCommentActivity context = this.activity;
                String productId = this.productId;
                ResultCallback2 callback = reviewFormCallback;
                try {
                    String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"))
                            + String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpGetSubmitReview"), productId);
                    String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
                    NetworkHelper.saveSearchCookies(context);
                    ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                    builder.verb = HttpVerb.GET;
                    builder.cachePolicy = CachePolicy.NEVER;
                    builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
                    builder.type = ContentType.JSON;
                    builder.addHeader("HoldingBypass", holdingBypass);
                    builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                    NetworkManager.sendRequest(context, builder.build(), new GetReviewFormResponseListener(context, callback));
                } catch (Exception ex) {
                    ServiceErrorHandler.handle(context);
                    callback.onFailure(1234, "Service Unavailable");
                    NetworkHelper.reportPdpError("l", "native_pdp_review_form", "Exception: ", ex.getMessage());
                }
            }
        } else {
            loadingDialogHelper.showDialog(this);
            WriteReviewCommentActivity context = this.activity;
            String reviewId = this.reviewId;
            ResultCallback2 callback = commentFormCallback;
            try {
                String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"))
                        + String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpGetCommentReview"), reviewId);
                String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
                NetworkHelper.saveSearchCookies(context);
                ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                builder.verb = HttpVerb.GET;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
                builder.type = ContentType.JSON;
                builder.addHeader("HoldingBypass", holdingBypass);
                builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                NetworkManager.sendRequest(context, builder.build(), new GetReviewCommentFormResponseListener(context, callback));
            } catch (Exception ex) {
                ServiceErrorHandler.handle(context);
                callback.onFailure(1234, "Service Unavailable");
                NetworkHelper.reportPdpError("l", "native_pdp_comment_form", "Exception: ", ex.getMessage());
            }
        }

        HashMap<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("productname", productTitle);
        analyticsMap.put("productid", productId);
        // The stored listing category, when present, is sent with every "|" replaced by "-". For
        // example, "Beauty|Skincare" becomes "Beauty-Skincare".
        String prodCat = AppPreferences.getStringOrNull(this,
                "PLP_CATEGORY_NAME");

        if (!TextUtils.isEmpty(prodCat)) {
            prodCat = prodCat.replace("|", "-");
            analyticsMap.put("category", prodCat);
        }
        com.android.volley.toolbox.LogAndTrack.trackPage(pageName, null,
                analyticsMap, null);
    }

    /**
     * Cancels the feedback controller's timer, if onResume has built a controller.
     */
    @Override
    public final void onPause() {
        super.onPause();
        GetFeedbackController getFeedbackController = feedbackController;
        if (getFeedbackController != null) {
            getFeedbackController.cancelActiveTimer();
        }
    }

    /**
     * Builds a new feedback controller on every resume under a fixed page name, replacing the one
     * onPause cancelled.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "PDPWriteCommentPage";
        feedbackController = builder.build();
        feedbackController.handlePageChange("PDPWriteCommentPage");
    }

    /**
     * Forwards to onOptionSelected. The first argument must be the row position as a decimal
     * string, because it is parsed with Integer.parseInt.
     */
    @Override
    public final void onReviewAction(String action, String id, String value) {
        onOptionSelected(action, id, value);
    }

    /**
     * Applies a choice from the open picker. Every attached row is reset to grey with its tick
     * hidden. The chosen row is then drawn blue and bold with its tick shown, the tick check
     * always finding it hidden after the reset. The label is written into the select field, stored
     * under currentFieldName, and the sheet is closed.
     */
    public final void onOptionSelected(String position, String value, String fieldName) {
        selectedIndex = Integer.parseInt(position);
        List<String> optionLabels = this.optionLabels;
        ViewGroup viewGroup = this.optionsList;
        // Only the attached rows are children, so the picked row is found by its adapter position.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).findViewById(R.id.iv_tick).setVisibility(View.INVISIBLE);
            TextView textView = viewGroup.getChildAt(i).findViewById(R.id.tv_content);
            textView.setTextColor(activity.getResources().getColor(R.color.text_grey_2, (Resources.Theme) null));
            textView.setTypeface(null);
        }
        View selectedRow = this.optionsList.getLayoutManager().findViewByPosition(selectedIndex);
        TextView textView2 = selectedRow.findViewById(R.id.tv_content);
        textView2.setTextColor(activity.getResources().getColor(R.color.blue_primary, (Resources.Theme) null));
        textView2.setTypeface((Typeface) null, Typeface.BOLD);
        // After the reset loop this row's tick is always INVISIBLE, so this branch always makes it
        // visible.
        if (selectedRow.findViewById(R.id.iv_tick).getVisibility() == View.INVISIBLE) {
            selectedRow.findViewById(R.id.iv_tick).setVisibility(View.VISIBLE);
        } else {
            selectedRow.findViewById(R.id.iv_tick).setVisibility(View.INVISIBLE);
        }
        selectedRow.setSelected(true);
        // Setting the text fires any TextWatcher onClick attached to this select field, which
        // hides its error and restores its border.
        selectedOptionView.setText(this.optionLabels.get(selectedIndex));
        HashMap<String, String> hashMap = selectedOptions;
        for (String key : hashMap.keySet()) {
            if (key.equals(currentFieldName)) {
                hashMap.remove(hashMap.get(key));
            }
        }
        // put replaces any earlier label for this field, so picking "Yes" and then "No" leaves
        // "No" as the prefill for the next opening.
        hashMap.put(currentFieldName, this.optionLabels.get(selectedIndex));
        bottomSheet.dismiss();
    }
}
