/*
 * Declares the server API as Retrofit service methods, each sending an HTTP POST to a path
 * resolved against the base URL set in RetrofitClient. Request objects annotated with Body are
 * turned into JSON by the Gson converter, and responses are parsed into the declared type, mostly
 * a GenericResponse wrapping the payload. When built by RetrofitClient every method returns an
 * Observable from the error-handling adapter, so errors are shown on screen and still reach the
 * subscriber; nothing is sent until it is subscribed, and each subscription sends its own request.
 */
package com.qualato.api.retrofit;

import com.qualato.api.responcemodel.AttendantList;
import com.qualato.api.responcemodel.Campus;
import com.qualato.api.responcemodel.CheckInRecord;
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.DriverRememberCampus;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.GuestLocation;
import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.api.responcemodel.SearchRequest;
import com.qualato.api.responcemodel.SelectableCompany;
import com.qualato.api.responcemodel.ServiceMessage;
import com.qualato.api.responcemodel.UploadedFile;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.profile.AttendantProfile;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.api.responcemodel.chat.ChatMessage;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.company.CompanyResponse;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.api.responcemodel.fleetcharging.FleetVehicleList;
import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;
import com.qualato.api.responcemodel.mobilistassignedspottrue.LoginUserLocation;
import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.api.responcemodel.notification.NotificationResponse;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.request.AdvertisementUserRequestModel;
import com.qualato.request.AnnouncementRequestModel;
import com.qualato.request.AttendantCheckInListRequestModel;
import com.qualato.request.CampusRequest;
import com.qualato.request.CampusUserRequest;
import com.qualato.request.CheckInRequestModel;
import com.qualato.request.CustomerRequest;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.DriverCheckInRequest;
import com.qualato.request.EmailMessageRequest;
import com.qualato.request.EmailModel;
import com.qualato.request.EmailRequestModel;
import com.qualato.request.GuestCheckInRequestModel;
import com.qualato.request.LoginCampusRequest;
import com.qualato.request.LoginDeviceRequest;
import com.qualato.request.LoginRequest;
import com.qualato.request.LogoutRequestModel;
import com.qualato.request.MessageRequestModel;
import com.qualato.request.NetworkSearchRequestModel;
import com.qualato.request.NotificationSettingRequestModel;
import com.qualato.request.PaymentMethodRequest;
import com.qualato.request.RegistrationRequestModel;
import com.qualato.request.RequestListRequestModel;
import com.qualato.request.RoleUserListRequestModel;
import com.qualato.request.SearchVehicleRequest;
import com.qualato.request.ServiceHistoryRequestModel;
import com.qualato.request.SessionRequestModel;
import com.qualato.request.SignInRequestModel;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.request.UserCampusRequest;
import com.qualato.request.UserCompanyRequest;
import com.qualato.request.UserDeviceRequest;
import com.qualato.request.UserLocationRequest;
import com.qualato.request.UserPageRequestModel;
import com.qualato.request.UserRequestModel;
import com.qualato.request.UserSettingsRequestModel;
import com.qualato.model.request.checkin.ChargeDeliveredRequest;
import com.qualato.model.request.checkin.CheckInIdRequest;
import com.qualato.model.request.checkin.ForceChargingRequest;
import com.qualato.model.request.checkin.ForceCheckInRequest;
import com.qualato.model.request.checkin.ChargeDeliveryUpdateRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface RequestInterface {
	/**
	 * Posts the LoginRequest as JSON and gets the profile back inside GenericResponse;
	 * UserAuthenticator wraps this call with threading and disposal.
	 */
	@POST("Users/Authantication/")
	Observable<GenericResponse<UserProfile>> callAuthentication(@Body LoginRequest verificationRequestModel);

	/**
	 * Takes a UserRequestModel, the same body type several other endpoints here accept.
	 */
	@POST("Users/GetUserDetail/")
	Observable<GenericResponse<UserProfile>> callUserData(@Body UserRequestModel model);

	/**
	 * The payload is parsed into an ArrayList of NotificationResponse, one element per item of the
	 * JSON array.
	 */
	@POST("PushNotifications/GetNotificationHistory/")
	Observable<GenericResponse<ArrayList<NotificationResponse>>> callNotificationHistory(@Body UserPageRequestModel model);

	/**
	 * Has no Body parameter, so Retrofit sends the POST with an empty request body.
	 */
	@POST("Users/GetCompanies/")
	Observable<GenericResponse<List<Campus>>> callGetCompanies();

	/**
	 * The path keeps its trailing slash, so the request goes to the base URL plus Users/Logout/
	 * exactly.
	 */
	@POST("Users/Logout/")
	Observable<GenericResponse<UserProfile>> callLogout(@Body UserDeviceRequest model);

	/**
	 * Returns a list of CompanyResponse, while callGetCompanies returns Campus items; the two
	 * payloads are not interchangeable.
	 */
	@POST("Users/GetCompanyListByDriver")
	Observable<GenericResponse<List<CompanyResponse>>> callGetCompanyListByDriver(@Body UserRequestModel model);

	/**
	 * Expects a JSON array in the payload, parsed into CheckInListCommon items.
	 */
	@POST("Users/GetCurrentCheckInList/")
	Observable<GenericResponse<List<CheckInListCommon>>> callGetCurrentCheckInList(@Body AttendantCheckInListRequestModel model);

	/**
	 * A payload typed Object is parsed by Gson into its generic maps, lists, strings, numbers or
	 * booleans, so callers must read fields by key.
	 */
	@POST("Users/ViewStatus")
	Observable<GenericResponse<Object>> callViewStatus(@Body LogoutRequestModel model);

	@POST("Users/GetAttendants")
	Observable<GenericResponse<ArrayList<AttendantList>>> callGetAttendant(@Body NetworkSearchRequestModel model);

	/**
	 * Unlike most endpoints the body is parsed straight into ReadAnnouncementResponse rather than
	 * into a GenericResponse wrapper.
	 */
	@POST("Users/VerifyUserByDeepLink")
	Observable<ReadAnnouncementResponse> callVerifyUserByDeepLink(@Body UserRequestModel model);

	/**
	 * Returns GenericResponse of UserProfile, the same shape as login, so the same parsing
	 * applies.
	 */
	@POST("Users/ChangePassword/")
	Observable<GenericResponse<UserProfile>> callChangePassword(@Body UserSettingsRequestModel userSettingsRequestModel);

	@POST("Users/UpdateNotificationFlag/")
	Observable<GenericResponse<UserProfile>> callUpdateNotification(@Body NotificationSettingRequestModel model);

	/**
	 * Payload is an ArrayList of CustomerServiceHeader; callSendCustomerRequest returns a single
	 * header of that type.
	 */
	@POST("CustomerServices/GetCustomerServiceHeader/")
	Observable<GenericResponse<ArrayList<CustomerServiceHeader>>> callGetCustomerServiceHeader(@Body ServiceHistoryRequestModel serviceHistoryRequestModel);

	/**
	 * Yields a list of ChatMessage for the given RequestListRequestModel.
	 */
	@POST("CustomerServices/GetCustomerServiceDetail")
	Observable<GenericResponse<List<ChatMessage>>> callGetCustomerServiceDetail(@Body RequestListRequestModel serviceMessage);

	@POST("Users/GetMacroMessages")
	Observable<GenericResponse<List<ServiceMessage>>> callGetMacroMessages(@Body SearchRequest searchRequest);

	@POST("CustomerServices/SendCustomerRequest")
	Observable<GenericResponse<CustomerServiceHeader>> callSendCustomerRequest(@Body MessageRequestModel serviceMessageRequestModel);

	/**
	 * Sends an EmailModel and still expects a UserProfile payload in the wrapper.
	 */
	@POST("Users/ForgotPassword")
	Observable<GenericResponse<UserProfile>> callForgotPassword(@Body EmailModel emailModel);

	@POST("Users/Registration/")
	Observable<GenericResponse<UserProfile>> callRegistration(@Body RegistrationRequestModel registrationRequestModel);

	/**
	 * Takes an EmailRequestModel, a different body type from the EmailModel used by
	 * callForgotPassword.
	 */
	@POST("Users/GetCompanyByDomain")
	Observable<GenericResponse<ArrayList<SelectableCompany>>> callGetCompaniesByDomain(@Body EmailRequestModel emailRequestModel);

	/**
	 * The body is a CheckInRequestModel, also posted by callEndCheckInSession.
	 */
	@POST("Users/ViewStatusForAssignSpotFalse/")
	Observable<GenericResponse<ViewStatusForAssignSpotFalseResponseModel>> callViewStatusForAssignSpotFalse(@Body CheckInRequestModel checkInRequestModel);

	@POST("Users/GetClientCampusesByCompanyAssignSpotFalse")
	Observable<GenericResponse<List<CampusListModel>>> callGetClientCampusesByCompanyAssignSpotFalse(@Body UserLocationRequest request);

	/**
	 * Posts a UserCampusRequest and parses the payload into DriverRememberCampus.
	 */
	@POST("Users/RemeberCampus")
	Observable<GenericResponse<DriverRememberCampus>> callRememberCampus(@Body UserCampusRequest request);

	/**
	 * Answers with a bare ReadAnnouncementResponse, not a GenericResponse.
	 */
	@POST("Users/RememberNetwork")
	Observable<ReadAnnouncementResponse> callRememberNetwork(@Body UserCompanyRequest request);

	@POST("Users/GetEVDriverByAttendant/")
	Observable<GenericResponse<ArrayList<DriverByAttendantList>>> callGetEVDriverByAttendantList(@Body SearchVehicleRequest request);

	/**
	 * Payload typed Object, so Gson yields a map, list or primitive wrapper.
	 */
	@POST("Users/CheckPreviousSession")
	Observable<GenericResponse<Object>> callCheckPreviousSession(@Body UserRequestModel userRequestModel);

	/**
	 * callInsertWatchList and callRemoveWatchList post the same LoginDeviceRequest type and differ
	 * only in path.
	 */
	@POST("MobiUnits/InsertWatchlist")
	Observable<GenericResponse<Object>> callInsertWatchList(@Body LoginDeviceRequest request);

	@POST("MobiUnits/RemoveWatchList")
	Observable<GenericResponse<Object>> callRemoveWatchList(@Body LoginDeviceRequest request);

	/**
	 * The trailing slash is kept in the request path; the payload is an ArrayList of
	 * MobiListResponseModel.
	 */
	@POST("MobiUnits/GetMobiUnits/")
	Observable<GenericResponse<ArrayList<MobiListResponseModel>>> callGetMobiUnits(@Body LoginCampusRequest request);

	/**
	 * callGetMobisForGuest and callGetMobisForDriver return the same list type but take different
	 * bodies, GuestLocation and LoginUserLocation.
	 */
	@POST("MobiUnits/GetMobisForGuest")
	Observable<GenericResponse<List<MobiListAssignedSpotTrueResponseModel>>> callGetMobisForGuest(@Body GuestLocation guestLocationRequest);

	@POST("MobiUnits/GetMobisForDriver")
	Observable<GenericResponse<List<MobiListAssignedSpotTrueResponseModel>>> callGetMobisForDriver(@Body LoginUserLocation request);

	@POST("Users/ReadAnnoncement")
	Observable<ReadAnnouncementResponse> callReadAnnouncement(@Body AnnouncementRequestModel announcementRequestModel);

	/**
	 * The tracking result is parsed as a bare ReadAnnouncementResponse.
	 */
	@POST("Users/InsertAdvertisementTracking")
	Observable<ReadAnnouncementResponse> callInsertAdvertisementTracking(@Body AdvertisementUserRequestModel advertisementUserRequestModel);

	/**
	 * Posts a DriverCheckInRequest; callGetLastCheckInDetail returns the same
	 * DriverCheckInResponse payload type.
	 */
	@POST("Users/CheckIn/")
	Observable<GenericResponse<DriverCheckInResponse>> callCheckIn(@Body DriverCheckInRequest checkInRequestModel);

	/**
	 * Payment info arrives as Object, so its shape is only known after Gson parses it into maps
	 * and lists.
	 */
	@POST("Users/GetUserPaymentInfo")
	Observable<GenericResponse<Object>> callGetUserPaymentInfo(@Body UserRequestModel userRequestModel);

	@POST("Users/SavePaymentInfo")
	Observable<GenericResponse<Object>> callSavePaymentInfo(@Body PaymentMethodRequest paymentMethodRequest);

	@POST("Users/IsUserPaymentVerified")
	Observable<ReadAnnouncementResponse> callIsUserPaymentVerified(@Body UserRequestModel userRequestModel);

	/**
	 * Takes a CustomerRequest, the only endpoint here using that body type.
	 */
	@POST("Users/DeleteUserPaymentInfo")
	Observable<GenericResponse<Object>> callDeleteUserPaymentInfo(@Body CustomerRequest customerRequest);

	/**
	 * Payload parsed into CheckInRecord, while the check-in update and vehicle charging calls
	 * below use CheckInRecord2.
	 */
	@POST("Users/InsertAttendantSignIn")
	Observable<GenericResponse<CheckInRecord>> callInsertAttendantSignIn(@Body SignInRequestModel request);

	/**
	 * Posts a CampusUserRequest and expects an ArrayList of MobiBatteryStatusByAttendantList.
	 */
	@POST("MobiUnits/GetBatteryStatusByAttendant")
	Observable<GenericResponse<ArrayList<MobiBatteryStatusByAttendantList>>> callGetBatteryStatusByAttendant(@Body CampusUserRequest campusUserRequest);

	@POST("Users/GetChargedList/")
	Observable<GenericResponse<ArrayList<AttendantProfile>>> callGetChargedList(@Body RoleUserListRequestModel roleUserListRequestModel);

	/**
	 * Object payload, so callers get Gson's generic structures rather than a model class.
	 */
	@POST("Users/GuestCharging")
	Observable<GenericResponse<Object>> callGuestCharging(@Body GuestCheckInRequestModel checkInRequestModel);

	@POST("Users/StopCharging")
	Observable<GenericResponse<Object>> callStopChargingApi(@Body SessionRequestModel request);

	/**
	 * Shares CheckInRequestModel with callViewStatusForAssignSpotFalse but expects a bare
	 * ReadAnnouncementResponse.
	 */
	@POST("Users/EndCheckInSession")
	Observable<ReadAnnouncementResponse> callEndCheckInSession(@Body CheckInRequestModel checkInRequestModel);

	/**
	 * Payload parsed into CheckInRecord2, the same type returned by the start, pause and stop
	 * vehicle charging calls.
	 */
	@POST("Users/UpdateCheckInDetail/")
	Observable<GenericResponse<CheckInRecord2>> callUpdateCheckInDetail(@Body UpdateCheckInDetailsRequestModel request);

	@POST("Users/GetLastCheckInDetail")
	Observable<GenericResponse<DriverCheckInResponse>> callGetLastCheckInDetail(@Body UserRequestModel userRequestModel);

	@POST("Users/SupportMail")
	Observable<ReadAnnouncementResponse> callSupportMail(@Body EmailMessageRequest emailMessageRequest);

	/**
	 * The vehicle endpoints from here take request models from the checkin request package, each
	 * with its own body type.
	 */
	@POST("Vehicle/AddFleetVehicleCheckIn")
	Observable<GenericResponse<Object>> callAddFeetVehicleCheckIn(@Body ForceCheckInRequest request);

	@POST("Vehicle/StartVehicleCharging/")
	Observable<GenericResponse<CheckInRecord2>> callStartFleetVehicleCharging(@Body ForceChargingRequest request);

	/**
	 * Pause and stop return CheckInRecord2, while resume returns an untyped Object payload.
	 */
	@POST("Vehicle/PauseFleetVehicleCharging")
	Observable<GenericResponse<CheckInRecord2>> callPauseVehicleCharging(@Body ChargeDeliveredRequest request);

	@POST("Vehicle/ResumeFleetVehicleCharging")
	Observable<GenericResponse<Object>> callResumeVehicleCharging(@Body CheckInIdRequest request);

	@POST("Vehicle/StopFleetVehicleCharging")
	Observable<GenericResponse<CheckInRecord2>> callStopFleetVehicleCharging(@Body ChargeDeliveryUpdateRequest request);

	/**
	 * No Body, so an empty POST body is sent; each list element comes back as Gson's generic
	 * representation.
	 */
	@POST("Users/GetAllChargeTypes/")
	Observable<GenericResponse<List<Object>>> callGetAllChargeTypes();

	@POST("Users/GetVehiclesByCampus/")
	Observable<GenericResponse<List<FleetVehicleList>>> callGetVehiclesByCampus(@Body CampusRequest campusRequest);

	/**
	 * Payload is a single ChatThreadResponse for the given DriverAssignmentRequestModel.
	 */
	@POST("CustomerServices/GetLastWorkingThread")
	Observable<GenericResponse<ChatThreadResponse>> callGetLastChatWorkingThread(@Body DriverAssignmentRequestModel assignmentRequestModel);

	/**
	 * Multipart upload: each map entry becomes a form part named by its key, and the extra
	 * MultipartBody.Part carries its own name and content, such as a file.
	 */
	@Multipart
	@POST("Upload/UpdateProfile")
	Observable<UploadedFile> callUpdateProfile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

	/**
	 * Overload without the file part, for sending only the map fields; its path has a trailing
	 * slash, so it targets a different URL string from the version above.
	 */
	@POST("Upload/UpdateProfile/")
	@Multipart
	Observable<UploadedFile> callUpdateProfile(@PartMap Map<String, RequestBody> map);
}
