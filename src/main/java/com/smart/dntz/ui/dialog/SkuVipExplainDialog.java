/*
 * Dialog that explains the VIP-exclusive product type in one text view and closes on its confirm
 * button. show() creates the dialog and shows it under a fixed tag. initViews builds the
 * explanation as a spannable string that alternates plain runs with runs tinted in one accent
 * color, then sets it on the content view the binding has filled.
 */
package com.smart.dntz.ui.dialog;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpannableUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class SkuVipExplainDialog extends BaseDialogFragment {

    /**
     * Public so the generated binding can assign it; the binding sets it back to null on unbind.
     */
    @BindView(R.id.tv_content)
    public TextView mContentTv;

    public static void show(FragmentManager fm) {
        SkuVipExplainDialog dialog = new SkuVipExplainDialog();
        dialog.show(fm, "SkuVipExplainDialog");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Only the confirm button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    public void initViews() {
        // Runs are appended in order plain, colored, plain, colored. The two colored runs get
        // color_EB5455 through appendColored, which is given this fragment's context.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("『VIP尊享』是商城在原有商品类型的基础上，特别推出的一项『VIP尊享』新类型活动。符合条件的VIP客户，可以");
        SpannableUtils.appendColored(getContext(), spannableStringBuilder, "以相同或更少的订金，订购更大类型的商品。", R.color.color_EB5455);
        spannableStringBuilder.append("在行情同样波动时，");
        SpannableUtils.appendColored(getContext(), spannableStringBuilder, "有机会快速翻倍获取更高利润。", R.color.color_EB5455);
        mContentTv.setText(spannableStringBuilder);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sku_vip_explain;
    }

}
