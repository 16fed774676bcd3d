package dialogs;

/**
 * A dialog shown by the capture screens, which its actions can close.
 */
public interface DialogHandle {
    void close();
}
