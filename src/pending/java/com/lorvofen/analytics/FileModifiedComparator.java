package com.lorvofen.analytics;

import app.util.Comparisons;

import java.io.File;
import java.util.Comparator;

/**
 * Orders File objects by lastModified; any argument that is not a File throws ClassCastException
 * on the cast.
 */
public final class FileModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Comparisons.compareNullable(((File) a).lastModified(), ((File) b).lastModified());
    }
}
