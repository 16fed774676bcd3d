package app.dbconfig;

/**
 * Settings of one of the app's object-mapped databases, handed to the helpers that open it.
 */
public interface DatabaseConfigSpec {
}
