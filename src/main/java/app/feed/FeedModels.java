package app.feed;

import java.util.List;

import app.items.ActivityHolder;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

/**
 * Rows of the video section list: a section (title, id and its available videos) and one video.
 */
public final class FeedModels {
    private FeedModels() {
    }

    public static final class ItemModel extends ActivityHolder {
        public final ItemDatum item;

        public ItemModel(ItemDatum item) {
            super(22);
            this.item = item;
        }
    }

    public static final class SectionModel extends ActivityHolder {
        public final String title;
        public final String id;
        public final List<?> items;

        public SectionModel(String title, String id, List<?> items) {
            super(20);
            this.title = title;
            this.id = id;
            this.items = items;
        }
    }
}
