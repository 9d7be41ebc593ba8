/*
 * Collects the event-name strings used for analytics, grouped by screen or flow: home tabs and
 * widgets, splash and permission prompts, login and registration, contract detail, trading,
 * coupons, the onboarding guide, new-user coupon popups, notifications, first-time milestones,
 * copy trading, order placement, top-up, identity verification, withdrawal and the personal page.
 * Each value is its constant's name in lower case, and most end in _click for a tap or _event for
 * a view or milestone.
 */
package com.smart.dntz.analyse;

/**
 * Fields of an interface are implicitly public static final, so every entry is a compile-time
 * constant; classes compiled against an old value keep it until they are rebuilt, and changing a
 * value renames the event for every user of the constant.
 */
public interface AnalyticsEvents {
    /**
     * 全局顶部各TAB点击
     **/
    String INDEX_TAB_CLICK = "index_tab_click";  //      首页
    String TRADE_TAB_CLICK = "trade_tab_click"; //      交易
    String CHANGE_TAB_CLICK = "change_tab_click"; //      切换合约
    /**
     * 首页
     **/
    String TOP_TAB_CLICK = "top_tab_click"; //      二级顶部tab操作事件
    String INDEX_BANNER_CLICK = "index_banner_click"; //      首页-banner
    String INDEX_MENU_CLICK = "index_menu_click"; //      首页-金刚区
    String INDEX_COLLECTION_CLICK = "index_collection_click"; //      首页-收藏
    String INDEX_LIVE_CLICK = "index_live_click"; //      首页-直播间
    /**
     * These uncommented home-screen entries keep the block's index_ prefix and pair an element
     * such as follow_order or news with an optional _more for its see-more link.
     */
    String INDEX_MASTER_FOLLOW_ORDER_CLICK = "index_master_follow_order_click";
    String INDEX_FOLLOW_ORDER_CLICK = "index_follow_order_click";
    String INDEX_FOLLOW_QUOTATION_CLICK = "index_follow_quotation_click";
    String INDEX_CATTLE_PEOPLE_CLICK = "index_cattle_people_click";
    String INDEX_GAIN_SQUARE_ORDER_CLICK = "index_gain_square_order_click";
    /**
     * Unlike its neighbours this value has no index_ prefix, so filtering home events by that
     * prefix misses it, as it also misses top_tab_click.
     */
    String GAIN_SQUARE_QUOTATION_CLICK = "gain_square_quotation_click";
    String INDEX_GAIN_SQUARE_MORE_CLICK = "index_gain_square_more_click";
    String INDEX_NEWS_CLICK = "index_news_click";
    String INDEX_NEWS_MORE_CLICK = "index_news_more_click";
    String INDEX_SOCIAL_TOPIC_CLICK = "index_social_topic_click";

    String INDEX_SOCIAL_TOPIC_MORE_CLICK = "index_social_topic_more_click"; //      首页-话题-更多
    String INDEX_NOTICE_CLICK = "index_notice_click"; //      首页-系统公告
    String INDEX_COUPON_USE_CLICK = "index_coupon_use_click"; //      首页-优惠券使用
    String INDEX_PROFIT_NOTICE_CLICK = "index_profit_notice_click"; //      首页-盈亏播报

    String INDEX_HEAD_RECHARGE_CLICK = "index_head_recharge_click"; //      首页-头部-充值
    String INDEX_HEAD_USERINFO_CLICK = "index_head_userinfo_click"; //      首页-头部-默认头像（未登陆）
    String INDEX_HEAD_USERINFO_VIEW_CLICK = "index_head_userinfo_view_click"; //      首页-头部-用户头像
    String INDEX_HEAD_SERVICE_CLICK = "index_head_service_click"; //      首页-头部-在线客服
    String INDEX_HEAD_COUPON_CLICK = "index_head_coupon_click"; //      首页-头部-我的优惠券
    String INDEX_HEAD_HOLD_ORDER_CLICK = "index_head_hold_order_click"; //      首页-头部-持仓

