/*
 * Turns a root view and an integer from R.layout into one of 176 ViewDataBinding subclasses, and
 * also answers two reverse questions: which integer a view tag names, and which name a small Br id
 * carries. getDataBinder first turns the incoming layoutId into a dense local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that key, checks that the root view's tag is the
 * one exact string expected for that layout, and constructs the matching BindingImpl, while an id
 * absent from the lookup yields null rather than an exception. getLayoutId and convertBrIdToString
 * read two static tables held in nested holder classes, and collectDependencies hands back two
 * further mappers. All tables are filled once in static initializers, and the shown code only
 * reads them afterwards.
 */
package com.sj56.why;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.databinding.ActivityAbnormalReportBindingImpl;
import com.sj56.why.databinding.ActivityAboutBindingImpl;
import com.sj56.why.databinding.ActivityAddDriverBindingImpl;
import com.sj56.why.databinding.ActivityAddVehicleBindingImpl;
import com.sj56.why.databinding.ActivityAddressListBindingImpl;
import com.sj56.why.databinding.ActivityApplyBasalBindingImpl;
import com.sj56.why.databinding.ActivityApplyBindingImpl;
import com.sj56.why.databinding.ActivityApplyCarMessageBindingImpl;
import com.sj56.why.databinding.ActivityApplyCooperateBindingImpl;
import com.sj56.why.databinding.ActivityApplyFinishBindingImpl;
import com.sj56.why.databinding.ActivityApplyHomeBindingImpl;
import com.sj56.why.databinding.ActivityApplyOwnerCarBindingImpl;
import com.sj56.why.databinding.ActivityApplyOwnerMessageBindingImpl;
import com.sj56.why.databinding.ActivityBaseBindingImpl;
import com.sj56.why.databinding.ActivityBillDetailBindingImpl;
import com.sj56.why.databinding.ActivityBillDetailNewBindingImpl;
import com.sj56.why.databinding.ActivityBindPhoneBindingImpl;
import com.sj56.why.databinding.ActivityCardApplyBindingImpl;
import com.sj56.why.databinding.ActivityCardDetailBindingImpl;
import com.sj56.why.databinding.ActivityCardListBindingImpl;
import com.sj56.why.databinding.ActivityCensusBindingImpl;
import com.sj56.why.databinding.ActivityChangeBankBindingImpl;
import com.sj56.why.databinding.ActivityChangePhoneNumBindingImpl;
import com.sj56.why.databinding.ActivityChangePhoneSuccessBindingImpl;
import com.sj56.why.databinding.ActivityCodeLoginBindingImpl;
import com.sj56.why.databinding.ActivityComfirmLeaveBindingImpl;
import com.sj56.why.databinding.ActivityComplainDetailBindingImpl;
import com.sj56.why.databinding.ActivityComplaintBindingImpl;
import com.sj56.why.databinding.ActivityComplaintListBindingImpl;
import com.sj56.why.databinding.ActivityContractH5BindingImpl;
import com.sj56.why.databinding.ActivityDecodeDetailLevel3BindingImpl;
import com.sj56.why.databinding.ActivityDecodeDetailNewBindingImpl;
import com.sj56.why.databinding.ActivityDecodeExDetailNewBindingImpl;
import com.sj56.why.databinding.ActivityDialogCallFloatBindingImpl;
import com.sj56.why.databinding.ActivityDialogData1BindingImpl;
import com.sj56.why.databinding.ActivityDialogData2BindingImpl;
import com.sj56.why.databinding.ActivityDialogDetail1LushuBindingImpl;
import com.sj56.why.databinding.ActivityDialogDetail2LushuBindingImpl;
import com.sj56.why.databinding.ActivityDialogDetail3LushuBindingImpl;
import com.sj56.why.databinding.ActivityDialogDetailBindingImpl;
import com.sj56.why.databinding.ActivityDialogLushuBindingImpl;
import com.sj56.why.databinding.ActivityDistributionFinishBindingImpl;
import com.sj56.why.databinding.ActivityDistributionReportBindingImpl;
import com.sj56.why.databinding.ActivityEtcDeductionBindingImpl;
import com.sj56.why.databinding.ActivityFailedBindingImpl;
import com.sj56.why.databinding.ActivityForgetPsdBindingImpl;
import com.sj56.why.databinding.ActivityFreightDeductionsBindingImpl;
import com.sj56.why.databinding.ActivityGoodsApplyBindingImpl;
import com.sj56.why.databinding.ActivityGoodsDetailBindingImpl;
import com.sj56.why.databinding.ActivityGoodsListBindingImpl;
import com.sj56.why.databinding.ActivityGpsApplyBindingImpl;
import com.sj56.why.databinding.ActivityGpsDetailBindingImpl;
import com.sj56.why.databinding.ActivityGpsListBindingImpl;
import com.sj56.why.databinding.ActivityH5BindingImpl;
import com.sj56.why.databinding.ActivityInsranceDetailBindingImpl;
import com.sj56.why.databinding.ActivityInsuranceApplyBindingImpl;
import com.sj56.why.databinding.ActivityInsuranceListBindingImpl;
import com.sj56.why.databinding.ActivityInsurancePolicyApplyBindingImpl;
import com.sj56.why.databinding.ActivityJobBindingImpl;
import com.sj56.why.databinding.ActivityJqxBindingImpl;
import com.sj56.why.databinding.ActivityLeaveApplyBindingImpl;
import com.sj56.why.databinding.ActivityLeaveDetailBindingImpl;
import com.sj56.why.databinding.ActivityLeaveListBindingImpl;
import com.sj56.why.databinding.ActivityLoginBindingImpl;
import com.sj56.why.databinding.ActivityLogout2BindingImpl;
import com.sj56.why.databinding.ActivityLogoutBindingImpl;
import com.sj56.why.databinding.ActivityMainBindingImpl;
import com.sj56.why.databinding.ActivityMessageDetailBindingImpl;
import com.sj56.why.databinding.ActivityMyBillBindingImpl;
import com.sj56.why.databinding.ActivityMyBillDetailBindingImpl;
import com.sj56.why.databinding.ActivityMyBillDetailNewBindingImpl;
import com.sj56.why.databinding.ActivityMyBillNewBindingImpl;
import com.sj56.why.databinding.ActivityMyContractBindingImpl;
import com.sj56.why.databinding.ActivityMyDriverBindingImpl;
import com.sj56.why.databinding.ActivityMyPdfViewBindingImpl;
import com.sj56.why.databinding.ActivityMyStatementsBindingImpl;
import com.sj56.why.databinding.ActivityMyVehicleBindingImpl;
import com.sj56.why.databinding.ActivityMytaskCountBindingImpl;
import com.sj56.why.databinding.ActivityNetworkErrorBindingImpl;
import com.sj56.why.databinding.ActivityNoCarBindingImpl;
import com.sj56.why.databinding.ActivityNoticeBindingImpl;
import com.sj56.why.databinding.ActivityNoticeDetailBindingImpl;
import com.sj56.why.databinding.ActivityOrderBindingImpl;
import com.sj56.why.databinding.ActivityOrderLocationBindingImpl;
import com.sj56.why.databinding.ActivityOrderNewBindingImpl;
import com.sj56.why.databinding.ActivityPdfH5BindingImpl;
import com.sj56.why.databinding.ActivityPdfH5OldBindingImpl;
import com.sj56.why.databinding.ActivityPicErrorBindingImpl;
import com.sj56.why.databinding.ActivityPutDetailBindingImpl;
import com.sj56.why.databinding.ActivityQualityComplaintsDetailBindingImpl;
import com.sj56.why.databinding.ActivityQuestionBindingImpl;
import com.sj56.why.databinding.ActivityQuickLoginBindingImpl;
import com.sj56.why.databinding.ActivityReasonBindingImpl;
import com.sj56.why.databinding.ActivityRecordCarBindingImpl;
import com.sj56.why.databinding.ActivityRefuseTaskBindingImpl;
import com.sj56.why.databinding.ActivityRewardRecordBindingImpl;
import com.sj56.why.databinding.ActivityRiskBindingImpl;
import com.sj56.why.databinding.ActivityRiskListBindingImpl;
import com.sj56.why.databinding.ActivitySamePersonBindingImpl;
import com.sj56.why.databinding.ActivitySelectProjectBindingImpl;
import com.sj56.why.databinding.ActivitySelectStructureBindingImpl;
import com.sj56.why.databinding.ActivitySelectTimeBindingImpl;
import com.sj56.why.databinding.ActivitySetBindingImpl;
import com.sj56.why.databinding.ActivitySetPsdBindingImpl;
import com.sj56.why.databinding.ActivityShareBindingImpl;
import com.sj56.why.databinding.ActivityStarDriverBindingImpl;
import com.sj56.why.databinding.ActivityStartBindingImpl;
import com.sj56.why.databinding.ActivityStatementsDetailBindingImpl;
import com.sj56.why.databinding.ActivityStationCheckBindingImpl;
import com.sj56.why.databinding.ActivityStationFinishBindingImpl;
import com.sj56.why.databinding.ActivityStationReportBindingImpl;
import com.sj56.why.databinding.ActivityStationSelectBindingImpl;
import com.sj56.why.databinding.ActivitySupplyInfoBindingImpl;
import com.sj56.why.databinding.ActivitySyxBindingImpl;
import com.sj56.why.databinding.ActivityTaskAddressDetailBindingImpl;
import com.sj56.why.databinding.ActivityTaskDetailBindingImpl;
import com.sj56.why.databinding.ActivityTaskListBindingImpl;
import com.sj56.why.databinding.ActivityTitleBarBindingImpl;
import com.sj56.why.databinding.ActivityTitleBarWithoutBgBindingImpl;
import com.sj56.why.databinding.ActivityTranslucentBindingImpl;
import com.sj56.why.databinding.ActivityUnbindBindingImpl;
import com.sj56.why.databinding.ActivityUnuploadInfoBindingImpl;
import com.sj56.why.databinding.ActivityUpdateWebviewBindingImpl;
import com.sj56.why.databinding.ActivityUploadReceiptBindingImpl;
import com.sj56.why.databinding.ActivityUploadReceiptSucBindingImpl;
import com.sj56.why.databinding.ActivityUserInfoBindingImpl;
import com.sj56.why.databinding.ActivityVideoBindingImpl;
import com.sj56.why.databinding.ActivityVideoLocalBindingImpl;
import com.sj56.why.databinding.ActivityWithdrawDetailBindingImpl;
import com.sj56.why.databinding.DialogChangePhoneBindingImpl;
import com.sj56.why.databinding.DialogChangePhoneWarnBindingImpl;
import com.sj56.why.databinding.DialogClockBindingImpl;
import com.sj56.why.databinding.DialogCodeUpgradeBindingImpl;
import com.sj56.why.databinding.DialogCodeUpgradeTipsBindingImpl;
import com.sj56.why.databinding.DialogContract1BindingImpl;
import com.sj56.why.databinding.DialogContractBindingImpl;
import com.sj56.why.databinding.DialogGetRewardBindingImpl;
import com.sj56.why.databinding.DialogMyStatementsBindingImpl;
import com.sj56.why.databinding.DialogNotFinishBindingImpl;
import com.sj56.why.databinding.DialogNotice1BindingImpl;
import com.sj56.why.databinding.DialogNoticeBindingImpl;
import com.sj56.why.databinding.DialogNoticeHomeBindingImpl;
import com.sj56.why.databinding.DialogPasoBindingImpl;
import com.sj56.why.databinding.DialogPermissionBindingImpl;
import com.sj56.why.databinding.DialogRobOrMeetListBindingImpl;
import com.sj56.why.databinding.DialogSmShareBindingImpl;
import com.sj56.why.databinding.DialogWithdrawToZfbBindingImpl;
import com.sj56.why.databinding.FragmentBankDetailBindingImpl;
import com.sj56.why.databinding.FragmentBillDetailInBindingImpl;
import com.sj56.why.databinding.FragmentBillDetailOutBindingImpl;
import com.sj56.why.databinding.FragmentCarApplyBindingImpl;
import com.sj56.why.databinding.FragmentCarDetailBindingImpl;
import com.sj56.why.databinding.FragmentDriverApplyBindingImpl;
import com.sj56.why.databinding.FragmentDriverBindingImpl;
import com.sj56.why.databinding.FragmentMessageBindingImpl;
import com.sj56.why.databinding.FragmentMyDetailBindingImpl;
import com.sj56.why.databinding.FragmentNewDriverBindingImpl;
import com.sj56.why.databinding.FragmentNewHomeBindingImpl;
import com.sj56.why.databinding.FragmentNoticeBindingImpl;
import com.sj56.why.databinding.FragmentOwnerApplyBindingImpl;
import com.sj56.why.databinding.FragmentOwnerBindingImpl;
import com.sj56.why.databinding.FragmentResourceNoticeBindingImpl;
import com.sj56.why.databinding.FragmentSamePersonApplyBindingImpl;
import com.sj56.why.databinding.FragmentSystemNoticeBindingImpl;
import com.sj56.why.databinding.FragmentTrainNoticeBindingImpl;
import com.sj56.why.databinding.FragmentUserInfoBindingImpl;
import com.sj56.why.databinding.ItemGpsBindingImpl;
import com.sj56.why.databinding.ItemInsuranceListBindingImpl;
import com.sj56.why.databinding.ItemLeaveBindingImpl;
import com.sj56.why.databinding.ItemNoticeBindingImpl;
import com.sj56.why.databinding.ItemStrcturesBindingImpl;
import com.sj56.why.databinding.MsgDialogDelBindingImpl;
import com.sj56.why.databinding.MsgUploadSucLayoutBindingImpl;
import com.sj56.why.databinding.ScvTaskDetailBindingImpl;
import com.sj56.why.databinding.UrlImgBindingImpl;
import com.sj56.why.databinding.WidgetToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No method keeps per-instance state, so every instance answers identically. Four structures must
 * stay in step: the constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases with their tag strings,
 * and InnerLayoutIdLookup. Adding a layout therefore means a new constant, one put in each of the
 * two tables, and a case that accepts the layout's tag and builds its binding.
 */
