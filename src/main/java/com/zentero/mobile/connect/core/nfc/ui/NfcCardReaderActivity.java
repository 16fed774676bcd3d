/*
 * Lifecycle callbacks and a static EMV parser work together here. onCreate builds the prompt
 * dialog, and onResume and onPause turn reader mode on and off. Each tapped tag reaches
 * onTagDiscovered off the main thread, and onTagDiscovered hands it to read. read chains select,
 * transceive, gpo and find to pull data from the card, and hex turns the values into the digit
 * strings that CardDetails holds. The adapter and dialog fields are shared by the lifecycle
 * methods and the callbacks, and the dialog's dismiss listener is removed whenever the code closes
 * the dialog on purpose.
 */
package com.zentero.mobile.connect.core.nfc.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zentero.mobile.connect.core.nfc.model.CardDetails;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import nfc.reader.NfcReaderDismissListener;

/**
 * Reads a contactless payment card held to the phone: it selects the card's payment application
 * (EMV: PPSE, then the first application id), reads its records and returns the card number and
 * expiry in EXTRA_CARD_DETAILS. Without NFC it finishes at once; with NFC off it offers the
 * settings. Closing the dialog finishes it without a result.
 */
public class NfcCardReaderActivity extends Activity implements NfcAdapter.ReaderCallback {
    public static final String EXTRA_CARD_DETAILS = "com.zentero.mobile.connect.core.nfc.ui.EXTRA_CARD_DETAILS";
    /** The reader-mode flags: NFC-A and NFC-B cards, no NDEF check. */
    public static final int f = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
    private static final String TAG = "NfcCardReader";

