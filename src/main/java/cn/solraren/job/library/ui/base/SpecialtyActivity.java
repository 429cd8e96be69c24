/*
 * Supplies a two-level specialty tree to BasePickActivity: classes from the dictionary at the
 * first level, and their child models as leaves keyed by getKey.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;
import cn.solraren.job.library.viewmodel.SpecialtyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Specialty picker: specialty classes, then their specialties; returns ArrayList&lt;SpecialtyChildModel&gt;.
 */
public class SpecialtyActivity extends BasePickActivity<SpecialtyChildModel> {
    private List<SpecialtyModel> mRoots;

    /**
     * The picked ids are passed so the picker opens with them marked, and maxCount caps how many
     * can be picked.
     */
    public static void launch(Activity activity, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        activity.startActivityForResult(newIntent(activity, SpecialtyActivity.class, title, maxCount)
                .putExtra(Constants.KEY_IDS, selectedIds), requestCode);
    }

    public static void launch(Fragment fragment, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        fragment.startActivityForResult(newIntent(fragment.getActivity(), SpecialtyActivity.class, title, maxCount)
                .putExtra(Constants.KEY_IDS, selectedIds), requestCode);
    }

    @Override
    protected int getLevelCount() {
        return 2;
    }

    @Override
    protected List<?> getRoots() {
        // Loaded once and reused on every bind and every preselection search.
        if (mRoots == null) mRoots = Dictionary.findSpecialties(null);
        return mRoots;
    }

    @Override
    protected List<?> getChildren(Object node) {
        // Only SpecialtyModel nodes open the next column; any other node is a leaf.
        return node instanceof SpecialtyModel ? ((SpecialtyModel) node).getChildModels() : null;
    }

    @Override
    protected String getLeafId(SpecialtyChildModel leaf) {
        return leaf.getKey();
    }
}
