/*
 * Persists the logged-in user's entity in the "im_login" SharedPreferences file, turned into a
 * string by Java object serialization and Base64 encoding. It also stores per-owner contact cache
 * timestamps in the same file. A static field keeps the entity in memory: setUserLoginInfo updates
 * it before writing, and getUserLoginInfo returns it without reading storage whenever it is
 * non-null. getUserLoginId and isCompany derive their answers from that same entity. The instance
 * must be obtained through instance(Context) before any other call.
 */
package com.hr.oa.im.db.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.hr.oa.im.db.entity.UserLoginEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LoginSp {

    /**
     * Kept so each method can reopen the preferences file by name.
     */
    private Context ctx;
    SharedPreferences sharedPreferences;

    private final String FILE_NAME = "im_login";
    private final String KEY_LOGIN_NAME = "UserLoginEntity";

    private static LoginSp loginSp;

    /**
     * Static, so it is shared by every caller; it holds the last entity set or loaded, and null
     * means nothing is loaded or the login was cleared.
     */
    private static UserLoginEntity mUserLoginEntity;

    public static LoginSp instance(Context ctx) {
        if (loginSp == null) {
            synchronized (LoginSp.class) {
                loginSp = new LoginSp(ctx);// 单例
            }
        }
        return loginSp;
    }

    private LoginSp(Context ctx) {
        init(ctx);
    }

    private void init(Context ctx) {
        this.ctx = ctx;
        sharedPreferences = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存登陆信息
     */
    public boolean setUserLoginInfo(UserLoginEntity userLoginEntity) {

        // Memory is updated before the write, so if serialization fails and false is returned,
        // getUserLoginInfo still hands back this entity for the rest of the process.
        mUserLoginEntity = userLoginEntity;
        boolean res = true;
        try {
            SharedPreferences sharedPreferences = ctx
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);// 创建共享对象
            SharedPreferences.Editor editor = sharedPreferences.edit();// 编辑
            // Stores an empty string rather than removing the key; getUserLoginInfo treats a
            // length of 0 as no saved login.
            if (userLoginEntity == null) {// 登陆对象为空，说明要清空登陆信息
                editor.putString(KEY_LOGIN_NAME, "");
                editor.commit();
            } else {// 否则做保存登陆操作，将对象序列化，转化为可保存的流，然后再转化为字符串
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                        byteArrayOutputStream);
                // The entity and its fields must be serializable; a NotSerializableException is an
                // IOException, so it lands in the catch and the method returns false.
                objectOutputStream.writeObject(userLoginEntity);
                String output = new String(Base64.encode(
                        byteArrayOutputStream.toByteArray(), Base64.DEFAULT));// 将流转化为字符串
                editor.putString(KEY_LOGIN_NAME, output);// 保存字符串
                editor.commit();
            }
        } catch (IOException e) {
            res = false;
            e.printStackTrace();
        }
        return res;

    }

    /**
     * 获取登陆信息<br/>
     * 1.读取SP成功<br/>
     * 2.转换数据成功<br/>
     */
    public UserLoginEntity getUserLoginInfo() {

        // 如果内存中已经有值了，直接返回
        if (mUserLoginEntity != null)
            return mUserLoginEntity;

        UserLoginEntity userLoginEntity = null;
        try {
            SharedPreferences sharedPreferences = ctx
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);// 创建共享对象
            String productBase64 = sharedPreferences.getString(KEY_LOGIN_NAME,// 根据KEY_LOGIN_NAME获取保存的Base64字符串
                    "");
            // An empty or cleared value skips decoding, and the result stays null.
            if (productBase64.length() != 0) {
                // Base64字符串转化为流
                byte[] base64Bytes = Base64.decode(productBase64, Base64.DEFAULT);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                        base64Bytes);
                ObjectInputStream objectInputStream = new ObjectInputStream(
                        byteArrayInputStream);
                userLoginEntity = (UserLoginEntity) objectInputStream.readObject();
            }
        } catch (Exception e) {
            // Any failure while decoding, reading the stream or casting is swallowed, and the
            // method yields null.
            e.printStackTrace();
        }

        // Caching a null does not stop later reads, because the early return only fires for a
        // non-null entity; the next call reads storage again.
        mUserLoginEntity = userLoginEntity;
        return userLoginEntity;
    }

    public long getUserLoginId() {
        UserLoginEntity userLoginEntity = getUserLoginInfo();
        long userId;
        if (userLoginEntity != null) {
            userId = userLoginEntity.getUserId();
        } else {
            // -1 signals that no user is logged in, since no entity could be found.
            userId = -1;
        }
        return userId;
    }

    public boolean isCompany() {

        UserLoginEntity userLoginEntity = getUserLoginInfo();

        // Case-sensitive exact match: a user type of "company" or a null type gives false.
        return userLoginEntity != null
                && userLoginEntity.getUserType() != null
                && userLoginEntity.getUserType().equals("Company");
    }

    /**
     * 缓存的时间戳key，每个用户单独保存
     */
    private static final String SP_CACHETIME_CONTACT = "cachetime_contact_";

    /**
     * 获取缓存的最后的一个时间
     */
    public String getCacheTime(long ownerId) {

        // Returns "" when nothing is stored for this owner, and null only if reading the
        // preferences throws.
        String maxTime = null;

        try {

            SharedPreferences sharedPreferences = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);// 创建共享对象

            // One key per owner; for example ownerId 42 gives "cachetime_contact_42".
            String spkey = SP_CACHETIME_CONTACT + ownerId;

            maxTime = sharedPreferences.getString(spkey, "");

        } catch (Exception e) {

            e.printStackTrace();

        }

        return maxTime;
    }

    /**
     * 保存缓存的时间戳
     */
    public void saveCacheTime(String cacheTime, long ownerId) {

        // A null or empty timestamp is ignored, so the previously saved value for this owner is
        // kept.
        if (TextUtils.isEmpty(cacheTime)) {

            return;

        }

        try {

            SharedPreferences sharedPreferences = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);// 创建共享对象
            SharedPreferences.Editor editor = sharedPreferences.edit();// 编辑

            String spkey = SP_CACHETIME_CONTACT + ownerId;
            editor.putString(spkey, cacheTime);

            editor.commit();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

}
