package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.mobile.android.pillreminderui.R;

/**
 * The card at the top of the reminder set-up screens: a header with the page icon (and the text
 * shown over it), the page's question, a camera icon and the reminder name field, then the list
 * of choices, a divider and a bottom row.
 */
public class PillWidget extends FrameLayout {
    private View pillHeader;
    private ImageView pageIcon;
    private TextView pageIconText;
    private TextView pageInfo;
    private ImageView cameraIconView;
    private EditText etReminderName;
    private View defaultDividerView;
    private RecyclerView recyclerView;
    private View bottomView;

    public PillWidget(Context context) {
        this(context, null);
    }

    public PillWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PillWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pill_widget, this, true);
        pillHeader = findViewById(R.id.header_view);
        pageIcon = findViewById(R.id.pageIcon);
        pageIconText = findViewById(R.id.page_icon_txt);
        pageInfo = findViewById(R.id.pageInfo);
        cameraIconView = findViewById(R.id.pill_camera_icon);
        etReminderName = findViewById(R.id.et_pill_name);
        defaultDividerView = findViewById(R.id.default_divider);
        recyclerView = findViewById(R.id.pill_recycler_view);
        bottomView = findViewById(R.id.pill_bottom_view);
    }

    public View getPillHeader() {
        return pillHeader;
    }

    public ImageView getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(@DrawableRes int resId) {
        pageIcon.setImageResource(resId);
    }

    public TextView getPageIconText() {
        return pageIconText;
    }

    public TextView getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(@StringRes int resId) {
        pageInfo.setText(resId);
    }

    public void setPageInfo(CharSequence text) {
        pageInfo.setText(text);
    }

    /**
     * Gives the page's question the typeface of the given text view class (one of the app's
     * font text views); a class that cannot be made here leaves the typeface as it is.
     */
    public void setPageInfoTypeface(Class<? extends TextView> textViewClass) {
        try {
            TextView sample = textViewClass.getConstructor(Context.class).newInstance(getContext());
            pageInfo.setTypeface(sample.getTypeface());
        } catch (ReflectiveOperationException ignored) {
            // Keeps the current typeface.
        }
    }

    public ImageView getCameraIconView() {
        return cameraIconView;
    }

    public EditText getEtReminderName() {
        return etReminderName;
    }

    public View getDefaultDividerView() {
        return defaultDividerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public View getBottomView() {
        return bottomView;
    }

    public void setCameraIconListener(View.OnClickListener listener) {
        cameraIconView.setOnClickListener(listener);
    }

    public void setPageIconListener(View.OnClickListener listener) {
        pageIcon.setOnClickListener(listener);
    }

    public void setFocusChangedListener(View.OnFocusChangeListener listener) {
        etReminderName.setOnFocusChangeListener(listener);
    }

    /** Told of touches on the page outside the name field (the header and the list). */
    public void setPageTouchListener(View.OnTouchListener listener) {
        pillHeader.setOnTouchListener(listener);
        recyclerView.setOnTouchListener(listener);
    }
}
