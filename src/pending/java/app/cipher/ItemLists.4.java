package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

import java.util.List;
import java.util.Vector;

public class ItemLists extends DriverFactory {

    public List aliases = new Vector();
    public List activeItems = new Vector();

    // Lower-cases the name, maps one alias onto its canonical form and rejects names
    // that are not in activeItems.
    @Override
    public Codec resolveSession(final String name)
            throws CryptoException {
        var resolved = name.toLowerCase();
        if (resolved.equals(StringDecoder.decode("",3666, 3, 32)))
            resolved = StringDecoder.decode("",3669, 7, 115);
        if (!activeItems.contains(resolved)) {
            StringBuilder builder = new StringBuilder();
            b_2.e("", 3676, 43, 19, builder, name);
            throw new CryptoException(e.c("",
                    3719,
                    16,
                    41,
                    builder));
        }
        return new CodecImpl(resolved);
    }

}