    String INDEX_NO_LOGIN_BANNER_CLICK = "index_no_login_banner_click"; //      未登录banner图
    /**
     * A separate value is sent for closing the new-user coupon, so opens and dismissals can be
     * counted apart.
     */
    String INDEX_NEW_USER_COUPON_CLICK = "index_new_user_coupon_click";
    String INDEX_NEW_USER_COUPON_CLOSE_CLICK = "index_new_user_coupon_close_click";
    String INDEX_REGISTER_BANNER_CLICK = "index_register_banner_click";

    /**
     * Splash, privacy and permission prompts: values ending in _event mark a prompt being shown
     * and those ending in _click a tap on it.
     */
    String SPLASH_JUMP_CLICK = "splash_jump_click";
    String SPLASH_ENTER_EVENT = "splash_enter_event";
    String PRIVACY_BOUNCE_EVENT = "privacy_bounce_event";
    String PRIVACY_STATEMENT_CLICK = "privacy_statement_click";
    String PERMISSION_BOUNCE_EVENT = "permission_bounce_event";
    String PERMISSION_TIPS_CLICK = "permission_tips_click";

    /********************* 登录／注册流程 START *******************/
    String LOGIN_BTN_CLICK = "login_btn_click"; //    登录-进行登录跳转
    String LOGIN_WAY_CHANGE_CLICK = "login_way_change_click"; //    登录-右上侧切换登录方式
    String LOGIN_REGISTER_TAB_CLICK = "login_register_tab_click"; //    登录/注册-跳转注册
    String LOGIN_SERVICE_CLICK = "login_service_click"; //    登录/注册-客服
    String LOGIN_SEND_CODE_CLICK = "login_send_code_click"; //    登录/注册-获取验证码
    String LOGIN_FORGET_PASSWORD_CLICK = "login_forget_password_click"; //    登录-忘记密码，跳转修改密码流程
    String ONELOGIN_BTN_CLICK = "onelogin_btn_click"; //    一键登录按钮
    String LOGIN_SHOW_EVENT = "login_show_event"; //    登录页面曝光
    String LOGIN_BACK_CLICK = "login_back_click"; //    登录/注册-返回
    String LOGIN_CLEAR_PHONE_CLICK = "login_clear_phone_click";//登录/注册-清除手机号

    String LOGIN_CONTINUE_CLICK = "login_continue_click"; //    登录/注册-未实名且未阻止弹窗，继续下一步
    String LOGIN_GIVE_UP_CLICK = "login_give_up_click"; //    登录/注册-未实名，阻止注册，放弃注册
    String REGISTER_SEND_CODE_CLICK = "register_send_code_click"; //    注册-获取验证码
    String REGISTER_BTN_CLICK = "register_btn_click"; //    注册-注册按钮
    String REGISTER_FINISH_EVENT = "register_finish_event"; //    注册成功事件

    /********************* 登录／注册流程 END *******************/
    /********************* 首页弹窗活动 start ******************/
    /**
     * 首页-弹窗活动-立即使用
     */
    String HOME_POP_ACTIVITY_CLICK = "home_pop_activity_click"; //    首页-弹窗活动-立即使用
    /********************* 首页弹窗活动 end  ******************/

    /********************* 合约详情页（行情） START ******************/
    /**
     * 合约详情页（行情）
     */
    String DETAIL_INDEX_CLICK = "detail_index_click";
    //指标使用
    String DETAIL_INDEX_SET_CLICK = "detail_index_set_click";
    //指标设置
    String DETAIL_EARN_GUIDE_CLICK = "detail_earn_guide_click"; //    合约详情页-底部收益指引
    String DETAIL_TOP_MORE_CLICK = "detail_top_more_click"; //    合约详情页-更多合约
    /**
     * In this block a standalone comment line describes the constant above it, not the one below;
     * the two indicator entries above are annotated the same way.
     */
    String DETAIL_FULL_SCREEN_CLICK = "detail_full_screen_click";
    //合约详情页-全屏按钮按钮
    String DETAIL_CONTRACT_CHANGE_CLICK = "detail_contract_change_click";//合约详情页-合约切换
    String DETAIL_ORDER_CLICK = "detail_order_click"; //    合约详情页- 下单
    String DETAIL_FULL_SCREEN_ORDER_CLICK = "detail_full_screen_order_click"; //    合约详情页-全屏下单
    String DETAIL_TOP_REFRESH_CLICK = "detail_top_refresh_click";
    String DETAIL_KLINE_TAB_CLICK = "detail_kline_tab_click";
    //合约详情页-K线/分时切换
    String DETAIL_POINT_GUESS_CLICK = "detail_point_guess_click";//合约详情页-点位竞猜
    /********************* 合约详情页（行情） END ******************/

