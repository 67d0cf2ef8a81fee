/*
 * Plain unchecked exception with two constructors.
 */
package app.core

open class NoWhenBranchException () : RuntimeException() {
    /**
     * The marker argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    constructor(marker: Int) : this()
}
