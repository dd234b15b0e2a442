/*
 * Declares the Retrofit service interface the app uses for all of its HTTP traffic. Retrofit
 * generates an implementation from the annotations, and each method returns a Call that sends
 * nothing until the caller runs execute() or enqueue(). The weather, geocode and crop-calendar
 * methods put their inputs in URL query parameters. Most backend methods POST a request model that
 * the Retrofit instance's converter serializes into the body. Many backend routes come as a plain
 * route and a "2024" route that take the same request model, and several paths are declared twice
 * with different response types. The interface holds no state, so calls are independent of each
 * other apart from any order the callers impose.
 */
package com.dranetor.ispbuddy.ApiCall

import com.dranetor.ispbuddy.haldari.models.FarmerContactInfoRequestModel
import com.dranetor.ispbuddy.haldari.models.FarmerContactInfoResponseModel
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackListRequestModel
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackListResponseModel
import com.dranetor.ispbuddy.haldari.models.ResponseGeocodeJson
import com.dranetor.ispbuddy.haldari.models.ResponseMainWeatherModel
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel
import com.dranetor.ispbuddy.haldari.models.SearchFarmerRequestModel
import com.dranetor.ispbuddy.haldari.models.SearchFarmerResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.haldari.models.WeatherResponsenModel
import com.dranetor.ispbuddy.haldari.models.WikiCropDetailsResponseModel
import com.dranetor.ispbuddy.haldari.models.WikiCropResponseModel
import com.dranetor.ispbuddy.models.AddDistributorRequestModel
import com.dranetor.ispbuddy.models.AddDistributorResponseModel
import com.dranetor.ispbuddy.models.AddStaffRequestModel
import com.dranetor.ispbuddy.models.AddStaffResponseModel
import com.dranetor.ispbuddy.models.AddStockRequestModel
import com.dranetor.ispbuddy.models.AddStockResponseModel
import com.dranetor.ispbuddy.models.ApproveItemRequestModel
import com.dranetor.ispbuddy.models.ApproveItemResponseModel
import com.dranetor.ispbuddy.models.ContactUsDetailsResponseModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel
import com.dranetor.ispbuddy.models.CropTypeDropDownResponseModel
import com.dranetor.ispbuddy.models.CropTypeRequestModel
import com.dranetor.ispbuddy.models.CropTypeResponseModel
import com.dranetor.ispbuddy.models.DashboardSchemeRedeemPointsRewardRequestModel
import com.dranetor.ispbuddy.models.DashboardSchemeRedeemPointsRewardResponseModel
import com.dranetor.ispbuddy.models.DeleteStockRequestModel
import com.dranetor.ispbuddy.models.DeleteStockResponseModel
import com.dranetor.ispbuddy.models.DistributorDashboardRequestModel
import com.dranetor.ispbuddy.models.DistributorDashboardResponseModel
import com.dranetor.ispbuddy.models.DistributorDashboardSchemeRedeemPointsRewardRequestModel
import com.dranetor.ispbuddy.models.DistributorDashboardSchemeRedeemPointsRewardResponseModel
import com.dranetor.ispbuddy.models.DistributorItemApprovalRequestModel
import com.dranetor.ispbuddy.models.DistributorItemApprovalResponseModel
import com.dranetor.ispbuddy.models.DistributorRequestModel
import com.dranetor.ispbuddy.models.DistributorResponseModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListFilterRequestModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerResponseModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.EditProfileDetailsRequestModel
import com.dranetor.ispbuddy.models.EditProfileDetailsResponseModel
import com.dranetor.ispbuddy.models.EmployeeDashboardRequestModel
import com.dranetor.ispbuddy.models.EmployeeDashboardResponseModel
import com.dranetor.ispbuddy.models.EmployeeMyDistributorRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyDistributorResponseModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerResponseModel
import com.dranetor.ispbuddy.models.EmployeeMyTeamRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyTeamResponseModel
import com.dranetor.ispbuddy.models.EmployeeRedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.GiftTransactionRequestModel
import com.dranetor.ispbuddy.models.GiftTransactionResponseModel
import com.dranetor.ispbuddy.models.IdentitySelectorResponseModel
import com.dranetor.ispbuddy.models.LoginRequestModel
import com.dranetor.ispbuddy.models.LoginResponseModel
import com.dranetor.ispbuddy.models.NewRetailerStockListResponseModel
import com.dranetor.ispbuddy.models.NotificationRequestModel
import com.dranetor.ispbuddy.models.NotificationResponseModel
import com.dranetor.ispbuddy.models.OTPResendRequestModel
import com.dranetor.ispbuddy.models.OTPResendResponseModel
import com.dranetor.ispbuddy.models.ProfileRetailerRequestModel
import com.dranetor.ispbuddy.models.ProfileRetailerResponseModel
import com.dranetor.ispbuddy.models.PurchaseDetailRequestModel
import com.dranetor.ispbuddy.models.PurchasedDetailsResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterResponseModel
import com.dranetor.ispbuddy.models.RetailerDashboardRequestModel
import com.dranetor.ispbuddy.models.RetailerDashboardResponseModel
import com.dranetor.ispbuddy.models.RetailerRegistrationRequestModel
import com.dranetor.ispbuddy.models.RetailerRegistrationResponseModel
import com.dranetor.ispbuddy.models.RetailerStockListFilterRequestModel
import com.dranetor.ispbuddy.models.RetailerStockResponseModel
import com.dranetor.ispbuddy.models.RewardOtpVerifiedRequestModel
import com.dranetor.ispbuddy.models.RewardOtpVerifiedResponseModel
import com.dranetor.ispbuddy.models.RewardVerificationRequestModel
import com.dranetor.ispbuddy.models.RewardVerificationResponseModel
import com.dranetor.ispbuddy.models.SaveAwardedReward2024ResponseModel
import com.dranetor.ispbuddy.models.SaveAwardedRewardRequestModel
import com.dranetor.ispbuddy.models.SaveAwardedRewardResponseModel
import com.dranetor.ispbuddy.models.ScannedCouponsRequestModel
import com.dranetor.ispbuddy.models.ScannedCouponsResponseModel
import com.dranetor.ispbuddy.models.SchemeFilterRequestModel
import com.dranetor.ispbuddy.models.SchemeFilterResponseModel
import com.dranetor.ispbuddy.models.SchemeGroupResponseModel
import com.dranetor.ispbuddy.models.StaffListRequestModel
import com.dranetor.ispbuddy.models.StaffListResponseModel
import com.dranetor.ispbuddy.models.StateResponseModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusRequestModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusResponseModel
import com.dranetor.ispbuddy.models.UserDeactivateRequestModel
import com.dranetor.ispbuddy.models.UserDeactivateResponseModel
import com.dranetor.ispbuddy.models.VerifyOTPRequestModel
import com.dranetor.ispbuddy.models.VerifyOTPResponseModel
import com.dranetor.ispbuddy.models.VersionCheckerRequestModel
import com.dranetor.ispbuddy.models.VersionCheckerResponseModel

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every path below is relative, so a call goes to the base URL of whichever Retrofit instance
 * created this proxy. The third-party weather, geocode and crop-calendar paths only reach their
 * services through an instance built on a matching base URL. Retrofit checks each method's
 * annotations when it parses that method, not at compile time, so an annotation it cannot map
 * fails at runtime. A returned Call can be executed only once. Use clone() to send the same
 * request again.
 */
