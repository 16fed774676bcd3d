/*
 * Extends OkHttp's AndroidSocketAdapter and inherits all of its behaviour. Construction passes
 * only the SSL socket class to the superclass.
 */
package okhttp.platform;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SocketPlatformAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
   /**
    * Constructed with the SSL socket class, which AndroidSocketAdapter receives.
    */
   public SocketPlatformAdapter(Class<? super SSLSocket> sslSocketClass,
                                  Class<? super SSLSocketFactory> sslSocketFactoryClass,
                                    Class<?> extraClass) {
      super(sslSocketClass);
   }
}
