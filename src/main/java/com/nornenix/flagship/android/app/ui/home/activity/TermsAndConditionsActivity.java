/*
 * Builds the terms and conditions screen inside the bottom navigation frame. Six collapsible
 * sections are filled in id order with descriptions from a string array plus one appended string.
 * Most sections show their text, and those with a link get a URL from AppConfig.value and are made
 * clickable through WebLinkHelper. The vitamin reminder section instead reads its HTML from a
 * bundled asset file. onResume reports the page to GetFeedbackController.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.cui.widget.CollapsableBoldView;
import app.appstate.NetworkHelper;
import app.ui.BottomNavActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

public class TermsAndConditionsActivity extends BottomNavActivity{



	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		LinearLayout bottomnav_frameContainer = (LinearLayout) findViewById(R.id.bottomnav_frameContainer);
		// Inflating with a null root drops the layout root's own layout params, so addView gives
		// it the container's default params.
		View view = getLayoutInflater().inflate(R.layout.terms_and_conditions, null);
		bottomnav_frameContainer.addView(view);

		applyNavigationStyle(4);


		String[] items = getResources().getStringArray(R.array.terms_and_conditions_items_desc);

		// Allow Resize and re-arrange
		ArrayList<String> itemsArrayList = new ArrayList<String>(Arrays.asList(items));
		// Appended after the array, so with a five-item array this string lands at index 5 and
		// pairs with the last id in headerResId.
		itemsArrayList.add(getString(R.string.tc_klarna_description));

		// Ids of the collapsable views in the terms_and_conditions layout.
		// Each id must map to the description at the same index of the list above.

		int[] headerResId = new int[]{

				R.id.privacy_tracking,
				R.id.advantage_card,
				R.id.offers,
				R.id.vitamin_reminder,
				R.id.notices,
				R.id.klarna
		};

		// The loop reads indexes 0 to 5. The array needs at least five items, or get throws
		// IndexOutOfBoundsException. With six or more items, array item 5 goes to the last section
		// and the appended string is never read.
		for(int i=0; i<headerResId.length; i++) {

			int id = headerResId[i];
			String desc = itemsArrayList.get(i);

			// Every id in headerResId must exist in the layout as a CollapsableBoldView, or the
			// cast or the next call fails.
			CollapsableBoldView cbv = (CollapsableBoldView) findViewById(id);
			cbv.setCollapsableView(R.layout.collapse_items);
			// The text view is looked up inside this section only, after its collapse_items
			// content has been set.
			TextView descView = (TextView) cbv.findViewById(R.id.description_text);

			// Vitamin Reminder : Be sure the file "terms_conditions_vitamin_reminder.txt" is available.
			// index = 3
			if(id == R.id.vitamin_reminder){

				// readLine strips line endings, so '\n' is added back after each line to keep the
				// file's line structure in the text.
				StringBuilder text = new StringBuilder();
				BufferedReader reader = null;
				boolean readFailed = false;
				try {
					reader = new BufferedReader(new InputStreamReader(getAssets().open("terms_conditions_vitamin_reminder.txt")));
					String line;
					while ((line = reader.readLine()) != null) {
						text.append(line);
						text.append('\n');
					}
				} catch (Exception e) {
					descView.setText(getResources().getString(R.string.no_data));
					readFailed = true;
					// The error is logged only when NetworkHelper.debug is set.
					if (NetworkHelper.debug)
					Log.e("Utils", ""+e.toString());
				}finally {
					if( reader != null){
						try {
							reader.close();
						} catch (Exception e) {
							descView.setText(getResources().getString(R.string.no_data));
							if (NetworkHelper.debug)
							Log.e("Utils", ""+e.toString());
						}
					}
					// This plain HTML rendering is set only after a successful read, and the block
					// after finally then swaps in the clickable version.
					if (!readFailed)
					descView.setText(Html.fromHtml(text.toString()));
				}
				if (!readFailed) {
					// The single empty argument fills one %s placeholder if the file has one. Any
					// other % in the file must be written as %%, or format throws.
					desc = String.format(text.toString(), "");
					WebLinkHelper.setClickableHtml(this, desc, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
				}


			}else {

				// The raw text is shown first, so sections whose text has no link, or whose id
				// matches no branch below, keep this plain text.
				descView.setText(desc);
				// Make sure description has an anchored link tag
				if (desc.contains("a href")) {
					if (id == R.id.notices) {
						// Each section's placeholder in the description is filled with the
						// AppConfig.value result for that section's key before the link is made
						// clickable.
						String newsb = String.format(desc, com.adobe.marketing.mobile.util.AppConfig.value("AppNotices", "App_Notices"));
						WebLinkHelper.setClickableHtml(this, newsb, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
					} else if (id == R.id.privacy_tracking) {
						String newsb = String.format(desc, com.adobe.marketing.mobile.util.AppConfig.value("PrivacyPolicy", "Privacy_Policy"));
						WebLinkHelper.setClickableHtml(this, newsb, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
					} else if (id == R.id.advantage_card) {
						String newsb = String.format(desc, com.adobe.marketing.mobile.util.AppConfig.value("TermsAndConditions", "Terms_Conditions"));
						WebLinkHelper.setClickableHtml(this, newsb, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
					} else if (id == R.id.offers) {
						String newsb = String.format(desc, com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountURL"));
						WebLinkHelper.setClickableHtml(this, newsb, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
					} else if (id == R.id.klarna) {
						// This section's description is used without a format step, so it must
						// already hold its complete link.
						WebLinkHelper.setClickableHtml(this, desc, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), false);
						WebLinkHelper.setClickableHtml(this, desc, descView, Color.parseColor("#0067b2"), getString(R.string.title_terms_and_condtions), true);
					}
				}
			}
		}
	}


	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, not only on first creation, so each return to this screen is
		// reported as a page change.
		GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
		builderFor.pageName = "TermsConditions";
		builderFor.build().handlePageChange("TermsConditions");
	}

}
