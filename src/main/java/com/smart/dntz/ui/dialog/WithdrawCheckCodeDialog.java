/*
 * Asks for the verification code sent to the user's phone before a withdrawal and passes the typed
 * code to a listener. initViews builds one request observable from the stored mobile number and
 * the withdraw code type. initData sends that request at once, and clicks on the send view send it
 * again, each time starting the countdown. Back and outside touches do not close the dialog. On
 * dismiss the latest request is disposed and the countdown reset. Confirm does nothing unless a
 * CodeInputListener has been set.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import app.service.AppApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WithdrawCheckCodeDialog extends BaseDialogFragment {

  private com.jess.arms.integration.IRepositoryManager appManager;
  private RxErrorHandler errorHandler;
  /**
   * Built once in initViews; sendCode subscribes to it again for every resend.
   */
  private Observable<ResultBean<String>> sendCodeObservable;
  /**
   * Holds only the most recent subscription, which onDismiss disposes.
   */
  private Disposable disposable;
  private CodeInputListener codeInputListener;
  @BindView(R.id.tv_cellphone)
  public TextView mCellphoneTv;
  @BindView(R.id.verification_code_send_view)
  public VerifyCodeSendView mVerifyCodeSendView;
  @BindView(R.id.et_verification_code)
  public EditText mVerificationCodeEt;

  private void sendCode() {
    // The request runs on the io scheduler and its result comes back on the main thread, where the
    // success toast is shown.
    sendCodeObservable.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
        @Override
        public void onNext(@NonNull ResultBean<String> bean) {
          ToastUtils.show(getString(R.string.verification_code_send_success));
        }

        @Override
        public void onError(@NonNull Throwable t) {
          // Errors go to the RxErrorHandler handed to ErrorHandleSubscriber, and no success toast
          // is shown.
          super.onError(t);
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
          super.onSubscribe(d);
          disposable = d;
        }
      });
    // The countdown starts as soon as the request is issued, not when it succeeds.
    mVerifyCodeSendView.startCountDown();
  }

  public void setCodeInputListener(CodeInputListener codeInputListener) {
    this.codeInputListener = codeInputListener;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (disposable != null) {
      disposable.dispose();
    }
    // Resetting the send view clears any countdown still running.
    mVerifyCodeSendView.reset();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_withdraw_check_code;
  }

  @Override
  public void initViews() {
    // With cancelling turned off, only the cancel and confirm buttons close the dialog.
    setCancelable(false);
    AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
    appManager = appComponent.repositoryManager();
    errorHandler = appComponent.rxErrorHandler();
    sendCodeObservable = appManager.obtainRetrofitService(AppApiService.class)
      .sendCheckCode(UserManager.getInstance().getUserInfo().getMobile(), CheckCodeType.WITHDRAW.name());
  }

  @Override
  public void initData() {
    sendCode();
    UserBean userBean = UserManager.getInstance().getUserInfo();
    // The phone hint is filled in only when a stored user has a mobile number; otherwise the
    // layout's own text stays.
    if (userBean != null && userBean.getMobile() != null) {
      String tip = getString(R.string.verification_code_verify_tips, userBean.getMobile());
      mCellphoneTv.setText(tip);
    }
    mVerifyCodeSendView.setTimerStrResId(R.string.send_verification_code_timer);
    mVerifyCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again);
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.verification_code_send_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.verification_code_send_view:
        sendCode();
        break;
      case R.id.tv_confirm:
        if (codeInputListener != null) {
          String code = mVerificationCodeEt.getText().toString().trim();
          // Trimming first means input made only of spaces counts as empty and keeps the dialog
          // open with a toast.
          if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.verification_code_can_not_empty));
          } else {
            // The dialog is dismissed before the callback runs, so the listener gets the code
            // after the dialog has begun closing.
            dismiss();
            codeInputListener.onCodeEntered(code);
          }
        }
        break;
      default:
    }
  }

  public interface CodeInputListener {
    void onCodeEntered(String code);
  }
}
