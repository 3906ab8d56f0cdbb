/*
 * Shows a centered dialog that lists the gifts carried by a BreakEggBean. newInstance puts the
 * bean into the argument bundle under "bean", and onCreateView reads it back. When the bean has a
 * gift list, onCreateView fills a vertical RecyclerView through EggGameAwardAdapter; the close
 * image dismisses the dialog. onStart then turns off dimming behind the window and fixes its size
 * at 290 by 340 dp.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.chatroomadapters.EggGameAwardAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;

public class BreakEggAwardDialogFragment extends DialogFragment {


    private RecyclerView giftRecyclerView;
    private EggGameAwardAdapter awardAdapter;

    /**
     * The bean travels as a Serializable argument. The key "bean" must match the one read in
     * onCreateView, or the dialog opens with an empty list.
     */
    public static BreakEggAwardDialogFragment newInstance(BreakEggBean bean) {
        BreakEggAwardDialogFragment fragment = new BreakEggAwardDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean",bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_award_fragment, container, false);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);

        giftRecyclerView = (RecyclerView) view.findViewById(com.huancai.shuangyu.R.id.recyclerView);

        Bundle bundle = getArguments();
        if(bundle != null){
            BreakEggBean bean = (BreakEggBean) bundle.getSerializable("bean");
            // If the bundle, the bean or its gift list is missing, the list gets no layout manager
            // or adapter and stays empty, and awardAdapter remains null.
            if(bean != null && bean.getGifts() != null){
                // 奖励
                giftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                awardAdapter = new EggGameAwardAdapter(getContext(),bean.getGifts());
                giftRecyclerView.setAdapter(awardAdapter);
            }
        }

        // Dismissal is the only action here, so the dialog closes only through this image or the
        // usual dialog cancel paths.
        view.findViewById(R.id.img_close).setOnClickListener((v)-> dismiss());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero keeps the screen behind the dialog at full brightness.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        // Both sizes are given in dp and converted to pixels by DensityUtils.dipToPx before being
        // applied to the window.
        getDialog().getWindow().setLayout(DensityUtils.dipToPx(getContext(), 290), DensityUtils.dipToPx(getContext(), 340));
    }


}
