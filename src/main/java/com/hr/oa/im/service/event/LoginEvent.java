package com.hr.oa.im.service.event;

/**
 * IM 登录状态, 以及踢下 PC 端的结果.
 */
public enum LoginEvent {
    /**
     * IMLoginManager posts these sticky, except the two KICK_PC results.
     */
    LOGIN_OK,
    LOGIN_AUTH_FAILED,
    LOGIN_INNER_FAILED,
    LOGIN_OUT,
    KICKED_OUT,
    KICK_PC_SUCCESS,
    KICK_PC_FAILED
}
