/*
 * Drives an in-app update from prompt to install. The constructor stores the version info in a
 * static field and sets the static forced flag, and startUpdate then shows DefaultUpdateDialog.
 * The confirm button leads through a network check and storage permission to update(), which
 * starts a DownloadTask. Download events return through onStart, onProgress and onFinish, where
 * forced picks a blocking progress dialog or a notification. onFinish reports a stored error or
 * moves the temporary file onto the APK path and installs it. Because appVersion and forced are
 * static, a newer UpdateAgent changes what an older one's dialog reads.
 */
package com.cybetra.yami.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.notification.NotificationBuilder;
import com.quatatec.plus.statistic.update.DownloadCallback;
import com.quatatec.plus.statistic.update.FailureListener;
import com.quatatec.plus.statistic.update.ProgressListener;
import com.quatatec.plus.statistic.update.UpdateCallback;
import com.quatatec.plus.statistic.listener.UpdateCancelListener;
import com.quatatec.plus.statistic.update.UpdateDialog;
import com.quatatec.plus.statistic.update.UpdateDownloader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.AppVersion;

import java.io.File;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 升级入口实现类
 */
public class UpdateAgent implements UpdateCallback, DownloadCallback {
    /**
     * Static, so DefaultUpdateDialog can read the version info without a reference to the agent;
     * each constructor call overwrites it.
     */
    private static AppVersion appVersion;
    private final Activity activity;
    private UpdateDownloader downloader;
    private UpdateDialog dialog;
    private ProgressListener dialogListener;
    private ProgressListener notificationListener;
    private FailureListener failureListener;
    /**
     * Final APK location; onFinish renames the finished download onto it before installing.
     */
    private File installFile;
    /**
     * Temporary file the downloader writes into; it is set by startUpdate, so startDownload needs
     * startUpdate to have run first.
     */
    private File downloadFile;
    /**
     * Null means no error. It is set only through setError and never cleared in this class, so
     * once set it is reported by startUpdate and by every later onFinish.
     */
    private UpdateError error = null;
    /**
     * Package-visible static read by DefaultUpdateDialog and DialogDismissListener; it selects
     * dialog or notification progress and blocks cancelling the prompt.
     */
    static boolean forced;
    private UpdateCancelListener callback;
    private Context context;

    public UpdateAgent(Activity activity, AppVersion updateInfo, UpdateCancelListener callback) {
        this.context = activity;
        this.activity = activity;
        this.appVersion = updateInfo;
        this.callback = callback;
        this.downloader = new UpdateAgent.DefaultUpdateDownloader(this.context);
        this.dialog = new UpdateAgent.DefaultUpdateDialog(activity);
        this.failureListener = new UpdateAgent.DefaultFailureListener(this.activity);
        this.dialogListener = new UpdateAgent.DefaultDialogDownloadListener(this.activity);
        // "1".equals keeps a null forcedUpdate from throwing and treats every other value as not
        // forced.
        this.forced = "1".equals(updateInfo.forcedUpdate);
        // Fixed id 1, so every progress update replaces the same notification rather than adding
        // another.
        this.notificationListener = new UpdateAgent.NotificationProgressListener(this.context, 1);
    }

    @Override
    public void setError(UpdateError error) {
        this.error = error;
    }

    @Override
    public UpdateCancelListener getCallback() {
        return this.callback;
    }

