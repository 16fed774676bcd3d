/*
 * Keeps a fixed set of equally sized byte chunks and can copy them out into a two-dimensional
 * array with each byte repeated and the chunks repeated in reverse order. Every chunk is allocated
 * in the constructor, and no chunk is current until currentIndex is set.
 */
package buffer;

public final class ChunkedBuffer {

    public final BufferChunk[] chunks;
    public final int chunkLength;
    public final int chunkCount;
    public int currentIndex;

    /**
     * Initializes a ChunkedBuffer instance.
     * @param n The number of chunks being used.
     * @param u The unit from which the size of each chunk is derived.
     */
    public ChunkedBuffer(int n, int u) {
        this.chunks = new BufferChunk[n];

        // Each chunk holds ((4 + u) * 17) + 1 bytes, so u = 2 gives 6 * 17 + 1 = 103 bytes per
        // chunk.
        for (int chunk = 0, len = this.chunks.length; chunk < len; ++chunk)
            this.chunks[chunk] = new BufferChunk(((4 + u) * 17) + 1);

        // This is 17 * u (34 for u = 2), which is not the byte size of a chunk.
        this.chunkLength = 17 * u;
        this.chunkCount = n;
        // While this stays -1, getCurrent throws ArrayIndexOutOfBoundsException.
        this.currentIndex = -1;
    }

    public final BufferChunk getCurrent() {
        return this.chunks[this.currentIndex];
    }

    /**
     * Returns chunkCount * x rows. Each row holds one chunk's bytes with every byte repeated local
     * times, so its length is data.length * local. Because each row is replaced by tmp, the width
     * of the first allocation does not carry through.
     */
    public final byte[][] expand(int local, int x) {
        final int chunkCount = this.chunkCount;
        byte[][] arr = new byte[chunkCount * x][this.chunkLength * local];

        for (int index = 0, count = chunkCount * x; index < count; ++index) {
            // The rows are filled from the end. With chunkCount = 2 and x = 2, index 0..3 writes
            // rows 3, 2, 1, 0 from chunks 0, 0, 1, 1, so the result is [c1, c1, c0, c0].
            final int revIndex = count - index - 1;
            final BufferChunk chunk = this.chunks[index / x];
            final byte[] chunkData = chunk.data;

            final int dataLen = chunkData.length * local;
            byte[] tmp = new byte[dataLen];

            // Integer division stretches each byte. With local = 3, data [a, b] becomes [a, a, a,
            // b, b, b].
            for (int tmpIndex = 0; tmpIndex < dataLen; ++tmpIndex)
                tmp[tmpIndex] = chunkData[tmpIndex / local];
            arr[revIndex] = tmp;
        }

        return arr;
    }

}
