/*
 * Builds tab headers from an array of titles given as a layout attribute or passed in later from
 * code. Titles are read at construction, but tabs are only added in onFinishInflate, after setup()
 * has prepared the TabHost. Each non-empty title becomes a tab whose tag is that title and whose
 * indicator is an inflated custom view showing it. Each tab's content is an empty placeholder
 * view.
 */
package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.calberel.android.application.offers.R;

public final class OffersTabHostWidget extends TabHost
{
  private CharSequence[] mTabTitles;
  private Drawable tabSelectorDrawable;

  public OffersTabHostWidget(Context paramContext)
  {
    super(paramContext);
    initializeTabHost(paramContext, null);
  }

  public OffersTabHostWidget(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initializeTabHost(paramContext, paramAttributeSet);
  }

  private void addTab(TabHost.TabSpec paramTabSpec, Context paramContext)
  {
    // Every tab gets an empty placeholder view as content, so the host itself displays only the
    // tab strip.
    paramTabSpec.setContent(new TabFactory(paramContext));
    addTab(paramTabSpec);
  }

  private View createTabView(Context paramContext, CharSequence paramCharSequence)
  {
    // Inflated without a parent; the TabHost attaches it as the indicator when the tab is added.
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.custom_tabs_view, null);
    localView.setBackgroundResource(R.drawable.tab_indicator_layout);
    TextView localTextView = (TextView)localView.findViewById(R.id.tabsText);
    localTextView.setText(paramCharSequence);
    localTextView.setAllCaps(false);
    return localView;
  }

  private void initializeTabHost(Context paramContext, AttributeSet paramAttributeSet)
  {
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.OffersTabHostWidget, 0, 0);
    this.tabSelectorDrawable = localTypedArray.getDrawable(R.styleable.OffersTabHostWidget_tabSelector);
    this.mTabTitles = localTypedArray.getTextArray(R.styleable.OffersTabHostWidget_tab_titles);
    localTypedArray.recycle();
  }

  /**
   * setup() must run before any addTab call, and it needs the TabHost's child views, which exist
   * only after inflation. For that reason, tabs are built here rather than in the constructor.
   */
  public void onFinishInflate()
  {
    super.onFinishInflate();
    setup();
    updateTabTitles(this.mTabTitles);
  }

  public void setOnTabChangedListener(TabHost.OnTabChangeListener paramOnTabChangeListener)
  {
    super.setOnTabChangedListener(paramOnTabChangeListener);
  }

  /**
   * Appends tabs without removing any existing ones, so a second call adds a new set after the
   * first. A null or empty array adds nothing, and empty titles are skipped: {"A", "", "B"} yields
   * two tabs.
   */
  public void updateTabTitles(CharSequence[] paramArrayOfCharSequence)
  {
    this.mTabTitles = paramArrayOfCharSequence;
    if ((this.mTabTitles != null) && (this.mTabTitles.length > 0))
    {
      int i = paramArrayOfCharSequence.length;
      for (int k = 0; k < i; k++)
      {
        CharSequence localCharSequence = paramArrayOfCharSequence[k];
        if (!TextUtils.isEmpty(localCharSequence))
          addTab(newTabSpec(localCharSequence.toString()).setIndicator(createTabView(getContext(), localCharSequence)), getContext());
      }
    }
  }

  public final class TabFactory
    implements TabHost.TabContentFactory
  {
    private final Context mContext;

    public TabFactory(Context paramContext)
    {
      this.mContext = paramContext;
    }

    public View createTabContent(String paramString)
    {
      View localView = new View(this.mContext);
      // A zero minimum size lets the placeholder collapse to nothing.
      localView.setMinimumWidth(0);
      localView.setMinimumHeight(0);
      return localView;
    }
  }
}
