/*
 * Feeds an image grid that has an optional camera entry at position 0 when the shared config shows
 * the camera; every image position then shifts by one. View type 1 is the camera tile with only a
 * root view, and type 2 is an image tile whose path goes to the configured loader. Click listeners
 * receive the raw adapter position, which callers map back with getItem or getImageItem. The
 * camera flag is read from the config on every call, so changing it takes effect on the next
 * rebind.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePickerConfig;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.model.ImageItem;

import java.util.List;

/**
 * Image picker adapter
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null or empty; the grid then holds only the camera tile, if shown.
     */
    private List<ImageItem> images;
    private ImageItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * Maps an adapter position to an image. With the camera entry the lookup subtracts one, so position 3 reads
     * index 2. A null or empty list gives null.
     */
    public ImageItem getImageItem(int position) {
        // position 0 is treated as position 1 when the camera entry is shown
        if (ImagePickerConfig.getInstance().isShowCamera() && position == 0) {
            position++;
        }
        if (ImageUtils.isEmpty(images)) {
            return null;
        }
        return ImagePickerConfig.getInstance().isShowCamera() ? images.get(position - 1) : images.get(position);
    }

    @Override
    public int getItemCount() {
        // For example, 10 images with the camera give 11, an empty list with the camera gives 1,
        // and without the camera gives 0.
        ImagePickerConfig config = ImagePickerConfig.getInstance();
        if (ImageUtils.isEmpty(images)) {
            int count = 0;
            if (config.isShowCamera()) {
                count++;
            }
            return count;
        }
        int count = config.isShowCamera() ? images.size() + 1 : images.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        ImagePickerConfig config = ImagePickerConfig.getInstance();
        if (config.isShowCamera() && position == 0) {
            // View types 1 and 2 must match the values that newViewHolder and bindViewHolder test.
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because newViewHolder only returns BaseItemViewHolder or a subclass of
        // it.
        bindViewHolder((BaseItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * Unlike getImageItem, this returns null for the camera slot and does not check for an empty
     * list. With the camera shown, position 4 reads index 3.
     */
    public ImageItem getItem(int position) {
        ImagePickerConfig config = ImagePickerConfig.getInstance();
        if (config.isShowCamera()) {
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }
    @NonNull
    public BaseItemViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The camera holder is a plain BaseItemViewHolder with no image view.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_picker_item_camera, null);
            return new BaseItemViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_picker_item_image, null);
            return new PickerImageViewHolder(itemView);
        }
    }

    public void bindViewHolder(@NonNull BaseItemViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        final ImageItem imageItem = getItem(position);
        // Only type 2 holders are ImageViewHolder, so the cast happens only here. imageItem is
        // null only for the camera slot, which skips this branch.
        if (viewType == 2) {
            bindImage((ImageViewHolder) holder, imageItem);
        }
        if (listener != null) {
            // A click on the camera tile reports position 0.
            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    private void bindImage(ImageViewHolder holder, ImageItem imageItem) {
        // imageItem must be non-null; with no loader configured, the image view is left unchanged.
        String path = imageItem.getPath();
        MLBcrCaptureConfig.IImageLoader imageLoader = ImagePickerConfig.getInstance().getImageLoader();
        if (imageLoader != null) {
            imageLoader.loadImage(holder.image, path);
        }
    }


    public void setListener(ImageItemClickListener listener) {
        this.listener = listener;
    }


    public interface ImageItemClickListener {
        void onItemClick(View view, int position);
    }


    public class BaseItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemRoot;

        public BaseItemViewHolder(View itemView) {
            super(itemView);
            // Both item layouts must have an itemRoot that is a RelativeLayout, or this cast
            // fails.
            itemRoot = (RelativeLayout) itemView.findViewById(R.id.itemRoot);
        }
    }


    public class ImageViewHolder extends BaseItemViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }


    public final class PickerImageViewHolder extends ImageViewHolder {
        /**
         * Adds nothing to ImageViewHolder; it is the holder created for view type 2.
         */
        public PickerImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
