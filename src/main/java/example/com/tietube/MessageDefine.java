/*
 * Holds the app's fixed display text as public static constants, with no logic and no state that
 * changes at run time. Each piece of text comes in a Japanese (Jpn) and an English (Eng) form,
 * grouped by screen: the main screen, three sub screens and dialogs, plus a few shared lists. Most
 * groups exist twice: once as a String array read by index, and once as one constant per index
 * whose two-digit suffix gives that index. The dialog arrays are built from their private
 * constants, while the other arrays repeat the text as separate literals. Readers pick the Jpn or
 * Eng member and index into it; nothing here chooses the language.
 */
package example.com.tietube;

/**
 * Rule kept across the paired members: a Jpn array and its Eng counterpart give the same meaning
 * at the same index. Adding an entry therefore means appending it to both at the same position;
 * inserting in the middle would shift every later index.
 */
public class MessageDefine {

    //    メインメッセージ
    public static final String[] mainMessageJpn = {
            "T・Tube",//0
            "今日の1曲",//1
            "お気に入り",//2
            "年",//3
            "ｱｰﾃｨｽﾄ",//4
            "ｷｰﾜｰﾄﾞ",//5
            "未設定",//6
            "ｷｰﾜｰﾄﾞを入力して下さい",//7
            "ドラマ",//8
            "映画",//9
            "ＣＭ",//10
            "その他",//11
            "年齢",//12
            "才",//13
            "年齢を選択して下さい",//14
            "履歴",//15
            "履歴一覧(%s件)",//16
    };

    /**
     * Seventeen entries, indices 0 to 16, matching mainMessageJpn one for one. Entry 16 holds a %s
     * placeholder for a format call: String.format(mainMessageEng[16], 5) yields "History
     * List(5item)", and the Japanese entry gives 履歴一覧(5件). Entry 0 is the same text in both
     * languages.
     */
    public static final String[] mainMessageEng = {
            "T・Tube",//0
            "Today music",//1
            "Favorite",//2
            "Year",//3
            "Airtist",//4
            "keyword",//5
            "Not Select",//6
            "input keyword",//7
            "Drama",//8
            "Movie",//9
            "CM",//10
            "Other",//11
            "Age",//12
            "years old",//13
            "Select Age",//14
            "History",//15
            "History List(%sitem)",//16
    };
    /**
     * Per-index copies of mainMessageJpn: mainMessageJpnNN holds the same text as
     * mainMessageJpn[NN]. They are separate literals, so changing a string here does not change
     * the array entry, and the reverse is also true; an edit must be made in both places to keep
     * them in step.
     */
    public static final String mainMessageJpn00 = "T・Tube";
    public static final String mainMessageJpn01 = "今日の1曲";
    public static final String mainMessageJpn02 = "お気に入り";
    public static final String mainMessageJpn03 = "年";
    public static final String mainMessageJpn04 = "ｱｰﾃｨｽﾄ";
    public static final String mainMessageJpn05 = "ｷｰﾜｰﾄﾞ";
    public static final String mainMessageJpn06 = "未設定";
    public static final String mainMessageJpn07 = "ｷｰﾜｰﾄﾞを入力して下さい";
    public static final String mainMessageJpn08 = "ドラマ";
    public static final String mainMessageJpn09 = "映画";
    public static final String mainMessageJpn10 = "ＣＭ";
    public static final String mainMessageJpn11 = "その他";
    public static final String mainMessageJpn12 = "年齢";
    public static final String mainMessageJpn13 = "才";
    public static final String mainMessageJpn14 = "年齢を選択して下さい";
    public static final String mainMessageJpn15 = "履歴";
    public static final String mainMessageJpn16 = "履歴一覧(%s件)";

