/*
 * Posts login credentials and sends the outcome to a LoginContract.View. On success,
 * handleLoginSuccess stores the session and starts IM login before it notifies the view. On
 * failure, the error is normalized to a NetError first.
 */
package com.hr.oa.present;

import com.hr.oa.IMApplication;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.model.LoginModel;
import com.hr.oa.net.NetError;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.SPUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class LoginPresenter implements LoginContract.Presenter {
     private final LoginContract.View mView;
     public LoginPresenter(LoginContract.View view){
          this.mView = view;
     }

     @Override
     public void login(String phone, String pswd,String type) {

          PostRequest<LoginModel> request = OkGo.<LoginModel>post(
                  IMNetConfig.IM_BASE_URL + "/User/login").tag(mView);
          request.params("namePhoneEmail", phone)
                  .params("password", pswd)
                  .params("type", type)
                  .cacheMode(CacheMode.NO_CACHE)
                  .execute(new OkGoCallback<LoginModel>() {

                       @Override
                       public void onSuccess(Response<LoginModel> response) {
                            final LoginModel loginModel = response.body();
                            // "Person" maps to user type 1 and any other type string maps to 0.
                            loginModel.setUserType(type.equals("Person")?1:0);
                            handleLoginSuccess(loginModel);
                       }

                       @Override
                       public void onError(Response<LoginModel> response) {
                            super.onError(response);
                            Throwable error = response.getException();
                            // A NetError is passed through as it is. Any other exception is
                            // wrapped with its message and the code 1.
                            if (error instanceof NetError) {
                                 mView.onLoginError((NetError) error);
                            } else {
                                 mView.onLoginError(new NetError(error.getMessage(), 1));
                            }
                       }
                  });
     }

     /**
      * Also called directly with a stored LoginModel to restore a saved session. The token header
      * must be set before IM login so later requests are authenticated. The view is notified last,
      * after all state is saved.
      */
     public void handleLoginSuccess(LoginModel result) {
          Logger.getLogger().d("LoginModel:%s", result);
          SPUtil.saveString("SERVICE_LAST_PHONE", result.getPhoneOrName());

          IMNetConfig.getInstance().addHeader("Authorization", result.getToken());
          IMApplication.getContext().saveUserLoginInfo(result);
          IMProjectConfig.getInstance().saveIMUserModel(result);
          IMBusManager.getInstance().login();
          mView.onLoginSuccess(result);
     }


}
