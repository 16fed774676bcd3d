package app.cipher;

import androidx.compose.ui.graphics.colorspace.p_2;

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

    public abstract LookupResult resolveStream(String str) throws CipherException;

    public abstract Channel resolveChannel(String str) throws CipherException;

    public abstract Driver openDriver(String str) throws CipherException;

    public abstract Node2 resolveReader(String str) throws CipherException;
}
