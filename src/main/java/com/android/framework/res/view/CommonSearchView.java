/*
 * Search bar combining a text field, a delete icon and a right-hand action text, inflated from
 * component_search. Typing toggles the delete icon and reports each change; the right text, or the
 * keyboard search action through SearchEditorListener, reports the trimmed query; the delete icon
 * clears the field. All reports go to a single OnSearchMenuListener, and each one is skipped while
 * it is null.
 */
package com.android.framework.res.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.framework.res.R;

/**
 *搜索主控件
 *
 */

public class CommonSearchView extends FrameLayout implements View.OnClickListener,TextWatcher{
    private TextView rightText;
    private ImageView deleteIcon;
    /**
     * Package-private, like listener, so SearchEditorListener can read the text and call the
     * listener.
     */
    EditText searchEdit;
    private Context context;
    OnSearchMenuListener listener;
    public CommonSearchView(Context context) {
        this(context,null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }


    private void initView(Context context){
        // Inflating with this as the root attaches the layout's views directly under this
        // FrameLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.component_search,this);
        searchEdit = (EditText) rootView.findViewById(R.id.txt_search);
        rightText = (TextView)rootView.findViewById(R.id.txt_right);
        deleteIcon = (ImageView)rootView.findViewById(R.id.img_del);
        searchEdit.setOnEditorActionListener(new SearchEditorListener(this));
    }

    public CommonSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        // Must run after initView, because it attaches listeners to the views that initView looked
        // up.
        bindListeners();
    }


    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With no input service the method returns and the keyboard stays as it is.
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void bindListeners(){
       rightText.setOnClickListener(this);
       deleteIcon.setOnClickListener(this);
       searchEdit.addTextChangedListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_right){
              if (listener!=null){
                  // Surrounding spaces are trimmed, so "  tea " is reported as "tea" and blank
                  // input as "".
                  String searchText = searchEdit.getText().toString().trim();
                  listener.onSearch(searchText);
              }
        }
        if (v.getId() == R.id.img_del){
            // Clearing fires onTextChanged first, which hides the icon and reports "" through
            // onTextChange; onClear follows after that.
            searchEdit.setText("");
            if (listener!=null){
                listener.onClear();
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = TextUtils.isEmpty(s) ? "" : s.toString();
        // Visibility changes only on a transition: typing "a" into an empty field shows the icon
        // and deleting the last character hides it; INVISIBLE keeps its space, so the field does
        // not shift.
        if(text.length() > 0 && deleteIcon.getVisibility() != View.VISIBLE){
            deleteIcon.setVisibility(View.VISIBLE);
        }else if (text.length() == 0 && deleteIcon.getVisibility() == View.VISIBLE){
            deleteIcon.setVisibility(View.INVISIBLE);
        }
        if (listener!=null){
            listener.onTextChange(text);
        }



    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置默认hint
     * @param textHint
     */
    public void setTextHint(String textHint){
        // An empty or null hint leaves the current hint in place.
        if(!TextUtils.isEmpty(textHint)){
            searchEdit.setHint(textHint);
        }
    }

    /**
     * 设置默认文本 设置文本时自动设置保留光标位置
     * @param textTitle
     */
    public void setTextTitle(String textTitle){
        if(!TextUtils.isEmpty(textTitle)){
            searchEdit.setText(textTitle);
            // Moves the cursor after the text, for example to 5 for "phone"; an empty or null
            // title changes nothing.
            searchEdit.setSelection(textTitle.length());
        }
    }

    public String getTextHint(){
        String s = "";
        // A missing hint gives "" rather than null.
        if (TextUtils.isEmpty(searchEdit.getHint()) ){
            s  = "";
        } else {
            s = searchEdit.getHint().toString();
        }
        return s;
    }


    public void setText(String s){
         // Null becomes "", and unlike setTextTitle the cursor is not moved to the end.
         searchEdit.setText(TextUtils.isEmpty(s) ? "" :s);
    }


    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setOnSearchMenuListener(OnSearchMenuListener listener){
        this.listener = listener;
    }


    public interface OnSearchMenuListener{
        void onSearch(String SearchKey);
        void onSearchCancel(String SearchKey);
        void onTextChange(String searchKey);
        void onClear();
    }

    public void setSeletion(int selection){
        // The index must lie within the current text length, or EditText throws
        // IndexOutOfBoundsException.
        searchEdit.setSelection(selection);
    }

}
