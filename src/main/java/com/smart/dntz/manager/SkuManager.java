/*
 * Keeps one process-wide cache of SKUs, persisted as JSON through SpUtils under "sku_bean_list"
 * and indexed in memory by SKU id and by commodity id. The single instance loads the stored list
 * when it is first created. saveSkuList persists a new list, rebuilds both indexes and then posts
 * a SkuListUpdatedEvent. Readers and refreshCache lock the same instance monitor, so a lookup
 * never sees the indexes half rebuilt. The two filter methods build a commodity's purchasable list
 * and add hidden SKUs only when they match a coupon or a given weight and prepay.
 */
package com.smart.dntz.manager;

import cn.calmebex.base.utils.SpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;

import com.smart.dntz.event.SkuListUpdatedEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SkuManager {
    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private static volatile SkuManager instance = null;
    private Map<String, List<SkuBean>> skuListByCommodity;
    private Map<String, SkuBean> skuById;

    private SkuManager() {
        skuListByCommodity = new HashMap<>();
        skuById = new HashMap<>();
        try {
            Gson gson = new Gson();
            // When nothing is stored, Gson returns null and refreshCache leaves both maps empty.
            List<SkuBean> skus = gson.fromJson(SpUtils.getString("sku_bean_list"), new TypeToken<List<SkuBean>>() {
            }.getType());
            refreshCache(skus);
        } catch (Exception e) {
            e.printStackTrace();
            // Unreadable stored JSON is discarded, so the next launch starts with an empty cache
            // instead of failing again.
            SpUtils.putString("sku_bean_list", null);
        }
    }

    public static SkuManager getInstance() {
        if (instance == null) {
            synchronized (SkuManager.class) {
                if (instance == null) {
                    instance = new SkuManager();
                }
            }
        }
        return instance;
    }

    private void refreshCache(List<SkuBean> skus) {
        // A null or empty list keeps the current cache rather than clearing it.
        if (skus == null || skus.isEmpty()) {
            return;
        }

        synchronized (SkuManager.this) {
            skuListByCommodity.clear();
            skuById.clear();
            for (SkuBean sku : skus) {
                // A later SKU with the same id replaces the earlier one in skuById, but both stay
                // in the commodity list.
                skuById.put(sku.getSkuId(), sku);
                if (skuListByCommodity.containsKey(sku.getCommodityId())) {
                    skuListByCommodity.get(sku.getCommodityId()).add(sku);
                } else {
                    List<SkuBean> skuList = new ArrayList<>();
                    skuList.add(sku);
                    skuListByCommodity.put(sku.getCommodityId(), skuList);
                }
            }
        }
    }

    public synchronized SkuBean getSkuById(String skuId) {
        return skuById.get(skuId);
    }

    /**
     * The result lists displayed non-VIP SKUs first, then displayed VIP SKUs, then matching hidden
     * SKUs. It returns null when the commodity has no cached SKUs.
     */
    public synchronized List<SkuBean> getSkusWithCoupons(String commodityId, List<CouponBean> couponBeans) {
        List<SkuBean> skuList = getSkusByCommodity(commodityId);
        if (skuList == null) {
            return null;
        }
        List<SkuBean> displaySkuList = new ArrayList<>();
        List<SkuBean> VipSkuList = new ArrayList<>();
        for (SkuBean sku : skuList) {
            if (sku.isDisplay()) {
                if (sku.isVip()) {
                    VipSkuList.add(sku);
                } else {
                    displaySkuList.add(sku);
                }
            }
        }
        List<SkuBean> filterSkuList = new ArrayList<>();
        filterSkuList.addAll(displaySkuList);
        filterSkuList.addAll(VipSkuList);
        // Hidden SKUs matching a coupon's weight and prepay are appended unless an equal SKU is already listed
        if (couponBeans != null && !couponBeans.isEmpty()) {
            for (SkuBean sku : skuList) {
                if (sku.isDisplay() == false) {
                    for (CouponBean couponBean : couponBeans) {
                        // BigDecimal compareTo ignores scale, so weight 100 matches 100.00.
                        if (sku.getWeight().compareTo(couponBean.getWeight()) == 0 && sku.getPrePay().compareTo(couponBean.getPrepay()) == 0) {
                            boolean needAdd = true;
                            // The check runs against the growing list, so a hidden SKU matching
                            // two coupons, or two hidden SKUs with the same pair, are added only
                            // once.
                            for (SkuBean skuBean : filterSkuList) {
                                if (skuBean.getWeight().compareTo(sku.getWeight()) == 0 && skuBean.getPrePay().compareTo(sku.getPrePay()) == 0) {
                                    needAdd = false;
                                }
                            }
                            if (needAdd) {
                                filterSkuList.add(sku);
                            }
                        }
                    }
                }
            }
        }
        return filterSkuList;
    }

    /**
     * Every displayed SKU is kept in cache order. A hidden SKU is added only when money equals its
     * weight and couponPrepay equals its prepay. If either argument is null, only displayed SKUs
     * come back. The result is null for an uncached commodity.
     */
    public synchronized List<SkuBean> getFilteredSkus(String commodityId, BigDecimal money, BigDecimal couponPrepay) {
        List<SkuBean> skuList = getSkusByCommodity(commodityId);
        if (skuList == null) {
            return null;
        }
        List<SkuBean> filterSkuList = new ArrayList<>();
        for (SkuBean sku : skuList) {
            if (sku.isDisplay()) {
                filterSkuList.add(sku);
                continue;
            }
            if (money != null && money.compareTo(sku.getWeight()) == 0) {
                if (couponPrepay != null && couponPrepay.compareTo(sku.getPrePay()) == 0) {
                    filterSkuList.add(sku);
                }
            }
        }
        return filterSkuList;
    }

    public synchronized List<SkuBean> getSkusByCommodity(String commodityId) {
        // The cached list itself is returned, not a copy. The result is null for an unknown
        // commodity.
        return skuListByCommodity.get(commodityId);
    }

    public void saveSkuList(List<SkuBean> skus) {
        if (skus == null || skus.isEmpty()) {
            return;
        }
        // Storage is written before the cache is rebuilt, and the event is posted last, so
        // subscribers read the new data.
        SpUtils.putString("sku_bean_list", new Gson().toJson(skus));
        refreshCache(skus);
        EventBus.getDefault().post(new SkuListUpdatedEvent());
    }
}
