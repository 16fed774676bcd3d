/*
 * An abstract annotation identified by a string key, with one final singleton subtype whose key is
 * a fixed constant set in a static initializer and returned by getKey.
 */
package app.annotation;

public abstract class ScreenshotAnnotation {

    public abstract String getKey();

    public static final class ScreenshotAnnotationsType
            extends ScreenshotAnnotation {

        public static final ScreenshotAnnotationsType
                INSTANCE = new ScreenshotAnnotationsType();

        public static final String KEY;

        static {
            KEY =
                    "screenshot_annotations";
        }

        @Override
        public final String getKey() {
            return KEY;
        }

    }

}
