/*
 * Builds the payment-method selection screen from a CheckoutState. onCreateView inflates the
 * layout and builds the binding from required child views. bindState reads that binding through
 * getBinding() and fills up to three recycler lists, for tokens, a grid of grouped card brands and
 * other methods, each with its own adapter and a click listener built from the state. Each adapter
 * it creates goes into adapters. onStart registers those adapters as BrandLogoStore listeners and
 * onStop removes them, so an adapter created in bindState is registered from the next onStart on.
 */
package app.checkout.methodselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.graphics.colorspace.SharedCallback;
import androidx.compose.ui.graphics.colorspace.PaymentMethodTapListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core2.CallbackAdapter;
import app.orders.ui.ItemEligibilityFilter;
import checkout.binding.FragmentPaymentMethodSelectionBinding;
import checkout.binding.ToolbarBinding;
import com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.PaymentMethodFilterPredicate;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectedFilterPredicate;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.meta.CheckoutCardBrandsDisplayMode;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import checkout.CheckoutState;
import checkout.PaymentMethodSelectionListener;
import base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Optional;
import java.util.stream.Stream;

public class PaymentMethodSelectionFragment extends BaseBindingFragment<FragmentPaymentMethodSelectionBinding> implements PaymentMethodSelectionListener {
    /**
     * Holds the adapters for non-empty sections in the order token, grid, list. onStart and onStop
     * use this list to add and remove logo listeners.
     */
    @NonNull
    public final ArrayList<PaymentMethodAdapter> adapters = new ArrayList<>();

