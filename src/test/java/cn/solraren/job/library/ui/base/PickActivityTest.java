/*
 * Drives the picker screens under Robolectric the way a caller would. A plain host activity calls
 * a picker's static launch, and start takes the intent the host asked to start for a result,
 * builds the picker from it and drains the main looper. tap then clicks rows in the picker's
 * RecyclerView columns, and result reads the list the picker finished with. The tests cover an
 * industry pick that returns on its final tap, a position pick capped at a maximum and returned
 * from the submit menu item, a specialty pick launched from a fragment with a null preselected id,
 * and a province pick opened on a preselected district.
 */
package cn.solraren.job.library.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.R;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.QuModel;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickActivityTest {

    /**
     * A bare Activity is enough as the host, because the test only reads back, through its shadow,
     * the intents it was asked to start.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the picker from the intent the host was asked to start, checking the request code. */
    private static <A extends BasePickActivity<?>> A start(Activity host, Class<A> cls, int requestCode) {
        // getNextStartedActivityForResult takes the recorded intent off the shadow's queue, so
        // each launch can be picked up by this helper only once.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        A picker = Robolectric.buildActivity(cls, started.intent).setup().get();
        // Idling the main looper runs anything the picker posted during setup before the test
        // inspects or taps it.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static void tap(Activity picker, int columnId, int position) {
        RecyclerView column = (RecyclerView) picker.findViewById(columnId);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so a
        // tapped position must be one of the rows laid out after setup.
        column.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again lets a click's posted effects, including the picker finishing, run before
        // the next tap or the result check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> result(Activity picker) {
        // The picker must have finished with RESULT_OK; the serializable extra is then cast
        // without a check, so a wrong element type only shows up when an element is read.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return (List<T>) shadowOf(picker).getResultIntent().getSerializableExtra(Constants.KEY_SELECTEDIDS);
    }

    @Test
    public void singleIndustryPickReturnsAtOnce() {
        Activity host = host();
        // The call passes preselected id 0102, a maximum of 1 and request code 2002, and the
        // selected-items line must name the preselected industry before any tap.
        IndustryActivity.launch(host, "所属行业", new ArrayList<>(Collections.singletonList("0102")), 1, 2002);
        IndustryActivity picker = start(host, IndustryActivity.class, 2002);
        assertTrue(((TextView) picker.findViewById(R.id.pick_selected)).getText().toString().contains("计算机软件"));

        // Row 1 of the first column and then row 0 of the second column yield key 0201; with a
        // maximum of one, the picker returns without a submit.
        tap(picker, R.id.pick_column1, 1);
        tap(picker, R.id.pick_column2, 0);
        List<IndustryChildModel> picked = result(picker);
        assertEquals(1, picked.size());
        assertEquals("0201", picked.get(0).getKey());
        assertEquals("机械制造", picked.get(0).getValue());
    }

    @Test
    public void positionsStopAtTheMaxAndReturnOnSubmit() {
        Activity host = host();
        // There is no preselection and the maximum is 2, so of the three taps in the third column
        // only the first two are kept.
        PositionSelActivity.launch(host, "期望职位", new ArrayList<String>(), 2, 2003);
        PositionSelActivity picker = start(host, PositionSelActivity.class, 2003);

        tap(picker, R.id.pick_column2, 0);
        tap(picker, R.id.pick_column3, 0);
        tap(picker, R.id.pick_column3, 1);
        tap(picker, R.id.pick_column3, 2);
        // Reaching the maximum must not close the picker; only the submit menu item returns the
        // choice.
        assertFalse(picker.isFinishing());
        shadowOf(picker).clickMenuItem(R.id.pick_submit);

        List<PosModel> picked = result(picker);
        assertEquals(2, picked.size());
        // The results keep tap order, and each one carries its parent's id and name as well as its
        // own id.
        assertEquals("0101", picked.get(0).getId());
        assertEquals("0102", picked.get(1).getId());
        assertEquals("01", picked.get(1).getParentId());
        assertEquals("技术", picked.get(1).getParentName());
    }

    @Test
    public void specialtyFromFragmentSkipsNullPreselection() {
        // A FragmentActivity host is needed because this launch goes through a support fragment;
        // commitNow attaches the fragment at once, and the started intent is then read from the
        // host activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        ArrayList<String> ids = new ArrayList<>();
        // A null entry in the preselected ids; the picker is expected to open and return normally
        // in spite of it.
        ids.add(null);
        SpecialtyActivity.launch(fragment, "选择专业", ids, 1, 2004);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        SpecialtyActivity picker = Robolectric.buildActivity(SpecialtyActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The third group and then its second child give key 0802.
        tap(picker, R.id.pick_column1, 2);
        tap(picker, R.id.pick_column2, 1);
        List<SpecialtyChildModel> picked = result(picker);
        assertEquals("0802", picked.get(0).getKey());
        assertEquals("软件工程", picked.get(0).getValue());
    }

    @Test
    public void provinceOpensOnTheCurrentDistrictAndPicksAWholeCity() {
        Activity host = host();
        // The province launch takes separate province, city and district ids instead of a list,
        // with request code 2001, and the header must show the full preselected place.
        ProvincesActivity.launch(host, "现居住地", "0100", "0101", "010102", 2001);
        ProvincesActivity picker = start(host, ProvincesActivity.class, 2001);
        assertTrue(((TextView) picker.findViewById(R.id.pick_selected)).getText().toString().contains("湖北省武汉市洪山区"));

        // Row 0 of the third column is the whole-city entry: the returned QuModel has the city id,
        // a null key and the value 全部, and getAddressIds files it under "Cites" as that city id.
        tap(picker, R.id.pick_column3, 0);
        List<QuModel> picked = result(picker);
        assertEquals(1, picked.size());
        QuModel city = picked.get(0);
        assertEquals("0101", city.getCityId());
        assertNull(city.getKey());
        assertEquals("全部", city.getValue());
        assertEquals(Collections.singletonList("0101"), QuModel.getAddressIds(new ArrayList<>(picked)).get("Cites"));
    }
}
