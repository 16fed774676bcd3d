/*
 * Builds one onboarding or "what's new" page from the values packed into its arguments bundle. The
 * static factories fill the bundle. onCreateView then copies each key into a public field, picks
 * one of three layouts, and fills in the heading, description, colours, fonts, optional action
 * views and an image. The image comes from a drawable (directly or through Glide), a URL loaded by
 * the network image widget, or a Lottie animation. Arguments must be set before the view is
 * created. ImageLoadListener and onClick only act on views that onCreateView has already looked
 * up.
 */
package app.whatsnew;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.veltatia.mobile.walgreen.AppBaseFragment;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.app.util.TutorialHelper;
import com.veltatia.mobile.walgreen.photo.ImageLoader;
import com.calberel.android.widget.NetWorkImageViewWidget;
import com.calberel.mobile.android.pillreminderui.R;
import app.appstate.NetworkHelper;
import app.flags.BuildFlags;
import app.images.AppUtils;
import app.images.callback.ClickMarker;

/**
 * Implements View.OnClickListener so that the action text, action button and onboarding button can
 * all share this fragment's onClick.
 */
public class WhatsNewFragment extends AppBaseFragment implements View.OnClickListener {

    /**
     * Both factories store this as the box image. So boxImage stays 0 unless a bundle built
     * elsewhere supplies the EXTRA_WHATS_NEW_BOX_IMAGE key, and image selection then falls through
     * to the tutorialInfo branch.
     */
    public static final int NONE = 0;
    /**
     * Resource ids for colours, strings and drawables, copied from the bundle. A value of 0 means
     * "not supplied", and later checks such as textColor != 0, descPadding != 0, additionalImage
     * != 0 and onboardingButtonText != 0 rely on that.
     */
    public int boxImage, boxImageBg, descHeading, desc, descBg, descPadding, textColor, additionalImage, onboardingButtonText;
    public String imageUrl;
    /**
     * onboardingType selects the onboarding layouts instead of the circular one. Within those
     * layouts, newUser chooses the animated new-user page over the static returning-user page.
     */
    public boolean newUser, onboardingType;
    /**
     * At most one of imageWidget, animationView and onboardingImage is assigned per view creation,
     * depending on the layout branch taken. Later code null-checks them to find out which branch
     * ran.
     */
    public NetWorkImageViewWidget imageWidget;
    public LottieAnimationView animationView;
    public ImageView onboardingImage;
    public String lottieAnimation;
    public ClickMarker callback;
    public LinearLayout imageBoxLayout;
    public TutorialHelper.TutorialInfo tutorialInfo;
    /**
     * When present, this must hold at least two entries: index 0 fills the left text and index 1
     * fills the right text of the sub-description row.
     */
    public String[] additionalInfo = null;
    public LinearLayout subDescHolder;
    public TextView descHeadView;
    public TextView descView;
    public TextView actionTxtView;
    public String actionTxt;
    public String actionButtonText;
    public Button actionButton;
    public RelativeLayout textContent;
    public int imageResource;
    public ImageView.ScaleType scaleType;
    public TextView onboardingButtonTextHolder;

    public WhatsNewFragment() {
    }

