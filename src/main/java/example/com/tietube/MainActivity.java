/*
 * Main screen showing the filtered song list that Common builds, plus a favorites button and a
 * filter menu. Each dialog is a CustomDialogFragment shown under a tag. onDialogPositiveClick
 * branches on that tag, saves the choice through Common and rebuilds the list, so the settings
 * live in Common rather than here. Tapping a song stores it in Common and opens the player. Long
 * presses on a favorite row or on the favorites button open confirmations whose positive answer
 * rewrites or deletes the favorites file. The longclickdata field carries the pressed row from the
 * long press to that later confirmation.
 */
package example.com.tietube;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

//メイン画面
public class MainActivity extends FragmentActivity
                          implements View.OnClickListener,
                                     View.OnLongClickListener,
                                     AdapterView.OnItemClickListener,
                                     AdapterView.OnItemLongClickListener,
                                     CustomDialogFragment.NoticeDialogListener {
    //ログ出力
    private final String TAG = "【MainActivity】";

    //コントロールコンポーネントの設定
    //お気に入りボタン
    private Button favorite_button = null;

    //メニューボタン
    private Button menu_button = null;

    //一覧コントロール
    private ListView result_listview = null;

    //長押しした行
    private DataInfo longclickdata = null;

    //共通処理クラスの設定
    private Common common = null;

    //メッセージの設定
    private String[] message = null;

    //コンポーネントを初期化する
    private void initDisplayControl() {
        //お気に入りボタン
        this.favorite_button = findViewById(R.id.button_favorite);

        //メニューボタン
        this.menu_button = findViewById(R.id.button_menu);

        //一覧コントロール
        this.result_listview = findViewById(R.id.listview_main);
    }

    //コントロールコンポーネントの表示文字を設定する
    private void setControlText() {
        //お気に入りボタン
        this.setButton(this.favorite_button, this.message[2]);
        // Only the favorites button gets a long-click listener; the menu button reacts to plain
        // clicks only.
        this.favorite_button.setOnLongClickListener(this);

        //メニューボタン
        this.setButton(this.menu_button, "Menu");

        //アイテムのクリックイベントを設定する
        this.result_listview.setOnItemClickListener(this);
        this.result_listview.setOnItemLongClickListener(this);
    }

    //ボタンを設定する
    private void setButton(Button button, String title) {
        //テキストを設定する
        button.setText(title);
        //フォントを設定する
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.common.GetTextSizeMain(ID.MAIN_TEXT_HEADER));
        // Both buttons take the header size from the main size table and the bold sans-serif
        // typeface from Common.
        button.setTypeface(this.common.GetFontFamily(), this.common.GetFontStyle());
        //小文字を設定する
        button.setAllCaps(false);
        //クリックイベントを設定する
        button.setOnClickListener(this);
    }

    //お気に入りボタンを制御する
    public void ControlFavoriteButton() {
        //お気に入りがある場合のみ有効にする
        this.favorite_button.setEnabled(this.common.ReadFavoriteList().size() != 0);
    }

    //リストビューを表示する
    private void createListView() {
        //リストビューに表示情報を設定する
        DataInfoAdapter adapter = new DataInfoAdapter(MainActivity.this, 0, this.common.GetListViewData());

        //リストビューにアダプターを設定する
        this.result_listview.setAdapter(adapter);

        //お気に入りボタンを制御する
        this.ControlFavoriteButton();
    }

    //メニューを表示する
    private void showMenu() {
        // This item order defines the which values that clickMenuItem switches on, so both must
        // change together: year, artist, keyword, birth, then app introduction.
        CustomDialogFragment.ListItem[] items = {
                new CustomDialogFragment.ListItem(this.message[3], android.R.drawable.ic_menu_month),
                new CustomDialogFragment.ListItem(this.message[4], android.R.drawable.ic_menu_myplaces),
                new CustomDialogFragment.ListItem(this.message[5], android.R.drawable.ic_menu_search),
                new CustomDialogFragment.ListItem(this.message[12], android.R.drawable.ic_menu_today),
                new CustomDialogFragment.ListItem(this.common.GetMessage(3)[0], android.R.drawable.ic_menu_info_details),
        };

        new AlertDialog.Builder(this)
                .setAdapter(new CustomDialogFragment.ListAdapter(this, items), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the 0-based position of the tapped row.
                        clickMenuItem(which);
                    }
                })
                .show();
    }

    //メニューをクリックする
    private void clickMenuItem(int which) {
        // Cases 0–3 open a tagged dialog whose answer returns through onDialogPositiveClick; case
        // 4 opens the introduction screen directly.
        switch (which) {
            case 0:
                this.showDialog(CustomDialogFragment.dialogKind_Year);
                break;
            case 1:
                this.showDialog(CustomDialogFragment.dialogKind_Airtist);
                break;
            case 2:
                this.showDialog(CustomDialogFragment.dialogKind_Keyword);
                break;
            case 3:
                this.showDialog(CustomDialogFragment.dialogKind_Birth);
                break;
            case 4:
                //アプリの紹介
                startActivity(new Intent(MainActivity.this, Sub03Activity.class));
                break;
        }
    }

    //ダイアログを表示する
    private void showDialog(String tag) {
        // The tag is what onDialogPositiveClick compares to learn which dialog answered, so
        // callers pass one of the CustomDialogFragment kind constants.
        new CustomDialogFragment().show(getSupportFragmentManager(), tag);
    }

    //再生画面を表示する
    private void startSub01Activity(DataInfo data, boolean favorite) {
        //選択情報を保存する
        if (data != null) {
            // A one-row list is saved in Common for the player to read. When data is null nothing
            // is saved, and any earlier selection remains.
            ArrayList<DataInfo> select = new ArrayList<>();
            select.add(data);
            this.common.SaveSelectDataInfo(select);
        }

        //お気に入りフラグを渡して画面を表示する
        Intent intent = new Intent(MainActivity.this, Sub01Activity.class);
        // The extra tells the player whether it was opened from the favorites button.
        intent.putExtra("favorite", favorite);
        startActivity(intent);
    }

    //お気に入りから削除する
    private void deleteFavorite(DataInfo data) {
        ArrayList<String> list = this.common.ReadFavoriteList();
        String write_data = "";

        //対象以外を保存し直す
        list.remove(String.format("%s,%s,%s", 0, data.getIndex(), data.getKind()));
        for (String str : list) {
            write_data += String.format("\n%s", str);
        }

        // The file is deleted and rewritten rather than edited. When nothing remains it stays
        // deleted, which reads back as an empty list.
        this.common.DeleteFavoriteList();
        if (!write_data.equals(""))
            this.common.AddFavoriteList(write_data);
    }

    //画面を制御する
    private void createActivity() {
        //共通処理クラスの設定
        this.common = (Common) getApplication();

        //メッセージを設定する
        this.message = this.common.GetMessage(0);

        //コンポーネントを初期化する
        this.initDisplayControl();

        //コントロールコンポーネントを設定する
        this.setControlText();

        //リストビューを表示する
        this.createListView();
    }

    //アクティビティの実行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");

        // Setup failures are caught and logged, so the activity stays open with whatever part of
        // the setup completed.
        try {
            super.onCreate(savedInstanceState);

            //コンテントビューを設定する
            setContentView(R.layout.activity_main);

            //アクティビティを実行する
            this.createActivity();
        } catch (Exception e) {
            Log.e("onCreate", e.getMessage());
        }
    }

    //指定のメニューやコントロールをクリックする
    @Override
    public void onClick(View item) {
        Log.i(TAG, "onClick");

        try {
            switch (item.getId()) {
                //お気に入りボタン
                case R.id.button_favorite:
                    //最初のお気に入り行を選択する
                    DataInfo select = null;
                    // The scan follows the current adapter rows in display order, so the first
                    // favorite shown wins, not the first line in the file. Heading rows never
                    // match because their flag is false. If no favorite is visible under the
                    // current filters, select stays null.
                    for (int i = 0; i < this.result_listview.getAdapter().getCount(); i++) {
                        DataInfo data = (DataInfo) this.result_listview.getAdapter().getItem(i);
                        if (data.getFavorite() == true) {
                            select = data;
                            break;
                        }
                    }
                    // A null select still opens the player, and the previous selection is left in
                    // Common.
                    this.startSub01Activity(select, true);
                    break;
                //メニューボタン
                case R.id.button_menu:
                    this.showMenu();
                    break;
            }
        } catch (Exception e) {
            Log.e("onClick", e.getMessage());
        }
    }

    //お気に入りボタンを長押しする
    @Override
    public boolean onLongClick(View item) {
        Log.i(TAG, "onLongClick");

        //全てのお気に入りの削除を確認する
        this.showDialog(CustomDialogFragment.dialogKind_Message03);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    //ListViewのタイトルをクリックする
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i(TAG, "onItemClick");

        //見出し行は選択しない
        DataInfo data = (DataInfo) parent.getAdapter().getItem(position);
        // Heading rows carry index -1 and are ignored.
        if (data.getIndex() != -1)
            this.startSub01Activity(data, false);
    }

    //ListViewのタイトルを長押しする
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i(TAG, "onItemLongClick");

        //お気に入りの行だけ削除を確認する
        DataInfo data = (DataInfo) parent.getAdapter().getItem(position);
        // Returning false leaves the long press unconsumed for rows that are not favorites,
        // headings included.
        if (data.getFavorite() == false)
            return false;

        // The row is kept until the confirmation's positive answer, which deletes its entry.
        this.longclickdata = data;
        this.showDialog(CustomDialogFragment.dialogKind_Message01);
        return true;
    }

