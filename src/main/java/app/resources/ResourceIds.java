/*
 * Collects three theme attribute resource IDs into one array, in a fixed order.
 */
package app.resources;

import media.other.scafc.R;

public final class ResourceIds {
    public static final int[] ATTRIBUTE_IDS = {R.attr.resourceIdFirst, R.attr.resourceIdSecond, R.attr.resourceIdThird};
}
