/*
 * Supplies a three-level position tree to BasePickActivity: groups, their sub classes, then
 * PosModel leaves keyed by getId. Each node type gives its own name, so getName is overridden.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.PosGroupModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.PosSubModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Position picker: groups, position classes, then positions; returns ArrayList&lt;PosModel&gt;, each
 * with its class as parent.
 */
public class PositionSelActivity extends BasePickActivity<PosModel> {
    private List<PosGroupModel> mRoots;

    /**
     * The picked ids are passed so the picker opens with them marked.
     */
    public static void launch(Activity activity, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        activity.startActivityForResult(newIntent(activity, PositionSelActivity.class, title, maxCount)
                .putExtra(Constants.KEY_IDS, selectedIds), requestCode);
    }

    public static void launch(Fragment fragment, String title, ArrayList<String> selectedIds, int maxCount, int requestCode) {
        fragment.startActivityForResult(newIntent(fragment.getActivity(), PositionSelActivity.class, title, maxCount)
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
        return 3;
    }

    @Override
    protected List<?> getRoots() {
        // Loaded once, because the base asks for the roots on every bind of the first column and
        // during every preselection search.
        if (mRoots == null) mRoots = Dictionary.findPositions(null);
        return mRoots;
    }

    @Override
    protected List<?> getChildren(Object node) {
        // PosGroupModel and PosSubModel open the next column; any other node is a leaf.
        if (node instanceof PosGroupModel) return ((PosGroupModel) node).getChildren();
        if (node instanceof PosSubModel) return ((PosSubModel) node).getChildren();
        return null;
    }

    @Override
    protected String getName(Object node) {
        // Nodes are not read through ItemData here: each of the three types gives its own name,
        // and any other node is taken to be a PosModel.
        if (node instanceof PosGroupModel) return ((PosGroupModel) node).getName();
        if (node instanceof PosSubModel) return ((PosSubModel) node).getName();
        return ((PosModel) node).getName();
    }

    @Override
    protected String getLeafId(PosModel leaf) {
        return leaf.getId();
    }
}