interface Api {

    /**
     * The query key is the annotation value, not the Kotlin parameter name, so lng goes out as
     * "lon". Parameters are appended in declaration order. For example, unit "metric", lat 28.61
     * and lng 77.2 give weather?units=metric&lat=28.61&lon=77.2&appid=<appId>, with each Double
     * written through its string form. The API key is supplied by the caller on every call rather
     * than fixed here.
     */
    @GET("weather?")
    fun getWeatherData(@Query("units") unit: String, @Query("lat") lat: Double, @Query("lon") lng: Double, @Query("appid") appId: String): Call<ResponseMainWeatherModel>

    /**
     * The static query "exclude=hourly,minutely" stays in the path, and Retrofit appends the
     * annotated parameters after it. The result is
     * onecall?exclude=hourly,minutely&units=…&lat=…&lon=…&appid=…, so every request drops hourly
     * and minutely data without the caller asking.
     */
    @GET("onecall?exclude=hourly,minutely")
    fun get5DaysWeatherData(@Query("units") unit: String, @Query("lat") lat: Double, @Query("lon") lng: Double, @Query("appid") appId: String): Call<WeatherResponsenModel>

    // TODO :: GOOGLE MAPS APIS
    @GET("geocode/json?")
    fun geoCodeJson(@Query("address") address: String, @Query("key") key: String): Call<ResponseGeocodeJson>

