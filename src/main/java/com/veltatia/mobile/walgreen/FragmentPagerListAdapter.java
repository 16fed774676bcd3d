/*
 * Pager adapter backed by a list of fragments supplied by the caller: the page count is the list's
 * size and page i is element i. The list is kept by reference, so positions outside it make
 * getItem throw IndexOutOfBoundsException.
 */
package com.veltatia.mobile.walgreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentPagerListAdapter extends FragmentPagerAdapter {
   
   public final List<Fragment> fragments;
   
   public FragmentPagerListAdapter(FragmentManager fragmentManager, List<Fragment> list) {
      super(fragmentManager);
      this.fragments = list;
   }

   @Override
   public final int getCount() {
      return this.fragments.size();
   }

   @Override
   public final Fragment getItem(int i) {
      return this.fragments.get(i);
   }

}