////////////////////////////////////////////////////////////////////////////////
    //ダイアログイベント制御
    //YES時の処理
    @Override
    public void onDialogPositiveClick(DialogFragment dialog, int id) {
        Log.i(TAG, "onDialogPositiveClick");

        try {
            // id is the position chosen in the dialog, and its meaning depends on the tag below.
            String tag = dialog.getTag();

            // Year and artist look up the chosen index in SortYearValue and GetArtistTable, so
            // index 0 saves 0 or the not-select caption, both read as no filter. Birth only chains
            // to the Age dialog. Age skips saving when id is INVALID_POSITION. Tags with no branch
            // here, such as the keyword dialog, still reach the rebuild below, which applies
            // Common's current keyword.
            if (tag.equals(CustomDialogFragment.dialogKind_Year)) {
                //年を保存する
                this.common.SaveStoreData("year", String.valueOf(this.common.SortYearValue()[id]));
            } else if (tag.equals(CustomDialogFragment.dialogKind_Airtist)) {
                //アーティストを保存する
                this.common.SaveStoreData("airtist", this.common.GetArtistTable()[id]);
            } else if (tag.equals(CustomDialogFragment.dialogKind_Birth)) {
                //年齢を選択する
                this.showDialog(CustomDialogFragment.dialogKind_Age);
            } else if (tag.equals(CustomDialogFragment.dialogKind_Age)) {
                //年齢に該当する年を保存する（該当する曲が無い場合は何もしない）
                if (id != ListView.INVALID_POSITION)
                    this.common.SaveStoreData("year", String.valueOf(this.common.GetAgeValue()[id]));
            } else if (tag.equals(CustomDialogFragment.dialogKind_Message01)) {
                //選択したお気に入りを削除する
                this.deleteFavorite(this.longclickdata);
            } else if (tag.equals(CustomDialogFragment.dialogKind_Message03)) {
                //全てのお気に入りを削除する
                this.common.DeleteFavoriteList();
            }

            //リストビューを表示し直す
            this.createListView();
        } catch (Exception e) {
            Log.e("onDialogPositiveClick", e.getMessage());
        }
    }

    //その他時の処理
    @Override
    public void onDialogNaturalClick(DialogFragment dialog, int id) {
        // Only logged; the list is not rebuilt.
        Log.i(TAG, "onDialogNaturalClick");
    }

    //NO時の処理
    @Override
    public void onDialogNegativeClick(DialogFragment dialog, int id) {
        // Declining leaves the shown list and the saved filters as they were.
        Log.i(TAG, "onDialogNegativeClick");
    }
}
