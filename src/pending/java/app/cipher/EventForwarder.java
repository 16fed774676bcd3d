package app.cipher;

import app.cipher.StringDecoder;

public class EventForwarder extends BaseHandler {

    public EventListener2 listener;

    @Override
    public void forward(int code, String ver, String meta) {
        EventListener2 target = listener;
        if (target != null) {
            // Both text arguments come from obfuscated string tables; ver is appended to the first
            target.onEvent(code,
                    StringDecoder.decode("",
                    0, 11, 24, new StringBuilder(), ver),
                    app.cipher.TextDecoder.decode("",
                    11, 8, 98));
        }
    }
}
