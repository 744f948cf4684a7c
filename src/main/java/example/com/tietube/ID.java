package example.com.tietube;

/**
 * These are type codes passed to the text color and size lookups. Numbering restarts at 0 for each
 * screen, so values overlap across groups and a code only has meaning in its own screen's lookup.
 */
public class ID {
    //メインボタン
    //リストの入力項目
    public static final int MAIN_TEXT_HEADER = 0; //ヘッダ
    public static final int MAIN_TEXT_SEARCH = 1; //フォーカス

    //リストの表示項目
    public static final int MAIN_LIST_HEADER = 2; //ヘッダ項目
    public static final int MAIN_LIST_TITLE = 3; //タイトル項目
    public static final int MAIN_LIST_VALUE1 = 4; //値項目
    public static final int MAIN_LIST_VALUE2 = 5; //タイアップ
    public static final int MAIN_LIST_FAVORITE = 6; //お気に入り

    //再生画面
    //テキストの表示項目
    public static final int SUB01_TEXT_HEADER = 0; //ヘッダ項目
    public static final int SUB01_LIST_TITLE = 1; //タイトル項目
    public static final int SUB01_LIST_VALUE = 2; //値項目
    public static final int SUB01_TEXT_MESSAGE = 3; //メッセージ

    //リストの表示項目
    public static final int SUB02_TEXT_HEADER = 0; //ヘッダ項目
    public static final int SUB02_TEXT_VALUE1 = 1; //アーティスト項目
    public static final int SUB02_TEXT_VALUE2 = 2; //映像項目

    //バージョン
    //リストの表示項目
    public static final int SUB03_TEXT_CATEGORY = 0; //ヘッダ
    public static final int SUB03_TEXT_TITLE = 1; //タイトル
    public static final int SUB03_TEXT_VALUE = 2; //値

    //ダイアログ
    //メッセージの表示項目
    public static final int DIALOG_TEXT_TITLE = 0; //タイトル
    public static final int DIALOG_TEXT_MESSAGE = 1; //メッセージ
    public static final int DIALOG_TEXT_DIALOG = 2; //ダイアログ

    //ボタンの表示項目
    public static final int DIALOG_BUTTON_VAL = 3; //値
}
