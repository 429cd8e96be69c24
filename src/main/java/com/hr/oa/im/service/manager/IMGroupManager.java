/*
 * Keeps an in-memory map of groups keyed by peer id. The map is filled from the local database
 * when local login completes and emptied by reset. Lookups and search read only this map, and
 * search computes each group's pinyin and records the match range on the group itself. Hiding a
 * task's groups removes them from the map, deletes their stored sessions when the database is
 * ready, and drops them from the session manager. clearCache deletes the stored groups first and
 * then empties the map.
 */
package com.hr.oa.im.service.manager;

import android.text.TextUtils;

import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.utils.im.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 群: 本地库中的群 (消息服务器只有单聊, 不下发群).
 */
public class IMGroupManager extends IMManager {
    private static final IMGroupManager instance = new IMGroupManager();

    private final DBInterface dbInterface = DBInterface.instance();
    /**
     * Keyed by getPeerId, so a group loaded twice with the same id keeps only one entry.
     */
    private final Map<Long, GroupEntity> groupMap = new ConcurrentHashMap<>();

    public static IMGroupManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
        groupMap.clear();
    }

    void onLocalLoginOk() {
        // Cleared first so that groups from a previous user's database do not linger after a
        // reload.
        groupMap.clear();
        for (GroupEntity group : dbInterface.loadAllGroup()) {
            groupMap.put(group.getPeerId(), group);
        }
    }

    public GroupEntity findGroup(long groupId) {
        return groupMap.get(groupId);
    }

    public List<GroupEntity> getAllGroupList() {
        return new ArrayList<>(groupMap.values());
    }

    /**
     * 群名或其拼音首字母含 key 的群, 命中位置记在群的 SearchElement.
     */
    public List<GroupEntity> getSearchAllGroupList(String key) {
        List<GroupEntity> result = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        String upper = key.toUpperCase();
        for (GroupEntity group : groupMap.values()) {
            PinYin.getPinYin(group.getMainName(), group.getPinyinElement());
            group.getSearchElement().reset();
            // Tries the pinyin initials against the upper-cased key first, then the raw name
            // against the key as typed. For example, key "ab" is matched as "AB" against the
            // initials.
            String[] texts = {group.getPinyinElement().tokenFirstChars, group.getMainName()};
            String[] keys = {upper, key};
            for (int i = 0; i < texts.length; i++) {
                int index = texts[i] == null ? -1 : texts[i].indexOf(keys[i]);
                if (index >= 0) {
                    group.getSearchElement().startIndex = index;
                    // The end is the start plus the key length, so a hit at 3 for a two-character
                    // key records 3..5.
                    group.getSearchElement().endIndex = index + key.length();
                    result.add(group);
                    // break stops after the first hit, so each group is added at most once and the
                    // initials match wins over the name match.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 任务完成后, 该任务的讨论组不再出现在群列表和最近会话中.
     */
    public void hideTaskGroup(int taskId) {
        // Iterates over a snapshot copy because entries are removed from the map inside the loop.
        for (GroupEntity group : new ArrayList<>(groupMap.values())) {
            if (group.getTaskId() == taskId) {
                groupMap.remove(group.getPeerId());
                if (dbInterface.isInitSuccess()) {
                    dbInterface.deleteSession(group.getSessionKey());
                }
                IMSessionManager.instance().removeSession(group.getSessionKey());
            }
        }
    }

    public void clearCache() {
        if (dbInterface.isInitSuccess()) {
            dbInterface.deleteAllGroup();
        }
        reset();
    }
}
