/*
 * Fills a MiniResumeActivity's indicator, ViewPager and content FrameLayout fields from its layout
 * and clears them in unbind(); no listeners are attached, so unbinding only nulls fields.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;

import com.shizhefei.view.indicator.FixedIndicatorView;

public class MiniResumeActivity_ViewBinding<T extends MiniResumeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MiniResumeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent or the view is not a
        // FixedIndicatorView.
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", FixedIndicatorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is nulled last, so a second unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIndicatorView = null;
        target.mViewPager = null;
        target.contentLayout = null;

        this.target = null;
    }
}
