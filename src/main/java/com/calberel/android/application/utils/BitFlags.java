/*
 * Keeps on/off bits in one long, which setFlag sets or clears by mask and isFlagSet tests; a mask
 * counts as set only when all its bits are.
 */
package com.calberel.android.application.utils;

public final class BitFlags {

    public BitFlags() {
        this.flags = 0L;
    }
    public long flags;

    public final void setFlag(int flag, boolean setVal) {
        if (setVal) {
            flags |= flag;
        } else {
            if (isFlagSet(flag)) {
                flags &= ~flag;
            }
        }
    }

    public final boolean isFlagSet(int flag) {
        return flag == (flags & flag);
    }
}
