// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview; not served): a bottom dialog holding the
// caller's header view over up to three wheels; linked lists (setPicker) refill the later wheels from the earlier
// picks, and returnData() hands the picked indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final FrameLayout container;
    private final WheelView[] wheels = new WheelView[3];
    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private boolean linked = true;

    /** contentView: the caller's header (confirm/cancel) shown over the wheels; may be null. */
    public OptionsPickerView(Context context, View contentView, OnOptionsSelectListener listener) {
        this.listener = listener;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (contentView != null) {
            content.addView(contentView);
        }
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setVisibility(View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(row);
        container = new FrameLayout(context);
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The picker always lives in a Dialog here, whereas the library uses a dialog only in
        // dialog mode and otherwise attaches to the decor view, where getDialog() gives null.
        dialog = new Dialog(context);
        dialog.setContentView(container);
        wheels[0].setOnItemSelectedListener(index -> {
            fill(1, index, 0);
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            fill(2, wheels[0].getCurrentItem(), index);
            changed();
        });
        wheels[2].setOnItemSelectedListener(index -> changed());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        setWheel(0, options1);
        fill(1, 0, 0);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem());
        }
    }

    /** Independent wheels: picking in one doesn't refill the others. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        setWheel(0, options1);
        setWheel(1, options2);
        setWheel(2, options3);
    }

    /** Refills wheel `from` (and the one after it) for the picks before it. */
    private void fill(int from, int pick1, int pick2) {
        if (!linked) {
            return;
        }
        if (from == 1) {
            setWheel(1, options2 == null || pick1 >= options2.size() ? null : options2.get(pick1));
            pick2 = 0;
        }
        List<List<T>> third = options3 == null || pick1 >= options3.size() ? null : options3.get(pick1);
        setWheel(2, third == null || pick2 >= third.size() ? null : third.get(pick2));
    }

    private void setWheel(int index, List<T> items) {
        WheelView wheel = wheels[index];
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(items == null ? null : new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int i) {
                return i >= 0 && i < items.size() ? items.get(i) : null;
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel.setCurrentItem(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        fill(1, option1, 0);
        wheels[1].setCurrentItem(option2);
        fill(2, option1, option2);
        wheels[2].setCurrentItem(option3);
    }

    /** Hands the picked indexes to the listener (the confirm button's work). */
    public void returnData() {
        if (listener != null) {
            // The view is always null in this stub; the library passes the view that was clicked
            // to confirm.
            listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), null);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return (ViewGroup) container.getChildAt(0);
    }
}
