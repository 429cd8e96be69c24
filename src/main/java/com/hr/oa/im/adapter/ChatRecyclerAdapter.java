package com.hr.oa.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.entity.RecentInfo;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMGroupManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.widgets.IMGroupAvatar;
import com.hr.oa.model.ContactModel;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.DateUtil;
import com.hr.oa.utils.Logger;
import com.hr.oa.widgets.UserHeadView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class ChatRecyclerAdapter extends RecyclerView.Adapter{

    private Logger logger = Logger.getLogger(ChatRecyclerAdapter.class);

    private LayoutInflater mInflater = null;
    private List<RecentInfo> fixedSessionList = new ArrayList<>();
    private List<RecentInfo> normalSessionList = new ArrayList<>();
    private List<RecentInfo> recentSessionList = new ArrayList<>();

    private OnItemOperationListener onItemOperationListener;

    public ChatRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);

        setFixSession();
    }
    private static final int CONTACT_TYPE_INVALID = 0;
    private static final int CONTACT_TYPE_USER = 1;
    private static final int CONTACT_TYPE_GROUP = 2;
    private static final int CONTACT_TYPE_FIXED = 3;


    private void setFixSession() {
    }

    public void setData(List<RecentInfo> recentSessionList) {
        this.normalSessionList = recentSessionList;
        refreshSessionList();
    }

    private void refreshSessionList() {
        logger.d("recent#set New recent session list");
        recentSessionList.clear();
        recentSessionList.addAll(fixedSessionList);
        recentSessionList.addAll(normalSessionList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type = CONTACT_TYPE_INVALID;
        try {
            if (position < recentSessionList.size()) {
                RecentInfo recentInfo = recentSessionList.get(position);
                switch (recentInfo.getSessionType()) {
                    case 1:
                        type = CONTACT_TYPE_USER;
                        break;
                    case 2:
                        type = CONTACT_TYPE_GROUP;
                        break;
                    case 3:
                        type = CONTACT_TYPE_FIXED;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            logger.e(e.toString());
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType){
            case CONTACT_TYPE_FIXED:
            case CONTACT_TYPE_USER:
                view = mInflater.inflate(R.layout.tt_item_chat, parent, false);
                holder = new ContactViewHolder(view);
                break;
            case CONTACT_TYPE_GROUP:
                view = mInflater.inflate(R.layout.tt_item_chat_group, parent, false);
                holder = new GroupViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renderView((ChatRecyclerAdapter.BaseViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return recentSessionList == null ? 0 : recentSessionList.size();
    }


    public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
        protected TextView name;
        protected TextView lastContent;
        protected TextView draft;
        protected TextView lastTime;
        protected TextView msgCount;
        protected ImageView noDisturb;
        public View mViewBottomLine;
        protected ImageView iv_top;
        public RelativeLayout rl_main;

        public BaseViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.shop_name);
            lastContent = (TextView) itemView.findViewById(R.id.message_body);
            draft = (TextView) itemView.findViewById(R.id.message_draft);
            lastTime = (TextView) itemView.findViewById(R.id.message_time);
            msgCount = (TextView)itemView.findViewById(R.id.message_count_notify);
            noDisturb = (ImageView) itemView.findViewById(R.id.message_time_no_disturb_view);
            mViewBottomLine = itemView.findViewById(R.id.view_bottom_line);
            iv_top = (ImageView)itemView.findViewById(R.id.iv_top);
            rl_main = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }
    private class ContactViewHolder extends BaseViewHolder{

        public TextView otherName;
        public UserHeadView userHeadView;
        public ContactViewHolder(View itemView) {
            super(itemView);
            otherName = (TextView) itemView.findViewById(R.id.other_name);
            userHeadView = (UserHeadView) itemView.findViewById(R.id.view_head);
        }
    }

    private class GroupViewHolder extends BaseViewHolder{
        public IMGroupAvatar avatarLayout;
        public ImageView ivTask;
        protected TextView atMe;
        public GroupViewHolder(View itemView) {
            super(itemView);
            avatarLayout = (IMGroupAvatar) itemView.findViewById(R.id.contact_portrait);
            ivTask = (ImageView)itemView.findViewById(R.id.iv_head);
            atMe = (TextView) itemView.findViewById(R.id.message_at_me);
        }
    }

    private void renderView(BaseViewHolder holder, int position){
        final RecentInfo recentInfo = recentSessionList.get(position);
        if (position == getItemCount() - 1){
            holder.mViewBottomLine.setVisibility(View.GONE);
        }else {
            holder.mViewBottomLine.setVisibility(View.VISIBLE);
        }
        // 最近联系人上的最后一条消息内容
        String lastContent = recentInfo.getLatestMsgData();
        holder.lastContent.setText(lastContent);
        // 最后的更新时间
        String lastTime = DateUtil.getSessionTime(recentInfo.getUpdateTime());
        holder.lastTime.setText(lastTime);

        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperationListener!=null) {
                    onItemOperationListener.onItemClickListener(recentInfo);
                }
            }
        });
        holder.rl_main.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemOperationListener!=null) {
                    onItemOperationListener.onItemLongClickListener(recentInfo);
                }
                return true;
            }
        });

        if (recentInfo.isTop())
            holder.iv_top.setVisibility(View.VISIBLE);
        else
            holder.iv_top.setVisibility(View.GONE);

        if (recentInfo.isForbidden()) {
            holder.noDisturb.setVisibility(View.VISIBLE);
            holder.msgCount.setBackgroundResource(R.drawable.tt_message_notify_distrub);
        } else {
            holder.noDisturb.setVisibility(View.GONE);
            holder.msgCount.setBackgroundResource(R.drawable.tt_message_notify);
        }
        int unReadCount = recentInfo.getUnReadCnt();
        if (unReadCount > 0) {
            holder.msgCount.setVisibility(View.VISIBLE);
            String strCountString = String.valueOf(unReadCount);
            if (unReadCount > 99) {
                strCountString = "99+";
            }
            holder.msgCount.setText(strCountString);
        } else {
            holder.msgCount.setVisibility(View.GONE);
        }

        // 消息草稿
        if(unReadCount > 0 && recentInfo.getAtMsgId() > 0){
            holder.draft.setVisibility(View.GONE);
        }else if (recentInfo.getDraft() != null && !recentInfo.getDraft().equals("")) {
            holder.draft.setVisibility(View.VISIBLE);
            holder.lastContent.setText(recentInfo.getDraft());
        }else{
            holder.draft.setVisibility(View.GONE);
        }

        // 渲染ui
        switch (getItemViewType(position)) {
            case CONTACT_TYPE_FIXED:
            case CONTACT_TYPE_USER:
                renderContact((ContactViewHolder) holder, recentInfo);
                break;
            case CONTACT_TYPE_GROUP:
                renderGroup((GroupViewHolder) holder, recentInfo);
                break;
        }
    }

    private void renderContact(ContactViewHolder holder, final RecentInfo recentInfo) {
        final SessionEntity sessionEntity = IMSessionManager.instance().findSession(recentInfo.getSessionKey());

        String name = recentInfo.getName();
        if ("未知".equals(name)) {
            OkGo.<ContactModel>post(IMNetConfig.IM_BASE_URL + "/IM/GetUserInfo")
                    .params("id", sessionEntity.getPeerId())
                    .cacheTime(20000)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute(new OkGoCallback<ContactModel>() {

                        @Override
                        public void onStart(Request<ContactModel, ? extends Request> request) {
                            super.onStart(request);
                        }

                        @Override
                        public void onSuccess(Response<ContactModel> response) {
                            ContactModelEntity contactModelEntity = IMProjectConfig.getInstance().toContactModelEntities(response.body());
                            IMContactManager.instance().insertUpdateContact(contactModelEntity);

                            sessionEntity.setUserName(contactModelEntity.getName());
                            sessionEntity.setUserAvatar(contactModelEntity.getAvatar());
                            IMSessionManager.instance().updateSession(sessionEntity);
                        }

                        @Override
                        public void onError(Response<ContactModel> response) {
                            super.onError(response);
                        }
                    });
        }

        holder.name.setText(name);
        String otherName = null;
        if (TextUtils.isEmpty(otherName)) {
            UserLoginEntity  loginEntity = IMLoginManager.instance().getLoginInfo();
            if (loginEntity != null && sessionEntity !=null ) {
                if ("Company".equals(loginEntity.getUserType())) {
                    otherName = sessionEntity.getJobTitle();
                } else if ("Person".equals(loginEntity.getUserType())) {
                    otherName = sessionEntity.getCompanyName();
                }
            }
        }
        holder.otherName.setText(otherName);
        String avatar = "";
        if (recentInfo.getAvatar()!= null && recentInfo.getAvatar().size()>0) {
            avatar = (String) recentInfo.getAvatar().get(0);
        }else if (sessionEntity!=null) {
            avatar = sessionEntity.getPeerAvatar();
        }
        holder.userHeadView.setHead(name, avatar);

    }

    private void renderGroup(GroupViewHolder holder, RecentInfo recentInfo) {

        String name = recentInfo.getName();
        if (name == null) {
            GroupEntity groupEntity = IMGroupManager.instance()
                    .findGroup(recentInfo.getPeerId());
            if(groupEntity!=null&&groupEntity.getMainName()!=null){

                name = groupEntity.getMainName();
            }else{
                name = "未知";
            }

        }
        holder.name.setText(name);

        int unReadCount = recentInfo.getUnReadCnt();
        if(unReadCount > 0){

            if(recentInfo.getAtMsgId() > 0){
                holder.atMe.setVisibility(View.VISIBLE);
                holder.atMe.setText("[有人@我]");
            }else {
                holder.atMe.setVisibility(View.GONE);
            }
        }else {
            holder.atMe.setVisibility(View.GONE);
        }

        GroupEntity groupEntity = IMGroupManager.instance()
                .findGroup(recentInfo.getPeerId());
        if (groupEntity != null) {
            if(groupEntity.getTaskId()>0){
                holder.avatarLayout.setVisibility(View.GONE);
                holder.ivTask.setVisibility(View.VISIBLE);
            }
            else{
                holder.ivTask.setVisibility(View.GONE);
                holder.avatarLayout.setVisibility(View.VISIBLE);
                holder.avatarLayout.setAvatarUrls(recentInfo.getAvatar(), recentInfo.getNames());
            }
        }
    }

    public interface OnItemOperationListener {
        void onItemLongClickListener(RecentInfo recentInfo);
        void onItemClickListener(RecentInfo recentInfo);
        void onItemDelListener(RecentInfo recentInfo);
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    public RecentInfo getItem(int position){
       if(recentSessionList != null && position >= 0 && recentSessionList.size() > position){
           return recentSessionList.get(position);
       }
        return null;

    }

    public boolean isHasNoForbidden() {
        boolean isHas = false;

        for (int i = 0; i < recentSessionList.size(); i++) {
            //在这里过滤调“快乐助手”的消息
            if (recentSessionList.get(i).getName() == null || !recentSessionList.get(i).getName().equals("快乐助手")) {
                int unCnt = recentSessionList.get(i).getUnReadCnt();
                if (unCnt > 0 && !recentSessionList.get(i).isForbidden()) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    public boolean isHasForbidden() {
        boolean isHas = false;
        for (int i = 0; i < recentSessionList.size(); i++) {
            if (recentSessionList.get(i).getName() == null || !recentSessionList.get(i).getName().equals("快乐助手")) {
                int unCnt = recentSessionList.get(i).getUnReadCnt();
                if (unCnt > 0 && recentSessionList.get(i).isForbidden()) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * 为 true 时定位非免打扰的未读会话，否则定位免打扰的未读会话
     */
    private boolean isNoExcuse = true;

    public int getUnreadPositionOnView(int currentPosition) {

        int startPosition = 0;
        int currentIndex = currentPosition;
        currentIndex++;//下一个
        if (currentIndex > getItemCount()) {
            currentPosition = 0;
        }
        startPosition = currentPosition;

        isHasNoForbidden();
        for (int i = currentIndex; i < getItemCount(); i++) {
            int unCnt = recentSessionList.get(i).getUnReadCnt();
            if (unCnt > 0) {
                if (isNoExcuse) {
                    if (!recentSessionList.get(i).isForbidden()) {
                        return i;
                    }
                } else {
                    if (recentSessionList.get(i).isForbidden()) {
                        return i;
                    }
                }
            }
        }
        //切换模式
        isNoExcuse = !isNoExcuse;
        for (int i = 0; i < startPosition; i++) {
            int unCnt = recentSessionList.get(i).getUnReadCnt();
            if (unCnt > 0) {
                if (isNoExcuse) {
                    if (!recentSessionList.get(i).isForbidden()) {
                        return i;
                    }
                } else {
                    if (recentSessionList.get(i).isForbidden()) {
                        return i;
                    }
                }
            }
        }

        return 0;
    }

    private boolean isHasNoForbiddenUnRead(){
        boolean isNoForbidden = true;
        boolean ishasNoForbidden = isHasNoForbidden();
        boolean ishasForbidden = isHasForbidden();
        if (ishasNoForbidden) {
            isNoForbidden = true;
            Log.i("qch", "按照“非免打扰”定位");
        } else if (ishasForbidden) {
            isNoForbidden = false;
            Log.i("qch", "按照“免打扰”定位");
        } else {
            Log.i("qch", "都没有，就别定了");
        }

        return isNoForbidden;
    }

    public int getUnreadPositionOnViewNew(int currentPosition) {
        int startPosition = 0;
        int currentIndex = currentPosition;
        currentIndex++;//下一个
        if (currentIndex > getItemCount()) {
            currentPosition = 0;
        }
        startPosition = currentPosition;

        for (int i = currentIndex; i < getItemCount(); i++) {
            Log.i("qch", "从当前点到末尾");
            if (recentSessionList.get(i).getName() == null || !recentSessionList.get(i).getName().equals("快乐助手")) {
                int unCnt = recentSessionList.get(i).getUnReadCnt();
                if (unCnt > 0) {
                    Log.i("qch", "unCnt > 0");
                    if (isHasNoForbidden()) {
                        if (!recentSessionList.get(i).isForbidden()) {
                            Log.i("qch", "按照非免打扰定位,,," + i);
                            return i;
                        }
                    } else if (isHasForbidden()) {
                        if (recentSessionList.get(i).isForbidden()) {
                            Log.i("qch", "按照免打扰定位,,," + i);
                            return i;
                        }
                    } else {
                        Log.i("qch", "不定位,,," + i);
                    }
                }
            }
        }
        for (int i = 0; i <= startPosition; i++) {
            Log.i("qch", "从末尾到当前点");
            if (recentSessionList.get(i).getName() == null || !recentSessionList.get(i).getName().equals("快乐助手")) {
                int unCnt = recentSessionList.get(i).getUnReadCnt();
                if (unCnt > 0) {
                    Log.i("qch", "unCnt > 0");
                    if (isHasNoForbidden()) {
                        if (!recentSessionList.get(i).isForbidden()) {
                            Log.i("qch", "按照非免打扰定位,,," + i);
                            return i;
                        }
                    } else if (isHasForbidden()) {
                        if (recentSessionList.get(i).isForbidden()) {
                            Log.i("qch", "按照免打扰定位,,," + i);
                            return i;
                        }
                    } else {
                        Log.i("qch", "不定位,,," + i);
                    }
                }
            }
        }
        return 0;
    }
}
