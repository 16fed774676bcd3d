/*
 * Exposes the four favourites-tile views as public final fields, assigned once from the subclass
 * constructor. Callers work with the progress bar, list and view-all label directly, because the
 * subclass binds no data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.framework.font.FontTextView;

public abstract class FavouritesBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final FontTextView viewAllLabel;


    public FavouritesBindingBase(Object object, View view, ProgressBar progressBar, RelativeLayout container, RecyclerView itemsList, FontTextView viewAllLabel) {
        // No observable local fields are registered.
        super(object, view, 0);
        this.progressBar = progressBar;
        this.container = container;
        this.itemsList = itemsList;
        this.viewAllLabel = viewAllLabel;
    }
}
