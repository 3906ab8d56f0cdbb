/*
 * Shows a full-screen prompt for receiving a note, with close and open controls wired to
 * click-listener objects that are given this fragment. During view setup it reads a
 * SmallNoteConfigBean from Hawk storage to decide whether to show the per-use cost row, and it
 * paints both titles with a vertical gradient. Callers register a ReceiveActionListener through
 * setListener, and the field stays null until then. The back key is consumed, but a touch outside
 * can cancel the dialog.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.payorder.bean.SmallNoteConfigBean;

// 收纸条提示

public class AcousticReceiveDialogFragment extends BaseDialogFragment {
    @BindView(R.id.lay_fish)
    LinearLayout lay_fish;
    @BindView(R.id.open)
    TextView mOpen;
    @BindView(com.huancai.shuangyu.R.id.close)
    ImageView mClose;
    @BindView(cn.udesk.R.id.title)
    TextView mTitle;
    @BindView(R.id.title2)
    TextView mTitle2;
    @BindView(R.id.tv_TakeNote)
    TextView tv_TakeNote;
    ReceiveActionListener listener;

    private SmallNoteConfigBean config;

    public static AcousticReceiveDialogFragment newInstance() {
        Bundle args = new Bundle();
        AcousticReceiveDialogFragment dialogFragment = new AcousticReceiveDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_acoustic_receive;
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
        // Both dimensions fill the parent, and touches outside the dialog are allowed to cancel
        // it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView(View mContainView) {
        // Returns null when nothing is stored under this key, and the checks below handle that
        // case by hiding the cost row.
        config = (SmallNoteConfigBean) Hawk.get("SmallNoteConfigBean");
        if (config != null) {
            // The row is shown only for a non-empty value other than "0"; for example, take_note
            // "5" displays as "5鱼翅/次". INVISIBLE keeps the row's space, so the layout does not
            // shift.
            if (!TextUtils.isEmpty(config.take_note) && !TextUtils.equals(config.take_note, "0")) {
                lay_fish.setVisibility(View.VISIBLE);
                tv_TakeNote.setText(String.format("%s鱼翅/次", config.take_note));
            } else lay_fish.setVisibility(View.INVISIBLE);
        } else lay_fish.setVisibility(View.INVISIBLE);

        Paint paint = mTitle.getPaint();
        // The gradient runs from top to bottom across one text-size height in the title's own
        // coordinates. CLAMP extends the end colors beyond that span.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, mTitle.getPaint().getTextSize(), Color.parseColor("#F2F0FF"), Color.parseColor("#FDD9FF"), Shader.TileMode.CLAMP));

        paint = mTitle2.getPaint();
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, mTitle2.getPaint().getTextSize(), Color.parseColor("#F2F0FF"), Color.parseColor("#FDD9FF"), Shader.TileMode.CLAMP));

        mClose.setOnClickListener(new ReceiveCloseClickListener(this));

        mOpen.setOnClickListener(new ReceiveOpenClickListener(this));

        // Back and menu return true and are swallowed, while other keys keep their default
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

    public interface ReceiveActionListener {
        void close();

        void open();
    }

    public void setListener(ReceiveActionListener listener) {
        this.listener = listener;
    }

}
