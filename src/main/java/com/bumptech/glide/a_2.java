package com.bumptech.glide;

public final class a_2<TranscodeType> extends TransitionOptions<a_2<TranscodeType>, TranscodeType> {

    /**
     * Equal only to another a_2 whose inherited state is equal; hashCode delegates to match.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof a_2 && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
