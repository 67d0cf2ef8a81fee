package app.models;

import app.items.ActivityHolder;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

/**
 * Rows of a video category list.
 */
public final class VideoItems {
    private VideoItems() {
    }

    public static final class VideoShowcaseItem extends ActivityHolder {
        public final ItemDatum item;

        public VideoShowcaseItem(ItemDatum item) {
            super(24);
            this.item = item;
        }
    }
}
