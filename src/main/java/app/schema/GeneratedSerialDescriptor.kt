/*
 * Describes a serial type. At construction it copies each element's name, descriptor, annotations
 * and optional flag from a DescriptorBuilder into arrays, and keeps a name-to-index map for
 * reverse lookup. The index getters read those arrays directly, so an out-of-range index throws.
 * Equality compares serial name, type parameter descriptors, element count, and each element's
 * serial name and kind. The hash is computed once, lazily, from the name and type parameters only,
 * so equal descriptors hash alike.
 */
package app.schema

import serialization.HasElementNames
import serialization.toDescriptorArray

class GeneratedSerialDescriptor(
  override val serialName: String,
  override val kind: SerialKind,
  private val elementCount: Int,
  typeParameters: List<SerialDescriptor>,
  builder: DescriptorBuilder
) : SerialDescriptor, HasElementNames {
  override val elementNames: Set<String>
  private val elementNameArray: Array<String>
  override val isNullable: Boolean = false

  private val elementDescriptors: Array<SerialDescriptor>
  private val elementAnnotations: Array<List<Annotation>>
  private val elementOptionality: BooleanArray
  private val elementIndices: Map<String, Int>
  private val typeParameterDescriptors: Array<SerialDescriptor>


  init {
    this.elementNames = builder.names.toHashSet()
    this.elementNameArray = builder.names.toTypedArray()
    this.elementDescriptors = builder.elements.toDescriptorArray()
    this.elementAnnotations = builder.elementDescriptors.toTypedArray()
    this.elementOptionality = builder.elementOptional.toBooleanArray()

    // If a name repeats, toMap keeps the last index for it.
    this.elementIndices = elementNameArray.withIndex().map { it.value to it.index }.toMap()
    this.typeParameterDescriptors = typeParameters.toDescriptorArray()


  }

  override val elementsCount: Int
    get() {
      return elementCount
    }

  override fun getElementName(index: Int): String {
    return elementNameArray.get(index)
  }

  override fun getElementIndex(name: String): Int {
    // -3: no element with this name
    return elementIndices[name] ?: -3
  }

  override fun getElementAnnotations(index: Int): List<Annotation> {
    return elementAnnotations[index]
  }

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    return elementDescriptors[index]
  }

  override fun isElementOptional(index: Int): Boolean {
    return elementOptionality[index]
  }

  /**
   * The hash is 31 times the name's hash plus the content hash of the type parameters; element
   * data is left out, and this stays consistent with equals, which checks both.
   */
  private val hashCodeLazy = lazy { 31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode() }

  override fun hashCode(): Int {
    return hashCodeLazy.value;
  }

  override val annotations: List<Annotation>
    get() {
      return emptyList()
    }

  override val isInline: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeneratedSerialDescriptor ||

        serialName != (other as SerialDescriptor).serialName ||
        !other.typeParameterDescriptors.contentEquals(typeParameterDescriptors) ||
        elementsCount != other.elementsCount) return false

    // Elements are compared shallowly by serial name and kind, not by full descriptor equality.
    for (i in 0 until elementCount) {
      if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName ||
          elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
    }

    return true
  }

  /**
   * Renders, for example, "Point(x: kotlin.Int, y: kotlin.Int)".
   */
  override fun toString(): String = (0 until elementCount).joinToString(", ", "$serialName(", ")",
      transform = { "${getElementName(it)}: ${getElementDescriptor(it).serialName}" })
}
