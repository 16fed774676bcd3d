/*
 * Shows a collapsible advantage card with a points message and buttons to add a card or join. The
 * card starts expanded, and the icon's tag ("expanded" or "collapsed") records its state. The
 * shared static expandCard and CardToggleListener both set that tag. Showing the card or toggling
 * it also tells the enclosing TelreZaFragment to show its card container.
 */
package app.fendatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

import app.telreza.TelreZaFragment;
import app.databinding.AdvCardBindingBase;
import app.instore3.BaseCardFragment;
import app.clicks.ActionClickListener;
import app.instore3.FragmentWrapper;

public class TelreZaFragment2 extends BaseCardFragment {
    /**
     * Assigned in onCreateView; every method that touches the views needs it set first.
     */
    public AdvCardBindingBase binding;

    /**
     * Null until CardToggleListener copies the icon tag into it. toggleCard treats null like
     * "collapsed" and expands.
     */
    public String cardState;

    /**
     * Acts on cardState as last recorded by a tap and never updates it, then refreshes the parent
     * and the points text whichever way the card went.
     */
    public final void toggleCard() {
        if(cardState == null){
            expandCard(binding.icon, binding.container);
        }
        else if (cardState.equals("expanded")) {
            binding.icon.setTag("collapsed");
            binding.container.setVisibility(View.GONE);
            binding.icon.setImageResource(R.drawable.ic_adv_card_plus);
        } else {
            expandCard(binding.icon, binding.container);
        }

        notifyParentFragment();
        updatePointsText();
    }

    /**
     * Static so CardToggleListener can reuse it. The "expanded" tag set here is the value both
     * collapse checks compare against.
     */
    public static void expandCard(AppCompatImageView arrowIcon, LinearLayout container) {
        arrowIcon.setTag("expanded");
        container.setVisibility(View.VISIBLE);
        arrowIcon.setImageResource(R.drawable.ic_adv_card_minus);
    }

    public final void updatePointsText() {
        // The configured text is a format string filled with the base point count and with the
        // currency string prefixed to the amount per point.
        String text = String.format(
                AppConfig.value("TelreZa", "reward_point_text_new_home_page"),
                AppConfig.value("TelreZa", "baseRewardPoint"),
                getString(R.string.currency)+ AppConfig.value("TelreZa", "amountForPoint"));
        binding.label.setText(text);

    }

    /**
     * The parent is either TelreZaFragment itself or a FragmentWrapper. In the wrapper case,
     * the grandparent is cast to TelreZaFragment.
     */
    public final void notifyParentFragment(){
        TelreZaFragment fragment = null;
        if (getParentFragment() instanceof TelreZaFragment) {
            fragment = (TelreZaFragment) getParentFragment();
        } else if (getParentFragment() instanceof FragmentWrapper && getParentFragment().getParentFragment() != null) {
            fragment = (TelreZaFragment) getParentFragment().getParentFragment();
        }

        if (fragment != null) {
            fragment.showCardContainer();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false; the fragment's container attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advantage_card_not_linked, null, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updatePointsText();

        AppCompatImageView arrowIcon = binding.icon;
        LinearLayout container = binding.container;

        // The card is expanded before the listener is attached, so the first tap collapses it.
        expandCard(arrowIcon, container);

        arrowIcon.setOnClickListener(new CardToggleListener(this, arrowIcon, container));

        notifyParentFragment();

        FontTextView joinNowBtn = view.findViewById(R.id.join_now_btn);
        FontTextView addCardBtn = view.findViewById(R.id.add_my_card_btn);

        // Add-card goes through MultiClickListener kind 0, which runs onAddCardClicked only after
        // handleCta accepts the tap.
        addCardBtn.setOnClickListener(new MultiClickListener(this, 0));
        joinNowBtn.setOnClickListener(new ActionClickListener(this,2));
    }

}
