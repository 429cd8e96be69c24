/*
 * Keeps process-wide lists of quick-reply messages in static fields. The server's user list is
 * loaded asynchronously and can then be edited locally. A built-in list, chosen by account type,
 * is added to it. getAllMessage merges both lists, and the user's entries come first.
 */
package com.hr.oa.present;

import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.model.MsgModel;
import com.hr.oa.net.OkGoCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class CommonMsgPresenter {

    /**
     * Stays null until getCommonMsg succeeds or addMsg runs. Callers of getCommonMessage must
     * handle null.
     */
    private static List<MsgModel> mMsgModels;
    private static List<MsgModel> mFixModels;

    static {
        // Runs once, when the class loads. The company/person role is read only at that moment, so
        // a later change of account does not rebuild this list.
        mFixModels = fixMessage();
    }

    public static void getCommonMsg() {
        PostRequest<List<MsgModel>> getNearbyJobRequest = OkGo.<List<MsgModel>>post(IMNetConfig.IM_BASE_URL + "/IM/GetCommonMsg");
        // The empty-string prefix converts the login id to its string form for the request
        // parameter.
        String currKeyword = ""+LoginSp.instance(IMProjectConfig.getInstance().getContext()).getUserLoginId();
        getNearbyJobRequest.params("userId", currKeyword);
        getNearbyJobRequest.tag(CommonMsgPresenter.class).cacheMode(CacheMode.DEFAULT)
                .execute(new OkGoCallback<List<MsgModel>>() {
                    @Override
                    public void onSuccess(Response<List<MsgModel>> response) {
                        // Replaces the whole list, so messages added locally before the response
                        // arrives are lost.
                        mMsgModels = response.body();
                    }
                });
    }

    public static void addMsg(MsgModel msgModel) {
        if (mMsgModels == null) {
            mMsgModels = new ArrayList<>();
        }
        mMsgModels.add(msgModel);
    }

    /**
     * Updates every entry with a matching id. An unknown id, or an empty or null list, changes
     * nothing.
     */
    public static void editMsg(long id, String msg) {
        if (mMsgModels != null && !mMsgModels.isEmpty()) {
            for (int i = 0; i < mMsgModels.size(); i++) {
                if (mMsgModels.get(i).getId() == id) {
                    mMsgModels.get(i).setMessage(msg);
                }
            }
        }
    }

    public static void deleteMsg(long id) {
        if (mMsgModels != null && !mMsgModels.isEmpty()) {
            for (int i = 0; i < mMsgModels.size(); i++) {
                if (mMsgModels.get(i).getId() == id) {
                    mMsgModels.remove(i);
                }
            }
        }
    }

    /**
     * Returns the live list itself, or null. Changes made by the caller affect the shared state.
     */
    public static List<MsgModel> getCommonMessage() {
        return mMsgModels;
    }

    /**
     * Always returns a new non-null list. For example, two user messages plus the three built-in
     * ones give five items in that order.
     */
    public static List<MsgModel> getAllMessage() {
        List<MsgModel> mms = new ArrayList<>();
        if (mMsgModels != null) {
            mms.addAll(mMsgModels);
        }
        mms.addAll(mFixModels);
        return mms;
    }

    private static List<MsgModel> fixMessage() {
        List<MsgModel> mms = new ArrayList<>();
        if (!LoginSp.instance(IMProjectConfig.getInstance().getContext()).isCompany()) {
            mms.add(new MsgModel("您好，我对您发布的职位很感兴趣。", true));
            mms.add(new MsgModel("您好，请问该职位还在招人吗？", true));
            mms.add(new MsgModel("暂不考虑新机会了，谢谢您的关注！", true));
        } else {
            mms.add(new MsgModel("你好，请问还在找工作吗？", true));
            mms.add(new MsgModel("你好，看了你的简历很感兴趣，可以聊聊吗？", true));
            mms.add(new MsgModel("不好意思，你的简历和我们的要求不太符合，祝你早日找到好工作。", true));
        }
        return mms;
    }


}
