package com.hr.oa.im.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.hr.oa.R;
import com.hr.oa.im.helper.Emoparser;

import java.util.ArrayList;
import java.util.List;

/**
 * Small emoji, PAGE_SIZE to a page and a delete key last on each page. Cell i of page p reports
 * p * PAGE_SIZE + i; the delete key reports (p + 1) * PAGE_SIZE.
 */
public class EmoGridView extends BaseEmoView {
    public static final int PAGE_SIZE = 27;

    public EmoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter() {
        int[] ids = Emoparser.getInstance(getContext()).getResIdList();
        List<GridView> pages = new ArrayList<>();
        for (int p = 0; p * PAGE_SIZE < ids.length; p++) {
            final int page = p;
            final int[] cells = new int[Math.min(PAGE_SIZE, ids.length - p * PAGE_SIZE) + 1];
            System.arraycopy(ids, p * PAGE_SIZE, cells, 0, cells.length - 1);
            cells[cells.length - 1] = R.drawable.tt_emo_delete;
            GridView grid = new GridView(getContext());
            grid.setNumColumns(7);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return cells.length;
                }

                @Override
                public Object getItem(int position) {
                    return cells[position];
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ImageView iv = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                    int size = (int) (36 * getResources().getDisplayMetrics().density);
                    iv.setLayoutParams(new GridView.LayoutParams(size, size));
                    iv.setImageResource(cells[position]);
                    return iv;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (onEmoGridViewItemClick != null) {
                        int pos = position == cells.length - 1 ? (page + 1) * PAGE_SIZE : page * PAGE_SIZE + position;
                        onEmoGridViewItemClick.onItemClick(pos, page);
                    }
                }
            });
            pages.add(grid);
        }
        setPages(pages);
    }
}
