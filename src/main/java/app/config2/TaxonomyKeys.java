/*
 * Holds a static mutable ArrayList with one taxonomy key, so any change to it is seen everywhere.
 */
package app.config2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class TaxonomyKeys {
    public static final ArrayList TAXONOMY_KEYS = CollectionsKt.arrayListOf(new String[]{"cc_taxonomy"});
}
