/*
 * Binds MasterInfoActivity. The constructor finds the title TextView and the back button in the
 * source view, sets the title field, and routes back-button clicks through a debouncing listener
 * to onViewClicked. unbind clears the field and the listener, and it throws IllegalStateException
 * if called a second time.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class MasterInfoActivity_ViewBinding implements Unbinder {
  private MasterInfoActivity target;

  private View backView;

  @UiThread
  public MasterInfoActivity_ViewBinding(MasterInfoActivity target) {
    // Uses the window's decor view as the source, so it works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterInfoActivity_ViewBinding(final MasterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
