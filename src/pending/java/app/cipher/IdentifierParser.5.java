package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

public class IdentifierParser extends ClassFactory{

    @Override
    public Channel resolveChannel(String identifier) throws CryptoException {
        String lower = identifier.toLowerCase();
        if (lower.equals(StringDecoder.decode("",3164,7,99))|| lower.equals(StringDecoder.decode("",3171,6,113))) {
            return new BlockCipherMode(lower, null);
        } else if (footers.contains(identifier)) {
            return new StreamCipher(lower, null);
        } else {
            // Builds the error message for an unsupported identifier
            StringBuilder builder = new StringBuilder();
            b_2.e("",3177,39,110,builder,identifier);
            throw new CryptoException(e.c("",3216,16,22,builder));
        }
    }
}
