/*
 * Shows the descriptive detail of a financial data item. The activity is opened by id through
 * ARouter and gets the id injected at the start of onCreate. It builds its dependency component to
 * obtain the presenter, prepares an empty content list and asks the presenter to load the detail.
 * showFinancialDataDetail writes the title and publication facts into text views and turns three
 * text fields into a fixed three-row key/value list for the adapter. showLoading and hideLoading
 * give the presenter a way to show and dismiss a waiting dialog.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.di.component.FinancialDataDetailComponentImpl;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.ui.adapter.FinancialDataContentAdapter;

import com.smart.dntz.di.module.FinancialDataDetailModule;

import app.mvp.contract.FinancialDataDetailContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 财经数据-详情
 */
@Route(path = "/financial/data/detail")
public class FinancialDataDetailActivity extends BaseActivity<FinancialDataDetailPresenter> implements FinancialDataDetailContract.FinancialDataDetailView {
    /**
     * Set from the "id" extra by ARouter injection in onCreate; it stays 0 when the extra is
     * missing.
     */
    @Autowired(name = "id")
    public int dataId;
    @Inject
    public FinancialDataDetailPresenter presenter;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_public_time)
    public TextView mPublicTimeTv;
    @BindView(R.id.tv_public_agency)
    public TextView mPublicAgencyTv;
    @BindView(R.id.tv_public_frequency)
    public TextView mPublicFrequencyTv;
    @BindView(R.id.tv_statistical_method)
    public TextView mStatisticalMethodTv;
    @BindView(R.id.rv_data_content)
    public RecyclerView mDataContentRv;

    private FinancialDataContentAdapter contentAdapter;

    public static void launchFinancialDetail(int dataId) {
        ARouter.getInstance()
                .build("/financial/data/detail")
                .withInt("id", dataId)
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the base onCreate, so any setup the base class starts already sees the
        // injected dataId.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the module as the view and injects the presenter field; initData
        // relies on that having happened.
        FinancialDataDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .financialDataDetailModule(new FinancialDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_financial_data_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout matches the other data detail screen: a vertical list that does not take part
        // in nested scrolling, with an 8 dp F5F5F5 gap between items.
        mDataContentRv.setLayoutManager(new LinearLayoutManager(this));
        mDataContentRv.setNestedScrollingEnabled(false);
        mDataContentRv.addItemDecoration(new SizedDividerDecoration.Builder(this)
                .size(DensityUtils.dp2px(8.0F))
                .colorResId(R.color.color_F5F5F5)
                .build());
        contentAdapter = new FinancialDataContentAdapter(this);
        mDataContentRv.setAdapter(contentAdapter);

        // Loading starts only after contentAdapter is set, since showFinancialDataDetail writes
        // into it.
        presenter.loadDetail(dataId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        // Closes the waiting dialog opened by showLoading.
        dismissLoading();
    }

    @Override
    public void showFinancialDataDetail(FinancialDataDetailBean dataDetail) {
        // Unlike the other detail screen, the title comes from the loaded data rather than from a
        // string resource.
        mTitleTv.setText(dataDetail.getTitle());
        mPublicTimeTv.setText(dataDetail.getPublictime());
        mPublicAgencyTv.setText(dataDetail.getInstitutions());
        mPublicFrequencyTv.setText(dataDetail.getFrequency());
        mStatisticalMethodTv.setText(dataDetail.getMethod());

        // The list always holds exactly three rows, in this order: impact, then interpretation,
        // then the "fun reading" text. The keys are fixed labels and the values come from the
        // bean.
        List<DescriptionBean.KeyValueBean> keyValueList = new ArrayList<>();
        DescriptionBean.KeyValueBean keyValueBean = new DescriptionBean.KeyValueBean();
        keyValueBean.setKey("数据影响");
        keyValueBean.setValue(dataDetail.getImpact());
        keyValueList.add(keyValueBean);

        // A fresh bean is created for each row; reusing one object would put the same item into
        // the list three times, and every row would show the last value.
        keyValueBean = new DescriptionBean.KeyValueBean();
        keyValueBean.setKey("数据释义");
        keyValueBean.setValue(dataDetail.getParaphrase());
        keyValueList.add(keyValueBean);

        keyValueBean = new DescriptionBean.KeyValueBean();
        keyValueBean.setKey("趣味解读");
        keyValueBean.setValue(dataDetail.getFocus());
        keyValueList.add(keyValueBean);

        // setData replaces the rows and notifyDataSetChanged redraws the whole list.
        contentAdapter.setData(keyValueList);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are not shown on this screen.
    }

    @Override
    public void showLoading() {
        // Uses the "waiting" string resource as the dialog text.
        showLoadingRes(R.string.waiting, true);
    }
}
