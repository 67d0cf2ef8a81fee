/*
 * Creates an instance of a class by name through its no-argument constructor and returns it as
 * ModuleCallbacks. A missing class raises IllegalArgumentException. Construction failures and
 * objects of another type raise RuntimeException, with the cause attached where there is one.
 */
package app.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
    public static ModuleCallbacks loadModule(String className) {
        Object instance;
        try {
            Class<?> cls = Class.forName(className);
            try {
                // Passing null to both varargs calls means no parameter types and no arguments.
                instance = cls.getDeclaredConstructor(null).newInstance(null);
            } catch (IllegalAccessException e) {
                rethrowInstantiationError(cls, e);
                // rethrowInstantiationError always throws, so this statement is never reached.
                throw null;
            } catch (InstantiationException e) {
                rethrowInstantiationError(cls, e);
                throw null;
            } catch (NoSuchMethodException e) {
                rethrowInstantiationError(cls, e);
                throw null;
            } catch (InvocationTargetException e) {
                rethrowInstantiationError(cls, e);
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        if (instance instanceof ModuleCallbacks) {
            return (ModuleCallbacks) instance;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    /**
     * Always throws, wrapping the reflective failure and naming the class in the message.
     */
    public static void rethrowInstantiationError(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
