/*
 * Declares the HTTP endpoints a job-recruiting client calls, for both person and company accounts.
 * They cover sign-in, resumes and their sections, job postings, applications, invitations,
 * interviews, favorites and unread-message counters. Retrofit builds the implementation at
 * runtime. Each method returns a cold Flowable that sends its request only when subscribed and
 * emits the decoded body once. Paths have no leading slash, so they resolve against the base URL
 * of the Retrofit instance. GET methods carry their arguments as query parameters, FormUrlEncoded
 * POST methods carry them as form fields, and the one Multipart method uses both; no state is kept
 * between calls.
 */
package cn.solraren.job.library.net;

import cn.solraren.job.library.model.ApplyDetailModel;
import cn.solraren.job.library.model.ApplyModel;
import cn.solraren.job.library.model.AuthenInfoModel;
import cn.solraren.job.library.model.BInterviewDetailModel;
import cn.solraren.job.library.model.BInterviewModel;
import cn.solraren.job.library.model.BInviteModel;
import cn.solraren.job.library.model.BJobForPersonModel;
import cn.solraren.job.library.model.BJobInviteDetailModel;
import cn.solraren.job.library.model.BYingPinModel;
import cn.solraren.job.library.model.BYingPinResumeDetailModel;
import cn.solraren.job.library.model.CarouseModel;
import cn.solraren.job.library.model.CompanyContactsModel;
import cn.solraren.job.library.model.CompanyDetailModel;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.model.ImageAttachModel;
import cn.solraren.job.library.model.InterviewDetailModel;
import cn.solraren.job.library.model.InterviewPlanModel;
import cn.solraren.job.library.model.InviteDetailModel;
import cn.solraren.job.library.model.InviteModel;
import cn.solraren.job.library.model.JobFavModel;
import cn.solraren.job.library.model.JobInterviewSetModel;
import cn.solraren.job.library.model.JobInviteSetModel;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.model.PlugModel;
import cn.solraren.job.library.model.PosSimModel;
import cn.solraren.job.library.model.PositionDetailModel;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.model.RecommendRenCaiModel;
import cn.solraren.job.library.model.RenCaiModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.model.SchoolPracticesModel;
import cn.solraren.job.library.model.SousouModel;
import cn.solraren.job.library.model.TreasureChestDetailsModel;
import cn.solraren.job.library.model.TreasureChestModel;
import cn.solraren.job.library.model.UserInfoModel;
import cn.solraren.job.library.model.VersionModel;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.model.YingPinSetModel;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.net.data.NotKeyData;

import com.hr.oa.model.AddJobInviteModel;
import com.hr.oa.model.CYingPinModel;
import com.hr.oa.model.SimpleResModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The Retrofit instance must have an RxJava 2 call adapter and a converter that can produce every
 * model, list and map return type here, or invoking a method fails. A null String or boxed
 * argument to a Field or Query is left out of the request entirely. Primitive long, int and
 * boolean arguments are always sent, so zero still goes out as "0".
 */
public interface CommonService {
    /**
     * Credentials travel in the form body. The int type is sent as its decimal text, and its
     * meaning is decided by the server.
     */
    @FormUrlEncoded
    @POST("User/Login")
    Flowable<LoginModel> login(@Field("namePhoneEmail") String namePhoneEmail,
                               @Field("password") String password,
                               @Field("type") int type
    );

    /**
     * Returns the same LoginModel type as login and codeLogin, so all three responses can be
     * handled by one code path.
     */
    @FormUrlEncoded
    @POST("User/PersonalRegister")
    Flowable<LoginModel> personalRegister(@Field("phone") String phone,
                                          @Field("code") String code,
                                          @Field("password") String password
    );

    /**
     * Unlike personalRegister, this answers with an Integer wrapped in NotKeyData rather than a
     * LoginModel.
     */
    @FormUrlEncoded
    @POST("User/CompanyRegister")
    Flowable<NotKeyData<Integer>> companyRegister(@Field("username") String username,
                                                  @Field("email") String email,
                                                  @Field("password") String password
    );

    /**
     * GET counterpart of login, keyed by phone and code as query parameters; it yields a
     * LoginModel like the other sign-in calls.
     */
    @GET("User/CodeLogin")
    Flowable<LoginModel> codeLogin(@Query("phone") String phone, @Query("code") String code);

    /**
     * The Boolean inside NotKeyData is the server's answer for the username and email pair.
     */
    @GET("User/ForgotPasswordForCompany")
    Flowable<NotKeyData<Boolean>> companyFindPwd(@Query("username") String username, @Query("email") String email);

    /**
     * Corp_Id is a primitive long, so it is always sent, even when zero; the call returns a fresh
     * LoginModel.
     */
    @GET("User/PerfectComPanyLinkMan")
    Flowable<LoginModel> companyLinkMan(@Query("Corp_Id") long corpId,
                                        @Query("name") String name,
                                        @Query("phone") String phone,
                                        @Query("code") String code
    );


    /**
     * Takes no arguments and decodes the body straight into a list of strings, with no NotKeyData
     * wrapper.
     */
    @GET("Company/CompanyRank")
    Flowable<List<String>> companyRank();

    /**
     * The wire key for the user is P_ID, not the Java parameter name userId.
     */
    @FormUrlEncoded
    @POST("User/ModifyPassword")
    Flowable<NotKeyData<Boolean>> modifyPwd(@Field("P_ID") long userId,
                                            @Field("oldPassword") String oldPwd,
                                            @Field("newPassword") String newPwd
    );

    /**
     * The boolean is rendered as the text "true" or "false" in the query string.
     */
    @GET("Message/SetMsgSwitch")
    Flowable<NotKeyData<Boolean>> setMsgSwitch(@Query("P_ID") long userId, @Query("isOpen") boolean isOpen);

