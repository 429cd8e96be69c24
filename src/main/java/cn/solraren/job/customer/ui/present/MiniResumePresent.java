/*
 * Presenter that gathers a mini resume step by step through setters and sends it to the server.
 * setBaseInfo and setExpectInfo fill the fields that createMiniResume(type) forwards to the full
 * overload, setSchoolEducation feeds updateHighestEducation, and setWorkExperience feeds
 * updateWorkExperience. Each setter must run before its matching send method, or that request
 * carries null fields. Every request runs on the XApi scheduler, is bound to the view's lifecycle,
 * and reports start, failure or success to the view only while it is still attached. After a
 * resume is created, the shared login model is updated and passed to handleLoginSuccess.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.ui.base.BaseLoginPresent;
import cn.solraren.job.customer.ui.user.MiniResumeActivity;
import cn.solraren.job.library.model.ImageAttachModel;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class MiniResumePresent extends BaseLoginPresent<MiniResumeActivity> {
	/**
	 * Base-info fields are written by setBaseInfo; xueLi can also be changed through setXueLi and
	 * is sent by both createMiniResume and updateHighestEducation.
	 */
	String avatar, name, sex, birthTime, workTime, xueLi, schoolName, professionalName, entranceTime, graduateTime;
	/**
	 * Expectation fields hold the references handed to setExpectInfo, so later changes the caller
	 * makes to those lists show up in the next request.
	 */
	ArrayList<String> industryIds;
	ArrayList<String> positionIds;
	List<String> Sheng;
	List<String> City;
	List<String> Qu;
	private final LoginModel mLoginModel;
	String salary,positionStatus;
	String professionalType;
	/**
	 * Written only by setAvatarAbsolute and copied into the login model after a resume is created;
	 * it is separate from avatar, the value sent to the server, and stays null if never set.
	 */
	String avatarAbsolute;

	/**
	 * Work-experience fields are written by setWorkExperience and read only by
	 * updateWorkExperience.
	 */
	String companyName;
	String positionId;
	String positionName;
	String positionSId;
	String industryId;
	String curWorkStart;
	String curWorkEnd;
	public MiniResumePresent(LoginModel model) {
		mLoginModel = model;
	}

	/**
	 * Builds a multipart part from srcUri with the inherited createFileImage and uploads it under
	 * the current user id with the "Avatar" tag; the response goes to the view, and no field here
	 * is changed.
	 */
	public void uploadImg(String srcUri) {
		MultipartBody.Part part = createFileImage(srcUri);

		NetApi.getCommonService().upLoadImg(mLoginModel.getUserId(), "Avatar", part)
				.compose(XApi.getScheduler())
				.compose(getV().bindToLifecycle())
				.subscribe(new ApiSubcriber<ImageAttachModel>() {
					@Override
					public void onFailure(NetError error) {
						// The view may detach before the response arrives, so every callback
						// checks getV() first.
						if (null != getV()) getV().showError(error);
					}

					@Override
					public void onNext(ImageAttachModel response) {
						if (null != getV()) getV().showProfileAvatar(response);
					}
				});
	}

	/**
	 * Each call overwrites all six fields, so the latest call wins even for null arguments.
	 */
	public void setBaseInfo(String avatar, String name, String sex, String birthTime, String workTime, String xueLi) {
		this.avatar = avatar;
		this.name = name;
		this.sex = sex;
		this.birthTime = birthTime;
		this.workTime = workTime;
		this.xueLi = xueLi;
	}

	public void setSchoolEducation(String schoolName, String professionalName, String professionalType, String entranceTime, String graduateTime) {
		this.schoolName = schoolName;
		this.professionalName = professionalName;
		this.professionalType = professionalType;
		this.entranceTime = entranceTime;
		this.graduateTime = graduateTime;
	}

	public void setExpectInfo(ArrayList<String> industryIds, ArrayList<String> positionIds, List<String> Sheng, List<String> City, List<String> Qu, String salary,String positionStatus) {
		this.industryIds = industryIds;
		this.positionIds = positionIds;
		this.Sheng = Sheng;
		this.City = City;
		this.Qu = Qu;
		this.salary = salary;
		this.positionStatus = positionStatus;
	}

	/**
	 * Arguments map by position: posName to positionName, posId to positionId, posSid to
	 * positionSId, and the two dates to the current job's start and end.
	 */
	public void setWorkExperience(String companyName, String posName,
								  String posId, String posSid,
								  String industryId, String startDate, String endDate) {
		this.companyName = companyName;
		positionName = posName;
		positionId = posId;
		positionSId = posSid;
		this.industryId = industryId;
		curWorkStart = startDate;
		curWorkEnd = endDate;

	}

	/**
	 * Reads the fields as they are at call time; type is not sent to the server and is only echoed
	 * to the view callbacks, so the view can tell calls apart.
	 */
	public void createMiniResume(String type) {
		createMiniResume(avatar,
				name,
				sex,
				birthTime,
				workTime,
				xueLi,
				industryIds,
				positionIds,
				Sheng,
				City,
				Qu,
				salary,
				positionStatus,
				type);
	}

	/**
	 * Sends the school fields together with xueLi from setBaseInfo or setXueLi; the two zero ids
	 * and the trailing "1" are fixed literals.
	 */
	public void updateHighestEducation() {
		NetApi.getCommonService()
				.insertMicroEducation(0L, 0L,schoolName,professionalName,xueLi,professionalType,entranceTime,graduateTime,"1")
				.compose(XApi.getScheduler())
				.compose(getV().bindToLifecycle())
				.subscribe(new ApiSubcriber<NotKeyData<Integer>>() {
					@Override
					protected void onStart() {
						super.onStart();
						if (null != getV()) getV().updateHighestEducationOnStart();
					}

					@Override
					public void onFailure(NetError error) {
						if (null != getV()) getV().updateHighestEducationFailure(error);
					}

					@Override
					public void onNext(NotKeyData<Integer> response) {
						if (null != getV()) getV().updateHighestEducationSuccess();
					}
				});
	}
	/**
	 * Sends the fields stored by setWorkExperience with two fixed zero ids; success is reported
	 * without reading the response body.
	 */
	public void updateWorkExperience() {
		NetApi.getCommonService()
				.insertMicroWorkHistory(0L, 0L,
						positionName,
						positionSId,
						positionId,
						industryId,
						curWorkStart,
						curWorkEnd,
						companyName)
				.compose(XApi.getScheduler())
				.compose(getV().bindToLifecycle())
				.subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
					@Override
					protected void onStart() {
						super.onStart();
						if (null != getV()) getV().updateWorkExperienceOnStart();
					}

					@Override
					public void onFailure(NetError error) {
						if (null != getV()) getV().updateWorkExperienceFailure(error);
					}

					@Override
					public void onNext(NotKeyData<Boolean> response) {
						if (null != getV()) getV().updateWorkExperienceSuccess();
					}
				});

	}
	/**
	 * Adds the user id and phone-or-name from the login model to the caller's values; type stays
	 * local and only reaches the view callbacks.
	 */
	public void createMiniResume(String Avatar, String Username, String Sex,
								  String birthDay, String WorkDate, String XueLi_Id,
								  List<String> HangYe_Ids, List<String> Specialty_Ids,
								  List<String> Sheng, List<String> City, List<String> Qu,
								  String YueXin_Id, String JobSatatus,String type) {
		NetApi.getCommonService()
				.createSmallResume(mLoginModel.getUserId(), mLoginModel.getPhoneOrName(), Avatar, Username, Sex, birthDay, WorkDate, XueLi_Id, HangYe_Ids, Specialty_Ids, Sheng,
						City, Qu, YueXin_Id, JobSatatus)
				.compose(XApi.getScheduler())
				.compose(getV().bindToLifecycle())
				.subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
					@Override
					protected void onStart() {
						super.onStart();
						if (null != getV()) getV().createMiniResumeOnStart(type);
					}

					@Override
					public void onFailure(NetError error) {
						if (null != getV()) getV().createMiniResumeFailure(error,type);
					}

					@Override
					public void onNext(NotKeyData<Boolean> response) {
						// The model is updated before handleLoginSuccess so the handled login
						// state already carries the new avatar and name; the view is notified
						// last.
						mLoginModel.setAvatar(avatarAbsolute);
						mLoginModel.setUsername(Username);
						handleLoginSuccess(mLoginModel);
						if (null != getV()) getV().createMiniResumeSuccess(type);
					}
				});
	}

	public void setAvatarAbsolute(String avatarAbsolute) {
		this.avatarAbsolute = avatarAbsolute;
	}

	/**
	 * Lets the education level be read or replaced without calling setBaseInfo again.
	 */
	public String getXueLi() {
		return xueLi;
	}

	public void setXueLi(String xueLi) {
		this.xueLi = xueLi;
	}
}
