package encryption;

/**
 * The state of the database encryption that runs at start: the screens that wait for its
 * broadcast read it before they ask for the encryption to run.
 */
public final class EncryptionState {

    /** Not run yet in this process. */
    public static final int NOT_STARTED = 0;
    /** Finished, and the encrypted databases open. */
    public static final int DONE = 1;
    /** Finished without opening the encrypted databases. */
    public static final int FAILED = 2;

    /** The last status the encryption broadcast ("ENCRYPTION_STATUS"), or NOT_STARTED. */
    public static int status = NOT_STARTED;

    /** The step the encryption is in; the same values as status. */
    public static int state = NOT_STARTED;

    private EncryptionState() {
    }
}
