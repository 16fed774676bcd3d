/*
 * Runs a list-returning loader under a CachePolicy, choosing per policy between a disk cache and
 * the loader itself. execute is the entry point: it switches on the policy and calls
 * loadFromCache, loadFromNetwork or both, and two timed policies also check file ages in the app
 * cache directory. loadFromNetwork is the only caller of the loader and the only writer, storing a
 * gzipped serialized copy of each non-null result unless the policy is NEVER. Reads and writes
 * both key on ConnectionHandler.stripTransId(request), so requests with equal stripped forms share
 * one entry.
 */
package com.calberel.android.framework.component.network.core;

import android.accounts.NetworkErrorException;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.cache.exception.CacheException;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import it.restrung.rest.cache.RequestCache;

import app.database2.AppContextHolder;


import app.storelocator.cache.StoreCacheReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

public final class CachedCallExecutor<T extends Serializable>
{
    /**
     * Its stripTransId form is the key for cache reads, writes and the file-name match in the
     * timed policies.
     */
    public final ServiceRequest request;
    /**
     * Called only from loadFromNetwork; its exceptions propagate except where a policy catches
     * them.
     */
    public final Callable<List<T>> loader;
    /**
     * Picks the branch in execute and, when NEVER, turns off the write in loadFromNetwork.
     */
    public final CachePolicy cachePolicy;

    public CachedCallExecutor(final ServiceRequest request, final Callable<List<T>> loader, final CachePolicy cachePolicy) {
        this.request = request;
        this.loader = loader;
        this.cachePolicy = cachePolicy;
    }

    /**
     * Returns whatever the chosen branch left in body, which can be null, for example under
     * LOAD_IF_TIMEOUT when a timeout is followed by a cache read that yields null.
     */
    public final List<T> execute() throws Exception {
        List<T> body = null;
        switch (this.cachePolicy) {
            case ENABLED: {
                // With CommonUtils.isOffline() true the cache is read and the loader is never called.
                if (CommonUtils.isOffline()) {
                    body = this.loadFromCache();
                    break;
                }
                // Goes through loadFromNetwork, so the result is written to the cache on this
                // path.
                body = this.loadFromNetwork();
                break;
            }
            // Offline is an error here rather than a reason to read the cache; online it behaves
            // like ENABLED.
            case LOAD_IF_OFFLINE: {
                if (CommonUtils.isOffline()) {
                    throw new NetworkErrorException("Device is in Offline.");
                }
                body = this.loadFromNetwork();
                break;
            }
            // Only the connect and socket timeout types fall back to the cache; any other loader
            // or write exception propagates.
            case LOAD_IF_TIMEOUT: {
                try {
                    body = this.loadFromNetwork();
                }
                catch (ConnectTimeoutException ex) {
                    LogAndTrack.logError(ex, "com.calberel.android.framework.component.network.core.e");
                    body = this.loadFromCache();
                }
                catch (SocketTimeoutException ex) {
                    LogAndTrack.logError(ex, "com.calberel.android.framework.component.network.core.e");
                    body = this.loadFromCache();
                }
                break;
            }
            // The cached body is returned in every case; online, the network call only refreshes
            // the cache and its result is discarded, so a null cache read returns null even
            // online.
            case RETURN_CACHE_AND_HIT_SERVICE: {
                body = this.loadFromCache();
                if (CommonUtils.isOffline()) {
                    if (CommonUtils.isOffline() && body == null) {
                        throw new NetworkErrorException("Device is in Offline.");
                    }
                    break;
                }
                else {
                    this.loadFromNetwork();
                    break;
                }
            }
            case ETAG: {
                throw new UnsupportedOperationException();
            }
            // Catches every Exception, including the RuntimeException loadFromNetwork throws when
            // the cache write fails, and answers from the cache instead.
            case NETWORK_ENABLED: {
                try {
                    body = this.loadFromNetwork();
                }
                catch (Exception ex) {
                    LogAndTrack.logError(ex, "com.calberel.android.framework.component.network.core.e");
                    body = this.loadFromCache();
                }
                break;
            }
            // The loader runs only when the cache read returns null, so a non-null cached list is
            // returned however old it is.
            case LOAD_ON_ERROR: {
                body = this.loadFromCache();
                if (body == null) {
                    body = this.loadFromNetwork();
                    break;
                }
                break;
            }
            // The file searched for is named by the decimal deepHashCode of a one-element array
            // holding the stripped request, followed by .obj.cache.
            case CACHE_HOURS_24: {
                final Context context = AppContextHolder.context;
                if (context != null && context.getCacheDir() != null) {
                    final long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    final File[] listFiles = AppContextHolder.context.getCacheDir().listFiles();
                    for (int length = listFiles.length, i = 0; i < length; ++i) {
                        final File file = listFiles[i];
                        if (file.getName().endsWith(".obj.cache")) {
                            // The loop stops at the first name match whether or not it is fresh,
                            // so at most one file is checked for age.
                            if (file.getName().equalsIgnoreCase(Integer.toString(Arrays.deepHashCode(new Object[] { ConnectionHandler.stripTransId(this.request) })) + ".obj.cache")) {
                                // Cached file is used only if it is less than a day old
                                if ((timeInMillis - file.lastModified()) / 86400000L < 1L) {
                                    // The file only decides freshness; the content comes from
                                    // StoreCacheReader, as in loadFromCache.
                                    body = (List<T>)StoreCacheReader.readCachedStores(ConnectionHandler.stripTransId(this.request));
                                    break;
                                }
                                break;
                            }
                        }
                    }
                }
                // A missing or stale file throws when CommonUtils.isOffline() is true, otherwise goes to the
                // network.
                if (body == null) {
                    if (CommonUtils.isOffline()) {
                        throw new NetworkErrorException("Device is in Offline.");
                    }
                    body = this.loadFromNetwork();
                    break;
                }
                break;
            }
            // Same scan as CACHE_HOURS_24, but the limit is the request's getCacheTimeout in whole
            // minutes.
            case CACHE_MINS: {
                final Context context2 = AppContextHolder.context;
                if (context2 != null && context2.getCacheDir() != null) {
                    final long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                    final File[] listFiles2 = AppContextHolder.context.getCacheDir().listFiles();
                    for (int length2 = listFiles2.length, j = 0; j < length2; ++j) {
                        final File file2 = listFiles2[j];
                        if (file2.getName().endsWith(".obj.cache")) {
                            if (file2.getName().equalsIgnoreCase(Arrays.deepHashCode(new Object[] { ConnectionHandler.stripTransId(this.request) }) + ".obj.cache")) {
                                // Cached file is used only within the request's timeout in minutes
                                if ((timeInMillis2 - file2.lastModified()) / 60000L <= ConnectionHandler.stripTransId(this.request).getCacheTimeout()) {
                                    body = (List<T>)StoreCacheReader.readCachedStores(ConnectionHandler.stripTransId(this.request));
                                    break;
                                }
                                break;
                            }
                        }
                    }
                }
                if (body == null) {
                    if (CommonUtils.isOffline()) {
                        throw new NetworkErrorException("Device is in Offline.");
                    }
                    body = this.loadFromNetwork();
                    break;
                }
                break;
            }
            // Covers NEVER and any policy not listed; with NEVER, loadFromNetwork skips the write.
            default: {
                body = this.loadFromNetwork();
                break;
            }
        }
        return body;
    }

