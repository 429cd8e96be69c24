/*
 * Shows a list of local image paths in a ViewPager, one full-screen picture per page. Each page's
 * ImageView is built when the pager asks for it and removed when the pager drops it. newInstance
 * stores the paths and the start index as arguments, which onCreateView reads, so the fragment
 * must be created through newInstance. runExitAnimation fades the root view and needs that view to
 * exist.
 */
package com.hr.oa.photopicker.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hr.oa.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's pictures full screen, one per page, starting at the one tapped.
 */
public class ImagePagerFragment extends Fragment {

    public static ImagePagerFragment newInstance(ArrayList<String> paths, int currentItem) {
        Bundle args = new Bundle();
        args.putStringArrayList("paths", paths);
        args.putInt("current", currentItem);
        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.__im_picker_fragment_image_pager, container, false);
        final List<String> paths = getArguments().getStringArrayList("paths");
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_photos);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object of each page is its ImageView itself, since instantiateItem
                // returns the view it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                ImageLoader.getInstance().displayImage("file://" + paths.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so the container holds only the
                // pages near the current one.
                container.removeView((View) object);
            }
        });
        // Called after the adapter is set because ViewPager clamps the index to the adapter's
        // count; an index past the end opens the last page.
        viewPager.setCurrentItem(getArguments().getInt("current"));
        return view;
    }

    /**
     * Fades the pager out, then runs endAction.
     */
    public void runExitAnimation(final Runnable endAction) {
        // getView() is null before onCreateView and after the view is destroyed, so call this only
        // while the pager is shown. endAction runs on the UI thread once the 200 ms fade ends.
        getView().animate().alpha(0f).setDuration(200).withEndAction(endAction).start();
    }
}
