/*
 * Builds and renders system notification messages of type 153, whose content is the JSON form of a
 * NotifyEntity. Static builders fill sender, target, timestamps, status and session key, attach a
 * NotifyEntity with a command and ids, then call setShowMessage. Messages read from the network or
 * database go through parseFromNet or parseFromDB, and string content goes through
 * analysisContent. setShowMessage picks display text by the command string, naming the logged-in
 * user as 您 and others through the contact manager. It stores that text in the entity and rewrites
 * content from it, so entity and content stay in step after each change.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知类消息,负责通知消息的创建及显示内容的生成
 */
public class NotifyMessage extends MessageEntity implements Serializable {
    /**
     * Parsed payload of this message; getJsonObj returns it, and setJsonObj and setShowMessage
     * re-serialize content after changing it.
     */
    private NotifyEntity notifyEntity;

    /**
     * #doc确保id的全局唯一
     */
    public NotifyMessage(){
        super();
        // Gives each locally created notification a fresh id from SequenceNumberMaker, and the
        // next line starts it with an empty entity so builders and getters have an object to work
        // on.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        this.notifyEntity = new NotifyEntity();
    }
    public NotifyMessage(MessageEntity entity) {
        super(entity);
    }

    /**
     * Content must be set before analysisContent, which parses it and then renders the display
     * text.
     */
    public NotifyMessage(String content){
        this.content=content;
        this.analysisContent();
    }

    /**
     * All builders share one pattern: creation and update time are the current time in whole
     * seconds cast to int, type 153, status 1 and buildSessionKey(true). Here the target is the
     * group, the command is get_packet, and userId and userName are the packet sender named in the
     * text.
     */
    public static NotifyMessage buildRedPacketNotify(long operatorId, long groupId, int sessionType, long userId, String userName){

        NotifyMessage packetMessage = new NotifyMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);
        packetMessage.setFromId(operatorId);
        packetMessage.setToId(groupId);
        packetMessage.setUpdated(nowTime);
        packetMessage.setCreated(nowTime);
        packetMessage.setMsgType(153);
        packetMessage.setSessionType(sessionType);
        packetMessage.setStatus(1);
        packetMessage.buildSessionKey(true);

        NotifyEntity notifyEntity=new NotifyEntity();
        notifyEntity.setOperatorid(operatorId);
        notifyEntity.setCommand("get_packet");
        notifyEntity.setSenderId(userId);
        notifyEntity.setSenderName(userName);

        // The entity must be attached before setShowMessage, which returns without change while
        // the entity or its command is null.
        packetMessage.setJsonObj(notifyEntity);
        packetMessage.setShowMessage();

