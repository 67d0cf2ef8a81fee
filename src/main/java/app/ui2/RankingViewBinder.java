/*
 * Fills one standings row from a Ranking: a rank movement image, a form summary, the contestant
 * badge and a set of text labels. bindRankingView looks up every child view by id inside the row
 * and passes them to bindRanking. bindRanking writes a field only when its value is present,
 * except that the name and rank labels fall back to a dash; null label, movement and form views
 * are skipped. The ImageUrlProvider singleton is created on first construction and shared, while
 * badge URLs come from the EnvironmentDatabaseHelper built per binder.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import media.other.swansealib.club_widgets.FormSummary;

import kotlin.Unit;
import app.db.EnvironmentDatabaseHelper;
import app.db.ImageUrlProvider;
import images.ImageLoader;
import listitems.StandingItems.ErrorType;
import app.util.views.ViewUtils;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class RankingViewBinder {
    public final Context context;
    public final EnvironmentDatabaseHelper cardFactory;
    public final ImageUrlProvider resolver;

    public RankingViewBinder(Context context) {
        this.context = context;
        this.cardFactory = new EnvironmentDatabaseHelper(context);
        // The instance is checked again under the class lock, so binders constructed on two
        // threads at once still create only one provider.
        if (ImageUrlProvider.instance == null) {
            synchronized (ImageUrlProvider.class) {
                if (ImageUrlProvider.instance == null) {
                    ImageUrlProvider.instance = new ImageUrlProvider(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        this.resolver = ImageUrlProvider.instance;
    }

    public final void bindRanking(Ranking ranking, ImageView imageView, LabelView labelView, LabelView labelView2, LabelView labelView3, LabelView labelView4, LabelView labelView5, LabelView labelView6, LabelView labelView7, LabelView labelView8, LabelView labelView9, LabelView labelView10, ImageView imageView2, boolean z, FormSummary formSummary) {
        // Both ranks must be present to pick a drawable. Otherwise the image view keeps its
        // previous drawable and visibility.
        if (imageView != null && ranking.getLastRank() != null && ranking.getRank() != null) {
            // A last rank below the current one (for example 2 then 5) picks the first drawable, a
            // higher last rank (5 then 2) picks the second, and equal ranks pick the third, which
            // is tinted with a color resource. Every branch also makes the view visible.
            if (ranking.getLastRank().intValue() < ranking.getRank().intValue()) {
                imageView.setImageDrawable(ViewUtils.createTintedVectorDrawable(this.context, 2131231433, null));
                imageView.setVisibility(View.VISIBLE);
            } else if (ranking.getLastRank().intValue() > ranking.getRank().intValue()) {
                imageView.setImageDrawable(ViewUtils.createTintedVectorDrawable(this.context, 2131231434, null));
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageDrawable(ViewUtils.createTintedVectorDrawable(this.context, 2131231435, 2131100582));
                imageView.setVisibility(View.VISIBLE);
            }
        }
        // The last-six form value goes to the summary widget unchanged.
        if (formSummary != null && ranking.getLastSix() != null) {
            formSummary.setForm(ranking.getLastSix());
        }
        // The badge (the contestant's crest) loads only when a contestant id exists.
        if (ranking.getContestantId() != null) {
            ImageLoader.load(imageView2, this.cardFactory.getImageUrl(ranking.getContestantId(), null), 2131231289, null, null);
        }
        // The short name is shown when a contestant code is present; without a code the label
        // shows "-". Rank uses the same dash fallback, while the other counters leave their label
        // untouched when the value is null.
        if (labelView != null && ranking.getContestantCode() != null) {
            labelView.setText(ranking.getContestantShortName());
        } else if (labelView != null) {
            labelView.setText("-");
        }
        if (labelView2 != null && ranking.getRank() != null) {
            // Concatenating with an empty string turns the value into text, for example rank 3
            // becomes "3".
            labelView2.setText("" + ranking.getRank());
        } else if (labelView2 != null) {
            labelView2.setText("-");
        }
        if (labelView3 != null && ranking.getMatchesPlayed() != null) {
            labelView3.setText("" + ranking.getMatchesPlayed());
        }
        if (labelView5 != null && ranking.getPoints() != null) {
            labelView5.setText("" + ranking.getPoints());
        }
        if (labelView4 != null && ranking.getGoaldifference() != null) {
            // Goal difference is set directly, without the string concatenation used for the
            // counters.
            labelView4.setText(ranking.getGoaldifference());
        }
        if (labelView6 != null && ranking.getMatchesWon() != null) {
            labelView6.setText("" + ranking.getMatchesWon());
        }
        if (labelView7 != null && ranking.getMatchesDrawn() != null) {
            labelView7.setText("" + ranking.getMatchesDrawn());
        }
        if (labelView8 != null && ranking.getMatchesLost() != null) {
            labelView8.setText("" + ranking.getMatchesLost());
        }
        if (labelView9 != null && ranking.getGoalsFor() != null) {
            labelView9.setText("" + ranking.getGoalsFor());
        }
        if (labelView10 != null && ranking.getGoalsAgainst() != null) {
            labelView10.setText("" + ranking.getGoalsAgainst());
        }
    }

    /**
     * Binds the ranking carried by an ErrorType into a row view. A null ErrorType returns early
     * and leaves the row unchanged.
     */
    public final void bindRankingView(ErrorType errorType, View v) {
        if (errorType == null) {
            return;
        }
        ViewUtils.setMargins(v.findViewById(2131362269), 0, 0, -14, 0);
        // Each lookup casts to the type shown, so the layout must hold these ids with matching
        // view types. A missing id yields null.
        ImageView imageView = (ImageView) v.findViewById(2131362685);
        LabelView labelView = (LabelView) v.findViewById(2131362937);
        LabelView labelView2 = (LabelView) v.findViewById(2131362905);
        LabelView labelView3 = (LabelView) v.findViewById(2131362889);
        LabelView labelView4 = (LabelView) v.findViewById(2131362900);
        LabelView labelView5 = (LabelView) v.findViewById(2131362860);
        FormSummary formSummary = (FormSummary) v.findViewById(2131363673);
        LabelView labelView6 = (LabelView) v.findViewById(2131362976);
        LabelView labelView7 = (LabelView) v.findViewById(2131362839);
        LabelView labelView8 = (LabelView) v.findViewById(2131362867);
        LabelView labelView9 = (LabelView) v.findViewById(2131362850);
        LabelView labelView10 = (LabelView) v.findViewById(2131362823);
        ImageView imageView2 = (ImageView) v.findViewById(2131362711);
        // The argument order here decides which looked-up view receives which field, so reordering
        // either the lookups or this list changes what each label shows.
        bindRanking(errorType.ranking, imageView2, labelView, labelView2, labelView3, labelView5, labelView4, labelView6, labelView7, labelView8, labelView9, labelView10, imageView, true, formSummary);
    }
}