    /**
     * PicList and LicenseUrl are repeated once per list element, so ["a","b"] becomes
     * PicList=a&PicList=b, and an empty list sends no such field. The keys in the annotations, not
     * the Java parameter names, are what the server sees.
     */
    @FormUrlEncoded
    @POST("Company/PerfectCompanyInfo")
    Flowable<NotKeyData<Boolean>> perfectCompanyInfo(
            @Field("ComName") String corpName,
            @Field("Logo") String logo,
            @Field("IsAuthorized") boolean isAuthorized,
            @Field("Yuangong") String size,
            @Field("Xingzhi") String nature,
            @Field("Hangye") String industryId,
            @Field("WebSite") String webSite,
            @Field("ComInfo") String corpDes,
            @Field("Address") String address,
            @Field("Sheng") String province,
            @Field("City") String city,
            @Field("Qu") String area,
            @Field("Id") int Id,
            @Field("PicList") List<String> picList,
            @Field("LicenseUrl") List<String> licenseUrl
    );

    /**
     * The phone number, user id and code are all sent as form fields in one POST.
     */
    @FormUrlEncoded
    @POST("User/ChangePhone")
    Flowable<NotKeyData<Boolean>> modifyLinkPhone(@Field("phone") String phone,
                                                  @Field("userId") long userId,
                                                  @Field("code") String code);

    /**
     * Shares the jobId and personId pair with isFavorites and addToFavorites, so all three address
     * the same favorite record.
     */
    @GET("JobFavorites/DeleteFromFavorites")
    Flowable<NotKeyData<Boolean>> deleteFavorites(@Query("jobId") long jobId, @Query("personId") long personId);

    /**
     * Read-only check; the Boolean inside NotKeyData reports the server's favorite state for the
     * pair.
     */
    @GET("JobFavorites/HasFavorites")
    Flowable<NotKeyData<Boolean>> isFavorites(@Query("jobId") long jobId, @Query("personId") long personId);

    /**
     * Takes no arguments and decodes the JSON array straight into a list of PlugModel.
     */
    @GET("Index/GetPlugs")
    Flowable<List<PlugModel>> getPlugs();

    /**
     * Menu entries come back as generic ItemData rather than a dedicated model.
     */
    @GET("SouSou/QuerySouSouMenu")
    Flowable<List<ItemData>> querySouSouMenu();

    /**
     * MenuId goes out as text. CurrPage and PageSize are plain ints, and the server decides
     * whether pages start at zero or one.
     */
    @FormUrlEncoded
    @POST("SouSou/QueryByMenuId")
    Flowable<List<SousouModel>> queryByMenuId(@Field("MenuId") String menuId,
                                              @Field("CurrPage") int currPage,
                                              @Field("PageSize") int pageSize
    );

    /**
     * The element type SimpleResModel comes from the com.hr.oa.model package rather than the
     * library model package.
     */
    @GET("User/QueryUserResumList")
    Flowable<ArrayList<SimpleResModel>> queryUserResumes(@Query("userId") long userId);


    /**
     * The user id travels under the query key id.
     */
    @GET("User/GetMyIndex")
    Flowable<UserInfoModel> getMyIndex(@Query("id") long id);

    /**
     * A JSON object decoded into a Map, so the status keys and their counts are whatever the
     * server returns; an absent key yields null from get.
     */
    @FormUrlEncoded
    @POST("JobInvite/GetMsgCntForStatus")
    Flowable<Map<String, Integer>> getMsgCntForStatus(@Field("corpId") long corpId);

    /**
     * Returns a single count wrapped in NotKeyData, posted as form field personId.
     */
    @FormUrlEncoded
    @POST("JobInvite/GetPendingReadCnt")
    Flowable<NotKeyData<Integer>> getPendingReadCnt(@Field("personId") long personId);

    /**
     * Status is a String filter and may be null to leave it out. The paging fields work as in
     * queryByMenuId.
     */
    @FormUrlEncoded
    @POST("JobInvite/QueryInvitationList")
    Flowable<ArrayList<InviteModel>> queryInvitationList(@Field("PersonId") long personId,
                                                         @Field("Status") String status,
                                                         @Field("CurrPage") int currPage,
                                                         @Field("PageSize") int pageSize
    );

    /**
     * Returns a JobInviteSetModel wrapped in NotKeyData, unlike the interview status call, which
     * returns its model bare.
     */
    @FormUrlEncoded
    @POST("JobInvite/SetJobInviteStatus")
    Flowable<NotKeyData<JobInviteSetModel>> setJobInviteStatus(@Field("invitedId") long invitedId, @Field("status") String status);

    /**
     * Same filter and paging shape as queryInvitationList, but lists the person's applications
     * instead of invitations.
     */
    @FormUrlEncoded
    @POST("YingPin/QueryPersonYingPinList")
    Flowable<ArrayList<ApplyModel>> queryPersonYingPinList(@Field("PersonId") long personId,
                                                           @Field("Status") String status,
                                                           @Field("CurrPage") int currPage,
                                                           @Field("PageSize") int pageSize
    );

    /**
     * Looks up one invitation by invitedId, the same key setJobInviteStatus uses.
     */
    @FormUrlEncoded
    @POST("JobInvite/QueryJobInviteProgress")
    Flowable<BJobInviteDetailModel> queryJobInviteProgress(@Field("invitedId") long invitedId);

    /**
     * The resume id goes out under P_Res_Id and the source label under from; a null fromSource
     * omits that parameter.
     */
    @GET("Company/SeeUserLink")
    Flowable<NotKeyData<Integer>> seeUserLink(@Query("Corp_Id") long comId,
                                              @Query("P_Res_Id") long resumeId,
                                              @Query("from") String fromSource);

