/*
 * Backs a search result list laid out in up to three sections: contacts, then groups, then
 * conversations with matching messages. Each section shows at most three rows. A caller fills the
 * lists through the put methods and the key through setSearchKey. The put methods do not notify
 * the list; only clear does. getCount, getItemViewType, getItem and the render methods each
 * recompute the same capped section sizes to turn a flat position into a section and an index, so
 * a change to the cap must be made in all of them. Drawing a conversation row queries the message
 * manager and records on the entity whether exactly one message matched; onItemClick reads that
 * flag.
 */
package com.hr.oa.im.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.entity.PostMessage;
import com.hr.oa.im.service.entity.RecentInfo;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.widgets.IMGroupAvatar;
import com.hr.oa.utils.Logger;
import com.hr.oa.widgets.UserHeadView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private Logger logger = Logger.getLogger(SearchAdapter.class);
    private Context ctx;
    private IMService imService;
    private List<ContactModelEntity> userList = new ArrayList<ContactModelEntity>();
    private List<MessageEntity> messageList = new ArrayList<MessageEntity>();
    private List<GroupEntity> groupList = new ArrayList<GroupEntity>();
    /**
     * Conversations that had matching messages; each entry is cast by renderMessage to
     * ContactModelEntity for peer type 1 or GroupEntity for peer type 2, and onItemClick tests for
     * the same two classes.
     */
    private List<PeerEntity> peerList = new ArrayList<PeerEntity>();
    private TypedArray typeicons;
    /**
     * Passed to the message lookup in renderMessage, so it must be set before conversation rows
     * are drawn; a null key reaches that lookup unchanged.
     */
    private String searchKey;
    protected DisplayImageOptions options;
    protected ImageLoader imageLoader;

    public SearchAdapter(Context context, IMService pimService) {
        ctx = context;
        imService = pimService;
        typeicons = context.getResources().obtainTypedArray(R.array.user_type_icons);
        // Loading, empty URI and failed loads all show the same default head icon; images are
        // cached in memory and on disk, drawn with rounded corners of radius 200 and decoded as
        // RGB_565, which takes two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder().showStubImage(R.drawable.im_user_def_icon)
                .showImageForEmptyUri(R.drawable.im_user_def_icon).showImageOnFail(R.drawable.im_user_def_icon)
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(200)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Empties all four lists and then notifies the list. Because the put methods keep the caller's
     * list object, this also empties the list last passed in.
     */
    public void clear() {
        userList.clear();
        groupList.clear();
        messageList.clear();
        peerList.clear();
        notifyDataSetChanged();
    }

    public void putUserList(List<ContactModelEntity> pUserList) {
        // Clears the list held so far, which may be one a caller passed earlier, then adopts the
        // new list by reference without copying. A null or empty argument leaves an empty list
        // rather than null.
        userList.clear();
        if (pUserList != null && pUserList.size() > 0) {
            userList = pUserList;
        }
    }

    public void putGroupList(List<GroupEntity> pGroupList) {
        // Same replace-by-reference rule as putUserList; the first three groups fill the second
        // section.
        groupList.clear();
        if (pGroupList != null && pGroupList.size() > 0) {
            groupList = pGroupList;
        }
    }

    public void putMessageList(List<MessageEntity> pMessageList) {
        messageList.clear();
        if (pMessageList != null && pMessageList.size() > 0) {
            messageList = pMessageList;
        }
    }

    public void putPeerEntityList(List<PeerEntity> pPeerEntityList) {
        // Same rule again; this list, not messageList, supplies the conversation section counted
        // by getCount and read by getItem.
        peerList.clear();
        if (pPeerEntityList != null && pPeerEntityList.size() > 0) {
            peerList = pPeerEntityList;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Resolves the row the same way getView does, so the section decides which entity class
        // the object can be.
        Object object = getItem(position);
        int typeIndex = getItemViewType(position);
        SearchType renderType = SearchType.values()[typeIndex];

        switch (renderType) {
            // Conversation rows open the chat positioned at the message only when renderMessage
            // found exactly one match and set the single message flag; with several matches a
            // click does nothing. The flag is written while drawing, so it reflects the last time
            // that row was rendered.
            case Message:
                if (object instanceof GroupEntity) {
                    GroupEntity groupEntity = (GroupEntity) object;
                    if(groupEntity.isSingleMessage())
                    //点击信息跳转至聊天界面并定位到该条信息
                    IMUIHelper.openChatActivity(ctx, groupEntity.getSessionKey(), groupEntity.getMsgid());
                }
                if (object instanceof ContactModelEntity) {
                    ContactModelEntity userEntity = (ContactModelEntity) object;
                    if(userEntity.isSingleMessage())
                    //用户跳转至聊天界面并定位到该条信息
                    IMUIHelper.openChatActivity(ctx, userEntity.getSessionKey(),userEntity.getMsgid());
                }
                break;
            // Group and contact rows open the conversation without a target message.
            case GROUP: {
                if (object instanceof GroupEntity) {
                    GroupEntity groupEntity = (GroupEntity) object;
                    IMUIHelper.openChatActivity(ctx, groupEntity.getSessionKey());
                }
            }
            break;
            case USER: {

                if (object instanceof ContactModelEntity) {
                    ContactModelEntity userEntity = (ContactModelEntity) object;
                    IMUIHelper.openChatActivity(ctx, userEntity.getSessionKey());
                }
            }
            break;

            default:
                // Reached only for ILLEGAL, which getItemViewType never returns.
                throw new IllegalArgumentException("SearchAdapter#getItem#不存在的类型" + renderType.name());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = getItem(position);
        // Only contact rows react, yet true is returned for every row, which marks the long click
        // as consumed so no normal click follows it.
        if (object instanceof ContactModelEntity) {
            ContactModelEntity userEntity = (ContactModelEntity) object;
            IMUIHelper.handleContactItemLongClick(userEntity, ctx);
        }
        return true;
    }

    //依次为联系人、群组、消息，每组最多显示3个
    @Override
    public int getItemViewType(int position) {
        // Example: 5 contacts, 2 groups and 4 conversations cap to 3 and 2, so positions 0 to 2
        // are USER, 3 and 4 GROUP, and 5 onward Message. The conversation size is not capped here;
        // getCount keeps positions below 8 in this example. A position past every section falls
        // back to 0, USER.
        int type = 0;
        int userSize = userList == null ? 0 : userList.size();
        if (userSize > 3) userSize = 3;
        int groupSize = groupList == null ? 0 : groupList.size();
        if (groupSize > 3) groupSize = 3;
        int msgSize = peerList == null ? 0 : peerList.size();

        if (position < userSize) {
            type = SearchType.USER.ordinal();
        } else if (position < userSize + groupSize) {
            type = SearchType.GROUP.ordinal();
        } else if (position < userSize + groupSize + msgSize) {
            type = SearchType.Message.ordinal();
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Returns 4, counting ILLEGAL too. The list keeps recycled views per type, so a
        // convertView passed to a render method came from a row of the same type and its tag holds
        // the matching holder class.
        return SearchType.values().length;
    }

    //返回联系人、群组和消息的总个数
    @Override
    public int getCount() {
        // Sum of the three section sizes, each capped at three. With 5 contacts, 2 groups and 4
        // conversations this gives 3 + 2 + 3 = 8. The size of messageList takes no part.
        int groupSize = groupList == null ? 0 : groupList.size();
        if (groupSize > 3) {
            groupSize = 3;
            Log.i("qch", "groupSize:" + groupSize);
        }

        int userSize = userList == null ? 0 : userList.size();
        if (userSize > 3) {
            userSize = 3;
            Log.i("qch", "userSize:" + userSize);
        }

        int messageSize = peerList == null ? 0 : peerList.size();
        if (messageSize > 3) {
            messageSize = 3;
            Log.i("qch", "messageSize:" + messageSize);
        }

        int count = userSize + groupSize + messageSize;
        return count;

    }

    @Override
    public Object getItem(int position) {
        Object object;
        // Picks the section first, then subtracts the capped sizes of the sections before it to
        // get the index into that section's list.
        int typeIndex = getItemViewType(position);
        SearchType renderType = SearchType.values()[typeIndex];

        switch (renderType) {
            case Message: {
                int userSize = userList == null ? 0 : userList.size();
                if (userSize > 3) userSize = 3;
                int groupSize = groupList == null ? 0 : groupList.size();
                if (groupSize > 3) groupSize = 3;

                // Example: 3 contacts and 2 groups shown, so position 6 gives index 1 into
                // peerList. A negative index means the type mapping and this subtraction disagree,
                // hence the exception.
                int realIndex = position - userSize - groupSize;
                if (realIndex < 0) {
                    throw new IllegalArgumentException("SearchAdapter#getItem#message类型判断错误");
                }
                object = peerList.get(realIndex);
            }
            break;
            case GROUP: {
                int userSize = userList == null ? 0 : userList.size();
                if (userSize > 3) userSize = 3;
                int realIndex = position - userSize;
                if (realIndex < 0) {
                    throw new IllegalArgumentException("SearchAdapter#getItem#group类型判断错误");
                }
                object = groupList.get(realIndex);
            }
            break;

            case USER: {
                // The contact section starts at position 0, so the position is already the index.
                object = userList.get(position);
            }
            break;


            default:
                throw new IllegalArgumentException("SearchAdapter#getItem#不存在的类型" + renderType.name());
        }

        return object;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its entity when the lists change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Dispatches on the same type the list used to choose convertView.
        int typeIndex = getItemViewType(position);
        SearchType renderType = SearchType.values()[typeIndex];
        View view = null;
        switch (renderType) {
            case Message: {
                view = renderMessage(position, convertView, parent);
            }
            break;
            case GROUP: {
                view = renderGroup(position, convertView, parent);
            }
            break;
            case USER: {
                view = renderUser(position, convertView, parent);
            }
            break;

        }
        return view;
    }

    public View renderUser(int position, View convertView, ViewGroup parent) {
        UserHolder holder;
        View view = convertView;
        // On first use the views are looked up once and cached in a UserHolder stored as the
        // view's tag; recycled views reuse that holder.
        if (view == null) {
            holder = new UserHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.tt_item_contact, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.contact_item_title);
            holder.realNameView = (TextView) view.findViewById(R.id.contact_realname_title);
            holder.sectionView = (TextView) view.findViewById(R.id.contact_category_title);
            holder.divider = view.findViewById(R.id.contact_divider);
            holder.userHeadView = (UserHeadView) view.findViewById(R.id.view_head);
            holder.ll_loadmore = (LinearLayout) view.findViewById(R.id.ll_loadmore);
            holder.bottomdividerr = view.findViewById(R.id.bottom_divider);

            view.setTag(holder);
        } else {
            holder = (UserHolder) view.getTag();
        }
        ContactModelEntity userEntity = (ContactModelEntity) getItem(position);
        // A null entity is only logged, and the view is returned with whatever content it already
        // held.
        if (null == userEntity) {
            logger.e("SearchAdapter#renderUser#userEntity is null!position:%d", position);
            return view;
        }
        //用这个方法可以的，因为pinyinElmenent中包含了pinyin sp pinyinFull
        IMUIHelper.setTextHilighted(holder.nameView, userEntity.getMainName(), userEntity.getSearchElement());
        // Every toggled view gets its visibility set on each call, because a recycled row may
        // carry the header or load more state of another position.
        holder.divider.setVisibility(View.VISIBLE);
        // Position 0 is the first contact row and carries the section title. Position 2 is the
        // third and last possible contact row, so only it shows the load more strip; with fewer
        // than three contacts no row shows it.
        if (position == 0) {
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.sectionView.setText(ctx.getString(R.string.contact));
            holder.divider.setVisibility(View.GONE);
            holder.ll_loadmore.setVisibility(View.GONE);
            holder.bottomdividerr.setVisibility(View.GONE);
        } else {
            //新增更多联系人
            if (position == 2) {
                holder.ll_loadmore.setVisibility(View.VISIBLE);
                holder.bottomdividerr.setVisibility(View.VISIBLE);
            } else {
                holder.ll_loadmore.setVisibility(View.GONE);
                holder.bottomdividerr.setVisibility(View.GONE);
            }
            holder.sectionView.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }


        holder.realNameView.setText(userEntity.getName());

        holder.realNameView.setVisibility(View.GONE);
        setUserAvatar(holder, userEntity);

        holder.ll_loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    public View renderGroup(int position, View convertView, ViewGroup parent) {
        GroupHolder holder;
        View view = convertView;

        // Fetched before inflating, so a null entity makes this return null instead of a view.
        GroupEntity groupEntity = (GroupEntity) getItem(position);
        if (null == groupEntity) {
            logger.e("SearchAdapter#renderGroup#groupEntity is null!position:%d", position);
            return null;
        }

        if (view == null) {
            holder = new GroupHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.tt_item_contact_group, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.contact_item_title);
            holder.sectionView = (TextView) view.findViewById(R.id.contact_category_title);
            holder.avatar = (IMGroupAvatar) view.findViewById(R.id.contact_portrait);
            holder.divider = view.findViewById(R.id.contact_divider);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.ll_loadmore = (LinearLayout) view.findViewById(R.id.ll_loadmore);
            holder.bottomdividerr = view.findViewById(R.id.bottom_divider);

            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }

        // If the holder or any checked child view is missing, the row is returned without being
        // filled.
        if (null == holder || null == holder.nameView || null == holder.sectionView
                || null == holder.avatar || (null == holder.divider) || (null == holder.im_head)) {
            return view;
        }

        //用这个方法可以的，因为pinyinElmenent中包含了pinyin sp pinyinFull
        IMUIHelper.setTextHilighted(holder.nameView, groupEntity.getMainName(), groupEntity.getSearchElement());
        holder.sectionView.setVisibility(View.GONE);
        holder.divider.setVisibility(View.VISIBLE);
        //控制分割条的显示
        int userSize = userList == null ? 0 : userList.size();
        if (userSize > 3) userSize = 3;
        if (position == (userSize)) {

            holder.sectionView.setVisibility(View.VISIBLE);
            holder.sectionView.setText(ctx.getString(R.string.fixed_group_or_temp_group));
            holder.divider.setVisibility(View.GONE);
            holder.ll_loadmore.setVisibility(View.GONE);
            holder.bottomdividerr.setVisibility(View.GONE);
        } else {
            //新增更多联系人
            if (position == 2 + userSize) {
                holder.ll_loadmore.setVisibility(View.VISIBLE);
                holder.bottomdividerr.setVisibility(View.VISIBLE);
            } else {
                holder.ll_loadmore.setVisibility(View.GONE);
                holder.bottomdividerr.setVisibility(View.GONE);
            }
            holder.sectionView.setVisibility(View.GONE);
        }

        holder.avatar.setVisibility(View.VISIBLE);

        setGroupAvatar(holder, groupEntity);
        holder.ll_loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return view;
    }

    public View renderMessage(int position, View convertView, ViewGroup parent) {
        MessageHolder holder;
        View view = convertView;

        // Fetched before inflating, as in renderGroup; a null entity returns null.
        PeerEntity peerEntity = (PeerEntity)getItem(position);
        if (null == peerEntity) {
            logger.e("SearchAdapter#renderMessage#messageEntity is null!position:%d", position);
            return null;
        }

        if (view == null) {
            holder = new MessageHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.tt_item_contact_message, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.contact_item_title);
            holder.messageView = (TextView) view.findViewById(R.id.messagecontent);
            holder.sectionView = (TextView) view.findViewById(R.id.contact_category_title);
            holder.avatar = (IMGroupAvatar) view.findViewById(R.id.contact_portrait);
            holder.divider = view.findViewById(R.id.contact_divider);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.headView = (UserHeadView) view.findViewById(R.id.view_head);
            holder.ll_loadmore = (LinearLayout) view.findViewById(R.id.ll_loadmore);
            holder.bottomdividerr = view.findViewById(R.id.bottom_divider);

            view.setTag(holder);
        } else {
            holder = (MessageHolder) view.getTag();
        }

        if (null == holder || null == holder.nameView || null == holder.sectionView
                || null == holder.avatar || (null == holder.divider) || (null == holder.im_head)|| (null == holder.headView)) {
            return view;
        }


        //判断该记录查询出来的消息条数是否为1
        List<MessageEntity> messageEntity = imService.getMessageManager().getMessageListBySessionKey(peerEntity.getSessionKey(),getSearchKey());
        // The lookup returns this conversation's messages matching the search key. With exactly
        // one, its text is shown highlighted and the entity is flagged so a click jumps to it.
        // Otherwise the match count is shown and the flag is cleared.
        if(messageEntity != null) {
            if (messageEntity.size() == 1) {
                Log.i("qch", "只有一条消息");
                // Cleared first so a recycled row keeps no old text when the single message is
                // neither type handled below.
                holder.messageView.setText("");
                //判断该消息是文本(1)还是帖子(7)
                if(messageEntity.get(0).getMsgType() == 1){
                    Log.i("qch","MSG_TYPE_TEXT："+((TextMessage)messageEntity.get(0)).getTextContent());
                    holder.messageView.setText(((TextMessage)messageEntity.get(0)).getTextContent());
                    IMUIHelper.setTextHilighted(holder.messageView, ((TextMessage)messageEntity.get(0)).getTextContent(), messageEntity.get(0).getSearchElement());

                }else if(messageEntity.get(0).getMsgType() == 7){
                    Log.i("qch","MSG_TYPE_POST："+((PostMessage)messageEntity.get(0)).getTextContent());
                    //查找、过滤掉部分帖子标题
                    String postcontent = ((PostMessage)messageEntity.get(0)).getTextContent();
                    // For posts containing the marker, only the text after the first line break is
                    // shown. Example: ten characters with a break at index 4 keep the five
                    // characters from index 5. With no break, indexOf gives -1 and substring(0)
                    // keeps the whole text. Posts without the marker leave the view empty.
                    if(!postcontent.equals("") && postcontent.contains("@所有人")){
                        int index = postcontent.indexOf("\n");
                        String newstr = postcontent.substring(index+1);
                        Log.i("qch","索引："+index);
                        Log.i("qch","截取后："+newstr);

                        holder.messageView.setText(newstr);
                        IMUIHelper.setPostHilighted(holder.messageView, newstr, messageEntity.get(0).getSearchElement());
                    }
                }

                //群信息和用户信息
                if(peerEntity.getPeerType() == 1){  //用户
                    ((ContactModelEntity) peerEntity).setSingleMessage(true);
                }else if(peerEntity.getPeerType() == 2){  //群组
                    ((GroupEntity) peerEntity).setSingleMessage(true);
                }
            } else {
                // Also reached when the lookup returns an empty list, which shows a count of 0.
                holder.messageView.setText(messageEntity.size() + "条相关的消息");

                //群信息和用户信息
                if(peerEntity.getPeerType() == 1){  //用户
                    ((ContactModelEntity) peerEntity).setSingleMessage(false);
                }else if(peerEntity.getPeerType() == 2){  //群组
                    ((GroupEntity) peerEntity).setSingleMessage(false);
                }
            }
        }else{
            Log.i("qch","messageEntity list 为空");
        }

        // Peer type 1 rows show the single head view with the contact's name and avatar. Type 2
        // rows show the group name and the group avatar or task icon through setGroupAvatar.
        if(peerEntity.getPeerType() == 1){  //用户对话
            ContactModelEntity contactModelEntity = (ContactModelEntity)peerEntity;
            //得到用户的相关信息
            String userName = "未知";
            if(contactModelEntity != null && contactModelEntity.getName() != null){
                userName = contactModelEntity.getName();
            }
            holder.nameView.setText(userName);
            holder.im_head.setVisibility(View.GONE);
            holder.avatar.setVisibility(View.GONE);
            holder.headView.setVisibility(View.VISIBLE);
            //得到用户的头像

            holder.headView.setHead(userName,contactModelEntity.getAvatar());

        }else if(peerEntity.getPeerType() == 2){  //群组对话
            GroupEntity groupentity = (GroupEntity) peerEntity;
            holder.nameView.setText(groupentity.getMainName());
            holder.avatar.setVisibility(View.VISIBLE);
            holder.im_head.setVisibility(View.GONE);
            holder.headView.setVisibility(View.GONE);
            setGroupAvatar(holder, groupentity);
        }

        holder.sectionView.setVisibility(View.GONE);
        holder.divider.setVisibility(View.VISIBLE);
        //控制分割条的显示
        int userSize = userList == null ? 0 : userList.size();
        if (userSize > 3) userSize = 3;
        int groupSize = groupList == null ? 0 : groupList.size();
        if (groupSize > 3) groupSize = 3;

        // The message header sits right after both capped sections, and the load more strip on the
        // third conversation row. Example: 3 contacts and 2 groups put the header at 5 and load
        // more at 7.
        if (position == (userSize+groupSize)) {
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.sectionView.setText(ctx.getString(R.string.im_message));
            holder.divider.setVisibility(View.GONE);
            holder.ll_loadmore.setVisibility(View.GONE);
            holder.bottomdividerr.setVisibility(View.GONE);
        } else {
            //新增更多联系人
            if (position == 2 + userSize+groupSize) {
                holder.ll_loadmore.setVisibility(View.VISIBLE);
                holder.bottomdividerr.setVisibility(View.VISIBLE);
            } else {
                holder.ll_loadmore.setVisibility(View.GONE);
                holder.bottomdividerr.setVisibility(View.GONE);
            }
            holder.sectionView.setVisibility(View.GONE);
        }

        holder.ll_loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    /**
     * Draws the contact head from name and avatar; a null holder or entity is logged and skipped.
     */
    private void setUserAvatar(UserHolder holder, ContactModelEntity entity) {
        if (null == holder || null == entity) {
            logger.e("setUserAvatar is error , null == holder || null == entity");
            return;
        }
        holder.userHeadView.setHead(entity.getName(),entity.getAvatar());
    }

    /**
     * A group with a positive task id shows the fixed task icon instead of the composite avatar.
     * Other groups get avatar urls and names that RecentInfo gathers from the group. Any exception
     * is logged and swallowed, so one failing group does not stop the row from being returned.
     */
    private void setGroupAvatar(GroupHolder holder, GroupEntity groupEntity) {
        try {
            if (null == groupEntity) {
                logger.e("setGroupAvatar is error,null == groupEntity");
                return;
            }
            if (null == holder) {
                logger.e("setGroupAvatar is error,null == holder");
                return;
            }
            boolean isTask = false;
            if (groupEntity.getTaskId() > 0) {
                isTask = true;
            }
            if (isTask) {
                holder.avatar.setVisibility(View.GONE);
                holder.im_head.setVisibility(View.VISIBLE);
                holder.im_head.setImageResource(R.drawable.im_chathead_task);
            } else {
                holder.im_head.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.VISIBLE);
                RecentInfo recentInfo = new RecentInfo();
                recentInfo.setGroupHead(groupEntity);
                holder.avatar.setAvatarUrls(recentInfo.getAvatar(),recentInfo.getNames());
            }
        } catch (Exception e) {
            logger.e(e.toString());
        }

    }
    /**
     * Same logic for conversation rows; MessageHolder shares no type with GroupHolder, so it needs
     * its own overload.
     */
    private void setGroupAvatar(MessageHolder holder, GroupEntity groupEntity) {
        try {
            if (null == groupEntity) {
                logger.e("setGroupAvatar is error,null == groupEntity");
                return;
            }
            if (null == holder) {
                logger.e("setGroupAvatar is error,null == holder");
                return;
            }
            boolean isTask = false;
            if (groupEntity.getTaskId() > 0) {
                isTask = true;
            }
            if (isTask) {
                holder.avatar.setVisibility(View.GONE);
                holder.im_head.setVisibility(View.VISIBLE);
                holder.im_head.setImageResource(R.drawable.im_chathead_task);
            } else {
                holder.im_head.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.VISIBLE);
                RecentInfo recentInfo = new RecentInfo();
                recentInfo.setGroupHead(groupEntity);
                holder.avatar.setAvatarUrls(recentInfo.getAvatar(),recentInfo.getNames());
            }
        } catch (Exception e) {
            logger.e(e.toString());
        }

    }

    /**
     * getItemViewType returns these ordinals and callers index values() with them, so reordering
     * the constants changes which section each position maps to and which one the fallback 0
     * selects.
     */
    private enum SearchType {
        USER,
        GROUP,
        Message,
        ILLEGAL
    }

    /**
     * Cached child views of a conversation row, stored as its tag. headView shows contacts, while
     * avatar or im_head show groups.
     */
    public static class MessageHolder {
        TextView nameView;
        TextView messageView;
        TextView sectionView;
        IMGroupAvatar avatar;
        View divider;
        ImageView im_head;
        LinearLayout ll_loadmore;
        View bottomdividerr;
        UserHeadView headView;

    }

    /**
     * Cached child views of a group row; avatar and im_head are toggled against each other by
     * setGroupAvatar.
     */
    public static class GroupHolder {
        TextView nameView;
        TextView sectionView;
        IMGroupAvatar avatar;
        View divider;
        ImageView im_head;
        LinearLayout ll_loadmore;
        View bottomdividerr;

    }

    /**
     * Cached child views of a contact row, stored as its tag by renderUser.
     */
    public static class UserHolder {
        TextView nameView;
        TextView realNameView;
        TextView sectionView;
        View divider;
        UserHeadView userHeadView;
        LinearLayout ll_loadmore;
        View bottomdividerr;

    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Read by renderMessage each time a conversation row is drawn, so rows drawn before a change
     * keep results for the previous key until they are redrawn.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
