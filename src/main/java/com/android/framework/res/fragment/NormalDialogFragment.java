/*
 * Hosts a DialogNormalView in a centered dialog. It is configured either from a serialized
 * DialogNormalView.Builder stored under "builder", or from a plain title with an optional title
 * color. The builder's isShowBack flag is read again in onCreate, onCreateView and onStart, so the
 * style, the layout and the window size always follow the same branch. With the flag, the window
 * fills the screen; otherwise it is 43 dp narrower than the screen and wraps its height.
 * onCreateView applies the content first and then attaches the cancel and confirm listeners to the
 * inner view.
 */
package com.android.framework.res.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.framework.res.R;
import com.android.framework.res.view.DialogNormalView;

/**
 * 通用dialog fragment 类，用于展示一些常见类型的dialog view
 */

public class NormalDialogFragment extends DialogFragment {


	private final static String TITLE_KEY = "params_title";
	private final static String TITLE_COLOR_KEY = "params_title_color";
	/**
	 * Set in onCreateView and cleared in onDestroyView. onStart relies on it to compute the screen
	 * width and convert dp values.
	 */
	private Context activity;
	private DialogNormalView dialogView;
	/**
	 * Stored by setOnDialogListener. It is package-private, so classes in this package can reach
	 * it directly.
	 */
	DialogNormalView.DialogListener dialogListener;




	/**
	 * 初始化dialog内容
	 *
	 * @param activity 当前fragment依赖的activity context
	 */
	private void initDialogContent(Context activity) {
		Bundle args;
		// Without arguments, an empty bundle is used, so the title falls back to "" and the color
		// to 0.
		if (getArguments() == null) {
			args = new Bundle();
		} else {
			args = getArguments();
		}

		// A builder takes precedence over the title keys. newInstanceWithBuilder writes only
		// "builder", while newInstance writes only the title keys.
		DialogNormalView.Builder builder=  (DialogNormalView.Builder) args.getSerializable("builder");
		if(builder!=null){
			dialogView.applyBuilder(builder);
		}else{

		//builder 为null 取出标题与标题的颜色
		String title = args.getString(TITLE_KEY, "");
		int titleColor = args.getInt(TITLE_COLOR_KEY, 0);

		// The fallback builder always adds a fixed cancel label beside the title.
		builder= new DialogNormalView.Builder().setTitle(title).setTitleColor(titleColor).setTitleCancel("取消");
		dialogView.applyBuilder(builder);
		}
	}

	private void bindListeners() {
		dialogView.setOnCancelListener(new CancelClickListener(this));
		dialogView.setOnConfirmListener(new ConfirmClickListener(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// This isShowBack check is repeated in onCreateView and onStart. All three must stay in
		// step, or the style, layout and window size will disagree.
		if(args!=null && args.getSerializable("builder")!=null){
			if(((DialogNormalView.Builder) args.getSerializable("builder")).isShowBack()){
				setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style2);
			}else{
				setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
			}
		}else{
			setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View dialogView = null;
		Bundle args = getArguments();
		if(args!=null && args.getSerializable("builder")!=null){
			if(((DialogNormalView.Builder) args.getSerializable("builder")).isShowBack()){
				dialogView = inflater.inflate(R.layout.dialog_normal2, container, true);
			}else{
				dialogView = inflater.inflate(R.layout.dialog_normal, container, true);
			}
		}else{
			dialogView = inflater.inflate(R.layout.dialog_normal, container, true);
		}
		activity = getActivity();
		// The local variable is the inflated root that gets returned. The field points to its
		// child with id dialog_view, which initDialogContent and bindListeners then configure.
		this.dialogView = dialogView.findViewById(R.id.dialog_view);

		// Depends on the field assigned above, because initDialogContent calls applyBuilder on it.
		initDialogContent(activity);
		bindListeners();

		return dialogView;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		activity = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		Bundle args = getArguments();
		getDialog().getWindow().setGravity(Gravity.CENTER);
		if(args!=null && args.getSerializable("builder")!=null){
			if(((DialogNormalView.Builder) args.getSerializable("builder")).isShowBack()){
				// The show-back variant fills the whole screen.
				getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			}else{
				// Example: on a screen 1080 px wide with density 3, dp2px(43) gives 129, so the
				// window is 951 px wide.
				getDialog().getWindow().setLayout(getScreenWidth(activity) - dp2px(activity, 43), WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽高
			}
		}else{
			getDialog().getWindow().setLayout(getScreenWidth(activity) - dp2px(activity, 43), WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽高
		}
		getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center); // 添加动画

	}

	/**
	 * 展示DialogFragment
	 *
	 * @param transaction transaction
	 * @param tag         tag
	 */
	@Override
	public void show(FragmentManager transaction, String tag) {

		// commitAllowingStateLoss lets show run even after the host has saved its state, without
		// throwing. In that case the added fragment can be missing after a restore.
		FragmentTransaction ft = transaction.beginTransaction();
		ft.add(this, tag);
		ft.commitAllowingStateLoss();


	}

	/**
	 *
	 * @param title 展示的对话框标题值
	 * @param titleColor 对话框标题颜色
	 * @return 返回DialogFragment
	 */
	public static NormalDialogFragment newInstance(String title, int... titleColor) {
		// Only the first titleColor value is stored and any extra values are ignored. With no
		// color given, the key is absent and reads back as 0.
		Bundle args = new Bundle();
		args.putString(TITLE_KEY, title);
		if (titleColor.length > 0) {
			args.putInt(TITLE_COLOR_KEY, titleColor[0]);
		}
		NormalDialogFragment dialogFragment = new NormalDialogFragment();
		dialogFragment.setArguments(args);
		return dialogFragment;
	}

	public static NormalDialogFragment newInstanceWithBuilder(DialogNormalView.Builder builder) {
		NormalDialogFragment normalDialogFragment = new NormalDialogFragment();
		Bundle args = new Bundle();
		// putSerializable requires the builder to be Serializable. It is cast back from the same
		// key in every lifecycle method.
		args.putSerializable("builder",builder);
		normalDialogFragment.setArguments(args);
		return normalDialogFragment;
	}


	/**
	 * 对话框点击事件接口
	 * @param dialogListener 对话框点击事件接口
	 */
	public void setOnDialogListener(DialogNormalView.DialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/**
	 * 获得屏幕宽度
	 * @param context 上下文
	 * @return 获取屏幕宽度
	 */
	protected int getScreenWidth(Context context) {

		DisplayMetrics dm = new DisplayMetrics();

		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}



	/**
	 * dp转像素
	 * @param context 上下文
	 * @param dp dp值
	 * @return  像素
	 */
	public static int dp2px(Context context, float dp) {

		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 43 dp at density
		// 2.75 is 118.25, which becomes 118.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}





}
