package app.events

/**
 * Only c depended on kind; the other callbacks behaved the same for every kind.
 */
class DispatchAdapter(val kind: Int) {
    // Every callback here (Material's scale animation, a value source, ExoPlayer's codec score and
    // position bundles, Airship's subscription-list response, the Facebook cloud-bridge settings
    // request) was a copy of those libraries' internal code: the served libraries hold it and
    // nothing in the app builds this class.
}
