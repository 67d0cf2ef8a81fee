package app.callbacks3

/** A one-argument callback of the merged lambda classes (R8 name of a Kotlin function object). */
typealias SuccessHandler = (Any?) -> Any?
