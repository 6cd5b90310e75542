/*
 * Holds a response whose payload is a list of contract records, each a DataBean with identifiers,
 * names, identity, bank and contact details for the parties, status, validity and audit fields.
 * The wrapper is a plain holder; inside DataBean most getters return fields as stored, but
 * getAppSigned and getRejectReason replace null with a default, and serviceType, a primitive int,
 * reads 0 when never set. Dates and times are kept as Strings and never parsed here.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class MyContractListResponse {

	private Integer code;
	private List<DataBean> data;
	/**
	 * Wildcard element type, so entries can be read only as Object.
	 */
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
	 * One contract row whose fields are independent: statusName is not derived from status, and
	 * nothing here compares validityTermStart with validityTermEnd.
	 */
	public static class DataBean {

		/**
		 * Boxed Boolean, so the field can hold null as well as true and false; the getter folds
		 * null into false.
		 */
		private Boolean appSigned;
		private Integer contractId;
		private String contractName;
		private String contractNumber;
		private String createTime;
		private String createUser;
		private String createUserId;
		private String firstPartyName;
		private String legalRepresentative;
		private Integer module;
		/**
		 * newUserId is an Integer while ownerId, createUserId, updateUserId and secondPartyId are
		 * Strings, so the identifiers in this record do not share one type.
		 */
		private Integer newUserId;
		private String ownerId;
		private String ownerIdCard;
		private String ownerName;
		private String parentContract;
		private String rejectReason;
		private String residence;
		/**
		 * The second party's bank details are three separate Strings stored without any format
		 * check.
		 */
		private String secondPartyBankAccount;
		private String secondPartyBankOpenHome;
		private String secondPartyBankOpenName;
		private String secondPartyId;
		private String secondPartyIdCard;
		private String secondPartyName;
		private String secondPartyPhone;
		private String secondPartyResidence;
		private String secondPartyVehicleNumber;
		/**
		 * Primitive int unlike the neighbouring Integer fields, so it defaults to 0 and can never
		 * be null; passing a null Integer to the setter would throw a NullPointerException when
		 * unboxed.
		 */
		private int serviceType;
		/**
		 * signDate and signTime are separate Strings; nothing here combines or parses them.
		 */
		private String signDate;
		private String signTime;
		/**
		 * status holds a numeric code and statusName separate text; setting one leaves the other
		 * unchanged.
		 */
		private Integer status;
		private String statusName;
		private Integer type;
		private String updateTime;
		private String updateUser;
		private String updateUserId;
		/**
		 * Validity bounds are kept as raw text in whatever format was supplied.
		 */
		private String validityTermEnd;
		private String validityTermStart;

		public Boolean getAppSigned() {
			// Example: with appSigned never set the field is null and this returns false; after
			// setAppSigned(true) it returns true. The result is never null, so unboxing it into a
			// boolean cannot throw.
			return appSigned == null ? false : appSigned;
		}

		public Integer getContractId() {
			return contractId;
		}

		public String getContractName() {
			return contractName;
		}

		public String getContractNumber() {
			return contractNumber;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getCreateUser() {
			return createUser;
		}

		public String getCreateUserId() {
			return createUserId;
		}

		public String getFirstPartyName() {
			return firstPartyName;
		}

		public String getLegalRepresentative() {
			return legalRepresentative;
		}

		public Integer getModule() {
			return module;
		}

		public Integer getNewUserId() {
			return newUserId;
		}

		public String getOwnerId() {
			return ownerId;
		}

		public String getOwnerIdCard() {
			return ownerIdCard;
		}

		public String getOwnerName() {
			return ownerName;
		}

		public String getParentContract() {
			return parentContract;
		}

		public String getRejectReason() {
			// Null becomes an empty string, so a record with no reason can be shown or compared
			// without a null check; any non-null text, including whitespace, is returned
			// unchanged.
			return rejectReason == null ? "" : rejectReason;
		}

		public String getResidence() {
			return residence;
		}

		public String getSecondPartyBankAccount() {
			return secondPartyBankAccount;
		}

		public String getSecondPartyBankOpenHome() {
			return secondPartyBankOpenHome;
		}

		public String getSecondPartyBankOpenName() {
			return secondPartyBankOpenName;
		}

		public String getSecondPartyId() {
			return secondPartyId;
		}

		public String getSecondPartyIdCard() {
			return secondPartyIdCard;
		}

		public String getSecondPartyName() {
			return secondPartyName;
		}

		public String getSecondPartyPhone() {
			return secondPartyPhone;
		}

		public String getSecondPartyResidence() {
			return secondPartyResidence;
		}

		public String getSecondPartyVehicleNumber() {
			return secondPartyVehicleNumber;
		}

		public int getServiceType() {
			// Returns 0 for a record whose serviceType was never set, which callers cannot tell
			// apart from an explicit 0.
			return serviceType;
		}

		public String getSignDate() {
			return signDate;
		}

		public String getSignTime() {
			return signTime;
		}

		public Integer getStatus() {
			return status;
		}

		public String getStatusName() {
			return statusName;
		}

		public Integer getType() {
			return type;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public String getUpdateUser() {
			return updateUser;
		}

		public String getUpdateUserId() {
			return updateUserId;
		}

		public String getValidityTermEnd() {
			return validityTermEnd;
		}

		public String getValidityTermStart() {
			return validityTermStart;
		}

		public void setAppSigned(Boolean appSigned) {
			// Accepts null, which getAppSigned later reports as false.
			this.appSigned = appSigned;
		}

		public void setContractId(Integer contractId) {
			this.contractId = contractId;
		}

		public void setContractName(String contractName) {
			this.contractName = contractName;
		}

		public void setContractNumber(String contractNumber) {
			this.contractNumber = contractNumber;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setCreateUser(String createUser) {
			this.createUser = createUser;
		}

		public void setCreateUserId(String createUserId) {
			this.createUserId = createUserId;
		}

		public void setFirstPartyName(String firstPartyName) {
			this.firstPartyName = firstPartyName;
		}

		public void setLegalRepresentative(String legalRepresentative) {
			this.legalRepresentative = legalRepresentative;
		}

		public void setModule(Integer module) {
			this.module = module;
		}

		public void setNewUserId(Integer newUserId) {
			this.newUserId = newUserId;
		}

		public void setOwnerId(String ownerId) {
			this.ownerId = ownerId;
		}

		public void setOwnerIdCard(String ownerIdCard) {
			this.ownerIdCard = ownerIdCard;
		}

		public void setOwnerName(String ownerName) {
			this.ownerName = ownerName;
		}

		public void setParentContract(String parentContract) {
			this.parentContract = parentContract;
		}

		public void setRejectReason(String rejectReason) {
			this.rejectReason = rejectReason;
		}

		public void setResidence(String residence) {
			this.residence = residence;
		}

		public void setSecondPartyBankAccount(String secondPartyBankAccount) {
			this.secondPartyBankAccount = secondPartyBankAccount;
		}

		public void setSecondPartyBankOpenHome(String secondPartyBankOpenHome) {
			this.secondPartyBankOpenHome = secondPartyBankOpenHome;
		}

		public void setSecondPartyBankOpenName(String secondPartyBankOpenName) {
			this.secondPartyBankOpenName = secondPartyBankOpenName;
		}

		public void setSecondPartyId(String secondPartyId) {
			this.secondPartyId = secondPartyId;
		}

		public void setSecondPartyIdCard(String secondPartyIdCard) {
			this.secondPartyIdCard = secondPartyIdCard;
		}

		public void setSecondPartyName(String secondPartyName) {
			this.secondPartyName = secondPartyName;
		}

		public void setSecondPartyPhone(String secondPartyPhone) {
			this.secondPartyPhone = secondPartyPhone;
		}

		public void setSecondPartyResidence(String secondPartyResidence) {
			this.secondPartyResidence = secondPartyResidence;
		}

		public void setSecondPartyVehicleNumber(String secondPartyVehicleNumber) {
			this.secondPartyVehicleNumber = secondPartyVehicleNumber;
		}

		public void setServiceType(int serviceType) {
			this.serviceType = serviceType;
		}

		public void setSignDate(String signDate) {
			this.signDate = signDate;
		}

		public void setSignTime(String signTime) {
			this.signTime = signTime;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}

		public void setStatusName(String statusName) {
			this.statusName = statusName;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setUpdateUser(String updateUser) {
			this.updateUser = updateUser;
		}

		public void setUpdateUserId(String updateUserId) {
			this.updateUserId = updateUserId;
		}

		public void setValidityTermEnd(String validityTermEnd) {
			this.validityTermEnd = validityTermEnd;
		}

		public void setValidityTermStart(String validityTermStart) {
			this.validityTermStart = validityTermStart;
		}
	}
}
