/*
 * Connects QuotationSubFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view by id, casts it to the declared type, and stores it in the fragment's fields.
 * It sends the clicks of seven views to the fragment's single onViewClicked(View) handler. It also
 * keeps its own reference to each clickable view. unbind() later uses those references to remove
 * the listeners and to null every field it filled, so the binding must be built once on the UI
 * thread and unbound once.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smart.dntz.R;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationPriceInfoView;

public class QuotationSubFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); unbind() sets it to null, and that null is how a
     * second unbind() is detected.
     */
    private QuotationSubFragment target;
    /**
     * These seven references exist only so unbind() can detach the click listeners. The rise and
     * fall rows have no field on the fragment, so these are their only stored references.
     */
    private View viewToTradingFloor;
    private View viewAdsorption;
    private View viewTopPendingOrder;
    private View viewPendingOrder;
    private View viewGuessRiseFall;
    private View viewBuyRise;
    private View viewBuyFall;

    @UiThread
    public QuotationSubFragment_ViewBinding(QuotationSubFragment target, View source) {
        // Utils.findRequiredView and its typed variants throw IllegalStateException when the id is
        // absent from source, naming the field in the message. Utils.castView throws when the view
        // has another type. A layout missing any id below therefore fails the whole binding.
        this.target = target;
        View view;
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mButtonsLayout = Utils.findRequiredView(source, R.id.layout_buttons, "field 'mButtonsLayout'");
        // The description names both the field and the method, so a lookup failure tells which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv' and method 'onViewClicked'");
        target.mToTradingFloorTv = Utils.castView(view, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv'", TextView.class);
        this.viewToTradingFloor = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast
        // double tap reaches onViewClicked once. Every handler here passes the clicked view, and
        // onViewClicked must tell the seven sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_adsorption, "field 'mAdsorptionBtn' and method 'onViewClicked'");
        target.mAdsorptionBtn = Utils.castView(view, R.id.btn_adsorption, "field 'mAdsorptionBtn'", AdsorptionButton.class);
        this.viewAdsorption = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain fields with no click handling are bound in one call that looks up the view and
        // casts it together.
        target.skuTypeRv = Utils.findRequiredViewAsType(source, R.id.sku_type_rv, "field 'skuTypeRv'", RecyclerView.class);
        target.mQuotationPriceInfoView = Utils.findRequiredViewAsType(source, R.id.quotation_price_info_view, "field 'mQuotationPriceInfoView'", QuotationPriceInfoView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_pending_order, "field 'tvTopPendingOrder' and method 'onViewClicked'");
        target.tvTopPendingOrder = Utils.castView(view, R.id.tv_top_pending_order, "field 'tvTopPendingOrder'", TextView.class);
        this.viewTopPendingOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending_order, "field 'tvPendingOrder' and method 'onViewClicked'");
        target.tvPendingOrder = Utils.castView(view, R.id.tv_pending_order, "field 'tvPendingOrder'", TextView.class);
        this.viewPendingOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_guess_rise_fall, "field 'clGuessRiseFall' and method 'onViewClicked'");
        target.clGuessRiseFall = Utils.castView(view, R.id.cl_guess_rise_fall, "field 'clGuessRiseFall'", ConstraintLayout.class);
        this.viewGuessRiseFall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBuyRise = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'tvBuyRise'", TextView.class);
        target.tvBuyFall = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'tvBuyFall'", TextView.class);
        // The fragment has no field for this view; only the click listener is bound.
        view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
        this.viewBuyRise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
        this.viewBuyFall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationSubFragment target = this.target;
        // A second unbind() fails fast here instead of dereferencing the listener views, which the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means that a failure during the nulling below still leaves this
        // binding marked as cleared.
        this.target = null;
        // Nulling the fragment's view fields drops its hold on the destroyed view tree; code that
        // touches these fields after unbind() will see null.
        target.mCoordinatorLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mButtonsLayout = null;
        target.mToTradingFloorTv = null;
        target.mScrollView = null;
        target.mAdsorptionBtn = null;
        target.skuTypeRv = null;
        target.mQuotationPriceInfoView = null;
        target.recyclerView = null;
        target.tvTopPendingOrder = null;
        target.tvPendingOrder = null;
        target.clGuessRiseFall = null;
        target.tvBuyRise = null;
        target.tvBuyFall = null;

        // Removing each listener breaks the view-to-binding-to-fragment reference chain that the
        // anonymous listeners hold through target.
        viewToTradingFloor.setOnClickListener(null);
        viewToTradingFloor = null;
        viewAdsorption.setOnClickListener(null);
        viewAdsorption = null;
        viewTopPendingOrder.setOnClickListener(null);
        viewTopPendingOrder = null;
        viewPendingOrder.setOnClickListener(null);
        viewPendingOrder = null;
        viewGuessRiseFall.setOnClickListener(null);
        viewGuessRiseFall = null;
        viewBuyRise.setOnClickListener(null);
        viewBuyRise = null;
        viewBuyFall.setOnClickListener(null);
        viewBuyFall = null;
    }
}
