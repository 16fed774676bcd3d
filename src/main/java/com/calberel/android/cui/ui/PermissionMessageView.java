/*
 * A compound view that inflates permission_message_view into itself. It shows an icon, an
 * information text, an action button and a settings line. The constructors read styled attributes
 * into public fields. onFinishInflate then looks up the children and applies those stored values.
 * Setters check for null children because they can run before the lookup, and setOnClickListener
 * sends clicks to the action button only.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.calberel.mobile.android.cui.R;

public class PermissionMessageView extends RelativeLayout {

    /**
     * The fields actionButtonVisible through textSize hold attribute values between initAttributes
     * and onFinishInflate.
     */
    public Button actionButton;
    public TextView infoTextView;
    public boolean actionButtonVisible;
    public Drawable actionImage;
    public String actionButtonText;
    public String informationText;
    public float textSize;
    public ImageView iconView;
    public LinearLayout settingsContainer;

    public TextView settingsTextView;
    public boolean settingsContainerVisible;

    /**
     * Made in code, nothing calls onFinishInflate, so it is called here once the layout and the
     * default attributes are in.
     */
    public PermissionMessageView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public PermissionMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public PermissionMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views become children of this layout.
        inflater.inflate(R.layout.permission_message_view, this, true);

        // With null attrs, as from the code-built constructor, only theme values and the defaults
        // below apply. The defaults are: button shown, settings hidden, no text and a text size of
        // 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PermissionMessageView, defStyleAttr, 0);

        try {

            actionButtonVisible = a.getBoolean(R.styleable.PermissionMessageView_setActionButtonVisibility, true);

            settingsContainerVisible = a.getBoolean(R.styleable.PermissionMessageView_setSettingsContainerVisibility, false);
            actionButtonText = a.getString(R.styleable.PermissionMessageView_setActionButtonText);
            informationText = a.getString(R.styleable.PermissionMessageView_setInformationText);
            actionImage = a.getDrawable(R.styleable.PermissionMessageView_setActionImage);
            // A size of 0 means "not set", and setInformationTextSize skips any value that is not
            // positive.
            textSize = a.getDimension(R.styleable.PermissionMessageView_setTextSize, 0);

        } finally {
            a.recycle();
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // initLayout must run first, because the setters that follow do nothing while the child
        // fields are still null.
        initLayout();
        setActionButtonVisibility(actionButtonVisible);

        setActionButtonText(actionButtonText);
        setInformationText(informationText);
        setActionImage(actionImage);
        setInformationTextSize(textSize);
        setSettingsContainerVisibility(settingsContainerVisible);


    }

    private void initLayout() {
        iconView = (ImageView) findViewById(R.id.permission_icon);
        infoTextView = (TextView) findViewById(R.id.permission_info_txt);
        actionButton = (Button) findViewById(R.id.permission_button);
        settingsContainer = (LinearLayout) findViewById(R.id.permission_settings_container);
        settingsTextView = (TextView) findViewById(R.id.permission_settings_textview);
    }

    /**
     * These setters have no effect until initLayout has found the child views.
     */
    public void setInformationText(@StringRes int value) {
        if (infoTextView != null) {
            infoTextView.setText(value);
        }
    }

    public void setInformationText(String value) {
        if (infoTextView != null) {
            infoTextView.setText(value);
        }
    }

    private void setInformationTextSize(float textSize) {
        if (textSize > 0) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps them unscaled. For
            // example, 14sp at a scale of 2 becomes 28 px and stays 28.
            infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setActionButtonText(@StringRes int value) {
        if (actionButton != null) {
            actionButton.setText(value);
        }
    }

    /**
     * The resource version also shows the settings container; the String version leaves its
     * visibility alone.
     */
    public void setSettingsText(@StringRes int value) {
        if (settingsTextView != null) {
            settingsContainer.setVisibility(VISIBLE);
            settingsTextView.setText(value);
        }
    }


    public void setActionButtonText(String value) {
        if (actionButton != null) {
            // Null or empty text becomes "".
            actionButton.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }

    public void setSettingsText(String value) {
        if (settingsTextView != null) {
            settingsTextView.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }

    public void setActionImage(@DrawableRes Drawable image) {
        // The check is on actionButton, while the image goes to iconView. Both are assigned in the
        // same initLayout call.
        if (actionButton != null) {
            iconView.setImageDrawable(image);
        }
    }

    public void setActionImage(@DrawableRes int image) {
        if (actionButton != null) {
            iconView.setImageResource(image);
        }
    }

    public void setActionButtonVisibility(boolean visible) {
        if (actionButton != null) {
            actionButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setSettingsContainerVisibility(boolean visible) {
        if (settingsContainer != null) {
            settingsContainer.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {

        if (listener != null) {
            actionButton.setOnClickListener(listener);
        }

    }

    public void setTextTypeface(Typeface typeface) {
        // A null typeface is ignored here, while setTextFont passes null through unchanged.
        if (typeface != null) {
            infoTextView.setTypeface(typeface);
        }
    }

    public void setTextFont(Typeface typeface) {
        infoTextView.setTypeface(typeface);
    }
}