@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run densely from 1 to 176, one per layout. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not registered
   * here". Values only need to be unique and positive: two equal values would become a duplicate
   * case label, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYABNORMALREPORT = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 3;

  private static final int LAYOUT_ACTIVITYADDVEHICLE = 4;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 5;

  /**
   * activity_apply gets 6 and activity_apply_basal gets 7 because the numbering follows the layout
   * names, and activity_apply sorts first. Nothing depends on that order beyond each value staying
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYAPPLY = 6;

  private static final int LAYOUT_ACTIVITYAPPLYBASAL = 7;

  private static final int LAYOUT_ACTIVITYAPPLYCARMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYAPPLYCOOPERATE = 9;

  private static final int LAYOUT_ACTIVITYAPPLYFINISH = 10;

  private static final int LAYOUT_ACTIVITYAPPLYHOME = 11;

  private static final int LAYOUT_ACTIVITYAPPLYOWNERCAR = 12;

  private static final int LAYOUT_ACTIVITYAPPLYOWNERMESSAGE = 13;

  /**
   * Both the lookup and the switch refer to this constant by name, not by number. Renumbering it
   * therefore changes nothing else, as long as the new value collides with no other key.
   */
  private static final int LAYOUT_ACTIVITYBASE = 14;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 15;

  private static final int LAYOUT_ACTIVITYBILLDETAILNEW = 16;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 17;

  private static final int LAYOUT_ACTIVITYCARDAPPLY = 18;

  private static final int LAYOUT_ACTIVITYCARDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCARDLIST = 20;

  private static final int LAYOUT_ACTIVITYCENSUS = 21;

  private static final int LAYOUT_ACTIVITYCHANGEBANK = 22;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 23;

  /**
   * The numbering skips activity_change_phone_success here, between activity_change_phone_num (23)
   * and activity_code_login (24). That layout gets 175 near the end instead, and a key's position
   * in the sequence carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYCODELOGIN = 24;

  private static final int LAYOUT_ACTIVITYCOMFIRMLEAVE = 25;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAIL = 26;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 27;

  private static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 28;

  private static final int LAYOUT_ACTIVITYCONTRACTH5 = 29;

  private static final int LAYOUT_ACTIVITYDECODEDETAILLEVEL3 = 30;

  private static final int LAYOUT_ACTIVITYDECODEDETAILNEW = 31;

  private static final int LAYOUT_ACTIVITYDECODEEXDETAILNEW = 32;

  private static final int LAYOUT_ACTIVITYDIALOGCALLFLOAT = 33;

  private static final int LAYOUT_ACTIVITYDIALOGDATA1 = 34;

  private static final int LAYOUT_ACTIVITYDIALOGDATA2 = 35;

  /**
   * activity_dialog_detail takes 36 and its three numbered variants take 37 to 39. Each has its
   * own key and its own tag string, so a view tagged for one variant is rejected by the other
   * variants' cases.
   */
  private static final int LAYOUT_ACTIVITYDIALOGDETAIL = 36;

  private static final int LAYOUT_ACTIVITYDIALOGDETAIL1LUSHU = 37;

  private static final int LAYOUT_ACTIVITYDIALOGDETAIL2LUSHU = 38;

  private static final int LAYOUT_ACTIVITYDIALOGDETAIL3LUSHU = 39;

  private static final int LAYOUT_ACTIVITYDIALOGLUSHU = 40;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONFINISH = 41;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONREPORT = 42;

  private static final int LAYOUT_ACTIVITYETCDEDUCTION = 43;

  private static final int LAYOUT_ACTIVITYFAILED = 44;

  private static final int LAYOUT_ACTIVITYFORGETPSD = 45;

  private static final int LAYOUT_ACTIVITYFREIGHTDEDUCTIONS = 46;

  private static final int LAYOUT_ACTIVITYGOODSAPPLY = 47;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 48;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 49;

  private static final int LAYOUT_ACTIVITYGPSAPPLY = 50;

  private static final int LAYOUT_ACTIVITYGPSDETAIL = 51;

  private static final int LAYOUT_ACTIVITYGPSLIST = 52;

  /**
   * Key 53 belongs to activity_h5, and activity_contract_h5 (29) and activity_pdf_h5 (85) are
   * separate keys. The suffix shared by their names plays no part in any lookup.
   */
  private static final int LAYOUT_ACTIVITYH5 = 53;

  private static final int LAYOUT_ACTIVITYINSRANCEDETAIL = 54;

  private static final int LAYOUT_ACTIVITYINSURANCEAPPLY = 55;

  private static final int LAYOUT_ACTIVITYINSURANCELIST = 56;

  private static final int LAYOUT_ACTIVITYINSURANCEPOLICYAPPLY = 57;

  private static final int LAYOUT_ACTIVITYJOB = 58;

  private static final int LAYOUT_ACTIVITYJQX = 59;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLY = 60;

  private static final int LAYOUT_ACTIVITYLEAVEDETAIL = 61;

  private static final int LAYOUT_ACTIVITYLEAVELIST = 62;

  private static final int LAYOUT_ACTIVITYLOGIN = 63;

  /**
   * activity_logout (64) and activity_logout2 (65) are separate layouts with separate binding
   * classes. The digit is part of the name, so the tag checked for key 65 is
   * "layout/activity_logout2_0".
   */
  private static final int LAYOUT_ACTIVITYLOGOUT = 64;

  private static final int LAYOUT_ACTIVITYLOGOUT2 = 65;

  /**
   * Key 66 is the one followed in the worked example at getDataBinder: R.layout.activity_main maps
   * here, and the case for 66 builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 66;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYMYBILL = 68;

  private static final int LAYOUT_ACTIVITYMYBILLDETAIL = 69;

  private static final int LAYOUT_ACTIVITYMYBILLDETAILNEW = 70;

  private static final int LAYOUT_ACTIVITYMYBILLNEW = 71;

  private static final int LAYOUT_ACTIVITYMYCONTRACT = 72;

  private static final int LAYOUT_ACTIVITYMYDRIVER = 73;

  private static final int LAYOUT_ACTIVITYMYPDFVIEW = 74;

  private static final int LAYOUT_ACTIVITYMYSTATEMENTS = 75;

  private static final int LAYOUT_ACTIVITYMYVEHICLE = 76;

  private static final int LAYOUT_ACTIVITYMYTASKCOUNT = 77;

  private static final int LAYOUT_ACTIVITYNETWORKERROR = 78;

  private static final int LAYOUT_ACTIVITYNOCAR = 79;

  private static final int LAYOUT_ACTIVITYNOTICE = 80;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 81;

  private static final int LAYOUT_ACTIVITYORDER = 82;

  private static final int LAYOUT_ACTIVITYORDERLOCATION = 83;

  private static final int LAYOUT_ACTIVITYORDERNEW = 84;

  /**
   * Keys 85 and 86 cover two layouts whose names share a prefix. They have distinct R.layout
   * values and the tag test uses exact equals, so one never resolves to the other.
   */
  private static final int LAYOUT_ACTIVITYPDFH5 = 85;

  private static final int LAYOUT_ACTIVITYPDFH5OLD = 86;

  private static final int LAYOUT_ACTIVITYPICERROR = 87;

  private static final int LAYOUT_ACTIVITYPUTDETAIL = 88;

  private static final int LAYOUT_ACTIVITYQUALITYCOMPLAINTSDETAIL = 89;

  private static final int LAYOUT_ACTIVITYQUESTION = 90;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 91;

  private static final int LAYOUT_ACTIVITYREASON = 92;

  private static final int LAYOUT_ACTIVITYRECORDCAR = 93;

  private static final int LAYOUT_ACTIVITYREFUSETASK = 94;

  private static final int LAYOUT_ACTIVITYREWARDRECORD = 95;

  private static final int LAYOUT_ACTIVITYRISK = 96;

  private static final int LAYOUT_ACTIVITYRISKLIST = 97;

  private static final int LAYOUT_ACTIVITYSAMEPERSON = 98;

  private static final int LAYOUT_ACTIVITYSELECTPROJECT = 99;

  private static final int LAYOUT_ACTIVITYSELECTSTRUCTURE = 100;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 101;

  private static final int LAYOUT_ACTIVITYSET = 102;

  private static final int LAYOUT_ACTIVITYSETPSD = 103;

  private static final int LAYOUT_ACTIVITYSHARE = 104;

  private static final int LAYOUT_ACTIVITYSTARDRIVER = 105;

  private static final int LAYOUT_ACTIVITYSTART = 106;

  private static final int LAYOUT_ACTIVITYSTATEMENTSDETAIL = 107;

  private static final int LAYOUT_ACTIVITYSTATIONCHECK = 108;

  private static final int LAYOUT_ACTIVITYSTATIONFINISH = 109;

  private static final int LAYOUT_ACTIVITYSTATIONREPORT = 110;

  private static final int LAYOUT_ACTIVITYSTATIONSELECT = 111;

  private static final int LAYOUT_ACTIVITYSUPPLYINFO = 112;

  private static final int LAYOUT_ACTIVITYSYX = 113;

  private static final int LAYOUT_ACTIVITYTASKADDRESSDETAIL = 114;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 115;

  private static final int LAYOUT_ACTIVITYTASKLIST = 116;

  private static final int LAYOUT_ACTIVITYTITLEBAR = 117;

  private static final int LAYOUT_ACTIVITYTITLEBARWITHOUTBG = 118;

  private static final int LAYOUT_ACTIVITYTRANSLUCENT = 119;

  private static final int LAYOUT_ACTIVITYUNBIND = 120;

  private static final int LAYOUT_ACTIVITYUNUPLOADINFO = 121;

  private static final int LAYOUT_ACTIVITYUPDATEWEBVIEW = 122;

  private static final int LAYOUT_ACTIVITYUPLOADRECEIPT = 123;

  private static final int LAYOUT_ACTIVITYUPLOADRECEIPTSUC = 124;

  private static final int LAYOUT_ACTIVITYUSERINFO = 125;

  private static final int LAYOUT_ACTIVITYVIDEO = 126;

  private static final int LAYOUT_ACTIVITYVIDEOLOCAL = 127;

  /**
   * Keys 1 through 128 cover the activity_ layouts in name order, then 129 to 146 the dialog_
   * layouts, 147 to 165 the fragment_ layouts, 166 to 170 the item_ layouts, and 171 to 174 the
   * remaining names. Keys 175 and 176 come after, outside that order.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 128;

  private static final int LAYOUT_DIALOGCHANGEPHONE = 129;

  private static final int LAYOUT_DIALOGCHANGEPHONEWARN = 130;

  private static final int LAYOUT_DIALOGCLOCK = 131;

  private static final int LAYOUT_DIALOGCODEUPGRADE = 132;

  private static final int LAYOUT_DIALOGCODEUPGRADETIPS = 133;

  /**
   * dialog_contract takes 134 and dialog_contract1 takes 135, even though the imports list
   * DialogContract1BindingImpl first. Each key still pairs with its own binding class in the
   * switch.
   */
  private static final int LAYOUT_DIALOGCONTRACT = 134;

  private static final int LAYOUT_DIALOGCONTRACT1 = 135;

  private static final int LAYOUT_DIALOGGETREWARD = 136;

  private static final int LAYOUT_DIALOGMYSTATEMENTS = 137;

  private static final int LAYOUT_DIALOGNOTFINISH = 138;

  private static final int LAYOUT_DIALOGNOTICE = 139;

  private static final int LAYOUT_DIALOGNOTICE1 = 140;

  private static final int LAYOUT_DIALOGNOTICEHOME = 141;

  private static final int LAYOUT_DIALOGPASO = 142;

  private static final int LAYOUT_DIALOGPERMISSION = 143;

  private static final int LAYOUT_DIALOGROBORMEETLIST = 144;

  private static final int LAYOUT_DIALOGSMSHARE = 145;

  private static final int LAYOUT_DIALOGWITHDRAWTOZFB = 146;

  /**
   * The fragment_ range starts here at 147 and ends at 165, so fragment_user_info (165) and
   * activity_user_info (125) are different keys despite the shared tail of their names.
   */
  private static final int LAYOUT_FRAGMENTBANKDETAIL = 147;

  private static final int LAYOUT_FRAGMENTBILLDETAILIN = 148;

  private static final int LAYOUT_FRAGMENTBILLDETAILOUT = 149;

  private static final int LAYOUT_FRAGMENTCARAPPLY = 150;

  private static final int LAYOUT_FRAGMENTCARDETAIL = 151;

  private static final int LAYOUT_FRAGMENTDRIVER = 152;

  private static final int LAYOUT_FRAGMENTDRIVERAPPLY = 153;

  private static final int LAYOUT_FRAGMENTMESSAGE = 154;

  private static final int LAYOUT_FRAGMENTMYDETAIL = 155;

  private static final int LAYOUT_FRAGMENTNEWDRIVER = 156;

  private static final int LAYOUT_FRAGMENTNEWHOME = 157;

  private static final int LAYOUT_FRAGMENTNOTICE = 158;

  private static final int LAYOUT_FRAGMENTOWNER = 159;

  private static final int LAYOUT_FRAGMENTOWNERAPPLY = 160;

  private static final int LAYOUT_FRAGMENTRESOURCENOTICE = 161;

  private static final int LAYOUT_FRAGMENTSAMEPERSONAPPLY = 162;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTICE = 163;

  private static final int LAYOUT_FRAGMENTTRAINNOTICE = 164;

  private static final int LAYOUT_FRAGMENTUSERINFO = 165;

  /**
   * The item_ range is 166 to 170. These keys go through the same single-view path as every other
   * layout here, with a tag test and a new binding per call.
   */
  private static final int LAYOUT_ITEMGPS = 166;

  private static final int LAYOUT_ITEMINSURANCELIST = 167;

  private static final int LAYOUT_ITEMLEAVE = 168;

  private static final int LAYOUT_ITEMNOTICE = 169;

  private static final int LAYOUT_ITEMSTRCTURES = 170;

  private static final int LAYOUT_MSGDIALOGDEL = 171;

  private static final int LAYOUT_SCVTASKDETAIL = 172;

  private static final int LAYOUT_URLIMG = 173;

  private static final int LAYOUT_WIDGETTOAST = 174;

  /**
   * 175 sits after widget_toast although activity_change_phone_success sorts among the activity_
   * names. The switch matches by value, so placing its case near the end works the same as
   * anywhere else.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONESUCCESS = 175;

  /**
   * 176 is the highest key and equals the number of layouts this mapper knows. It is also the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MSGUPLOADSUCLAYOUT = 176;

  /**
   * Maps each R.layout value to its local key. SparseIntArray keeps its keys sorted and answers
   * get by binary search, so with 176 entries a lookup needs at most eight comparisons. The
   * initial capacity of 176 lets every put in the static block fit without the backing arrays
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one R.layout value with one constant; since SparseIntArray.put replaces an existing
    // key, listing the same R.layout value twice would keep only the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_report, LAYOUT_ACTIVITYABNORMALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    // activity_apply and activity_apply_basal are different R.layout values, so these two lines
    // put two distinct keys. Their sorted position inside the SparseIntArray depends on those
    // values, not on the order of these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_basal, LAYOUT_ACTIVITYAPPLYBASAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_car_message, LAYOUT_ACTIVITYAPPLYCARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_cooperate, LAYOUT_ACTIVITYAPPLYCOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_finish, LAYOUT_ACTIVITYAPPLYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_home, LAYOUT_ACTIVITYAPPLYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_owner_car, LAYOUT_ACTIVITYAPPLYOWNERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_owner_message, LAYOUT_ACTIVITYAPPLYOWNERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail_new, LAYOUT_ACTIVITYBILLDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_apply, LAYOUT_ACTIVITYCARDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_census, LAYOUT_ACTIVITYCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bank, LAYOUT_ACTIVITYCHANGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comfirm_leave, LAYOUT_ACTIVITYCOMFIRMLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_detail, LAYOUT_ACTIVITYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_h5, LAYOUT_ACTIVITYCONTRACTH5);
    // The name ending "level3" is handled like any other: its R.layout value maps to 30, and the
    // digit has no meaning for the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decode_detail_level3, LAYOUT_ACTIVITYDECODEDETAILLEVEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decode_detail_new, LAYOUT_ACTIVITYDECODEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decode_ex_detail_new, LAYOUT_ACTIVITYDECODEEXDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_call_float, LAYOUT_ACTIVITYDIALOGCALLFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_data1, LAYOUT_ACTIVITYDIALOGDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_data2, LAYOUT_ACTIVITYDIALOGDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_detail, LAYOUT_ACTIVITYDIALOGDETAIL);
    // The three numbered lushu detail layouts map to 37, 38 and 39. Swapping two of these
    // constants would send a view to the wrong case, where its tag fails the exact comparison and
    // the call throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_detail1_lushu, LAYOUT_ACTIVITYDIALOGDETAIL1LUSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_detail2_lushu, LAYOUT_ACTIVITYDIALOGDETAIL2LUSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_detail3_lushu, LAYOUT_ACTIVITYDIALOGDETAIL3LUSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_lushu, LAYOUT_ACTIVITYDIALOGLUSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_finish, LAYOUT_ACTIVITYDISTRIBUTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_report, LAYOUT_ACTIVITYDISTRIBUTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_deduction, LAYOUT_ACTIVITYETCDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_failed, LAYOUT_ACTIVITYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psd, LAYOUT_ACTIVITYFORGETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_deductions, LAYOUT_ACTIVITYFREIGHTDEDUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_apply, LAYOUT_ACTIVITYGOODSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_apply, LAYOUT_ACTIVITYGPSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_detail, LAYOUT_ACTIVITYGPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_list, LAYOUT_ACTIVITYGPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insrance_detail, LAYOUT_ACTIVITYINSRANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_apply, LAYOUT_ACTIVITYINSURANCEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_list, LAYOUT_ACTIVITYINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_policy_apply, LAYOUT_ACTIVITYINSURANCEPOLICYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job, LAYOUT_ACTIVITYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jqx, LAYOUT_ACTIVITYJQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_apply, LAYOUT_ACTIVITYLEAVEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_detail, LAYOUT_ACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_list, LAYOUT_ACTIVITYLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout2, LAYOUT_ACTIVITYLOGOUT2);
    // After this line, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 66, the start
    // of the trace described at getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill_detail, LAYOUT_ACTIVITYMYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill_detail_new, LAYOUT_ACTIVITYMYBILLDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill_new, LAYOUT_ACTIVITYMYBILLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_contract, LAYOUT_ACTIVITYMYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_driver, LAYOUT_ACTIVITYMYDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pdf_view, LAYOUT_ACTIVITYMYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_statements, LAYOUT_ACTIVITYMYSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vehicle, LAYOUT_ACTIVITYMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mytask_count, LAYOUT_ACTIVITYMYTASKCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_error, LAYOUT_ACTIVITYNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_car, LAYOUT_ACTIVITYNOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_location, LAYOUT_ACTIVITYORDERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_new, LAYOUT_ACTIVITYORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_h5, LAYOUT_ACTIVITYPDFH5);
    // activity_pdf_h5_old maps to 86 and activity_pdf_h5 on the line above maps to 85. Any
    // R.layout value not put anywhere in this block reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_h5_old, LAYOUT_ACTIVITYPDFH5OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_error, LAYOUT_ACTIVITYPICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_detail, LAYOUT_ACTIVITYPUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_complaints_detail, LAYOUT_ACTIVITYQUALITYCOMPLAINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason, LAYOUT_ACTIVITYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_car, LAYOUT_ACTIVITYRECORDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refuse_task, LAYOUT_ACTIVITYREFUSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_record, LAYOUT_ACTIVITYREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk, LAYOUT_ACTIVITYRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_list, LAYOUT_ACTIVITYRISKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_person, LAYOUT_ACTIVITYSAMEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project, LAYOUT_ACTIVITYSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_structure, LAYOUT_ACTIVITYSELECTSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_psd, LAYOUT_ACTIVITYSETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_driver, LAYOUT_ACTIVITYSTARDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statements_detail, LAYOUT_ACTIVITYSTATEMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_check, LAYOUT_ACTIVITYSTATIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_finish, LAYOUT_ACTIVITYSTATIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_report, LAYOUT_ACTIVITYSTATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_select, LAYOUT_ACTIVITYSTATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_info, LAYOUT_ACTIVITYSUPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syx, LAYOUT_ACTIVITYSYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_address_detail, LAYOUT_ACTIVITYTASKADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_bar, LAYOUT_ACTIVITYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_bar_without_bg, LAYOUT_ACTIVITYTITLEBARWITHOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translucent, LAYOUT_ACTIVITYTRANSLUCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind, LAYOUT_ACTIVITYUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unupload_info, LAYOUT_ACTIVITYUNUPLOADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_webview, LAYOUT_ACTIVITYUPDATEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_receipt, LAYOUT_ACTIVITYUPLOADRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_receipt_suc, LAYOUT_ACTIVITYUPLOADRECEIPTSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_local, LAYOUT_ACTIVITYVIDEOLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    // First dialog_ entry. Keys 129 to 146 follow in the same order as the constants, though the
    // order of the puts only affects insertion cost inside the sorted arrays, not the results of
    // get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_phone, LAYOUT_DIALOGCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_phone_warn, LAYOUT_DIALOGCHANGEPHONEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock, LAYOUT_DIALOGCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_upgrade, LAYOUT_DIALOGCODEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_upgrade_tips, LAYOUT_DIALOGCODEUPGRADETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract, LAYOUT_DIALOGCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract1, LAYOUT_DIALOGCONTRACT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_reward, LAYOUT_DIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_statements, LAYOUT_DIALOGMYSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_finish, LAYOUT_DIALOGNOTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice1, LAYOUT_DIALOGNOTICE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_home, LAYOUT_DIALOGNOTICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paso, LAYOUT_DIALOGPASO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rob_or_meet_list, LAYOUT_DIALOGROBORMEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sm_share, LAYOUT_DIALOGSMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_to_zfb, LAYOUT_DIALOGWITHDRAWTOZFB);
    // First fragment_ entry. Each value put here must be one of the LAYOUT_FRAGMENT constants so
    // that the switch has a case for it; a key with no case would fall out of the switch and
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_detail, LAYOUT_FRAGMENTBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_detail_in, LAYOUT_FRAGMENTBILLDETAILIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_detail_out, LAYOUT_FRAGMENTBILLDETAILOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_apply, LAYOUT_FRAGMENTCARAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_detail, LAYOUT_FRAGMENTCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver, LAYOUT_FRAGMENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_apply, LAYOUT_FRAGMENTDRIVERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_detail, LAYOUT_FRAGMENTMYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_driver, LAYOUT_FRAGMENTNEWDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner, LAYOUT_FRAGMENTOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_apply, LAYOUT_FRAGMENTOWNERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_notice, LAYOUT_FRAGMENTRESOURCENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_person_apply, LAYOUT_FRAGMENTSAMEPERSONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notice, LAYOUT_FRAGMENTSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_notice, LAYOUT_FRAGMENTTRAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    // item_ entries start here. Layouts used as rows and whole screens share one table and one
    // lookup path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gps, LAYOUT_ITEMGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_list, LAYOUT_ITEMINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave, LAYOUT_ITEMLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strctures, LAYOUT_ITEMSTRCTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_del, LAYOUT_MSGDIALOGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scv_task_detail, LAYOUT_SCVTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.url_img, LAYOUT_URLIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toast, LAYOUT_WIDGETTOAST);
    // activity_change_phone_success is registered after widget_toast, matching its key 175.
    // SparseIntArray inserts it at its sorted position regardless of where this line stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_success, LAYOUT_ACTIVITYCHANGEPHONESUCCESS);
    // Last entry. The table now holds one key for each constant from 1 to 176, and each case in
    // getDataBinder is reached through the R.layout value listed for it in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_upload_suc_layout, LAYOUT_MSGUPLOADSUCLAYOUT);
  }

  /**
   * Builds the binding object for a single root view. The method translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on view, and then lets the case for that
   * key compare the tag with its one accepted string. A match returns a new binding on every call,
   * with nothing cached here; an unregistered layoutId returns null; a registered id with a
   * missing or wrong tag throws. Example: R.layout.activity_main gives 66, the tag
   * "layout/activity_main_0" matches, and a new ActivityMainBindingImpl comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0 because that is SparseIntArray's default for a missing
    // key, and no local key equals 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put in the static block pass this test. For any other id the method skips the tag
    // check entirely and ends at return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so an unregistered id never
      // touches view. For a registered id, a null view would make getTag throw
      // NullPointerException here.
      final Object tag = view.getTag();
      // No case can match a null tag, so a registered layout whose root view has no tag fails
      // early with RuntimeException instead of reaching the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls from one case into the next.
      // Only the 176 constants are stored in the lookup, so every key that reaches this switch has
      // a case.
      switch(localizedLayoutId) {
        // Reached for R.layout.activity_abnormal_report. The accepted tag is the layout name
        // wrapped as "layout/" + name + "_0", the same pattern every case below uses.
        case  LAYOUT_ACTIVITYABNORMALREPORT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false and leads to the throw below rather than a
          // ClassCastException.
          if ("layout/activity_abnormal_report_0".equals(tag)) {
            // component is passed to the constructor unchanged; this method never reads it, so
            // whatever the caller supplies reaches the binding as given.
            return new ActivityAbnormalReportBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString. A tag belonging to another layout is therefore reported verbatim, showing
          // that layoutId and the inflated view disagree.
          throw new IllegalArgumentException("The tag for activity_abnormal_report is invalid. Received: " + tag);
        }
        // Key 2 accepts only "layout/activity_about_0". A tag such as "layout/activity_about_1",
        // or the name without the suffix, fails the exact comparison and throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Key 3 for activity_add_driver. Each successful call constructs a fresh
        // ActivityAddDriverBindingImpl, so two calls for the same view yield two distinct binding
        // objects.
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVEHICLE: {
          if ("layout/activity_add_vehicle_0".equals(tag)) {
            return new ActivityAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
        }
        // activity_address_list (5) and activity_add_vehicle (4) sit side by side only because of
        // name order; their tags and bindings are unrelated.
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        // Key 6 accepts "layout/activity_apply_0" only. Because equals is exact, the tag
        // "layout/activity_apply_basal_0" never matches here even though it starts with the same
        // characters.
        case  LAYOUT_ACTIVITYAPPLY: {
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        // Key 7 accepts "layout/activity_apply_basal_0". If a view with this tag arrived under key
        // 6, it would be rejected there rather than bound as the wrong type.
        case  LAYOUT_ACTIVITYAPPLYBASAL: {
          if ("layout/activity_apply_basal_0".equals(tag)) {
            return new ActivityApplyBasalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_basal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYCARMESSAGE: {
          if ("layout/activity_apply_car_message_0".equals(tag)) {
            return new ActivityApplyCarMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_car_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYCOOPERATE: {
          if ("layout/activity_apply_cooperate_0".equals(tag)) {
            return new ActivityApplyCooperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_cooperate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFINISH: {
          if ("layout/activity_apply_finish_0".equals(tag)) {
            return new ActivityApplyFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_finish is invalid. Received: " + tag);
        }
        // Key 11 for activity_apply_home. A wrong tag throws IllegalArgumentException that names
        // activity_apply_home in its message, so the key in use can be read straight from the
        // error.
        case  LAYOUT_ACTIVITYAPPLYHOME: {
          if ("layout/activity_apply_home_0".equals(tag)) {
            return new ActivityApplyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYOWNERCAR: {
          if ("layout/activity_apply_owner_car_0".equals(tag)) {
            return new ActivityApplyOwnerCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_owner_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYOWNERMESSAGE: {
          if ("layout/activity_apply_owner_message_0".equals(tag)) {
            return new ActivityApplyOwnerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_owner_message is invalid. Received: " + tag);
        }
        // Key 14 for activity_base. Like every case, success depends on both inputs agreeing:
        // layoutId must map to 14 and the tag must be exactly "layout/activity_base_0".
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Key 15 for activity_bill_detail. Its tag differs from key 16's only by "_new" before
        // "_0", and equals is exact, so each case accepts only its own layout.
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAILNEW: {
          if ("layout/activity_bill_detail_new_0".equals(tag)) {
            return new ActivityBillDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail_new is invalid. Received: " + tag);
        }
        // Key 17. The tag test is case-sensitive, so "layout/Activity_bind_phone_0" would be
        // reported as invalid.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDAPPLY: {
          if ("layout/activity_card_apply_0".equals(tag)) {
            return new ActivityCardApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAIL: {
          if ("layout/activity_card_detail_0".equals(tag)) {
            return new ActivityCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        // Key 21 for activity_census. Nothing is validated about view beyond its tag; the binding
        // constructor receives the view as is.
        case  LAYOUT_ACTIVITYCENSUS: {
          if ("layout/activity_census_0".equals(tag)) {
            return new ActivityCensusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_census is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBANK: {
          if ("layout/activity_change_bank_0".equals(tag)) {
            return new ActivityChangeBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bank is invalid. Received: " + tag);
        }
        // Key 23 for activity_change_phone_num. It shares part of its name with
        // dialog_change_phone (129), dialog_change_phone_warn (130) and
        // activity_change_phone_success (175), but each of those has its own key and tag.
        case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
          if ("layout/activity_change_phone_num_0".equals(tag)) {
            return new ActivityChangePhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        // Key 25 accepts "layout/activity_comfirm_leave_0", spelled exactly as the layout name; a
        // differently spelled tag is rejected.
        case  LAYOUT_ACTIVITYCOMFIRMLEAVE: {
          if ("layout/activity_comfirm_leave_0".equals(tag)) {
            return new ActivityComfirmLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comfirm_leave is invalid. Received: " + tag);
        }
        // activity_complain_detail (26) and activity_complaint (27) differ in spelling. Each case
        // accepts only its own full tag, so mixing them up surfaces as IllegalArgumentException
        // rather than as a binding of the wrong type.
        case  LAYOUT_ACTIVITYCOMPLAINDETAIL: {
          if ("layout/activity_complain_detail_0".equals(tag)) {
            return new ActivityComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        // Key 28 for activity_complaint_list. The "_list" before the "_0" keeps this tag distinct
        // from key 27's.
        case  LAYOUT_ACTIVITYCOMPLAINTLIST: {
          if ("layout/activity_complaint_list_0".equals(tag)) {
            return new ActivityComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
        }
        // Key 29 for activity_contract_h5. As in every case, the return happens inside the if, so
        // reaching the throw line means the comparison failed.
        case  LAYOUT_ACTIVITYCONTRACTH5: {
          if ("layout/activity_contract_h5_0".equals(tag)) {
            return new ActivityContractH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_h5 is invalid. Received: " + tag);
        }
        // Key 30. The digit in "level3" is part of the name, so the accepted tag is
        // "layout/activity_decode_detail_level3_0".
        case  LAYOUT_ACTIVITYDECODEDETAILLEVEL3: {
          if ("layout/activity_decode_detail_level3_0".equals(tag)) {
            return new ActivityDecodeDetailLevel3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decode_detail_level3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECODEDETAILNEW: {
          if ("layout/activity_decode_detail_new_0".equals(tag)) {
            return new ActivityDecodeDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decode_detail_new is invalid. Received: " + tag);
        }
        // activity_decode_ex_detail_new (32) and activity_decode_detail_new (31) are distinct keys
        // with distinct tags.
        case  LAYOUT_ACTIVITYDECODEEXDETAILNEW: {
          if ("layout/activity_decode_ex_detail_new_0".equals(tag)) {
            return new ActivityDecodeExDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decode_ex_detail_new is invalid. Received: " + tag);
        }
        // Key 33 for activity_dialog_call_float. Despite the word "dialog" in the name, it sits in
        // the activity_ range and follows the same single-view path.
        case  LAYOUT_ACTIVITYDIALOGCALLFLOAT: {
          if ("layout/activity_dialog_call_float_0".equals(tag)) {
            return new ActivityDialogCallFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_call_float is invalid. Received: " + tag);
        }
        // activity_dialog_data1 (34) and activity_dialog_data2 (35) each accept only their own
        // digit. A view tagged "layout/activity_dialog_data2_0" arriving under key 34 throws.
        case  LAYOUT_ACTIVITYDIALOGDATA1: {
          if ("layout/activity_dialog_data1_0".equals(tag)) {
            return new ActivityDialogData1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_data1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGDATA2: {
          if ("layout/activity_dialog_data2_0".equals(tag)) {
            return new ActivityDialogData2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_data2 is invalid. Received: " + tag);
        }
        // Key 36 covers the unnumbered activity_dialog_detail. Its tag
        // "layout/activity_dialog_detail_0" is not a prefix of the numbered variants' tags,
        // because those carry the digit before "_lushu".
        case  LAYOUT_ACTIVITYDIALOGDETAIL: {
          if ("layout/activity_dialog_detail_0".equals(tag)) {
            return new ActivityDialogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_detail is invalid. Received: " + tag);
        }
        // Key 37. Its tag carries the digit 1 after "detail", and only that exact string builds
        // ActivityDialogDetail1LushuBindingImpl.
        case  LAYOUT_ACTIVITYDIALOGDETAIL1LUSHU: {
          if ("layout/activity_dialog_detail1_lushu_0".equals(tag)) {
            return new ActivityDialogDetail1LushuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_detail1_lushu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGDETAIL2LUSHU: {
          if ("layout/activity_dialog_detail2_lushu_0".equals(tag)) {
            return new ActivityDialogDetail2LushuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_detail2_lushu is invalid. Received: " + tag);
        }
        // Key 39, the last of the three numbered variants. Its binding class differs only by the
        // digit, so keep the constant, tag and class name consistent when editing.
        case  LAYOUT_ACTIVITYDIALOGDETAIL3LUSHU: {
          if ("layout/activity_dialog_detail3_lushu_0".equals(tag)) {
            return new ActivityDialogDetail3LushuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_detail3_lushu is invalid. Received: " + tag);
        }
        // Key 40 for activity_dialog_lushu, the variant without "detail". Its tag is the shortest
        // of the four related strings and matches none of the others.
        case  LAYOUT_ACTIVITYDIALOGLUSHU: {
          if ("layout/activity_dialog_lushu_0".equals(tag)) {
            return new ActivityDialogLushuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_lushu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONFINISH: {
          if ("layout/activity_distribution_finish_0".equals(tag)) {
            return new ActivityDistributionFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_finish is invalid. Received: " + tag);
        }
        // Key 42. activity_distribution_report and activity_distribution_finish (41) share a
        // prefix but are distinguished by exact tag equality.
        case  LAYOUT_ACTIVITYDISTRIBUTIONREPORT: {
          if ("layout/activity_distribution_report_0".equals(tag)) {
            return new ActivityDistributionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETCDEDUCTION: {
          if ("layout/activity_etc_deduction_0".equals(tag)) {
            return new ActivityEtcDeductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_deduction is invalid. Received: " + tag);
        }
        // Key 44 for activity_failed. A null tag never reaches this case, because the method
        // throws RuntimeException before the switch.
        case  LAYOUT_ACTIVITYFAILED: {
          if ("layout/activity_failed_0".equals(tag)) {
            return new ActivityFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPSD: {
          if ("layout/activity_forget_psd_0".equals(tag)) {
            return new ActivityForgetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_psd is invalid. Received: " + tag);
        }
        // Key 46. The name ends in "deductions", plural, and the tag must use the same spelling.
        case  LAYOUT_ACTIVITYFREIGHTDEDUCTIONS: {
          if ("layout/activity_freight_deductions_0".equals(tag)) {
            return new ActivityFreightDeductionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_deductions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSAPPLY: {
          if ("layout/activity_goods_apply_0".equals(tag)) {
            return new ActivityGoodsApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        // Key 49 ends the goods_ group (47 to 49), which is followed by the gps_ group (50 to 52),
        // all with the same structure.
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSAPPLY: {
          if ("layout/activity_gps_apply_0".equals(tag)) {
            return new ActivityGpsApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSDETAIL: {
          if ("layout/activity_gps_detail_0".equals(tag)) {
            return new ActivityGpsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSLIST: {
          if ("layout/activity_gps_list_0".equals(tag)) {
            return new ActivityGpsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_list is invalid. Received: " + tag);
        }
        // Key 53 for activity_h5. The shortest tag among the h5 layouts, and equals does not treat
        // it as matching the longer ones.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        // Key 54 accepts "layout/activity_insrance_detail_0", spelled as the layout name is
        // spelled; "insurance" in the tag would not match.
        case  LAYOUT_ACTIVITYINSRANCEDETAIL: {
          if ("layout/activity_insrance_detail_0".equals(tag)) {
            return new ActivityInsranceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insrance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCEAPPLY: {
          if ("layout/activity_insurance_apply_0".equals(tag)) {
            return new ActivityInsuranceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_apply is invalid. Received: " + tag);
        }
        // Key 56 for activity_insurance_list. item_insurance_list (167) is a separate layout with
        // a separate binding, so its view is rejected here.
        case  LAYOUT_ACTIVITYINSURANCELIST: {
          if ("layout/activity_insurance_list_0".equals(tag)) {
            return new ActivityInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_list is invalid. Received: " + tag);
        }
        // Key 57. The longest insurance tag, "layout/activity_insurance_policy_apply_0", must
        // match in full.
        case  LAYOUT_ACTIVITYINSURANCEPOLICYAPPLY: {
          if ("layout/activity_insurance_policy_apply_0".equals(tag)) {
            return new ActivityInsurancePolicyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_policy_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOB: {
          if ("layout/activity_job_0".equals(tag)) {
            return new ActivityJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job is invalid. Received: " + tag);
        }
        // Key 59 for activity_jqx. The name is used as given in both the tag and the binding
        // class.
        case  LAYOUT_ACTIVITYJQX: {
          if ("layout/activity_jqx_0".equals(tag)) {
            return new ActivityJqxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jqx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEAPPLY: {
          if ("layout/activity_leave_apply_0".equals(tag)) {
            return new ActivityLeaveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEDETAIL: {
          if ("layout/activity_leave_detail_0".equals(tag)) {
            return new ActivityLeaveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVELIST: {
          if ("layout/activity_leave_list_0".equals(tag)) {
            return new ActivityLeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_list is invalid. Received: " + tag);
        }
        // Key 63 for activity_login. activity_code_login (24) and activity_quick_login (91) are
        // separate keys, not aliases.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        // Key 65. The tag "layout/activity_logout2_0" differs from key 64's by the digit alone.
        case  LAYOUT_ACTIVITYLOGOUT2: {
          if ("layout/activity_logout2_0".equals(tag)) {
            return new ActivityLogout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout2 is invalid. Received: " + tag);
        }
        // Key 66. A trace: getDataBinder(component, view, R.layout.activity_main) maps the id to
        // 66, finds view's tag equal to "layout/activity_main_0", and returns a new
        // ActivityMainBindingImpl. The same view with the tag "layout/activity_login_0" would
        // throw instead.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        // Keys 68 to 71 cover four my_bill layouts. Their tags differ by "_detail", "_new" or
        // both, and only the exact string for each key is accepted.
        case  LAYOUT_ACTIVITYMYBILL: {
          if ("layout/activity_my_bill_0".equals(tag)) {
            return new ActivityMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBILLDETAIL: {
          if ("layout/activity_my_bill_detail_0".equals(tag)) {
            return new ActivityMyBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill_detail is invalid. Received: " + tag);
        }
        // Key 70 needs both "_detail" and "_new" in its tag; "layout/activity_my_bill_new_0"
        // belongs to key 71 and throws here.
        case  LAYOUT_ACTIVITYMYBILLDETAILNEW: {
          if ("layout/activity_my_bill_detail_new_0".equals(tag)) {
            return new ActivityMyBillDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBILLNEW: {
          if ("layout/activity_my_bill_new_0".equals(tag)) {
            return new ActivityMyBillNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONTRACT: {
          if ("layout/activity_my_contract_0".equals(tag)) {
            return new ActivityMyContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDRIVER: {
          if ("layout/activity_my_driver_0".equals(tag)) {
            return new ActivityMyDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_driver is invalid. Received: " + tag);
        }
        // Key 74 for activity_my_pdf_view, unrelated to activity_pdf_h5 (85) except by name.
        case  LAYOUT_ACTIVITYMYPDFVIEW: {
          if ("layout/activity_my_pdf_view_0".equals(tag)) {
            return new ActivityMyPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pdf_view is invalid. Received: " + tag);
        }
        // Key 75. activity_my_statements and dialog_my_statements (137) are distinct layouts; a
        // dialog view passed under this key throws.
        case  LAYOUT_ACTIVITYMYSTATEMENTS: {
          if ("layout/activity_my_statements_0".equals(tag)) {
            return new ActivityMyStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVEHICLE: {
          if ("layout/activity_my_vehicle_0".equals(tag)) {
            return new ActivityMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vehicle is invalid. Received: " + tag);
        }
        // Key 77 accepts "layout/activity_mytask_count_0" with "mytask" as one word, exactly as
        // the layout is named.
        case  LAYOUT_ACTIVITYMYTASKCOUNT: {
          if ("layout/activity_mytask_count_0".equals(tag)) {
            return new ActivityMytaskCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mytask_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKERROR: {
          if ("layout/activity_network_error_0".equals(tag)) {
            return new ActivityNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCAR: {
          if ("layout/activity_no_car_0".equals(tag)) {
            return new ActivityNoCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_car is invalid. Received: " + tag);
        }
        // Key 80 for activity_notice. Four layouts end in "notice" with different prefixes
        // (activity_, dialog_, fragment_, item_), and each has its own key, tag and binding class.
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        // Keys 82 to 84 handle activity_order, activity_order_location and activity_order_new; the
        // bare name's tag is "layout/activity_order_0" and matches neither longer one.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLOCATION: {
          if ("layout/activity_order_location_0".equals(tag)) {
            return new ActivityOrderLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERNEW: {
          if ("layout/activity_order_new_0".equals(tag)) {
            return new ActivityOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_new is invalid. Received: " + tag);
        }
        // Key 85 for activity_pdf_h5. "layout/activity_pdf_h5_old_0" fails here because equals
        // compares the whole string.
        case  LAYOUT_ACTIVITYPDFH5: {
          if ("layout/activity_pdf_h5_0".equals(tag)) {
            return new ActivityPdfH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_h5 is invalid. Received: " + tag);
        }
        // Key 86, the "_old" variant, with its own binding class ActivityPdfH5OldBindingImpl.
        case  LAYOUT_ACTIVITYPDFH5OLD: {
          if ("layout/activity_pdf_h5_old_0".equals(tag)) {
            return new ActivityPdfH5OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_h5_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICERROR: {
          if ("layout/activity_pic_error_0".equals(tag)) {
            return new ActivityPicErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUTDETAIL: {
          if ("layout/activity_put_detail_0".equals(tag)) {
            return new ActivityPutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_detail is invalid. Received: " + tag);
        }
        // Key 89, the longest activity tag in the switch. Every character, including "complaints"
        // in the plural, must match.
        case  LAYOUT_ACTIVITYQUALITYCOMPLAINTSDETAIL: {
          if ("layout/activity_quality_complaints_detail_0".equals(tag)) {
            return new ActivityQualityComplaintsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_complaints_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREASON: {
          if ("layout/activity_reason_0".equals(tag)) {
            return new ActivityReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDCAR: {
          if ("layout/activity_record_car_0".equals(tag)) {
            return new ActivityRecordCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_car is invalid. Received: " + tag);
        }
        // Key 94. Like all cases, a mismatched tag stops the call with an exception; no fallback
        // binding is attempted.
        case  LAYOUT_ACTIVITYREFUSETASK: {
          if ("layout/activity_refuse_task_0".equals(tag)) {
            return new ActivityRefuseTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refuse_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDRECORD: {
          if ("layout/activity_reward_record_0".equals(tag)) {
            return new ActivityRewardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
        }
        // activity_risk (96) and activity_risk_list (97) are separate keys; the tag
        // "layout/activity_risk_list_0" is rejected here.
        case  LAYOUT_ACTIVITYRISK: {
          if ("layout/activity_risk_0".equals(tag)) {
            return new ActivityRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKLIST: {
          if ("layout/activity_risk_list_0".equals(tag)) {
            return new ActivityRiskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_list is invalid. Received: " + tag);
        }
        // Key 98. fragment_same_person_apply (162) is a different layout and a different key.
        case  LAYOUT_ACTIVITYSAMEPERSON: {
          if ("layout/activity_same_person_0".equals(tag)) {
            return new ActivitySamePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROJECT: {
          if ("layout/activity_select_project_0".equals(tag)) {
            return new ActivitySelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTRUCTURE: {
          if ("layout/activity_select_structure_0".equals(tag)) {
            return new ActivitySelectStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIME: {
          if ("layout/activity_select_time_0".equals(tag)) {
            return new ActivitySelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
        }
        // Key 102 for activity_set. The short tag "layout/activity_set_0" is not confused with
        // "layout/activity_set_psd_0" (103) because the comparison is exact.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPSD: {
          if ("layout/activity_set_psd_0".equals(tag)) {
            return new ActivitySetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // activity_star_driver (105) and activity_start (106) differ by one letter in the name,
        // and each tag is checked in full.
        case  LAYOUT_ACTIVITYSTARDRIVER: {
          if ("layout/activity_star_driver_0".equals(tag)) {
            return new ActivityStarDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEMENTSDETAIL: {
          if ("layout/activity_statements_detail_0".equals(tag)) {
            return new ActivityStatementsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statements_detail is invalid. Received: " + tag);
        }
        // Keys 108 to 111 cover four station_ layouts, each with one accepted tag.
        case  LAYOUT_ACTIVITYSTATIONCHECK: {
          if ("layout/activity_station_check_0".equals(tag)) {
            return new ActivityStationCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONFINISH: {
          if ("layout/activity_station_finish_0".equals(tag)) {
            return new ActivityStationFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONREPORT: {
          if ("layout/activity_station_report_0".equals(tag)) {
            return new ActivityStationReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONSELECT: {
          if ("layout/activity_station_select_0".equals(tag)) {
            return new ActivityStationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYINFO: {
          if ("layout/activity_supply_info_0".equals(tag)) {
            return new ActivitySupplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_info is invalid. Received: " + tag);
        }
        // Key 113 for activity_syx. The name is used as given in the tag and the binding class.
        case  LAYOUT_ACTIVITYSYX: {
          if ("layout/activity_syx_0".equals(tag)) {
            return new ActivitySyxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_syx is invalid. Received: " + tag);
        }
        // Keys 114 to 116 are the task_ layouts. scv_task_detail (172) is separate, with a tag
        // lacking the "activity_" part.
        case  LAYOUT_ACTIVITYTASKADDRESSDETAIL: {
          if ("layout/activity_task_address_detail_0".equals(tag)) {
            return new ActivityTaskAddressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_address_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        // Key 117 for activity_title_bar. activity_title_bar_without_bg (118) needs its full
        // longer tag.
        case  LAYOUT_ACTIVITYTITLEBAR: {
          if ("layout/activity_title_bar_0".equals(tag)) {
            return new ActivityTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLEBARWITHOUTBG: {
          if ("layout/activity_title_bar_without_bg_0".equals(tag)) {
            return new ActivityTitleBarWithoutBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_bar_without_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLUCENT: {
          if ("layout/activity_translucent_0".equals(tag)) {
            return new ActivityTranslucentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translucent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBIND: {
          if ("layout/activity_unbind_0".equals(tag)) {
            return new ActivityUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind is invalid. Received: " + tag);
        }
        // Key 121 accepts "layout/activity_unupload_info_0", spelled exactly as the layout.
        case  LAYOUT_ACTIVITYUNUPLOADINFO: {
          if ("layout/activity_unupload_info_0".equals(tag)) {
            return new ActivityUnuploadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unupload_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEWEBVIEW: {
          if ("layout/activity_update_webview_0".equals(tag)) {
            return new ActivityUpdateWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_webview is invalid. Received: " + tag);
        }
        // activity_upload_receipt (123) and activity_upload_receipt_suc (124) are distinct keys.
        // The "_suc" tag fails here.
        case  LAYOUT_ACTIVITYUPLOADRECEIPT: {
          if ("layout/activity_upload_receipt_0".equals(tag)) {
            return new ActivityUploadReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADRECEIPTSUC: {
          if ("layout/activity_upload_receipt_suc_0".equals(tag)) {
            return new ActivityUploadReceiptSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_receipt_suc is invalid. Received: " + tag);
        }
        // Key 125. fragment_user_info (165) has the same tail but is another key.
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        // Key 127, the "_local" variant of activity_video (126), with its own binding class.
        case  LAYOUT_ACTIVITYVIDEOLOCAL: {
          if ("layout/activity_video_local_0".equals(tag)) {
            return new ActivityVideoLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_local is invalid. Received: " + tag);
        }
        // Key 128 is the last activity_ layout in name order. activity_change_phone_success, also
        // an activity_ layout, is handled at 175.
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        // Start of the dialog_ cases, 129 to 146. These follow the same rule: the tag must be
        // "layout/dialog_<name>_0" exactly.
        case  LAYOUT_DIALOGCHANGEPHONE: {
          if ("layout/dialog_change_phone_0".equals(tag)) {
            return new DialogChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_phone is invalid. Received: " + tag);
        }
        // Key 130. dialog_change_phone_warn's tag extends key 129's, but equals rejects a longer
        // or shorter string.
        case  LAYOUT_DIALOGCHANGEPHONEWARN: {
          if ("layout/dialog_change_phone_warn_0".equals(tag)) {
            return new DialogChangePhoneWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_phone_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCK: {
          if ("layout/dialog_clock_0".equals(tag)) {
            return new DialogClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODEUPGRADE: {
          if ("layout/dialog_code_upgrade_0".equals(tag)) {
            return new DialogCodeUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_upgrade is invalid. Received: " + tag);
        }
        // Key 133. dialog_code_upgrade_tips and dialog_code_upgrade (132) are separate keys.
        case  LAYOUT_DIALOGCODEUPGRADETIPS: {
          if ("layout/dialog_code_upgrade_tips_0".equals(tag)) {
            return new DialogCodeUpgradeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_upgrade_tips is invalid. Received: " + tag);
        }
        // Key 134 for dialog_contract, built as DialogContractBindingImpl; the digit-bearing
        // variant is key 135.
        case  LAYOUT_DIALOGCONTRACT: {
          if ("layout/dialog_contract_0".equals(tag)) {
            return new DialogContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract is invalid. Received: " + tag);
        }
        // Key 135. The accepted tag "layout/dialog_contract1_0" places the digit before "_0", and
        // DialogContract1BindingImpl is the class returned.
        case  LAYOUT_DIALOGCONTRACT1: {
          if ("layout/dialog_contract1_0".equals(tag)) {
            return new DialogContract1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETREWARD: {
          if ("layout/dialog_get_reward_0".equals(tag)) {
            return new DialogGetRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYSTATEMENTS: {
          if ("layout/dialog_my_statements_0".equals(tag)) {
            return new DialogMyStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTFINISH: {
          if ("layout/dialog_not_finish_0".equals(tag)) {
            return new DialogNotFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_finish is invalid. Received: " + tag);
        }
        // Keys 139 to 141 cover dialog_notice, dialog_notice1 and dialog_notice_home, each with
        // its own tag and class.
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE1: {
          if ("layout/dialog_notice1_0".equals(tag)) {
            return new DialogNotice1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEHOME: {
          if ("layout/dialog_notice_home_0".equals(tag)) {
            return new DialogNoticeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASO: {
          if ("layout/dialog_paso_0".equals(tag)) {
            return new DialogPasoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_paso is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        // Key 144. The multi-word name "rob_or_meet_list" must appear in the tag exactly as in the
        // layout name.
        case  LAYOUT_DIALOGROBORMEETLIST: {
          if ("layout/dialog_rob_or_meet_list_0".equals(tag)) {
            return new DialogRobOrMeetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rob_or_meet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSHARE: {
          if ("layout/dialog_sm_share_0".equals(tag)) {
            return new DialogSmShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sm_share is invalid. Received: " + tag);
        }
        // Key 146, the last dialog_ layout.
        case  LAYOUT_DIALOGWITHDRAWTOZFB: {
          if ("layout/dialog_withdraw_to_zfb_0".equals(tag)) {
            return new DialogWithdrawToZfbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_to_zfb is invalid. Received: " + tag);
        }
        // Start of the fragment_ cases, 147 to 165.
        case  LAYOUT_FRAGMENTBANKDETAIL: {
          if ("layout/fragment_bank_detail_0".equals(tag)) {
            return new FragmentBankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_detail is invalid. Received: " + tag);
        }
        // fragment_bill_detail_in (148) and fragment_bill_detail_out (149) differ only in their
        // last word. A view for one passed under the other's key throws.
        case  LAYOUT_FRAGMENTBILLDETAILIN: {
          if ("layout/fragment_bill_detail_in_0".equals(tag)) {
            return new FragmentBillDetailInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLDETAILOUT: {
          if ("layout/fragment_bill_detail_out_0".equals(tag)) {
            return new FragmentBillDetailOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARAPPLY: {
          if ("layout/fragment_car_apply_0".equals(tag)) {
            return new FragmentCarApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAIL: {
          if ("layout/fragment_car_detail_0".equals(tag)) {
            return new FragmentCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_detail is invalid. Received: " + tag);
        }
        // Key 152 for fragment_driver. fragment_driver_apply (153) and fragment_new_driver (156)
        // are separate keys.
        case  LAYOUT_FRAGMENTDRIVER: {
          if ("layout/fragment_driver_0".equals(tag)) {
            return new FragmentDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERAPPLY: {
          if ("layout/fragment_driver_apply_0".equals(tag)) {
            return new FragmentDriverApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDETAIL: {
          if ("layout/fragment_my_detail_0".equals(tag)) {
            return new FragmentMyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWDRIVER: {
          if ("layout/fragment_new_driver_0".equals(tag)) {
            return new FragmentNewDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_driver is invalid. Received: " + tag);
        }
        // Key 157 for fragment_new_home. As everywhere, the component argument goes straight to
        // the constructor.
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        // Key 159 for fragment_owner. fragment_owner_apply (160) needs its own longer tag.
        case  LAYOUT_FRAGMENTOWNER: {
          if ("layout/fragment_owner_0".equals(tag)) {
            return new FragmentOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERAPPLY: {
          if ("layout/fragment_owner_apply_0".equals(tag)) {
            return new FragmentOwnerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCENOTICE: {
          if ("layout/fragment_resource_notice_0".equals(tag)) {
            return new FragmentResourceNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMEPERSONAPPLY: {
          if ("layout/fragment_same_person_apply_0".equals(tag)) {
            return new FragmentSamePersonApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_person_apply is invalid. Received: " + tag);
        }
        // Keys 161, 163 and 164 are three fragment notice layouts with distinct prefixes before
        // "_notice", each checked in full.
        case  LAYOUT_FRAGMENTSYSTEMNOTICE: {
          if ("layout/fragment_system_notice_0".equals(tag)) {
            return new FragmentSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINNOTICE: {
          if ("layout/fragment_train_notice_0".equals(tag)) {
            return new FragmentTrainNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_notice is invalid. Received: " + tag);
        }
        // Key 165, the last fragment_ layout.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Start of the item_ cases, 166 to 170. A view whose tag is missing fails before the
        // switch.
        case  LAYOUT_ITEMGPS: {
          if ("layout/item_gps_0".equals(tag)) {
            return new ItemGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCELIST: {
          if ("layout/item_insurance_list_0".equals(tag)) {
            return new ItemInsuranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVE: {
          if ("layout/item_leave_0".equals(tag)) {
            return new ItemLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        // Key 170 accepts "layout/item_strctures_0" with the layout's own spelling.
        case  LAYOUT_ITEMSTRCTURES: {
          if ("layout/item_strctures_0".equals(tag)) {
            return new ItemStrcturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strctures is invalid. Received: " + tag);
        }
        // Keys 171 to 174 cover the remaining names, which share no common prefix.
        case  LAYOUT_MSGDIALOGDEL: {
          if ("layout/msg_dialog_del_0".equals(tag)) {
            return new MsgDialogDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_del is invalid. Received: " + tag);
        }
        case  LAYOUT_SCVTASKDETAIL: {
          if ("layout/scv_task_detail_0".equals(tag)) {
            return new ScvTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scv_task_detail is invalid. Received: " + tag);
        }
        // Key 173. A short name gives a short tag, "layout/url_img_0", checked the same way.
        case  LAYOUT_URLIMG: {
          if ("layout/url_img_0".equals(tag)) {
            return new UrlImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for url_img is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOAST: {
          if ("layout/widget_toast_0".equals(tag)) {
            return new WidgetToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toast is invalid. Received: " + tag);
        }
        // Key 175. Although its name sorts among the activity_ layouts, its case sits here; the
        // switch dispatches by value, so placement changes nothing.
        case  LAYOUT_ACTIVITYCHANGEPHONESUCCESS: {
          if ("layout/activity_change_phone_success_0".equals(tag)) {
            return new ActivityChangePhoneSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_success is invalid. Received: " + tag);
        }
        // Key 176, the highest. The tag includes "_layout" from the name before the "_0" suffix.
        case  LAYOUT_MSGUPLOADSUCLAYOUT: {
          if ("layout/msg_upload_suc_layout_0".equals(tag)) {
            return new MsgUploadSucLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_upload_suc_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case returns or
    // throws. Null here means this mapper has no binding for the id, not that the view was bad.
    return null;
  }

  /**
   * Multi-root variant. It answers a null or empty array with null, and for a registered layoutId
   * it demands a tag on the first view only. No key leads to a binding here, so every path that
   * does not throw returns null. Example: R.layout.activity_main with a tagged views[0] returns
   * null, while an untagged views[0] throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException and a null array cannot cause NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 for an unregistered id, which skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is checked; tags on views[1] and beyond are not read. A null
      // element at index 0 would make getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for both registered and unregistered ids once the tag check, if any, has passed.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Given a tag such as "layout/activity_main_0" it
   * returns R.layout.activity_main, which the lookup then maps to 66; any string outside the 176
   * keys, and null, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return handles null before InnerLayoutIdLookup is touched, so that holder class is
    // not initialized by a null query.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; later calls only
    // read it. Lookup uses String equality, so letter case and the "_0" suffix must match exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested for null before the conditional unboxes it to int. Unboxing an absent entry
    // would throw NullPointerException, so a miss returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a Br id in 0..11 to the name stored in InnerBrLookup: 7 gives "presenter" and 0 gives
   * "_all". SparseArray.get returns null for any other id, such as 12 or -1, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. localId is a primitive int, so no null check is
    // needed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding two newly created mappers in this order. Later calls
   * do not see changes a caller makes to an earlier list, and the capacity 2 matches the two add
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class is also named DataBinderMapperImpl; importing
    // either one would clash with the class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, also fully qualified for the same name clash.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static block runs on the first access to sKeys, which in this file happens
   * only in convertBrIdToString, so the table is not built until a Br id is converted.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the ids 0 to 11 put below. SparseArray keeps its keys sorted, and since
     * they arrive in ascending order, each put lands at the end.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all", and ids 1 to 11 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentStateLabel");
      sKeys.put(2, "fragment");
      // "isRead" (3) and "read" (9) are separate entries. Each id returns only its own string, and
      // nothing here links them.
      sKeys.put(3, "isRead");
      sKeys.put(4, "md");
      sKeys.put(5, "noticeType");
      sKeys.put(6, "noticeTypeDesc");
      sKeys.put(7, "presenter");
      sKeys.put(8, "pushTime");
      sKeys.put(9, "read");
      sKeys.put(10, "title");
      // 11 is the highest id, so any larger id makes convertBrIdToString return null.
      sKeys.put(11, "vm");
    }
  }

  /**
   * Holder for the tag-to-id map that getLayoutId reads, initialized on first use there.
   * getDataBinder never touches it because it compares tags against literals in each case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 176, HashMap rounds its table up to 256 buckets, and at the default
     * load factor of 0.75 the resize threshold is 192. The 176 puts below therefore never trigger
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

    static {
      // Each key is "layout/" + layout name + "_0", the same string the matching case in
      // getDataBinder accepts. Each value is the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to the local key, here 1.
      sKeys.put("layout/activity_abnormal_report_0", R.layout.activity_abnormal_report);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_driver_0", R.layout.activity_add_driver);
      sKeys.put("layout/activity_add_vehicle_0", R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      // activity_apply and activity_apply_basal get separate keys. HashMap matches whole strings,
      // so neither tag finds the other's id.
      sKeys.put("layout/activity_apply_0", R.layout.activity_apply);
      sKeys.put("layout/activity_apply_basal_0", R.layout.activity_apply_basal);
      sKeys.put("layout/activity_apply_car_message_0", R.layout.activity_apply_car_message);
      sKeys.put("layout/activity_apply_cooperate_0", R.layout.activity_apply_cooperate);
      sKeys.put("layout/activity_apply_finish_0", R.layout.activity_apply_finish);
      sKeys.put("layout/activity_apply_home_0", R.layout.activity_apply_home);
      sKeys.put("layout/activity_apply_owner_car_0", R.layout.activity_apply_owner_car);
      sKeys.put("layout/activity_apply_owner_message_0", R.layout.activity_apply_owner_message);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bill_detail_new_0", R.layout.activity_bill_detail_new);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_card_apply_0", R.layout.activity_card_apply);
      sKeys.put("layout/activity_card_detail_0", R.layout.activity_card_detail);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_census_0", R.layout.activity_census);
      sKeys.put("layout/activity_change_bank_0", R.layout.activity_change_bank);
      sKeys.put("layout/activity_change_phone_num_0", R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_comfirm_leave_0", R.layout.activity_comfirm_leave);
      sKeys.put("layout/activity_complain_detail_0", R.layout.activity_complain_detail);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_list_0", R.layout.activity_complaint_list);
      sKeys.put("layout/activity_contract_h5_0", R.layout.activity_contract_h5);
      sKeys.put("layout/activity_decode_detail_level3_0", R.layout.activity_decode_detail_level3);
      sKeys.put("layout/activity_decode_detail_new_0", R.layout.activity_decode_detail_new);
      sKeys.put("layout/activity_decode_ex_detail_new_0", R.layout.activity_decode_ex_detail_new);
      sKeys.put("layout/activity_dialog_call_float_0", R.layout.activity_dialog_call_float);
      sKeys.put("layout/activity_dialog_data1_0", R.layout.activity_dialog_data1);
      sKeys.put("layout/activity_dialog_data2_0", R.layout.activity_dialog_data2);
      sKeys.put("layout/activity_dialog_detail_0", R.layout.activity_dialog_detail);
      // The three numbered lushu tags are distinct strings. A typo in one would leave getLayoutId
      // returning 0 for the real tag.
      sKeys.put("layout/activity_dialog_detail1_lushu_0", R.layout.activity_dialog_detail1_lushu);
      sKeys.put("layout/activity_dialog_detail2_lushu_0", R.layout.activity_dialog_detail2_lushu);
      sKeys.put("layout/activity_dialog_detail3_lushu_0", R.layout.activity_dialog_detail3_lushu);
      sKeys.put("layout/activity_dialog_lushu_0", R.layout.activity_dialog_lushu);
      sKeys.put("layout/activity_distribution_finish_0", R.layout.activity_distribution_finish);
      sKeys.put("layout/activity_distribution_report_0", R.layout.activity_distribution_report);
      sKeys.put("layout/activity_etc_deduction_0", R.layout.activity_etc_deduction);
      sKeys.put("layout/activity_failed_0", R.layout.activity_failed);
      sKeys.put("layout/activity_forget_psd_0", R.layout.activity_forget_psd);
      sKeys.put("layout/activity_freight_deductions_0", R.layout.activity_freight_deductions);
      sKeys.put("layout/activity_goods_apply_0", R.layout.activity_goods_apply);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_gps_apply_0", R.layout.activity_gps_apply);
      sKeys.put("layout/activity_gps_detail_0", R.layout.activity_gps_detail);
      sKeys.put("layout/activity_gps_list_0", R.layout.activity_gps_list);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_insrance_detail_0", R.layout.activity_insrance_detail);
      sKeys.put("layout/activity_insurance_apply_0", R.layout.activity_insurance_apply);
      sKeys.put("layout/activity_insurance_list_0", R.layout.activity_insurance_list);
      sKeys.put("layout/activity_insurance_policy_apply_0", R.layout.activity_insurance_policy_apply);
      sKeys.put("layout/activity_job_0", R.layout.activity_job);
      sKeys.put("layout/activity_jqx_0", R.layout.activity_jqx);
      sKeys.put("layout/activity_leave_apply_0", R.layout.activity_leave_apply);
      sKeys.put("layout/activity_leave_detail_0", R.layout.activity_leave_detail);
      sKeys.put("layout/activity_leave_list_0", R.layout.activity_leave_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_logout2_0", R.layout.activity_logout2);
      // Completes the round trip from the example: getLayoutId("layout/activity_main_0") returns
      // R.layout.activity_main, which getDataBinder maps to 66.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_bill_0", R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_bill_detail_0", R.layout.activity_my_bill_detail);
      sKeys.put("layout/activity_my_bill_detail_new_0", R.layout.activity_my_bill_detail_new);
      sKeys.put("layout/activity_my_bill_new_0", R.layout.activity_my_bill_new);
      sKeys.put("layout/activity_my_contract_0", R.layout.activity_my_contract);
      sKeys.put("layout/activity_my_driver_0", R.layout.activity_my_driver);
      sKeys.put("layout/activity_my_pdf_view_0", R.layout.activity_my_pdf_view);
      sKeys.put("layout/activity_my_statements_0", R.layout.activity_my_statements);
      sKeys.put("layout/activity_my_vehicle_0", R.layout.activity_my_vehicle);
      sKeys.put("layout/activity_mytask_count_0", R.layout.activity_mytask_count);
      sKeys.put("layout/activity_network_error_0", R.layout.activity_network_error);
      sKeys.put("layout/activity_no_car_0", R.layout.activity_no_car);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_location_0", R.layout.activity_order_location);
      sKeys.put("layout/activity_order_new_0", R.layout.activity_order_new);
      sKeys.put("layout/activity_pdf_h5_0", R.layout.activity_pdf_h5);
      sKeys.put("layout/activity_pdf_h5_old_0", R.layout.activity_pdf_h5_old);
      sKeys.put("layout/activity_pic_error_0", R.layout.activity_pic_error);
      sKeys.put("layout/activity_put_detail_0", R.layout.activity_put_detail);
      sKeys.put("layout/activity_quality_complaints_detail_0", R.layout.activity_quality_complaints_detail);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_reason_0", R.layout.activity_reason);
      sKeys.put("layout/activity_record_car_0", R.layout.activity_record_car);
      sKeys.put("layout/activity_refuse_task_0", R.layout.activity_refuse_task);
      sKeys.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      sKeys.put("layout/activity_risk_0", R.layout.activity_risk);
      sKeys.put("layout/activity_risk_list_0", R.layout.activity_risk_list);
      sKeys.put("layout/activity_same_person_0", R.layout.activity_same_person);
      sKeys.put("layout/activity_select_project_0", R.layout.activity_select_project);
      sKeys.put("layout/activity_select_structure_0", R.layout.activity_select_structure);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_psd_0", R.layout.activity_set_psd);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_star_driver_0", R.layout.activity_star_driver);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_statements_detail_0", R.layout.activity_statements_detail);
      sKeys.put("layout/activity_station_check_0", R.layout.activity_station_check);
      sKeys.put("layout/activity_station_finish_0", R.layout.activity_station_finish);
      sKeys.put("layout/activity_station_report_0", R.layout.activity_station_report);
      sKeys.put("layout/activity_station_select_0", R.layout.activity_station_select);
      sKeys.put("layout/activity_supply_info_0", R.layout.activity_supply_info);
      sKeys.put("layout/activity_syx_0", R.layout.activity_syx);
      sKeys.put("layout/activity_task_address_detail_0", R.layout.activity_task_address_detail);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_title_bar_0", R.layout.activity_title_bar);
      sKeys.put("layout/activity_title_bar_without_bg_0", R.layout.activity_title_bar_without_bg);
      sKeys.put("layout/activity_translucent_0", R.layout.activity_translucent);
      sKeys.put("layout/activity_unbind_0", R.layout.activity_unbind);
      sKeys.put("layout/activity_unupload_info_0", R.layout.activity_unupload_info);
      sKeys.put("layout/activity_update_webview_0", R.layout.activity_update_webview);
      sKeys.put("layout/activity_upload_receipt_0", R.layout.activity_upload_receipt);
      sKeys.put("layout/activity_upload_receipt_suc_0", R.layout.activity_upload_receipt_suc);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_local_0", R.layout.activity_video_local);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      // First dialog_ tag. Because HashMap.put replaces an existing key, repeating a tag here
      // would keep only the later R.layout value.
      sKeys.put("layout/dialog_change_phone_0", R.layout.dialog_change_phone);
      sKeys.put("layout/dialog_change_phone_warn_0", R.layout.dialog_change_phone_warn);
      sKeys.put("layout/dialog_clock_0", R.layout.dialog_clock);
      sKeys.put("layout/dialog_code_upgrade_0", R.layout.dialog_code_upgrade);
      sKeys.put("layout/dialog_code_upgrade_tips_0", R.layout.dialog_code_upgrade_tips);
      sKeys.put("layout/dialog_contract_0", R.layout.dialog_contract);
      sKeys.put("layout/dialog_contract1_0", R.layout.dialog_contract1);
      sKeys.put("layout/dialog_get_reward_0", R.layout.dialog_get_reward);
      sKeys.put("layout/dialog_my_statements_0", R.layout.dialog_my_statements);
      sKeys.put("layout/dialog_not_finish_0", R.layout.dialog_not_finish);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice1_0", R.layout.dialog_notice1);
      sKeys.put("layout/dialog_notice_home_0", R.layout.dialog_notice_home);
      sKeys.put("layout/dialog_paso_0", R.layout.dialog_paso);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_rob_or_meet_list_0", R.layout.dialog_rob_or_meet_list);
      sKeys.put("layout/dialog_sm_share_0", R.layout.dialog_sm_share);
      sKeys.put("layout/dialog_withdraw_to_zfb_0", R.layout.dialog_withdraw_to_zfb);
      // fragment_ tags start here, in the same order as their local keys 147 to 165, though
      // HashMap order has no effect on lookups.
      sKeys.put("layout/fragment_bank_detail_0", R.layout.fragment_bank_detail);
      sKeys.put("layout/fragment_bill_detail_in_0", R.layout.fragment_bill_detail_in);
      sKeys.put("layout/fragment_bill_detail_out_0", R.layout.fragment_bill_detail_out);
      sKeys.put("layout/fragment_car_apply_0", R.layout.fragment_car_apply);
      sKeys.put("layout/fragment_car_detail_0", R.layout.fragment_car_detail);
      sKeys.put("layout/fragment_driver_0", R.layout.fragment_driver);
      sKeys.put("layout/fragment_driver_apply_0", R.layout.fragment_driver_apply);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_detail_0", R.layout.fragment_my_detail);
      sKeys.put("layout/fragment_new_driver_0", R.layout.fragment_new_driver);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_owner_0", R.layout.fragment_owner);
      sKeys.put("layout/fragment_owner_apply_0", R.layout.fragment_owner_apply);
      sKeys.put("layout/fragment_resource_notice_0", R.layout.fragment_resource_notice);
      sKeys.put("layout/fragment_same_person_apply_0", R.layout.fragment_same_person_apply);
      sKeys.put("layout/fragment_system_notice_0", R.layout.fragment_system_notice);
      sKeys.put("layout/fragment_train_notice_0", R.layout.fragment_train_notice);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      // item_ tags follow. Every key in this map has a matching literal in the switch, so a tag
      // that getLayoutId resolves is also accepted by getDataBinder for that id.
      sKeys.put("layout/item_gps_0", R.layout.item_gps);
      sKeys.put("layout/item_insurance_list_0", R.layout.item_insurance_list);
      sKeys.put("layout/item_leave_0", R.layout.item_leave);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_strctures_0", R.layout.item_strctures);
      sKeys.put("layout/msg_dialog_del_0", R.layout.msg_dialog_del);
      sKeys.put("layout/scv_task_detail_0", R.layout.scv_task_detail);
      sKeys.put("layout/url_img_0", R.layout.url_img);
      sKeys.put("layout/widget_toast_0", R.layout.widget_toast);
      // activity_change_phone_success is added late, matching its key 175. In a HashMap the
      // insertion position has no effect on lookups.
      sKeys.put("layout/activity_change_phone_success_0", R.layout.activity_change_phone_success);
      // The last of the 176 entries, matching the 176 constants and lookup entries in count.
      sKeys.put("layout/msg_upload_suc_layout_0", R.layout.msg_upload_suc_layout);
    }
  }
}
