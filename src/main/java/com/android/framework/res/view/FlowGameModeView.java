/*
 * Lays out a list of strings as selectable text chips, wrapping them into horizontal rows stacked
 * vertically. A new row starts when the next chip would exceed the screen width minus twice
 * leftPadding in dp. XML attributes are read in the constructor before that width limit is
 * computed. setData rebuilds every child and tags each chip "TAG" plus its index.
 * setSelectPosition looks chips up by that tag to toggle their selected state and color. Clicks
 * reach the listener through ItemClickListener, which is given the index and the chip.
 */
package com.android.framework.res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.framework.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏模式选择视图
 */
public class FlowGameModeView extends LinearLayout {

	private List<String > items = new ArrayList<>();
	private  int normalTextColor = Color.parseColor("#FF8F8F8F");
	private int selectedTextColor = Color.parseColor("#FF292618");
	/**
	 * textSize is in sp, and backgroundSelector is a drawable resource id.
	 */
	private int textSize = 14, backgroundSelector;
	/**
	 * The paddings and spacing are in dp and are converted with dp2px wherever they are used.
	 * maxRowWidth is already in pixels.
	 */
	private int maxRowWidth ,middlePadding = 12 , leftPadding=12, bottomPadding = 12 ;

	/**
	 * Holds the last index passed to setSelectPosition. setData does not reset it.
	 */
	int selectPosition = 0;
	private Context context;//上下文
	public FlowGameModeView(Context context) {
		this(context, null);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.flowSimpleView);
		normalTextColor = typedArray.getColor(R.styleable.flowSimpleView_flow_e_textColor, normalTextColor);
		// Sizes are read as plain integers and only later treated as sp or dp.
		textSize = typedArray.getInt(R.styleable.flowSimpleView_flow_f_textSize, textSize);
		backgroundSelector = typedArray.getResourceId(R.styleable.flowSimpleView_flow_a_background, R.drawable.selector_flow_layout_game);
		leftPadding = typedArray.getInt(R.styleable.flowSimpleView_flow_c_padding,leftPadding);
		middlePadding = typedArray.getInt(R.styleable.flowSimpleView_flow_d_spacing, middlePadding);
		bottomPadding = typedArray.getInt(R.styleable.flowSimpleView_flow_b_rowSpacing,bottomPadding);
		// The TypedArray is recycled once all values have been copied into fields.
		typedArray.recycle();

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public OnItemSelectListener selectListener;

	public void setOnSelectListener(OnItemSelectListener onSelectListener){
		this.selectListener = onSelectListener;
	}

	public void setSelectPosition(int position, boolean isSelect){
		this.selectPosition = position;
		// The position must be an index from the latest setData call; any other value finds no
		// view.
		View itemv = findViewWithTag("TAG"+position);
		itemv.setSelected(isSelect);
		if(itemv instanceof TextView){
			// Only this chip changes, so deselecting the previously selected chip is up to the
			// caller.
			if(isSelect){
				((TextView)itemv).setTextColor(selectedTextColor);
			}else{
				((TextView) itemv).setTextColor(normalTextColor);
			}
		}


	}
	/**
	 * 选择模式
	 */
	public interface OnItemSelectListener {
		public void onItemSelected(int position, TextView child);
	}


	public FlowGameModeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowGameModeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		initAttributes(context, attrs);

		int screenWidth = getScreenWidth(context);
		// Example: on a 1080 px screen with density 3 and leftPadding 12, the limit is 1080 minus
		// 72, which is 1008 px.
		maxRowWidth = screenWidth - dp2px(context,leftPadding)*2;
	}

	public void setData(List<String> items ) {
		// A null list leaves the current chips untouched. An empty list removes them all and
		// leaves one empty row.
		if(items==null) return;
		removeAllViews();
		this.items.clear();
		this.items.addAll(items);
		LinearLayout parentView = new LinearLayout(this.context);
		parentView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
		parentView.setOrientation(LinearLayout.HORIZONTAL);
		addView(parentView);
		for (int position = 0 ; position<this.items.size() ;position ++){

			TextView childView = createItemView(this.items.get(position));
			childView.setTag("TAG"+position);
			View middleView = new View(this.context);
			middleView.setLayoutParams(new ViewGroup.LayoutParams(dp2px(context,middlePadding), dp2px(context,middlePadding)));

			// Measuring with 0, the UNSPECIFIED mode, gives the row's content width so far,
			// counting both chips and spacers.
			parentView.measure(0,0);
			int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			childView.measure(makeMeasureSpec, makeMeasureSpec);

			// 当前行放不下时换行
			if (parentView.getMeasuredWidth()+ childView.getMeasuredWidth()+dp2px(context,middlePadding) > maxRowWidth){
				View view = new View(context);
				// This spacer, bottomPadding dp square, sits between rows as the vertical gap.
				view.setLayoutParams(new LinearLayoutCompat.LayoutParams(dp2px(context,bottomPadding),dp2px(context,bottomPadding)));
				parentView = new LinearLayout(this.context);
				parentView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
				parentView.setOrientation(LinearLayout.HORIZONTAL);
				addView(view);
				addView(parentView);
			}

			childView.setOnClickListener(new ItemClickListener(this,position, childView));
			parentView.addView(childView);
			// A spacer follows every chip, including the last one in a row, and the width check
			// above allows for it.
			parentView.addView(middleView);

		}
	}


	//创建item的TextView
	private TextView createItemView(String text) {
		TextView view = new TextView(this.context);
		view.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
		view.setTextColor(normalTextColor);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setBackground(getResources().getDrawable(backgroundSelector));
		view.setGravity(Gravity.CENTER);
		view.setSingleLine();
		// The text is split at the first "(". The part before it gets 13 dip and the rest, from
		// "(" on, gets 11 dip. For example, "Solo(2)" becomes "Solo" at 13 and "(2)" at 11.
		if(text.contains("(")){
			try {
				int location = text.indexOf("(");

				String s = text.substring(0,location);
				String s2 = text.substring(location);

				SpannableStringBuilder build = new SpannableStringBuilder(s);

				AbsoluteSizeSpan span = new AbsoluteSizeSpan(13,true);
				build.setSpan(span,0,s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				build.append(s2);
				AbsoluteSizeSpan spanlast = new AbsoluteSizeSpan(11,true);
				build.setSpan(spanlast,s.length(),build.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				view.setText(build);

			}catch (Exception e){
				// If the split throws, setText is never reached and the chip stays blank.
				e.printStackTrace();

			}


		}else{
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			AbsoluteSizeSpan span = new AbsoluteSizeSpan(13,true);
			// The span covers the whole text, so its 13 dip size overrides the textSize set above.
			builder.setSpan(span,0,text.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			view.setText(builder);
		}
		return view;
	}





	private int getScreenWidth(Context context) {

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int dp2px(Context context, float dp) {

		// Rounds to the nearest pixel. For example, 12 dp at density 3 gives 36.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
