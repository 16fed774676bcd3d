package app.cipher;

/**
 * The header of a frame (BaseFrame.header). The frames only hold it; it has no fields yet.
 */
public class Header2 {
}
