/*
 * Robolectric tests of the resume manager screen, which lists the resumes passed to it as the
 * "Model" extra and lets the user pick the public one or delete one. Each test gives an account
 * two resumes, opens the screen with the server's list, lays out the RecyclerView so its rows
 * exist as children, then acts on a row or on the presenter. onServer rereads the list after each
 * action, because the server is where the result is checked.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.library.model.LoginModel;

import com.hr.oa.model.SimpleResModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResumeManagerActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    private static ResumeManagerActivity open(LoginModel login) {
        ArrayList<SimpleResModel> resumes = api().queryUserResumes(login.getUserId()).blockingFirst();
        Intent intent = new Intent(GApplication.getContext(), ResumeManagerActivity.class).putExtra("Model", resumes);
        ResumeManagerActivity activity = Robolectric.buildActivity(ResumeManagerActivity.class, intent).setup().get();
        // Measuring and laying out at 480×800 binds the rows, so getChildAt(1) and getChildAt(0)
        // below return real row views.
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 480, 800);
        return activity;
    }

    private static List<SimpleResModel> onServer(LoginModel login) {
        return api().queryUserResumes(login.getUserId()).blockingFirst();
    }

    @Test
    public void checkingAResumeMakesItTheOnePublic() throws Exception {
        final LoginModel login = ResumeTests.login("13800040001", true);
        api().createResume(login.getUserId()).blockingFirst();
        ResumeManagerActivity activity = open(login);
        // Status "0" marks the public resume: at first it is the first one, and ticking the second
        // row's checkbox should move "0" to the second and set "1" on the first.
        assertEquals("0", onServer(login).get(0).getStatus());

        CheckBox second = (CheckBox) activity.mRecyclerView.getChildAt(1).findViewById(R.id.checkbox);
        click(second);
        AppServer.waitFor(() -> "0".equals(onServer(login).get(1).getStatus()));
        assertEquals("1", onServer(login).get(0).getStatus());
    }

    @Test
    public void deletesAResumeButKeepsTheLast() throws Exception {
        final LoginModel login = ResumeTests.login("13800040002", true);
        api().createResume(login.getUserId()).blockingFirst();
        final ResumeManagerActivity activity = open(login);
        // Deletes the second resume (position 1) through the presenter and waits until the adapter
        // shrinks to one row and the server holds one resume.
        activity.getP().deleteResume(onServer(login).get(1).getId(), 1);
        AppServer.waitFor(() -> activity.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, onServer(login).size());
        // The list is laid out again so that the remaining row is a child again before its delete
        // button is clicked.
        activity.mRecyclerView.layout(0, 0, 480, 800);

        click(activity.mRecyclerView.getChildAt(0).findViewById(R.id.delete_btn));
        // With one resume left, delete is refused with a toast and the server's count stays at 1.
        assertEquals("至少保留一份简历", toast());
        assertEquals(1, onServer(login).size());
    }
}
