package branenia;

import app.analytics.events.DispatchAdapter;
import app.types.BlockType;
import app.types.TypedBase;

import java.util.ArrayList;

import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyFeedItem;

public final class TaxonomyFeedBlock extends TypedBase {
    public final FieldCcTaxonomyFeedItem taxonomyItem;
    /**
     * Raw list, so this class does not fix its element type.
     */
    public final ArrayList terms;

    public TaxonomyFeedBlock(FieldCcTaxonomyFeedItem taxonomyFeedItem, ArrayList arrayList) {
        // Each instance gets a fresh id from randomUuid and is always typed
        // BraneNiaBlock, so callers cannot choose either.
        super(DispatchAdapter.randomUuid("toString(...)"), BlockType.BraneNiaBlock);
        this.taxonomyItem = taxonomyFeedItem;
        this.terms = arrayList;
    }

    // Not usable: construction always fails.
    public TaxonomyFeedBlock() {
        super(null, null);
        throw new NullPointerException();
    }
}
