/*
 * Serial kinds whose string form is the class's simple name and whose hash follows that string.
 */
package app.schema

abstract class SerialKind internal constructor() {
  final override fun toString(): String {
    return this::class.simpleName!!
  }

  final override fun hashCode(): Int {
    return toString().hashCode();
  }

  public object ClassKind: SerialKind()
  public object ObjectKind: SerialKind()

}
