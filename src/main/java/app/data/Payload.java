package app.data;

public final class Payload {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
    public String septenary;

    public Payload() {
    }

    /**
     * The other four fields stay null, as all seven do with the no-arg constructor.
     */
    public Payload(String primary2, String secondary2, String tertiary2) {
        primary = primary2;
        secondary = secondary2;
        tertiary = tertiary2;
    }
}
