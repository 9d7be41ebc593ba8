/*
 * Lists the account menu entries, each pairing a drawable icon with a string label. Declaration
 * order fixes the order of values() and each ordinal, running from NEW_READ at 0 to NEW_SETTING at
 * 13.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.dntz.R;

public enum MineMenuType {
    NEW_READ(R.mipmap.icon_menu_new_read, R.string.new_read),//新手必读
    ONLINE_SERVICE(R.mipmap.icon_menu_online_service, R.string.online_service),//在线客服
    MALL_PHONE(R.mipmap.icon_menu_mall_phone, R.string.mall_phone),//商城电话
    CAN_LADING_BILL(R.mipmap.icon_menu_can_lading_bill, R.string.can_lading_bill),//可提货单
    LADING_BILL(R.mipmap.icon_menu_lading_bill, R.string.lading_bill),//出入库单
    ABOUT_US(R.mipmap.icon_menu_about_us, R.string.about_us),//关于我们
    SETTING(R.mipmap.icon_menu_seting, R.string.setting),//设置
    MESSAGE_CENTER(R.mipmap.icon_menu_message_center, R.string.message_center),//消息中心
    VERSION_UPDATE(R.mipmap.icon_menu_version_update, R.string.version_update),//app版本升级
    /**
     * BE_INVITE and the three constants after it take their icons from the icon_user_ drawables,
     * not the icon_menu_ ones.
     */
    BE_INVITE(R.mipmap.icon_user_be_invite, R.string.user_be_invite),//被邀请
    USER_AGREEMENT(R.mipmap.icon_user_agreement, R.string.user_agreement),//用户协议
    USER_PRIVACY_POLICY(R.mipmap.icon_user_privacy_policy, R.string.privacy_policy),//隐私政策
    DISCLAIMER(R.mipmap.icon_user_disclaimer, R.string.disclaimer),//免责声明
    /**
     * Uses the same icon and label as SETTING, so the two look identical when shown but are
     * distinct constants: comparisons and switches treat them separately.
     */
    NEW_SETTING(R.mipmap.icon_menu_seting, R.string.setting),//设置
    ;

    /**
     * These are resource ids, not pixels or text; resolve them through a Context's resources
     * before showing them.
     */
    @DrawableRes
    private int iconResId;

    @StringRes
    private int nameResId;

    MineMenuType(@DrawableRes int iconResId, @StringRes int nameResId) {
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
