// Stand-in for jzxiang's pickerview library (com.jzxiang.pickerview): the picked date's callback.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** millseconds is the picked instant, or -1 when "until now" was chosen (Builder.setIsToday). */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
