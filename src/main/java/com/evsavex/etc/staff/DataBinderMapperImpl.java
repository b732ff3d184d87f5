/*
 * Maps Android layout resource ids and root-view tags to the binding classes of the androidx data
 * binding library. A layout id first becomes a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the root view's
 * tag names the expected layout, and constructs the matching binding. getLayoutId goes the other
 * way, from a tag to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a BR
 * number into its name through InnerBrLookup. All three tables are filled once in static
 * initializers and only read afterwards, so each layout must agree across the constant list, the
 * id table, the switch and the tag table.
 */
package com.evsavex.etc.staff;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.staff.databinding.ActivityActivateObuBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityActivateSuccessfulBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityActivationBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddAddressBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaPayBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaReviewBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaSuccessfulBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaSureBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddSealBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAddressListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityAmountBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityBankSignBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityBindingBankCardBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityBindingScanBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCardSuccessfulBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCebBankSignBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCebUploadInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityChangeAppBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityChannelInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCommBankSignBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityConfirmObuBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCreateAccountBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCreateMatInBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCreateMatOutBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityCreateQiluPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityDepositBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityDeptInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityDownloadAppBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseRegisterCompleteBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityExaminPageBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityExamineCompleteBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityExpressInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityHelpCenterBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityIcbcBankSignBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityIdentityCardBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityInputPlateBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityJsCheckCarBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityJsUploadInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityLoginBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityMainBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityMaterialInBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityMaterialOutBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityMaterialQuotaBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityModifyUserBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityObuActivtionReadyBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityObuChangeListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityObuManagerBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityObuchangeExaminPageBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityObuchangeExamineCompleteBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityOneselfPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPaymentRecordBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPeopleInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPeopleManagerBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPostInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPrePerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPreQrcodeBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityPutObuBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityQiluPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityQueryEtcBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityQueryObuBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityReActivateObuBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityRecommendListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySealMatBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySealOrderBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySearchEnterpriseBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySelectBatchOneBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySelectBatchTwoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySelectCardBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySelectContactBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySelectStrategyBindingImpl;
import com.evsavex.etc.staff.databinding.ActivitySettingBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStCheckCarBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStCheckEnterpriseBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStCheckEnterpriseEtcBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStCheckIdentityBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStCheckObuChangeBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStaffJsNumBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStaffNumBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStaffQlNumBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityStaffTopBarBaseBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityTeamMaterialBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityTeamMaterialDetailsBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityTeamPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityTeamPerformanceDetailsBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityUploadCarImageBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityUploadInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWebBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWelcomeBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWithdrawBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWithdrawListBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWithdrawSuccessfulBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityWriteCardBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsCheckCarBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsCheckIdentityBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsCheckObuChangeBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsCheckingPhoneBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsExaminPageBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsExamineCompleteBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsFirstRechargeBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsPayBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsTruckCheckCarBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsTruckUploadCarImageBindingImpl;
import com.evsavex.etc.staff.databinding.ActivityZsUploadCarImageBindingImpl;
import com.evsavex.etc.staff.databinding.ActiviytImageBindingImpl;
import com.evsavex.etc.staff.databinding.BdOcrActivityCameraBindingImpl;
import com.evsavex.etc.staff.databinding.DialogAppUpdateBindingImpl;
import com.evsavex.etc.staff.databinding.DialogCarInfoBindingImpl;
import com.evsavex.etc.staff.databinding.DialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.staff.databinding.DialogInputObuBindingImpl;
import com.evsavex.etc.staff.databinding.DialogListBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentBaseOrderBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentCreateChannelBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentCreateDeptBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentCreatePeopleBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentHelpBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentHomeBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentHomeV2BindingImpl;
import com.evsavex.etc.staff.databinding.FragmentMaterialBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentOneselfPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentOrderBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentQlHelpBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentServiceBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentStHelpBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentStServiceBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentUserBindingImpl;
import com.evsavex.etc.staff.databinding.FragmentZsServiceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseEtcMenuBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityObuActivationBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivityObuchangeListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivitySelectStrategyBindingImpl;
import com.evsavex.etc.staff.databinding.ItemActivtiyPaymentRecordBindingImpl;
import com.evsavex.etc.staff.databinding.ItemAddressBindingImpl;
import com.evsavex.etc.staff.databinding.ItemAmountListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemAmountRecordsBindingImpl;
import com.evsavex.etc.staff.databinding.ItemBatchOneBindingImpl;
import com.evsavex.etc.staff.databinding.ItemBatchTwoBindingImpl;
import com.evsavex.etc.staff.databinding.ItemChannelBindingImpl;
import com.evsavex.etc.staff.databinding.ItemChannelPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemChannelTeamMatBindingImpl;
import com.evsavex.etc.staff.databinding.ItemDatetimeBindingImpl;
import com.evsavex.etc.staff.databinding.ItemDeptBindingImpl;
import com.evsavex.etc.staff.databinding.ItemDeptPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemDeptTeamMatBindingImpl;
import com.evsavex.etc.staff.databinding.ItemDialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.staff.databinding.ItemFragmentHomeEtcBindingImpl;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceDiscountBindingImpl;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceFunctionBindingImpl;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceHelpBindingImpl;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceVideoTutorialBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMatInOrderBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMatOutOrderBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMatQuotaBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMiniNoPostBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMiniOpeningBindingImpl;
import com.evsavex.etc.staff.databinding.ItemMiniPostedBindingImpl;
import com.evsavex.etc.staff.databinding.ItemObuBindingImpl;
import com.evsavex.etc.staff.databinding.ItemObuActivateBindingImpl;
import com.evsavex.etc.staff.databinding.ItemObuIssueBindingImpl;
import com.evsavex.etc.staff.databinding.ItemOneselfPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemOpenFailBindingImpl;
import com.evsavex.etc.staff.databinding.ItemOpenSuccessBindingImpl;
import com.evsavex.etc.staff.databinding.ItemOpeningBindingImpl;
import com.evsavex.etc.staff.databinding.ItemPeopleBindingImpl;
import com.evsavex.etc.staff.databinding.ItemPeoplePerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemPeopleTeamMatBindingImpl;
import com.evsavex.etc.staff.databinding.ItemPostInfoBindingImpl;
import com.evsavex.etc.staff.databinding.ItemPreOrderBindingImpl;
import com.evsavex.etc.staff.databinding.ItemQiluPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.ItemRecommendBindingImpl;
import com.evsavex.etc.staff.databinding.ItemSealMatBindingImpl;
import com.evsavex.etc.staff.databinding.ItemSealOrderBindingImpl;
import com.evsavex.etc.staff.databinding.ItemSecAccountListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemSecDataListBindingImpl;
import com.evsavex.etc.staff.databinding.ItemSelectContactBindingImpl;
import com.evsavex.etc.staff.databinding.ItemStockBindingImpl;
import com.evsavex.etc.staff.databinding.ItemTeamPerformanceBindingImpl;
import com.evsavex.etc.staff.databinding.LayoutEtcTypeBindingImpl;
import com.evsavex.etc.staff.databinding.LayoutSelectBankNameBindingImpl;
import com.evsavex.etc.staff.databinding.LayoutTeamMatBindingImpl;
import com.evsavex.etc.staff.databinding.ViewPictrueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Per-module mapper. Its answers cover only the layouts listed in its tables; collectDependencies
 * adds the base adapters mapper, so bindings from that library are resolved there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0: SparseIntArray.get returns 0 for an unknown resource id, and
   * getDataBinder treats any value not above 0 as absent, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEOBU = 1;
  private static final int LAYOUT_ACTIVITYACTIVATESUCCESSFUL = 2;
  /**
   * 3 and 4 sit next to each other with one name a prefix of the other; the switch compares whole
   * tags, so neither case accepts the other's tag.
   */
  private static final int LAYOUT_ACTIVITYACTIVATION = 3;
  private static final int LAYOUT_ACTIVITYACTIVATIONCOMPLETE = 4;
  private static final int LAYOUT_ACTIVITYADDADDRESS = 5;
  /**
   * 6 to 10 cover the add_quota screens; each case demands its own tag, so a pay screen root
   * carrying the plain activity_add_quota tag throws instead of getting the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYADDQUOTA = 6;
  private static final int LAYOUT_ACTIVITYADDQUOTAPAY = 7;
  private static final int LAYOUT_ACTIVITYADDQUOTAREVIEW = 8;
  private static final int LAYOUT_ACTIVITYADDQUOTASUCCESSFUL = 9;
  private static final int LAYOUT_ACTIVITYADDQUOTASURE = 10;
  private static final int LAYOUT_ACTIVITYADDSEAL = 11;
  /**
   * Numbers 1 to 189 follow the character order of the layout names ("address" sorts after "add_"
   * because '_' comes before 'r'); nothing reads that order, only the distinct positive values.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 12;
  private static final int LAYOUT_ACTIVITYAMOUNT = 13;
  /**
   * The four bank-sign layouts, activity_bank_sign, activity_ceb_bank_sign,
   * activity_comm_bank_sign and activity_icbc_bank_sign, take 14, 18, 22 and 39, one case and one
   * binding class each.
   */
  private static final int LAYOUT_ACTIVITYBANKSIGN = 14;
  private static final int LAYOUT_ACTIVITYBINDINGBANKCARD = 15;
  private static final int LAYOUT_ACTIVITYBINDINGSCAN = 16;
  private static final int LAYOUT_ACTIVITYCARDSUCCESSFUL = 17;
  private static final int LAYOUT_ACTIVITYCEBBANKSIGN = 18;
  private static final int LAYOUT_ACTIVITYCEBUPLOADINFO = 19;
  private static final int LAYOUT_ACTIVITYCHANGEAPP = 20;
  private static final int LAYOUT_ACTIVITYCHANNELINFO = 21;
  private static final int LAYOUT_ACTIVITYCOMMBANKSIGN = 22;
  private static final int LAYOUT_ACTIVITYCONFIRMOBU = 23;
  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 24;
  /**
   * 25 and 26 are the create_mat pair; the material_in and material_out screens are separate
   * layouts at 46 and 47 with their own cases.
   */
  private static final int LAYOUT_ACTIVITYCREATEMATIN = 25;
  private static final int LAYOUT_ACTIVITYCREATEMATOUT = 26;
  private static final int LAYOUT_ACTIVITYCREATEQILUPERFORMANCE = 27;
  private static final int LAYOUT_ACTIVITYDEPOSIT = 28;
  private static final int LAYOUT_ACTIVITYDEPTINFO = 29;
  private static final int LAYOUT_ACTIVITYDOWNLOADAPP = 30;
  private static final int LAYOUT_ACTIVITYENTERPRISEBUSINESS = 31;
  private static final int LAYOUT_ACTIVITYENTERPRISEETCLIST = 32;
  private static final int LAYOUT_ACTIVITYENTERPRISELIST = 33;
  private static final int LAYOUT_ACTIVITYENTERPRISEREGISTERCOMPLETE = 34;
  /**
   * 35 and 36, like 53–54 and 102–103, keep the names exactly as the resources spell them
   * ("examin" and "examine"); the id table, the tag literal and the class name must all use the
   * same spelling.
   */
  private static final int LAYOUT_ACTIVITYEXAMINPAGE = 35;
  private static final int LAYOUT_ACTIVITYEXAMINECOMPLETE = 36;
  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 37;
  private static final int LAYOUT_ACTIVITYHELPCENTER = 38;
  private static final int LAYOUT_ACTIVITYICBCBANKSIGN = 39;
  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 40;
  private static final int LAYOUT_ACTIVITYINPUTPLATE = 41;
  private static final int LAYOUT_ACTIVITYJSCHECKCAR = 42;
  private static final int LAYOUT_ACTIVITYJSUPLOADINFO = 43;
  /**
   * R.layout.activity_login resolves to 44, and the case for 44 requires the root tag
   * "layout/activity_login_0" before it builds ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;
  /**
   * R.layout.activity_main resolves to 45; its case accepts only the tag "layout/activity_main_0"
   * and returns ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 45;
  private static final int LAYOUT_ACTIVITYMATERIALIN = 46;
  private static final int LAYOUT_ACTIVITYMATERIALOUT = 47;
  private static final int LAYOUT_ACTIVITYMATERIALQUOTA = 48;
  private static final int LAYOUT_ACTIVITYMODIFYUSER = 49;
  /**
   * The name is spelled as in the resource ("activtion"); the tag
   * "layout/activity_obu_activtion_ready_0" and ActivityObuActivtionReadyBindingImpl use the same
   * spelling, so a change in one place alone breaks the match.
   */
  private static final int LAYOUT_ACTIVITYOBUACTIVTIONREADY = 50;
  private static final int LAYOUT_ACTIVITYOBUCHANGELIST = 51;
  private static final int LAYOUT_ACTIVITYOBUMANAGER = 52;
  /**
   * "obu_" names sort before "obuc" names because '_' comes before 'c', so the obuchange pair
   * follows obu_manager at 53 and 54.
   */
  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINPAGE = 53;
  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINECOMPLETE = 54;
  private static final int LAYOUT_ACTIVITYONESELFPERFORMANCE = 55;
  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 56;
  private static final int LAYOUT_ACTIVITYPEOPLEINFO = 57;
  private static final int LAYOUT_ACTIVITYPEOPLEMANAGER = 58;
  private static final int LAYOUT_ACTIVITYPOSTINFO = 59;
  private static final int LAYOUT_ACTIVITYPREPERFORMANCE = 60;
  private static final int LAYOUT_ACTIVITYPREQRCODE = 61;
  private static final int LAYOUT_ACTIVITYPUTOBU = 62;
  private static final int LAYOUT_ACTIVITYQILUPERFORMANCE = 63;
  private static final int LAYOUT_ACTIVITYQUERYETC = 64;
  private static final int LAYOUT_ACTIVITYQUERYOBU = 65;
  private static final int LAYOUT_ACTIVITYREACTIVATEOBU = 66;
  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 67;
  private static final int LAYOUT_ACTIVITYSEALMAT = 68;
  private static final int LAYOUT_ACTIVITYSEALORDER = 69;
  private static final int LAYOUT_ACTIVITYSEARCHENTERPRISE = 70;
  private static final int LAYOUT_ACTIVITYSELECTBATCHONE = 71;
  private static final int LAYOUT_ACTIVITYSELECTBATCHTWO = 72;
  private static final int LAYOUT_ACTIVITYSELECTCARD = 73;
  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 74;
  private static final int LAYOUT_ACTIVITYSELECTSTRATEGY = 75;
  private static final int LAYOUT_ACTIVITYSETTING = 76;
  /**
   * 77 to 81 are the five st_check layouts, each with its own number, tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYSTCHECKCAR = 77;
  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISE = 78;
  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISEETC = 79;
  private static final int LAYOUT_ACTIVITYSTCHECKIDENTITY = 80;
  private static final int LAYOUT_ACTIVITYSTCHECKOBUCHANGE = 81;
  /**
   * 82 to 85 cover the staff layouts; 85 is the top bar base layout, bound through the same tag
   * test as any other.
   */
  private static final int LAYOUT_ACTIVITYSTAFFJSNUM = 82;
  private static final int LAYOUT_ACTIVITYSTAFFNUM = 83;
  private static final int LAYOUT_ACTIVITYSTAFFQLNUM = 84;
  private static final int LAYOUT_ACTIVITYSTAFFTOPBARBASE = 85;
  private static final int LAYOUT_ACTIVITYTEAMMATERIAL = 86;
  private static final int LAYOUT_ACTIVITYTEAMMATERIALDETAILS = 87;
  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCE = 88;
  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCEDETAILS = 89;
  /**
   * 90 is the plain upload_car_image layout; the zs and zs_truck variants take 108 and 107.
   */
  private static final int LAYOUT_ACTIVITYUPLOADCARIMAGE = 90;
  private static final int LAYOUT_ACTIVITYUPLOADINFO = 91;
  private static final int LAYOUT_ACTIVITYWEB = 92;
  private static final int LAYOUT_ACTIVITYWELCOME = 93;
  private static final int LAYOUT_ACTIVITYWITHDRAW = 94;
  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 95;
  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESSFUL = 96;
  private static final int LAYOUT_ACTIVITYWRITECARD = 97;
  /**
   * 98 to 108 form the zs_ run, eleven numbers, one case each.
   */
  private static final int LAYOUT_ACTIVITYZSCHECKCAR = 98;
  private static final int LAYOUT_ACTIVITYZSCHECKIDENTITY = 99;
  private static final int LAYOUT_ACTIVITYZSCHECKOBUCHANGE = 100;
  private static final int LAYOUT_ACTIVITYZSCHECKINGPHONE = 101;
  private static final int LAYOUT_ACTIVITYZSEXAMINPAGE = 102;
  private static final int LAYOUT_ACTIVITYZSEXAMINECOMPLETE = 103;
  private static final int LAYOUT_ACTIVITYZSFIRSTRECHARGE = 104;
  private static final int LAYOUT_ACTIVITYZSPAY = 105;
  private static final int LAYOUT_ACTIVITYZSTRUCKCHECKCAR = 106;
  private static final int LAYOUT_ACTIVITYZSTRUCKUPLOADCARIMAGE = 107;
  private static final int LAYOUT_ACTIVITYZSUPLOADCARIMAGE = 108;
  /**
   * 109 keeps the resource's spelling "activiyt"; the tag and ActiviytImageBindingImpl spell it
   * the same way.
   */
  private static final int LAYOUT_ACTIVIYTIMAGE = 109;
  /**
   * 110 is the only layout name starting with "bd_"; it sorts between the activity and dialog
   * groups.
   */
  private static final int LAYOUT_BDOCRACTIVITYCAMERA = 110;
  /**
   * 111 to 115 are the five dialog layouts, from dialog_app_update to dialog_list.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 111;
  private static final int LAYOUT_DIALOGCARINFO = 112;
  private static final int LAYOUT_DIALOGFRAGMENTBLEGUIDE = 113;
  private static final int LAYOUT_DIALOGINPUTOBU = 114;
  private static final int LAYOUT_DIALOGLIST = 115;
  /**
   * 116 to 131 are the sixteen fragment layouts, from fragment_base_order to fragment_zs_service.
   */
  private static final int LAYOUT_FRAGMENTBASEORDER = 116;
  private static final int LAYOUT_FRAGMENTCREATECHANNEL = 117;
  private static final int LAYOUT_FRAGMENTCREATEDEPT = 118;
  private static final int LAYOUT_FRAGMENTCREATEPEOPLE = 119;
  private static final int LAYOUT_FRAGMENTHELP = 120;
  private static final int LAYOUT_FRAGMENTHOME = 121;
  /**
   * fragment_home and fragment_home_v2 are distinct resources with distinct numbers 121 and 122;
   * each tag matches only its own case.
   */
  private static final int LAYOUT_FRAGMENTHOMEV2 = 122;
  private static final int LAYOUT_FRAGMENTMATERIAL = 123;
  private static final int LAYOUT_FRAGMENTONESELFPERFORMANCE = 124;
  private static final int LAYOUT_FRAGMENTORDER = 125;
  private static final int LAYOUT_FRAGMENTQLHELP = 126;
  private static final int LAYOUT_FRAGMENTSERVICE = 127;
  private static final int LAYOUT_FRAGMENTSTHELP = 128;
  private static final int LAYOUT_FRAGMENTSTSERVICE = 129;
  private static final int LAYOUT_FRAGMENTUSER = 130;
  private static final int LAYOUT_FRAGMENTZSSERVICE = 131;
  /**
   * 132 to 185 are the item layouts, fifty-four numbers in one block.
   */
  private static final int LAYOUT_ITEMACTIVITYENTERPRISEBUSINESS = 132;
  private static final int LAYOUT_ITEMACTIVITYENTERPRISEETCLIST = 133;
  private static final int LAYOUT_ITEMACTIVITYENTERPRISEETCMENU = 134;
  private static final int LAYOUT_ITEMACTIVITYENTERPRISELIST = 135;
  private static final int LAYOUT_ITEMACTIVITYOBUACTIVATION = 136;
  private static final int LAYOUT_ITEMACTIVITYOBUCHANGELIST = 137;
  private static final int LAYOUT_ITEMACTIVITYSELECTSTRATEGY = 138;
  /**
   * 139 keeps the resource's spelling "activtiy" in the name, the tag and
   * ItemActivtiyPaymentRecordBindingImpl alike.
   */
  private static final int LAYOUT_ITEMACTIVTIYPAYMENTRECORD = 139;
  private static final int LAYOUT_ITEMADDRESS = 140;
  private static final int LAYOUT_ITEMAMOUNTLIST = 141;
  private static final int LAYOUT_ITEMAMOUNTRECORDS = 142;
  private static final int LAYOUT_ITEMBATCHONE = 143;
  private static final int LAYOUT_ITEMBATCHTWO = 144;
  private static final int LAYOUT_ITEMCHANNEL = 145;
  private static final int LAYOUT_ITEMCHANNELPERFORMANCE = 146;
  private static final int LAYOUT_ITEMCHANNELTEAMMAT = 147;
  /**
   * 148 has a tag "layout/item_datetime_0" and binds to ItemDatetimeBindingImpl; the lower-case
   * "time" in the class name follows the single word "datetime" in the resource name.
   */
  private static final int LAYOUT_ITEMDATETIME = 148;
  private static final int LAYOUT_ITEMDEPT = 149;
  private static final int LAYOUT_ITEMDEPTPERFORMANCE = 150;
  private static final int LAYOUT_ITEMDEPTTEAMMAT = 151;
  private static final int LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE = 152;
  private static final int LAYOUT_ITEMFRAGMENTHOMEETC = 153;
  private static final int LAYOUT_ITEMFRAGMENTSERVICEDISCOUNT = 154;
  private static final int LAYOUT_ITEMFRAGMENTSERVICEFUNCTION = 155;
  private static final int LAYOUT_ITEMFRAGMENTSERVICEHELP = 156;
  private static final int LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL = 157;
  private static final int LAYOUT_ITEMMATINORDER = 158;
  private static final int LAYOUT_ITEMMATOUTORDER = 159;
  private static final int LAYOUT_ITEMMATQUOTA = 160;
  private static final int LAYOUT_ITEMMININOPOST = 161;
  private static final int LAYOUT_ITEMMINIOPENING = 162;
  private static final int LAYOUT_ITEMMINIPOSTED = 163;
  private static final int LAYOUT_ITEMOBU = 164;
  private static final int LAYOUT_ITEMOBUACTIVATE = 165;
  private static final int LAYOUT_ITEMOBUISSUE = 166;
  private static final int LAYOUT_ITEMONESELFPERFORMANCE = 167;
  private static final int LAYOUT_ITEMOPENFAIL = 168;
  private static final int LAYOUT_ITEMOPENSUCCESS = 169;
  private static final int LAYOUT_ITEMOPENING = 170;
  private static final int LAYOUT_ITEMPEOPLE = 171;
  private static final int LAYOUT_ITEMPEOPLEPERFORMANCE = 172;
  private static final int LAYOUT_ITEMPEOPLETEAMMAT = 173;
  private static final int LAYOUT_ITEMPOSTINFO = 174;
  private static final int LAYOUT_ITEMPREORDER = 175;
  private static final int LAYOUT_ITEMQILUPERFORMANCE = 176;
  private static final int LAYOUT_ITEMRECOMMEND = 177;
  private static final int LAYOUT_ITEMSEALMAT = 178;
  private static final int LAYOUT_ITEMSEALORDER = 179;
  private static final int LAYOUT_ITEMSECACCOUNTLIST = 180;
  private static final int LAYOUT_ITEMSECDATALIST = 181;
  private static final int LAYOUT_ITEMSELECTCONTACT = 182;
  private static final int LAYOUT_ITEMSTOCK = 183;
  private static final int LAYOUT_ITEMTEAMPERFORMANCE = 184;
  /**
   * Its case builds the binding from a different databinding package than the imported classes,
   * while the resource id and tag still come from this module's R.
   */
  private static final int LAYOUT_ITEMTODOTAB = 185;
  /**
   * 186 to 188 are the layouts whose names start with "layout_".
   */
  private static final int LAYOUT_LAYOUTETCTYPE = 186;
  private static final int LAYOUT_LAYOUTSELECTBANKNAME = 187;
  private static final int LAYOUT_LAYOUTTEAMMAT = 188;
  /**
   * 189 ends the contiguous run; the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are both this count.
   */
  private static final int LAYOUT_VIEWPICTRUE = 189;
  /**
   * The numbers now leave the 1–189 run: 405 down to 401, then 501 to 513, then 430 to 432. The
   * switch needs them only distinct and positive, and they are; SparseIntArray stores just the
   * keys that are put, so the gaps cost nothing.
   */
  private static final int LAYOUT_DIALOGUPDATETRACK = 405;
  /**
   * 404 to 401 run downward in declaration order; only the value matters, since the id table and
   * the case label both use the constant by name.
   */
  private static final int LAYOUT_ACTIVITYREASONQUERY = 404;
  private static final int LAYOUT_ACTIVITYREFUSEREASON = 403;
  private static final int LAYOUT_ACTIVITYRECOMMEND = 402;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 401;
  /**
   * 501 to 507 are the message screens and items; their cases, like 508 to 513 and 430 to 432,
   * build bindings from the other databinding package.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 501;
  private static final int LAYOUT_ACTIVITYMESSAGECONTENT = 502;
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 503;
  private static final int LAYOUT_ITEMACTIVITYMESSAGE = 504;
  private static final int LAYOUT_ITEMACTIVITYMESSAGEHEADER = 505;
  private static final int LAYOUT_ITEMACTIVITYMESSAGELIST = 506;
  private static final int LAYOUT_ITEMACTIVITYMESSAGESUBHEADER = 507;
  /**
   * 508 to 512 belong to the dispute performance screens; 513 is item_layout_condition.
   */
  private static final int LAYOUT_ACTIVITYDISPUTEPERFORMANCE = 508;
  private static final int LAYOUT_DIALOGDISPUTEPERFORMANCE = 509;
  private static final int LAYOUT_FRAGMENTDISPUTEPERFORMANCE = 510;
  private static final int LAYOUT_FRAGMENTDISPUTEPERFORMANCEPAGE = 511;
  private static final int LAYOUT_ITEMDISPUTEPERFORMANCE = 512;
  private static final int LAYOUT_ITEMLAYOUTCONDITION = 513;
  /**
   * Declared after 513 yet valued 430 to 432; declaration order has no effect on lookup.
   */
  private static final int LAYOUT_ACTIVITYMATCONFIRMRECEIPT = 430;
  private static final int LAYOUT_ACTIVITYGOODAPPLYCONFIRM = 431;
  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 432;

  /**
   * Resource id to local number. 189 is only the starting capacity: 210 entries are put below and
   * the array grows to hold them. Keys are found by binary search, and a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Filled once when the class initialises, before any getDataBinder call; each put pairs an
    // R.layout value with the constant its case label uses, here R.layout.activity_activate_obu
    // with 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_obu, LAYOUT_ACTIVITYACTIVATEOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_successful, LAYOUT_ACTIVITYACTIVATESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_complete, LAYOUT_ACTIVITYACTIVATIONCOMPLETE);
    // R.layout.activity_add_address maps to 5; any lookup of that id in getDataBinder lands on the
    // case at that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota, LAYOUT_ACTIVITYADDQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_pay, LAYOUT_ACTIVITYADDQUOTAPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_review, LAYOUT_ACTIVITYADDQUOTAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_successful, LAYOUT_ACTIVITYADDQUOTASUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_sure, LAYOUT_ACTIVITYADDQUOTASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_seal, LAYOUT_ACTIVITYADDSEAL);
    // activity_address_list maps to 12; since keys are resource ids, the order of these puts has
    // no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount, LAYOUT_ACTIVITYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_sign, LAYOUT_ACTIVITYBANKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_bank_card, LAYOUT_ACTIVITYBINDINGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_scan, LAYOUT_ACTIVITYBINDINGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_successful, LAYOUT_ACTIVITYCARDSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceb_bank_sign, LAYOUT_ACTIVITYCEBBANKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceb_upload_info, LAYOUT_ACTIVITYCEBUPLOADINFO);
    // A layout present in R but absent here is unknown to this mapper: getDataBinder returns null
    // for it rather than throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_app, LAYOUT_ACTIVITYCHANGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_info, LAYOUT_ACTIVITYCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_bank_sign, LAYOUT_ACTIVITYCOMMBANKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_obu, LAYOUT_ACTIVITYCONFIRMOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mat_in, LAYOUT_ACTIVITYCREATEMATIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mat_out, LAYOUT_ACTIVITYCREATEMATOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_qilu_performance, LAYOUT_ACTIVITYCREATEQILUPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_info, LAYOUT_ACTIVITYDEPTINFO);
    // activity_download_app maps to 30; getLayoutId goes back from its tag
    // "layout/activity_download_app_0" to this same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_app, LAYOUT_ACTIVITYDOWNLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_business, LAYOUT_ACTIVITYENTERPRISEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_etc_list, LAYOUT_ACTIVITYENTERPRISEETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_list, LAYOUT_ACTIVITYENTERPRISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_register_complete, LAYOUT_ACTIVITYENTERPRISEREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examin_page, LAYOUT_ACTIVITYEXAMINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examine_complete, LAYOUT_ACTIVITYEXAMINECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_info, LAYOUT_ACTIVITYEXPRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icbc_bank_sign, LAYOUT_ACTIVITYICBCBANKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_card, LAYOUT_ACTIVITYIDENTITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_plate, LAYOUT_ACTIVITYINPUTPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_check_car, LAYOUT_ACTIVITYJSCHECKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_upload_info, LAYOUT_ACTIVITYJSUPLOADINFO);
    // Worked path: R.layout.activity_login gives 44, the root must be tagged
    // "layout/activity_login_0", and the result is ActivityLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_in, LAYOUT_ACTIVITYMATERIALIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_out, LAYOUT_ACTIVITYMATERIALOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_quota, LAYOUT_ACTIVITYMATERIALQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user, LAYOUT_ACTIVITYMODIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_activtion_ready, LAYOUT_ACTIVITYOBUACTIVTIONREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_change_list, LAYOUT_ACTIVITYOBUCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_manager, LAYOUT_ACTIVITYOBUMANAGER);
    // Both obuchange layouts map to 53 and 54, after obu_manager at 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_examin_page, LAYOUT_ACTIVITYOBUCHANGEEXAMINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_examine_complete, LAYOUT_ACTIVITYOBUCHANGEEXAMINECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oneself_performance, LAYOUT_ACTIVITYONESELFPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_info, LAYOUT_ACTIVITYPEOPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_manager, LAYOUT_ACTIVITYPEOPLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_info, LAYOUT_ACTIVITYPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_performance, LAYOUT_ACTIVITYPREPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_qrcode, LAYOUT_ACTIVITYPREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_obu, LAYOUT_ACTIVITYPUTOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qilu_performance, LAYOUT_ACTIVITYQILUPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_etc, LAYOUT_ACTIVITYQUERYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_obu, LAYOUT_ACTIVITYQUERYOBU);
    // activity_re_activate_obu maps to 66; its tag keeps the underscore between "re" and
    // "activate".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_activate_obu, LAYOUT_ACTIVITYREACTIVATEOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, LAYOUT_ACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_mat, LAYOUT_ACTIVITYSEALMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_order, LAYOUT_ACTIVITYSEALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_enterprise, LAYOUT_ACTIVITYSEARCHENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_batch_one, LAYOUT_ACTIVITYSELECTBATCHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_batch_two, LAYOUT_ACTIVITYSELECTBATCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_card, LAYOUT_ACTIVITYSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_strategy, LAYOUT_ACTIVITYSELECTSTRATEGY);
    // activity_setting maps to 76; the settings root tag must read "layout/activity_setting_0" for
    // its case to accept it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_car, LAYOUT_ACTIVITYSTCHECKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_enterprise, LAYOUT_ACTIVITYSTCHECKENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_enterprise_etc, LAYOUT_ACTIVITYSTCHECKENTERPRISEETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_identity, LAYOUT_ACTIVITYSTCHECKIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_obu_change, LAYOUT_ACTIVITYSTCHECKOBUCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_js_num, LAYOUT_ACTIVITYSTAFFJSNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_num, LAYOUT_ACTIVITYSTAFFNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_ql_num, LAYOUT_ACTIVITYSTAFFQLNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_top_bar_base, LAYOUT_ACTIVITYSTAFFTOPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_material, LAYOUT_ACTIVITYTEAMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_material_details, LAYOUT_ACTIVITYTEAMMATERIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_performance, LAYOUT_ACTIVITYTEAMPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_performance_details, LAYOUT_ACTIVITYTEAMPERFORMANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_car_image, LAYOUT_ACTIVITYUPLOADCARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_info, LAYOUT_ACTIVITYUPLOADINFO);
    // activity_web maps to 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_successful, LAYOUT_ACTIVITYWITHDRAWSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_card, LAYOUT_ACTIVITYWRITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_car, LAYOUT_ACTIVITYZSCHECKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_identity, LAYOUT_ACTIVITYZSCHECKIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_obu_change, LAYOUT_ACTIVITYZSCHECKOBUCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_checking_phone, LAYOUT_ACTIVITYZSCHECKINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_examin_page, LAYOUT_ACTIVITYZSEXAMINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_examine_complete, LAYOUT_ACTIVITYZSEXAMINECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_first_recharge, LAYOUT_ACTIVITYZSFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_pay, LAYOUT_ACTIVITYZSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_truck_check_car, LAYOUT_ACTIVITYZSTRUCKCHECKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_truck_upload_car_image, LAYOUT_ACTIVITYZSTRUCKUPLOADCARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_upload_car_image, LAYOUT_ACTIVITYZSUPLOADCARIMAGE);
    // The key uses the resource's own spelling "activiyt_image"; 109 then selects the
    // ActiviytImageBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_image, LAYOUT_ACTIVIYTIMAGE);
    // bd_ocr_activity_camera maps to 110; its binding class BdOcrActivityCameraBindingImpl is
    // imported like the other 1–189 classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bd_ocr_activity_camera, LAYOUT_BDOCRACTIVITYCAMERA);
    // The dialog puts map to 111 through 115 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_info, LAYOUT_DIALOGCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ble_guide, LAYOUT_DIALOGFRAGMENTBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_obu, LAYOUT_DIALOGINPUTOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    // The fragment puts map to 116 through 131 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_order, LAYOUT_FRAGMENTBASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_channel, LAYOUT_FRAGMENTCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_dept, LAYOUT_FRAGMENTCREATEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_people, LAYOUT_FRAGMENTCREATEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oneself_performance, LAYOUT_FRAGMENTONESELFPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ql_help, LAYOUT_FRAGMENTQLHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_help, LAYOUT_FRAGMENTSTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_service, LAYOUT_FRAGMENTSTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zs_service, LAYOUT_FRAGMENTZSSERVICE);
    // The item puts map to 132 through 185 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_business, LAYOUT_ITEMACTIVITYENTERPRISEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_etc_list, LAYOUT_ITEMACTIVITYENTERPRISEETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_etc_menu, LAYOUT_ITEMACTIVITYENTERPRISEETCMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_list, LAYOUT_ITEMACTIVITYENTERPRISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_obu_activation, LAYOUT_ITEMACTIVITYOBUACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_obuchange_list, LAYOUT_ITEMACTIVITYOBUCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_select_strategy, LAYOUT_ITEMACTIVITYSELECTSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activtiy_payment_record, LAYOUT_ITEMACTIVTIYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount_list, LAYOUT_ITEMAMOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount_records, LAYOUT_ITEMAMOUNTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_one, LAYOUT_ITEMBATCHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_two, LAYOUT_ITEMBATCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_performance, LAYOUT_ITEMCHANNELPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_team_mat, LAYOUT_ITEMCHANNELTEAMMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datetime, LAYOUT_ITEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept, LAYOUT_ITEMDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_performance, LAYOUT_ITEMDEPTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_team_mat, LAYOUT_ITEMDEPTTEAMMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_fragment_ble_guide, LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_etc, LAYOUT_ITEMFRAGMENTHOMEETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_discount, LAYOUT_ITEMFRAGMENTSERVICEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_function, LAYOUT_ITEMFRAGMENTSERVICEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_help, LAYOUT_ITEMFRAGMENTSERVICEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_video_tutorial, LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_in_order, LAYOUT_ITEMMATINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_out_order, LAYOUT_ITEMMATOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_quota, LAYOUT_ITEMMATQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_no_post, LAYOUT_ITEMMININOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_opening, LAYOUT_ITEMMINIOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_posted, LAYOUT_ITEMMINIPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu, LAYOUT_ITEMOBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu_activate, LAYOUT_ITEMOBUACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu_issue, LAYOUT_ITEMOBUISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oneself_performance, LAYOUT_ITEMONESELFPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_fail, LAYOUT_ITEMOPENFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_success, LAYOUT_ITEMOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opening, LAYOUT_ITEMOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_performance, LAYOUT_ITEMPEOPLEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_team_mat, LAYOUT_ITEMPEOPLETEAMMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_info, LAYOUT_ITEMPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order, LAYOUT_ITEMPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qilu_performance, LAYOUT_ITEMQILUPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seal_mat, LAYOUT_ITEMSEALMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seal_order, LAYOUT_ITEMSEALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_account_list, LAYOUT_ITEMSECACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_data_list, LAYOUT_ITEMSECDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_contact, LAYOUT_ITEMSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock, LAYOUT_ITEMSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_performance, LAYOUT_ITEMTEAMPERFORMANCE);
    // The resource id comes from this module's R, but its case constructs a binding from the other
    // databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_tab, LAYOUT_ITEMTODOTAB);
    // The three layout_ entries map to 186, 187 and 188.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_etc_type, LAYOUT_LAYOUTETCTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_bank_name, LAYOUT_LAYOUTSELECTBANKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_mat, LAYOUT_LAYOUTTEAMMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pictrue, LAYOUT_VIEWPICTRUE);
    // dialog_update_track maps to 405; the next four puts map to 404 down to 401, matching their
    // declared constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_track, LAYOUT_DIALOGUPDATETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason_query, LAYOUT_ACTIVITYREASONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refuse_reason, LAYOUT_ACTIVITYREFUSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // The message layouts map to 501 through 507.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_content, LAYOUT_ACTIVITYMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message, LAYOUT_ITEMACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message_header, LAYOUT_ITEMACTIVITYMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message_list, LAYOUT_ITEMACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message_sub_header, LAYOUT_ITEMACTIVITYMESSAGESUBHEADER);
    // The dispute performance layouts map to 508 through 512, and item_layout_condition to 513.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_performance, LAYOUT_ACTIVITYDISPUTEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dispute_performance, LAYOUT_DIALOGDISPUTEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_performance, LAYOUT_FRAGMENTDISPUTEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_performance_page, LAYOUT_FRAGMENTDISPUTEPERFORMANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dispute_performance, LAYOUT_ITEMDISPUTEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_condition, LAYOUT_ITEMLAYOUTCONDITION);
    // These last three map to 430, 431 and 432, values below the 501 block though they are put
    // after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mat_confirm_receipt, LAYOUT_ACTIVITYMATCONFIRMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodapply_confirm, LAYOUT_ACTIVITYGOODAPPLYCONFIRM);
    // Last put: the table now holds 210 distinct resource ids, each with a distinct positive
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is turned into a local number; 0
   * means the layout belongs to no case here and null is returned. Otherwise the root view must
   * carry a tag equal to "layout/<name>_0" for the matched case. Example: R.layout.dialog_list
   * gives 115, a root tagged "layout/dialog_list_0" yields DialogListBindingImpl, and a root
   * tagged "layout/dialog_list_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids not in the table, which is why every local number must
    // be positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts need no tag to get a
      // null answer.
      final Object tag = view.getTag();
      // For a known layout a missing tag ends the call with a RuntimeException; no binding is
      // returned for that view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP has a label below, and each case body
      // ends in a return or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        // First case: R.layout.activity_activate_obu arrives here as 1.
        case  LAYOUT_ACTIVITYACTIVATEOBU: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // falls to the throw instead of raising a ClassCastException.
          if ("layout/activity_activate_obu_0".equals(tag)) {
            return new ActivityActivateObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_obu is invalid. Received: " + tag);
        }
        // A root tagged for another layout, say "layout/activity_activation_0", that reaches this
        // case is rejected, and the message quotes the received tag.
        case  LAYOUT_ACTIVITYACTIVATESUCCESSFUL: {
          if ("layout/activity_activate_successful_0".equals(tag)) {
            return new ActivityActivateSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATION: {
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivityActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        // Whole-string comparison: "layout/activity_activation_0" from case 3 cannot satisfy this
        // case although it shares the same beginning.
        case  LAYOUT_ACTIVITYACTIVATIONCOMPLETE: {
          if ("layout/activity_activation_complete_0".equals(tag)) {
            return new ActivityActivationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUOTA: {
          if ("layout/activity_add_quota_0".equals(tag)) {
            return new ActivityAddQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quota is invalid. Received: " + tag);
        }
        // Each of the add_quota cases 7 to 10 demands its own suffixed name.
        case  LAYOUT_ACTIVITYADDQUOTAPAY: {
          if ("layout/activity_add_quota_pay_0".equals(tag)) {
            return new ActivityAddQuotaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quota_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUOTAREVIEW: {
          if ("layout/activity_add_quota_review_0".equals(tag)) {
            return new ActivityAddQuotaReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quota_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUOTASUCCESSFUL: {
          if ("layout/activity_add_quota_successful_0".equals(tag)) {
            return new ActivityAddQuotaSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quota_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUOTASURE: {
          if ("layout/activity_add_quota_sure_0".equals(tag)) {
            return new ActivityAddQuotaSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quota_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSEAL: {
          if ("layout/activity_add_seal_0".equals(tag)) {
            return new ActivityAddSealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_seal is invalid. Received: " + tag);
        }
        // Reached for 12; its tag reads "address" where case 5 reads "add_address", and neither
        // accepts the other.
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMOUNT: {
          if ("layout/activity_amount_0".equals(tag)) {
            return new ActivityAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amount is invalid. Received: " + tag);
        }
        // Reached for 14; the ceb, comm and icbc bank-sign layouts each fail this test and have
        // their own cases at 18, 22 and 39.
        case  LAYOUT_ACTIVITYBANKSIGN: {
          if ("layout/activity_bank_sign_0".equals(tag)) {
            return new ActivityBankSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGBANKCARD: {
          if ("layout/activity_binding_bank_card_0".equals(tag)) {
            return new ActivityBindingBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGSCAN: {
          if ("layout/activity_binding_scan_0".equals(tag)) {
            return new ActivityBindingScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_scan is invalid. Received: " + tag);
        }
        // Reached for 17; the binding is built with the component and root view passed in.
        case  LAYOUT_ACTIVITYCARDSUCCESSFUL: {
          if ("layout/activity_card_successful_0".equals(tag)) {
            return new ActivityCardSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCEBBANKSIGN: {
          if ("layout/activity_ceb_bank_sign_0".equals(tag)) {
            return new ActivityCebBankSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ceb_bank_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCEBUPLOADINFO: {
          if ("layout/activity_ceb_upload_info_0".equals(tag)) {
            return new ActivityCebUploadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ceb_upload_info is invalid. Received: " + tag);
        }
        // Reached for 20 only when the root tag is exactly "layout/activity_change_app_0".
        case  LAYOUT_ACTIVITYCHANGEAPP: {
          if ("layout/activity_change_app_0".equals(tag)) {
            return new ActivityChangeAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELINFO: {
          if ("layout/activity_channel_info_0".equals(tag)) {
            return new ActivityChannelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMBANKSIGN: {
          if ("layout/activity_comm_bank_sign_0".equals(tag)) {
            return new ActivityCommBankSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comm_bank_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMOBU: {
          if ("layout/activity_confirm_obu_0".equals(tag)) {
            return new ActivityConfirmObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_obu is invalid. Received: " + tag);
        }
        // Reached for 24; a view from another layout with this resource id cannot occur, since ids
        // are unique per layout.
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMATIN: {
          if ("layout/activity_create_mat_in_0".equals(tag)) {
            return new ActivityCreateMatInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_mat_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMATOUT: {
          if ("layout/activity_create_mat_out_0".equals(tag)) {
            return new ActivityCreateMatOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_mat_out is invalid. Received: " + tag);
        }
        // Reached for 27; activity_qilu_performance at 63 is a separate layout with its own tag.
        case  LAYOUT_ACTIVITYCREATEQILUPERFORMANCE: {
          if ("layout/activity_create_qilu_performance_0".equals(tag)) {
            return new ActivityCreateQiluPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_qilu_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPTINFO: {
          if ("layout/activity_dept_info_0".equals(tag)) {
            return new ActivityDeptInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADAPP: {
          if ("layout/activity_download_app_0".equals(tag)) {
            return new ActivityDownloadAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_app is invalid. Received: " + tag);
        }
        // 31 to 34 are the four enterprise layouts, tested one by one in these cases.
        case  LAYOUT_ACTIVITYENTERPRISEBUSINESS: {
          if ("layout/activity_enterprise_business_0".equals(tag)) {
            return new ActivityEnterpriseBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEETCLIST: {
          if ("layout/activity_enterprise_etc_list_0".equals(tag)) {
            return new ActivityEnterpriseEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISELIST: {
          if ("layout/activity_enterprise_list_0".equals(tag)) {
            return new ActivityEnterpriseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEREGISTERCOMPLETE: {
          if ("layout/activity_enterprise_register_complete_0".equals(tag)) {
            return new ActivityEnterpriseRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_register_complete is invalid. Received: " + tag);
        }
        // Reached for 35; this tag spells "examin", while case 36 expects "examine".
        case  LAYOUT_ACTIVITYEXAMINPAGE: {
          if ("layout/activity_examin_page_0".equals(tag)) {
            return new ActivityExaminPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examin_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINECOMPLETE: {
          if ("layout/activity_examine_complete_0".equals(tag)) {
            return new ActivityExamineCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examine_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSINFO: {
          if ("layout/activity_express_info_0".equals(tag)) {
            return new ActivityExpressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_info is invalid. Received: " + tag);
        }
        // Reached for 38 when the help center root is tagged "layout/activity_help_center_0".
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICBCBANKSIGN: {
          if ("layout/activity_icbc_bank_sign_0".equals(tag)) {
            return new ActivityIcbcBankSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icbc_bank_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCARD: {
          if ("layout/activity_identity_card_0".equals(tag)) {
            return new ActivityIdentityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPLATE: {
          if ("layout/activity_input_plate_0".equals(tag)) {
            return new ActivityInputPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_plate is invalid. Received: " + tag);
        }
        // 42 and 43 are the js layouts; the js staff number screen is handled at 82.
        case  LAYOUT_ACTIVITYJSCHECKCAR: {
          if ("layout/activity_js_check_car_0".equals(tag)) {
            return new ActivityJsCheckCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_js_check_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSUPLOADINFO: {
          if ("layout/activity_js_upload_info_0".equals(tag)) {
            return new ActivityJsUploadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_js_upload_info is invalid. Received: " + tag);
        }
        // Reached for 44; the only accepted tag is "layout/activity_login_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Reached for 45; any other tag on the main screen root, for instance
        // "layout/activity_main_1", throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // 46 to 48 are the material screens, each checked against its own tag.
        case  LAYOUT_ACTIVITYMATERIALIN: {
          if ("layout/activity_material_in_0".equals(tag)) {
            return new ActivityMaterialInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALOUT: {
          if ("layout/activity_material_out_0".equals(tag)) {
            return new ActivityMaterialOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALQUOTA: {
          if ("layout/activity_material_quota_0".equals(tag)) {
            return new ActivityMaterialQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_quota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSER: {
          if ("layout/activity_modify_user_0".equals(tag)) {
            return new ActivityModifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user is invalid. Received: " + tag);
        }
        // Reached for 50; the tag literal keeps the "activtion" spelling.
        case  LAYOUT_ACTIVITYOBUACTIVTIONREADY: {
          if ("layout/activity_obu_activtion_ready_0".equals(tag)) {
            return new ActivityObuActivtionReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obu_activtion_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBUCHANGELIST: {
          if ("layout/activity_obu_change_list_0".equals(tag)) {
            return new ActivityObuChangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obu_change_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBUMANAGER: {
          if ("layout/activity_obu_manager_0".equals(tag)) {
            return new ActivityObuManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obu_manager is invalid. Received: " + tag);
        }
        // Reached for 53 from the "obuchange" resource, distinct from activity_obu_change_list at
        // 51.
        case  LAYOUT_ACTIVITYOBUCHANGEEXAMINPAGE: {
          if ("layout/activity_obuchange_examin_page_0".equals(tag)) {
            return new ActivityObuchangeExaminPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obuchange_examin_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBUCHANGEEXAMINECOMPLETE: {
          if ("layout/activity_obuchange_examine_complete_0".equals(tag)) {
            return new ActivityObuchangeExamineCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obuchange_examine_complete is invalid. Received: " + tag);
        }
        // Reached for 55; the fragment of the same name is a separate layout at 124 with its own
        // case.
        case  LAYOUT_ACTIVITYONESELFPERFORMANCE: {
          if ("layout/activity_oneself_performance_0".equals(tag)) {
            return new ActivityOneselfPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oneself_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECORD: {
          if ("layout/activity_payment_record_0".equals(tag)) {
            return new ActivityPaymentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
        }
        // 57 and 58 are the people screens, info then manager.
        case  LAYOUT_ACTIVITYPEOPLEINFO: {
          if ("layout/activity_people_info_0".equals(tag)) {
            return new ActivityPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEMANAGER: {
          if ("layout/activity_people_manager_0".equals(tag)) {
            return new ActivityPeopleManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTINFO: {
          if ("layout/activity_post_info_0".equals(tag)) {
            return new ActivityPostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPERFORMANCE: {
          if ("layout/activity_pre_performance_0".equals(tag)) {
            return new ActivityPrePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_performance is invalid. Received: " + tag);
        }
        // Reached for 61 with the tag "layout/activity_pre_qrcode_0".
        case  LAYOUT_ACTIVITYPREQRCODE: {
          if ("layout/activity_pre_qrcode_0".equals(tag)) {
            return new ActivityPreQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUTOBU: {
          if ("layout/activity_put_obu_0".equals(tag)) {
            return new ActivityPutObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_obu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQILUPERFORMANCE: {
          if ("layout/activity_qilu_performance_0".equals(tag)) {
            return new ActivityQiluPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qilu_performance is invalid. Received: " + tag);
        }
        // Reached for 64; query_obu follows at 65.
        case  LAYOUT_ACTIVITYQUERYETC: {
          if ("layout/activity_query_etc_0".equals(tag)) {
            return new ActivityQueryEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYOBU: {
          if ("layout/activity_query_obu_0".equals(tag)) {
            return new ActivityQueryObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_obu is invalid. Received: " + tag);
        }
        // Reached for 66; the tag keeps the underscore in "re_activate".
        case  LAYOUT_ACTIVITYREACTIVATEOBU: {
          if ("layout/activity_re_activate_obu_0".equals(tag)) {
            return new ActivityReActivateObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_activate_obu is invalid. Received: " + tag);
        }
        // Reached for 67; activity_recommend itself is a separate layout at 402 handled near the
        // end of this switch.
        case  LAYOUT_ACTIVITYRECOMMENDLIST: {
          if ("layout/activity_recommend_list_0".equals(tag)) {
            return new ActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
        }
        // 68 and 69 are the seal screens, material then order.
        case  LAYOUT_ACTIVITYSEALMAT: {
          if ("layout/activity_seal_mat_0".equals(tag)) {
            return new ActivitySealMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal_mat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEALORDER: {
          if ("layout/activity_seal_order_0".equals(tag)) {
            return new ActivitySealOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHENTERPRISE: {
          if ("layout/activity_search_enterprise_0".equals(tag)) {
            return new ActivitySearchEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_enterprise is invalid. Received: " + tag);
        }
        // 71 and 72 are the two batch-selection screens; their list items have their own cases at
        // 143 and 144.
        case  LAYOUT_ACTIVITYSELECTBATCHONE: {
          if ("layout/activity_select_batch_one_0".equals(tag)) {
            return new ActivitySelectBatchOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_batch_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBATCHTWO: {
          if ("layout/activity_select_batch_two_0".equals(tag)) {
            return new ActivitySelectBatchTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_batch_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCARD: {
          if ("layout/activity_select_card_0".equals(tag)) {
            return new ActivitySelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        // Reached for 75; the item layout of the same name is at 138.
        case  LAYOUT_ACTIVITYSELECTSTRATEGY: {
          if ("layout/activity_select_strategy_0".equals(tag)) {
            return new ActivitySelectStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // 77 to 81, the st_check cases, each accept one tag.
        case  LAYOUT_ACTIVITYSTCHECKCAR: {
          if ("layout/activity_st_check_car_0".equals(tag)) {
            return new ActivityStCheckCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_check_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTCHECKENTERPRISE: {
          if ("layout/activity_st_check_enterprise_0".equals(tag)) {
            return new ActivityStCheckEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_check_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTCHECKENTERPRISEETC: {
          if ("layout/activity_st_check_enterprise_etc_0".equals(tag)) {
            return new ActivityStCheckEnterpriseEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_check_enterprise_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTCHECKIDENTITY: {
          if ("layout/activity_st_check_identity_0".equals(tag)) {
            return new ActivityStCheckIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_check_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTCHECKOBUCHANGE: {
          if ("layout/activity_st_check_obu_change_0".equals(tag)) {
            return new ActivityStCheckObuChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_check_obu_change is invalid. Received: " + tag);
        }
        // 82 to 84 are the staff number screens, the js, plain and ql variants.
        case  LAYOUT_ACTIVITYSTAFFJSNUM: {
          if ("layout/activity_staff_js_num_0".equals(tag)) {
            return new ActivityStaffJsNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_js_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFNUM: {
          if ("layout/activity_staff_num_0".equals(tag)) {
            return new ActivityStaffNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFQLNUM: {
          if ("layout/activity_staff_ql_num_0".equals(tag)) {
            return new ActivityStaffQlNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_ql_num is invalid. Received: " + tag);
        }
        // Reached for 85, the top bar base layout.
        case  LAYOUT_ACTIVITYSTAFFTOPBARBASE: {
          if ("layout/activity_staff_top_bar_base_0".equals(tag)) {
            return new ActivityStaffTopBarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_top_bar_base is invalid. Received: " + tag);
        }
        // 86 to 89 are the team material and team performance screens with their details pages.
        case  LAYOUT_ACTIVITYTEAMMATERIAL: {
          if ("layout/activity_team_material_0".equals(tag)) {
            return new ActivityTeamMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMATERIALDETAILS: {
          if ("layout/activity_team_material_details_0".equals(tag)) {
            return new ActivityTeamMaterialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_material_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMPERFORMANCE: {
          if ("layout/activity_team_performance_0".equals(tag)) {
            return new ActivityTeamPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMPERFORMANCEDETAILS: {
          if ("layout/activity_team_performance_details_0".equals(tag)) {
            return new ActivityTeamPerformanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_performance_details is invalid. Received: " + tag);
        }
        // Reached for 90; the zs variants of this layout are checked at 107 and 108.
        case  LAYOUT_ACTIVITYUPLOADCARIMAGE: {
          if ("layout/activity_upload_car_image_0".equals(tag)) {
            return new ActivityUploadCarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_car_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADINFO: {
          if ("layout/activity_upload_info_0".equals(tag)) {
            return new ActivityUploadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_info is invalid. Received: " + tag);
        }
        // Reached for 92 with the web screen's tag.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // 94 to 96 are the withdraw screens, each accepting only its own tag.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLIST: {
          if ("layout/activity_withdraw_list_0".equals(tag)) {
            return new ActivityWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWSUCCESSFUL: {
          if ("layout/activity_withdraw_successful_0".equals(tag)) {
            return new ActivityWithdrawSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITECARD: {
          if ("layout/activity_write_card_0".equals(tag)) {
            return new ActivityWriteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_card is invalid. Received: " + tag);
        }
        // Start of the zs_ cases, 98 to 108.
        case  LAYOUT_ACTIVITYZSCHECKCAR: {
          if ("layout/activity_zs_check_car_0".equals(tag)) {
            return new ActivityZsCheckCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_check_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSCHECKIDENTITY: {
          if ("layout/activity_zs_check_identity_0".equals(tag)) {
            return new ActivityZsCheckIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_check_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSCHECKOBUCHANGE: {
          if ("layout/activity_zs_check_obu_change_0".equals(tag)) {
            return new ActivityZsCheckObuChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_check_obu_change is invalid. Received: " + tag);
        }
        // Reached for 101; the tag reads "checking_phone", not "check_phone".
        case  LAYOUT_ACTIVITYZSCHECKINGPHONE: {
          if ("layout/activity_zs_checking_phone_0".equals(tag)) {
            return new ActivityZsCheckingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_checking_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSEXAMINPAGE: {
          if ("layout/activity_zs_examin_page_0".equals(tag)) {
            return new ActivityZsExaminPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_examin_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSEXAMINECOMPLETE: {
          if ("layout/activity_zs_examine_complete_0".equals(tag)) {
            return new ActivityZsExamineCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_examine_complete is invalid. Received: " + tag);
        }
        // Reached for 104, the zs first recharge screen.
        case  LAYOUT_ACTIVITYZSFIRSTRECHARGE: {
          if ("layout/activity_zs_first_recharge_0".equals(tag)) {
            return new ActivityZsFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSPAY: {
          if ("layout/activity_zs_pay_0".equals(tag)) {
            return new ActivityZsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_pay is invalid. Received: " + tag);
        }
        // 106 and 107 are the zs_truck layouts.
        case  LAYOUT_ACTIVITYZSTRUCKCHECKCAR: {
          if ("layout/activity_zs_truck_check_car_0".equals(tag)) {
            return new ActivityZsTruckCheckCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_truck_check_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSTRUCKUPLOADCARIMAGE: {
          if ("layout/activity_zs_truck_upload_car_image_0".equals(tag)) {
            return new ActivityZsTruckUploadCarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_truck_upload_car_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZSUPLOADCARIMAGE: {
          if ("layout/activity_zs_upload_car_image_0".equals(tag)) {
            return new ActivityZsUploadCarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zs_upload_car_image is invalid. Received: " + tag);
        }
        // Reached for 109; the tag literal and class name keep the "activiyt" spelling.
        case  LAYOUT_ACTIVIYTIMAGE: {
          if ("layout/activiyt_image_0".equals(tag)) {
            return new ActiviytImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_image is invalid. Received: " + tag);
        }
        // Reached for 110, the bd_ocr camera screen.
        case  LAYOUT_BDOCRACTIVITYCAMERA: {
          if ("layout/bd_ocr_activity_camera_0".equals(tag)) {
            return new BdOcrActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bd_ocr_activity_camera is invalid. Received: " + tag);
        }
        // Start of the dialog cases, 111 to 115.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARINFO: {
          if ("layout/dialog_car_info_0".equals(tag)) {
            return new DialogCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_info is invalid. Received: " + tag);
        }
        // Reached for 113; the item used inside that guide is its own layout at 152.
        case  LAYOUT_DIALOGFRAGMENTBLEGUIDE: {
          if ("layout/dialog_fragment_ble_guide_0".equals(tag)) {
            return new DialogFragmentBleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_ble_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTOBU: {
          if ("layout/dialog_input_obu_0".equals(tag)) {
            return new DialogInputObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_obu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        // Start of the fragment cases, 116 to 131.
        case  LAYOUT_FRAGMENTBASEORDER: {
          if ("layout/fragment_base_order_0".equals(tag)) {
            return new FragmentBaseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHANNEL: {
          if ("layout/fragment_create_channel_0".equals(tag)) {
            return new FragmentCreateChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEDEPT: {
          if ("layout/fragment_create_dept_0".equals(tag)) {
            return new FragmentCreateDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPEOPLE: {
          if ("layout/fragment_create_people_0".equals(tag)) {
            return new FragmentCreatePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Reached for 121; fragment_home_v2 at 122 needs the "_v2" tag and cannot be bound here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV2: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONESELFPERFORMANCE: {
          if ("layout/fragment_oneself_performance_0".equals(tag)) {
            return new FragmentOneselfPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oneself_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQLHELP: {
          if ("layout/fragment_ql_help_0".equals(tag)) {
            return new FragmentQlHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ql_help is invalid. Received: " + tag);
        }
        // 127, 129 and 131 are the plain, st and zs service fragments, each with its own tag.
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTHELP: {
          if ("layout/fragment_st_help_0".equals(tag)) {
            return new FragmentStHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_st_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTSERVICE: {
          if ("layout/fragment_st_service_0".equals(tag)) {
            return new FragmentStServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_st_service is invalid. Received: " + tag);
        }
        // Reached for 130, the user fragment.
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZSSERVICE: {
          if ("layout/fragment_zs_service_0".equals(tag)) {
            return new FragmentZsServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zs_service is invalid. Received: " + tag);
        }
        // Start of the item cases, 132 to 185.
        case  LAYOUT_ITEMACTIVITYENTERPRISEBUSINESS: {
          if ("layout/item_activity_enterprise_business_0".equals(tag)) {
            return new ItemActivityEnterpriseBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_enterprise_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYENTERPRISEETCLIST: {
          if ("layout/item_activity_enterprise_etc_list_0".equals(tag)) {
            return new ItemActivityEnterpriseEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYENTERPRISEETCMENU: {
          if ("layout/item_activity_enterprise_etc_menu_0".equals(tag)) {
            return new ItemActivityEnterpriseEtcMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYENTERPRISELIST: {
          if ("layout/item_activity_enterprise_list_0".equals(tag)) {
            return new ItemActivityEnterpriseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_enterprise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYOBUACTIVATION: {
          if ("layout/item_activity_obu_activation_0".equals(tag)) {
            return new ItemActivityObuActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_obu_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYOBUCHANGELIST: {
          if ("layout/item_activity_obuchange_list_0".equals(tag)) {
            return new ItemActivityObuchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_obuchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSELECTSTRATEGY: {
          if ("layout/item_activity_select_strategy_0".equals(tag)) {
            return new ItemActivitySelectStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_select_strategy is invalid. Received: " + tag);
        }
        // Reached for 139; the tag keeps the "activtiy" spelling of the resource.
        case  LAYOUT_ITEMACTIVTIYPAYMENTRECORD: {
          if ("layout/item_activtiy_payment_record_0".equals(tag)) {
            return new ItemActivtiyPaymentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activtiy_payment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNTLIST: {
          if ("layout/item_amount_list_0".equals(tag)) {
            return new ItemAmountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNTRECORDS: {
          if ("layout/item_amount_records_0".equals(tag)) {
            return new ItemAmountRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount_records is invalid. Received: " + tag);
        }
        // 143 and 144 are the list items for the batch screens at 71 and 72.
        case  LAYOUT_ITEMBATCHONE: {
          if ("layout/item_batch_one_0".equals(tag)) {
            return new ItemBatchOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHTWO: {
          if ("layout/item_batch_two_0".equals(tag)) {
            return new ItemBatchTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELPERFORMANCE: {
          if ("layout/item_channel_performance_0".equals(tag)) {
            return new ItemChannelPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELTEAMMAT: {
          if ("layout/item_channel_team_mat_0".equals(tag)) {
            return new ItemChannelTeamMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_team_mat is invalid. Received: " + tag);
        }
        // Reached for 148; the tag reads "item_datetime" as one word.
        case  LAYOUT_ITEMDATETIME: {
          if ("layout/item_datetime_0".equals(tag)) {
            return new ItemDatetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPT: {
          if ("layout/item_dept_0".equals(tag)) {
            return new ItemDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTPERFORMANCE: {
          if ("layout/item_dept_performance_0".equals(tag)) {
            return new ItemDeptPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTTEAMMAT: {
          if ("layout/item_dept_team_mat_0".equals(tag)) {
            return new ItemDeptTeamMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_team_mat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE: {
          if ("layout/item_dialog_fragment_ble_guide_0".equals(tag)) {
            return new ItemDialogFragmentBleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_fragment_ble_guide is invalid. Received: " + tag);
        }
        // 153 to 157 are the home and service fragment items, each with its own tag.
        case  LAYOUT_ITEMFRAGMENTHOMEETC: {
          if ("layout/item_fragment_home_etc_0".equals(tag)) {
            return new ItemFragmentHomeEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEDISCOUNT: {
          if ("layout/item_fragment_service_discount_0".equals(tag)) {
            return new ItemFragmentServiceDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEFUNCTION: {
          if ("layout/item_fragment_service_function_0".equals(tag)) {
            return new ItemFragmentServiceFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEHELP: {
          if ("layout/item_fragment_service_help_0".equals(tag)) {
            return new ItemFragmentServiceHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL: {
          if ("layout/item_fragment_service_video_tutorial_0".equals(tag)) {
            return new ItemFragmentServiceVideoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATINORDER: {
          if ("layout/item_mat_in_order_0".equals(tag)) {
            return new ItemMatInOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mat_in_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATOUTORDER: {
          if ("layout/item_mat_out_order_0".equals(tag)) {
            return new ItemMatOutOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mat_out_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATQUOTA: {
          if ("layout/item_mat_quota_0".equals(tag)) {
            return new ItemMatQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mat_quota is invalid. Received: " + tag);
        }
        // 161 to 163 are the three mini items: no post, opening and posted.
        case  LAYOUT_ITEMMININOPOST: {
          if ("layout/item_mini_no_post_0".equals(tag)) {
            return new ItemMiniNoPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_no_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIOPENING: {
          if ("layout/item_mini_opening_0".equals(tag)) {
            return new ItemMiniOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_opening is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIPOSTED: {
          if ("layout/item_mini_posted_0".equals(tag)) {
            return new ItemMiniPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_posted is invalid. Received: " + tag);
        }
        // 164 to 166 are the obu items; "item_obu" is a prefix of the other two tags, but equals
        // keeps them apart.
        case  LAYOUT_ITEMOBU: {
          if ("layout/item_obu_0".equals(tag)) {
            return new ItemObuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBUACTIVATE: {
          if ("layout/item_obu_activate_0".equals(tag)) {
            return new ItemObuActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obu_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBUISSUE: {
          if ("layout/item_obu_issue_0".equals(tag)) {
            return new ItemObuIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obu_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESELFPERFORMANCE: {
          if ("layout/item_oneself_performance_0".equals(tag)) {
            return new ItemOneselfPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oneself_performance is invalid. Received: " + tag);
        }
        // 168 to 170 are the open fail, open success and opening items.
        case  LAYOUT_ITEMOPENFAIL: {
          if ("layout/item_open_fail_0".equals(tag)) {
            return new ItemOpenFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSUCCESS: {
          if ("layout/item_open_success_0".equals(tag)) {
            return new ItemOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENING: {
          if ("layout/item_opening_0".equals(tag)) {
            return new ItemOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opening is invalid. Received: " + tag);
        }
        // 171 to 173 are the people items for the list, performance and team material views.
        case  LAYOUT_ITEMPEOPLE: {
          if ("layout/item_people_0".equals(tag)) {
            return new ItemPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLEPERFORMANCE: {
          if ("layout/item_people_performance_0".equals(tag)) {
            return new ItemPeoplePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLETEAMMAT: {
          if ("layout/item_people_team_mat_0".equals(tag)) {
            return new ItemPeopleTeamMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_team_mat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTINFO: {
          if ("layout/item_post_info_0".equals(tag)) {
            return new ItemPostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDER: {
          if ("layout/item_pre_order_0".equals(tag)) {
            return new ItemPreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQILUPERFORMANCE: {
          if ("layout/item_qilu_performance_0".equals(tag)) {
            return new ItemQiluPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qilu_performance is invalid. Received: " + tag);
        }
        // Reached for 177; the activity list at 67 and the activity at 402 carry different tags.
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEALMAT: {
          if ("layout/item_seal_mat_0".equals(tag)) {
            return new ItemSealMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seal_mat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEALORDER: {
          if ("layout/item_seal_order_0".equals(tag)) {
            return new ItemSealOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seal_order is invalid. Received: " + tag);
        }
        // 180 and 181 are the sec account and sec data list items.
        case  LAYOUT_ITEMSECACCOUNTLIST: {
          if ("layout/item_sec_account_list_0".equals(tag)) {
            return new ItemSecAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sec_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECDATALIST: {
          if ("layout/item_sec_data_list_0".equals(tag)) {
            return new ItemSecDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sec_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCONTACT: {
          if ("layout/item_select_contact_0".equals(tag)) {
            return new ItemSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCK: {
          if ("layout/item_stock_0".equals(tag)) {
            return new ItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
        }
        // Reached for 184, the last item case before item_todo_tab.
        case  LAYOUT_ITEMTEAMPERFORMANCE: {
          if ("layout/item_team_performance_0".equals(tag)) {
            return new ItemTeamPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_performance is invalid. Received: " + tag);
        }
        // Reached for 185; the tag is checked like any other, but the binding class comes from the
        // other databinding package.
        case  LAYOUT_ITEMTODOTAB: {
          if ("layout/item_todo_tab_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemTodoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_tab is invalid. Received: " + tag);
        }
        // 186 to 188 are the layout_ entries, bound by the same tag test.
        case  LAYOUT_LAYOUTETCTYPE: {
          if ("layout/layout_etc_type_0".equals(tag)) {
            return new LayoutEtcTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_etc_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTBANKNAME: {
          if ("layout/layout_select_bank_name_0".equals(tag)) {
            return new LayoutSelectBankNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_bank_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMMAT: {
          if ("layout/layout_team_mat_0".equals(tag)) {
            return new LayoutTeamMatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_mat is invalid. Received: " + tag);
        }
        // Reached for 189, the last of the contiguous numbers; the tag keeps the "pictrue"
        // spelling.
        case  LAYOUT_VIEWPICTRUE: {
          if ("layout/view_pictrue_0".equals(tag)) {
            return new ViewPictrueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pictrue is invalid. Received: " + tag);
        }
        // Reached for 405; the class name is written out in full with this module's own package.
        case  LAYOUT_DIALOGUPDATETRACK: {
          if ("layout/dialog_update_track_0".equals(tag)) {
            return new com.evsavex.etc.staff.databinding.DialogUpdateTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_track is invalid. Received: " + tag);
        }
        // 404 to 401 follow in descending order, each with a fully qualified class from this
        // module's package.
        case  LAYOUT_ACTIVITYREASONQUERY: {
          if ("layout/activity_reason_query_0".equals(tag)) {
            return new com.evsavex.etc.staff.databinding.ActivityReasonQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reason_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUSEREASON: {
          if ("layout/activity_refuse_reason_0".equals(tag)) {
            return new com.evsavex.etc.staff.databinding.ActivityRefuseReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refuse_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/activity_recommend_0".equals(tag)) {
            return new com.evsavex.etc.staff.databinding.ActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
        }
        // Reached for 401, the lowest of the 401–405 block.
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new com.evsavex.etc.staff.databinding.ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // Start of the message cases, 501 to 507, whose classes come from the other databinding
        // package.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECONTENT: {
          if ("layout/activity_message_content_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityMessageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYMESSAGE: {
          if ("layout/item_activity_message_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_message is invalid. Received: " + tag);
        }
        // 505 and 507 are the header and sub header items; "item_activity_message_header" and
        // "item_activity_message_sub_header" differ, so each case takes only its own.
        case  LAYOUT_ITEMACTIVITYMESSAGEHEADER: {
          if ("layout/item_activity_message_header_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemActivityMessageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_message_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYMESSAGELIST: {
          if ("layout/item_activity_message_list_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYMESSAGESUBHEADER: {
          if ("layout/item_activity_message_sub_header_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemActivityMessageSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_message_sub_header is invalid. Received: " + tag);
        }
        // Start of 508 to 512, the dispute performance screens, dialog, fragments and item.
        case  LAYOUT_ACTIVITYDISPUTEPERFORMANCE: {
          if ("layout/activity_dispute_performance_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityDisputePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispute_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISPUTEPERFORMANCE: {
          if ("layout/dialog_dispute_performance_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.DialogDisputePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dispute_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPUTEPERFORMANCE: {
          if ("layout/fragment_dispute_performance_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.FragmentDisputePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispute_performance is invalid. Received: " + tag);
        }
        // Reached for 511; the page tag is longer than the fragment tag at 510 and only equals
        // matches it.
        case  LAYOUT_FRAGMENTDISPUTEPERFORMANCEPAGE: {
          if ("layout/fragment_dispute_performance_page_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.FragmentDisputePerformancePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispute_performance_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPUTEPERFORMANCE: {
          if ("layout/item_dispute_performance_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemDisputePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispute_performance is invalid. Received: " + tag);
        }
        // Reached for 513, the condition item.
        case  LAYOUT_ITEMLAYOUTCONDITION: {
          if ("layout/item_layout_condition_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ItemLayoutConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_condition is invalid. Received: " + tag);
        }
        // 430 to 432 are tested last, though their values are lower than the message block; the
        // switch order does not affect which case runs.
        case  LAYOUT_ACTIVITYMATCONFIRMRECEIPT: {
          if ("layout/activity_mat_confirm_receipt_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityMatConfirmReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mat_confirm_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODAPPLYCONFIRM: {
          if ("layout/activity_goodapply_confirm_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityGoodapplyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodapply_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
          if ("layout/activity_real_name_authentication_0".equals(tag)) {
            return new com.evsavex.etc.app.databinding.ActivityRealNameAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table.
    return null;
  }

  /**
   * Overload for bindings spread over several root views. A null or empty array gives null; a
   * known layout still needs a tag on the first view. The switch has no labels, so every other
   * path also returns null: no layout of this table is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id: "layout/fragment_user_0" gives
   * R.layout.fragment_user, while a null, unknown or differently suffixed tag such as
   * "layout/fragment_user_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing null would throw, hence the check
    // before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR number: 11 gives "item"; a number with no entry gives null, the SparseArray
   * default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * 4 is only the starting capacity; one mapper is added, the base adapters mapper from the data
   * binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its table is built when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 18 is the starting capacity; the block below puts 19 entries, and the array grows to fit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // 0 to 17 carry the same names as the BR fields of the same numbers.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "addressDetails");
      sKeys.put(3, "carType");
      sKeys.put(4, "condition");
      sKeys.put(5, "data");
      sKeys.put(6, "detail");
      sKeys.put(7, "fragment");
      sKeys.put(8, "isBottom");
      sKeys.put(9, "isSuperior");
      sKeys.put(10, "isTop");
      sKeys.put(11, "item");
      sKeys.put(12, "listAddress");
      sKeys.put(13, "listDates");
      sKeys.put(14, "message");
      sKeys.put(15, "provinceCity");
      sKeys.put(16, "timeSlot");
      sKeys.put(17, "viewModel");
      // convertBrIdToString(18) returns this name.
      sKeys.put(18, "messageType");
    }
  }

  /**
   * Nested holder built on the first getLayoutId call; each key is the same tag string that the
   * matching getDataBinder case compares against, so the two must stay identical.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // Inverse of the first case: getLayoutId("layout/activity_activate_obu_0") returns
      // R.layout.activity_activate_obu, which getDataBinder turns back into 1.
      sKeys.put("layout/activity_activate_obu_0", com.evsavex.etc.staff.R.layout.activity_activate_obu);
      sKeys.put("layout/activity_activate_successful_0", com.evsavex.etc.staff.R.layout.activity_activate_successful);
      sKeys.put("layout/activity_activation_0", com.evsavex.etc.staff.R.layout.activity_activation);
      sKeys.put("layout/activity_activation_complete_0", com.evsavex.etc.staff.R.layout.activity_activation_complete);
      sKeys.put("layout/activity_add_address_0", com.evsavex.etc.staff.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_quota_0", com.evsavex.etc.staff.R.layout.activity_add_quota);
      sKeys.put("layout/activity_add_quota_pay_0", com.evsavex.etc.staff.R.layout.activity_add_quota_pay);
      sKeys.put("layout/activity_add_quota_review_0", com.evsavex.etc.staff.R.layout.activity_add_quota_review);
      sKeys.put("layout/activity_add_quota_successful_0", com.evsavex.etc.staff.R.layout.activity_add_quota_successful);
      sKeys.put("layout/activity_add_quota_sure_0", com.evsavex.etc.staff.R.layout.activity_add_quota_sure);
      sKeys.put("layout/activity_add_seal_0", com.evsavex.etc.staff.R.layout.activity_add_seal);
      sKeys.put("layout/activity_address_list_0", com.evsavex.etc.staff.R.layout.activity_address_list);
      sKeys.put("layout/activity_amount_0", com.evsavex.etc.staff.R.layout.activity_amount);
      // getLayoutId("layout/activity_bank_sign_0") returns R.layout.activity_bank_sign; the other
      // bank-sign tags have their own keys.
      sKeys.put("layout/activity_bank_sign_0", com.evsavex.etc.staff.R.layout.activity_bank_sign);
      sKeys.put("layout/activity_binding_bank_card_0", com.evsavex.etc.staff.R.layout.activity_binding_bank_card);
      sKeys.put("layout/activity_binding_scan_0", com.evsavex.etc.staff.R.layout.activity_binding_scan);
      sKeys.put("layout/activity_card_successful_0", com.evsavex.etc.staff.R.layout.activity_card_successful);
      sKeys.put("layout/activity_ceb_bank_sign_0", com.evsavex.etc.staff.R.layout.activity_ceb_bank_sign);
      sKeys.put("layout/activity_ceb_upload_info_0", com.evsavex.etc.staff.R.layout.activity_ceb_upload_info);
      sKeys.put("layout/activity_change_app_0", com.evsavex.etc.staff.R.layout.activity_change_app);
      sKeys.put("layout/activity_channel_info_0", com.evsavex.etc.staff.R.layout.activity_channel_info);
      sKeys.put("layout/activity_comm_bank_sign_0", com.evsavex.etc.staff.R.layout.activity_comm_bank_sign);
      sKeys.put("layout/activity_confirm_obu_0", com.evsavex.etc.staff.R.layout.activity_confirm_obu);
      sKeys.put("layout/activity_create_account_0", com.evsavex.etc.staff.R.layout.activity_create_account);
      sKeys.put("layout/activity_create_mat_in_0", com.evsavex.etc.staff.R.layout.activity_create_mat_in);
      sKeys.put("layout/activity_create_mat_out_0", com.evsavex.etc.staff.R.layout.activity_create_mat_out);
      sKeys.put("layout/activity_create_qilu_performance_0", com.evsavex.etc.staff.R.layout.activity_create_qilu_performance);
      sKeys.put("layout/activity_deposit_0", com.evsavex.etc.staff.R.layout.activity_deposit);
      sKeys.put("layout/activity_dept_info_0", com.evsavex.etc.staff.R.layout.activity_dept_info);
      sKeys.put("layout/activity_download_app_0", com.evsavex.etc.staff.R.layout.activity_download_app);
      sKeys.put("layout/activity_enterprise_business_0", com.evsavex.etc.staff.R.layout.activity_enterprise_business);
      sKeys.put("layout/activity_enterprise_etc_list_0", com.evsavex.etc.staff.R.layout.activity_enterprise_etc_list);
      sKeys.put("layout/activity_enterprise_list_0", com.evsavex.etc.staff.R.layout.activity_enterprise_list);
      sKeys.put("layout/activity_enterprise_register_complete_0", com.evsavex.etc.staff.R.layout.activity_enterprise_register_complete);
      sKeys.put("layout/activity_examin_page_0", com.evsavex.etc.staff.R.layout.activity_examin_page);
      sKeys.put("layout/activity_examine_complete_0", com.evsavex.etc.staff.R.layout.activity_examine_complete);
      sKeys.put("layout/activity_express_info_0", com.evsavex.etc.staff.R.layout.activity_express_info);
      sKeys.put("layout/activity_help_center_0", com.evsavex.etc.staff.R.layout.activity_help_center);
      sKeys.put("layout/activity_icbc_bank_sign_0", com.evsavex.etc.staff.R.layout.activity_icbc_bank_sign);
      sKeys.put("layout/activity_identity_card_0", com.evsavex.etc.staff.R.layout.activity_identity_card);
      sKeys.put("layout/activity_input_plate_0", com.evsavex.etc.staff.R.layout.activity_input_plate);
      sKeys.put("layout/activity_js_check_car_0", com.evsavex.etc.staff.R.layout.activity_js_check_car);
      sKeys.put("layout/activity_js_upload_info_0", com.evsavex.etc.staff.R.layout.activity_js_upload_info);
      // getLayoutId("layout/activity_login_0") returns R.layout.activity_login, and that id leads
      // back to 44 in getDataBinder.
      sKeys.put("layout/activity_login_0", com.evsavex.etc.staff.R.layout.activity_login);
      // Round trip for the main screen: tag to R.layout.activity_main here, R.layout.activity_main
      // to 45 in the id table, and 45 to ActivityMainBindingImpl in the switch.
      sKeys.put("layout/activity_main_0", com.evsavex.etc.staff.R.layout.activity_main);
      sKeys.put("layout/activity_material_in_0", com.evsavex.etc.staff.R.layout.activity_material_in);
      sKeys.put("layout/activity_material_out_0", com.evsavex.etc.staff.R.layout.activity_material_out);
      sKeys.put("layout/activity_material_quota_0", com.evsavex.etc.staff.R.layout.activity_material_quota);
      sKeys.put("layout/activity_modify_user_0", com.evsavex.etc.staff.R.layout.activity_modify_user);
      // Key spelled "activtion", the same as the tag literal in its case.
      sKeys.put("layout/activity_obu_activtion_ready_0", com.evsavex.etc.staff.R.layout.activity_obu_activtion_ready);
      sKeys.put("layout/activity_obu_change_list_0", com.evsavex.etc.staff.R.layout.activity_obu_change_list);
      sKeys.put("layout/activity_obu_manager_0", com.evsavex.etc.staff.R.layout.activity_obu_manager);
      sKeys.put("layout/activity_obuchange_examin_page_0", com.evsavex.etc.staff.R.layout.activity_obuchange_examin_page);
      sKeys.put("layout/activity_obuchange_examine_complete_0", com.evsavex.etc.staff.R.layout.activity_obuchange_examine_complete);
      sKeys.put("layout/activity_oneself_performance_0", com.evsavex.etc.staff.R.layout.activity_oneself_performance);
      sKeys.put("layout/activity_payment_record_0", com.evsavex.etc.staff.R.layout.activity_payment_record);
      sKeys.put("layout/activity_people_info_0", com.evsavex.etc.staff.R.layout.activity_people_info);
      sKeys.put("layout/activity_people_manager_0", com.evsavex.etc.staff.R.layout.activity_people_manager);
      sKeys.put("layout/activity_post_info_0", com.evsavex.etc.staff.R.layout.activity_post_info);
      sKeys.put("layout/activity_pre_performance_0", com.evsavex.etc.staff.R.layout.activity_pre_performance);
      sKeys.put("layout/activity_pre_qrcode_0", com.evsavex.etc.staff.R.layout.activity_pre_qrcode);
      sKeys.put("layout/activity_put_obu_0", com.evsavex.etc.staff.R.layout.activity_put_obu);
      sKeys.put("layout/activity_qilu_performance_0", com.evsavex.etc.staff.R.layout.activity_qilu_performance);
      sKeys.put("layout/activity_query_etc_0", com.evsavex.etc.staff.R.layout.activity_query_etc);
      sKeys.put("layout/activity_query_obu_0", com.evsavex.etc.staff.R.layout.activity_query_obu);
      // The tag "layout/activity_re_activate_obu_0" keeps the underscore; a key without it would
      // return 0.
      sKeys.put("layout/activity_re_activate_obu_0", com.evsavex.etc.staff.R.layout.activity_re_activate_obu);
      sKeys.put("layout/activity_recommend_list_0", com.evsavex.etc.staff.R.layout.activity_recommend_list);
      sKeys.put("layout/activity_seal_mat_0", com.evsavex.etc.staff.R.layout.activity_seal_mat);
      sKeys.put("layout/activity_seal_order_0", com.evsavex.etc.staff.R.layout.activity_seal_order);
      sKeys.put("layout/activity_search_enterprise_0", com.evsavex.etc.staff.R.layout.activity_search_enterprise);
      sKeys.put("layout/activity_select_batch_one_0", com.evsavex.etc.staff.R.layout.activity_select_batch_one);
      sKeys.put("layout/activity_select_batch_two_0", com.evsavex.etc.staff.R.layout.activity_select_batch_two);
      sKeys.put("layout/activity_select_card_0", com.evsavex.etc.staff.R.layout.activity_select_card);
      sKeys.put("layout/activity_select_contact_0", com.evsavex.etc.staff.R.layout.activity_select_contact);
      sKeys.put("layout/activity_select_strategy_0", com.evsavex.etc.staff.R.layout.activity_select_strategy);
      sKeys.put("layout/activity_setting_0", com.evsavex.etc.staff.R.layout.activity_setting);
      sKeys.put("layout/activity_st_check_car_0", com.evsavex.etc.staff.R.layout.activity_st_check_car);
      sKeys.put("layout/activity_st_check_enterprise_0", com.evsavex.etc.staff.R.layout.activity_st_check_enterprise);
      sKeys.put("layout/activity_st_check_enterprise_etc_0", com.evsavex.etc.staff.R.layout.activity_st_check_enterprise_etc);
      sKeys.put("layout/activity_st_check_identity_0", com.evsavex.etc.staff.R.layout.activity_st_check_identity);
      sKeys.put("layout/activity_st_check_obu_change_0", com.evsavex.etc.staff.R.layout.activity_st_check_obu_change);
      sKeys.put("layout/activity_staff_js_num_0", com.evsavex.etc.staff.R.layout.activity_staff_js_num);
      sKeys.put("layout/activity_staff_num_0", com.evsavex.etc.staff.R.layout.activity_staff_num);
      sKeys.put("layout/activity_staff_ql_num_0", com.evsavex.etc.staff.R.layout.activity_staff_ql_num);
      sKeys.put("layout/activity_staff_top_bar_base_0", com.evsavex.etc.staff.R.layout.activity_staff_top_bar_base);
      sKeys.put("layout/activity_team_material_0", com.evsavex.etc.staff.R.layout.activity_team_material);
      sKeys.put("layout/activity_team_material_details_0", com.evsavex.etc.staff.R.layout.activity_team_material_details);
      sKeys.put("layout/activity_team_performance_0", com.evsavex.etc.staff.R.layout.activity_team_performance);
      sKeys.put("layout/activity_team_performance_details_0", com.evsavex.etc.staff.R.layout.activity_team_performance_details);
      sKeys.put("layout/activity_upload_car_image_0", com.evsavex.etc.staff.R.layout.activity_upload_car_image);
      sKeys.put("layout/activity_upload_info_0", com.evsavex.etc.staff.R.layout.activity_upload_info);
      sKeys.put("layout/activity_web_0", com.evsavex.etc.staff.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.evsavex.etc.staff.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", com.evsavex.etc.staff.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_list_0", com.evsavex.etc.staff.R.layout.activity_withdraw_list);
      sKeys.put("layout/activity_withdraw_successful_0", com.evsavex.etc.staff.R.layout.activity_withdraw_successful);
      sKeys.put("layout/activity_write_card_0", com.evsavex.etc.staff.R.layout.activity_write_card);
      sKeys.put("layout/activity_zs_check_car_0", com.evsavex.etc.staff.R.layout.activity_zs_check_car);
      sKeys.put("layout/activity_zs_check_identity_0", com.evsavex.etc.staff.R.layout.activity_zs_check_identity);
      sKeys.put("layout/activity_zs_check_obu_change_0", com.evsavex.etc.staff.R.layout.activity_zs_check_obu_change);
      sKeys.put("layout/activity_zs_checking_phone_0", com.evsavex.etc.staff.R.layout.activity_zs_checking_phone);
      sKeys.put("layout/activity_zs_examin_page_0", com.evsavex.etc.staff.R.layout.activity_zs_examin_page);
      sKeys.put("layout/activity_zs_examine_complete_0", com.evsavex.etc.staff.R.layout.activity_zs_examine_complete);
      sKeys.put("layout/activity_zs_first_recharge_0", com.evsavex.etc.staff.R.layout.activity_zs_first_recharge);
      sKeys.put("layout/activity_zs_pay_0", com.evsavex.etc.staff.R.layout.activity_zs_pay);
      sKeys.put("layout/activity_zs_truck_check_car_0", com.evsavex.etc.staff.R.layout.activity_zs_truck_check_car);
      sKeys.put("layout/activity_zs_truck_upload_car_image_0", com.evsavex.etc.staff.R.layout.activity_zs_truck_upload_car_image);
      sKeys.put("layout/activity_zs_upload_car_image_0", com.evsavex.etc.staff.R.layout.activity_zs_upload_car_image);
      // Key "layout/activiyt_image_0" gives R.layout.activiyt_image;
      // getLayoutId("layout/activity_image_0") would return 0.
      sKeys.put("layout/activiyt_image_0", com.evsavex.etc.staff.R.layout.activiyt_image);
      sKeys.put("layout/bd_ocr_activity_camera_0", com.evsavex.etc.staff.R.layout.bd_ocr_activity_camera);
      sKeys.put("layout/dialog_app_update_0", com.evsavex.etc.staff.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_car_info_0", com.evsavex.etc.staff.R.layout.dialog_car_info);
      sKeys.put("layout/dialog_fragment_ble_guide_0", com.evsavex.etc.staff.R.layout.dialog_fragment_ble_guide);
      sKeys.put("layout/dialog_input_obu_0", com.evsavex.etc.staff.R.layout.dialog_input_obu);
      // Last dialog key; getLayoutId("layout/dialog_list_0") returns R.layout.dialog_list.
      sKeys.put("layout/dialog_list_0", com.evsavex.etc.staff.R.layout.dialog_list);
      sKeys.put("layout/fragment_base_order_0", com.evsavex.etc.staff.R.layout.fragment_base_order);
      sKeys.put("layout/fragment_create_channel_0", com.evsavex.etc.staff.R.layout.fragment_create_channel);
      sKeys.put("layout/fragment_create_dept_0", com.evsavex.etc.staff.R.layout.fragment_create_dept);
      sKeys.put("layout/fragment_create_people_0", com.evsavex.etc.staff.R.layout.fragment_create_people);
      sKeys.put("layout/fragment_help_0", com.evsavex.etc.staff.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.evsavex.etc.staff.R.layout.fragment_home);
      // Separate key for home_v2; "layout/fragment_home_0" and this key map to two different
      // resource ids.
      sKeys.put("layout/fragment_home_v2_0", com.evsavex.etc.staff.R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_material_0", com.evsavex.etc.staff.R.layout.fragment_material);
      sKeys.put("layout/fragment_oneself_performance_0", com.evsavex.etc.staff.R.layout.fragment_oneself_performance);
      sKeys.put("layout/fragment_order_0", com.evsavex.etc.staff.R.layout.fragment_order);
      sKeys.put("layout/fragment_ql_help_0", com.evsavex.etc.staff.R.layout.fragment_ql_help);
      sKeys.put("layout/fragment_service_0", com.evsavex.etc.staff.R.layout.fragment_service);
      sKeys.put("layout/fragment_st_help_0", com.evsavex.etc.staff.R.layout.fragment_st_help);
      sKeys.put("layout/fragment_st_service_0", com.evsavex.etc.staff.R.layout.fragment_st_service);
      sKeys.put("layout/fragment_user_0", com.evsavex.etc.staff.R.layout.fragment_user);
      sKeys.put("layout/fragment_zs_service_0", com.evsavex.etc.staff.R.layout.fragment_zs_service);
      sKeys.put("layout/item_activity_enterprise_business_0", com.evsavex.etc.staff.R.layout.item_activity_enterprise_business);
      sKeys.put("layout/item_activity_enterprise_etc_list_0", com.evsavex.etc.staff.R.layout.item_activity_enterprise_etc_list);
      sKeys.put("layout/item_activity_enterprise_etc_menu_0", com.evsavex.etc.staff.R.layout.item_activity_enterprise_etc_menu);
      sKeys.put("layout/item_activity_enterprise_list_0", com.evsavex.etc.staff.R.layout.item_activity_enterprise_list);
      sKeys.put("layout/item_activity_obu_activation_0", com.evsavex.etc.staff.R.layout.item_activity_obu_activation);
      sKeys.put("layout/item_activity_obuchange_list_0", com.evsavex.etc.staff.R.layout.item_activity_obuchange_list);
      sKeys.put("layout/item_activity_select_strategy_0", com.evsavex.etc.staff.R.layout.item_activity_select_strategy);
      // Key spelled "activtiy", matching the resource and the case's tag literal.
      sKeys.put("layout/item_activtiy_payment_record_0", com.evsavex.etc.staff.R.layout.item_activtiy_payment_record);
      sKeys.put("layout/item_address_0", com.evsavex.etc.staff.R.layout.item_address);
      sKeys.put("layout/item_amount_list_0", com.evsavex.etc.staff.R.layout.item_amount_list);
      sKeys.put("layout/item_amount_records_0", com.evsavex.etc.staff.R.layout.item_amount_records);
      sKeys.put("layout/item_batch_one_0", com.evsavex.etc.staff.R.layout.item_batch_one);
      sKeys.put("layout/item_batch_two_0", com.evsavex.etc.staff.R.layout.item_batch_two);
      sKeys.put("layout/item_channel_0", com.evsavex.etc.staff.R.layout.item_channel);
      sKeys.put("layout/item_channel_performance_0", com.evsavex.etc.staff.R.layout.item_channel_performance);
      sKeys.put("layout/item_channel_team_mat_0", com.evsavex.etc.staff.R.layout.item_channel_team_mat);
      sKeys.put("layout/item_datetime_0", com.evsavex.etc.staff.R.layout.item_datetime);
      sKeys.put("layout/item_dept_0", com.evsavex.etc.staff.R.layout.item_dept);
      sKeys.put("layout/item_dept_performance_0", com.evsavex.etc.staff.R.layout.item_dept_performance);
      sKeys.put("layout/item_dept_team_mat_0", com.evsavex.etc.staff.R.layout.item_dept_team_mat);
      sKeys.put("layout/item_dialog_fragment_ble_guide_0", com.evsavex.etc.staff.R.layout.item_dialog_fragment_ble_guide);
      sKeys.put("layout/item_fragment_home_etc_0", com.evsavex.etc.staff.R.layout.item_fragment_home_etc);
      sKeys.put("layout/item_fragment_service_discount_0", com.evsavex.etc.staff.R.layout.item_fragment_service_discount);
      sKeys.put("layout/item_fragment_service_function_0", com.evsavex.etc.staff.R.layout.item_fragment_service_function);
      sKeys.put("layout/item_fragment_service_help_0", com.evsavex.etc.staff.R.layout.item_fragment_service_help);
      sKeys.put("layout/item_fragment_service_video_tutorial_0", com.evsavex.etc.staff.R.layout.item_fragment_service_video_tutorial);
      sKeys.put("layout/item_mat_in_order_0", com.evsavex.etc.staff.R.layout.item_mat_in_order);
      sKeys.put("layout/item_mat_out_order_0", com.evsavex.etc.staff.R.layout.item_mat_out_order);
      sKeys.put("layout/item_mat_quota_0", com.evsavex.etc.staff.R.layout.item_mat_quota);
      sKeys.put("layout/item_mini_no_post_0", com.evsavex.etc.staff.R.layout.item_mini_no_post);
      sKeys.put("layout/item_mini_opening_0", com.evsavex.etc.staff.R.layout.item_mini_opening);
      sKeys.put("layout/item_mini_posted_0", com.evsavex.etc.staff.R.layout.item_mini_posted);
      // "layout/item_obu_0" is its own key; the longer obu item tags are separate keys and do not
      // collide in the HashMap.
      sKeys.put("layout/item_obu_0", com.evsavex.etc.staff.R.layout.item_obu);
      sKeys.put("layout/item_obu_activate_0", com.evsavex.etc.staff.R.layout.item_obu_activate);
      sKeys.put("layout/item_obu_issue_0", com.evsavex.etc.staff.R.layout.item_obu_issue);
      sKeys.put("layout/item_oneself_performance_0", com.evsavex.etc.staff.R.layout.item_oneself_performance);
      sKeys.put("layout/item_open_fail_0", com.evsavex.etc.staff.R.layout.item_open_fail);
      sKeys.put("layout/item_open_success_0", com.evsavex.etc.staff.R.layout.item_open_success);
      sKeys.put("layout/item_opening_0", com.evsavex.etc.staff.R.layout.item_opening);
      sKeys.put("layout/item_people_0", com.evsavex.etc.staff.R.layout.item_people);
      sKeys.put("layout/item_people_performance_0", com.evsavex.etc.staff.R.layout.item_people_performance);
      sKeys.put("layout/item_people_team_mat_0", com.evsavex.etc.staff.R.layout.item_people_team_mat);
      sKeys.put("layout/item_post_info_0", com.evsavex.etc.staff.R.layout.item_post_info);
      sKeys.put("layout/item_pre_order_0", com.evsavex.etc.staff.R.layout.item_pre_order);
      sKeys.put("layout/item_qilu_performance_0", com.evsavex.etc.staff.R.layout.item_qilu_performance);
      sKeys.put("layout/item_recommend_0", com.evsavex.etc.staff.R.layout.item_recommend);
      sKeys.put("layout/item_seal_mat_0", com.evsavex.etc.staff.R.layout.item_seal_mat);
      sKeys.put("layout/item_seal_order_0", com.evsavex.etc.staff.R.layout.item_seal_order);
      sKeys.put("layout/item_sec_account_list_0", com.evsavex.etc.staff.R.layout.item_sec_account_list);
      sKeys.put("layout/item_sec_data_list_0", com.evsavex.etc.staff.R.layout.item_sec_data_list);
      sKeys.put("layout/item_select_contact_0", com.evsavex.etc.staff.R.layout.item_select_contact);
      sKeys.put("layout/item_stock_0", com.evsavex.etc.staff.R.layout.item_stock);
      sKeys.put("layout/item_team_performance_0", com.evsavex.etc.staff.R.layout.item_team_performance);
      // Resolved through this module's R even though the binding class for this layout lives in
      // the other databinding package.
      sKeys.put("layout/item_todo_tab_0", com.evsavex.etc.staff.R.layout.item_todo_tab);
      sKeys.put("layout/layout_etc_type_0", com.evsavex.etc.staff.R.layout.layout_etc_type);
      sKeys.put("layout/layout_select_bank_name_0", com.evsavex.etc.staff.R.layout.layout_select_bank_name);
      sKeys.put("layout/layout_team_mat_0", com.evsavex.etc.staff.R.layout.layout_team_mat);
      // Last key of the contiguous block; getLayoutId("layout/view_pictrue_0") returns
      // R.layout.view_pictrue.
      sKeys.put("layout/view_pictrue_0", com.evsavex.etc.staff.R.layout.view_pictrue);
      // From here the keys cover the 401–405, 501–513 and 430–432 layouts; the map holds resource
      // ids, not local numbers, so those values do not appear in it.
      sKeys.put("layout/dialog_update_track_0", com.evsavex.etc.staff.R.layout.dialog_update_track);
      sKeys.put("layout/activity_reason_query_0", com.evsavex.etc.staff.R.layout.activity_reason_query);
      sKeys.put("layout/activity_refuse_reason_0", com.evsavex.etc.staff.R.layout.activity_refuse_reason);
      sKeys.put("layout/activity_recommend_0", com.evsavex.etc.staff.R.layout.activity_recommend);
      sKeys.put("layout/activity_video_play_0", com.evsavex.etc.staff.R.layout.activity_video_play);
      // Message tags start here; each still resolves through this module's R.
      sKeys.put("layout/activity_message_0", com.evsavex.etc.staff.R.layout.activity_message);
      sKeys.put("layout/activity_message_content_0", com.evsavex.etc.staff.R.layout.activity_message_content);
      sKeys.put("layout/activity_message_list_0", com.evsavex.etc.staff.R.layout.activity_message_list);
      sKeys.put("layout/item_activity_message_0", com.evsavex.etc.staff.R.layout.item_activity_message);
      sKeys.put("layout/item_activity_message_header_0", com.evsavex.etc.staff.R.layout.item_activity_message_header);
      sKeys.put("layout/item_activity_message_list_0", com.evsavex.etc.staff.R.layout.item_activity_message_list);
      sKeys.put("layout/item_activity_message_sub_header_0", com.evsavex.etc.staff.R.layout.item_activity_message_sub_header);
      // Dispute performance tags start here, one key per layout.
      sKeys.put("layout/activity_dispute_performance_0", com.evsavex.etc.staff.R.layout.activity_dispute_performance);
      sKeys.put("layout/dialog_dispute_performance_0", com.evsavex.etc.staff.R.layout.dialog_dispute_performance);
      sKeys.put("layout/fragment_dispute_performance_0", com.evsavex.etc.staff.R.layout.fragment_dispute_performance);
      sKeys.put("layout/fragment_dispute_performance_page_0", com.evsavex.etc.staff.R.layout.fragment_dispute_performance_page);
      sKeys.put("layout/item_dispute_performance_0", com.evsavex.etc.staff.R.layout.item_dispute_performance);
      sKeys.put("layout/item_layout_condition_0", com.evsavex.etc.staff.R.layout.item_layout_condition);
      sKeys.put("layout/activity_mat_confirm_receipt_0", com.evsavex.etc.staff.R.layout.activity_mat_confirm_receipt);
      sKeys.put("layout/activity_goodapply_confirm_0", com.evsavex.etc.staff.R.layout.activity_goodapply_confirm);
      // Last of 210 keys; the map started with capacity 189 and resizes while this block runs.
      sKeys.put("layout/activity_real_name_authentication_0", com.evsavex.etc.staff.R.layout.activity_real_name_authentication);
    }
  }
}
