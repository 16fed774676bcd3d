package app.sidesheet;

/**
 * An abstract {@link SheetCallback} base class.
 */
public abstract class AbstractSheetCallback implements SheetCallback {

}
