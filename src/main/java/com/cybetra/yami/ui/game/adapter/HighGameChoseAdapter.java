/*
 * Binds the grid cells of the game-type picker. It sizes each image from half the screen width,
 * loads the image by the item's name from the app package's mipmap resources, and shows the
 * image_top marker on the item whose type matches selectedGameType.
 */
package com.cybetra.yami.ui.game.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.ui.game.bean.GameTypeDataBean;

public class HighGameChoseAdapter extends BaseQuickAdapter<GameTypeDataBean, BaseViewHolder> {
/**
 * Starts at 0; setSelectedGameType changes it and redraws every row.
 */
private int selectedGameType = 0;
    public HighGameChoseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameTypeDataBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.image).getLayoutParams();
        // Example: a 1080px screen at 3x density, where 18dp is 54px, gives 540 - 54 = 486px wide
        // and 486 / 1.8 = 270px high.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(18.0F);
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(18.0F)) / 1.8);
        helper.getView(R.id.image).setLayoutParams(layoutParams);

        // getIdentifier returns 0 when no mipmap has that name.
        int mip = mContext.getResources().getIdentifier(item.getImage(),"mipmap", ChannelUtils.getPackageName(mContext));
        ((ImageView) helper.getView(R.id.image)).setImageResource(mip);
        // Each bind sets the marker both ways, so a reused row does not keep a marker from an
        // earlier item.
        if (selectedGameType==item.getGameType()){
            helper.setGone(R.id.image_top,true);
        }else{
            helper.setGone(R.id.image_top,false);
        }
    }
  public void setSelectedGameType(int selectedGameType){
        this.selectedGameType = selectedGameType;
    notifyDataSetChanged();

  }
}
