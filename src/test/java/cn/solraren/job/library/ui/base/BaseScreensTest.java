/*
 * Checks the base screens of the library. ToolBarActivity is tested through Screen, which logs its
 * create hooks and can take over toolbar navigation. BaseFragment is tested through Page, which
 * logs the lazy hooks that follow what the user can see. The tests trace the hook order through
 * visibility changes and transactions, check the toolbar's navigation button, and check that
 * lifecycle-bound streams stop and the presenter lets go of its view on destroy.
 */
package cn.solraren.job.library.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.ui.persent.BasePresent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Logs each hook it goes through to calls; back is the value navigationOnBackPressed returns,
     * and so decides how toolbar navigation is handled.
     */
    public static class Screen extends ToolBarActivity<BasePresent<Screen>> {
        final List<String> calls = new ArrayList<>();
        boolean back;

        @Override
        public int getContentLayoutId() {
            return R.layout.view_toast2;
        }

        @Override
        public void bindEvent() {
            calls.add("bindEvent:" + (findViewById(R.id.toast_text) != null));
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls.add("initData");
            setTitle("简历");
        }

        @Override
        public BasePresent<Screen> newP() {
            return new BasePresent<>();
        }

        @Override
        public void onBackPressed() {
            calls.add("onBackPressed");
            super.onBackPressed();
        }

        @Override
        public boolean navigationOnBackPressed() {
            return back;
        }
    }

    /**
     * Logs each lazy hook in order to hooks; newP returns null, so the page has no presenter.
     */
    public static class Page extends BaseFragment<Object> {
        final List<String> hooks = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.view_toast2;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            hooks.add("init");
        }

        @Override
        public Object newP() {
            return null;
        }

        @Override
        protected void onStartLazy() {
            hooks.add("start");
        }

        @Override
        protected void onResumeLazy() {
            hooks.add("resume");
        }

        @Override
        protected void onPauseLazy() {
            hooks.add("pause");
        }

        @Override
        protected void onStopLazy() {
            hooks.add("stop");
        }

        @Override
        protected void onDestoryLazy() {
            hooks.add("destroy");
        }
    }

    @Test
    public void lazyHooksFollowWhatTheUserSees() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Page page = new Page();
        // Added while hidden from the user, only init runs.
        page.setUserVisibleHint(false);
        screen.getSupportFragmentManager().beginTransaction().add(R.id.toolbar_content, page).commitNow();
        // At this point the list holds only init.
        assertEquals("[init]", page.hooks.toString());

        page.setUserVisibleHint(true);
        page.setUserVisibleHint(false);
        screen.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        page.setUserVisibleHint(true);
        screen.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        screen.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Trace: hint on gives start and resume, hint off gives pause and stop, show gives
        // nothing, hint on gives start and resume again, hide gives pause and stop, and remove
        // gives destroy.
        assertEquals("[init, start, resume, pause, stop, start, resume, pause, stop, destroy]", page.hooks.toString());
    }

    @Test
    public void createOrderAndToolbar() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The content sits under the toolbar and is there before bindEvent runs.
        assertEquals("[bindEvent:true, initData]", screen.calls.toString());
        assertEquals("简历", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // With back false, navigation finishes the screen without going through onBackPressed, as
        // the last assertion confirms.
        navigation(screen).performClick();
        assertTrue(screen.isFinishing());

        // Sent through onBackPressed instead, which the screen may take over.
        Screen other = Robolectric.buildActivity(Screen.class).setup().get();
        other.back = true;
        navigation(other).performClick();
        assertTrue(other.calls.contains("onBackPressed"));
        assertTrue(other.isFinishing());
        assertFalse(screen.calls.contains("onBackPressed"));
    }

    /**
     * Takes the first ImageButton child of the toolbar as its navigation button.
     */
    private static View navigation(Screen screen) {
        for (int i = 0; i < screen.mToolbar.getChildCount(); i++) {
            if (screen.mToolbar.getChildAt(i) instanceof ImageButton) {
                return screen.mToolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void deliveryStopsAndPresenterLetsGoOnDestroy() throws Exception {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        BasePresent<Screen> present = screen.getP();
        // The presenter is attached to the screen by the time setup returns.
        assertSame(screen, present.getV());

        PublishProcessor<String> source = PublishProcessor.create();
        final List<String> got = new ArrayList<>();
        // bindToLifecycle ties the stream to the screen, so the value, error and completion
        // consumers stop at the lifecycle end.
        source.compose(screen.<String>bindToLifecycle()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                got.add(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                got.add("error");
            }
        }, new Action() {
            @Override
            public void run() {
                got.add("complete");
            }
        });
        source.onNext("a");
        // Destroying the screen ends delivery: the later value and the completion are never seen,
        // no error is reported, and the subscription is dropped.
        controller.pause().stop().destroy();
        source.onNext("b");
        source.onComplete();

        assertEquals("[a]", got.toString());
        assertFalse(source.hasSubscribers());
        // On destroy the presenter also lets go of its view.
        assertNull(present.getV());
    }
}
