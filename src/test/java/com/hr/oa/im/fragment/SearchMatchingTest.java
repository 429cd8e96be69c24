package com.hr.oa.im.fragment;

import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.im.service.manager.IMContactManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The search screen's contact matching: initials, full pinyin across syllables, then the name
 * itself; the match is kept as the highlighted character range.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMatchingTest {
    private final List<ContactModelEntity> contacts = new ArrayList<>();

    private ContactModelEntity add(String name) {
        ContactModelEntity c = new ContactModelEntity();
        c.setUserId((long) contacts.size() + 1);
        c.setName(name);
        contacts.add(c);
        return c;
    }

    private String search(String key) {
        StringBuilder names = new StringBuilder();
        for (ContactModelEntity c : IMContactManager.instance().getSearchContactList(key, contacts)) {
            SearchElement e = c.getSearchElement();
            names.append(names.length() > 0 ? "," : "").append(c.getName()).append(' ').append(e.startIndex).append('-').append(e.endIndex);
        }
        return names.toString();
    }

    @Test
    public void initialsFullPinyinAndNameMatchWithTheirRange() {
        add("张三");
        add("王小明");
        add("Alice");
        assertEquals("张三 0-2", search("zs"));
        assertEquals("张三 0-2", search("ZHANGSAN"));
        assertEquals("张三 0-2", search("zhangs"));
        assertEquals("张三 1-2", search("san"));
        assertEquals("王小明 1-3", search("xm"));
        assertEquals("王小明 1-3", search("xiaoming"));
        assertEquals("王小明 1-3", search("小明"));
        assertEquals("Alice 1-4", search("lic"));
        assertEquals("", search("zw"));
        assertEquals("", search("zhangsanfeng"));
    }

    @Test
    public void blankKeyKeepsEveryoneWithoutHighlight() {
        add("张三").getSearchElement().startIndex = 1;
        add("李四");
        assertEquals("张三 -1--1,李四 -1--1", search(" "));
    }
}
