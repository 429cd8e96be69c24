package cn.solraren.job.customer;

import android.text.TextUtils;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.JobProjectConfig;
import cn.solraren.job.library.model.LoginModel;

import com.hr.oa.IMApplication;
import com.hr.oa.IMProjectConfig;
import com.xl.library.utils.PreferencesUtils;

/**
 * The job seeker app. Server addresses come from the string resources job_api_base_url,
 * im_api_base_url and im_msg_server_url; the system properties of the same names (dots for
 * underscores) override them. The login is kept under "user_logininfo", the account under
 * "user_account" and the token under Constants.KEY_TOKEN, where XApi reads it.
 */
public class GApplication extends IMApplication {
    /**
     * Set in onCreate; getContext() returns null before the application is created.
     */
    private static GApplication instance;
    private LoginModel mLoginInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new JobProjectConfig().init(this, setting("job.api.base.url", R.string.job_api_base_url));
        IMProjectConfig.getInstance().init(this, setting("im.api.base.url", R.string.im_api_base_url),
                setting("im.msg.server.url", R.string.im_msg_server_url));
    }

    /**
     * A system property that is null or empty falls back to the string resource, so an empty
     * property never blanks a server address.
     */
    private String setting(String property, int resId) {
        String value = System.getProperty(property);
        return TextUtils.isEmpty(value) ? getString(resId) : value;
    }

    public static GApplication getContext() {
        return instance;
    }

    public void saveToken(String token) {
        PreferencesUtils.putString(this, Constants.KEY_TOKEN, token);
    }

    /**
     * Keeps the login and its account; null logs out (the account stays for the login screen).
     */
    public void saveLoginInfo(LoginModel loginModel) {
        mLoginInfo = loginModel;
        PreferencesUtils.putObject(this, Constants.KEY_USER_LOGININFO, loginModel);
        if (loginModel != null) {
            PreferencesUtils.putString(this, Constants.KEY_ACCOUNT, loginModel.getPhoneOrName());
        }
    }

    /**
     * Cached after the first read from preferences. After a logout the field is null, so each call
     * reads preferences again.
     */
    public LoginModel getLoginInfo() {
        if (mLoginInfo == null) {
            mLoginInfo = (LoginModel) PreferencesUtils.getObject(this, Constants.KEY_USER_LOGININFO);
        }
        return mLoginInfo;
    }

    public boolean isLoginSuccess() {
        return getLoginInfo() != null;
    }

    /**
     * 0 when nobody is logged in, so callers can't tell a missing login from a user id of 0.
     */
    public long getUserId_2() {
        LoginModel loginModel = getLoginInfo();
        return loginModel == null ? 0 : loginModel.getUserId();
    }
}
