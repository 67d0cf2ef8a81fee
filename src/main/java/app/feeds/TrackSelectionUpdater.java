/*
 * Applies a new set of tracks to the PlaybackHost. It reduces the host's ABR limits to a single
 * constraint dimension, narrows the video helper's track list to that range, and pushes a
 * track-selection override. The helper's filteredTracks keeps the unfiltered list, and on the
 * limited path videoTracks is rebuilt from it before filtering. Limits that are invalid or out of
 * reach are reported as recoverable errors, and filtering then falls back to none. It then stores
 * tracksInfo, runs the one-time language step, sets TRACKS_AVAILABLE and notifies the tracks
 * listener.
 */
package app.feeds;

import android.util.Pair;

import app.callbacks.AbrDimension;
import app.callbacks.PlayerError;
import app.callbacks.PlayerEvents;
import app.fensatro.MultiFunctionAdapter;
import app.ranking.sort.SelectionPolicy;
import app.rx2.TrackGroups;
import league.table.DismissClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionUpdater {
    public final PlaybackHost player;

    public TrackSelectionUpdater(PlaybackHost player) {
        this.player = player;
    }

    /**
     * tracksInfo is only stored and checked for entries; the selection work reads the helper's own
     * track lists.
     */
    public final void applyTracks(TracksInfo tracksInfo) {
        PlaybackHost player = this.player;
        Objects.requireNonNull(player);
        HashMap<AbrDimension, Pair<Long, Long>> limitsByDimension = new HashMap<>();
        // Each bound uses Long.MIN_VALUE or Long.MAX_VALUE as its unset value, and the chain below
        // keeps exactly one dimension.
        AbrLimits abrLimits = player.abrLimitsProvider.get();
        Long minHeight = abrLimits.minHeight;
        Long maxHeight = abrLimits.maxHeight;
        Long minWidth = abrLimits.minWidth;
        Long maxWidth = abrLimits.maxWidth;
        Long minBitrate = abrLimits.minBitrate;
        Long maxBitrate = abrLimits.maxBitrate;
        // PIXEL is chosen only when all four height and width bounds are set, and it compares
        // areas: for example, 640x360 to 1920x1080 gives 230400 to 2073600. Otherwise a height
        // bound set on either side picks HEIGHT, then width, then bitrate, and NONE is used when
        // all six bounds are unset.
        if (maxHeight != Long.MAX_VALUE && minHeight != Long.MIN_VALUE && maxWidth != Long.MAX_VALUE && minWidth != Long.MIN_VALUE) {
            limitsByDimension.put(AbrDimension.PIXEL, new Pair<>(minHeight * minWidth, maxHeight * maxWidth));
        } else if (maxHeight == Long.MAX_VALUE && minHeight == Long.MIN_VALUE) {
            if (maxWidth == Long.MAX_VALUE && minWidth == Long.MIN_VALUE) {
                if (maxBitrate == Long.MAX_VALUE && minBitrate == Long.MIN_VALUE) {
                    limitsByDimension.put(AbrDimension.NONE, new Pair<>(Long.MIN_VALUE, Long.MAX_VALUE));
                } else {
                    limitsByDimension.put(AbrDimension.BITRATE, new Pair<>(minBitrate, maxBitrate));
                }
            } else {
                limitsByDimension.put(AbrDimension.WIDTH, new Pair<>(minWidth, maxWidth));
            }
        } else {
            limitsByDimension.put(AbrDimension.HEIGHT, new Pair<>(minHeight, maxHeight));
        }
        Set<AbrDimension> dimensions = limitsByDimension.keySet();
        AbrDimension appliedDimension = AbrDimension.NONE;
        AbrDimension requestedDimension;
        // Every branch above puts exactly one entry, so this takes that key. NONE leads to the
        // codec branch at the end instead of range filtering.
        if (dimensions != null && dimensions.size() == 1) {
            requestedDimension = (AbrDimension) dimensions.toArray()[0];
        } else {
            requestedDimension = appliedDimension;
        }
        if (requestedDimension != appliedDimension) {
            long abrMinValue = limitsByDimension.get(requestedDimension).first;
            long abrMaxValue = limitsByDimension.get(requestedDimension).second;
            if (player.videoHelper == null) {
                PlaybackHost.log.warn("Attempt to invoke 'overrideMediaDefaultABR()' on null instance of the tracksSelectionHelper");
            } else {
                // A range whose min is above its max, or whose max is zero or below, is replaced
                // by NONE with the full range, so every track then passes the filter. The error is
                // stored only when a dismiss listener exists.
                if (abrMinValue > abrMaxValue || abrMaxValue <= 0L) {
                    if (player.dismissListener != null) {
                        player.error = new PlayerError(ErrorCode.UNEXPECTED, PlayerError.Severity.Recoverable,
                                "Either given min ABR value is greater than max ABR or max ABR is <= 0",
                                new IllegalArgumentException("Either given min ABR value is greater than max ABR or max ABR is <= 0"));
                        player.dismissListener.notifyState(PlayerEvents.Type.ERROR);
                    }
                    requestedDimension = appliedDimension;
                    abrMaxValue = Long.MAX_VALUE;
                    abrMinValue = Long.MIN_VALUE;
                }
                TrackSelectionHelper helper = player.videoHelper;
                Objects.requireNonNull(helper);
                ArrayList trackIds = new ArrayList<>();
                List<VideoTrack> videoTracks = helper.videoTracks;
                // On first use, filteredTracks is copied from videoTracks. On later calls
                // videoTracks is restored from it, so tracks removed by an earlier, narrower limit
                // come back.
                if (videoTracks != null && !videoTracks.isEmpty()) {
                    if (helper.filteredTracks == null) {
                        helper.filteredTracks = new ArrayList<>(helper.videoTracks);
                    } else if (helper.filteredTracks.isEmpty()) {
                        helper.filteredTracks.addAll(helper.videoTracks);
                    } else {
                        helper.videoTracks.clear();
                        helper.videoTracks.addAll(helper.filteredTracks);
                    }
                    Collections.sort(helper.videoTracks);
                    boolean removeOutOfRange;
                    // With two or more tracks, the list is re-sorted by the chosen dimension and
                    // the available bounds are read from index 1 and from getFromEnd(1). BITRATE
                    // and NONE keep the natural order from the sort above.
                    if (helper.videoTracks.size() >= 2) {
                        long lowest;
                        long highest;
                        switch (requestedDimension) {
                            case HEIGHT:
                                Collections.sort(helper.videoTracks, new VideoTrack.HeightComparator());
                                lowest = helper.videoTracks.get(1).height;
                                highest = ((VideoTrack) MultiFunctionAdapter.getFromEnd(1, helper.videoTracks)).height;
                                break;
                            case WIDTH:
                                Collections.sort(helper.videoTracks, new VideoTrack.WidthComparator());
                                lowest = helper.videoTracks.get(1).width;
                                highest = ((VideoTrack) MultiFunctionAdapter.getFromEnd(1, helper.videoTracks)).width;
                                break;
                            case PIXEL:
                                Collections.sort(helper.videoTracks, new VideoTrack.PixelComparator());
                                lowest = helper.videoTracks.get(1).width * helper.videoTracks.get(1).height;
                                highest = ((VideoTrack) MultiFunctionAdapter.getFromEnd(1, helper.videoTracks)).width
                                        * ((VideoTrack) MultiFunctionAdapter.getFromEnd(1, helper.videoTracks)).height;
                                break;
                            default:
                                lowest = helper.videoTracks.get(1).bitrate;
                                highest = ((VideoTrack) MultiFunctionAdapter.getFromEnd(1, helper.videoTracks)).bitrate;
                                break;
                        }
                        // A request wholly outside the available bounds raises a recoverable error
                        // on the helper's owner, turns removal off and widens to the full range,
                        // leaving appliedDimension at NONE. For example, heights 1440 to 2160
                        // against an upper bound of 1080.
                        if (abrMinValue > highest || abrMaxValue < lowest) {
                            PlayerError playerError = new PlayerError(ErrorCode.UNEXPECTED, PlayerError.Severity.Recoverable,
                                    "given minVideo ABR or maxVideo ABR is invalid",
                                    new IllegalArgumentException("given minVideo ABR or maxVideo ABR is invalid"));
                            PlaybackHost owner = helper.ownerRef.owner;
                            owner.error = playerError;
                            DismissClickListener dismissListener = owner.dismissListener;
                            if (dismissListener != null) {
                                dismissListener.notifyState(PlayerEvents.Type.ERROR);
                            }
                            removeOutOfRange = false;
                            abrMaxValue = Long.MAX_VALUE;
                            abrMinValue = Long.MIN_VALUE;
                        } else {
                            appliedDimension = requestedDimension;
                            removeOutOfRange = true;
                        }
                    } else {
                        // A single track skips the availability check and is filtered directly.
                        appliedDimension = requestedDimension;
                        removeOutOfRange = true;
                    }
                    Iterator<VideoTrack> iterator = helper.videoTracks.iterator();
                    int filteredCount = helper.filteredTracks.size();
                    int index = 0;
                    while (iterator.hasNext()) {
                        VideoTrack track = iterator.next();
                        // nextIndex is the following position in filteredTracks, or -1 at its last
                        // position. There nextValue becomes -1, so the gap test below cannot pass.
                        int nextIndex = index == filteredCount - 1 ? -1 : index + 1;
                        long value;
                        long nextValue;
                        switch (appliedDimension) {
                            case HEIGHT:
                                value = track.height;
                                nextValue = nextIndex != -1 ? ((VideoTrack) helper.filteredTracks.get(nextIndex)).height : -1L;
                                break;
                            case WIDTH:
                                value = track.width;
                                nextValue = nextIndex != -1 ? ((VideoTrack) helper.filteredTracks.get(nextIndex)).width : -1L;
                                break;
                            case PIXEL:
                                value = track.width * track.height;
                                nextValue = nextIndex != -1
                                        ? ((VideoTrack) helper.filteredTracks.get(nextIndex)).width * ((VideoTrack) helper.filteredTracks.get(nextIndex)).height
                                        : -1L;
                                break;
                            default:
                                value = track.bitrate;
                                nextValue = nextIndex != -1 ? ((VideoTrack) helper.filteredTracks.get(nextIndex)).bitrate : -1L;
                                break;
                        }
                        // A track is kept when its value is in range, or when the range lies
                        // strictly between its value and the next value. For example, heights 500
                        // to 600 with value 480 and next 720 keep 480, so a range between two
                        // tracks still keeps one.
                        if (value >= abrMinValue && value <= abrMaxValue || nextValue != -1L && abrMinValue > value && abrMaxValue < nextValue) {
                            trackIds.add(track.id);
                        } else if (!track.selected && removeOutOfRange) {
                            iterator.remove();
                        } else {
                            trackIds.add(track.id);
                        }
                        index++;
                    }
                }
                SelectionPolicy policy = helper.policy;
                // policy.enabled is copied into helper.active. An override is pushed only when
                // that value is non-null and some id survived. The first id locates the renderer
                // and group, and it becomes the selection unless the renderer's default is
                // something other than "none".
                if ((helper.active = policy.enabled) != null && !trackIds.isEmpty()) {
                    int[] indices = helper.findIndices((String) trackIds.get(0));
                    int rendererIndex = indices[0];
                    int groupIndex = indices[1];
                    helper.selections[rendererIndex] = "none".equals(helper.defaults[rendererIndex]) ? (String) trackIds.get(0) : helper.defaults[rendererIndex];
                    SelectionPolicy.Builder builder = policy.builderSupplier.get();
                    Objects.requireNonNull(builder);
                    SelectionPolicy.Overrides overrides = new SelectionPolicy.Overrides(builder);
                    helper.applyOverride(rendererIndex, groupIndex, helper.toTrackIds(helper.toIndexList(trackIds)), overrides);
                }
            }
        } else {
            TrackSelectionHelper helper = player.videoHelper;
            if (helper == null) {
                PlaybackHost.log.warn("Attempt to invoke 'overrideMediaVideoCodec()' on null instance of the TracksSelectionHelper");
            } else if (helper.overrideCandidates.size() != 1) {
                ArrayList trackIds = new ArrayList<>();
                List<VideoTrack> videoTracks = helper.videoTracks;
                if (videoTracks != null) {
                    Collections.sort(videoTracks);
                    for (VideoTrack track : helper.videoTracks) {
                        trackIds.add(track.id);
                    }
                }
                SelectionPolicy policy = helper.policy;
                if ((helper.active = policy.enabled) != null && !trackIds.isEmpty()) {
                    int[] indices = helper.findIndices((String) trackIds.get(0));
                    int rendererIndex = indices[0];
                    int groupIndex = indices[1];
                    helper.selections[rendererIndex] = (String) trackIds.get(0);
                    SelectionPolicy.Builder builder = policy.builderSupplier.get();
                    Objects.requireNonNull(builder);
                    SelectionPolicy.Overrides overrides = new SelectionPolicy.Overrides(builder);
                    helper.applyOverride(rendererIndex, groupIndex, helper.toTrackIds(helper.toIndexList(trackIds)), overrides);
                }
            }
        }
        // The tracks are stored and preparing is cleared on both branches, whatever the ABR
        // outcome.
        player.tracks = tracksInfo;
        player.preparing = false;
        // languageSelected is set even when language support is absent, so this step runs on the
        // first call only. It throws NullPointerException if the helper is null.
        if (!player.languageSelected) {
            if (player.hasLanguageSupport("selectPreferredTracksLanguage()")) {
                // for both track types only the presence of the helper is required
                int[] trackTypes = {1, 2};
                for (int i = 0; i < 2; i++) {
                    int trackType = trackTypes[i];
                    Objects.requireNonNull(player.videoHelper);
                }
            }
            player.languageSelected = true;
        }
        // The status is set before either tracks-listener callback runs.
        player.setStatus(PlayerEvents.Type.TRACKS_AVAILABLE);
        if (player.tracksListener != null) {
            if (player.hasLanguageSupport("initTracksInfoListener()")) {
                TrackSelectionHelper helper = player.videoHelper;
                TrackGroups trackGroups = helper.trackGroups;
                // set when track groups exist but none of them is a video group (type 2)
                boolean noVideoGroup = false;
                // A missing or empty group list does not count as lacking video.
                if (trackGroups != null && !trackGroups.entries.isEmpty()) {
                    noVideoGroup = true;
                    for (Object entry : helper.trackGroups.entries) {
                        if (((TrackGroups.Entry) entry).type == 2) {
                            noVideoGroup = false;
                            break;
                        }
                    }
                }
                if (noVideoGroup) {
                    player.tracksListener.onNoVideoTracks();
                }
            }
            // onTracksReady depends only on tracksInfo having entries, not on the language-support
            // check above.
            if (!tracksInfo.trackList.isEmpty()) {
                player.tracksListener.onTracksReady();
            }
        }
    }
}
