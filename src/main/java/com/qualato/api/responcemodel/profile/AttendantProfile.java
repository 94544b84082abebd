/*
 * Carries an attendant's account details, charge totals, check-in and service dates as Gson reads
 * them from JSON, with each field bound to its response key through @SerializedName. Most values
 * are stored as text exactly as sent, dates and counts included. The deleted flag is a boolean and
 * the ID an int, so those two fall back to false and 0 when their keys are absent. Beyond paired
 * getters and setters there is no logic, so callers parse and interpret every value themselves.
 */
package com.qualato.api.responcemodel.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.api.database.BaseRecord;

/**
 * Has no declared constructor, so Java supplies a public no-argument one that Gson can use before
 * assigning fields.
 */
public class AttendantProfile extends BaseRecord {

	/**
	 * When Gson reads a JSON number into this String, for example 12, the field holds "12"; a null
	 * or missing key leaves it null.
	 */
	@Expose
	@SerializedName("TotalChargeEvent")
	private String totalChargeEvent;

	@Expose
	@SerializedName("TotalEnergyDelivered")
	private String totalEnergyDelivered;

	/**
	 * The key is spelled "TotalChargingtime" with a lower-case t and must stay identical to the
	 * JSON, or the field is never filled.
	 */
	@Expose
	@SerializedName("TotalChargingtime")
	private String totalChargingTime;

	@Expose
	@SerializedName("UserPhoto")
	private String userPhoto;


	/**
	 * IsActive is kept as text: Gson stores a JSON true as "true" and a 1 as "1", so comparisons
	 * must use the form the response actually sends.
	 */
	@Expose
	@SerializedName("IsActive")
	private String active;

	/**
	 * These dates, like the others below, stay raw strings with no parsing or time-zone handling
	 * in this class.
	 */
	@Expose
	@SerializedName("insertDate")
	private String insertDate;


	@Expose
	@SerializedName("updateDate")
	private String updateDate;

	@Expose
	@SerializedName("deleteDate")
	private String deleteDate;

	/**
	 * Unlike IsActive, this is a primitive boolean, so a missing key leaves false and an absent
	 * flag reads the same as not deleted.
	 */
	@Expose
	@SerializedName("isDeleted")
	private boolean deleted;
	
	@Expose
	@SerializedName("CompletionRequestTime")
	private String completionRequestTime;

	@Expose
	@SerializedName("kWhRequested")
	private String kwhRequested;

	/**
	 * Primitive int bound to "ID". A missing key leaves 0, which cannot be told apart from a real
	 * ID of 0, and a non-integer value such as 4.5 makes Gson fail to parse.
	 */
	@Expose
	@SerializedName("ID")
	private int attendantId;

	@Expose
	@SerializedName("firstName")
	private String firstName;

	@Expose
	@SerializedName("lastName")
	private String lastName;

	@Expose
	@SerializedName("middleName")
	private String middleName;

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("userName")
	private String userName;

	@Expose
	@SerializedName("password")
	private String password;

	@Expose
	@SerializedName("MobileNo")
	private String mobileNo;

	/**
	 * The key here is lower-camel "companyId", while the battery status record uses "CompanyId",
	 * so each model must keep its own spelling.
	 */
	@Expose
	@SerializedName("companyId")
	private String companyId;

	@Expose
	@SerializedName("ChargeDelivered")
	private String chargeDelivered;

	@Expose
	@SerializedName("CheckinDate")
	private String checkinDate;

	@Expose
	@SerializedName("CheckInStatus")
	private String checkInStatus;

	@Expose
	@SerializedName("ChargeStartDate")
	private String chargeStartDate;

	@Expose
	@SerializedName("ChargeCompleteDate")
	private String chargeCompleteDate;

	@Expose
	@SerializedName("EVType")
	private String evType;

	@Expose
	@SerializedName("EVSEId")
	private String evseId;

	@Expose
	@SerializedName("MobiID")
	private String mobiId;

	@Expose
	@SerializedName("roleId")
	private String roleId;

	/**
	 * The JSON key is "VehicalColor" as written; only the annotation decides the mapping, not the
	 * field name.
	 */
	@Expose
	@SerializedName("VehicalColor")
	private String vehicleColor;

	@Expose
	@SerializedName("EVLicencePlate")
	private String evLicencePlate;

	@Expose
	@SerializedName("ServiceStartDate")
	private String serviceStartDate;

