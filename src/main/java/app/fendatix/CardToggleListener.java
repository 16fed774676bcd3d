/*
 * Expands or collapses a card's details section when its arrow icon is tapped, and copies the
 * icon's tag into the fragment's cardState so toggleCard can act on the same state later.
 */
package app.fendatix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.nornenix.flagshiproi.android.R;

public final class CardToggleListener implements View.OnClickListener {
  public final TelreZaFragment2 fragment;
    public final AppCompatImageView arrowView;
    public final LinearLayout detailsLayout;

    public CardToggleListener(TelreZaFragment2 fragment, AppCompatImageView arrowView, LinearLayout detailsLayout) {
        this.fragment = fragment;
        this.arrowView = arrowView;
        this.detailsLayout = detailsLayout;
    }

    @Override
    public final void onClick(View v) {

        // The tag is never null here: onViewCreated calls expandCard, which tags the icon
        // "expanded", before it attaches this listener.
        fragment.cardState = (String) arrowView.getTag();
        if (fragment.cardState.equals("expanded")) {
            v.setTag("collapsed");
            detailsLayout.setVisibility(View.GONE);
            ((AppCompatImageView) v).setImageResource(R.drawable.ic_adv_card_plus);
        } else {
            TelreZaFragment2.expandCard((AppCompatImageView) v, detailsLayout);
        }

    }
}
