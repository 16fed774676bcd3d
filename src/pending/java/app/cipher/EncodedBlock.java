/*
 * Writes its byte buffer to a sink, but only after checking that the buffer's leading byte is
 * valid.
 */
package app.cipher;

public class EncodedBlock extends ChainedFilter {
    public EncodedBlock() {
        this.mode = 3;
    }

    public EncodedBlock(byte[] buffer) {
        this.mode = 3;
        this.data = buffer;
    }

    @Override
    public void writeTo(ByteSink out) throws AppException {
        byte[] buff = this.data;
        // mode is fixed at 3 by both constructors and is passed to the sink alongside the buffer.
        int len = this.mode;

        // Rejects null or empty buffers, and any buffer whose first byte exceeds 7 (e.g. 8),
        // before writing.
        if (buff == null || buff.length == 0 || buff[0] > 7) {
            throw new AppException(null, 445, StringDecoder.decode("", 373, 15, 102));
        }
        out.write(buff, len);
    }
}