    /**
     * Both flags are ints, not booleans, so they are sent as decimal text such as "0" or "1".
     */
    @FormUrlEncoded
    @POST("User/SendSmsCodeInt")
    Flowable<NotKeyData<Boolean>> getSmsCodeInt(@Field("phone") String phone,
                                                @Field("needValideint") int needValideint,
                                                @Field("isCRegisterint") int isCRegisterint
    );

    /**
     * phoneOrEmail, code and newPassword are sent in one form body.
     */
    @FormUrlEncoded
    @POST("User/ForgotPassword")
    Flowable<NotKeyData<Boolean>> findPwd(@Field("phoneOrEmail") String phoneOrEmail,
                                          @Field("code") String code,
                                          @Field("newPassword") String newPassword
    );

    /**
     * Each Photo element becomes its own repeated Photo field; an empty list sends only the text
     * fields.
     */
    @FormUrlEncoded
    @POST("User/UseFeedback")
    Flowable<NotKeyData<Boolean>> feedback(@Field("UserId") long userId,
                                           @Field("Content") String content,
                                           @Field("Source") String source,
                                           @Field("Photo") List<String> photo);

    /**
     * Although it reads data, this call is a form POST rather than a GET, and the server path
     * keeps its own spelling as written.
     */
    @FormUrlEncoded
    @POST("User/GetLastestVersion")
    Flowable<VersionModel> getLatestVersion(@Field("platform") String platform,
                                            @Field("type") int type);

    /**
     * needValide is rendered as "true" or "false" in the query string.
     */
    @GET("User/SendEmailCode")
    Flowable<NotKeyData<Boolean>> getEmailCode(@Query("email") String email,
                                               @Query("needValide") boolean needValide);



    /**
     * Returns lightweight PosSimModel entries for one company, queried by corpId.
     */
    @GET("YingPin/GetCorpValidJobs")
    Flowable<List<PosSimModel>> getCorpValidJobs(@Query("corpId") long corpId);


    /**
     * The key is upper-case P_RES_ID, unlike the ResId keys used by the other resume calls.
     */
    @GET("User/UpdateResumeTime")
    Flowable<NotKeyData<Boolean>> updateResumeTime(@Query("P_RES_ID") long resumeId);


    /**
     * The only argument is userId. The whole ResumeModel comes back, so the new resume's data is
     * available without a second query.
     */
    @FormUrlEncoded
    @POST("User/NewResume")
    Flowable<ResumeModel> createResume(@Field("userId") long userId);


    /**
     * Deletes by ResId; the Boolean inside NotKeyData is the server's result.
     */
    @GET("User/DeleteResume")
    Flowable<NotKeyData<Boolean>> deleteResume(@Query("ResId") long resId);


    /**
     * Sends both the owning user and the target resume id as query parameters.
     */
    @GET("User/SwitchResum")
    Flowable<NotKeyData<Boolean>> switchResume(@Query("userId") long userId, @Query("ResId") long ResId);

    /**
     * Corp_Id is a String here, so passing null leaves it out of the query, while ResId is always
     * sent.
     */
    @GET("User/QueryResumById")
    Flowable<ResumeModel> queryResumeById(@Query("ResId") long ResId, @Query("Corp_Id") String Corp_Id);

    /**
     * Each resume section has its own query keyed by ResId and decoded into an ArrayList of that
     * section's model.
     */
    @GET("User/QueryUserEducations")
    Flowable<ArrayList<EducationModel>> queryUserEducations(@Query("ResId") long resId);

    /**
     * Same ResId key as the education and practice queries, so one resume id feeds all three.
     */
    @GET("User/QueryUserWorkHistory")
    Flowable<ArrayList<WorkHistorysModel>> queryUserWorkHistory(@Query("ResId") long resId);


    /**
     * Returns the school-practice section of the resume identified by ResId.
     */
    @GET("User/QueryUserSchoolPractices")
    Flowable<ArrayList<SchoolPracticesModel>> queryUserSchoolPractices(@Query("ResId") long resId);

    /**
     * One endpoint removes items of any section: ResId picks the resume, id the item, and the long
     * type tells the server which section the item is in.
     */
    @GET("User/DeleteResumeItem")
    Flowable<NotKeyData<Boolean>> deleteResumeItem(@Query("ResId") long id, @Query("id") long jinliID, @Query("type") long type);

    /**
     * The new name travels as the name query parameter, alongside the resume's ResId.
     */
    @GET("User/UpdateResumeName")
    Flowable<NotKeyData<Boolean>> updateResumeName(@Query("ResId") long ResId, @Query("name") String name);

    /**
     * The resume key here is lower-case resId, unlike ResId elsewhere; each key must stay as
     * written.
     */
    @GET("User/UpdateAvatar")
    Flowable<NotKeyData<Boolean>> updateAvatar(@Query("resId") long ResId, @Query("url") String url);

    /**
     * Company twin of updateAvatar; the company is identified by CorpId instead of a resume id.
     */
    @GET("Company/UpdateAvatar")
    Flowable<NotKeyData<Boolean>> updateCompanyAvatar(@Query("CorpId") long corpId, @Query("url") String url);

    /**
     * Both ids are primitive longs, sent as ZP_ID and P_ID.
     */
    @GET("JobInvite/IsZhaoPinIMEnable")
    Flowable<NotKeyData<Boolean>> isZhaoPinIMEnable(@Query("ZP_ID") long ZP_ID, @Query("P_ID") long P_id);

