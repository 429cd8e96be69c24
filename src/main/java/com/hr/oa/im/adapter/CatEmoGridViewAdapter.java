/*
 * Supplies grid cells that each show one emoticon image from an array of drawable resource IDs,
 * with an optional caption looked up by that same ID. The constructor fixes the image size from
 * screen density and builds a cleaned copy of the captions. getView builds each cell in code
 * through GridViewHolder, tags it for reuse, decodes the image and then shows or hides the
 * caption. Exceptions are logged, not thrown, leaving a null view or a null bitmap.
 */
package com.hr.oa.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.utils.CommonUtil;
import com.hr.oa.utils.Logger;

import java.util.HashMap;

public class CatEmoGridViewAdapter extends BaseAdapter {
    private static Logger logger = Logger.getLogger(CatEmoGridViewAdapter.class);

    private Context context = null;
    private int[] emoResIds = null;
    private HashMap<Integer, String> titleMaps = null;
    private int width;
    private int height;

    /**
     * Reads the outer context, width and height, so it must be created only after the constructor
     * has set them; getView is where that happens.
     */
    public class GridViewHolder {
        public LinearLayout layoutView;
        public ImageView faceIv;
        public TextView title;

        public GridViewHolder() {
            try {
                AbsListView.LayoutParams layoutParams =
                        new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                AbsListView.LayoutParams.MATCH_PARENT);

                layoutView = new LinearLayout(context);
                faceIv = new ImageView(context);
                title = new TextView(context);
                title.setTextColor(ContextCompat.getColor(context, R.color.emo_title_text_color));

                layoutView.setLayoutParams(layoutParams);
                layoutView.setOrientation(LinearLayout.VERTICAL);
                layoutView.setGravity(Gravity.CENTER);

                // The image slot has the fixed size from the constructor, while the caption only
                // wraps its text.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.gravity = Gravity.CENTER;
                layoutView.addView(faceIv, params);
                layoutView.addView(title, paramTitle);

            } catch (Exception e) {
                logger.e(e.getMessage());
            }
        }
    }

    /**
     *      context
     *      resIds  表情资源数组
     *      titles  标题  key=表情资源ID，value=标题，如[加油]
     * */
    public CatEmoGridViewAdapter(Context cxt, int[] resIds, HashMap<Integer, String> titles) {
        this.context = cxt;
        this.emoResIds = resIds;

        setTitleMaps(titles);

        // Below 270 dpi the image is twice the pixel value of 25dp, otherwise twice that of 30dp;
        // the height then adds 10 pixels, so a width of 100 gives a height of 110.
        if (CommonUtil.getScreenDensityDPI(context) < 270) {
            width = CommonUtil.dp2px(cxt, 25) * 2;
        } else {
            width = CommonUtil.dp2px(cxt, 30) * 2;
        }
        height = width + 10;
    }

    /**
     * Always makes a fresh map, so titleMaps is not null after construction, and null or empty
     * input leaves it empty. Titles containing either of the two phrases get no entry, and the
     * rest lose their brackets, so "[abc]" is stored as "abc".
     */
    private void setTitleMaps(HashMap<Integer, String> titles) {
        titleMaps = new HashMap<>();
        if (titles != null && titles.size() > 0) {
            for (Integer key : titles.keySet()) {
                String title = titles.get(key);
                // 这两个表情不显示标题
                if (!title.contains("你丑你先说") && !title.contains("你这么好看")) {
                    title = title.replace("[", "").replace("]", "");
                    titleMaps.put(key, title);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // One cell per resource ID, in array order.
        return emoResIds.length;
    }

    @Override
    public Object getItem(int position) {
        return emoResIds[position];
    }

    @Override
    public long getItemId(int position) {
        // The resource ID itself serves as the item ID.
        return emoResIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        GridViewHolder gridViewHolder;
        try {

            // A recycled view carries its holder as its tag, set just below, which is how the else
            // branch recovers it.
            if (convertView == null && context != null) {
                gridViewHolder = new GridViewHolder();
                convertView = gridViewHolder.layoutView;
                if (convertView != null) {
                    convertView.setTag(gridViewHolder);
                }

            } else {
                gridViewHolder = (GridViewHolder) convertView.getTag();
            }

            if (gridViewHolder != null && convertView != null) {
                Bitmap bitmap = getBitmap(position);
                gridViewHolder.faceIv.setImageBitmap(bitmap);
                String title = getTitle(position);
                // A missing or empty caption uses GONE rather than INVISIBLE, so the image stays
                // centred without a blank line below it.
                if (title != null && !title.equals("")) {
                    gridViewHolder.title.setText(title);
                    gridViewHolder.title.setVisibility(View.VISIBLE);
                } else {
                    gridViewHolder.title.setVisibility(View.GONE);
                }
                view = convertView;
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }

        // Stays null if building or filling the cell failed.
        return view;
    }

    /**
     *  根据资源ID 获取对象标题
     *      例如[加油]
     * */
    private String getTitle(int position){
        // Returns null for IDs with no entry, including the excluded titles, and getView treats
        // that as no caption.
        return titleMaps != null ? titleMaps.get(emoResIds[position]): "";
    }

    /**
     *  根据id取出位图
     * */
    private Bitmap getBitmap(int position) {
        Bitmap bitmap = null;
        try {
            // Decodes again on every getView call; a failure returns null, which clears the image.
            bitmap = BitmapFactory.decodeResource(context.getResources(), emoResIds[position]);
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
        return bitmap;
    }
}
