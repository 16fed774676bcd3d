package app.receiver;

import android.content.BroadcastReceiver;

/**
 * Base broadcast receiver.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {}
