/*
 * Drop-down selection list: a PopupWindow whose content is a RecyclerView of strings, one row per
 * item, with one row marked as selected. The caller fills it with setItems, sets a click listener,
 * then shows it under an anchor with showAsDropDown. dismiss or a tap outside closes it. The
 * window, list and adapter are built once in the constructor and reused for every show.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.dntz.R;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

/**
 * 下拉选择弹窗
 */
public class SelectByPopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;

    private SelectAdapter adapter;

    public SelectByPopupWindow(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.mipmap.bg_select_popup_window);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectAdapter(context);
        recyclerView.setAdapter(adapter);

        // Width is a fixed 100 dp converted to pixels; the height follows the rows.
        popupWindow = new PopupWindow(recyclerView, DensityUtils.dp2px(100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches close the window, and because the window is
        // focusable it takes key input, so Back closes it too.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }


    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setItems(List<String> items, int selectedPosition) {
        // Sets the data first, then the selected index that onBindViewHolder compares with each
        // position.
        adapter.setData(items);
        adapter.setSelectedPosition(selectedPosition);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }


    public void showAsDropDown(View anchorView, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    public class SelectAdapter extends BaseRecyclerAdapter<String, SelectAdapter.ViewHolder> {

        public SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String item = getItem(position);
            holder.mTextTv.setText(item);
            // The selected state lets the row's drawables show the choice; an index that matches
            // no position, such as -1, marks no row.
            holder.itemView.setSelected((getSelectedPosition()) == position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            // The adapter is passed as the holder's ItemEventListener, so row events reach it.
            return new ViewHolder(itemView, this);
        }

        /**
         * 自定义ViewHolder
         */
        public class ViewHolder extends BaseViewHolder {

            @BindView(R.id.tv_text)
            public TextView mTextTv;

            public ViewHolder(View itemView, ItemEventListener itemEventListener) {
                super(itemView, itemEventListener);

                // Fills mTextTv through the matching binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
