/*
 * Supplies a single header row for the not-live followed section in a vlayout DelegateAdapter,
 * with 1 or 0 rows set by visible. The header's count text is hidden at creation, and binding
 * tints the tv_living title from a value stored with Hawk. Binding reads the context field, so
 * setContext must be called before the header is bound; the parent's context is used only for
 * inflation and the more button.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.config.AppConfig;

public class AttentionUnliveTopLabelAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int TOP_LABEL_VIEW_TYPE = 100005;
    private boolean visible = true;
    private TextView liveNumText;
    private Context context;

    /**
     * Refreshes the adapter so the 0-or-1 row count from visible takes effect.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        this.notifyDataSetChanged();
    }

    boolean enabled;

    public AttentionUnliveTopLabelAdapter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Writes "(count)" to the view cached in onCreateViewHolder, which that method hides, so the
     * header must exist before this call.
     */
    public void setLiveCount(int count) {
        liveNumText.setText("(" + count + ")");
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TOP_LABEL_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_unlive_top_label, parent, false);
            liveNumText = view.findViewById(R.id.tv_living_num);
            liveNumText.setVisibility(View.GONE);
            view.findViewById(R.id.tv_more).setOnClickListener(new UnliveMoreClickListener(this, context));
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        TextView tv_living = holder.itemView.findViewById(R.id.tv_living);
        // The stored SP_THIRD_BAG value, or AppConfig.DEFAULT_THIRD_BAG when none is stored, picks
        // the color: 1 gives white, anything else color_262626.
        int thirdBag = Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG);
        if (thirdBag == 1) {
            tv_living.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_living.setTextColor(context.getResources().getColor(R.color.color_262626));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TOP_LABEL_VIEW_TYPE;
    }

}