    /**
     * mainMessageEngNN mirrors mainMessageEng[NN] in the same way, including the %s placeholder in
     * entry 16.
     */
    public static final String mainMessageEng00 = "T・Tube";
    public static final String mainMessageEng01 = "Today music";
    public static final String mainMessageEng02 = "Favorite";
    public static final String mainMessageEng03 = "Year";
    public static final String mainMessageEng04 = "Airtist";
    public static final String mainMessageEng05 = "keyword";
    public static final String mainMessageEng06 = "Not Select";
    public static final String mainMessageEng07 = "input keyword";
    public static final String mainMessageEng08 = "Drama";
    public static final String mainMessageEng09 = "Movie";
    public static final String mainMessageEng10 = "CM";
    public static final String mainMessageEng11 = "Other";
    public static final String mainMessageEng12 = "Age";
    public static final String mainMessageEng13 = "years old";
    public static final String mainMessageEng14 = "Select Age";
    public static final String mainMessageEng15 = "History";
    public static final String mainMessageEng16 = "History List(%sitem)";

    //サブ画面１
    public static final String[] sub01MessageJpn = {
            "Volume",//0
            "Repeat",//1
            "お気に入りが登録されていません",//2
            "Clear",//3
    };

    /**
     * Four entries, indices 0 to 3, holding the same strings as sub01MessageJpn at every index,
     * including entry 2. The text for sub screen 1 is therefore identical whichever language array
     * a caller reads.
     */
    public static final String[] sub01MessageEng = {
            "Volume",//0
            "Repeat",//1
            "お気に入りが登録されていません",//2
            "Clear",//3
    };
    /**
     * sub01MessageJpnNN, and sub01MessageEngNN below, repeat entry NN of the matching array as
     * separate literals.
     */
    public static final String sub01MessageJpn00 = "Volume";
    public static final String sub01MessageJpn01 = "Repeat";
    public static final String sub01MessageJpn02 = "お気に入りが登録されていません";
    public static final String sub01MessageJpn03 = "Clear";

    public static final String sub01MessageEng00 = "Volume";
    public static final String sub01MessageEng01 = "Repeat";
    public static final String sub01MessageEng02 = "お気に入りが登録されていません";
    public static final String sub01MessageEng03 = "Clear";

    //サブ画面２
    public static final String[] sub02MessageJpn = {
            "Volume",//0
            "Repeat",//1
            "Please wait...",//2
    };

    /**
     * Three entries, indices 0 to 2; as with sub screen 1, both languages carry identical text, so
     * this screen has no language-specific wording.
     */
    public static final String[] sub02MessageEng = {
            "Volume",//0
            "Repeat",//1
            "Please wait...",//2
    };

    /**
     * Per-index copies of the sub02 arrays, where the two-digit suffix is the array index.
     */
    public static final String sub02MessageJpn00 = "Volume";
    public static final String sub02MessageJpn01 = "Repeat";
    public static final String sub02MessageJpn02 = "Please wait...";

    public static final String sub02MessageEng00 = "Volume";
    public static final String sub02MessageEng01 = "Repeat";
    public static final String sub02MessageEng02 = "Please wait...";


    //サブ画面３
    public static final String[] sub03MessageJpn = {
            "アプリの紹介",//0
            "他にもこんなアプリがあります。\nよければお試しください。\n※クリックするとGOOGLE PLAYで表示します。",//1
            "日本の果てまでウォーキング",//2
            "忘レンタルさん",//3
            "私の休日",//4
            "みんなのカレンダー",//5
            "日付／年齢・計算",//6
            "マネー・マネージャ",//7
            "日本の住所検索",//8
            "世界時計(時差計算付き)",//9
            "英単GO(中学生)",//10
            "英単GO(高校生)",//11
            "ｽﾄｯﾌﾟｳｫｯﾁ&ﾏﾙﾁﾀｲﾏｰ",//12
            "世界の買物計算機",//13
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2018",//14
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2017",//15
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2016",//16
            "ﾃﾚﾋﾞﾄﾞﾗﾏ　ﾘﾝｸｸｲｽﾞ",//17
            "年齢比較早見表",//18
            "平成のﾀｲｱｯﾌﾟ曲集",//19
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2019",//20
            "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ-WHO ARE YOU-",//21
            "曲名ｸｲｽﾞ　誰の曲でしょう?",//22
            "名もなき歌-100選-",//23
            "謎解きｱﾄﾞﾚｽ帳",//24
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2020",
            "謎解きｱﾄﾞﾚｽ帳2",
            "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ2-WHO ARE YOU-",//27
            "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ 二択一答",//28
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 番外編",//29
            "ｸｲｽﾞ ﾄﾞﾚﾐの歌",
    };

