/*
 * An RxJava observer that fills the stories fragment from each NewsFeed it receives. It stores the
 * share path and sets the title, date and category labels. It picks a hero image and focal point,
 * wires a video click handler, loads the article body into the web controller and logs an
 * analytics event. Subscription, error and completion signals are ignored, and a null item changes
 * nothing. Views are updated directly, so items must arrive on the thread that owns them.
 */
package app.news.stories;

import android.os.Bundle;

import io.reactivex.Observer;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

import io.reactivex.disposables.Disposable;

import imaging.DisposableBag;

import app.source.DateFormatter;

import helpers.Analytics;
import images.ImageLoader;
import android.view.View;

public final class NewsFeedObserver implements Observer<Object> {
    public final NewsStoriesFragment fragment;

    public NewsFeedObserver(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object item) {
        // The cast is unchecked, so an item that is not a NewsFeed throws ClassCastException; a
        // null item passes the cast and is skipped.
        NewsFeed newsFeed = (NewsFeed) item;
        String title;
        String imageUrl;
        FocalPoint focalPoint;
        String uri;
        if (newsFeed != null) {
            // storyTitle is what ShareClickListener shares. A feed with no external URL leaves the
            // previous value, and a null URI sets it to empty, which stops sharing.
            if (newsFeed.getFieldExternalUrl() != null) {
                if (newsFeed.getFieldExternalUrl().getUri() != null) {
                    uri = newsFeed.getFieldExternalUrl().getUri();
                } else {
                    uri = "";
                }
                this.fragment.storyTitle = uri;
            }
            if (newsFeed.getTitle() != null) {
                title = newsFeed.getTitle();
            } else {
                title = "";
            }
            // The logo overlay is VISIBLE only for videos and INVISIBLE otherwise, so it
            // still takes layout space.
            if (newsFeed.isaVideo()) {
                this.fragment.logoImage.setVisibility(View.VISIBLE);
            } else {
                this.fragment.logoImage.setVisibility(View.INVISIBLE);
            }
            // The logo click listener is set only when every link down to the video entry id is
            // non-null.
            if (newsFeed.isaVideo() && newsFeed.getFieldHero() != null && newsFeed.getFieldHero().getFieldHeroMedia() != null && newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity() != null && newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId() != null) {
                this.fragment.logoImage.setOnClickListener(new VideoClickListener(this, newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcEntryId(), newsFeed));
            }
            String categoryName = "";
            // The image comes from the first source that exists: a video's thumbnail through the
            // disposables helper, then the hero image, then the feed image. For the last two,
            // 960x540 wins over 1280x720, and an empty URL is used when neither is present.
            if (newsFeed.isaVideo() && newsFeed.getFieldHero() != null && newsFeed.getFieldHero().getFieldHeroMedia() != null && newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity() != null && newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcThumbnailImage() != null) {
                FieldMediaImage fieldCcThumbnailImage = newsFeed.getFieldHero().getFieldHeroMedia().getFieldMediaCcVideoEntity().getFieldCcThumbnailImage();
                imageUrl = this.fragment.disposables.imageUrl(fieldCcThumbnailImage);
                focalPoint = fieldCcThumbnailImage.getFocalPoint();
            } else if (newsFeed.getFieldHero() != null && newsFeed.getFieldHero().getFieldHeroImage() != null) {
                FieldMediaImage fieldMediaImage = newsFeed.getFieldHero().getFieldHeroImage().getFieldMediaImage();
                if (fieldMediaImage != null && fieldMediaImage.getUriCc960x540() != null) {
                    imageUrl = fieldMediaImage.getUriCc960x540();
                } else if (fieldMediaImage != null && fieldMediaImage.getUriCc1280x720() != null) {
                    imageUrl = fieldMediaImage.getUriCc1280x720();
                } else {
                    imageUrl = "";
                }
                // A hero image with no media image gives a null focal point.
                focalPoint = fieldMediaImage != null ? fieldMediaImage.getFocalPoint() : null;
            } else {
                DisposableBag disposableBag = this.fragment.disposables;
                FieldImage fieldImage = newsFeed.getFieldImage();
                // getClass() throws NullPointerException if disposables is null; its result is
                // unused.
                disposableBag.getClass();
                if (fieldImage != null && fieldImage.getFieldMediaImage() != null && fieldImage.getFieldMediaImage().getUriCc960x540() != null) {
                    imageUrl = fieldImage.getFieldMediaImage().getUriCc960x540();
                } else if (fieldImage != null && fieldImage.getFieldMediaImage() != null && fieldImage.getFieldMediaImage().getUriCc1280x720() != null) {
                    imageUrl = fieldImage.getFieldMediaImage().getUriCc1280x720();
                } else {
                    imageUrl = "";
                }
                DisposableBag disposableBag2 = this.fragment.disposables;
                FieldImage fieldImage2 = newsFeed.getFieldImage();
                disposableBag2.getClass();
                focalPoint = DisposableBag.focalPointOf(fieldImage2);
            }
            String d = DateFormatter.format(newsFeed.getCreated());
            this.fragment.subtitleLabel.setText(d);
            this.fragment.titleLabel.setText(title);
            ImageLoader.load(this.fragment.heroImage, focalPoint, imageUrl, 2131231754);
            // A missing or empty category name falls back to the label "News".
            if (newsFeed.getFieldCategory() != null && newsFeed.getFieldCategory().getName() != null && !newsFeed.getFieldCategory().getName().isEmpty()) {
                if (newsFeed.getFieldCategory().getName() != null) {
                    categoryName = newsFeed.getFieldCategory().getName();
                }
                this.fragment.timeLabel.setText(categoryName);
            } else {
                this.fragment.timeLabel.setText("News");
            }
            // The HideVideoCallback posts a task to the fragment's handler that hides the web view
            // once this load reports completion.
            this.fragment.webController.loadFeedContent(this.fragment.tagContainer, newsFeed, this.fragment.nextNewsPath, new HideVideoCallback(this));
            int nid = newsFeed.getNid();
            String path = this.fragment.newsPath;
            Bundle bundle = new Bundle();
            // The title here is the value chosen above, so the event carries an empty name when
            // the feed has no title.
            bundle.putString("item_name", title);
            bundle.putInt("item_id", nid);
            bundle.putString("Path", path);
            Analytics.getInstance(this.fragment.context).logEvent("Latest_Action___Stories", bundle);
        }
    }
}
