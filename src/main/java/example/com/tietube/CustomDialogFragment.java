/*
 * A single configurable dialog whose content is chosen by the tag it was shown with, matched
 * against the dialogKind_ constants. onCreateDialog inflates dialog_confirmation and calls
 * createDialog, which gets Common and the message array, shows one of four detail sections, runs
 * the matching setup method and sizes the panel. Each setup method finds its widgets, fills text
 * from message and registers this fragment as click listener through setButton. onClick maps the
 * pressed button to a NoticeDialogListener callback on the host captured in onAttach, first
 * storing any entered data through Common, then dismisses. Widget fields stay null unless the
 * shown kind assigned them, and onClick relies on that.
 */
package example.com.tietube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Tag values: the tag used when showing the dialog must equal one of these exactly, otherwise
     * no detail section is shown.
     */
    public final static String dialogKind_Message01 = "dialogKind_Message01";
    public final static String dialogKind_Message03 = "dialogKind_Message03";
    //年数指定
    public final static String dialogKind_Year = "dialogKind_Year";
    public final static String dialogKind_Keyword = "dialogKind_Keyword";
    public final static String dialogKind_Airtist = "dialogKind_Airtist";
    public final static String dialogKind_Birth = "dialogKind_Birth";
    public final static String dialogKind_Age = "dialogKind_Age";
    private final String TAG = "【CustomDialogFragment】";
    /**
     * Host callback target, set in onAttach, which the fragment lifecycle runs before
     * onCreateDialog.
     */
    private NoticeDialogListener litener = null;
    private View dialog_view = null;

    private TextView title_textview = null;
    private TextView message_textview = null;

    private Button ok_button = null;
    private Button yes_button = null;
    private Button no_button = null;

    /**
     * The list, edit text and picker are assigned only by the setup for their own kind; onClick
     * reads selectlist_listview for an OK press in any kind except birth.
     */
    private ListView selectlist_listview = null;
    private EditText keyword_edittext = null;
    private NumberPicker numberpicker1 = null;

    /**
     * Set in createDialog rather than at construction. setButton, setTextView and the setup
     * methods all need it, so they only work once createDialog has begun.
     */
    private Common common = null;

    private String[] message = null;

    /**
     * 初期化
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.i(TAG, "onCreateDialog");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null root, so the layout's root params are dropped; setDialogSize later
        // sets the detail height explicitly.
        dialog_view = inflater.inflate(R.layout.dialog_confirmation, null);
        builder.setView(dialog_view);

        // A failure during setup is logged and the dialog is still built, possibly with sections
        // only partly filled.
        try {
            createDialog();
        } catch (Exception e) {
            Log.e("onCreate", e.getMessage());
        }

        // The builder gets no buttons of its own; every action comes from the layout buttons wired
        // in setButton.
        return builder.create();
    }

    /**
     * Activity情報の取得
     *
     * @param activity Activityのコンテキスト
     */

    @Override
    public void onAttach(final Context activity) {
        Log.i(TAG, "onAttach");

        super.onAttach(activity);

        // Above API 22 the context must implement NoticeDialogListener or attach fails with
        // ClassCastException. On API 22 and below only an Activity check runs before the same
        // cast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //ＯＳのバージョンを確認して処理を分ける
            //Android API Ver 23(Marshmallow 6.0)以上の場合
            if (!(activity instanceof NoticeDialogListener)) {
                throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
            } else {
                litener = (NoticeDialogListener) activity;
            }
        } else {
            //ＯＳのバージョンを確認して処理を分ける
            //Android API Ver 22(Lollipop 5.1.1)以下の場合
            if (!(activity instanceof Activity)) {
                throw new ClassCastException(getActivity().toString() + " must implement NoticeDialogListener");
            } else {
                litener = (NoticeDialogListener) activity;
            }
        }
    }

    /**
     * ボタンアクション
     *
     * @param v クリックしたウィジェット
     */
    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick");

        try {
            // Each button field is null-checked first because only the buttons for the shown kind
            // were looked up.
            int id = v.getId();

            //ボタンアクション
            if ((ok_button != null) && (ok_button.getId() == id)) {
                int selected_number = 0;
                int selected_year = 0;

                // The birth kind reads the picker instead of a list, and its selected_number stays
                // 0.
                if (getTag().equals(dialogKind_Birth)) {
                    try {
                        //システム日付
                        Calendar now = Calendar.getInstance();
                        // The current year caps the picked year: a picker value above it is
                        // replaced by it, and anything at or below it is kept. The result is
                        // stored as text under "age", the key setDialogBirthInput reads to preset
                        // the picker next time.
                        int maxyear = now.get(Calendar.YEAR);
                        //選択した年
                        int tmpyear = numberpicker1.getValue();
                        //選択年と現在年と比較
                        selected_year = (maxyear < tmpyear) ? maxyear : tmpyear;

                        //年齢計算に必要な西暦年を保存する
                        common.SaveStoreData("age", String.valueOf(selected_year));

                    } catch (Exception ex) {
                        litener.onDialogNegativeClick(CustomDialogFragment.this, selected_number);
                    }
                } else {
                    //選択情報
                    selected_number = selectlist_listview.getCheckedItemPosition();
                }

                // For list kinds, number is the checked row index, e.g. 2 when the third row is
                // checked.
                litener.onDialogPositiveClick(CustomDialogFragment.this, selected_number);

            } else if ((yes_button != null) && (yes_button.getId() == id)) {
                // The keyword text is stored in Common before the callback so the host can read it
                // there inside onDialogPositiveClick. The callback itself always gets 0.
                if (getTag().equals(dialogKind_Keyword)) {
                    //キーワードは共通データ設置として保持する
                    common.SetDialogEditTextValue(keyword_edittext.getText().toString());
                }

                litener.onDialogPositiveClick(CustomDialogFragment.this, 0);

            } else if ((no_button != null) && (no_button.getId() == id)) {
                // The no button reports through onDialogNaturalClick, not onDialogNegativeClick.
                litener.onDialogNaturalClick(CustomDialogFragment.this, 0);
            }

            // Reached for any clicked id, even one that matches no button. If anything above
            // throws, the catch skips dismiss and the dialog stays open.
            dismiss();

        } catch (Exception ex) {
            Log.e("onClick", ex.getMessage());
        }
    }

    /**
     * ダイアログインターフェース
     */
    public interface NoticeDialogListener {
        /**
         * Host-side callbacks; number carries a list position or 0.
         */
        void onDialogPositiveClick(DialogFragment dialog, int number);

        void onDialogNegativeClick(DialogFragment dialog, int number);

        void onDialogNaturalClick(DialogFragment dialog, int number);
    }

    /**
     * ダイアログ生成
     */
    private void createDialog() {
        boolean visibility1 = false;
        boolean visibility2 = false;
        boolean visibility3 = false;
        boolean visibility4 = false;

        // The fragment tag selects the kind, and every comparison below is an exact string match.
        String dialog_tag = getTag();

        // The application object must be Common. It is fetched here so it is ready before any
        // setup method runs.
        common = (Common) this.getActivity().getApplication();

        message = common.GetMessage(4);

        // Section 1 is shown for confirmation, 2 for keyword input, 3 for the birth-year picker
        // and 4 for lists. Each known kind shows exactly one section, and an unknown tag shows
        // none.
        if (dialog_tag.equals(dialogKind_Keyword)) {
            //キーワード入力
            visibility1 = false;
            visibility2 = true;
            visibility3 = false;
            visibility4 = false;
            setDialogKeyword();
        } else {
            // Year and Airtist share the list setup and differ only in their table and saved key.
            if ((dialog_tag.equals(dialogKind_Year)) || (dialog_tag.equals(dialogKind_Airtist))) {
                //リスト選択
                visibility1 = false;
                visibility2 = false;
                visibility4 = true;
                setDialogSettingSelect(dialog_tag);
            } else if ((dialog_tag.equals(dialogKind_Message01)) || (dialog_tag.equals(dialogKind_Message03))) {
                //確認
                visibility1 = true;
                visibility2 = false;
                visibility3 = false;
                visibility4 = false;
                setDialogConfirmation(dialog_tag);
            } else if (dialog_tag.equals(dialogKind_Age)) {
                //年齢表示
                visibility1 = false;
                visibility2 = false;
                visibility3 = false;
                visibility4 = true;
                setDialogAgeSelect(dialog_tag);
            } else if (dialog_tag.equals(dialogKind_Birth)) {
                //年齢保存
                visibility1 = false;
                visibility2 = false;
                visibility3 = true;
                visibility4 = false;
                setDialogBirthInput(dialog_tag);
            }
        }

        LinearLayout layout1 = dialog_view.findViewById(R.id.LinearLayoutDetail1);
        layout1.setVisibility(visibility1 ? View.VISIBLE : View.GONE);

        LinearLayout layout2 = dialog_view.findViewById(R.id.LinearLayoutDetail2);
        layout2.setVisibility(visibility2 ? View.VISIBLE : View.GONE);

        LinearLayout layout3 = dialog_view.findViewById(R.id.LinearLayoutDetail3);
        layout3.setVisibility(visibility3 ? View.VISIBLE : View.GONE);

        LinearLayout layout4 = dialog_view.findViewById(R.id.LinearLayoutDetail4);
        layout4.setVisibility(visibility4 ? View.VISIBLE : View.GONE);

        //ダイアログの高さを設定する
        setDialogSize(dialog_tag);
    }

    /**
     * ダイアログ詳細設定(キーワード入力)
     */
    private void setDialogKeyword() {
        try {
            //タイトル
            title_textview = dialog_view.findViewById(R.id.textview_title);

            //ボタン
            yes_button = dialog_view.findViewById(R.id.button_yes);
            no_button = dialog_view.findViewById(R.id.button_no);

            setTextView(title_textview, ID.DIALOG_TEXT_TITLE, message[11]);

            keyword_edittext = dialog_view.findViewById(R.id.edittext_keyword);
            // Cleared so the field starts empty each time the dialog is created.
            keyword_edittext.getEditableText().clear();
            keyword_edittext.setHint(message[12]);
            keyword_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            setButton(yes_button, ID.DIALOG_BUTTON_VAL, message[3]);
            setButton(no_button, ID.DIALOG_BUTTON_VAL, message[4]);

            // The keyword kind shows the yes/no button row and hides the OK row.
            LinearLayout linear_layout1 = dialog_view.findViewById(R.id.LinearLayoutButton1);
            linear_layout1.setVisibility(View.VISIBLE);

            LinearLayout linear_layout2 = dialog_view.findViewById(R.id.LinearLayoutButton2);
            linear_layout2.setVisibility(View.GONE);
        } catch (NullPointerException ex) {
            Log.e("setDialogInput", ex.getMessage());
        }
    }

    /**
     * ダイアログ詳細設定(設定値選択)
     *
     * @param tag 設定種別
     */
    private void setDialogSettingSelect(String tag) {
        String header = "";
        int selectclum = 0;
        String[] tmptable = null;
        List<Map<String, String>> groups = new ArrayList<>();

        try {
            title_textview = dialog_view.findViewById(R.id.textview_title);
            // The list kinds use textview_message2, while the confirmation kind uses
            // textview_message.
            message_textview = dialog_view.findViewById(R.id.textview_message2);
            selectlist_listview = dialog_view.findViewById(R.id.listview_selectlist);

            ok_button = dialog_view.findViewById(R.id.button_ok);

            // Year kind: the list shows GetYearTable, but the checked row is found in
            // SortYearValue's order, so both must list years in the same order for the saved year
            // to land on its row. A saved value that is not an integer throws
            // NumberFormatException, which escapes this method's catch.
            if (tag.equals(dialogKind_Year)) {

                //共通データから設定ヘッダーの取得
                header = message[6];

                //共通データから年情報を取得
                tmptable = common.GetYearTable();

                //保存データから年情報を取得
                String savedata = common.LoadStoreData("year");
                //INTに変換
                int savevalue = Integer.valueOf(savedata);
                //ソート
                Integer[] sorttable = common.SortYearValue();
                //選択情報
                selectclum = Arrays.asList(sorttable).indexOf(savevalue);

            } else if (tag.equals(dialogKind_Airtist)) {

                //共通データから設定ヘッダーの取得
                header = message[7];

                //アーティスト一覧テーブル
                tmptable = common.GetArtistTable();

                //選択情報
                selectclum = Arrays.asList(tmptable).indexOf(common.LoadStoreData("airtist"));
            }

            // Each entry becomes a one-key map so SimpleAdapter can bind "title" to
            // textview_item1.
            for (String s : tmptable) {
                Map<String, String> group = new TreeMap<>();
                group.put("title", s);
                groups.add(group);
            }

            setTextView(title_textview, ID.DIALOG_TEXT_TITLE, header);
            SimpleAdapter adapter = new SimpleAdapter(getContext(), groups,
                    R.layout.listview_dialogitem, new String[]{"title"}, new int[]{R.id.textview_item1});
            selectlist_listview.setAdapter(adapter);

            selectlist_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // indexOf gives -1 when the saved value is not in the table. Row 0 is then checked and
            // scrolled to, e.g. a saved artist missing from the artist table selects the first
            // artist.
            selectlist_listview.setItemChecked((selectclum == -1) ? 0 : selectclum, true);
            selectlist_listview.setSelection((selectclum == -1) ? 0 : selectclum);

            setButton(ok_button, ID.DIALOG_BUTTON_VAL, message[3]);

            // Selection lists hide the message view entirely.
            message_textview.setVisibility(View.GONE);

            LinearLayout linear_layout1 = dialog_view.findViewById(R.id.LinearLayoutButton1);
            linear_layout1.setVisibility(View.GONE);
            LinearLayout linear_layout2 = dialog_view.findViewById(R.id.LinearLayoutButton2);
            linear_layout2.setVisibility(View.VISIBLE);

        } catch (NullPointerException ex) {
            Log.e("setDialogInput", ex.getMessage());
        }
    }

    /**
     * ダイアログ詳細設定(確認・結果)
     *
     * @param tag 設定種別
     */
    private void setDialogConfirmation(String tag) {
        String result = "";
        boolean visibility = true;

        try {
            title_textview = dialog_view.findViewById(R.id.textview_title);
            message_textview = dialog_view.findViewById(R.id.textview_message);

            //ボタン
            yes_button = dialog_view.findViewById(R.id.button_yes);
            no_button = dialog_view.findViewById(R.id.button_no);
            ok_button = dialog_view.findViewById(R.id.button_ok);

            // Message01 and Message03 pick message[9] and message[10]. Any other tag shows the
            // title with empty text and hides the yes/no row.
            if (tag.equals(dialogKind_Message01)) {
                result = message[9];
                visibility = true;
            } else if (tag.equals(dialogKind_Message03)) {
                result = message[10];
                visibility = true;
            } else {
                visibility = false;
            }

            setTextView(title_textview, ID.DIALOG_TEXT_TITLE, message[0]);
            setTextView(message_textview, ID.DIALOG_TEXT_MESSAGE, result);
            setButton(yes_button, ID.DIALOG_BUTTON_VAL, message[1]);
            setButton(no_button, ID.DIALOG_BUTTON_VAL, message[2]);
            // OK is captioned and wired too, but its row stays hidden below, so only yes and no
            // can be pressed.
            setButton(ok_button, ID.DIALOG_BUTTON_VAL, message[3]);

            LinearLayout linear_layout1 = dialog_view.findViewById(R.id.LinearLayoutButton1);
            linear_layout1.setVisibility(visibility ? View.VISIBLE : View.GONE);
            LinearLayout linear_layout2 = dialog_view.findViewById(R.id.LinearLayoutButton2);
            linear_layout2.setVisibility(View.GONE);

        } catch (NullPointerException ex) {
            Log.e("setDialogResult", ex.getMessage());
        }
    }

    /**
     * ダイアログ詳細設定(年齢表示)
     *
     * @param tag 設定種別
     */
    private void setDialogAgeSelect(String tag) {
        String header = "";
        String[] tmptable = null;
        boolean messvisibility = true;
        boolean listvisibility = true;
        List<Map<String, String>> groups = new ArrayList<>();

        try {
            title_textview = dialog_view.findViewById(R.id.textview_title);
            message_textview = dialog_view.findViewById(R.id.textview_message2);
            selectlist_listview = dialog_view.findViewById(R.id.listview_selectlist);

            ok_button = dialog_view.findViewById(R.id.button_ok);

            //共通データから設定ヘッダーの取得
            header = message[13];

            //共通データから年齢情報を取得
            tmptable = common.GetAgeTable();

            //年齢情報がない場合はメッセージを表示する
            if (tmptable.length == 0) {
                messvisibility = true;
                listvisibility = false;
                setTextView(message_textview, ID.DIALOG_TEXT_MESSAGE, message[15]);
            } else {
                messvisibility = false;
                listvisibility = true;

                for (String s : tmptable) {
                    Map<String, String> group = new TreeMap<>();
                    group.put("title", s);
                    groups.add(group);
                }
                SimpleAdapter adapter = new SimpleAdapter(getContext(), groups,
                        R.layout.listview_dialogitem, new String[]{"title"}, new int[]{R.id.textview_item1});
                selectlist_listview.setAdapter(adapter);
                selectlist_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // The first row is checked so an immediate OK reports 0.
                selectlist_listview.setItemChecked(0, true);
            }

            setTextView(title_textview, ID.DIALOG_TEXT_TITLE, header);
            setButton(ok_button, ID.DIALOG_BUTTON_VAL, message[3]);

            LinearLayout linear_layout1 = dialog_view.findViewById(R.id.LinearLayoutButton1);
            linear_layout1.setVisibility(View.GONE);
            LinearLayout linear_layout2 = dialog_view.findViewById(R.id.LinearLayoutButton2);
            linear_layout2.setVisibility(View.VISIBLE);


            // Exactly one of the message and the list is visible after this.
            message_textview.setVisibility(messvisibility ? View.VISIBLE : View.GONE);
            selectlist_listview.setVisibility(listvisibility ? View.VISIBLE : View.GONE);

        } catch (NullPointerException ex) {
            Log.e("setDialogInput", ex.getMessage());
        }
    }

    /**
     * ダイアログ詳細設定(誕生日設定した際の年号設定)
     *
     * @param tag 設定種別
     */
    private void setDialogBirthInput(String tag) {
        try {
            title_textview = dialog_view.findViewById(R.id.textview_title);

            ok_button = dialog_view.findViewById(R.id.button_ok);

            setTextView(title_textview, ID.DIALOG_TEXT_TITLE, message[16]);

            // A null pointer while reading the stored year is swallowed, leaving the picker
            // without the range and value below, and setup continues to the OK button.
            try {
                //保持している誕生年を表示する
                numberpicker1 = dialog_view.findViewById(R.id.numberpicker1);
                String birth = common.LoadStoreData("age");
                setNumberPicker(Integer.valueOf(birth));
            } catch (NullPointerException ex) {
            }

            setButton(ok_button, ID.DIALOG_BUTTON_VAL, message[3]);

            LinearLayout linear_layout1 = dialog_view.findViewById(R.id.LinearLayoutButton1);
            linear_layout1.setVisibility(View.GONE);
            LinearLayout linear_layout2 = dialog_view.findViewById(R.id.LinearLayoutButton2);
            linear_layout2.setVisibility(View.VISIBLE);

        } catch (NullPointerException ex) {
            Log.e("setDialogInput", ex.getMessage());
        }
    }

    /**
     * 年号選択設定
     *
     * @param init 表示初期値
     */
    private void setNumberPicker(int init) {

        // Allowed years are 1900 to 2100. onClick later caps the choice at the current year, so
        // later years can be shown but not saved.
        numberpicker1.setMaxValue(2100);
        numberpicker1.setMinValue(1900);
        numberpicker1.setValue(init);
    }

    /**
     * ダイアログサイズの変更
     *
     * @param tag 設定種別
     */
    private void setDialogSize(String tag) {
        LinearLayout layout1 = dialog_view.findViewById(R.id.LinearLayoutDetail);
        ViewGroup.LayoutParams params = layout1.getLayoutParams();
        //ディスプレイサイズを取得
        int[] screensize = common.getDeviceSize();

        // Height is taken from screensize[1]; with 1920, list kinds get 1920 - 400 = 1520, the age
        // list with entries gets 960, and everything else gets 480.
        if ((tag.equals(dialogKind_Year)) || (tag.equals(dialogKind_Airtist))) {
            //リスト引く分４００はヘッダー・ボタンの設定
            params.height = screensize[1] - 400;
        } else if (tag.equals(dialogKind_Age)) {
            //アイテムがある場合
            if (common.GetAgeTable().length > 0) {
                params.height = screensize[1] / 2;
            } else {
                params.height = screensize[1] / 4;
            }
        } else {
            params.height = screensize[1] / 4;
        }

        // Reassigning the params applies the new height to the detail layout.
        layout1.setLayoutParams(params);
    }

    /**
     * ボタンの設定
     *
     * @param button ボタンのインスタンス
     * @param kind   表示の種類
     * @param text   表示文字列
     */
    private void setButton(Button button, int kind, String text) {
        // Every configured button gets this fragment as its listener, which is how presses reach
        // onClick. Font family and style come from Common.
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize(kind));
        button.setTypeface(common.GetFontFamily(), common.GetFontStyle());
        button.setTextColor(getTextColor(kind));
        button.setAllCaps(false);
        button.setOnClickListener(this);
    }

    /**
     * TextViewの設定
     *
     * @param textview TextViewのインスタンス
     * @param kind     表示の種類
     * @param text     表示文字列
     */
    private void setTextView(TextView textview, int kind, String text) {
        // Same styling as setButton but without a click listener.
        textview.setText(text);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize(kind));
        textview.setTypeface(common.GetFontFamily(), common.GetFontStyle());
        textview.setTextColor(getTextColor(kind));
    }

    /**
     * テキストサイズの取得
     *
     * @param kind 表示種別
     * @return int サイズ
     */
    private int getTextSize(int kind) {
        // Dialog text sizes come from Common.GetTextSizeDialog, separate from the list screen's
        // GetTextSizeSub03.
        return common.GetTextSizeDialog(kind);
    }


    /**
     * Buttons and titles draw white; messages and any other kind draw black.
     */
    private int getTextColor(int kind) {
        int color = Color.BLACK;
        if ((kind == ID.DIALOG_BUTTON_VAL)
                || (kind == ID.DIALOG_TEXT_TITLE)) {
            color = Color.WHITE;
        }
        return color;
    }

    /**
     * ArrayAdapter over the platform select_dialog_item layout that puts each item's drawable to
     * the left of its text.
     */
    public static class ListAdapter extends ArrayAdapter<ListItem> {
        private Context context = null;

        public ListAdapter(Context context, ListItem[] objects) {
            super(context, android.R.layout.select_dialog_item, android.R.id.text1, objects);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses the row and binds the item's toString to text1;
            // that text is then overwritten with item.text.
            final View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(android.R.id.text1);

            final ListItem item = getItem(position);

            // The drawable is loaded from the item's resource id on every call and given 70 by 70
            // pixel bounds. setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
            // with the drawable's own bounds, so they must be set first.
            Drawable icon = ResourcesCompat.getDrawable(getContext().getResources(), item.icon, null);
            int width = 70;
            int height = 70;
            icon.setBounds(0, 0, width, height);

            textView.setText(item.text);
            textView.setCompoundDrawables(icon, null, null, null);
            // 16 is in scaled pixels, the default unit of setTextSize(float); the padding of 50 is
            // in pixels.
            textView.setTextSize(16);
            textView.setCompoundDrawablePadding(50);
            return view;
        }
    }

    /**
     * Text plus a drawable resource id, read by ListAdapter.
     */
    public static class ListItem {
        private final String text;
        private final int icon;

        public ListItem(String text, Integer icon) {
            this.text = text;
            // The Integer is unboxed here, so a null icon throws NullPointerException.
            this.icon = icon;
        }
    }
}
