package app.callbacks

/** A one-argument callback of the merged lambda classes (R8 name of a Kotlin function object). */
typealias PrivacyPolicy = (Any?) -> Any?
