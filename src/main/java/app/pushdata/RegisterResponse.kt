package app.pushdata

/**
 * Answer of the push service to a device or token registration: the device id it keeps.
 */
class RegisterResponse(@JvmField val token: String?)
