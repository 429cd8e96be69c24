/*
 * An IBus event telling which part of a resume changed, for a given resume id. The id and kind are
 * fixed at construction, and an optional payload can be attached afterwards.
 */
package cn.solraren.job.customer.event;

import com.xl.library.event.IBus;

public class ResumeEditEvent implements IBus.IEvent {

    public enum Event {
        EDIT_STATUS_SUCCESS,    //编辑求职状态
        EDIT_BASEINFO_SUCCESS,  //编辑基础信息
        EDIT_INTENTION_SUCCESS, //编辑求职意向
        EDIT_WROK_SUCCESS,      //编辑工作经历
        EDIT_EDU_SUCCESS,       //编辑教育经历
        EDIT_SCHOOL_P_SUCCESS,  //编辑校园经历
        EDIT_SPOTLIGHT_SUCCESS,
        ADD_SUCCESS,            //简历添加
        DELETE_SUCCESS,         //简历删除
        EDIT_NAME_SUCCESS,      //简历名编辑
        EDIT_USER_AVATAR        //用户头像
    }

    private final long mResumeId;
    private final Event mEvent;
    /**
     * The only field not fixed at construction; it stays null until setObject is called.
     */
    private Object object;

    public ResumeEditEvent(long resumeId, Event event) {
        mResumeId = resumeId;
        mEvent = event;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Event getEvent() {
        return mEvent;
    }

    public long getResumeId() {
        return mResumeId;
    }

    @Override
    public int getTag() {
        // The tag is the ordinal: ADD_SUCCESS is 7 and EDIT_USER_AVATAR is 10. Inserting or
        // reordering constants shifts the tags of every later one.
        return mEvent.ordinal();
    }

    @Override
    public String toString() {
        return "ResumeEditEvent{" +
                "mResumeId=" + mResumeId +
                ", mEvent=" + mEvent +
                ", object=" + object +
                '}';
    }
}
