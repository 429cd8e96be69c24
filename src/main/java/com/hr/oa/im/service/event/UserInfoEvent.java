/*
 * Four constants naming contact and department data outcomes.
 */
package com.hr.oa.im.service.event;

/**
 * 联系人与部门数据的状态.
 */
public enum UserInfoEvent {
    USER_INFO_OK,
    USER_INFO_FAILED,
    USER_INFO_UPDATE,
    ORG_INFO_UPDATE
}
