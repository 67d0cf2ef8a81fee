/*
 * Holds two theme resource ids in a fixed Integer array.
 */
package app.lineup.ui;

public final class ThemeResources {
    public static final Integer[] themeIds = {2132017790, 2132017791};
}
