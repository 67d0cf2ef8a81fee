/*
 * These extension helpers use kotlin-reflect's internal converters, which the suppressions make
 * callable, to map a Kotlin property or callable to its Java Field or Method, returning null when
 * there is none.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ReflectionMappingKt")

package app.reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

public fun KProperty<*>.propertyToJavaField(): Field? {
	val kPropertyImpl = this.asKPropertyImpl()
	val field = kPropertyImpl?.javaField
	return field
}

public fun KCallable<*>.functionToJavaMethod(): Method? {
    val kCallableImpl = this.asKCallableImpl()
	val member = kCallableImpl?.caller?.member
	// A member that is not a Method, such as a constructor, yields null through the safe cast.
	return member as? Method
}
