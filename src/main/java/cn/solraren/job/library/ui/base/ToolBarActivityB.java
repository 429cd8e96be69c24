package cn.solraren.job.library.ui.base;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;

/**
 * Toolbar screen of the account pages: a plain bar without a title and a message line under each
 * field for its hint or error.
 */
public abstract class ToolBarActivityB<P> extends ToolBarActivity<P> {

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.activity_toolbar_b;
    }

    public void hideMsgInput(TextView msgView) {
        msgView.setText("");
        // INVISIBLE rather than GONE keeps the line's space, so the fields below do not move when
        // a message comes and goes.
        msgView.setVisibility(View.INVISIBLE);
    }

    public void showErrorMsgInput(TextView msgView, CharSequence msg) {
        msgView.setText(msg);
        // The colour is set on every call, so one view can switch between error and hint.
        msgView.setTextColor(ContextCompat.getColor(this, R.color.msgInputError));
        msgView.setVisibility(View.VISIBLE);
    }

    public void showNormalMsgInput(TextView msgView, CharSequence msg) {
        msgView.setText(msg);
        msgView.setTextColor(ContextCompat.getColor(this, R.color.msgInputNormal));
        msgView.setVisibility(View.VISIBLE);
    }
}
