/*
 * Passes clicks from views bound by the dress-up binding to the activity's onClick. The debouncing
 * base class filters quick repeat taps before doClick runs, so onClick sees at most one per burst.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDressUpClickListener extends DebouncingOnClickListener {

    final MyDressUpActivity activity;

    final MyDressUpActivity_ViewBinding binding;

    MyDressUpClickListener(MyDressUpActivity_ViewBinding myDressUpActivity_ViewBinding, MyDressUpActivity myDressUpActivity) {
        this.binding = myDressUpActivity_ViewBinding;
        this.activity = myDressUpActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
