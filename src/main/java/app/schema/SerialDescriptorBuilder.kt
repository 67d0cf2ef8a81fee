/*
 * Rejects blank serial names and StructureKind.CLASS with IllegalArgumentException. It then runs
 * the builder action on a fresh DescriptorBuilder and wraps the result in a
 * GeneratedSerialDescriptor, using the number of names added as the element count.
 */
package app.schema

fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Function1<DescriptorBuilder, Unit>) : GeneratedSerialDescriptor{
	if(serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
	if(kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
	val serialDescriptorBuilder = DescriptorBuilder(serialName)
	builder.invoke(serialDescriptorBuilder)
	return GeneratedSerialDescriptor(serialName, kind,serialDescriptorBuilder.names.size, typeParameters.toList(), serialDescriptorBuilder)
}
