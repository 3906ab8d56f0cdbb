/*
 * A two-column picker of game types that hands the chosen type back to its caller. initData reads
 * a GameTypeDataResonse from the "data" extra and the current type from "type", fills
 * HighGameChoseAdapter and marks the current type. Tapping a different item returns it under
 * "gamedata" with RESULT_OK, after a confirm dialog when the data's code is "0". Tapping the
 * current type returns nothing, and the back icon closes the picker.
 */
package com.cybetra.yami.ui.game.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AccountCancelHelper;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.ui.game.adapter.HighGameChoseAdapter;
import com.cybetra.yami.ui.game.bean.GameTypeDataBean;
import com.cybetra.yami.ui.game.bean.GameTypeDataResonse;

public class HighGameChoseActivity extends BaseActivity<EmptyPresenter> {


    @BindView(R.id.recyview)
    RecyclerView recyclerView;

    /**
     * The list passed in; its getCode also decides whether a switch needs confirming.
     */
    private GameTypeDataResonse x;
    /**
     * The current game type. Without a "type" extra it stays 0, so only a type equal to 0 is
     * marked.
     */
    private int y;
    @Override
    public int getLayoutId() {
        return R.layout.activity_high_game_chose;
    }

    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("data")) {
            x = (GameTypeDataResonse) getIntent().getSerializableExtra("data");
            if (x ==null){
                finish();
                return;
            }
        } else {
            // Without a "data" extra there is nothing to list, so the picker closes.
            finish();
            return;
        }
        if (getIntent().hasExtra("type")) {
            // The default of 1 applies only when the extra is present but is not an int.
            y = getIntent().getIntExtra("type",1);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        HighGameChoseAdapter adapter = new HighGameChoseAdapter(R.layout.activity_high_game_chose_item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(x.getData());
        adapter.setSelectedGameType(y);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GameTypeDataBean gameTypeDataBean = (GameTypeDataBean) adapter1.getData().get(position);

            // Tapping the type that is already selected does nothing.
            if (y ==gameTypeDataBean.getGameType()){
                return;
            }
            // Code "0" asks for confirmation first, and any other code switches at once.
            // Cancelling keeps the picker open.
            if (TextUtils.equals(x.getCode(),"0")) {
                AccountCancelHelper.showConfirmDialog(HighGameChoseActivity.this, "切换游戏可能需要加载资源 \n是否确认切换？", "取消", "确定", new AccountCancelHelper.DialogConfirmListener() {
                    @Override
                    public void onCancelListener() {

                    }

                    @Override
                    public void onConfirmListener() {
                        returnGameData(gameTypeDataBean);
                    }
                });
            }else {
                returnGameData(gameTypeDataBean);
            }
        });

    }

    @Override
    public void initListener() {

    }
   private void returnGameData(GameTypeDataBean bean){
       // Repeats the click guard so the dialog path cannot return the current type either.
       if (bean.getGameType() == y) {
           return;
       }

       Intent intent = new Intent();
       // The bean is returned as an intent extra, so it has to be Serializable or Parcelable.
       intent.putExtra("gamedata", bean);
       setResult(Activity.RESULT_OK, intent);
       finish();
   }

    @OnClick({com.huancai.shuangyu.R.id.ivBack})
    public void onClick(View view) {
        // Closes without setResult, so the caller receives a cancelled result.
        if (view.getId() == com.huancai.shuangyu.R.id.ivBack){
            finish();
        }
    }
}