    // TODO ::WIKI CROP CALENDER API'S
    @GET("v1/crops")
    fun getWikiCropList(): Call<WikiCropResponseModel>

    /**
     * This uses the same path as the crop list above. Only the id query parameter tells the two
     * requests apart, and the response is decoded into the details model instead of the list
     * model. An id of "12" produces v1/crops?id=12, and Retrofit URL-encodes the value.
     */
    @GET("v1/crops")
    fun getWikiCropDetails(@Query("id") id: String): Call<WikiCropDetailsResponseModel>

    // TODO :: API FOR GETTING WIKI CROP LIST IN HINDI
    @GET("v1/hindi-crops")
    fun getWikiCropHindiList(): Call<WikiCropResponseModel>

    /**
     * This is the Hindi counterpart of the details call. It reuses the same list and details
     * response models as the English endpoints, so both languages' responses must fit the same
     * field layout.
     */
    @GET("v1/hindi-crops")
    fun getWikiCropHindiDetails(@Query("id") id: String): Call<WikiCropDetailsResponseModel>


    // TODO :: API FOR GETTING UPDATED VERSION OF APP
    @POST("Authenticate/ApkVersionCheck")
    fun getAppVersionChecker(@Body request: VersionCheckerRequestModel): Call<VersionCheckerResponseModel>

    // TODO :: APIS FOR MAIN LOGIN SCREEN
    @POST("Registration/Login")
    fun getLogin(@Body loginRequestModel: LoginRequestModel): Call<LoginResponseModel>

    /**
     * The OTP verification body is a separate model from the login body. The two requests share
     * nothing through this interface, so any data that links them has to be carried by the caller.
     */
    @POST("Registration/VerifyOTP")
    fun getOtpVerified(@Body verifyOTPRequestModel: VerifyOTPRequestModel): Call<VerifyOTPResponseModel>

    /**
     * The path string is sent exactly as written, so it must match the server route spelling
     * character for character. Renaming it would send requests to a different route.
     */
    @POST("Registration/ResentOTP")
    fun getResendOtp(@Body otpResendRequestModel: OTPResendRequestModel): Call<OTPResendResponseModel>

    /**
     * This is a parameterless GET. Each call fetches the user-type list again, because nothing
     * here caches it.
     */
    @GET("Registration/GetUserType")
    fun getIdentitfyData(): Call<IdentitySelectorResponseModel>

    /**
     * The state list is fetched with no input at all.
     */
    @GET("DropDownData/GetState")
    fun getStateData(): Call<StateResponseModel>

    /**
     * Unlike the state list, the district lookup sends its filter in a POST body rather than in
     * the URL.
     */
    @POST("DropDownData/GetDistrict")
    fun getDistrictData(@Body districtRequestModel: DistrictRequestModel): Call<DistrictResponseModel>

    /**
     * Registration returns its own response model. The caller reads the outcome from that model,
     * not from the HTTP status alone.
     */
    @POST("Registration/RegistrationDetail")
    fun saveRetailerRegisteration(@Body retailerRegistrationRequestModel: RetailerRegistrationRequestModel): Call<RetailerRegistrationResponseModel>

    /**
     * The plain route and the 2024 route below take and return the same models.
     */
    @POST("DistributorDetails/AddDistributor")
    fun addDistributor(@Body addDistributorRequestModel: AddDistributorRequestModel): Call<AddDistributorResponseModel>

    /**
     * Only the path differs from addDistributor, so switching between the two routes is entirely
     * the caller's choice and needs no model changes.
     */
    @POST("DistributorDetails/AddDistributor2024")
    fun addDistributor2024(@Body addDistributorRequestModel: AddDistributorRequestModel): Call<AddDistributorResponseModel>


    // TODO :: DASHBOARD API'S
    @POST("Dashboard/RetailerDashboard")
    fun getRetailerDashboardData(@Body retailerDashboardRequestModel: RetailerDashboardRequestModel): Call<RetailerDashboardResponseModel>

