package app.checkout.methodselection;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

/**
 * Shared base of the token, grid and list adapters; it implements BrandLogoStore.LogoListener through onLogoLoaded.
 */
public abstract class PaymentMethodAdapter<T extends ViewBinding> extends BindingItemAdapter<PaymentMethod, T> implements BrandLogoStore.LogoListener {
    public PaymentMethodAdapter(@NonNull PaymentMethod[] items, @NonNull BindingItemAdapter.OnItemClickListener<PaymentMethod> itemClickListener) {
        super(items, itemClickListener);
    }

    // Redraws the first item whose key matches the given one
    @Override
    public final void onLogoLoaded(@NonNull String str) {
        // Keys are compared by calling equals on item.code, so an item whose code is null throws. With
        // no match, nothing is redrawn.
        PaymentMethod[] paymentMethodArr = (PaymentMethod[]) this.items;
        int i = 0;
        for (PaymentMethod item : paymentMethodArr) {
            if (item.code.equals(str)) {
                notifyItemChanged(i);
                break;
            }
            i++;
        }
    }
}