	@Expose
	@SerializedName("ServiceEndDate")
	private String serviceEndDate;

	@Expose
	@SerializedName("ChargeNotification")
	private String chargeNotification;

	@Expose
	@SerializedName("MaxChargePermitted")
	private String maxChargePermitted;

	public String getServiceEndDate() {
		return serviceEndDate;
	}

	public void setTotalChargeEvent(String totalChargeEvent) {
		this.totalChargeEvent = totalChargeEvent;
	}

	public String getServiceStartDate() {
		return serviceStartDate;
	}

	public void setTotalChargingTime(String totalChargingTime) {
		this.totalChargingTime = totalChargingTime;
	}

	public String getTotalChargeEvent() {
		return totalChargeEvent;
	}

	public void setTotalEnergyDelivered(String totalEnergyDelivered) {
		this.totalEnergyDelivered = totalEnergyDelivered;
	}

	public String getTotalChargingTime() {
		return totalChargingTime;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getTotalEnergyDelivered() {
		return totalEnergyDelivered;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public String getUserName() {
		return userName;
	}

	public void setVehicleColor(String vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public String getVehicleColor() {
		return vehicleColor;
	}

	/**
	 * Returns false for any profile whose JSON lacked isDeleted, as well as for one marked false.
	 */
	public boolean isDeleted() {
		return deleted;
	}

	public void setChargeCompleteDate(String chargeCompleteDate) {
		this.chargeCompleteDate = chargeCompleteDate;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getChargeCompleteDate() {
		return chargeCompleteDate;
	}

	public void setChargeDelivered(String chargeDelivered) {
		this.chargeDelivered = chargeDelivered;
	}

	public void setAttendantId(int attendantId) {
		this.attendantId = attendantId;
	}

	public String getChargeDelivered() {
		return chargeDelivered;
	}

	public void setChargeNotification(String chargeNotification) {
		this.chargeNotification = chargeNotification;
	}

	public String getChargeNotification() {
		return chargeNotification;
	}

	public void setChargeStartDate(String chargeStartDate) {
		this.chargeStartDate = chargeStartDate;
	}

	public String getChargeStartDate() {
		return chargeStartDate;
	}

	public void setCheckInStatus(String checkInStatus) {
		this.checkInStatus = checkInStatus;
	}

	public String getCheckInStatus() {
		return checkInStatus;
	}

	public void setCheckinDate(String checkinDate) {
		this.checkinDate = checkinDate;
	}

	public String getCheckinDate() {
		return checkinDate;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompletionRequestTime(String completionRequestTime) {
		this.completionRequestTime = completionRequestTime;
	}

	public String getCompletionRequestTime() {
		return completionRequestTime;
	}

	public void setDeleteDate(String deleteDate) {
		this.deleteDate = deleteDate;
	}

	public String getDeleteDate() {
		return deleteDate;
	}

	public void setEvLicencePlate(String evLicencePlate) {
		this.evLicencePlate = evLicencePlate;
	}

	public String getEvLicencePlate() {
		return evLicencePlate;
	}

	public void setEvseId(String evseId) {
		this.evseId = evseId;
	}

	public String getEvseId() {
		return evseId;
	}

	public void setEvType(String evType) {
		this.evType = evType;
	}

	public String getEvType() {
		return evType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}

	/**
	 * Returns the value Gson bound from "ID" or the last one given to setAttendantId, and 0 if
	 * neither happened.
	 */
	public int getAttendantId() {
		return attendantId;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getInsertDate() {
		return insertDate;
	}

	public void setKwhRequested(String kwhRequested) {
		this.kwhRequested = kwhRequested;
	}

	public String getActive() {
		return active;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getKwhRequested() {
		return kwhRequested;
	}

	public void setMaxChargePermitted(String maxChargePermitted) {
		this.maxChargePermitted = maxChargePermitted;
	}

	public String getLastName() {
		return lastName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getMaxChargePermitted() {
		return maxChargePermitted;
	}

	public void setMobiId(String mobiId) {
		this.mobiId = mobiId;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getMobiId() {
		return mobiId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getPassword() {
		return password;
	}

	public void setServiceEndDate(String serviceEndDate) {
		this.serviceEndDate = serviceEndDate;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setServiceStartDate(String serviceStartDate) {
		// Like every setter here, stores the reference as given with no checks, so null or any
		// date text is accepted.
		this.serviceStartDate = serviceStartDate;
	}
}
