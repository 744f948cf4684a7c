/*
 * Introduction screen listing apps grouped by category, built in code as a black ListView with no
 * layout file.
 */
package example.com.tietube;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.TreeMap;

//アプリの紹介画面
public class Sub03Activity extends Activity {
    //ログ出力
    private final String TAG = "【Sub03Activity】";

    //アプリ一覧を作成する（分類ごとに見出しとアプリを並べる）
    private ArrayList<ApplicationList> createApplicationList(Common common) {
        ArrayList<ApplicationList> result = new ArrayList<>();
        String[] message = common.GetMessage(3);
        String[] category = common.GetMessage(5);
        // Column 2 takes each app id's fourth CSV field. It is compared as a string with the
        // category index, and ids with no row map to null and match no category.
        TreeMap<String, String> appcategory = common.GetCsvFileData("app_icon.csv", 2);

        for (int i = 0; i < category.length; i++) {
            //分類の見出し
            result.add(new ApplicationList(i, -1, category[i], null));

            //名称がある分類のアプリ
            for (int id = 0; id + 2 < message.length; id++) {
                // App id n takes its name from message[n + 2], so the loop stops when n + 2
                // reaches the message length; id 0 uses message[2]. Every category gets a heading,
                // even one with no apps.
                if (String.valueOf(i).equals(appcategory.get(String.valueOf(id))))
                    result.add(new ApplicationList(-1, id, message[id + 2], null));
            }
        }
        return result;
    }

    //アクティビティの実行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");

        super.onCreate(savedInstanceState);

        //アプリ一覧を表示する
        ListView listview = new ListView(this);
        listview.setBackgroundColor(Color.BLACK);
        listview.setAdapter(new ApplicationListAdapter(this, this.createApplicationList((Common) getApplication())));
        setContentView(listview);
    }
}
