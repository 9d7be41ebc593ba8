/*
 * Shows an app update prompt built from a VersionBean, downloads the new APK with OkDownload and
 * hands the finished file to the installer. show packs the bean into the fragment arguments.
 * initViews reads the bean back and decides whether the update is forced, and initData builds the
 * download task and restores the progress of an earlier download. After that the confirm button
 * acts on the state held in downloadStatus: it starts a download, cancels a running one, or
 * installs a completed one. dismiss and onCancel both stop the task, and on a forced update the
 * cancel button ends the process.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.DeviceUtils;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.smart.dntz.BuildConfig;
import com.smart.dntz.R;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.manager.VersionChecker;

import cn.calmebex.base.utils.AppUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VersionUpdateDialog extends BaseDialogFragment {

  private static final String VERSION_BEAN_KEY = "version_bean";
  @BindView(R.id.iv_close)
  public TextView mCloseIv;
  @BindView(R.id.tv_title)
  public TextView mTitleTv;
  @BindView(R.id.tv_content)
  public TextView mContentTv;
  @BindView(R.id.pb_download)
  public ProgressBar mDownloadPb;
  @BindView(R.id.tv_cancel)
  public TextView mCancelTv;
  @BindView(R.id.tv_confirm)
  public TextView mConfirmTv;
  /**
   * 下载状态提示文字
   */
  @BindView(R.id.tv_status)
  public TextView mStatusTv;
  private VersionBean versionBean;
  private boolean forceUpdate;//当前版本低于最小版本（强制更新）
  /**
   * Cached task status, refreshed after each start, cancel and end and when the dialog opens;
   * onViewClicked picks the confirm action from this value instead of asking the task again.
   */
  private StatusUtil.Status downloadStatus;
  private DownloadTask downloadTask;


  /**
   * Runs when the dialog opens, so a file downloaded earlier shows as completed with an install
   * button. Whatever the status, stored breakpoint info moves the bar to its saved offset.
   */
  private void refreshDownloadUi() {
    downloadStatus = StatusUtil.getStatus(downloadTask);
    if (downloadStatus == StatusUtil.Status.COMPLETED) {
      mDownloadPb.setProgress(mDownloadPb.getMax());
      mStatusTv.setText(getString(R.string.completed));
      mConfirmTv.setText(getString(R.string.install));
      mStatusTv.setVisibility(View.VISIBLE);
      mDownloadPb.setVisibility(View.VISIBLE);
      if (forceUpdate) {
        mCancelTv.setText(getString(R.string.exit_program));
      } else {
        mCancelTv.setText(getString(R.string.cancel));
      }
    }
    BreakpointInfo info = StatusUtil.getCurrentInfo(downloadTask);
    if (info != null) {
      AppUtils.updateProgress(mDownloadPb, info.getTotalOffset(), info.getTotalLength());
    }
  }

  private void initDownloadTask() {
    // The name is the app name, then the new version, then ".apk", so the same version always maps
    // to the same file in the download directory.
    String fileName = getString(R.string.app_name) + versionBean.getCurrentVersion() + ".apk";
    String url = versionBean.getUrl();
    File pathFile = AppUtils.getDownloadDir(getContext());
    DownloadTask.Builder build = new DownloadTask.Builder(url, pathFile);
    build.setFilename(fileName);
    downloadTask = build.build();
  }

  /**
   * The bean travels in the arguments, not in a field, so the fragment can read it again after it
   * is recreated; this is why VersionBean must be Serializable.
   */
  public static void show(VersionBean bean, FragmentManager manager) {
    VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable(VERSION_BEAN_KEY, bean);
    versionUpdateDialog.setArguments(bundle);
    versionUpdateDialog.show(manager, VersionUpdateDialog.class.getSimpleName());
  }

  private void startDownload() {
    mDownloadPb.setVisibility(View.VISIBLE);
    mStatusTv.setVisibility(View.VISIBLE);
    // Only infoReady, progress and taskEnd do any work; the other callbacks are left empty on
    // purpose of this listener's use.
    DownloadListener4WithSpeed listener = new DownloadListener4WithSpeed() {
      private long totalBytes = 0;
      private String totalText;

      @Override
      public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator cause) {

      }

      @Override
      public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBytes, @NonNull SpeedCalculator cause) {

      }

      @Override
      public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

      }

      @Override
      public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

      }

      @Override
      public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // The total and its readable text are stored in the listener so each progress call can
        // print done over total without recomputing the total.
        totalBytes = info.getTotalLength();
        totalText = Util.humanReadableBytes(totalBytes, true);
        AppUtils.updateProgress(mDownloadPb, info.getTotalOffset(), totalBytes);
        mTitleTv.setText(getString(R.string.die_on_update));
        mConfirmTv.setText(getString(R.string.cancel_update));
      }

      @Override
      public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
        // Builds text of the form done/total(speed), all in readable units.
        String status = Util.humanReadableBytes(currentOffset, true) + "/" + totalText;
        status = status + "(" + info.speed() + ")";
        mStatusTv.setText(status);
        AppUtils.updateProgress(mDownloadPb, currentOffset, totalBytes);
      }

      @Override
      public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator model) {
        // Only a completed end changes the texts and starts the install; any other cause just
        // refreshes downloadStatus, which decides what the next confirm tap does.
        downloadStatus = StatusUtil.getStatus(downloadTask);
        if (cause == EndCause.COMPLETED) {
          mStatusTv.setText(getString(R.string.completed));
          mConfirmTv.setText(getString(R.string.install));
          DeviceUtils.installApk(getContext(), downloadTask.getFile());
        }
      }

      @Override
      public void taskStart(@NonNull DownloadTask task) {

      }
    };
    downloadTask.enqueue(listener);
  }

  /**
   * Stops the download whenever the dialog is closed from code, which includes the close and
   * cancel buttons.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (downloadTask != null) {
      downloadTask.cancel();
    }
  }

  /**
   * Back presses and outside taps come through here instead of through dismiss; they happen only
   * when the update is not forced.
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    if (downloadTask != null) {
      downloadTask.cancel();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_version_update;
  }

  @Override
  public void initViews() {
    versionBean = (VersionBean) getArguments().getSerializable(VERSION_BEAN_KEY);
    // Forced only when a minimum version is given and compareVersion(minimum, running version)
    // returns a positive value; an empty minimum never forces an update.
    forceUpdate = !TextUtils.isEmpty(versionBean.getMinVersion())
      && VersionChecker.compareVersion(versionBean.getMinVersion(), BuildConfig.VERSION_NAME) > 0;
    if (forceUpdate) {
      mCloseIv.setVisibility(View.GONE);
      mCancelTv.setText(getString(R.string.exit_program));
    } else {
      mCloseIv.setVisibility(View.VISIBLE);
      mCancelTv.setText(getString(R.string.ignore_this));
    }
    // A forced dialog ignores back and outside touches, so the user must download or exit.
    setCancelable(!forceUpdate);
    mTitleTv.setText(versionBean.getTitle());
    mContentTv.setText(versionBean.getContent());
  }

  @Override
  public void initData() {
    // The task must exist before refreshDownloadUi, which reads its status and breakpoint info.
    initDownloadTask();
    refreshDownloadUi();
  }

  @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.tv_cancel:
        // On a forced update, cancel ends the whole process with System.exit(0) after the dialog
        // is dismissed.
        dismiss();
        if (forceUpdate) {
          System.exit(0);
        }
        break;
      case R.id.tv_confirm:
        if (downloadStatus == StatusUtil.Status.COMPLETED) {
          DeviceUtils.installApk(getContext(), downloadTask.getFile());
        } else if (downloadStatus == StatusUtil.Status.RUNNING) {
          downloadTask.cancel();
          downloadStatus = StatusUtil.getStatus(downloadTask);
          mTitleTv.setText(versionBean.getTitle());
        } else {
          startDownload();
          // The status is read again right after enqueue so the next tap acts on the task's new
          // state.
          downloadStatus = StatusUtil.getStatus(downloadTask);
        }
        break;
      default:
        break;
    }
  }
}
