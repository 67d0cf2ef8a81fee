package app.callbacks2

/** A one-argument mapping function of the merged lambda classes (R8 name of a Kotlin function object). */
typealias ObservableMapper = (Any?) -> Any?
