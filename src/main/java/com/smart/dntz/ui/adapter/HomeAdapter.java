/*
 * Home screen list built from section codes. The data list holds Integer type codes,
 * getItemViewType returns the code itself, and onCreateViewHolder and onBindViewHolder switch on
 * the code to pick a holder and pass it the data kept here. initItems and refreshTop build the
 * code list from TradeSettingsManager and UserManager state. Each setter stores its list, with
 * null stored as empty, and redraws only its own section's position, if that section is present.
 * The synthesis tabs call back to swap the section that follows them, and attach and detach start
 * and stop the moving sections.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.holder.BannerViewHolder;
import com.smart.dntz.ui.holder.CommodityViewHolder;
import com.smart.dntz.ui.holder.ExpertAnalysisViewHolder;
import com.smart.dntz.ui.holder.FollowOrderViewHolder;
import com.smart.dntz.ui.holder.GainSquareViewHolder;
import com.smart.dntz.ui.holder.HomeMallViewHolder;
import com.smart.dntz.ui.holder.HomeNewsViewHolder;
import com.smart.dntz.ui.holder.MenuViewHolder;
import com.smart.dntz.ui.holder.NotLoginViewHolder;
import com.smart.dntz.ui.holder.NoticeViewHolder;
import com.smart.dntz.ui.holder.ProfitNoticeViewHolder;
import com.smart.dntz.ui.holder.RecoveryPriceViewHolder;
import com.smart.dntz.ui.holder.SimpleViewHolder;
import com.smart.dntz.ui.holder.SynthesisHolder;
import com.smart.dntz.ui.holder.TopViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home feed. Each item is one section, given by its view type; the section data is kept here and
 * handed to the section's holder on every bind.
 * <p>
 * Trade mode: top, register/login banner (logged out only), banners, menus, notices, profit
 * broadcast, commodity strip (when the trade page is visible), synthesis tabs and the section of the
 * selected tab (follow orders, gain square, news, expert analysis or mall). Review mode: top and
 * the silver/platinum recovery price.
 */
