/*
 * Shows or hides an unread-message badge on the mail menu item, based on a "SHOW" value in the
 * MESSAGE_BADGE preferences. NameHolder events update that value. "PushMessage Received" refreshes
 * the badge. "Inbox Launched" hides the badge, consumes the sticky event and hands over to
 * HomeActivity. The badge view exists only after onPrepareOptionsMenu, so events before that only
 * write the preference.
 */
package app.home3;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.widget.BadgeIcon;

import de.greenrobot.event.EventBus;
import model.text.NameHolder;
import app.click.ClickDispatcher;

public class MessageBadgeFragment extends Fragment {
    public static final int placeholder = 0;
    public BadgeIcon badgeIcon;
    /**
     * When true, onCreateOptionsMenu hides the first menu item.
     */
    public boolean badgeHidden;

    /**
     * The preference is read on every call and compared case-insensitively. A missing value reads
     * as empty, which hides the badge. A null badgeIcon, as before the menu is prepared, makes the
     * call do nothing.
     */
    public final void updateBadgeVisibility() {
        if (getContext() == null) {
            return;
        }
        if (getContext().getSharedPreferences("MESSAGE_BADGE", 0).getString("SHOW", "").equalsIgnoreCase("Yes")) {
            BadgeIcon badgeIcon = this.badgeIcon;
            if (badgeIcon != null) {
                badgeIcon.setBadgeIconVisibility(0);
                return;
            }
            return;
        }
        BadgeIcon badgeIcon2 = this.badgeIcon;
        if (badgeIcon2 != null) {
            badgeIcon2.setBadgeIconVisibility(8);
            this.badgeIcon.setBadgeIconHide();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // Replays any sticky NameHolder posted before this fragment existed. With none, the null
        // falls through to updateBadgeVisibility.
        onEvent((NameHolder) EventBus.getDefault().getStickyEvent(NameHolder.class));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.home_page_menu, menu);
        menu.getItem(0).setVisible(!this.badgeHidden);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * A null holder or null value only refreshes the badge. Any other string goes through the
     * branches below and then the preference write.
     */
    public void onEvent(NameHolder nameHolder) {
        if (nameHolder != null) {
            String str = nameHolder.value;
            if (str != null) {
                if (!str.equals("PushMessage Received")) {
                    if (str.equals("Inbox Launched")) {
                        BadgeIcon badgeIcon = this.badgeIcon;
                        if (badgeIcon != null) {
                            badgeIcon.setBadgeIconHide();
                        }
                        // Removing the sticky event keeps a later onCreate from replaying the
                        // inbox launch.
                        EventBus.getDefault().removeStickyEvent(NameHolder.class);
                        if (getActivity() instanceof HomeActivity) {
                            HomeActivity homeActivity = (HomeActivity) getActivity();
                            homeActivity.showUrbanAirshipFragment();
                        }
                    }
                } else if (getActivity() != null) {
                    // The refresh is posted to the UI thread because it touches the badge view and
                    // the event may arrive on another thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            MessageBadgeFragment.this.updateBadgeVisibility();
                        }
                    });
                }
                // Every non-null value reaches this point. "Inbox Launched" stores "No", any other
                // value stores "Yes".
                if (getContext() != null) {
                    MultiLocationUtils.saveMessageBadge(getContext(), str.equals("Inbox Launched") ? "No" : "Yes");
                    return;
                }
                return;
            }
        }
        updateBadgeVisibility();
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onBackPressed();
            }
            // Up navigation is reported as handled even when the host is not HomeActivity.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The mail item's action view is a LinearLayout that holds the badge. It is looked up on
        // each menu preparation, so badgeIcon follows the current menu.
        MenuItem findItem = menu.findItem(R.id.menu_mail);
        LinearLayout linearLayout = (LinearLayout) findItem.getActionView();
        this.badgeIcon = (BadgeIcon) linearLayout.findViewById(R.id.badgeIcon);
        this.badgeIcon.setBackgroundResource(R.drawable.bs_list_selector);
        this.badgeIcon.setOnClickListener(new ClickDispatcher(this, 2));
        updateBadgeVisibility();
        super.onPrepareOptionsMenu(menu);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Refreshes on resume so that a preference changed while paused is shown.
        updateBadgeVisibility();
    }
}
