package app.fixtures2;

import java.io.Serializable;

public final class EmptySerializableB implements Serializable {
}
