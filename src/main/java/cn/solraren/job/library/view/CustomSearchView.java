/*
 * Adds debounced search to a ClearEditText: each text change cancels any pending search and
 * schedules a new one on a Handler, so the listener receives only the text that remains after
 * typing pauses. Non-empty text waits AUTO_SEARCH_DELAY ms, or no time when isNowExec is set,
 * while empty text is reported at once. The keyboard's search action cancels the wait and reports
 * the current text immediately. isSearchOff stops the typing path but not the keyboard action, and
 * detaching drops any pending search.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.solraren.job.library.widget.ClearEditText;

public class CustomSearchView extends ClearEditText {
    /**
     * Debounce window in milliseconds: typing "a" and then "ab" 300 ms later cancels the first
     * message, so onSearch("ab") fires 800 ms after the second keystroke.
     */
    final int AUTO_SEARCH_DELAY = 800;
    private static final int MSG_SEARCH = 1;
    private Context mContext;
    private boolean isSearchOff = false;
    private SearchViewListener mListener;
    private boolean isNowExec = false;


    public CustomSearchView(Context context) {
        super(context);
        bindView(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindView(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindView(context);
    }

    private void bindView(Context context) {
        mContext = context;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing before every send keeps at most one search message pending at a time.
                if (mHandler.hasMessages(MSG_SEARCH)) mHandler.removeMessages(MSG_SEARCH);
                if (!isSearchOff) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        Message message = mHandler.obtainMessage(MSG_SEARCH);
                        message.obj = s.toString();
                        mHandler.sendMessageDelayed(message, isNowExec ?0:AUTO_SEARCH_DELAY);
                    } else {
                        // Cleared text skips the delay, so the listener receives the empty string
                        // on the next Handler turn.
                        Message message = mHandler.obtainMessage(MSG_SEARCH);
                        message.obj = s.toString();
                        mHandler.sendMessage(message);
                    }
                }
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mHandler.hasMessages(MSG_SEARCH))
                        mHandler.removeMessages(MSG_SEARCH);
                    // The IME search key bypasses both isSearchOff and the delay, and returning
                    // true marks the action as consumed.
                    notifyStartSearching(getText().toString());

                    handled = true;

                }

                return handled;
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the view, so onSearch
     * runs on that thread. As a field initializer, it is assigned before the constructor body
     * calls bindView.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            notifyStartSearching((String) msg.obj);
        }
    };

    private void notifyStartSearching(String text) {
        if (mListener != null) {
            mListener.onSearch(text);
        }
    }

    /**
     * 在Text的最后
     */
    public void setSelection(){
        // Moves the cursor to the end of the text; empty text leaves the cursor where it is.
        if(getText().length()>0){
            this.setSelection(getText().length());
        }
    }

    public boolean isNowExec() {
        return isNowExec;
    }

    public void setNowExec(boolean nowExec) {
        isNowExec = nowExec;
    }

    public boolean isSearchOff() {
        return isSearchOff;
    }

    public void setSearchOff(boolean searchOff) {
        isSearchOff = searchOff;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping queued messages stops a delayed search from reaching the listener after the
        // view leaves the window.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setSearchViewListener(SearchViewListener listener) {
        mListener = listener;
    }

    public interface SearchViewListener {
        public void onSearch(String text);
    }
}
