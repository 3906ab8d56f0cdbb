/*
 * Adapter for a visitor list that inflates item_user_visit rows and always reports exactly one
 * row. Its holder's view fields are filled by ButterKnife.bind, which uses the generated binding
 * class to resolve each @BindView id in the row view.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

/*
* 谁来看我
* */
public class UserVisitAdapter extends RecyclerView.Adapter<UserVisitAdapter.ViewHolder> {

    Context context;

    public UserVisitAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root's layout params apply in
        // the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_visit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data set on the adapter.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.user_icon_iv)
        RadiusImageView userIconIv;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;
        @BindView(R.id.sale_label_iv)
        ImageView saleLabelIv;
        @BindView(R.id.age_tv)
        TextView ageTv;
        @BindView(R.id.sale_ly)
        LinearLayout saleLy;
        /**
         * Uses the com.huancai.shuangyu R id, the same one the generated binding looks up.
         */
        @BindView(com.huancai.shuangyu.R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the lookup fails if any id is missing from
            // the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
