package events

/**
 * The data of a system event (launch, exit, crash) that campaign rules are checked against: named
 * values such as "systemEvent" and "currentTimeMillis".
 */
class EventRule {

    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    override fun toString(): String = "EventRule(values=$values)"
}
