/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and every method is a POST whose
 * result is an RxJava Observable of a ResultBean wrapping the typed payload. Retrofit builds the
 * implementation at runtime and turns each method's annotations and arguments into one request.
 * Arguments travel as form-encoded fields, singly through @Field or in bulk through @FieldMap,
 * except one multipart upload and one call that passes explicit headers. The methods share no
 * state, and each call stands alone. Returning Observable needs an RxJava 2 call adapter on the
 * Retrofit instance, and the request runs only when the Observable is subscribed, once per
 * subscription.
 */
package app.service;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.bean.TradeCompensatePointBean;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AppApiService {

    /**
     * The relative path is appended to the base URL's own path, while paths starting with '/'
     * resolve from the host root. For example, with a base path of /v1/, this request goes to
     * /v1/app/general/config, but /ht/market/kLine stays /ht/market/kLine. The Domain-Name header
     * is added to the request exactly as written.
     */
    @Headers("Domain-Name: api")
    @POST("app/general/config")
    Observable<ResultBean<AppConfigBean>> getAppConfig();

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/frontConfig")
    Observable<ResultBean<Map<String, String>>> getFrontConfig(@Field("keys") String keys);

    /**
     * adverType is passed through unchanged, and the reply is a list of banners for that type.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/adver")
    Observable<ResultBean<List<BannerBean>>> getAdverts(@Field("adverType") String adverType);

    /**
     * Because of the leading slash, this resolves from the host root and not under the base URL's
     * path.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/floatImg")
    Observable<ResultBean<FloatImgBean>> getFloatImage();

    @Headers("Domain-Name: api")
    @POST("app/general/menu")
    Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus();

    @Headers("Domain-Name: api")
    @POST("app/general/versionUpdate")
    Observable<ResultBean<VersionBean>> getVersionUpdate();

    /**
     * The payload is typed Object, so callers can only check the ResultBean wrapper for success.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/updateXgToken")
    Observable<ResultBean<Object>> updatePushToken(@Field("xgToken") String xgToken);

    /**
     * code and htkLineType are sent verbatim. The ht paths all start with '/', so this group
     * resolves from the host root.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/kLine")
    Observable<ResultBean<List<KLineBean>>> getHtKLines(@Field("code") String code, @Field("htkLineType") String htkLineType);

    /**
     * Returns prices for every contract in the given channel, while the next method returns one
     * contract by code within a channel.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/quotation/list")
    Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(@Field("channel") String channel);

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/quotation")
    Observable<ResultBean<HtContractPriceBean>> getHtQuotation(@Field("code") String code, @Field("channel") String channel);

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/tLine")
    Observable<ResultBean<List<TLineBean>>> getHtTLine(@Field("code") String code);

    /**
     * Needs no arguments, so it is sent without form encoding.
     */
    @Headers("Domain-Name: api")
    @POST("/ht/market/channel")
    Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels();

    @Headers("Domain-Name: api")
    @POST("user/info")
    Observable<ResultBean<UserBean>> getUserInfo();

    /**
     * Each map entry becomes one form field. A null key or null value makes Retrofit throw
     * IllegalArgumentException while building the request, which reaches the subscriber as
     * onError.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/info/update")
    Observable<ResultBean<String>> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * The Java parameter is named pass, but the field sent is password. Form encoding escapes
     * values, so a password a+b goes out as a%2Bb and a space becomes +.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/pass")
    Observable<ResultBean<TokenBean>> loginWithPassword(@Field("mobile") String mobile, @Field("password") String pass);

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/sms")
    Observable<ResultBean<TokenBean>> loginWithSmsCode(@Field("mobile") String mobile, @Field("checkCode") String checkCode);

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/geeTest")
    @Deprecated
    Observable<ResultBean<TokenBean>> loginWithGeeTestLegacy(@Field("processId") String processId,
                                                @Field("token") String authToken,
                                                @Field("authCode") String authCode);

    /**
     * Unlike the deprecated variant, this sends an extra appId field and carries no static
     * Domain-Name header.
     */
    @FormUrlEncoded
    @POST("user/auth/login/geeTestOneLogin")
    Observable<ResultBean<TokenBean>> loginWithGeeTest(@Field("processId") String processId,
                                                       @Field("token") String authToken,
                                                       @Field("authCode") String authCode,
                                                       @Field("appId") String appId);

    /**
     * A null inviteCode is omitted from the form, so the same call covers sign-in both with and
     * without an invite code.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/newSms")
    Observable<ResultBean<TokenBean>> loginWithSms(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("inviteCode") String inviteCode);

    /**
     * mobile, password and checkCode are all sent as plain form fields. The reply is a TokenBean,
     * as with the login calls.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/register")
    Observable<ResultBean<TokenBean>> registerUser(@Field("mobile") String mobile, @Field("password") String password, @Field("checkCode") String checkCode);

    /**
     * Differs from registerUser only by the extra inviteCode field, which is dropped from the form
     * when it is null.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/newRegister")
    Observable<ResultBean<TokenBean>> registerNewUser(@Field("mobile") String mobile, @Field("password") String password, @Field("checkCode") String checkCode, @Field("inviteCode") String inviteCode);

    /**
     * codeType is sent as the checkCodeType field. The reply is typed String.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/checkCode/send")
    Observable<ResultBean<String>> sendCheckCode(@Field("mobile") String mobile, @Field("checkCodeType") String codeType);

    /**
     * mobile, checkCode and the new password go out in a single form request.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/resetPass")
    Observable<ResultBean<String>> resetPassword(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("password") String password);

    @Headers("Domain-Name: api")
    @POST("user/info/getMyInviteStatus")
    Observable<ResultBean<InviteStateBean>> getInviteState();

    /**
     * Paging and filter keys come entirely from the caller's map. The reply is a PageResultBean of
     * MessageDetailInfo, the same type getMessageDetail returns for one message.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/list")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: api")
    @POST("message/type")
    Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes();

    /**
     * msgId is a primitive int, so it is always sent, and zero goes out as the string 0.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/getDetail")
    Observable<ResultBean<MessageDetailInfo>> getMessageDetail(@Field("msgId") int msgId);

    /**
     * The Boolean payload may be null if the server omits it, so unboxing it directly can throw
     * NullPointerException.
     */
    @Headers("Domain-Name: api")
    @POST("message/unread")
    Observable<ResultBean<Boolean>> hasUnreadMessages();

    @Headers("Domain-Name: api")
    @POST("message/newUnread")
    Observable<ResultBean<Boolean>> hasNewUnreadMessage();

    /**
     * Returns per-category MessageCenterInfo, the same type getMessageTypes lists.
     */
    @Headers("Domain-Name: api")
    @POST("message/newUnread/num")
    Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageCenterInfo();

    /**
     * With no parameters and no form encoding, Retrofit sends an empty request body, because a
     * POST must carry one. No static header is set here.
     */
    @POST("message/clearUnread")
    Observable<ResultBean<Integer>> clearUnreadMessages();

    /**
     * Form-encoded with one int field. No static header is attached, unlike most methods.
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<ResultBean<Integer>> markMessageRead(@Field("msgId") int msgId);

    /**
     * Same map rules as getMessageList: every entry becomes a field, and a null key or value fails
     * the request.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/newList")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessageList(@FieldMap Map<String, String> params);

    // 获取K线数据
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("market/kLine")
    Observable<ResultBean<List<KLineBean>>> getKLines(@Field("commodityId") String productId, @Field("type") String lineType);

    // 获取分时图数据
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("market/tLine")
    Observable<ResultBean<List<TLineBean>>> getTLine(@Field("commodityId") String productId);

    // 获取所有商品实时价格
    @Headers("Domain-Name: api")
    @POST("market/quotation")
    Observable<ResultBean<List<PriceBean>>> getQuotations();

    // 查看市场状态查询
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(@Field("commodityId") String commodityId);

    // 获取新闻
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/bigNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(@FieldMap Map<String, String> params);

    /**
     * Posts to the same path as getFinancialEvents, with the same fields, but the reply is
     * deserialised as FinancialDataBean. Which method is called decides only the payload type.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialDataBean>>> getFinancialDataList(@Field("date") String date, @Field("type") int type);

    /**
     * Takes no arguments and returns the whole FinDataBean list in one reply.
     */
    @Headers("Domain-Name: api")
    @POST("app/news/finDataList")
    Observable<ResultBean<List<FinDataBean>>> getFinDataList();

    /**
     * id is a primitive int and is always sent, so 0 is transmitted as 0 and not omitted.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/news/finDataDetail")
    Observable<ResultBean<DataDetailBean>> getFinDataDetail(@Field("id") int id);

    // 获取专家分析列表
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/news/expertViewList")
    Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(@FieldMap Map<String, String> params);

    // 发布报单
    @FormUrlEncoded
    @POST("/trade/toTrade/new")
    @Headers("Domain-Name: api")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeNewOrder(@FieldMap Map<String, Object> params);

    // 平仓
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel")
    Observable<ResultBean<Object>> cancelTrade(@Field("tradeId") String tradeId);

    // 批量平仓
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel/batch")
    Observable<ResultBean<Object>> cancelTradesBatch(@Field("tradeIds") String tradeIds);

    // 撤单
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel/overNight")
    Observable<ResultBean<Object>> cancelOvernightTrade(@Field("tradeId") String tradeId);

    // 查看持仓
    @Headers("Domain-Name: api")
    @POST("/trade/hold/list")
    Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

    // 账户余额查询
    @Headers("Domain-Name: api")
    @POST("/account/balance")
    Observable<ResultBean<AccountBalanceBean>> getAccountBalance();

    // 获取用户体验金信息
    @Headers("Domain-Name: api")
    @POST("exper/user")
    Observable<ResultBean<UserExperienceBean>> getUserExperience();

    // 获取合约配置信息
    @Headers("Domain-Name: api")
    @POST("commodity/new/info")
    Observable<ResultBean<List<ContractBean>>> getNewContracts();

    // 新闻-IT频道
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/itNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(@FieldMap Map<String, String> params);

    // 获取是否处于预下单状态
    @Headers("Domain-Name: api")
    @POST("trade/buffSign")
    Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag();

    // 查询商品价格
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPriceList();

    /**
     * Single-commodity form of commodity/quotation/list. A null commodityId omits the field
     * entirely.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("commodity/quotation")
    Observable<ResultBean<CommodityPriceBean>> getCommodityQuotation(@Field("commodityId") String commodityId);

    // 查看预约下单表
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/hung/list/history")
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangHistory(@FieldMap Map<String, String> params);

    // 获取充值渠道
    @Headers("Domain-Name: api")
    @POST("/capital/payChannel")
    Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

    // 获取公告
    @Headers("Domain-Name: api")
    @POST("notice/list")
    Observable<ResultBean<List<MessageBean>>> getNotices();

    // 退出登陆
    @Headers("Domain-Name: api")
    @POST("user/auth/logout")
    Observable<ResultBean<Object>> logout(@Header("GeneralParam") String generalParam, @Header("Authorization")String token);

    // 充值
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/recharge")
    Observable<ResultBean<RechargeResultBean>> recharge(@Field("amount") String amount, @Field("payWayType") String payWayType);

    /**
     * Called without arguments, and the reply is a StartAppBean.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/startApp")
    Observable<ResultBean<StartAppBean>> getStartAppInfo();

    // 预约单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/range")
    Observable<ResultBean<HangRangeBean>> getHangRange(@Field("commodityId") String commodityId);

    // 修改预约单
    @Headers("Domain-Name: api")
    @POST("/hung/update")
    @FormUrlEncoded
    Observable<ResultBean<Object>> modifyHangOrder(@FieldMap Map<String, Object> params);

    // 取消预约单
    @Headers("Domain-Name: api")
    @POST("/hung/cancel")
    @FormUrlEncoded
    Observable<ResultBean<Object>> cancelHangOrder(@Field("hungId") String hungId);

    // 获取预约单
    @Headers("Domain-Name: api")
    @POST("/hung/list")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangOrder(@FieldMap Map<String, String> params);

    // 查看资金流水
    @Headers("Domain-Name: api")
    @POST("/capital/recharge/newList")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getFlowRecord(@FieldMap Map<String, String> params);

    // 查看提现流水
    @Headers("Domain-Name: api")
    @POST("/capital/withdraw/list")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawRecord(@FieldMap Map<String, String> params);

    /**
     * Returns the BankBean list without taking any parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/account/banklist")
    Observable<ResultBean<List<BankBean>>> getBankList();

    // 提现
    @Headers("Domain-Name: api")
    @POST("/capital/withdrawNew")
    @FormUrlEncoded
    Observable<ResultBean<String>> withdraw(@Field("amount") String amount, @Field("payWayType") String payWayType, @Field("checkCode") String checkCode);

    // 跟单设置信息
    @Headers("Domain-Name: api")
    @POST("/cattle/follow/status/followPush")
    Observable<ResultBean<FollowOrderSettingInfo>> getFollowOrder();

    /**
     * followNum is sent as a decimal string, so 3 becomes followNum=3.
     */
    @Headers("Domain-Name: api")
    @POST("/cattle/follow")
    @FormUrlEncoded
    Observable<ResultBean<Object>> followOrder(@Field("followNum") int followNum);

    // 查询我跟单的牛人
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/follow/list")
    Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrderList(@FieldMap Map<String, String> params);

    // 牛人信息推送
    @Headers("Domain-Name: api")
    @POST("/cattle/followPush")
    @FormUrlEncoded
    Observable<ResultBean<Object>> pushFollowMsg(@Field("followNum") int followNum);

    // 查询牛人信息
    @Headers("Domain-Name: api")
    @POST("/cattle/info")
    @FormUrlEncoded
    Observable<ResultBean<MasterBean>> getMasterInfo(@Field("cattleId") String cattleId);

    /**
     * Paging and filter fields come from the map, and the reply pages GainSquareBean items.
     */
    @Headers("Domain-Name: api")
    @POST("/gain/square/list")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(@FieldMap Map<String, String> params);

    // 盈利公告
    @Headers("Domain-Name: api")
    @POST("/gain/newList")
    Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotice();

    // 日盈利榜
    @Headers("Domain-Name: api")
    @POST("/gain/top/list")
    @FormUrlEncoded
    Observable<ResultBean<DailyProfitResult>> getDailyProfitResult(@FieldMap Map<String, String> params);

    // 预约单
    @Headers("Domain-Name: api")
    @POST("/hung/create")
    @FormUrlEncoded
    Observable<ResultBean<Object>> placeReverseOrder(@FieldMap Map<String, Object> params);

    // 跟单收益
    @Headers("Domain-Name: api")
    @POST("/follow/list/gain")
    Observable<ResultBean<List<FollowOrderBean>>> getFollowOrderFlows();

    /**
     * Detail counterpart of app/rili/list, keyed by a primitive int id.
     */
    @Headers("Domain-Name: api")
    @POST("app/rili/info")
    @FormUrlEncoded
    Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetails(@Field("id") int id);

    /**
     * Returns one HomeAlertBean. No arguments are sent.
     */
    @Headers("Domain-Name: api")
    @POST("/app/alert/home")
    Observable<ResultBean<HomeAlertBean>> getHomeAlert();

    // 查询用户优惠券
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(@FieldMap Map<String, String> params);

    /**
     * Deprecated and sent without the static header. It takes the same map format as getCoupons.
     */
    @Deprecated
    @POST("/coupon/user/otherList")
    @FormUrlEncoded
    Observable<ResultBean<PageResultBean<CouponBean>>> getNotUsedCoupons(@FieldMap Map<String, String> params);

    /**
     * Values in a Map<String, Object> are turned into strings by Retrofit's string converter, or
     * toString when none matches. For example, Integer 2 is sent as 2 and BigDecimal 1.50 as 1.50,
     * and a null value fails the request.
     */
    @Headers("Domain-Name: api")
    @POST("/follow/trade")
    @FormUrlEncoded
    Observable<ResultBean<PlaceOrderSuccessBean>> placeFollowOrder(@FieldMap Map<String, Object> params);

    /**
     * The Boolean reply may be null if the server omits it.
     */
    @Headers("Domain-Name: api")
    @POST("app/signin/checkSignToday")
    Observable<ResultBean<Boolean>> checkSignInToday();

    /**
     * Returns only a Boolean flag. No fields are sent.
     */
    @Headers("Domain-Name: api")
    @POST("exper/getLevelGiftStatus")
    Observable<ResultBean<Boolean>> getHasUpgradeGift();

    /**
     * The reply nests a PopTypeBean inside an MqttMessageBean, so callers unwrap two levels below
     * ResultBean.
     */
    @Headers("Domain-Name: api")
    @POST("/welfare/center/receive/box")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> deleteRewardBox();

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("activity/center/dataSave")
    Observable<ResultBean<Object>> upReportProfit(@Field("key") String key, @Field("data") Map<String, String> params);

    /**
     * Takes no parameters and returns a Boolean that may be null.
     */
    @Headers("Domain-Name: api")
    @POST("capital/payFailed/alert")
    Observable<ResultBean<Boolean>> checkRechargeFail();

    /**
     * BigDecimal amount is sent using its toString. A value like new BigDecimal("1E+2") is
     * transmitted as 1E+2, while 100.00 is transmitted as 100.00.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/calculateFee")
    Observable<ResultBean<WithdrawFeeBean>> withdrawFee(@Field("amount")BigDecimal amount,@Field("payWayType")String payWayType);

    /**
     * The FollowRateBean list is fetched without parameters.
     */
    @Headers("Domain-Name: api")
    @POST("commodity/followRate/list")
    Observable<ResultBean<List<FollowRateBean>>> getFollowRate();

    /**
     * Returns HomeMallBean entries. No request fields are sent.
     */
    @Headers("Domain-Name: api")
    @POST("/appShop/list")
    Observable<ResultBean<List<HomeMallBean>>> getHomeMallData();

    /**
     * Returns the count as an Integer that may be null if absent.
     */
    @Headers("Domain-Name: api")
    @POST("/coupon/amount")
    Observable<ResultBean<Integer>> getCouponAmount();

    /**
     * couponId is a boxed Integer, so null drops the field, unlike the primitive int ids
     * elsewhere.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/get/firstPay/coupon")
    Observable<ResultBean<Object>> getFirstPayCoupons(@Field("couponId") Integer couponId);

    @FormUrlEncoded
    @POST("/coupon/user/newCouponList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getCouponNew(@FieldMap Map<String, String> params);


    /**
     * Same map rules as the other coupon lists. The reply pages CouponBean items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list/newExpired")
    Observable<ResultBean<PageResultBean<CouponBean>>> getExpiredCouponList(@FieldMap Map<String, String> params);

    /**
     * Returns the TaskBean list for the task center. No arguments are sent.
     */
    @Headers("Domain-Name: api")
    @POST("/activity/center/appIndex")
    Observable<ResultBean<List<TaskBean>>> getTaskCenterList();

    /**
     * Paging fields come from the map, and the reply pages DiscountCouponBean items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/list")
    Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCouponList(@FieldMap Map<String, String> params);

    /**
     * Returns one PopupBean describing whether to show the popup.
     */
    @Headers("Domain-Name: api")
    @POST("/activity/newUserGift/popup")
    Observable<ResultBean<PopupBean>> getAirEdgeIsPop();

    /**
     * Like upReportProfit, the data map is sent as a single field built from its string form. This
     * request carries no static header.
     */
    @FormUrlEncoded
    @POST("activity/center/userEventKey")
    Observable<ResultBean<Object>> getAirEdgeExp(@Field("key") String key, @Field("data") Map<String, String> data);

    // 发送 Mqtt 心跳消息
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/heartbeat")
    Observable<ResultBean<Object>> sendMqttHeartBeat();

    // 退出 Mqtt 链接
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/offline")
    Observable<ResultBean<Object>> mqttOffline();

    // 获取 Mqtt 连接信息
    @Headers("Domain-Name: api")
    @POST("/mqtt/connectInfo")
    Observable<ResultBean<MqttInfoBean>> getMqttInfo();

    /**
     * Sends no fields, and the payload is typed Object.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/reset")
    Observable<ResultBean<Object>> resetRealName();

    /**
     * Object values in the map are converted to strings. A null key or value aborts the request
     * with IllegalArgumentException.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/verify")
    Observable<ResultBean<Object>> verifyRealName(@FieldMap Map<String,Object> params);

    /**
     * Returns the stored RealNameInfo without taking any parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/info")
    Observable<ResultBean<RealNameInfo>> getRealNameInfo();

    /**
     * bankCardNum is form-encoded as a single field. The reply is a BankCardVerifyBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/bankCard/verify")
    Observable<ResultBean<BankCardVerifyBean>> verifyRealNameBankCard(@Field("bankCardNum")String bankCardNum);

    /**
     * Sends no fields, and the reply is typed String.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/checkCode/send")
    Observable<ResultBean<String>> sendBankCardVerifyCode();

    /**
     * Follows the same Map<String, Object> conversion and null rules as verifyRealName.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/change/card")
    Observable<ResultBean<Object>> changeRealNameCard(@FieldMap Map<String,Object> params);

    /**
     * couponId is boxed, so null omits the field from the form.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/useActiveCoupon")
    Observable<ResultBean<Object>> getSetCoupons(@Field("couponId") Integer couponId);

    /**
     * Returns the GuessCommodityBean list. No arguments are sent.
     */
    @Headers("Domain-Name: api")
    @POST("userPointGuess/guess/quotation")
    Observable<ResultBean<List<GuessCommodityBean>>> getGuessCommodityList();

    /**
     * Returns the same nested MqttMessageBean<PopTypeBean> shape as deleteRewardBox.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/general/alert/delete")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> deleteBackAlert(@Field("alertType") String alertType);

    /**
     * tradeId is sent as a string field, and the reply is a TradeCompensatePointBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/giftPoint")
    Observable<ResultBean<TradeCompensatePointBean>> getTransactionCompensationData(@Field("tradeId")String tradeId);

    /**
     * The only multipart request. uploadType becomes a form-data part with that name, while the
     * MultipartBody.Part must carry its own name and filename, because Retrofit rejects a name on
     * the annotation for that parameter type.
     */
    @Headers("Domain-Name: api")
    @Multipart
    @POST("common/upload")
    Observable<ResultBean<List<String>>> uploadImg(@Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);

    /**
     * A null value BigDecimal drops the value field, so only event is sent.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("userEvent/record")
    Observable<ResultBean<Object>> recordUserEvent(@Field("event") String event, @Field("value") BigDecimal value);

    /**
     * payWayType selects the channel, and the amount comes back as a String.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/payChannel/randomAmount")
    Observable<ResultBean<String>> getRandomPayAmount(@Field("payWayType") String payWayType);

    /**
     * Returns the WithdrawChannelBean list without any parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/capital/withdrawChannel")
    Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

    /**
     * Returns the SkuBean list. No fields are sent.
     */
    @Headers("Domain-Name: api")
    @POST("sku/skuInfo")
    Observable<ResultBean<List<SkuBean>>> getSkuInfo();

    /**
     * Paging fields come from the map, and the reply pages HourlyDataBean items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/detailList")
    Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyDataList(@FieldMap Map<String, String> params);

    /**
     * Same path and return type as getCommodityPriceList, so either method yields the same
     * request.
     */
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();

    /**
     * Shares its path and fields with getFinancialDataList, but the reply is deserialised as
     * FinancialEventBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(@Field("date") String date, @Field("type") int type);

    /**
     * Returns one UserBalanceBean and takes no arguments.
     */
    @Headers("Domain-Name: api")
    @POST("/account/use/balance")
    Observable<ResultBean<UserBalanceBean>> getUserBalance();

    /**
     * Map values go through string conversion, and null entries make Retrofit fail the request.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/limit/close")
    Observable<ResultBean<Object>> limitCloseTrade(@FieldMap Map<String, Object> params);

    /**
     * flowId is a primitive long written in decimal, so every call sends it.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/recharge/sync")
    Observable<ResultBean<Object>> syncRecharge(@Field("flowId") long flowId);

    /**
     * Same map format as getTradeRecords, but posted to the /his path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/history/list/his")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getHistoryTradeRecords(@FieldMap Map<String, String> params);

    /**
     * Paging fields come from the map, and the reply pages TradeRecordBean items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/history/list")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeRecords(@FieldMap Map<String, String> params);

    /**
     * Same path as getMarketStatus but with no commodityId field and no form encoding, so the body
     * is empty.
     */
    @Headers("Domain-Name: api")
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatusList();

    /**
     * Paging fields come from the map, and the reply pages MasterBean items, the type
     * getMasterInfo returns singly.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/list")
    Observable<ResultBean<PageResultBean<MasterBean>>> getMasterList(@FieldMap Map<String, String> params);

    /**
     * A null inviteCode is omitted, leaving the form body empty.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/user/info/bindUserInvite")
    Observable<ResultBean<Object>> bindInviteCode(@Field("inviteCode") String inviteCode);

    /**
     * Same path as getDailyProfitResult but with no fields and an empty body.
     */
    @Headers("Domain-Name: api")
    @POST("/gain/top/list")
    Observable<ResultBean<DailyProfitResult>> getDailyProfitTop();

}
