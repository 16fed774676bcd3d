package transactions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import de.greenrobot.event.EventBus;

/**
 * Receives the results of offer transactions (each message carries one response) on the main
 * thread and posts them on the event bus, where the offer screens subscribe to them.
 */
public class ConfigConstants2 extends Handler {

    public ConfigConstants2() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj != null) {
            EventBus.getDefault().post(message.obj);
        }
    }
}
