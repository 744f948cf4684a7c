/*
 * Robolectric tests for the Sub01Activity player screen, run with Japanese resources and reached
 * the way a user gets there. play or playFavorites clicks in a started MainActivity and catches
 * the intent it tries to launch, and open builds Sub01Activity from that intent and hands it a
 * TestPlayer in place of the YouTube service. TestPlayer records every video ID loaded and keeps
 * the playback listener, so a test can fake the end of a video. The tests then check the loaded
 * IDs, the list and comment on screen, the history from common().GetBackupInfo(), the stored
 * "volumestate" and "repeatstate" values, the music volume and the button icons.
 */
package example.com.tietube;

import static example.com.tietube.MainActivityTest.common;
import static example.com.tietube.MainActivityTest.idle;
import static example.com.tietube.MainActivityTest.list;
import static example.com.tietube.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ja qualifier selects Japanese resources, which the Japanese titles, comment and message
 * asserted below need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja")
public class Sub01ActivityTest {

    //プレイヤーサービスの代わりに渡すプレイヤー
    static class TestPlayer implements YouTubePlayer {
        /**
         * Every ID passed to loadVideo, in call order, so a test can compare the whole play
         * sequence.
         */
        List<String> videos = new ArrayList<>();
        /**
         * Set by the activity through setPlaybackEventListener and null until then, so end() and
         * direct onStopped calls only work after open has run.
         */
        PlaybackEventListener listener;
        /**
         * duration and current are what the activity reads back through getDurationMillis and
         * getCurrentTimeMillis, so tests set them before firing onStopped.
         */
        int duration;
        int current;

        public void loadVideo(String videoId) { videos.add(videoId); }

        public void setPlaybackEventListener(PlaybackEventListener listener) { this.listener = listener; }

        public int getDurationMillis() { return duration; }

        public int getCurrentTimeMillis() { return current; }

        //動画の最後で止まる
        void end() {
            // Equal duration and position make the stop count as the video's end; a stop at 500 of
            // 1000 ms loads nothing, while end() loads the next video.
            duration = 1000;
            current = 1000;
            listener.onStopped();
        }
    }

    /**
     * JUnit creates a new test instance for each test method, so videos starts empty in every
     * test.
     */
    private final TestPlayer player = new TestPlayer();

    //メイン画面から送られたインテントで再生画面を開く
    private Sub01Activity open(Intent intent) {
        // After setup() runs the activity's lifecycle, onInitializationSuccess is called by hand
        // with TestPlayer, so the asserts on player.videos and player.listener see what the
        // activity does with this player.
        Sub01Activity activity = Robolectric.buildActivity(Sub01Activity.class, intent).setup().get();
        activity.onInitializationSuccess(null, player, false);
        idle();
        return activity;
    }