    /**
     * Holds 25 entries, indices 0 to 24, while sub03MessageJpn holds 31 (0 to 30), so only indices
     * up to 24 are valid in both. Reading index 25 or above here throws
     * ArrayIndexOutOfBoundsException. Entries 0 and 1 are a title and an explanatory paragraph.
     * From index 2 on, every entry ends in one or two \n characters, unlike the Japanese array, so
     * these names carry their own trailing line breaks when displayed.
     */
    public static final String[] sub03MessageEng = {
            "My Application",//0
            "This is my other application.\nPlease try it if you do not mind.\n※When clicked, it will be displayed with GOOGLE PLAY.",//1
            "walk place of Japan(Pedometer)\n",//2
            "Mr.Rental\n\n",//3
            "My Holiday (Calendar)\n\n",//4
            "Calendar of all people\n\n",//5
            "Date/Age･Calculate\n\n",//6
            "Money･Manager\n\n",//7
            "Japanease Address Search\n\n",//8
            "World clock\n\n",//9
            "EITANGO(Middle School)\n\n",//10
            "EITANGO(High School)\n\n",//11
            "Stopwatch & Multi Timer\n\n",//12
            "Shopping Calculator of World\n\n",//13
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2018\n\n",//14
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2017\n\n",//15
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2016\n\n",//16
            "TV Drama Link Quiz\n\n",//17
            "Age Compare List\n\n",//18
            "T・Tube(Japanease Tieup Music List)\n",//19
            "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2019\n\n",//20
            "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ\n-WHO ARE YOU-\n",//21
            "曲名ｸｲｽﾞ　\n誰の曲でしょう?\n",//22
            "名もなき歌\n-100選-\n",//23
            "謎解きｱﾄﾞﾚｽ帳\n\n",//24
    };

    /**
     * Private per-index copies of sub03MessageJpn entries 0 to 30. Being private, they are visible
     * only inside this class, so outside code must read the public array instead.
     */
    private static final String sub03MessageJpn00 = "アプリの紹介";
    private static final String sub03MessageJpn01 = "他にもこんなアプリがあります。\nよければお試しください。\n※クリックするとGOOGLE PLAYで表示します。";
    private static final String sub03MessageJpn02 = "日本の果てまでウォーキング";
    private static final String sub03MessageJpn03 = "忘レンタルさん";
    private static final String sub03MessageJpn04 = "私の休日";
    private static final String sub03MessageJpn05 = "みんなのカレンダー";
    private static final String sub03MessageJpn06 = "日付／年齢・計算";
    private static final String sub03MessageJpn07 = "マネー・マネージャ";
    private static final String sub03MessageJpn08 = "日本の住所検索";
    private static final String sub03MessageJpn09 = "世界時計(時差計算付き)";
    private static final String sub03MessageJpn10 = "英単GO(中学生)";
    private static final String sub03MessageJpn11 = "英単GO(高校生)";
    private static final String sub03MessageJpn12 = "ｽﾄｯﾌﾟｳｫｯﾁ&ﾏﾙﾁﾀｲﾏｰ";
    private static final String sub03MessageJpn13 = "世界の買物計算機";
    private static final String sub03MessageJpn14 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2018";
    private static final String sub03MessageJpn15 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2017";
    private static final String sub03MessageJpn16 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2016";
    private static final String sub03MessageJpn17 = "ﾃﾚﾋﾞﾄﾞﾗﾏ　ﾘﾝｸｸｲｽﾞ";
    private static final String sub03MessageJpn18 = "年齢比較早見表";
    private static final String sub03MessageJpn19 = "平成のﾀｲｱｯﾌﾟ曲集";
    private static final String sub03MessageJpn20 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2019";
    private static final String sub03MessageJpn21 = "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ-WHO ARE YOU-";
    private static final String sub03MessageJpn22 = "曲名ｸｲｽﾞ　誰の曲でしょう?";
    private static final String sub03MessageJpn23 = "名もなき歌-100選-";
    private static final String sub03MessageJpn24 = "謎解きｱﾄﾞﾚｽ帳";
    private static final String sub03MessageJpn25 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2020";
    private static final String sub03MessageJpn26 = "謎解きｱﾄﾞﾚｽ帳2";
    private static final String sub03MessageJpn27 = "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ2-WHO ARE YOU-";
    private static final String sub03MessageJpn28 = "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ 二択一答";
    private static final String sub03MessageJpn29 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 番外編";
    private static final String sub03MessageJpn30 = "ｸｲｽﾞ ﾄﾞﾚﾐの歌";

