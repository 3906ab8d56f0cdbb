/*
 * Shows a dialog for a successfully taken note, displaying the sender's avatar and the note text,
 * with a reply field and send and close controls. newInstance stores the NoteTakeBean under
 * "data", handleArguments reads it into noteTakeBean, and initView fills the header and content
 * from it. Text changes, send and close are handled by objects that are given this fragment. A
 * SendListener registered with setListener stays null until then.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.udesk.R;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;

public class AcousticSuccessDialogFragment extends BaseDialogFragment {

    @BindView(com.huancai.shuangyu.R.id.close)
    ImageView mClose;
    @BindView(com.cybetra.yami.R.id.send)
    TextView mSend;
    @BindView(com.cybetra.yami.R.id.edit)
    EditText mEditText;
    @BindView(com.cybetra.yami.R.id.number)
    TextView mNumber;
    @BindView(com.cybetra.yami.R.id.header)
    DynamicImageView dynamicImageView;
    @BindView(R.id.content)
    TextView content;


    SendListener listener;
    /**
     * Set only by handleArguments. initView reads it, so handleArguments must run first for the
     * avatar and text to appear.
     */
    private NoteTakeBean noteTakeBean;

    public static AcousticSuccessDialogFragment newInstance(NoteTakeBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        AcousticSuccessDialogFragment dialogFragment = new AcousticSuccessDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_acoustic_success;
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // No window size is set here, so the layout's own dimensions apply. Touches outside the
        // dialog may cancel it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView(View mContainView) {
        // Without a bean, the header image and content text keep their layout defaults.
        if (noteTakeBean != null) {
            dynamicImageView.loadImage(noteTakeBean.getHeadPortraitUrl());
            content.setText(noteTakeBean.getContent());
        }
        mClose.setOnClickListener(new SuccessCloseClickListener(this));

        mSend.setOnClickListener(new SuccessSendClickListener(this));

        mEditText.addTextChangedListener(new SuccessTextWatcher(this));

        // Back and menu are consumed, and other keys get their default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else return keyCode == KeyEvent.KEYCODE_MENU;
        });
    }

    @Override
    public void handleArguments(Bundle bundle) {
        if (bundle != null) {
            noteTakeBean = (NoteTakeBean) bundle.getSerializable("data");
        }
    }

    public interface SendListener {
        void send(String content);
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }
}
