/*
 * Holds a four-level nested response: an outer wrapper with a numeric code, a message list and one
 * DataBean; DataBean carries paging counters and a list of DataBeanX; each DataBeanX pairs a month
 * string with DataBeanXX entries; each DataBeanXX holds per-vehicle values and a list of
 * DataBeanXXX items. Every class is a plain holder whose getters return the stored field or list
 * reference and whose setters replace it, so any field never set reads back as null, except
 * isShow, which reads false.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class LeaveListResponse4 {

	private DataBean data;
	private Integer code;
	/**
	 * Typed as a wildcard list, so callers can read its elements only as Object; nothing here
	 * constrains what they are.
	 */
	private List<?> msg;

	public DataBean getData() {
		return data;
	}

	public Integer getCode() {
		return code;
	}

	public List<?> getMsg() {
		return msg;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setMsg(List<?> msg) {
		this.msg = msg;
	}

	/**
	 * Paging block whose four Integer counters are stored exactly as set; none of them is derived
	 * from another here.
	 */
	public static class DataBean {

		private Integer currentPage;
		private Integer pageSize;
		private Integer totalNum;
		private Integer totalPage;
		private List<DataBeanX> data;

		public Integer getCurrentPage() {
			return currentPage;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public Integer getTotalNum() {
			return totalNum;
		}

		public Integer getTotalPage() {
			return totalPage;
		}

		/**
		 * Returns the same list object held in the field, not a copy, so adding to or clearing the
		 * returned list changes this bean.
		 */
		public List<DataBeanX> getData() {
			return data;
		}

		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}

		public void setTotalNum(Integer totalNum) {
			this.totalNum = totalNum;
		}

		public void setTotalPage(Integer totalPage) {
			this.totalPage = totalPage;
		}

		public void setData(List<DataBeanX> data) {
			this.data = data;
		}

		/**
		 * Groups entries under a month that is kept as text and never parsed or validated in this
		 * class.
		 */
		public static class DataBeanX {

			private String month;
			private List<DataBeanXX> data;

			public String getMonth() {
				return month;
			}

			public List<DataBeanXX> getData() {
				return data;
			}

			public void setMonth(String month) {
				this.month = month;
			}

			public void setData(List<DataBeanXX> data) {
				this.data = data;
			}

			/**
			 * Per-vehicle group; monneyTotal is stored on its own and is not computed here from
			 * the money values of the DataBeanXXX items in data.
			 */
			public static class DataBeanXX {

				private Double monneyTotal;
				private String vehicleNumber;
				private List<DataBeanXXX> data;
				private String driverName;

				/**
				 * Primitive boolean, so it starts false and can never be null; it is state set and
				 * read on the display side rather than a value that arrives with the data.
				 */
				private boolean	isShow;		//是否显示数据（前端参数）

				public Double getMonneyTotal() {
					return monneyTotal;
				}

				public String getVehicleNumber() {
					return vehicleNumber;
				}

				public List<DataBeanXXX> getData() {
					return data;
				}

				public String getDriverName() {
					return driverName;
				}

				public void setMonneyTotal(Double monneyTotal) {
					this.monneyTotal = monneyTotal;
				}

				public void setVehicleNumber(String vehicleNumber) {
					this.vehicleNumber = vehicleNumber;
				}

				public void setData(List<DataBeanXXX> data) {
					this.data = data;
				}

				public void setDriverName(String driverName) {
					this.driverName = driverName;
				}

				/**
				 * The pair follows boolean is/set naming, so the accessors are isShow() and
				 * setShow(boolean) while the field itself is also named isShow.
				 */
				public boolean isShow() {
					return isShow;
				}

				public void setShow(boolean show) {
					isShow = show;
				}

				/**
				 * Single item where money is the only numeric field; etc, duty, electric, oil,
				 * other, oxygen, gps and insurance are all Strings, so any arithmetic on them
				 * needs parsing by the caller.
				 */
				public static class DataBeanXXX {

					private String clothes;
					private Double money;
					private String etc;
					private String duty;
					private String electric;
					private String oil;
					private String other;
					private String oxygen;
					private String payDate;
					private String payMonth;
					private String gps;
					private String type;
					/**
					 * Stored per item, independently of the vehicleNumber on the enclosing
					 * DataBeanXX; nothing here keeps the two equal.
					 */
					private String vehicleNumber;
					private String insurance;

					public String getClothes() {
						return clothes;
					}

					public Double getMoney() {
						return money;
					}

					public String getEtc() {
						return etc;
					}

					public String getDuty() {
						return duty;
					}

					public String getElectric() {
						return electric;
					}

					public String getOil() {
						return oil;
					}

					public String getOther() {
						return other;
					}

					public String getOxygen() {
						return oxygen;
					}

					public String getPayDate() {
						return payDate;
					}

					public String getPayMonth() {
						return payMonth;
					}

					public String getGps() {
						return gps;
					}

					public String getType() {
						return type;
					}

					public String getVehicleNumber() {
						return vehicleNumber;
					}

					public String getInsurance() {
						return insurance;
					}

					public void setClothes(String clothes) {
						this.clothes = clothes;
					}

					public void setMoney(Double money) {
						this.money = money;
					}

					public void setEtc(String etc) {
						this.etc = etc;
					}

					public void setDuty(String duty) {
						this.duty = duty;
					}

					public void setElectric(String electric) {
						this.electric = electric;
					}

					public void setOil(String oil) {
						this.oil = oil;
					}

					public void setOther(String other) {
						this.other = other;
					}

					public void setOxygen(String oxygen) {
						this.oxygen = oxygen;
					}

					public void setPayDate(String payDate) {
						this.payDate = payDate;
					}

					public void setPayMonth(String payMonth) {
						this.payMonth = payMonth;
					}

					public void setGps(String gps) {
						this.gps = gps;
					}

					public void setType(String type) {
						this.type = type;
					}

					public void setVehicleNumber(String vehicleNumber) {
						this.vehicleNumber = vehicleNumber;
					}

					public void setInsurance(String insurance) {
						this.insurance = insurance;
					}
				}
			}
		}
	}
}
