/*
 * Pager adapter whose pages are the fragments of the caller's list. The list is kept by reference,
 * so the count and the items follow later changes to it.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentPagerAdapter
{
  public final List<Fragment> fragments;

  public FragmentListAdapter(FragmentManager fragmentManager, ArrayList fragments)
  {
    super(fragmentManager);
    this.fragments = fragments;
  }

  @Override
  public final int getCount()
  {
    return this.fragments.size();
  }

  @Override
  public final Fragment getItem(int position)
  {
    // An out-of-range position throws from the list.
    return this.fragments.get(position);
  }
}