    /**
     * Unlike deleteFavorites and isFavorites, this returns a full JobFavModel instead of a
     * Boolean.
     */
    @GET("JobFavorites/AddToFavorites")
    Flowable<JobFavModel> addToFavorites(@Query("jobId") long jobId, @Query("personId") long personId);


    /**
     * One of three chat-availability checks; this one is keyed by the invitation id.
     */
    @GET("JobInvite/IsInviteJobIMEnable")
    Flowable<NotKeyData<Boolean>> isInviteJobIMEnable(@Query("inviteId") long inviteId);

    /**
     * Same kind of check as isInviteJobIMEnable, keyed by the application id instead.
     */
    @GET("YingPin/IsYingPinJobIMEnable")
    Flowable<NotKeyData<Boolean>> isYingPinJobIMEnable(@Query("yingpinId") long yingpinId);

    /**
     * Posted as a form with one personId field, returning full InviteDetailModel entries.
     */
    @FormUrlEncoded
    @POST("JobInvite/GetPendingInvitation")
    Flowable<List<InviteDetailModel>> getPendingInvitation(@Field("personId") long personId);

    /**
     * Favorites come back as full PositionInfoModel entries, the same type the search and
     * recommendation calls use.
     */
    @GET("JobFavorites/QueryFavoritesJob")
    Flowable<List<PositionInfoModel>> queryFavoritesJob(@Query("personId") long personId);


    /**
     * Unfiltered version of getInterviewsByStatus; both return InterviewPlanModel lists.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetAllInterviews")
    Flowable<List<InterviewPlanModel>> getAllInterviews(@Field("personId") long personId);

    /**
     * status is a String, so null drops the field and leaves only personId.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetInterviewsByStatus")
    Flowable<List<InterviewPlanModel>> getInterviewsByStatus(@Field("personId") long personId,
                                                             @Field("status") String status
    );

    /**
     * The form key is all lower-case interviewid, unlike interviewId in getCorpJobInterviewDetail.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetJobInterviewDetail")
    Flowable<InterviewDetailModel> getJobInterviewDetail(@Field("interviewid") long interviewid);

    /**
     * The from value is passed through as text and is also taken by addJobInterview, seeUserLink,
     * applyJob and setYingPinProgress.
     */
    @FormUrlEncoded
    @POST("JobInterview/SetJobInterviewStatus")
    Flowable<JobInterviewSetModel> setJobInterviewStatus(@Field("interviewid") long interviewid,
                                                         @Field("status") String status,
                                                         @Field("from") String from
    );

    /**
     * The three filters are Strings, so any null filter is left out, while corpId is always sent.
     */
    @FormUrlEncoded
    @POST("YingPin/GetPendingResume")
    Flowable<List<BYingPinModel>> getPendingResume(@Field("Xueli") String xueli,
                                                   @Field("Jingyan") String jingyan,
                                                   @Field("JobId") String jobId,
                                                   @Field("corpId") long corpId
    );

    /**
     * Takes the same four filters as getPendingResume, but as query parameters. The company key is
     * spelled CorpId here and corpId there, and each must stay as written.
     */
    @GET("YingPin/GetPendingResumeCnt")
    Flowable<NotKeyData<Integer>> getPendingResumeCnt(@Query("Xueli") String xueli,
                                                      @Query("Jingyan") String jingyan,
                                                      @Query("JobId") String jobId,
                                                      @Query("CorpId") long corpId
    );


    /**
     * Both ids are primitive longs, sent as P_Id and Corp_Id.
     */
    @GET("YingPin/QueryJobListForPerson")
    Flowable<BJobForPersonModel> queryJobListForPerson(@Query("P_Id") long P_Id,
                                                       @Query("Corp_Id") long Corp_Id
    );


    /**
     * Adds Status and paging to the getPendingResume filters; CorpId is capitalised in this form.
     */
    @FormUrlEncoded
    @POST("YingPin/QueryCorpYingPinList")
    Flowable<List<BYingPinModel>> queryCorpYingPinList(@Field("Xueli") String xueli,
                                                       @Field("Jingyan") String jingyan,
                                                       @Field("JobId") String jobId,
                                                       @Field("CorpId") long corpId,
                                                       @Field("Status") String status,
                                                       @Field("CurrPage") int currPage,
                                                       @Field("PageSize") int pageSize
    );

    /**
     * Keyed by yingpinId, the same id used by queryYingpinProgress and setYingPinProgress.
     */
    @GET("YingPin/GetYingpinResumeDetail")
    Flowable<BYingPinResumeDetailModel> getYingpinResumeDetail(@Query("yingpinId") long yingpinId);

    /**
     * Returns the person-side ApplyDetailModel for the same yingpinId that getYingpinResumeDetail
     * takes.
     */
    @GET("YingPin/QueryYingpinProgress")
    Flowable<ApplyDetailModel> queryYingpinProgress(@Query("yingpinId") long yingpinId);



    /**
     * The Java parameter comId travels as CorpId.
     */
    @GET("Company/GetContact")
    Flowable<CompanyContactsModel> getContact(@Query("CorpId") long comId);

    /**
     * The same company id goes out under the plain key id here.
     */
    @GET("Company/QueryCompanyInfo")
    Flowable<CompanyDetailModel> queryCompanyInfo(@Query("id") long comId);

    /**
     * JobId is a String and may be null to list invitations for every job; the paging fields
     * follow the other list calls.
     */
    @FormUrlEncoded
    @POST("JobInvite/QueryCorpInviteList")
    Flowable<List<BInviteModel>> queryCorpInviteList(@Field("CorpId") long comId,
                                                     @Field("JobId") String jobId,
                                                     @Field("Status") String status,
                                                     @Field("CurrPage") int CurrPage,
                                                     @Field("PageSize") int PageSize);

