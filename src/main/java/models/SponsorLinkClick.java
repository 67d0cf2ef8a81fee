package models;

import java.util.ArrayList;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

/**
 * One row of the video lists (VideoListAdapter). viewType picks the row's layout and holder:
 * 1 featured card, 2 section carousel, 3 video row, 4 title, 19 prompt, 20 notification prompt,
 * 21 live streams, 22 banner, 23 packages, 24 log-in. type is the same number; a host's
 * VideoInteractionListener.onVideoEvent reads it to tell a tapped row's kind (1 featured and 3
 * video rows carry a video: VideoEvent).
 */
public abstract class SponsorLinkClick {
    public final int viewType;
    public final int type;

    protected SponsorLinkClick(int viewType, int type) {
        this.viewType = viewType;
        this.type = type;
    }

    /** A row for one video, with the video's item. */
    public abstract static class VideoEvent extends SponsorLinkClick {
        public final ItemDatum item;

        protected VideoEvent(int viewType, ItemDatum item) {
            super(viewType, viewType);
            this.item = item;
        }
    }

    /** A large video card (carousels of the video hub). */
    public static final class FeaturedClick extends VideoEvent {
        public FeaturedClick(ItemDatum item) {
            super(1, item);
        }
    }

    /** A video row (a category's list). */
    public static final class VideoClick extends VideoEvent {
        public VideoClick(ItemDatum item) {
            super(3, item);
        }
    }

    /** A titled carousel of a section's videos; its "view all" opens the section by id. */
    public static final class SectionClick extends SponsorLinkClick {
        public final String title;
        public final String id;
        public final ArrayList<SponsorLinkClick> items;

        public SectionClick(String title, String id, ArrayList<SponsorLinkClick> items) {
            super(2, 2);
            this.title = title;
            this.id = id;
            this.items = items;
        }
    }

    public static final class TitleClick extends SponsorLinkClick {
        public TitleClick() {
            super(4, 4);
        }
    }

    public static final class PromptClick extends SponsorLinkClick {
        public PromptClick() {
            super(19, 19);
        }
    }

    /** The "enable notifications" row. */
    public static final class NotificationPromptClick extends SponsorLinkClick {
        public NotificationPromptClick() {
            super(20, 20);
        }
    }

    /** The live row: the first featured and the first live stream, when there are any. */
    public static final class LiveStreamsClick extends SponsorLinkClick {
        public final LiveStreamData.Feeds feeds;

        public LiveStreamsClick(LiveStreamData.Feeds feeds) {
            super(21, 21);
            this.feeds = feeds;
        }
    }

    public static final class BannerClick extends SponsorLinkClick {
        public BannerClick() {
            super(22, 22);
        }
    }

    /** The "view packages" row. */
    public static final class PackagesClick extends SponsorLinkClick {
        public PackagesClick() {
            super(23, 23);
        }
    }

    /** The "log in to enjoy a lot more" row. */
    public static final class LoginClick extends SponsorLinkClick {
        public LoginClick() {
            super(24, 24);
        }
    }
}
