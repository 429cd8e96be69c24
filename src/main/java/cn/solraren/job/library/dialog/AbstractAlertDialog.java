/*
 * Builds a bottom-anchored list dialog as a DialogFragment: the setters store a tip, a list and a
 * callback, and onCreateDialog later inflates dialog_alert, fills a RecyclerView through the inner
 * MapTypeAdapter and sizes the window. Row binding flows from the adapter back to the subclass's
 * convert, and a row tap flows to the callback and then closes the fragment. The setters have to
 * be called before the dialog is created, because onCreateDialog reads the fields only then.
 */
package cn.solraren.job.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing items under an optional tip, with a cancel row; tapping an item reports it
 * with its position and closes the sheet. Subclasses bind each row in convert.
 */
public abstract class AbstractAlertDialog<T> extends DialogFragment {
    private String mTopTips;
    /**
     * Never null: it starts empty and setList swaps a null argument for a new empty list; a
     * non-null argument is stored as given, not copied.
     */
    private List<T> mList = new ArrayList<>();
    private IDialogCallBack<T> mIDialogCallBack;

    public void setTopTips(String topTips) {
        mTopTips = topTips;
    }

    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
    }

    public void setIDialogCallBack(IDialogCallBack<T> callBack) {
        mIDialogCallBack = callBack;
    }

    /**
     * Binds one row of the item_alert_dialog layout.
     */
    public abstract void convert(AutoBaseViewHolder helper, T item);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert, null);
        TextView tips = (TextView) view.findViewById(R.id.tv_title);
        tips.setText(mTopTips);
        // A null or empty tip hides the title view instead of leaving a blank line.
        tips.setVisibility(TextUtils.isEmpty(mTopTips) ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MapTypeAdapter adapter = new MapTypeAdapter(mList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which holds because the adapter was built on
                // that same list and no header is added; the callback is optional.
                if (mIDialogCallBack != null) {
                    mIDialogCallBack.onClickCallBack(mList.get(position), position);
                }
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // after the host has saved its state.
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.text_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        Dialog dialog = new Dialog(getActivity(), R.style.DefaultDialog_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Full width, content height and bottom gravity are what make the dialog sit as a sheet
        // along the bottom edge of the screen.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return dialog;
    }

    public interface IDialogCallBack<T> {
        void onClickCallBack(T item, int position);
    }

    /**
     * The list adapter; rows are bound by the dialog's convert.
     */
    public class MapTypeAdapter extends BaseQuickAdapter<T, AutoBaseViewHolder> {

        /**
         * Every row inflates item_alert_dialog; the list passed in is shared with the dialog, not
         * copied.
         */
        public MapTypeAdapter(List<T> data) {
            super(R.layout.item_alert_dialog, data);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, T item) {
            AbstractAlertDialog.this.convert(helper, item);
        }
    }
}