    /**
     * A section is turned on only when its filtered array is non-empty. Sections left off keep the
     * visibility the inflated layout gives them.
     */
    @Override
    public final void bindState(@NonNull CheckoutState checkoutViewModel) {
        ((FragmentPaymentMethodSelectionBinding) getBinding()).header.titleText.setText(R.string.checkout_layout_text_select_payment_method);
        ((FragmentPaymentMethodSelectionBinding) getBinding()).header.backButton.setOnClickListener(new HomeMenuClickListener(checkoutViewModel, 9));
        // The total block is shown only when showTotalAmount is set and the checkout info has a
        // non-null currency. Otherwise totalAmountView is left as inflated.
        if (checkoutViewModel.getSettings().showTotalAmount) {
            Optional.ofNullable(checkoutViewModel.getCheckoutInfo().currency).ifPresent(new TotalAmountConsumer(this, checkoutViewModel));
        }
        PaymentMethod[] paymentMethods = checkoutViewModel.getPaymentMethods();
        boolean tokenSelectionAvailable = false;
        // BrandArrayFactory makes toArray return a real PaymentMethod[], so the cast holds.
        PaymentMethod[] tokenMethods = (PaymentMethod[]) Stream.of((Object[]) paymentMethods).filter(new ItemEligibilityFilter(1)).toArray(new BrandArrayFactory());
        // An empty result leaves the token title and list untouched and tokenSelectionAvailable
        // false.
        if (tokenMethods.length > 0) {
            ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentTokensSectionTitle.setVisibility(View.VISIBLE);
            ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentTokensSectionTitle.setAllCaps(true);
            TokenMethodAdapter tokenAdapter = new TokenMethodAdapter(tokenMethods, new CallbackAdapter(checkoutViewModel, 9));
            ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentTokensRecyclerView.setAdapter(tokenAdapter);
            adapters.add(tokenAdapter);
            tokenSelectionAvailable = true;
        }
        // Set only when the grid gets items. It decides both the list's second filter and whether
        // the list heading shows.
        boolean cardSelectionAvailable = false;
        // In any mode other than GROUPED, no grid is built and cardSelectionAvailable stays false.
        if (checkoutViewModel.getSettings().cardBrandsDisplayMode == CheckoutCardBrandsDisplayMode.GROUPED) {
            PaymentMethod[] groupedBrands = (PaymentMethod[]) Stream.of((Object[]) paymentMethods).filter(new SelectedFilterPredicate(1)).toArray(new GroupedBrandArrayFactory());
            if (groupedBrands.length > 0) {
                // as many grid columns as item widths fit across the screen
                int screenWidthPx = requireContext().getResources().getDisplayMetrics().widthPixels;
                int itemWidth = (int) requireContext().getResources().getDimension(R.dimen.zentero_checkout_grouped_cards_grid_item_width);
                // Integer division gives the span count. For example, a 1080 px screen with 320 px
                // items gives 1080 / 320 = 3 columns, and the 120 px remainder is dropped. The
                // screen has to be at least one item wide for the count to reach 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), screenWidthPx / itemWidth);
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentCardsBrandSectionTitle.setVisibility(View.VISIBLE);
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentCardsBrandSectionTitle.setAllCaps(true);
                // The grid gets its own GridLayoutManager. The other lists use whatever layout
                // manager the layout assigns.
                GridMethodAdapter cardInputAdapter = new GridMethodAdapter(groupedBrands, new SharedCallback(checkoutViewModel, 10));
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentCardsBrandsRecyclerView.setLayoutManager(gridLayoutManager);
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentCardsBrandsRecyclerView.setAdapter(cardInputAdapter);
                // This runs only for a non-empty grid, so an empty grouped result keeps the list
                // filtering as if there were no grid.
                adapters.add(cardInputAdapter);
                cardSelectionAvailable = true;
            }
        }
        // Must run after the grid block. Once the grid holds cards, only methods whose d is false
        // are listed here; otherwise SelectedFilterPredicate(1) keeps them all.
        PaymentMethod[] otherMethods = (PaymentMethod[]) Stream.of((Object[]) paymentMethods).filter(new PaymentMethodFilterPredicate(1)).filter(cardSelectionAvailable ? new UnhiddenMethodFilter() : new SelectedFilterPredicate(1)).toArray(new PaymentMethodArrayFactory());
        // otherMethods passes PaymentMethodFilterPredicate(1) first. When the grid holds cards, it
        // then passes UnhiddenMethodFilter, which keeps methods whose reusable flag is false.
        if (otherMethods.length > 0) {
            // The list heading appears only when a token or grid section also exists. With the
            // list as the only section, paymentBrandSectionTitle stays as inflated.
            if (tokenSelectionAvailable || cardSelectionAvailable) {
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentBrandSectionTitle.setVisibility(View.VISIBLE);
                ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentBrandSectionTitle.setAllCaps(true);
            }
            ListMethodAdapter listMethodAdapter = new ListMethodAdapter(otherMethods, new PaymentMethodTapListener(checkoutViewModel, 10));
            ((FragmentPaymentMethodSelectionBinding) getBinding()).paymentBrandsRecyclerView.setAdapter(listMethodAdapter);
            // Only non-empty sections add an adapter, so onStart registers listeners for shown
            // lists alone.
            adapters.add(listMethodAdapter);
        }
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when all of them
     * are found. i always holds the ID being checked.
     */
    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zentero_payment_method_selection_fragment, container, false);
        int i = R.id.header;
        View headerView = ViewBindings.findChildViewById(view, i);
        if (headerView != null) {
            ToolbarBinding header = ToolbarBinding.bind(headerView);
            i = R.id.payment_brand_section_title;
            TextView brandSectionTitle = (TextView) ViewBindings.findChildViewById(view, i);
            if (brandSectionTitle != null) {
                i = R.id.payment_brands_recycler_view;
                RecyclerView brandsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (brandsRecyclerView != null) {
                    i = R.id.payment_cards_brand_section_title;
                    TextView cardsSectionTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (cardsSectionTitle != null) {
                        i = R.id.payment_cards_brands_recycler_view;
                        RecyclerView cardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (cardsRecyclerView != null) {
                            i = R.id.payment_tokens_recycler_view;
                            RecyclerView tokensRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (tokensRecyclerView != null) {
                                i = R.id.payment_tokens_section_title;
                                TextView tokensSectionTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tokensSectionTitle != null) {
                                    i = R.id.total_amount_header;
                                    // total_amount_header must exist, but it is not stored in the
                                    // binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.total_amount_value;
                                        TextView totalAmountValue = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (totalAmountValue != null) {
                                            i = R.id.total_amount_view;
                                            LinearLayout totalAmountView = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (totalAmountView != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // bindState and TotalAmountConsumer reach these
                                                // views through getBinding().
                                                binding = new FragmentPaymentMethodSelectionBinding(root, header, brandSectionTitle,
                                                        brandsRecyclerView, cardsSectionTitle, cardsRecyclerView, tokensRecyclerView,
                                                        tokensSectionTitle, totalAmountValue, totalAmountView);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with the cards recycler missing, i is
        // R.id.payment_cards_brands_recycler_view, and getResourceName gives its full name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        // The superclass call comes first, as the Fragment lifecycle requires.
        super.onStart();
        // Each adapter added in bindState is placed in BrandLogoStore.getInstance(...).listeners only while the fragment is
        // started.
        for (PaymentMethodAdapter adapter : this.adapters) {
            BrandLogoStore.getInstance(requireContext()).listeners.add(adapter);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // This mirrors onStart. Between onStop and the next onStart, none of the adapters sit in
        // the store's listeners.
        super.onStop();
        for (PaymentMethodAdapter adapter : this.adapters) {
            BrandLogoStore.getInstance(requireContext()).listeners.remove(adapter);
        }
    }
}
