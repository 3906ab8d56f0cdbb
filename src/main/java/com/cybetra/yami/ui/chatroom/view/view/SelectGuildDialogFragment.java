/*
 * Bottom dialog for choosing a guild for one side of a red-versus-blue pairing. newInstance stores
 * the side in the arguments, initData reads it back to set the title, and initView wires the id
 * field, the result row and the confirm button to listener objects that receive this fragment.
 * searchGuild sends an id to the union search API and passes the response to
 * SearchGuildResultListener. The keyboard is requested shortly after setup, and toggleKeyboard
 * runs when the dialog pauses.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.ui.chatroom.model.SearchUnionResultBean;
import com.cybetra.yami.ui.chatroom.model.UnionBean;
import com.cybetra.yami.ui.user.widget.ClearEditText;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 选择公会弹窗
 *
 */
public class SelectGuildDialogFragment extends BaseDialogFragment {

    @BindView(R.id.et_guild_id)
    ClearEditText mEtGuildId;
    @BindView(R.id.tv_confirm_id)
    TextView mTvConfirmId;
    @BindView(R.id.ll_union_info)
    LinearLayout mLlUnionInfo;
    @BindView(R.id.iv_cover)
    DynamicImageView mIvCover;
    @BindView(R.id.tv_union_name)
    TextView mTvUnionName;
    @BindView(com.huancai.shuangyu.R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;

    UnionBean union;
    SearchUnionResultBean searchResult;
    private HttpRequester http;
    int teamSide;//左侧为红队 右侧为蓝队 默认为右侧
    /**
     * The side is stored under "position"; 1 means the left red team, and any other value means
     * the right blue team.
     */
    public static SelectGuildDialogFragment newInstance(int side) {

        SelectGuildDialogFragment dialogFragment = new SelectGuildDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",side);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_guild_layout;
    }

    @Override
    protected void initData() {
        http = new HttpRequester();
        // Fragment arguments survive recreation, so the side is read here; with no stored value,
        // the default 0 selects the right blue title.
        teamSide = getArguments().getInt("position",0);
        if(teamSide == 1){
            mTvTitle.setText("为左侧红队选择公会");
        }else {
            mTvTitle.setText("为右侧蓝队选择公会");
        }
    }

    @Override
    protected void initView(View view) {
        mEtGuildId.addTextChangedListener(new GuildIdTextWatcher(this));
        mLlUnionInfo.setOnClickListener(new UnionInfoClickListener(this));
        mTvConfirmId.setOnClickListener(new ConfirmGuildIdClickListener(this));
    }

    @Override
    protected void initListener2() {
        // Posted 50 ms later on the current thread's looper instead of running at once, so the
        // request follows the current setup pass.
        new Handler().postDelayed(new ShowKeyboardRunnable(this), 50);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog exists by onStart, so its window can be placed at the bottom and given the
        // sheet animation here.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The id field loses focus before toggleKeyboard runs.
        mEtGuildId.clearFocus();
        toggleKeyboard();
    }

    public void showKeyboard(@NonNull Context context, @NonNull EditText editText) {

        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; it appears only if editText can take
        // input focus.
        inputMethodManager.showSoftInput(editText, 0);
    }

    public void setUnion(UnionBean unionBean) {
        this.union = unionBean;
    }

    //查找指定ID的公会接口
    final void searchGuild(String appId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The body carries just one key, appId, set to the id being searched.
        hashMap.put("appId", appId);
        RequestBody body = ApiClient.createRequestBody(hashMap);
        http.request(ApiClient.getUnionApi().searchUnion(body), new SearchGuildResultListener(this));

    }
}
