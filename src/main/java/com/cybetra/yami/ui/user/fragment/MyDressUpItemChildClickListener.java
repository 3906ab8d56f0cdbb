/*
 * Routes taps on the buttons inside a dress-up row to MyDressUpFragment: tv_preview previews that
 * row's item and tv_use selects it.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class MyDressUpItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyDressUpFragment fragment;

    MyDressUpItemChildClickListener(MyDressUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item is cast before the view id is checked, so the adapter must hold
        // MyDressListBean.MultiDressBean items; taps on any other child id do nothing.
        MyDressListBean.MultiDressBean item = (MyDressListBean.MultiDressBean) adapter.getItem(position);
        int adapterId = view.getId();
        if (adapterId == R.id.tv_preview) {
            fragment.previewDress(item);
        } else if (adapterId == R.id.tv_use) {
            fragment.selectDress(item);
        }
    }
}
