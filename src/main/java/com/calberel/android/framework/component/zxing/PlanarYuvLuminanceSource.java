/*
 * Exposes a rectangle of a luminance byte plane to ZXing without copying the plane. The full frame
 * is dataWidth bytes per row, left and top place the crop, and the crop's size goes to the
 * superclass. Both getRow and getMatrix locate a crop byte at (row + top) * dataWidth + left +
 * column.
 */
package com.calberel.android.framework.component.zxing;

import com.google.zxing.LuminanceSource;

public final class PlanarYuvLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;
    public final int left;
    public final int top;

    /**
     * Nothing is checked here: the crop must lie inside dataWidth by dataHeight and data must hold
     * those bytes, or the copies below throw.
     */
    public PlanarYuvLuminanceSource(int dataWidth, int dataHeight, int left, int top, int width, int height, byte[] data) {
        super(width, height);
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            StringBuilder stringBuilder = new StringBuilder("Requested row is outside the image: ");
            stringBuilder.append(y);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        int width = getWidth();
        // A caller's buffer is reused when it is long enough; any bytes past width in it are left
        // as they were.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        int offset = ((y + this.top) * this.dataWidth) + this.left;
        System.arraycopy(this.data, offset, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        int dataWidth = this.dataWidth;
        int dataHeight = this.dataHeight;
        int width = getWidth();
        int height = getHeight();
        if (width == dataWidth) {
            if (height == dataHeight) {
                // When the crop is the whole frame, the backing array itself is returned, so
                // writes to it change the frame.
                return this.data;
            }
        }
        int outputOffset = 0;
        int area = (width * height);
        int inputOffset = ((this.top * dataWidth) + this.left);
        byte[] matrix = new byte[area];
        if (width == dataWidth) {
            System.arraycopy(this.data, inputOffset, matrix, 0, area);
            return matrix;
        }
        // Otherwise crop rows are not contiguous, so each row is copied separately, stepping the
        // source by the full stride.
        for (int y = 0; y < height; y++) {
            System.arraycopy(this.data, inputOffset, matrix, outputOffset, width);
            outputOffset += width;
            inputOffset += dataWidth;
        }
        return matrix;
    }
}
