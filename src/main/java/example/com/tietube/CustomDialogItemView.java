/*
 * Wraps the listview_dialoginfo layout in a FrameLayout and exposes its radio button's state
 * through Checkable. A ListView in choice mode can then check and uncheck the row through
 * isChecked and setChecked.
 */
package example.com.tietube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;

public class CustomDialogItemView extends FrameLayout implements Checkable {

    private RadioButton select_radiobutton = null;

    private Common common = null;

    /**
     * リストアイテムのカスタマイズ
     *
     * @param context Activityのコンテキスト
     */
    public CustomDialogItemView(Context context) {
        super(context);
        initialize();
    }

    /**
     * リストアイテムのカスタマイズ
     *
     * @param context Activityのコンテキスト
     * @param attrs   属性
     */
    public CustomDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * リストアイテムのカスタマイズ
     *
     * @param context  Activityのコンテキスト
     * @param attrs    属性
     * @param defStyle スタイル
     */
    public CustomDialogItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        common = (Common) context.getApplicationContext();
        initialize();
    }

    /**
     * 初期設定
     */
    private void initialize() {
        // Inflated without a parent and then added as the only child. The radio button lookup must
        // follow addView, since findViewById searches this view's children.
        View view = inflate(getContext(), R.layout.listview_dialoginfo, null);
        addView(view);

        // 使用するビューを取得します
        select_radiobutton = findViewById(R.id.select_radiobutton);

    }

    @Override
    public boolean isChecked() {
        // Checked state lives only in the radio button, so initialize must have run before either
        // method is called.
        return select_radiobutton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        select_radiobutton.setChecked(checked);
    }

    @Override
    public void toggle() {
    }
}
