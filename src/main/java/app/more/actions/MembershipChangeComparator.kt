package app.more.actions

/** A two-argument comparison of the merged lambda classes (R8 name of a Kotlin function object). */
typealias MembershipChangeComparator = (Any?, Any?) -> Any?
