/*
 * Collects feedback text, shows a running character count, and sends the trimmed text through
 * FeedbackPresent together with the user id and source from the launch intent. The presenter
 * reports back through feedbackSuccess, which closes the screen, or feedbackFailure, which lets
 * the user try again.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.R;
import cn.solraren.job.library.ui.persent.FeedbackPresent;

import com.xl.library.net.NetError;

/**
 * The user's feedback, posted to User/UseFeedback with the user id and the source the screen was
 * opened with (1 for the job seeker's app).
 */
public class FeedbackActivity extends ToolBarActivity<FeedbackPresent> {
    public static final int MAX_LENGTH = 200;
    private static final String KEY_SOURCE = "source";

    private EditText mContent;
    private TextView mCount;
    private View mSubmit;

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only in that case.
     */
    public static void launch(Context context, long userId, int source) {
        Intent intent = new Intent(context, FeedbackActivity.class)
                .putExtra(Constants.KEY_USER_ID, userId)
                .putExtra(KEY_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackPresent newP() {
        return new FeedbackPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.feedback_title);
        mContent = (EditText) findViewById(R.id.feedback_content);
        mCount = (TextView) findViewById(R.id.feedback_count);
        mSubmit = findViewById(R.id.feedback_submit);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads as the current length over MAX_LENGTH, for example 12/200.
                mCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = mContent.getText().toString().trim();
        // Text made only of spaces trims to empty and is refused with a toast.
        if (TextUtils.isEmpty(content)) {
            showCustomInfoToast(getString(R.string.feedback_empty));
            return;
        }
        // The button stays disabled while the request is out, so repeated taps send a single post;
        // feedbackFailure enables it again.
        mSubmit.setEnabled(false);
        // Missing extras fall back to user id 0 and source 1.
        getP().feedback(getIntent().getLongExtra(Constants.KEY_USER_ID, 0), content,
                getIntent().getIntExtra(KEY_SOURCE, 1));
    }

    public void feedbackSuccess() {
        showCustomInfoToast(getString(R.string.feedback_success));
        finish();
    }

    /**
     * The typed text is kept, so the user can send it again.
     */
    public void feedbackFailure(NetError error) {
        mSubmit.setEnabled(true);
        showError(error);
    }
}
