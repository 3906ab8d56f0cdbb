/*
 * Abstract checkable label that keeps a checked flag and hands visual updates to subclasses
 * through onCheckedState and onUncheckedState. Only setCheckedWithListener notifies the registered
 * listener; setChecked and toggle change state silently.
 */
package com.cybetra.yami.ui.home.widget.checklabel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrolia.pick.core.widget.customize.SimpleBaseCustomizeConstraint;

public abstract class CheckLabelView extends SimpleBaseCustomizeConstraint implements Checkable {

    private boolean checked;
    private OnCheckedChangeListener listener = null;

    public CheckLabelView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The hooks run on every call, including when the value is unchanged.
        this.checked = checked;
        if(checked){
            onCheckedState();
        }else{
            onUncheckedState();
        }
    }

    public void setCheckedWithListener(boolean checked){
        setChecked(checked);
        if (listener != null){
            // The listener is told after the hooks have run, with the requested value, whether or
            // not it differs from the previous one.
            listener.onCheckedChanged(this,checked);
        }
    }


    protected abstract void onCheckedState();
    protected abstract void onUncheckedState();


    /**
     * Holds a single listener; a new one replaces the old, and null turns notification off.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void onReset() {

    }

    public CheckLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnCheckedChangeListener{
        void onCheckedChanged(CheckLabelView view, boolean isChecked);
    }
}
