package androidx.compose.ui.graphics.colorspace;

import androidx.annotation.Nullable;

import app.cardform.BrandsViewModel;
import app.cardform.CardFormFragment;
import input.InputField;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input listener of a payment form field. Mode 10 (the only mode the app builds) follows the card
 * number of the card form: it works out which of the checkout's brands the digits typed so far can
 * still belong to, and posts that set to the form's brands live data, whose observer then keeps or
 * changes the selected brand. Other modes do nothing.
 */
public final class PaymentFieldInputListener implements InputField.InputListener {
    public final Object target;
    public final int mode;

    public PaymentFieldInputListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onInputChanged(@Nullable String value) {
        if (mode != 10) {
            return;
        }
        BrandsViewModel viewModel = ((CardFormFragment) target).viewModel;
        // Before the view model exists, and while the field is empty, the brand is left as it is.
        if (viewModel == null || value == null || value.isEmpty()) {
            return;
        }
        Set<String> brands = viewModel.brandsCache.get(value);
        if (brands == null) {
            brands = new LinkedHashSet<>();
            for (String brand : viewModel.settings.b) {
                Matcher matcher = Pattern.compile(viewModel.validation.getBrandInfo(brand).a).matcher(value);
                // A brand stays a candidate when its number pattern matches the digits, or would
                // match once more digits are typed (the matcher ran out of input first).
                if (matcher.matches() || matcher.hitEnd()) {
                    brands.add(brand);
                }
            }
            viewModel.brandsCache.put(value, brands);
        }
        viewModel.brandsLiveData.setValue(brands);
    }
}
