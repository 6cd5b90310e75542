/*
 * Holds a response whose payload is a list of site and project records in DataBean; the wrapper
 * carries a numeric code plus two message lists, message typed as String and msg as a wildcard.
 * Every accessor only stores or returns its field, with no defaults or checks, so unset fields
 * read back as null.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class LeaveListResponse6 {

	private Integer code;
	/**
	 * Kept separate from msg; setting one never affects the other, so a caller must read whichever
	 * list the response filled.
	 */
	private List<String> message;
	private List<?> msg;
	private List<DataBean> data;

	public Integer getCode() {
		return code;
	}

	public List<String> getMessage() {
		return message;
	}

	public List<?> getMsg() {
		return msg;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setMessage(List<String> message) {
		this.message = message;
	}

	public void setMsg(List<?> msg) {
		this.msg = msg;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Plain record with no defaults: unlike the DataBean in LeaveListResponse5, whose location and
	 * name getters substitute values, any getter here may return null.
	 */
	public static class DataBean {

		private String addressId;
		/**
		 * city, province, type, warmLayer and deliveryType are Integer codes stored as numbers;
		 * what each number means is not defined in this class.
		 */
		private Integer city;
		private Integer deliveryType;
		private String frameworkName;
		private String projectCode;
		private String projectId;
		private String projectName;
		private Integer province;
		private String siteAddress;
		private String siteCoding;
		private String siteName;
		private Integer type;
		private Integer warmLayer;

		public String getAddressId() {
			return addressId;
		}

		public Integer getCity() {
			return city;
		}

		public Integer getDeliveryType() {
			return deliveryType;
		}

		public String getFrameworkName() {
			return frameworkName;
		}

		public String getProjectCode() {
			return projectCode;
		}

		public String getProjectId() {
			return projectId;
		}

		public String getProjectName() {
			return projectName;
		}

		public Integer getProvince() {
			return province;
		}

		public String getSiteAddress() {
			return siteAddress;
		}

		public String getSiteCoding() {
			return siteCoding;
		}

		public String getSiteName() {
			return siteName;
		}

		public Integer getType() {
			return type;
		}

		public Integer getWarmLayer() {
			return warmLayer;
		}

		public void setAddressId(String addressId) {
			this.addressId = addressId;
		}

		public void setCity(Integer city) {
			this.city = city;
		}

		public void setDeliveryType(Integer deliveryType) {
			this.deliveryType = deliveryType;
		}

		public void setFrameworkName(String frameworkName) {
			this.frameworkName = frameworkName;
		}

		public void setProjectCode(String projectCode) {
			this.projectCode = projectCode;
		}

		public void setProjectId(String projectId) {
			this.projectId = projectId;
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}

		public void setProvince(Integer province) {
			this.province = province;
		}

		public void setSiteAddress(String siteAddress) {
			this.siteAddress = siteAddress;
		}

		public void setSiteCoding(String siteCoding) {
			this.siteCoding = siteCoding;
		}

		public void setSiteName(String siteName) {
			this.siteName = siteName;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		public void setWarmLayer(Integer warmLayer) {
			this.warmLayer = warmLayer;
		}
	}
}
