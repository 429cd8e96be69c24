/*
 * Supplies a two-level industry tree to BasePickActivity: groups from the dictionary at the first
 * level, and their child models as pickable leaves keyed by getKey.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.IndustryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry picker: industry groups, then their industries; returns ArrayList&lt;IndustryChildModel&gt;.
 */
public class IndustryActivity extends BasePickActivity<IndustryChildModel> {
    private List<IndustryModel> mRoots;

    /**
     * Passes the ids already picked, so the picker opens with them marked and maxCount caps the
     * picks.
     */
    public static void launch(Activity activity, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        activity.startActivityForResult(newIntent(activity, IndustryActivity.class, title, maxCount)
                .putExtra(Constants.KEY_IDS, selectedIds), requestCode);
    }

    public static void launch(Fragment fragment, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        fragment.startActivityForResult(newIntent(fragment.getActivity(), IndustryActivity.class, title, maxCount)
                .putExtra(Constants.KEY_IDS, selectedIds), requestCode);
    }

    /**
     * Uses DEFAULT_MAX_COUNT as the limit.
     */
    public static void launch(Fragment fragment, String title, ArrayList<String> selectedIds, int requestCode) {
        launch(fragment, title, selectedIds, DEFAULT_MAX_COUNT, requestCode);
    }

    @Override
    protected int getLevelCount() {
        return 2;
    }

    @Override
    protected List<?> getRoots() {
        // Loaded once and cached, because the base asks for the roots on every bind of the first
        // column and during the preselection search.
        if (mRoots == null) mRoots = Dictionary.findIndustries(null);
        return mRoots;
    }

    @Override
    protected List<?> getChildren(Object node) {
        // Only IndustryModel nodes open the next column; any other node is a leaf.
        return node instanceof IndustryModel ? ((IndustryModel) node).getChildModels() : null;
    }

    @Override
    protected String getLeafId(IndustryChildModel leaf) {
        return leaf.getKey();
    }
}