    /**
     * The suffixes 50 to 57 do not index sub03MessageJpn. These eight strings are the same, in the
     * same order, as CategoryListJpn: suffix 50 matches CategoryListJpn[0] and suffix 57 matches
     * CategoryListJpn[7].
     */
    private static final String sub03MessageJpn50 = "クロスワード";
    private static final String sub03MessageJpn51 = "クイズ";
    private static final String sub03MessageJpn52 = "時計";
    private static final String sub03MessageJpn53 = "YouTube";
    private static final String sub03MessageJpn54 = "計算ツール";
    private static final String sub03MessageJpn55 = "カレンダー";
    private static final String sub03MessageJpn56 = "歩数計";
    private static final String sub03MessageJpn57 = "その他のツール";
    /**
     * Private per-index copies of sub03MessageEng, covering indices 0 to 24 only, with the same
     * trailing line breaks as the array.
     */
    private static final String sub03MessageEng00 = "My Application";
    private static final String sub03MessageEng01 = "This is my other application.\nPlease try it if you do not mind.\n※When clicked, it will be displayed with GOOGLE PLAY.";
    private static final String sub03MessageEng02 = "walk place of Japan(Pedometer)\n";
    private static final String sub03MessageEng03 = "Mr.Rental\n\n";
    private static final String sub03MessageEng04 = "My Holiday (Calendar)\n\n";
    private static final String sub03MessageEng05 = "Calendar of all people\n\n";
    private static final String sub03MessageEng06 = "Date/Age･Calculate\n\n";
    private static final String sub03MessageEng07 = "Money･Manager\n\n";
    private static final String sub03MessageEng08 = "Japanease Address Search\n\n";
    private static final String sub03MessageEng09 = "World clock\n\n";
    private static final String sub03MessageEng10 = "EITANGO(Middle School)\n\n";
    private static final String sub03MessageEng11 = "EITANGO(High School)\n\n";
    private static final String sub03MessageEng12 = "Stopwatch & Multi Timer\n\n";
    private static final String sub03MessageEng13 = "Shopping Calculator of World\n\n";
    private static final String sub03MessageEng14 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2018\n\n";
    private static final String sub03MessageEng15 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2017\n\n";
    private static final String sub03MessageEng16 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2016\n\n";
    private static final String sub03MessageEng17 = "TV Drama Link Quiz\n\n";
    private static final String sub03MessageEng18 = "Age Compare List\n\n";
    private static final String sub03MessageEng19 = "T・Tube(Japanease Tieup Music List)\n";
    private static final String sub03MessageEng20 = "ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2019\n\n";
    private static final String sub03MessageEng21 = "ﾌﾟﾛ野球　選手名 ｸｲｽﾞ\n-WHO ARE YOU-\n";
    private static final String sub03MessageEng22 = "曲名ｸｲｽﾞ　\n誰の曲でしょう?\n";
    private static final String sub03MessageEng23 = "名もなき歌\n-100選-\n";
    private static final String sub03MessageEng24 = "謎解きｱﾄﾞﾚｽ帳\n\n";
    /**
     * These likewise match CategoryListEng in order, with the suffix minus 50 giving the list
     * index; for example, sub03MessageEng53 equals CategoryListEng[3].
     */
    private static final String sub03MessageEng50 = "Cross word";
    private static final String sub03MessageEng51 = "Puzzle・Quiz";
    private static final String sub03MessageEng52 = "Clock";
    private static final String sub03MessageEng53 = "YouTube";
    private static final String sub03MessageEng54 = "Calculation Tool";
    private static final String sub03MessageEng55 = "Calendar";
    private static final String sub03MessageEng56 = "Pedometer";
    private static final String sub03MessageEng57 = "Other Tool";

