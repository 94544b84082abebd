/*
 * Holds one record of charge and location readings that Gson fills from JSON and that Android
 * components pass to each other as a Parcelable. Gson assigns each field through its
 * @SerializedName key. writeToParcel and the Parcel constructor copy the same twenty strings out
 * and back in one fixed order, and CREATOR links that constructor to Android's unparceling. Every
 * value is kept as text, so callers parse numbers and coordinates themselves. The underscore-named
 * getters at the end return the same fields as their camelCase twins.
 */
package com.qualato.api.responcemodel.mobistatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.api.database.BaseRecord;

/**
 * Only the fields declared in this class are written to and read from a parcel.
 */
public class MobiBatteryStatusByAttendantList extends BaseRecord implements Parcelable {

	@Expose
	@SerializedName("MobiId")
	private String mobiId;

	@Expose
	@SerializedName("CompanyId")
	private String companyId;

	@Expose
	@SerializedName("UserId")
	private String userId;

	@Expose
	@SerializedName("FullName")
	private String fullName;

	@Expose
	@SerializedName("EVType")
	private String evType;

	@Expose
	@SerializedName("LicencePlates")
	private String licencePlates;

	@Expose
	@SerializedName("uniqueId")
	private String uniqueId;

	/**
	 * Kept as a String: Gson turns a JSON number such as 12.5 into the text "12.5", and a missing
	 * key leaves null, so callers must handle both before parsing.
	 */
	@Expose
	@SerializedName("PackCurrent")
	private String packCurrent;

	@Expose
	@SerializedName("MobiStatusId")
	private String mobiStatusId;

	@Expose
	@SerializedName("PackSOC")
	private String packSoc;

	@Expose
	@SerializedName("totalBatteryChargePercentage")
	private String totalBatteryChargePercentage;

	@Expose
	@SerializedName("kWhDelivered")
	private String kwhDelivered;

	@Expose
	@SerializedName("SpeedEVSE1")
	private String speedEvse1;

	@Expose
	@SerializedName("SpeedEVSE2")
	private String speedEvse2;

	@Expose
	@SerializedName("EVSE1KwhDelivered")
	private String evse1KwhDelivered;

	@Expose
	@SerializedName("EVSE2KwhDelivered")
	private String evse2KwhDelivered;

	/**
	 * Coordinates stay text, so Double.parseDouble throws NullPointerException when the key was
	 * absent and NumberFormatException on non-numeric text.
	 */
	@Expose
	@SerializedName("Latitude")
	private String latitude;

	@Expose
	@SerializedName("Longitude")
	private String longitude;

	@Expose
	@SerializedName("EVTypeId")
	private String evTypeId;

	/**
	 * Has a getter but no setter, so only Gson or the parcel constructor fills it.
	 */
	@Expose
	@SerializedName("EVSECount")
	private String evseCount;


	/**
	 * Lets the record be created empty and then filled by setters or by Gson.
	 */
	public MobiBatteryStatusByAttendantList() {

	}

	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them, because a Parcel
	 * carries no field names. Swapping two reads, or adding a field on one side only, shifts every
	 * later value into the wrong field. A null written by writeString comes back as null.
	 */
	protected MobiBatteryStatusByAttendantList(Parcel in) {
		mobiId = in.readString();
		companyId = in.readString();
		userId = in.readString();
		fullName = in.readString();
		evType = in.readString();
		licencePlates = in.readString();
		uniqueId = in.readString();
		packCurrent = in.readString();
		mobiStatusId = in.readString();
		packSoc = in.readString();
		totalBatteryChargePercentage = in.readString();
		kwhDelivered = in.readString();
		speedEvse1 = in.readString();
		speedEvse2 = in.readString();
		evse1KwhDelivered = in.readString();
		evse2KwhDelivered = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		evTypeId = in.readString();
		evseCount = in.readString();
	}


	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setEvType(String evType) {
		this.evType = evType;
	}

	public String getEvType() {
		return evType;
	}

	public void setEvTypeId(String evTypeId) {
		this.evTypeId = evTypeId;
	}

	/**
	 * Android calls createFromParcel to rebuild an instance through the protected constructor, and
	 * newArray to size arrays when a list of these is unparceled.
	 */
	public static final Creator<MobiBatteryStatusByAttendantList> CREATOR = new Creator<MobiBatteryStatusByAttendantList>() {
		@Override
		public MobiBatteryStatusByAttendantList createFromParcel(Parcel in) {
			return new MobiBatteryStatusByAttendantList(in);
		}

		@Override
		public MobiBatteryStatusByAttendantList[] newArray(int size) {
			return new MobiBatteryStatusByAttendantList[size];
		}
	};

	public String getEvTypeId() {
		return evTypeId;
	}

	public void setEvse1KwhDelivered(String evse1KwhDelivered) {
		this.evse1KwhDelivered = evse1KwhDelivered;
	}