    /**
     * Uses the same stripped request that loadFromNetwork writes under; the unchecked cast relies
     * on the stored list holding T.
     */
    public final List<T> loadFromCache() throws CacheException {
        return (List<T>)StoreCacheReader.readCachedStores(ConnectionHandler.stripTransId(this.request));
    }

    /**
     * Writes the cache whenever the policy is not NEVER and the body is non-null, stored as an
     * ArrayList copy of the body.
     * A write failure is rethrown as RuntimeException, so the caller loses the loaded body.
     */
    public final List<T> loadFromNetwork() throws Exception {
        final List<T> body = this.loader.call();
        if (this.cachePolicy != CachePolicy.NEVER && body != null) {
            final ServiceRequest cacheKey = ConnectionHandler.stripTransId(this.request);
            final Application application = AppContextHolder.application;
            // Copied so the stored object is an ArrayList whatever list type the loader returns;
            // the caller still gets the loader's own list.
            final ArrayList list = new ArrayList<T>(body);
            // For a stripped request whose hashCode is h, deepHashCode gives 31 + h, the number
            // the timed policies look for in file names.
            final File file = RequestCache.a(Arrays.deepHashCode(new Object[] { cacheKey }), application);
            // Write the result as a gzipped serialized object
            try {
                // The old entry is removed before writing, so a failed write leaves none of its
                // previous content.
                file.delete();
                file.createNewFile();
                final FileOutputStream fileStream = new FileOutputStream(file);
                final GZIPOutputStream gzipStream = new GZIPOutputStream(fileStream);
                final ObjectOutputStream objectStream = new ObjectOutputStream(gzipStream);
                objectStream.writeObject(list);
                objectStream.flush();
                // Closing the outer stream finishes the gzip trailer and closes the file stream
                // beneath it.
                objectStream.close();
            }
            catch (FileNotFoundException ex) {
                Log.d(CachedCallExecutor.class.getName(), "Error, file not found for save serializable object to disk");
                throw new RuntimeException(ex);
            }
            catch (IOException ex) {
                Log.d(CachedCallExecutor.class.getName(), "Error on save serializable object");
                throw new RuntimeException(ex);
            }
        }
        return body;
    }
}
