/*
 * Holds one fixed-size byte array and a position counter that starts at zero.
 */
package buffer;

public final class BufferChunk {

    public final byte[] data;
    public int position;

    /**
     * Initializes a BufferChunk instance.
     */
    public BufferChunk(int p) {
        this.data = new byte[p];
        this.position = 0;
    }

}
