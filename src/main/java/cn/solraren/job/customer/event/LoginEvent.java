/*
 * An IBus event carrying a login state change. Its tag is the enum ordinal, so LOGIN_SUCCESS is 0
 * and AUTH_FAIL is 2, and reordering the constants changes the tags.
 */
package cn.solraren.job.customer.event;

import com.xl.library.event.IBus;

public class LoginEvent  implements IBus.IEvent  {

    public enum Event {
        LOGIN_SUCCESS,  //登录成功
        LOGOUT_SUCCESS, //退出成功
        AUTH_FAIL       //认证失败
    }


    private Event mEvent;

    public LoginEvent(Event event) {
        mEvent = event;
    }

    public Event getEvent() {
        return mEvent;
    }

    @Override
    public int getTag() {
        return mEvent.ordinal();
    }
}
