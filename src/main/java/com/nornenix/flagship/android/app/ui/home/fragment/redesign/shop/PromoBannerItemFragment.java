/*
 * Shows one promo banner page: it loads the item's image through Glide, fills the title, subtext
 * and CTA text, tags the CTA, image and title views with a navigation URL and title, and wires
 * clicks and long clicks. Image results from Glide and from CachedImagePathTask are reported to
 * the PromoCallback, which counts them. After a view's first long click, a touch listener forwards
 * its raw actions to the callback and feeds the shared GestureDetector, whose single-tap handler
 * chooses between the default shop link and the item click listener.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.database2.AppContextHolder;
import app.shop.home.BaseHomeFragment;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.WebLinkHelper;
import app.zalrobex.MultiActionClickListener;
import app.databinding.PromoBannerBinding;
import app.deeplink3.ActivityClickListener;
import app.home3.SwitchClickListener;
import app.home.navigation.HomeNavigator;
import com.bumptech.glide.request.target.Target;

/*
 * Fragment holding individual promo banner item.
 * Handles image loading, text display, and touch interactions.
 *
 */
public class PromoBannerItemFragment extends BaseHomeFragment {

    /**
     * Created in onViewCreated from the hosting activity; onCtaClicked uses it to open the shop.
     */
    public HomeNavigator imageHelper;
    public int position;
    public PromoItemClickListener clickListener;
    public AEMElementRoot.AEMElementChild item;
    public PromoBannerBinding binding;
    /**
     * True when the CTA link equals the promo_default string; the container click and confirmed
     * single taps then call onCtaClicked instead of the item listener.
     */
    public boolean hasDefaultCtaLink = false;
    /**
     * Set by the CTA, image and title touch listeners on every event; onSingleTapConfirmed reads
     * its id.
     */
    public View lastTouchedView;
    public final GestureDetector gestureDetector;
    /**
     * Every use casts it to PromoCallbackAdapter, so it must be that class or null.
     */
    public PromoBannerFragment.PromoCallback callback;

    /**
     * Leaves item null, so onViewCreated falls back to the default banner image and the shop_now
     * CTA text.
     */
    public PromoBannerItemFragment() {
        gestureDetector = new GestureDetector(getContext(), new PromoGestureListener());
    }
	
    public PromoBannerItemFragment(AEMElementRoot.AEMElementChild item, int position,
                                   PromoItemClickListener clickListener,
                                   PromoBannerFragment.PromoCallback callback) {
        this.item = item;
        this.position = position;
        this.callback = callback;
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(getContext(), new PromoGestureListener());
    }

    /*
     * Handles CTA click for default promo link.
     * Navigates using Home Navigator.
     */
	public final void onCtaClicked(View clickedView) {
		// Only when handleCta returns true is tab 1 marked selected and the shop opened.
		if (handleCta("SHOP_CEP", clickedView, "internal")) {
			NavigationState.setSelectedTab(1);
			imageHelper.openShop(getActivity());
		}
	}
	
