/*
 * Shows profit notices in a flipper that changes every three seconds, keeping only notices whose
 * commodity id belongs to a contract ContractManager currently lists for display. Each update
 * clears and rebuilds the id list and the filtered list in place. It then hands that same list to
 * the adapter and starts flipping.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.ui.adapter.ProfitNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 利润通知
 */
public class ProfitNoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profit_notice_view)
    public AdapterViewFlipper profitNoticeView;
    /**
     * Both lists are reused across updates and cleared at the start of each one; the adapter
     * receives profitNotices itself, not a copy made here.
     */
    public  List<String> commodityIds = new ArrayList<>();
    public List<ProfitNoticeBean> profitNotices = new ArrayList<>();
    private ProfitNoticeAdapter profitNoticeAdapter;

    public ProfitNoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        profitNoticeAdapter = new ProfitNoticeAdapter(itemView.getContext());
        profitNoticeView.setAdapter(profitNoticeAdapter);

        profitNoticeView.setFlipInterval(3000);
        profitNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        profitNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }


    public void updateProfitNotices(List<ProfitNoticeBean> data) {
        profitNotices.clear();
        commodityIds.clear();

        List<ContractBean> mainContractList = ContractManager.getInstance().getDisplayContractsFromMap();
        // Collects the commodity ids of the displayed contracts; contains on this list is a linear
        // search, so filtering compares each notice against every id.
        for (ContractBean c: mainContractList) {
            commodityIds.add(c.getCommodityId());
        }

        // Keeps the input order and any duplicates. For example, notices for ids A, B, A with only
        // A displayed leave both A notices, in that order.
        for (ProfitNoticeBean p : data) {
            if (commodityIds.contains(p.getCommodityId())) {
                profitNotices.add(p);
            }
        }
        profitNoticeAdapter.setProfitNotices(profitNotices);
        profitNoticeAdapter.notifyDataSetChanged();
        // Flipping starts again after each update, even if the owner had stopped it.
        setFlipping(true);
    }

    public void setFlipping(boolean isFlipping) {
        if (!isFlipping) {
            profitNoticeView.stopFlipping();
        } else {
            profitNoticeView.startFlipping();
        }
    }

}