    private Sub01Activity play(int row) {
        MainActivity main = start();
        list(main).performItemClick(null, row, 0);
        // Robolectric does not launch the activity that MainActivity starts, so its intent is
        // taken from the shadow and opened here.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private Sub01Activity playFavorites() {
        MainActivity main = start();
        main.findViewById(R.id.button_favorite).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static int volume() {
        // The music stream's current level: the tests expect 0 while muted and above 0 otherwise.
        AudioManager audio = (AudioManager) common().getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static int drawable(View view) {
        // The resource ID the background was inflated from, so icons can be compared with
        // R.drawable constants.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void playLoadsTheSelectionAndShowsItsComment() {
        Sub01Activity activity = play(9);
        assertEquals(Arrays.asList("sampleCm002"), player.videos);
        ListView list = activity.findViewById(R.id.listview_sub1);
        assertEquals(13, list.getAdapter().getCount());
        assertEquals(9, list.getFirstVisiblePosition());
        assertEquals("自動車のCMソング", ((TextView) activity.findViewById(R.id.textview_comment)).getText().toString());
        assertEquals(Arrays.asList("2^7"), common().GetBackupInfo());
    }

    @Test
    public void pickingAnotherSongPlaysItAndMovesItToTheFrontOfTheHistory() {
        // Seeds 60 entries, "9^0" to "9^59", ahead of the plays; GetBackupInfo gives them back
        // without the newline and comma.
        for (int i = 0; i < 60; i++)
            common().AddBackupInfo(String.format("\n9^%s,", i));
        Sub01Activity activity = play(2);
        ListView list = activity.findViewById(R.id.listview_sub1);
        list.performItemClick(null, 6, 0);
        list.performItemClick(null, 2, 0);
        // Row 2 loads sampleDr002, row 6 sampleMv002, and picking row 2 again loads sampleDr002 a
        // second time.
        assertEquals(Arrays.asList("sampleDr002", "sampleMv002", "sampleDr002"), player.videos);
        assertEquals("夜明けのメロディ", common().LoadSelectDataInfo().get(0).getMusic());
        List<String> history = common().GetBackupInfo();
        // Picking a song already in the history moves it to the front: 60 seeded entries plus 2
        // distinct songs make 62, cut to 50, and "9^0" in third place shows the cut drops entries
        // from the end.
        assertEquals(Arrays.asList("0^2", "1^5", "9^0"), history.subList(0, 3));
        assertEquals(50, history.size());
    }

    @Test
    public void volumeButtonTogglesAndBackRestoresTheMaximum() {
        Sub01Activity activity = play(1);
        View button = activity.findViewById(R.id.button_volume);
        // Playback starts muted, with volume 0 and the off icon, when nothing was stored
        // beforehand.
        assertEquals(0, volume());
        assertEquals(R.drawable.ic_button_volumeoff, drawable(button));

        button.performClick();
        assertEquals("true", common().LoadStoreData("volumestate"));
        assertEquals(R.drawable.ic_button_volumeon, drawable(button));
        assertTrue(volume() > 0);

        button.performClick();
        assertEquals("false", common().LoadStoreData("volumestate"));
        assertEquals(0, volume());

        // Back gives a nonzero volume even though the second click left it at 0, and finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(volume() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repeatButtonTogglesIconAndLabelColour() {
        Sub01Activity activity = play(1);
        View button = activity.findViewById(R.id.button_repeat);
        TextView label = activity.findViewById(R.id.textview_repeat);
        button.performClick();
        assertEquals("true", common().LoadStoreData("repeatstate"));
        assertEquals(R.drawable.ic_button_loopon, drawable(button));
        assertEquals(Color.RED, label.getCurrentTextColor());

        button.performClick();
        assertEquals("false", common().LoadStoreData("repeatstate"));
        assertEquals(R.drawable.ic_button_loopoff, drawable(button));
        assertEquals(Color.WHITE, label.getCurrentTextColor());
    }

    @Test
    public void endOfVideoAdvancesOverCaptionsAndWraps() {
        play(3);
        player.duration = 1000;
        player.current = 500;
        // Position 500 of 1000 ms is not the end, so no further video is loaded.
        player.listener.onStopped();
        assertEquals(1, player.videos.size());

        player.end();
        player.end();
        assertEquals(Arrays.asList("sampleDr003", "sampleMv001", "sampleMv002"), player.videos);
        // After two ends the history is newest first: "1^5" for sampleMv002, "1^4" for
        // sampleMv001, "0^3" for the first song.
        assertEquals(Arrays.asList("1^5", "1^4", "0^3"), common().GetBackupInfo());
    }

    @Test
    public void endOfLastVideoWrapsToTheFirstSong() {
        play(12);
        player.end();
        // Row 12 is the last of the 13 rows, and its end loads sampleDr001, so playback wraps to
        // the start.
        assertEquals(Arrays.asList("sampleOt002", "sampleDr001"), player.videos);
    }

    @Test
    public void repeatPlaysTheSameSongAgain() {
        // Stored before play, so repeat is already on when the activity starts, and the same video
        // is loaded again at the end.
        common().SaveStoreData("repeatstate", "true");
        play(3);
        player.end();
        assertEquals(Arrays.asList("sampleDr003", "sampleDr003"), player.videos);
    }

    @Test
    public void favoritesShowOnlyFavoriteRows() {
        // Two favourites are stored in one string, one per line; the list then shows exactly those
        // 2 rows and plays the first.
        common().AddFavoriteList("\n0,9,3\n0,4,1");
        Sub01Activity activity = playFavorites();
        assertEquals(Arrays.asList("sampleMv001"), player.videos);
        ListView list = activity.findViewById(R.id.listview_sub1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("ゆめのつづき", ((DataInfo) list.getAdapter().getItem(1)).getMusic());
        assertEquals(View.GONE, activity.findViewById(R.id.LinearLayoutSub2).getVisibility());
    }

    @Test
    public void favoritesOutsideTheConditionsShowTheMessage() {
        common().AddFavoriteList("\n0,4,1");
        // With "year" set to 2005 the single favourite is expected to drop out, so the list layout
        // is hidden and the message is shown.
        common().SaveStoreData("year", "2005");
        Sub01Activity activity = playFavorites();
        assertEquals(View.GONE, activity.findViewById(R.id.LinearLayoutSub1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayoutSub2).getVisibility());
        assertEquals("お気に入りが登録されていません", ((TextView) activity.findViewById(R.id.textview_message)).getText().toString());
    }

    @Test
    public void homeKeyClosesThePlayer() {
        Sub01Activity activity = play(1);
        assertFalse(activity.isFinishing());
        // This is the broadcast the system sends when the home key is pressed; the check follows
        // idle() so the activity's receiver has run.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        idle();
        assertTrue(activity.isFinishing());
    }
}
