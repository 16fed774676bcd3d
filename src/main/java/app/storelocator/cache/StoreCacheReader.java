/*
 * Reads a cached response for a ServiceRequest directly from disk. The file is looked up from a
 * hash of the request, then GZIP-decompressed and rebuilt with Java object deserialization as a
 * List. Null comes back when no file exists; I/O and class errors are rethrown as
 * RuntimeException.
 */
package app.storelocator.cache;

import android.app.Application;
import android.util.Log;

import com.calberel.android.framework.component.cache.exception.CacheException;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import app.database2.AppContextHolder;
import it.restrung.rest.cache.RequestCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class StoreCacheReader {

  public static java.util.List readCachedStores(ServiceRequest request) throws CacheException {
    Application application = AppContextHolder.application;
    // The int hash is turned into a string and parsed back, so the value passed on equals
    // Arrays.deepHashCode of the one-element array, which is 31 + request.hashCode(), wrapping on
    // overflow.
    String requestHandle = String.valueOf(Arrays.deepHashCode(new Object[]{request}));
    File cacheFile = RequestCache.a(Integer.parseInt(requestHandle), application);
    Object newRequestCache = null; // set in case the file does not exist

    if (cacheFile.exists()) {
      try {
        FileInputStream fis = new FileInputStream(cacheFile);
        try {
          GZIPInputStream gzs = new GZIPInputStream(fis);
          ObjectInputStream ois = new ObjectInputStream(gzs);
          // The stored object must be a List or null; anything else fails with ClassCastException
          // at the return cast.
          newRequestCache = ois.readObject();
          ois.close();
        } finally {
          // The FileInputStream is closed in finally even when GZIP setup or readObject throws.
          fis.close();
        }
      } catch (FileNotFoundException e) {
        Log.d(StoreCacheReader.class.getName(), "Error, file not found for load serializable object from disk");
        throw new RuntimeException(e);
      } catch (IOException e) {
        throw new RuntimeException(e);
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    }

    return (List) newRequestCache;
  }
}