        return packetMessage;
    }

    /**
     * Same pattern with the job id as target and a caller-chosen command; the job_sendResume and
     * job_sendJob commands render fixed texts, and the resume ones include the job name.
     */
    public static NotifyMessage buildResumeNotify(long operatorId, long jobId, int sessionType, long userId, String userName,String command, String jobName){

        NotifyMessage packetMessage = new NotifyMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);
        packetMessage.setFromId(operatorId);
        packetMessage.setToId(jobId);
        packetMessage.setUpdated(nowTime);
        packetMessage.setCreated(nowTime);
        packetMessage.setMsgType(153);
        packetMessage.setSessionType(sessionType);
        packetMessage.setStatus(1);
        packetMessage.buildSessionKey(true);

        NotifyEntity notifyEntity=new NotifyEntity();
        notifyEntity.setOperatorid(operatorId);
        notifyEntity.setCommand(command);
        notifyEntity.setSenderId(userId);
        notifyEntity.setSenderName(userName);
        notifyEntity.setJobName(jobName);

        packetMessage.setJsonObj(notifyEntity);
        packetMessage.setShowMessage();

        return packetMessage;
    }

    /**
     * Stores yingpinId as both the invite id and the yingpin id.
     */
    public static NotifyMessage buildInviteNotify(long operatorId, long jobId, int sessionType, long userId, String userName,String command, String jobName,int yingpinId){

        NotifyMessage packetMessage = new NotifyMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);
        packetMessage.setFromId(operatorId);
        packetMessage.setToId(jobId);
        packetMessage.setUpdated(nowTime);
        packetMessage.setCreated(nowTime);
        packetMessage.setMsgType(153);
        packetMessage.setSessionType(sessionType);
        packetMessage.setStatus(1);
        packetMessage.buildSessionKey(true);

        NotifyEntity notifyEntity=new NotifyEntity();
        notifyEntity.setOperatorid(operatorId);
        notifyEntity.setCommand(command);
        notifyEntity.setSenderId(userId);
        notifyEntity.setSenderName(userName);
        notifyEntity.setJobName(jobName);
        notifyEntity.setInviteId(yingpinId);
        notifyEntity.setYingPinId(yingpinId);

        packetMessage.setJsonObj(notifyEntity);
        packetMessage.setShowMessage();

        return packetMessage;
    }

    /**
     * Overload of buildResumeNotify that also carries ids: interviewId goes into both the invite
     * id and the interview id, and yingpinId into the job id field.
     */
    public static NotifyMessage buildResumeNotify(long operatorId, long jobId, int sessionType, long userId, String userName,String command, String jobName,int interviewId,int yingpinId){

        NotifyMessage packetMessage = new NotifyMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);
        packetMessage.setFromId(operatorId);
        packetMessage.setToId(jobId);
        packetMessage.setUpdated(nowTime);
        packetMessage.setCreated(nowTime);
        packetMessage.setMsgType(153);
        packetMessage.setSessionType(sessionType);
        packetMessage.setStatus(1);
        packetMessage.buildSessionKey(true);

        NotifyEntity notifyEntity=new NotifyEntity();
        notifyEntity.setOperatorid(operatorId);
        notifyEntity.setCommand(command);
        notifyEntity.setSenderId(userId);
        notifyEntity.setSenderName(userName);
        notifyEntity.setJobName(jobName);
        notifyEntity.setInviteId(interviewId);
        notifyEntity.setInterviewId(interviewId);
        notifyEntity.setJobId(yingpinId);


        packetMessage.setJsonObj(notifyEntity);
        packetMessage.setShowMessage();

        return packetMessage;
    }


    /**
     * Unlike the other builders, uses session type 2, status 3 and buildSessionKey(false), and
     * puts the single removed user in member_list. When userId equals operatorId the rendered text
     * is the leave-group form from delGroupMember rather than a removal.
     */
    public static NotifyMessage buildDeletedNotify(long operatorId, long groupId, long userId){

        NotifyMessage groupManageMessage = new NotifyMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);
        groupManageMessage.setFromId(operatorId);
        groupManageMessage.setToId(groupId);
        groupManageMessage.setUpdated(nowTime);
        groupManageMessage.setCreated(nowTime);
        groupManageMessage.setMsgType(153);
        groupManageMessage.setSessionType(2);
        groupManageMessage.setStatus(3);
        groupManageMessage.buildSessionKey(false);

        NotifyEntity notifyEntity=new NotifyEntity();
        notifyEntity.setGroup(groupId);
        notifyEntity.setOperatorid(operatorId);
        notifyEntity.setCommand("del_group_member");
        List<Long> member_list=new ArrayList<>();
        member_list.add(userId);
        notifyEntity.setMember_list(member_list);

        groupManageMessage.setJsonObj(notifyEntity);
        groupManageMessage.setShowMessage();

        return groupManageMessage;
    }

    /**
     * Parses content into a NotifyEntity, falling back to an empty one when content is null or
     * parsing yields null, then renders the display text from whatever entity results.
     */
    @Override
    public void analysisContent(){
        if(content!=null){
            this.notifyEntity=(NotifyEntity)getJsonObj(content,NotifyEntity.class);
        }
        if(notifyEntity==null){
            notifyEntity=new NotifyEntity();
        }
        this.setShowMessage();
    }

    /**
     * True only for the get_packet command; a missing entity or command counts as not a red
     * packet.
     */
    public boolean isRedPacketMessage(){
        if (this.notifyEntity==null||this.notifyEntity.getCommand()==null)
            return false;
        return this.notifyEntity.getCommand().equals("get_packet");
    }

    /**
     * Hides a red-packet notice only when the logged-in user is neither the one who took it nor
     * the sender; every other notice, including non-packet ones, is shown.
     */
    public boolean isRedPacketDisplay(){
        if (isRedPacketMessage()){
            long userId= IMLoginManager.instance().getLoginId();
            if (this.notifyEntity.getOperatorid()!=userId&&this.notifyEntity.getSenderId()!=userId){
                return false;
            }
        }

        return true;
    }

    /**
     * True when the logged-in user id equals the operator id stored in the entity; false when
     * there is no entity.
     */
    public boolean isOperator(){
        if (this.notifyEntity==null)
            return false;
        long userId= IMLoginManager.instance().getLoginId();
        if (this.notifyEntity.getOperatorid()==userId){
            return true;
        }

        return false;
    }

    /**
     * 生成消息内容
     */
    private void setShowMessage(){
        // The member list is reordered before any text is built, so listed names start with the
        // current user; this also changes the stored entity, which is then serialized. A command
        // matched by none of the branches renders 不支持的消息格式.
        if (notifyEntity==null||notifyEntity.getCommand()==null)
            return;
        String message;
        sortMemberList();
        if (notifyEntity.getCommand().equals("modify_name"))
            message =modifyName();
        else if(this.notifyEntity.getCommand().equals("add_group_member"))
            message=addGroupMember();
        else if(this.notifyEntity.getCommand().equals("del_group_member"))
            message=delGroupMember();
        else if(this.notifyEntity.getCommand().equals("quit_group"))
            message=quitGroup();
        else if(this.notifyEntity.getCommand().equals("create_group"))
            message=createGroup();
        else if(this.notifyEntity.getCommand().equals("create_task"))
            message=createTask();
        else if(this.notifyEntity.getCommand().equals("recall_message"))
            message=recallMessage();
        else if(this.notifyEntity.getCommand().equals("set_public"))
            message=setPublic();
        else if(this.notifyEntity.getCommand().equals("get_packet"))
            message=getRedPacket();
        else if(this.notifyEntity.getCommand().equals("transfer_admin"))
            message=getTransfer();
        else if(this.notifyEntity.getCommand().equals("job_sendResumeSuccess"))
            message=sendResume(true);
        else if(this.notifyEntity.getCommand().equals("job_sendResumeFailure"))
            message=sendResume(false);
        else if(this.notifyEntity.getCommand().equals("job_sendResumeDeny"))
            message=sendResumeDeny();
        else if(this.notifyEntity.getCommand().equals("job_sendJobSuccess"))
            message=sendJob(true);
        else if(this.notifyEntity.getCommand().equals("job_sendJobFailure"))
            message=sendJob(false);
        else if(this.notifyEntity.getCommand().equals("job_sendJobDeny"))
            message=sendJobDeny();
        else
            message="[不支持的消息格式]";
        // Keeps the rendered text in the entity and rebuilds content from it, so the stored JSON
        // carries the display text.
        this.notifyEntity.setShowMessage(message);
        this.setContent(this.getMessageJsonStr());
    }

    /**
     * Returns 您 for the logged-in user, the contact name when IMContactManager finds one, and 未知
     * otherwise.
     */
    private String getNameByUserId(long userId){
        String name="未知";
        long lUserId = IMLoginManager.instance().getLoginId();
        if (lUserId==userId)
            name="您";
        else{
            ContactModelEntity entity= IMContactManager.instance().findContact(userId);
            if (entity!=null){
                name=entity.getName();
            }
        }
        return name;
    }

    /**
     * Names the transfer target, not the operator.
     */
    private String getTransfer(){
        String name=getNameByUserId(notifyEntity.getTransfertoid());
        return name + "已经成为新负责人";
    }

    /**
     * When the sender id is below 1 the stored senderName is shown as is; otherwise the name comes
     * from getNameByUserId, so a logged-in sender appears as 您.
     */
    private String getRedPacket(){
        StringBuilder sb = new StringBuilder();
        sb.append(getNameByUserId(notifyEntity.getOperatorid()));
        sb.append("领取了");
        if (notifyEntity.getSenderId()<1){
            sb.append(notifyEntity.getSenderName()+"的红包");
        }else {
            sb.append(getNameByUserId(notifyEntity.getSenderId()) + "的红包");
        }
        return sb.toString();
    }

    /**
     * Moves the logged-in user's id to the front of member_list when found after index 0; with ids
     * [5, 9, 7] and login 7 the list becomes [7, 5, 9]. A match at index 0, no match, or a null or
     * empty list leaves the list as it is, and only the first match moves.
     */
    private void sortMemberList(){
        if (notifyEntity.getMember_list()==null||notifyEntity.getMember_list().size()<=0)
            return;
        int index=-1;
        long userId= IMLoginManager.instance().getLoginId();
        for (int i=0;i<notifyEntity.getMember_list().size();i++){
            // Compares the boxed Long with the long login id by value through unboxing.
            if (notifyEntity.getMember_list().get(i)==userId){
                index=i;
                break;
            }
        }
        if (index>0){
            notifyEntity.getMember_list().remove(index);
            notifyEntity.getMember_list().add(0,userId);
        }
    }

    /**
     * An is_public value of 1 renders the public wording; any other value renders the private
     * wording.
     */
    private String setPublic(){
        StringBuilder sb = new StringBuilder();
        sb.append(getNameByUserId(notifyEntity.getOperatorid()));
        sb.append("将群组设置为");
        if (notifyEntity.getIs_public()==1){
            sb.append("公开群组");
        }else {
            sb.append("私密(非公开)群组");
        }
        return sb.toString();
    }

    private String recallMessage(){
        return getNameByUserId(notifyEntity.getOperatorid()) + "撤回了一条消息";
    }

    private String modifyName(){
        return getNameByUserId(notifyEntity.getOperatorid()) + "将群名称修改为:"+notifyEntity.getName();
    }

    /**
     * Joins names with commas for the first five ids, then appends ......等N人 with N the full list
     * size; seven ids give five names then 等7人. Null or empty input gives an empty string.
     */
    private String getGroupMemberNames(List<Long> userIds){
        StringBuilder sbNames=new StringBuilder();
        if (userIds==null||userIds.size()<=0)
            return "";
        for (int index=0;index<userIds.size();index++){
            if (index>4){
                sbNames.append("......等"+userIds.size()+"人");
                break;
            }
            Long id = userIds.get(index);
            // A comma is added only once something has been written, so the first name has none
            // before it.
            if (!sbNames.toString().equals(""))
                sbNames.append(",");
            sbNames.append(getNameByUserId(id));
        }
        return sbNames.toString();
    }

    private String addGroupMember(){
        return getNameByUserId(notifyEntity.getOperatorid())+ "将" + getGroupMemberNames(notifyEntity.getMember_list())+"加入群组";
    }

    /**
     * A one-member list naming the operator reads as the operator leaving; any other list,
     * including null, reads as the operator removing the listed members.
     */
    private String delGroupMember(){
        StringBuilder sb=new StringBuilder();
        if (notifyEntity.getMember_list()!=null&&
            notifyEntity.getMember_list().size()==1&&
            notifyEntity.getOperatorid()==notifyEntity.getMember_list().get(0)){
            sb.append(getNameByUserId(notifyEntity.getOperatorid()));
            sb.append("退出群组");
        }else {
            sb.append(getNameByUserId(notifyEntity.getOperatorid()));
            sb.append("将");
            sb.append(getGroupMemberNames(notifyEntity.getMember_list()));
            sb.append("移出群组");
        }

        return sb.toString();
    }

    private String quitGroup(){
        return getNameByUserId(notifyEntity.getOperatorid())+"退出群组";
    }

    /**
     * The operator is taken out of the invited list so the creator is not named again among
     * invitees; createTask does the same.
     */
    private String createGroup(){
        List<Long> memberList = getMemberListExceptOperator(notifyEntity.getOperatorid(),notifyEntity.getMember_list());
        return getNameByUserId(notifyEntity.getOperatorid())+"创建了群组,邀请"+ getGroupMemberNames(memberList)+"加入";
    }

    private String createTask(){
        List<Long> memberList = getMemberListExceptOperator(notifyEntity.getOperatorid(),notifyEntity.getMember_list());
        return getNameByUserId(notifyEntity.getOperatorid())+"创建了任务群组,邀请"+ getGroupMemberNames(memberList)+"加入";
    }

    /**
     * The first line depends on success, the second always names the job from the entity.
     */
    private String sendResume(boolean isSuccess){
        StringBuilder sb=new StringBuilder();
        if (isSuccess){
            sb.append("发送成功"+"\n");
        }else{
            sb.append("无法发送"+"\n");
        }
        sb.append("已向职位\""+notifyEntity.getJobName()+"\"发送简历");
        return sb.toString();
    }
    private String sendResumeDeny(){
        StringBuilder sb=new StringBuilder();
        sb.append("不需要发送简历，");
        sb.append("已收到该职位邀请");
        return sb.toString();
    }
    private String sendJob(boolean isSuccess){
        StringBuilder sb=new StringBuilder();
        if (isSuccess){
            sb.append("职位邀请发送成功"+"\n");
            sb.append("对方感兴趣后即可获取联系方式");
        }else{
            sb.append("无法发送"+"\n");
            sb.append("您已发送过职位邀请");
        }
        return sb.toString();
    }
    private String sendJobDeny(){
        StringBuilder sb=new StringBuilder();
        sb.append("无法发送职位邀请，");
        sb.append("已收到该简历");
        return sb.toString();
    }

    /**
     * Returns a new list of the ids not equal to operatorId, keeping order and duplicates; a null
     * operator or a null or empty list gives an empty list, and the input list is not modified.
     */
    private List<Long> getMemberListExceptOperator(Long operatorId,List<Long> oldList){
        List<Long> list=new ArrayList<>();
        if (operatorId==null||oldList==null||oldList.size()<=0)
            return list;
        for (Long id :oldList){
            if (!operatorId.equals(id))
                list.add(id);
        }
        return list;
    }

    /**
     * Wraps a received message and forces status 3 and type 153; this method does not parse
     * content itself.
     */
    public static NotifyMessage parseFromNet(MessageEntity baseMessage){
        NotifyMessage notifyMessage = new NotifyMessage(baseMessage);
        notifyMessage.setStatus(3);
        notifyMessage.setMsgType(153);
        return notifyMessage;
    }

    /**
     * Rejects any stored message whose type is not 153 with a RuntimeException before wrapping it.
     */
    public static NotifyMessage parseFromDB(MessageEntity baseMessage){
        if(baseMessage.getMsgType()!=153){
            throw new RuntimeException("#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        NotifyMessage textMessage = new NotifyMessage(baseMessage);
        return textMessage;
    }

    @Override
    public Object getJsonObj(){
        return notifyEntity;
    }

    /**
     * Replaces the payload and re-serializes content without rendering display text; the builders
     * call setShowMessage afterwards.
     */
    public void setJsonObj(NotifyEntity notifyEntity){
        this.notifyEntity=notifyEntity;
        this.setContent(this.getMessageJsonStr());
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * Reads the text last stored by setShowMessage.
     */
    public String getShowMessage(){return notifyEntity.getShowMessage();}


}
