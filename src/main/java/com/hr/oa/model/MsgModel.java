package com.hr.oa.model;

/**
 * A saved chat phrase: the user's own (with the server's id) or a built-in one (fixed).
 */
public class MsgModel {
    private long id;
    private String message;
    private boolean fixed;

    /**
     * The constructor leaves id at 0. Only a phrase read from the server's JSON carries a real id.
     */
    public MsgModel(String message, boolean fixed) {
        this.message = message;
        this.fixed = fixed;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
