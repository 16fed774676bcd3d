package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Adapts an invocation of an interface method into an HTTP call.
 *
 */
public final class ServiceProxyHandler implements InvocationHandler {

  public final Retrofit retrofit;
  public final Class service;
  public final Platform platform;
  public final Object[] emptyArgs;

  public ServiceProxyHandler(Retrofit retrofit, Class service) {
    this.retrofit = retrofit;
    this.service = service;
    this.platform = Platform.get();
    this.emptyArgs = new Object[0];
  }

  @Override public Object invoke(Object proxy, Method method, Object[] args)
      throws Throwable {
    // Methods declared on Object, such as equals or toString, run against this handler and never
    // become HTTP calls.
    if (method.getDeclaringClass() == Object.class) {
      return method.invoke(this, args);
    }
    // Default interface methods go to the platform when it can call them.
    if (platform.isDefaultMethod(method)) {
      return platform.invokeDefaultMethod(method, service, proxy, args);
    }
    // A no-argument call arrives with null args, so the shared empty array is passed instead.
    return retrofit.loadServiceMethod(method).invoke(args != null ? args : emptyArgs);
  }
}
