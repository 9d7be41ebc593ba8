/*
 * Connects a MessageCenterDetailActivity to its layout: it puts the title TextView into the
 * activity's tvTitle field and sends clicks on the back view to onViewClicked through a debouncing
 * listener. unbind undoes both and may run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class MessageCenterDetailActivity_ViewBinding implements Unbinder {
  private MessageCenterDetailActivity target;

  private View backView;

  @UiThread
  public MessageCenterDetailActivity_ViewBinding(MessageCenterDetailActivity target) {
    // The search root is the window's decor view, so the content view must already be set; a
    // missing required view throws at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterDetailActivity_ViewBinding(final MessageCenterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
