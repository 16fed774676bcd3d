package app.instore3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;

import app.databinding.StoreAdvantageBinding;
import app.deeplink3.OfferCardFragment;
import elsaro.TelreZaLinkedFragment;

/**
 * The in-store card for a customer with a linked card: the card's points (TelreZaLinkedFragment)
 * above the store offer (OfferCardFragment). The barcode frame of the layout is not filled here.
 */
public class InStoreElsaRoFragment extends BaseCardFragment {
    private static final String POINTS_TAG = "in_store_linked_points";
    private static final String OFFER_TAG = "in_store_linked_offer";

    public StoreAdvantageBinding binding;

    /**
     * The last app-home answer passed to updatePoints. Null means the points card falls back to the
     * cached customer info.
     */
    public AppHomeResponse cardPoints;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instore_advantage_card_linked, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Cards restored with the saved state are kept; missing ones are added.
        if (fragmentManager.findFragmentByTag(POINTS_TAG) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.in_store_advantage_card_linked_container, new TelreZaLinkedFragment(), POINTS_TAG)
                    .commitAllowingStateLoss();
        }
        if (fragmentManager.findFragmentByTag(OFFER_TAG) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.offer_container_new, new OfferCardFragment(), OFFER_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Keeps the answer in cardPoints and shows its points on the points card; a null answer shows
     * the cached customer info. Pending child transactions run first, so a card added just before
     * is found. Does nothing more while this card is not added.
     */
    public final void updatePoints(@Nullable AppHomeResponse response) {
        cardPoints = response;
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.executePendingTransactions();
        Fragment pointsCard = fragmentManager.findFragmentByTag(POINTS_TAG);
        if (pointsCard instanceof TelreZaLinkedFragment && pointsCard.getView() != null) {
            ((TelreZaLinkedFragment) pointsCard).updateCardPoints(response);
        }
    }
}
