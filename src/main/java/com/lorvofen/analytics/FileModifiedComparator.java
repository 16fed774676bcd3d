/*
 * Compares two File objects by their last-modified timestamps, handing both values to
 * ComparisonsKt.compareNullable; arguments that are not Files throw ClassCastException.
 */
package com.lorvofen.analytics;

import app.util.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareNullable(((File) a).lastModified(), ((File) b).lastModified());
    }
}
