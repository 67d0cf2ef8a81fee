/*
 * Fills an article screen from each NewsFeed emitted by an RxJava stream. It builds the content
 * URL and shows the title, date, category and cover image, adding a click action for videos. It
 * then hands the body to the carousel view and logs a content-viewed analytics event. All results
 * go into the host fragment's views and fields. Error, completion and subscription callbacks do
 * nothing, so a failed stream leaves the screen unchanged.
 */
package app.news;

import app.callbacks.CallbackAdapter;
import helpers.Analytics;
import images.ImageLoader;
import app.config.AppConfig;
import io.reactivex.disposables.Disposable;
import app.source.DateFormatter;

import android.os.Bundle;

import io.reactivex.Observer;

import java.net.URI;
import java.net.URISyntaxException;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;
import android.view.View;

public final class NewsFeedObserver implements Observer<Object> {

    public final NewsArticleFragment host;

    public NewsFeedObserver(final NewsArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void onError(final Throwable throwable) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(final Disposable d) {}

    @Override
    public final void onNext(final Object t) {
        // The cast comes before the null check: an item of another type throws ClassCastException,
        // while a null item is skipped.
        final NewsFeed feed = (NewsFeed) t;
        if (feed != null) {
            final NewsArticleFragment frag = host;
            // The base URL and newsPath are joined with no separator added; normalize() then
            // collapses segments such as a/../b into b, and a malformed result is kept as built.
            String contentUrl = AppConfig.DEFAULT.getBaseUrl() + frag.newsPath;
            try {
                contentUrl = new URI(contentUrl).normalize().toString();
            } catch (URISyntaxException e) {
                // keeps the URL as it was built
            }
            // categoryId receives the normalized content URL.
            frag.categoryId = contentUrl;
            String title = feed.getTitle();
            if (title == null) {
                title = "";
            }
            final String title1 = title;
            // INVISIBLE rather than GONE keeps the image's layout space for articles that are
            // not videos.
            if (feed.isaVideo()) {
                frag.imageView.setVisibility(View.VISIBLE);
            } else {
                frag.imageView.setVisibility(View.INVISIBLE);
            }
            // The click action is attached only when every step of the hero media chain, down to
            // the entry id, is non-null; otherwise the visible image keeps whatever listener it
            // already had.
            if (feed.isaVideo() && feed.getFieldHero() != null && feed.getFieldHero().getFieldHeroMedia() != null && feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity() != null && feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId() != null) {
                final String fieldCcEntryId = feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId();
                frag.imageView.setOnClickListener(new ArticleActionListener(this, 0, fieldCcEntryId, feed));
            }
            // The cover source is chosen in priority order: a video's thumbnail, then the hero
            // image, then the field image's 960x540 URI, and finally an empty string. In the last
            // branch the focal point comes from pageState instead of the chosen image.
            final String uri_ccf;
            final FocalPoint focalPoint;
            if (feed.isaVideo() && feed.getFieldHero() != null && feed.getFieldHero().getFieldHeroMedia() != null && feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity() != null && feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcThumbnailImage() != null) {
                final FieldMediaImage thumbnailImage = feed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcThumbnailImage();
                final String str = frag.pageState.imageUrlOf(thumbnailImage);
                FocalPoint point = thumbnailImage.getFocalPoint();
                uri_ccf = str;
                focalPoint = point;
            } else if (feed.getFieldHero() != null && feed.getFieldHero().getFieldHeroImage() != null && feed.getFieldHero().getFieldHeroImage().getFieldMediaImage() != null) {
                final FieldMediaImage heroImage = feed.getFieldHero().getFieldHeroImage().getFieldMediaImage();
                final String str = frag.pageState.imageUrlOf(heroImage);
                FocalPoint point = heroImage.getFocalPoint();
                uri_ccf = str;
                focalPoint = point;
            } else {
                final FieldImage img = feed.getFieldImage();
                final String str;
                if (img == null || img.getFieldMediaImage() == null || img.getFieldMediaImage().getUriCc960x540() == null) {
                    str = "";
                } else {
                    str = img.getFieldMediaImage().getUriCc960x540();
                }
                final String str2 = str;
                final FocalPoint point = frag.pageState.focalPointOf(feed.getFieldImage());
                uri_ccf = str2;
                focalPoint = point;
            }
            final Long date = feed.getCreated();
            final String formattedDate = DateFormatter.format(date);
            frag.subtitleLabel.setText(formattedDate);
            frag.titleLabel.setText(title1);
            ImageLoader.load(frag.coverImage, focalPoint, uri_ccf, 2131231754);
            frag.sourceLabel.setVisibility(View.VISIBLE);
            frag.divider.setVisibility(View.VISIBLE);
            // A present, non-empty category name is written into dateLabel; a missing or empty one
            // shows the literal News instead.
            if (feed.getFieldCategory() != null && feed.getFieldCategory().getName() != null && !feed.getFieldCategory().getName().isEmpty()) {
                String name = feed.getFieldCategory().getName();
                if (name == null) {
                    name = "";
                }
                final String category = name;
                frag.dateLabel.setText(category);
            } else {
                frag.dateLabel.setText("News");
            }
            final CallbackAdapter callback = new CallbackAdapter(this, 13);
            frag.carouselView.loadFeedContent(frag.detailsLayout, feed, frag.nextNewsPath, callback);
            final int nid = feed.getNid();
            final String newsPath = frag.newsPath;
            // The event carries the title, which is empty when the feed has none, plus the nid and
            // the raw newsPath rather than the normalized URL.
            final Bundle bundle = new Bundle();
            bundle.putString("item_name", title1);
            bundle.putInt("item_id", nid);
            bundle.putString("Path", newsPath);
            final Analytics analytics = Analytics.getInstance(frag.getContext());
            analytics.logEvent("Content_Viewed_News_Article", bundle);
        }
    }
}
