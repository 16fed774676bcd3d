package app.ecc.field;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Reed-Solomon decoding over one field, taking the count of error-correction symbols first. The
 * work is done by zxing's decoder.
 */
public final class ReedSolomonDecoder {
    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder;

    public ReedSolomonDecoder(GenericGF field) {
        this.decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(field);
    }

    /**
     * Corrects received in place; ecSymbolCount error-correction symbols end the array. Throws when
     * there are too many errors to correct.
     */
    public void decode(int ecSymbolCount, int[] received) throws ReedSolomonException {
        decoder.decode(received, ecSymbolCount);
    }
}
