/*
 * Builds the image URLs for a tutorial and checks whether every image is already in a local cache
 * directory. A TutorialInfo computes its URL list at construction through buildImageUrls.
 * isTutorialCached then looks for each URL as a file named by the URL's hash code.
 */
package com.veltatia.mobile.walgreen.app.util;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TutorialHelper {
    public static ArrayList buildImageUrls(TutorialHelper.TutorialInfo tutorialInfo) {
        ArrayList urls = new ArrayList();
        String prefix = "http://img.shop.example/images/adaptive/mweb5/mmap/android/tutorial/";
        // Pages run from initialPageIndex for pageCount pages: index 1 and count 3 give pages 1, 2
        // and 3.
        int end = tutorialInfo.initialPageIndex + tutorialInfo.pageCount;

        for (int page = tutorialInfo.initialPageIndex; page < end; ++page) {
            String featureUrl = prefix + tutorialInfo.feature + "/";
            // The page number follows a literal 0, so page 3 names 64_tut_03_mob.jpg and page 10
            // names 64_tut_010_mob.jpg.
            String url = featureUrl + "mobile/" + tutorialInfo.deviceDpi + "/64_tut_0" + page + "_mob.jpg";
            urls.add(url);
        }

        return urls;
    }

    public static boolean isTutorialCached(FragmentActivity activity, TutorialHelper.TutorialInfo tutorial) {
        boolean isTutorialCached = false;

        try {
            String localDir = tutorial.localDir;
            File cacheDirectory;
            try {
                // An empty localDir selects the ".DO" subdirectory. A null localDir throws
                // NullPointerException here, which the catch below handles.
                cacheDirectory = localDir.equals("")
                        ? NetworkHelper.getCacheDirectoryForContext(activity, ".DO")
                        : NetworkHelper.getCacheDirectoryForContext(activity, localDir);
            } catch (Exception ex) {
                // Fall back to the app's own cache directory
                cacheDirectory = activity.getCacheDir();
            }

            boolean isImageCached = false;
            Iterator<String> urlIterator = tutorial.imgUrls.iterator();

            while (urlIterator.hasNext()) {
                String url = urlIterator.next();
                // The file name is the decimal hash code, which can be negative, such as "-12345".
                String cacheKey = String.valueOf(url.hashCode());

                isImageCached = (new File(cacheDirectory, cacheKey)).exists();
                if (!isImageCached) {
                    // The first missing image ends the check with false.
                    return false;
                }
            }
            // An empty URL list leaves isImageCached false, so a tutorial with no pages counts as
            // not cached.
            isTutorialCached = isImageCached;
        } catch (Exception ex) {
            if (NetworkHelper.debug) {
                Log.e("TutorialHelper", "Failed to get cach directory");
            }
        }

        // Also false when anything else throws, such as a null imgUrls.
        return isTutorialCached;
    }

    public static class TutorialInfo implements Serializable {
        public static final String KEY = "TutorialInfo";
        String deviceDpi;
        String feature;

        /**
         * The default start of 1 applies only to the four-argument constructor.
         */
        int initialPageIndex = 1;
        List<String> imgUrls;
        String localDir;
        int pageCount;

        public TutorialInfo(String dpi, String feature, String localDir, int pageCount, int initialPageIndex) {
            this.initialPageIndex = initialPageIndex;
            // A null dpi throws here; lowercasing fixes the case of the dpi folder in the URLs.
            this.deviceDpi = dpi.toLowerCase();
            this.localDir = localDir;
            this.pageCount = pageCount;
            this.feature = feature;
            // Built last because buildImageUrls reads the fields just set.
            this.imgUrls = TutorialHelper.buildImageUrls(this);
        }

        public TutorialInfo(String dpi, String feature, String localDir, int pageCount) {
            this.deviceDpi = dpi.toLowerCase();
            this.localDir = localDir;
            this.pageCount = pageCount;
            this.feature = feature;
            this.imgUrls = TutorialHelper.buildImageUrls(this);
        }

        public String getFeature() {
            return this.feature;
        }

        public List<String> getImgUrls() {
            return this.imgUrls;
        }

        public String getLocalDir() {
            return this.localDir;
        }
    }
}
