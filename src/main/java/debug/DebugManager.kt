package debug

/** The payment SDK's debug settings for a component tree: whether its debug logging is on. */
class DebugManager {
    @Volatile
    var isDebugLoggingEnabled: Boolean = false
}