    /**
     * This shares the request and response models with the plain retailer dashboard. A response
     * from either route is decoded into the same RetailerDashboardResponseModel.
     */
    @POST("Dashboard2024/RetailerDashboard")
    fun getRetailerDashboardData2024(@Body retailerDashboardRequestModel: RetailerDashboardRequestModel): Call<RetailerDashboardResponseModel>

    /**
     * The employee dashboard takes its own request model, separate from the retailer and
     * distributor dashboards.
     */
    @POST("Dashboard/EmployeeDashboard")
    fun employeeDashboard(@Body request: EmployeeDashboardRequestModel): Call<EmployeeDashboardResponseModel>

    /**
     * This is the 2024 employee dashboard route, with the same models as employeeDashboard.
     */
    @POST("Dashboard2024/EmployeeDashboard")
    fun employeeDashboard2024(@Body request: EmployeeDashboardRequestModel): Call<EmployeeDashboardResponseModel>

    /**
     * The distributor dashboard route is under the same Dashboard controller as the retailer and
     * employee dashboards.
     */
    @POST("Dashboard/DistributorDashboard")
    fun getdashboardDistributor(@Body distributorDashboardRequestModel: DistributorDashboardRequestModel): Call<DistributorDashboardResponseModel>

    /**
     * This is the 2024 distributor dashboard route. The models match getdashboardDistributor, so a
     * model change affects both routes.
     */
    @POST("Dashboard2024/DistributorDashboard")
    fun getdashboardDistributor2024(@Body distributorDashboardRequestModel: DistributorDashboardRequestModel): Call<DistributorDashboardResponseModel>


    // TODO :: RETAILER ADD STOCK APIS
    @POST("RetailerStockDetails/AddStock")
    fun getAddStock(@Body addStockRequestModel: AddStockRequestModel): Call<AddStockResponseModel>

    // TODO :: RETAILER SHOW STOCK APIS
    @POST("RetailerStockDetails/StockList")
    fun getReatailerStockData(@Body retailerStockListFilterRequestModel: RetailerStockListFilterRequestModel): Call<RetailerStockResponseModel>

    /**
     * Deleting stock uses the same controller as adding and listing stock, but it has its own
     * request and response models.
     */
    @POST("RetailerStockDetails/DeleteStock")
    fun getReatailerStockDeleteData(@Body deleteStockRequestModel: DeleteStockRequestModel): Call<DeleteStockResponseModel>

    // TODO :: API FOR SHOWING NEW NEW LIST OF THE STOCK
    @POST("RetailerStockDetails/StockListNew")
    fun getNewReatailerStockData(@Body retailerStockListFilterRequestModel: RetailerStockListFilterRequestModel): Call<RetailerStockResponseModel>

    /**
     * This posts the same body to the same StockListNew route as getNewReatailerStockData. The one
     * server response is decoded into NewRetailerStockListResponseModel instead of
     * RetailerStockResponseModel, so the result depends on which method the caller picks.
     */
    @POST("RetailerStockDetails/StockListNew")
    fun getNewReatailerStockData2(@Body retailerStockListFilterRequestModel: RetailerStockListFilterRequestModel): Call<NewRetailerStockListResponseModel>

    // TODO :: PROFILE TAB API'S
    @POST("ProfileDetails/ProfileDetails")
    fun getProfileRetailerFirmData(@Body profileRetailerRequestModel: ProfileRetailerRequestModel): Call<ProfileRetailerResponseModel>

    /**
     * This is identical to getProfileRetailerFirmData in route, request and response. The one
     * ProfileDetails route serves both retailer and distributor callers.
     */
    @POST("ProfileDetails/ProfileDetails")
    fun getProfileDistributorFirmData(@Body profileRetailerRequestModel: ProfileRetailerRequestModel): Call<ProfileRetailerResponseModel>


    // TODO :: EDIT PROFILE APIS
    @POST("ProfileDetails/EditProfile")
    fun editProfileRetailerFirmData(@Body editProfileDetailsRequestModel: EditProfileDetailsRequestModel): Call<EditProfileDetailsResponseModel>

    /**
     * This is the same edit route and models as the retailer edit method, so both roles send
     * EditProfileDetailsRequestModel to one server endpoint.
     */
    @POST("ProfileDetails/EditProfile")
    fun editProfileDistributorFirmData(@Body editProfileDetailsRequestModel: EditProfileDetailsRequestModel): Call<EditProfileDetailsResponseModel>


