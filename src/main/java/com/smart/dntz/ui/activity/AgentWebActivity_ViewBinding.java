/*
 * Binds AgentWebActivity's title TextView and ViewStub into its public fields and forwards
 * back-button clicks to onViewClicked through a debouncing listener; unbind clears those fields,
 * detaches the listener and throws if called twice.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
    private AgentWebActivity activity;
    private View backView;

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity agentWebActivity) {
        this(agentWebActivity, agentWebActivity.getWindow().getDecorView());
    }

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity agentWebActivity, View view) {
        this.activity = agentWebActivity;
        agentWebActivity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        agentWebActivity.mViewStub = Utils.findRequiredViewAsType(view, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
        // The view parameter is reused for the back button, so the root is no longer reachable
        // after this line.
        view = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                agentWebActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentWebActivity agentWebActivity = this.activity;
        if (agentWebActivity != null) {
            this.activity = null;
            agentWebActivity.mTitleTv = null;
            agentWebActivity.mViewStub = null;
            // Only the back view's listener needs detaching, because no listener is set on the
            // stub or the title here.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
