/*
 * Holds one entry of the app list (category, id, display item text and value array), all fixed by
 * the constructor and read back through getters.
 */
package example.com.tietube;

/**
 *　アプリ一覧データ
 */
public class ApplicationList {
    /**
     * -1 means unset; the adapter treats a category above -1 as a header row.
     */
    private int category = -1;
    private int id = -1;
    private String item;
    private String[] value;

    public ApplicationList(int category, int id, String item, String[] value) {
        this.category = category;
        this.id = id;
        this.item = item;
        this.value = value;
    }

    /**アプリカテゴリー単位*/
    public int getCategory() {
        return category;
    }

    /**アプリid*/
    public int getID() {
        return id;
    }

    /**一覧表示の項目*/
    public String getItem() {
        return item;
    }

    /**一覧表示の値*/
    public String[] getValue() {
        return value;
    }

}
