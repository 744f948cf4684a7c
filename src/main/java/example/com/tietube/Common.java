/*
 * Shared helper that every screen reaches by casting getApplication(). It loads song rows from a
 * bundled CSV asset, filters them by the stored year, artist and keyword, and returns one flat
 * list with a heading row before each kind that has matches. Settings live in SharedPreferences as
 * strings that default to "0". Favorites and history live in private text files that are only
 * appended to or deleted. The current selection and keyword are held only in fields of this
 * object. Each read re-parses its file, so a read made after a write sees that write.
 */
package example.com.tietube;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

//共通処理クラス
public class Common extends Application {
    //ログ出力
    private final String TAG = "【Common】";

    //曲データのファイル名
    private final String MUSIC_FILE = "music_list.csv";

    //お気に入りのファイル名
    private final String FAVORITE_FILE = "favorite.txt";

    //履歴のファイル名
    private final String BACKUP_FILE = "backup.txt";

    //テキストサイズ（画面ごとにIDの種別で引く）
    private final int[] TEXTSIZE_MAIN = {18, 16, 16, 16, 12, 12, 12};
    /**
     * Each array is indexed by the type passed to its GetTextSize method, and an index past the
     * end throws ArrayIndexOutOfBoundsException: MAIN takes 0–6, SUB01 and DIALOG take 0–3, and
     * SUB03 takes 0–2.
     */
    private final int[] TEXTSIZE_SUB01 = {14, 16, 12, 16};
    private final int[] TEXTSIZE_SUB03 = {18, 16, 12};
    private final int[] TEXTSIZE_DIALOG = {18, 16, 16, 16};

    //選択情報
    private ArrayList<DataInfo> selectdatainfo = null;

    //キーワード
    private String keyword = "";

    //メッセージを取得する(0:メイン 1:再生 2:サブ2 3:アプリ紹介 4:ダイアログ 5:アプリ分類)
    public String[] GetMessage(int kind) {
        // Only the language of the first configured locale counts, so a device that lists Japanese
        // second gets the English arrays.
        boolean jpn = getResources().getConfiguration().getLocales().get(0).getLanguage().equals("ja");
        switch (kind) {
            case 0:
                return jpn ? MessageDefine.mainMessageJpn : MessageDefine.mainMessageEng;
            case 1:
                return jpn ? MessageDefine.sub01MessageJpn : MessageDefine.sub01MessageEng;
            case 2:
                return jpn ? MessageDefine.sub02MessageJpn : MessageDefine.sub02MessageEng;
            case 3:
                return jpn ? MessageDefine.sub03MessageJpn : MessageDefine.sub03MessageEng;
            case 4:
                return jpn ? MessageDefine.dialogMessageJpn : MessageDefine.dialogMessageEng;
            // Any kind outside 0–4 returns the category list, not only 5.
            default:
                return jpn ? MessageDefine.CategoryListJpn : MessageDefine.CategoryListEng;
        }
    }

    //保存データを取得する（未保存は"0"）
    public String LoadStoreData(String key) {
        // Missing keys read as "0", which callers treat as unset: year 0 means no year filter and
        // artist "0" means all artists. Numeric keys are later parsed with Integer.valueOf, so a
        // stored non-number would throw there.
        return getSharedPreferences("tietube", Context.MODE_PRIVATE).getString(key, "0");
    }

    //保存データを設定する
    public void SaveStoreData(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("tietube", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a LoadStoreData call right after this sees the new value.
        editor.apply();
    }

    //フォントを取得する
    public Typeface GetFont() {
        // Combines the family and style below, which gives bold sans-serif.
        return Typeface.create(this.GetFontFamily(), this.GetFontStyle());
    }

    //フォントファミリーを取得する
    public Typeface GetFontFamily() {
        return Typeface.SANS_SERIF;
    }

    //フォントスタイルを取得する
    public int GetFontStyle() {
        return Typeface.BOLD;
    }

    //テキストサイズを取得する(メイン)
    public int GetTextSizeMain(int type) {
        return TEXTSIZE_MAIN[type];
    }

    //テキストサイズを取得する(再生)
    public int GetTextSizeSub01(int type) {
        return TEXTSIZE_SUB01[type];
    }

    //テキストサイズを取得する(アプリ紹介)
    public int GetTextSizeSub03(int type) {
        return TEXTSIZE_SUB03[type];
    }

    //テキストサイズを取得する(ダイアログ)
    public int GetTextSizeDialog(int type) {
        return TEXTSIZE_DIALOG[type];
    }

    //画面サイズを取得する{幅, 高さ}
    public int[] getDeviceSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    //CSVファイルを読み込む（"id,値0,値1,…"の指定列をidで引く）
    public TreeMap<String, String> GetCsvFileData(String file, int column) {
        TreeMap<String, String> result = new TreeMap<>();
        // A missing asset comes back from openAsset as null, which readLines turns into no lines,
        // so the map is then empty.
        for (String line : this.readLines(this.openAsset(file))) {
            String[] value = line.split(",", -1);
            // Rows too short for the requested column are skipped; with column 2 a row needs at
            // least four fields and yields value[3], keyed by value[0]. The -1 limit keeps
            // trailing empty fields, so "5,a,," maps 5 to an empty string. A later row with the
            // same id replaces an earlier one.
            if (value.length > column + 1)
                result.put(value[0], value[column + 1]);
        }
        return result;
    }

    //BitmapをDrawableに変換する
    public Drawable ConvertBitmapDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    //音量を設定する(true:最大 false:消音)
    public void SetVolume(boolean flag) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flags of 0 change the music stream without showing the volume UI. True sets the stream's
        // own maximum rather than a fixed level.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                flag ? audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0, 0);
    }

