/*
 * Shows a list of PermissionType entries, each row an icon, a name and a description taken from
 * the entry's resource ids. onCreateViewHolder inflates item_permission and wraps it in a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolder then reads the item at the position
 * from the base adapter and pushes its three resources into those fields.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.constant.PermissionType;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class PermissionAdapter extends BaseRecyclerAdapter<PermissionType, PermissionAdapter.ViewHolder> {

    private Context context;

    public PermissionAdapter(Context context, List<? extends PermissionType> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PermissionType permissionType = getItem(position);
        // Both setText calls take resource ids, so the name and description resolve as string
        // resources for the current configuration.
        holder.mPermissionIv.setImageResource(permissionType.getIconResId());
        holder.mNameTv.setText(permissionType.getNameResId());
        holder.mDescribeTv.setText(permissionType.getDescribeResId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView while still using the parent's layout
        // params.
        View view = getInflater().inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_permission)
        public ImageView mPermissionIv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;
        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any bind, because it fills mPermissionIv, mNameTv and mDescribeTv
            // through PermissionAdapter$ViewHolder_ViewBinding; without it onBindViewHolder hits
            // null fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
