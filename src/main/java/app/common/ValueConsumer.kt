package app.common

/** A one-argument callback of the merged lambda classes (R8 name of a Kotlin function object). */
typealias ValueConsumer = (Any?) -> Any?
