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
import com.qualato.model.request.CustomerServiceDetailRequest;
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
import com.qualato.request.NetworkSearchRequestModel;
import com.qualato.model.request.NotificationHistoryRequest;
import com.qualato.request.NotificationSettingRequestModel;
import com.qualato.request.PaymentMethodRequest;
import com.qualato.request.RegistrationRequestModel;
import com.qualato.model.request.RememberCampusRequest;
import com.qualato.model.request.RememberNetworkRequest;
import com.qualato.request.RoleUserListRequestModel;
import com.qualato.request.SearchVehicleRequest;
import com.qualato.request.ServiceHistoryRequestModel;
import com.qualato.model.request.ServiceMessageRequestModel;
import com.qualato.request.SessionRequestModel;
import com.qualato.request.SignInRequestModel;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.request.UserDeviceRequest;
import com.qualato.request.UserLocationRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.request.UserSettingsRequestModel;
import com.qualato.model.request.checkin.ChargeDeliveredRequest;
import com.qualato.model.request.checkin.CheckInIdRequest;
import com.qualato.model.request.checkin.ForceChargingRequest;
import com.qualato.model.request.checkin.ForceCheckInRequest;
import com.qualato.model.request.checkin.StopVehicleChargingRequest;

import d.b.h_2;

import e.b0;
import e.w;

