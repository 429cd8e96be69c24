/*
 * Counts down on a text view, showing whole seconds left and keeping the view disabled while it
 * counts. At the end it enables the view again with a resend prompt; counting starts through
 * CountDownTimer's start.
 */
package cn.solraren.job.library.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class SmsCodeCount extends CountDownTimer {

    private TextView txt_display;
    private Context context;

    public SmsCodeCount(long millisInFuture, long countDownInterval,
                        Context context,
                        TextView txt_display) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.txt_display = txt_display;
    }

    @Override
    public void onFinish() {
        // Enables the view again after each tick kept it disabled.
        txt_display.setEnabled(true);
        txt_display.setText("再次发送");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59999 ms left shows "59s".
        txt_display.setText(millisUntilFinished / 1000 + "s");
        txt_display.setEnabled(false);
    }
}