    @Nullable
    private NfcAdapter adapter;
    @Nullable
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = NfcAdapter.getDefaultAdapter(this);
        // No default adapter means the device has no NFC hardware, so nothing is shown and the
        // caller gets RESULT_CANCELED.
        if (adapter == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (adapter.isEnabled()) {
            builder.setMessage("Hold your card against the back of your phone.");
        } else {
            builder.setMessage("Turn on NFC to read your card.")
                    .setPositiveButton("Settings", (d, which) -> {
                        // The button closes the dialog as it is pressed, so the listener is
                        // cleared first; otherwise that closing would run it while the user is
                        // only leaving for the settings.
                        if (dialog != null) {
                            dialog.setOnDismissListener(null);
                        }
                        startActivity(new Intent("android.settings.NFC_SETTINGS"));
                    });
        }
        dialog = builder.setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnDismissListener(new NfcReaderDismissListener(this));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reader mode is only turned on while the activity is in the foreground and is turned off
        // again in onPause; with NFC still off nothing is enabled.
        if (adapter != null && adapter.isEnabled()) {
            adapter.enableReaderMode(this, this, f, null);
        }
        // Back from the NFC settings, which the Settings button opened as it closed the dialog
        if (dialog != null && !dialog.isShowing()) {
            // adapter cannot be null here, because onCreate finishes before it creates a dialog
            // when adapter is null. If NFC was turned on meanwhile, the message switches to the
            // tap prompt.
            if (adapter.isEnabled()) {
                dialog.setMessage("Hold your card against the back of your phone.");
            }
            // A fresh listener replaces the one that the Settings button cleared.
            dialog.setOnDismissListener(new NfcReaderDismissListener(this));
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // This runs on a reader-mode worker thread. Tags without ISO-DEP support are ignored, and
        // reader mode stays on for the next tap.
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return;
        }
        CardDetails details = null;
        try {
            isoDep.connect();
            details = read(isoDep);
        } catch (IOException e) {
            // A failed read, such as a card moved away mid-read, is only logged; details stays
            // null and the user can tap again.
            Log.w(TAG, "card read failed", e);
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (details != null) {
            CardDetails result = details;
            // Setting the result, closing the dialog and finishing touch the UI, so they are
            // posted to the main thread. The listener is removed first so that only finish ends
            // the activity.
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_CARD_DETAILS, result));
                if (dialog != null) {
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                }
                finish();
            });
        }
    }

    /** Runs the EMV read; null when the card gives no number. */
    @Nullable
    static CardDetails read(IsoDep card) throws IOException {
        // PPSE is selected by its ASCII name, and only the first 0x4F value in its answer is used.
        // A missing or failing answer ends the read with null.
        byte[] ppse = transceive(card, select("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII)));
        byte[] aid = ppse == null ? null : find(ppse, 0x4F);
        if (aid == null) {
            return null;
        }
        byte[] fci = transceive(card, select(aid));
        if (fci == null) {
            return null;
        }
        List<byte[]> data = new ArrayList<>();
        // pdol may be null, in which case gpo sends an empty data field.
        byte[] pdol = find(fci, 0x9F38);
        byte[] gpo = transceive(card, gpo(pdol));
        if (gpo != null) {
            data.add(gpo);
            byte[] afl = find(gpo, 0x94);
            if (afl == null && gpo.length > 4 && (gpo[0] & 0xFF) == 0x80) {
                // Format 1: the AIP's two bytes, then the AFL
                int length = gpo[1] & 0xFF;
                // The length byte also counts the two AIP bytes, so 2 is taken off. For example,
                // 80 0A followed by ten bytes leaves an 8-byte AFL, which is two entries. Math.max
                // keeps a length under 2 from giving a negative size.
                afl = new byte[Math.max(0, length - 2)];
                System.arraycopy(gpo, 4, afl, 0, afl.length);
            }
            if (afl != null) {
                // Each 4-byte entry holds the SFI in the top five bits of its first byte, followed
                // by the first and last record numbers; the fourth byte is unused. For example, 08
                // 01 03 00 reads records 1 to 3 of SFI 1 with P2 0x0C. A trailing partial entry is
                // ignored.
                for (int i = 0; i + 3 < afl.length; i += 4) {
                    int sfi = (afl[i] & 0xFF) >> 3;
                    for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                        byte[] r = transceive(card, new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                        /**
                         * Records that fail are skipped rather than ending the read.
                         */
                        if (r != null) {
                            data.add(r);
                        }
                    }
                }
            }
        }
        // Track 2 is tried first, over the GPO answer and then the records in reading order, and
        // the first usable one wins.
        for (byte[] d : data) {
            byte[] track2 = find(d, 0x57);
            if (track2 != null) {
                // number, then 'D', then YYMM
                String hex = hex(track2);
                int separator = hex.indexOf('D');
                // separator > 0 rejects an empty number, and the length check makes sure four
                // digits follow D. For hex 12345678D followed by YYMM, the number is 12345678, the
                // year is the next two digits and the month the two after those.
                if (separator > 0 && hex.length() >= separator + 5) {
                    return new CardDetails(hex.substring(0, separator), hex.substring(separator + 3, separator + 5), hex.substring(separator + 1, separator + 3));
                }
            }
        }
        // This is the fallback when no usable track 2 exists: the number and the expiry each come
        // from the first answer that has them.
        String number = null;
        String month = null;
        String year = null;
        for (byte[] d : data) {
            byte[] pan = find(d, 0x5A);
            if (pan != null && number == null) {
                // Padding nibbles show up as F in the hex and are removed.
                number = hex(pan).replace("F", "");
            }
            byte[] expiry = find(d, 0x5F24);
            // Two bytes give the four hex digits of YYMM, and year and month are always set
            // together.
            if (expiry != null && expiry.length >= 2 && year == null) {
                String e = hex(expiry);
                year = e.substring(0, 2);
                month = e.substring(2, 4);
            }
        }
        // An expiry found without a number still gives null.
        return number == null ? null : new CardDetails(number, month, year);
    }

    /** Sends the command; the response data without its status, or null unless the status is 90 00. */
    @Nullable
    private static byte[] transceive(IsoDep card, byte[] command) throws IOException {
        byte[] response = card.transceive(command);
        // The last two bytes are the status word. Anything other than 90 00, or an answer too
        // short to hold it, counts as failure; for AB CD 90 00 the data returned is AB CD.
        if (response == null || response.length < 2 || (response[response.length - 2] & 0xFF) != 0x90 || response[response.length - 1] != 0) {
            return null;
        }
        byte[] data = new byte[response.length - 2];
        System.arraycopy(response, 0, data, 0, data.length);
        return data;
    }

    /**
     * SELECT by name is 00 A4 04 00, the name length, the name, then Le 00, so the 14-byte PPSE
     * name gives a 20-byte command.
     */
    private static byte[] select(byte[] name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0xA4);
        out.write(0x04);
        out.write(0x00);
        out.write(name.length);
        out.write(name, 0, name.length);
        out.write(0x00);
        return out.toByteArray();
    }

    /** GET PROCESSING OPTIONS with the PDOL's fields all zero. */
    private static byte[] gpo(@Nullable byte[] pdol) {
        // The PDOL lists tags and lengths, and the lengths are summed. A first tag byte with its
        // low five bits set is taken as a two-byte tag, so 9F 66 04 9F 02 06 totals 10.
        int length = 0;
        if (pdol != null) {
            for (int i = 0; i < pdol.length; ) {
                i += (pdol[i] & 0x1F) == 0x1F ? 2 : 1;
                if (i < pdol.length) {
                    length += pdol[i] & 0xFF;
                }
                i++;
            }
        }
        // The first 7 bytes are the header, Lc, tag 0x83 and its length; then come length zero
        // bytes and a final Le of 00. Lc adds 2 for the 0x83 tag and its length, so a length of 10
        // gives an 18-byte command with Lc 12.
        byte[] command = new byte[7 + length + 1];
        command[0] = (byte) 0x80;
        command[1] = (byte) 0xA8;
        command[4] = (byte) (length + 2);
        command[5] = (byte) 0x83;
        command[6] = (byte) length;
        return command;
    }

    /** The value of the first TLV with the tag, searched through nested templates; null when absent. */
    @Nullable
    static byte[] find(byte[] data, int wanted) {
        int i = 0;
        while (i < data.length) {
            int first = data[i] & 0xFF;
            // The bytes 00 and FF between objects are padding.
            if (first == 0x00 || first == 0xFF) {
                i++;
                continue;
            }
            int tag = first;
            boolean constructed = (first & 0x20) != 0;
            i++;
            // Later tag bytes follow while bit 0x80 is set, and all tag bytes are joined into one
            // int, so 9F 38 matches wanted 0x9F38.
            if ((first & 0x1F) == 0x1F) {
                while (i < data.length) {
                    int next = data[i++] & 0xFF;
                    tag = (tag << 8) | next;
                    if ((next & 0x80) == 0) {
                        break;
                    }
                }
            }
            // Truncated data ends the search with null instead of running past the array.
            if (i >= data.length) {
                return null;
            }
            int length = data[i++] & 0xFF;
            // In the long form, the low seven bits count the length bytes that follow; for
            // example, 81 C8 is 200.
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                for (int k = 0; k < bytes && i < data.length; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            // length < 0 catches long lengths that overflow int.
            if (length < 0 || i + length > data.length) {
                return null;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            if (tag == wanted) {
                return value;
            }
            // The search is depth-first, so a match inside an earlier template wins over later
            // siblings. For example, find on 70 03 5A 01 12 for 0x5A recurses into 5A 01 12 and
            // returns 12.
            if (constructed) {
                byte[] inner = find(value, wanted);
                if (inner != null) {
                    return inner;
                }
            }
            i += length;
        }
        return null;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The hex is upper case, which read relies on when it looks for D and F.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
