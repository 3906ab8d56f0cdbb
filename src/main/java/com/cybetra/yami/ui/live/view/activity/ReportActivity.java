/*
 * Builds a report: the user picks one reason from a three-column grid, writes a description, and
 * may attach pictures. Reasons arrive through showReportList, and a tap on one stores its id and
 * re-evaluates submit. On submit, pictures are uploaded first and onImagesUploaded sends the
 * report with the returned keys; without pictures the report goes straight to the presenter.
 * Success shows a toast and closes the screen.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.contract2.ReportContract;
import com.quatatec.plus.statistic.liveroom.ReportPresenter;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.home.bean.JuBaoBean;
import com.cybetra.yami.ui.live.view.SelectPictureView;
import com.cybetra.yami.ui.live.widget.ReportKeyboardLayout;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View2 {
    public static final int REPORT_REQUEST_CODE = 819;

    @BindView(R.id.view_add_picture)
    SelectPictureView viewAddPicture;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llReport)
    LinearLayout llReport;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_proof)
    LinearLayout llProof;
    @BindView(R.id.empty_end_view)
    View mEmptyView;
    @BindView(R.id.float_key_board_ly)
    ReportKeyboardLayout mOnKeyboardLayout;

    BaseQuickAdapter reasonAdapter;
    @BindView(R.id.tv_input_command_count)
    TextView tvInputCommandCount;

    /**
     * Written by ReportReasonClickListener; it stays empty until a reason is tapped, which keeps
     * submit disabled.
     */
    String reasonId;
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(com.huancai.shuangyu.R.id.submit)
    TextView submit;
    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar titleBar;

    /**
     * Does nothing while the picture view field is null, for example after unbinding.
     */
    final void addPicture(String p) {
        SelectPictureView viewAddPicture = this.viewAddPicture;
        if (viewAddPicture != null) {
            viewAddPicture.addPicture(p);
        }
    }

    /**
     * Output goes to DCIM/Camera on external storage, and Luban skips compressing files under 100
     * KB. The filter and the result handling live in ReportCompressFilter and
     * ReportCompressCallback, which receive the original path.
     */
    private void compressImage(String filePath) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        File file = new File(filePath);
        top.zibin.luban.Luban.with(activity).load(file)
                .ignoreBy(100)
                .setTargetDir(path).filter(new ReportCompressFilter(this)).setCompressListener(new ReportCompressCallback(this, filePath)).launch();
    }

    /**
     * Enabled only with non-blank text and a chosen reason. The 10-character minimum is checked at
     * submit time, not here.
     */
    final void updateSubmitState() {
        if (etContent.getText().toString().trim().isEmpty()) {
            submit.setEnabled(false);
        } else if (TextUtils.isEmpty(reasonId)) {
            submit.setEnabled(false);
        } else {
            submit.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }


    @Override
    public void onImagesUploaded(List<String> fileKeys) {
        EditText etContent = this.etContent;
        if (etContent != null) {
            String content = etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content) && content.length() >= 10) {
                presenter.submitReport(reasonId, fileKeys, content);
            } else {
                ToastUtils.showToast("内容最少10个字哦~");
            }
        }
    }

    @Override
    public void showReportSuccess() {
        ToastUtils.showToast("举报成功");
        finish();
    }

    @Override
    public void showUploadKey(String filePath) {
        compressImage(filePath);
    }

    @Override
    public void showReportList(List<JuBaoBean> list) {
        reasonAdapter.setNewData(list);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored. Request code 102 carries a picked URI; any other code
        // is read as a picture list, and only its first entry is compressed, and only if
        // non-empty.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                handleSelectedUri(data);
            } else {
                ArrayList<String> uploadList = data.getStringArrayListExtra("key_picture_arraylist");
                if (!CollectionUtils.isEmpty(uploadList)) {
                    String path = uploadList.get(0);
                    if (!TextUtils.isEmpty(path)) {
                        compressImage(path);
                    }
                }
            }
        }
    }

    @OnClick(com.huancai.shuangyu.R.id.submit)
    public void onViewClicked() {
        ArrayList<String> imgList = viewAddPicture.getUpLoadList();
        String content = etContent.getText().toString().trim();
        // More than one entry in the picture view triggers an upload, and submission continues in
        // the upload callback. With one entry or none, the report is sent with null keys. reasonId
        // is passed on unchecked.
        if (viewAddPicture.getSize() > 1) {
            // 先上传选中的图片
            PictureUploader uploader = PictureUploader.getInstance();
            uploader.setCallback(new ReportPictureSelectCallback(this));
            uploader.upload(imgList, "7");
        } else {
            if (!TextUtils.isEmpty(content) && content.length() >= 10) {
                // 提交举报信息
                presenter.submitReport(reasonId, null, content);
            } else {
                ToastUtils.showToast("内容最少10个字哦~");
            }
        }
    }


    @Override
    public void initViews2() {
        presenter.attachView(this);
        // Reasons are requested before reasonAdapter exists, so showReportList depends on them
        // arriving after initViews2 returns.
        presenter.loadReportReasons();
        mOnKeyboardLayout.setView(mEmptyView);
        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        reasonAdapter = new ReportReasonAdapter(this,R.layout.item_new_jubao);
        reasonAdapter.setOnItemClickListener(new ReportReasonClickListener(this));
        recycleView.setAdapter(reasonAdapter);
        viewAddPicture.setListener(new ReportImageSelectCallback(this));
        etContent.addTextChangedListener(new ReportTextWatcher(this));
        presenter.onReportSuccess();
    }


    @Override
    public void initListeners() {
        presenter.cancelReport();
    }


    /**
     * All three starters put the target user under dynamic_target_customer_id, and this class
     * never reads the extras itself.
     */
    public static void start(Context context, String toUserId) {
        Intent starter = new Intent(context, ReportActivity.class).putExtra("dynamic_target_customer_id", toUserId);
        context.startActivity(starter);
    }

    public static void startWithFilePath(String filePath, Context context, String toUserId) {
        Intent starter = new Intent(context, ReportActivity.class).putExtra("dynamic_target_customer_id", toUserId).putExtra("REPORT_EXTRA_FILE_PATH", filePath);
        context.startActivity(starter);
    }

    public static void startWithContent(Context context, String toUserId, String content) {
        Intent starter = new Intent(context, ReportActivity.class).putExtra("REP_CONTENT", content).putExtra("dynamic_target_customer_id", toUserId);
        context.startActivity(starter);
    }

    private void handleSelectedUri(Intent data) {
        if (data != null) {
            if (data.getData() != null && "content".equals(data.getData().getScheme())) {
                // For content URIs, the DATA column of the first row gives a file path, which is
                // added to the picture view without compression. Query failures are ignored, and
                // try-with-resources closes the cursor.
                try (Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null)) {
                    if (cursor != null && cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        String imagePath = cursor.getString(0);
                        addPicture(imagePath);
                    }
                } catch (Exception ignored) {
                }
            } else if (data.getData() != null && "file".equals(data.getData().getScheme())) {
                // File URIs are compressed first, unlike the content branch.
                compressImage(data.getData().getPath());
            }
        }
    }
}
