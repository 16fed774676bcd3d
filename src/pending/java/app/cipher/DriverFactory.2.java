package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

import java.util.List;
import java.util.Vector;

public class DriverFactory extends StreamFactory {
    /** Lower-case names of the streams that may be resolved. */
    public List allowedNames = new Vector<>();

    /** Resolve 'name' to a lookup handle, verifying it against the allowed list. */
    @Override
    public StreamHandle resolveStream(String name) throws CryptoException {
        String key = name.toLowerCase();
        if (!allowedNames.contains(key)) {
            StringBuilder builder = new StringBuilder();
            b_2.e("",
                    3610, 40, 86, builder, name);
            String message = e.c("",
                    3650, 16, 11, builder);
            throw new CryptoException(message);
        }
        return new LookupHandle(key);
    }
}
