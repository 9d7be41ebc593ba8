/*
 * Lists the menu entries of the "mine" page and sends each tap to a screen, a web page, the dialer
 * or a version check. Each MineMenuBean's MineMenuType supplies the icon and name resources, and a
 * non-empty tips string shows a dot on that row. updateTipsByType sets the tips on the first entry
 * of a type and refreshes that row. setPhoneNumber stores the number the MALL_PHONE entry dials.
 * After the switch in onItemClick, a mine_menu_click analytics event is recorded with the entry's
 * display name.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AboutUsActivity;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.ServiceActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.utils.NotificationUtils;

import cn.calmebex.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class MineMenuAdapter extends BaseRecyclerAdapter<MineMenuBean, MineMenuAdapter.ViewHolder>  implements ItemEventListener {
    private Context context;
    /**
     * While this is null or empty, taps on the phone entry do nothing.
     */
    private String phoneNumber;

    public MineMenuAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * An empty or null tips string hides the dot on that row, and any other text shows it; the
     * text itself is never displayed.
     */
    public void updateTipsByType(MineMenuType type, String tips) {
        if (getData() == null) {
            return;
        }
        for (MineMenuBean item : getData()) {
            if (item.getMineMenuType() == type) {
                item.setTips(tips);
                notifyItemChanged(getData().indexOf(item));
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MineMenuBean item = getItem(position);
        switch (item.getMineMenuType()) {
            case MESSAGE_CENTER:
                // For a logged-in user, the system notification settings are opened first if
                // notifications are off, and the message center is launched in either case.
                if (UserManager.getInstance().isLogin()) {
                    if (!NotificationUtils.isNotificationEnabled(context)) {
                        NotificationUtils.openNotificationSettings(context);
                    }
                    MessageCenterActivity.launch();
                    AnalyticsUtil.track("message_center_times");
                } else {
                    LoginActivity.reportLoginShow("我的-菜单-消息中心");
                }
                break;
            case NEW_READ:
                // The isShowTrade flag picks the page: beginnerGuideUrl when it is true, helpUrl
                // otherwise. No title is passed.
                AgentWebActivity.launch(TradeSettingsManager.getInstance().isShowTrade() ? NetConstants.PageUrls.beginnerGuideUrl
                    : NetConstants.PageUrls.helpUrl, null);
                break;
            case ONLINE_SERVICE:
                ServiceActivity.launch();
                break;
            case MALL_PHONE:
                // ACTION_DIAL only fills in the dialer with a tel: URI built from the stored
                // number. It does not place the call.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    view.getContext().startActivity(intent);
                }
                break;
            case CAN_LADING_BILL:
                // The two bill entries are opened only after login. Otherwise each reports a login
                // prompt with its own source label.
                if (UserManager.getInstance().isLogin()) {
                    AgentWebActivity.launch(NetConstants.PageUrls.preOrderUrl, null);
                } else {
                    LoginActivity.reportLoginShow("我的-菜单-可提货单");
                }
                break;
            case LADING_BILL:
                if (UserManager.getInstance().isLogin()) {
                    AgentWebActivity.launch(NetConstants.PageUrls.orderListUrl, null);
                } else {
                    LoginActivity.reportLoginShow("我的-菜单-提货单");
                }
                break;
            case ABOUT_US:
                AboutUsActivity.start(view.getContext());
                break;
            case VERSION_UPDATE:
                // A new VersionChecker is created for each tap, and its callback is set before
                // requestVersion so the result has a receiver. If an update exists, its dialog is
                // shown; otherwise a toast says the app is up to date.
                VersionChecker checker = new VersionChecker();
                checker.setCallback(new VersionChecker.VersionCallback() {
                    @Override
                    public void onUpdateAvailable(VersionBean version) {
                        checker.showUpdateDialog(context, version);
                    }

                    @Override
                    public void onNoUpdate() {
                        ToastUtils.show(context.getString(R.string.is_latest_version));
                    }
                });
                checker.requestVersion();
                break;
            case SETTING:
                SettingsActivity.start(view.getContext());
                AnalyticsUtil.track("mine_setting_times");
                break;
            case BE_INVITE:
                AgentWebActivity.launch(NetConstants.PageUrls.inviteBeUrl, null);
                break;
            case USER_AGREEMENT:
                // The agreement, privacy and disclaimer pages pass a localized title as the second
                // argument, while the other web entries pass null.
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl,context.getString(R.string.user_agreement));
                break;
            case USER_PRIVACY_POLICY:
                AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, context.getString(R.string.privacy_policy));
                break;
            case DISCLAIMER:
                AgentWebActivity.launch(NetConstants.PageUrls.disclaimerUrl, context.getString(R.string.disclaimer));
                break;
        }

        // The name comes from the adapter's stored context rather than the view's, unlike in
        // MineFunctionAdapter.
        final Map<String, String> param = new HashMap<String, String>() {{
            put("name", context.getString(getItem(position).getMineMenuType().getNameResId()));
        }};

        AnalyticsTracker.trackEventWithParams(context,
                "mine_menu_click",
                param);
    }

    @Override
    public void onBindViewHolder(@NonNull MineMenuAdapter.ViewHolder holder, int position) {
        MineMenuBean item = getItem(position);
        holder.mIconIv.setImageResource(item.getMineMenuType().getIconResId());
        holder.mMenuNameTv.setText(item.getMineMenuType().getNameResId());
        // Both branches are needed because a recycled holder would otherwise keep the dot from its
        // previous item.
        if (!TextUtils.isEmpty(item.getTips())) {
            holder.mMessagePointView.setVisibility(View.VISIBLE);
        } else {
            holder.mMessagePointView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MineMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mine_menu, parent, false);
        // Passing this makes the adapter the holder's ItemEventListener.
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_menu_name)
        public TextView mMenuNameTv;
        @BindView(R.id.view_message_point)
        public View mMessagePointView;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