    /**
     * These are declared before the arrays that list them, but the order would not matter. Each
     * one is a compile-time constant, so its value is fixed before the class's static arrays are
     * built.
     */
    private static final String dialogMessageEng00 = "Confirmation message";
    private static final String dialogMessageEng01 = "Yes";
    private static final String dialogMessageEng02 = "No";
    private static final String dialogMessageEng03 = "OK";
    private static final String dialogMessageEng04 = "Cancel";
    private static final String dialogMessageEng05 = "";
    private static final String dialogMessageEng06 = "Year Select";
    private static final String dialogMessageEng07 = "Airtist Select";
    private static final String dialogMessageEng08 = "Display comments during playback";
    private static final String dialogMessageEng09 = "Delete selected items from favorites. OK?";
    private static final String dialogMessageEng10 = "Delete all the favorite data. OK?";
    private static final String dialogMessageEng11 = "Input keyword";
    private static final String dialogMessageEng12 = "Please input keyword.";
    private static final String dialogMessageEng13 = "Age Select";
    private static final String dialogMessageEng14 = "Age of %s";
    private static final String dialogMessageEng15 = "There is no song for the specified age.";
    private static final String dialogMessageEng16 = "Input Birth year.";

    /**
     * Entries 09 and 10 contain \n only in the Japanese text, so those prompts break onto two
     * lines in Japanese while the English ones stay on a single line.
     */
    private static final String dialogMessageJpn00 = "確認メッセージ";    //タイトル
    private static final String dialogMessageJpn01 = "はい";    // positive_button_message:
    private static final String dialogMessageJpn02 = "いいえ";    //neutral_button_message
    private static final String dialogMessageJpn03 = "OK";
    private static final String dialogMessageJpn04 = "キャンセル";
    private static final String dialogMessageJpn05 = "";
    private static final String dialogMessageJpn06 = "年の選択";    //Year_Title_message:
    private static final String dialogMessageJpn07 = "アーティストの選択";    //Airtist_Title_message:
    private static final String dialogMessageJpn08 = "";    //optionDialogTitle:
    private static final String dialogMessageJpn09 = "選択項目をお気に入りから削除\nします。よろしいですか?";    // positive_button_delete_message:
    private static final String dialogMessageJpn10 = "お気に入りデータを全て\n削除します。よろしいですか?";    //neutral_button_deleteAll_message
    private static final String dialogMessageJpn11 = "キーワードの入力";    // Keyword_Title_message:
    private static final String dialogMessageJpn12 = "キーワードを入力して下さい";    // Keyword_Error_message:
    private static final String dialogMessageJpn13 = "年齢の選択";    //Age_Title_message:
    private static final String dialogMessageJpn14 = "%s才の頃の曲";    //Age_Songs_message:
    private static final String dialogMessageJpn15 = "指定された年齢に該当する曲はありません";    //Nothing_Age_message:
    private static final String dialogMessageJpn16 = "生まれた年の入力";    //Birth_Year:

