/*
 * Holds one list row describing a video: numbers for index, kind and year, text fields such as
 * music, artist and tie-up, a path whose '^' characters are stripped to form the video id, and a
 * favorite flag. The constructor fixes every value, and only the favorite flag can change
 * afterwards, through setFavorite, which the list adapter calls when its toggle is pressed. The
 * adapter shows rows whose index is -1 as header rows instead of videos.
 */
package example.com.tietube;

//行の情報を保存する
public class DataInfo {
    //映像のインデックスを設定する
    private int index = 0;

    //映像のタイプを設定する
    private int kind = 0;

    //映像の発売年を設定する
    private int year = 0;

    //映像の音楽名を設定する
    private String music = "";

    //映像のアーティスト名を設定する
    private String artist = "";

    //映像のタイアップ名を設定する
    private String tieup = "";

    //映像の主題歌１を設定する
    private String parameter1 = "";

    //映像の主題歌２を設定する
    private String parameter2 = "";
    
    //映像のコメント内容を設定する
    private String comment = "";
    
    //映像のパス情報を設定する
    private String path = "";

    //お気に入りフラグを設定する
    private boolean favorite = false;

    //コンストラクタ
    public DataInfo(int column1, //映像のインデックス
                    int column2, //映像のタイプ
                    int column3, //映像の発売年
                    String column4, //映像の音楽名
                    String column5, //映像のアーティスト名
                    String column6, //映像のタイアップ名
                    String column7, //映像の主題歌１
                    String column8, //映像の主題歌２
                    String column9, //映像のコメント
                    String column10, //映像のパス情報
                    boolean flag) { //お気に入りフラグ
        // Arguments map in order, column1 to column10 then flag, onto the fields with no checks,
        // and the getters return them as stored.
        this.index = column1;
        this.kind = column2;
        this.year = column3;
        this.music = column4;
        this.artist = column5;
        this.tieup = column6;
        this.parameter1 = column7;
        this.parameter2 = column8;
        this.comment = column9;
        this.path = column10;
        this.favorite = flag;
    }

    //映像のインデックスを返す
    public int getIndex(){
        return this.index;
    }

    //映像のタイプを返す
    public int getKind(){
        return this.kind;
    }

    //映像の発売年を返す
    public int getYear(){
        return this.year;
    }

    //映像の音楽名を返す
    public String getMusic(){
        return this.music;
    }

    //映像のアーティスト名を返す
    public String getArtist(){
        return this.artist;
    }

    //映像のタイアップ名を返す
    public String getTieup(){
        return this.tieup;
    }

    //映像の主題歌１を返す
    public String getParameter1(){
        return this.parameter1;
    }

    //映像の主題歌２を返す
    public String getParameter2(){
        return this.parameter2;
    }

    //映像のコメントを返す
    public String getComment() {
        return this.comment;
    }

    //映像のパス情報を返す
    public String getPath(){
        return this.path;
    }

    //お気に入りフラグを返す
    public boolean getFavorite(){
        return this.favorite;
    }

    //お気に入りフラグを設定する
    public void setFavorite(boolean favorite){ this.favorite = favorite; }
}
