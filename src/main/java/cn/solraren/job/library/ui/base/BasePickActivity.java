/*
 * Drives a column-by-column picker over a tree that subclasses supply through getRoots,
 * getChildren, getLeafId and getName. initData reads the launch extras, matches the preselected
 * ids against the tree with a depth-first search, and opens the columns that lead to the first
 * match. Taps go to onNodeClick, which either moves the open path mPath or toggles a leaf in the
 * paired selection lists. refresh then rebinds every visible column and rewrites the summary line.
 * Each column adapter reads its rows live from mPath, so only mPath and the two lists need
 * changing before a refresh.
 */
package cn.solraren.job.library.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.R;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A picker over a dictionary tree shown as side-by-side columns (group, then children, ...). A tap
 * on a group opens its children in the next column; a tap on a leaf picks or unpicks it. At most
 * maxCount leaves may be picked; with a max of 1 a pick returns at once. The picked leaves go back
 * as the Serializable ArrayList extra selectedIds with RESULT_OK.
 */
public abstract class BasePickActivity<L extends Serializable> extends ToolBarActivity<Object> {
    /**
     * Used when the launch intent carries no max count.
     */
    public static final int DEFAULT_MAX_COUNT = 3;
    protected static final String KEY_MAX_COUNT = "maxCount";

    /**
     * Picked leaves, kept index-aligned with mSelectedIds: entry i of one list belongs to entry i
     * of the other, and every change here touches both lists together.
     */
    private final ArrayList<L> mSelected = new ArrayList<>();
    private final List<String> mSelectedIds = new ArrayList<>();
    /**
     * mPath[i] is the group opened in column i, whose children fill column i + 1; its length is
     * getLevelCount, and slots past the opened depth are null.
     */
    private Object[] mPath;
    /**
     * The layout has three columns; those at or beyond getLevelCount are hidden.
     */
    private RecyclerView[] mColumns;
    private TextView mSelectedTv;
    private int mMaxCount;

    /** The depth of the tree, 2 or 3. */
    protected abstract int getLevelCount();

    /**
     * The nodes shown in the first column.
     */
    protected abstract List<?> getRoots();

    /** The children of a group; null for a leaf. */
    protected abstract List<?> getChildren(Object node);

    /**
     * The default reads ItemData's value, so subclasses whose nodes are other types override it.
     */
    protected String getName(Object node) {
        return ((ItemData) node).getValue();
    }

    /**
     * The key that matches a leaf against the selection and against the preselected ids; two
     * leaves with the same id count as one pick.
     */
    protected abstract String getLeafId(L leaf);

    /** The ids of the leaves picked before, from the launch extras. */
    @SuppressWarnings("unchecked")
    protected List<String> getPreselectedIds() {
        List<String> ids = (List<String>) getIntent().getSerializableExtra(Constants.KEY_IDS);
        return ids == null ? new ArrayList<String>() : ids;
    }

    /** How a picked leaf is named in the selection line. */
    protected String getFullName(L leaf) {
        return getName(leaf);
    }

    /**
     * Base intent for the subclasses' launch methods, carrying the title and the max count that
     * initData reads back.
     */
    protected static Intent newIntent(Context context, Class<?> cls, String title, int maxCount) {
        return new Intent(context, cls)
                .putExtra(Constants.KEY_TITLE, title)
                .putExtra(KEY_MAX_COUNT, maxCount);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_pick;
    }

    /**
     * The picker has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The subclasses' getRoots read from Dictionary, so it is set up before anything asks for
        // roots.
        Dictionary.init(this);
        setTitle(getIntent().getStringExtra(Constants.KEY_TITLE));
        // A missing extra gives DEFAULT_MAX_COUNT; zero or a negative value becomes 1, which turns
        // on pick-and-return mode.
        mMaxCount = Math.max(1, getIntent().getIntExtra(KEY_MAX_COUNT, DEFAULT_MAX_COUNT));
        mSelectedTv = (TextView) findViewById(R.id.pick_selected);
        mColumns = new RecyclerView[]{(RecyclerView) findViewById(R.id.pick_column1),
                (RecyclerView) findViewById(R.id.pick_column2), (RecyclerView) findViewById(R.id.pick_column3)};
        mPath = new Object[getLevelCount()];
        for (int i = 0; i < mColumns.length; i++) {
            // Every column gets a layout manager and an adapter, hidden ones too.
            mColumns[i].setVisibility(i < getLevelCount() ? View.VISIBLE : View.GONE);
            mColumns[i].setLayoutManager(new LinearLayoutManager(this));
            mColumns[i].setAdapter(new ColumnAdapter(i));
        }

        List<Object> firstPath = null;
        // Each id gets a fresh path list, which findLeaf fills with the nodes from the root to the
        // leaf.
        for (String id : getPreselectedIds()) {
            List<Object> path = new ArrayList<>();
            // Null ids, repeated ids, ids past the max and ids not in the tree are skipped; with a
            // max of 3 and four valid ids, the fourth is dropped.
            if (id != null && !mSelectedIds.contains(id) && mSelected.size() < mMaxCount
                    && findLeaf(getRoots(), id, path)) {
                select(path.get(path.size() - 1));
                if (firstPath == null) firstPath = path;
            }
        }
        if (firstPath != null) {
            // The leaf itself is left out: for a three-level path [province, city, district],
            // mPath becomes [province, city, null], so the leaf's own column is shown.
            for (int i = 0; i < firstPath.size() - 1; i++) mPath[i] = firstPath.get(i);
        } else if (!getRoots().isEmpty()) {
            // With nothing preselected, the first root is opened so that the second column is not
            // empty.
            mPath[0] = getRoots().get(0);
        }
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.pick_submit) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the picked leaves back and closes; with nothing picked it only asks for a pick.
     */
    public void submit() {
        if (mSelected.isEmpty()) {
            showCustomInfoToast(getString(R.string.pick_empty_tips));
            return;
        }
        // A copy is returned, so the result does not share storage with mSelected.
        setResult(RESULT_OK, new Intent().putExtra(Constants.KEY_SELECTEDIDS, new ArrayList<>(mSelected)));
        finish();
    }

