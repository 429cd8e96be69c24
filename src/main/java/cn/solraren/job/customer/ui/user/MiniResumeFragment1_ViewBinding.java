/*
 * Binds a MiniResumeFragment1's form: a profile ShapeImageView and its FrameLayout, a name
 * EditText, a sex RadioGroup, TextViews for birth time, education and work time, and a next
 * button. Six of these views are clickable and every click goes to target.onViewClicked, so the
 * fragment must tell them apart by the clicked view's id. The constructor keeps each clickable
 * view in a private field that unbind() uses to detach its listener before forgetting the target.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateTextBtn;

import am.widget.shapeimageview.ShapeImageView;

public class MiniResumeFragment1_ViewBinding<T extends MiniResumeFragment1> implements Unbinder {
    protected T target;

    /**
     * Private copies of the six clickable views; unbind() nulls the target's own fields first, so
     * these are the only handles left for removing listeners.
     */
    private View viewProfile;
    private View viewProfileLl;
    private View viewBirthTime;
    private View viewEducation;
    private View viewWorkTime;
    private View viewNextBtn;

    @UiThread
    public MiniResumeFragment1_ViewBinding(final T target, View source) {
        this.target = target;

        // Found as a plain View first so one lookup serves both the typed field and the listener;
        // castView then throws IllegalStateException if the view at profile is not a
        // ShapeImageView.
        View view = Utils.findRequiredView(source, R.id.profile, "field 'mProfile' and method 'onViewClicked'");
        target.mProfile = Utils.castView(view, R.id.profile, "field 'mProfile'", ShapeImageView.class);
        viewProfile = view;
        // Debounced: a tap arriving before the main thread re-enables clicks is dropped, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_ll, "field 'mProfileLl' and method 'onViewClicked'");
        target.mProfileLl = Utils.castView(view, R.id.profile_ll, "field 'mProfileLl'", FrameLayout.class);
        viewProfileLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Name and sex group take input directly and get no listener, so they have no private copy
        // and unbind() only nulls them.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
        target.mSexRadioGroup = Utils.findRequiredViewAsType(source, R.id.sex_radio_group, "field 'mSexRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.birth_time, "field 'mBirthTime' and method 'onViewClicked'");
        target.mBirthTime = Utils.castView(view, R.id.birth_time, "field 'mBirthTime'", TextView.class);
        viewBirthTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.education, "field 'mEducation' and method 'onViewClicked'");
        target.mEducation = Utils.castView(view, R.id.education, "field 'mEducation'", TextView.class);
        viewEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_time, "field 'mWorkTime' and method 'onViewClicked'");
        target.mWorkTime = Utils.castView(view, R.id.work_time, "field 'mWorkTime'", TextView.class);
        viewWorkTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", StateTextBtn.class);
        viewNextBtn = view;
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
        // this.target becomes null at the end of this method, so any second call stops here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProfile = null;
        target.mProfileLl = null;
        target.mName = null;
        target.mSexRadioGroup = null;
        target.mBirthTime = null;
        target.mEducation = null;
        target.mWorkTime = null;
        target.mNextBtn = null;

        // The anonymous listeners hold the constructor's final target, so without these calls the
        // views would keep the fragment reachable after unbind().
        viewProfile.setOnClickListener(null);
        viewProfile = null;
        viewProfileLl.setOnClickListener(null);
        viewProfileLl = null;
        viewBirthTime.setOnClickListener(null);
        viewBirthTime = null;
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewWorkTime.setOnClickListener(null);
        viewWorkTime = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;

        this.target = null;
    }
}
