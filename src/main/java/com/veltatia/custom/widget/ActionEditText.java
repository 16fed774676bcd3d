/*
 * An EditText that rewrites the editor settings it reports to the input method. Under the
 * condition below it swaps the action for IME_ACTION_DONE, and it ensures IME_FLAG_NO_ENTER_ACTION
 * is off so the enter key can trigger the editor action.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class ActionEditText extends EditText
{
  public ActionEditText(Context context)
  {
    super(context);
  }

  public ActionEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ActionEditText(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs)
  {
    InputConnection ic = super.onCreateInputConnection(outAttrs);

    // Replace the action with Done and keep the enter key reporting the action
    if ((outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION & EditorInfo.IME_ACTION_DONE) != 0) {
      // XOR-ing imeOptions with its own action bits zeroes just those bits and leaves the flag
      // bits untouched, so the next line can set the new action cleanly.
      outAttrs.imeOptions ^= outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
      outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
    }
    if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
      // 0xFFFFFFFF ^ flag is the complement of the flag, so this AND clears only that one bit.
      outAttrs.imeOptions &= (0xFFFFFFFF ^ EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    }

    // The connection from super is returned unchanged; only outAttrs is edited.
    return ic;
  }
}
