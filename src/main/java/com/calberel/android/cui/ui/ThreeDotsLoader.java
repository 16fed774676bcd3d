/*
 * Plays an endless loading animation across three dot views inflated from a layout. Each dot gets
 * its own AnimationSet from createDotAnimation, with start times staggered by index. The third
 * dot's end callback restarts all three after a short delay, so the sequence keeps repeating. The
 * sets are created on the first run and reset on later runs.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.calberel.mobile.android.cui.R;

public class ThreeDotsLoader extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    
    public final Context context;
    
    public View firstDot;
    public View secondDot;
    public View thirdDot;
    
    public AnimationSet firstAnimation;
    public AnimationSet secondAnimation;
    public AnimationSet thirdAnimation;
    
    public Animation.AnimationListener animationListener;
    
    /**
     * Builds one dot's cycle: a 300 ms fade from 0.2 to 0.8 alpha, then a 300 ms fade back, offset
     * by 600 ms per index. For index 2, the fade up starts at 1200 ms and the fade down runs from
     * 1500 to 1800 ms.
     */
    public static AnimationSet createDotAnimation(int index) {
        Animation appearAnimation = new AlphaAnimation(0.2f, 0.8f);
        appearAnimation.setDuration(300);
        appearAnimation.setStartOffset(index * 600);
        appearAnimation.setFillAfter(true);
        
        Animation vanishAnimation = new AlphaAnimation(0.8f, 0.2f);
        vanishAnimation.setDuration(300);
        vanishAnimation.setStartOffset(index * 600 + 300);
        vanishAnimation.setFillAfter(true);
        
        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        AnimationSet dotAnimationSet = new AnimationSet(false);
        dotAnimationSet.addAnimation(appearAnimation);
        dotAnimationSet.addAnimation(vanishAnimation);
        // Fill-after keeps the dot at its final alpha instead of letting it snap back once the set
        // ends.
        dotAnimationSet.setFillAfter(true);
        
        return dotAnimationSet;
    }
    
    public ThreeDotsLoader(Context context) {
        super(context);
        
        this.context = context;
        initViews();
    }
    
    public ThreeDotsLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        initViews();
    }
    
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dot_loader, this);
        
        firstDot = view.findViewById(R.id.first_dot);
        secondDot = view.findViewById(R.id.second_dot);
        thirdDot = view.findViewById(R.id.third_dot);
        
        // Restarts the dot sequence shortly after the last dot has finished
        animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // new Handler() binds to the looper of the thread delivering the animation
                // callback, and the restart runs 10 ms later.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                startAnimations();
                            }
                        },
                        10
                );
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) { }
            
            @Override
            public void onAnimationStart(Animation animation) { }
        };
        
        startAnimations();
    }
    
    public final void startAnimations() {
        if (firstAnimation == null) {
            firstAnimation = createDotAnimation(DEFAULT_VALUE);
        } else {
            firstAnimation.reset();
        }
        
        if (secondAnimation == null) {
            secondAnimation = createDotAnimation(1);
        } else {
            secondAnimation.reset();
        }
        
        // Only the third set carries the listener because it ends last, at 1800 ms. Reset does not
        // remove the listener, so it is attached just once.
        if (thirdAnimation == null) {
            thirdAnimation = createDotAnimation(2);
            thirdAnimation.setAnimationListener(animationListener);
        } else {
            thirdAnimation.reset();
        }
        
        firstDot.startAnimation(firstAnimation);
        secondDot.startAnimation(secondAnimation);
        thirdDot.startAnimation(thirdAnimation);
    }
}
