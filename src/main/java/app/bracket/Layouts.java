/*
 * Defines twenty-four fixed layouts, each a list of rows of string labels, built once when the
 * class initializes. Every layout places each label from "1" to "11" exactly once, opens with a
 * row holding only "1", and has four to six rows. Rows of one label come from single and reject
 * every change. Longer rows come from Arrays.asList, so their size is fixed, but set still
 * replaces elements, as it does on each outer list.
 */
package app.bracket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Layouts {

    /**
     * Rows of one, four, four and two labels; the second row recurs in many layouts below.
     */
    public static final List<List<String>> layoutA = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("7", "4", "8", "11"),
            Arrays.asList("10", "9")
    );

    /**
     * Same labels as layoutA, but "4" and "8" each get a row of their own, leaving "7","11"
     * between them.
     */
    public static final List<List<String>> layoutB = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            single("4"),
            Arrays.asList("7", "11"),
            single("8"),
            Arrays.asList("10", "9")
    );

    /**
     * Like layoutA with "11" moved from the third row to the end of the last.
     */
    public static final List<List<String>> layoutC = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("7", "4", "8"),
            Arrays.asList("10", "9", "11")
    );

    /**
     * "10" sits between "4" and "8" in the third row; "9" ends alone.
     */
    public static final List<List<String>> layoutD = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("7", "4", "10", "8", "11"),
            single("9")
    );

    /**
     * layoutA with its last row split into single rows "10" then "9".
     */
    public static final List<List<String>> layoutE = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("7", "4", "8", "11"),
            single("10"),
            single("9")
    );

    /**
     * "4" stands alone on the third row; "9" ends as a single row.
     */
    public static final List<List<String>> layoutF = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            single("4"),
            Arrays.asList("7", "8", "10", "11"),
            single("9")
    );

    /**
     * Five rows; "8" precedes "4" in the third.
     */
    public static final List<List<String>> layoutG = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("8", "4"),
            Arrays.asList("7", "10", "11"),
            single("9")
    );

    /**
     * Like layoutG, but "7" joins the third row, leaving "10","11" before "9".
     */
    public static final List<List<String>> layoutH = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("8", "4", "7"),
            Arrays.asList("10", "11"),
            single("9")
    );

    /**
     * The second row grows to five labels by taking "4".
     */
    public static final List<List<String>> layoutI = Arrays.asList(
            single("1"),
            Arrays.asList("2", "6", "5", "4", "3"),
            Arrays.asList("7", "8", "11"),
            Arrays.asList("10", "9")
    );

    /**
     * Same second row as layoutI; "10" joins the third row and "9" ends alone.
     */
    public static final List<List<String>> layoutJ = Arrays.asList(
            single("1"),
            Arrays.asList("2", "6", "5", "4", "3"),
            Arrays.asList("7", "8", "10", "11"),
            single("9")
    );

    /**
     * The second row shrinks to "6","5","4"; "2" and "3" bracket the third row.
     */
    public static final List<List<String>> layoutK = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "7", "11", "8", "3"),
            Arrays.asList("10", "9")
    );

    /**
     * Like layoutK with "11" moved to the end of the last row.
     */
    public static final List<List<String>> layoutL = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "7", "8", "3"),
            Arrays.asList("10", "9", "11")
    );

    /**
     * Six rows alternating single and multi-label rows, the singles being "1", "7" and "9".
     */
    public static final List<List<String>> layoutM = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            single("7"),
            Arrays.asList("2", "8", "3"),
            single("9"),
            Arrays.asList("10", "11")
    );

    /**
     * Five rows; "4","8" and "7","11" sit on separate rows.
     */
    public static final List<List<String>> layoutN = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("4", "8"),
            Arrays.asList("7", "11"),
            Arrays.asList("10", "9")
    );

    /**
     * layoutK with its last row split into singles "10" then "9".
     */
    public static final List<List<String>> layoutO = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "7", "11", "8", "3"),
            single("10"),
            single("9")
    );

    /**
     * Third row as in layoutL; "10","11" come before a final single "9".
     */
    public static final List<List<String>> layoutP = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "7", "8", "3"),
            Arrays.asList("10", "11"),
            single("9")
    );

    /**
     * layoutP with its last two rows swapped.
     */
    public static final List<List<String>> layoutQ = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "7", "8", "3"),
            single("9"),
            Arrays.asList("10", "11")
    );

    /**
     * Only layout whose second row starts with "5"; "8" stands alone on the third.
     */
    public static final List<List<String>> layoutR = Arrays.asList(
            single("1"),
            Arrays.asList("5", "4", "6"),
            single("8"),
            Arrays.asList("2", "7", "11", "3"),
            Arrays.asList("9", "10")
    );

    /**
     * Six rows; "2","3" sit between the singles "8" and "7".
     */
    public static final List<List<String>> layoutS = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            single("8"),
            Arrays.asList("2", "3"),
            single("7"),
            Arrays.asList("10", "9", "11")
    );

    /**
     * "4" stands alone on the third row; the last row lists "9" before "10".
     */
    public static final List<List<String>> layoutT = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            single("4"),
            Arrays.asList("7", "8", "11"),
            Arrays.asList("9", "10")
    );

    /**
     * Four rows, the last holding four labels led by "7".
     */
    public static final List<List<String>> layoutU = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("4", "8"),
            Arrays.asList("7", "9", "10", "11")
    );
    /**
     * Five rows; "8" stands alone between "7","4","11" and "9","10".
     */
    public static final List<List<String>> layoutV = Arrays.asList(
            single("1"),
            Arrays.asList("2", "5", "6", "3"),
            Arrays.asList("7", "4", "11"),
            single("8"),
            Arrays.asList("9", "10")
    );

    /**
     * "2","3" form the third row; "10" leads the fourth.
     */
    public static final List<List<String>> layoutW = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "3"),
            Arrays.asList("10", "7", "8", "11"),
            single("9")
    );

    /**
     * Like layoutW, but "8" moves in between "2" and "3".
     */
    public static final List<List<String>> layoutX = Arrays.asList(
            single("1"),
            Arrays.asList("6", "5", "4"),
            Arrays.asList("2", "8", "3"),
            Arrays.asList("10", "7", "11"),
            single("9")
    );

    // Unmodifiable list holding just the given value.
    private static List<String> single(String value) {
        List<String> list = new ArrayList<>(1);
        // A null label throws NullPointerException during class initialization, so no layout gets
        // built.
        list.add(Objects.requireNonNull(value));
        return Collections.unmodifiableList(list);
    }
}
