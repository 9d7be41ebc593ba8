/*
 * Shows the user's subscribed commodities in an expandable list and opens a contract's detail
 * screen from a child row. The user can cycle a rate sort through ascending, descending and the
 * loaded order. showCommodityPrices stores the delivered list as the current order in
 * commodityList and a copy in originalList. Sorting replaces commodityList, restoring copies
 * originalList back, and each pushes its result into the adapter. The two rate arrows' selected
 * states encode the mode: neither selected for loaded order, up for ascending, down for
 * descending.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import app.mvp.contract.GuessCommodityContract;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.di.component.DaggerQuoSubscribeListFragmentComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.ExpandableQuotationAdapter;
import com.smart.dntz.utils.CommoditySorter;

import com.smart.dntz.di.module.QuotationSubModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QuoSubscribeListFragment extends BaseFragment<QuotationListPresenter> implements GuessCommodityContract.GuessCommodityView {
    /**
     * The order currently shown. It is null until the first load and is replaced by each sort or
     * restore.
     */
    private List<CommodityPriceBean> commodityList;
    /**
     * The order last delivered by the presenter, kept apart from commodityList so that sorting
     * never changes it.
     */
    private List<CommodityPriceBean> originalList = new ArrayList<>();

    @BindView(R.id.expand_quo_list)
    public ExpandableListView expandableQuoListView;

    @BindView(R.id.rate_up_iv)
    public ImageView rateUpIv;

    @BindView(R.id.rate_down_iv)
    public ImageView rateDownIv;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    private ExpandableQuotationAdapter adapter;

    @Inject
    public QuotationListPresenter presenter;

    private void setupViews(){
        mRefreshLayout.setOnRefreshListener(this::onRefreshList);

        // The adapter is created once, and the first group is expanded only at that point.
        if (adapter == null) {
            adapter = new ExpandableQuotationAdapter(getContext());
            expandableQuoListView.setAdapter(adapter);
            expandableQuoListView.expandGroup(0);
        }

        // 设置点击事件,跳转到详情界面
        expandableQuoListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // A group index past the end of the list consumes the click without opening
                // anything.
                if (commodityList.size() <= groupPosition) {
                    return true;
                }
                //跳转到详情界面
                String code = commodityList.get(groupPosition).getContractCode();
                // The child index tells the detail screen which position to open at. For example,
                // child 2 of the third group opens that group's contract at position 2.
                QuotationDetailsActivity.startWithPosition(code, childPosition);

                //统计
                ContractBean contractBean = ContractManager.getInstance().getContract(code);
                // Analytics are sent only for codes that ContractManager knows, tagged with the
                // contract's shop name.
                if (contractBean != null){
                    AnalyticsTracker.trackEventWithKeyValue(getContext(), "quote_product_click", "option",contractBean.getShopName());

                    AnalyticsTracker.trackEventWithKeyValue("商品" ,"product_name", contractBean.getShopName());

                    AnalyticsUtil.track(AnalyticsUtil.buildEventName(code, childPosition));
                }
                return true;
            }
        });
    }

    private void onRefreshList(RefreshLayout refreshLayout){
        presenter.loadCommodityPrices();
    }

    public static QuoSubscribeListFragment newInstance() {
        QuoSubscribeListFragment fragment = new QuoSubscribeListFragment();
        return fragment;
    }

    @OnClick({R.id.change_rate_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_rate_layout:
                if (getListSize() == 0) {
                    return;
                }
                // Cycle example: with nothing selected, a tap turns the up arrow on and sorts
                // ascending. With up on, it switches to down and sorts descending. With down on,
                // it clears both and restores the loaded order. With no items, the tap changes
                // nothing.
                if (!rateUpIv.isSelected() && !rateDownIv.isSelected()) {
                    rateUpIv.setSelected(true);

                    sortByRate(true);

                    break;
                }

                if (rateUpIv.isSelected()) {
                    rateUpIv.setSelected(false);
                    rateDownIv.setSelected(true);

                    sortByRate(false);

                    break;
                }

                if (rateDownIv.isSelected()) {
                    rateDownIv.setSelected(false);
                    rateUpIv.setSelected(false);

                    //恢复正常顺序
                    restoreOriginalOrder();
                }
                break;
        }
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodityPrices) {

        this.commodityList = commodityPrices;

        // Copies the contents rather than keeping the same reference, so the restore order stays
        // as loaded.
        originalList.clear();

        originalList.addAll(commodityPrices);

        if (adapter != null) {
            adapter.setProducts(commodityPrices);
            adapter.notifyDataSetChanged();
        }

        // Only a pull-to-refresh is animating, so other loads skip finishRefresh.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
    }

    public void sortByRate(boolean asc) {
        // A list that is still null before the first load, or empty, is left untouched.
        if (commodityList == null || commodityList.size() == 0) {
            return;
        }

        // The sorter's result becomes the current order, and originalList is not touched.
        List<CommodityPriceBean> sortedList = asc ?
                CommoditySorter.sortByRateUp(commodityList) : CommoditySorter.sortByRateDown(commodityList);
        commodityList = sortedList;

        if (adapter != null) {
            adapter.setProducts(sortedList);
            adapter.notifyDataSetChanged();
        }
    }

    public void reloadData() {
        presenter.loadCommodityPrices();
    }

    public void restoreOriginalOrder() {
        //恢复加载进来时的顺序
        List<CommodityPriceBean> dataList = new ArrayList<>();
        dataList.addAll(originalList);
        commodityList = dataList;

        if (adapter != null) {
            adapter.setProducts(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取自选中的商品数
     */
    public int getListSize() {
        // Returns 0 before the first load, which also leaves the sort toggle inactive.
        if (commodityList == null) {
            return 0;
        }
        return commodityList.size();
    }

    @Override
    public void showGuessCommodities(List<GuessCommodityBean> guessCommodities) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuoSubscribeListFragmentComponent.builder()
                .appComponent(appComponent)
                .quotationSubModule(new QuotationSubModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_sub_list, container,false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners and the adapter are set before the first load, so the first result reaches the
        // list instead of being held only in the fields.
        setupViews();
        presenter.loadCommodityPrices();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