    // TODO :: RETAILER STAFF APIS
    @POST("RetailerStaffDetails/AddStaff")
    fun addRetailerStaff(@Body addStaffRequestModel: AddStaffRequestModel): Call<AddStaffResponseModel>

    /**
     * The staff list is filtered by a request body and returns StaffListResponseModel.
     */
    @POST("RetailerStaffDetails/StaffList")
    fun getRetailerStaffListData(@Body staffRequestModel: StaffListRequestModel): Call<StaffListResponseModel>

    /**
     * The status update takes its own request model. Its response tells the caller whether the
     * change was applied.
     */
    @POST("RetailerStaffDetails/UpdateStaffStatus")
    fun updateStaffStaus(@Body updateStaffStatusRequestModel: UpdateStaffStatusRequestModel): Call<UpdateStaffStatusResponseModel>


    // TODO :: DISTRIBUTOR STAFF APIS
    @POST("RetailerStaffDetails/AddDistributorStaff")
    fun addDistributorStaff(@Body addStaffRequestModel: AddStaffRequestModel): Call<AddStaffResponseModel>

    /**
     * The distributor staff routes sit under the RetailerStaffDetails controller, and they reuse
     * the retailer staff request and response models.
     */
    @POST("RetailerStaffDetails/DistributorStaffList")
    fun getDistributorStaffListData(@Body staffRequestModel: StaffListRequestModel): Call<StaffListResponseModel>

    /**
     * The distributor status update shares UpdateStaffStatusRequestModel and its response with the
     * retailer staff update, so only the route differs.
     */
    @POST("RetailerStaffDetails/UpdateDistributorStaffStatus")
    fun updateDistributorStaffStaus(@Body updateStaffStatusRequestModel: UpdateStaffStatusRequestModel): Call<UpdateStaffStatusResponseModel>


    // TODO :: CONTACT SCREEN APIS
    @GET("Registration/GetContactUsDetails")
    fun getContactList(): Call<ContactUsDetailsResponseModel>


    // TODO :: NOTIFICATION APIS
    @POST("NotificationDetails/NotificationList")
    fun getNotificationData(@Body notificationRequestModel: NotificationRequestModel): Call<NotificationResponseModel>


    // TODO :: SCHEME SCREEN APIS
    @POST("Schemes/GetSchemeURL")
    fun getSchemeFilterData(@Body schemeFilterRequestModel: SchemeFilterRequestModel): Call<SchemeFilterResponseModel>

    // TODO :: RETAILER REDEEM COUPNS SCREEN APIS
    @POST("RedeemCoupon/RedeemHistory")
    fun getHistroyReddemedData(@Body historyFilterRequestModel: RedeemHistoryFilterRequestModel): Call<RedeemHistoryFilterResponseModel>

