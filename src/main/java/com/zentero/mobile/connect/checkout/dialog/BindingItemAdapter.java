package com.zentero.mobile.connect.checkout.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Base adapter over a fixed array of items, one view binding per row; a tap on a row hands its
 * item to the click listener given at construction.
 */
public abstract class BindingItemAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The items, one per row. */
    public final T[] items;
    /** Receives the item of a tapped row. */
    public final OnItemClickListener<T> itemClickListener;

    public BindingItemAdapter(@NonNull T[] items, @NonNull OnItemClickListener<T> itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    /** Inflates the binding of one row. */
    @NonNull
    public abstract B createBinding(@NonNull ViewGroup parent);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowHolder holder = new RowHolder(createBinding(parent));
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAbsoluteAdapterPosition();
            // An unbound holder or a stale position outside the items is ignored.
            if (position != RowHolder.NO_POSITION && position >= 0 && position < items.length) {
                itemClickListener.onItemClick(items[position]);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /** Told which item was tapped. */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /** Row holder that keeps the row's binding. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        /** The position of a holder that is not bound. */
        public static final int NO_POSITION = RecyclerView.NO_POSITION;
        public final ViewBinding binding;

        public RowHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Click callback of a row holder. */
        public interface a_2 {
        }
    }
}
