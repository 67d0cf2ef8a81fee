package blocks;

import java.util.List;

import app.items.ActivityHolder;

/**
 * A bracket (stats) block holding its rows in matches.
 */
public final class BracketBlock extends ActivityHolder {
    public List<?> matches;

    public BracketBlock(int type) {
        super(type);
    }
}
