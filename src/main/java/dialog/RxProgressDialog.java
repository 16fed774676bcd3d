package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.calberel.android.application.ui.widget.LoadingDialog;
import com.calberel.mobile.android.pillreminderui.R;

/**
 * The pill reminder screens' progress HUD: a centred spinner with a message over a lightly dimmed
 * screen, which the user cannot cancel.
 */
public class RxProgressDialog extends LoadingDialog {

    public RxProgressDialog(Context context, String message) {
        super(context, R.style.ProgressHUD);
        setTitle("");
        setContentView(R.layout.progress_hud);
        TextView messageView = (TextView) findViewById(R.id.message);
        if (messageView != null) {
            messageView.setText(message);
        }
        setCancelable(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.2F;
        getWindow().setAttributes(layoutParams);
    }
}
