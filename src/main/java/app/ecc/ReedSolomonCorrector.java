/*
 * Corrects a block of bytes in place with Reed-Solomon decoding over the CORRECTION_FIELD Galois
 * field, either over all bytes or over one of two interleaved halves. Bytes go into an int buffer,
 * which is decoded, and only the data bytes are written back. A decoding failure becomes a ZXing
 * ChecksumException.
 */
package app.ecc;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import app.ecc.field.GenericGf;
import app.ecc.field.ReedSolomonDecoder;

public final class ReedSolomonCorrector {

  public final ReedSolomonDecoder decoder;

  public ReedSolomonCorrector() {
    this.decoder = new ReedSolomonDecoder(GenericGf.CORRECTION_FIELD);
  }

  public void correct(byte[] data,
      int offset,
      int dataByteCount,
      int ecByteCount,
      int interleaveType) throws ChecksumException {
    int totalByteCount = dataByteCount + ecByteCount;
    // Type 0 uses every byte, type 1 the even positions and type 2 the odd positions. For example,
    // 10 data and 6 EC bytes with type 2 give a total of 16 and a buffer of 8. Odd i map to slot
    // i/2, and decode gets 3 EC symbols.
    int divisor = interleaveType == 0 ? 1 : 2;
    int[] correctionBuffer = new int[totalByteCount / divisor];
    int interleaveOffset = interleaveType - 1;
    for (int i = 0; i < totalByteCount; i++) {
      if (interleaveType == 0
          || i % 2 == interleaveOffset) {
        correctionBuffer[i / divisor] = data[i + offset] & 0xFF;
      }
    }

    try {
      decoder.decode(ecByteCount / divisor, correctionBuffer);
    } catch (ReedSolomonException e) {
      throw ChecksumException.getChecksumInstance();
    }

    // Only data bytes are copied back, and the corrected EC bytes are dropped.
    for (int i = 0; i < dataByteCount; i++) {
      if (interleaveType == 0
          || i % 2 == interleaveOffset) {
        data[i + offset] = (byte) correctionBuffer[i / divisor];
      }
    }
  }
}
