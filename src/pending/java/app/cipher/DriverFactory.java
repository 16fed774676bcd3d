package app.cipher;

import androidx.compose.ui.graphics.colorspace.MessageJoiner;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;
import java.util.List;
import java.util.Vector;

public abstract class DriverFactory {
    public static DriverFactory instance = new ClassFactory();

    public static Object createInstance(Class<?> handlerClass) throws Exception {
        return handlerClass.newInstance();
    }

    public static void setInstance(Object factory) {
        if (factory instanceof DriverFactory) {
            instance = (DriverFactory) factory;
            return;
        }
        if (factory instanceof String) {
            String name = (String) factory;
            if (name != null && name.length() != 0) {
                String classLabel = ClassFactory.LABEL;
                String label = Constants.LABEL;
                if (!name.equalsIgnoreCase(classLabel)) {
                    try {
                        instance = new MethodInvoker(name);
                        return;
                    } catch (Exception e) {
                        throw new AppException(e, 202,
                                p_2.a("",
                                1714, 39, 26, new StringBuilder(), e));
                    }
                }
            }
            // Empty names and the class factory's own label fall back to the default factory.
            instance = new ClassFactory();
        }
    }

    public abstract Node2 resolveHandler(String str) throws CipherException;

    public abstract Codec resolveSession(String str) throws CipherException;

    public abstract String getName();

    /** Resolve 'name' to a lookup handle, verifying it against the allowed list. */
    public LookupResult resolveStream(String name) throws CryptoException {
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

    public abstract Channel resolveChannel(String str) throws CipherException;

    public abstract Driver openDriver(String str) throws CipherException;

    public abstract Node2 resolveReader(String str) throws CipherException;


    // The members below, with resolveStream above, were declared in "public class DriverFactory
    // extends StreamFactory".
    /** Lower-case names of the streams that may be resolved. */
    public List allowedNames = new Vector<>();
}
