/*
 * A DialogFragment that inflates its guide layout each time onCreateView runs. The cancel and
 * confirm views get listener objects that hold this dialog. WolfDialogCallback names the two
 * outcomes. The callback is a public field that setCallback assigns, and it stays null until set.
 */
package com.quatatec.lib_component_wolf.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatec.lib_component_wolf.R;

/**
 * The first-game guide of the wolf room: closes on either button and then tells the callback.
 */
public class NoviceGuideDialog extends DialogFragment {

    public interface WolfDialogCallback {
        void onConfirm();

        void onCancel();
    }

    public WolfDialogCallback callback;

    public void setCallback(WolfDialogCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the dialog framework; the container only
        // supplies layout params.
        View view = inflater.inflate(R.layout.dialog_wolf_novice_guide, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
        return view;
    }
}
