/*
 * Static helpers that start the chat, profile, file, resume and position screens, and that match a
 * search key against groups and messages. Most chat entry points end in the session-key overload
 * of openChatActivity, which puts the key into an Intent for MessageActivity. The user-id overload
 * first checks the local contact cache and falls back to a server request. The search methods try
 * three matchers in turn: pinyin first letters, full pinyin tokens, then the plain text. The first
 * one that matches writes its bounds into the entity's SearchElement, which the highlight methods
 * later turn into a colored span.
 */
package com.hr.oa.im.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.activity.ChatActivity;
import com.hr.oa.im.activity.GroupFileActivity;
import com.hr.oa.im.activity.MessageActivity;
import com.hr.oa.im.activity.MineActivity;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.im.protobuf.helper.EntityChangeEngine;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.entity.PostMessage;
import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.im.service.entity.TaskMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMGroupManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMMessageManager;
import com.hr.oa.model.ContactModel;
import com.hr.oa.model.ResumeSimpleModel;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.ToastUtil;
import com.hr.oa.utils.im.pinyin.PinYin;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 页面跳转逻辑
 */
public class IMUIHelper {

    private static final Logger logger = Logger.getLogger(IMUIHelper.class);

    /**
     * Shows a dialog titled with the contact's name: item 0 opens the profile for the peer id and
     * item 1 opens the chat for the contact's session key. A null contact or context returns
     * without showing anything.
     */
    public static void handleContactItemLongClick(final ContactModelEntity contact, final Context ctx) {
        if (contact == null) {
            return;
        }
        if (ctx == null) {
            return;
        }
        // The Holo light dialog theme is applied through a wrapper, so the caller's own theme is
        // left unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx, android.R.style.Theme_Holo_Light_Dialog));
        builder.setTitle(contact.getMainName());
        String[] items = new String[]{ctx.getString(R.string.check_profile), ctx.getString(R.string.start_session)};
        final long userId = contact.getPeerId();
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        IMUIHelper.openUserProfileActivity(ctx, userId);
                        break;
                    case 1:
                        IMUIHelper.openChatActivity(ctx, contact.getSessionKey());
                        break;
                    default:
                        break;
                }
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * A msgId of -1 tells the three-argument overload to leave out the "chat_msgid" extra.
     */
    public static void openChatActivity(Context ctx, String sessionKey) {
        openChatActivity(ctx, sessionKey, - 1);
    }

