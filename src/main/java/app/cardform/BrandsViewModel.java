/*
 * Holds card-brand state for a checkout form: a LiveData for the current brand set, a map from
 * strings to brand sets, the checkout settings, the brand validation data and one payment
 * provider. The nested factory carries the constructor arguments, so a ViewModelProvider can build
 * the model even though it has no no-arg constructor.
 */
package app.cardform;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.payment.BrandsValidation;
import com.zentero.mobile.connect.provider.PaymentProvider;

import java.util.HashMap;
import java.util.Set;

public final class BrandsViewModel extends ViewModel {

    /**
     * Holds no value until a brand set is posted or set, so early observers see nothing.
     */
    @NonNull
    public final MutableLiveData<Set<String>> brandsLiveData = new MutableLiveData<>();
    @NonNull
    public final HashMap<String, Set<String>> brandsCache = new HashMap<>();
    @NonNull
    public final CheckoutSettings settings;
    @NonNull
    public final BrandsValidation validation;
    @NonNull
    public final PaymentProvider connectProvider;

    public BrandsViewModel(@NonNull final Context context, @NonNull final CheckoutSettings settings,
                           @NonNull final BrandsValidation validation) {
        this.settings = settings;
        this.validation = validation;
        // The provider is built once here from the context and the provider mode (settings.c), so
        // all work done through this view model uses the same instance.
        this.connectProvider = new PaymentProvider(context, settings.c);
    }

    public static final class BrandsViewModelFactory implements ViewModelProvider.Factory {

        /**
         * The factory keeps this context strongly for its own lifetime and hands it to the
         * provider of every view model it builds.
         */
        @NonNull
        public final Context context;
        @NonNull
        public final CheckoutSettings settings;
        @NonNull
        public final BrandsValidation validation;

        public BrandsViewModelFactory(@NonNull final Context context,
                                      @NonNull final CheckoutSettings settings,
                                      @NonNull final BrandsValidation validation) {
            this.context = context;
            this.settings = settings;
            this.validation = validation;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // modelClass is never read, and the unchecked cast returns a BrandsViewModel whatever
            // class is requested. Each call builds a fresh model with its own PaymentProvider.
            return (T) new BrandsViewModel(context, settings, validation);
        }
    }
}
