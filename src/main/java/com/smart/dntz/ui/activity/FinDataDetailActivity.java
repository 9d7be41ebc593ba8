/*
 * Shows one financial data release. The activity is opened by id through ARouter, gets that id
 * injected at the start of onCreate, and builds its dependency component to obtain the presenter.
 * It then sets up the layout and an empty content list, and asks the presenter to load the detail
 * for dataId. showDataDetail takes a DataDetailBean and fills the value, comparison, extra-rate
 * and time views, then hands the bean's text content to the list adapter. Where a value is
 * missing, the matching view keeps what the layout gives it, or is hidden.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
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
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.di.component.FinDataDetailComponentImpl;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.ui.adapter.DataContentAdapter;

import app.mvp.contract.DataDetailContract;

import com.smart.dntz.di.module.FinDataDetailModule;

import javax.inject.Inject;

/**
 * 财经数据-详情
 */
@Route(path = "/data/details")
public class FinDataDetailActivity extends BaseActivity<FinDataDetailPresenter> implements DataDetailContract.DataDetailView {
    /**
     * Filled from the "id" intent extra by ARouter injection in onCreate; as an int field it stays
     * 0 when no extra was passed.
     */
    @Autowired(name = "id")
    public int dataId;
    /**
     * Set by the component's inject call in setupActivityComponent; initData calls loadDetail on
     * it, so that injection must already have run by then.
     */
    @Inject
    public FinDataDetailPresenter presenter;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_actual_value)
    public TextView mActualValueTv;
    @BindView(R.id.tv_category_name)
    public TextView mCategoryNameTv;
    @BindView(R.id.iv_previous)
    public ImageView mPreviousIv;
    @BindView(R.id.tv_previous)
    public TextView mPreviousTv;
    @BindView(R.id.tv_previous_value)
    public TextView mPreviousValueTv;
    @BindView(R.id.iv_predictive)
    public ImageView mPredictiveIv;
    @BindView(R.id.tv_predictive)
    public TextView mPredictiveTv;
    @BindView(R.id.tv_predictive_value)
    public TextView mPredictiveValueTv;
    @BindView(R.id.tv_other_value)
    public TextView mOtherValueTv;
    @BindView(R.id.tv_next_time)
    public TextView mNextTimeTv;
    @BindView(R.id.rv_data_content)
    public RecyclerView mDataContentRv;

    private DataContentAdapter contentAdapter;

    public static void launchDetail(int dataId) {
        ARouter.getInstance()
                .build("/data/details")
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
        // Builds the component on top of the app-wide component, hands this activity to the module
        // as the view, and injects the presenter field.
        FinDataDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .finDataDetailModule(new FinDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_fin_data_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title here is a fixed string resource, not a value from the loaded data.
        mTitleTv.setText(getString(R.string.fin_data_interpretation));

        mDataContentRv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mDataContentRv.setNestedScrollingEnabled(false);
        // Adds an 8 dp gap between items, drawn in the F5F5F5 colour resource.
        mDataContentRv.addItemDecoration(new SizedDividerDecoration.Builder(this)
                .size(DensityUtils.dp2px(8.0F))
                .colorResId(R.color.color_F5F5F5)
                .build());
        contentAdapter = new DataContentAdapter(this);
        mDataContentRv.setAdapter(contentAdapter);

        // Loading starts only after contentAdapter exists, because showDataDetail writes into it.
        presenter.loadDetail(dataId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so the check passes for every click that reaches
        // it.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showDataDetail(DataDetailBean dataDetail) {
        // Each value object may be null; when one is, its text view is simply left as it was.
        if (dataDetail.getActualValue() != null) {
            mActualValueTv.setText(dataDetail.getActualValue().getValueDisplay());
        }
        mCategoryNameTv.setText(dataDetail.getCategoryName());

        if (dataDetail.getActualValue() != null && dataDetail.getPreviousValue() != null) {
            // Equal counts as better: actual 3.5 against previous 3.5 shows the "better" icon and
            // label; 3.4 against 3.5 shows the "worse" ones.
            boolean isBetter = dataDetail.getActualValue().getValue() >= dataDetail.getPreviousValue().getValue();
            mPreviousIv.setImageResource(isBetter ? R.mipmap.icon_data_better : R.mipmap.icon_data_badly);
            mPreviousTv.setText(isBetter ? "优于" : "差于前值");
        }

        if (dataDetail.getActualValue() != null && dataDetail.getPredictiveValue() != null) {
            boolean isBetter = dataDetail.getActualValue().getValue() >= dataDetail.getPredictiveValue().getValue();
            mPredictiveIv.setImageResource(isBetter ? R.mipmap.icon_data_better : R.mipmap.icon_data_badly);
            mPredictiveTv.setText(isBetter ? "优于" : "差于预期");
        }

        if (dataDetail.getPreviousValue() != null) {
            mPreviousValueTv.setText(dataDetail.getPreviousValue().getValueDisplay());
        }
        if (dataDetail.getPredictiveValue() != null) {
            mPredictiveValueTv.setText(dataDetail.getPredictiveValue().getValueDisplay());
        }
        // Only category 1 shows the extra unemployment line, with the display value followed by
        // "%"; any other category hides the view.
        if (dataDetail.getCategory() == 1) {
            mOtherValueTv.setText("实际失业率:" + dataDetail.getUnempActualValue().getValueDisplay() + "%");
        } else {
            // Nothing sets these views back to VISIBLE, so once hidden they stay hidden for the
            // life of the activity.
            mOtherValueTv.setVisibility(View.GONE);
        }

        // A publication time of 0 means there is none, and the line is hidden. Otherwise the value
        // is compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        if (dataDetail.getPublicationTime() != 0) {
            // A time after now gets the "next period" prefix, and a time at or before now gets the
            // "release time" prefix. DateFormat.format renders it in the device's local time zone.
            if (dataDetail.getPublicationTime() > System.currentTimeMillis()) {
                mNextTimeTv.setText("下一期：" + DateFormat.format("yyyy/MM/dd HH:mm", dataDetail.getPublicationTime()));
            } else {
                mNextTimeTv.setText("发布时间：" + DateFormat.format("yyyy/MM/dd HH:mm", dataDetail.getPublicationTime()));
            }
        } else {
            mNextTimeTv.setVisibility(View.GONE);
        }
        // notifyDataSetChanged redraws the whole list from the new content.
        contentAdapter.setData(dataDetail.getCharacterContent());
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are not shown on this screen.
    }
}
