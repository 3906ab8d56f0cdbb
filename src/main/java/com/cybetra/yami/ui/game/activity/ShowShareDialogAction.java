package com.cybetra.yami.ui.game.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The guess room's share dialog, once laid out (its width and height): 600 ms later
 * {@link ShareDialogRunnable} draws it (on the main thread) into the shared bitmap and opens the share sheet.
 */
public final class ShowShareDialogAction implements Function2<Integer, Integer, Unit> {
    final GuessActivity activity;
    final Dialog dialog;

    ShowShareDialogAction(GuessActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Integer width, Integer height) {
        new Handler(Looper.getMainLooper()).postDelayed(new ShareDialogRunnable(this, width, height), 600L);
        return Unit.INSTANCE;
    }
}