    /**
     * Time and address are sent as free text whose format the server defines. SendSMS is an int
     * flag, not a boolean. Returns the same JobInterviewSetModel as setJobInterviewStatus.
     */
    @FormUrlEncoded
    @POST("JobInterview/AddJobInterview")
    Flowable<JobInterviewSetModel> addJobInterview(@Field("Corp_Id") long Corp_Id,
                                                   @Field("Job_ID") long Job_ID,
                                                   @Field("P_ID") long P_ID,
                                                   @Field("P_RES_ID") long P_RES_ID,
                                                   @Field("Interview_Time") String Interview_Time,
                                                   @Field("Interview_Address") String Interview_Address,
                                                   @Field("ContactPerson") String ContactPerson,
                                                   @Field("ContactPhone") String ContactPhone,
                                                   @Field("Note") String Note,
                                                   @Field("SendSMS") int SendSMS,
                                                   @Field("from") String from

    );

    /**
     * Checks the same four ids that addJobInterview sends as Corp_Id, Job_ID, P_ID and P_RES_ID,
     * here under camel-case keys.
     */
    @FormUrlEncoded
    @POST("JobInterview/HasSendInterviewInvite")
    Flowable<NotKeyData<Boolean>> hasSendInterviewInvite(@Field("corpId") long corpId,
                                                         @Field("jobId") long jobId,
                                                         @Field("personId") long personId,
                                                         @Field("resumeId") long resumeId
    );

    /**
     * The AddJobInviteModel return type comes from the com.hr.oa.model package.
     */
    @FormUrlEncoded
    @POST("JobInvite/AddJobInvite")
    Flowable<AddJobInviteModel> addJobInvite(@Field("personId") long personId,
                                             @Field("resumeId") long resumeId,
                                             @Field("jobId") long jobId
    );


    /**
     * jobId and status are Strings, so either can be null to widen the list.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetAllCorpInterviews")
    Flowable<List<BInterviewModel>> getAllCorpInterviews(@Field("corpId") long corpId,
                                                         @Field("jobId") String JobId,
                                                         @Field("status") String Status
    );


    /**
     * All parameters are boxed, so any of them can be null and be dropped from the query. Job_Ids
     * is repeated once per element, so [3, 7] yields Job_Ids=3&Job_Ids=7, and an empty list sends
     * none.
     */
    @GET("Company/RenCaiRecommend")
    Flowable<RecommendRenCaiModel> queryRenCaiRecommend(@Query("PageSize") Integer pageSize,
                                                        @Query("CurrPage") Integer currPage,
                                                        @Query("Job_Ids") ArrayList<Integer> jobIds,
                                                        @Query("Corp_ID") Long Corp_ID
    );

    /**
     * Sends the posting id and the viewing person's id; both are always present as primitive
     * longs.
     */
    @GET("Recruit/QueryRecruitInfo")
    Flowable<PositionDetailModel> queryPositionInfo(@Query("id") long Id,
                                                    @Query("P_ID") long P_ID);

    /**
     * Id, Corp_Id, the salaries, the year and education ids, and SubAccountId are boxed, so a null
     * leaves that field out. SpecialtyId goes out as SpecialtyList. Each JobLabelList element
     * becomes its own field, turned to text by Retrofit's string converter, which uses toString by
     * default.
     */
    @FormUrlEncoded
    @POST("Company/InsertOrUpdateRecruit")
    Flowable<Map<String, Integer>> createOrUpdateRecruit(@Field("Id") Integer Id,
                                                         @Field("City_Id") String City_Id,
                                                         @Field("Sheng_Id") String Sheng_Id,
                                                         @Field("Qu_Id") String Qu_Id,
                                                         @Field("Corp_Id") Long Corp_Id,
                                                         @Field("Des") String Des,
                                                         @Field("MaxSalary") Integer MaxSalary,
                                                         @Field("MinSalary") Integer MinSalary,
                                                         @Field("MingCheng") String MingCheng,
                                                         @Field("Requirement") String Requirement,
                                                         @Field("SpecialtyList") String SpecialtyId,
                                                         @Field("SubAccountId") Long SubAcc,
                                                         @Field("WorkYear_Id") Integer WorkYear_Id,
                                                         @Field("XueLi_Id") Integer XueLi_Id,
                                                         @Field("ZWType") String ZWType,
                                                         @Field("JobLabelList") ArrayList<ItemData> JobLabelList,
                                                         @Field("SmallClass") String SmallClass,
                                                         @Field("BigClass") String BigClass
    );

    /**
     * The int type is sent as decimal text next to the company id.
     */
    @GET("Company/QueryAuthenInfo")
    Flowable<AuthenInfoModel> queryAuthenInfo(@Query("Corp_Id") long Corp_Id,
                                              @Query("type") int type
    );

    /**
     * Shares the Corp_Id and type pair with queryAuthenInfo but returns case details.
     */
    @GET("Case/GetCaseDetail")
    Flowable<TreasureChestDetailsModel> getCaseDetail(@Query("Corp_Id") long Corp_Id,
                                                      @Query("type") int type);

    /**
     * Only the company id is needed; counts come back inside TreasureChestModel.
     */
    @GET("Case/QueryCaseNums")
    Flowable<TreasureChestModel> getQueryCaseNums(@Query("Corp_Id") long corpId);

