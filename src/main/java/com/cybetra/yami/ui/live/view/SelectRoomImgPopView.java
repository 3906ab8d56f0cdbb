/*
 * Bottom sheet offering delete background, album choice, photograph and cancel for the live-room
 * image. The two visibility flags travel in the fragment arguments from newInstance to initView,
 * which hides the album and delete rows as asked. Each action button calls the matching
 * OnImageActionListener method and then closes the sheet.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class SelectRoomImgPopView extends BaseDialogFragment {

    @BindView(R.id.tv_delete_bg)
    TextView mTvDelete;
    @BindView(com.huancai.shuangyu.R.id.tv_album_choose)
    TextView mTvUse;
    private OnImageActionListener listener;
    private boolean useVisible;
    private boolean deleteVisible;

    /**
     * The flags are kept in arguments rather than fields so they survive the fragment being
     * recreated.
     */
    public static SelectRoomImgPopView newInstance(boolean useVisible, boolean deleteVisible) {
        SelectRoomImgPopView mFragment = new SelectRoomImgPopView();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("useVisible", useVisible);
        mBundle.putBoolean("deleteVisible", deleteVisible);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * Must be set before the sheet is shown, because delete, album and photograph clicks call the
     * listener without a null check.
     */
    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_album_choose, com.huancai.shuangyu.R.id.tv_cancel, R.id.tv_delete_bg,
            com.huancai.shuangyu.R.id.tv_photograph})
    public void onClick(View view) {
        // 处理点击事件
        if (CommonUtils.isQuickTap()) {
            // A tap that isQuickTap judges too quick ends here, so neither the listener nor
            // dismiss runs. This check is on top of the binding's own debouncing.
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_delete_bg:
                // The listener acts first, and then the sheet closes.
                listener.onDelete();
                dismiss();
                break;
            case com.huancai.shuangyu.R.id.tv_album_choose:
                listener.onAlbumChoose();
                dismiss();
                break;
            case com.huancai.shuangyu.R.id.tv_photograph:
                listener.onPhotograph();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // getArguments is set here only through newInstance, so the fragment must be created that
        // way.
        useVisible = getArguments().getBoolean("useVisible");
        deleteVisible = getArguments().getBoolean("deleteVisible");

        mTvUse.setVisibility(useVisible ? View.VISIBLE : View.GONE);
        mTvDelete.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        //调节底部栏
        Window window = getDialog().getWindow();
        // The window is adjusted in onStart because the dialog exists by then. It is pinned to the
        // bottom at full width and content height, using BottomDialogAnimation.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_select_live_img_bg;
    }

    public interface OnImageActionListener {
        void onDelete();

        void onPhotograph();

        void onAlbumChoose();
    }
}
