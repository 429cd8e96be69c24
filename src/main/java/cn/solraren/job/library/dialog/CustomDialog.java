/*
 * Builds a centred dialog from values gathered by the nested Builder. Each setter only stores a
 * value and returns the builder, so setters can be called in any order before create(). create()
 * inflates one layout and fills the title, then either the custom view or the message. It passes
 * both buttons through setButton, and shows the divider between them only when both are still
 * visible. Each create() call makes a new CustomDialog from the stored values.
 */
package cn.solraren.job.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;

/**
 * Centred dialog with a title, a message or a custom view, and up to two buttons. A button shows
 * only when it has a text; a button without a listener just closes the dialog.
 */
public class CustomDialog extends Dialog {

    /**
     * The theme id goes straight to Dialog; create() always passes the dimmed default style.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Both resource ids use 0 to mean "not set", and create() skips the drawable and the
         * colour in that case.
         */
        private int messageDrawableTop;
        private int positiveButtonColor;
        /**
         * When non-null this view takes the place of the message, so setMessage and
         * setMessageCompoundDrawableTop have no effect.
         */
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A drawable resource shown above the message.
         */
        public Builder setMessageCompoundDrawableTop(int drawableRes) {
            this.messageDrawableTop = drawableRes;
            return this;
        }

        /**
         * A colour resource for the positive button's text.
         */
        public Builder setPositiveButtonColor(int colorRes) {
            this.positiveButtonColor = colorRes;
            return this;
        }

        /**
         * Shown instead of the message.
         */
        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // The no-title feature must be requested before setContentView, or Android throws, so
            // this order has to stay.
            final CustomDialog dialog = new CustomDialog(context, R.style.DefaultDialog_Dim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);

            TextView titleView = (TextView) layout.findViewById(R.id.tv_title);
            titleView.setText(title);
            // A null or empty title hides the header row instead of leaving a blank gap.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

            TextView messageView = (TextView) layout.findViewById(R.id.message);
            FrameLayout content = (FrameLayout) layout.findViewById(R.id.content);
            if (contentView != null) {
                messageView.setVisibility(View.GONE);
                // A view can have only one parent, and addView throws if it is still attached, for
                // example when the same view is given to a second create().
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                content.addView(contentView);
            } else {
                content.setVisibility(View.GONE);
                messageView.setText(message);
                // Worked cases: an empty message with no drawable hides the view; an empty message
                // with a drawable keeps it visible so the icon alone shows.
                messageView.setVisibility(TextUtils.isEmpty(message) && messageDrawableTop == 0 ? View.GONE : View.VISIBLE);
                if (messageDrawableTop != 0) {
                    // The zeros mean no drawable on the left, right or bottom; only the top slot
                    // gets the resource.
                    messageView.setCompoundDrawablesWithIntrinsicBounds(0, messageDrawableTop, 0, 0);
                }
            }

            TextView positive = (TextView) layout.findViewById(R.id.ok_btn);
            TextView negative = (TextView) layout.findViewById(R.id.text_cancel);
            // A button whose text is null or empty is hidden here and gets no click handler.
            setButton(dialog, positive, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, negative, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            // Applied after setButton, so the colour is set even on a hidden button, where it is
            // simply not seen.
            if (positiveButtonColor != 0) {
                positive.setTextColor(ContextCompat.getColor(context, positiveButtonColor));
            }
            // The divider state is read back from the buttons, so this must run after both
            // setButton calls; a single visible button gets no divider.
            boolean both = positive.getVisibility() == View.VISIBLE && negative.getVisibility() == View.VISIBLE;
            layout.findViewById(R.id.btn_line).setVisibility(both ? View.VISIBLE : View.GONE);

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Hides the button when its text is empty. Otherwise a click passes the dialog and which
         * (positive or negative) to the listener. With a listener the dialog stays open unless the
         * listener closes it.
         */
        private static void setButton(final CustomDialog dialog, TextView button, String text,
                                      final DialogInterface.OnClickListener listener, final int which) {
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        // With no listener, a click only closes the dialog.
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
