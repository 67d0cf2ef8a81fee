/*
 * A TypedBase block with an id and type chosen by the caller, plus a term field that starts null
 * and is set after construction.
 */
package branenia;

import app.types.BlockType;
import app.types.TypedBase;

import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyTerm;

public final class TaxonomyTermBlock extends TypedBase {
    public FieldCcTaxonomyTerm term;

    public TaxonomyTermBlock(String str, BlockType blockType) {
        super(str, blockType);
    }
}
