/*
 * Builds the app's modal dialogs. The constructor maps each AlertType to a dialog: progress types
 * use a non-cancelable ProgressDialog, and most others go through showAlertDialog. That method
 * builds a non-cancelable dialog with one button whose action depends on the type. The static
 * helpers work on their own: two show an internet-error dialog at once, and showDialog assembles a
 * model Dialog from optional parts for a live Activity.
 */
package com.calberel.android.cui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calberel.android.application.storelocator.ui.activity.impl.fragment.FinishActivityClickListener;
import com.calberel.android.cui.model.Dialog;
import com.calberel.mobile.android.cui.R;

import java.util.ArrayList;

/**
 * Builds a dialog for the given AlertType. Progress types show a ProgressDialog at once and store
 * it in dialog. Other handled types only create dialog, and the caller must show it.
 */
public final class Alert {

	/**
	 * REFILL_PRESCRIPTION_ORDER_RESPONSE and PRESCRIPTION_INVALID_NEW have no constructor case, so
	 * for them dialog stays null. Every other type has exactly one case.
	 */
	public enum AlertType {
		LOADING_PROGRESS, WAIT_PROGRESS, CONNECTING_PROGRESS, GPS_CONFIRMATION, PRESCRIPTION_INVALID, PRESCRIPTION_ACKNOWLEDGE, INTERNET_CONNECTION_ERROR, GPS_CONNECTION_ERROR, REFILL_PRESCRIPTION_ORDER_RESPONSE, INTERCOM_PLUS_FAILURE, PRESCRIPTION_NUMBER_IS_NULL, STORE_CODE_NOT_VALID, MAIL_SERVICE_STORE, MEDICARE_PART_B_STORE, RX_NOT_REFILLABLE, INTERCOM_PLUS_FAILURE_NEW, PRESCRIPTION_NUMBER_IS_NULL_NEW, STORE_CODE_NOT_VALID_NEW, MAIL_SERVICE_STORE_NEW, MEDICARE_PART_B_STORE_NEW, RX_NOT_REFILLABLENEW, PRESCRIPTION_INVALID_NEW, INVALID_REFILL_STORE, NO_RESPONSE_FROM_WEB_SERVICES
	}

	public AlertDialog dialog;

