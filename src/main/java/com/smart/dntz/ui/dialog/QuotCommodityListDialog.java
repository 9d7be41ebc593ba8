/*
 * Shows a side panel listing commodity prices from CommodityPriceManager and highlights the entry
 * whose id matches the contract code it was opened with. Picking a different entry reports that
 * entry's id to a CommoditySelectListener and closes the panel. show packs the contract code and
 * window gravity into the arguments, and onCreate reads them back. The BaseDialogFragment
 * overrides supply gravity, slide animation, layout and size. initData uses the adapter created in
 * initViews, so initViews has to run first.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.manager.CommodityPriceManager;
import com.smart.dntz.ui.adapter.QuotCommodityListAdapter;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class QuotCommodityListDialog extends BaseDialogFragment implements BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Argument keys written by show and read back in onCreate.
     */
    public static String ARG_CONTRACT_CODE = "contract_code";
    public static String ARG_GRAVITY = "gravity";


    @BindView(R.id.rv_hot_quotation)
    public RecyclerView mHotQuotationRv;
    private QuotCommodityListAdapter adapter;

    private String contractCode;
    private int gravity;
    /**
     * Position of the current commodity in the list; stays -1 when nothing matches or the list is
     * empty.
     */
    private int selectedIndex = -1;

    public static void show(FragmentManager fragmentManager, String contractId, int gravity, CommoditySelectListener listener) {
        QuotCommodityListDialog dialog = new QuotCommodityListDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CONTRACT_CODE, contractId);
        args.putInt(ARG_GRAVITY, gravity);
        dialog.setArguments(args);
        dialog.setListener(listener);
        dialog.show(fragmentManager, "QuotCommodityListDialog");
    }

    private CommoditySelectListener listener;

    public void setListener(CommoditySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            contractCode = arguments.getString(ARG_CONTRACT_CODE);
            // Without a stored gravity, Gravity.END is used, which places the panel on the end
            // edge.
            gravity = arguments.getInt(ARG_GRAVITY, Gravity.END);
        } else {
            gravity = Gravity.END;
        }
    }

    // window gravity
    @Override
    public int getGravity() {
        return gravity;
    }

    // window animation style
    @Override
    public int getAnimationStyle() {
        // Only RIGHT or END pick the right-hand slide; any other value, such as Gravity.LEFT or
        // START, gets the left slide.
        if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
            return R.style.AnimSlideRight;
        }
        return R.style.AnimSlideLeft;
    }

    // layout resource
    @Override
    public int getLayoutId() {
        return R.layout.dialog_quo_commodity;
    }

    // window width
    @Override
    public int getWidth() {
        // Fixed 230 dp converted to pixels for the current screen density, for example about 690
        // pixels at a density of 3.
        return DensityUtils.dp2px(230f);
    }

    // window height
    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // sets up the views
    @Override
    public void initViews() {
        mHotQuotationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 0.5 dp line in the given colour between rows.
        mHotQuotationRv.addItemDecoration(new SizedDividerDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(0.5f))
                .colorResId(R.color.color_E9E9E9)
                .build());
        adapter = new QuotCommodityListAdapter(getContext());
        mHotQuotationRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    // fills the list and marks the current commodity
    @Override
    public void initData() {
        List<CommodityPriceBean> commodityPrices = CommodityPriceManager.getInstance().getCommodityPrices();
        if (commodityPrices != null && commodityPrices.size() > 0) {
            // The scan does not stop at the first match, so if several entries share the contract
            // code the last one is highlighted; a null contract code matches nothing.
            for (int i = 0; i < commodityPrices.size(); i++) {
                if (commodityPrices.get(i).getCommodityId().equals(contractCode)) {
                    selectedIndex = i;
                }
            }
            // Runs only when the manager returned a non-empty list; otherwise the panel shows no
            // rows.
            adapter.setData(commodityPrices);
            adapter.setSelectedPosition(selectedIndex);
            adapter.setOnItemClickListener(this);
            // A full refresh, so both the new rows and the highlighted position are drawn.
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored, and tapping the commodity that is already selected
        // returns without notifying the host or closing the panel.
        if (position >= 0) {
            if (selectedIndex == position) {
                return;
            }
            if (listener != null) {
                // The id comes from the adapter's item at the tapped position and reaches the host
                // before the panel closes.
                listener.onCommoditySelected(adapter.getItem(position).getCommodityId());
            }
            dismiss();
        }
    }


    public interface CommoditySelectListener {
        void onCommoditySelected(String contractCode);
    }
}
