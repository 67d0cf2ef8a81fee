/*
 * Exposes a fixed-size, one-element list holding an empty string.
 */
package app.config3;

import java.util.Arrays;
import java.util.List;

public final class EmptyValues {

    public static final List<String> emptyValues = Arrays.asList("");
}
