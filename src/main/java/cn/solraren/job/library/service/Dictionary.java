/*
 * Serves fixed key/value choice lists and reads the region, industry, position and specialty trees
 * from an asset. data() parses the asset into the nested Node form on first use and caches it, and
 * every public tree method walks that cache to build new view models. Because of this, nothing is
 * shared between calls, and selections marked on one result never show up in another. Calling init
 * before the first tree call chooses which context opens the asset.
 */
package cn.solraren.job.library.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.viewmodel.CityModel;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.IndustryModel;
import cn.solraren.job.library.viewmodel.PosGroupModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.PosSubModel;
import cn.solraren.job.library.viewmodel.ProvinceModel;
import cn.solraren.job.library.viewmodel.QuModel;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;
import cn.solraren.job.library.viewmodel.SpecialtyModel;

import com.google.gson.Gson;
import com.xl.library.LibBaseConf;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The app's fixed choice lists (keys as the server stores them; a "不限" entry has an empty key)
 * and the region, industry, position and specialty trees read once from assets/dictionary.json.
 * The trees come as fresh models on each call, so callers may mark selections on them.
 */
public class Dictionary {
    /**
     * Opened only by data(), and only once per process unless no context is available at that
     * time.
     */
    public static final String ASSET_FILE = "dictionary.json";

    /**
     * Pairs are listed as key then value. These lists are unmodifiable, so a caller cannot add or
     * remove entries in them.
     */
    public static final List<ItemData> sexLiList = list("1", "男", "0", "女");
    public static final List<ItemData> xueLiList = list("1", "初中及以下", "2", "高中", "3", "中专", "4", "中技",
            "5", "职高", "6", "大专", "7", "本科", "8", "硕士", "9", "博士");
    /**
     * Starts with the same empty-key entry that unLimit puts in front of the other lists, so this
     * list needs no unLimit variant.
     */
    public static final List<ItemData> workYearList = list("", Constants.NO_LABEL, "1", "应届生", "2", "1-3年",
            "3", "3-5年", "4", "5-10年", "5", "10年以上");
    public static final List<ItemData> posStatusList = list("1", "正在找工作，可立即上岗", "2", "在职，考虑换个环境",
            "3", "在职，暂不考虑换工作", "4", "应届毕业生");
    /** Position type of a position (ZWType, JobType filter). */
    public static final List<ItemData> posTypeList = list("1", "全职", "2", "兼职", "3", "实习", "4", "校园招聘");
    /** Position type of a job intention (YP_TYPE_ID). */
    public static final List<ItemData> posTypeCodeList = list("1", "全职", "2", "兼职", "3", "实习");
    public static final List<ItemData> salaryNewList = list("1", "3000以下", "2", "3000-5000", "3", "5000-8000",
            "4", "8000-12000", "5", "12000以上");
    public static final List<ItemData> comeTimeList = list("1", "随时到岗", "2", "一周内", "3", "一个月内", "4", "三个月内");
    public static final List<ItemData> timeFrameList = list("1", "一周内", "2", "一个月内", "3", "三个月内", "4", "半年内");
    /**
     * Private: callers get it only through getCompanyNatureUnLimit, which puts the empty-key entry
     * first.
     */
    private static final List<ItemData> companyNatureList = list("1", "民营", "2", "国企", "3", "外资", "4", "合资",
            "5", "事业单位", "6", "其他");
    private static final List<ItemData> companyScanList = list("1", "20人以下", "2", "20-99人", "3", "100-499人",
            "4", "500人以上");

    /**
     * Set only by init. When it is null, data() asks LibBaseConf for a context instead.
     */
    private static Context sContext;
    /**
     * Parsed tree cache. It stays null until the first read. After a failed read it holds an empty
     * Data, so the asset is not read again.
     */
    private static Data sData;

