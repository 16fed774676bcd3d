/*
 * Shows the grouped card brands as grid cells that hold only a logo and a progress bar.
 * createBinding inflates each cell and checks that its views are there. onBindViewHolder fills the
 * logo from BrandLogoStore. The click listener goes to the base adapter, and logo-load redraws
 * arrive through PaymentMethodAdapter.onLogoLoaded, which calls notifyItemChanged and so runs
 * onBindViewHolder again for that cell.
 */
package app.checkout.methodselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.graphics.colorspace.SharedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import checkout.binding.GridMethodItemBinding;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.dialog.GridLogoConsumer;
import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.Optional;

/**
 * Grid cell for one grouped card brand; clicks go to the SharedCallback listener built by the fragment.
 */
public final class GridMethodAdapter extends PaymentMethodAdapter {
    public GridMethodAdapter(@NonNull PaymentMethod[] items, @NonNull SharedCallback itemClickListener) {
        super(items, itemClickListener);
    }

    @Override // com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter
    @NonNull
    public final ViewBinding createBinding(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zentero_payment_method_grid_item, viewGroup, false);
        // i always holds the ID being looked up, so the exception below can name the view that is
        // missing.
        int i = R.id.logo;
        ImageView logoView = (ImageView) ViewBindings.findChildViewById(itemView, i);
        if (logoView != null) {
            i = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, i);
            if (progressBar != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new GridMethodItemBinding((ConstraintLayout) itemView, logoView, progressBar);
            }
        }
        // Reached when either lookup returns null. For example, with the logo present but the
        // progress bar missing, i is R.id.progress, and the message carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders passed here must be BindingItemAdapter.RowHolder instances, or this cast throws
        // ClassCastException.
        BindingItemAdapter.RowHolder viewHolder = (BindingItemAdapter.RowHolder) holder;
        // position indexes the items array directly. A cell whose logo is not ready yet gets
        // redrawn once onLogoLoaded reports its code.
        PaymentMethod item = ((PaymentMethod[]) this.items)[position];
        // The value looked up for item.code is applied through GridLogoConsumer only when it is non-null; a null
        // result leaves the cell unchanged.
        Optional.ofNullable(BrandLogoStore.getInstance(viewHolder.itemView.getContext()).getLogo(item.code)).ifPresent(new GridLogoConsumer(viewHolder, 1));
    }
}
