package com.google.android.exoplayer2.ui.e;

/**
 * One ranked entry as SortComparator orders it: by its rank b, highest first, then by its name c
 * and its id d.
 */
public final class RankedEntry {
    public final int b;
    public final String c;
    public final String d;

    public RankedEntry(int b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