    /**
     * Gson fills this from the asset. A leaf usually has no "children" key, so children is null
     * there, and the code always reads it through nodes().
     */
    static class Node {
        String id;
        String name;
        List<Node> children;
    }

    /**
     * The field names must match the top-level JSON keys. A key that is missing leaves its list
     * null, and the methods then treat that tree as empty.
     */
    static class Data {
        List<Node> regions;
        List<Node> industries;
        List<Node> positions;
        List<Node> specialties;
    }

    /**
     * Gives the context the trees are read with; without it the one of LibBaseConf is used.
     */
    public static synchronized void init(Context context) {
        // Keeping the application context in a static field avoids holding on to an activity after
        // it is gone.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Each call builds a new list with the empty-key entry first, so callers may add to it or sort
     * it. The items in it are the shared static instances.
     */
    public static List<ItemData> getXueLiUnLimit() {
        return unLimit(xueLiList);
    }

    public static List<ItemData> getPosTypeUnLimit() {
        return unLimit(posTypeList);
    }

    public static List<ItemData> getCompanyNatureUnLimit() {
        return unLimit(companyNatureList);
    }

    public static List<ItemData> getCompanyScanUnLimit() {
        return unLimit(companyScanList);
    }

    /** The name of a sex key, "" when unknown; likewise the two below. */
    public static String getSex(String key) {
        // TextUtils.equals accepts a null key, and a null key matches nothing here, so the result
        // is "".
        return findValue(sexLiList, key);
    }

    public static String getXueLi(String key) {
        return findValue(xueLiList, key);
    }

    public static String getPosStatus(String key) {
        return findValue(posStatusList, key);
    }

    // ---- regions ----

    public static List<ProvinceModel> getProvinces() {
        // Each province comes with all its cities and districts already built, through province().
        List<ProvinceModel> list = new ArrayList<>();
        for (Node p : nodes(data().regions)) {
            list.add(province(p));
        }
        return list;
    }

    public static ProvinceModel findProvinceByProvinceId(String provinceId) {
        // A null or empty id finds nothing, so the result is null.
        Node p = find(data().regions, provinceId);
        return p == null ? null : province(p);
    }

    public static List<ProvinceModel> findProvincesWithout(String provinceId) {
        List<ProvinceModel> list = new ArrayList<>();
        for (Node p : nodes(data().regions)) {
            // With a null provinceId, no province with an id is left out, so the whole list comes
            // back.
            if (!TextUtils.equals(p.id, provinceId)) list.add(province(p));
        }
        return list;
    }

    /**
     * The deepest level the ids name; never null (an unknown province gives an empty model).
     */
    public static QuModel findQuById(String provinceId, String cityId, String quId) {
        // Each lookup needs the level above it. If the city id is unknown, the district lookup is
        // skipped and both stay null, and qu() then fills in only the province fields.
        Node p = find(data().regions, provinceId);
        Node c = p == null ? null : find(p.children, cityId);
        Node q = c == null ? null : find(c.children, quId);
        return qu(p, c, q);
    }

    public static QuModel findQuByprovinceId(String provinceId) {
        // The result carries only the province id and name. The key and value stay unset, because
        // qu() fills those only from a district.
        return findQuById(provinceId, null, null);
    }

    /**
     * One model per id, provinces first, then cities, then districts; unknown ids are skipped.
     */
    public static ArrayList<QuModel> getAddressInfo(List<String> provinceIds, List<String> cityIds, List<String> quIds) {
        ArrayList<QuModel> list = new ArrayList<>();
        // The position in this list is the tree depth (0 province, 1 city, 2 district), which
        // findRegion uses to pick the level it matches at.
        List<List<String>> levels = Arrays.asList(provinceIds, cityIds, quIds);
        for (int depth = 0; depth < 3; depth++) {
            if (levels.get(depth) == null) continue;
            for (String id : levels.get(depth)) {
                // Each id searches the whole tree again. An id given twice gives two models, and
                // an id that matches nothing gives null and is dropped.
                QuModel model = findRegion(id, depth);
                if (model != null) list.add(model);
            }
        }
        return list;
    }

    private static QuModel findRegion(String id, int depth) {
        // An empty id would otherwise never match, but it would still cost a full walk of the
        // tree.
        if (TextUtils.isEmpty(id)) return null;
        for (Node p : nodes(data().regions)) {
            // The depth check keeps an id that happens to be used on another level from matching
            // there. For example, with depth 1, a province with the same id is passed over and the
            // search goes down into its cities.
            if (depth == 0 && id.equals(p.id)) return qu(p, null, null);
            for (Node c : nodes(p.children)) {
                if (depth == 1 && id.equals(c.id)) return qu(p, c, null);
                for (Node q : nodes(c.children)) {
                    if (depth == 2 && id.equals(q.id)) return qu(p, c, q);
                }
            }
        }
        return null;
    }

    /**
     * Builds the whole subtree. Each city gets its province's id and name, and each district is
     * made by qu() with all three levels set.
     */
    private static ProvinceModel province(Node p) {
        ProvinceModel model = new ProvinceModel();
        model.setKey(p.id);
        model.setValue(p.name);
        List<CityModel> cities = new ArrayList<>();
        for (Node c : nodes(p.children)) {
            CityModel city = new CityModel();
            city.setKey(c.id);
            city.setValue(c.name);
            city.setProvinceId(p.id);
            city.setProvinceName(p.name);
            List<QuModel> qus = new ArrayList<>();
            for (Node q : nodes(c.children)) {
                qus.add(qu(p, c, q));
            }
            city.setQuModels(qus);
            cities.add(city);
        }
        model.setCityModels(cities);
        return model;
    }

    /**
     * Any level may be null. The province and city fields are filled when those nodes exist, but
     * the key and value come only from the district node q.
     */
    private static QuModel qu(Node p, Node c, Node q) {
        QuModel model = new QuModel();
        if (p != null) {
            model.setProvinceId(p.id);
            model.setProvinceName(p.name);
        }
        if (c != null) {
            model.setCityId(c.id);
            model.setCityName(c.name);
        }
        if (q != null) {
            model.setKey(q.id);
            model.setValue(q.name);
        }
        return model;
    }

    // ---- industries, specialties, positions ----

    /**
     * Every industry group with its children; children whose key is in selectedIds come selected.
     */
    public static List<IndustryModel> findIndustries(Collection<String> selectedIds) {
        // Only the child entries are marked selected. A null selectedIds leaves every child
        // unselected.
        List<IndustryModel> list = new ArrayList<>();
        for (Node g : nodes(data().industries)) {
            IndustryModel group = new IndustryModel();
            group.setKey(g.id);
            group.setValue(g.name);
            List<IndustryChildModel> children = new ArrayList<>();
            for (Node n : nodes(g.children)) {
                IndustryChildModel child = new IndustryChildModel();
                child.setKey(n.id);
                child.setValue(n.name);
                child.setSelected(selectedIds != null && selectedIds.contains(n.id));
                children.add(child);
            }
            group.setChildModels(children);
            list.add(group);
        }
        return list;
    }

    public static List<SpecialtyModel> findSpecialties(Collection<String> selectedIds) {
        List<SpecialtyModel> list = new ArrayList<>();
        for (Node g : nodes(data().specialties)) {
            SpecialtyModel group = new SpecialtyModel();
            group.setKey(g.id);
            group.setValue(g.name);
            List<SpecialtyChildModel> children = new ArrayList<>();
            for (Node n : nodes(g.children)) {
                SpecialtyChildModel child = new SpecialtyChildModel();
                child.setKey(n.id);
                child.setValue(n.name);
                child.setSelected(selectedIds != null && selectedIds.contains(n.id));
                children.add(child);
            }
            group.setChildModels(children);
            list.add(group);
        }
        return list;
    }

    /**
     * Three levels: the top groups have only a name, the middle level carries the name of its
     * group, and each leaf carries the id and name of its middle level. Only the leaves can be
     * selected.
     */
    public static List<PosGroupModel> findPositions(Collection<String> selectedIds) {
        List<PosGroupModel> list = new ArrayList<>();
        for (Node g : nodes(data().positions)) {
            PosGroupModel group = new PosGroupModel();
            group.setName(g.name);
            List<PosSubModel> subs = new ArrayList<>();
            for (Node s : nodes(g.children)) {
                PosSubModel sub = new PosSubModel();
                sub.setId(s.id);
                sub.setName(s.name);
                sub.setParentName(g.name);
                List<PosModel> leaves = new ArrayList<>();
                for (Node n : nodes(s.children)) {
                    PosModel leaf = new PosModel();
                    leaf.setId(n.id);
                    leaf.setName(n.name);
                    leaf.setParentId(s.id);
                    leaf.setParentName(s.name);
                    leaf.setSelected(selectedIds != null && selectedIds.contains(n.id));
                    leaves.add(leaf);
                }
                sub.setChildren(leaves);
                subs.add(sub);
            }
            group.setChildren(subs);
            list.add(group);
        }
        return list;
    }

    /**
     * The name of a specialty or specialty class; the id itself when unknown.
     */
    public static String findSpecialtyName(String id) {
        // Each group's own id is checked before its children, and the search stops at the first
        // match across all groups.
        for (Node g : nodes(data().specialties)) {
            if (TextUtils.equals(g.id, id)) return g.name;
            Node n = find(g.children, id);
            if (n != null) return n.name;
        }
        // An unknown id comes back as it is, and a null id comes back as null.
        return id;
    }

    // ---- helpers ----

    private static List<ItemData> list(String... keyValues) {
        // The arguments must come in key/value pairs. With an odd count, the last read of
        // keyValues[i + 1] goes past the end of the array.
        List<ItemData> list = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            list.add(new ItemData(keyValues[i], keyValues[i + 1]));
        }
        // Kept unmodifiable because these lists are shared through public static fields.
        return Collections.unmodifiableList(list);
    }

