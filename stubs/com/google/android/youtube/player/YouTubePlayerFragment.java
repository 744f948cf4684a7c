// YouTube Android Player API の代替（スタブ）: 動画の代わりに単色の領域を表示し、何も再生しないプレイヤーを渡す
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //動画の表示領域
        View view = new View(getActivity());
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once and ignores the key; the library first connects to the YouTube
        // service and can report onInitializationFailure.
        listener.onInitializationSuccess(this, new StandInPlayer(), false);
    }

    //動画IDとリスナーを保持するだけのプレイヤー
    private static class StandInPlayer implements YouTubePlayer {
        private String videoId = null;
        private PlaybackEventListener listener = null;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public int getCurrentTimeMillis() {
            return 0;
        }
    }
}
