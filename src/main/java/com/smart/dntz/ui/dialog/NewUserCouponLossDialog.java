/*
 * Shows the new-user compensation coupon for one commodity. show packs the PopTypeBean and a type
 * string into the fragment arguments, and initViews reads them back to fill in the commodity name
 * and the prepay price. Both buttons only close the dialog, and every dismissal hands the stored
 * type string to PopManager.dismissPop. createOrder chains the order steps: a login check, a trade
 * check through MarketStatusManager, and placeOrder as the callback that opens the payment dialog
 * and closes this one.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;

/**
 * 新人券-补偿券
 */
public class NewUserCouponLossDialog extends BaseDialogFragment {

    private static String KEY_POP_TYPE_BEAN = "pop_type_bean";
    private static String KEY_TYPE = "type";

    @BindView(R.id.coupon_name_tv)
    public TextView mNameTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;

    private PopTypeBean popTypeBean;

    /**
     * The type string from the arguments. It is null until initViews has run, and onDismiss passes
     * it to PopManager as it is.
     */
    private String couponType;

    /**
     * Order callback registered in createOrder. It ignores the option and casts data to
     * CreateOrderDialogParams, so anything else passed here throws a ClassCastException before the
     * payment dialog opens.
     */
    private void placeOrder(MarketStatusOption option, Object data) {
        //下单后跳转支付弹窗
        PlaceOrderDialog.launch(getContext(), (CreateOrderDialogParams) data);

        dismiss();
    }

    private void createOrder() {

        //未登录弹出登录框
        if (!UserManager.getInstance().isLogin()) {
            // When the user is not logged in, only the login report is made, and no params or
            // trade check follow.
            LoginActivity.reportLoginShow("优惠券-新人券-赔补");

            return;
        }

        //创建下单参数
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(popTypeBean.getCommodityId()).option(CreateOrderDialogParams.Option.CREATE_ORDER).skuId(popTypeBean.getSkuId()).openDirector(1).build();

        //商品状态校验
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        // The params built above carry the coupon's commodity id, its SKU id and openDirector 1
        // through the trade check. The callback set on the next line gets them back as
        // placeOrder's data.
        marketStatusManager.requestTradeCheck(popTypeBean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, getContext());
        marketStatusManager.setOrderCallback(this::placeOrder);
    }

    public static void show(PopTypeBean popTypeBean, String type, FragmentManager fragmentManager) {
        NewUserCouponLossDialog newUserCouponLossDialog = new NewUserCouponLossDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_POP_TYPE_BEAN, popTypeBean);
        bundle.putString(KEY_TYPE, type);
        newUserCouponLossDialog.setArguments(bundle);
        newUserCouponLossDialog.show(fragmentManager, "NewUserCouponLossDialog");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called for every way the dialog closes, before the default handling.
        PopManager.getInstance().dismissPop(couponType);

        super.onDismiss(dialog);
    }

    @OnClick({R.id.iv_close, R.id.tv_immediately_recharge})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_immediately_recharge:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon_loss;
    }

    @Override
    public int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 86% of the screen width, truncated: a 1080 px screen gives 928.8, cast to 928.
        return (int) (dm.widthPixels * 0.86);
    }
    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        // getArguments is only filled by show, so an instance created any other way has no bundle
        // here.
        popTypeBean = (PopTypeBean) bundle.getSerializable(KEY_POP_TYPE_BEAN);
        couponType = bundle.getString(KEY_TYPE);

        if (popTypeBean != null) {
            //显示优惠券的商品名称文案
            mNameTv.setText(getString(R.string.new_coupon_loss_name, popTypeBean.getCommodityName()));

            if (popTypeBean.getPrepay() != null) {
                // stripTrailingZeros followed by toPlainString drops zeros after the decimal point
                // without switching to exponent form: 10.50 shows "10.5" and 100.00 shows "100". A
                // null prepay leaves the layout's default text.
                String prepayStr = popTypeBean.getPrepay().stripTrailingZeros().toPlainString();
                mPriceTv.setText(prepayStr);
            }
        }
    }

    @Override
    public void initData() {

    }
}