	/**
	 * A null alertType throws NullPointerException from the switch.
	 */
	public Alert(Context context, AlertType alertType) {
		switch (alertType) {

		// The ProgressDialog is not cancelable; it is kept in dialog so the caller can
		// dismiss it.
		case LOADING_PROGRESS: {
			dialog = ProgressDialog.show(context, "",
					context.getString(R.string.alert_loading_msg), false,
					false);
			break;
		}
		// Uses the same non-cancelable form as LOADING_PROGRESS; only the message resource
		// differs.
		case CONNECTING_PROGRESS: {
			dialog = ProgressDialog.show(context, "",
					context.getString(R.string.alert_connect_strg), false,
					false);
			break;
		}
		case WAIT_PROGRESS: {
			dialog = ProgressDialog.show(context, "",
					context.getString(R.string.common_ui_alert_message_pleasewait), false,
					false);
			break;

		}
		// Unlike the showAlertDialog cases, this dialog has two buttons: the positive one goes to
		// AlertButtonListener and the negative one to RxScanClickListener, both given this type.
		// RxScanClickListener acts only on REFILL_PRESCRIPTION_ORDER_RESPONSE, so for this type
		// its button does nothing beyond the dialog's usual dismissal.
		case GPS_CONFIRMATION: {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Test");
			builder.setMessage("TestMsg")
					.setCancelable(false)
					.setPositiveButton("Btn1",
							new AlertButtonListener(this, context, alertType))
					.setNegativeButton("Btn1",
							new RxScanClickListener(this, context, alertType));
			dialog = builder.create();

			break;
		}
		// The showAlertDialog cases differ only in their three strings. What the OK button does is
		// decided by the type inside showAlertDialog.
		case PRESCRIPTION_INVALID: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_InvalidPrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_InvalidPrescriptionNumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case PRESCRIPTION_ACKNOWLEDGE: {
			showAlertDialog(context, "Test", "TestMsg", "Button1", alertType);
			break;
		}
		case INTERNET_CONNECTION_ERROR: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_InternetConnection_title),
					context.getString(R.string.common_ui_alert_InternetConnection),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case GPS_CONNECTION_ERROR: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_GPSConnection_title),
					context.getString(R.string.common_ui_alert_GPSConnection),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case INTERCOM_PLUS_FAILURE: {
			showAlertDialog(
					context,
					context.getString(R.string.service_unavailable),
					context.getString(R.string.common_ui_alert_IntercomPlusFailure),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case PRESCRIPTION_NUMBER_IS_NULL: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_IncompleteRxNumber_title),
					context.getString(R.string.common_ui_alert_IncompleteRxNumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		// STORE_CODE_NOT_VALID shares the invalid-prescription title with PRESCRIPTION_INVALID and
		// RX_NOT_REFILLABLE but has its own message.
		case STORE_CODE_NOT_VALID: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_InvalidPrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_RxCanNotbeRefilled),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case MAIL_SERVICE_STORE: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_IneligiblePrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_IneligiblePrescriptionNumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case MEDICARE_PART_B_STORE: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_OrderByPhone_title),
					context.getString(R.string.common_ui_alert_OrderByPhone),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		// RX_NOT_REFILLABLE pairs that title with the ineligible message that MAIL_SERVICE_STORE
		// also uses.
		case RX_NOT_REFILLABLE: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_InvalidPrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_IneligiblePrescriptionNumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}

		// INTERCOM_PLUS_FAILURE_NEW shows the same strings as INTERCOM_PLUS_FAILURE, but
		// showAlertDialog gives it a different button action.
		case INTERCOM_PLUS_FAILURE_NEW: {
			showAlertDialog(
					context,
					context.getString(R.string.service_unavailable),
					context.getString(R.string.common_ui_alert_IntercomPlusFailure),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case PRESCRIPTION_NUMBER_IS_NULL_NEW: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_IncompleteRxNumber_title),
					context.getString(R.string.common_ui_alert_IncompleteRxNumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		case STORE_CODE_NOT_VALID_NEW: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_StoreCodeNotValid_title),
					context.getString(R.string.common_ui_alert_EmptyPrescriptionnumber),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		case MAIL_SERVICE_STORE_NEW: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_IneligiblePrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_MailServiceStoreNew),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;
		}
		// MAIL_SERVICE_STORE_NEW, MEDICARE_PART_B_STORE_NEW and RX_NOT_REFILLABLENEW all show the
		// MailServiceStoreNew message, so editing that resource changes all three.
		case MEDICARE_PART_B_STORE_NEW: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_OrderByPhone_title),
					context.getString(R.string.common_ui_alert_MailServiceStoreNew),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		case RX_NOT_REFILLABLENEW: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_IneligiblePrescriptionNumber_title),
					context.getString(R.string.common_ui_alert_MailServiceStoreNew),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		case INVALID_REFILL_STORE: {
			showAlertDialog(
					context,
					context.getString(R.string.common_ui_alert_InvalidRefillStore_title),
					context.getString(R.string.common_ui_alert_InvalidRefillStore),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		case NO_RESPONSE_FROM_WEB_SERVICES: {
			showAlertDialog(context,
					context.getString(R.string.request_timed_out),
					context.getString(R.string.no_web_response),
					context.getString(R.string.common_ui_button_OK), alertType);
			break;

		}
		}
	}

	/**
	 * Builds a non-cancelable dialog without showing it and stores it in dialog, replacing any
	 * earlier one. Its single button is handled by type.
	 */
	public final void showAlertDialog(final Context context, String title,
			String message, String buttonText, final AlertType alerttype) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(buttonText,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								// Types with no case here, such as INTERNET_CONNECTION_ERROR or
								// INVALID_REFILL_STORE, fall to default and get only the dialog's
								// usual dismissal on click.
								switch (alerttype) {
								case PRESCRIPTION_INVALID:
									context.startActivity(null);
									break;
								case PRESCRIPTION_INVALID_NEW:
									// PRESCRIPTION_INVALID_NEW reaches this branch only through a
									// direct call to showAlertDialog, since the constructor has no
									// case for it.
									dialog.dismiss();
									break;
								// Opens the store search screen by class name with Where=2 and
								// from=mapviewer, and copying the intent carries those extras onto
								// searchIntent. Because the class is named by a string, renaming
								// that activity breaks this only at run time.
								case GPS_CONNECTION_ERROR: {
									Intent intent = new Intent();
									intent.putExtra("Where", 2);
									intent.putExtra("from", "mapviewer");
									Intent searchIntent = new Intent(intent);
									searchIntent.setComponent(new ComponentName(context,
											"com.calberel.android.application.storelocator.ui.activity.impl.SearchStoreActivity"));
									context.startActivity(searchIntent);
									break;
								}
								case INTERCOM_PLUS_FAILURE:
									context.startActivity(null);
									break;
								case PRESCRIPTION_NUMBER_IS_NULL:
									context.startActivity(null);
									break;
								case STORE_CODE_NOT_VALID:
									context.startActivity(null);
									break;
								case MAIL_SERVICE_STORE:
									context.startActivity(null);
									break;
								case MEDICARE_PART_B_STORE:
									context.startActivity(null);
									break;
								case RX_NOT_REFILLABLE:
									context.startActivity(null);
									break;
								case INTERCOM_PLUS_FAILURE_NEW:
									dialog.dismiss();
									break;
								case PRESCRIPTION_NUMBER_IS_NULL_NEW:
									dialog.dismiss();
									break;
								case STORE_CODE_NOT_VALID_NEW:
									dialog.dismiss();
									break;
								case MAIL_SERVICE_STORE_NEW:
									dialog.dismiss();
									break;
								case MEDICARE_PART_B_STORE_NEW:
									dialog.dismiss();
									break;
								case RX_NOT_REFILLABLENEW:
									dialog.dismiss();
									break;
								default:
									break;
								}

							}
						});
		dialog = builder.create();
	}

	/**
	 * Shows right away with an OK button that only dismisses.
	 */
	public static void showInternetConnectionError(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.common_ui_alert_InternetConnection_title);
		builder.setMessage(R.string.common_ui_alert_InternetConnection);
		builder.setPositiveButton(context.getString(R.string.common_ui_button_OK), null);
		builder.show();
	}
	
	/**
	 * Shows the same dialog, but the OK click also goes to the given listener.
	 */
	public static void showInternetConnectionErrorWithListener(FragmentActivity activity, FinishActivityClickListener finishActivityClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.common_ui_alert_InternetConnection_title);
		builder.setMessage(R.string.common_ui_alert_InternetConnection);
		builder.setPositiveButton(activity.getString(R.string.common_ui_button_OK), finishActivityClickListener);
		builder.show();
	}
	
	/**
	 * Returns null and shows nothing when activity is null or finishing. A null title or
	 * description leaves the DialogDetails default, and a null button text omits that button, so
	 * with both null the list is empty. The positive button comes first, and the negative one is
	 * built with the extra argument 2.
	 */
	public static AlertDialog showDialog(Activity activity, String title,
			String description, String positiveButtonText,
			DialogInterface.OnClickListener positiveButtonAction,
			String negativeButtonText,
			DialogInterface.OnClickListener negativeButtonAction) {

		if (activity != null && !activity.isFinishing()) {

			Dialog.DialogDetails details = new Dialog.DialogDetails();

			if (title != null) {
				details.dialogTitle = title;
			}
			if (description != null) {
				details.dialogMessage = description;
			}
			ArrayList<Dialog.Button> listButton = new ArrayList<Dialog.Button>();
			if (positiveButtonText != null) {
				Dialog.Button positiveButton = new Dialog.Button(positiveButtonText);
				positiveButton.onClickListener = positiveButtonAction;
				listButton.add(positiveButton);
			}
			if (negativeButtonText != null) {
				Dialog.Button negativeButton = new Dialog.Button(negativeButtonText, 2);
				negativeButton.onClickListener = negativeButtonAction;
				listButton.add(negativeButton);
			}

			details.dialogButton = listButton;

			com.calberel.android.cui.model.Dialog dialog = new com.calberel.android.cui.model.Dialog(
					activity, details);
			return dialog.show();
		} else {
			return null;
		}
	}
}
