/*
 * Shows a RecyclerView list of fan medals, marks one row as selected with a frame, and reports
 * selection and wear-state changes through OnItemSelectListener. setMedalList replaces the data
 * and resets the selection. onBindViewHolder derives each row's user state from its wear flag and
 * code, stores that state on the bean, and fires the listener once for the initially selected row;
 * a row click moves the selection and rebinds every row. changeWearState flips wear flags in place
 * using wornPosition, which binding sets to the worn row it binds, and the help icon opens a popup
 * showing up to three tasks.
 */
package com.cybetra.yami.ui.live.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.widget.MedalSignView;

import java.util.ArrayList;
import java.util.List;

public class FansMedalAdapter extends RecyclerView.Adapter<FansMedalAdapter.ViewHolder> {
    /**
     * 用户状态
     */
    public static final int STATE_WORN = 1;
    public static final int STATE_NOT_WORN = 2;
    public static final int STATE_OBTAINED = 3;
    public static final int STATE_LOCKED = 4;
    /**
     * 切换配戴的模式
     */
    public static final int MODE_WEAR = 1;
    /**
     * changeWearState acts only on MODE_WEAR and MODE_TAKE_OFF; MODE_OBTAINED, MODE_LOCKED and any
     * other value fall through to a plain refresh.
     */
    public static final int MODE_TAKE_OFF = 2;
    public static final int MODE_OBTAINED = 3;
    public static final int MODE_LOCKED = 4;

    /**
     * May be null; every call site checks it before calling onItemSelect.
     */
    public OnItemSelectListener itemSelectListener;
    /**
     * 当前选中的位置
     */
    private int selectedPosition = 0;
    private int itemMode = MODE_WEAR;
    /**
     * 是否激活
     */
    private boolean isActivated = true;
    /**
     * isActivated, isObtained and userState are scratch values that each bind overwrites from the
     * row's code, so between binds they describe only the row bound last.
     */
    private boolean isObtained = true;
    /**
     * 当前绑定勋章的用户状态
     */
    private int userState = 0;
    /**
     * Owned by the adapter: setMedalList copies entries into it rather than keeping the caller's
     * list.
     */
    private List<MedalListBean.ListBean> medalList = new ArrayList<>();
    /**
     * 配戴中的位置，用于更改配戴状态
     */
    private int wornPosition = -1;

    /**
     * 控制只触发一次默认选中状态的item
     */
    private boolean pendingSelect = true;


    private View anchorView;

