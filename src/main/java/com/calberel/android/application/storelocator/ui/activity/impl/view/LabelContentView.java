/*
 * A compound view that inflates a layout holding a label and a content TextView into itself, then
 * applies optional texts, colors and sizes read from XML attributes. Its setters change either
 * text view afterwards, and its getters read back the current text as plain strings.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.mobile.android.storelocator.R;

public class LabelContentView extends LinearLayout {
    public final TextView contentView;
    public final TextView labelView;

    /**
     * Inflating with attachToRoot true adds the layout's children to this view, so findViewById
     * below finds both text views; if either id is absent from that layout, the final field holds
     * null.
     */
    public LabelContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.label_and_content, this, true);
        this.labelView = (TextView) findViewById(R.id.labelView);
        this.contentView = (TextView) findViewById(R.id.contentView);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LabelAndContent, 0, 0);
        try {
            String text = a.getString(R.styleable.LabelAndContent_labelText);
            if (text != null) {
                setLabelText(text);
            }
            text = a.getString(R.styleable.LabelAndContent_contentText);
            if (text != null) {
                setContentText(text);
            }
            // hasValue tells whether a color attribute is set, so every color, white included, applies
            if (a.hasValue(R.styleable.LabelAndContent_labelColor)) {
                this.labelView.setTextColor(a.getColor(R.styleable.LabelAndContent_labelColor, 0));
            }
            if (a.hasValue(R.styleable.LabelAndContent_contentColor)) {
                this.contentView.setTextColor(a.getColor(R.styleable.LabelAndContent_contentColor, 0));
            }
            // a shared text size wins over the separate label and content sizes
            float textSize = a.getDimension(R.styleable.LabelAndContent_android_textSize, -1.0f);
            if (textSize != -1.0f) {
                setLabelTextsize(textSize);
                setContentTextSize(textSize);
                // Returning here still runs the finally block, so the TypedArray is recycled on
                // this path too.
                return;
            }
            textSize = a.getDimension(R.styleable.LabelAndContent_labelTextSize, -1.0f);
            if (textSize != -1.0f) {
                setLabelTextsize(textSize);
            }
            textSize = a.getDimension(R.styleable.LabelAndContent_contentTextSize, -1.0f);
            if (textSize != -1.0f) {
                setContentTextSize(textSize);
            }
        } finally {
            // Recycling returns the TypedArray for reuse, so it must not be read after this line.
            a.recycle();
        }
    }

    /**
     * toString turns the possibly styled CharSequence into plain text, dropping any spans.
     */
    public String getContentText() {
        return this.contentView.getText().toString();
    }

    public String getLabelText() {
        return this.labelView.getText().toString();
    }

    /**
     * Null clears the content to an empty string, while setLabelText leaves the label unchanged on
     * null.
     */
    public void setContentText(String text) {
        if (text != null) {
            this.contentView.setText(text);
        } else {
            this.contentView.setText("");
        }
        // This redraws the whole container, whereas the size setters invalidate only the text view
        // they change.
        invalidate();
    }

    public void setContentTextColor(int textColor) {
        this.contentView.setTextColor(textColor);
        invalidate();
    }

    public void setContentTextSize(float textSize) {
        // Pixels, matching getDimension, which already converts to pixels. For example,
        // 14sp at density 2.0 arrives as 28.
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.contentView.invalidate();
    }

    public void setLabelText(String text) {
        if (text != null) {
            this.labelView.setText(text);
            invalidate();
        }
    }

    public void setLabelTextColor(int textColor) {
        this.labelView.setTextColor(textColor);
        invalidate();
    }

    public void setLabelTextsize(float textSize) {
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.labelView.invalidate();
    }
}
