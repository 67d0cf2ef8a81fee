package app.preview;

import media.other.scafc.R;

public final class ViewAttributes {

    // styleable attribute resource ids
    public static final int[] attributeIds = {
            R.attr.controlsEnabled, R.attr.description, R.attr.showAnnotationsButton, R.attr.showAudioLanguageButton,
            R.attr.showEpgButton, R.attr.showFavoriteButton, R.attr.showInfoButton, R.attr.showMoreVideosButton,
            R.attr.showReplayButton, R.attr.showStatsButton, R.attr.showSubtitleButton, R.attr.showWatchlistButton, R.attr.title
    };

}