    /**
     * The four list fields are each repeated once per element. The status key is spelled
     * JobSatatus exactly as written.
     */
    @FormUrlEncoded
    @POST("User/CreateSmallResume")
    Flowable<NotKeyData<Boolean>> createSmallResume(
            @Field("P_ID") long pId, @Field("Phone") String phone,
            @Field("Avatar") String avatar, @Field("Username") String username,
            @Field("Sex") String sex, @Field("Birthday") String birthday,
            @Field("WorkDate") String workDate, @Field("XueLi_Id") String xueLiId,
            @Field("HangYe_Ids") List<String> hangYeIds, @Field("Specialty_Ids") List<String> specialtyIds,
            @Field("Shengs") List<String> shengId, @Field("Citys") List<String> cityId,
            @Field("Qus") List<String> quId, @Field("YueXin_Id") String yueXinId,
            @Field("JobSatatus") String jobSatatus
    );

    /**
     * Type is an int sent as decimal text; the Boolean reply is the server's answer for that user.
     */
    @GET("User/QueryGuideTip")
    Flowable<NotKeyData<Boolean>> queryGuideTip(@Query("userId") long userId, @Query("Type") int Type);



    /**
     * Hidden companies come back as generic ItemData, the same type addHideCorp returns.
     */
    @GET("User/QueryHideCorp")
    Flowable<ArrayList<ItemData>> queryHideCorp(@Query("userId") long userId);

    /**
     * Corp_Id is a String here, so a null would drop it and leave only P_ID.
     */
    @GET("User/DeltHideCorp")
    Flowable<NotKeyData<Boolean>> deleteHideCorp(@Query("P_ID") long P_ID, @Query("Corp_Id") String Corp_Id);

    /**
     * Adds by company name, not id, and answers with a list of ItemData rather than a Boolean.
     */
    @GET("User/InsertHideCorp")
    Flowable<List<ItemData>> addHideCorp(@Query("P_ID") long P_ID, @Query("CorpName") String CorpName);

    /**
     * Status is a primitive int, so it is always sent and cannot be left out to list every status.
     */
    @GET("Company/QueryCompanyRecruitList")
    Flowable<List<PositionInfoModel>> queryCompanyRecruitList(@Query("Corp_Id") long corpId, @Query("Status") int status);


    /**
     * Takes only Corp_Id and has no status filter, unlike queryCompanyRecruitList.
     */
    @GET("Company/QueryRecruitList")
    Flowable<List<PositionInfoModel>> queryCompanyPositionList(@Query("Corp_Id") long corpId);


    /**
     * Counters are returned as a Map keyed by server-defined names, like the corp variant below.
     */
    @GET("IM/GetPersonUnreadMsgCnt")
    Flowable<Map<String, Integer>> getPersonUnreadMsgCnt(@Query("personId") long userId);


    /**
     * Company-side twin of getPersonUnreadMsgCnt.
     */
    @GET("IM/GetCorpUnreadMsgCnt")
    Flowable<Map<String, Integer>> getCorpUnreadMsgCnt(@Query("corpId") long corpId);


    /**
     * type is an int selecting which banner set the server returns.
     */
    @GET("Index/Carouse")
    Flowable<List<CarouseModel>> getBanners(@Query("type") int type);


    /**
     * Both the posting id and the company id are sent with the new int status.
     */
    @GET("Recruit/ModifyRecruitStatus")
    Flowable<NotKeyData<Boolean>> updatePositionStatus(@Query("id") long recruitId, @Query("Corp_ID") long corpId, @Query("status") int status);


    /**
     * IsOpenLink and IsSubAccount are rendered as "true" or "false" form values.
     */
    @FormUrlEncoded
    @POST("Company/UpdateContact")
    Flowable<NotKeyData<Boolean>> updateContact(@Field("Corp_Id") long Corp_Id,
                                                @Field("Name") String Name,
                                                @Field("Position") String Position,
                                                @Field("Phone") String Phone,
                                                @Field("Email") String Email,
                                                @Field("Avatar") String Avatar,
                                                @Field("IsOpenLink") boolean IsOpenLink,
                                                @Field("IsSubAccount") boolean IsSubAccount
    );

    /**
     * The Java parameter Corp_Id is sent under the key corpId.
     */
    @FormUrlEncoded
    @POST("JobInvite/GetUnReadInviteMsgCnt")
    Flowable<NotKeyData<Integer>> getUnReadInviteMsgCnt(@Field("corpId") long Corp_Id);


    /**
     * Person-side count of interviews awaiting confirmation, wrapped in NotKeyData.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetWaitConfirmMsgCnt")
    Flowable<NotKeyData<Integer>> getWaitConfirmMsgCnt(@Field("personId") long personId);

    /**
     * Shares the GetMsgCntForStatus action name with the JobInvite and YingPin calls but lives
     * under JobInterview, so each path must keep its own prefix.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetMsgCntForStatus")
    Flowable<Map<String, Integer>> getCorpInterviewsMsgCntForStatus(@Field("corpId") long corpId);

    /**
     * Unlike the other two GetMsgCntForStatus calls, this one is a GET keyed by personId.
     */
    @GET("YingPin/GetMsgCntForStatus")
    Flowable<Map<String, Integer>> getYinPinMsgCntForStatus(@Query("personId") long personId);


    /**
     * The YingPin count is fetched by GET, while the other unread counters here are form POSTs.
     */
    @GET("YingPin/GetUnreadYingpinMsgCnt")
    Flowable<NotKeyData<Integer>> getUnreadYingpinMsgCnt(@Query("personId") long personId);

    /**
     * Returns the same BInterviewModel type as getAllCorpInterviews.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetCorpPendingInterviews")
    Flowable<List<BInterviewModel>> getCorpPendingInterviews(@Field("corpId") long id);

    /**
     * Returns the same InterviewPlanModel type as getAllInterviews.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetPersonPendingInterviews")
    Flowable<List<InterviewPlanModel>> getPersonPendingInterviews(@Field("personId") long personId);


    /**
     * The form key is camel-case interviewId, unlike the person-side detail call.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetCorpJobInterviewDetail")
    Flowable<BInterviewDetailModel> getCorpJobInterviewDetail(@Field("interviewId") long id);

    /**
     * Sends the company id under the key corpId.
     */
    @FormUrlEncoded
    @POST("JobInterview/GetCorpInterviewsUnreadMsgCnt")
    Flowable<NotKeyData<Integer>> getCorpInterviewsUnreadMsgCnt(@Field("corpId") long Corp_Id);

