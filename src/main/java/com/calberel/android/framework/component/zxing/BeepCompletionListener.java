/*
 * Rewinds the beep player to its start after each playback, so the same prepared player can play
 * again.
 */
package com.calberel.android.framework.component.zxing;

import android.media.MediaPlayer;

public final class BeepCompletionListener  implements android.media.MediaPlayer.OnCompletionListener {


    @Override
    public final void onCompletion(MediaPlayer mediaplayer) {
        mediaplayer.seekTo(0);
    }
}