    /**
     * Marks the user as new and stores fragmentBg as a drawable id under EXTRA_IMAGE_RESOURCE; no
     * URL is stored. Neither factory sets ONBOARDING_TYPE, so pages built here use the circular
     * layout with the network image widget.
     */
    public static WhatsNewFragment newNewUserInstance(int img, int aHead, int desc,
                                                      int descBg, int fragmentBg, ImageView.ScaleType scaleType, TutorialHelper.TutorialInfo tutorialInfo) {

        WhatsNewFragment fragment = new WhatsNewFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_WHATS_NEW_BOX_IMAGE", NONE);
        args.putInt("EXTRA_WHATS_NEW_BOX_IMAGE_BG", img);
        args.putInt("EXTRA_WHATS_NEW_DESC_HEADING", aHead);
        args.putInt("EXTRA_WHATS_NEW_DESC", desc);
        args.putInt("EXTRA_WHATS_NEW_DESC_BG", descBg);
        args.putBoolean("EXTRA_IS_NEW_USER", true);
        args.putInt("EXTRA_IMAGE_RESOURCE", fragmentBg);
        args.putSerializable("EXTRA_SCALE_TYPE", scaleType);
        args.putSerializable("TutorialInfo", tutorialInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same bundle as newNewUserInstance, except that the new-user flag comes from the caller and
     * fragmentBg is stored as an image URL string instead of a drawable id.
     */
    public static WhatsNewFragment newInstance(int img, int aHead, int desc, int descBg,
                                               boolean isNewUser, String fragmentBg, ImageView.ScaleType scaleType, TutorialHelper.TutorialInfo tutorialInfo) {

        WhatsNewFragment fragment = new WhatsNewFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_WHATS_NEW_BOX_IMAGE", NONE);
        args.putInt("EXTRA_WHATS_NEW_BOX_IMAGE_BG", img);
        args.putInt("EXTRA_WHATS_NEW_DESC_HEADING", aHead);
        args.putInt("EXTRA_WHATS_NEW_DESC", desc);
        args.putInt("EXTRA_WHATS_NEW_DESC_BG", descBg);
        args.putBoolean("EXTRA_IS_NEW_USER", isNewUser);
        args.putString("EXTRA_IMAGE_URL", fragmentBg);
        args.putSerializable("EXTRA_SCALE_TYPE", scaleType);
        args.putSerializable("TutorialInfo", tutorialInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * WhatsNewFragment onAttach callback
     * 
     * @param context Context to which WhatsNewFragment is attached
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host context does not implement ClickMarker, the ClassCastException is caught
            // and callback stays null.
            callback = (ClickMarker) context;
        } catch (ClassCastException ex) {
        }
    }

    /**
     * WhatsNewFragment onCreateView callback
     * @param inflater inflater
     * @param  container container
     * @param  arguments arguments
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle arguments) {

        // Keys read without a containsKey guard fall back to the Bundle defaults (0 or false) when
        // absent. Guarded keys leave the field unchanged, so a field keeps any value set directly
        // on the instance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_WHATS_NEW_BOX_IMAGE")) {
                this.boxImage = bundle.getInt("EXTRA_WHATS_NEW_BOX_IMAGE");
            }
            this.boxImageBg = bundle.getInt("EXTRA_WHATS_NEW_BOX_IMAGE_BG");
            this.descHeading = bundle.getInt("EXTRA_WHATS_NEW_DESC_HEADING");
            this.desc = bundle.getInt("EXTRA_WHATS_NEW_DESC");
            this.descBg = bundle.getInt("EXTRA_WHATS_NEW_DESC_BG");
            this.newUser = bundle.getBoolean("EXTRA_IS_NEW_USER");
            if (bundle.containsKey("TutorialInfo")) {
                this.tutorialInfo = (TutorialHelper.TutorialInfo) bundle.getSerializable("TutorialInfo");
            }
            if (bundle.containsKey("EXTRA_IMAGE_URL")) {
                this.imageUrl = bundle.getString("EXTRA_IMAGE_URL");
            }
            if (bundle.containsKey("EXTRA_IMAGE_RESOURCE")) {
                this.imageResource = bundle.getInt("EXTRA_IMAGE_RESOURCE");
            }
            if (bundle.containsKey("EXTRA_SCALE_TYPE")) {
                this.scaleType = (ImageView.ScaleType) bundle.getSerializable("EXTRA_SCALE_TYPE");
            }
            if (bundle.containsKey("EXTRA_TEXT_COLOR")) {
                this.textColor = bundle.getInt("EXTRA_TEXT_COLOR");
            }
            if (bundle.containsKey("EXTRA_ACTION_TXT")) {
                this.actionTxt = bundle.getString("EXTRA_ACTION_TXT");
            }
            if (bundle.containsKey("EXTRA_ACTION_BUTTON_TEXT")) {
                this.actionButtonText = bundle.getString("EXTRA_ACTION_BUTTON_TEXT");
            }
            if (bundle.containsKey("EXTRA_WHATS_NEW_DESC_PADDING")) {
                this.descPadding = bundle.getInt("EXTRA_WHATS_NEW_DESC_PADDING");
            }
            if (bundle.containsKey("EXTRA_ADDITIONAL_IMAGE")) {
                this.additionalImage = bundle.getInt("EXTRA_ADDITIONAL_IMAGE");

            }

            if (bundle.containsKey("EXTRA_ADDITIONAL_INFO")) {
                this.additionalInfo = bundle.getStringArray("EXTRA_ADDITIONAL_INFO");
            }

            if (bundle.containsKey("EXTRA_ONBOARDING_BUTTON_TEXT")) {
                this.onboardingButtonText = bundle.getInt("EXTRA_ONBOARDING_BUTTON_TEXT");

            }

            if (bundle.containsKey("ONBOARDING_TYPE")) {
                this.onboardingType = bundle.getBoolean("ONBOARDING_TYPE");
            }
            if (bundle.containsKey("LOTTIE_ANIMATION_IMAGE")) {
                this.lottieAnimation = bundle.getString("LOTTIE_ANIMATION_IMAGE");
            }
        }

        // The circular layout is inflated first as the default. Both onboarding branches replace
        // it with their own layout, discarding this inflation.
        View view = inflater.inflate(R.layout.whats_new_circular_fragment, container, false);

        if (onboardingType) {
            if (newUser) {
                view = inflater.inflate(R.layout.onboarding_fragment, container, false);
                RelativeLayout onboardingBottomRegion = view.findViewById(R.id.on_boarding_bottom_region);
                // The cast requires the bottom region's parent in the onboarding layout to be a
                // FrameLayout. The getContext cast below likewise requires the host to be an
                // Activity.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) onboardingBottomRegion.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                float screenHeight = displayMetrics.heightPixels;
                // Pushes the bottom region down to 60% of the screen height. For example, a
                // 1920-pixel-tall display gives a top margin of (int)(1920 × 0.60) = 1152 pixels.
                params.setMargins(0, (int) (screenHeight * 0.60f), 0, 0);
                onboardingBottomRegion.setLayoutParams(params);
                View imgGradient = view.findViewById(R.id.img_refill_gradient);
                imgGradient.setVisibility(View.GONE);
                animationView = view.findViewById(R.id.onboarding_widget);
                FrameLayout rootLayout = view.findViewById(R.id.rootimagelayout);
            } else {
                view = inflater.inflate(R.layout.onboarding_fragment_for_returning_user, container, false);
                onboardingImage = (ImageView) view.findViewById(R.id.onboarding_widget);
                final RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.rootimagelayout);
                // descBg is resolved as a colour resource here, so it must be a valid colour id.
                // ContextCompat.getColor throws Resources.NotFoundException for an unknown id.
                rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), descBg));
            }
        } else {
            imageWidget = (NetWorkImageViewWidget) view.findViewById(R.id.onboarding_widget);
            final RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.rootimagelayout);
            rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), descBg));
        }
        // The action text appears only for a non-empty string. Its colour comes from textColor
        // without a zero check, so EXTRA_TEXT_COLOR has to accompany EXTRA_ACTION_TXT.
        if (!TextUtils.isEmpty(actionTxt)) {
            actionTxtView = (TextView) view.findViewById(R.id.tvWhatActionTxt);
            actionTxtView.setVisibility(View.VISIBLE);
            actionTxtView.setText(actionTxt);
            actionTxtView.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
            actionTxtView.setTextColor(ContextCompat.getColor(getActivity(), textColor));
            actionTxtView.setOnClickListener(this);
        }

        if (!TextUtils.isEmpty(actionButtonText)) {
            actionButton = (Button) view.findViewById(R.id.tvWhatActionButton);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(actionButtonText);
            actionButton.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
            actionButton.setOnClickListener(this);
        }

        descHeadView = (TextView) view.findViewById(R.id.tvWhatsDescHead);
        descView = (TextView) view.findViewById(R.id.tvWhatDesc);
        // Both description views keep their layout-defined colours unless a text colour resource
        // was supplied.
        if (textColor != 0) {
            descView.setTextColor(ContextCompat.getColor(getActivity(), textColor));
            descHeadView.setTextColor(ContextCompat.getColor(getActivity(), textColor));
        }
        // descPadding acts only as a switch; its value is never used as a size. Left, right and
        // bottom margins are 24 raw pixels, while the top is −6dp converted to pixels. At density
        // 2.0, for example, the top margin is −12 pixels, pulling the heading upward.
        if (descPadding != 0) {
            LinearLayout.LayoutParams paramds = (LinearLayout.LayoutParams) descHeadView.getLayoutParams();
            int desiredLeft = 24;
            int desiredRight = 24;
            int value = 6;
            int negativeTop = -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
            int desiredBottom = 24;
            paramds.setMargins(desiredLeft, negativeTop, desiredRight, desiredBottom);
            descHeadView.setLayoutParams(paramds);

          /* Set description*/
            paramds = (LinearLayout.LayoutParams) descView.getLayoutParams();
            // 8dp becomes 16 pixels at density 2.0. Only this branch installs LinkMovementMethod,
            // so links in the description are clickable only when descPadding is set.
            int valueTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    getResources().getDisplayMetrics());
            paramds.setMargins(0, valueTop, 0, 0);
            descView.setLayoutParams(paramds);
            descView.setMovementMethod(LinkMovementMethod.getInstance());
            descView.setText(desc);
        } else {
            descView.setText(desc);
        }

