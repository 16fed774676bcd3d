package app.images.callback;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * A class that implements the "OnItemClickListener" and "OnClickListener" interfaces
 * to listen for item clicks and clicks with debouncing. It extends the functionality
 * of the standard click listeners by adding a debounce time of 2300ms.
 */
public class DebouncedClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Elapsed-realtime time of the last accepted click, shared by onClick and onItemClick, so an
     * accepted tap on either one also blocks the other for 2300 ms.
     */
    public long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // The timestamp moves only when a tap is accepted, so a burst of rapid taps cannot stretch
        // the blocked window past 2300 ms after the first one.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2300) { // debounce multiple fast taps to a single one
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onDebouncedClick();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2300) { // debounce multiple fast taps to a single one
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * An overridable method that's called when a click passes the debounce check.
     */
    public void onDebouncedClick() {}
}
