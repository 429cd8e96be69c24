package com.xl.library.net;

/**
 * A failed request as the screens see it: a message to show and a type telling what went wrong.
 */
public class NetError extends Exception {
    /**
     * toNetError only ever produces these two types.
     */
    public static final int NoConnectError = 1;
    public static final int ParseError = 5;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
