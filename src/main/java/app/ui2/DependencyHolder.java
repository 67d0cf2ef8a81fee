/*
 * Keeps a RowViewHolder together with an EnvironmentDatabaseHelper constructed from that same
 * holder at construction time.
 */
package app.ui2;

import app.ui.components.RowViewHolder;
import app.db.EnvironmentDatabaseHelper;

public final class DependencyHolder {
    public final EnvironmentDatabaseHelper cardFactory;
    public final RowViewHolder source;

    public DependencyHolder(RowViewHolder rowViewHolder) {
        this.source = rowViewHolder;
        this.cardFactory = new EnvironmentDatabaseHelper(rowViewHolder);
    }
}