    public FansMedalAdapter(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Resets pendingSelect and selectedPosition so the next bind of row 0 fires the listener
     * again; a null list throws at addAll after the old data is already cleared.
     */
    public void setMedalList(List<MedalListBean.ListBean> medalList) {
        pendingSelect = true;
        selectedPosition = 0;
        wornPosition = -1;
        this.medalList.clear();
        this.medalList.addAll(medalList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return medalList.size();
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_fans_medal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //获取勋章值
        MedalListBean.ListBean listBean = medalList.get(position);
        // The selected row's root is disabled so clicking it again does nothing, and its frame is
        // shown; every other row is re-enabled because holders are recycled.
        if (position == selectedPosition) {
            holder.mLayoutRoot.setEnabled(false);
            holder.mViewFrame.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutRoot.setEnabled(true);
            holder.mViewFrame.setVisibility(View.GONE);
        }
        //获取勋章状态
        int code = listBean.getCode();
        if (listBean.isIsWear()) {
            //当前位置正在配戴中
            wornPosition = position;
            holder.mTextShowMedal.setEnabled(true);
            //根据code变换文案
            if (code == 2) {
                holder.mTextShowMedal.setText(R.string.medal_sign_show_and_current);
            } else {
                holder.mTextShowMedal.setText(R.string.medal_sign_show);
            }
            userState = STATE_WORN;
        } else {
            //未配戴
            holder.mTextShowMedal.setEnabled(false);
            // For code 1 the text is left unchanged, because the button is hidden below for an
            // unworn code-1 row.
            if (code != 1) {
                holder.mTextShowMedal.setText(R.string.medal_sign_current_room);
            }
            userState = STATE_NOT_WORN;
        }
        // Code 4 clears isActivated and code 3 clears isObtained; every other code leaves both
        // true.
        if (code == 4) {
            //未激活
            isActivated = false;
        } else {
            //已激活
            isActivated = true;
        }
        if (code == 3) {
            //未获得
            isObtained = false;
        } else {
            //获得
            isObtained = true;
        }
        //common medal data
        bindMedalInfo(holder, listBean);
        // The locked and not-obtained cases override the wear state. For example, code 3 gives the
        // not-have layout with the bean's name, text_medal_not_get and STATE_OBTAINED. Code 4
        // shows "未开通", text_medal_not_have and STATE_LOCKED, even for a worn row.
        if (isActivated && isObtained) {
            //show ActivatedLayout
            holder.mLayoutHaveMedal.setVisibility(View.VISIBLE);
            holder.mLayoutNotHaveMedal.setVisibility(View.GONE);
        } else {
            holder.mTextMedalNameNotHave.setNickName(isActivated ? listBean.getName() : "未开通");
            holder.mTextMedalNotHaveSign.setText(isActivated ? R.string.text_medal_not_get : R.string.text_medal_not_have);
            holder.mLayoutNotHaveMedal.setVisibility(View.VISIBLE);
            holder.mLayoutHaveMedal.setVisibility(View.GONE);
            userState = isActivated ? STATE_OBTAINED : STATE_LOCKED;
        }
        // Stored on the bean so the click lambda and later callers can read the state computed
        // here.
        listBean.setUserState(userState);
        // pendingSelect lets only the first bind of the selected row after setMedalList notify the
        // listener; later rebinds of that row stay silent.
        if (pendingSelect && position == selectedPosition) {
            //初始化选中状态，触发一次回调
            pendingSelect = false;
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(position, listBean.getUserState());
            }
        }
        if (!listBean.isIsWear() && code == 1) {
            //code为1且未配戴时不显示按钮
            holder.mTextShowMedal.setVisibility(View.GONE);
        } else {
            holder.mTextShowMedal.setVisibility(View.VISIBLE);
        }

        holder.mIconMedalHelp.setOnClickListener(v -> showTaskPopup(holder.mIconMedalHelp, listBean));
        // Uses the position captured when the row was bound, reports the state stored on the bean,
        // and then rebinds all rows so frames and enabled states move to the new selection.
        holder.mLayoutRoot.setOnClickListener(v -> {
            selectedPosition = position;
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(position, listBean.getUserState());
            }
            notifyDataSetChanged();
        });
    }

    /**
     * 绑定勋章信息
     */
    private void bindMedalInfo(ViewHolder holder, MedalListBean.ListBean listBean) {
        holder.mViewMedalSign.setNickName(listBean.getName());
        // The medal image is delivered to a FansMedalTarget that holds this adapter, the sign view
        // and the holder, with bg_medal_level1 as the placeholder.
        ImageLoader.loadIntoTarget(holder.mViewMedalSign.getContext(), listBean.getMedalUrl(), R.mipmap.bg_medal_level1, new FansMedalTarget(this, holder.mViewMedalSign, holder));
        // Today's value is shown with the "今日" prefix; the current and level values are set as
        // returned by the bean.
        holder.mTextTodayLevel.setText("今日" + listBean.getTodayIntimacyValue());
        holder.mTextLevelCurrent.setText(listBean.getIntimacyValue());
        holder.mTextLevelTotal.setText(listBean.getCurrentLevelIntimacyValue());
    }

