/*
 * Resets a forgotten password. getCode sends a verification code by email or by SMS, depending on
 * the account format. findPwd then submits the account, code and new password. The view is told
 * when the reset request starts and whether it succeeded, and it gets a code-sent flag with a
 * message that names the channel.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.library.Constants;
import cn.solraren.job.customer.ui.user.FindPwdActivity;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.kit.Codec;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.StringUtils;

import io.reactivex.Flowable;

/**
 * <pre>
 * desc  : 找回密码
 * </pre>
 */
public class FindPwdPresent extends BasePresent<FindPwdActivity> {

    /**
     * 找回密码
     *
     * @param code 验证码
     * @param pwd  新密码
     */
    public void findPwd(String account, String code, String pwd) {
        // Account, code and new password are sent as given, with no encoding.
        NetApi.getCommonService()
                .findPwd(account, code, pwd)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // onStart runs on subscription, before any reply, so the view can show
                        // progress.
                        if (getV() != null) {
                            getV().findOnStart();
                        }
                    }

                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if (getV() != null) {
                            // Only a true result in the reply counts as success.
                            if (Boolean.TRUE.equals(response.getData())) {
                                getV().findSuccess();
                            } else {
                                // A false or missing result is reported as an error with code 4.
                                getV().showError(new NetError("找回密码失败", 4));
                            }
                        }
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param phone 手机或邮箱
     */
    public void getCode(final String phone, final boolean isRe) {
        Flowable<NotKeyData<Boolean>> observable;
        // Any string that StringUtils.isEmail accepts goes to the email channel; everything else
        // is treated as a phone number.
        if (StringUtils.isEmail(phone)) {// 发送邮箱验证码
            observable = NetApi.getCommonService().getEmailCode(phone, isRe);
        } else {// 发送手机验证码
            // Only the SMS path AES-encodes the value; an email address is sent unchanged.
            String newPhone = Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone);
            // The third flag is fixed at 0 here, whereas the login and phone-edit presenters pass
            // their caller's choice.
            observable = NetApi.getCommonService().getSmsCodeInt(newPhone, isRe ? 1 : 0, 0);
        }
        observable.compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().sendCodeSuccess(false, error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if (getV() != null) {
                            String tips;
                            if (response.getData()) {
                                // The email check is repeated on the captured input, so the
                                // success tip names the channel that was used.
                                tips = StringUtils.isEmail(phone) ? "验证码已发送至邮箱" : "验证码已发送至手机";
                            } else {
                                tips = "验证码发送失败";
                            }
                            getV().sendCodeSuccess(response.getData(), tips);
                        }
                    }
                });
    }
}
