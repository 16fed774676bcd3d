package app.cipher;

// Holds the session's string and byte fields and the methods that clear them back to their defaults.
public class SessionState {
    public String label = "";
    public String title = "";
    public String value = "";
    public String kind = "";
    public String token = "";
    public String key = "";
    public int count = 0;
    public String host = "";
    public String path = "";
    public String user = "";
    public String password = "";
    public byte[] payload = new byte[0];

    public void reset() {
        label = "";
        title = "";
        value = "";
        kind = "";
        token = StringDecoder.decode("",
                5414, 3, 121);
        key = "";
        count = 0;
    }

    public void resetAll() {
        reset();
        host = "";
        path = "";
        user = "";
        password = "";
        payload = new byte[0];
    }
}