    /**
     * Seventeen entries, with index i holding dialogMessageJpn at suffix i, so the array reads the
     * private constants rather than a second copy of the text. Entry 14 takes a %s argument:
     * String.format(dialogMessageJpn[14], "20") gives 20才の頃の曲.
     */
    public static final String[] dialogMessageJpn = {
            dialogMessageJpn00,
            dialogMessageJpn01,// positive_button_message:
            dialogMessageJpn02,//neutral_button_message
            dialogMessageJpn03,
            dialogMessageJpn04,
            dialogMessageJpn05,
            dialogMessageJpn06, //Year_Title_message:
            dialogMessageJpn07, //Airtist_Title_message:
            dialogMessageJpn08, //optionDialogTitle:
            dialogMessageJpn09, // positive_button_delete_message:
            dialogMessageJpn10, //neutral_button_deleteAll_message
            dialogMessageJpn11, // Keyword_Title_message:
            dialogMessageJpn12, // Keyword_Error_message:
            dialogMessageJpn13, //Age_Title_message:
            dialogMessageJpn14, //Age_Songs_message:
            dialogMessageJpn15, //Nothing_Age_message:
            dialogMessageJpn16, //Birth_Year:
    };

    /**
     * Same layout as dialogMessageJpn: 17 entries, with index i taken from dialogMessageEng at
     * suffix i. For example, String.format(dialogMessageEng[14], "20") gives "Age of 20". Because
     * the two arrays are index-parallel, a new dialog string needs a constant in each set plus an
     * entry at the same position in both arrays.
     */
    public static final String[] dialogMessageEng = {
            dialogMessageEng00,
            dialogMessageEng01,// positive_button_message:
            dialogMessageEng02,//neutral_button_message
            dialogMessageEng03,
            dialogMessageEng04,
            dialogMessageEng05,
            dialogMessageEng06, //Year_Title_message:
            dialogMessageEng07, //Airtist_Title_message:
            dialogMessageEng08, //optionDialogTitle:
            dialogMessageEng09, // positive_button_delete_message:
            dialogMessageEng10, //neutral_button_deleteAll_message
            dialogMessageEng11, // Keyword_Title_message:
            dialogMessageEng12, // Keyword_Error_message:
            dialogMessageEng13, //Age_Title_message:
            dialogMessageEng14, //Age_Songs_message:
            dialogMessageEng15, //Nothing_Age_message:
            dialogMessageEng16, //Birth_Year:
    };

    /**
     * Thirty-two boxed Integer values in ascending order, each one more than the one before. A
     * value's index therefore equals its difference from element 0, and the last valid index is
     * 31. These values lie outside Integer's small cached range, so comparing two of them with ==
     * compares object references; equals or unboxing is needed to compare them by value.
     */
    public static final Integer YearValue[] = {
            1989, 1990, 1991, 1992, 1993, 1994, 1995, 1996, 1997, 1998,
            1999, 2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008,
            2009, 2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017,2018,2019,2020,};

    //共通
    public static final String[] MessageValue = {
            "ゆっくりおやすみください...",
            "今日も一日がんばろう.",
            "もう少し.午後もがんばろう.",
            "今日も一日お疲れさまでした.",
            "明日も一日がんばろう.",
            "また一週間、がんばろう.",
            "よい一日になりますように.",
            "明日がよい一日でありますように.",
    };

    /**
     * Four two-letter codes at indices 0 to 3. A lookup by code must match the exact lowercase
     * string, and the array order fixes which index each code maps to.
     */
    public static final String[] KindList = {"dr", "mv", "cm", "ot",};

    /**
     * Two choices in each language: index 0 is the show (ON) option and index 1 the hide (OFF)
     * option. A stored 0 or 1 therefore reads correctly whichever of the two arrays is used.
     */
    public static final String[] CommonetTableJpn = {"表示する", "表示しない",};
    public static final String[] CommonetTableEng = {"ON", "OFF",};

    /**
     * Eight category names at indices 0 to 7, parallel to CategoryListEng, so each index keeps one
     * meaning across both lists.
     */
    public static final String[] CategoryListJpn = {"クロスワード", "クイズ", "時計", "YouTube", "計算ツール", "カレンダー", "歩数計", "その他のツール",};
    public static final String[] CategoryListEng = {"Cross word", "Puzzle・Quiz", "Clock", "YouTube", "Calculation Tool", "Calendar", "Pedometer", "Other Tool",};

    /**
     * Private and empty, so no instance can be created from outside the class; every member is
     * static and is reached through the class name.
     */
    private MessageDefine() {}
}
