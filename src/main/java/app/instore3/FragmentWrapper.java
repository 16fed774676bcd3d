package app.instore3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nornenix.flagshiproi.android.R;

import app.databinding.StoreNotLinkedBinding;
import app.fendatix.TelreZaFragment2;

/**
 * The in-store card for a customer with no linked card. It hosts the add-card card
 * (TelreZaFragment2) in its frame, tagged with this class's simple name.
 */
public class FragmentWrapper extends Fragment {
    public StoreNotLinkedBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instore_advantage_card_not_linked, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A card restored with the saved state is kept; otherwise the first one is added here.
        if (findChildFragmentByTag(FragmentWrapper.class.getSimpleName()) == null) {
            refreshCard();
        }
    }

    /**
     * The child fragment with that tag, or null when there is none or this wrapper is not added.
     */
    @Nullable
    public final Fragment findChildFragmentByTag(String tag) {
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Puts a new add-card card in the frame in place of any card there. Does nothing while this
     * wrapper is not added. Once state is saved commitNow throws, so the commit is retried allowing
     * state loss and runs later.
     */
    public final void refreshCard() {
        if (!isAdded()) {
            return;
        }
        TelreZaFragment2 card = new TelreZaFragment2();
        String tag = FragmentWrapper.class.getSimpleName();
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.in_store_mode_not_linked_container, card, tag).commitNow();
        } catch (Exception ex) {
            getChildFragmentManager().beginTransaction().replace(R.id.in_store_mode_not_linked_container, card, tag).commitAllowingStateLoss();
        }
    }
}
