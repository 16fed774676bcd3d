package app.sidesheet;

/**
 * Callback for monitoring events of the sheet.
 */
public interface SheetCallback {

  /**
   * Called when the sheet becomes visible.
   */
  void onShown();

  /**
   * Called when the sheet is no longer visible.
   */
  void onHidden();

}
