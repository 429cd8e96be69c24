/*
 * Loads the blocked companies through ShieldCompanyPresent into a list wrapped by a state
 * controller. The controller shows loading first, then either the empty tips or the list, once
 * showShieldList is called back. Removing a company sends the row's value and position to the
 * presenter. Adding one opens ShieldComAddActivity under ADD_REQUESTCODE, and its RESULT_OK
 * reloads the whole list.
 */
package cn.solraren.job.customer.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.ShieldCompanyPresent;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;

/**
 * Companies the user hides their resume from; a row's remove button unblocks it, the add button
 * opens the company search.
 */
public class ShieldCompanyActivity extends ToolBarActivity<ShieldCompanyPresent> {
    /**
     * Matched in onActivityResult to recognise the return from the company search.
     */
    private static final int ADD_REQUESTCODE = 1001;
    CustomXStateController mXStateController;
    ShieldAdapter mAdapter;

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(ShieldCompanyActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pos_shield_title);
        mXStateController = (CustomXStateController) findViewById(R.id.xStateController);
        // Texts shown by showEmpty when the list has no companies.
        mXStateController.setEmptyView(getString(R.string.pos_shield_empty), getString(R.string.pos_shield_tips));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shield_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new ShieldAdapter());
        // Only the remove button is registered for child clicks in convert, so any child click
        // here is a removal.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the position along with the company value.
                getP().deleteHideCorp(mAdapter.getItem(position).getValue(), position);
            }
        });
        findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShieldComAddActivity.launch(ShieldCompanyActivity.this, ADD_REQUESTCODE);
            }
        });
        // Loading shows until showShieldList picks empty or content.
        mXStateController.showLoading();
        getP().queryHideCorp();
    }

    /**
     * Replaces the rows every time. A null or empty list shows the empty view instead of the list.
     */
    public void showShieldList(ArrayList<ItemData> list) {
        mAdapter.setNewData(list);
        if (ListUtils.isEmpty(list)) {
            mXStateController.showEmpty();
        } else {
            mXStateController.showContent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns another result code and leaves the list as it is.
        if (requestCode == ADD_REQUESTCODE && resultCode == RESULT_OK) {
            getP().queryHideCorp();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shield_company;
    }

    @Override
    public ShieldCompanyPresent newP() {
        return new ShieldCompanyPresent();
    }

    static class ShieldAdapter extends BaseQuickAdapter<ItemData, AutoBaseViewHolder> {
        ShieldAdapter() {
            super(R.layout.item_shield_company);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, ItemData item) {
            helper.setText(R.id.company_name, item.getValue());
            // Registers the button for the adapter's child-click listener set in initData.
            helper.addOnClickListener(R.id.remove_btn);
        }
    }
}
