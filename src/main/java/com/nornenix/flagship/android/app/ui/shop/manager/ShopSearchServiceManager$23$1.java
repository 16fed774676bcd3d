package com.nornenix.flagship.android.app.ui.shop.manager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stores the text between "MCMID=" and the next '|' in BasketManager.visitorId. visitorId is
 * left unchanged if the key is missing, repeated, or has nothing after it.
 */
final class ShopSearchServiceManager$23$1 implements Runnable {
    public final String result;

    public ShopSearchServiceManager$23$1(String str) {
        this.result = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String decode = URLDecoder.decode(this.result, "UTF-8");
            if (decode.contains("MCMID=")) {
                String[] split = decode.split("MCMID=");
                if (split.length == 2) {
                    // '|' is escaped because split takes a regex.
                    String[] split2 = split[1].split("\\|");
                    if (split2.length != 0) {
                        BasketManager.visitorId = split2[0];
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
