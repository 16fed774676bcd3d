/*
 * Shows a dialog pinned to the bottom of the screen, made of a header and a list of options,
 * styled from a Builder. onCreate reads the Builder when the dialog is first shown, or uses an
 * empty Builder if none is set. The constructor's index decides which option starts checked. A tap
 * looks the builder field up again, so a builder assigned after onCreate still gets the choice,
 * but the list keeps the options read at creation.
 */
package com.calberel.android.cui.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options shown at the bottom of the screen under a title, styled by its Builder. A tap
 * on an option calls the builder's listener with the option's id; the listener closes the dialog.
 * The builder is read when the dialog is shown, so it may be set after construction.
 */
public class OptionPickerDialog extends Dialog {

    /** One option: the id passed to the listener, and the text shown. */
    public static final class Option {
        public final int id;
        public final String title;

        public Option(int id, String title) {
            this.id = id;
            this.title = title;
        }

        /**
         * ArrayAdapter fills each row by calling toString, so this is what makes the title the
         * row's text.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    /** The options, title and looks of the dialog, and the listener of a choice. */
    public static final class Builder {
        public final Context context;
        public final List<Option> items = new ArrayList<>();
        public int initialIndex = -1;
        public String title;
        public Typeface headerFont;
        /**
         * Sizes are in raw pixels, and 0 or less keeps the platform size. A colour of 0 keeps the
         * default colour, so a fully transparent colour cannot be chosen here.
         */
        public float headerTextSize;
        public int headerColor;
        public Typeface itemFont;
        public float itemTextSize;
        public int itemColor;
        public DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public Builder builder;
    /**
     * Index of the option to check when the list is built; an index out of range, such as -1,
     * leaves no option checked.
     */
    public final int initialIndex;

    public OptionPickerDialog(Context context, int initialIndex) {
        super(context);
        this.initialIndex = initialIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Captured once here: the header and the adapter keep this builder's values and item list
        // even if the builder field is replaced later.
        final Builder settings = builder != null ? builder : new Builder(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(getContext());
        header.setText(settings.title);
        if (settings.headerFont != null) {
            header.setTypeface(settings.headerFont);
        }
        if (settings.headerTextSize > 0) {
            header.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.headerTextSize);
        }
        if (settings.headerColor != 0) {
            header.setTextColor(settings.headerColor);
        }
        root.addView(header);
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<Option>(getContext(), android.R.layout.simple_list_item_1, settings.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The platform row layout is a single TextView, so the cast holds. Styles are
                // applied again on each call because rows are recycled.
                TextView row = (TextView) super.getView(position, convertView, parent);
                if (settings.itemFont != null) {
                    row.setTypeface(settings.itemFont);
                }
                if (settings.itemTextSize > 0) {
                    row.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.itemTextSize);
                }
                if (settings.itemColor != 0) {
                    row.setTextColor(settings.itemColor);
                }
                return row;
            }
        });
        // For example, an index of 2 with three options checks the third; single-choice mode is
        // switched on only when the index is valid.
        if (initialIndex >= 0 && initialIndex < settings.items.size()) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(initialIndex, true);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field is read again at tap time, but the position still indexes the list
                // built from settings.items, so a replacement builder needs the same options in
                // the same order.
                Builder current = builder != null ? builder : settings;
                if (current.listener != null) {
                    // Passes the option's id, not its row position, as the clicked value.
                    current.listener.onClick(OptionPickerDialog.this, current.items.get(position).id);
                } else {
                    // With no listener, a tap just closes the dialog.
                    dismiss();
                }
            }
        });
        root.addView(list);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
