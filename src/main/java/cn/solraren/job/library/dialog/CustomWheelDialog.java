/*
 * Shows a single-wheel picker as a dialog fragment anchored to the bottom. The Builder packs the
 * tips, a copied item list and a select key into the fragment arguments, and onCreateDialog reads
 * them back, so they survive the fragment being recreated. onCreateDialog sets mList and mWheel,
 * and onClick reads them, so a click can only follow building the dialog. The callback is a plain
 * field outside the arguments, so it is lost on recreation and must be set again.
 */
package cn.solraren.job.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.net.data.ItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one wheel over a list of items; confirming reports the item under the wheel
 * and its position. The wheel opens on the item whose key is the select key, else on the first.
 */
public class CustomWheelDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These argument keys are written by Builder.build and read back in onCreateDialog.
     */
    private static final String KEY_TIPS = "tips";
    private static final String KEY_LIST = "list";
    private static final String KEY_SELECT = "selectKey";

    private IDialogCallBack mIDialogCallBack;
    private List<ItemData> mList;
    private NumberPicker mWheel;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; callers use
     * the Builder to supply values.
     */
    public CustomWheelDialog() {
    }

    public void setIDialogCallBack(IDialogCallBack callBack) {
        mIDialogCallBack = callBack;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments every value reads as null: no title, an empty list and no
        // preselection.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The cast is unchecked because getSerializable returns Serializable; the Builder always
        // stores an ArrayList or null.
        mList = (List<ItemData>) args.getSerializable(KEY_LIST);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wheel, null);
        TextView tips = (TextView) view.findViewById(R.id.tv_title);
        String topTips = args.getString(KEY_TIPS);
        tips.setText(topTips);
        tips.setVisibility(TextUtils.isEmpty(topTips) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.text_cancel).setOnClickListener(this);
        view.findViewById(R.id.ok_btn).setOnClickListener(this);

        mWheel = (NumberPicker) view.findViewById(R.id.wheel);
        // Blocking descendant focus stops the picker's inner text field from taking focus and
        // opening the keyboard for editing.
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // With an empty list the wheel is hidden, and onClick then reports nothing on confirm.
        if (mList.isEmpty()) {
            mWheel.setVisibility(View.GONE);
        } else {
            String[] values = new String[mList.size()];
            int selected = 0;
            String selectKey = args.getString(KEY_SELECT);
            // Worked example: with keys "a", "b", "c" and select key "b", selected becomes 1. With
            // no match or a null key it stays 0. If two items share the key, the later one wins
            // because the loop does not stop.
            for (int i = 0; i < values.length; i++) {
                ItemData item = mList.get(i);
                values[i] = item.getValue();
                if (selectKey != null && selectKey.equals(item.getKey())) {
                    selected = i;
                }
            }
            // Min and max are set before the displayed values so the array of n labels matches the
            // range 0..n-1; the wheel value is therefore the list index.
            mWheel.setMinValue(0);
            mWheel.setMaxValue(values.length - 1);
            mWheel.setDisplayedValues(values);
            // Without wrapping, scrolling stops at the first and last item.
            mWheel.setWrapSelectorWheel(false);
            mWheel.setValue(selected);
        }

        Dialog dialog = new Dialog(getActivity(), R.style.DefaultDialog_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window is null-checked before its layout is changed to full width, content height
        // and bottom gravity.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Both buttons land here. Only confirm with a non-empty list reports the item under the
        // wheel and its index, and only if a callback is set.
        if (v.getId() == R.id.ok_btn && !mList.isEmpty()) {
            int position = mWheel.getValue();
            if (mIDialogCallBack != null) {
                mIDialogCallBack.onClickCallBack(mList.get(position), position);
            }
        }
        // Every click closes the dialog. The allowing-state-loss variant does not throw if the
        // click comes after the host saved its state.
        dismissAllowingStateLoss();
    }

    public interface IDialogCallBack {
        void onClickCallBack(ItemData item, int position);
    }

    public static class Builder {
        private String topTips;
        private ArrayList<ItemData> list;
        private String selectKey;

        public Builder setTopTips(String topTips) {
            this.topTips = topTips;
            return this;
        }

        /**
         * The list is copied into an ArrayList so it can go into the Bundle as Serializable, and
         * later changes to the caller's list do not reach the dialog; null stays null and gives an
         * empty wheel.
         */
        public Builder setListToId(List<ItemData> list, String selectKey) {
            this.list = list == null ? null : new ArrayList<>(list);
            this.selectKey = selectKey;
            return this;
        }

        public CustomWheelDialog build() {
            CustomWheelDialog dialog = new CustomWheelDialog();
            Bundle args = new Bundle();
            args.putString(KEY_TIPS, topTips);
            args.putSerializable(KEY_LIST, list);
            args.putString(KEY_SELECT, selectKey);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
