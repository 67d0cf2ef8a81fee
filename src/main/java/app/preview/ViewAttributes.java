/*
 * Holds one public static array of thirteen int resource values in a fixed order; the class has no
 * other members.
 */
package app.preview;

public final class ViewAttributes {

    // styleable attribute resource ids
    public static final int[] attributeIds = {
            2130968853, 2130969086, 2130969918, 2130969919,
            2130969921, 2130969923, 2130969924, 2130969925,
            2130969928, 2130969931, 2130969932, 2130969935, 2130970152
    };

}
