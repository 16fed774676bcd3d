/*
 * Loads Roboto Bold and Roboto Regular from assets through TypefaceCache, with the same fallback
 * as the matching AppFonts loaders but logging under this class's name.
 */
package com.veltatia.mobile.walgreen;

import android.content.Context;
import android.graphics.Typeface;

import app.appstate.NetworkHelper;
import app.font.TypefaceCache;

import com.android.volley.toolbox.LogAndTrack;

public final class RobotoFonts {
   
   /**
    * Returns Roboto Bold from assets, or Typeface.DEFAULT when loading throws. The exception goes
    * to LogAndTrack.logError with a tag and is never rethrown.
    */
   public static Typeface loadRobotoBold(Context context) {
      try {
         return TypefaceCache.loadTypeface(context, "fonts/Roboto_Bold.ttf");
      } catch (Exception exception) {
         String tag = RobotoFonts.class.getSimpleName();
         boolean debugEnabled = NetworkHelper.debug;
         LogAndTrack.logError(exception, tag);
      }
       // Reached only when the try block threw, because a successful load returns from inside it.
       return Typeface.DEFAULT;
   }
   
   /**
    * Same as loadRobotoBold but for Roboto Regular: any exception is logged and replaced by
    * Typeface.DEFAULT.
    */
   public static Typeface loadRobotoRegular(Context context) {
      try {
         return TypefaceCache.loadTypeface(context, "fonts/Roboto_Regular.ttf");
      } catch (Exception exception) {
         String tag = RobotoFonts.class.getSimpleName();
         boolean debugEnabled = NetworkHelper.debug;
         LogAndTrack.logError(exception, tag);
      }
       return Typeface.DEFAULT;
   }
}
