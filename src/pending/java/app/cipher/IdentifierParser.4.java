package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

/**
 * Resolves known identifiers into lookup handles.
 */
public class IdentifierParser extends ClassFactory {

    @Override
    public LookupResult resolveStream(String name) throws CryptoException {
        name = name.toLowerCase();
        if (knownNames.contains(name)) {
            return new LookupHandle(name);
        } else {
            // The error message is assembled from encoded fragments plus the original input.
            StringBuilder builder = new StringBuilder();
            b_2.e("",
                    3039, 40, 20, builder, name);
            String message = e.c("",
                    3079, 16, 60, builder);
            throw new CryptoException(message);
        }
    }
}
