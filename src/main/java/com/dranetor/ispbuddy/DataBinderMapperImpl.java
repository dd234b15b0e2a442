/*
 * Maps Android layout resources to their AndroidX data binding classes, so that a binding can be
 * built for an inflated root view. A layout resource id is first turned into a dense local id from
 * 1 to 163 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of four helper methods
 * by block of 50 ids, and that helper compares the root view's tag string with the layout's
 * expected tag before constructing the matching BindingImpl. getLayoutId goes the other way, from
 * a tag string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * the two binding variable ids held in InnerBrLookup. The constants, both lookup tables and the
 * helper switches all list the same 163 layouts, so a layout added to one must be added to all of
 * them under the same local id.
 */
package com.dranetor.ispbuddy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.databinding.ActivityAddDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityAddRetailerBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityAddRetailerSubuserBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityAddStockBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityCongratulationBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityContactUsBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityCropFieldTrialBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityCropSummary2024BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityCroptype2024BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDashboardDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorCropsummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorCroptypeBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorDashboard2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorList2024BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorProfileBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorRedeemHistory2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorRedeemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorRetailerSummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityDistributorStafflistBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeCropsummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeCroptypeBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeDashboard2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMenuBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMyDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMyRetailerBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeePurchaseDetailsDtsactivityBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRedeemHistory2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeReedemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRewardVerified2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRewardVerifiedBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityFieldcrop2024BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityGiftTranscationBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityHelpDeskBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityItemApprovalBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityLanguageChangeBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityMenuDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityMenuRetailerBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityMyProfileBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityMyTeamListBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityNewLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityNewRedeemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityNewRegisterationBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityNewStockListBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityNotificationBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityPurchaseDetailBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRedeemCouponBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityReedemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRetailerDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRetailerListBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRetailerSubuserListBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRetalerList2023BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityRewardVerifiedBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivitySchemeShowBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivitySearchFarmerBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivitySearchFarmerDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivitySeasonSchemeBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivitySplashBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityStockBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityUpcomingWeatherReportBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityUserSelectorBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityVegitablecrop2024BindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityVideoGalleryBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityVideoPlayerBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityVideoTabBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityWikiCropBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityWikiCropDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.ActivityYoutubeVideoBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentAddDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentAddDistributorSubuserBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentAddRetailerBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentAddRetailerSubuserBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentCongratulationBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentContactusBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentCropsummary2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentCroptype2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDashboardDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorCropsummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorCroptypeBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorDashboard2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorReddemHistroyDetail2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorRedeemHistroy2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorRedeemHistroyBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorRetailerSummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDistributorStafflistBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDtsInvoiceWisePurchaseBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentDtsProductWisePurchaseBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeCropSummaryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeCroptypeBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeDashboard2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMenuBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMyDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMyRetailerBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeOtpBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeePurchaseDetailsDtsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemDetail2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemHistory2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRewardVerified2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRewardVerifiedBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentFarmerFeedbackListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentFieldCrop2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentFirmInfoBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentFirmInfoDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentInvoiceWisePurchaseBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentItemApprovalBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentLanguageChangeBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMenuDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMenuHomeBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMyDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMyProfileBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMyRetailerListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMyTeamListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMygalleryApprovedVideoBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMygalleryInReviewVideoBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentMygalleryUnuploadedVideoBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewAddDistributor2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewLoginBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewOtpBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewRedeemHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewRegisterationBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNewStockListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNoInternetBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentNotificationBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentOtpBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentProductWisePurchaseBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentProfileDistributorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentPurchaseDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentReddemed2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentReddemedBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRedeemCouponBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRedeemeHistoryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRetailerDashboard2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRetailerDashboardBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRetailerList2023BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRetailerRegistrationBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRetailerSubuserListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentRewardVerifiedBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentSearchFarmerBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentSearchFarmerDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentStockAddBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentStockListBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentUpcomingWeatherReportBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentUserSelctorBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVegetableCrop2024BindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryBrowseBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryPreviewBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVideoGallerySuccessBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentVideoTabsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentWikiCropBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentYoutubeBindingImpl;
import com.dranetor.ispbuddy.databinding.FragmentYoutubeSeeAllBindingImpl;
import com.dranetor.ispbuddy.databinding.ViewpagerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * lookups made through any instance see the same data, and no method writes to the tables after
 * their static blocks have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as an unknown layout. Values run without gaps up
   * to 163. Each value decides which helper method must hold its case: 1 to 50 in the first, 51 to
   * 100 in the second, 101 to 150 in the third, and 151 upward in the fourth.
   */
  private static final int LAYOUT_ACTIVITYADDDISTRIBUTOR = 1;

  private static final int LAYOUT_ACTIVITYADDRETAILER = 2;

  private static final int LAYOUT_ACTIVITYADDRETAILERSUBUSER = 3;

  private static final int LAYOUT_ACTIVITYADDSTOCK = 4;

  private static final int LAYOUT_ACTIVITYCONGRATULATION = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYCROPFIELDTRIAL = 7;

  private static final int LAYOUT_ACTIVITYCROPSUMMARY2024 = 8;

  /**
   * Constant names are the layout names in upper case with every underscore dropped, so this one
   * belongs to activity_croptype_2024 while LAYOUT_ACTIVITYCROPSUMMARY2024 belongs to
   * activity_crop_summary2024. Two layouts whose names differed only by underscores would produce
   * the same field name, which Java rejects as a duplicate declaration.
   */
  private static final int LAYOUT_ACTIVITYCROPTYPE2024 = 9;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYDASHBOARDDISTRIBUTOR = 11;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORCROPSUMMARY = 12;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORCROPTYPE = 13;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORDASHBOARD2023 = 14;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORLIST2024 = 15;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORPROFILE = 16;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY = 17;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY2023 = 18;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORRETAILERSUMMARY = 19;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORSTAFFLIST = 20;

  private static final int LAYOUT_ACTIVITYEMPLOYEECROPSUMMARY = 21;

  private static final int LAYOUT_ACTIVITYEMPLOYEECROPTYPE = 22;

  private static final int LAYOUT_ACTIVITYEMPLOYEEDASHBOARD = 23;

  private static final int LAYOUT_ACTIVITYEMPLOYEEDASHBOARD2023 = 24;

  private static final int LAYOUT_ACTIVITYEMPLOYEELOGIN = 25;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMENU = 26;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMYDISTRIBUTOR = 27;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMYRETAILER = 28;

  private static final int LAYOUT_ACTIVITYEMPLOYEEPURCHASEDETAILSDTSACTIVITY = 29;

  private static final int LAYOUT_ACTIVITYEMPLOYEEREDEEMHISTORY2023 = 30;

  /**
   * Ids 30 and 31 belong to two distinct layouts, activity_employee_redeem_history2023 and
   * activity_employee_reedem_history, each with its own tag and binding class. The spellings must
   * stay exactly as the layout names are, because the tag comparison is character for character.
   */
  private static final int LAYOUT_ACTIVITYEMPLOYEEREEDEMHISTORY = 31;

  private static final int LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED = 32;

  private static final int LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED2023 = 33;

  private static final int LAYOUT_ACTIVITYFIELDCROP2024 = 34;

  private static final int LAYOUT_ACTIVITYGIFTTRANSCATION = 35;

  private static final int LAYOUT_ACTIVITYHELPDESK = 36;

  private static final int LAYOUT_ACTIVITYITEMAPPROVAL = 37;

  private static final int LAYOUT_ACTIVITYLANGUAGECHANGE = 38;

  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  private static final int LAYOUT_ACTIVITYMENUDISTRIBUTOR = 40;

  private static final int LAYOUT_ACTIVITYMENURETAILER = 41;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 42;

  private static final int LAYOUT_ACTIVITYMYTEAMLIST = 43;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 44;

  private static final int LAYOUT_ACTIVITYNEWREDEEMHISTORY = 45;

  private static final int LAYOUT_ACTIVITYNEWREGISTERATION = 46;

  private static final int LAYOUT_ACTIVITYNEWSTOCKLIST = 47;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 48;

  private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0. Renumbering it to 51 would require moving that case into
   * internalGetViewDataBinding1; otherwise the helper that is called would have no matching case.
   */
  private static final int LAYOUT_ACTIVITYREDEEMCOUPON = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, even
   * though activity layouts continue in this block up to id 71.
   */
  private static final int LAYOUT_ACTIVITYREEDEMHISTORY = 51;

  private static final int LAYOUT_ACTIVITYRETAILERDASHBOARD = 52;

  private static final int LAYOUT_ACTIVITYRETAILERLIST = 53;

  private static final int LAYOUT_ACTIVITYRETAILERSUBUSERLIST = 54;

  /**
   * The constant follows the layout name activity_retaler_list2023 as it stands, and the tag
   * checked for id 55 carries that same spelling.
   */
  private static final int LAYOUT_ACTIVITYRETALERLIST2023 = 55;

  private static final int LAYOUT_ACTIVITYREWARDVERIFIED = 56;

  private static final int LAYOUT_ACTIVITYSCHEMESHOW = 57;

  private static final int LAYOUT_ACTIVITYSEARCHFARMER = 58;

  private static final int LAYOUT_ACTIVITYSEARCHFARMERDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSEASONSCHEME = 60;

  private static final int LAYOUT_ACTIVITYSPLASH = 61;

  private static final int LAYOUT_ACTIVITYSTOCK = 62;

  private static final int LAYOUT_ACTIVITYUPCOMINGWEATHERREPORT = 63;

  private static final int LAYOUT_ACTIVITYUSERSELECTOR = 64;

  private static final int LAYOUT_ACTIVITYVEGITABLECROP2024 = 65;

  private static final int LAYOUT_ACTIVITYVIDEOGALLERY = 66;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 67;

  private static final int LAYOUT_ACTIVITYVIDEOTAB = 68;

  private static final int LAYOUT_ACTIVITYWIKICROP = 69;

  private static final int LAYOUT_ACTIVITYWIKICROPDETAILS = 70;

  private static final int LAYOUT_ACTIVITYYOUTUBEVIDEO = 71;

  /**
   * Fragment layouts continue the same numbering from 72 instead of starting a new range, so the
   * second block mixes activity ids 51 to 71 with fragment ids 72 to 100.
   */
  private static final int LAYOUT_FRAGMENTADDDISTRIBUTOR = 72;

  private static final int LAYOUT_FRAGMENTADDDISTRIBUTORSUBUSER = 73;

  private static final int LAYOUT_FRAGMENTADDRETAILER = 74;

  private static final int LAYOUT_FRAGMENTADDRETAILERSUBUSER = 75;

  private static final int LAYOUT_FRAGMENTCONGRATULATION = 76;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 77;

  private static final int LAYOUT_FRAGMENTCROPSUMMARY2024 = 78;

  private static final int LAYOUT_FRAGMENTCROPTYPE2024 = 79;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 80;

  private static final int LAYOUT_FRAGMENTDASHBOARDDISTRIBUTOR = 81;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORCROPSUMMARY = 82;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORCROPTYPE = 83;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD2023 = 84;

  /**
   * Ids 85 to 87 cover three fragment layouts whose names differ in spelling and suffix. Each has
   * its own case and tag, and a tag for one never satisfies the check of another.
   */
  private static final int LAYOUT_FRAGMENTDISTRIBUTORREDDEMHISTROYDETAIL2023 = 85;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY = 86;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY2023 = 87;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORRETAILERSUMMARY = 88;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORSTAFFLIST = 89;

  private static final int LAYOUT_FRAGMENTDTSINVOICEWISEPURCHASE = 90;

  private static final int LAYOUT_FRAGMENTDTSPRODUCTWISEPURCHASE = 91;

  private static final int LAYOUT_FRAGMENTEMPLOYEECROPSUMMARY = 92;

  private static final int LAYOUT_FRAGMENTEMPLOYEECROPTYPE = 93;

  private static final int LAYOUT_FRAGMENTEMPLOYEEDASHBOARD = 94;

  private static final int LAYOUT_FRAGMENTEMPLOYEEDASHBOARD2023 = 95;

  private static final int LAYOUT_FRAGMENTEMPLOYEELOGIN = 96;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMENU = 97;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMYDISTRIBUTOR = 98;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMYRETAILER = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last id handled by internalGetViewDataBinding1; the next
   * id, 101, moves to the third helper.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYEEOTP = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYEEPURCHASEDETAILSDTS = 101;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAIL2023 = 102;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAILS = 103;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY = 104;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY2023 = 105;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED = 106;

  private static final int LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED2023 = 107;

  private static final int LAYOUT_FRAGMENTFARMERFEEDBACKLIST = 108;

  private static final int LAYOUT_FRAGMENTFIELDCROP2024 = 109;

  private static final int LAYOUT_FRAGMENTFIRMINFO = 110;

  private static final int LAYOUT_FRAGMENTFIRMINFODISTRIBUTOR = 111;

  private static final int LAYOUT_FRAGMENTINVOICEWISEPURCHASE = 112;

  private static final int LAYOUT_FRAGMENTITEMAPPROVAL = 113;

  private static final int LAYOUT_FRAGMENTLANGUAGECHANGE = 114;

  private static final int LAYOUT_FRAGMENTLOGIN = 115;

  private static final int LAYOUT_FRAGMENTMENUDISTRIBUTOR = 116;

  private static final int LAYOUT_FRAGMENTMENUHOME = 117;

  private static final int LAYOUT_FRAGMENTMYDISTRIBUTOR = 118;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 119;

  private static final int LAYOUT_FRAGMENTMYRETAILERLIST = 120;

  private static final int LAYOUT_FRAGMENTMYTEAMLIST = 121;

  private static final int LAYOUT_FRAGMENTMYGALLERYAPPROVEDVIDEO = 122;

  private static final int LAYOUT_FRAGMENTMYGALLERYINREVIEWVIDEO = 123;

  private static final int LAYOUT_FRAGMENTMYGALLERYUNUPLOADEDVIDEO = 124;

  private static final int LAYOUT_FRAGMENTNEWADDDISTRIBUTOR2024 = 125;

  private static final int LAYOUT_FRAGMENTNEWLOGIN = 126;

  private static final int LAYOUT_FRAGMENTNEWOTP = 127;

  private static final int LAYOUT_FRAGMENTNEWREDEEMHISTORY = 128;

  private static final int LAYOUT_FRAGMENTNEWREGISTERATION = 129;

  private static final int LAYOUT_FRAGMENTNEWSTOCKLIST = 130;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 131;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 132;

  private static final int LAYOUT_FRAGMENTOTP = 133;

  private static final int LAYOUT_FRAGMENTPRODUCTWISEPURCHASE = 134;

  private static final int LAYOUT_FRAGMENTPROFILEDISTRIBUTOR = 135;

  private static final int LAYOUT_FRAGMENTPURCHASEDETAILS = 136;

  private static final int LAYOUT_FRAGMENTREDDEMED = 137;

  /**
   * fragment_reddemed (137) and fragment_reddemed_2024 (138) are separate layouts. The tag check
   * uses equals rather than a prefix test, so a view tagged for id 138 but looked up with the
   * resource id for 137 reaches case 137 and throws instead of matching.
   */
  private static final int LAYOUT_FRAGMENTREDDEMED2024 = 138;

  private static final int LAYOUT_FRAGMENTREDEEMCOUPON = 139;

  private static final int LAYOUT_FRAGMENTREDEEMEHISTORY = 140;

  private static final int LAYOUT_FRAGMENTRETAILERDASHBOARD = 141;

  private static final int LAYOUT_FRAGMENTRETAILERDASHBOARD2024 = 142;

  private static final int LAYOUT_FRAGMENTRETAILERLIST2023 = 143;

  private static final int LAYOUT_FRAGMENTRETAILERREGISTRATION = 144;

  private static final int LAYOUT_FRAGMENTRETAILERSUBUSERLIST = 145;

  private static final int LAYOUT_FRAGMENTREWARDVERIFIED = 146;

  private static final int LAYOUT_FRAGMENTSEARCHFARMER = 147;

  private static final int LAYOUT_FRAGMENTSEARCHFARMERDETAILS = 148;

  private static final int LAYOUT_FRAGMENTSTOCKADD = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSTOCKLIST = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTUPCOMINGWEATHERREPORT = 151;

  private static final int LAYOUT_FRAGMENTUSERSELCTOR = 152;

  private static final int LAYOUT_FRAGMENTVEGETABLECROP2024 = 153;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERY = 154;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERYBROWSE = 155;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERYPREVIEW = 156;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERYSUCCESS = 157;

  private static final int LAYOUT_FRAGMENTVIDEOTABS = 158;

  private static final int LAYOUT_FRAGMENTWIKICROP = 159;

  private static final int LAYOUT_FRAGMENTWIKICROPDETAILS = 160;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 161;

  private static final int LAYOUT_FRAGMENTYOUTUBESEEALL = 162;

  /**
   * Highest local id, and equal to the capacities given to both lookup tables. A new layout would
   * take 164, which (164 - 1) / 50 = 3 still routes to internalGetViewDataBinding3. That helper's
   * block reaches up to 200; id 201 would give index 4, for which getDataBinder's switch has no
   * case, so it would return null.
   */
  private static final int LAYOUT_VIEWPAGERLAYOUT = 163;

  /**
   * Keys are R.layout resource ids, which are large and sparse; values are the dense local ids
   * above. SparseIntArray keeps keys sorted and finds them by binary search, so with 163 entries a
   * lookup takes at most about eight comparisons, since 2^8 = 256 is the first power of two at or
   * above 163. The requested capacity of 163 covers every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(163);

  static {
    // Each put pairs one layout resource with its local id, and that pairing must agree with the
    // case that constructs the layout's binding. Example: R.layout.activity_add_distributor maps
    // to 1, (1 - 1) / 50 = 0 selects internalGetViewDataBinding0, and case 1 there expects the tag
    // layout/activity_add_distributor_0. A wrong pairing sends the view to another layout's case,
    // whose tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_distributor, LAYOUT_ACTIVITYADDDISTRIBUTOR);
    // SparseIntArray.put keeps its keys sorted whatever the insertion order, so the order of these
    // puts has no effect on lookups. Putting the same resource id twice would keep only the later
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_retailer, LAYOUT_ACTIVITYADDRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_retailer_subuser, LAYOUT_ACTIVITYADDRETAILERSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stock, LAYOUT_ACTIVITYADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulation, LAYOUT_ACTIVITYCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_field_trial, LAYOUT_ACTIVITYCROPFIELDTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_summary2024, LAYOUT_ACTIVITYCROPSUMMARY2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_croptype_2024, LAYOUT_ACTIVITYCROPTYPE2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_distributor, LAYOUT_ACTIVITYDASHBOARDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_cropsummary, LAYOUT_ACTIVITYDISTRIBUTORCROPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_croptype, LAYOUT_ACTIVITYDISTRIBUTORCROPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_dashboard2023, LAYOUT_ACTIVITYDISTRIBUTORDASHBOARD2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_list2024, LAYOUT_ACTIVITYDISTRIBUTORLIST2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_profile, LAYOUT_ACTIVITYDISTRIBUTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_redeem_history, LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_redeem_history2023, LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_retailer_summary, LAYOUT_ACTIVITYDISTRIBUTORRETAILERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_stafflist, LAYOUT_ACTIVITYDISTRIBUTORSTAFFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_cropsummary, LAYOUT_ACTIVITYEMPLOYEECROPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_croptype, LAYOUT_ACTIVITYEMPLOYEECROPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_dashboard, LAYOUT_ACTIVITYEMPLOYEEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_dashboard2023, LAYOUT_ACTIVITYEMPLOYEEDASHBOARD2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_login, LAYOUT_ACTIVITYEMPLOYEELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_menu, LAYOUT_ACTIVITYEMPLOYEEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_my_distributor, LAYOUT_ACTIVITYEMPLOYEEMYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_my_retailer, LAYOUT_ACTIVITYEMPLOYEEMYRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_purchase_details_dtsactivity, LAYOUT_ACTIVITYEMPLOYEEPURCHASEDETAILSDTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_redeem_history2023, LAYOUT_ACTIVITYEMPLOYEEREDEEMHISTORY2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_reedem_history, LAYOUT_ACTIVITYEMPLOYEEREEDEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_reward_verified, LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_reward_verified2023, LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fieldcrop2024, LAYOUT_ACTIVITYFIELDCROP2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_transcation, LAYOUT_ACTIVITYGIFTTRANSCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_desk, LAYOUT_ACTIVITYHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_approval, LAYOUT_ACTIVITYITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_change, LAYOUT_ACTIVITYLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_distributor, LAYOUT_ACTIVITYMENUDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_retailer, LAYOUT_ACTIVITYMENURETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_list, LAYOUT_ACTIVITYMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_redeem_history, LAYOUT_ACTIVITYNEWREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_registeration, LAYOUT_ACTIVITYNEWREGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_stock_list, LAYOUT_ACTIVITYNEWSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_detail, LAYOUT_ACTIVITYPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_coupon, LAYOUT_ACTIVITYREDEEMCOUPON);
    // First entry whose local id falls in the second block: 51 gives (51 - 1) / 50 = 1. The table
    // does not record the block; it follows purely from the value, so renumbering a constant
    // changes which helper getDataBinder calls.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reedem_history, LAYOUT_ACTIVITYREEDEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_dashboard, LAYOUT_ACTIVITYRETAILERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_list, LAYOUT_ACTIVITYRETAILERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_subuser_list, LAYOUT_ACTIVITYRETAILERSUBUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retaler_list2023, LAYOUT_ACTIVITYRETALERLIST2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_verified, LAYOUT_ACTIVITYREWARDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_show, LAYOUT_ACTIVITYSCHEMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_farmer, LAYOUT_ACTIVITYSEARCHFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_farmer_details, LAYOUT_ACTIVITYSEARCHFARMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_season_scheme, LAYOUT_ACTIVITYSEASONSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcoming_weather_report, LAYOUT_ACTIVITYUPCOMINGWEATHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_selector, LAYOUT_ACTIVITYUSERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vegitablecrop2024, LAYOUT_ACTIVITYVEGITABLECROP2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_gallery, LAYOUT_ACTIVITYVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tab, LAYOUT_ACTIVITYVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_crop, LAYOUT_ACTIVITYWIKICROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_crop_details, LAYOUT_ACTIVITYWIKICROPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_video, LAYOUT_ACTIVITYYOUTUBEVIDEO);
    // Fragment layouts take local ids 72 to 162 in the same table. Whether a layout is an activity
    // or a fragment plays no part in the lookup; only the resource id does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_distributor, LAYOUT_FRAGMENTADDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_distributor_subuser, LAYOUT_FRAGMENTADDDISTRIBUTORSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_retailer, LAYOUT_FRAGMENTADDRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_retailer_subuser, LAYOUT_FRAGMENTADDRETAILERSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, LAYOUT_FRAGMENTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contactus, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cropsummary_2024, LAYOUT_FRAGMENTCROPSUMMARY2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_croptype_2024, LAYOUT_FRAGMENTCROPTYPE2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_distributor, LAYOUT_FRAGMENTDASHBOARDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_cropsummary, LAYOUT_FRAGMENTDISTRIBUTORCROPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_croptype, LAYOUT_FRAGMENTDISTRIBUTORCROPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_dashboard2023, LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD2023);
    // fragment_distributor_reddem_histroy_detail2023 and the two
    // fragment_distributor_redeem_histroy entries below are different resources with different
    // local ids, 85, 86 and 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_reddem_histroy_detail2023, LAYOUT_FRAGMENTDISTRIBUTORREDDEMHISTROYDETAIL2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_redeem_histroy, LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_redeem_histroy2023, LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_retailer_summary, LAYOUT_FRAGMENTDISTRIBUTORRETAILERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_stafflist, LAYOUT_FRAGMENTDISTRIBUTORSTAFFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dts_invoice_wise_purchase, LAYOUT_FRAGMENTDTSINVOICEWISEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dts_product_wise_purchase, LAYOUT_FRAGMENTDTSPRODUCTWISEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_crop_summary, LAYOUT_FRAGMENTEMPLOYEECROPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_croptype, LAYOUT_FRAGMENTEMPLOYEECROPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_dashboard, LAYOUT_FRAGMENTEMPLOYEEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_dashboard2023, LAYOUT_FRAGMENTEMPLOYEEDASHBOARD2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_login, LAYOUT_FRAGMENTEMPLOYEELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_menu, LAYOUT_FRAGMENTEMPLOYEEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_my_distributor, LAYOUT_FRAGMENTEMPLOYEEMYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_my_retailer, LAYOUT_FRAGMENTEMPLOYEEMYRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_otp, LAYOUT_FRAGMENTEMPLOYEEOTP);
    // Id 101 crosses into the third block, (101 - 1) / 50 = 2, right after fragment_employee_otp
    // at 100 in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_purchase_details_dts, LAYOUT_FRAGMENTEMPLOYEEPURCHASEDETAILSDTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_redeem_detail2023, LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAIL2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_redeem_details, LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_redeem_history, LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_redeem_history2023, LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_reward_verified, LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_reward_verified2023, LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_feedback_list, LAYOUT_FRAGMENTFARMERFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_field_crop2024, LAYOUT_FRAGMENTFIELDCROP2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firm_info, LAYOUT_FRAGMENTFIRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firm_info_distributor, LAYOUT_FRAGMENTFIRMINFODISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_wise_purchase, LAYOUT_FRAGMENTINVOICEWISEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_approval, LAYOUT_FRAGMENTITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_change, LAYOUT_FRAGMENTLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_distributor, LAYOUT_FRAGMENTMENUDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_home, LAYOUT_FRAGMENTMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_distributor, LAYOUT_FRAGMENTMYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_retailer_list, LAYOUT_FRAGMENTMYRETAILERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team_list, LAYOUT_FRAGMENTMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mygallery_approved_video, LAYOUT_FRAGMENTMYGALLERYAPPROVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mygallery_in_review_video, LAYOUT_FRAGMENTMYGALLERYINREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mygallery_unuploaded_video, LAYOUT_FRAGMENTMYGALLERYUNUPLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_add_distributor2024, LAYOUT_FRAGMENTNEWADDDISTRIBUTOR2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_login, LAYOUT_FRAGMENTNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_otp, LAYOUT_FRAGMENTNEWOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_redeem_history, LAYOUT_FRAGMENTNEWREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_registeration, LAYOUT_FRAGMENTNEWREGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_stock_list, LAYOUT_FRAGMENTNEWSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_wise_purchase, LAYOUT_FRAGMENTPRODUCTWISEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_distributor, LAYOUT_FRAGMENTPROFILEDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_details, LAYOUT_FRAGMENTPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reddemed, LAYOUT_FRAGMENTREDDEMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reddemed_2024, LAYOUT_FRAGMENTREDDEMED2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_coupon, LAYOUT_FRAGMENTREDEEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeeme_history, LAYOUT_FRAGMENTREDEEMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_dashboard, LAYOUT_FRAGMENTRETAILERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_dashboard_2024, LAYOUT_FRAGMENTRETAILERDASHBOARD2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_list2023, LAYOUT_FRAGMENTRETAILERLIST2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_registration, LAYOUT_FRAGMENTRETAILERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_subuser_list, LAYOUT_FRAGMENTRETAILERSUBUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_verified, LAYOUT_FRAGMENTREWARDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_farmer, LAYOUT_FRAGMENTSEARCHFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_farmer_details, LAYOUT_FRAGMENTSEARCHFARMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_add, LAYOUT_FRAGMENTSTOCKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_list, LAYOUT_FRAGMENTSTOCKLIST);
    // Id 151 starts the fourth block; from this entry to the end of the table every entry routes
    // to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_weather_report, LAYOUT_FRAGMENTUPCOMINGWEATHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_selctor, LAYOUT_FRAGMENTUSERSELCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vegetable_crop2024, LAYOUT_FRAGMENTVEGETABLECROP2024);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery, LAYOUT_FRAGMENTVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery_browse, LAYOUT_FRAGMENTVIDEOGALLERYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery_preview, LAYOUT_FRAGMENTVIDEOGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery_success, LAYOUT_FRAGMENTVIDEOGALLERYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tabs, LAYOUT_FRAGMENTVIDEOTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wiki_crop, LAYOUT_FRAGMENTWIKICROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wiki_crop_details, LAYOUT_FRAGMENTWIKICROPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_see_all, LAYOUT_FRAGMENTYOUTUBESEEALL);
    // After this put the table holds 163 keys. SparseIntArray.get on any other int returns 0,
    // which getDataBinder reads as an unknown layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_layout, LAYOUT_VIEWPAGERLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local id, the root
   * view must carry a tag, and the helper for the id's block checks the tag and constructs the
   * binding. There are three outcomes: a binding, null for a layout with no entry in the table, or
   * an exception for a known layout whose view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means a known layout. SparseIntArray.get returns 0 for any key it
    // lacks, so a resource id absent from the table skips this whole block and gets null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, so the helpers compare against this
      // value and never read the view's tag themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag fails with RuntimeException instead of returning null, so a
        // caller cannot mistake an untagged view for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in blocks of 50, starting at id 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates, and the local id is at least 1 here, so the index is never
      // negative. Examples: id 50 gives 49 / 50 = 0, id 51 gives 1, id 150 gives 2, and ids 151
      // and 163 both give 3.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50, the activity layouts from activity_add_distributor through
          // activity_redeem_coupon.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100: the remaining activity layouts and the fragment layouts up to
          // fragment_employee_otp.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150, fragment_employee_purchase_details_dts through fragment_stock_list.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 163: the last fragment layouts and viewpager_layout. This block has room
          // for ids up to 200.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id with no entry in the table, so unknown layouts yield null, while a
    // missing or wrong tag on a known layout throws.
    return null;
  }

  /**
   * Each case compares the view's tag with the one tag string its layout uses. On a match it
   * builds the binding from the component and the root view; otherwise it throws
   * IllegalArgumentException, so a view inflated from one layout cannot be bound as another.
   * equals is called on the string literal, so a tag that is not a String, such as an Integer,
   * never matches and reaches the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id that getDataBinder has already checked to lie between 1 and 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDDISTRIBUTOR: {
          // The match is exact, suffix and letter case included: a tag such as
          // layout/activity_add_distributor without the trailing part fails here.
          if ("layout/activity_add_distributor_0".equals(tag)) {
            return new ActivityAddDistributorBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the exception
          // shows what the view actually carried, for example a tag belonging to another layout.
          throw new IllegalArgumentException("The tag for activity_add_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRETAILER: {
          if ("layout/activity_add_retailer_0".equals(tag)) {
            return new ActivityAddRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRETAILERSUBUSER: {
          if ("layout/activity_add_retailer_subuser_0".equals(tag)) {
            return new ActivityAddRetailerSubuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_retailer_subuser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTOCK: {
          if ("layout/activity_add_stock_0".equals(tag)) {
            return new ActivityAddStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONGRATULATION: {
          if ("layout/activity_congratulation_0".equals(tag)) {
            return new ActivityCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPFIELDTRIAL: {
          if ("layout/activity_crop_field_trial_0".equals(tag)) {
            return new ActivityCropFieldTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_field_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPSUMMARY2024: {
          if ("layout/activity_crop_summary2024_0".equals(tag)) {
            return new ActivityCropSummary2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_summary2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPTYPE2024: {
          // Binding class names drop the underscore before the year: activity_croptype_2024 is
          // built by ActivityCroptype2024BindingImpl, so a search by layout name has to allow for
          // that difference.
          if ("layout/activity_croptype_2024_0".equals(tag)) {
            return new ActivityCroptype2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_croptype_2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
          // Equality rather than a prefix test separates this layout from
          // activity_dashboard_distributor, id 11. A view tagged for that layout but passed with
          // this layout's resource id reaches this case and throws.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDDISTRIBUTOR: {
          if ("layout/activity_dashboard_distributor_0".equals(tag)) {
            return new ActivityDashboardDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORCROPSUMMARY: {
          if ("layout/activity_distributor_cropsummary_0".equals(tag)) {
            return new ActivityDistributorCropsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_cropsummary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORCROPTYPE: {
          if ("layout/activity_distributor_croptype_0".equals(tag)) {
            return new ActivityDistributorCroptypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_croptype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORDASHBOARD2023: {
          if ("layout/activity_distributor_dashboard2023_0".equals(tag)) {
            return new ActivityDistributorDashboard2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_dashboard2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORLIST2024: {
          if ("layout/activity_distributor_list2024_0".equals(tag)) {
            return new ActivityDistributorList2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_list2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORPROFILE: {
          if ("layout/activity_distributor_profile_0".equals(tag)) {
            return new ActivityDistributorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY: {
          if ("layout/activity_distributor_redeem_history_0".equals(tag)) {
            return new ActivityDistributorRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORREDEEMHISTORY2023: {
          // Ids 17 and 18 differ only by the 2023 suffix, in their tags as well as their names;
          // each case accepts only its own.
          if ("layout/activity_distributor_redeem_history2023_0".equals(tag)) {
            return new ActivityDistributorRedeemHistory2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_redeem_history2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORRETAILERSUMMARY: {
          if ("layout/activity_distributor_retailer_summary_0".equals(tag)) {
            return new ActivityDistributorRetailerSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_retailer_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORSTAFFLIST: {
          if ("layout/activity_distributor_stafflist_0".equals(tag)) {
            return new ActivityDistributorStafflistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_stafflist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEECROPSUMMARY: {
          if ("layout/activity_employee_cropsummary_0".equals(tag)) {
            return new ActivityEmployeeCropsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_cropsummary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEECROPTYPE: {
          if ("layout/activity_employee_croptype_0".equals(tag)) {
            return new ActivityEmployeeCroptypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_croptype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEDASHBOARD: {
          if ("layout/activity_employee_dashboard_0".equals(tag)) {
            return new ActivityEmployeeDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEDASHBOARD2023: {
          if ("layout/activity_employee_dashboard2023_0".equals(tag)) {
            return new ActivityEmployeeDashboard2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_dashboard2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEELOGIN: {
          if ("layout/activity_employee_login_0".equals(tag)) {
            return new ActivityEmployeeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEMENU: {
          if ("layout/activity_employee_menu_0".equals(tag)) {
            return new ActivityEmployeeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEMYDISTRIBUTOR: {
          if ("layout/activity_employee_my_distributor_0".equals(tag)) {
            return new ActivityEmployeeMyDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_my_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEMYRETAILER: {
          if ("layout/activity_employee_my_retailer_0".equals(tag)) {
            return new ActivityEmployeeMyRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_my_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEPURCHASEDETAILSDTSACTIVITY: {
          if ("layout/activity_employee_purchase_details_dtsactivity_0".equals(tag)) {
            return new ActivityEmployeePurchaseDetailsDtsactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_purchase_details_dtsactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEREDEEMHISTORY2023: {
          if ("layout/activity_employee_redeem_history2023_0".equals(tag)) {
            return new ActivityEmployeeRedeemHistory2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_redeem_history2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEREEDEMHISTORY: {
          // activity_employee_reedem_history keeps its spelling in the tag; a view tagged with the
          // redeem spelling of id 30 would not pass this check.
          if ("layout/activity_employee_reedem_history_0".equals(tag)) {
            return new ActivityEmployeeReedemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_reedem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED: {
          if ("layout/activity_employee_reward_verified_0".equals(tag)) {
            return new ActivityEmployeeRewardVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_reward_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEREWARDVERIFIED2023: {
          if ("layout/activity_employee_reward_verified2023_0".equals(tag)) {
            return new ActivityEmployeeRewardVerified2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_reward_verified2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDCROP2024: {
          if ("layout/activity_fieldcrop2024_0".equals(tag)) {
            return new ActivityFieldcrop2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fieldcrop2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTTRANSCATION: {
          if ("layout/activity_gift_transcation_0".equals(tag)) {
            return new ActivityGiftTranscationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_transcation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDESK: {
          if ("layout/activity_help_desk_0".equals(tag)) {
            return new ActivityHelpDeskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_desk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMAPPROVAL: {
          if ("layout/activity_item_approval_0".equals(tag)) {
            return new ActivityItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGECHANGE: {
          if ("layout/activity_language_change_0".equals(tag)) {
            return new ActivityLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login (39), activity_new_login (44) and activity_employee_login (25) are
          // three layouts with three tags. Passing one's resource id with another's view makes the
          // reached case throw.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUDISTRIBUTOR: {
          if ("layout/activity_menu_distributor_0".equals(tag)) {
            return new ActivityMenuDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENURETAILER: {
          if ("layout/activity_menu_retailer_0".equals(tag)) {
            return new ActivityMenuRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAMLIST: {
          if ("layout/activity_my_team_list_0".equals(tag)) {
            return new ActivityMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREDEEMHISTORY: {
          if ("layout/activity_new_redeem_history_0".equals(tag)) {
            return new ActivityNewRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREGISTERATION: {
          if ("layout/activity_new_registeration_0".equals(tag)) {
            return new ActivityNewRegisterationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_registeration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSTOCKLIST: {
          if ("layout/activity_new_stock_list_0".equals(tag)) {
            return new ActivityNewStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEDETAIL: {
          if ("layout/activity_purchase_detail_0".equals(tag)) {
            return new ActivityPurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMCOUPON: {
          // Id 50 is the highest id this helper handles. A case for 51 placed here would never be
          // reached, because getDataBinder sends 51 to internalGetViewDataBinding1.
          if ("layout/activity_redeem_coupon_0".equals(tag)) {
            return new ActivityRedeemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_coupon is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same tag check as the first helper. The tag strings carry
   * the layout file name, not the binding class name, so each layout name's spelling must be kept
   * exactly as it is.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYREEDEMHISTORY: {
          // activity_reedem_history (51) and activity_new_redeem_history (45, first helper) are
          // separate layouts with separate tags; a view carrying either tag passes only its own
          // case.
          if ("layout/activity_reedem_history_0".equals(tag)) {
            return new ActivityReedemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reedem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERDASHBOARD: {
          if ("layout/activity_retailer_dashboard_0".equals(tag)) {
            return new ActivityRetailerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retailer_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERLIST: {
          if ("layout/activity_retailer_list_0".equals(tag)) {
            return new ActivityRetailerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retailer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERSUBUSERLIST: {
          if ("layout/activity_retailer_subuser_list_0".equals(tag)) {
            return new ActivityRetailerSubuserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retailer_subuser_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETALERLIST2023: {
          // The tag keeps the layout spelling retaler, matching the resource name that
          // INTERNAL_LAYOUT_ID_LOOKUP maps to id 55.
          if ("layout/activity_retaler_list2023_0".equals(tag)) {
            return new ActivityRetalerList2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retaler_list2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDVERIFIED: {
          if ("layout/activity_reward_verified_0".equals(tag)) {
            return new ActivityRewardVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEMESHOW: {
          if ("layout/activity_scheme_show_0".equals(tag)) {
            return new ActivitySchemeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFARMER: {
          if ("layout/activity_search_farmer_0".equals(tag)) {
            return new ActivitySearchFarmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFARMERDETAILS: {
          if ("layout/activity_search_farmer_details_0".equals(tag)) {
            return new ActivitySearchFarmerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_farmer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONSCHEME: {
          if ("layout/activity_season_scheme_0".equals(tag)) {
            return new ActivitySeasonSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_season_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new ActivityStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMINGWEATHERREPORT: {
          if ("layout/activity_upcoming_weather_report_0".equals(tag)) {
            return new ActivityUpcomingWeatherReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upcoming_weather_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSELECTOR: {
          if ("layout/activity_user_selector_0".equals(tag)) {
            return new ActivityUserSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEGITABLECROP2024: {
          if ("layout/activity_vegitablecrop2024_0".equals(tag)) {
            return new ActivityVegitablecrop2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vegitablecrop2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOGALLERY: {
          if ("layout/activity_video_gallery_0".equals(tag)) {
            return new ActivityVideoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTAB: {
          if ("layout/activity_video_tab_0".equals(tag)) {
            return new ActivityVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIKICROP: {
          if ("layout/activity_wiki_crop_0".equals(tag)) {
            return new ActivityWikiCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIKICROPDETAILS: {
          if ("layout/activity_wiki_crop_details_0".equals(tag)) {
            return new ActivityWikiCropDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_crop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEVIDEO: {
          if ("layout/activity_youtube_video_0".equals(tag)) {
            return new ActivityYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDISTRIBUTOR: {
          // Id 72: (72 - 1) / 50 = 1, so the first fragment layout is built in this helper,
          // alongside activity layouts, rather than in a helper of its own.
          if ("layout/fragment_add_distributor_0".equals(tag)) {
            return new FragmentAddDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDISTRIBUTORSUBUSER: {
          if ("layout/fragment_add_distributor_subuser_0".equals(tag)) {
            return new FragmentAddDistributorSubuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_distributor_subuser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRETAILER: {
          if ("layout/fragment_add_retailer_0".equals(tag)) {
            return new FragmentAddRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRETAILERSUBUSER: {
          if ("layout/fragment_add_retailer_subuser_0".equals(tag)) {
            return new FragmentAddRetailerSubuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_retailer_subuser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONGRATULATION: {
          if ("layout/fragment_congratulation_0".equals(tag)) {
            return new FragmentCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contactus_0".equals(tag)) {
            return new FragmentContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPSUMMARY2024: {
          // fragment_cropsummary_2024 is a different name from activity_crop_summary2024 (id 8)
          // and is checked against its own tag string.
          if ("layout/fragment_cropsummary_2024_0".equals(tag)) {
            return new FragmentCropsummary2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cropsummary_2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPTYPE2024: {
          if ("layout/fragment_croptype_2024_0".equals(tag)) {
            return new FragmentCroptype2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_croptype_2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDDISTRIBUTOR: {
          if ("layout/fragment_dashboard_distributor_0".equals(tag)) {
            return new FragmentDashboardDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORCROPSUMMARY: {
          if ("layout/fragment_distributor_cropsummary_0".equals(tag)) {
            return new FragmentDistributorCropsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_cropsummary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORCROPTYPE: {
          if ("layout/fragment_distributor_croptype_0".equals(tag)) {
            return new FragmentDistributorCroptypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_croptype is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORDASHBOARD2023: {
          if ("layout/fragment_distributor_dashboard2023_0".equals(tag)) {
            return new FragmentDistributorDashboard2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_dashboard2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORREDDEMHISTROYDETAIL2023: {
          // Id 85 lies in the second block; its tag carries both the reddem and histroy spellings,
          // while id 86 below uses redeem.
          if ("layout/fragment_distributor_reddem_histroy_detail2023_0".equals(tag)) {
            return new FragmentDistributorReddemHistroyDetail2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_reddem_histroy_detail2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY: {
          if ("layout/fragment_distributor_redeem_histroy_0".equals(tag)) {
            return new FragmentDistributorRedeemHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_redeem_histroy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORREDEEMHISTROY2023: {
          if ("layout/fragment_distributor_redeem_histroy2023_0".equals(tag)) {
            return new FragmentDistributorRedeemHistroy2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_redeem_histroy2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORRETAILERSUMMARY: {
          if ("layout/fragment_distributor_retailer_summary_0".equals(tag)) {
            return new FragmentDistributorRetailerSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_retailer_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORSTAFFLIST: {
          if ("layout/fragment_distributor_stafflist_0".equals(tag)) {
            return new FragmentDistributorStafflistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_stafflist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDTSINVOICEWISEPURCHASE: {
          if ("layout/fragment_dts_invoice_wise_purchase_0".equals(tag)) {
            return new FragmentDtsInvoiceWisePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dts_invoice_wise_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDTSPRODUCTWISEPURCHASE: {
          if ("layout/fragment_dts_product_wise_purchase_0".equals(tag)) {
            return new FragmentDtsProductWisePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dts_product_wise_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEECROPSUMMARY: {
          if ("layout/fragment_employee_crop_summary_0".equals(tag)) {
            return new FragmentEmployeeCropSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_crop_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEECROPTYPE: {
          if ("layout/fragment_employee_croptype_0".equals(tag)) {
            return new FragmentEmployeeCroptypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_croptype is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEDASHBOARD: {
          if ("layout/fragment_employee_dashboard_0".equals(tag)) {
            return new FragmentEmployeeDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEDASHBOARD2023: {
          if ("layout/fragment_employee_dashboard2023_0".equals(tag)) {
            return new FragmentEmployeeDashboard2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_dashboard2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEELOGIN: {
          if ("layout/fragment_employee_login_0".equals(tag)) {
            return new FragmentEmployeeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEMENU: {
          if ("layout/fragment_employee_menu_0".equals(tag)) {
            return new FragmentEmployeeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEMYDISTRIBUTOR: {
          if ("layout/fragment_employee_my_distributor_0".equals(tag)) {
            return new FragmentEmployeeMyDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_my_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEMYRETAILER: {
          if ("layout/fragment_employee_my_retailer_0".equals(tag)) {
            return new FragmentEmployeeMyRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_my_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEOTP: {
          // Id 100 is the last id in this helper; (100 - 1) / 50 = 1.
          if ("layout/fragment_employee_otp_0".equals(tag)) {
            return new FragmentEmployeeOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_otp is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 101 to 150, the middle run of fragment layouts, with the same tag check as
   * the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTEMPLOYEEPURCHASEDETAILSDTS: {
          // Id 101: (101 - 1) / 50 = 2 puts this first case of the third block here, one past
          // fragment_employee_otp in the second helper.
          if ("layout/fragment_employee_purchase_details_dts_0".equals(tag)) {
            return new FragmentEmployeePurchaseDetailsDtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_purchase_details_dts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAIL2023: {
          if ("layout/fragment_employee_redeem_detail2023_0".equals(tag)) {
            return new FragmentEmployeeRedeemDetail2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_redeem_detail2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREDEEMDETAILS: {
          if ("layout/fragment_employee_redeem_details_0".equals(tag)) {
            return new FragmentEmployeeRedeemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_redeem_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY: {
          if ("layout/fragment_employee_redeem_history_0".equals(tag)) {
            return new FragmentEmployeeRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREDEEMHISTORY2023: {
          if ("layout/fragment_employee_redeem_history2023_0".equals(tag)) {
            return new FragmentEmployeeRedeemHistory2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_redeem_history2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED: {
          if ("layout/fragment_employee_reward_verified_0".equals(tag)) {
            return new FragmentEmployeeRewardVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_reward_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEREWARDVERIFIED2023: {
          if ("layout/fragment_employee_reward_verified2023_0".equals(tag)) {
            return new FragmentEmployeeRewardVerified2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_reward_verified2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERFEEDBACKLIST: {
          if ("layout/fragment_farmer_feedback_list_0".equals(tag)) {
            return new FragmentFarmerFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_farmer_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIELDCROP2024: {
          if ("layout/fragment_field_crop2024_0".equals(tag)) {
            return new FragmentFieldCrop2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_crop2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMINFO: {
          // fragment_firm_info (110) and fragment_firm_info_distributor (111) share a prefix, but
          // equals treats them as unrelated tags.
          if ("layout/fragment_firm_info_0".equals(tag)) {
            return new FragmentFirmInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firm_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMINFODISTRIBUTOR: {
          if ("layout/fragment_firm_info_distributor_0".equals(tag)) {
            return new FragmentFirmInfoDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firm_info_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEWISEPURCHASE: {
          if ("layout/fragment_invoice_wise_purchase_0".equals(tag)) {
            return new FragmentInvoiceWisePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_wise_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAPPROVAL: {
          if ("layout/fragment_item_approval_0".equals(tag)) {
            return new FragmentItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGECHANGE: {
          if ("layout/fragment_language_change_0".equals(tag)) {
            return new FragmentLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUDISTRIBUTOR: {
          if ("layout/fragment_menu_distributor_0".equals(tag)) {
            return new FragmentMenuDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUHOME: {
          if ("layout/fragment_menu_home_0".equals(tag)) {
            return new FragmentMenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDISTRIBUTOR: {
          if ("layout/fragment_my_distributor_0".equals(tag)) {
            return new FragmentMyDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRETAILERLIST: {
          if ("layout/fragment_my_retailer_list_0".equals(tag)) {
            return new FragmentMyRetailerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_retailer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTEAMLIST: {
          if ("layout/fragment_my_team_list_0".equals(tag)) {
            return new FragmentMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGALLERYAPPROVEDVIDEO: {
          if ("layout/fragment_mygallery_approved_video_0".equals(tag)) {
            return new FragmentMygalleryApprovedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mygallery_approved_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGALLERYINREVIEWVIDEO: {
          if ("layout/fragment_mygallery_in_review_video_0".equals(tag)) {
            return new FragmentMygalleryInReviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mygallery_in_review_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGALLERYUNUPLOADEDVIDEO: {
          if ("layout/fragment_mygallery_unuploaded_video_0".equals(tag)) {
            return new FragmentMygalleryUnuploadedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mygallery_unuploaded_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWADDDISTRIBUTOR2024: {
          if ("layout/fragment_new_add_distributor2024_0".equals(tag)) {
            return new FragmentNewAddDistributor2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_add_distributor2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWLOGIN: {
          // fragment_new_login (126) and fragment_login (115) both fall in this helper, (126 - 1)
          // / 50 = 2 and (115 - 1) / 50 = 2, yet each accepts only its own tag.
          if ("layout/fragment_new_login_0".equals(tag)) {
            return new FragmentNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWOTP: {
          if ("layout/fragment_new_otp_0".equals(tag)) {
            return new FragmentNewOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREDEEMHISTORY: {
          if ("layout/fragment_new_redeem_history_0".equals(tag)) {
            return new FragmentNewRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREGISTERATION: {
          if ("layout/fragment_new_registeration_0".equals(tag)) {
            return new FragmentNewRegisterationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_registeration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTOCKLIST: {
          if ("layout/fragment_new_stock_list_0".equals(tag)) {
            return new FragmentNewStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new FragmentNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
          // Example of a mismatch: a view tagged layout/fragment_new_otp_0 passed with
          // R.layout.fragment_otp looks up id 133, (133 - 1) / 50 = 2 calls this helper, this case
          // compares against layout/fragment_otp_0, and IllegalArgumentException reports the
          // received tag.
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTWISEPURCHASE: {
          if ("layout/fragment_product_wise_purchase_0".equals(tag)) {
            return new FragmentProductWisePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_wise_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDISTRIBUTOR: {
          if ("layout/fragment_profile_distributor_0".equals(tag)) {
            return new FragmentProfileDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDETAILS: {
          if ("layout/fragment_purchase_details_0".equals(tag)) {
            return new FragmentPurchaseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDDEMED: {
          // Id 137 accepts only the tag without the _2024 part; id 138 in the next case accepts
          // only the one with it.
          if ("layout/fragment_reddemed_0".equals(tag)) {
            return new FragmentReddemedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reddemed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDDEMED2024: {
          if ("layout/fragment_reddemed_2024_0".equals(tag)) {
            return new FragmentReddemed2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reddemed_2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMCOUPON: {
          if ("layout/fragment_redeem_coupon_0".equals(tag)) {
            return new FragmentRedeemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMEHISTORY: {
          if ("layout/fragment_redeeme_history_0".equals(tag)) {
            return new FragmentRedeemeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeeme_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERDASHBOARD: {
          if ("layout/fragment_retailer_dashboard_0".equals(tag)) {
            return new FragmentRetailerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERDASHBOARD2024: {
          if ("layout/fragment_retailer_dashboard_2024_0".equals(tag)) {
            return new FragmentRetailerDashboard2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_dashboard_2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERLIST2023: {
          if ("layout/fragment_retailer_list2023_0".equals(tag)) {
            return new FragmentRetailerList2023BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_list2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERREGISTRATION: {
          if ("layout/fragment_retailer_registration_0".equals(tag)) {
            return new FragmentRetailerRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERSUBUSERLIST: {
          if ("layout/fragment_retailer_subuser_list_0".equals(tag)) {
            return new FragmentRetailerSubuserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_subuser_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDVERIFIED: {
          if ("layout/fragment_reward_verified_0".equals(tag)) {
            return new FragmentRewardVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFARMER: {
          if ("layout/fragment_search_farmer_0".equals(tag)) {
            return new FragmentSearchFarmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFARMERDETAILS: {
          if ("layout/fragment_search_farmer_details_0".equals(tag)) {
            return new FragmentSearchFarmerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_farmer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKADD: {
          if ("layout/fragment_stock_add_0".equals(tag)) {
            return new FragmentStockAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKLIST: {
          // Id 150 is the last id this helper handles; (150 - 1) / 50 = 2.
          if ("layout/fragment_stock_list_0".equals(tag)) {
            return new FragmentStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_list is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 151 to 163, the last fragment layouts and viewpager_layout. New layouts
   * numbered up to 200 would also belong here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTUPCOMINGWEATHERREPORT: {
          // Id 151: (151 - 1) / 50 = 3, the first case reached through the fourth branch of
          // getDataBinder's switch.
          if ("layout/fragment_upcoming_weather_report_0".equals(tag)) {
            return new FragmentUpcomingWeatherReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_weather_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSELCTOR: {
          // The layout is named fragment_user_selctor, and that spelling is what the tag must
          // carry; activity_user_selector (64) is a different layout.
          if ("layout/fragment_user_selctor_0".equals(tag)) {
            return new FragmentUserSelctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_selctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEGETABLECROP2024: {
          if ("layout/fragment_vegetable_crop2024_0".equals(tag)) {
            return new FragmentVegetableCrop2024BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vegetable_crop2024 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGALLERY: {
          if ("layout/fragment_video_gallery_0".equals(tag)) {
            return new FragmentVideoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGALLERYBROWSE: {
          if ("layout/fragment_video_gallery_browse_0".equals(tag)) {
            return new FragmentVideoGalleryBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_gallery_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGALLERYPREVIEW: {
          if ("layout/fragment_video_gallery_preview_0".equals(tag)) {
            return new FragmentVideoGalleryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_gallery_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGALLERYSUCCESS: {
          if ("layout/fragment_video_gallery_success_0".equals(tag)) {
            return new FragmentVideoGallerySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_gallery_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOTABS: {
          if ("layout/fragment_video_tabs_0".equals(tag)) {
            return new FragmentVideoTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIKICROP: {
          if ("layout/fragment_wiki_crop_0".equals(tag)) {
            return new FragmentWikiCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wiki_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIKICROPDETAILS: {
          if ("layout/fragment_wiki_crop_details_0".equals(tag)) {
            return new FragmentWikiCropDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wiki_crop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBESEEALL: {
          if ("layout/fragment_youtube_see_all_0".equals(tag)) {
            return new FragmentYoutubeSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_see_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERLAYOUT: {
          // Round trip example: getLayoutId("layout/viewpager_layout_0") gives
          // R.layout.viewpager_layout, the lookup turns that into 163, (163 - 1) / 50 = 3 selects
          // this helper, and the tag matches, so a ViewpagerLayoutBindingImpl is built.
          if ("layout/viewpager_layout_0".equals(tag)) {
            return new ViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Overload taking several root views. The array must be non-empty, and for a known layout its
   * first view must carry a tag. No layout in the table is built from a view array here, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known ones whose first view has a tag, since this
    // overload constructs no binding.
    return null;
  }

  /**
   * Reverse of the binding path: turns a root view tag string into the layout resource id it
   * names. It returns 0 for a null tag or a tag absent from InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so a null call does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the map is built on
    // the first non-null call. HashMap.get returns null for a tag not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, hence the explicit check. 0 is the same
    // not-found value that SparseIntArray.get yields in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "item", and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block; the result is returned as stored,
    // null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a fresh instance of the base adapters library's
   * mapper, so this mapper lists exactly one dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this
    // class, which would otherwise shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, which in this class
   * happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are binding variable ids, and these two are the only ids this mapper can name; ids 2
      // and above have no string here.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, its static block
   * runs on first access to sKeys, so it is never built unless getLayoutId receives a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 163 up to 256 buckets, which gives a resize
     * threshold of 256 × 0.75 = 192, so all 163 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Each key is the exact tag one helper case compares against, and each value is the resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's local id. Example:
      // layout/activity_add_distributor_0 gives R.layout.activity_add_distributor, then local id
      // 1, then internalGetViewDataBinding0. Both tables must list the same layouts, or a tag
      // could resolve to an id that getDataBinder returns null for.
      sKeys.put("layout/activity_add_distributor_0", R.layout.activity_add_distributor);
      sKeys.put("layout/activity_add_retailer_0", R.layout.activity_add_retailer);
      sKeys.put("layout/activity_add_retailer_subuser_0", R.layout.activity_add_retailer_subuser);
      sKeys.put("layout/activity_add_stock_0", R.layout.activity_add_stock);
      sKeys.put("layout/activity_congratulation_0", R.layout.activity_congratulation);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_crop_field_trial_0", R.layout.activity_crop_field_trial);
      sKeys.put("layout/activity_crop_summary2024_0", R.layout.activity_crop_summary2024);
      sKeys.put("layout/activity_croptype_2024_0", R.layout.activity_croptype_2024);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_dashboard_distributor_0", R.layout.activity_dashboard_distributor);
      sKeys.put("layout/activity_distributor_cropsummary_0", R.layout.activity_distributor_cropsummary);
      sKeys.put("layout/activity_distributor_croptype_0", R.layout.activity_distributor_croptype);
      sKeys.put("layout/activity_distributor_dashboard2023_0", R.layout.activity_distributor_dashboard2023);
      sKeys.put("layout/activity_distributor_list2024_0", R.layout.activity_distributor_list2024);
      sKeys.put("layout/activity_distributor_profile_0", R.layout.activity_distributor_profile);
      sKeys.put("layout/activity_distributor_redeem_history_0", R.layout.activity_distributor_redeem_history);
      sKeys.put("layout/activity_distributor_redeem_history2023_0", R.layout.activity_distributor_redeem_history2023);
      sKeys.put("layout/activity_distributor_retailer_summary_0", R.layout.activity_distributor_retailer_summary);
      sKeys.put("layout/activity_distributor_stafflist_0", R.layout.activity_distributor_stafflist);
      sKeys.put("layout/activity_employee_cropsummary_0", R.layout.activity_employee_cropsummary);
      sKeys.put("layout/activity_employee_croptype_0", R.layout.activity_employee_croptype);
      sKeys.put("layout/activity_employee_dashboard_0", R.layout.activity_employee_dashboard);
      sKeys.put("layout/activity_employee_dashboard2023_0", R.layout.activity_employee_dashboard2023);
      sKeys.put("layout/activity_employee_login_0", R.layout.activity_employee_login);
      sKeys.put("layout/activity_employee_menu_0", R.layout.activity_employee_menu);
      sKeys.put("layout/activity_employee_my_distributor_0", R.layout.activity_employee_my_distributor);
      sKeys.put("layout/activity_employee_my_retailer_0", R.layout.activity_employee_my_retailer);
      sKeys.put("layout/activity_employee_purchase_details_dtsactivity_0", R.layout.activity_employee_purchase_details_dtsactivity);
      sKeys.put("layout/activity_employee_redeem_history2023_0", R.layout.activity_employee_redeem_history2023);
      sKeys.put("layout/activity_employee_reedem_history_0", R.layout.activity_employee_reedem_history);
      sKeys.put("layout/activity_employee_reward_verified_0", R.layout.activity_employee_reward_verified);
      sKeys.put("layout/activity_employee_reward_verified2023_0", R.layout.activity_employee_reward_verified2023);
      sKeys.put("layout/activity_fieldcrop2024_0", R.layout.activity_fieldcrop2024);
      sKeys.put("layout/activity_gift_transcation_0", R.layout.activity_gift_transcation);
      sKeys.put("layout/activity_help_desk_0", R.layout.activity_help_desk);
      sKeys.put("layout/activity_item_approval_0", R.layout.activity_item_approval);
      sKeys.put("layout/activity_language_change_0", R.layout.activity_language_change);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_menu_distributor_0", R.layout.activity_menu_distributor);
      sKeys.put("layout/activity_menu_retailer_0", R.layout.activity_menu_retailer);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_team_list_0", R.layout.activity_my_team_list);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_redeem_history_0", R.layout.activity_new_redeem_history);
      sKeys.put("layout/activity_new_registeration_0", R.layout.activity_new_registeration);
      sKeys.put("layout/activity_new_stock_list_0", R.layout.activity_new_stock_list);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_purchase_detail_0", R.layout.activity_purchase_detail);
      sKeys.put("layout/activity_redeem_coupon_0", R.layout.activity_redeem_coupon);
      // Entry order here carries no meaning: lookup is by exact string hash, so this entry sitting
      // next to the one for id 50 says nothing about which helper builds it; that follows from its
      // local id alone.
      sKeys.put("layout/activity_reedem_history_0", R.layout.activity_reedem_history);
      sKeys.put("layout/activity_retailer_dashboard_0", R.layout.activity_retailer_dashboard);
      sKeys.put("layout/activity_retailer_list_0", R.layout.activity_retailer_list);
      sKeys.put("layout/activity_retailer_subuser_list_0", R.layout.activity_retailer_subuser_list);
      sKeys.put("layout/activity_retaler_list2023_0", R.layout.activity_retaler_list2023);
      sKeys.put("layout/activity_reward_verified_0", R.layout.activity_reward_verified);
      sKeys.put("layout/activity_scheme_show_0", R.layout.activity_scheme_show);
      sKeys.put("layout/activity_search_farmer_0", R.layout.activity_search_farmer);
      sKeys.put("layout/activity_search_farmer_details_0", R.layout.activity_search_farmer_details);
      sKeys.put("layout/activity_season_scheme_0", R.layout.activity_season_scheme);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_0", R.layout.activity_stock);
      sKeys.put("layout/activity_upcoming_weather_report_0", R.layout.activity_upcoming_weather_report);
      sKeys.put("layout/activity_user_selector_0", R.layout.activity_user_selector);
      sKeys.put("layout/activity_vegitablecrop2024_0", R.layout.activity_vegitablecrop2024);
      sKeys.put("layout/activity_video_gallery_0", R.layout.activity_video_gallery);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_tab_0", R.layout.activity_video_tab);
      sKeys.put("layout/activity_wiki_crop_0", R.layout.activity_wiki_crop);
      sKeys.put("layout/activity_wiki_crop_details_0", R.layout.activity_wiki_crop_details);
      sKeys.put("layout/activity_youtube_video_0", R.layout.activity_youtube_video);
      // Fragment tags follow the same layout/<name>_0 form as the activity tags, and each resolves
      // to a resource id from the fragment range of INTERNAL_LAYOUT_ID_LOOKUP, local ids 72 to
      // 162.
      sKeys.put("layout/fragment_add_distributor_0", R.layout.fragment_add_distributor);
      sKeys.put("layout/fragment_add_distributor_subuser_0", R.layout.fragment_add_distributor_subuser);
      sKeys.put("layout/fragment_add_retailer_0", R.layout.fragment_add_retailer);
      sKeys.put("layout/fragment_add_retailer_subuser_0", R.layout.fragment_add_retailer_subuser);
      sKeys.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
      sKeys.put("layout/fragment_contactus_0", R.layout.fragment_contactus);
      sKeys.put("layout/fragment_cropsummary_2024_0", R.layout.fragment_cropsummary_2024);
      sKeys.put("layout/fragment_croptype_2024_0", R.layout.fragment_croptype_2024);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_distributor_0", R.layout.fragment_dashboard_distributor);
      sKeys.put("layout/fragment_distributor_cropsummary_0", R.layout.fragment_distributor_cropsummary);
      sKeys.put("layout/fragment_distributor_croptype_0", R.layout.fragment_distributor_croptype);
      sKeys.put("layout/fragment_distributor_dashboard2023_0", R.layout.fragment_distributor_dashboard2023);
      // These three keys differ only in spelling and suffix, and the HashMap keeps each as its own
      // entry, mapping to resource ids that lead to local ids 85, 86 and 87.
      sKeys.put("layout/fragment_distributor_reddem_histroy_detail2023_0", R.layout.fragment_distributor_reddem_histroy_detail2023);
      sKeys.put("layout/fragment_distributor_redeem_histroy_0", R.layout.fragment_distributor_redeem_histroy);
      sKeys.put("layout/fragment_distributor_redeem_histroy2023_0", R.layout.fragment_distributor_redeem_histroy2023);
      sKeys.put("layout/fragment_distributor_retailer_summary_0", R.layout.fragment_distributor_retailer_summary);
      sKeys.put("layout/fragment_distributor_stafflist_0", R.layout.fragment_distributor_stafflist);
      sKeys.put("layout/fragment_dts_invoice_wise_purchase_0", R.layout.fragment_dts_invoice_wise_purchase);
      sKeys.put("layout/fragment_dts_product_wise_purchase_0", R.layout.fragment_dts_product_wise_purchase);
      sKeys.put("layout/fragment_employee_crop_summary_0", R.layout.fragment_employee_crop_summary);
      sKeys.put("layout/fragment_employee_croptype_0", R.layout.fragment_employee_croptype);
      sKeys.put("layout/fragment_employee_dashboard_0", R.layout.fragment_employee_dashboard);
      sKeys.put("layout/fragment_employee_dashboard2023_0", R.layout.fragment_employee_dashboard2023);
      sKeys.put("layout/fragment_employee_login_0", R.layout.fragment_employee_login);
      sKeys.put("layout/fragment_employee_menu_0", R.layout.fragment_employee_menu);
      sKeys.put("layout/fragment_employee_my_distributor_0", R.layout.fragment_employee_my_distributor);
      sKeys.put("layout/fragment_employee_my_retailer_0", R.layout.fragment_employee_my_retailer);
      sKeys.put("layout/fragment_employee_otp_0", R.layout.fragment_employee_otp);
      sKeys.put("layout/fragment_employee_purchase_details_dts_0", R.layout.fragment_employee_purchase_details_dts);
      sKeys.put("layout/fragment_employee_redeem_detail2023_0", R.layout.fragment_employee_redeem_detail2023);
      sKeys.put("layout/fragment_employee_redeem_details_0", R.layout.fragment_employee_redeem_details);
      sKeys.put("layout/fragment_employee_redeem_history_0", R.layout.fragment_employee_redeem_history);
      sKeys.put("layout/fragment_employee_redeem_history2023_0", R.layout.fragment_employee_redeem_history2023);
      sKeys.put("layout/fragment_employee_reward_verified_0", R.layout.fragment_employee_reward_verified);
      sKeys.put("layout/fragment_employee_reward_verified2023_0", R.layout.fragment_employee_reward_verified2023);
      sKeys.put("layout/fragment_farmer_feedback_list_0", R.layout.fragment_farmer_feedback_list);
      sKeys.put("layout/fragment_field_crop2024_0", R.layout.fragment_field_crop2024);
      sKeys.put("layout/fragment_firm_info_0", R.layout.fragment_firm_info);
      sKeys.put("layout/fragment_firm_info_distributor_0", R.layout.fragment_firm_info_distributor);
      sKeys.put("layout/fragment_invoice_wise_purchase_0", R.layout.fragment_invoice_wise_purchase);
      sKeys.put("layout/fragment_item_approval_0", R.layout.fragment_item_approval);
      sKeys.put("layout/fragment_language_change_0", R.layout.fragment_language_change);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_distributor_0", R.layout.fragment_menu_distributor);
      sKeys.put("layout/fragment_menu_home_0", R.layout.fragment_menu_home);
      sKeys.put("layout/fragment_my_distributor_0", R.layout.fragment_my_distributor);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_retailer_list_0", R.layout.fragment_my_retailer_list);
      sKeys.put("layout/fragment_my_team_list_0", R.layout.fragment_my_team_list);
      sKeys.put("layout/fragment_mygallery_approved_video_0", R.layout.fragment_mygallery_approved_video);
      sKeys.put("layout/fragment_mygallery_in_review_video_0", R.layout.fragment_mygallery_in_review_video);
      sKeys.put("layout/fragment_mygallery_unuploaded_video_0", R.layout.fragment_mygallery_unuploaded_video);
      sKeys.put("layout/fragment_new_add_distributor2024_0", R.layout.fragment_new_add_distributor2024);
      sKeys.put("layout/fragment_new_login_0", R.layout.fragment_new_login);
      sKeys.put("layout/fragment_new_otp_0", R.layout.fragment_new_otp);
      sKeys.put("layout/fragment_new_redeem_history_0", R.layout.fragment_new_redeem_history);
      sKeys.put("layout/fragment_new_registeration_0", R.layout.fragment_new_registeration);
      sKeys.put("layout/fragment_new_stock_list_0", R.layout.fragment_new_stock_list);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_product_wise_purchase_0", R.layout.fragment_product_wise_purchase);
      sKeys.put("layout/fragment_profile_distributor_0", R.layout.fragment_profile_distributor);
      sKeys.put("layout/fragment_purchase_details_0", R.layout.fragment_purchase_details);
      // The keys for fragment_reddemed and fragment_reddemed_2024 are distinct strings, so
      // getLayoutId returns a different resource id for each, and each leads to its own case in
      // internalGetViewDataBinding2.
      sKeys.put("layout/fragment_reddemed_0", R.layout.fragment_reddemed);
      sKeys.put("layout/fragment_reddemed_2024_0", R.layout.fragment_reddemed_2024);
      sKeys.put("layout/fragment_redeem_coupon_0", R.layout.fragment_redeem_coupon);
      sKeys.put("layout/fragment_redeeme_history_0", R.layout.fragment_redeeme_history);
      sKeys.put("layout/fragment_retailer_dashboard_0", R.layout.fragment_retailer_dashboard);
      sKeys.put("layout/fragment_retailer_dashboard_2024_0", R.layout.fragment_retailer_dashboard_2024);
      sKeys.put("layout/fragment_retailer_list2023_0", R.layout.fragment_retailer_list2023);
      sKeys.put("layout/fragment_retailer_registration_0", R.layout.fragment_retailer_registration);
      sKeys.put("layout/fragment_retailer_subuser_list_0", R.layout.fragment_retailer_subuser_list);
      sKeys.put("layout/fragment_reward_verified_0", R.layout.fragment_reward_verified);
      sKeys.put("layout/fragment_search_farmer_0", R.layout.fragment_search_farmer);
      sKeys.put("layout/fragment_search_farmer_details_0", R.layout.fragment_search_farmer_details);
      sKeys.put("layout/fragment_stock_add_0", R.layout.fragment_stock_add);
      sKeys.put("layout/fragment_stock_list_0", R.layout.fragment_stock_list);
      sKeys.put("layout/fragment_upcoming_weather_report_0", R.layout.fragment_upcoming_weather_report);
      sKeys.put("layout/fragment_user_selctor_0", R.layout.fragment_user_selctor);
      sKeys.put("layout/fragment_vegetable_crop2024_0", R.layout.fragment_vegetable_crop2024);
      sKeys.put("layout/fragment_video_gallery_0", R.layout.fragment_video_gallery);
      sKeys.put("layout/fragment_video_gallery_browse_0", R.layout.fragment_video_gallery_browse);
      sKeys.put("layout/fragment_video_gallery_preview_0", R.layout.fragment_video_gallery_preview);
      sKeys.put("layout/fragment_video_gallery_success_0", R.layout.fragment_video_gallery_success);
      sKeys.put("layout/fragment_video_tabs_0", R.layout.fragment_video_tabs);
      sKeys.put("layout/fragment_wiki_crop_0", R.layout.fragment_wiki_crop);
      sKeys.put("layout/fragment_wiki_crop_details_0", R.layout.fragment_wiki_crop_details);
      sKeys.put("layout/fragment_youtube_0", R.layout.fragment_youtube);
      sKeys.put("layout/fragment_youtube_see_all_0", R.layout.fragment_youtube_see_all);
      // Last of the 163 entries; viewpager_layout is the only layout here whose name starts with
      // neither activity_ nor fragment_, and its tag leads to local id 163 in the fourth helper.
      sKeys.put("layout/viewpager_layout_0", R.layout.viewpager_layout);
    }
  }
}