    @SuppressWarnings("unchecked")
    private void onNodeClick(int column, Object node) {
        // A node is a group whenever getChildren gives a non-null list, even an empty one; only
        // null marks a leaf.
        if (getChildren(node) != null) {
            mPath[column] = node;
            // Deeper slots are cleared so that columns past the new group show nothing until the
            // user opens one.
            for (int i = column + 1; i < mPath.length; i++) mPath[i] = null;
            refresh();
            return;
        }
        // A picked leaf is found by id and removed from both lists at the same index.
        int index = mSelectedIds.indexOf(getLeafId((L) node));
        if (index >= 0) {
            mSelected.remove(index);
            mSelectedIds.remove(index);
        } else if (mMaxCount == 1) {
            mSelected.clear();
            mSelectedIds.clear();
            select(node);
            submit();
            return;
        } else if (mSelected.size() >= mMaxCount) {
            showCustomInfoToast(getString(R.string.pick_max_tips, mMaxCount));
            return;
        } else {
            select(node);
        }
        refresh();
    }

    @SuppressWarnings("unchecked")
    private void select(Object leaf) {
        // Appends to both lists at once to keep their indexes aligned; callers make sure the id is
        // not already picked.
        mSelected.add((L) leaf);
        mSelectedIds.add(getLeafId((L) leaf));
    }

    /**
     * Depth-first search for the leaf with the given id, stopping at the first match; path holds
     * the nodes from the root to the node being tried.
     */
    private boolean findLeaf(List<?> nodes, String id, List<Object> path) {
        for (Object node : nodes) {
            path.add(node);
            List<?> children = getChildren(node);
            if (children == null ? isLeaf(node, id) : findLeaf(children, id, path)) return true;
            // Nothing matched below this node, so it is taken off the path before the next sibling
            // is tried.
            path.remove(path.size() - 1);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean isLeaf(Object node, String id) {
        return id.equals(getLeafId((L) node));
    }

    /**
     * Column 0 shows the roots; any other column shows the children of the group opened in the
     * column before it, or nothing when no group is opened there.
     */
    private List<?> columnItems(int column) {
        if (column == 0) return getRoots();
        Object parent = mPath[column - 1];
        List<?> children = parent == null ? null : getChildren(parent);
        return children == null ? new ArrayList<>() : children;
    }

    private void refresh() {
        // Only visible columns are rebound.
        for (int i = 0; i < getLevelCount(); i++) {
            mColumns[i].getAdapter().notifyDataSetChanged();
        }
        List<String> names = new ArrayList<>();
        for (L leaf : mSelected) names.add(getFullName(leaf));
        // The summary starts with the count text, filled with the number picked and the max (such
        // as 2 and 3), and is followed by the picked names joined with "、".
        String count = getString(R.string.pick_selected_count, mSelected.size(), mMaxCount);
        mSelectedTv.setText(names.isEmpty() ? count : count + TextUtils.join("、", names));
    }

    /** True when the node is a picked leaf or holds one. */
    @SuppressWarnings("unchecked")
    private boolean isMarked(Object node) {
        // Walks the whole subtree under a group, so a group is marked when any leaf below it is
        // picked.
        List<?> children = getChildren(node);
        if (children == null) return mSelectedIds.contains(getLeafId((L) node));
        for (Object child : children) {
            if (isMarked(child)) return true;
        }
        return false;
    }

    /**
     * One adapter per column; it keeps no rows of its own and asks columnItems on every count and
     * bind, so notifyDataSetChanged is enough after mPath changes.
     */
    private class ColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int column;

        ColumnAdapter(int column) {
            this.column = column;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Object node = columnItems(column).get(position);
            TextView name = (TextView) holder.itemView;
            name.setText(getName(node));
            // The open group is matched by identity; the length check keeps a column past the tree
            // depth from reading outside mPath.
            boolean open = column < mPath.length && mPath[column] == node;
            name.setBackgroundColor(open ? Color.WHITE : Color.TRANSPARENT);
            // Picked leaves, and groups that contain one, are drawn in the accent color.
            name.setTextColor(ContextCompat.getColor(name.getContext(),
                    isMarked(node) ? R.color.colorAccent : R.color.textColorStandard));
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNodeClick(column, node);
                }
            });
        }

        @Override
        public int getItemCount() {
            return columnItems(column).size();
        }
    }
}