public class HomeAdapter extends BaseRecyclerAdapter<Integer, RecyclerView.ViewHolder>
        implements SynthesisHolder.OnSynthesisSelectListener {

    /**
     * The codes are stored as list items and used as view types, so each must be distinct. A code
     * not handled in onCreateViewHolder gets an empty view.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NOT_LOGIN = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_MENU = 3;
    private static final int TYPE_NOTICE = 4;
    private static final int TYPE_PROFIT_NOTICE = 5;
    private static final int TYPE_COMMODITY = 6;
    private static final int TYPE_RECOVERY_PRICE = 7;
    private static final int TYPE_SYNTHESIS = 8;
    private static final int TYPE_FOLLOW_ORDER = 9;
    private static final int TYPE_GAIN_SQUARE = 10;
    private static final int TYPE_NEWS = 11;
    private static final int TYPE_EXPERT_ANALYSIS = 12;
    private static final int TYPE_MALL = 13;

    /**
     * Tabs follow the enum's declaration order, and synthesisIndex indexes into this list.
     */
    private final List<SynthesisType> synthesisTypes = Arrays.asList(SynthesisType.values());
    /**
     * Kept across rebuilds, so buildItems shows the section of the tab chosen last.
     */
    private int synthesisIndex = 0;

    private boolean unreadMessage;
    private List<BannerBean> banners = new ArrayList<>();
    private List<HomeMenuBean> homeMenus = new ArrayList<>();
    private List<MessageBean> messages = new ArrayList<>();
    private List<ProfitNoticeBean> profitNotices = new ArrayList<>();
    private List<CommodityPriceBean> commodityPrices = new ArrayList<>();
    /**
     * The follow-order section reads three lists (follow orders, masters and daily profits), and
     * each of their setters redraws that one section.
     */
    private List<FollowOrderBean> followOrders = new ArrayList<>();
    private List<MasterBean> masters = new ArrayList<>();
    private List<DailyProfitResult.DailyProfitBean> dailyProfits = new ArrayList<>();
    private List<GainSquareBean> gainSquares = new ArrayList<>();
    private List<NewsBean> news = new ArrayList<>();
    private List<ExpertAnalysisBean> expertAnalyses = new ArrayList<>();
    private List<HomeMallBean> homeMalls = new ArrayList<>();

    public HomeAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the section list for the current trade mode and login state.
     */
    public void initItems() {
        // Replaces the whole list and redraws every section.
        setData(buildItems());
    }

    private List<Integer> buildItems() {
        List<Integer> items = new ArrayList<>();
        items.add(TYPE_TOP);
        // Trade mode, logged in, with the trade page visible, gives [TOP, BANNER, MENU, NOTICE,
        // PROFIT_NOTICE, COMMODITY, SYNTHESIS, tab section], which is 8 items; being logged out
        // adds NOT_LOGIN after TOP. Review mode gives only [TOP, RECOVERY_PRICE].
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            if (!UserManager.getInstance().isLogin()) {
                items.add(TYPE_NOT_LOGIN);
            }
            items.add(TYPE_BANNER);
            items.add(TYPE_MENU);
            items.add(TYPE_NOTICE);
            items.add(TYPE_PROFIT_NOTICE);
            if (TradeSettingsManager.getInstance().isShowTradeVisible()) {
                items.add(TYPE_COMMODITY);
            }
            items.add(TYPE_SYNTHESIS);
            // The tab's section always comes right after SYNTHESIS, and onSynthesisSelected relies
            // on finding it at that next position.
            items.add(getSectionType(synthesisTypes.get(synthesisIndex)));
        } else {
            items.add(TYPE_RECOVERY_PRICE);
        }
        return items;
    }

    /**
     * Any type not named in the cases, including the follow-order tab, maps to the follow-order
     * section.
     */
    private static int getSectionType(SynthesisType type) {
        switch (type) {
            case GAIN_SQUARE:
                return TYPE_GAIN_SQUARE;
            case HOT_NEWS:
                return TYPE_NEWS;
            case EXPERT_ANALYSIS:
                return TYPE_EXPERT_ANALYSIS;
            case HOME_MALL:
                return TYPE_MALL;
            default:
                return TYPE_FOLLOW_ORDER;
        }
    }

    /**
     * Redraws the top section. When the login state changed, the section list is rebuilt, since the
     * register/login banner shows only while logged out.
     */
    public void refreshTop() {
        // The lists are compared element by element. If the user has just logged in, the new list
        // lacks NOT_LOGIN, the lists differ, and the whole list is replaced; otherwise only the
        // top row redraws.
        List<Integer> items = buildItems();
        if (items.equals(getData())) {
            notifySection(TYPE_TOP);
        } else {
            setData(items);
        }
    }

    private void notifySection(int type) {
        // The int argument is autoboxed, so indexOf searches for the type code as a value, not as
        // an index. The result is -1 when the section is not part of the current mode.
        int position = getData().indexOf(type);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the list itself when it is not null, or a new empty list otherwise, so binds never
     * receive null.
     */
    private static <E> List<E> nonNull(List<E> list) {
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Swaps the section under the synthesis tabs for the one of the chosen tab.
     */
    @Override
    public void onSynthesisSelected(int index) {
        synthesisIndex = index;
        // Without a tab row (review mode), indexOf gives -1 and position becomes 0, which the
        // check below rejects. The upper bound covers a tab row that happens to be last.
        int position = getData().indexOf(TYPE_SYNTHESIS) + 1;
        if (position > 0 && position < getItemCount()) {
            // Changes the code in the shown list in place. A different code means a different view
            // type, so RecyclerView binds a holder of the new section's type at that position.
            getData().set(position, getSectionType(synthesisTypes.get(index)));
            notifyItemChanged(position);
        }
    }

    /**
     * Unread-message flag of the top section's message icon.
     */
    public void setTopExpanded(boolean expanded) {
        // Only the top row is redrawn, and it reads the flag when it is bound.
        unreadMessage = expanded;
        notifySection(TYPE_TOP);
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = nonNull(banners);
        notifySection(TYPE_BANNER);
    }

    public void setHomeMenus(List<HomeMenuBean> homeMenus) {
        this.homeMenus = nonNull(homeMenus);
        notifySection(TYPE_MENU);
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = nonNull(messages);
        notifySection(TYPE_NOTICE);
    }

    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        this.profitNotices = nonNull(profitNotices);
        notifySection(TYPE_PROFIT_NOTICE);
    }

    /**
     * Feeds both the trade-mode commodity strip and the review-mode recovery price.
     */
    public void setCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        // Both sections read the same list. At most one of them is present at a time, and
        // notifySection skips the one that is absent.
        this.commodityPrices = nonNull(commodityPrices);
        notifySection(TYPE_COMMODITY);
        notifySection(TYPE_RECOVERY_PRICE);
    }

    public void setFollowOrders(List<FollowOrderBean> followOrders) {
        this.followOrders = nonNull(followOrders);
        notifySection(TYPE_FOLLOW_ORDER);
    }

    public void setMasters(List<MasterBean> masters) {
        this.masters = nonNull(masters);
        notifySection(TYPE_FOLLOW_ORDER);
    }

    public void setDailyProfits(List<DailyProfitResult.DailyProfitBean> dailyProfits) {
        this.dailyProfits = nonNull(dailyProfits);
        notifySection(TYPE_FOLLOW_ORDER);
    }

    public void setGainSquares(List<GainSquareBean> gainSquares) {
        this.gainSquares = nonNull(gainSquares);
        notifySection(TYPE_GAIN_SQUARE);
    }

    public void setNews(List<NewsBean> news) {
        this.news = nonNull(news);
        notifySection(TYPE_NEWS);
    }

    public void setExpertAnalyses(List<ExpertAnalysisBean> expertAnalyses) {
        this.expertAnalyses = nonNull(expertAnalyses);
        notifySection(TYPE_EXPERT_ANALYSIS);
    }

    public void setHomeMalls(List<HomeMallBean> homeMalls) {
        this.homeMalls = nonNull(homeMalls);
        notifySection(TYPE_MALL);
    }

    @Override
    public int getItemViewType(int position) {
        // The item is the section code itself, so the view type is equal to it.
        return getItem(position);
    }

    private View inflate(int layoutId, ViewGroup parent) {
        return getInflater().inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new TopViewHolder(inflate(R.layout.layout_home_top, parent));
            case TYPE_NOT_LOGIN:
                return new NotLoginViewHolder(inflate(R.layout.layout_home_not_login, parent));
            case TYPE_BANNER:
                return new BannerViewHolder(inflate(R.layout.layout_home_banner, parent));
            case TYPE_MENU:
                return new MenuViewHolder(inflate(R.layout.layout_home_menu, parent));
            case TYPE_NOTICE:
                return new NoticeViewHolder(inflate(R.layout.layout_home_notice, parent));
            case TYPE_PROFIT_NOTICE:
                return new ProfitNoticeViewHolder(inflate(R.layout.layout_home_profit_notice, parent));
            case TYPE_COMMODITY:
                return new CommodityViewHolder(inflate(R.layout.layout_home_commodity, parent));
            case TYPE_RECOVERY_PRICE:
                return new RecoveryPriceViewHolder(inflate(R.layout.layout_home_recovery_price, parent));
            case TYPE_SYNTHESIS:
                // The adapter passes itself as the tab listener, so a tab choice comes back to
                // onSynthesisSelected.
                return new SynthesisHolder(inflate(R.layout.layout_home_synthesis, parent), this, synthesisTypes);
            case TYPE_FOLLOW_ORDER:
                return new FollowOrderViewHolder(inflate(R.layout.layout_home_follow_order, parent));
            case TYPE_GAIN_SQUARE:
                return new GainSquareViewHolder(inflate(R.layout.layout_home_gain_square, parent));
            case TYPE_NEWS:
                return new HomeNewsViewHolder(inflate(R.layout.layout_home_news, parent));
            case TYPE_EXPERT_ANALYSIS:
                return new ExpertAnalysisViewHolder(inflate(R.layout.layout_home_expert_analysis, parent));
            case TYPE_MALL:
                // The mall holder sets up the RecyclerView it is given as its whole item view.
                return new HomeMallViewHolder(new RecyclerView(parent.getContext()));
            default:
                // An unknown code gets a blank view, and onBindViewHolder leaves that view
                // untouched.
                return new SimpleViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the holder type that onCreateViewHolder makes for the same code, so
        // the two switches must stay in step.
        switch (getItemViewType(position)) {
            case TYPE_TOP:
                TopViewHolder top = (TopViewHolder) holder;
                top.bindUser(UserManager.getInstance().isLogin());
                top.setMessageCount(unreadMessage);
                // Recharge belongs to trading, so review mode hides its icon.
                top.mRechargeIv.setVisibility(TradeSettingsManager.getInstance().isShowTrade() ? View.VISIBLE : View.GONE);
                break;
            case TYPE_BANNER:
                ((BannerViewHolder) holder).setBanners(banners);
                break;
            case TYPE_MENU:
                ((MenuViewHolder) holder).updateMenus(homeMenus);
                break;
            case TYPE_NOTICE:
                ((NoticeViewHolder) holder).updateNotices(messages);
                break;
            case TYPE_PROFIT_NOTICE:
                ((ProfitNoticeViewHolder) holder).updateProfitNotices(profitNotices);
                break;
            case TYPE_COMMODITY:
                ((CommodityViewHolder) holder).bindPrices(commodityPrices);
                break;
            case TYPE_RECOVERY_PRICE:
                ((RecoveryPriceViewHolder) holder).updateProducts(commodityPrices);
                break;
            case TYPE_SYNTHESIS:
                ((SynthesisHolder) holder).updateData(synthesisTypes, synthesisIndex);
                break;
            case TYPE_FOLLOW_ORDER:
                ((FollowOrderViewHolder) holder).updateData(followOrders, masters, dailyProfits);
                break;
            case TYPE_GAIN_SQUARE:
                ((GainSquareViewHolder) holder).updateGainSquares(gainSquares);
                break;
            case TYPE_NEWS:
                ((HomeNewsViewHolder) holder).updateNews(news);
                break;
            case TYPE_EXPERT_ANALYSIS:
                ((ExpertAnalysisViewHolder) holder).bindData(expertAnalyses);
                break;
            case TYPE_MALL:
                ((HomeMallViewHolder) holder).setMalls(homeMalls);
                break;
            default:
                break;
        }
    }

    /**
     * Rotations and live prices run only while their section is on screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Called each time a row enters the window, including rows that were recycled and never
        // rebound.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BannerViewHolder) {
            // With no banners the pager stays hidden and idle.
            if (!banners.isEmpty()) {
                ((BannerViewHolder) holder).setAutoPlay(true);
            }
        } else if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).setFlipping(true);
        } else if (holder instanceof ProfitNoticeViewHolder) {
            ((ProfitNoticeViewHolder) holder).setFlipping(true);
        } else if (holder instanceof RecoveryPriceViewHolder) {
            RecoveryPriceViewHolder recovery = (RecoveryPriceViewHolder) holder;
            // EventBus throws when an object registers twice, so this check matters when a row
            // attaches again.
            if (!EventBus.getDefault().isRegistered(recovery)) {
                EventBus.getDefault().register(recovery);
            }
            // The price is fetched on every attach, because the holder is unregistered from the
            // bus while it is detached.
            recovery.loadCurrentPrice();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Matches the attach branches, so rows that go off screen stop rotating and leave the bus.
        // The banner is stopped even when it holds no banners.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).setAutoPlay(false);
        } else if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).setFlipping(false);
        } else if (holder instanceof ProfitNoticeViewHolder) {
            ((ProfitNoticeViewHolder) holder).setFlipping(false);
        } else if (holder instanceof RecoveryPriceViewHolder) {
            ((RecoveryPriceViewHolder) holder).unregisterBus();
        }
    }
}
