package event

/**
 * A pick item whose state changed: the same class as [events.PickStateEvent].
 */
typealias PickStateEvent = events.PickStateEvent
