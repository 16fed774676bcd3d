package com.google.android.exoplayer2.ui.e;

/**
 * One ranked entry as SortComparator orders it: by its rank, highest first, then by its name
 * and its id.
 */
public final class RankedEntry {
    public final int rank;
    public final String name;
    public final String id;

    public RankedEntry(int rank, String name, String id) {
        this.rank = rank;
        this.name = name;
        this.id = id;
    }
}
