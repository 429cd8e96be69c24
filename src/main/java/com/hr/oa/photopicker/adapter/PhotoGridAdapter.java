/*
 * Shows a list of Photo objects in a RecyclerView grid. An optional camera cell at position 0
 * shifts every photo down by one position. The selection is a separate list of Photo, matched by
 * path, that starts from originalPhotos and changes only through toggleSelection. The photos list
 * is held by reference, so the owner can add to it and call a notify method to refresh the grid.
 */
package com.hr.oa.photopicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hr.oa.R;
import com.hr.oa.photopicker.entity.Photo;
import com.hr.oa.photopicker.event.OnItemCheckListener;
import com.hr.oa.photopicker.event.OnPhotoClickListener;
import com.hr.oa.photopicker.event.Selectable;
import com.hr.oa.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's grid: an optional camera cell first, then the photos, each with its check mark.
 * A tap on the mark asks the OnItemCheckListener (with the state before the tap) and toggles the
 * photo when allowed; a tap on the picture goes to the OnPhotoClickListener when preview is on.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> implements Selectable {
    private static final int TYPE_CAMERA = 100;
    private static final int TYPE_PHOTO = 101;

    /**
     * Not copied: entries the owner adds or removes show up after a notify call.
     */
    private final List<Photo> photos;
    /**
     * Photo.equals compares paths, so a preselected path built as a new Photo still matches the
     * grid's Photo for the same file.
     */
    private final List<Photo> selectedPhotos = new ArrayList<>();
    private final boolean showCamera;
    private final boolean previewEnable;
    private OnItemCheckListener onItemCheckListener;
    private OnPhotoClickListener onPhotoClickListener;
    private View.OnClickListener onCameraClickListener;

    public PhotoGridAdapter(Context context, List<Photo> photos, List<String> originalPhotos,
                            boolean showCamera, boolean previewEnable) {
        ImageLoaderUtil.initImageLoaderConfig(context);
        this.photos = photos;
        this.showCamera = showCamera;
        this.previewEnable = previewEnable;
        // A null originalPhotos means nothing is preselected.
        if (originalPhotos != null) {
            for (String path : originalPhotos) {
                selectedPhotos.add(new Photo(path));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Ten photos with the camera shown give eleven items.
        return photos.size() + (showCamera ? 1 : 0);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.__im_picker_item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        // The camera look is set once, at creation. RecyclerView recycles holders only within
        // their own view type, so photo holders never carry it.
        if (viewType == TYPE_CAMERA) {
            holder.vSelected.setVisibility(View.GONE);
            holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivPhoto.setImageResource(R.drawable.__picker_camera);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivPhoto.setOnClickListener(onCameraClickListener);
            return;
        }
        // Turns the item position into a photos index. With the camera shown, position 3 reads
        // photos.get(2).
        final Photo photo = photos.get(showCamera ? position - 1 : position);
        ImageLoader.getInstance().displayImage("file://" + photo.getPath(), holder.ivPhoto);
        holder.vSelected.setSelected(isSelected(photo));
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewEnable && onPhotoClickListener != null) {
                    // Passes the adapter position, which counts the camera cell, together with
                    // showCamera so the listener can subtract one.
                    onPhotoClickListener.onClick(v, holder.getAdapterPosition(), showCamera);
                }
            }
        });
        holder.vSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it stays right after
                // items shift.
                int pos = holder.getAdapterPosition();
                // The listener sees the state before the toggle: whether the photo is selected now
                // and the current count. Returning false leaves the selection unchanged. With no
                // listener every tap toggles, with no limit on the count.
                boolean allowed = onItemCheckListener == null || onItemCheckListener.OnItemCheck(pos, photo,
                        isSelected(photo), getSelectedItemCount());
                if (allowed) {
                    toggleSelection(photo);
                    // Rebinds only this cell, so its mark shows the new state.
                    notifyItemChanged(pos);
                }
            }
        });
    }

    @Override
    public void toggleSelection(Photo photo) {
        // remove returns false when the photo was not selected, so this one call both unselects
        // and selects.
        if (!selectedPhotos.remove(photo)) {
            selectedPhotos.add(photo);
        }
    }

    @Override
    public boolean isSelected(Photo photo) {
        return selectedPhotos.contains(photo);
    }

    @Override
    public void clearSelection() {
        selectedPhotos.clear();
    }

    @Override
    public int getSelectedItemCount() {
        return selectedPhotos.size();
    }

    public List<Photo> getSelectedPhotos() {
        // This is the live list, not a copy, so changing it changes the selection.
        return selectedPhotos;
    }

    public ArrayList<String> getSelectedPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : selectedPhotos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /**
     * All grid photos in order, without the camera cell, so index i here is photos index i.
     */
    public ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.onPhotoClickListener = listener;
    }

    public void setOnCameraClickListener(View.OnClickListener listener) {
        this.onCameraClickListener = listener;
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final View vSelected;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            vSelected = itemView.findViewById(R.id.v_selected);
        }
    }
}