	/**
	 * Returns 0 because every written value is a plain string, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getEvse1KwhDelivered() {
		return evse1KwhDelivered;
	}

	public void setEvse2KwhDelivered(String evse2KwhDelivered) {
		this.evse2KwhDelivered = evse2KwhDelivered;
	}

	public String getEvse2KwhDelivered() {
		return evse2KwhDelivered;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setKwhDelivered(String kwhDelivered) {
		this.kwhDelivered = kwhDelivered;
	}

	public String getKwhDelivered() {
		return kwhDelivered;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLicencePlates(String licencePlates) {
		this.licencePlates = licencePlates;
	}

	public String getLicencePlates() {
		return licencePlates;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setMobiId(String mobiId) {
		this.mobiId = mobiId;
	}

	public String getMobiId() {
		return mobiId;
	}

	public void setMobiStatusId(String mobiStatusId) {
		this.mobiStatusId = mobiStatusId;
	}

	public String getMobiStatusId() {
		return mobiStatusId;
	}

	public void setPackCurrent(String packCurrent) {
		this.packCurrent = packCurrent;
	}

	public String getPackCurrent() {
		return packCurrent;
	}

	public void setPackSoc(String packSoc) {
		this.packSoc = packSoc;
	}

	public String getPackSoc() {
		return packSoc;
	}

	public void setSpeedEvse1(String speedEvse1) {
		this.speedEvse1 = speedEvse1;
	}

	public String getSpeedEvse1() {
		return speedEvse1;
	}

	public void setSpeedEvse2(String speedEvse2) {
		this.speedEvse2 = speedEvse2;
	}

	public String getSpeedEvse2() {
		return speedEvse2;
	}

	public void setTotalBatteryChargePercentage(String totalBatteryChargePercentage) {
		this.totalBatteryChargePercentage = totalBatteryChargePercentage;
	}

	public String getTotalBatteryChargePercentage() {
		return totalBatteryChargePercentage;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Builds a one-line debug string; labels such as packSOC and speedEVSE1 are plain text and
	 * need not match the field names or JSON keys.
	 */
	@Override
	public String toString() {
		return "MobiBatteryStatusByAttendantList{" +
				"mobiId='" + mobiId + '\'' +
				", companyId='" + companyId + '\'' +
				", userId='" + userId + '\'' +
				", fullName='" + fullName + '\'' +
				", evType='" + evType + '\'' +
				", licencePlates='" + licencePlates + '\'' +
				", uniqueId='" + uniqueId + '\'' +
				", packCurrent='" + packCurrent + '\'' +
				", mobiStatusId='" + mobiStatusId + '\'' +
				", packSOC='" + packSoc + '\'' +
				", totalBatteryChargePercentage='" + totalBatteryChargePercentage + '\'' +
				", kwhDelivered='" + kwhDelivered + '\'' +
				", speedEVSE1='" + speedEvse1 + '\'' +
				", speedEVSE2='" + speedEvse2 + '\'' +
				", evse1KwhDelivered='" + evse1KwhDelivered + '\'' +
				", evse2KwhDelivered='" + evse2KwhDelivered + '\'' +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				", evTypeId='" + evTypeId + '\'' +
				'}';
	}

	/**
	 * Writes one string per field, and this order is the layout the Parcel constructor depends on.
	 * A new field must go at the same position in both methods. The flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mobiId);
		dest.writeString(companyId);
		dest.writeString(userId);
		dest.writeString(fullName);
		dest.writeString(evType);
		dest.writeString(licencePlates);
		dest.writeString(uniqueId);
		dest.writeString(packCurrent);
		dest.writeString(mobiStatusId);
		dest.writeString(packSoc);
		dest.writeString(totalBatteryChargePercentage);
		dest.writeString(kwhDelivered);
		dest.writeString(speedEvse1);
		dest.writeString(speedEvse2);
		dest.writeString(evse1KwhDelivered);
		dest.writeString(evse2KwhDelivered);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(evTypeId);
		dest.writeString(evseCount);
	}

	public String getEvseCount() {
		return evseCount;
	}

	/**
	 * Alias of getMobiId. This and the underscore getters after it read the same fields as their
	 * camelCase versions, so a value stored by setMobiId is seen through both names.
	 */
	public String getMobi_id() {
		return mobiId;
	}

	public String getMobi_status_id() {
		return mobiStatusId;
	}

	public String getEv_type_id() {
		return evTypeId;
	}

	public String getSpeed_evse1() {
		return speedEvse1;
	}

	public String getSpeed_evse2() {
		return speedEvse2;
	}

	public String getEvse1_kwh_delivered() {
		return evse1KwhDelivered;
	}

	public String getEvse2_kwh_delivered() {
		return evse2KwhDelivered;
	}

	public String getTotal_battery_charge_percentage() {
		return totalBatteryChargePercentage;
	}
}
