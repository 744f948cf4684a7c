/*
 * Drives MainActivity under Robolectric with the Japanese locale, so GetMessage returns the
 * Japanese arrays, and checks what the list shows after each filter, favorite and dialog action.
 * Static helpers start the activity, flush the main looper, read row texts, open menu entries,
 * pick dialog items and reach Common. The asserted data holds nine songs in four kinds, which
 * gives 13 rows unfiltered. A local HTTP server feeds ThumbnailLoader to cover both a fetched
 * image and a failed fetch.
 */
package example.com.tietube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja")
public class MainActivityTest {

    static void idle() {
        // Runs posted main-thread work, such as fragment transactions and dialog shows, which
        // Robolectric holds until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        // setup() runs create, start and resume, so onCreate has built the list before the test
        // reads it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.listview_main);
    }

    //画面に表示される行の文字
    static List<String> rows(ListView list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh row view is built per position, with no recycled view. Headings (index -1)
            // have one text view and songs have four, and each text is followed by "|".
            View row = list.getAdapter().getView(i, null, list);
            int[] ids = ((DataInfo) list.getAdapter().getItem(i)).getIndex() == -1
                    ? new int[]{R.id.textview_itemC1}
                    : new int[]{R.id.textview_itemA2, R.id.textview_itemA21_2, R.id.textview_itemA21_1, R.id.textview_itemA22_1};
            StringBuilder text = new StringBuilder();
            for (int id : ids)
                text.append(((TextView) row.findViewById(id)).getText()).append("|");
            result.add(text.toString());
        }
        return result;
    }

    //メニューの項目を選ぶ
    static void menu(MainActivity activity, int which) {
        activity.findViewById(R.id.button_menu).performClick();
        idle();
        // Taps the menu entry by position, the same which value that clickMenuItem receives.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
    }

    static Dialog dialog(MainActivity activity, String tag) {
        // The dialog is found by the same tag that MainActivity passed to show.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    //ダイアログの一覧で項目を選びOKを押す
    static void pick(MainActivity activity, String tag, String item) {
        ListView select = dialog(activity, tag).findViewById(R.id.listview_selectlist);
        for (int i = 0; i < select.getAdapter().getCount(); i++) {
            // Dialog rows are matched by their toString form "{title=...}", so item is the visible
            // caption. The matching row is checked, then OK confirms it.
            if (select.getAdapter().getItem(i).toString().equals("{title=" + item + "}"))
                select.setItemChecked(i, true);
        }
        dialog(activity, tag).findViewById(R.id.button_ok).performClick();
        idle();
    }

    static List<String> items(MainActivity activity, String tag) {
        ListView select = dialog(activity, tag).findViewById(R.id.listview_selectlist);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < select.getAdapter().getCount(); i++)
            result.add(select.getAdapter().getItem(i).toString());
        return result;
    }

    static Common common() {
        return (Common) org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void startShowsSongsUnderKindCaptions() {
        List<String> rows = rows(list(start()));
        for (String row : rows)
            System.out.println(row);
        // Headings appear in kind order, and songs appear in CSV order within each kind.
        assertEquals(Arrays.asList(
                "ドラマ|",
                "青い坂道|1995年|ミナトバンド| 主題歌『坂の上の家族』|",
                "夜明けのメロディ|1999年|さくら由美| 主題歌『夜明け刑事』|",
                "ひだまり|2003年|ミナトバンド| 挿入歌『春風ホスピタル』|",
                "映画|",
                "星の航路|1997年|北村ケン| 主題歌『銀河の果てへ』|",
                "約束の川|2001年|Blue Lagoon| 主題歌『川辺の約束』|",
                "ＣＭ|",
                "Sparkle Days|1998年|Lemon Drops| CMソング『スパークル飲料』|",
                "走れ明日へ|2004年|さくら由美| CMソング『はやて自動車』|",
                "その他|",
                "虹の音頭|1996年|町内合唱団| 盆踊り|",
                "ゆめのつづき|2005年|北村ケン| テーマ曲『ゆめ放送』|"), rows);
    }

    @Test
    public void favoriteToggleStoresAndRemovesTheSong() {
        MainActivity activity = start();
        View favorite = activity.findViewById(R.id.button_favorite);
        // The button starts disabled because no favorites file exists yet.
        assertFalse(favorite.isEnabled());

        ListView list = list(activity);
        // Row 5 is the first song after the second heading; toggling it stores "0,4,1", meaning
        // index 4 of kind 1.
        ToggleButton toggle = list.getAdapter().getView(5, null, list).findViewById(5);
        toggle.performClick();
        assertEquals(Arrays.asList("0,4,1"), common().ReadFavoriteList());
        assertTrue(favorite.isEnabled());
        assertTrue(((DataInfo) list.getAdapter().getItem(5)).getFavorite());

        // A second click removes the entry, which empties the favorites and disables the button
        // again.
        toggle.performClick();
        assertEquals(0, common().ReadFavoriteList().size());
        assertFalse(favorite.isEnabled());
    }

    @Test
    public void menuListsTheFiveEntriesWithIcons() {
        MainActivity activity = start();
        activity.findViewById(R.id.button_menu).performClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            TextView row = (TextView) menu.getListView().getAdapter().getView(i, null, menu.getListView());
            // Each menu row shows its icon as the left compound drawable.
            assertNotNull(row.getCompoundDrawables()[0]);
            texts.add(row.getText().toString());
        }
        assertEquals(Arrays.asList("年", "ｱｰﾃｨｽﾄ", "ｷｰﾜｰﾄﾞ", "年齢", "アプリの紹介"), texts);
    }

    @Test
    public void yearFilterShowsOnlyThatYearAndNotSelectShowsAll() {
        MainActivity activity = start();
        menu(activity, 0);
        List<String> items = items(activity, CustomDialogFragment.dialogKind_Year);
        // Position 0 is the not-select caption, followed by the YearValue years, including 1989,
        // which has no song.
        assertEquals("{title=未設定}", items.get(0));
        assertEquals("{title=1989}", items.get(1));
        pick(activity, CustomDialogFragment.dialogKind_Year, "1999");
        // Only the drama heading remains, because no other kind has a 1999 song.
        assertEquals(Arrays.asList("ドラマ|", "夜明けのメロディ|1999年|さくら由美| 主題歌『夜明け刑事』|"), rows(list(activity)));

        //保存した年が選択されている（行はCustomDialogItemViewで選択を示す）
        menu(activity, 0);
        ListView select = dialog(activity, CustomDialogFragment.dialogKind_Year).findViewById(R.id.listview_selectlist);
        assertEquals(items.indexOf("{title=1999}"), select.getCheckedItemPosition());
        // A ListView has no child views until it is measured and laid out, so this is needed
        // before getChildAt.
        select.measure(0, 0);
        select.layout(0, 0, 300, 600);
        View row = select.getChildAt(select.getCheckedItemPosition() - select.getFirstVisiblePosition());
        assertTrue(row instanceof CustomDialogItemView && ((Checkable) row).isChecked());

        pick(activity, CustomDialogFragment.dialogKind_Year, "未設定");
        // 13 rows: four headings plus nine songs.
        assertEquals(13, list(activity).getAdapter().getCount());
    }

    @Test
    public void artistFilterShowsOnlyThatArtist() {
        MainActivity activity = start();
        menu(activity, 1);
        // Artists follow TreeSet string order after the not-select entry.
        assertEquals(Arrays.asList("{title=未設定}", "{title=Blue Lagoon}", "{title=Lemon Drops}", "{title=さくら由美}",
                "{title=ミナトバンド}", "{title=北村ケン}", "{title=町内合唱団}"), items(activity, CustomDialogFragment.dialogKind_Airtist));
        pick(activity, CustomDialogFragment.dialogKind_Airtist, "さくら由美");
        // The artist is saved by name, not by index.
        assertEquals("さくら由美", common().LoadStoreData("airtist"));
        assertEquals(Arrays.asList("ドラマ|", "夜明けのメロディ|1999年|さくら由美| 主題歌『夜明け刑事』|",
                "ＣＭ|", "走れ明日へ|2004年|さくら由美| CMソング『はやて自動車』|"), rows(list(activity)));

        menu(activity, 1);
        pick(activity, CustomDialogFragment.dialogKind_Airtist, "未設定");
        assertEquals(13, list(activity).getAdapter().getCount());
    }

    @Test
    public void keywordFilterMatchesTitleArtistOrTieupAndNoChangesNothing() {
        MainActivity activity = start();
        String tag = CustomDialogFragment.dialogKind_Keyword;
        menu(activity, 2);
        ((EditText) dialog(activity, tag).findViewById(R.id.edittext_keyword)).setText("自動車");
        dialog(activity, tag).findViewById(R.id.button_yes).performClick();
        idle();
        // The keyword matches only one song's tie-up text, so just that song and its heading
        // remain.
        assertEquals(Arrays.asList("ＣＭ|", "走れ明日へ|2004年|さくら由美| CMソング『はやて自動車』|"), rows(list(activity)));

        menu(activity, 2);
        ((EditText) dialog(activity, tag).findViewById(R.id.edittext_keyword)).setText("北村");
        // Pressing no keeps the earlier keyword in force, so the count stays at 2 even though new
        // text was typed.
        dialog(activity, tag).findViewById(R.id.button_no).performClick();
        idle();
        assertEquals(2, list(activity).getAdapter().getCount());

        menu(activity, 2);
        // Confirming without typing restores all 13 rows.
        dialog(activity, tag).findViewById(R.id.button_yes).performClick();
        idle();
        assertEquals(13, list(activity).getAdapter().getCount());
    }

    @Test
    public void ageShowsTheSongsOfTheChosenAge() {
        // A stored birth year becomes the picker's initial value.
        common().SaveStoreData("age", "1980");
        MainActivity activity = start();
        menu(activity, 3);
        NumberPicker picker = dialog(activity, CustomDialogFragment.dialogKind_Birth).findViewById(R.id.numberpicker1);
        assertEquals(1980, picker.getValue());
        assertEquals(1900, picker.getMinValue());
        assertEquals(2100, picker.getMaxValue());
        picker.setValue(1997);
        dialog(activity, CustomDialogFragment.dialogKind_Birth).findViewById(R.id.button_ok).performClick();
        idle();
        assertEquals("1997", common().LoadStoreData("age"));

        // With birth 1997, the song years from 1997 on are 1997, 1998, 1999, 2001, 2003, 2004 and
        // 2005, which give ages 0, 1, 2, 4, 6, 7 and 8.
        assertEquals(Arrays.asList("{title=0才の頃の曲}", "{title=1才の頃の曲}", "{title=2才の頃の曲}", "{title=4才の頃の曲}",
                "{title=6才の頃の曲}", "{title=7才の頃の曲}", "{title=8才の頃の曲}"), items(activity, CustomDialogFragment.dialogKind_Age));
        pick(activity, CustomDialogFragment.dialogKind_Age, "4才の頃の曲");
        // Age 4 resolves through GetAgeValue to 2001, which is saved as the year filter.
        assertEquals(Arrays.asList("映画|", "約束の川|2001年|Blue Lagoon| 主題歌『川辺の約束』|"), rows(list(activity)));
    }

    @Test
    public void futureBirthYearIsThisYearAndHasNoSongs() {
        MainActivity activity = start();
        menu(activity, 3);
        ((NumberPicker) dialog(activity, CustomDialogFragment.dialogKind_Birth).findViewById(R.id.numberpicker1)).setValue(2100);
        dialog(activity, CustomDialogFragment.dialogKind_Birth).findViewById(R.id.button_ok).performClick();
        idle();
        // A birth year after the current year is stored as the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), common().LoadStoreData("age"));

        Dialog age = dialog(activity, CustomDialogFragment.dialogKind_Age);
        assertEquals("指定された年齢に該当する曲はありません", ((TextView) age.findViewById(R.id.textview_message2)).getText().toString());
        // No song year falls on or after it, so the Age dialog shows a message and hides its list.
        // OK closes it without applying a year filter, so all 13 rows stay.
        assertEquals(View.GONE, age.findViewById(R.id.listview_selectlist).getVisibility());
        age.findViewById(R.id.button_ok).performClick();
        idle();
        assertFalse(age.isShowing());
        assertEquals(13, list(activity).getAdapter().getCount());
    }

    @Test
    public void longPressOnFavoriteRowDeletesIt() {
        // Entries are written with leading newlines, as deleteFavorite does, and the blank lines
        // are skipped on read.
        common().AddFavoriteList("\n0,1,0\n0,4,1");
        MainActivity activity = start();
        ListView list = list(activity);
        // Row 2 is not a favorite, so the long press is not consumed and no dialog opens.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0));

        // Row 1 matches "0,1,0" and opens the single-delete confirmation.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        idle();
        dialog(activity, CustomDialogFragment.dialogKind_Message01).findViewById(R.id.button_yes).performClick();
        idle();
        assertEquals(Arrays.asList("0,4,1"), common().ReadFavoriteList());
        // The rebuilt list shows that row without its favorite flag.
        assertFalse(((DataInfo) list(activity).getAdapter().getItem(1)).getFavorite());
    }

    @Test
    public void longPressOnFavoriteButtonDeletesAll() {
        common().AddFavoriteList("\n0,1,0\n0,4,1");
        MainActivity activity = start();
        View favorite = activity.findViewById(R.id.button_favorite);
        assertTrue(favorite.isEnabled());
        favorite.performLongClick();
        idle();
        dialog(activity, CustomDialogFragment.dialogKind_Message03).findViewById(R.id.button_yes).performClick();
        idle();
        // Deleting the file empties the favorites and disables the button.
        assertEquals(0, common().ReadFavoriteList().size());
        assertFalse(favorite.isEnabled());
    }

    @Test
    public void tappingASongOpensThePlayer() {
        MainActivity activity = start();
        ListView list = list(activity);
        list.performItemClick(null, 0, 0);
        // Position 0 is a heading, so no activity starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.performItemClick(null, 2, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sub01Activity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("favorite", true));
        // The chosen song reaches the player through Common, not through the Intent.
        assertEquals("夜明けのメロディ", common().LoadSelectDataInfo().get(0).getMusic());
    }

    @Test
    public void favoriteButtonOpensThePlayerOnTheFirstFavorite() {
        // The file lists the kind-1 song first, but the button picks the first favorite in list
        // order, which is the kind-0 song.
        common().AddFavoriteList("\n0,4,1\n0,3,0");
        MainActivity activity = start();
        activity.findViewById(R.id.button_favorite).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sub01Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("favorite", false));
        assertEquals("ひだまり", common().LoadSelectDataInfo().get(0).getMusic());
    }

    //サムネイルを取得する
    private ImageView loadThumbnail(byte[] body, int status) throws Exception {
        // Port 0 asks for a free port on loopback, and the handler answers every path with the
        // given status and body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            MainActivity activity = start();
            ImageView image = new ImageView(activity);
            ProgressBar progress = new ProgressBar(activity);
            ThumbnailLoader loader = new ThumbnailLoader(image, progress);
            loader.execute("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/t.png");
            // get() waits for the load to finish, then idle() runs any work it posted to the main
            // thread.
            loader.get();
            idle();
            // Either outcome must hide the progress bar and show the image view.
            assertEquals(View.GONE, progress.getVisibility());
            assertEquals(View.VISIBLE, image.getVisibility());
            return image;
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop(0);
        }
    }

    @Test
    public void thumbnailReplacesTheProgressBarWhetherFetchedOrNot() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG decodes into a drawable, while a 404 carrying one junk byte leaves the
        // image with none.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertNotNull(loadThumbnail(png.toByteArray(), 200).getDrawable());
        assertNull(loadThumbnail(new byte[]{1}, 404).getDrawable());
    }
}
