/*
 * A clickable text span that, when tapped, shows its owning sheet's progress overlay, and keeps
 * the default link drawing except for the underline, which is turned off.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final ProgressBottomSheet owner;

    public LinkSpan(ProgressBottomSheet bottomSheet) {
        owner = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        owner.showProgress();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
