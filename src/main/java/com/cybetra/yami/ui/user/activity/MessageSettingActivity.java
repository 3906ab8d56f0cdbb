/*
 * Shows a list of message-setting switches above an explanatory text. When a switch is toggled,
 * the activity remembers that row and sends the adapter's whole list to the presenter. The
 * presenter's reply comes back through onSettingsLoaded. A non-empty reply replaces the rows;
 * otherwise the remembered row is flipped back. The adapter is created and the presenter attached
 * in initView, and the text is filled only when a ChatConfigBean is stored in Hawk.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.udesk.R;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.mvp.user.contract.MessageSettingContract;
import com.cybetra.yami.mvp.user.presenter.MessageSettingPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.payorder.bean.ChatConfigBean;
import com.cybetra.yami.ui.user.adapter.MessageSettingAdapter;
import com.cybetra.yami.ui.user.bean.MessageSettingBean;

import java.util.List;

public class MessageSettingActivity extends BaseActivity<MessageSettingPresenter> implements MessageSettingContract.IView, View.OnClickListener {

    @BindView(com.huancai.shuangyu.R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.content)
    TextView mContent;

    private MessageSettingAdapter adapter;

    /**
     * Row whose switch was toggled last and is still unconfirmed; onSettingsLoaded undoes its
     * change when the reply is empty, then sets this back to null.
     */
    private MessageSettingBean lastToggled;

    @Override
    public void initListener() {
        // Asks for settings with null instead of a list, while the toggle path sends the adapter's
        // current data.
        mPresenter.requestMessageSettings(null);
    }



    @Override
    public void initData() {
        super.initData();
        // Config read from Hawk storage may be absent, and then the text view keeps whatever the
        // layout gives it.
        ChatConfigBean mChatConfigBean= Hawk.get("ChatConfigBean");
        if (mChatConfigBean!=null){
            // The config's chat level is put into the third point three times.
            mContent.setText("1. 您可以在这里查看您关注列表中的所有用户；\n" +
                    "2. 打开拒绝陌生人打招呼的开关后，您将无法接收到来自别人的私信；仅有您之前发送过消息的用户才可发送消息给您；您关注的用户不受此条件限制，仍然可以给您发送消息；\n" +
                    "3.打开拒绝"+mChatConfigBean.getChatlive()+"级以下用户招呼开关后，仅有"+mChatConfigBean.getChatlive()+"级以下的陌生人无法向您发送私信，"+mChatConfigBean.getChatlive()+"级以上用户仍然可以向您发送消息；");
        }

    }

    @Override
    public void initView() {
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageSettingAdapter();
        adapter.setSwitchListener(new MessageSettingAdapter.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(MessageSettingBean setting) {
                // The adapter has already put the new state into the row's bean.
                lastToggled = setting;
                // The whole list goes to the presenter, not just the changed row.
                mPresenter.requestMessageSettings(adapter.getData());
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_message_setting;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSettingsLoaded(List<MessageSettingBean> settings) {
        // A null or empty reply is treated as a failed update of the toggled row.
        if (settings != null && settings.size() > 0) {
            adapter.setData(settings);
        } else {
            // No result: revert the toggled switch to its previous state
            List<MessageSettingBean> data = adapter.getData();
            if (data != null && data.size() > 0 && lastToggled != null) {
                // Example: turning a switch on makes flag true, and an empty reply sets it back to
                // false and redraws. Clearing lastToggled stops a second empty reply from flipping
                // it again.
                lastToggled.flag = !lastToggled.flag;
                lastToggled = null;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
