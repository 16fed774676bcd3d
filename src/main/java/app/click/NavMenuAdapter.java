/*
 * Shows a short navigation menu of string resources and turns a row tap into tracking plus
 * navigation. Each row's NavViewHolder is its own click listener. On a tap it uses the fragment
 * held by the adapter's listener to log a menu action for positions 0 to 2. It then asks that
 * fragment's activity to navigate to the tapped position.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;

import app.navigation2.NavigationItemListener;
import app.navigation2.NavigationFragment;

public final class NavMenuAdapter extends RecyclerView.Adapter {
    /**
     * The defaults are three string resource IDs in menu order. The int[] constructor replaces
     * them, and getItemCount follows the array length.
     */
    public int[] menuTitles = new int[]{R.string.help_contact, R.string.about, R.string.terms_and_conditions};

    @Override
    public int getItemCount() {
        return menuTitles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView;
        rootView = inflater.inflate(R.layout.home_nav_list_item, parent, false);
        return new NavViewHolder(rootView);
    }

    /**
     * setText with an int treats it as a string resource ID, so every entry in menuTitles must be
     * a valid resource.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NavViewHolder) holder).label.setText(menuTitles[position]);
    }

    /**
     * Base nav view holder
     **/
    public class BaseNavViewHolder extends RecyclerView.ViewHolder {

        public BaseNavViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Nav view holder
     **/
    public final class NavViewHolder extends BaseNavViewHolder implements View.OnClickListener {

        public final TextView label;

        public NavViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            label = itemView.findViewById(R.id.itemText);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until listener is set. The listener must be a
            // NavigationItemListener, and its fragment's activity must implement NavigationCallback, or
            // the casts throw ClassCastException.
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being laid out or
                // removed, which matches no branch, so such a tap does nothing.
                int position = getAdapterPosition();
                Fragment fragment = ((NavigationItemListener) listener).fragment;
                // Each of the first three positions logs its own tracking label before navigating,
                // and every branch passes the position itself to onNavigate. Position 3 navigates
                // without tracking, and it can only occur when a supplied menuTitles array has at
                // least four entries.
                if (position == 0) {
                    com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(fragment.getActivity(),
                            fragment.getString(R.string.omnitureHelpAndContactHamburgerMenu));
                    ((NavigationFragment.NavigationCallback) fragment.getActivity()).onNavigate(position);
                } else if (position == 1) {
                    com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(fragment.getActivity(),
                            fragment.getString(R.string.omnitureAboutHamburgerMenu));
                    ((NavigationFragment.NavigationCallback) fragment.getActivity()).onNavigate(position);
                } else if (position == 2) {
                    com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(fragment.getActivity(),
                            fragment.getString(R.string.omnitureTermAndConditionsHamburgerMenu));
                    ((NavigationFragment.NavigationCallback) fragment.getActivity()).onNavigate(position);
                } else if (position == 3) {
                    ((NavigationFragment.NavigationCallback) fragment.getActivity()).onNavigate(position);
                }
            }
        }
    }

    /**
     * Its type declares no methods, and the holders cast it to NavigationItemListener to reach its
     * fragment.
     */
    public OnNavItemClickListener listener;

    /**
     * The given array replaces the defaults and decides both the row count and the positions the
     * click handler can receive.
     */
    public NavMenuAdapter(int[] menuTitles)
    {
        this.menuTitles = menuTitles;
    }

    /**
     * Keeps the three default titles.
     */
    public NavMenuAdapter()
    {

    }
    /**
     * Click listener interface.
     **/
    public interface OnNavItemClickListener {}
}
