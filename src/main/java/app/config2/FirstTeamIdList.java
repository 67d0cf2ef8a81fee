/*
 * Holds a fixed one-element id list containing "149".
 */
package app.config2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FirstTeamIdList {
    public static final List<String> IDS = CollectionsKt.listOf("149");
}
