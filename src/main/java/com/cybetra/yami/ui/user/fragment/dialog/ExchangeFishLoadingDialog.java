/*
 * A bare spinner in a DialogFragment, with no layout file and no buttons, so only code can close
 * it.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybetra.yami.R;

/**
 * Shown while the exchange dialog loads its gift list; the loader dismisses it.
 */
public class ExchangeFishLoadingDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
        // Not cancelable: back and outside taps do nothing until it is dismissed.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ProgressBar built in code is the whole content view.
        return new ProgressBar(getContext());
    }
}
