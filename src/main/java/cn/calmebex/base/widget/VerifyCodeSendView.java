/*
 * A text view that acts as a "send code" button with a countdown. startCountDown disables it and
 * shows the remaining seconds each second. When time runs out or reset is called, it shows the
 * send-again text and goes back to the idle enabled state kept in enabledWhenIdle.
 */
package cn.calmebex.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.StringRes;

import cn.calmebex.base.R;

/**
 * 可以发送验证码，并显示倒计时
 */
public class VerifyCodeSendView extends AppCompatTextView {
  private CountDownTimer timer;
  private boolean running;
  /**
   * Whether the view is clickable while no countdown runs.
   */
  private boolean enabledWhenIdle = true;
  /**
   * Length of the countdown in seconds.
   */
  private int totalTime = 60;
  @StringRes
  private int timerStrResId = R.string.verification_code_timer_second;
  @StringRes
  private int sendAgainStrResId = R.string.verification_code_send_again;

  public VerifyCodeSendView(Context context) {
    this(context, null);
  }

  public VerifyCodeSendView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VerifyCodeSendView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 开始计时
   */
  public void startCountDown() {
    running = true;
    setEnabled(false);
    // The timer is built once and reused. totalTime is read only at that moment, so later
    // setTotalTime calls do not change an existing timer.
    if (timer == null) {
      timer = new CountDownTimer(totalTime * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          // Integer division drops the remainder; for example 59,400 ms left shows 59.
          setText(getResources().getString(timerStrResId, Long.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
          setText(sendAgainStrResId);
          setEnabled(enabledWhenIdle);
          running = false;
        }
      };
    }
    timer.start();
  }

  /**
   * 重置
   */
  public void reset() {
    // Cancelling stops the ticks and skips onFinish, so the idle state is restored here instead.
    if (timer != null) {
      timer.cancel();
    }
    setText(sendAgainStrResId);
    setEnabled(enabledWhenIdle);
    running = false;
  }

  /**
   * 设置 发送-再次发送 的文案
   */
  public void setSendAgainStrResId(@StringRes int sendAgainStrResId) {
    this.sendAgainStrResId = sendAgainStrResId;
  }

  /**
   * 设置 倒计时 的文案
   */
  public void setTimerStrResId(@StringRes int timerStrResId) {
    this.timerStrResId = timerStrResId;
  }

  /**
   * 设置 总计时（秒）
   */
  public void setTotalTime(int totalTime) {
    this.totalTime = totalTime;
  }

  /**
   * 设置未计时时是否可点击
   */
  public void setVisible(boolean visible) {
    enabledWhenIdle = visible;
    // While a countdown runs the view stays disabled, and the new value takes effect when the
    // countdown ends.
    if (!running) {
      setEnabled(visible);
    }
  }
}
