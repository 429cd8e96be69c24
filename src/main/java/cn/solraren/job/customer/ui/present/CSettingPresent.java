/*
 * Logs the user out through the shared login base, then shows a toast and closes the settings
 * screen; if the view is detached, nothing happens.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.ui.base.BaseLoginPresent;
import cn.solraren.job.customer.ui.user.CSetingActivity;

/**
 * <pre>
 * desc  : 设置
 * </pre>
 */
public class CSettingPresent extends BaseLoginPresent<CSetingActivity> {

    /**
     * 退出登录
     */
    public void logout() {
        if (getV() != null) {
            handleLogout();
            getV().showCustomInfoToast("退出登录成功");
            getV().finish();
        }
    }
}
