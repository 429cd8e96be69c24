/*
 * Binds a MiniResumeFragment2: TextView fields mJobStatus, mHangye, mZhiwei, mDidian and mXinzi,
 * two StateTextBtn fields mNextBtn and mTiyanBtn, and a back view with no field. All eight views
 * are clickable and forward to target.onViewClicked through debouncing listeners, so that one
 * method must branch on the clicked view's id. Each clickable view is also kept in a private field
 * so unbind() can detach its listener; unbind() must follow the constructor and succeeds once.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateTextBtn;

public class MiniResumeFragment2_ViewBinding<T extends MiniResumeFragment2> implements Unbinder {
    protected T target;

    /**
     * One private handle per clickable view, eight in all, used only by unbind(); viewIcNavBack is
     * the sole reference kept to the back view, since the target has no field for it.
     */
    private View viewIcNavBack;
    private View viewQiuzhiZhuangtai;
    private View viewQiwangHangye;
    private View viewQiwangZhiwei;
    private View viewQiwangDidian;
    private View viewQiwangXinzi;
    private View viewNextBtn;
    private View viewTiyanBtn;

    @UiThread
    public MiniResumeFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException quoting its description when the id is
        // missing, and castView throws the same when the view is not a TextView, so a mismatched
        // layout fails at bind time.
        View view = Utils.findRequiredView(source, R.id.qiuzhi_zhuangtai, "field 'mJobStatus' and method 'onViewClicked'");
        target.mJobStatus = Utils.castView(view, R.id.qiuzhi_zhuangtai, "field 'mJobStatus'", TextView.class);
        viewQiuzhiZhuangtai = view;
        // A debounced listener ignores a click that comes before the main thread has re-enabled
        // clicks, so rapid repeat taps produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiwang_hangye, "field 'mHangye' and method 'onViewClicked'");
        target.mHangye = Utils.castView(view, R.id.qiwang_hangye, "field 'mHangye'", TextView.class);
        viewQiwangHangye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiwang_zhiwei, "field 'mZhiwei' and method 'onViewClicked'");
        target.mZhiwei = Utils.castView(view, R.id.qiwang_zhiwei, "field 'mZhiwei'", TextView.class);
        viewQiwangZhiwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiwang_didian, "field 'mDidian' and method 'onViewClicked'");
        target.mDidian = Utils.castView(view, R.id.qiwang_didian, "field 'mDidian'", TextView.class);
        viewQiwangDidian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiwang_xinzi, "field 'mXinzi' and method 'onViewClicked'");
        target.mXinzi = Utils.castView(view, R.id.qiwang_xinzi, "field 'mXinzi'", TextView.class);
        viewQiwangXinzi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // next_btn and tiyan_btn are cast to StateTextBtn rather than TextView, so the layout must
        // use that class at both ids.
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", StateTextBtn.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiyan_btn, "field 'mTiyanBtn' and method 'onViewClicked'");
        target.mTiyanBtn = Utils.castView(view, R.id.tiyan_btn, "field 'mTiyanBtn'", StateTextBtn.class);
        viewTiyanBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and only for its click; the fragment receives this view solely as the
        // argument of onViewClicked.
        view = Utils.findRequiredView(source, R.id.ic_nav_back, "method 'onViewClicked'");
        viewIcNavBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because this.target is cleared at the end, a repeated unbind() throws here instead of
        // touching handles that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mJobStatus = null;
        target.mHangye = null;
        target.mZhiwei = null;
        target.mDidian = null;
        target.mXinzi = null;
        target.mNextBtn = null;
        target.mTiyanBtn = null;

        // Listeners are removed because each one holds the constructor's final target; the order
        // of these pairs does not matter.
        viewIcNavBack.setOnClickListener(null);
        viewIcNavBack = null;
        viewQiuzhiZhuangtai.setOnClickListener(null);
        viewQiuzhiZhuangtai = null;
        viewQiwangHangye.setOnClickListener(null);
        viewQiwangHangye = null;
        viewQiwangZhiwei.setOnClickListener(null);
        viewQiwangZhiwei = null;
        viewQiwangDidian.setOnClickListener(null);
        viewQiwangDidian = null;
        viewQiwangXinzi.setOnClickListener(null);
        viewQiwangXinzi = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewTiyanBtn.setOnClickListener(null);
        viewTiyanBtn = null;

        this.target = null;
    }
}
