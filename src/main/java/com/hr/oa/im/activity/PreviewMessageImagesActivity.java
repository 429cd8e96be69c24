/*
 * Opens a chat's pictures in a swipeable pager. launch turns the tapped message into a position in
 * the list and passes both in the Intent; onCreate reads them back. It builds one ImageView page
 * per message through ImagePagerAdapter and keeps the title in step with a page-change listener.
 * The images list is shared by the adapter and the title.
 */
package com.hr.oa.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hr.oa.R;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * A chat's pictures full screen, one per page, starting at the one tapped; the title shows
 * "n/total". A picture shows from its local file while that exists, else from its URL.
 */
public class PreviewMessageImagesActivity extends TTBaseActivity {
    private static final String KEY_IMAGES = "images";
    private static final String KEY_INDEX = "index";

    private ArrayList<ImageMessage> images;

    /**
     * current must not be null. The loop has no break, so the last match wins, and with no match
     * the pager opens at 0; if current is the third item the index is 2.
     */
    public static void launch(Context context, String sessionKey, ArrayList<ImageMessage> images, ImageMessage current) {
        Intent intent = new Intent(context, PreviewMessageImagesActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        // Stored as a Serializable extra, which matches the getSerializableExtra read in onCreate.
        intent.putExtra(KEY_IMAGES, images);
        int index = 0;
        for (int i = 0; i < images.size(); i++) {
            ImageMessage image = images.get(i);
            if (image == current || (current.getId() != null && current.getId().equals(image.getId()))) {
                index = i;
            }
        }
        intent.putExtra(KEY_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_preview_message_images, mRootView);
        images = (ArrayList<ImageMessage>) getIntent().getSerializableExtra(KEY_IMAGES);
        // Without the extra the screen has no pages and the title reads "1/0".
        if (images == null) {
            images = new ArrayList<>();
        }
        // Configures the loader before any page calls ImageLoader.getInstance().
        ImageLoaderUtil.initImageLoaderConfig(this);
        showTopBar();
        setTopLeftButton(R.drawable.im_tt_back);
        topLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        viewPager.setCurrentItem(index);
        // Setting the item a pager already shows, such as 0 on first layout, fires no
        // onPageSelected, so the title is set here directly.
        showIndex(index);
    }

    private void showIndex(int position) {
        // Positions start at 0, so page 0 of 5 reads "1/5".
        setTopTitle((position + 1) + "/" + images.size());
    }

    static String uriOf(ImageMessage image) {
        // getPath is used only when srcLocalPath is null; an empty srcLocalPath goes straight to
        // the URL.
        String local = image.getSrcLocalPath() != null ? image.getSrcLocalPath() : image.getPath();
        if (!TextUtils.isEmpty(local) && new File(local).exists()) {
            return "file://" + local;
        }
        return image.getUrl();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // Placeholder shown until the loader replaces it.
            image.setImageResource(R.drawable.im_default_load_image);
            ImageLoader.getInstance().displayImage(uriOf(images.get(position)), image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
