/*
 * Builds the picker's photo list once, in onCreate, from AlbumHelper's buckets, skipping .gif
 * paths unless gif is on. The list goes to a PhotoGridAdapter shown in a RecyclerView grid. A
 * photo tap sends all paths and that photo's index to the host, which must be a
 * PhotoPickerActivity. A camera tap starts the camera app with a file path kept in cameraPath, and
 * a successful result puts that file first in the list. cameraPath is saved with the instance
 * state so the result still matches after the fragment is recreated.
 */
package com.hr.oa.photopicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hr.oa.R;
import com.hr.oa.base.PhotoPathFileProvider;
import com.hr.oa.im.adapter.album.AlbumHelper;
import com.hr.oa.im.adapter.album.ImageBucket;
import com.hr.oa.im.adapter.album.ImageItem;
import com.hr.oa.photopicker.PhotoPickerActivity;
import com.hr.oa.photopicker.adapter.PhotoGridAdapter;
import com.hr.oa.photopicker.entity.Photo;
import com.hr.oa.photopicker.event.OnPhotoClickListener;
import com.hr.oa.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The grid of all the device's pictures (gifs only when asked for), folder by folder as
 * AlbumHelper reads them. A picture
 * opens the full-screen pager; the camera cell, when shown, adds the photo taken to the top.
 */
public class PhotoPickerFragment extends Fragment {
    private static final int REQUEST_TAKE_PHOTO = 1;

    /**
     * The adapter shares this list, so adding here and then notifying the adapter updates the
     * grid.
     */
    private final List<Photo> photos = new ArrayList<>();
    private PhotoGridAdapter photoGridAdapter;
    private String cameraPath;

    public static PhotoPickerFragment newInstance(boolean showCamera, boolean showGif, boolean previewEnable,
                                                  int column, int maxCount, ArrayList<String> originalPhotos) {
        Bundle args = new Bundle();
        args.putBoolean("camera", showCamera);
        args.putBoolean("gif", showGif);
        args.putBoolean("preview", previewEnable);
        args.putInt("column", column);
        args.putInt("count", maxCount);
        args.putStringArrayList("origin", originalPhotos);
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path of a capture in progress, since the fragment can be recreated while
        // the camera app is open.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        Bundle args = getArguments();
        boolean showGif = args.getBoolean("gif");
        // Photos are added bucket by bucket, in the order AlbumHelper returns them.
        for (ImageBucket bucket : AlbumHelper.getHelper(getActivity()).getImagesBucketList(true)) {
            for (ImageItem item : bucket.imageList) {
                String path = item.getImagePath();
                // Lowercasing first makes the check ignore case, so both .gif and .GIF are dropped
                // when gif is off.
                if (showGif || !path.toLowerCase().endsWith(".gif")) {
                    photos.add(new Photo(path));
                }
            }
        }
        photoGridAdapter = new PhotoGridAdapter(getActivity(), photos, args.getStringArrayList("origin"),
                args.getBoolean("camera"), args.getBoolean("preview"));
        photoGridAdapter.setOnPhotoClickListener(new OnPhotoClickListener() {
            @Override
            public void onClick(View v, int position, boolean showCamera) {
                // Turns the adapter position into a pager index: with the camera cell shown, a tap
                // on position 1 opens page 0.
                int index = showCamera ? position - 1 : position;
                ((PhotoPickerActivity) getActivity()).addImagePagerFragment(
                        ImagePagerFragment.newInstance(photoGridAdapter.getPhotoPaths(), index));
            }
        });
        photoGridAdapter.setOnCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.__im_picker_fragment_photo_picker, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_photos);
        // Falls back to 3 columns when the argument is absent.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getArguments().getInt("column", 3)));
        recyclerView.setAdapter(photoGridAdapter);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    private void takePhoto() {
        // Each capture gets a new name from the current milliseconds, in the app's images folder.
        cameraPath = CommonUtil.getImageSavePath(System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? PhotoPathFileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".photo.fileprovider", new File(cameraPath))
                : Uri.fromFile(new File(cameraPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null cameraPath means no capture was started here. The existence check keeps out an OK
        // result that wrote no file.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && cameraPath != null
                && new File(cameraPath).exists()) {
            // Index 0 is the first photo after the camera cell. The new photo is not selected
            // automatically, and the whole grid is redrawn because every later position shifts.
            photos.add(0, new Photo(cameraPath));
            photoGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The host reads the selection through this adapter, which is null before onCreate.
     */
    public PhotoGridAdapter getPhotoGridAdapter() {
        return photoGridAdapter;
    }
}
