/*
 * Builds cache paths for rules: a per-name folder under aepsdktmp in the cache directory, and
 * rules.zip inside that folder.
 */
package rulestore;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.callbacks.AppServices;

import com.adobe.marketing.mobile.internal.util.SafeFileName;

import java.io.File;

public final class RuleFiles {

    @VisibleForTesting
    public static File getTempFile(@NonNull final String name) {
        // The name goes through SafeFileName.encode before it is used as a path segment.
        String encodedName = SafeFileName.encode(name);
        return new File(AppServices.Holder.instance.cacheService.getCacheDir().getPath() + File.separator + "aepsdktmp" + File.separator + encodedName);
    }

    public static File getRulesFile(@NonNull final String name) {
        // Only the path is built; creating the folder or file is left to the caller.
        return new File(getTempFile(name).getPath() + File.separator + "rules.zip");
    }

}
