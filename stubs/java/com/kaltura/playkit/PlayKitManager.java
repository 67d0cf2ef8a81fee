// Stand-in for Kaltura PlayKit (not served here): registers plugin names and makes players (see Player).
package com.kaltura.playkit;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PlayKitManager {
    private static final Set<String> registeredPlugins = new LinkedHashSet<>();

    private PlayKitManager() {}

    public static synchronized void registerPlugins(Context context, String... pluginNames) {
        // Stores names only; PlayKit registers plugin factories here, and loadPlayer never checks
        // this set.
        for (String name : pluginNames) registeredPlugins.add(name);
    }
    public static synchronized boolean isRegistered(String pluginName) { return registeredPlugins.contains(pluginName); }

    public static Player loadPlayer(Context context, PKPluginConfigs pluginConfigs) {
        return new LocalPlayer(context, pluginConfigs);
    }

    /** Keeps state only: position stays where it was sought to, duration is 0 (nothing is loaded). */
    static final class LocalPlayer implements Player {
        private final PKView view;
        private final PKPluginConfigs pluginConfigs;
        private PKMediaConfig mediaConfig;
        private PlayerState state = PlayerState.IDLE;
        private boolean playing;
        private long position;

        LocalPlayer(Context context, PKPluginConfigs pluginConfigs) {
            this.view = new PKView(context);
            this.pluginConfigs = pluginConfigs != null ? pluginConfigs : new PKPluginConfigs();
        }
        @Override public PKView getView() { return view; }
        @Override public void prepare(PKMediaConfig mediaConfig) {
            this.mediaConfig = mediaConfig;
            Long start = mediaConfig != null ? mediaConfig.getStartPosition() : null;
            position = start != null && start > 0 ? start * 1000 : 0;
            state = PlayerState.READY;
        }
        @Override public void play() { if (mediaConfig != null) playing = true; }
        @Override public void pause() { playing = false; }
        @Override public void replay() { position = 0; play(); }
        /**
         * Clamped to getDuration(): while that is 0, seekTo(5000) gives min(5000, 0) = 0. PlayKit
         * seeks within the loaded stream instead.
         */
        @Override public void seekTo(long position) { this.position = Math.max(0, Math.min(position, getDuration())); }
        @Override public long getCurrentPosition() { return position; }
        @Override public long getDuration() {
            return mediaConfig != null && mediaConfig.getMediaEntry() != null ? mediaConfig.getMediaEntry().getDuration() : 0;
        }
        @Override public boolean isPlaying() { return playing; }
        @Override public PlayerState getState() { return state; }
        @Override public PKMediaConfig getMediaConfig() { return mediaConfig; }
        @Override public void updatePluginConfig(String pluginName, Object pluginConfig) { pluginConfigs.setPluginConfig(pluginName, pluginConfig); }
        @Override public void onApplicationPaused() { playing = false; }
        @Override public void onApplicationResumed() {}
        @Override public void destroy() { playing = false; mediaConfig = null; state = PlayerState.IDLE; }
    }
}