    @Override
	@Nullable
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
								   @Nullable Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypromo, container, false);
		return binding.getRoot();
	}

    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		this.imageHelper = new HomeNavigator(getActivity());
		if ((this.item != null) && (this.item.image != null) && (this.item.image.value != null)) {
            if (getContext() != null) {
                // Both listener outcomes report onImageLoadComplete, so a failed load also counts
                // toward the total the adapter waits for before auto-scroll starts.
                Glide.with(getContext())

                        .load(wrapWithBypass(this.item.image.value))
                        .placeholder(R.drawable.home_navigation_item_selected)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                                        Target<Drawable> target, boolean b) {
                                if (callback != null) {
									((PromoCallbackAdapter) callback).onImageLoadComplete();
                                }
                                // Returning false lets Glide show the error drawable itself, as it
                                // puts a ready drawable into the view below.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                                           DataSource dataSource, boolean b) {
                                if (callback != null) {
                                    ((PromoCallbackAdapter) callback).onImageLoadComplete();
                                }
                                return false;
                            }
                        })
                        .error(R.drawable.home_navigation_item_selected)
                        .into(this.binding.imageView);
            }
            String imageUrl = this.item.image.value;
            // Fetches the same URL into the file cache in parallel; a non-null path also triggers
            // onImageLoadComplete.
            new CachedImagePathTask(getActivity(), imageUrl, callback).execute();
			
		} else if (((this.item == null) || (this.item.image == null)) && getContext() != null) {
            // Default image when item or image is missing; an image whose value is null matches
            // neither branch, so no image is requested and no load is reported.
            Glide.with(getContext())
                    .load(R.drawable.default_app_banner_image)

                    .placeholder(R.drawable.home_navigation_item_selected)
                    .into(this.binding.imageView);

		}

		String navUrl = null;
		String pageTitle = null;
		if ((this.item != null) && (this.item.text != null) && (this.item.text.value != null)) {
			// Tags and newlines are removed, then the text is HTML-decoded twice so entity-encoded
			// markup resolves. For example, "&amp;amp;" becomes "&amp;" and then "&".
			pageTitle = WebLinkHelper.stripHtmlTags(this.item.text.value).replaceAll("\n", "");
			this.binding.tvPromotionTile.setText(Html.fromHtml(Html.fromHtml(pageTitle).toString()));
		}

		if ((this.item != null) && (this.item.subText != null) && (this.item.subText.value != null)) {
			String subTextValue = WebLinkHelper.stripHtmlTags(this.item.subText.value).replaceAll("\n", "");
			this.binding.promotionSubText.setText(Html.fromHtml(Html.fromHtml(subTextValue).toString()));
		} else {
			this.binding.promotionSubText.setText("");
		}

		if ((this.item != null) && (this.item.ctaText != null) && (this.item.ctaText.value != null)) {
			this.binding.promotionCTA.setText(item.ctaText.value);
		} else {
			this.binding.promotionCTA.setText(R.string.shop_now);
		}

        if (item != null && item.ctaLink != null && item.ctaLink.value != null) {
            // Compared with the promo_default string resource through the global AppContextHolder
            // context; on a match the subtext may grow to five lines and navUrl stays null.
            if (item.ctaLink.value.equals(AppContextHolder.context.getString(R.string.promo_default))) {
                binding.promotionSubText.setMaxLines(5);
                hasDefaultCtaLink = true;
            } else {
                navUrl = item.ctaLink.value;
            }
        }

        binding.imageView.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.promotionCTA.setOnClickListener(new SwitchClickListener(this, 1));
        binding.tvPromotionTile.setOnClickListener(new ActivityClickListener(this, 1));
        // Container taps go to onCtaClicked for the default link, otherwise to the click listener
        // when an item exists; no view tags are set on the container.
        binding.promoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View eventObject) {
                if (hasDefaultCtaLink) {
                    onCtaClicked(eventObject);
                } else if (item != null) {
                    ((PromoItemClickListener) clickListener).onItemClick(item, eventObject);
                }
            }
        });

		// The same URL and title tags go on CTA, image and title.
		this.binding.promotionCTA.setTag(R.id.page_nav_url, navUrl);
		this.binding.promotionCTA.setTag(R.id.page_title, pageTitle);
		this.binding.imageView.setTag(R.id.page_nav_url, navUrl);
		this.binding.imageView.setTag(R.id.page_title, pageTitle);
		this.binding.tvPromotionTile.setTag(R.id.page_nav_url, navUrl);
		this.binding.tvPromotionTile.setTag(R.id.page_title, pageTitle);
        // Touch forwarding starts only after a view's first long click, since that is when its
        // touch listener is installed.
        this.binding.promotionCTA.setOnLongClickListener(new CtaLongClickListener(this));
        this.binding.imageView.setOnLongClickListener(new ImageLongClickListener(this));
        this.binding.tvPromotionTile.setOnLongClickListener(new TextLongClickListener(this));
        this.binding.promoContainer.setOnLongClickListener(new ContainerLongClickListener(this));

	}

    /**
     * Turns gestures on the wired views into promo actions; each boolean override returns true, so
     * the detector always reports the event as handled.
     */
    public final class PromoGestureListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }


        @Override
        public final void onLongPress(MotionEvent e) {
            // 20 is the long-press code that PromoCallbackAdapter answers by stopping auto-scroll
            // and setting scrollEnabled, so the pager restarts it at its next idle state.
            if (callback != null) {
                ((PromoCallbackAdapter) (callback)).onTouchAction(20);

            }
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            // Handles taps only when the last touched view is the CTA, an imageView id or the
            // title; any other tap is still consumed.
            if ((lastTouchedView.getId() == R.id.promotionCTA)
                    || (lastTouchedView.getId() == com.paypal.pyplcheckout.R.id.imageView)
                    || (lastTouchedView.getId() == R.id.tvPromotionTile)) {
                if (hasDefaultCtaLink) {
                    onCtaClicked(lastTouchedView);

                } else if (clickListener != null) {
                    ((PromoItemClickListener) clickListener).onItemClick(item, lastTouchedView);
                }
            }
            return true;
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            return true;
        }

		@Override
		public final boolean onDown(MotionEvent e) {
			return true;
    	}
    }
}
