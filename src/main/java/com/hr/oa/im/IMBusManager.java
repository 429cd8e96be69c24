/*
 * Singleton front for the IM layer. initIM stores the application, sets greenDAO SQL logging from
 * the debug flag, opens the configuration and login preference stores, gets the database
 * interface, starts IMService, then initializes OSS and the image loader. The other methods pass
 * calls to those stores or to the IM manager singletons, so initIM must run first; before it, the
 * preference fields are null and their setting methods throw NullPointerException.
 */
package com.hr.oa.im;

import android.app.Application;
import android.content.Intent;

import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.db.sp.ConfigurationSp;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMGroupManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMMessageManager;
import com.hr.oa.im.service.manager.IMNotificationManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.service.service.OSSManager;
import com.hr.oa.utils.ImageLoaderUtil;
import com.hr.oa.utils.Logger;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * @function: 提供外获取数据的接口
 * 同时管理配置信息
 */
public class IMBusManager {

    private static IMBusManager instance;
    private Application mContext;
    private Logger logger = Logger.getLogger(IMBusManager.class);
    private ConfigurationSp mConfigurationSp;
    private LoginSp mLoginSp;
    private DBInterface dbInterface;
    /**
     * Copied once when the class loads, so later changes to IMProjectConfig.DEBUG_MODE have no
     * effect here.
     */
    private static boolean DB_LOG_DEBUG = IMProjectConfig.DEBUG_MODE;

    private IMBusManager(){}

    public static IMBusManager getInstance(){
        if(instance == null)
            instance = new IMBusManager();
        return instance;
    }

    public void initIM(Application mContext){
        logger.d("initIM()");

        this.mContext = mContext;

        //log环境
        QueryBuilder.LOG_SQL = DB_LOG_DEBUG;
        // SQL text and bound values are logged only when the debug copy is true.
        QueryBuilder.LOG_VALUES = DB_LOG_DEBUG;
        if (DB_LOG_DEBUG) {
	        logger.d("DB Log Debug open!");
        }

        //初始化SP
        mConfigurationSp = ConfigurationSp.instance(mContext);
        // Must be set before the login methods below, because they read and write login info only
        // through this store.
        mLoginSp = LoginSp.instance(mContext);

        //db
        dbInterface = DBInterface.instance();

        //启动IM服务
        startIMService();

        //初始化OSS
        OSSManager.getInstance().init(mContext);

        //ImageLoader初始化
        ImageLoaderUtil.initImageLoaderConfig(mContext);
    }

    /**
     * Needs mContext, which initIM sets just before this call; an explicit intent starts
     * IMService.
     */
    private void startIMService(){
        logger.d("startIMService()");
        Intent intent = new Intent();
        intent.setClass(mContext, IMService.class);
        mContext.startService(intent);
    }

    /**-----------------ConfigurationSp----------------**/

    public boolean isMsgNotify(){
        return mConfigurationSp.isMsgNotify();
    }

    public void setMsgNotify(boolean isNotify){
        mConfigurationSp.setMsgNotify(isNotify);
    }

    public boolean isSound(){
        return mConfigurationSp.isSound();
    }

    public void setSound(boolean isSound){
        mConfigurationSp.setSound(isSound);
    }

    public boolean isVibration(){
        return mConfigurationSp.isVibration();
    }

    public void setVibration(boolean isVibration){
        mConfigurationSp.setVibration(isVibration);
    }

    public boolean isShowContent(){
        return mConfigurationSp.isShowContent();
    }

    public void setShowContent(boolean isShowContent){
        // Existing notifications are cancelled before the setting changes, so none keep the old
        // content-display choice.
        IMNotificationManager.instance().cancelAllNotifications();
        mConfigurationSp.setShowContent(isShowContent);
    }

    public boolean isPCOnlineMsgNotify(){
        return mConfigurationSp.isPCOnlineMsgNotify();
    }

    public void setPCOnlineMsgNotify(boolean isNotify){
        mConfigurationSp.setPCOnlineMsgNotify(isNotify);
    }

    /**-----------------LoginSp----------------**/

    public void saveLoginInfo(UserLoginEntity userLoginEntity){
        mLoginSp.setUserLoginInfo(userLoginEntity);
    }

    public UserLoginEntity getLoginInfo(){
        return mLoginSp.getUserLoginInfo();
    }

    public void clearLoginInfo(){
        // Storing null is how the login info is cleared; IMProjectConfig.kicOut relies on this.
        mLoginSp.setUserLoginInfo(null);
    }

    /**-----------------登录操作----------------**/

    /**
     * 登录
     */
    public void login(){
        IMLoginManager.instance().validateAndLogin();
    }

    /**
     * 请求PC登录踢出
     */
    public void reqKickPCClient(){
        IMLoginManager.instance().reqKickPCClient();
    }

    /**
     * 登出
     */
    public void logOut(){
        IMLoginManager.instance().logOut();
    }

    /**
     * 清除IM 相关缓存并重新登录
     */
    public void clearIMCache(){
        // Does nothing unless the database initialized successfully.
        if(dbInterface.isInitSuccess()){
            IMContactManager.instance().clearCache();
            IMSessionManager.instance().clearCache();
            IMGroupManager.instance().clearCache();
            IMMessageManager.instance().clearCache();
            ImageLoaderUtil.clearCache();
            // Logs out and then logs back in through validateAndLogin, after every cache above has
            // been cleared.
            IMLoginManager.instance().logOut();
            IMLoginManager.instance().validateAndLogin();
        }
    }
}
