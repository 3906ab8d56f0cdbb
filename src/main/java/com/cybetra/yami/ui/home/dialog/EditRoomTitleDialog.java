/*
 * Lets the user rename a room. newInstance stores the room id and current title in the arguments,
 * and initArguments reads them back; initView limits the field, focuses it and keeps a touch
 * outside from closing the dialog. Tapping modify sends the trimmed text to the presenter, whose
 * success callback shows a toast, closes the dialog and posts an event. The presenter is attached
 * to this view in initData, so that callback returns here.
 */
package com.cybetra.yami.ui.home.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.contract4.KeywordContract;
import com.quatatec.plus.statistic.presenter.RoomTitlePresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;

public class EditRoomTitleDialog extends BaseDialogFragment<RoomTitlePresenter> implements KeywordContract.KeywordView {

    /**
     * Bundle keys used on both sides, by newInstance to store and initArguments to read.
     */
    private static final String roomIdKey = "INTENT_ROOMO_ID";
    private static final String roomTitleKey = "INTENT_ROOMO_TITLE";

    private String roomId;
    private String roomTitle;

    public static EditRoomTitleDialog newInstance(String roomId, String roomTitle) {
        EditRoomTitleDialog fragment = new EditRoomTitleDialog();
        Bundle bundle = new Bundle();
        bundle.putString(roomIdKey, roomId);
        bundle.putString(roomTitleKey, roomTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ed_room_title)
    EditText mEidtText;


    @Override
    protected int getLayoutId() {
        return R.layout.edit_room_title;
    }

    @Override
    protected void initView(View view) {
        // Replaces any filters from the layout with a LengthLimitFilter built with 10.
        mEidtText.setFilters(new InputFilter[]{new LengthLimitFilter(10)});
        mEidtText.addTextChangedListener(new EditRoomTitleTextWatcher(this));

        // Focus is requested now, while the posted task runs later on the view's message queue; an
        // exception here is only logged, so the dialog still opens.
        try {
            mEidtText.setFocusable(true);
            mEidtText.requestFocus();
            mEidtText.post(new ShowSoftInputTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDialog().setCanceledOnTouchOutside(false);
    }



    @Override
    public void initArguments(Bundle arguments) {
        // With no arguments, roomId and roomTitle stay null, and an update would send a null room
        // id.
        if (arguments != null) {
            roomId = arguments.getString(roomIdKey);
            roomTitle = arguments.getString(roomTitleKey);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Clears focus before toggleKeyboard runs whenever the dialog leaves the foreground.
        super.onPause();
        mEidtText.clearFocus();
        toggleKeyboard();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_do_modify})
    public void onViewClicked(View view) {
        if (CommonUtils.isRepeatedWithin(300L)){
            return;
        }
        int id = view.getId();
        if (id == com.huancai.shuangyu.R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_do_modify) {
            // Checks the trimmed text, so input of only spaces such as "   " counts as empty and
            // shows a prompt instead of sending a request.
            if (TextUtils.isEmpty(mEidtText.getText().toString().trim())) {
                ToastUtils.showToast( "请输入房间名称");
            } else {
                // Skips the request if the dialog is detached or its activity is finishing.
                if (getContext() == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                presenter.updateRoomTitle(roomId, mEidtText.getText().toString().trim());
            }
        }
    }


    @Override
    public void showKeywordMessage(String suggestChat) {
        // The value reported back is posted under EVENT_ON_MODIFY_ROOM_TITLE only after the dialog
        // is dismissed.
        ToastUtils.showToast( "修改成功");
        dismiss();
        EventBusUtils.post("EVENT_ON_MODIFY_ROOM_TITLE", suggestChat);
    }
}