    /**
     * 填入发送者信息后，进入聊天界面
     *
     * @param ctx
     * @param sessionKey
     * @param entity     职位信息
     */
    public static void openChatActivity(Context ctx, String sessionKey, JobEntity entity) {
        UserLoginEntity userLoginEntity = IMLoginManager.instance().getLoginInfo();
        if (entity != null) {
            if (userLoginEntity != null) {
                // 发送者的名字
                if (userLoginEntity.getUserType().equals("Person")) {
                    entity.setSender(userLoginEntity.getName());
                } else {
                    entity.setSender(userLoginEntity.getLinkMan());
                }
                entity.setSenderAvatar(userLoginEntity.getAvatar());
            }
        }
        Intent intent = new Intent(ctx, MessageActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        intent.putExtra("chat_job", entity);
        ctx.startActivity(intent);
    }

    /**
     * 跳转到消息界面
     *
     * @param ctx
     * @param sessionKey 会话key
     * @param msgId      消息id，-1 表示不传
     */
    public static void openChatActivity(Context ctx, String sessionKey, int msgId) {
        // MessageActivity reads the session under "chat_session_key", which is the key every chat
        // entry point here uses.
        Intent intent = new Intent(ctx, MessageActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        if(msgId != - 1){
            intent.putExtra("chat_msgid", msgId);
        }
        ctx.startActivity(intent);
    }

    /**
     * @param ctx
     * @param userId     对方用户id
     * @param jobEntity  职位信息，可为空
     */
    public static void openChatActivity(final Context ctx, long userId, final JobEntity jobEntity) {
        logger.d("userId:" + userId);
        logger.d("jobEntity:" + jobEntity);

        // A cached contact avoids any network call. Otherwise the contact is fetched, saved
        // through insertUpdateContact so the next call finds it locally, and the chat opens from
        // the async callback.
        ContactModelEntity contactModelEntity = IMContactManager.instance().findContact(userId);
        logger.d("contactModelEntity:" + contactModelEntity);
        if (contactModelEntity != null) {
            if (jobEntity != null) {
                jobEntity.setReceiver(contactModelEntity.getName());
                jobEntity.setReceiverAvatar(contactModelEntity.getAvatar());
            }
            openChatActivity(ctx, contactModelEntity.getSessionKey(), jobEntity);
        } else {
            OkGo.<ContactModel>post(IMNetConfig.IM_BASE_URL + "/IM/GetUserInfo").params("id", userId)
                    .cacheMode(CacheMode.NO_CACHE).execute(
                    new OkGoCallback<ContactModel>() {
                        @Override
                        public void onStart(Request<ContactModel, ? extends Request> request) {
                            super.onStart(request);
                        }

                        @Override
                        public void onSuccess(Response<ContactModel> response) {
                            // The response body is converted into the database entity before use,
                            // because the session key and avatar are read from that entity.
                            ContactModelEntity entity = IMProjectConfig.getInstance().toContactModelEntities(response.body());
                            IMContactManager.instance().insertUpdateContact(entity);

                            if (jobEntity != null) {
                                jobEntity.setReceiver(entity.getName());
                                jobEntity.setReceiverAvatar(entity.getAvatar());
                            }

                            IMUIHelper.openChatActivity(ctx, entity.getSessionKey(), jobEntity);
                        }

                        @Override
                        public void onError(Response<ContactModel> response) {
                            super.onError(response);
                            // Any request error ends here with a toast, and no chat is opened.
                            ToastUtil.toastShortShow(ctx, "没有该联系人");
                        }
                    });
        }
    }

    /**
     * Maps chatType 0 to session type 1 and every other value to 2 before building the key. For
     * example, peerId 42 with chatType 3 uses type 2.
     */
    public static void openChatActivity(Context ctx, long peerId, int chatType) {
        String sessionKey = EntityChangeEngine.getSessionKey(peerId, chatType == 0 ? 1 : 2);
        openChatActivity(ctx, sessionKey);
    }

    public static void sendTaskMessage(long fromUserId, long peerId, int peerType,
                                int taskId, String title, String notes, long endDate){
        // Builds the outgoing task message and hands it straight to the message manager for
        // sending. Nothing is shown in the UI here.
        TaskMessage taskMessage = TaskMessage.buildForSend(fromUserId, peerId, peerType, taskId, title, notes, endDate);
        IMMessageManager.instance().sendTask(taskMessage);
    }

    public static void openChatMainActivity(Context ctx) {
        Intent intent = new Intent(ctx, ChatActivity.class);
        ctx.startActivity(intent);
    }


    public static void openUserProfileActivity(Context ctx, long contactId) {
        MineActivity.launch(ctx, contactId);
    }



    /**
     * The plain setText runs first, so the view shows the source text even when no highlight is
     * applied. A span is added only when start is at least 0 and end is no greater than the
     * length. For example, "张三" with start 1 and end 2 colors only "三".
     */
    public static void setTextHilighted(TextView textView, String source, SearchElement searchElement) {
        textView.setText(source);

        if (textView == null || TextUtils.isEmpty(source) || searchElement == null) {
            return;
        }

        int start = searchElement.startIndex;
        int end = searchElement.endIndex;
        if (start < 0 || end > source.length()) {
            return;
        }

        int hightlightColor = Color.rgb(250, 190, 0);
        // The text is set again as SPANNABLE so that getText can be cast to Spannable and the span
        // can be attached in place.
        textView.setText(source, TextView.BufferType.SPANNABLE);

        Spannable builder = (Spannable) textView.getText();
        builder.setSpan(new ForegroundColorSpan(hightlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Works like setTextHilighted with a green color, except both search indices are moved back by
     * six before the range check. For example, startIndex 8 and endIndex 10 color characters 2 to
     * 4.
     */
    public static void setPostHilighted(TextView textView, String source, SearchElement searchElement) {
        textView.setText(source);

        if (textView == null || TextUtils.isEmpty(source) || searchElement == null) {
            return;
        }

        int start = searchElement.startIndex -6;
        int end = searchElement.endIndex -6;
        if (start < 0 || end > source.length()) {
            return;
        }

        int hightlightColor = Color.rgb(69, 192, 26);
        textView.setText(source, TextView.BufferType.SPANNABLE);

        Spannable builder = (Spannable) textView.getText();
        builder.setSpan(new ForegroundColorSpan(hightlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 对{@link GroupEntity} 进行搜索
     *
     * @param key   搜索的key
     * @param group 群组
     * @return 是否匹配
     */
    public static boolean handleGroupSearch(String key, GroupEntity group) {
        boolean result = false;
        if (TextUtils.isEmpty(key) || group == null) {
            return result;
        }
        group.getSearchElement().reset();
        result = handleTokenFirstCharsSearch(key, group.getPinyinElement(),
                group.getSearchElement());
        if (result) {
            return result;
        }

        result = handleTokenPinyinFullSearch(key, group.getPinyinElement(),
                group.getSearchElement());
        if (result) {
            return result;
        }

        result = handleNameSearch(group.getMainName(), key, group.getSearchElement());
        if (result) {
            return result;
        }

        return result;
    }

    /**
     * 发送简历，目前只弹出提示
     *
     * @param context
     * @param resumeId
     */
    public static void sendResume(Context context, Long resumeId) {
        ToastUtil.toastShortShow(context, "发送简历");
    }

    /**
     * 选择发短信或打电话
     *
     * @param ctx
     * @param mobileNumber
     */
    public static void callPhone(final Context ctx, final String mobileNumber) {
        // Item 0 opens an SMS composer and item 1 opens the dialer with the number filled in.
        // ACTION_DIAL only prefills the number and does not place the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx, android.R.style.Theme_Holo_Light_Dialog));

        String[] items = new String[]{"发短信", "打电话"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intentFinalMessage = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumber));
                        ctx.startActivity(intentFinalMessage);
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber));
                        ctx.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();

    }

    /**
     * Same three-step order as handleGroupSearch. The last step searches the message text taken
     * from getMessageContent instead of a name.
     */
    public static boolean handleMessageSearch(String key, MessageEntity message) {
        boolean result = false;

        if (TextUtils.isEmpty(key) || message == null) {
            return result;
        }

        message.getSearchElement().reset();

        result = handleTokenFirstCharsSearch(key, message.getPinyinElement(),
                message.getSearchElement());
        if (result) {
            return result;
        }

        result = handleTokenPinyinFullSearch(key, message.getPinyinElement(),
                message.getSearchElement());
        if (result) {
            return result;
        }

        result = handleNameSearch(getMessageContent(message), key, message.getSearchElement());
        if (result) {
            return result;
        }

        return result;
    }

    /**
     * Only msgType 1 (cast to TextMessage) and 7 (cast to PostMessage) yield text. Every other
     * type gives "", which a non-empty key can never match.
     */
    public static String getMessageContent(MessageEntity message) {
        String result = "";
        // 1: 文本消息, 7: 图文消息
        if (message.getMsgType() == 1) {
            TextMessage textMessage = (TextMessage) message;
            result = textMessage.getTextContent();
        }else if(message.getMsgType() == 7) {
            result = ((PostMessage) message).getTextContent();
        }
        return result;
    }

    /**
     * Finds the first occurrence with indexOf and stores start and exclusive end. For example,
     * content "项目组" with key "目" gives 1 and 2. On a miss the SearchElement is left untouched, and
     * a null content or key returns false.
     */
    public static boolean handleNameSearch(String content, String key, SearchElement searchElement) {
        boolean result = false;
        if (content == null || key == null) {
            return result;
        }

        int index = content.indexOf(key);
        if (index != -1) { // find it
            searchElement.startIndex = index;
            searchElement.endIndex = index + key.length();
            result = true;
            return result;
        }
        return result;
    }

    /**
     * 1、输入是拼音的缩写（包含中文输入）
     * 2、这里主要对pinyinElement.tokenFirstChars的进行匹配
     *
     * @param key             搜索的key
     * @param pinyinElement   拼音的element
     * @param searchElement   返回内容的高亮的位置
     * @return 匹配成功还是失败
     */
    public static boolean handleTokenFirstCharsSearch(String key, PinYin.PinYinElement pinyinElement, SearchElement searchElement) {
        // tokenFirstChars is searched after upper-casing the key, so the bounds are positions
        // within that string of initials, not within the displayed name.
        key = key.toUpperCase();
        String content = pinyinElement.tokenFirstChars;
        return handleNameSearch(content, key, searchElement);
    }

    /**
     * 1、输入在英文的情况下
     * 2、只能英文全拼的匹配
     *
     * @param key
     * @param pinyinElement
     * @param searchElement
     * @return 匹配成功还是失败
     */
    public static boolean handleTokenPinyinFullSearch(String key, PinYin.PinYinElement pinyinElement, SearchElement searchElement) {
        boolean result = false;
        if (TextUtils.isEmpty(key)) {
            return result;
        }

        key = key.toUpperCase();
        // Reset here too, so the bounds written below refer to token positions only.
        searchElement.reset();

        int size = pinyinElement.tokenPinyinList.size();
        int start = -1;
        int end = -1;
        // Each token that starts with the unconsumed front of the key consumes that part. Tokens
        // that do not match are skipped without resetting start, so matched tokens need not be
        // adjacent. For tokens [ZHANG, SAN] and key "zhangs": ZHANG consumes "ZHANG" (start 0, end
        // 1), then SAN matches "S" (end 2) and the loop stops.
        for (int index = 0; index < size; index++) {
            String pinyin = pinyinElement.tokenPinyinList.get(index);
            int pinyinLen = pinyin.length();
            int keyLen = key.length();
            int minLen = Math.min(keyLen, pinyinLen);
            String subKey = key.substring(0, minLen);
            if (pinyin.startsWith(subKey)) { // matched
                if (start == -1) {
                    start = index;
                }
                end = index + 1;

                // Once the rest of the key fits inside this token, the whole key is matched, so
                // clearing it marks success.
                if (keyLen <= pinyinLen) { // key already get the matched result， break the for
                    key = "";
                    break;
                }
                key = key.substring(minLen, keyLen);
            }
        }

        // The result is true only when every character of the key was consumed. The stored bounds
        // are a token range with an exclusive end, not character offsets.
        if (key.isEmpty()) { // matched finish
            if (start >= 0 && end > 0) {
                searchElement.startIndex = start;
                searchElement.endIndex = end;
                result = true;
            }
        }

        return result;
    }

    /**
     * 隐藏任务组
     *
     * @param taskId
     */
    public static void taskFinished(int taskId) {
        IMGroupManager.instance().hideTaskGroup(taskId);
    }

    /**
     * 打开职位详情页
     *
     * @param context
     * @param jobId
     */
    public static void openPositionDetailActivity(Context context, long jobId) {
        // The implicit action depends on whether the stored login is a company user. Both actions
        // send the job id under "ID".
        LoginSp loginSp = LoginSp.instance(context);
        if (loginSp.isCompany()) {// 公司用户
            Intent intent = new Intent("hbsc.jobb.positionDetail");
            intent.putExtra("ID", jobId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent("hbsc.jobc.positionDetail");
            intent.putExtra("ID", jobId);
            context.startActivity(intent);
        }
    }

    /**
     * @param context
     * @param resumeId 简历id
     */
    public static void openPersonResumeActivity(Context context, long resumeId, long userId) {
        // Uses an implicit action, so another installed component must register
        // "hbsc.jobb.resumeDetail". Both ids are sent as extras.
        Intent intent = new Intent("hbsc.jobb.resumeDetail");
        intent.putExtra("resume_ID", resumeId);
        intent.putExtra("person_ID", userId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param name     会话key
     */
    public static void openIMFile(Context context,String name) {
        // The name parameter is passed to GroupFileActivity as the session key.
        Intent intent = new Intent(context, GroupFileActivity.class);
        intent.putExtra("chat_session_key",name );
        context.startActivity(intent);
    }

    public static void openUserResumeActivity(Context ctx, long userId) {
        logger.d("userId:" + userId);

        // Asks the server for the user's public resume by "p_id". The screen opens only from the
        // success callback, and only when the id returned is usable.
        OkGo.<ResumeSimpleModel>post(IMNetConfig.IM_BASE_URL + "/YingPin/GetOpenResume").params("p_id", userId)
                .cacheMode(CacheMode.NO_CACHE).execute(
                new OkGoCallback<ResumeSimpleModel>() {
                    @Override
                    public void onStart(Request<ResumeSimpleModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<ResumeSimpleModel> response) {
                        super.onError(response);
                        ToastUtil.toastShortShow(ctx, "用户没有公开的简历");
                    }

                    @Override
                    public void onSuccess(Response<ResumeSimpleModel> response) {
                        try{
                            ResumeSimpleModel model = response.body();
                            // A resume id of 0 or 1 is treated as "no public resume" and shows the
                            // same toast as a request error.
                            if(model.getResumeId()==0||model.getResumeId()==1) {
                                ToastUtil.toastShortShow(ctx, "用户没有公开的简历");
                            }else {
                                Intent intent = new Intent("hbsc.jobb.resumeDetail");
                                intent.putExtra("resume_ID", model.getResumeId());
                                intent.putExtra("person_ID", userId);
                                ctx.startActivity(intent);
                            }
                        }catch (Exception e){
                            ToastUtil.toastShortShow(ctx, "用户没有公开的简历");
                        }
                    }
                });
    }
}
