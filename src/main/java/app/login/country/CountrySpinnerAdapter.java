/*
 * Spinner adapter for country labels that inflates its own country_list_spinner row for both the
 * closed spinner and its dropdown, so both look the same. The item at position 0 gets a different
 * text colour from every other row.
 */
package app.login.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.login.R;

import java.util.List;

public final class CountrySpinnerAdapter extends ArrayAdapter<String> {

    public final List<String> countries;

    public CountrySpinnerAdapter(FragmentActivity activity,
                                 List<String> countries) {
        // Resource id 0 is given because ArrayAdapter never inflates rows here; bindCountryView
        // does that itself.
        super(activity, 0, countries);
        this.countries = countries;
    }

    public View bindCountryView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so when the item is null the row keeps its previous
        // text and colour.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.country_list_spinner, parent, false);
        }
        TextView aTextMfaCountry = convertView.findViewById(R.id.textMfaCountry);
        String item = getItem(position);
        if (null != item) {
            if (position == 0) {
                aTextMfaCountry.setTextColor(getContext().getResources().getColor(R.color.bottom_nav_gray, null));
            } else {
                aTextMfaCountry.setTextColor(getContext().getResources().getColor(R.color.otp_text_country_label_color, null));
            }
            aTextMfaCountry.setText(item);
        }
        return convertView;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindCountryView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindCountryView(position, convertView, parent);
    }
}
