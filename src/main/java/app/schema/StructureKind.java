/*
 * Declares one structure kind marker, the object kind, exposed as a shared INSTANCE.
 */
package app.schema;

public abstract class StructureKind extends SerialKind {

    public static final class ObjectKind extends StructureKind {
        public static final ObjectKind INSTANCE = new ObjectKind();
    }
}
