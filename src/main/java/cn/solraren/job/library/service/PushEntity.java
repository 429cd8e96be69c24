package cn.solraren.job.library.service;

import java.io.Serializable;

/**
 * A pushed notice: its message type (NetConsts.MsgType), the id it refers to and its text.
 */
public class PushEntity implements Serializable {
    /**
     * There are no setters, so a plain new instance keeps id 0, type 0 and null text.
     */
    private long id;
    private int msgType;
    private String message;

    public long getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PushEntity{id=" + id + ", msgType=" + msgType + ", message='" + message + "'}";
    }
}
