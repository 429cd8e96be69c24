/*
 * Connects the personal info editing screen's views to EditPersonInfoActivity's fields and sends
 * seven of them to one click handler. The constructor finds each view by id in source. For sex_ll,
 * birth_ll, work_year_ll, address_ll, xueli_ll, phone and status_ll it also keeps the view and
 * attaches a debouncing listener that passes the clicked view to target.onViewClicked, which must
 * tell them apart by id. The scroll view, the name and email inputs and the value texts are fields
 * only. unbind clears all fields and listeners once and throws if it is called again.
 */
package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;

public class EditPersonInfoActivity_ViewBinding<T extends EditPersonInfoActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; the null check in unbind relies on it.
     */
    protected T target;

    /**
     * One holder per view that has a listener, kept so that unbind can detach the listener; each
     * is null after unbind.
     */
    private View viewXueliLl;
    private View viewSexLl;
    private View viewBirthLl;
    private View viewWorkYearLl;
    private View viewAddressLl;
    private View viewPhone;
    private View viewStatusLl;

    @UiThread
    public EditPersonInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id throws here, and the error message names the field.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
        // The field is mSexLL while the holder is viewSexLl; both refer to the same view.
        View view = Utils.findRequiredView(source, R.id.sex_ll, "field 'mSexLL' and method 'onViewClicked'");
        target.mSexLL = Utils.castView(view, R.id.sex_ll, "field 'mSexLL'", LinearLayout.class);
        viewSexLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBirth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'mBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birth_ll, "field 'mBirthLL' and method 'onViewClicked'");
        target.mBirthLL = Utils.castView(view, R.id.birth_ll, "field 'mBirthLL'", LinearLayout.class);
        viewBirthLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWorkYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'mWorkYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_year_ll, "field 'mWorkYearLL' and method 'onViewClicked'");
        target.mWorkYearLL = Utils.castView(view, R.id.work_year_ll, "field 'mWorkYearLL'", LinearLayout.class);
        viewWorkYearLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_ll, "field 'mAddressLL' and method 'onViewClicked'");
        target.mAddressLL = Utils.castView(view, R.id.address_ll, "field 'mAddressLL'", LinearLayout.class);
        viewAddressLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mXueli = Utils.findRequiredViewAsType(source, R.id.xueli, "field 'mXueli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xueli_ll, "field 'mXueliLL' and method 'onViewClicked'");
        target.mXueliLL = Utils.castView(view, R.id.xueli_ll, "field 'mXueliLL'", LinearLayout.class);
        viewXueliLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
        // The phone is bound as a TextView, not an EditText, and its click goes to onViewClicked
        // like the rows.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mStatus and mStatusLL are the last pair; status_ll is the seventh view with a listener.
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLL' and method 'onViewClicked'");
        target.mStatusLL = Utils.castView(view, R.id.status_ll, "field 'mStatusLL'", LinearLayout.class);
        viewStatusLl = view;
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
        // A second unbind finds target null and throws rather than working on the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity drop its view references after unbind.
        target.mScrollView = null;
        target.mName = null;
        target.mSex = null;
        target.mSexLL = null;
        target.mBirth = null;
        target.mBirthLL = null;
        target.mWorkYear = null;
        target.mWorkYearLL = null;
        target.mAddress = null;
        target.mAddressLL = null;
        target.mXueli = null;
        target.mXueliLL = null;
        target.mEmail = null;
        target.mPhone = null;
        target.mStatus = null;
        target.mStatusLL = null;

        // The order here differs from the binding order, which does not matter: each of the seven
        // listeners is removed and its holder is nulled.
        viewXueliLl.setOnClickListener(null);
        viewXueliLl = null;
        viewSexLl.setOnClickListener(null);
        viewSexLl = null;
        viewBirthLl.setOnClickListener(null);
        viewBirthLl = null;
        viewWorkYearLl.setOnClickListener(null);
        viewWorkYearLl = null;
        viewAddressLl.setOnClickListener(null);
        viewAddressLl = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewStatusLl.setOnClickListener(null);
        viewStatusLl = null;

        // Nulling target marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
