/*
 * A compound search bar made of an edit text, a text button on the right and a delete icon, all
 * inflated into this LinearLayout. The one- and two-argument constructors delegate to the
 * three-argument one. That constructor inflates the views before wiring listeners, because
 * setListeners dereferences fields that initViews assigns. Typing shows or hides the delete icon
 * and forwards the text to OnSearchMenuListener. The delete icon clears the text and reports it,
 * and editor actions go to SearchActionListener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framework.res.R;

/**
 * 公用列表头部搜索框
 */
public class CommonSearchActivityView extends LinearLayout implements View.OnClickListener, TextWatcher {

	/**
	 * Kept for hideKeyboard, which needs it to reach the input method service.
	 */
	private Context context;
	EditText searchEditText;
	private TextView rightButton;
	private ImageView deleteButton;
	OnSearchMenuListener searchListener;

	public CommonSearchActivityView(Context context) {
		this(context, null);
	}

	/**
	 * 获取搜索框自带的提示文字
	 **/
	public String getTextHint() {
		// Returns "" rather than null when no hint is set.
		return TextUtils.isEmpty(searchEditText.getHint()) ? "" : searchEditText.getHint().toString();
	}


	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if(vid == R.id.txt_right){
			if(searchListener!=null){
				searchListener.onRightClick();
			}
		}
		if(vid == R.id.img_del){
			// Clearing the text runs onTextChanged first. That hides the icon and sends
			// onSearchTextChanged(""), and only then does onClearClick fire.
			searchEditText.setText("");
			if(searchListener!=null){
				searchListener.onClearClick();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// A null sequence is treated as empty, so the listener always receives a non-null string.
		String s1 = s==null?"":s.toString();
		if(s1.length()>0){
			if(deleteButton.getVisibility()!=VISIBLE){
				deleteButton.setVisibility(VISIBLE);
			}
		}else if(s1.length()==0){
			if(deleteButton.getVisibility()==VISIBLE){
				// INVISIBLE rather than GONE, so the icon keeps its space and the layout does not
				// shift.
				deleteButton.setVisibility(INVISIBLE);
			}
		}
		// Fires for every change, including programmatic ones made through setText and
		// setTextTitle.
		if(searchListener!=null){
			searchListener.onSearchTextChanged(s1);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	public void setOnSearchMenuListener(OnSearchMenuListener searchListener){
		this.searchListener = searchListener;
	}

	public void setSeletion(int start){
		searchEditText.setSelection(start);
	}


	public void setText(String content){
		// Null or empty content becomes "", so the text is cleared either way and the change is
		// still reported.
		searchEditText.setText(TextUtils.isEmpty(content) ? "" : content);
	}

	/**
	 * 设置搜索框自带的提示文字
	 * @param text 搜索框自带的提示文字
	 */
	public void setTextHint(String text){
		// A null or empty hint is ignored, so the previous hint remains.
		if (!TextUtils.isEmpty(text)) {
			searchEditText.setHint(text);
		}
	}

	/**
	 * 设置标题
	 * @param title 标题
	 */
	public void setTextTitle(String title){
		if(!TextUtils.isEmpty(title)){
			searchEditText.setText(title);
			// Puts the cursor after the last character of the new title.
			searchEditText.setSelection(title.length());
		}
	}

	public CommonSearchActivityView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	private void initViews(Context context) {
		View layout = LayoutInflater.from(context).inflate(R.layout.component_search_activity , this);
		searchEditText = layout.findViewById(R.id.txt_search);
		rightButton = layout.findViewById(R.id.txt_right);
		deleteButton = layout.findViewById(R.id.img_del);
		// The action listener receives this view, not the edit text.
		searchEditText.setOnEditorActionListener(new SearchActionListener(this));

	}

	public CommonSearchActivityView(Context context,AttributeSet attrs ,int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;

		initViews(context);
		setListeners();
	}



	/**
	 * 隐藏软键盘
	 * @param v 触发隐藏软键盘操作的view
	 */
	public void hideKeyboard(View v) {

		InputMethodManager imm = ((InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE));
		// Returns quietly if the system provides no input method service.
		if (imm == null) return;
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private void setListeners() {

		rightButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		searchEditText.addTextChangedListener(this);
	}


	/**
	 * 搜索列表头部搜索框监听接口
	 */
	public interface OnSearchMenuListener {

		//搜索框内容发生改变时
		public void onSearchTextChanged(String content);

		public void onSearchConfirm(String content);

		public void onSearchAction(String content);
		public void onRightClick();
		//清除
		public void onClearClick();
	}
}
