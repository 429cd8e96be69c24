/*
 * Opens a screen that only holds SearchFragment in its content frame.
 */
package com.hr.oa.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hr.oa.R;
import com.hr.oa.im.fragment.SearchFragment;

/**
 * Hosts SearchFragment, whose back button finishes this screen.
 */
public class SearchActivity extends TTBaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_chat_activity);
        // commitAllowingStateLoss lets the replace run even after state is saved, where a plain
        // commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.article_fragment, new SearchFragment()).commitAllowingStateLoss();
    }
}
