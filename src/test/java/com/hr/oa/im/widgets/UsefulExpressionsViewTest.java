/*
 * Exercises saved phrases against a local job API server. The first test starts the server, logs
 * in over raw HTTP as account 101, and installs the token as the Authorization header and as the
 * stored login. Only then does it build the view, add a phrase through its dialog, and wait for
 * the presenter's static phrase list to fill. The second test shows the edit dialog alone and
 * checks that a blank phrase neither reaches the callback nor closes the dialog.
 */
package com.hr.oa.im.widgets;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.present.CommonMsgPresenter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import jobserver.JobApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saved phrases against the job API stand-in, as the seeded company 101.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsefulExpressionsViewTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own server, and tearDown
     * stops it after every test.
     */
    private final JobApiServer server = new JobApiServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addedPhraseIsSavedAndListed() throws Exception {
        // Port 0 lets the system choose a free port, and port() reads back the chosen one to build
        // the base URL.
        server.start(0);
        String base = "http://127.0.0.1:" + server.port();
        Application app = RuntimeEnvironment.getApplication();
        // The message server URL is the same base with /msg_server appended.
        IMProjectConfig.getInstance().init(app, base, base + "/msg_server");
        // setDoOutput makes HttpURLConnection send a POST, here with a URL-encoded form body.
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/User/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("namePhoneEmail=13900000101&password=company101&type=Company".getBytes("UTF-8"));
        // Only the first response line is read, so the login reply must be JSON on one line, with
        // the token at data.token.
        String token = new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine())
                .getJSONObject("data").getString("token");
        // Later requests made through IMNetConfig carry this token as the Authorization header.
        IMNetConfig.getInstance().addHeader("Authorization", token);
        UserLoginEntity user = new UserLoginEntity();
        user.setUserId(101);
        user.setToken(token);
        user.setUserType("Company");
        // The stored login uses the same id 101 and type Company as the account that was logged
        // in.
        IMBusManager.getInstance().saveLoginInfo(user);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UsefulExpressionsView view = new UsefulExpressionsView(activity);
        activity.setContentView(view);
        view.findViewById(R.id.add_btn).performClick();
        // Idling the main looper commits the dialog fragment transaction started by the click, so
        // the loop below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        // When more than one DialogFragment is present, the last one in the list wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        ((EditText) dialog.getView().findViewById(R.id.msg_input)).setText("明天下午方便面试吗？");
        dialog.getView().findViewById(R.id.dialog_positive).performClick();
        // Waits at most 200 rounds of 25 ms, about five seconds, for the saved phrase. Each round
        // idles the main looper so callbacks posted there can run.
        for (int i = 0; i < 200 && (CommonMsgPresenter.getCommonMessage() == null
                || CommonMsgPresenter.getCommonMessage().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(CommonMsgPresenter.getCommonMessage() != null && !CommonMsgPresenter.getCommonMessage().isEmpty());
        // The new phrase is expected first in the common message list.
        assertEquals("明天下午方便面试吗？", CommonMsgPresenter.getCommonMessage().get(0).getMessage());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The recycler view must show exactly as many rows as the presenter's full message list.
        assertEquals(CommonMsgPresenter.getAllMessage().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void emptyPhraseIsRefused() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditMsgDialog dialog = new EditMsgDialog();
        // Showing the dialog and idling the looper runs its view creation, so getView is non-null
        // below.
        dialog.show(activity.getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();
        final String[] saved = {null};
        dialog.setIDialogCallBack(new EditMsgDialog.IDialogCallBack() {
            @Override
            public void onClickCallBack(String message) {
                saved[0] = message;
            }
        });
        ((EditText) dialog.getView().findViewById(R.id.msg_input)).setText("   ");
        dialog.getView().findViewById(R.id.dialog_positive).performClick();
        if (saved[0] != null) fail("empty phrase saved");
        // The dialog is expected to stay added after the refused click.
        assertTrue(dialog.isAdded());
    }
}
