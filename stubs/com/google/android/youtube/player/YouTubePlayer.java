// YouTube Android Player API の代替（スタブ）: Sub01Activity が呼ぶメンバーだけを持つプレイヤーの型
package com.google.android.youtube.player;

/**
 * The library's YouTubePlayer also declares play, pause, seekToMillis and more; only these four
 * exist here.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    void setPlaybackEventListener(PlaybackEventListener listener);

    int getDurationMillis();

    int getCurrentTimeMillis();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
