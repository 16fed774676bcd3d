package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

// Resolves an identifier to one of the known names, case-insensitively, and maps one alias
// to its canonical name. Unknown identifiers raise a CryptoException.
// Members used from the rest of the class:
// columns
public class IdentifierParser extends Parser {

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
}
