/*
 * Robolectric tests for the Sub03Activity screen, opened from menu item 4 of a started
 * MainActivity with the intent that menu tried to launch. rows() turns the screen's list into
 * strings: heading rows become "#" plus the title, with "-" added when the separator is visible,
 * and app rows become name:description after checking that an icon is set. The tests compare these
 * strings under Japanese resources and under the default resources.
 */
package example.com.tietube;

import static example.com.tietube.MainActivityTest.menu;
import static example.com.tietube.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Sub03ActivityTest {

    //メニューから開いたアプリ紹介画面の行（見出しは"#"付き）
    private List<String> rows() {
        MainActivity main = start();
        menu(main, 4);
        // Only the intent is taken from MainActivity; the activity is then built here, because
        // Robolectric does not launch it.
        ViewGroup content = Robolectric.buildActivity(Sub03Activity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().findViewById(android.R.id.content);
        // The first child of android.R.id.content is taken as the list, so a layout that wraps the
        // list in another view would break this cast.
        ListView list = (ListView) content.getChildAt(0);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds every row fresh, including rows that would lie off screen.
            View row = list.getAdapter().getView(i, null, list);
            // A row counts as a heading when LinearLayoutItemA is visible; every other row is read
            // as an app row.
            if (row.findViewById(R.id.LinearLayoutItemA).getVisibility() == View.VISIBLE) {
                result.add("#" + ((TextView) row.findViewById(R.id.textview_itemA1)).getText()
                        + (row.findViewById(R.id.LinearLayoutItemASep).getVisibility() == View.VISIBLE ? "-" : ""));
            } else {
                assertNotNull(((ImageView) row.findViewById(R.id.imageview_app)).getDrawable());
                // trim() drops whitespace around the description, so the expected strings need no
                // padding.
                result.add(((TextView) row.findViewById(R.id.textview_itemB1_1)).getText() + ":"
                        + ((TextView) row.findViewById(R.id.textview_itemB1_2)).getText().toString().trim());
            }
        }
        return result;
    }

    @Test
    @Config(qualifiers = "ja")
    public void showsTheAppsUnderTheirCategories() {
        List<String> rows = rows();
        assertEquals("#クロスワード", rows.get(0));
        assertEquals("ﾌﾟﾛ野球　選手名ｸﾛｽﾜｰﾄﾞ 2018:2018年のプロ野球選手名で解くクロスワードです", rows.get(1));
        assertEquals(8 + 29, rows.size());
        // The pedometer heading, with its separator shown, is seventh from the end, and its app
        // follows it.
        assertEquals("#歩数計-", rows.get(rows.size() - 7));
        assertEquals("日本の果てまでウォーキング:歩いた歩数で日本の果てを目指す歩数計です", rows.get(rows.size() - 6));
    }

    @Test
    public void englishListsOnlyTheAppsNamedInEnglish() {
        List<String> rows = rows();
        assertEquals("#Cross word", rows.get(0));
        // Without the ja qualifier, default resources apply and the list has 31 rows instead of
        // 37.
        assertEquals(8 + 23, rows.size());
    }
}
