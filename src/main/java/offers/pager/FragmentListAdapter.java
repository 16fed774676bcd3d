/*
 * Pager adapter that serves fragments from a caller-supplied list, by position.
 */
package offers.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;
import java.util.Vector;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragmentsList;

    public FragmentListAdapter(FragmentManager fm, Vector fragments) {
        super(fm);
        // The Vector is stored, not copied, so later changes to it change what getItem and
        // getCount return. The pager notices such changes only after notifyDataSetChanged.
        this.fragmentsList = fragments;
    }

    @Override 
    public final Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1.
        return this.fragmentsList.get(position);
    }

    @Override 
    public final int getCount() {
        return this.fragmentsList.size();
    }
}
