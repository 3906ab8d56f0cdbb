/*
 * Menu row with an icon, a title, right-side text, a message-tag image and a divider, built
 * through BaseComponentView's initView and initAttributes hooks. initView inflates
 * component_item_view and caches the child views, and initAttributes writes styled attributes into
 * them, so initView must run first. setTextTask turns a remaining step count into the right-side
 * text.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseComponentView;

public class ItemMenuView extends BaseComponentView {

    private ImageView iconImage;
    private TextView titleText;
    private TextView rightText;
    private ViewStub viewStub;
    private ImageView msgTagImage;
    private View lineView;
    private Context context;

    public ItemMenuView(@NonNull Context context) {
        this(context, null);
    }

    public ItemMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMenuView(@NonNull Context context, @Nullable AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        // Set after super returns, so any hook the base constructor runs sees this field as null
        // and must use its own context parameter.
        this.context = context;
    }

    public void setLineVisibity(int visibity) {
    }

    public void setTagVisibity(int visibity) {
        msgTagImage.setVisibility(visibity);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.component_item_view, this);
        iconImage = view.findViewById(R.id.img);
        titleText = view.findViewById(com.huancai.shuangyu.R.id.tv_title);
        rightText =  view.findViewById(R.id.txt_right);
        msgTagImage =  view.findViewById(R.id.img_msg_tag);
        lineView = view.findViewById(R.id.view_line);
    }

    /**
     * 0 hides the tag if it is showing and shows "已完成"; any other value shows the count followed
     * by "步", so 3 gives "3步".
     */
    public void setTextTask(int step) {
        if (step == 0 && msgTagImage.getVisibility() != View.GONE) {
            setTagVisibity(View.GONE);
        }

        rightText.setText(step == 0 ? "已完成" : step + "步");
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // indices into R.styleable.item_view
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.item_view);
        // Only attributes present in the XML are applied: index 5 sets the title, 2 the icon
        // (hidden when absent), 0 and 1 the right text and its colour, and 4 whether the tag
        // shows.
        if (typedArray.hasValue(5)) {
            String title = typedArray.getString(5);
            titleText.setText(title);
        }
        if (typedArray.hasValue(2)) {
            int resourceId = typedArray.getResourceId(2, 0);
            iconImage.setImageResource(resourceId);
        } else {
            iconImage.setVisibility(GONE);
        }
        if (typedArray.hasValue(0)) {
            rightText.setText(typedArray.getString(0));
        }
        if (typedArray.hasValue(1)) {
            rightText.setTextColor(typedArray.getColor(1, 0));
        }
        if (typedArray.hasValue(4)) {
            msgTagImage.setVisibility(typedArray.getBoolean(4, false) ? View.VISIBLE : View.GONE);
        }
        // Recycled once all reads are done; the array must not be used afterwards.
        typedArray.recycle();
    }
}
