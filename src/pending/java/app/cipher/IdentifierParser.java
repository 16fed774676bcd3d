package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

public class IdentifierParser extends ClassFactory {

	public static final String textConstant = 
			StringDecoder.decode("", 
			2831, 41, 95);

    @Override
    public String getName() {
        return textConstant;
    }

    @Override
    public Driver openDriver(String p) throws CipherException {
        if (earlyDates.contains(p) || p.equals(StringDecoder.decode("",2872, 4, 6)) || p.equals(StringDecoder.decode("",2876, 5, 117))) {
            return new Identifier(p);
        }
        StringBuilder builder = new StringBuilder();
        b_2.e("",2881, 40, 110, builder, p);
        throw new CipherException(e.c("",2921, 16, 37, builder));
    }

    @Override
    public Node2 resolveHandler(String path) throws CipherException{
        return resolveReader(path);
    }


    // The members below were declared in "public class IdentifierParser extends Parser".
    // Resolves an identifier to one of the known names, case-insensitively, and maps one alias
    // to its canonical name. Unknown identifiers raise a CryptoException.
    // Members used from the rest of the class:
    // columns
    @Override
    public ParsedValue resolve(String identifier) throws CryptoException {
        String alias = identifier.toLowerCase();
        if (alias.equals(StringTable.lookup("",
                3095, 3, 62))) {
            alias = StringTable.lookup("",
                    3098, 7, 4);
        }
        if (!columns.contains(alias)) {
            StringBuilder builder;
            StringBuilder builder1 = builder = new StringBuilder();
            b_2.e("",
                    3105, 43, 81, builder, identifier);
            String message = e.c("",
                    3148, 16, 62, builder1);
            throw new CryptoException(message);
        }
        return new ParsedName(alias);
    }


    /**
     * Resolves known identifiers into lookup handles.
     */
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
