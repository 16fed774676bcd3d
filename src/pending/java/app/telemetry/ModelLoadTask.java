/*
 * Kind 0 does nothing. Any other kind loads Facebook app-event ML models through ModelManager, and
 * it skips the work when FensaTix.isCrashed flags that class. The cached JSON and its request time
 * come from the "com.facebook.internal.MODEL_STORE" preferences. A non-empty cache is reused only
 * while the ModelRequest feature is on and the cache is under three days old. Otherwise the result
 * of ModelManager.c() is stored with the current time. Either JSON is then passed to a() and b().
 */
package app.telemetry;

import android.content.SharedPreferences;

import app.database2.AppContextHolder;
import app.fensatix.FensaTix;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

import org.json.JSONObject;

public final class ModelLoadTask implements Runnable {
    public final int kind;

    public ModelLoadTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ModelManager modelManager = ModelManager.a;
                if (!FensaTix.isCrashed(ModelManager.class)) {
                    try {
                        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String storedModels = sharedPreferences.getString("models", null);
                        JSONObject jSONObject;
                        // A missing or empty stored string gives an empty object, and an empty
                        // object always skips the cache branch.
                        if (storedModels != null && storedModels.length() != 0) {
                            jSONObject = new JSONObject(storedModels);
                        } else {
                            jSONObject = new JSONObject();
                        }
                        // 0 when never stored, and 0 is never treated as fresh.
                        long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                        boolean modelRequestEnabled = FeatureManager.c(FeatureManager.Feature.ModelRequest);
                        ModelManager modelManager2 = ModelManager.a;
                        // With the feature off, the cache is never reused, even when present and
                        // recent.
                        if (modelRequestEnabled && jSONObject.length() != 0) {
                            // Cached models are reused while younger than three days
                            boolean fresh = false;
                            if (!FensaTix.isCrashed(modelManager2) && requestTimestamp != 0L) {
                                try {
                                    // 259200000 ms is 3 × 86,400,000 ms, or three days. Example: a
                                    // timestamp two days old gives 172,800,000 < 259,200,000, so
                                    // the cache is reused.
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                        fresh = true;
                                    }
                                } catch (Throwable th) {
                                    FensaTix.reportCrash(modelManager2, th);
                                }
                            }
                            if (fresh) {
                                modelManager2.a(jSONObject);
                                modelManager2.b();
                                return;
                            }
                        }
                        // Stale, absent or disallowed cache: the stored models are replaced by
                        // this result.
                        jSONObject = modelManager2.c();
                        // A null result leaves the stored models and timestamp untouched, and a()
                        // and b() are not called.
                        if (jSONObject == null) {
                            return;
                        }
                        // apply() writes the preferences asynchronously; the models and timestamp
                        // are saved together in one edit.
                        sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        modelManager2.a(jSONObject);
                        modelManager2.b();
                        return;
                    } catch (Exception e) {
                        // Failures while loading models are ignored
                    } catch (Throwable th2) {
                        // Exceptions are caught above, so only Errors and other non-Exception
                        // throwables are reported here.
                        FensaTix.reportCrash(ModelManager.class, th2);
                    }
                }
                return;
        }
    }
}
