package app.cipher;

import android.support.v4.media.e;

public class ParseState {
    public ReportWriter owner = null;
    public boolean active = false;

    public void send(ExtensionBase extension) {
        owner.begin(extension.name());
        owner.write(e.d(new StringBuilder()
                .append(StringDecoder.decode("",
                2621, 26, 59)).append(stateName(extension.data)).append(""), extension.data, ""), label);
    }
}
