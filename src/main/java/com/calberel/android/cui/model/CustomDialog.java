/*
 * Builds and shows a non-cancelable alert dialog from a details object holding an icon, title,
 * message and a list of buttons, each with a text, a position and a click listener. The two static
 * helpers fill such an object from plain arguments and show it. The builder registers itself as
 * the key listener so the search key is swallowed. Button position 1 becomes the negative button
 * and 2 the positive one.
 */
package com.calberel.android.cui.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.calberel.mobile.android.cui.R;

import java.util.ArrayList;

public class CustomDialog extends AlertDialog.Builder
  implements DialogInterface.OnKeyListener
{
  /**
   * Details are applied before the key listener is set; the caller still has to call show() or
   * create().
   */
  public CustomDialog(Context paramContext, WalgreenDialogDetails paramWalgreenDialogDetails)
  {
    super(paramContext);
    buildWalgreenDialog(paramWalgreenDialogDetails);
    setOnKeyListener(this);
  }

  private void buildWalgreenDialog(WalgreenDialogDetails paramWalgreenDialogDetails)
  {
    // With null details nothing is applied, not even setCancelable(false), so the dialog keeps the
    // builder's default and can be cancelled.
    if (paramWalgreenDialogDetails == null)
      return;
    if (paramWalgreenDialogDetails.dialogIcon != null)
      setIcon(paramWalgreenDialogDetails.dialogIcon);
    // TextUtils.isEmpty treats null and empty alike, so a missing title or message is simply not
    // set.
    if (!TextUtils.isEmpty(paramWalgreenDialogDetails.dialogTitle))
      setTitle(paramWalgreenDialogDetails.dialogTitle);
    if (!TextUtils.isEmpty(paramWalgreenDialogDetails.dialogMessage))
      setMessage(paramWalgreenDialogDetails.dialogMessage);
    setCancelable(false);
    if (paramWalgreenDialogDetails.dialogWalgreenButton == null)
      return;
    // Entries are read in list order, and positions other than 1 or 2 are dropped. A later entry
    // with the same position replaces the earlier one, since the builder keeps one button per
    // slot. Entries must be non-null.
    for (int i = 0; i < paramWalgreenDialogDetails.dialogWalgreenButton.size(); i++)
      switch (WalgreenButton.getButtonPosition((WalgreenButton)paramWalgreenDialogDetails.dialogWalgreenButton.get(i)))
      {
      default:
        break;
      case 1:
        setNegativeButton(WalgreenButton.getButtonName((WalgreenButton)paramWalgreenDialogDetails.dialogWalgreenButton.get(i)), ((WalgreenButton)paramWalgreenDialogDetails.dialogWalgreenButton.get(i)).onClickListener);
        break;
      case 2:
        setPositiveButton(WalgreenButton.getButtonName((WalgreenButton)paramWalgreenDialogDetails.dialogWalgreenButton.get(i)), ((WalgreenButton)paramWalgreenDialogDetails.dialogWalgreenButton.get(i)).onClickListener);
      }
  }

  /**
   * Example: showAlert(ctx, "T", "M", "No", l1, "Yes", l2) gives No as the negative button and Yes
   * as the positive; passing null for the third text leaves only Yes. The icon is always the
   * bundled custom_alert_icon drawable.
   */
  public static void showAlert(Context paramContext, String paramString1, String paramString2, String paramString3, DialogInterface.OnClickListener paramOnClickListener1, String paramString4, DialogInterface.OnClickListener paramOnClickListener2)
  {
    WalgreenDialogDetails localWalgreenDialogDetails = new WalgreenDialogDetails();
    if (paramString1 != null)
      localWalgreenDialogDetails.dialogTitle = paramString1;
    if (paramString2 != null)
      localWalgreenDialogDetails.dialogMessage = paramString2;
    localWalgreenDialogDetails.dialogIcon = paramContext.getResources().getDrawable(R.drawable.custom_alert_icon);
    ArrayList localArrayList = new ArrayList();
    if (paramString3 != null)
    {
      WalgreenButton localWalgreenButton2 = new WalgreenButton(paramString3);
      localWalgreenButton2.onClickListener = paramOnClickListener1;
      localArrayList.add(localWalgreenButton2);
    }
    if (paramString4 != null)
    {
      WalgreenButton localWalgreenButton1 = new WalgreenButton(paramString4, 2);
      localWalgreenButton1.onClickListener = paramOnClickListener2;
      localArrayList.add(localWalgreenButton1);
    }
    localWalgreenDialogDetails.dialogWalgreenButton = localArrayList;
    new CustomDialog(paramContext, localWalgreenDialogDetails).show();
  }

  /**
   * Same as showAlert except the caller supplies the icon; a null drawable means no icon is set.
   */
  public static void showAlertWithCustomIcon(Context paramContext, String paramString1, String paramString2, String paramString3, DialogInterface.OnClickListener paramOnClickListener1, String paramString4, DialogInterface.OnClickListener paramOnClickListener2, Drawable paramDrawable)
  {
    WalgreenDialogDetails localWalgreenDialogDetails = new WalgreenDialogDetails();
    if (paramString1 != null)
      localWalgreenDialogDetails.dialogTitle = paramString1;
    if (paramString2 != null)
      localWalgreenDialogDetails.dialogMessage = paramString2;
    localWalgreenDialogDetails.dialogIcon = paramDrawable;
    ArrayList localArrayList = new ArrayList();
    if (paramString3 != null)
    {
      WalgreenButton localWalgreenButton2 = new WalgreenButton(paramString3);
      localWalgreenButton2.onClickListener = paramOnClickListener1;
      localArrayList.add(localWalgreenButton2);
    }
    if (paramString4 != null)
    {
      WalgreenButton localWalgreenButton1 = new WalgreenButton(paramString4, 2);
      localWalgreenButton1.onClickListener = paramOnClickListener2;
      localArrayList.add(localWalgreenButton1);
    }
    localWalgreenDialogDetails.dialogWalgreenButton = localArrayList;
    new CustomDialog(paramContext, localWalgreenDialogDetails).show();
  }

  // swallows the search key
  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    return paramInt == 84;
  }

  public static class WalgreenButton
  {
    /**
     * These values match the switch in buildWalgreenDialog: 1 is the negative button and 2 the
     * positive.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    public DialogInterface.OnClickListener onClickListener;
    private String buttonName;
    private int buttonPosition;

    /**
     * Defaults to position 1, the negative button.
     */
    public WalgreenButton(String paramString)
    {
      this.buttonName = paramString;
      this.buttonPosition = 1;
    }

    public WalgreenButton(String paramString, int paramInt)
    {
      this.buttonName = paramString;
      this.buttonPosition = paramInt;
    }

    /**
     * Static accessors that take the button as an argument; a null button throws
     * NullPointerException.
     */
    public static String getButtonName(WalgreenButton paramWalgreenButton)
    {
      return paramWalgreenButton.buttonName;
    }

    public static int getButtonPosition(WalgreenButton paramWalgreenButton)
    {
      return paramWalgreenButton.buttonPosition;
    }
  }

  public static class WalgreenDialogDetails
  {
    public Drawable dialogIcon;
    public String dialogMessage;
    public String dialogTitle;
    public ArrayList<CustomDialog.WalgreenButton> dialogWalgreenButton;
  }
}
