/*
 * Plays YouTube videos beside a list of videos to pick from: either all rows from
 * Common.GetListViewData or, when the intent sets "favorite", only favorite rows. onCreate keeps
 * the screen on and registers a receiver that finishes the activity when system dialogs close. It
 * then calls createActivity, which loads messages, font and settings from Common, builds the
 * controls and the list, and starts the player fragment. The player is usable only after
 * onInitializationSuccess stores it. List clicks and the end-of-video handler both go through
 * clickListItem, which saves the selection in Common, records history and loads the video.
 */
package example.com.tietube;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.ArrayList;

//再生画面
public class Sub01Activity extends YouTubeBaseActivity
                           implements YouTubePlayer.OnInitializedListener,
                                      YouTubePlayer.PlaybackEventListener,
        View.OnClickListener,
                                      AdapterView.OnItemClickListener,
                                      CustomDialogFragment.NoticeDialogListener {
    //ログ出力
    private final String TAG = "【Sub01Activity】";

    //コントロールコンポーネントの設定
    //音量制御ボタン
    private Button volume_button = null;

    //音量制御メッセージ
    private TextView volume_textview = null;

    //繰り返し制御制御ボタン
    private Button repeat_button = null;

    //繰り返し制御ボタンメッセージ
    private TextView repeat_textview = null;

    //コメントメッセージ
    private TextView comment_textview = null;

    //一覧コントロール
    private ListView result_listview = null;

    //メッセージ
    private TextView message_textview = null;

    //YouTubePlayer
    private YouTubePlayer player = null;

    //YouTubePlayer
    private YouTubePlayerFragment youtubeplayer = null;

    //コメント表示状態
    private boolean commentstate = false;

    //お気に入りフラグ
    private boolean favoriteflag = false;

    //Homeボタンの受信
    private HomeButtonReceiver homereceiver = null;

    //共通処理クラスの設定
    private Common common = null;

    //メッセージの設定
    private String[] message = null;

    //コンポーネントを初期化する
    private void initDisplayControl() {
        //ダイアログコントロールを初期化する
        //音量制御ボタン
        this.volume_button = findViewById(R.id.button_volume);

        //音量制御ボタンメッセージ
        this.volume_textview = findViewById(R.id.textview_volume);

        //繰り返し制御ボタン
        this.repeat_button = findViewById(R.id.button_repeat);

        //繰り返し制御ボタンメッセージ
        this.repeat_textview = findViewById(R.id.textview_repeat);

        //コメントメッセージ
        this.comment_textview = findViewById(R.id.textview_comment);

        //ListViewコントロールを初期化する
        //一覧コントロール
        this.result_listview = findViewById(R.id.listview_sub1);

        //ListViewコントロールを初期化する
        //メッセージ
        this.message_textview = findViewById(R.id.textview_message);
    }

    //コントロールコンポーネントの表示文字を設定する
    private void setControlText() {
        //音量ボタン
        this.setButton(this.volume_button,
                ID.SUB01_TEXT_HEADER,
                "");

        //音量メッセージ
        this.setTextView(this.volume_textview,
                ID.SUB01_TEXT_HEADER,
                this.message[0]);

        //音量制御ボタン
        this.setVolumeButton(Boolean.valueOf(this.common.LoadStoreData("volumestate")));

        //繰り返し制御ボタン
        this.setButton(this.repeat_button,
                ID.SUB01_TEXT_HEADER,
                "");

        //繰り返し制御メッセージ
        this.setTextView(this.repeat_textview,
                ID.SUB01_TEXT_HEADER,
                this.message[1]);

        //繰り返し制御ボタン
        this.setRepeatButton(Boolean.valueOf(this.common.LoadStoreData("repeatstate")));

        //メッセージ
        this.setTextView(this.message_textview,
                ID.SUB01_TEXT_MESSAGE,
                this.message[2]);
    }

    //テキストを設定する
    private void setTextView(TextView view, int type, String title) {
        //テキストを設定する
        view.setText(title);
        //フォントを設定する
        view.setTypeface(this.common.GetFontFamily(), this.common.GetFontStyle());
        //文字色を設定する
        view.setTextColor(this.getTextColor(type));
    }

    //ボタンを設定する
    private void setButton(Button button, int type, String title) {
        //テキストを設定する
        button.setText(title);
        //フォントを設定する
        button.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        //文字色を設定する
        button.setTextColor(Color.BLACK);
        //小文字を設定する
        button.setAllCaps(false);
        //クリックイベントを設定する
        button.setOnClickListener(this);
    }

    //音量制御ボタンを設定する
    private void setVolumeButton(boolean flag) {
        //ボタンの背景を設定する
        volume_button.setBackgroundResource(flag == false ? R.drawable.ic_button_volumeoff : R.drawable.ic_button_volumeon);

        //音量設定を保存する
        this.common.SaveStoreData("volumestate",
                String.valueOf(flag));

        //音量設定を変更する
        this.common.SetVolume(flag);
    }

    //繰り返し制御ボタンを設定する
    private void setRepeatButton(boolean flag) {
        //ボタンの背景を設定する
        repeat_button.setBackgroundResource(flag == false ? R.drawable.ic_button_loopoff : R.drawable.ic_button_loopon);

        //文字色を設定する
        repeat_textview.setTextColor(flag == false ? Color.WHITE : Color.RED);

        //繰り返し設定を保存する
        this.common.SaveStoreData("repeatstate",
                String.valueOf(flag));
    }

    //選択情報の設定
    private void setDataInfo(DataInfo data) {
        //バックアップを保存する
        this.saveBackupInfo(data.getKind(), data.getIndex());

        //コメントを設定する
        this.setTextView(this.comment_textview,
                         ID.SUB01_TEXT_HEADER,
                         this.commentstate == true ? data.getComment() : "");

        //スクロールさせる
        this.comment_textview.setSelected(true);
    }

    //テキストタイプに応じたフォントサイズを取得する
    private int getTextSize(int type){
        Log.i(TAG, "getTextSize");
        return this.common.GetTextSizeSub01(type);
    }

    //テキストタイプに応じた文字色を取得する
    private int getTextColor(int type){
        //メッセージは黒色、それ以外は白色とする
        return type == ID.SUB01_TEXT_MESSAGE ? Color.BLACK : Color.WHITE;
    }

    //選択位置に移動する
    private int getSelectIndex(){
        //選択情報の取得
        ArrayList<DataInfo> data = this.common.LoadSelectDataInfo();

        //選択情報からインデックスを取得する
        int index = 0;

        // Only the first saved row is compared, by music and artist; the first list row matching
        // both wins, so a saved row matching row 3 returns 3. The result is 0 when nothing is
        // saved or nothing matches. createListView uses it to scroll, and clickNextItem uses it as
        // the current position.
        if (data != null) {
            for (int i = 0; i < this.result_listview.getAdapter().getCount(); i++) {
                DataInfo row = (DataInfo) this.result_listview.getAdapter().getItem(i);
                if (data.get(0).getMusic().equals(row.getMusic()) && (data.get(0).getArtist().equals(row.getArtist()))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    //履歴を更新する
    private void saveBackupInfo(int type, int index) {
        ArrayList<String> newdata = new ArrayList<>();
        String str = "";

        // The new entry is "kind^index", so kind 2 and index 15 give "2^15". It goes first, and an
        // equal older entry is skipped, so a replayed video moves to the front instead of
        // appearing twice.
        newdata.add(String.format("%s^%s", type, index));

        //既存の履歴を取得する
        ArrayList<String> data = this.common.GetBackupInfo();

        // Entries are added while the list holds fewer than 50, so the saved history keeps 50.
        for (int i = 0; i < data.size(); i++) {
            //50件まで保存する
            if (!newdata.get(0).equals(data.get(i)) && (newdata.size() < 50))
                newdata.add(data.get(i));
        }

        //履歴情報を削除する
        this.common.DeleteBackupInfo();

        //情報がある場合は保存する
        if (newdata.size() != 0) {
            // Each entry is followed by a comma and all are written as one line after a newline,
            // so ["2^15","1^3","0^7"] becomes "\n2^15,1^3,0^7,"; the stored history was deleted
            // just before, so this line takes its place.
            for (int i = 0; i < newdata.size(); i++) {
                str += String.format("%s,", newdata.get(i));
            }
        }

        //履歴情報を追加する
        if (!str.equals(""))
            this.common.AddBackupInfo(String.format("\n%s", str));
    }

    //画面を制御する
    private void createActivity(){
        //共通処理クラスの設定
        this.common = (Common)getApplication();

        //メッセージを設定する
        this.message = this.common.GetMessage(1);

        //フォント情報を取得する
        this.common.GetFont();

        //コメント情報を設定する
        this.commentstate = (Integer.valueOf(this.common.LoadStoreData("comment")) == 0);

        //インテントからお気に入りの情報を取得する
        this.favoriteflag = getIntent().getBooleanExtra("favorite",false);

        //画面を制御する
        //コンポーネントを初期化する
        this.initDisplayControl();

        //コントロールコンポーネントを設定する
        this.setControlText();

        //リストビューを表示する
        this.createListView();

        //YouTubeプレイヤーを展開する
        this.youtubeplayer = (YouTubePlayerFragment)getFragmentManager().findFragmentById(R.id.youtube);
        // The fragment reports back through onInitializationSuccess or onInitializationFailure on
        // this activity, and until success player stays null.
        this.youtubeplayer.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    //リストビューを表示する
    private void createListView(){
        //リストビュー表示項目を保存する
        ArrayList<DataInfo> result = new ArrayList<>();

        //表示レイアウトを設定する
        int layout1 = View.VISIBLE;
        // LinearLayoutSub1 is shown and LinearLayoutSub2 hidden, except in favorite mode when no
        // row is a favorite, where they swap.
        int layout2 = View.GONE;


        //リストビューの情報を取得する
        ArrayList<DataInfo> listviewdata = this.common.GetListViewData();

        //お気に入りフラグで処理を分ける
        if (this.favoriteflag == true){
            //お気に入り対象のデータを設定する
            for(DataInfo data : listviewdata) {
                if (data.getFavorite() == true)
                    result.add(data);
            }

            //データが存在しない場合はレイアウトを制御する
            if (result.size() == 0){
                layout1 = View.GONE;
                layout2 = View.VISIBLE;
            }
        }else{
            //全て表示
            for(DataInfo data : listviewdata) {
                // result holds the same DataInfo objects as the list from GetListViewData. The
                // adapter must be set before getSelectIndex runs, because that method scans the
                // adapter's rows.
                result.add(data);
            }
        }

        //リストビューに表示情報を設定する
        DataInfoAdapter adapter = new DataInfoAdapter(Sub01Activity.this, 1, result);

        //リストビューにアダプターを設定する
        result_listview.setAdapter(adapter);

        //リストビューに選択位置を設定する
        result_listview.setSelection(this.getSelectIndex());

        //アイテムのクリックイベントを設定する
        result_listview.setOnItemClickListener(this);

        //レイアウトを制御する
        findViewById(R.id.LinearLayoutSub1).setVisibility(layout1);
        findViewById(R.id.LinearLayoutSub2).setVisibility(layout2);
    }

    //ListViewのタイトルをクリックする
    private void clickListItem(int position) {
        //選択情報を保存する
        ArrayList<DataInfo> data = new ArrayList<>();
        // The chosen row is saved as a one-element list, which getSelectIndex and
        // onInitializationSuccess read back through LoadSelectDataInfo, so the next clickNextItem
        // starts from this row. player must already be set by onInitializationSuccess; otherwise
        // loadVideo throws and the caller's catch logs it.
        DataInfo item = (DataInfo)result_listview.getAdapter().getItem(position);
        data.add(item);
        this.common.SaveSelectDataInfo(data);

        //選択情報を設定する
        this.setDataInfo(item);

        //YouTubeを再生する
        this.player.loadVideo(data.get(0).getPath().replace("^",""));
    }

    //次行の設定をクリックする
    private void clickNextItem(){
        //選択リストの数を取得する
        int next = this.getSelectIndex() + 1;

        //リストの最大数を超えたら、次はリストの先頭をクリックする
        if (this.result_listview.getAdapter().getCount() <= next){
            //リストの一番上がヘッダの場合は、次の行を選択する
            next = ((DataInfo) this.result_listview.getAdapter().getItem(0)).getIndex() == -1 ? 1 : 0;
        }else{
            //次の位置もヘッダの場合は、次の行を選択する
            if (((DataInfo) this.result_listview.getAdapter().getItem(next)).getIndex() == -1)
                next +=1;
        }

        //選択アイテムをクリックする
        this.clickListItem(next);

        //リストデータを再設定する
        this.createListView();
    }

    //アクティビティの実行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");

        try{
            super.onCreate(savedInstanceState);

            //コンテントビューを設定する
            setContentView(R.layout.activity_sub01);

            //画面消灯をさせない
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            //Homeボタン
            this.homereceiver = new HomeButtonReceiver();
            // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are dismissed,
            // including on a Home press, and HomeButtonReceiver then finishes this activity;
            // onDestroy unregisters it.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(this.homereceiver, intentFilter);

            //アクティビティを実行する
            this.createActivity();
        } catch(Exception e) {
            // An exception here skips the rest of setup, so createActivity may not have run and
            // common can still be null.
            Log.e("onCreate", e.getMessage());
        }
    }

    //Backボタンの実行
    @Override
    public void onBackPressed(){
        Log.i(TAG, "onBackPressed");

        // Common's volume is reset before finish; super.onBackPressed is not called, because
        // finish alone closes the activity.
        try{
            //音量を最大値まで戻す
            this.common.SetDefaultVolume();
            //アクティビティを終了する
            finish();
        }catch(Exception e){
            Log.e("onBackPressed",e.getMessage());
        }
    }

    //アクティビティの終了
    @Override
    protected void onDestroy(){
        Log.i(TAG, "onDestroy");

        // homereceiver is null only when onCreate stopped before creating it; the catch also
        // covers unregistering a receiver that was never registered.
        try{
            super.onDestroy();

            //Homeボタン
            if (this.homereceiver != null)
                unregisterReceiver(this.homereceiver);
        } catch(Exception e) {
            Log.e("onDestroy", e.getMessage());
        }
    }

    //YouTubePlayer初期化完了
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player,
                                        boolean b) {
        Log.i(TAG, "onInitializationSuccess");

        // player is stored first, so later clicks work even if reading the saved selection throws.
        // The video comes from element 0 of the saved selection, and if nothing was saved that
        // lookup throws and no video starts. setDataInfo then records history and shows the
        // comment only when the stored "comment" setting is 0.
        try {
            //プレイヤーを設定する
            this.player = player;

            //PlaybackEventListener方法で指定
            this.player.setPlaybackEventListener(this);

            //パスの指定
            //選択情報を取得する
            ArrayList<DataInfo> data = this.common.LoadSelectDataInfo();
            DataInfo select = data.get(0);

            //YouTube情報を設定する
            this.player.loadVideo(select.getPath().replace("^",""));

            //選択情報を設定する
            this.setDataInfo(select);
        }catch(Exception e){
            Log.e("onInitializationSuccess",e.getMessage());
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        // Failure is only logged and player stays null, so item clicks and onStopped then throw
        // inside their own catches.
        Log.i(TAG, "onInitializationFailure");


    }

    /**
     * State saving and restoring only log and call the platform; this activity puts nothing of its
     * own in the Bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle saved){
        Log.i(TAG, "onSaveInstanceState");

        super.onSaveInstanceState(saved);
    }

    @Override
    protected void onRestoreInstanceState(Bundle saved){
        Log.i(TAG, "onRestoreInstanceState");

        super.onRestoreInstanceState(saved);
    }

    /**
     * Of the playback callbacks only onStopped acts; the others only log.
     */
    @Override
    public void onPlaying() {
        Log.i(TAG, "onPlaying");

    }

    @Override
    public void onPaused() {
        Log.i(TAG, "onPaused");

    }

    @Override
    public void onBuffering(boolean b) {
        Log.i(TAG, "onBuffering");

    }

    @Override
    public void onStopped() {
        Log.i(TAG, "onStopped");

        // Auto-advance happens only when the stopped position equals a non-zero duration exactly.
        // With repeat on, the current row is reloaded. Otherwise clickNextItem takes the following
        // row, stepping over one header row (index -1) and wrapping to the top. For example, with
        // 5 rows and row 4 selected it wraps to 0, or to 1 if row 0 is a header. Exceptions here
        // are logged and dropped.
        try {
            //最後まで再生した場合は、自動的に次を再生する
            if (player.getDurationMillis() != 0 && player.getDurationMillis() == player.getCurrentTimeMillis()) {
                //繰り返し指示があれば、リピート動作をする
                if (Boolean.valueOf(this.common.LoadStoreData("repeatstate")) == true) {
                    //同じ行を選択する
                    this.clickListItem(this.getSelectIndex());
                } else {
                    //次行を選択する
                    this.clickNextItem();
                }
            }
        }catch (Exception e){
            // Unlike the other handlers, this one logs the full stack trace under TAG.
            Log.e(TAG, "onStopped", e);
        }
    }

    @Override
    public void onSeekTo(int i) {
        Log.i(TAG, "onSeekTo");

    }

    //指定のメニューやコントロールをクリックする
    @Override
    public void onClick(View item) {
        Log.i(TAG, "onClick");

        try{
            // Only the volume and repeat buttons get this listener, through setButton, so any
            // other id does nothing.
            switch (item.getId()) {
                //音量制御ボタン
                case R.id.button_volume:
                    // Boolean.valueOf gives true only for "true" in any letter case, so a missing
                    // or other stored value counts as off and a click turns volume on.
                    // setVolumeButton saves the new value, swaps the icon and applies it through
                    // SetVolume.
                    this.setVolumeButton(Boolean.valueOf(this.common.LoadStoreData("volumestate")) == false);
                    break;
                //繰り返し制御ボタン
                case R.id.button_repeat:
                    //繰り返し制御ボタンをクリックする
                    this.setRepeatButton(Boolean.valueOf(this.common.LoadStoreData("repeatstate")) == false);
                    // The repeat toggle works the same way; setRepeatButton also colors its label
                    // red when on and white when off, and onStopped reads the saved value when a
                    // video ends.
                    break;
            }
        }catch(Exception e){
            Log.e("onClick", e.getMessage());
        }
    }

    //ListViewのタイトルをクリックする
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        Log.i(TAG, "onItemClick");

        try{
            // position indexes the adapter's list, which is the possibly filtered result built in
            // createListView.
            this.clickListItem(position);
        }catch(Exception e){
            Log.e("onItemClick", e.getMessage());
        }
    }

////////////////////////////////////////////////////////////////////////////////
    //ダイアログイベント制御
    //YES時の処理
    @Override
    public void onDialogPositiveClick(DialogFragment dialog, int id) {
        Log.i(TAG, "onDialogPositiveClick");

        try{
            String tag = dialog.getTag();
        }catch(Exception e){
            Log.e("onDialogPositiveClick", e.getMessage());
        }
    }

    //その他時の処理
    @Override
    public void onDialogNaturalClick(DialogFragment dialog, int id){
        Log.i(TAG, "onDialogNaturalClick");
    }

    //NO時の処理
    @Override
    public void onDialogNegativeClick(DialogFragment dialog, int id) {
        Log.i(TAG, "onDialogNegativeClick");
    }
///////////////////////////////////////////////////////////////////////////////
    //Homeボタン
    private class HomeButtonReceiver extends BroadcastReceiver {
        /**
         * Any broadcast matching the filter registered in onCreate closes the activity; the
         * intent's content is not checked.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // アプリの終了処理
            finish();
        }
    }
}
