// Stand-in for Kaltura PlayKit (not served here): the player. The stand-in keeps the prepared media and a play/pause state; no stream is fetched or decoded.
package com.kaltura.playkit;

public interface Player {
    PKView getView();
    void prepare(PKMediaConfig mediaConfig);
    void play();
    void pause();
    void replay();
    void seekTo(long position);
    long getCurrentPosition();
    long getDuration();
    boolean isPlaying();
    PlayerState getState();
    PKMediaConfig getMediaConfig();
    void updatePluginConfig(String pluginName, Object pluginConfig);
    void onApplicationPaused();
    void onApplicationResumed();
    void destroy();
}
