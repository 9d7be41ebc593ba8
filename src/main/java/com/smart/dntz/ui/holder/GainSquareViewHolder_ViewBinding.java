/*
 * Sets GainSquareViewHolder's list field from its layout and forwards debounced clicks on the more
 * button to onViewClicked; unbind reverses both.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class GainSquareViewHolder_ViewBinding implements Unbinder {
    private GainSquareViewHolder target;

    /**
     * Holds the more button only so that unbind can detach its click listener.
     */
    private View view2131362397;

    @UiThread
    public GainSquareViewHolder_ViewBinding(final GainSquareViewHolder target, View source) {
        this.target = target;

        View view;
        target.rvGainSquareOrder = Utils.findRequiredViewAsType(source, R.id.rv_gain_square_order, "field 'rvGainSquareOrder'", RecyclerView.class);
        // The more button is looked up but not cast or stored on the holder, because the holder
        // has only a click handler for it.
        view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
        view2131362397 = view;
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
        GainSquareViewHolder target = this.target;
        // Throws when the bindings were already cleared, so each instance unbinds at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGainSquareOrder = null;

        view2131362397.setOnClickListener(null);
        view2131362397 = null;
    }
}