    String TRADE_PRODUCT_SKU_CLICK = "trade_product_sku_click";
    /**
     * The trade, quote and coupon entries below carry no comments; the first word of each value
     * names the screen, matching the prefixes of the commented groups.
     */
    String TRADE_PRODUCT_ORDER_CLICK = "trade_product_order_click";
    String TRADE_HOLD_ORDER_AGAIN_CLICK = "trade_hold_order_again_click";
    String TRADE_ORDER_ATTACH_CLICK = "trade_order_attach_click";

    String QUOTE_ITEM_CLICK = "quote_item_click";
    String QUOTE_PRODUCT_CLICK = "quote_product_click";

    String COUPON_USE_CLICK = "coupon_use_click";
    String COUPON_RECHARGE_CLICK = "coupon_recharge_click";
    String COUPON_RECEIVE_CLICK = "coupon_receive_click";
    String COUPON_ACTIVE_CLICK = "coupon_active_click";


    /*** 诱导页 */

    /**
     * 诱导页-跳过
     */
    String GUIDE_SKIP_CLICK = "guide_skip_click";

    /**
     * 引导页面右滑事件
     */
    String GUIDE_SLIDE_EVENT = "guide_slide_event";

    /**
     * 引导页面进入首页(App)
     */
    String GUIDE_ENTER_CLICK = "guide_enter_click";

    /**
     * 首页-跟单-更多
     */
    String INDEX_FOLLOW_ORDER_MORE_CLICK = "index_follow_order_more_click";

    /**
     * 首页-分析
     */
    String INDEX_ANALYSIS_CLICK = "index_analysis_click";
    /**
     * Shares the index_analysis_ stem with the entry above, and its _more suffix follows the
     * see-more pattern of the home block.
     */
    String INDEX_ANALYSIS_MORE_CLICK = "index_analysis_more_click";

    String NEWS_TAB_CLICK = "news_tab_click";

    /**
     * One of the few values with neither a _click nor an _event ending, like
     * recharge_channel_change and two of the rr_ entries at the end.
     */
    String WEB_OPEN = "web_open";

    String NEW_USER_COUPON_SHOW_EVENT = "new_user_coupon_show_event";//开关弹窗新用户弹窗曝光

    /**
     * All entries from here to the end marker of the switch-popup block share the new_user_coupon_
     * stem; the comment after that marker groups them as the new-user coupon flow.
     */
    String NEW_USER_COUPON_ORDER_CLICK = "new_user_coupon_order_click";

    String NEW_USER_COUPON_SIDE_CLICK = "new_user_coupon_side_click"; //开关弹窗从侧面滑入按钮

    String NEW_USER_COUPON_GUIDE_CLICK = "new_user_coupon_guide_click";//开关弹窗优惠券左侧滑出立即领取

    String NEW_USER_COUPON_GUIDE_CLOSE_CLICK = "new_user_coupon_guide_close_click";//开关弹窗优惠券左侧滑出关闭按钮


    /******************* 开关弹窗START **************/
    String NEW_USER_COUPON_OVER_WELFARE_CLICK = "new_user_coupon_over_welfare_click";//开关弹窗注册成功福利--立即领取

    String NEW_USER_COUPON_OVER_WELFARE_CLOSE_CLICK = "new_user_coupon_over_welfare_close_click";//开关弹窗注册成功福利--关闭

    /******************* 开关弹窗END **************/
    //以上为新人领券流程

    String NOTIFICATION_OPEN_CLICK = "notification_open_click";//启动通知提醒-立即开启
    String NOTIFICATION_CLOSE_CLICK = "notification_close_click";//启动通知提醒-取消


    /**
     * 用户登录事件
     */
    String FIRST_LOGIN_EVENT = "first_login_event";

    String FIRST_LOGIN_MSG_EVENT = "first_login_msg_event";//app首次登录消息

