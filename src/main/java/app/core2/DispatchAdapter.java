package app.core2;

/**
 * Only fromBundle read kind: kind 2 took the first branch, any other kind the second.
 */
public final class DispatchAdapter {
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    // Every callback here (an Airship response parser, the Adobe identity opt-out hit, ExoPlayer's
    // bundle creators and listener event, Firebase Messaging's broadcast continuation) was a copy of
    // those libraries' internal code: the served libraries hold it and nothing in the app builds
    // this class.
}
