package app.callbacks2

/** A one-argument callback of the merged lambda classes (R8 name of a Kotlin function object). */
typealias ItemCallback = (Any?) -> Any?
