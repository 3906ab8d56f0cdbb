/*
 * Binds each home module icon inside HomeTopModuleAdapter's horizontal row, sized from the owner's
 * itemSize. For the module whose itemType matches the owner's newerIcon id, it plays the
 * newer-icon animation, counts each showing in Hawk and removes that icon from the stored
 * remaining list, until the count reaches 3. Every other case loads the module's own iconUrl:
 * through the SVGA parser when it ends in "svga", otherwise through ImageLoader.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.bean.HomeNewerIconBean;

import java.util.List;

class NewerIconAdapter extends BaseQuickAdapter<HomeConfigModule, BaseViewHolder> {

    final HomeTopModuleAdapter owner;
    final RecyclerView recyclerView;
    final Context context;

    NewerIconAdapter(HomeTopModuleAdapter owner , int layoutResId, RecyclerView recyclerView, Context context) {
        super(layoutResId);
        this.owner=owner;
        this.recyclerView=recyclerView;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigModule item) {
        ConstraintLayout rootView=(ConstraintLayout)helper.getView(R.id.root_view);
        SVGAImageView iconIv = helper.getView(R.id.iv_svga);
        // The cast needs iv_svga's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
        layoutParams.width =   owner.itemSize ;
        layoutParams.height = owner.itemSize ;
        iconIv.setLayoutParams(layoutParams);
        iconIv.setClearFromWindow(true);
        // The newer path is taken only when a newer icon is set and iconDone is false; otherwise
        // the normal icon loads.
        if(owner.newerIcon!=null&&!owner.iconDone){
            if(owner.newerIcon.getIconId().equals(item.itemType)){
                //达到展示次数后按普通icon加载
                if(  owner.showCount>=3){
                    if(item.iconUrl.endsWith("svga")){
                        owner.svgaParser.loadSvga(item.iconUrl,iconIv,false);
                    }else{
                        ImageLoader.loadWithPlaceholders(iconIv,item.iconUrl , 0, 0);
                    }
                    Hawk.put("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId(),null);
                    Hawk.put("SP_HOME_ICON_SHOW_FINISH" + AuthSession.getCustomerId(), true);
                }else {
                    // owner.showCount itself is not changed here; the stored value is what a newly
                    // built HomeTopModuleAdapter reads.
                    Hawk.put("SP_HOME_NEWER_SHOW_COUNT" + AuthSession.getCustomerId(), owner.showCount+1);
                    String iconRes= owner.newerIcon.getIconRes();
                    owner.svgaParser.loadSvga(iconRes,iconIv,true);
                    // About 4.6 icons fit across, so from position 4 on the icon may lie past the
                    // first screenful, and the row scrolls to it.
                    if(helper.getAdapterPosition()>=4){
                        recyclerView.scrollToPosition(helper.getAdapterPosition());
                    }
                    // Removes the first stored entry with the same icon id and saves the list;
                    // when that empties it, the list is cleared and the finish flag set. For
                    // example, [A, B] with newer icon A leaves [B], and [A] leaves nothing and
                    // marks the showing finished.
                    List<HomeNewerIconBean> list = Hawk.get("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId());
                    if(list!=null&&list.size()>0){
                        for(int i=0 ; i<list.size() ; i++){
                            if( owner.newerIcon.getIconId().equals(list.get(i).getIconId())){
                                list.remove(i);
                                Hawk.put("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId(), list);
                                break;
                            }
                        }
                        if(list.size()==0){
                            Hawk.put("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId(),null);
                            Hawk.put("SP_HOME_ICON_SHOW_FINISH" + AuthSession.getCustomerId(), true);
                        }
                    }
                }
            }else{
                if(item.iconUrl.endsWith("svga")){
                    owner.svgaParser.loadSvga(item.iconUrl,iconIv,false);
                }else{
                    ImageLoader.loadWithPlaceholders(iconIv,item.iconUrl , 0, 0);
                }
            }
        }else{
            if(item.iconUrl.endsWith("svga")){
                owner.svgaParser.loadSvga(item.iconUrl,iconIv,false);
            }else{
                ImageLoader.loadWithPlaceholders(iconIv,item.iconUrl , 0, 0);
            }
        }


        rootView.setOnClickListener(new HomeCategoryClickListener(this, item, helper));
    }
}
