/*
 * Gathers an options picker's settings in a PickerViewConfig, and build creates the
 * OptionsPickerView from them. A confirmed pick goes to the PickerSelectListener together with the
 * picker itself, and wheel moves go to the IntTripleCallback when one is set. The header comes
 * from a layout resource: either the ViewClickCallback sets it up, or the default binding wires
 * its cancel, title and submit views.
 */
package com.quatatec.plus.statistic.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quatatec.plus.statistic.callback3.IntTripleCallback;
import com.quatatec.plus.statistic.callback3.PickerSelectListener;
import com.quatatec.plus.statistic.callback3.ViewClickCallback;

/**
 * Builds an options picker (up to three linked wheels under a custom header layout) from a
 * PickerViewConfig.
 */
public class PickerBuilder {
    private final PickerViewConfig config;

    public PickerBuilder(Context context, PickerSelectListener listener) {
        this(new PickerViewConfig(PickerViewConfig.TYPE_OPTIONS));
        config.context = context;
        // The listener is kept in cancelListener, and build's select callback is what calls it, on
        // confirmed picks.
        config.cancelListener = listener;
    }

    public PickerBuilder(PickerViewConfig config) {
        this.config = config;
    }

    public PickerBuilder setSelectChangeListener(IntTripleCallback listener) {
        config.customListener = listener;
        return this;
    }

    /**
     * This writes the same field as setSelectChangeListener, so whichever of the two is called
     * last wins.
     */
    public PickerBuilder setOnOptionsChangeListener(IntTripleCallback listener) {
        return setSelectChangeListener(listener);
    }

    /**
     * A non-null customLayout takes over the whole header, and the default buttons are then not
     * wired.
     */
    public PickerBuilder setLayoutRes(int layoutRes, ViewClickCallback customLayout) {
        config.layoutRes = layoutRes;
        config.dividerStyle = customLayout;
        return this;
    }

    public PickerBuilder setDialog(boolean dialogMode) {
        config.dialogMode = dialogMode;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // A layout of 0 means there is no header and nothing gets bound. Inflating with a null
        // parent drops the root's XML layout params.
        View header = config.layoutRes == 0 ? null : LayoutInflater.from(config.context).inflate(config.layoutRes, null);
        // The one-slot array lets the select lambda refer to the picker it is passed into, because
        // a local variable can't be read inside the lambda that initializes it.
        OptionsPickerView<T>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerView<>(config.context, header, (options1, options2, options3, v) -> {
            if (config.cancelListener != null) {
                config.cancelListener.onOptionsSelect(picker[0], options1, options2, options3, v);
            }
        });
        if (config.customListener != null) {
            // The method reference adapts the picker's change listener to IntTripleCallback's
            // onValuesChanged, passing the three indexes.
            picker[0].setOptionsSelectChangeListener(config.customListener::onValuesChanged);
        }
        if (header != null && config.dividerStyle != null) {
            config.dividerStyle.customLayout(header);
        } else if (header != null) {
            bindDefaultHeader(header, picker[0]);
        }
        return picker[0];
    }

    /**
     * The default header: the config keeps the title text in submitText and the submit button's
     * text in titleText. Submit hands the picks to the listener; both buttons close the picker.
     */
    private void bindDefaultHeader(View header, OptionsPickerView<?> picker) {
        // The layout must contain btnCancel, tvTitle and btnSubmit; otherwise these lookups give
        // null and the setText calls below throw.
        TextView cancel = header.findViewById(R.id.btnCancel);
        TextView title = header.findViewById(R.id.tvTitle);
        TextView submit = header.findViewById(R.id.btnSubmit);
        cancel.setText(config.cancelText);
        title.setText(config.submitText);
        submit.setText(config.titleText);
        cancel.setOnClickListener(v -> picker.dismiss());
        submit.setOnClickListener(v -> {
            // returnData hands the current picks to the select callback created in build, and only
            // then is the picker closed.
            picker.returnData();
            picker.dismiss();
        });
    }
}
