/*
 * Turns one protobuf MsgInfo from the network into a typed chat message. It fills a plain
 * MessageEntity with the create time, sender, id and converted type. It decrypts the content bytes
 * through Security, then hands the entity to the parseFromNet of the subclass chosen by type.
 */
package com.hr.oa.im.service.entity;

import android.text.TextUtils;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.protobuf.IMBaseDefine;
import com.hr.oa.im.protobuf.helper.ProtoBuf2JavaBean;
import com.hr.oa.im.support.Security;

public class MsgAnalyzeEngine {

    /**
     * 消息解析模块
     */
    public static MessageEntity analyzeMessage(IMBaseDefine.MsgInfo msgInfo){
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setCreated(msgInfo.getCreateTime());
        messageEntity.setUpdated(msgInfo.getCreateTime());
        messageEntity.setFromId(msgInfo.getFromSessionId());
        // 接受到得消息id,必须和数据库中的ID一致，不能一个收到消息的ID一个是数据库中保存的ID
        //判断消息是否存在，也是根据消息ID进行判断
        messageEntity.setMsgId(msgInfo.getMsgId());
        // The protobuf type is mapped to the app's numeric code first, and the switch below
        // branches on that mapped value.
        messageEntity.setMsgType(ProtoBuf2JavaBean.getJavaMsgType(msgInfo.getMsgType()));
        messageEntity.setStatus(3);

        // 消息解析
        String desMessage = new String(Security.getInstance().DecryptMsg(msgInfo.getMsgContent()));
        messageEntity.setContent(desMessage);

        MessageEntity chatMessage ;
        // 内容为空时按文本消息处理
        if (TextUtils.isEmpty(desMessage)) {
            // An empty body becomes a TextMessage whatever its type, e.g. an empty type 3 message
            // is not parsed as an image.
            chatMessage = TextMessage.parseFromNet(messageEntity);
        }else{
            // The LinkMessage and NoteMessage versions of parseFromNet also set status 3 and their
            // own type, repeating what was set above.
            switch (messageEntity.getMsgType()){
                case 1:
                    chatMessage = TextMessage.parseFromNet(messageEntity);
                    break;
                case 3:
                    chatMessage = ImageMessage.parseFromNet(messageEntity);
                    break;
                case 2:
                    chatMessage = AudioMessage.parseFromNet(messageEntity);
                    break;
                case 5:
                    chatMessage = TaskMessage.parseFromNet(messageEntity);
                    break;
                case 4:
                    chatMessage = FileMessage.parseFromNet(messageEntity);
                    break;
                case 8:
                    chatMessage = VoteMessage.parseFromNet(messageEntity);
                    break;
                case 10:
                    chatMessage = LinkMessage.parseFromNet(messageEntity);
                    break;
                case 153:
                    chatMessage = NotifyMessage.parseFromNet(messageEntity);
                    break;
                case 7:
                    chatMessage = PostMessage.parseFromNet(messageEntity);
                    break;
                case 6:
                    chatMessage = RedPacketMessage.parseFromNet(messageEntity);
                    break;
                case 19:
                    chatMessage = NoteMessage.parseFromNet(messageEntity);
                    break;
                case 22:
                    chatMessage = JobMessage.parseFromNet(messageEntity);
                    break;
                // Any code without a case, e.g. 9, goes to UnknowMessage instead of failing.
                default:
                    //其它类型的消息
                    chatMessage = UnknowMessage.parseFromNet(messageEntity);
            }
        }

        return  chatMessage;

    }

}
