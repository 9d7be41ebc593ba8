/*
 * Shows a modal confirm/cancel dialog whose title, message and two button labels travel in the
 * fragment's arguments Bundle. newInstance packs them, onCreate reads them back into fields, and
 * onViewCreated binds them to the inflated views, hiding any part whose text is empty. onStart
 * sizes the window once it exists. A tap on either button notifies the optional listener and then
 * dismisses the dialog.
 */
package cn.calmebex.base.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.R;

/**
 * 弹窗提示确定或者取消
 */
public class ConfirmCancelDialog extends DialogFragment implements
        View.OnClickListener {

  /**
   * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
   */
  public static final String ARG_TITLE = "title";
  public static final String ARG_CONTENT = "content";
  public static final String ARG_CONFIRM_STR = "confirm_str";
  public static final String ARG_CANCEL_STR = "cancel_str";
  private String title;
  private String content;
  private String confirmStr;
  private String cancelStr;
  private TextView titleView;
  private TextView contentView;
  private RelativeLayout confirmLayout;
  private TextView confirmView;
  private RelativeLayout cancelLayout;
  private TextView cancelView;
  private ConfirmCancelListener listener;

  /**
   * Passing the strings as arguments rather than fields lets them survive fragment re-creation.
   * Marking it non-cancelable means back press and outside taps do nothing, so only the two
   * buttons close it.
   */
  public static ConfirmCancelDialog newInstance(String title, String content, String confirmStr, String cancelStr) {

    ConfirmCancelDialog fragment = new ConfirmCancelDialog();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_CONTENT, content);
    args.putString(ARG_CONFIRM_STR, confirmStr);
    args.putString(ARG_CANCEL_STR, cancelStr);
    fragment.setArguments(args);
    fragment.setCancelable(false);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    // Assumes the arguments were set, which holds for instances built by newInstance.
    Bundle args = getArguments();
    title = args.getString(ARG_TITLE);
    content = args.getString(ARG_CONTENT);
    confirmStr = args.getString(ARG_CONFIRM_STR);
    cancelStr = args.getString(ARG_CANCEL_STR);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // A transparent window background lets the inflated layout's own background and shape show
    // through.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return inflater.inflate(R.layout.dialog_confirm_cancel, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      DisplayMetrics dm = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
      // The width is 76% of the screen, truncated by the int cast; for example 1080 px gives
      // 820.8, stored as 820. The height follows the content.
      dialog.getWindow().setLayout((int) (dm.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleView = view.findViewById(R.id.tv_title);
    contentView = view.findViewById(R.id.tv_content);
    confirmLayout = view.findViewById(R.id.rl_confirm);
    confirmView = view.findViewById(R.id.tv_confirm);
    cancelLayout = view.findViewById(R.id.rl_cancel);
    cancelView = view.findViewById(R.id.tv_cancel);
    // Only the text views get the listener, and onClick tells them apart by id.
    confirmView.setOnClickListener(this);
    cancelView.setOnClickListener(this);

    // A null or empty string hides the matching view. For the buttons, the whole surrounding
    // layout is hidden, so passing no cancel text gives a single-button dialog.
    if (TextUtils.isEmpty(title)) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setText(title);
    }

    if (TextUtils.isEmpty(content)) {
      contentView.setVisibility(View.GONE);
    } else {
      contentView.setText(content);
    }

    if (TextUtils.isEmpty(confirmStr)) {
      confirmLayout.setVisibility(View.GONE);
    } else {
      confirmView.setText(confirmStr);
    }

    if (TextUtils.isEmpty(cancelStr)) {
      cancelLayout.setVisibility(View.GONE);
    } else {
      cancelView.setText(cancelStr);
    }

  }

  @Override
  public void onClick(View view) {
    // The listener runs before dismiss. With no listener set, the tap still dismisses.
    int id = view.getId();
    if (id == R.id.tv_confirm) {
      if (listener != null) {
        listener.onConfirm();
      }
      dismiss();
    } else if (id == R.id.tv_cancel) {
      if (listener != null) {
        listener.onCancel();
      }
      dismiss();
    }
  }

  /**
   * Kept only in a field, not in the arguments, so after the fragment is re-created it is null
   * until it is set again.
   */
  public void setListener(ConfirmCancelListener listener) {
    this.listener = listener;
  }

  public interface ConfirmCancelListener {

    void onConfirm();

    void onCancel();
  }

}
