/*
 * Blurs the background through the shared views in AnimationUtil around an animation. When the
 * animation starts, the bitmap shown in backgroundImage is copied, blurred with RenderScript and
 * shown in its place, and hideMessageTask is scheduled to hide messageView. When the animation
 * ends, overlayView becomes visible, the layout background turns white and the image is replaced
 * by placeholderDrawable.
 */
package com.calberel.android.application.offers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.R;

public final class BlurAnimationListener implements Animation.AnimationListener {
    public final Context context;

    public BlurAnimationListener(FragmentActivity fragment) {
        this.context = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AnimationUtil.overlayView.setVisibility(View.VISIBLE);
        AnimationUtil.backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        AnimationUtil.backgroundImage.setImageDrawable(AnimationUtil.placeholderDrawable);
        if (NetworkHelper.debug) {
            Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 3 " + AnimationUtil.placeholderDrawable);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 4 " + AnimationUtil.backgroundImage.getDrawable());
        
        // The cast is unchecked, so backgroundImage must be showing a BitmapDrawable at this
        // point.
        Bitmap copyBitmap = ((BitmapDrawable) AnimationUtil.backgroundImage.getDrawable()).getBitmap();
        try {
            // The blur works on a copy. If copying throws, the error is logged and the original
            // bitmap is blurred instead.
            copyBitmap = BitmapCopyUtil.copyBitmap(copyBitmap);
        } catch (Exception e) {
            LogAndTrack.logError(e, "ImageBlurUtils");
        }
        
        // The output bitmap matches the input size, and the blur writes into it through
        // outputAllocation.
        Bitmap blurredBitmap = Bitmap.createBitmap(copyBitmap.getWidth(), copyBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(this.context);
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, copyBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setInput(inputAllocation);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blurScript.setRadius(25.0f);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(blurredBitmap);
        // The RenderScript context is destroyed only after copyTo has filled blurredBitmap.
        renderScript.destroy();
        
        AnimationUtil.backgroundImage.setImageBitmap(blurredBitmap);
        Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 5 " + blurredBitmap);
        // new Handler() uses the current thread's Looper, so hideMessageTask runs on this thread
        // 1700 ms later.
        new Handler().postDelayed(AnimationUtil.hideMessageTask, 1700);
    }
}
