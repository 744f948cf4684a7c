// YouTube Android Player API の代替（スタブ）: 実際のプレイヤーサービスは無いため、普通の Activity として動く
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
