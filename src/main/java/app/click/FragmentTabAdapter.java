/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel public lists that
 * callers fill by index. The page count comes from the fragment list alone. getItemPosition
 * normally answers POSITION_NONE, so every notifyDataSetChanged makes the pager drop and rebuild
 * its pages; setting refreshPending lets one query fall through to the PagerAdapter default
 * instead.
 */
package app.click;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public final ArrayList fragments;
    /**
     * getPageTitle indexes this list with pager positions, so it must hold at least as many
     * entries as fragments.
     */
    public final ArrayList titles;
    /**
     * One-shot flag, cleared by the first getItemPosition call that sees it.
     */
    public boolean refreshPending;


    public FragmentTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.refreshPending = false ;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        Object obj = this.titles.get(position);
        return (CharSequence) obj;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // The flag is reset before delegating, so during one data-set change only the first page
        // queried gets the default answer and the rest get POSITION_NONE.
        if (refreshPending) {
            refreshPending = false;
            return super.getItemPosition(object);
        }
        return POSITION_NONE;
    }
}
