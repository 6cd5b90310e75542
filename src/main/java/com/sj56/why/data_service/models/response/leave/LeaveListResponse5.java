/*
 * Holds a response whose payload is a list of site records, each a DataBean with address,
 * location, delivery and plan fields. Some DataBean getters substitute defaults on read, while the
 * stored fields keep whatever was set.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.utils.IsEmpty;

import java.io.Serializable;
import java.util.List;

public class LeaveListResponse5 {

	private Integer code;
	private List<DataBean> data;
	private List<?> msg;

	public Integer getCode() {
		return code;
	}

	public List<DataBean> getData() {
		return data;
	}

	public List<?> getMsg() {
		return msg;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public void setMsg(List<?> msg) {
		this.msg = msg;
	}

	/**
	 * Only this inner bean implements Serializable, and its fields are Strings and one Integer, so
	 * a DataBean can be serialized on its own.
	 */
	public static class DataBean implements Serializable{

		private String addressId;
		private Integer deliveryType;		//配送模式
		private String latitude;			//纬度
		private String longitude;			//经度
		private String planModelName;
		private String projectId;
		private String siteName;
		private String warmLayerName;

		public String getAddressId() {
			return addressId;
		}

		public Integer getDeliveryType() {
			return deliveryType;
		}

		public String getLatitude() {
			// Returns the text "0.0" whenever IsEmpty.isEmpty judges the stored latitude empty and
			// the stored text otherwise; the field itself is untouched, so a value passed to
			// setLatitude may read back as "0.0".
			return IsEmpty.isEmpty(latitude) ? "0.0":latitude;
		}

		public String getLongitude() {
			return IsEmpty.isEmpty(longitude) ? "0.0":longitude;
		}

		public String getPlanModelName() {
			// A null name becomes an empty string, so callers can concatenate or compare without a
			// null check; a stored empty string passes through unchanged.
			return planModelName == null ? "" : planModelName;
		}

		public String getProjectId() {
			return projectId;
		}

		public String getSiteName() {
			return siteName;
		}

		public String getWarmLayerName() {
			return warmLayerName == null ? "" : warmLayerName;
		}

		public void setAddressId(String addressId) {
			this.addressId = addressId;
		}

		public void setDeliveryType(Integer deliveryType) {
			this.deliveryType = deliveryType;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setPlanModelName(String planModelName) {
			this.planModelName = planModelName;
		}

		public void setProjectId(String projectId) {
			this.projectId = projectId;
		}

		public void setSiteName(String siteName) {
			this.siteName = siteName;
		}

		public void setWarmLayerName(String warmLayerName) {
			this.warmLayerName = warmLayerName;
		}
	}
}