    private static List<ItemData> unLimit(List<ItemData> items) {
        List<ItemData> list = new ArrayList<>();
        // The empty key means no limit, as in workYearList.
        list.add(new ItemData("", Constants.NO_LABEL));
        list.addAll(items);
        return list;
    }

    private static String findValue(List<ItemData> items, String key) {
        for (ItemData item : items) {
            if (TextUtils.equals(item.getKey(), key)) return item.getValue();
        }
        return "";
    }

    /**
     * Turns a missing list into an empty one, so the loops need no null checks.
     */
    private static List<Node> nodes(List<Node> list) {
        return list == null ? Collections.<Node>emptyList() : list;
    }

    private static Node find(List<Node> list, String id) {
        // A null or empty id returns before the scan, so it can never match a node whose id is
        // empty.
        if (TextUtils.isEmpty(id)) return null;
        for (Node n : nodes(list)) {
            if (id.equals(n.id)) return n;
        }
        return null;
    }

    /**
     * Synchronized so that two threads asking at the same time cause only one parse.
     */
    private static synchronized Data data() {
        if (sData != null) return sData;
        Context context = sContext != null ? sContext : LibBaseConf.getContext();
        // Returns an empty tree without caching it, so a call made after init or after LibBaseConf
        // has a context will still read the asset.
        if (context == null) return new Data();
        try (InputStream in = context.getAssets().open(ASSET_FILE)) {
            // The charset is given explicitly so that the names decode the same way whatever the
            // platform's default charset is.
            sData = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Data.class);
        } catch (Exception e) {
            Log.e("Dictionary", "cannot read " + ASSET_FILE, e);
            // Caching the empty Data stops every later call from failing the same way and logging
            // again.
            sData = new Data();
        }
        return sData;
    }
}
