package cn.solraren.job.customer.ui.resume;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.library.Constants;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.net.CommonService;
import cn.solraren.job.library.net.NetApi;

import com.xl.library.LibBaseConf;
import com.xl.library.utils.PreferencesUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Shared steps of the resume tests: a logged-in account on the API stand-in, toasts, and the
 * wheel and date dialogs the screens open.
 */
public final class ResumeTests {
    public static final String PWD = "secret1";

    /**
     * Registers the phone (with a mini resume when asked) and logs the app in as it.
     */
    public static LoginModel login(String phone, boolean withResume) throws Exception {
        AppServer.start();
        resetClickDebounce();
        AppServer.register(phone, PWD, withResume);
        LoginModel login = api().login(phone, PWD, 1).blockingFirst();
        GApplication.getContext().saveToken(login.getToken());
        GApplication.getContext().saveLoginInfo(login);
        // The token interceptor reads the first application of the test JVM (LibBaseConf keeps it).
        PreferencesUtils.putString(LibBaseConf.getContext(), Constants.KEY_TOKEN, login.getToken());
        return login;
    }

    public static CommonService api() {
        return NetApi.getCommonService();
    }

    /**
     * Clicks and lets the main looper run, so ButterKnife's click debounce is lifted again.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * ButterKnife lifts its (static) click debounce from the main looper, which is reset between
     * tests; a test that ended right after a click would leave it on for the next.
     */
    private static void resetClickDebounce() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the latest toast, a plain one or the project's custom ones.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = (TextView) toast.getView().findViewById(R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A picker screen's answer: the picks as extra "selectedIds".
     */
    public static Intent picked(Serializable picks) {
        return new Intent().putExtra("selectedIds", picks);
    }

    /**
     * Chooses the row with this text in the open wheel dialog and confirms it.
     */
    public static void pickWheel(String value) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = (NumberPicker) dialog.findViewById(R.id.wheel);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        dialog.findViewById(R.id.ok_btn).performClick();
        idle();
    }

    /**
     * Presses the button with this text ("确定", "至今") in the open date dialog.
     */
    public static void pressDate(String button) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = find(dialog.getWindow().getDecorView(), button);
        if (found == null) {
            throw new AssertionError("no " + button + " in the date dialog");
        }
        found.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
