/*
 * Handles sign-in and registration for any view implementing ILoginView: password login, SMS-code
 * login, sending the SMS code and personal registration. Each successful login or registration
 * sets user type 1 on the returned model and saves its token in the application before the view is
 * told. Every request binds to the view's lifecycle through a cast to BaseActivity, so the view
 * must be a BaseActivity.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.library.Constants;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.base.BaseLoginPresent;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.BaseActivity;

import com.xl.library.kit.Codec;
import com.xl.library.mvp.IView;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * <pre>
 * desc  : 登录
 * </pre>
 */
public class ILoginPresent<V extends ILoginPresent.ILoginView> extends BaseLoginPresent<V> {

    /**
     * 密码登录
     *
     * @param name 手机或邮箱
     * @param pwd  密码
     */
    public void login(String name, String pwd) {
        // The third argument is fixed at 1 for every password login.
        NetApi.getCommonService()
                .login(name, pwd, 1)
                .compose(XApi.getScheduler())
                .compose(((BaseActivity) getV()).bindToLifecycle())
                .defaultIfEmpty(new LoginModel())
                .subscribe(new ApiSubcriber<LoginModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (getV() != null) {
                            getV().loginOnStart();
                        }
                    }

                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().loginFailure(error);
                        }
                    }

                    @Override
                    public void onNext(LoginModel response) {
                        if (getV() != null) {
                            // A null reply or a userId of 0 counts as an unknown user and is
                            // reported with code 3.
                            if (response == null || response.getUserId() == 0) {
                                getV().loginFailure(new NetError("该用户不存在", 3));
                            } else {
                                response.setUserType(1);
                                // The token is saved before loginSuccess, so the view's follow-up
                                // calls already find it.
                                GApplication.getContext().saveToken(response.getToken());
                                getV().loginSuccess(response);
                            }
                        }
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void codeLogin(final String phone, String code) {
        // Code login sends the phone unencoded, unlike getCode.
        NetApi.getCommonService()
                .codeLogin(phone, code)
                .compose(XApi.getScheduler())
                .compose(((BaseActivity) getV()).bindToLifecycle())
                .subscribe(new ApiSubcriber<LoginModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().loginOnStart();
                    }

                    @Override
                    public void onFailure(NetError error) {
                        getV().loginFailure(error);
                    }

                    @Override
                    public void onNext(LoginModel response) {
                        // Only a null reply is rejected here; a model with userId 0 is still
                        // accepted, unlike in login.
                        if (response == null) {
                            getV().loginFailure(new NetError("登录失败", 3));
                        } else {
                            response.setUserType(1);
                            GApplication.getContext().saveToken(response.getToken());
                            getV().loginSuccess(response);
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param normalPhone 手机
     */
    public void getCode(String normalPhone, boolean isRe, boolean isCRegist) {

        // Uses the same encoding and 1/0 flag mapping as the other code senders; for example, isRe
        // false and isCRegist true send 0 and 1.
        String phone = Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, normalPhone);
        NetApi.getCommonService().getSmsCodeInt(phone, isRe ? 1 : 0, isCRegist ? 1 : 0)
                .compose(XApi.getScheduler())
                .compose(((BaseActivity) getV()).bindToLifecycle())
                .defaultIfEmpty(new NotKeyData<>(false))
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        getV().sendCodeSuccess(false, error.getMessage());
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        // An empty reply becomes false, so the view gets the failure text.
                        getV().sendCodeSuccess(response.getData(),
                                response.getData() ? "验证码已发送至手机" : "验证码发送失败");
                    }
                });
    }

    /**
     * 注册个人
     */
    public void personalRegister(final String account, String code, final String pwd) {
        // Registers with the raw account and password, and hands the same values back to
        // registerSuccess.
        NetApi.getCommonService()
                .personalRegister(account, code, pwd)
                .compose(XApi.getScheduler())
                .compose(((BaseActivity) getV()).bindToLifecycle())
                .subscribe(new ApiSubcriber<LoginModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().registerOnStart();
                    }

                    @Override
                    public void onFailure(NetError error) {
                        getV().registerFailure(error);
                    }

                    @Override
                    public void onNext(LoginModel response) {
                        if (response == null) {
                            getV().registerFailure(new NetError("注册失败", 3));
                        } else {
                            // A new registration is treated as logged in: type 1 and the token are
                            // stored just as after login.
                            response.setUserType(1);
                            GApplication.getContext().saveToken(response.getToken());
                            getV().registerSuccess(account, pwd, response);
                        }
                    }
                });
    }

    /**
     * Callbacks the presenter drives: an OnStart method fires when a request begins, followed by
     * one success or failure method; sendCodeSuccess carries a flag and a message for code
     * requests.
     */
    public interface ILoginView<P extends ILoginPresent> extends IView<P> {

        void loginOnStart();

        void loginSuccess(LoginModel model);

        void loginFailure(NetError error);

        void sendCodeSuccess(boolean success, String msg);

        void registerOnStart();

        void registerSuccess(String account, String pwd, LoginModel model);

        void registerFailure(NetError error);
    }
}
