/*
 * Shows the remaining payment methods as list rows with a brand image, a loading panel and a
 * title. createBinding inflates a row and requires five child views to exist, but it keeps only
 * the progress bar, brand image and title in the binding. onBindViewHolder sets the logo when
 * BrandLogoStore has one, and sets the title and content description from displayName. When a logo
 * arrives later, onLogoLoaded in PaymentMethodAdapter redraws the row.
 */
package app.checkout.methodselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.graphics.colorspace.PaymentMethodTapListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import checkout.binding.ListMethodItemBinding;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.Optional;

public final class ListMethodAdapter extends PaymentMethodAdapter {
    public ListMethodAdapter(@NonNull PaymentMethod[] items, @NonNull PaymentMethodTapListener itemClickListener) {
        super(items, itemClickListener);
    }

    @Override // com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter
    @NonNull
    public final ViewBinding createBinding(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zentero_payment_method_list_item, viewGroup, false);
        // i tracks the ID currently being checked, so the final exception names the first view
        // that is missing.
        int i = R.id.list_disclosure_image;
        ImageView checkboxImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
        if (checkboxImageView != null) {
            i = R.id.loading_panel;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, i);
            if (progressBar != null) {
                i = R.id.loadingPanelLayout;
                // loadingPanelLayout and the disclosure image have to be present for the binding
                // to be built, yet neither one is passed into it.
                RelativeLayout loadingPanelLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, i);
                if (loadingPanelLayout != null) {
                    i = R.id.payment_brand_image;
                    ImageView paymentBrandImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                    if (paymentBrandImageView != null) {
                        i = R.id.payment_brand_title;
                        TextView brandTitleView = (TextView) ViewBindings.findChildViewById(itemView, i);
                        if (brandTitleView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ListMethodItemBinding((LinearLayout) itemView, progressBar, paymentBrandImageView, brandTitleView);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with payment_brand_title missing, i is
        // R.id.payment_brand_title at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingItemAdapter.RowHolder viewHolder = (BindingItemAdapter.RowHolder) holder;
        PaymentMethod item = ((PaymentMethod[]) this.items)[position];
        // LogoBitmapConsumer sets the brand image and hides the loading panel. With no logo yet,
        // the progress bar keeps whatever visibility the row already had.
        Optional.ofNullable(BrandLogoStore.getInstance(viewHolder.itemView.getContext()).getLogo(item.code)).ifPresent(new LogoBitmapConsumer(viewHolder));
        ((ListMethodItemBinding) viewHolder.binding).paymentBrandTitle.setText(item.displayName);
        // The title and the content description are set on every bind, whether or not a logo is
        // available, so accessibility services read the display name.
        viewHolder.itemView.setContentDescription(item.displayName);
    }
}
