/*
 * Feeds CardFieldTextWatcher the two callbacks that an edit field makes for one insertion or
 * deletion, then checks the text it leaves. This is done for each card field name it handles and
 * for one name it doesn't.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardFieldTextWatcherTest {

    /** The text of the field after the user typed or pasted the given text into the empty field. */
    private static String typed(String field, String text) {
        CardFieldTextWatcher watcher = new CardFieldTextWatcher(field);
        SpannableStringBuilder editable = new SpannableStringBuilder(text);
        // Start 0, before 0 and count equal to the text's length mean the whole text was inserted
        // at once, as a paste.
        watcher.onTextChanged(editable, 0, 0, text.length());
        watcher.afterTextChanged(editable);
        return editable.toString();
    }

    @Test
    public void cardFieldsAreGroupedPaddedAndCutAsTheUserTypes() {
        assertEquals("4111 1111 1111 1111", typed("cardNumber", "41111111111111119999"));
        // A lone 3 is padded to 03, while a lone 1 is left as it is.
        assertEquals("03", typed("cardMMYY", "3"));
        assertEquals("1", typed("cardMMYY", "1"));
        assertEquals("03/27", typed("cardMMYY", "0327"));
        assertEquals("1234", typed("cardCVV", "123456"));
        assertEquals("41111", typed("unknown", "41111"));
    }

    @Test
    public void deletingBackToOneDigitDoesNotPadTheMonthAgain() {
        CardFieldTextWatcher watcher = new CardFieldTextWatcher("cardMMYY");
        SpannableStringBuilder editable = new SpannableStringBuilder("3");
        // Before 1 and count 0 mean one character was deleted, so the remaining 3 is left
        // unpadded.
        watcher.onTextChanged(editable, 1, 1, 0);
        watcher.afterTextChanged(editable);
        assertEquals("3", editable.toString());
    }
}
