/*
 * Checks that CipherSpec.generateKey fills a 32-byte key without setting iv, and that a separate
 * initParams call creates the 16-byte iv.
 */
package app.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CipherSpecTest {

    @Test
    public void generateKeyMakesAKeyOfTheSpecsSizeAndInitParamsAnIv() throws Exception {
        CipherSpec spec = new CipherSpec();
        spec.generateKey();
        assertEquals(32, spec.key.length);
        assertNull(spec.iv);
        spec.initParams();
        assertEquals(16, spec.iv.length);
    }
}