    //三级列表点击事件
    String FOLLOW_ORDER_RANK_CLICK = "follow_order_rank_click"; //           跟单-排行榜
    String FOLLOW_ORDER_FOLLOW_CLICK = "follow_order_follow_click"; //           跟单-我要跟单
    String FOLLOW_ORDER_SERVICE_CLICK = "follow_order_service_click"; //           跟单-客服
    String FOLLOW_ORDER_SORT_CLICK = "follow_order_sort_click"; //           跟单-排序
    String FOLLOW_ORDER_QUOTATION_CLICK = "follow_order_quotation_click"; //           跟单-跟单行情点击事件
    String FOLLOW_ORDER_RULE_CLICK = "follow_order_rule_click"; //           跟单-规则介绍点击
    /**
     * follow_order_ here names the copy-trading page, while index_follow_order_ above names the
     * same feature's entry on the home screen.
     */
    String FOLLOW_ORDER_USERINFO_CLICK = "follow_order_userinfo_click";
    String FOLLOW_ORDER_REFRESH_CLICK = "follow_order_refresh_click";

    String CREATE_ORDER_RECHARGE_CLICK = "create_order_recharge_click"; //           下单-充值
    String CREATE_ORDER_INTEGRAL_CLICK = "create_order_integral_click"; //           下单-积分
    String CREATE_ORDER_NOT_ENOUGH_RECHARGE_CLICK = "create_order_not_enough_recharge_click"; //           下单-保证金不足充值

    /**
     * 充值-页面访问
     */
    String RECHARGE_VISIT_EVENT = "recharge_visit_event";
    String RECHARGE_BACK_CLICK = "recharge_back_click"; //           充值-返回
    String RECHARGE_CHANNEL_CHANGE = "recharge_channel_change"; //           充值-切换充值方式
    String RECHARGE_NOW_CLICK = "recharge_now_click"; //           充值-立即充值
    String RECHARGE_RETAIN_CLICK = "recharge_retain_click"; //           充值-挽留
    String RECHARGE_SERVICE_CLICK = "recharge_service_click"; //           充值-联系客服
    String RECHARGE_SERVICE_POP_SHOW_EVENT = "recharge_service_pop_show_event"; //           充值-如遇急事拉起客服弹窗
    String RECHARGE_SERVICE_POP_CLICK = "recharge_service_pop_click"; //           充值-如遇急事剧本客服弹窗"联系客服"
    String RECHARGE_RULE_CLICK = "recharge_rule_click"; //           充值-支付规则

    /**
     * 实名认证-页面访问
     */
    String REALNAME_VISIT_EVENT = "realname_visit_event";
    String REALNAME_GO_EVENT = "realname_go_event"; //           实名认证-去认证

    String REALNAME_FINISH_EVENT = "realname_finish_event"; //           实名认证-完成

    String REALNAME_BACK_CLICK = "realname_back_click"; //           实名认证-关闭

    String REALNAME_SEND_CODE_CLICK = "realname_send_code_click"; //           实名认证-获取验证码

    String REALNAME_CONTINUE_CLICK = "realname_continue_click"; //           实名认证-不用了继续提交

    String REALNAME_BANK_NAME_CLICK = "realname_bank_name_click"; //           实名认证-银行名称
    String REALNAME_COMMIT_CLICK = "realname_commit_click"; //           实名认证-提交信息

    String REALNAME_SCAN_BANK_CARD_CLICK = "realname_scan_bank_card_click"; //           实名认证-扫描银行卡

    /**
     * 提现-页面访问
     */
    String WITHDRAW_VISIT_EVENT = "withdraw_visit_event";
    String WITHDRAW_NOW_CLICK = "withdraw_now_click"; //           提现-立即提现

    String WITHDRAW_ALL_CLICK = "withdraw_all_click"; //           提现-全部提现

    String WITHDRAW_SERVICE_CLICK = "withdraw_service_click"; //           提现-联系客服

    String WITHDRAW_REASON_CLICK = "withdraw_reason_click"; //           提现-不足条件查看详情

    String WITHDRAW_REALNAME_CLICK = "withdraw_realname_click"; //           提现-实名认证流程

    String WITHDRAW_INVITE_CLICK = "withdraw_invite_click"; //           提现-拉取用户

    String WITHDRAW_FLOW_CLICK = "withdraw_flow_click"; //           提现-提现流水

