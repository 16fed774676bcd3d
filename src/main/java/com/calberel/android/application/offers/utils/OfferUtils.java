/*
 * Static helpers for the offers and card screens: they build a card barcode number, render it as a
 * bitmap, keep it encrypted in app-private storage and read it back, filter offers by expiry date,
 * format card and terms text, and open dialogs and screens. Barcode data flows from showBarcode
 * through buildBarcodeNumber into BarcodeBitmapTask, which calls createBarcodeBitmap off the main
 * thread and then saveBarcodeBitmap on it. saveBarcodeBitmap records the directory under the
 * preference key "barcode_bitmap_img_path", and both load methods read that key and the fixed file
 * name back, so they return null until a save has succeeded. Several methods cast their Context to
 * Activity.
 */
package com.calberel.android.application.offers.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.TextTrimmer;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;
import app.shop.TaggstarHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.AddTelreZaActivity;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.utils.CryptoUtils;
import app.date.DateUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.application.ui.impl.DismissClickListener;
import com.calberel.android.cui.model.CustomDialog;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.widget.DatePickerDialogWidget;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OfferUtils {
    /**
     * Opens a birth-date style picker. The initial selection is 16 years before today's year with
     * today's month and day, and no date after today can be chosen.
     */
    public static void showDatePicker(AppCompatActivity activity, DatePickerDialog.OnDateSetListener listener, DialogInterface.OnCancelListener onCancelListener) {
        Calendar currentDateInstance = Calendar.getInstance();
        int fullYear = currentDateInstance.get(Calendar.YEAR);
        int month = currentDateInstance.get(Calendar.MONTH);
        int date = currentDateInstance.get(Calendar.DATE);
        DatePickerDialogWidget dp = new DatePickerDialogWidget(activity, listener, fullYear - 16, month, date,
                activity.getResources().getString(R.string.date_picker_title),
                activity.getResources().getString(R.string.boots_date_picker_title));
        dp.restrictFutureDates = true;
        dp.setOnCancelListener(onCancelListener);
        // Caps the picker widget at the current instant as well as setting the restrictFutureDates
        // flag, so future days are unselectable in the calendar itself.
        dp.getDatePicker().setMaxDate(currentDateInstance.getTimeInMillis());
        dp.show();
    }

    /**
     * Encodes str with ZXing into a BitMatrix and paints set modules black and unset ones white,
     * using the app's colour resources. Returns null for a null string or when the writer rejects
     * the content or format with IllegalArgumentException. Any other throwable, including
     * WriterException, propagates to the caller.
     */
    public static Bitmap createBarcodeBitmap(String str, BarcodeFormat barcodeFormat, int i, int i2, Context context) throws WriterException {
        Bitmap bitmap = null;
        if (str == null) {
            return null;
        }
        String str2 = null;
        int length = str.length();
        int i3 = 0;
        boolean z = false;
        // Stops at the first character above 255. Only such text gets an explicit UTF-8 hint,
        // because anything at or below 255 is left to the writer's default character set.
        while (true) {
            if (i3 < length) {
                if (str.charAt(i3) > 255) {
                    z = true;
                    break;
                }
                i3++;
            } else {
                break;
            }
        }
        if (z) {
            str2 = "UTF-8";
        }
        // With no wide characters the hint map stays null, and encode is called with no hints at
        // all.
        EnumMap enumMap = str2 != null ? new EnumMap(EncodeHintType.class) : null;
        if (str2 != null) {
            enumMap.put(EncodeHintType.CHARACTER_SET, str2);
        }
        com.google.zxing.MultiFormatWriter barcodeWriter = new com.google.zxing.MultiFormatWriter();
        com.google.zxing.common.BitMatrix bitMatrixB;
        try {
            bitMatrixB = barcodeWriter.encode(str, barcodeFormat, i, i2, enumMap);
        } catch (IllegalArgumentException e) {
            return bitmap;
        } catch (Throwable th) {
            throw th;
        }
        // Width and height are read from the matrix rather than from i and i2, so the pixel stride
        // below always matches what was actually encoded.
        int i4 = bitMatrixB.getWidth();
        int i5 = bitMatrixB.getHeight();
        int[] iArr = new int[i4 * i5];
        for (int i6 = 0; i6 < i5; i6++) {
            int i7 = i6 * i4;
            for (int i8 = 0; i8 < i4; i8++) {
                boolean zC = bitMatrixB.get(i8, i6);
                // Pixels are stored row-major, so with width 4 the module at x=2, y=1 lands at
                // index 1*4+2 = 6, matching the stride passed to setPixels.
                int i9 = i7 + i8;
                if (zC) {
                    iArr[i9] = ContextCompat.getColor(context, R.color.black);
                } else {
                    iArr[i9] = ContextCompat.getColor(context, R.color.white);
                }
            }
        }
        Bitmap barcodeBitmap = Bitmap.createBitmap(i4, i5, Bitmap.Config.ARGB_8888);
        barcodeBitmap.setPixels(iArr, 0, i4, 0, 0, i4, i5);
        return barcodeBitmap;
    }

    /**
     * Terms come as text with plain line breaks; they become HTML breaks so that Html.fromHtml
     * keeps the lines apart.
     */
    public static String formatTermsAndConditions(String terms) {
        // CRLF is collapsed first so that "a\r\nb" becomes "a<br/>b" with a single break, not a
        // break with a stray carriage return left in front of it.
        return terms == null ? null : terms.replace("\r\n", "\n").replace("\n", "<br/>");
    }

    public static String stripHtmlTags(String str) {
        if (str != null) {
            // Removes each run from '<' to the nearest '>', so "<b>Save</b> 10%" becomes "Save
            // 10%". A '<' that has no closing '>' is left in place.
            return str.replaceAll("\\<[^>]*>", "");
        }
        return null;
    }

    /**
     * Luhn-style check digit over a string of digits. Reversing the string makes index 0 the
     * rightmost digit, and that digit and every second one after it are doubled.
     */
    public static String computeCheckDigit(String str) {
        String string = new StringBuffer().append(str).reverse().toString();
        int roundoffeven = 0;
        int roundoffodd = 0;
        for (int i = 0; i < string.length(); i++) {
            int numericValue = Character.getNumericValue(string.charAt(i));
            if (i % 2 == 0) {
                // Adds the digit sum of 2n without a branch: for n=7, (14 % 10) + 7/5 = 4 + 1 = 5,
                // which is 1 + 4.
                roundoffeven += ((numericValue * 2) % 10) + (numericValue / 5);
            } else {
                roundoffodd += numericValue;
            }
        }
        // For "12": reversed "21", so 2 doubles to 4, 1 adds 1, total 5, and 10 - 5 gives check
        // digit 5. A total that is a multiple of 10 would give 10, which is returned as 0.
        int iMod = 10 - ((roundoffeven + roundoffodd) % 10);
        if (iMod == 10) {
            return String.valueOf(0);
        }
        return String.valueOf(iMod);
    }

    /**
     * Builds the barcode number for a card. The check digit is always computed over everything
     * appended before it, and the build flag R.bool.IS_ROI_BUILD picks the country resources. A
     * null cardNumber throws NullPointerException.
     */
    public static String buildBarcodeNumber(Context context, String cardNumber) {
        StringBuffer barcodeSB = new StringBuffer();

        // For a 19-character number, the 19th character is dropped and a recomputed check digit
        // over the first 18 takes its place.
        if (cardNumber.length() == 19) {
            barcodeSB.append(cardNumber.substring(0, 18));
            barcodeSB.append(computeCheckDigit(barcodeSB.toString()));

            // Country Code
            if (context.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                barcodeSB.append(context.getResources().getString(R.string.roi_adcard_ccc));
            } else {
                barcodeSB.append(context.getResources().getString(R.string.uk_adcard_ccc));
            }

            // source code
            barcodeSB.append(context.getResources().getString(R.string.barcode_type_source));
            barcodeSB.append(context.getResources().getString(R.string.barcode_type_not_used));
        } else {
            String formattedCardNumber = cardNumber;
            if (formattedCardNumber.length() < 9) {
                // A short number is reduced with TextTrimmer.trimEnds, parsed and zero-padded to 8
                // digits, so "1234" would become "00001234". Text that is not an integer throws
                // NumberFormatException here.
                formattedCardNumber = String.format("%08d", Integer.parseInt(TextTrimmer.trimEnds(formattedCardNumber, 1, 0)));
            }

            // card number prefix
            barcodeSB.append(context.getResources().getString(R.string.prefix_adcard_number));

            // The two branches differ only in the schema and country-code resources. In both, the
            // check digit covers prefix, schema, PP and the 8 card digits together, so changing
            // any earlier resource changes the check digit.
            if (context.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                // prefix
                barcodeSB.append(context.getResources().getString(R.string.roi_adcard_schema_xx));
                // PP
                barcodeSB.append(context.getResources().getString(R.string.ad_card_pp));

                // append first 8 digits of the card number
                barcodeSB.append(formattedCardNumber.substring(0, 8));
                // check digit
                barcodeSB.append(computeCheckDigit(barcodeSB.toString()));
                // country code
                barcodeSB.append(context.getResources().getString(R.string.roi_adcard_ccc));
            } else {
                // prefix
                barcodeSB.append(context.getResources().getString(R.string.uk_adcard_schema_xx));
                // PP
                barcodeSB.append(context.getResources().getString(R.string.ad_card_pp));

                // append first 8 digits of the card number
                barcodeSB.append(formattedCardNumber.substring(0, 8));
                // check digit
                barcodeSB.append(computeCheckDigit(barcodeSB.toString()));
                // country code
                barcodeSB.append(context.getResources().getString(R.string.uk_adcard_ccc));
            }

            // source code
            barcodeSB.append(context.getResources().getString(R.string.barcode_type_source));
            barcodeSB.append(context.getResources().getString(R.string.barcode_type_not_used));
        }

        // Logs the finished number through NetworkHelper.logCommon before returning it.
        NetworkHelper.logCommon(" generate24BarcodeNumber ", " Number ", barcodeSB.toString());
        return barcodeSB.toString();
    }

    /**
     * The number is built on the calling thread, and only the bitmap encoding and saving go
     * through BarcodeBitmapTask.
     */
    public static void showBarcode(Context context, int width, int height, String cardNumber) {
        String barcodeData = buildBarcodeNumber(context, cardNumber);
        try {
            // Argument order must match the casts in doInBackground: String, Context, then width
            // and height, which are autoboxed to Integer.
            new BarcodeBitmapTask().execute(barcodeData, context, width, height);
        } catch (Exception e) {
            LogAndTrack.logError(e, "Utils");
        }
    }

    /**
     * Renders a CODE_128 barcode in the background and, on the main thread, saves a non-null
     * result.
     */
    public static final class BarcodeBitmapTask extends AsyncTask<Object, Void, Bitmap> {
        /**
         * Set in doInBackground and read in onPostExecute. AsyncTask runs these in that order, so
         * context is set before the save uses it.
         */
        public String barcodeData;
        public Context context;

        @Override
        public Bitmap doInBackground(Object... params) {
            try {
                // A wrong argument type or count throws here. It is caught below, logged, and null
                // is returned, so nothing is saved.
                barcodeData = (String) params[0];
                context = (Context) params[1];
                int barcodeWidth = (Integer) params[2];
                int barcodeHeight = (Integer) params[3];

                return createBarcodeBitmap(barcodeData, BarcodeFormat.CODE_128,
                        barcodeWidth, barcodeHeight, context);

            } catch (Exception e) {
                LogAndTrack.logError(e, "Utils");
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null bitmap, from a failed encode or a caught exception, skips both the save and
            // the event post.
            if (bitmap != null) {
                saveBarcodeBitmap(context, bitmap);
                TaggstarHelper.postEvent("", 111111, null);
            }
        }
    }

    /**
     * Serializes the bitmap as PNG, encrypts it with AES/GCM and overwrites the file in an
     * app-private directory. Any failure is logged and swallowed, and the path preference is then
     * left unchanged.
     */
    public static void saveBarcodeBitmap(Context context, Bitmap bitmap) {
        File mypath;
        FileOutputStream fos = null;
        ContextWrapper cw = new ContextWrapper(context);
        // The loaders rebuild the file path from this directory plus the same file name, so both
        // names must stay in step with loadDecryptedBarcodeBitmap and loadBarcodeBitmap.
        File directory = cw.getDir(".barcode_bitmap", Context.MODE_PRIVATE);
        mypath = new File(directory, "barcode_bitmap_img.jpg");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            // The key comes from CryptoUtils.getOrCreateUserKey on the application context. A
            // Context that is not an Activity throws ClassCastException here, and the catch below
            // turns that into a logged no-op.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(CryptoUtils.getOrCreateUserKey(((Activity) context).getApplicationContext(), Constants.extraValue.getBytes()), "AES/GCM/NoPadding");
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV comes from Constants.keyBytes. loadDecryptedBarcodeBitmap builds the same key
            // and IV, which it needs to decrypt this file.
            final IvParameterSpec params = new IvParameterSpec(Constants.keyBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, params);
            byte[] encrypted = cipher.doFinal(byteArray);
            fos = new FileOutputStream(mypath);
            fos.write(encrypted);
            fos.flush();
            // Only the directory is stored, and only after the encrypted bytes were written and
            // flushed.
            AppPreferences.putPlainStringValue(context, "barcode_bitmap_img_path", directory.getAbsolutePath());
        } catch (Exception e) {
            LogAndTrack.logError(e, "Utils");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e3) {
                    LogAndTrack.logError(e3, "Utils");
                }
            }
        }
    }

    /*
     * Decrypt and load saved barcode image file
     */
    public static Bitmap loadDecryptedBarcodeBitmap(Context context) {
        BufferedInputStream bis = null;
        Bitmap image = null;
        byte[] decryptedArray = null;
        int fileLength = 0;
        try {
            // Returns null, with nothing logged, when the preference is empty or the file is
            // missing. Errors during reading or decryption are logged and also give null.
            final String absolutePath = AppPreferences.getStringOrNull(context, "barcode_bitmap_img_path");
            if (!TextUtils.isEmpty(absolutePath)) {
                File file = new File(absolutePath, "barcode_bitmap_img.jpg");
                if (file.exists()) {
                    fileLength = (int) file.length();
                    byte[] encrypedArray = new byte[fileLength];
                    bis = new BufferedInputStream(new FileInputStream(file));
                    // The buffer is sized from File.length, which is cast to int, and filled with
                    // a single read call.
                    bis.read(encrypedArray, 0, fileLength);
                    if (NetworkHelper.debug) {
                        Log.d("encrypted array:", Arrays.toString(encrypedArray));
                        Log.d("application context:", ((Activity) context).getApplicationContext().toString());
                    }
                    // Uses the same key derivation, transformation and IV as saveBarcodeBitmap, so
                    // this reads files that save wrote. GCM fails in doFinal if the key, IV or
                    // bytes differ.
                    final SecretKeySpec secretKeySpec = new SecretKeySpec(CryptoUtils.getOrCreateUserKey(((Activity) context).getApplicationContext(), Constants.extraValue.getBytes()), "AES/GCM/NoPadding");
                    final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(Constants.keyBytes));
                    decryptedArray = cipher.doFinal(encrypedArray);
                }
            }
        } catch (final Exception e) {
            LogAndTrack.logError(e, "Utils");
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (final IOException e) {
                LogAndTrack.logError(e, "Utils");
            }
        }
        // Decoding happens after the stream is closed and outside the try, so a decryption failure
        // reaches here as a null array and the method returns null.
        if (decryptedArray != null) {
            image = BitmapFactory.decodeByteArray(decryptedArray, 0, decryptedArray.length);
        }
        return image;
    }

    /*
     * Load saved barcode image file
     */
    public static Bitmap loadBarcodeBitmap(Context context) {
        // Reads the same file as loadDecryptedBarcodeBitmap. It differs only in handing decryption
        // to CryptoUtils.aesDecrypt with Constants.extraValue instead of building the cipher here.
        BufferedInputStream bis = null;
        Bitmap image = null;
        byte[] decryptedArray = null;
        int fileLength = 0;
        try {
            final String absolutePath = AppPreferences.getStringOrNull(context, "barcode_bitmap_img_path");
            if (!TextUtils.isEmpty(absolutePath)) {
                File file = new File(absolutePath, "barcode_bitmap_img.jpg");
                if (file.exists()) {
                    fileLength = (int) file.length();
                    byte[] tempArray = new byte[fileLength];
                    bis = new BufferedInputStream(new FileInputStream(file));
                    bis.read(tempArray, 0, fileLength);
                    if (NetworkHelper.debug) {
                        Log.d("encrypted array:", Arrays.toString(tempArray));
                        Log.d("application context:", ((Activity) context).getApplicationContext().toString());
                    }
                    // Whatever aesDecrypt returns is decoded as a bitmap. If that is not valid
                    // image data, BitmapFactory returns null.
                    decryptedArray = CryptoUtils.aesDecrypt(((Activity) context).getApplicationContext(), Constants.extraValue, tempArray);
                }
            }
        } catch (final Exception e) {
            LogAndTrack.logError(e, "Utils");
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (final IOException e) {
                LogAndTrack.logError(e, "Utils");
            }
        }
        if (decryptedArray != null) {
            image = BitmapFactory.decodeByteArray(decryptedArray, 0, decryptedArray.length);
        }
        return image;
    }

    /**
     * Formats a card number for display with spaces. Exceptions are logged rather than thrown, so
     * the TextView keeps its old text.
     */
    public static void setCardNumberWithSpacing(TextView cardNumber, String number) {
        try {
            if (number.length() == 19) {
                // 19 characters are grouped 6-4-4-4-1: "1234567890123456789" shows as "123456 7890
                // 1234 5678 9".
                cardNumber.setText((number.substring(0, 6) + ' ' +
                        number.substring(6, 10) + ' ' +
                        number.substring(10, 14) + ' ' +
                        number.substring(14, 18) + ' ' +
                        number.substring(18, 19)));

            } else {
                // Any other length only separates the last character, so "12345678" shows as
                // "1234567 8". An empty string makes substring(0, -1) throw.
                String formattedCardNumber = number.substring(0, number.length() - 1)
                        + ' '
                        + number.substring(number.length() - 1);
                cardNumber.setText(formattedCardNumber);
            }
        } catch (final Exception e) {
            // Catches every Exception, null input included, although the message always names
            // IndexOutOfBoundsException.
            NetworkHelper.logCommon(" setCardNumberWithCharacterSpacing() ",
                    " IndexOutOfBoundsException ", e.getMessage());
        }
    }

    /**
     * Returns a new raw list of the offers whose validTo date is not in the past, in their
     * original order. The input list is not modified.
     */
    public static ArrayList filterValidOffers(ObservableArrayList<Offer> offers) {
        final ArrayList validOffers = new ArrayList<>();
        for (final Offer offer : offers) {
            // Offers without a validTo date are dropped rather than kept as open-ended.
            if (offer == null || TextUtils.isEmpty(offer.getValidTo())) {
                continue;
            }

            // if offer is expired, don't add them
            final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // validTo must be in yyyy-MM-dd format. A value that cannot be parsed is logged and
            // the offer is dropped.
            try {
                final Date expiredDate = sdf.parse(offer.getValidTo());
                // The test is strictly before, so an offer whose date equals
                // DateUtils.getCurrentDate() is kept.
                if (expiredDate.before(DateUtils.getCurrentDate())) {
                    continue;
                }
            } catch (final ParseException e) {
                LogAndTrack.logError(e, "Utils");
                continue;
            }

            validOffers.add(offer);
        }

        return validOffers;
    }

    /**
     * Replaces the ImageView content with the card drawable scaled to two dimension resources.
     * getDimension gives pixels as a float, and the cast truncates them.
     */
    public static void setTelreZaImage(Context context, ImageView telreZaImageView) {
        //resizing advantage card to fit mobile device
        final int newTelreZaImageWidth = (int)context.getResources().getDimension(R.dimen.advantage_card_image_width);
        final int newTelreZaImageHeight = (int)context.getResources().getDimension(R.dimen.my_advantage_card_image_height);

        telreZaImageView.setPadding(0, 0, 0, 0);
        // Padding is cleared so that the scaled bitmap fills the view. The filter argument false
        // scales without smoothing.
        telreZaImageView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.my_adv_card), newTelreZaImageWidth, newTelreZaImageHeight, false));
    }

    /**
     * Makes the characters from startPos up to, but not including, endPos bold sans-serif.
     * Positions outside the text make setSpan throw.
     */
    public static void setBoldTypefaceSpan(TextView tv, String text, int startPos, int endPos) {
        SpannableString string_is_required = new SpannableString(text);

        // With EXCLUSIVE_EXCLUSIVE spans, text inserted at either edge later does not pick up the
        // style.
        string_is_required.setSpan(new TypefaceSpan("sans-serif"), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string_is_required.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(string_is_required);
    }

    /**
     * Shows an internet error dialog. The context is cast to Activity, so a non-Activity context
     * throws ClassCastException.
     */
    public static void showNetworkError(Context context) {
        Alert.showDialog((Activity)context, "",
                context.getString(R.string.myaccount_internet_err_msg),
                context.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Try again only opens this same dialog again. It does not check the
                        // network or retry any request.
                        OfferUtils.showNetworkError(context);
                    }
                },
                context.getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Starts the add-card screen when a network connection is available, and shows the network
     * error dialog otherwise.
     */
    public static void openAddTelreZa(Context context, int nextFlow, boolean isFromISMCard, boolean isHamburgerMenuOpen, String cardNumber) {
        if (NetworkHelper.isNetworkConnected(context)) {
            Activity activity = (Activity) context;
            // The caller's own flow, read from its launching intent, is passed on so the next
            // screen knows where it came from.
            int currentFlow = LogAndTrack.advantageCardFlow(activity.getIntent());
            final int requestCode = AddTelreZaActivity.DEFAULT_CODE;

            Intent intent = new Intent();
            intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", currentFlow);
            // A timer started here travels with the intent under BTT_TIMER.
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Add Card"));
            intent.putExtra("telreZaFlow", nextFlow);
            intent.putExtra("isFromISMCard", isFromISMCard);
            intent.putExtra("INTENT_AD_CARD_NUMBER", cardNumber);
            intent.putExtra("IS_HAMBURGER_MENU_OPEN", isHamburgerMenuOpen);

            // Deep-link data from the current activity is copied onto the new intent before it is
            // launched.
            TelreZaNavigator.copyDeepLinkTo(activity, intent);
            // The target class is resolved by name from a string resource, so that string must be
            // a fully qualified activity class name. The result arrives in onActivityResult with
            // request code 3.
            intent.setComponent(new ComponentName(context, context.getString(R.string.add_advantage_card_form_class)));
            ((Activity) context).startActivityForResult(intent, 3);

            // flow 20 closes the calling activity once the add card screen is started
            if (nextFlow == 20) {
                activity.finish();
            }

        } else {
            OfferUtils.showNetworkError(context);
        }
    }

    /**
     * Opens the scanning screen for an action string. The result arrives in onActivityResult under
     * the given resultCode, which is used as the request code.
     */
    public static void startRxScan(Activity activity, int resultCode, boolean isFromISMCard, boolean isFromAddTelreZa, int telreZaFlow) {

        final Intent scanningIntent = new Intent("com.google.zxing.client.android.dueanereade.RXSCAN");
        scanningIntent.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", true);
        scanningIntent.putExtra("isFromAddTelreZa", isFromAddTelreZa);
        scanningIntent.putExtra("isFromISMCard", isFromISMCard);
        scanningIntent.putExtra("telreZaFlow", telreZaFlow);
        // Setting the package limits the action to activities in this app, so another app with the
        // same action cannot receive the intent.
        scanningIntent.setPackage(activity.getPackageName());
        activity.startActivityForResult(scanningIntent, resultCode);
    }

    /**
     * Explains a missing camera permission, with a message that depends on isPrescriptionReminder.
     * One button dismisses the dialog and the other goes to SettingsClickListener, built with this
     * activity.
     */
    public static void showCameraPermissionDialog(FragmentActivity activity, boolean isPrescriptionReminder) {
        DismissClickListener listener = new DismissClickListener();
        SettingsClickListener settingsListener = new SettingsClickListener(activity);

        String dialogMsg = isPrescriptionReminder ?
                activity.getString(R.string.permission_camera_pr_toast_message) :
                activity.getString(R.string.permission_camera_shop_toast_message);

        CustomDialog.showAlertWithCustomIcon(activity, activity.getString(R.string.permission_camera_title), dialogMsg,
                activity.getString(R.string.permission_dismiss), listener,
                activity.getString(R.string.permission_settings), settingsListener, null);
    }
}
