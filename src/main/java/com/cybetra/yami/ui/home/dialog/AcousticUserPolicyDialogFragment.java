/*
 * Shows a fixed-width dialog with a sure button and user-policy text, which is taken from the
 * SmallNoteConfigBean cached in Hawk and rendered as HTML. The sure button is wired to a
 * click-listener object that is given this fragment. The dialog takes no arguments and defines no
 * callback interface of its own. The back key is consumed, while touches outside may cancel it.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.udesk.R;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.payorder.bean.SmallNoteConfigBean;

public class AcousticUserPolicyDialogFragment extends BaseDialogFragment {
    @BindView(com.huancai.shuangyu.R.id.sure)
    TextView mSure;
    @BindView(R.id.content)
    TextView content;


    public static AcousticUserPolicyDialogFragment newInstance() {
        Bundle args = new Bundle();
        AcousticUserPolicyDialogFragment dialogFragment = new AcousticUserPolicyDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_acoustic_user_policy;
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
        // The width is 323 dp converted to pixels, and the height wraps the text.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(323), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView(View mContainView) {
        // A missing config and an empty user_policy2 both set the text to null, which a TextView
        // shows as empty.
        SmallNoteConfigBean  config = (SmallNoteConfigBean) Hawk.get("SmallNoteConfigBean");
        if(config != null){
            if(!TextUtils.isEmpty(config.user_policy2)){
                // Markup is rendered as styled text, and no image getter or tag handler is
                // supplied.
                content.setText(Html.fromHtml(config.user_policy2,null,null));
            } else{
                content.setText(null);
            }
        }else{
            content.setText(null);
        }
        mSure.setOnClickListener(new UserPolicySureClickListener(this));

        // Returning true swallows back and menu presses, and other keys fall through to default
        // handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else return keyCode == KeyEvent.KEYCODE_MENU;
        });
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

}
