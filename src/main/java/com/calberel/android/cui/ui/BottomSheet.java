package com.calberel.android.cui.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog sheet at the bottom of the screen that lists items (a title and an optional icon) in
 * a sliding layout. A tap hands the item's id to the settings' click listener and closes the sheet
 * (ItemClickListener); the rows are styled from the settings (ItemAdapter).
 */
public class BottomSheet extends Dialog {

    /** One row: the id reported on click, its title and its icon (none when null). */
    public static final class Item {
        public final int id;
        public final CharSequence title;
        public final Drawable icon;

        public Item(int id, CharSequence title, Drawable icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }
    }

    /** The click listener and row text style; -1 leaves the text size or colour unset. */
    public static final class Settings {
        public DialogInterface.OnClickListener clickListener;
        public Typeface typeface;
        public float textSize = -1.0f;
        public int textColor = -1;
    }

    public final Settings settings;
    public final List<Item> items = new ArrayList<>();
    /** Holds the list; sized to its last child once laid out (LayoutSizeListener). */
    public LinearLayout container;
    /** The list's adapter, from which a clicked row's item is read. */
    public ItemAdapter listView;
    public ClosableSlidingLayout slidingLayout;

    public BottomSheet(Context context, Settings settings) {
        super(context);
        this.settings = settings != null ? settings : new Settings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        slidingLayout = new ClosableSlidingLayout(context, null);
        slidingLayout.setSlideListener(new SlidingLayoutListener(this));
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        listView = new ItemAdapter(this, context);
        list.setAdapter(listView);
        list.setOnItemClickListener(new ItemClickListener(this));
        container.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        slidingLayout.addView(container);
        setContentView(slidingLayout);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
        setOnShowListener(new DialogShowListener(this));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
