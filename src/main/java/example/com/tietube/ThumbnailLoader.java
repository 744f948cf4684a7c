/*
 * Downloads one image over HTTP on an AsyncTask worker thread and swaps a loading ProgressBar for
 * the ImageView when the work ends. The constructor hides the image and shows the bar before
 * execute() is called. doInBackground passes the first URL to downloadImage, and onPostExecute
 * applies the Bitmap and restores visibility. The views are held only weakly, so a running
 * download does not keep them alive.
 */
package example.com.tietube;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DownloadするメソットをAsyncTaskクラスにする
 */
public class ThumbnailLoader extends AsyncTask<String,Integer,Bitmap> {

    // 自身のTAG名
    private final String TAG = "【ThumbnailLoader】";

    // クラスメンバ変数（弱い参照）
    private WeakReference<ImageView>  imageview = null;
    /**
     * If a view is collected before the task ends, get() returns null. The NullPointerException
     * this causes in onPostExecute is caught and logged there.
     */
    private WeakReference<ProgressBar> progressbar = null;

    // コンストラクタ
    public ThumbnailLoader(ImageView rowImageView, ProgressBar progressBar){

        // Visibility is changed right here because the constructor runs on the creating thread, so
        // the bar is visible for the whole download.
        imageview = new WeakReference<ImageView>(rowImageView);
        progressbar = new WeakReference<ProgressBar>(progressBar);

        // 読み込み中は画像を隠してProgressBarを表示する
        imageview.get().setVisibility(View.GONE);
        progressbar.get().setVisibility(View.VISIBLE);

    }

    // 画像をダウンロードする関数
    private Bitmap downloadImage(String txt_url) {

        HttpURLConnection urlconn = null;
        InputStream inputStream   = null;
        Bitmap bmp = null;
        // Stays 0 if connect() throws, so the OK check below is never reached.
        int status = 0;

        // Redirects are not followed, so a 3xx response, like any other non-200 status, leaves bmp
        // null.
        try {

            URL url = new URL(txt_url);
            urlconn = (HttpURLConnection) url.openConnection();

            // タイムアウト（読み込み）10秒に設定
            urlconn.setReadTimeout(10000);
            // タイムアウト（接続）20秒に設定
            urlconn.setConnectTimeout(20000);
            // リクエストメソッドの設定（GET）
            urlconn.setRequestMethod("GET");
            // リダイレクトを自動で許可しない設定
            urlconn.setInstanceFollowRedirects(false);
            // ヘッダーの設定(Accept-Language)
            urlconn.setRequestProperty("Accept-Language", "jp");
            // 接続
            urlconn.connect();
            // レスポンスコードを取得
            status = urlconn.getResponseCode();
            // HTTP 200 の場合
            if (status == HttpURLConnection.HTTP_OK) {

                try {
                    // データを読み込む
                    inputStream = urlconn.getInputStream();

                    // ストリームをBitmapにデコードする
                    bmp = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                } catch (IOException ioe) {
                    // 入出力に何か問題が起きたときに発生するエラー
                    ioe.printStackTrace();

                } finally {
                    // 必ず実行される
                    if (inputStream != null) {
                        // This second close can throw IOException, which falls through to the
                        // outer catch and is logged there.
                        inputStream.close();
                    }
                }
            }

        } catch (Exception e) {
            // A bad URL, a timeout or a non-HTTP connection (failed cast) all land here, and the
            // method still returns null.
            Log.d("debug", "downloadImage error");
            e.printStackTrace();

        } finally {
            if (urlconn != null) {
                // Runs on every path, including after an exception.
                urlconn.disconnect();
            }
        }
        return bmp;
    }

    // ここで必ず別スレッドのAsyncTaskが起動
    // 実際には上記downloadImageを起動させ、
    // その後、onPostExecute(bitmap)に移動する

    @Override
    protected Bitmap doInBackground(String... strings) {

        // 非同期にダウンロード処理の実行
        Bitmap bitmap = downloadImage(strings[0]);
        // Only the first URL is used; a null result hides the ProgressBar and shows the empty image.
        return bitmap;
    }

    // ProgressBarからImageViewにタイミングよく切り替えるための処理
    @Override
    protected void onPostExecute(Bitmap bitmap) {

        try {
            super.onPostExecute(bitmap);
            if (bitmap != null) {

                // ダウンロードした画像をImageViewにセットする
                imageview.get().setImageBitmap(bitmap);
            }
            // The bar is hidden even when bitmap is null, so the ImageView reappears with whatever
            // drawable it already had.
            progressbar.get().setVisibility(ProgressBar.GONE);
            imageview.get().setVisibility(ImageView.VISIBLE);
        } catch(Exception e) {
            Log.d("onPostExecute",e.getMessage());
        }
    }

}
