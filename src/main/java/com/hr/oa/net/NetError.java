package com.hr.oa.net;

/**
 * A failed IM request. type: 0 a broken envelope, 1 no connection or other failure, 4 the
 * server said no (isOk false), 5 a body that is not JSON. data carries the model some refusals
 * come with (AddJobInviteModel, CYingPinModel); errorCode the id of others.
 */
public class NetError extends Exception {
    /**
     * Final, so the kind of failure is fixed at creation and only getType reports it.
     */
    private final int type;
    /**
     * Only the errorCode constructor sets this. It is 0 for every other kind.
     */
    private int errorCode;
    private Object data;

    public NetError(Throwable cause, int type) {
        // A missing cause gives a null message instead of throwing.
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type;
    }

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Object data, String message, int type) {
        super(message);
        this.data = data;
        this.type = type;
    }

    public NetError(int errorCode, String message, int type) {
        super(message);
        this.errorCode = errorCode;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
