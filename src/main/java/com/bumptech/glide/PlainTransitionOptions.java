package com.bumptech.glide;

public final class PlainTransitionOptions<TranscodeType> extends TransitionOptions<PlainTransitionOptions<TranscodeType>, TranscodeType> {

    /**
     * Equal only to another PlainTransitionOptions whose inherited state is equal; hashCode delegates to match.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof PlainTransitionOptions && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