    /**
     * Name is matched by the server. A null name drops the parameter, while the paging ints are
     * always sent.
     */
    @GET("Company/QueryCorpByKey")
    Flowable<List<ItemData>> queryCorpByKeyword(@Query("Name") String name,
                                                @Query("CurrPage") int page,
                                                @Query("PageSize") int size
    );

    /**
     * Paging keys CurrPage and PageSize follow the other list calls.
     */
    @GET("Index/RecommandJobs")
    Flowable<List<PositionInfoModel>> getRecommendJobs(@Query("P_ID") long userId,
                                                       @Query("CurrPage") int page,
                                                       @Query("PageSize") int size
    );


    /**
     * Every filter is a String, so a null one is omitted and only set filters narrow the search.
     * IsFirst, CurrPage and PageSize are primitives and always sent; paging here uses long.
     */
    @GET("Recruit/SearchJob")
    Flowable<List<PositionInfoModel>> searchJob(@Query("P_ID") long userId,
                                                @Query("KeyWord") String KeyWord,
                                                @Query("Zhuanye") String Zhuanye,
                                                @Query("Calling") String Calling,
                                                @Query("YuanGong") String YuanGong,
                                                @Query("Xingzhi") String Xingzhi,
                                                @Query("JobType") String JobType,
                                                @Query("SchoolAge") String SchoolAge,
                                                @Query("WorkYear") String WorkYear,
                                                @Query("MaxSalary") String MaxSalary,
                                                @Query("MinSalary") String MinSalary,
                                                @Query("Provinces") String Provinces,
                                                @Query("Areas") String Areas,
                                                @Query("Cities") String Cities,
                                                @Query("Platform") String Platform,
                                                @Query("IsFirst") int isFirst,
                                                @Query("CurrPage") long page,
                                                @Query("PageSize") long size
    );


    /**
     * Company-side search with the same pattern: null String filters are omitted, while Corp_Id
     * and the long paging fields are always sent.
     */
    @FormUrlEncoded
    @POST("Company/SearchRenCai")
    Flowable<List<RenCaiModel>> searchRenCai(@Field("Corp_Id") long corpId,
                                             @Field("Sheng") String Sheng,
                                             @Field("City") String City,
                                             @Field("Qu") String Qu,
                                             @Field("WorkYear_Id") String WorkYear_Id,
                                             @Field("SalaryIdList") String SalaryIdList,
                                             @Field("XueLi_Id") String XueLi_Id,
                                             @Field("Sex") String Sex,
                                             @Field("MaxAge") String MaxAge,
                                             @Field("MinAge") String MinAge,
                                             @Field("KeyWord") String KeyWord,
                                             @Field("CurrPage") long page,
                                             @Field("PageSize") long size
    );

    /**
     * The CYingPinModel return type comes from the com.hr.oa.model package.
     */
    @FormUrlEncoded
    @POST("YingPin/ApplyJob")
    Flowable<CYingPinModel> applyJob(@Field("jobId") long jobId,
                                     @Field("corpId") long corpId,
                                     @Field("resumeId") long resumeId,
                                     @Field("personId") long personId,
                                     @Field("from") String from
    );

    /**
     * Takes the same job, company and person ids as applyJob, without the resume id.
     */
    @FormUrlEncoded
    @POST("YingPin/HasApply")
    Flowable<NotKeyData<Boolean>> hasApplyJob(@Field("jobId") long jobId,
                                              @Field("corpId") long corpId,
                                              @Field("personId") long personId
    );

    /**
     * interviewId is a String, so a null omits it when the new status needs no interview.
     */
    @FormUrlEncoded
    @POST("YingPin/SetYingPinProgress")
    Flowable<YingPinSetModel> setYingPinProgress(@Field("yingpinId") long yingpinId,
                                                 @Field("status") String status,
                                                 @Field("interviewId") String interviewId,
                                                 @Field("from") String from
    );


    /**
     * Posts to the same path as insertAndUpdateWorkHistory but with fewer fields, a different
     * field order and a Boolean reply instead of a Long.
     */
    @FormUrlEncoded
    @POST("User/InsertAndUpdateWorkHistory")
    Flowable<NotKeyData<Boolean>> insertMicroWorkHistory(@Field("P_JINGLI_ID") long P_JINGLI_ID,
                                                         @Field("P_RES_ID") long P_RES_ID,
                                                         @Field("ZhiWuName") String ZhiWuName,
                                                         @Field("Specialty_Id") String Specialty_Id,
                                                         @Field("Sposition_Id") String Sposition_Id,
                                                         @Field("HangYe_Id") String HangYe_Id,
                                                         @Field("StartDate") String StartDate,
                                                         @Field("EndDate") String EndDate,
                                                         @Field("Company") String Company
    );


    /**
     * ownerId and ImgType ride in the URL, while the file is the only body part. Because the Part
     * annotation has no name, the MultipartBody.Part must carry its own form-data name, for
     * example one built with createFormData.
     */
    @Multipart
    @POST("UpLoad/UpLoadImg")
    Flowable<ImageAttachModel> upLoadImg(@Query("Corp_IdOrUserId") long ownerId,
                                         @Query("ImgType") String imgType,
                                         @Part MultipartBody.Part part);

