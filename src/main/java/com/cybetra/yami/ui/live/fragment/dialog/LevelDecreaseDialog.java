/*
 * Dialog listing rooms in a RecyclerView, filled by setData with
 * GiftAndDecreaseTipDialogBean.DataBean items. Tapping an item opens that room in AudienceActivity
 * and dismisses the dialog. setData may come before or after the view exists: the list is stored
 * and then applied either by setData itself or by setupViews. The close and know buttons dismiss
 * the dialog. The not-show button dismisses it and then calls the VoidCallback set through
 * setOnGiftClickListener.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatec.plus.statistic.listener.VoidCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.AllSpaceDecoration;
import com.cybetra.yami.ui.live.adapter.LevelDecreaseAdapter;
import com.cybetra.yami.ui.live.model.GiftAndDecreaseTipDialogBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.List;

public class LevelDecreaseDialog extends DialogFragment {

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;
    private VoidCallback giftListener;
    private List<GiftAndDecreaseTipDialogBean.DataBean> dataList;
    private Context context;
    private LevelDecreaseAdapter adapter;

    public static LevelDecreaseDialog newInstance() {
        LevelDecreaseDialog fragment = new LevelDecreaseDialog();
        return fragment;
    }


    /**
     * The updateListHeight call here applies data that setData stored before the view existed. It
     * does nothing if no data was set.
     */
    protected void setupViews(View view) {
        adapter = new LevelDecreaseAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new AllSpaceDecoration(DensityUtils.dp2px(20)));
        mRecyclerView.setAdapter(adapter);
        updateListHeight();

    }

    /**
     * Before onCreateView the adapter is null, so the list is only stored. After onDestroyView
     * mRecyclerView is null, so the adapter gets the data but the height is left alone.
     */
    public void setData(List<GiftAndDecreaseTipDialogBean.DataBean> dataList) {
        this.dataList = dataList;
        if (adapter != null) {
            adapter.setDataList(this.dataList);
            if (mRecyclerView != null) {
                updateListHeight();
            }
        }
    }

    protected void initContext() {
        context = getContext();
    }

    /**
     * Needs setupViews to have run first, because it uses mRecyclerView and the adapter directly.
     * Each row takes 52 dp plus 20 dp for the decoration: two items give 124 dp and five items
     * give 176 dp.
     */
    public void updateListHeight() {
        if (dataList == null) return;
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        int count = dataList.size();
        // show at most three rows, scroll the rest
        if (count < 4) {
            layoutParams.height = DensityUtils.dp2px(52) * count + DensityUtils.dp2px(20);
        } else {
            layoutParams.height = DensityUtils.dp2px(52) * 3 + DensityUtils.dp2px(20);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        adapter.setDataList(dataList);
        // The item click listener is set again on every call. It opens the chosen room with a null
        // second argument and an empty last argument, then closes the dialog.
        adapter.setOnItemClickListener(roomId -> {
            AudienceActivity.start(context, null, roomId, "");
            dismiss();
        });
    }

    @OnClick(R.id.icon_close)
    public void onCloseClicked() {
        dismiss();
    }

    protected int getLayoutId() {
        return R.layout.dialog_level_decrease;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(getLayoutId(), null);

        context = getActivity();
        getDialog().setCanceledOnTouchOutside(true);

        unbinder = ButterKnife.bind(this, rootView);

        initContext();

        setupViews(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears mRecyclerView, which is why setData checks it for null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @OnClick(R.id.text_know)
    public void onMTextKnowClicked() {
        dismiss();
    }

    @OnClick(R.id.text_not_show)
    public void onMTextNotShowClicked() {
        // Dismisses first and then runs the optional callback. With no callback set, this button
        // behaves like the others.
        dismiss();
        if (giftListener != null) {
            giftListener.onAction();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(DensityUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnGiftClickListener(VoidCallback voidCallback) {
        this.giftListener = voidCallback;
    }

}
