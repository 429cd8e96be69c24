/*
 * Handles the password step that follows SMS-code login and reports it to LoginCodeActivity in
 * three stages: start, failure and success. Login itself comes from ILoginPresent. setPassword
 * needs the LoginModel of the account that just logged in; it uses that model's user id and
 * updates its password flag.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.ui.user.LoginCodeActivity;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * SMS code login, and the first password of an account that has none.
 */
public class LoginCodePresent extends ILoginPresent<LoginCodeActivity> {

    /**
     * Sets the first password of the account just logged in (no old password to give).
     */
    public void setPassword(final LoginModel loginModel, String pwd) {
        // null stands for the old password, which a first password does not have.
        NetApi.getCommonService()
                .modifyPwd(loginModel.getUserId(), null, pwd)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (getV() != null) {
                            // Lets the view show its busy state before the request goes out.
                            getV().setPwdOnStart();
                        }
                    }

                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().setPwdFailure(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        // The view may have gone while the request ran; the reply is then dropped.
                        if (getV() == null) {
                            return;
                        }
                        // Data is checked for null before unboxing. A missing or false result
                        // counts as a failure.
                        if (response.getData() != null && response.getData()) {
                            // The flag is set on the same model that is passed to setPwdSuccess,
                            // so the view sees that the account now has a password.
                            loginModel.setHasPassword(true);
                            getV().setPwdSuccess(loginModel);
                        } else {
                            getV().setPwdFailure(new NetError("设置密码失败", 4));
                        }
                    }
                });
    }
}
