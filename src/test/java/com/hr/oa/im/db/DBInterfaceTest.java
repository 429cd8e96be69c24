package com.hr.oa.im.db;

import android.content.Context;

import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.entity.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DBInterfaceTest {

    private DBInterface db;

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        db = DBInterface.instance();
        db.initDbHelp(ctx, 1, 10000);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private TextMessage text(long from, long to, int msgId, int created, String body) {
        TextMessage m = TextMessage.buildForSend(from, to, 1).setTextContent(body);
        m.setMsgId(msgId);
        m.setCreated(created);
        m.setStatus(3);
        return m;
    }

    private List<Integer> ids(List<MessageEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (MessageEntity m : list) {
            ids.add(m.getMsgId());
        }
        return ids;
    }

    @Test
    public void messagesRoundTripBySessionKeyWithPaging() {
        for (int i = 1; i <= 5; i++) {
            db.insertOrUpdateMessage(text(1, 2, i, 100 + i, "m" + i));
        }
        db.insertOrUpdateMessage(text(1, 3, 6, 200, "other session"));

        List<MessageEntity> page1 = db.getHistoryMsg("1_2", 5, 105, 3);
        assertEquals(Arrays.asList(5, 4, 3), ids(page1));
        assertEquals("m5", ((TextMessage) page1.get(0)).getTextContent());
        assertEquals(Arrays.asList(2, 1), ids(db.getHistoryMsg("1_2", 2, 102, 3)));

        assertEquals(Arrays.asList(2, 3, 4), db.refreshHistoryMsgId("1_2", 2, 4));
        assertEquals("m5", ((TextMessage) db.getLastMsg("1_2")).getTextContent());
        assertEquals(200, db.getSessionLastTime());
        assertNull(db.getLastMsg("1_9"));
    }

    @Test
    public void accountsWhoseIdsRunTogetherKeepTheirOwnDatabase() {
        Context ctx = RuntimeEnvironment.getApplication();
        db.close();
        db.initDbHelp(ctx, 12, 3);
        db.insertOrUpdateMessage(text(12, 2, 1, 100, "mine"));
        db.close();
        db.initDbHelp(ctx, 1, 23);
        assertNull(db.getLastMsg("1_2"));
    }

    @Test
    public void sameMsgIdInASessionReplacesTheRow() {
        TextMessage first = text(2, 1, 7, 100, "first");
        first.buildSessionKey(false);
        db.insertOrUpdateMessage(first);
        TextMessage again = text(2, 1, 7, 100, "again");
        again.buildSessionKey(false);
        db.insertOrUpdateMessage(again);

        List<MessageEntity> all = db.getAllMsgBySessionKey("1_2");
        assertEquals(1, all.size());
        assertEquals("again", ((TextMessage) all.get(0)).getTextContent());
        assertEquals(1, db.getMsgEntity("1_2", 7).getSessionType());
    }

    @Test
    public void sessionsComeBackNewestFirstAndDeleteByKey() {
        db.insertOrUpdateSession(session("1_2", 2, 50));
        db.insertOrUpdateSession(session("1_3", 3, 80));
        SessionEntity older = db.loadAllSession().get(1);
        older.setUpdated(90);
        older.setDraft("draft");
        db.insertOrUpdateSession(older);

        List<SessionEntity> sessions = db.loadAllSession();
        assertEquals(2, sessions.size());
        assertEquals("1_2", sessions.get(0).getSessionKey());
        assertEquals("draft", sessions.get(0).getDraft());

        db.deleteSession("1_2");
        assertEquals(1, db.loadAllSession().size());
    }

    @Test
    public void contactSearchSkipsLeftContacts() {
        ContactModelEntity left = contact(3L, "张三", -1);
        db.batchInsertContact(Arrays.asList(contact(2L, "张三丰", 1), left));

        List<ContactModelEntity> found = db.searchContact("张三");
        assertEquals(1, found.size());
        assertEquals("1_2", found.get(0).getSessionKey());
        assertEquals("张三", db.getContactById(3).getMainName());
    }

    @Test
    public void sessionKeyIsPeerTypeAndPeerId() {
        assertEquals("1_2", TextMessage.buildForSend(1, 2, 1).getSessionKey());
        TextMessage received = TextMessage.buildForSend(2, 1, 1);
        assertEquals("1_2", received.buildSessionKey(false));
        TextMessage inGroup = TextMessage.buildForSend(5, 40, 2);
        assertEquals("2_40", inGroup.buildSessionKey(false));
        assertTrue(db.isInitSuccess());
    }

    private SessionEntity session(String key, long peerId, int updated) {
        SessionEntity s = new SessionEntity();
        s.setSessionKey(key);
        s.setPeerId(peerId);
        s.setPeerType(1);
        s.setLatestMsgData("");
        s.setUpdated(updated);
        return s;
    }

    private ContactModelEntity contact(Long userId, String name, int status) {
        ContactModelEntity c = new ContactModelEntity();
        c.setUserId(userId);
        c.setName(name);
        c.setNameChinese(name);
        c.setStatus(status);
        c.setDataFromNet();
        return c;
    }
}
