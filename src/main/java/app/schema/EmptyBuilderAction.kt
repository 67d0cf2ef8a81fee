/*
 * A builder action that does nothing, for descriptors that need no elements added.
 */
package app.schema

class EmptyBuilderAction : Function1<DescriptorBuilder, Unit> {
  override fun invoke(builder: DescriptorBuilder) {}
}
