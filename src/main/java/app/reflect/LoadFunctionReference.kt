/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function object: invoke forwards a
 * deserializer and a ProtoBuf.Function to loadFunction, while name, owner and signature supply the
 * reflection metadata that FunctionReference reports. One shared INSTANCE is created with arity 2.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

// Function reference to MemberDeserializer.loadFunction.
public class LoadFunctionReference(arity: Int) : FunctionReference(arity), Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {
    public override val name: String
        get() {
            return "loadFunction"
        }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    }

    public override fun getSignature(): String {
        // This is the JVM descriptor: it takes ProtoBuf$Function and returns
        // SimpleFunctionDescriptor, and the $ marks the nested class's binary name.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p0: MemberDeserializer, p1: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p0.loadFunction(p1)
    }

    public companion object {
        @JvmField
        public val INSTANCE: LoadFunctionReference = LoadFunctionReference(2)
    }
}
