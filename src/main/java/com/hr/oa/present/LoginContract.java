/*
 * Pairs a login view, told of success or failure, with a presenter that starts the login.
 */
package com.hr.oa.present;

import com.hr.oa.base.BasePresenter;
import com.hr.oa.base.BaseView;
import com.hr.oa.model.LoginModel;
import com.hr.oa.net.NetError;

public interface LoginContract {
    interface View extends BaseView {
        void onLoginSuccess(LoginModel loginModel);

        void onLoginError(NetError error);
    }

    interface Presenter extends BasePresenter {
        void login(String phone, String pswd, String type);
    }
}