    /**
     * This posts to the same RedeemHistory route as getHistroyReddemedData but decodes into
     * RedeemHistoryDataResponseModel. The two methods give different typed views of one response.
     */
    @POST("RedeemCoupon/RedeemHistory")
    fun getNewHistroyReddemedData(@Body historyFilterRequestModel: RedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>

    /**
     * This is the 2024 controller's history route, with the same request and response models as
     * getNewHistroyReddemedData.
     */
    @POST("RedeemCoupon2024/RedeemHistory")
    fun getNewHistroyReddemedData2024(@Body historyFilterRequestModel: RedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>

    // TODO :: EMPLOYEES REDEEM COUPNS SCREEN APIS
    @POST("RedeemCoupon/EmployeeRedeemHistory")
    fun getEmployeeHistroyReddemedData(@Body historyFilterRequestModel: EmployeeRedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>

    /**
     * The employee history takes EmployeeRedeemHistoryFilterRequestModel but returns the same
     * RedeemHistoryDataResponseModel as the retailer and distributor histories, so one response
     * shape serves all three roles.
     */
    @POST("RedeemCoupon2024/EmployeeRedeemHistory")
    fun getEmployeeHistroyReddemedData2024(@Body historyFilterRequestModel: EmployeeRedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>


    // TODO :: DISTRIBUTOR REDEEM COUPNS SCREEN APIS
    @POST("RedeemCoupon2024/DistributorRedeemHistory2023")
    fun getDistributorHistroyReddemedData2023(@Body historyFilterRequestModel: RedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>

    /**
     * Both distributor history routes sit under the RedeemCoupon2024 controller. They share the
     * retailer history request and response models, so only the path chooses between the two data
     * sets.
     */
    @POST("RedeemCoupon2024/RedeemHistoryFromDistributor")
    fun getDistributorRedeemHistoryData2024(@Body historyFilterRequestModel: RedeemHistoryFilterRequestModel): Call<RedeemHistoryDataResponseModel>


    // TODO :: RETAILER DASHBOARD SCREEN APIS FOR REDEEM POINTS OR REWARDS
    @POST("RedeemCoupon/RedeemPointsReward")
    fun getRedeemPointsRewarddData(@Body dashboardSchemeRedeemPointsRewardRequestModel: DashboardSchemeRedeemPointsRewardRequestModel): Call<DashboardSchemeRedeemPointsRewardResponseModel>


    // TODO :: DISTRIBUTOR REDEEM POINTS OR REWARDS
    @POST("RedeemCoupon/DistributorRedeemPointsReward")
    fun getDistributorRedeemPointsReward(@Body distributorDashboardSchemeRedeemPointsRewardRequestModel: DistributorDashboardSchemeRedeemPointsRewardRequestModel): Call<DistributorDashboardSchemeRedeemPointsRewardResponseModel>


    // TODO :: CROP APIS
    @GET("DropDownData/GetCrop")
    fun getCropData(): Call<CropResponseModel>

    /**
     * This targets the same GetCrop path as getCropData, but as a POST with a CropRequestModel
     * body. The earlier method is a bodiless GET. Which one works depends on the verb the server
     * route accepts.
     */
    @POST("DropDownData/GetCrop")
    fun getCropDataa(@Body cropRequestModel: CropRequestModel): Call<CropResponseModel>


    // TODO :: CROP TYPE APIS
    @POST("DropDownData/GetCropType")
    fun getCropTypeDropDown(): Call<CropTypeDropDownResponseModel>

    /**
     * The crop-type drop-down above is a POST with no body parameter. This detail lookup goes to a
     * different controller and sends a CropTypeRequestModel.
     */
    @POST("CropTypeDetails/GetCropTypeDetails")
    fun getCropTypeData(@Body cropTypeRequestModel: CropTypeRequestModel): Call<CropTypeResponseModel>


    // TODO :: DISTRIBUTOR_ALL_APIS
    @POST("DistributorDetails/GetDistributor")
    fun getDistributorData(@Body distributorRequestModel: DistributorRequestModel): Call<DistributorResponseModel>

    /**
     * The retailer-wise distributor lookup has its own request and response models, separate from
     * GetDistributor.
     */
    @POST("DistributorDetails/GetDistributorRetailerWise")
    fun getDistributorRetailerWise(@Body distributorRetailerWiseRequestModel: DistributorRetailerWiseRequestModel): Call<DistributorRetailerWiseResponseModel>


    // TODO :: SCHEME GROUP DATA
    @GET("DropDownData/GetSchemeGroup")
    fun getGroupListData(): Call<SchemeGroupResponseModel>


    // TODO :: ITEM APPROVAL APIS
    @POST("RetailerStockDetails/ItemApprovalPendingList")
    fun getItemApprovalList(@Body distributorItemApprovalRequestModel: DistributorItemApprovalRequestModel): Call<DistributorItemApprovalResponseModel>

    /**
     * Approving an item and listing the pending items share the RetailerStockDetails controller,
     * but each uses its own request model.
     */
    @POST("RetailerStockDetails/ApproveItem")
    fun approveItem(@Body approveItemRequestModel: ApproveItemRequestModel): Call<ApproveItemResponseModel>


    // TODO :: GIFT TRANSCATION HISTORY
    @POST("GiftTransactionHistory/GetGiftTransactionHistoryPdf")
    fun getDistributorGifttranscation(@Body request: GiftTransactionRequestModel): Call<GiftTransactionResponseModel>

    //TODO 2024 gift transcation history
    @POST("GiftTransactionHistory/GetGiftPdf2024")
    fun getDistributorGifttranscation2024(@Body request: GiftTransactionRequestModel): Call<GiftTransactionResponseModel>


    // TODO ::FARMER CONTACT INFORMATION API
    @POST("FarmerFeedback/GetFarmerContactInfo")
    fun getFarmerContactDetails(@Body farmerContactInfoRequestModel: FarmerContactInfoRequestModel): Call<FarmerContactInfoResponseModel>


    // TODO :: FARMER FEEDBACK LIST API
    @POST("FarmerFeedback/GetFarmerFeedbacklist")
    fun getFarmerFeedbackList(@Body farmerFeedbackListRequestModel: FarmerFeedbackListRequestModel): Call<FarmerFeedbackListResponseModel>


    // TODO :: ALL FARMER CONTACT LIST
    @POST("Common/List")
    fun getAllFarmerContactList(@Body searchFarmerRequestModel: SearchFarmerRequestModel): Call<SearchFarmerResponseModel>


    // TODO :: API FOR VIDEOS HISTORY
    @POST("VideoUpload/Get_Video_List")
    fun getVideoHistoryData(@Body videoHistroyRequestModel: VideoHistroyRequestModel): Call<VideoHistoryResponseModel>


    // TODO :: EMPLOYEE MY DISTRIBUTOR LIST
    @POST("DistributorDetails/DistributorListEmployeeWise")
    fun getDistributorListEmployeeWise(@Body request: EmployeeMyDistributorRequestModel): Call<EmployeeMyDistributorResponseModel>

    /**
     * This is the 2024 route for the employee's distributor list. It takes and returns the same
     * models as the plain route.
     */
    @POST("DistributorDetails/DistributorListEmployeeWise2024")
    fun getDistributorListEmployeeWise2024(@Body request: EmployeeMyDistributorRequestModel): Call<EmployeeMyDistributorResponseModel>

    // TODO :: EMPLOYEE MY RETAILER LIST
    @POST("DistributorDetails/RetailerListEmployeeWise")
    fun getRetailerListEmployeeWise(@Body request: EmployeeMyRetailerRequestModel): Call<EmployeeMyRetailerResponseModel>

    /**
     * This is the 2024 route for the employee's retailer list, with the same models as
     * getRetailerListEmployeeWise.
     */
    @POST("DistributorDetails/RetailerListEmployeeWise2024")
    fun getRetailerListEmployeeWise2024(@Body request: EmployeeMyRetailerRequestModel): Call<EmployeeMyRetailerResponseModel>


    // TODO :: EMPLOYEE MY TEAM LIST
    @POST("DistributorDetails/GetEmployeeWiseTeamList")
    fun getEmployeeWiseTeamList(@Body empoyeeMyTeamRequestModel: EmployeeMyTeamRequestModel): Call<EmployeeMyTeamResponseModel>


    // TODO :: DISTRIBUTOR RETAILER WISE LIST
    @POST("DistributorDetails/DistributorWiseRetailerList")
    fun getIDistributorWiseRetailerList(@Body distributorWiseRetailerRequestModel: DistributorWiseRetailerListFilterRequestModel): Call<DistributorWiseRetailerResponseModel>

    /**
     * This is the 2024 route for the distributor-wise retailer list. It shares the filter request
     * model and response model with the plain route.
     */
    @POST("DistributorDetails/DistributorWiseRetailerList2024")
    fun getIDistributorWiseRetailerList2024(@Body distributorWiseRetailerRequestModel: DistributorWiseRetailerListFilterRequestModel): Call<DistributorWiseRetailerResponseModel>


    // TODO :: DISTRIBUTOR RETAILER WISE LIST SOLD PRODUCT PURCHASE DETAILS
    @POST("DistributorDetails/GetPurchasedDataInvoiceWise")
    fun getInvoiceWisePurchaseDetail(@Body purchaseDetailRequestModel: PurchaseDetailRequestModel): Call<PurchasedDetailsResponseModel>

    /**
     * The invoice-wise and product-wise purchase calls take and return the same models. Only the
     * route decides how the server groups the purchase data.
     */
    @POST("DistributorDetails/GetPurchasedDataProductWise")
    fun getProductWiseInvoiceDetail(@Body purchaseDetailRequestModel: PurchaseDetailRequestModel): Call<PurchasedDetailsResponseModel>


    // TODO :: APIS FOR REDEEM CROP SCANNING FARMER LIST
    @POST("FarmerFeedback/GetFarmerData")
    fun getRedeemCouponsFarmerList(@Body scannedCouponsRequestModel: ScannedCouponsRequestModel): Call<ScannedCouponsResponseModel>


    // TODO :: REDEEM COUPON SUMMARY
    @POST("RedeemCoupon2024/VegetableCropSummary")
    fun getRedeemCoupnVegetableData(@Body cropSummaryRequestModel: CropSummaryRequestModel): Call<CropSummaryResponseModel>

    /**
     * The field-crop summary shares CropSummaryRequestModel and CropSummaryResponseModel with the
     * vegetable and overall summaries.
     */
    @POST("RedeemCoupon2024/FieldCropSummary")
    fun getRedeemCoupnFieldData(@Body cropSummaryRequestModel: CropSummaryRequestModel): Call<CropSummaryResponseModel>

    /**
     * All three summary routes decode into CropSummaryResponseModel, so that model must hold
     * whichever fields each route returns.
     */
    @POST("RedeemCoupon2024/CropSummary")
    fun getCropSumarryData(@Body cropSummaryRequestModel: CropSummaryRequestModel): Call<CropSummaryResponseModel>


    // TODO :: RETAILER CONFIRMATION OF REDEEM COUPONS FOR REWARD
    @POST("RedeemCoupon/RewardVerification")
    fun getRequestForVerification(@Body rewardVerificationRequestModel: RewardVerificationRequestModel): Call<RewardVerificationResponseModel>

    /**
     * This is the 2024 reward-verification route, with the same request and response models as
     * getRequestForVerification.
     */
    @POST("RedeemCoupon2024/RewardVerification")
    fun getRequestForVerification2024(@Body rewardVerificationRequestModel: RewardVerificationRequestModel): Call<RewardVerificationResponseModel>


    // TODO :: RETAILER API FOR VERIFY THE OTP FOR REWARD
    @POST("RedeemCoupon/SaveRewardVerification")
    fun getRewardOtpVerified(@Body rewardOtpVerifiedRequestModel: RewardOtpVerifiedRequestModel): Call<RewardOtpVerifiedResponseModel>

    /**
     * This is the 2024 route for saving the reward OTP verification, with the same models as
     * getRewardOtpVerified.
     */
    @POST("RedeemCoupon2024/SaveRewardVerification")
    fun getRewardOtpVerified2024(@Body rewardOtpVerifiedRequestModel: RewardOtpVerifiedRequestModel): Call<RewardOtpVerifiedResponseModel>


    // TODO :: REDEEM COUPON SAVE REQUEST MODEL
    @POST("RedeemCoupon/SaveAwardedReward")
    fun saveAwardedRewardData(@Body saveAwardedRewardRequestModel: SaveAwardedRewardRequestModel): Call<SaveAwardedRewardResponseModel>

    /**
     * Unlike most 2024 pairs in this interface, this route sends the shared
     * SaveAwardedRewardRequestModel but decodes into its own SaveAwardedReward2024ResponseModel.
     */
    @POST("RedeemCoupon2024/SaveAwardedReward")
    fun saveCoupnData2024(@Body saveAwardedRewardRequestModel: SaveAwardedRewardRequestModel): Call<SaveAwardedReward2024ResponseModel>


    // TODO :: SAVE FRAMER FEEDBACK DATA
    @POST("FarmerFeedback/SaveFarmerFeedback_data")
    fun saveFarmerFeedbackData(@Body saveFarmerFeedbackData: RequestBody): Call<SaveFarmerFeedbackResponseModel>


    // TODO :: MULTIPART SAVE FARMER FEEDBACK FORM DATA
    @Multipart
    @POST("FarmerFeedback/SaveFarmerFeedback_data")
    fun saveFarmerFeedbackData(
        @Part files: List<MultipartBody.Part>,
        @Part("FARMER_ID") farmerId: String,
        @Part("CREATED_BY") createdBy: String,
        @Part("FERTILIZER") fertilizer: String,
        @Part("IRRIGATION") irragation: String,
        @Part("PESTIFUNGICIDES") pestifungicies: String
    ): Call<ResponseBody>


    // TODO :: VIDEO UPLOAD
    @POST("VideoUpload/video_Upload")
    fun saveVideoUpload(@Body videoUpload: RequestBody): Call<SaveFarmerFeedbackResponseModel>


    // TODO :: APIS FOR DEACTIVATE USER
    @POST("DeactivateRetailer/DeactivateRetailer")
    fun getDeactiveUser(@Body userDeactivateRequestModel: UserDeactivateRequestModel): Call<UserDeactivateResponseModel>
}
