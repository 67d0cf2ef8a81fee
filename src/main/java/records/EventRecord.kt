package records

/**
 * One stored event: its JSON and the id it had while the device was offline.
 */
class EventRecord(@JvmField val json: String?, @JvmField val offlineId: String?)
