/*
 * Lists hold positions as CancelOrderView rows with a check control and tracks which rows the user
 * has ticked for closing together. The selection is a set of hold position ids rather than
 * positions, so setItems can replace the list without losing it. getSelectedPositions maps the ids
 * back to current indexes, and the count and all-selected checks are built on top of it. A row tap
 * or select-all changes the set, redraws, and then tells the ItemEventListener. setItems does not
 * redraw, so callers follow it with refresh.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.widge.CancelOrderView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hold positions of one contract, each with a check box, for batch closing. Selection is kept by
 * hold position id, so it survives a reload of the list; ids no longer listed count as unselected.
 */
public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.ViewHolder> {

    private final Context context;
    private final List<HoldPositionBean> items = new ArrayList<>();
    /**
     * Ids stay in this set after their row leaves the list. They count as selected again if a row
     * with the same id comes back.
     */
    private final Set<String> selectedIds = new HashSet<>();
    private CancelOrderView.OnAddOrderListener addOrderListener;
    private ItemEventListener itemEventListener;

    public CancelOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's own list, and null leaves that list empty. Nothing is
     * notified here, so the caller must call refresh to show the change.
     */
    public void setItems(List<HoldPositionBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public List<HoldPositionBean> getItems() {
        return items;
    }

    public HoldPositionBean getItem(int position) {
        return items.get(position);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnAddOrderListener(CancelOrderView.OnAddOrderListener listener) {
        this.addOrderListener = listener;
    }

    public void setItemEventListener(ItemEventListener listener) {
        this.itemEventListener = listener;
    }

    /**
     * Walks the current list in order, so positions come out ascending. For example, rows with ids
     * A, B, C and a selected set {C, X} give [2]. Each call makes one full pass, and
     * getSelectedCount and isAllSelected each make that pass again.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selectedIds.contains(items.get(i).getHoldPositionId())) {
                positions.add(i);
            }
        }
        return positions;
    }

    public int getSelectedCount() {
        return getSelectedPositions().size();
    }

    public boolean isAllSelected() {
        // An empty list never counts as all selected, so select-all on an empty list takes the
        // select branch and adds nothing.
        return !items.isEmpty() && getSelectedCount() == items.size();
    }

    /**
     * Selects every row, or clears the selection when all rows are already selected.
     */
    public void toggleSelectAll() {
        // The choice is made before the set is cleared. With 3 rows and 3 selected, selectAll is
        // false and the set ends up empty; with 2 of 3 selected, all 3 ids are added. Either way,
        // ids of rows no longer listed are dropped.
        boolean selectAll = !isAllSelected();
        selectedIds.clear();
        if (selectAll) {
            for (HoldPositionBean item : items) {
                selectedIds.add(item.getHoldPositionId());
            }
        }
        notifyDataSetChanged();
        if (itemEventListener != null) {
            itemEventListener.onSelectionChanged();
        }
    }

    private void toggleSelected(int position) {
        // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or laid out,
        // and such taps are ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        String id = items.get(position).getHoldPositionId();
        // remove returns false when the id was not selected, so this one call flips the row's
        // state.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
        if (itemEventListener != null) {
            itemEventListener.onSelectionChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CancelOrderView view = new CancelOrderView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        // The row and its radio button both toggle the same row. The position is read at tap time,
        // so it stays correct after the list changes.
        view.setOnClickListener(v -> toggleSelected(holder.getAdapterPosition()));
        view.mRadioButton.setOnClickListener(v -> toggleSelected(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HoldPositionBean item = items.get(position);
        // The add-order listener is set on every bind, so rows created before
        // setOnAddOrderListener still get the current listener.
        holder.orderView.setOnAddOrderListener(addOrderListener);
        holder.orderView.bind(item, selectedIds.contains(item.getHoldPositionId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Told after every change of the selection, by a row tap or by select-all.
     */
    public interface ItemEventListener {
        void onSelectionChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CancelOrderView orderView;

        ViewHolder(CancelOrderView itemView) {
            super(itemView);
            orderView = itemView;
        }
    }
}
