/*
 * Binds a list of DataInfo rows to list item views, in one of two row styles chosen by the
 * activity value given to the constructor (0 or 1), or in a header style for rows whose index is
 * -1. getView inflates a row and setListViewLayout fills its texts, starts a thumbnail loader, and
 * in style 0 adds a favorite toggle. setTextView and setToggleButton apply Common's font and a
 * color from getTextColor. The adapter is the click listener of each toggle: onClick calls
 * clickToggleButton, which updates the row's DataInfo, rewrites the favorite list stored through
 * Common and has the MainActivity context refresh its favorite button.
 */
package example.com.tietube;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;

//ListViewのアダプター設定
public class DataInfoAdapter extends BaseAdapter implements View.OnClickListener {
    //ログ出力
    private final String TAG = "【DataInfoAdapter】";

    //コンテキストの設定
    private Context context = null;

    //アクティビティの設定
    private int activity = 0;

    //共通処理クラスの設定
    private Common common = null;
    
    //メッセージの設定
    private String[] message = null;

    //画面情報の保存
    private ArrayList<DataInfo> datainfo = null;

    //レイアウトインフレータの設定
    private LayoutInflater layoutInflater = null;

    //コンストラクタ
    public DataInfoAdapter(Context context, //コンテキスト情報
                           int activity, //アクティビティ情報
                           ArrayList<DataInfo> datainfo) { //画面情報
        //コンテキストの設定
        this.context = context;

        //レイアウトインタフェースの設定
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //画面情報の保存
        this.datainfo = datainfo;

        //共通処理クラスの設定
        this.common = (Common) context.getApplicationContext();

        //メッセージ設定
        this.message = common.GetMessage(0);

        //アクティビティ設定
        this.activity = activity;
    }

    //アイテム数を返す
    @Override
    public int getCount() {
        // Count and items come straight from the list passed to the constructor, which the adapter
        // holds as the same object rather than a copy.
        return datainfo.size();
    }

    //アイテムを返す
    @Override
    public Object getItem(int position) {
        return datainfo.get(position);
    }

    //アイテムのIDを返す
    @Override
    public long getItemId(int position) {
        return 0;
    }

