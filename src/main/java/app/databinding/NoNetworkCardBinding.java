/*
 * Base binding for a no-network card with title and subtitle texts, left and right button layouts,
 * a footer layout and a bindable HomeNavigator item. Subclasses implement setItem and use the
 * single observable slot reserved here to watch the item; HomeFragmentBinding extends it and
 * attaches click handling to the two buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.framework.font.FontTextView;

import app.home.navigation.HomeNavigator;

public abstract class NoNetworkCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  @Bindable
  public HomeNavigator mItem;

  public NoNetworkCardBinding(Object _bindingComponent, View _root,
                              RelativeLayout noNetworkLayout, LinearLayout leftButton,
                              LinearLayout rightButton, LinearLayout footerLayout,
                              FontTextView titleText, FontTextView subtitleText) {
    // One observable slot, which subclasses use at index 0 to register the item.
    super(_bindingComponent, _root, 1);
    this.noNetworkLayout = noNetworkLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * A null item is accepted; HomeFragmentBinding then removes the button listeners.
   */
  public abstract void setItem(@Nullable HomeNavigator item);
}
