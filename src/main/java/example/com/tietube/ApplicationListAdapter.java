/*
 * Feeds a ListView with rows built from a list of ApplicationList entries. Each row becomes either
 * a category header or an app entry with icon, name and description. The constructor takes
 * messages and two maps read from app_icon.csv from the application-wide Common object. getView
 * then inflates a row into the convertview field and setApplicationListLayout fills it, choosing
 * the branch from the entry's category and id. Text size comes from Common for each kind and
 * colour from getTextColor, and each row hides whichever of its two sections was not filled.
 */
package example.com.tietube;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeMap;

public class ApplicationListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Backing list, held by reference rather than copied, so changes the caller makes to it show
     * on the next refresh.
     */
    private ArrayList<ApplicationList> applicationlist;
    // 設定値
    //サンプル
    public static final int APP_SAMPLE = 0;
    //レンタルアプリ
    public static final int APP_RENTAL = 1;
    //同期カレンダー
    public static final int APP_CALENDER = 2;
    //カレンダー
    public static final int APP_CALENDER2 = 3;
    //天・時間計算
    public static final int APP_DATECALC = 4;
    //給与サポート
    public static final int APP_WALLET = 5;
    //引き算
    public static final int APP_ADDLESS = 6;
    //世界時計
    public static final int APP_WORLDCLOCK = 7;
    //効率学習
    public static final int APP_ENGLISH = 8;
    public static final int APP_ENGLISH_H = 9;
    // ストップウォッチ
    public static final int APP_STOPWATCH = 10;

    //お買い物・外食CALC
    public static final int APP_SHOPPINGCALC = 11;
    //クロスワード（豊作）
    public static final int APP_CROSSWORD_BB = 12;
    //クロスワード（巨人）
    public static final int APP_CROSSWORD_BB_2017 = 13;
    //クロスワード（恵方巻き）
    public static final int APP_CROSSWORD_BB_2016 = 14;
    //クロスワード（だれご）
    public static final int APP_CROSSWORD_DRAMAQ = 15;

    //ガチ年齢いくつ
    public static final int APP_AGECOMPARELIST = 16;
    //TIE-Tube
    public static final int APP_TIETUBE = 17;
    //クロスワード（虎）
    public static final int APP_CROSSWORD_BB_2019 = 18;
    //ガチ野球クイズ
    public static final int APP_BB_QUIZ = 19;
    //ガチミュージッククイズ
    public static final int APP_MUSIC_QUIZ = 20;
    //南無阿弥陀仏クイズ
    public static final int APP_NAMONAKIUTA = 21;
    //住所クイズ
    public static final int APP_ADDRESSQUIZ = 22;
    //クロスワード（クリスマス）
    public static final int APP_CROSSWORD_BB_2020 = 23;
    //新・住所クイズ
    public static final int APP_ADDRESSQUIZ2 = 24;
    //BLADEガチ野球クイズ
    public static final int APP_BB_QUIZ2 = 25;
    //BLADEガチ野球クイズ①
    public static final int APP_BB_QUIZ2_1 = 26;
    //クロスワード（スポ根）
    public static final int APP_CROSSWORD_BB_SP = 27;
    //ドレミクイズ
    public static final int APP_DOREMIQUIZ = 28;

    private final String TAG = "【ApplicationListAdapter】";
    /**
     * Row being filled. getView sets it just before calling setApplicationListLayout, which reads
     * it, so that order must hold.
     */
    private View convertview = null;

    private Context context = null;

    /**
     * Keyed by app id as a decimal string, with values that are Base64 image text decoded in
     * setApplicationListLayout. The constructor replaces the initial empty maps.
     */
    private TreeMap<String, String> applicationicon = new TreeMap<String, String>();
    private TreeMap<String, String> applicationdetail = new TreeMap<String, String>();

    private Common common = null;

    private String[] message = null;

    /**
     * コンストラクタ
     *
     * @param context 親のコンテキスト
     */
    public ApplicationListAdapter(Context context, ArrayList<ApplicationList> applicationlist) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.applicationlist = applicationlist;

        // The application context must be the Common subclass, or this cast throws
        // ClassCastException.
        common = (Common) context.getApplicationContext();

        //メッセージ取得
        message = common.GetMessage(3);

        //CSVの準備
        applicationicon = common.GetCsvFileData("app_icon.csv", 0);
        // Same CSV read with column argument 1. Its values, keyed by the same id strings, become
        // the app description text.
        applicationdetail = common.GetCsvFileData("app_icon.csv", 1);
    }

    @Override
    public int getCount() {
        return applicationlist.size();
    }

    @Override
    public Object getItem(int position) {
        return applicationlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so no styling from
        // an earlier row carries over.
        convertview = layoutInflater.inflate(R.layout.listview_application, parent, false);

        // A failure while filling the row is logged and the partly filled row is still returned.
        try {
            setApplicationListLayout(position);
        } catch (Exception ex) {
            Log.e("getView", ex.getMessage());
        }

        return convertview;
    }

    /**
     * アプリ一覧の設定
     *
     * @param position アイテム位置
     */
    private void setApplicationListLayout(int position) {
        String tmpkey;
        LinearLayout itemA;
        LinearLayout itemB;
        LinearLayout itemASep;
        boolean itemvisibilityA = false;
        boolean itemvisibilityB = false;

        ApplicationList tmp = applicationlist.get(position);

        // Category wins over id: an entry with category 0 or above becomes a header whatever its
        // id. Category 0 hides the separator, while category 2, for example, shows it.
        if (tmp.getCategory() > -1) {
            //アプリカテゴリー
            setTextView(convertview.findViewById(R.id.textview_itemA1),
                    ID.SUB03_TEXT_CATEGORY, tmp.getItem(), Color.rgb(184, 134, 11));
            itemASep = convertview.findViewById(R.id.LinearLayoutItemASep);
            itemASep.setVisibility(tmp.getCategory() != 0 ? View.VISIBLE : View.GONE);
            itemvisibilityA = true;
        } else if (tmp.getID() > -1) {
            //アプリアイコン
            tmpkey = String.valueOf(applicationlist.get(position).getID());
            Drawable icon = null;
            if (applicationicon.containsKey(tmpkey)) {
                byte[] imageic = Base64.decode(applicationicon.get(tmpkey), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageic, 0, imageic.length);
                icon = common.ConvertBitmapDrawable(context, bitmap);
            }
            setImageViewApplication(convertview.findViewById(R.id.imageview_app), icon);

            //アプリ名称
            setTextView(convertview.findViewById(R.id.textview_itemB1_1),
                    ID.SUB03_TEXT_TITLE, String.format("%s", tmp.getItem()), Color.BLACK);

            //アプリ説明
            setTextView(convertview.findViewById(R.id.textview_itemB1_2),
                    ID.SUB03_TEXT_VALUE, String.format("%s\n", applicationdetail.get(tmpkey)), -1);

            // Only this branch shows section B. The description above passes -1 so it gets no
            // shadow, and an id missing from the detail map is formatted as the text "null".
            itemvisibilityB = true;
        }

        //可視設定
        itemA = convertview.findViewById(R.id.LinearLayoutItemA);
        // When both category and id are -1, neither flag is set and the row shows no content.
        itemA.setVisibility(itemvisibilityA ? View.VISIBLE : View.GONE);
        itemB = convertview.findViewById(R.id.LinearLayoutItemB);
        itemB.setVisibility(itemvisibilityB ? View.VISIBLE : View.GONE);
    }

    /**
     * TextViewの設定
     *
     * @param textview TextViewのインスタンス
     * @param kind     表示の種類
     * @param text     表示文字列
     * @param scolor   影の色(-1は影なし)
     */
    private void setTextView(TextView textview, int kind, String text, int scolor) {
        // Size and colour both derive from kind, and the typeface here is always bold default.
        textview.setText(text);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize(kind));
        textview.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textview.setTextColor(getTextColor(kind));
        // -1 is also the int value of opaque white, so a white shadow cannot be requested through
        // scolor.
        if (scolor != -1) {
            // Radius 24 with a 1,1 offset; category headers pass a dark gold and titles pass
            // black.
            textview.setShadowLayer(24.0f, 1.0f, 1.0f, scolor);
        }
    }

    /**
     * アプリアイコン設定
     *
     * @param imageview アプリアイコン
     * @param icon      アイコン画像
     */
    private void setImageViewApplication(ImageView imageview, Drawable icon) {
        imageview.setImageDrawable(icon);
    }

    /**
     * テキストサイズの取得
     *
     * @param kind 表示種別
     * @return int サイズ
     */
    private int getTextSize(int kind) {
        return common.GetTextSizeSub03(kind);
    }

    /**
     * テキストカラーの取得
     *
     * @param kind 表示種別
     * @return int カラー
     */
    private int getTextColor(int kind) {
        // Any kind other than the three below falls back to black.
        int color = Color.BLACK;

        if (kind == ID.SUB03_TEXT_CATEGORY) {
            color = Color.RED;
        } else if (kind == ID.SUB03_TEXT_TITLE) {
            color = Color.WHITE;
        } else if (kind == ID.SUB03_TEXT_VALUE) {
            color = Color.rgb(164, 198, 255);
        }

        return color;
    }

}
