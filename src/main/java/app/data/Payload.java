package app.data;

public final class Payload {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
    public String septenary;
    public String octonary;

    public Payload() {
    }

    /**
     * The other five fields stay null, as all eight do with the no-arg constructor.
     */
    public Payload(String primary2, String secondary2, String tertiary2) {
        primary = primary2;
        secondary = secondary2;
        tertiary = tertiary2;
    }
}
