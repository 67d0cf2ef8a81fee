/*
 * Reports whether a Kotlin reflected property can be used through Java reflection without any
 * further setAccessible call. It maps the property to its Java backing field and getter, and also
 * its setter for mutable properties, through ReflectionMappingKt. It returns false at the first
 * mapped member that reports not accessible.
 */
package app.reflect;

import kproperties.MutablePropertyImpl;

import java.lang.reflect.AccessibleObject;

import kotlin.reflect.jvm.internal.KPropertyImpl;

public final class KPropertyAccessChecker {
    // True when the backing field and every accessor are accessible or absent.
    public static final boolean isAccessibleProperty(KPropertyImpl kPropertyImpl) {
        if (kPropertyImpl instanceof MutablePropertyImpl) {
            AccessibleObject propertyToJavaField = ReflectionMappingKt.propertyToJavaField(kPropertyImpl);
            // The ternary lets a missing member (null) pass, so only a present but inaccessible
            // one returns false. Example: a property with no backing field and an accessible
            // getter returns true.
            if (propertyToJavaField != null ? !propertyToJavaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject getterMethod = ReflectionMappingKt.functionToJavaMethod(kPropertyImpl.getGetter());
            if (getterMethod != null ? !getterMethod.isAccessible() : false) {
                return false;
            }
            // Only mutable properties have a setter to check, so the read-only branch below stops
            // after the getter.
            AccessibleObject setterMethod = ReflectionMappingKt.functionToJavaMethod(((MutablePropertyImpl) kPropertyImpl).getSetter());
            if (setterMethod != null ? !setterMethod.isAccessible() : false) {
                return false;
            }
        } else {
            AccessibleObject propertyToJavaField2 = ReflectionMappingKt.propertyToJavaField(kPropertyImpl);
            if (propertyToJavaField2 != null ? !propertyToJavaField2.isAccessible() : false) {
                return false;
            }
            AccessibleObject getterMethod2 = ReflectionMappingKt.functionToJavaMethod(kPropertyImpl.getGetter());
            if (getterMethod2 != null ? !getterMethod2.isAccessible() : false) {
                return false;
            }
        }
        return true;
    }
}
