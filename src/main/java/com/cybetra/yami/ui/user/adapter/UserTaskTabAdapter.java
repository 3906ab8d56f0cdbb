/*
 * Shows task center rows, each with the task's icon, name, bonus name and bonus count. Each row
 * also has an action button whose image, enabled state and click handler depend on the task state.
 * State 0 shows a go or continue button, with progress once some steps are finished. State 1 shows
 * a claim button, and any other state disables the button. Rows with rule text show a query area
 * that gets a detail click handler. The click handler objects receive this adapter and the row's
 * task.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 任务中心
 */
public class UserTaskTabAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * A LinkedList, so get(position) in onBindViewHolder walks the list, and each bind takes time
     * linear in the position.
     */
    private List<UserTaskBean> items = new LinkedList<>();
    UserTaskTabAdapter.OnTaskClickListener listener;
    Context context;

    public UserTaskTabAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    public List<UserTaskBean> getItems() {

        return items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holderPosition) {
        //数据的位置
        int position = holderPosition;
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        UserTaskBean currentItem = getItems().get(position);

        ImageLoader2.loadImage(taskViewHolder.icon, currentItem.iconUrl,R.drawable.default_image);
        taskViewHolder.bonusName.setText(currentItem.bonusName);
        // For example, bonusCount 10 is shown as "+10".
        taskViewHolder.value.setText("+" + currentItem.bonusCount);
        taskViewHolder.title.setText(currentItem.taskName);

        // 任务状态 0：去完成 1：领取奖励 其他：已完成
        if (currentItem.state == 0) {
            taskViewHolder.button.setEnabled(true);
            // For example, finishedCount 2 and totalCount 5 show the continue image and "2/5". A
            // finishedCount of 0 hides progress and shows the go-finish image.
            if (currentItem.finishedCount > 0) {
                taskViewHolder.button.setImageResource(R.drawable.ic_task_continue);
                taskViewHolder.progressLayout.setVisibility(View.VISIBLE);
                taskViewHolder.progressText.setText(currentItem.finishedCount + "/" + currentItem.totalCount);
            } else {
                taskViewHolder.progressLayout.setVisibility(View.GONE);
                taskViewHolder.button.setImageResource(R.drawable.ic_task_go_finish);
            }
            taskViewHolder.button.setOnClickListener(new TaskJumpClickListener(this, currentItem));

        } else if (currentItem.state == 1) {
            taskViewHolder.progressLayout.setVisibility(View.GONE);
            taskViewHolder.button.setEnabled(true);
            taskViewHolder.button.setImageResource(R.drawable.ic_task_get_award);
            // For claimable tasks the handler receives the task, not a jump path.
            taskViewHolder.button.setOnClickListener(new TaskIdClickListener(this, currentItem));

        } else {
            taskViewHolder.progressLayout.setVisibility(View.GONE);

            // The button is disabled, so it does not react to clicks, including through a listener
            // left from a recycled binding.
            taskViewHolder.button.setEnabled(false);
            taskViewHolder.button.setImageResource(R.drawable.ic_task_finish);

        }

        //规则
        if (TextUtils.isEmpty(currentItem.taskDetail)) {
            // Empty or null rule text hides the query area; the visible branch attaches a new
            // listener on every bind.
            taskViewHolder.queryLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.queryLayout.setVisibility(View.VISIBLE);
            taskViewHolder.queryLayout.setOnClickListener(new TaskDetailClickListener(this, taskViewHolder, currentItem));

        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params from the item root are not applied
        // inside the RecyclerView.
        View view = inflater.inflate(R.layout.item_user_task_tab, null);
        return new TaskViewHolder(view);
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        TextView title;
        private TextView value, bonusName;
        private ImageView button;
        LinearLayout queryLayout;
        private RelativeLayout contentLayout;
        private LinearLayout progressLayout;
        private TextView progressText;


        public TaskViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_tag);
            title = view.findViewById(R.id.txt_title);
            value = view.findViewById(R.id.txt_value);
            bonusName = view.findViewById(R.id.txt_bonus_name);
            button = view.findViewById(R.id.btn);
            queryLayout = view.findViewById(R.id.ll_query);
            contentLayout = view.findViewById(R.id.rl_content);
            progressLayout = view.findViewById(R.id.ll_progress);
            progressText = view.findViewById(R.id.tv_progress);

        }
    }

    public interface OnTaskClickListener {

        void onButtonClick(String path);

    }

    /**
     * 点击事件
     *
     * @param listener 点击事件
     */
    public void setOnCLickBtnListener(UserTaskTabAdapter.OnTaskClickListener listener) {
        this.listener = listener;
    }

    /**
     * 数据添加到列表
     *
     * @param users 添加的内容
     */
    public void addItems(List<UserTaskBean> users) {
        if (users != null) {
            items.addAll(users);
        }
        // Refreshes the list even when users is null.
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        // Does not notify the adapter; the next addItems call redraws the list.
        items.clear();
    }

}
