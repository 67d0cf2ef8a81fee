/*
 * A TypedBase block whose id and block type both come from the caller.
 */
package branenia;

import app.types.BlockType;
import app.types.TypedBase;

public final class TextBlock extends TypedBase {
    public TextBlock(String id, BlockType blockType) {
        super(id, blockType);
    }
}