    //音量を最大値に戻す
    public void SetDefaultVolume() {
        this.SetVolume(true);
    }

    //お気に入りを取得する
    public ArrayList<String> ReadFavoriteList() {
        // Entries are matched elsewhere in this class against strings built as "0,index,kind", for
        // example "0,4,1" for index 4 of kind 1. A missing file yields an empty list.
        return this.readLines(this.openFile(FAVORITE_FILE));
    }

    //お気に入りを追加する
    public void AddFavoriteList(String text) {
        // Text is appended as given with no separator added, so callers supply the newline:
        // AddFavoriteList("\n0,4,1") adds one line.
        this.appendFile(FAVORITE_FILE, text);
    }

    //お気に入りを削除する
    public void DeleteFavoriteList() {
        // Once the file is gone, openFile returns null and the favorites read as empty.
        deleteFile(FAVORITE_FILE);
    }

    //履歴を取得する（"種別^インデックス"を保存順に）
    public ArrayList<String> GetBackupInfo() {
        ArrayList<String> result = new ArrayList<>();
        for (String line : this.readLines(this.openFile(BACKUP_FILE))) {
            // Entries may share a line, separated by commas, or sit on separate lines. Empty
            // pieces are dropped, so ",a,,b" yields a and b in that order.
            for (String str : line.split(",")) {
                if (!str.equals(""))
                    result.add(str);
            }
        }
        return result;
    }

    //履歴を追加する
    public void AddBackupInfo(String text) {
        this.appendFile(BACKUP_FILE, text);
    }

    //履歴を削除する
    public void DeleteBackupInfo() {
        deleteFile(BACKUP_FILE);
    }

    //選択情報を保存する
    public void SaveSelectDataInfo(ArrayList<DataInfo> data) {
        // The list is stored by reference, not copied, and held only in memory, so the next screen
        // reads this same object.
        this.selectdatainfo = data;
    }

    //選択情報を取得する
    public ArrayList<DataInfo> LoadSelectDataInfo() {
        return this.selectdatainfo;
    }

    //キーワードを設定する
    public void SetDialogEditTextValue(String text) {
        // The keyword is not persisted. Its initial empty string matches every song, because
        // contains("") is true.
        this.keyword = text;
    }

    //リストビューの情報を取得する（種別ごとに見出し行を付ける）
    public ArrayList<DataInfo> GetListViewData() {
        ArrayList<DataInfo> result = new ArrayList<>();
        ArrayList<String> favorite = this.ReadFavoriteList();
        // Each call re-reads the favorites file, the settings and the music CSV, so it reflects
        // changes made just before. An unset year "0" parses to 0 and turns the year filter off.
        int year = Integer.valueOf(this.LoadStoreData("year"));
        String airtist = this.LoadStoreData("airtist");
        // Artist filtering is off when the setting is unset or equals the not-select caption at
        // message index 6, which is the first entry of GetArtistTable.
        boolean allairtist = airtist.equals("0") || airtist.equals(this.GetMessage(0)[6]);
        ArrayList<DataInfo> music = this.readMusicData();

        // The loop walks the kinds in order and rescans every song for each kind. Output therefore
        // follows kind order, with CSV order inside each kind. A song whose kind is outside 0 to
        // KindList.length-1 never appears.
        for (int kind = 0; kind < MessageDefine.KindList.length; kind++) {
            boolean header = false;
            for (DataInfo data : music) {
                //条件に合わない曲は表示しない
                if (data.getKind() != kind
                        || (year != 0 && data.getYear() != year)
                        || (!allairtist && !data.getArtist().equals(airtist))
                        || !(data.getMusic().contains(this.keyword)
                             || data.getArtist().contains(this.keyword)
                             || data.getTieup().contains(this.keyword)))
                    continue;

                //種別の見出し行
                if (!header) {
                    // The heading is added just before the first matching song, so a kind with no
                    // matches gets no heading. Its index of -1 is how callers tell headings from
                    // songs, and its favorite flag is false.
                    result.add(new DataInfo(-1, kind, 0, "", "", "", "", "", "", "", false));
                    header = true;
                }
                // Example: a song with index 4 and kind 1 is a favorite when the file holds the
                // line "0,4,1". The flag is set on a freshly parsed object, so nothing carries
                // over between calls.
                data.setFavorite(favorite.contains(String.format("%s,%s,%s", 0, data.getIndex(), data.getKind())));
                result.add(data);
            }
        }
        return result;
    }