    String WITHDRAW_BACK_CLICK = "withdraw_back_click"; //           提现-返回

    String WITHDRAW_ADD_CARD_CLICK = "withdraw_add_card_click"; //           提现-绑定更多银行卡
    /**
     * The mine_ values are split by their second word into head, mid, menu and a few single
     * entries, matching the areas named in the comments.
     */
    String MINE_HEAD_RECHARGE_CLICK = "mine_head_recharge_click"; //           我的-头部-充值
    String MINE_HEAD_SERVICE_CLICK = "mine_head_service_click"; //           我的-头部-客服
    String MINE_HEAD_COUPON_CLICK = "mine_head_coupon_click"; //           我的-头部-优惠券
    String MINE_HEAD_INTERRAL_CLICK = "mine_head_interral_click"; //           我的-头部-积分

    String MINE_HEAD_USERINFO_CLICK = "mine_head_userinfo_click"; //           我的-头部-头像跳转用户信息

    String MINE_HEAD_LEVEL_CLICK = "mine_head_level_click"; //           我的-头部-等级跳转会员特权

    String MINE_HEAD_SIGN_CLICK = "mine_head_sign_click"; //           我的-头部-签到

    String MINE_HEAD_MONEYEYE_CLICK = "mine_head_moneyeye_click";
    String MINE_HEAD_REALNAME_CLICK = "mine_head_realname_click"; //           我的-头部-实名认证

    String MINE_HEAD_WELFARE_CLICK = "mine_head_welfare_click"; //           我的-头部-福利专区

    String MINE_MID_REALNAME_CLICK = "mine_mid_realname_click"; //           我的-中间-实名认证

    /**
     * Sits outside the head, mid and menu sub-groups that the other mine_ values are named by.
     */
    String MINE_FUNCTION_CLICK = "mine_function_click";

    String MINE_WALFARE_AD_CLICK = "mine_walfare_ad_click"; //           我的-福利广告

    String MINE_MENU_CLICK = "mine_menu_click"; //           我的-菜单-项点击


    //Native埋点：
    String FIRST_REACT_EVENT = "first_react_event"; //App首次打开用户行为数据记录(只记录首次即可)
    /**
     * Carries no page prefix; its analysis_ stem matches index_analysis_click on the home screen.
     */
    String ANALYSIS_TRADE_BTN_CLICK = "analysis_trade_btn_click";
    //推送
    /**
     * 通知提醒曝光
     */
    String NOTIFICATION_VISIT_EVENT = "notification_visit_event"; //启动通知提醒开启页面访问
    //实名
    String FIRST_REGISTER_EVENT = "first_register_event";//   App首次注册
    /**
     * The first_ entries are marked as first-time (App首次) in their comments and are kept as their
     * own constants, so they stay separate from the ordinary events of the same flows.
     */
    String FIRST_REALNAME_MSG_EVENT = "first_realname_msg_event";//进入实名详情（App首次）
    String FIRST_REALNAME_EVENT = "first_realname_event";//完成实名认证（App首次）
    String FIRST_RECHARGE_EVENT = "first_recharge_event";//成功充值（App首次）
    String FIRST_WITHDRAW_VISIT_EVENT = "first_withdraw_visit_event";//进入提现（App首次）
    String FIRST_WITHDRAW_EVENT = "first_withdraw_event";//成功提现（App首次）

    /**
     * The remaining entries carry no comment and no screen prefix apart from rr_, so their screen
     * cannot be read from the value.
     */
    String JUMP_TO_HUMAN_CUSTOMER_SERVICE = "jump_to_human_customer_service";

    String AI_SERVICE = "ai_service";

    /**
     * Within the rr_ group, scroll_slide and pull_refresh are the only values without a _click or
     * _event ending.
     */
    String RR_HOME_LOADED_EVENT = "rr_home_loaded_event";

    String RR_TAB_COUNT_CLICK = "rr_tab_count_click";

    String RR_HOME_SCROLL_SLIDE = "rr_home_scroll_slide";

    /**
     * A new constant added after this one keeps the lower-case-of-name rule, so its value can be
     * found by searching for the constant.
     */
    String RR_HOME_PULL_REFRESH = "rr_home_pull_refresh";
}
