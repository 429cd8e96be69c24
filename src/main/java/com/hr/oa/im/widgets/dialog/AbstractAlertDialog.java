/*
 * Shows a list of items through the nested adapter, which reads the dialog's list on each count
 * and bind and passes row filling to the subclass's convert. The tip is read once, in
 * onCreateView, so set it before the dialog is shown. A tap on a row goes back through onPick,
 * which closes the dialog and then calls the callback; the cancel button only closes.
 */
package com.hr.oa.im.widgets.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.hr.oa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list to pick one item from, under an optional tip; a pick closes the dialog and reports the
 * item and its position. Subclasses fill each row in convert.
 */
public abstract class AbstractAlertDialog<T> extends DialogFragment {

    public interface IDialogCallBack<T> {
        void onClickCallBack(T item, int position);
    }

    private String topTips;
    /**
     * Never null: setList turns null into an empty list, so the adapter can call size and get
     * without checks.
     */
    private List<T> list = new ArrayList<>();
    private IDialogCallBack<T> callBack;

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    public void setList(List<T> list) {
        // The caller's list object itself is kept, so later changes to it appear when rows are
        // next bound.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public void setIDialogCallBack(IDialogCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /**
     * Called for each bound row; the holder gives the row's title and subTitle views, found by id
     * in the row layout.
     */
    public abstract void convert(MapTypeAdapter.ViewHolder helper, T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title bar must be removed before the dialog's content is set, which is why this
            // runs here. getDialog returns null when the fragment is not shown as a dialog, hence
            // the check.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.im_dialog_alert_list, container, false);
        TextView tips = (TextView) view.findViewById(R.id.top_tips);
        tips.setText(topTips);
        // A null or empty tip removes the tip view from the layout altogether.
        tips.setVisibility(TextUtils.isEmpty(topTips) ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MapTypeAdapter(this));
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    private void onPick(int position) {
        // The dialog is dismissed first, so the callback runs while the dialog is already going
        // away.
        dismissAllowingStateLoss();
        if (callBack != null) {
            callBack.onClickCallBack(list.get(position), position);
        }
    }

    public static class MapTypeAdapter extends RecyclerView.Adapter<MapTypeAdapter.ViewHolder> {
        /**
         * The raw type makes list entries come back as Object, which is why onBindViewHolder
         * suppresses the unchecked warning.
         */
        private final AbstractAlertDialog dialog;

        MapTypeAdapter(AbstractAlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_alert_list, parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            dialog.convert(holder, dialog.list.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position is read when the tap happens, not captured at bind time.
                    dialog.onPick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dialog.list.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView subTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            }
        }
    }
}
