package events

/**
 * EventBus message that tells open screens their data may have changed and should be reloaded.
 * It carries nothing; subscribers reload whatever they show.
 */
class DataUpdateEvent