    //表示処理
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //表示データを設定する
        try{
            // A new row is inflated on every call and the convertView argument is overwritten;
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = this.layoutInflater.inflate(R.layout.listview_datalist, parent, false);
            this.setListViewLayout(convertView, position);
        }catch(Exception e)
        {
            // If inflation throws, the returned view is the convertView that was passed in; if
            // filling throws, it is the new row, possibly only partly filled.
            Log.e("onCreate",e.getMessage());
        }
        return convertView;
    }

    //ListViewのデータを設定する
    private void setListViewLayout(View obj, int position) {
        // All three row layouts start hidden and at most one is made visible below; a non-header
        // row with an activity value other than 0 or 1 leaves all three hidden.
        int visiblity1 = View.GONE;
        int visiblity2 = View.GONE;
        int visiblity3 = View.GONE;

        //ListViewのデータを保存する
        DataInfo data = datainfo.get(position);

        //インデックスが-1の場合は、選択不可とする
        if (data.getIndex() == -1) {
            //タイプを判定する
            String message1 = "";
            // Header rows show a message chosen by kind: kinds 1, 2 and 3 pick entries 9, 10 and
            // 11 of the message set, and any other kind picks entry 8.
            if (data.getKind() == 1)
                message1 = this.message[9];
            else if (data.getKind() == 2)
                message1 = this.message[10];
            else if (data.getKind() == 3)
                message1 = this.message[11];
            else
                message1 = this.message[8];

            //メッセージを設定する
            this.setTextView(obj.findViewById(R.id.textview_itemC1), ID.DIALOG_TEXT_DIALOG, message1);

            //レイアウトを設定する
            visiblity3 = View.VISIBLE;
        }else {
            //ListViewの表示情報
            String message1 = String.format("%s", data.getMusic());
            // The year gets a trailing 年, so 1998 becomes "1998年".
            String message2 = String.format("%s年", data.getYear());
            String message3 = String.format("%s", data.getArtist());
            // parameter1 gets a leading space, and a non-empty tie-up is wrapped in 『』 and
            // appended to it when set, so parameter1 "A" with tie-up "B" shows " A『B』", while an
            // empty tie-up leaves just " A".
            String message4 = String.format(" %s", data.getParameter1());
            String message5 = "";

            //ListViewの表示情報を設定する
            if (data.getTieup().equals(""))
                message5 = String.format("");
            else
                message5 = String.format("『%s』", data.getTieup());

            //アクティビティ情報を判定する
            if (this.activity == 0) {
                //メッセージを設定する
                this.setTextView(obj.findViewById(R.id.textview_itemA2), ID.MAIN_LIST_TITLE, message1);
                // Year and artist both use MAIN_LIST_VALUE1 and so share the grey color; the
                // combined parameter1 and tie-up line uses MAIN_LIST_VALUE2's light red.
                this.setTextView(obj.findViewById(R.id.textview_itemA21_2), ID.MAIN_LIST_VALUE1, message2);
                this.setTextView(obj.findViewById(R.id.textview_itemA21_1), ID.MAIN_LIST_VALUE1, message3);
                this.setTextView(obj.findViewById(R.id.textview_itemA22_1), ID.MAIN_LIST_VALUE2, message4+message5);

                //お気に入り情報を設定する
                this.setToggleButton(obj.findViewById(R.id.toggle_ValueA1),
                                                     ID.MAIN_LIST_FAVORITE,
                                                     "",
                                                     position,
                                                     data.getFavorite());

                //サムネイルを表示する
                ThumbnailLoader loader = new ThumbnailLoader(obj.findViewById(R.id.image_valueA1),
                        obj.findViewById(R.id.progressbar_valueA1));
                // The thumbnail address is built from the row's path with every '^' removed, the
                // same string Sub01Activity passes to loadVideo; the loader receives this row's
                // image and progress views.
                loader.execute(String.format("https://img.youtube.com/vi/%s/mqdefault.jpg", data.getPath().replace("^", "")));

                //レイアウトを設定する
                visiblity1 = View.VISIBLE;
            } else if (this.activity == 1) {
                //メッセージを設定する
                this.setTextView(obj.findViewById(R.id.textview_itemB2), ID.MAIN_LIST_TITLE, message1);
                // Style 1 fills the B layout with the same texts as style 0 but sets up no
                // favorite toggle.
                this.setTextView(obj.findViewById(R.id.textview_itemB21_2), ID.MAIN_LIST_VALUE1, message2);
                this.setTextView(obj.findViewById(R.id.textview_itemB21_1), ID.MAIN_LIST_VALUE1, message3);
                this.setTextView(obj.findViewById(R.id.textview_itemB22_1), ID.MAIN_LIST_VALUE2, message4+message5);

                //サムネイルを表示する
                ThumbnailLoader loader = new ThumbnailLoader(obj.findViewById(R.id.image_valueB1),
                        obj.findViewById(R.id.progressbar_valueB1));
                loader.execute(String.format("https://img.youtube.com/vi/%s/mqdefault.jpg", data.getPath().replace("^", "")));

                //レイアウトを設定する
                visiblity2 = View.VISIBLE;
            }
        }

        //レイアウトを制御する
        obj.findViewById(R.id.LinearLayoutItemA).setVisibility(visiblity1);
        obj.findViewById(R.id.LinearLayoutItemB).setVisibility(visiblity2);
        obj.findViewById(R.id.LinearLayoutItemC).setVisibility(visiblity3);
    }

    //ListViewのメッセージを設定する
    private void setTextView(TextView view, //TextViewの情報
                             int type, //テキストのタイプ
                             String message) { //表示メッセージ
        //テキストを設定する
        view.setText(message);

        //フォントを設定する
        view.setTypeface(this.common.GetFontFamily(), this.common.GetFontStyle());

        //文字色を設定する
        view.setTextColor(this.getTextColor(type));
    }

    //ListViewのトグルボタンを設定する
    private void setToggleButton(ToggleButton button, //トグルボタンの情報
                                 int type, //テキストのタイプ
                                 String message, //表示メッセージ
                                 int id, //ID情報
                                 boolean data){ //お気に入りフラグ

        //テキストを設定する
        button.setTextOn(message);
        // On and off labels are both set to the given message, and both callers pass an empty
        // string, so the toggle shows only its checked state and text color.
        button.setTextOff(message);

        //フォントを設定する
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,this.getTextSize(type));
        button.setTypeface(this.common.GetFontFamily(), this.common.GetFontStyle());

        //文字色を設定する
        if (data == false)
            button.setTextColor(Color.BLACK);
        else
            button.setTextColor(Color.WHITE);

        //トグルボタンを設定する
        button.setChecked(data);

        //IDを設定する
        button.setId(id);

        //フォーカスを無効にする
        button.setFocusableInTouchMode(false);
        // A non-focusable toggle lets the ListView row still take item clicks. The id set above is
        // the row position, which clickToggleButton uses to find the DataInfo, so it must equal
        // the index in the adapter's list.
        button.setFocusable(false);

        //クリックイベントを設定する
        button.setOnClickListener(this);
    }

    //テキストタイプに応じたフォントサイズを取得する
    private int getTextSize(int type){
        // Size comes from Common per type and is used only for the favorite toggle.
        return this.common.GetTextSizeMain(type);
    }

    //テキストタイプに応じた文字色を取得する
    private int getTextColor(int type){
        //通常は黒色とする
        int code = Color.BLACK;

        // Types are compared as plain ints, so any type equal to 2 (DIALOG_TEXT_DIALOG, and
        // MAIN_LIST_HEADER has the same value) is white, while unmatched types such as
        // MAIN_LIST_TITLE stay black.
        if (type == ID.MAIN_LIST_VALUE1)
            code = Color.rgb(128,128,128);
        else if (type == ID.MAIN_LIST_VALUE2)
            code = Color.rgb(255,102,102);
        else if (type == ID.DIALOG_TEXT_DIALOG)
            code = Color.WHITE;

        return code;
    }

    //お気に入りボタンをクリックする
    private void clickToggleButton(View item){
        //トグルボタンを設定する
        ToggleButton button = (ToggleButton)item;

        //お気に入りのリストを保存する
        ArrayList<String> list = common.ReadFavoriteList();
        // Favorites are stored as entries "0,index,kind", so index 12 and kind 2 give "0,12,2".
        // Checking appends "\n0,12,2" unless the entry is already there. Unchecking removes the
        // first matching entry from the read list, deletes the stored list and writes back what
        // remains. write_data stays empty when nothing is to be written, either because the entry
        // was already present or because the list is now empty, and then AddFavoriteList is
        // skipped. setToggleButton afterwards redraws the text black when unchecked and white when
        // checked.
        String write_data = "";

        //データ情報を取得する
        DataInfo data = this.datainfo.get(button.getId());

        //出力情報を設定する
        String output = String.format("%s,%s,%s",
                                    0,
                                    data.getIndex(),
                                    data.getKind());

        //お気に入りフラグを設定する
        data.setFavorite(button.isChecked());

        //お気に入りを保存する
        if (button.isChecked() == true) {
            //お気に入りに追加されていない場合
            if (list.contains(output) == false)
                write_data = String.format("\n%s", output);
        } else {
            //お気に入りから削除されている場合
            if (list.contains(output) == true)
                list.remove(output);

            //保存情報を作成する
            write_data = "";
            // The remaining entries are joined from the in-memory list before DeleteFavoriteList
            // runs, so they are written back after the delete, each prefixed by a newline.
            for (String str : list) {
                write_data += String.format("\n%s", str);
            }

            //お気に入りを削除する
            this.common.DeleteFavoriteList();
        }

        //お気に入りを保存する
        if (!write_data.equals(""))
            this.common.AddFavoriteList(write_data);

        //お気に入りボタンを設定する
        setToggleButton(button,
                        ID.MAIN_LIST_FAVORITE,
                        "",
                        button.getId(),
                        data.getFavorite());

        //メインアクティビティのお気に入りボタンを制御する
        ((MainActivity)context).ControlFavoriteButton();
    }

    //お気に入りボタン情報
    //アイテムクリックイベント
    @Override
    public void onClick(View item) {
        // Every toggle click comes here; exceptions, including a ClassCastException when the
        // adapter's context is not a MainActivity, are logged under the tag "onClick" rather than
        // TAG.
        Log.i(TAG, "onClick");
        //クリックイベントを実行する
        try {
            //トグルボタンをクリックした場合
            this.clickToggleButton(item);
        }catch(Exception e) {
            Log.e("onClick", e.getMessage());
        }
    }
}
