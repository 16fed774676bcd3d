/*
 * Base fragment with helpers that read or change the host activity's support action bar. Each
 * action bar helper casts getActivity() to AppCompatActivity, so it must run while the fragment is
 * attached to one. When no support action bar exists, the helpers do nothing, or return an empty
 * title. onCreateView turns on the up arrow for any subclass that calls super.
 */
package com.calberel.android.framework.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ActionBarFragment extends Fragment {
   /**
    * The cast to CharSequence only unifies the two branch types; getTitle itself may still return
    * null.
    */
   public CharSequence getActionBarTitle() {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      return (CharSequence)(actionBar != null ? actionBar.getTitle() : "");
   }

   public void hideActionBar() {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }
   }

   /**
    * Unlike the other helpers, this one does not cast, so it returns false while detached as well
    * as while finishing.
    */
   public boolean isActivityAlive() {
      Activity activity = this.getActivity();
      return activity != null && !activity.isFinishing();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      return super.onCreateView(inflater, container, savedInstanceState);
   }

   /**
    * Besides setting the background, this also enables the home button and the up arrow.
    */
   public final void setActionBarBackground(Drawable background) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setBackgroundDrawable(background);
         actionBar.setHomeButtonEnabled(true);
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
   }

   public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
      }
   }

   public final void setDisplayShowTitleEnabled(boolean showTitle) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(showTitle);
      }
   }

   public final void setHomeButtonEnabled(boolean enabled) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setHomeButtonEnabled(enabled);
      }
   }

   /**
    * Resets the bar to a titled layout, whatever earlier calls set: any custom view is hidden, and
    * the title, home and up are all shown.
    */
   public void setTitle(String title) {
      ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle(title);
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setHomeButtonEnabled(true);
         actionBar.setDisplayShowCustomEnabled(false);
         actionBar.setDisplayShowTitleEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
      }

   }
}
