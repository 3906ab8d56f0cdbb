/*
 * Bottom, full-screen dialog that shows a list of tag strings in a WordGroupView. If the checkbox
 * is ticked when next is tapped, it publishes them as an image post. Control runs from onClick to
 * shareWordBitmap, which renders the word view to a bitmap and saves it in the external cache.
 * uploadTitleImage and uploadImages then upload that file. Last comes publishDynamic, which takes
 * the string delivered by the upload step and posts it through the API with TagGenerateCallback.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.utils.BitmapUtils;
import com.cybetra.yami.ui.user.utils.Callbacks;
import com.cybetra.yami.ui.user.utils.PictureUploader;
import com.cybetra.yami.ui.user.view.WordGroupView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.quatatec.plus.statistic.log.Logger2;

public class SpecialTagGenerateDialogFragment extends BaseDialogFragment {
    @BindView(R.id.cb_tc)
    CheckBox mCbTc;
    @BindView(R.id.word_view)
    WordGroupView mWordView;
    /**
     * Created in initData; publishDynamic hands the post request and its callback to it, so it
     * must exist before a post starts.
     */
    private LifecycleSubscriber requestHelper;

    /**
     * The tags travel as fragment arguments under TAG_LEVEL_LIST and are read back in
     * initListeners.
     */
    public static SpecialTagGenerateDialogFragment newInstance(ArrayList<String> tagList) {
        Bundle args = new Bundle();
        SpecialTagGenerateDialogFragment fragment = new SpecialTagGenerateDialogFragment();
        args.putStringArrayList("TAG_LEVEL_LIST", tagList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_special_tag_generate_layout;
    }

    @Override
    protected void initView(View view) {
        this.mCbTc.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }

    @Override
    protected void initData() {
        this.requestHelper = new LifecycleSubscriber();
    }

    private void shareWordBitmap() {
        // Renders the word view as it is laid out at that moment, so its words must already be
        // set.
        Bitmap bitmap = BitmapUtils.viewToBitmap(this.mWordView);
        uploadTitleImage(BitmapUtils.saveBitmap(App.getInstance().getExternalCacheDir().getAbsolutePath(), bitmap));
    }

    public void uploadTitleImage(String path) {
        LogUtils.debug("zhangsan", "dynamic_title:");
        // Upload type "3" is used here; the lambda sends whatever string the upload listener
        // returns on to publishDynamic.
        uploadImages(path, "3", string -> publishDynamic(string));
    }

    public void uploadImages(String path, String type, Callbacks.StringCallback stringCallback) {
        PictureUploader uploader = PictureUploader.getInstance();
        // The listener is set on the instance from getInstance just before upload, so this upload
        // reports to this dialog's callback.
        uploader.setUploadListener(new TagUploadCallback(this, stringCallback));
        List<String> list = new ArrayList();
        list.add(path);
        // A one-item list, so only the saved word image is uploaded.
        uploader.upload(list, type);
    }

    public void publishDynamic(String imgPath) {
        JSONObject obj = new JSONObject();
        // JSON body: fixed content text, the customer id from AuthSession, dyType "2", permission
        // "0", and url holding the single uploaded image string.
        obj.put("content", "我的个性标签");
        obj.put("customerId", AuthSession.getCustomerId());
        obj.put("dyType", "2");
        obj.put("permission", "0");
        List<String> urlList = new ArrayList();
        urlList.add(imgPath);
        obj.put("url", urlList);
        // Sent as a UTF-8 JSON request body; the same text is logged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toJSONString());
        Logger2.debug("body=" + obj.toJSONString());
        this.requestHelper.bindLifecycle(HttpClientManager.getApiD().addDynamic(body), new TagGenerateCallback(this));
    }

    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            List<String> list = getArguments().getStringArrayList("TAG_LEVEL_LIST");
            // A missing or empty list leaves the word view as the layout built it.
            if (list != null && list.size() > 0) {
                this.mWordView.setWords(list);
            }
        }
    }

    @OnClick({2131298237, 2131299743, 2131297708})
    public void onClick(View v) {
        // Next publishes only when mCbTc is ticked and otherwise just closes; root and cancel
        // always close. On the publish path this method does not dismiss the dialog.
        if (!CommonUtils.isQuickTap()) {
            int id = v.getId();
            if (id != R.id.iv_next) {
                if (id != R.id.ll_root) {
                    if (id == com.huancai.shuangyu.R.id.tv_cancel) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            } else if (this.mCbTc.isChecked()) {
                shareWordBitmap();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity with full width and height, so the dialog covers the whole screen.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
