/*
 * Builds java.lang.reflect proxies for a single interface. It also provides a handler that
 * forwards each proxied call to a target object. The handler looks the method up again in the
 * target's class loader, by the declaring class's name, before invoking it, so the call runs
 * against the interface copy that the target's loader sees.
 */
package proxy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A proxy creation factory.
 */
public final class ProxyFactory {

    /**
     * The generic proxy creation function
     *
     * @param interfaceClass the interface class object
     * @param delegate       the invocation handler
     * @return the new instance of the proxy object, or null if no handler is given
     */
    @Nullable
    public static <T> T createProxy(@NonNull final Class<T> interfaceClass, @Nullable final InvocationHandler delegate) {
        if (delegate == null) {
            return null;
        }

        // The proxy is defined in ProxyFactory's own class loader, so interfaceClass must be
        // visible from that loader.
        return interfaceClass.cast(
                Proxy.newProxyInstance(
                        ProxyFactory.class.getClassLoader(),
                        new Class<?>[]{interfaceClass},
                        delegate
                )
        );
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static final class DelegatingInvocationHandler implements InvocationHandler {

        public final Object target;

        public DelegatingInvocationHandler(@NonNull Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result;
            final Object targetObject = this.target;
            final ClassLoader classLoader = targetObject.getClass().getClassLoader();
            try {
                Class<?> clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                // getDeclaredMethod finds only methods declared directly on that class, so a
                // method inherited from a parent interface ends in the wrapped RuntimeException
                // below.
                Method targetMethod = clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
                result = targetMethod.invoke(targetObject, args);
            } catch (InvocationTargetException e) {
                // The target's own exception is unwrapped, so callers of the proxy see it rather
                // than the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }

            return result;
        }
    }
}
