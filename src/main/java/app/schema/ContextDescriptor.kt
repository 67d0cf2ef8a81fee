package app.schema

import kotlin.reflect.KClass

/**
 * Descriptor of a contextual type: [kClass] is the target class, all other members
 * are taken from [original].
 */
class ContextDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
  /**
   * Only the name comes from kClass; every other member is delegated to original.
   */
  override val serialName: String = kClass.internalLongName()

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    return original.getElementDescriptor(index)
  }

  /**
   * Equal descriptors share kClass and so serialName, which keeps this hash consistent with
   * equals.
   */
  override fun hashCode(): Int = serialName.hashCode()

  override fun equals(other: Any?): Boolean {
    if (other !is ContextDescriptor) return false
    return original == other.original && other.kClass == kClass
  }

  override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
