/*
 * Shows a list of strings as account rows and launches the page behind each one. Every bound row
 * gets a fresh AccountItemClickListener, which calls back into launchPage with a URL and the row's
 * label. launchPage stores a preference flag and then checks connectivity. When offline it shows a
 * dialog whose retry button repeats the same call and whose close button only dismisses it. When
 * online it builds an intent with header, URL and icon extras and starts the common native web
 * activity.
 */
package app.click;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.MyAccountActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import app.appstate.NetworkHelper;

import java.util.List;

public final class AccountListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Order matters: the click listener maps indices 0 to 4 to fixed pages and launchPage checks
     * index 4, so those paths need at least five entries.
     */
    public final List<String> items;

    public final class AccountItemHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public AccountItemHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.tv_acc_type);
        }
    }

    public AccountListAdapter(List<String> list, Context context) {
        this.items = list;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The click listener passes the page URL as cookieDomain; it is put unchanged into the
     * COOKIE_DOMAIN extra.
     */
    public final void launchPage(Context context, String cookieDomain, String itemLabel, boolean showCartIcon) {
        // The flag is written before the network check, so it is set even when the offline dialog
        // appears, and each retry writes it again.
        AppPreferences.putBooleanValue(context, "coming_back_to_appoinment", true);
        // When offline nothing is started, and the dialog call casts the context, so it must be a
        // MyAccountActivity.
        if (!NetworkHelper.isNetworkConnected(context)) {
            String string = context.getString(R.string.common_ui_alert_InternetConnection);
            // "Try again" repeats the same launch attempt
            Alert.showDialog((MyAccountActivity) context, "", string, context.getString(R.string.alert_button_try_again),
                    (dialogInterface, i) -> launchPage(context, cookieDomain, itemLabel, showCartIcon),
                    context.getString(R.string.alert_button_close), new DismissListener());
            return;
        }
        Intent intent = new Intent();
        // Every account page gets an empty header and a hidden favourite icon, while the home icon
        // is always shown.
        intent.putExtra("HEADER_TEXT", "");
        intent.putExtra("COOKIE_DOMAIN", cookieDomain);
        intent.putExtra("IS_CART_ICON_VISIBLE", showCartIcon);
        intent.putExtra("IS_FAVOURITE_VISIBLE", false);
        intent.putExtra("IS_HOME_ICON_VISIBLE", true);
        // The comparison is by text and ignores case, so any label equal to the fifth item also
        // gets the search bar.
        if (itemLabel.equalsIgnoreCase(this.items.get(4))) {
            intent.putExtra("SHOW_SEARCH_BAR", true);
        }
        context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountItemHolder accountItemHolder = (AccountItemHolder) viewHolder;
        accountItemHolder.label.setText(this.items.get(i));
        // A new listener is attached on each bind, replacing the previous one, so a recycled row
        // routes by its current text.
        accountItemHolder.label.setOnClickListener(new AccountItemClickListener(this, accountItemHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new AccountItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_list_item, viewGroup, false));
    }

    /**
     * Close-button handler that only dismisses the dialog.
     */
    public final class DismissListener implements DialogInterface.OnClickListener {

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }
}
