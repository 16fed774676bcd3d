package com.lorrovia.sdk.ixrarex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrovia.sdk.ixrarex.sdk.banner.BannerFragment;
import com.lorrovia.sdk.ixrarex.sdk.form.FormType;
import com.lorrovia.sdk.ixrarex.sdk.form.PassiveFormFragment;
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The feedback SDK's entry point ({@link #a}): it loads the passive feedback form, takes masked
 * screenshots, keeps the custom variables and events of the current campaign, and reports forms
 * about to show, closed forms and sent entries through live data.
 */
public final class Lorrovia {
    /** The one instance. */
    public static final Lorrovia a = new Lorrovia();

    /** The tag under which the app adds a feedback form. */
    static final String FORM_TAG = "FeedbackDialogFragment";

    private final MutableLiveData<FormType> beforeShowCampaign = new MutableLiveData<>();
    private final MutableLiveData<com.lorrovia.sdk.ixrarex.utils.FormCloseResult> closingData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, Object>> entriesData = new MutableLiveData<>();
    private final Map<String, Object> customVariables = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private final List<Pattern> maskPatterns = new ArrayList<>();
    private char maskCharacter = 'X';
    private FragmentManager fragmentManager;
    private FeedbackFormListener formListener;

    private Lorrovia() {
    }

    /** The kind of form that is about to be shown. */
    public LiveData<FormType> getBeforeShowCampaign() {
        return beforeShowCampaign;
    }

    /** Each closed form: its kind and whether it closed after it was sent. */
    public LiveData<com.lorrovia.sdk.ixrarex.utils.FormCloseResult> getClosingData() {
        return closingData;
    }

    /** The entries of each form that was sent. */
    public LiveData<Map<String, Object>> getEntriesData() {
        return entriesData;
    }

    /** The fragment manager that forms and banners are taken from. */
    public synchronized void updateFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Replaces the custom variables that go with the next events and form entries. */
    public synchronized void setCustomVariables(Map<String, ?> variables) {
        customVariables.clear();
        if (variables != null) {
            customVariables.putAll(variables);
        }
    }

    /** Records an event of the current campaign. */
    public synchronized void sendEvent(Context context, String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            events.add(eventName);
        }
    }

    /** The events recorded since the campaign data was last reset. */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** Text matching any of the patterns is shown as the mask character in screenshots. */
    public synchronized void setDataMasking(List<String> patterns, char maskCharacter) {
        maskPatterns.clear();
        for (String pattern : patterns) {
            maskPatterns.add(Pattern.compile(pattern));
        }
        this.maskCharacter = maskCharacter;
    }

    /** Draws the view into a bitmap, with the text that the data masking names masked. */
    public Bitmap takeScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Map<TextView, CharSequence> masked = new HashMap<>();
        mask(view, masked);
        try {
            view.draw(new Canvas(bitmap));
        } finally {
            for (Map.Entry<TextView, CharSequence> entry : masked.entrySet()) {
                entry.getKey().setText(entry.getValue());
            }
        }
        return bitmap;
    }

    private synchronized void mask(View view, Map<TextView, CharSequence> masked) {
        if (view instanceof TextView && !maskPatterns.isEmpty()) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            StringBuilder builder = new StringBuilder(text);
            boolean changed = false;
            for (Pattern pattern : maskPatterns) {
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    for (int i = matcher.start(); i < matcher.end(); i++) {
                        builder.setCharAt(i, maskCharacter);
                        changed = true;
                    }
                }
            }
            if (changed) {
                masked.put(textView, text);
                textView.setText(builder);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mask(group.getChildAt(i), masked);
            }
        }
    }

    /**
     * Builds the passive feedback form with the screenshot and theme (either may be null) and
     * hands it to the listener to show; the listener hears onFormLoadFailed() when there is no form id or no
     * fragment manager to show it with.
     */
    public void loadFeedbackForm(String formId, Bitmap screenshot, UbInternalTheme theme, FeedbackFormListener listener) {
        synchronized (this) {
            formListener = listener;
        }
        if (TextUtils.isEmpty(formId) || fragmentManager == null || fragmentManager.isDestroyed()) {
            runOnMain(listener::onFormLoadFailed);
            return;
        }
        runOnMain(() -> {
            beforeShowCampaign.setValue(FormType.PASSIVE_FEEDBACK);
            listener.onFormReady(PassiveFormFragment.newInstance(formId, screenshot, theme));
        });
    }

    /** Takes away any form or campaign banner that is showing. */
    public void dismiss(Context context) {
        FragmentManager manager = fragmentManager;
        if (manager == null && context instanceof FragmentActivity) {
            manager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        FragmentManager target = manager;
        runOnMain(() -> {
            Fragment form = target.findFragmentByTag(FORM_TAG);
            if (form instanceof DialogFragment && ((DialogFragment) form).getShowsDialog()) {
                ((DialogFragment) form).dismissAllowingStateLoss();
            } else if (form != null) {
                target.beginTransaction().remove(form).commitAllowingStateLoss();
            }
            Fragment banner = target.findFragmentByTag(BannerFragment.TAG);
            if (banner != null) {
                target.beginTransaction().remove(banner).commitAllowingStateLoss();
            }
        });
    }

    /** Forgets the current campaign's events and custom variables. */
    public void resetCampaignData(Context context) {
        resetCampaignData(context, null);
    }

    /** Forgets the current campaign's events and custom variables, then tells the callback. */
    public void resetCampaignData(Context context, FeedbackCallListener callback) {
        synchronized (this) {
            events.clear();
            customVariables.clear();
        }
        if (callback != null) {
            runOnMain(callback::onFinished);
        }
    }

    /** Called by a form when it was sent: its entries, with the custom variables, go to the entries data. */
    public void onFormSent(Map<String, Object> entries) {
        Map<String, Object> data = new HashMap<>(entries);
        synchronized (this) {
            data.put("customVariables", new HashMap<>(customVariables));
        }
        runOnMain(() -> entriesData.setValue(data));
    }

    /** Called by a form when it has closed, after it was sent or not. */
    public void onFormClosed(FormType formType, boolean sent) {
        FeedbackFormListener listener;
        synchronized (this) {
            listener = formListener;
        }
        runOnMain(() -> {
            closingData.setValue(new com.lorrovia.sdk.ixrarex.utils.FormCloseResult(formType, new com.lorrovia.sdk.ixrarex.utils.FormCloseResult.Ending(sent)));
            if (listener != null) {
                listener.onFormClosed();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
