/*
 * Supplies a three-level region tree to BasePickActivity. For each province and city it builds a
 * child list that starts with a synthetic whole-area QuModel, followed by the real cities or
 * districts. Picks are keyed by a comma-joined province, city and district id. The current picks
 * arrive as three id lists, which getPreselectedIds turns into the same keys.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.CityModel;
import cn.solraren.job.library.viewmodel.ProvinceModel;
import cn.solraren.job.library.viewmodel.QuModel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Region picker: provinces, cities, then districts; returns ArrayList&lt;QuModel&gt;. The first
 * entry of a province's cities, "全部", picks the whole province (no city id, city name "全部"); the
 * first of a city's districts picks the whole city (no district id, name "全部").
 */
public class ProvincesActivity extends BasePickActivity<QuModel> {
    public static final String ALL = "全部";
    private List<ProvinceModel> mRoots;
    /**
     * Child lists built so far, keyed by node identity. Each call returns the same list and the
     * same whole-area objects, so rows stay stable across binds and only one list is built per
     * node.
     */
    private final Map<Object, List<?>> mChildren = new IdentityHashMap<>();

    /**
     * Picks one region; the deepest of the given ids is the current pick.
     */
    public static void launch(Activity activity, String title, String provinceId, String cityId, String quId, int requestCode) {
        ArrayList<String> provinces = new ArrayList<>();
        ArrayList<String> cities = new ArrayList<>();
        ArrayList<String> qus = new ArrayList<>();
        // Only the deepest non-empty id is sent; for a city pick, the province and district lists
        // stay empty.
        if (!TextUtils.isEmpty(quId)) {
            qus.add(quId);
        } else if (!TextUtils.isEmpty(cityId)) {
            cities.add(cityId);
        } else if (!TextUtils.isEmpty(provinceId)) {
            provinces.add(provinceId);
        }
        // A max of 1 puts the picker in pick-and-return mode.
        activity.startActivityForResult(intent(activity, title, provinces, cities, qus, 1), requestCode);
    }

    /**
     * Picks up to DEFAULT_MAX_COUNT regions; the lists hold the current picks as QuModel.getAddressIds
     * splits them.
     */
    public static void launch(Fragment fragment, String title, ArrayList<String> provinceIds, ArrayList<String> cityIds,
                              ArrayList<String> quIds, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getActivity(), title, provinceIds, cityIds, quIds, DEFAULT_MAX_COUNT),
                requestCode);
    }

    private static Intent intent(Activity activity, String title, ArrayList<String> provinceIds, ArrayList<String> cityIds,
                                 ArrayList<String> quIds, int maxCount) {
        return newIntent(activity, ProvincesActivity.class, title, maxCount)
                .putExtra(Constants.KEY_PROVINCEID, provinceIds)
                .putExtra(Constants.KEY_CITYID, cityIds)
                .putExtra(Constants.KEY_QUID, quIds);
    }

    @Override
    protected int getLevelCount() {
        return 3;
    }

    @Override
    protected List<?> getRoots() {
        if (mRoots == null) mRoots = Dictionary.getProvinces();
        return mRoots;
    }

    @Override
    protected List<?> getChildren(Object node) {
        // Districts are leaves, and so are the whole-area entries, which are QuModel too.
        if (node instanceof QuModel) return null;
        List<?> children = mChildren.get(node);
        if (children == null) {
            List<Object> list = new ArrayList<>();
            // The whole-province entry has a province but no city id, with ALL as its city name.
            // The whole-city entry has the city id and name, ALL as its value, and no district
            // key.
            QuModel all = new QuModel();
            if (node instanceof ProvinceModel) {
                ProvinceModel province = (ProvinceModel) node;
                all.setProvinceId(province.getKey());
                all.setProvinceName(province.getValue());
                all.setCityName(ALL);
                list.add(all);
                if (province.getCityModels() != null) list.addAll(province.getCityModels());
            } else {
                CityModel city = (CityModel) node;
                all.setProvinceId(city.getProvinceId());
                all.setProvinceName(city.getProvinceName());
                all.setCityId(city.getKey());
                all.setCityName(city.getValue());
                all.setValue(ALL);
                list.add(all);
                if (city.getQuModels() != null) list.addAll(city.getQuModels());
            }
            children = list;
            mChildren.put(node, children);
        }
        return children;
    }

    @Override
    protected String getName(Object node) {
        // A whole-province entry has no city id, so its row shows the city name, which is ALL;
        // every other node, the whole-city entry included, shows its value.
        if (node instanceof QuModel && TextUtils.isEmpty(((QuModel) node).getCityId())) {
            return ((QuModel) node).getCityName();
        }
        return super.getName(node);
    }

    @Override
    protected String getFullName(QuModel leaf) {
        return leaf.showFullName();
    }

    @Override
    protected String getLeafId(QuModel leaf) {
        // Missing parts become empty, so with placeholder ids P, C and D, a whole province gives
        // "P,,", a whole city "P,C," and a district "P,C,D".
        return leaf.getProvinceId() + "," + (leaf.getCityId() == null ? "" : leaf.getCityId())
                + "," + (leaf.getKey() == null ? "" : leaf.getKey());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<String> getPreselectedIds() {
        List<String> ids = new ArrayList<>();
        // The three id lists are turned into QuModels by the dictionary and keyed with getLeafId,
        // so findLeaf compares them in the same format as the tree's leaves.
        for (QuModel model : Dictionary.getAddressInfo((List<String>) getIntent().getSerializableExtra(Constants.KEY_PROVINCEID),
                (List<String>) getIntent().getSerializableExtra(Constants.KEY_CITYID),
                (List<String>) getIntent().getSerializableExtra(Constants.KEY_QUID))) {
            ids.add(getLeafId(model));
        }
        return ids;
    }
}
