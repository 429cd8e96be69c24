/*
 * Robolectric tests of the per-resume edit page that ResumeListActivity2 hosts as tabs, run
 * against the local API server started once for the class. Most tests log in a new phone, take
 * that account's first resume through shownPage, drive the page's views or post ResumeEditEvents
 * on BusProvider's bus, and then check the page, the bus or the server. Clicks and dialogs go
 * through ResumeTests.click and idle, which run the main looper so that dialogs, toasts and bus
 * deliveries have happened before each assertion. The last test hosts the fragment alone in a bare
 * FragmentActivity for an account without a resume.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.idle;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.model.LoginModel;

import com.xl.library.event.BusProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResumeEditFragmentTest {

    /**
     * Bus subscriber that collects, in arrival order, each ResumeEditEvent delivered to
     * onEventMainThread while it is registered.
     */
    public static class Recorder {
        public final List<ResumeEditEvent> events = new ArrayList<>();

        public void onEventMainThread(ResumeEditEvent event) {
            events.add(event);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /** The tabs screen on the account's only resume, once its page shows the resume. */
    private static ResumeEditFragment shownPage(LoginModel login) throws Exception {
        // The page is created only after the list screen has loaded the resumes, so the wait below
        // needs both the fragment for this id and a non-empty name text before it returns the
        // page.
        final long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        final ResumeListActivity2 activity = Robolectric.buildActivity(ResumeListActivity2.class,
                new Intent(GApplication.getContext(), ResumeListActivity2.class)).setup().get();
        AppServer.waitFor(() -> ResumeListActivity2Test.page(activity, id) != null
                && ResumeListActivity2Test.page(activity, id).mResumeName.getText().length() > 0);
        return ResumeListActivity2Test.page(activity, id);
    }

    /**
     * Opens the rename dialog, types the name and confirms. The idle after the first click lets
     * the dialog show, so getLatestDialog returns the rename dialog, and the idle after confirming
     * lets the page's response run.
     */
    private static void rename(ResumeEditFragment page, String name) {
        click(page.mResumeEdit);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(name);
        click(dialog.findViewById(R.id.ok_btn));
        idle();
    }

    @Test
    public void renamesTheResume() throws Exception {
        final LoginModel login = ResumeTests.login("13800030001", true);
        ResumeEditFragment page = shownPage(login);
        Recorder recorder = new Recorder();
        // The recorder is registered before the rename so that the success event cannot be missed,
        // and it is unregistered right after the wait so that later posts on the shared bus do not
        // reach it.
        BusProvider.getBus().register(recorder);
        rename(page, "产品简历");
        AppServer.waitFor(() -> !recorder.events.isEmpty());
        BusProvider.getBus().unregister(recorder);

        // Three places must agree on the new name: the event on the bus, the resume stored on the
        // server, and the title of the account's single tab at index 0.
        assertEquals(ResumeEditEvent.Event.EDIT_NAME_SUCCESS, recorder.events.get(0).getEvent());
        assertEquals("产品简历", api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getName());
        View tab = ((ResumeListActivity2) page.getActivity()).mIndicatorView.getItemView(0);
        assertEquals("产品简历", ((TextView) tab.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void changesTheAvatar() throws Exception {
        final LoginModel login = ResumeTests.login("13800030006", true);
        ResumeEditFragment page = shownPage(login);
        // Clicking the avatar starts a picker for a result. The test answers it with RESULT_OK and
        // the Uri of an 8×8 PNG it writes to a temp file, then waits until the server's copy of
        // the resume has a non-empty avatar, which shows the image reached the server.
        click(page.mProfile);
        ShadowActivity host = shadowOf(page.getActivity());
        Intent picker = host.getNextStartedActivityForResult().intent;
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppServer.waitFor(() -> !TextUtils.isEmpty(api().queryResumeById(page.getP().getResumeId(), null).blockingFirst().getAvatar()));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        LoginModel login = ResumeTests.login("13800030002", true);
        ResumeEditFragment page = shownPage(login);
        String before = page.mResumeName.getText().toString();
        // An empty name is refused on the page itself, so the toast, the displayed name and the
        // server's name can be checked right after rename returns, with no wait.
        rename(page, "");
        assertEquals("简历名称不能为空", toast());
        assertEquals(before, page.mResumeName.getText().toString());
        assertEquals(before, api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getName());
    }

    @Test
    public void editEventsRedrawTheirCard() throws Exception {
        LoginModel login = ResumeTests.login("13800030003", true);
        ResumeEditFragment page = shownPage(login);
        // The mini resume has no spotlight, so the card's button starts with the add label.
        assertEquals("添加", ((android.widget.TextView) page.mLiangdianCard.findViewById(R.id.add_edit_btn)).getText().toString());

        // The event carries this page's resume id and the spotlight text; once it is delivered,
        // the button switches to the edit label.
        ResumeEditEvent event = new ResumeEditEvent(page.getP().getResumeId(), ResumeEditEvent.Event.EDIT_SPOTLIGHT_SUCCESS);
        event.setObject("认真负责,善于沟通");
        BusProvider.getBus().post(event);
        idle();
        assertEquals("编辑", ((android.widget.TextView) page.mLiangdianCard.findViewById(R.id.add_edit_btn)).getText().toString());

        // This event is for a different resume id (this id + 1), and the button still reads 编辑
        // after it is delivered.
        ResumeEditEvent other = new ResumeEditEvent(page.getP().getResumeId() + 1, ResumeEditEvent.Event.EDIT_SPOTLIGHT_SUCCESS);
        BusProvider.getBus().post(other);
        idle();
        assertEquals("编辑", ((android.widget.TextView) page.mLiangdianCard.findViewById(R.id.add_edit_btn)).getText().toString());
    }

    @Test
    public void refreshesTheResume() throws Exception {
        ResumeEditFragment page = shownPage(ResumeTests.login("13800030004", true));
        // The page reports a successful refresh only through a toast, so the test waits until the
        // latest toast carries that text.
        click(page.mRefreshResume);
        AppServer.waitFor(() -> "刷新简历成功".equals(toast()));
    }

    @Test
    public void withoutAResumeItAsksForOne() throws Exception {
        // false registers the account without a resume, and resume id 0 is handed to newInstance.
        // commitNow attaches the fragment synchronously, so its views exist before the click.
        ResumeTests.login("13800030005", false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResumeEditFragment page = ResumeEditFragment.newInstance(0, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        click(page.mPreviewResume);
        assertEquals("请先创建简历", toast());
        // The check passes when no dialog was ever opened, or when the latest dialog is no longer
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
