/*
 * Groups four kind markers, each a final nested subclass with one shared INSTANCE and no fields of
 * its own, so only the type of the object tells them apart.
 */
package app.schema;

public abstract class PolymorphicKind extends SerialKind {

    public static final class SealedKind extends PolymorphicKind {
        public static final SealedKind INSTANCE = new SealedKind();
    }

    public static final class OpenPolymorphicKind extends PolymorphicKind {
        public static final OpenPolymorphicKind INSTANCE = new OpenPolymorphicKind();
    }

    public static final class ContextualKind extends PolymorphicKind {
        public static final ContextualKind INSTANCE = new ContextualKind();
    }

    public static final class EnumKind extends PolymorphicKind {
        public static final EnumKind INSTANCE = new EnumKind();
    }

}
