/*
 * Checks Dictionary's lookups over the bundled region, industry, position and specialty data, and
 * its fixed code-to-text lists. Dictionary.init runs before each test with the Robolectric
 * application, so the data is loaded before any lookup. The tests cover partial and unknown ids,
 * converting between address lists and their id map, and how selections given to a lookup are
 * marked in the trees it returns.
 */
package cn.solraren.job.library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.solraren.job.library.viewmodel.IndustryModel;
import cn.solraren.job.library.viewmodel.ProvinceModel;
import cn.solraren.job.library.viewmodel.QuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Before
    public void init() {
        Dictionary.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void regionLookUps() {
        // A full province, city and district id gives the name joined from all three levels.
        assertEquals("湖北省武汉市洪山区", Dictionary.findQuById("0100", "0101", "010102").showFullName());
        // An unknown district id falls back to the city, whose name is shown and whose key is
        // null.
        QuModel city = Dictionary.findQuById("0100", "0101", "999999");
        assertEquals("武汉市", city.showName());
        assertNull(city.getKey());
        assertEquals("湖北省", Dictionary.findQuByprovinceId("0100").showName());
        // An unknown province still returns a model, but its showName is null.
        assertNull(Dictionary.findQuById("9900", null, null).showName());

        ProvinceModel hubei = Dictionary.findProvinceByProvinceId("0100");
        assertEquals("武汉市", hubei.getCityModels().get(0).getValue());
        assertEquals("0100", hubei.getCityModels().get(0).getQuModels().get(0).getProvinceId());
        // Every province returned must differ from the excluded id.
        for (ProvinceModel p : Dictionary.findProvincesWithout("0100")) {
            assertFalse("0100".equals(p.getKey()));
        }
    }

    @Test
    public void addressIdsRoundTrip() {
        // Province, city and district ids go in separate lists; "nope" matches nothing and is
        // dropped, so four ids give three models.
        ArrayList<QuModel> address = Dictionary.getAddressInfo(Collections.singletonList("0200"),
                Collections.singletonList("0402"), Arrays.asList("010101", "nope"));
        assertEquals(3, address.size());
        assertEquals("北京市", address.get(0).showFullName());
        assertEquals("广东省深圳市", address.get(1).showFullName());
        assertEquals("湖北省武汉市江岸区", address.get(2).showFullName());
        // getAddressIds splits the models back into the same three lists, under the keys
        // Provinces, Cites and Qus.
        Map<String, ArrayList<String>> ids = QuModel.getAddressIds(address);
        assertEquals(Collections.singletonList("0200"), ids.get("Provinces"));
        assertEquals(Collections.singletonList("0402"), ids.get("Cites"));
        assertEquals(Collections.singletonList("010101"), ids.get("Qus"));
    }

    @Test
    public void treesComeFreshWithTheGivenSelection() {
        // The selection passed in is recorded on the tree that comes back.
        List<IndustryModel> industries = Dictionary.findIndustries(Collections.singletonList("0102"));
        assertEquals(Collections.singletonList("0102"), industries.get(0).getSelectModelIds());
        // A null selection leaves nothing selected.
        assertEquals(0, Dictionary.findIndustries(null).get(0).getSelectedCount());
        assertTrue(Dictionary.findPositions(Collections.singletonList("0101")).get(0).getSelectedModels().get(0).isSelected());
        // Specialty lookups work for a four-character id and its two-character parent, and an
        // unknown id comes back as is.
        assertEquals("软件工程", Dictionary.findSpecialtyName("0802"));
        assertEquals("工学", Dictionary.findSpecialtyName("08"));
        assertEquals("x", Dictionary.findSpecialtyName("x"));
    }

    @Test
    public void fixedLists() {
        assertEquals("女", Dictionary.getSex("0"));
        assertEquals("本科", Dictionary.getXueLi("7"));
        assertEquals("正在找工作，可立即上岗", Dictionary.getPosStatus("1"));
        assertEquals("", Dictionary.getPosStatus(null));
        assertEquals("", Dictionary.getXueLiUnLimit().get(0).getKey());
        assertEquals("不限", Dictionary.workYearList.get(0).getValue());
        // The unlimited education list is the plain list with one extra entry in front.
        assertEquals(Dictionary.xueLiList.size() + 1, Dictionary.getXueLiUnLimit().size());
    }
}
