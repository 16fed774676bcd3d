/*
 * Builds, when the class loads, a map from OkHttp package and class names to short logger names,
 * plus an empty thread-safe set of loggers. The package entry is added only when the package and
 * its name are both available.
 */
package okhttp.platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

import okhttp3.internal.http2.Http2;
import okhttp3.OkHttpClient;
import okhttp3.internal.concurrent.TaskRunner;

public final class OkHttpRegistry {
   public static final Map<String, String> namesByClass;
   public static final CopyOnWriteArraySet<Logger> loggers;

   static {
      Map map = new LinkedHashMap();
      Package pkg = OkHttpClient.class.getPackage();
      String pkgName = null;

      if (pkg != null) {
         pkgName = pkg.getName();
      }

      if (pkgName != null) {
         map.put(pkgName, "OkHttp");
      }
      map.put(OkHttpClient.class.getName(), "okhttp.OkHttpClient");
      map.put(Http2.class.getName(), "okhttp.Http2");
      map.put(TaskRunner.class.getName(), "okhttp.TaskRunner");

      // Stores the result of Kotlin's toMap on the builder map, not the builder map itself.
      namesByClass = kotlin.collections.MapsKt.toMap(map);
      loggers = new CopyOnWriteArraySet<>();
   }
}
