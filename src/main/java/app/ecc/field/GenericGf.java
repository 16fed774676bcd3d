package app.ecc.field;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * The Galois field the corrector works in: GF(64), whose symbols are the 6-bit codewords that an
 * even/odd interleaved MaxiCode message carries.
 */
public final class GenericGf {
    public static final GenericGF CORRECTION_FIELD = GenericGF.MAXICODE_FIELD_64;

    private GenericGf() {
    }
}
