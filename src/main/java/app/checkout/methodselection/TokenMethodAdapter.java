/*
 * Shows stored tokens as list rows with an image, a loading panel and two title views, of which
 * only one is visible at a time. createBinding inflates a row and checks its four views.
 * onBindViewHolder sets the logo from BrandLogoStore, builds the label with TokenLabelFunction and
 * checks an expiry flag to pick which title shows. It then sets a content description from a
 * format string. When a logo arrives later, onLogoLoaded in PaymentMethodAdapter redraws the row.
 */
package app.checkout.methodselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core2.CallbackAdapter;
import checkout.binding.TokenMethodItemBinding;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.dialog.CardExpiredFunction;
import com.zentero.mobile.connect.checkout.dialog.TokenCardFunction;
import com.zentero.mobile.connect.checkout.dialog.TokenLogoConsumer;
import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.payment.token.Token;

import java.util.Optional;

public final class TokenMethodAdapter extends PaymentMethodAdapter {
    public TokenMethodAdapter(@NonNull PaymentMethod[] items, @NonNull CallbackAdapter itemClickListener) {
        super(items, itemClickListener);
    }

    @Override // com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter
    @NonNull
    public final ViewBinding createBinding(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false so that the RecyclerView can attach the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zentero_payment_method_token_list_item, viewGroup, false);
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.loading_panel;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, i);
        if (progressBar != null) {
            i = R.id.payment_token_errored_title;
            TextView errorView = (TextView) ViewBindings.findChildViewById(itemView, i);
            if (errorView != null) {
                i = R.id.payment_token_image;
                ImageView tokenImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                if (tokenImageView != null) {
                    i = R.id.payment_token_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, i);
                    if (titleView != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new TokenMethodItemBinding((LinearLayout) itemView, progressBar, errorView, tokenImageView, titleView);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with payment_token_title missing, i
        // is R.id.payment_token_title.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingItemAdapter.RowHolder viewHolder = (BindingItemAdapter.RowHolder) holder;
        PaymentMethod paymentMethod = ((PaymentMethod[]) this.items)[position];
        // The same context serves both the logo store lookup and the string resource below.
        Context context = viewHolder.itemView.getContext();
        // With no logo for this code, the row's image and loading panel are left as they are.
        Optional.ofNullable(BrandLogoStore.getInstance(context).getLogo(paymentMethod.code)).ifPresent(new TokenLogoConsumer(viewHolder, 1));
        Token token = paymentMethod.token;
        // With a null token, the label falls back to paymentMethod.displayName.
        String str = (String) ((Optional) Optional.ofNullable(token).map(new TokenLabelFunction(paymentMethod))).orElse(paymentMethod.displayName);
        // The expiry flag is TRUE only when the token is non-null and both mapping steps yield a
        // value. Any empty step ends in Boolean.FALSE, so a null token shows the normal title.
        if (((Boolean) ((Optional) Optional.ofNullable(token).map(new TokenCardFunction(1))).map(new CardExpiredFunction(1)).orElse(Boolean.FALSE)).booleanValue()) {
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenErroredTitle.setText(str);
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenErroredTitle.setVisibility(View.VISIBLE);
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenTitle.setVisibility(View.GONE);
        } else {
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenTitle.setText(str);
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenTitle.setVisibility(View.VISIBLE);
            ((TokenMethodItemBinding) viewHolder.binding).paymentTokenErroredTitle.setVisibility(View.GONE);
        }
        // The description uses displayName, not the token label built above, inside the
        // pay-with-stored-method format string.
        viewHolder.itemView.setContentDescription(String.format(context.getString(R.string.checkout_layout_text_pay_with_stored_payment_method), paymentMethod.displayName));
    }
}
