package events

/**
 * EventBus event that asks content screens to reload.
 */
class MessageEvent @JvmOverloads constructor(@JvmField val message: String? = null)
