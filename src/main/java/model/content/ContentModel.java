package model.content;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A part of a layer's model that can turn itself into drawable content for a layer.
 */
public interface ContentModel {
    /** The content that draws this part, or null when the part draws nothing itself. */
    @Nullable
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