        // The build flag picks the font pair: a bold heading with a medium-weight body, or medium
        // with regular.
        if(BuildFlags.roiEnabled){
            descHeadView.setTypeface(AppFonts.loadGingerBold(getActivity()));
            descView.setTypeface(AppFonts.loadRobotoMedium(getActivity()));
        }else{
            descHeadView.setTypeface(AppFonts.loadRobotoMedium(getActivity()));
            descView.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
        }



        descHeadView.setText(descHeading);

        imageBoxLayout = (LinearLayout) view.findViewById(R.id.image_box_layout);
        subDescHolder = (LinearLayout) view.findViewById(R.id.subDescHolder);
        // boxImageBg is used as a colour resource for the image box. The factories fill it from
        // their img parameter.
        imageBoxLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), boxImageBg));
        textContent = (RelativeLayout) view.findViewById(R.id.textContent);

        // imageWidget is non-null only on the circular-layout path. The else branch below handles
        // the two onboarding layouts.
        if (imageWidget != null) {
            if (scaleType != null) {
                imageWidget.setImageScaleType(scaleType);
            }

            // The sub-description row needs both the string array and the icon. Setting match
            // layout params on the widget makes room for that row.
            if (additionalInfo != null && additionalImage != 0) {
                subDescHolder.setVisibility(View.VISIBLE);
                imageWidget.setImageMatchLayoutParams();
                TextView leftView = (TextView) view.findViewById(R.id.left_tv);
                TextView rightView = (TextView) view.findViewById(R.id.right_tv);
                ImageView iconImage = (ImageView) view.findViewById(R.id.icon_view);
                rightView.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
                leftView.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
                rightView.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                leftView.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                leftView.setText(additionalInfo[0]);
                rightView.setText(additionalInfo[1]);
                iconImage.setImageResource(additionalImage);

            }

            // An explicit box image takes priority. Otherwise a tutorial supplies either the
            // drawable from imageResource (when the flag is on) or a URL resolved against the
            // tutorial's local directory. With the URL, loading finishes asynchronously through
            // ImageLoadListener.
            if (boxImage != 0) {
                if(BuildFlags.roiEnabled) {
                    Glide.with(getContext())
                            .load(boxImage)
                            .into(imageWidget.getImageView());
                    // Glide fills the inner ImageView directly, bypassing the widget's own
                    // loading. The widget's progress bar is therefore hidden by hand here.
                    imageWidget.setProgressBarVisibility(View.GONE);
                }else{
                    imageWidget.setImageResource(boxImage);
                }
            } else if (tutorialInfo != null) {

                if (BuildFlags.roiEnabled) {
                    imageWidget.setImageResource(imageResource);
                    imageWidget.setProgressBarVisibility(View.GONE);
                }else{
                    String dir = tutorialInfo.getLocalDir();
                    imageWidget.setImageUrl(dir, imageUrl, new ImageLoadListener());
                }
            }

        }
        else{
                // The Lottie path runs only for new users whose animation name is not the empty
                // string, and only on the layout that provided animationView. Otherwise the
                // returning-user ImageView gets the box image, when one was set.
                if (newUser && !"".equals(lottieAnimation) && null != animationView) {
                    animationView.setAnimation(lottieAnimation);
                } else if (null != onboardingImage && boxImage!=0) {
                    if (BuildFlags.roiEnabled) {
                            Glide.with(getContext())
                                    .load(boxImage)
                                    .into(onboardingImage);
                    } else {
                        onboardingImage.setImageResource(boxImage);
                    }
                }
        }

        // Offline and the tutorial's images are not available locally: hide the image box
        boolean isNoNetworkLocalResource = NetworkHelper
                .isNetworkConnected(getActivity()) == false
                && tutorialInfo != null
                && ("quasatra".equalsIgnoreCase(tutorialInfo.getFeature())
                || "digitaloffers".equalsIgnoreCase(tutorialInfo.getFeature()))
                && !TutorialHelper.isTutorialCached(getActivity(), tutorialInfo);

        if(!BuildFlags.roiEnabled && isNoNetworkLocalResource) {
            imageBoxLayout.setVisibility(View.GONE);
            textContent.setGravity(Gravity.CENTER);
        }

        // A non-zero string resource reveals the onboarding button and routes its clicks to
        // onClick.
        if(onboardingButtonText!=0)
        {
            String onboardingbuttonText = getString(onboardingButtonText);
            onboardingButtonTextHolder = view.findViewById(R.id.tvonboardingaction);
            onboardingButtonTextHolder.setVisibility(View.VISIBLE);
            onboardingButtonTextHolder.setText(onboardingbuttonText);
            onboardingButtonTextHolder.setTypeface(AppFonts.loadRobotoRegular(getActivity()));
            onboardingButtonTextHolder.setOnClickListener(this);
        }

        return view;
    }

    /*
     * WhatsNewFragment onConfigurationChanged callback
     * 
     * @param newConfig New device configuration
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        // Only the superclass runs; nothing in the page is rebuilt on a configuration change.
        super.onConfigurationChanged(newConfig);

    }
    @Override
    public void onClick(View v) {
        // Action text and action button clicks each post a numeric event through AppUtils. The
        // callback field is not used here. A click on the onboarding button matches neither
        // branch.
        if (v.getId() == R.id.tvWhatActionTxt) {
                AppUtils.postEvent(40030, null);
        } else if (v.getId() != R.id.tvonboardingaction && v.getId() == R.id.tvWhatActionButton) {
            AppUtils.postEvent(40034, null);
        }
    }

    /**
     * An inner, non-static class, so it reads the fragment's imageWidget, imageBoxLayout and
     * textContent fields. It must only be invoked after onCreateView has assigned them.
     */
    public final class ImageLoadListener implements ImageLoader.ImageDownloadListener {

        @Override
        public final void onLoadFinished(final boolean bln) {
            // On success only the progress bar is hidden. On failure the whole image box is
            // removed and the text content is centred, matching the offline-without-cache handling
            // above.
            if (bln) {
                imageWidget.setProgressBarVisibility(View.GONE);
            } else {
                imageBoxLayout.setVisibility(View.GONE);
                textContent.setGravity(Gravity.CENTER);

            }
        }

    }

}