    /**
     * Returns a Long wrapped in NotKeyData. The item id goes out as P_JIAOYU_ID, and Specialty_Ids
     * is sent under ZHUANYE_BIG_CID.
     */
    @FormUrlEncoded
    @POST("User/InsertAndUpdateEducation")
    Flowable<NotKeyData<Long>> insertAndUpdateEducation(@Field("P_RES_ID") long P_RES_ID,
                                                        @Field("P_JIAOYU_ID") long id,
                                                        @Field("SchoolName") String SchoolName,
                                                        @Field("ZHUANYE_NAME") String ZHUANYE_NAME,
                                                        @Field("XueLi_Id") String XueLi_ID,
                                                        @Field("StartDate") String StartDate,
                                                        @Field("EndDate") String EndDate,
                                                        @Field("ZHUANYE_BIG_CID") String Specialty_Ids
    );


    /**
     * ISHIDE is rendered as "true" or "false"; the item id is sent as P_SHIJIAN_ID.
     */
    @FormUrlEncoded
    @POST("User/InsertAndUpdateSchoolPractice")
    Flowable<NotKeyData<Long>> insertOrUpdateSchoolPractice(@Field("P_RES_ID") long P_RES_ID,
                                                            @Field("P_SHIJIAN_ID") long id,
                                                            @Field("Company") String Company,
                                                            @Field("Des") String Des,
                                                            @Field("StartDate") String StartDate,
                                                            @Field("EndDate") String EndDate,
                                                            @Field("BUMEN_NAME") String BUMEN_NAME,
                                                            @Field("ZHIWU_NAME") String ZHIWU_NAME,
                                                            @Field("ISHIDE") boolean ISHIDE);


    /**
     * Full-form version of the work-history save, returning a Long inside NotKeyData.
     */
    @FormUrlEncoded
    @POST("User/InsertAndUpdateWorkHistory")
    Flowable<NotKeyData<Long>> insertAndUpdateWorkHistory(@Field("P_RES_ID") long P_RES_ID,
                                                          @Field("P_JINGLI_ID") long id,
                                                          @Field("ZhiWuName") String ZhiWuName,
                                                          @Field("Specialty_Id") String Specialty_Id,
                                                          @Field("Sposition_Id") String Sposition_Id,
                                                          @Field("HangYe_Id") String HangYe_Id,
                                                          @Field("BUMEN_NAME") String BUMEN_NAME,
                                                          @Field("EndDate") String EndDate,
                                                          @Field("StartDate") String StartDate,
                                                          @Field("Des") String Des,
                                                          @Field("Company") String Company);


    /**
     * Identifies the person by P_ID, the last field, rather than by resume id. Every other value
     * is a String, so a null leaves that field out.
     */
    @FormUrlEncoded
    @POST("User/InsertOrUpdateBasicInfo")
    Flowable<NotKeyData<Boolean>> insertOrUpdateBasicInfo(@Field("Username") String username,
                                                          @Field("Sex") String sex,
                                                          @Field("Birthday") String birthday,
                                                          @Field("XueLi_ID") String xueLiId,
                                                          @Field("WorkDate") String workDate,
                                                          @Field("Province_ID") String provinceId,
                                                          @Field("City_CID") String cityId,
                                                          @Field("Qu_ID") String quId,
                                                          @Field("Phone") String phone,
                                                          @Field("Email") String email,
                                                          @Field("JobStatus") String jobStatus,
                                                          @Field("P_ID") long pId
    );

    /**
     * The form key is hightLights, spelled as written, next to ResId.
     */
    @FormUrlEncoded
    @POST("User/InsertOrUpdateHight_Lights")
    Flowable<NotKeyData<Boolean>> insertOrUpdateHightLights(@Field("ResId") long resId,
                                                            @Field("hightLights") String HightLight
    );


    /**
     * The four list fields are repeated once per element. The Java names dangangId, provide, Money
     * and POSITION go out as DAOGANG_ID, YP_TYPE_ID, YueXin_Id and P_YP_ID.
     */
    @FormUrlEncoded
    @POST("User/InsertOrUpdateIntention")
    Flowable<NotKeyData<Long>> insertOrUpdateIntention(@Field("P_RES_ID") long pId,
                                                       @Field("DAOGANG_ID") String dangangId,
                                                       @Field("YP_TYPE_ID") String provide,
                                                       @Field("SpecialtyIdList") List<String> Specialty_Ids,
                                                       @Field("HANGYE_CIDs") List<String> HANGYE_CIDs,
                                                       @Field("YueXin_Id") String Money,
                                                       @Field("P_YP_ID") long POSITION,
                                                       @Field("Province_CIDs") List<String> Province_CIDs,
                                                       @Field("CITY_CIDs") List<String> CITY_CIDs,
                                                       @Field("Qu_CIDs") List<String> Qu_CIDs,
                                                       @Field("SelfEvaluate") String SelfEvaluate
    );

    /**
     * Differs from insertAndUpdateEducation in path, an added XUELI_ORDER field and an Integer
     * reply instead of a Long.
     */
    @FormUrlEncoded
    @POST("User/ExecHighestEducation")
    Flowable<NotKeyData<Integer>> insertMicroEducation(@Field("P_JIAOYU_ID") long P_JIAO_ID,
                                                       @Field("P_RES_ID") long P_RES_ID,
                                                       @Field("SchoolName") String SchoolName,
                                                       @Field("ZHUANYE_NAME") String ZHUANYE_NAME,
                                                       @Field("XueLi_Id") String XueLi_Id,
                                                       @Field("ZHUANYE_BIG_CID") String ZHUA_CID,
                                                       @Field("StartDate") String StartDate,
                                                       @Field("EndDate") String EndDate,
                                                       @Field("XUELI_ORDER") String XUELI_ORDER);


}
