/*
 * Keys and values for stored login data: storage keys, user-type strings and the fixed company id.
 */
package com.hr.oa;

/**
 * @function: 定义存储登录信息的key
 */
public interface IMProjectConstant {

	String KEY_SERVICE_LAST_PHONE = "SERVICE_LAST_PHONE";

	String KEY_SERVICE_USERINFO = "SERVICE_USERINFO";

	/**
	 * user_type 用户类型
	 */
	String USER_TYPE_PERSON = "Person";
	String USER_TYPE_COMPANY = "Company";

	/**
	 * 公司ID
	 */
	long COMPANY_ID = 10000;
}
