/*
 * Shared keys, request codes and timing and size values referenced across the app. Most entries
 * are string keys; the int entries are request codes, durations and limits.
 */
package cn.solraren.job.library;

public interface Constants {

    String KEY_ID = "ID";

    String KEY_IDS = "IDS";

    String KEY_SELECTEDIDS = "selectedIds";
    String KEY_POSITION = "position";
    String KEY_COUNT = "count";
    String KEY_STATUS = "status";
    String KEY_TITLE = "title";



    String AES_PRIVATE_KEY =
            "YOUR_AES_KEY_HERE";

    /**
     * KEY_TOKEN is a header name. TOKEN_BEARER ends with a space, so a token can be appended
     * directly, for example "Bearer " + "abc" gives "Bearer abc".
     */
    String KEY_TOKEN = "Authorization";
    String TOKEN_BEARER = "Bearer ";

    String KEY_USER_LOGININFO = "user_logininfo";
    String GUIDE_STATUS = "GUIDE_STATUS";
    String KEY_ACCOUNT = "user_account";
    String NO_LABEL = "不限";

    String KEY_USER_TYPE = "userType";
    String KEY_USER_ID = "userId";
    String KEY_PROVINCEID = "provinceId";
    String KEY_CITYID = "cityId";
    String KEY_QUID = "quId";

    String KEY_SHARE = "share";
    String KEY_URL = "URL";


    String KEY_COMPANY_DETAIL = "company_detail";
    String KEY_COMPANY_INFO = "company_conctatcs_info";
    String KEY_LINK_PHONE = "phone";
    String KEY_MODEL = "Model";

    String KEY_RESUME_ID = "resume_ID";

    String KEY_NO_WARNING_UPDATE = "no_warning_update";

    /**
     * Request code; it must stay distinct from other request codes handled by the same screen so
     * results are not confused.
     */
    int KEY_SPECIALTY_REQUEST_CODE = 2004;


   int SCROLL_DURATION = 800;
   int AUTOPLAY_DURATION = 4000;


   int PHOTO_MAX_SIZE = 6;

    int AUTO_SEARCH_DELAY = 1000;


}