    /**
     * 切换配戴
     *
     * @param changeMode 1:佩戴中(改为未佩戴) 2:未佩戴(改为佩戴中) 其他不处理
     * @param position   列表中更改的位置
     */
    public void changeWearState(int changeMode, int position) {
        // position must lie within medalList, or get throws. In this mode the row is unmarked,
        // wornPosition is cleared, and STATE_NOT_WORN is reported.
        if (changeMode == MODE_WEAR) {
            medalList.get(position).setIsWear(false);
            wornPosition = -1;
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(position, STATE_NOT_WORN);
            }
        } else if (changeMode == MODE_TAKE_OFF) {
            medalList.get(position).setIsWear(true);
            // Unmarks the previously worn row so only the new row stays marked; wornPosition
            // itself is updated when the rows are rebound.
            if (wornPosition != -1) {
                medalList.get(wornPosition).setIsWear(false);
            }
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(position, STATE_WORN);
            }
        }
        // Runs for every mode, so even an unhandled mode rebinds all rows.
        notifyDataSetChanged();
    }

    public void showTaskPopup(View anchorView, MedalListBean.ListBean listBean) {
        // Inflated with a null root, so the popup's size comes from the explicit width and height
        // passed below.
        View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.pop_medal_task, null);
        TextView titleFist = contentView.findViewById(R.id.task_title_first);
        TextView totalFist = contentView.findViewById(R.id.task_first_total);
        TextView currentFist = contentView.findViewById(R.id.task_first_current);
        TextView titleSecond = contentView.findViewById(R.id.task_title_second);
        TextView totalSecond = contentView.findViewById(R.id.task_second_total);
        TextView currentSecond = contentView.findViewById(R.id.task_second_current);
        TextView titleThird = contentView.findViewById(R.id.task_title_third);
        TextView totalThird = contentView.findViewById(R.id.task_third_total);
        TextView currentThird = contentView.findViewById(R.id.task_third_current);

        List<MedalListBean.ListBean.TaskBean> taskList = listBean.getTask();
        // Fills up to three task rows in list order, and any tasks beyond the third are not shown.
        // A row with no task keeps its layout text, and each total is prefixed with a slash, so a
        // max of 100 shows "/100".
        if (taskList.size() > 0) {
            MedalListBean.ListBean.TaskBean fistTask = taskList.get(0);
            titleFist.setText(fistTask.getName());
            currentFist.setText(fistTask.getValue());
            totalFist.setText(String.format("/%s", fistTask.getMaxValue()));
        }
        if (taskList.size() > 1) {
            MedalListBean.ListBean.TaskBean secondTask = taskList.get(1);
            titleSecond.setText(secondTask.getName());
            currentSecond.setText(secondTask.getValue());
            totalSecond.setText(String.format("/%s", secondTask.getMaxValue()));
        }
        if (taskList.size() > 2) {
            MedalListBean.ListBean.TaskBean thirdTask = taskList.get(2);
            titleThird.setText(thirdTask.getName());
            currentThird.setText(thirdTask.getValue());
            totalThird.setText(String.format("/%s", thirdTask.getMaxValue()));
        }
        int width = DensityUtils.dp2px(142);
        int height = DensityUtils.dp2px(131);
        //创建PopupWindow对象
        PopupWindow window = new PopupWindow(contentView, width, height, true);
        window.setTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        //设置显示位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int screenHeight = DensityUtils.getScreenHeight(App.getInstance());
        // With BOTTOM|LEFT gravity, y is measured up from the screen bottom. For example, an
        // anchor at x=300, y=1200 that is 40 px wide, a popup 426 px wide and a 2000 px screen
        // give x=300+20-213=107 and y=800. This centres the popup over the icon with its bottom
        // edge at the icon's top.
        window.showAtLocation(anchorView,
                Gravity.BOTTOM | Gravity.LEFT,
                location[0] + anchorView.getWidth() / 2 - width / 2,
                screenHeight - location[1]);
    }

    /**
     * 选中item的回调
     */
    public interface OnItemSelectListener {
        /**
         * Receives the row position and one of the STATE_ values.
         */
        void onItemSelect(int Position, int userState);
    }

    /**
     * Fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_show_medal)
        TextView mTextShowMedal;
        @BindView(R.id.view_medal)
        MedalSignView mViewMedalSign;
        @BindView(R.id.view_frame)
        View mViewFrame;
        @BindView(R.id.text_today_level)
        TextView mTextTodayLevel;
        @BindView(R.id.icon_medal_help)
        ImageView mIconMedalHelp;
        @BindView(R.id.text_level_current)
        TextView mTextLevelCurrent;
        @BindView(R.id.text_divider)
        TextView mTextDivider;
        @BindView(R.id.text_level_total)
        TextView mTextLevelTotal;
        @BindView(R.id.layout_have_medal)
        ConstraintLayout mLayoutHaveMedal;
        @BindView(R.id.text_medal_name_not_have)
        MedalSignView mTextMedalNameNotHave;
        @BindView(R.id.text_medal_not_have_sign)
        TextView mTextMedalNotHaveSign;
        @BindView(R.id.layout_not_have_medal)
        ConstraintLayout mLayoutNotHaveMedal;
        @BindView(R.id.layout_root)
        ConstraintLayout mLayoutRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
