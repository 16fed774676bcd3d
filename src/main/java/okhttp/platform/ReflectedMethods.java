/*
 * Holds three Method objects, set once in the constructor, for getting a socket's protocol,
 * setting it, and setting a list of protocols.
 */
package okhttp.platform;

import java.lang.reflect.Method;

public final class ReflectedMethods {
   public final Method getProtocolMethod;
   public final Method setProtocolMethod;
   public final Method setProtocolsMethod;

   public ReflectedMethods(Method getProtocolMethod, Method setProtocolMethod, Method setProtocolsMethod) {
      this.getProtocolMethod = getProtocolMethod;
      this.setProtocolMethod = setProtocolMethod;
      this.setProtocolsMethod = setProtocolsMethod;
   }
}
