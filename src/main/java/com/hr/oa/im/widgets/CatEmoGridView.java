package com.hr.oa.im.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hr.oa.im.adapter.CatEmoGridViewAdapter;
import com.hr.oa.im.helper.Emoparser;

import java.util.Collections;

/**
 * Large (cat) emoji on one page; a tap reports the emoji's index.
 */
public class CatEmoGridView extends BaseEmoView {

    public CatEmoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter() {
        Emoparser parser = Emoparser.getInstance(getContext());
        GridView grid = new GridView(getContext());
        grid.setNumColumns(4);
        grid.setAdapter(new CatEmoGridViewAdapter(getContext(), parser.getCatResIdList(), parser.getCatIdPhraseMap()));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onEmoGridViewItemClick != null) {
                    onEmoGridViewItemClick.onItemClick(position, 0);
                }
            }
        });
        setPages(Collections.singletonList(grid));
    }
}
