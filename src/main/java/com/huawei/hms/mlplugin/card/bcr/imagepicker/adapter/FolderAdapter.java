/*
 * Binds a list of image folders, showing each folder's name, its image count, and a cover image
 * through the configured loader. A check mark shows on the one row whose index equals
 * selectedPosition. A click stores the new index, rebinds every row so that only that row shows
 * the check, then passes the position to the listener. Click handlers are attached only if a
 * listener was set before the row was bound.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePickerConfig;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.model.ImageFolder;

import java.util.List;
import java.util.Locale;

/**
 * Adapter for the image folder list
 */

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<ImageFolder> folders;
    private FolderItemClickListener listener;
    /**
     * Index of the checked row; the constructor value is not range-checked.
     */
    private int selectedPosition;

    public FolderAdapter(Context context, List<ImageFolder> images, int selectPos) {
        this.context = context;
        this.folders = images;
        this.selectedPosition = selectPos;
    }

    @Override
    public int getItemCount() {
        if (folders == null) {
            return 0;
        }
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FolderViewHolder.
        bindViewHolder((FolderViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @NonNull
    public FolderViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so LayoutInflater drops the layout params of the item root.
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_folder_item, null));
    }

    public void bindViewHolder(@NonNull FolderViewHolder holder, final int position) {
        ImageFolder imageFolder = folders.get(position);
        String path = imageFolder.getCoverPath();
        String name = imageFolder.getName();
        // getImages must return a non-null list.
        int size = imageFolder.getImages().size();
        // The name is set only when non-empty; otherwise the view keeps whatever text it already
        // shows.
        if (!TextUtils.isEmpty(name)) {
            holder.folderName.setText(name);
        }
        // Formats the count into the string resource using the English locale, so 12 images always
        // print with ASCII digits.
        holder.imageSize.setText(String.format(Locale.ENGLISH, context.getString(R.string.mlkit_bcr_image_piece), size));
        // Only one position can match, so after notifyDataSetChanged exactly one visible row shows
        // the check.
        if (selectedPosition == position) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        MLBcrCaptureConfig.IImageLoader imageLoader = ImagePickerConfig.getInstance().getImageLoader();
        if (imageLoader != null) {
            imageLoader.loadImage(holder.imageCover, path);
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. Selection is updated and a rebind is
                    // requested before the listener runs.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemClick(v, position);
                }
            });
        }
    }


    public void setListener(FolderItemClickListener listener) {
        // Must be set before rows bind, or those rows get no click handler.
        this.listener = listener;
    }


    public interface FolderItemClickListener {
        void onItemClick(View view, int position);
    }


    public class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageCover;
        private TextView folderName;
        private TextView imageSize;
        private ImageView checkBox;

        public FolderViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.image_cover);
            folderName = itemView.findViewById(R.id.folder_name);
            imageSize = itemView.findViewById(R.id.image_size);
            checkBox = itemView.findViewById(R.id.check);
        }
    }
}
