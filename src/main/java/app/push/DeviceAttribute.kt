package app.push

/**
 * One attribute operation of a device registration, e.g. ("set", "analyticsDeviceId", id).
 */
class DeviceAttribute(val operation: String, val key: String, val value: String?)
