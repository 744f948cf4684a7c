// YouTube Android Player API の代替（スタブ）: 初期化失敗の理由（代替プレイヤーは失敗しない）
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
