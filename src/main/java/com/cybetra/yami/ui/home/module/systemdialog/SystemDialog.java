/*
 * Shows a server-provided popup image in a dialog that the back key and outside touches cannot
 * dismiss. showMessage must run after construction to store the bean and load the image. A tap on
 * the image opens the bean's forward link in a viewing activity, and a tap on the close icon
 * dismisses the dialog.
 */
package com.cybetra.yami.ui.home.module.systemdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.SystemMessagePopupBean;

public class SystemDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView backgroundView;
    private ImageView closeView;
    private SystemMessagePopupBean popupBean;

    public SystemDialog(@NonNull Context context) {
        super(context, R.style.dialog_system);
        this.context = context;
        // The layout must contain img_bg and img_close, because both are looked up right after
        // setContentView and this dialog becomes their click listener.
        setContentView(R.layout.dialog_ststem);
        backgroundView = findViewById(R.id.img_bg);
        closeView = findViewById(R.id.img_close);
        closeView.setOnClickListener(this);
        backgroundView.setOnClickListener(this);
    }

    public void showMessage(SystemMessagePopupBean data) {
        this.popupBean = data;
        boolean cancelAble = data.getClose() == 1;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // Only a close value of 1 makes the close icon visible. Since cancelling is switched off
        // above, that icon is then the only dismiss path offered here, and any other value leaves
        // the icon in its layout state.
        if (cancelAble) {
            closeView.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadWithPlaceholders(backgroundView, data.getImageUrl(), 0, 0);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.img_bg:
                // An empty link, or one not starting with "http", does nothing; "https" links pass
                // because they share that prefix.
                if (TextUtils.isEmpty(popupBean.getForwardUrl()) || !popupBean.getForwardUrl().startsWith("http")) {
                    break;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(popupBean.getForwardUrl()));
                context.startActivity(intent);
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
        }
    }
}
