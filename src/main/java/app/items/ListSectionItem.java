package app.items;

import java.util.List;

/**
 * A titled section holding a list of entries.
 */
public final class ListSectionItem extends ActivityHolder {
    public final String title;
    public final List<?> entries;

    public ListSectionItem(int type, String title, List<?> entries) {
        super(type);
        this.title = title;
        this.entries = entries;
    }
}
