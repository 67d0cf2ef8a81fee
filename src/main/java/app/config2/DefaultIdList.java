package app.config2;

import java.util.List;

import app.collections.Collections2;

public final class DefaultIdList {
    /**
     * Holds the same single id as FirstTeamIdList.IDS, but as a separate list.
     */
    public static final List<String> IDS = Collections2.listOf("149");
}