    public void startUpdate() {
        // A stored error takes precedence over a missing version, and reportError only surfaces
        // errors whose isError() is true.
        if (this.error != null) {
            this.reportError(this.error);
        } else if (appVersion == null) {
            this.reportError(new UpdateError(2001));
        } else {
            // Paths are resolved before the prompt opens because update(), startDownload and
            // onFinish rely on them.
            this.installFile = UpdateUtils.getApkFile(this.context);
            this.downloadFile = new File(UpdateUtils.getTempPath(this.context));
            this.showDialog();
        }
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    void startDownload() {
        this.downloader.download(this, this.appVersion.downloadUrl, this.downloadFile);
    }

    void installApk() {
        UpdateUtils.install(this.context, this.installFile, this.forced);
    }

    void showDialog() {
        this.dialog.show(this);
    }

    @Override
    public void onProgress(int progress) {
        if (this.forced) {
            this.dialogListener.onProgress(progress);
        } else {
            this.notificationListener.onProgress(progress);
        }

    }

    @Override
    public void onStart() {
        if (this.forced) {
            this.dialogListener.onStart();
        } else {
            this.notificationListener.onStart();
        }

    }

    @Override
    public void update() {
        this.installFile = UpdateUtils.getApkFile(this.context);
        this.startDownload();
        // Dismissing fires DialogDismissListener, which calls onCancel on the cancel listener
        // unless the update is forced.
        this.dialog.dismiss();
    }

    @Override
    public void onFinish() {
        if (this.forced) {
            this.dialogListener.onFinish();
        } else {
            this.notificationListener.onFinish();
        }

        if (this.error != null) {
            this.failureListener.onFailure(this.error);
        } else {
            // Only a download with no stored error is moved onto installFile and handed to the
            // installer.
            this.downloadFile.renameTo(this.installFile);
            this.installApk();
        }

    }

    void reportError(UpdateError error) {
        if (error.isError()) {
            this.failureListener.onFailure(error);
        }
    }

    /**
     * Shows download progress in one notification; the builder is created in onStart, and
     * onProgress does nothing until then.
     */
    private static class NotificationProgressListener implements ProgressListener {
        private android.content.Context context;
        private NotificationCompat.Builder notificationBuilder;
        private int notificationId;

        public NotificationProgressListener(Context context, final int notificationId) {
            this.context = context;
            this.notificationId = notificationId;
        }

        @Override
        public void onFinish() {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intentUpDateApp = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intentUpDateApp.setDataAndType(Uri.fromFile(new File(UpdateUtils.getApkPath(context))), "application/vnd.android.package-archive");
            } else {
                //7.0保护
                intentUpDateApp.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider", new File(UpdateUtils.getApkPath(context))), "application/vnd.android.package-archive");
                intentUpDateApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // NEW_TASK is needed because the activity is launched from a notification rather than
            // from another activity.
            intentUpDateApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and
            // replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentUpDateApp, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                notificationBuilder.setContentTitle("");
                notificationBuilder.setContentText("");
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setProgress(100, 100, false);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify(notificationId, notificationBuilder.build());
                File file = new File(UpdateUtils.getApkPath(context));
                // With no APK at the path there is nothing to install, so the finished
                // notification is removed.
                if (!file.exists()) {
                    notificationManager.cancel(notificationId);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onProgress(int progress) {
            if (notificationBuilder != null) {
                // After the first update the notification drops to low priority with no default
                // sound or vibration, so each percent change stays quiet.
                if (progress > 0) {
                    notificationBuilder.setPriority(-1);
                    notificationBuilder.setDefaults(0);
                }
                // Maximum 100, so progress is expected as a percentage from 0 to 100.
                notificationBuilder.setProgress(100, progress, false);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }

        @Override
        public void onStart() {
            // The builder is built once; later onStart calls only reset progress to 0.
            if (notificationBuilder == null) {
                String applicationName = context.getString(context.getApplicationInfo().labelRes) + "";
                notificationBuilder = new NotificationBuilder(context, true).buildNotification(applicationName, "");
                //设置无声音和震动
                notificationBuilder.setSound(null);
                notificationBuilder.setVibrate((long[]) null);
                notificationBuilder.setAutoCancel(false);
            }
            onProgress(0);
        }
    }

    /**
     * Blocking progress dialog for forced updates. It exists only if onStart ran on an Activity
     * that was not finishing; otherwise onProgress does nothing.
     */
    private static class DefaultDialogDownloadListener implements ProgressListener {
        private Context context;
        private Dialog dialog;
        private ProgressBar progressBar;
        private TextView progressText;
        int progressWidth;

        public DefaultDialogDownloadListener(Context context) {
            this.context = context;
        }

        @Override
        public void onFinish() {
            if (this.dialog != null && this.context != null) {
                if (!(this.context instanceof Activity)) {
                    return;
                }

                if (((Activity) this.context).isDestroyed()) {

                }
            }

        }

        @Override
        public void onProgress(int progress) {
            if (this.dialog != null) {
                this.progressBar.setProgress(progress);
                this.progressText.setText(progress + "%");
                // Moves the percentage label along the bar. With progressWidth 496 px and progress
                // 50, 496 * 50 / 100 = 248 px. Multiplying first avoids integer division turning
                // 50 / 100 into 0.
                int x = progressWidth * progress / 100;
                progressText.setTranslationX(x);
            }

        }

        @Override
        public void onStart() {
            if (this.context instanceof Activity) {
                if (!((Activity) this.context).isFinishing()) {
                    Dialog dialog = new Dialog(this.context, R.style.dialog_2_button);
                    View view = View.inflate(this.context, R.layout.custom_download_dialog, null);
                    dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    progressBar = view.findViewById(R.id.jjdxm_update_progress_bar);
                    progressText = view.findViewById(R.id.jjdxm_update_progress_text);
                    // Fixed 248 dp span for the label's travel, converted to pixels for the
                    // translation math in onProgress.
                    progressWidth = DensityUtils.dp2px(248);
                    // Not cancelable, so Back cannot close the dialog while a forced download
                    // runs.
                    dialog.setCancelable(false);
                    dialog.show();
                    this.dialog = dialog;
                }
            }
        }
    }

    /**
     * Logs the error text and shows it in a long toast on the stored context.
     */
    private static class DefaultFailureListener implements FailureListener {
        private Context context;

        public DefaultFailureListener(Context context) {
            this.context = context;
        }

        @Override
        public void onFailure(UpdateError error) {
            UpdateUtils.log(error.toString());
            android.widget.Toast toast = android.widget.Toast.makeText(this.context, error.toString(), android.widget.Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Prompt that shows the change notes and version number and hands confirm and cancel taps to
     * the listener classes.
     */
    static class DefaultUpdateDialog implements UpdateDialog {

        Activity activity;
        Dialog dialog;
        private TextView versionView;
        private TextView contentView;
        private TextView confirmButton;
        private ImageView cancelButton;

        public DefaultUpdateDialog(Activity activity) {
            this.activity = activity;
        }

        /**
         * Needs show() to have run first, since the inner Dialog is only created there.
         */
        @Override
        public void dismiss() {
            dialog.dismiss();
        }

        @Override
        public void show(final UpdateCallback callback) {
            // Returns early for a finishing activity or an already visible dialog, so repeated
            // calls never stack prompts.
            if (this.activity.isFinishing()) {
                return;
            }
            if (this.dialog != null && this.dialog.isShowing()) {
                return;
            }
            this.dialog = new Dialog(this.activity, R.style.dialog_2_button);
            dialog.setCanceledOnTouchOutside(true);
            final View view = View.inflate(this.activity, R.layout.activity_update_dialog, null);
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            contentView = view.findViewById(R.id.update_content);
            confirmButton = view.findViewById(R.id.update_id_ok);
            cancelButton = view.findViewById(R.id.update_id_cancel);
            versionView = view.findViewById(R.id.update_version_num);
            String changeDesc = UpdateAgent.appVersion.changeDesc.replace("", "\n");
            contentView.setText(changeDesc);
            // Dots are stripped, 240 is subtracted, and the first three digits are rejoined with
            // dots: "3.4.5" becomes 345, then 105, then "1.0.5". Fewer than three digits left
            // throws on charAt, and any later digits are dropped.
            String versionNum = String.valueOf(Integer.parseInt(UpdateAgent.appVersion.versionNumber.replaceAll("\\.", "")) - 240);
            versionNum = versionNum.charAt(0) + "." + versionNum.charAt(1) + "." + versionNum.charAt(2);
            versionView.setText("" + versionNum);
            confirmButton.setOnClickListener(new DownloadClickListener(this, callback));

            cancelButton.setOnClickListener(new DialogCancelListener(this));
            // A forced prompt cannot be cancelled and has no cancel button, which leaves confirm
            // as the only way out.
            if (UpdateAgent.forced) {
                this.dialog.setCancelable(false);
                this.cancelButton.setVisibility(View.GONE);
            }
            this.dialog.show();
            // Attached after show(), it covers every later dismissal: cancel tap, outside touch or
            // update().
            this.dialog.setOnDismissListener(new DialogDismissListener(this, callback));
        }

        public void requestPermission(final UpdateCallback callback) {
            // 请求SD读写
            String message = "需要打开文件读写权限";
            // The permission result arrives at PermissionResultConsumer, which starts the update
            // or posts the message.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionResultConsumer(this, callback, message));
        }
    }

    /**
     * Each download call creates and executes a new DownloadTask with the agent as its callback.
     */
    private static class DefaultUpdateDownloader implements UpdateDownloader {
        final Context context;

        public DefaultUpdateDownloader(Context context) {
            this.context = context;
        }

        @Override
        public void download(DownloadCallback callback, String url, File downloadFile) {
            new DownloadTask(callback, this.context, url, downloadFile).execute(new Void[0]);
        }
    }
}
