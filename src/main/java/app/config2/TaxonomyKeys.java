package app.config2;

import java.util.ArrayList;

import app.collections.CollectionsHelper;

public final class TaxonomyKeys {
    /**
     * Holds a single taxonomy key, shared by every user of the class.
     */
    public static final ArrayList TAXONOMY_KEYS = CollectionsHelper.arrayListOf(new String[]{"cc_taxonomy"});
}
