// Stand-in for jzxiang's pickerview library (com.jzxiang.pickerview): a date/time picker dialog
// (support DialogFragment) built from NumberPicker wheels, limited to a min/max instant.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Builds its own dialog from NumberPicker wheels: onCreateDialog adds a title, then five, three or
 * two wheels by type (year, month, day, hour, minute in that order), then a button row. It clamps
 * the builder's current instant into min/max and hands it to applyRanges. Every wheel change
 * reruns applyRanges over all values, and the reporting buttons read the result through
 * getCurrentMillSeconds before dismissing.
 */
public class TimePickerDialog extends DialogFragment {
    private static final int[] LOWEST = {0, 1, 1, 0, 0};
    private static final int[] HIGHEST = {9999, 12, 31, 23, 59};

    private Builder mBuilder = new Builder();
    private NumberPicker[] mWheels;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Builder b = mBuilder;
        int count = b.type == Type.ALL ? 5 : b.type == Type.YEAR_MONTH_DAY ? 3 : 2;
        String[] units = {b.year, b.month, b.day, b.hour, b.minute};
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text(b.title, b.normalColor);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        mWheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            NumberPicker p = new NumberPicker(getActivity());
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has text colour and size setters only from API 29, so below that the
            // wheel colour and size settings are ignored here, while the library draws its own
            // wheels and applies them on any version.
            if (Build.VERSION.SDK_INT >= 29) {
                p.setTextColor(b.selectorColor);
                p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSize, getResources().getDisplayMetrics()));
            }
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    applyRanges(values());
                }
            });
            mWheels[i] = p;
            wheels.addView(p);
            wheels.addView(text(units[i], b.normalColor));
        }
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.addView(button(b.cancel, 0, false));
        if (b.isToday) {
            buttons.addView(button("至今", -1, true));
        }
        buttons.addView(button(b.sure, 0, true));
        root.addView(buttons);

        long now = Math.max(b.minMillis, Math.min(b.maxMillis, b.currentMillis));
        Calendar c = calendar(now);
        int[] want = new int[count];
        for (int i = 0; i < count; i++) {
            want[i] = field(c, i);
        }
        applyRanges(want);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** The picked instant: unshown fields are at their lowest, the result is kept within min/max. */
    public long getCurrentMillSeconds() {
        int[] v = values();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v.length > 1 ? v[1] - 1 : 0, v.length > 2 ? v[2] : 1, v.length > 3 ? v[3] : 0, v.length > 4 ? v[4] : 0);
        return Math.max(mBuilder.minMillis, Math.min(mBuilder.maxMillis, c.getTimeInMillis()));
    }

    private int[] values() {
        int[] v = new int[mWheels.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = mWheels[i].getValue();
        }
        return v;
    }

    /** Each wheel's range depends on the wheels before it: it is narrowed only while they sit on the min or max. */
    private void applyRanges(int[] want) {
        Calendar min = calendar(mBuilder.minMillis);
        Calendar max = calendar(mBuilder.maxMillis);
        boolean atMin = true, atMax = true;
        for (int i = 0; i < want.length; i++) {
            int lo = atMin ? field(min, i) : LOWEST[i];
            int hi = atMax ? field(max, i) : HIGHEST[i];
            // With want = {2024, 2, 31}, the day wheel's top becomes 29, so 31 is pulled down to
            // 29.
            if (i == 2) {
                hi = Math.min(hi, daysIn(want[0], want[1]));
            }
            int v = Math.max(lo, Math.min(hi, want[i]));
            want[i] = v;
            NumberPicker p = mWheels[i];
            p.setMinValue(0);
            p.setMaxValue(hi);
            p.setMinValue(lo);
            p.setValue(v);
            p.setWrapSelectorWheel(mBuilder.cyclic);
            atMin = atMin && v == lo;
            atMax = atMax && v == hi;
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int field(Calendar c, int i) {
        switch (i) {
            case 0: return c.get(Calendar.YEAR);
            case 1: return c.get(Calendar.MONTH) + 1;
            case 2: return c.get(Calendar.DAY_OF_MONTH);
            case 3: return c.get(Calendar.HOUR_OF_DAY);
            default: return c.get(Calendar.MINUTE);
        }
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private TextView text(String s, int color) {
        TextView t = new TextView(getActivity());
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSize);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private TextView button(String s, final long fixed, final boolean report) {
        TextView t = text(s, mBuilder.themeColor);
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (report && mBuilder.callBack != null) {
                    mBuilder.callBack.onDateSet(TimePickerDialog.this, fixed < 0 ? fixed : getCurrentMillSeconds());
                }
                dismissAllowingStateLoss();
            }
        });
        return t;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "Cancel", sure = "OK", title = "";
        private String year = "", month = "", day = "", hour = "", minute = "";
        private boolean cyclic = true, isToday;
        private long minMillis = 0, currentMillis = System.currentTimeMillis();
        private long maxMillis = currentMillis + 100L * 365 * 24 * 3600 * 1000;
        private int themeColor = 0xFF333333, normalColor = 0xFF999999, selectorColor = 0xFF333333;
        private int textSize = 16;
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) { callBack = listener; return this; }
        public Builder setCancelStringId(String s) { cancel = s; return this; }
        public Builder setSureStringId(String s) { sure = s; return this; }
        public Builder setTitleStringId(String s) { title = s; return this; }
        public Builder setYearText(String s) { year = s; return this; }
        public Builder setMonthText(String s) { month = s; return this; }
        public Builder setDayText(String s) { day = s; return this; }
        public Builder setHourText(String s) { hour = s; return this; }
        public Builder setMinuteText(String s) { minute = s; return this; }
        public Builder setCyclic(boolean c) { cyclic = c; return this; }
        /** Adds an "until now" button that reports -1. */
        public Builder setIsToday(boolean b) { isToday = b; return this; }
        public Builder setMinMillseconds(long m) { minMillis = m; return this; }
        public Builder setMaxMillseconds(long m) { maxMillis = m; return this; }
        public Builder setCurrentMillseconds(long m) { currentMillis = m; return this; }
        public Builder setThemeColor(int c) { themeColor = c; return this; }
        public Builder setType(Type t) { type = t; return this; }
        public Builder setWheelItemTextNormalColor(int c) { normalColor = c; return this; }
        public Builder setWheelItemTextSelectorColor(int c) { selectorColor = c; return this; }
        public Builder setWheelItemTextSize(int sp) { textSize = sp; return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
