/*
 * Groups nine primitive kind markers, from boolean through string, each a final nested subclass
 * that exposes one shared INSTANCE and declares no fields or methods.
 */
package app.schema;

public abstract class PrimitiveKind extends SerialKind {

    /**
     * Like every kind here, this nested class keeps Java's implicit public constructor, so
     * INSTANCE is the shared value by convention rather than the only instance possible.
     */
    public static final class BooleanKind extends PrimitiveKind {
        public static final BooleanKind INSTANCE = new BooleanKind();
    }

    public static final class ByteKind extends PrimitiveKind {
        public static final ByteKind INSTANCE = new ByteKind();
    }

    public static final class CharKind extends PrimitiveKind {
        public static final CharKind INSTANCE = new CharKind();
    }

    public static final class ShortKind extends PrimitiveKind {
        public static final ShortKind INSTANCE = new ShortKind();
    }

    public static final class IntKind extends PrimitiveKind {
        public static final IntKind INSTANCE = new IntKind();
    }

    public static final class LongKind extends PrimitiveKind {
        public static final LongKind INSTANCE = new LongKind();
    }

    public static final class FloatKind extends PrimitiveKind {
        public static final FloatKind INSTANCE = new FloatKind();
    }

    public static final class DoubleKind extends PrimitiveKind {
        public static final DoubleKind INSTANCE = new DoubleKind();
    }

    public static final class StringKind extends PrimitiveKind {
        public static final StringKind INSTANCE = new StringKind();
    }

}