    //年の選択肢を取得する
    public String[] GetYearTable() {
        String[] result = new String[MessageDefine.YearValue.length + 1];
        // Index 0 is the not-select caption and the rest follow YearValue. This matches
        // SortYearValue position for position, so a chosen index maps straight to its year.
        result[0] = this.GetMessage(0)[6];
        for (int i = 0; i < MessageDefine.YearValue.length; i++)
            result[i + 1] = String.valueOf(MessageDefine.YearValue[i]);
        return result;
    }

    //年の選択肢の値を取得する（0は未設定）
    public Integer[] SortYearValue() {
        Integer[] result = new Integer[MessageDefine.YearValue.length + 1];
        result[0] = 0;
        // The 0 at index 0 is what gets saved when not-select is picked, and GetListViewData reads
        // it as no year filter.
        System.arraycopy(MessageDefine.YearValue, 0, result, 1, MessageDefine.YearValue.length);
        return result;
    }

    //アーティストの選択肢を取得する
    public String[] GetArtistTable() {
        // The TreeSet drops duplicate artists and sorts by UTF-16 code units, so Latin names come
        // before kana and kana before kanji. MainActivity indexes the returned array by the picked
        // position, so this order and the leading not-select entry must match what the picker
        // showed.
        TreeSet<String> artist = new TreeSet<>();
        for (DataInfo data : this.readMusicData())
            artist.add(data.getArtist());
        ArrayList<String> result = new ArrayList<>();
        result.add(this.GetMessage(0)[6]);
        result.addAll(artist);
        return result.toArray(new String[0]);
    }

    //年齢の選択肢を取得する
    public String[] GetAgeTable() {
        int birth = Integer.valueOf(this.LoadStoreData("age"));
        Integer[] year = this.GetAgeValue();
        String[] result = new String[year.length];
        // The age is the song year minus the birth year; with birth 1997, a 2001 song gives 4.
        // Entries line up with GetAgeValue by index because both re-read the same stored birth
        // year and music file.
        for (int i = 0; i < year.length; i++)
            result[i] = String.format(this.GetMessage(4)[14], year[i] - birth);
        return result;
    }

    //年齢の選択肢の年を取得する（生まれた年以降の曲の年）
    public Integer[] GetAgeValue() {
        int birth = Integer.valueOf(this.LoadStoreData("age"));
        TreeSet<Integer> year = new TreeSet<>();
        for (DataInfo data : this.readMusicData()) {
            // Only years at or after the birth year count, and the TreeSet removes duplicates and
            // sorts them ascending. With the unset age "0", every song year qualifies.
            if (data.getYear() >= birth)
                year.add(data.getYear());
        }
        return year.toArray(new Integer[0]);
    }

    //曲データを読み込む
    private ArrayList<DataInfo> readMusicData() {
        ArrayList<DataInfo> result = new ArrayList<>();
        for (String line : this.readLines(this.openAsset(MUSIC_FILE))) {
            String[] v = line.split(",", -1);
            // The first three fields must parse as integers and the line needs at least ten
            // fields. Otherwise NumberFormatException or ArrayIndexOutOfBoundsException reaches
            // the caller, since this method catches nothing. Each song starts with its favorite
            // flag false.
            result.add(new DataInfo(Integer.valueOf(v[0]), Integer.valueOf(v[1]), Integer.valueOf(v[2]),
                    v[3], v[4], v[5], v[6], v[7], v[8], v[9], false));
        }
        return result;
    }

    //アセットを開く
    private InputStream openAsset(String file) {
        try {
            return getAssets().open(file);
        } catch (Exception e) {
            // The failure is logged and reported as null, which readLines treats as an empty file.
            Log.e(TAG, "openAsset " + file);
            return null;
        }
    }

    //保存ファイルを開く（無い場合はnull）
    private InputStream openFile(String file) {
        try {
            return openFileInput(file);
        } catch (Exception e) {
            // A missing file is the normal case before anything is saved, so it returns null
            // without logging.
            return null;
        }
    }

    //空でない行を読み込む
    private ArrayList<String> readLines(InputStream stream) {
        ArrayList<String> result = new ArrayList<>();
        if (stream == null)
            return result;
        // Try-with-resources closes the reader and the stream with it. A read error is logged, and
        // the lines read so far are still returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped, so entries written with a leading newline produce no
                // empty entries.
                if (!line.equals(""))
                    result.add(line);
            }
        } catch (Exception e) {
            Log.e(TAG, "readLines " + e.getMessage());
        }
        return result;
    }

    //保存ファイルに追記する
    private void appendFile(String file, String text) {
        // MODE_APPEND creates the file if needed and writes at its end. The stream is closed
        // before return, so a following read sees the bytes.
        try (FileOutputStream stream = openFileOutput(file, Context.MODE_APPEND)) {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "appendFile " + e.getMessage());
        }
    }
}
