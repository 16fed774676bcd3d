package androidx.appcompat.widget;

/** Measure arithmetic: a content size plus the paddings around it. */
public final class MeasureMath {

    private MeasureMath() {
    }

    /** The size plus the start and end paddings plus the extra margin, all in pixels. */
    public static int sizeWithPaddings(int size, int paddingStart, int paddingEnd, int extra) {
        return size + paddingStart + paddingEnd + extra;
    }
}
