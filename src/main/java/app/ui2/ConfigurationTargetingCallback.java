/*
 * Adapts a ContentCallback to a FunHub. Targeting results pass straight through with their flag.
 * Once content has loaded, the attached Configuration decides where to navigate: a configured
 * category opens by its int value under the stored section key, and a configured news item opens
 * by its path alias. The two checks are independent, so a configuration holding both triggers both
 * opens, category first.
 */
package app.ui2;

import app.callbacks.ContentCallback;
import app.funhub.FunHub;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.Configuration;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

public final class ConfigurationTargetingCallback implements ContentCallback {
    public final FunHub targetingCallback;
    public final Configuration configuration;
    public final String sectionKey;

    public ConfigurationTargetingCallback(FunHub funHub, Configuration configuration, String str) {
        this.targetingCallback = funHub;
        this.configuration = configuration;
        this.sectionKey = str;
    }

    @Override
    public final void onTargetingResult(FieldCcTargetingResult fieldCcTargetingResult, boolean z) {
        this.targetingCallback.onTargetingResult(fieldCcTargetingResult, z);
    }

    @Override
    public final void onLoaded() {
        if (this.configuration != null) {
            Number category = this.configuration.getCategory();
            if (category != null) {
                this.targetingCallback.openCategory(category.intValue(), this.sectionKey);
            }
        }
        // Every link in the chain (configuration, news item, path, alias) may be null, and any
        // null silently skips the alias open. The alias is passed with an empty second argument,
        // not the section key used for categories.
        if (this.configuration != null) {
            Item item = this.configuration.getNews();
            if (item != null) {
                Path path = item.getPath();
                if (path != null) {
                    String target = path.getAlias();
                    if (target != null) {
                        this.targetingCallback.openAlias(target, "");
                    }
                }
            }
        }
    }
}