import h.p.a_2;
import h.p.j;
import h.p.m;
import h.p.o;
import h.p.p;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface RequestInterface {
	@m("Users/Authantication/")
	h_2<GenericResponse<UserProfile>> callAuthentication(@a_2 LoginRequest verificationRequestModel);

	@m("Users/GetUserDetail/")
	h_2<GenericResponse<UserProfile>> callUserData(@a_2 UserRequestModel model);

	@m("PushNotifications/GetNotificationHistory/")
	h_2<GenericResponse<ArrayList<NotificationResponse>>> callNotificationHistory(@a_2 NotificationHistoryRequest model);

	@m("Users/GetCompanies/")
	h_2<GenericResponse<List<Campus>>> callGetCompanies();

	@m("Users/Logout/")
	h_2<GenericResponse<UserProfile>> callLogout(@a_2 UserDeviceRequest model);

	@m("Users/GetCompanyListByDriver")
	h_2<GenericResponse<List<CompanyResponse>>> callGetCompanyListByDriver(@a_2 UserRequestModel model);

	@m("Users/GetCurrentCheckInList/")
	h_2<GenericResponse<List<CheckInListCommon>>> callGetCurrentCheckInList(@a_2 AttendantCheckInListRequestModel model);

	@m("Users/ViewStatus")
	h_2<GenericResponse<Object>> callViewStatus(@a_2 LogoutRequestModel model);

	@m("Users/GetAttendants")
	h_2<GenericResponse<ArrayList<AttendantList>>> callGetAttendant(@a_2 NetworkSearchRequestModel model);

	@m("Users/VerifyUserByDeepLink")
	h_2<ReadAnnouncementResponse> callVerifyUserByDeepLink(@a_2 UserRequestModel model);

	@m("Users/ChangePassword/")
	h_2<GenericResponse<UserProfile>> callChangePassword(@a_2 UserSettingsRequestModel userSettingsRequestModel);

	@m("Users/UpdateNotificationFlag/")
	h_2<GenericResponse<UserProfile>> callUpdateNotification(@a_2 NotificationSettingRequestModel model);

	@m("CustomerServices/GetCustomerServiceHeader/")
	h_2<GenericResponse<ArrayList<CustomerServiceHeader>>> callGetCustomerServiceHeader(@a_2 ServiceHistoryRequestModel serviceHistoryRequestModel);

	@m("CustomerServices/GetCustomerServiceDetail")
	h_2<GenericResponse<List<ChatMessage>>> callGetCustomerServiceDetail(@a_2 CustomerServiceDetailRequest serviceMessage);

	@m("Users/GetMacroMessages")
	h_2<GenericResponse<List<ServiceMessage>>> callGetMacroMessages(@a_2 SearchRequest searchRequest);

	@m("CustomerServices/SendCustomerRequest")
	h_2<GenericResponse<CustomerServiceHeader>> callSendCustomerRequest(@a_2 ServiceMessageRequestModel serviceMessageRequestModel);

	@m("Users/ForgotPassword")
	h_2<GenericResponse<UserProfile>> callForgotPassword(@a_2 EmailModel emailModel);

	@m("Users/Registration/")
	h_2<GenericResponse<UserProfile>> callRegistration(@a_2 RegistrationRequestModel registrationRequestModel);

	@m("Users/GetCompanyByDomain")
	h_2<GenericResponse<ArrayList<SelectableCompany>>> callGetCompaniesByDomain(@a_2 EmailRequestModel emailRequestModel);

	@m("Users/ViewStatusForAssignSpotFalse/")
	h_2<GenericResponse<ViewStatusForAssignSpotFalseResponseModel>> callViewStatusForAssignSpotFalse(@a_2 CheckInRequestModel checkInRequestModel);

	@m("Users/GetClientCampusesByCompanyAssignSpotFalse")
	h_2<GenericResponse<List<CampusListModel>>> callGetClientCampusesByCompanyAssignSpotFalse(@a_2 UserLocationRequest request);

	@m("Users/RemeberCampus")
	h_2<GenericResponse<DriverRememberCampus>> callRememberCampus(@a_2 RememberCampusRequest request);

	@m("Users/RememberNetwork")
	h_2<ReadAnnouncementResponse> callRememberNetwork(@a_2 RememberNetworkRequest request);

	@m("Users/GetEVDriverByAttendant/")
	h_2<GenericResponse<ArrayList<DriverByAttendantList>>> callGetEVDriverByAttendantList(@a_2 SearchVehicleRequest request);

	@m("Users/CheckPreviousSession")
	h_2<GenericResponse<Object>> callCheckPreviousSession(@a_2 UserRequestModel userRequestModel);

	@m("MobiUnits/InsertWatchlist")
	h_2<GenericResponse<Object>> callInsertWatchList(@a_2 LoginDeviceRequest request);

	@m("MobiUnits/RemoveWatchList")
	h_2<GenericResponse<Object>> callRemoveWatchList(@a_2 LoginDeviceRequest request);

	@m("MobiUnits/GetMobiUnits/")
	h_2<GenericResponse<ArrayList<MobiListResponseModel>>> callGetMobiUnits(@a_2 LoginCampusRequest request);

	@m("MobiUnits/GetMobisForGuest")
	h_2<GenericResponse<List<MobiListAssignedSpotTrueResponseModel>>> callGetMobisForGuest(@a_2 GuestLocation guestLocationRequest);

	@m("MobiUnits/GetMobisForDriver")
	h_2<GenericResponse<List<MobiListAssignedSpotTrueResponseModel>>> callGetMobisForDriver(@a_2 LoginUserLocation request);

	@m("Users/ReadAnnoncement")
	h_2<ReadAnnouncementResponse> callReadAnnouncement(@a_2 AnnouncementRequestModel announcementRequestModel);

	@m("Users/InsertAdvertisementTracking")
	h_2<ReadAnnouncementResponse> callInsertAdvertisementTracking(@a_2 AdvertisementUserRequestModel advertisementUserRequestModel);

	@m("Users/CheckIn/")
	h_2<GenericResponse<DriverCheckInResponse>> callCheckIn(@a_2 DriverCheckInRequest checkInRequestModel);

	@m("Users/GetUserPaymentInfo")
	h_2<GenericResponse<Object>> callGetUserPaymentInfo(@a_2 UserRequestModel userRequestModel);

	@m("Users/SavePaymentInfo")
	h_2<GenericResponse<Object>> callSavePaymentInfo(@a_2 PaymentMethodRequest paymentMethodRequest);

	@m("Users/IsUserPaymentVerified")
	h_2<ReadAnnouncementResponse> callIsUserPaymentVerified(@a_2 UserRequestModel userRequestModel);

	@m("Users/DeleteUserPaymentInfo")
	h_2<GenericResponse<Object>> callDeleteUserPaymentInfo(@a_2 CustomerRequest customerRequest);

	@m("Users/InsertAttendantSignIn")
	h_2<GenericResponse<CheckInRecord>> callInsertAttendantSignIn(@a_2 SignInRequestModel request);

	@m("MobiUnits/GetBatteryStatusByAttendant")
	h_2<GenericResponse<ArrayList<MobiBatteryStatusByAttendantList>>> callGetBatteryStatusByAttendant(@a_2 CampusUserRequest campusUserRequest);

	@m("Users/GetChargedList/")
	h_2<GenericResponse<ArrayList<AttendantProfile>>> callGetChargedList(@a_2 RoleUserListRequestModel roleUserListRequestModel);

	@m("Users/GuestCharging")
	h_2<GenericResponse<Object>> callGuestCharging(@a_2 GuestCheckInRequestModel checkInRequestModel);

	@m("Users/StopCharging")
	h_2<GenericResponse<Object>> callStopChargingApi(@a_2 SessionRequestModel request);

	@m("Users/EndCheckInSession")
	h_2<ReadAnnouncementResponse> callEndCheckInSession(@a_2 CheckInRequestModel checkInRequestModel);

	@m("Users/UpdateCheckInDetail/")
	h_2<GenericResponse<CheckInRecord2>> callUpdateCheckInDetail(@a_2 UpdateCheckInDetailsRequestModel request);

	@m("Users/GetLastCheckInDetail")
	h_2<GenericResponse<DriverCheckInResponse>> callGetLastCheckInDetail(@a_2 UserRequestModel userRequestModel);

	@m("Users/SupportMail")
	h_2<ReadAnnouncementResponse> callSupportMail(@a_2 EmailMessageRequest emailMessageRequest);

	@m("Vehicle/AddFleetVehicleCheckIn")
	h_2<GenericResponse<Object>> callAddFeetVehicleCheckIn(@a_2 ForceCheckInRequest request);

	@m("Vehicle/StartVehicleCharging/")
	h_2<GenericResponse<CheckInRecord2>> callStartFleetVehicleCharging(@a_2 ForceChargingRequest request);

	@m("Vehicle/PauseFleetVehicleCharging")
	h_2<GenericResponse<CheckInRecord2>> callPauseVehicleCharging(@a_2 ChargeDeliveredRequest request);

	@m("Vehicle/ResumeFleetVehicleCharging")
	h_2<GenericResponse<Object>> callResumeVehicleCharging(@a_2 CheckInIdRequest request);

	@m("Vehicle/StopFleetVehicleCharging")
	h_2<GenericResponse<CheckInRecord2>> callStopFleetVehicleCharging(@a_2 StopVehicleChargingRequest request);

	@m("Users/GetAllChargeTypes/")
	h_2<GenericResponse<List<Object>>> callGetAllChargeTypes();

	@m("Users/GetVehiclesByCampus/")
	h_2<GenericResponse<List<FleetVehicleList>>> callGetVehiclesByCampus(@a_2 CampusRequest campusRequest);

	@m("CustomerServices/GetLastWorkingThread")
	h_2<GenericResponse<ChatThreadResponse>> callGetLastChatWorkingThread(@a_2 DriverAssignmentRequestModel assignmentRequestModel);

	@j
	@m("Upload/UpdateProfile")
	h_2<UploadedFile> callUpdateProfile(@p Map<String, b0> map, @o w.b_2 body);

	@m("Upload/UpdateProfile/")
	@j
	h_2<UploadedFile> callUpdateProfile(@p Map<String, b0> map);
}
