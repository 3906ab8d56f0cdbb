/*
 * Shows the result of claiming a red packet: a header with the current user's nickname, avatar and
 * amount, above the packet's receive list. initViews2 attaches the presenter and takes the packet
 * id from it. initListeners then builds the list and header and, if there is an id, asks the
 * presenter to claim it. The outcome arrives in showReceiveResult, which fills the header and
 * replaces the list data.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract2.RedPacketReceiveContract;
import com.quatatec.plus.statistic.liveroom.DynamicTargetPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoBean;

import java.util.ArrayList;

public class ReceiveRedPackageActivity extends BaseActivity<DynamicTargetPresenter> implements RedPacketReceiveContract.View2 {
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Set in initListeners; showReceiveResult writes to it, so it must exist before a result is
     * delivered.
     */
    BaseQuickAdapter receiveAdapter;

    private String redPackageId;
    private TextView countText;
    private DynamicImageView avatarView;
    private TextView nicknameText;
    private TextView slowHintText;
    private TextView hintText;


    /**
     * Inflates the header without a parent and caches its child views in the fields above. Those
     * fields stay null until this runs.
     */
    private View createHeaderView() {
        View headerView = View.inflate(context, R.layout.layout_receive_red_package_title, null);
        countText = headerView.findViewById(R.id.tv_count);
        avatarView = headerView.findViewById(R.id.iv_headImage);
        nicknameText = headerView.findViewById(R.id.tv_nicename);
        slowHintText = headerView.findViewById(R.id.tv_hint_slow);
        hintText = headerView.findViewById(R.id.tv_hint);
        return headerView;
    }

    /**
     * The id goes under the extra key dynamic_target_customer_id. This class never reads it; it
     * takes the packet id from presenter.getRedPacketId().
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ReceiveRedPackageActivity.class).putExtra("dynamic_target_customer_id", id);
        context.startActivity(starter);
    }

    @OnClick(R.id.iv_finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        presenter.attachView(this);
        // This is the only place redPackageId is set, and initListeners branches on it.
        redPackageId = presenter.getRedPacketId();
    }


    @Override
    public void initListeners() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(receiveAdapter = new ReceiveRedPackageAdapter(this,R.layout.item_receive_redp));
        // The header must be created before styleAmountText, because countText is null until then.
        View headerView = createHeaderView();
        TextViewUtils.styleAmountText(countText);
        receiveAdapter.setHeaderView(headerView);
        // Starts with an empty list, so only the header shows until receiveList arrives.
        receiveAdapter.setNewData(new ArrayList<>());
        // With no id, nothing is claimed: the slow hint shows, the amount and the other hint are
        // hidden, and the header shows only the user's own name and avatar.
        if (TextUtils.isEmpty(redPackageId)) {
            slowHintText.setVisibility(View.VISIBLE);
            countText.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
            nicknameText.setText(AuthSession.getNickName() + "");
            avatarView.loadImage(AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man);
        } else {
            presenter.receiveRedPacket(redPackageId);
        }
    }

    @Override
    public void showReceiveResult(ReceiveRedpInfoBean dataBean) {
        if (dataBean == null) return;
        ReceiveRedpInfoBean.MyReceiveVOBean myReceiveVO = dataBean.myReceiveVO;
        // sendType 1 titles the page as a password packet (口令红包); any other value, 0 included,
        // titles it as a countdown packet.
        if (dataBean.sendType == 1) {
            tvTitle.setText("口令红包");
        } else {
            tvTitle.setText("倒计时红包");
        }
        // Code 200 with a myReceiveVO shows the amount. Code 201 switches to the slow hint. Any
        // other code leaves visibilities unchanged, while the name, avatar and list are still
        // refreshed.
        if (dataBean.resultCode == 200) {
            if (myReceiveVO != null) {
                countText.setText(myReceiveVO.amount + "");
                slowHintText.setVisibility(View.INVISIBLE);
            }
        } else if (dataBean.resultCode == 201) {
            slowHintText.setVisibility(View.VISIBLE);
            countText.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
        }
        nicknameText.setText(AuthSession.getNickName() + "");
        avatarView.loadImage(AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man);
        receiveAdapter.setNewData(dataBean.receiveList);
    }

    private void loadAvatar(ImageView userAvator, String headPortraitUrl) {
        ImageLoader.loadWithPlaceholder(userAvator, headPortraitUrl, R.mipmap.icon_man);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_red_package;
    }
}
