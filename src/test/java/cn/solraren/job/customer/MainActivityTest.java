package cn.solraren.job.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.solraren.job.customer.ui.position.PositionFragment;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.customer.ui.user.MeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    @Test
    public void startsOnPositionsAndOpensLoginFromTheMeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.getApplication(), GApplication.getContext());
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment positions = fm.findFragmentById(R.id.main_content);
        assertTrue(positions instanceof PositionFragment);
        assertTrue(activity.findViewById(R.id.tab_position).isSelected());

        activity.findViewById(R.id.tab_me).performClick();
        fm.executePendingTransactions();
        assertTrue(activity.findViewById(R.id.tab_me).isSelected());
        assertFalse(activity.findViewById(R.id.tab_position).isSelected());
        assertTrue(positions.isHidden());
        assertTrue(fm.findFragmentByTag("tab3") instanceof MeFragment);
        assertTrue(fm.findFragmentByTag("tab3").isVisible());

        activity.findViewById(R.id.login_register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lifts ButterKnife's static click debounce
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
