/*
 * Changes a contact phone number in two steps: request an SMS code for the new number, then submit
 * the number, owner id and code. Each result goes back to the view as a success flag plus a
 * message.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.library.Constants;
import cn.solraren.job.customer.ui.resume.EditLinkPhoneActivity;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.kit.Codec;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * <pre>
 * desc  : 修改联系人电话
 * </pre>
 */
public class EditLinkPhonePresent extends BasePresent<EditLinkPhoneActivity> {

    /**
     * 获取短信验证码
     *
     * @param phone     手机
     */
    public void getCode(String phone, boolean isRe, boolean isCRegist) {

        // The phone is AES-encoded with the shared key before the code request; modifyPhone later
        // sends the number as typed.
        String newPhone = Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone);
        // Both flags travel as 1 or 0; for example, isRe true and isCRegist false send 1 and 0.
        NetApi.getCommonService().getSmsCodeInt(newPhone, isRe ? 1 : 0, isCRegist ? 1 : 0)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .defaultIfEmpty(new NotKeyData<>(false))
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        // Failures report false together with the error's own message.
                        getV().sendCodeSuccess(false, error.getMessage());
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        // An empty reply arrives here as a false result and gets the failure text.
                        getV().sendCodeSuccess(response.getData(),
                                response.getData() ? "验证码已发送至手机" : "验证码发送失败");
                    }
                });
    }

    /**
     * 修改联系人电话
     *
     * @param phone 手机
     * @param id    个人id
     * @param code  验证码
     */
    public void modifyPhone(final String phone, long id, String code) {
        NetApi.getCommonService().modifyLinkPhone(phone, id, code)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .defaultIfEmpty(new NotKeyData<>(false))
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        getV().modifySuccess(false, error.getMessage());
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        // The typed phone goes back in the message slot, so the view can show the
                        // new number.
                        getV().modifySuccess(response.getData(), phone);
                    }
                });
    }
}
