package cn.solraren.job.customer.ui.base;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.google.gson.Gson;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.IMBusManager;
import com.xl.library.event.BusProvider;
import com.xl.library.kit.Convert;

/**
 * Presenter of the screens that log the user in or out; the result goes to every screen on the bus.
 */
public class BaseLoginPresent<V> extends BasePresent<V> {

    /**
     * Keeps the login and its token and posts LOGIN_SUCCESS; works without an attached view.
     */
    public void handleLoginSuccess(LoginModel loginModel) {
        // XApi reads the token from preferences, but the IM client needs it added as a header
        // separately.
        GApplication.getContext().saveToken(loginModel.getToken());
        GApplication.getContext().saveLoginInfo(loginModel);
        IMNetConfig.getInstance().addHeader("Authorization", loginModel.getToken());
        // The IM module has its own LoginModel. The JSON round trip copies the fields whose names
        // match.
        IMProjectConfig.getInstance().saveIMUserModel(
                Convert.fromJson(new Gson().toJson(loginModel), com.hr.oa.model.LoginModel.class));
        IMBusManager.getInstance().login();
        // Posted last, so subscribers already find the new login and token stored.
        BusProvider.getBus().post(new LoginEvent(LoginEvent.Event.LOGIN_SUCCESS));
    }

    /**
     * Drops the login and its token and posts LOGOUT_SUCCESS.
     */
    public void handleLogout() {
        GApplication.getContext().saveToken(null);
        GApplication.getContext().saveLoginInfo(null);
        IMBusManager.getInstance().logOut();
        IMBusManager.getInstance().clearLoginInfo();
        // Posted after the stored login is cleared, so isLoginSuccess() is already false for
        // subscribers.
        BusProvider.getBus().post(new LoginEvent(LoginEvent.Event.LOGOUT_SUCCESS));
    }
}
