/*
 * Exposes a fixed-size, one-element list naming English as the language.
 */
package app.config3;

import java.util.Arrays;
import java.util.List;

public final class SupportedLanguages {

    public static final List<String> languages = Arrays.asList("en");
}
