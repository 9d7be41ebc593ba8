/*
 * Shows an expandable list in which each group is a commodity price entry, drawn by a quotation
 * view, and its children are the SKUs that SkuManager returns for that entry's contract code. The
 * product list comes from setProducts and is read directly on every count, item and view request.
 * SKU lists are not cached: counting, fetching and binding children each repeat the same lookup.
 * Rows are recycled through holders kept in the view tag, and item clicks log an analytics event
 * with the product name.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.CommodityQuotationView;
import com.smart.dntz.widge.QuotationExpandSkuView;

import java.util.List;

import com.smart.dntz.ui.holder.ItemEventListener;

public class ExpandableQuotationAdapter extends BaseExpandableListAdapter implements ItemEventListener {

    /**
     * Used to inflate row layouts and to resolve background colors.
     */
    private Context context;

    /**
     * Null until setProducts is called; only getGroupCount and getChildrenCount check for null,
     * while the other methods index it directly.
     */
    private List<CommodityPriceBean> products;

    @Override
    public void onItemClick(View view, int position) {
        // The position is read as an index into products, so it is expected to be a group
        // position.
        AnalyticsTracker.trackEventWithKeyValue(view.getContext(), "quote_item_click", "name", products.get(position).getName());
    }

    public ExpandableQuotationAdapter(Context context) {
        this.context = context;
    }

    public void setProducts(List<CommodityPriceBean> products) {
        // Keeps the caller's list reference as it is rather than copying it.
        this.products = products;
    }

    @Override
    public int getGroupCount() {
        int count = 0;
        if (products != null) {
            count = products.size();
        }
        return count;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (products != null) {
            // Filters only by the group's contract code, passing null for the other two criteria;
            // a null or empty result gives the group zero children.
            List<SkuBean> skuList = SkuManager.getInstance().getFilteredSkus(products.get(groupPosition).getContractCode(), null, null);
            if (skuList != null && !skuList.isEmpty()) {
                return skuList.size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return products.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Repeats the lookup from getChildrenCount, so the child at a position depends on what
        // SkuManager holds at call time; a null list yields a null child.
        List<SkuBean> skuList = SkuManager.getInstance().getFilteredSkus(products.get(groupPosition).getContractCode(), null, null);
        if (skuList != null) {
            return skuList.get(childPosition);
        }
        return null;
    }
    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is zero and hasStableIds reports false, so rows are not tracked
        // by id.
        return 0;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_bar, viewGroup, false);

            holder = new GroupViewHolder();
            holder.view = view.findViewById(R.id.bar_product_view);
            // The white background is set only when a row is inflated; recycled rows keep it.
            holder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            view.setTag(holder);
        } else {
            // 获取holder
            holder = (GroupViewHolder) view.getTag();
        }
        // Binding runs for both new and recycled rows, so each row always shows the current
        // product at its position.
        holder.bind(products.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        SkuViewHolder holder;
        if (view == null) {
            // 如果view为空重新加载子布局
            view = LayoutInflater.from(context).inflate(R.layout.item_product_sku_detail, viewGroup, false);

            holder = new SkuViewHolder();
            holder.view = view.findViewById(R.id.quotation_expand_sku_view);
            // Even child positions get color_F5F6F7 and odd ones color_FAFBFC, e.g. child 2 gets
            // color_F5F6F7; the color is set only here, when the row is first inflated.
            if (childPosition % 2 == 0) {
                holder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F6F7));
            } else {
                holder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FAFBFC));
            }
            view.setTag(holder);
        } else {
            holder = (SkuViewHolder) view.getTag();
        }
        // These bounds checks skip binding when a position is beyond the current product or SKU
        // list, leaving the row's previous content in place.
        if (groupPosition < products.size()) {
            List<SkuBean> skuList = SkuManager.getInstance().getFilteredSkus(products.get(groupPosition).getContractCode(), null, null);
            if (skuList != null && childPosition < skuList.size()) {
                holder.bind(skuList.get(childPosition), products.get(groupPosition).getContractCode(), products.get(groupPosition));
            }
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stored as the row's tag so a recycled child row reuses its view without another
     * findViewById.
     */
    public class SkuViewHolder {
        public QuotationExpandSkuView view;

        /**
         * The contract code is passed alongside the full price entry the SKU belongs to.
         */
        public void bind(SkuBean skuBean, String productCode, CommodityPriceBean item) {
            view.bindSku(skuBean, productCode, item);
        }
    }

    public class GroupViewHolder {
        public CommodityQuotationView view;

        public void bind(CommodityPriceBean model) {
            view.setData(model);
        }
    }
}
