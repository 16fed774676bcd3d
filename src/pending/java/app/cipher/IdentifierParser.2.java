package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

public class IdentifierParser extends ClassFactory {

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
}
