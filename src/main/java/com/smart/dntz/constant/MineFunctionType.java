/*
 * Lists the account function shortcuts, each pairing a drawable icon with a string label. values()
 * returns the constants in declaration order, so reordering them changes both that order and each
 * ordinal.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.dntz.R;

public enum MineFunctionType {
    TASK_CENTER(R.mipmap.icon_function_task_center, R.string.task_center),//任务中心
    POINTS_MALL(R.mipmap.icon_function_points_mall, R.string.points_mall),//积分商城
    COUPON(R.mipmap.icon_function_coupon, R.string.coupon),//服务券
    BANK_CARD(R.mipmap.icon_function_bank_card, R.string.bank_card),//银行卡
    BALANCE_WITHDRAWAL(R.mipmap.icon_function_balance_withdrawal, R.string.balance_withdrawal),//余额提现
    FLOW_RECORD(R.mipmap.icon_function_flow_record, R.string.flow_record),//流水记录
    ;

    /**
     * These are resource ids, not images or text; they must be resolved through a Context's
     * resources before display.
     */
    @DrawableRes
    private int iconResId;

    @StringRes
    private int nameResId;

    /**
     * Both arguments are plain ints; the annotations let lint flag an id of the wrong resource
     * type.
     */
    MineFunctionType(@DrawableRes int iconResId, @StringRes int nameResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
