package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;

public class EduListActivity_ViewBinding<T extends EduListActivity> implements Unbinder {
    protected T target;

    private View viewAdd;

    @UiThread
    public EduListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
        target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAdd = null;
        target.mRecyclerView = null;

        viewAdd.setOnClickListener(null);
        viewAdd = null;

        this.target = null;
    }
}
