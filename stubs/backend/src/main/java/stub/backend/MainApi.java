// Stand-in for the app's backend (see stubs/backend/README.md): the main business API, every route
// of ApiCall/Api.kt under /api/. Each reply is computed from the Store and has the shape of the
// model class the app reads it into.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class MainApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
    /** The video lists' dates, in the form the app's video rows read. */
    static final DateTimeFormatter VIDEO_STAMP = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);
    private static final Set<String> GET_ROUTES = Set.of("Registration/GetUserType", "DropDownData/GetState",
        "Registration/GetContactUsDetails", "DropDownData/GetSchemeGroup");

    private final Store st;

    MainApi(Store st) {
        this.st = st;
    }

    // ---- small helpers -----------------------------------------------------------------------

    static JsonObject fail(String message) {
        return J.obj("STATUS", false, "MESSAGE", message);
    }

    static JsonObject ok(String message, Object... more) {
        JsonObject o = J.obj("STATUS", true, "MESSAGE", message);
        JsonObject rest = J.obj(more);
        rest.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static boolean validMobile(String m) {
        return m != null && m.matches("[6-9]\\d{9}");
    }

    /** Reads dd-MMM-yyyy (the app's picker), dd-MM-yyyy, yyyy-MM-dd or dd/MM/yyyy; a time part is ignored. */
    static LocalDate parseDay(String s) {
        if (s == null || s.isBlank()) return null;
        String d = s.trim().split("[ T]")[0];
        for (String f : new String[] {"dd-MMM-yyyy", "d-MMM-yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(d, DateTimeFormatter.ofPattern(f, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        throw new IllegalArgumentException("Invalid date: " + s);
    }

    static String day(String iso) {
        if (iso == null || iso.isBlank()) return "";
        return LocalDate.parse(iso.substring(0, 10)).format(DAY);
    }

    static String stamp(String iso) {
        return iso == null || iso.isBlank() ? "" : LocalDateTime.parse(iso).format(STAMP);
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : csv.split(",")) {
            if (p.isBlank()) continue;
            if (!J.isInt(p)) return null;
            out.add(Integer.parseInt(p.trim()));
        }
        return out;
    }

    private String typeName(String code) {
        for (JsonObject t : st.table("userTypes")) if (code.equals(J.s(t, "USER_TYPE_CODE"))) return J.s(t, "USER_NAME");
        return null;
    }

    private String nameOf(String code) {
        String n = typeName(code);
        return n == null ? code : n;
    }

    private String logo(String code) {
        for (JsonObject t : st.table("userTypes")) if (code.equals(J.s(t, "USER_TYPE_CODE"))) return J.s(t, "LOGO");
        return "";
    }

    private JsonObject season(int id) {
        JsonObject s = Store.find(st.table("seasons"), "SEASON_ID", id > 0 ? id : st.defaultSeason());
        return s == null ? new JsonObject() : s;
    }

    private String firm(JsonObject u) {
        String f = J.t(u, "FIRM_NAME");
        return f.isEmpty() ? J.t(u, "FULL_NAME") : f;
    }

    private String caption(String type, int n) {
        JsonArray a = st.seed.getAsJsonObject("captions").getAsJsonArray(type);
        return a != null && n <= a.size() ? a.get(n - 1).getAsString() : "";
    }

    // ---- dispatch ----------------------------------------------------------------------------

    Object handle(Req r, String route) {
        boolean get = r.method.equals("GET");
        if (GET_ROUTES.contains(route) && !get) return new BackendServer.Http(405, fail("Use GET for " + route));
        if (get && !GET_ROUTES.contains(route) && !route.equals("DropDownData/GetCrop"))
            return new BackendServer.Http(405, fail("Use POST for " + route));
        JsonObject b = r.body;
        if (b == null) return fail("The request body is not a JSON object");
        try {
            return route(r, route, b, get);
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage());
        }
    }

    private Object route(Req r, String route, JsonObject b, boolean get) {
        switch (route) {
            case "Authenticate/ApkVersionCheck": return versionCheck(b);
            case "Registration/Login": return login(b);
            case "Registration/VerifyOTP": return verifyOtp(r, b);
            case "Registration/ResentOTP": return resendOtp(b);
            case "Registration/GetUserType": return userTypes(r);
            case "Registration/RegistrationDetail": return register(b);
            case "Registration/GetContactUsDetails": return contact();
            case "DropDownData/GetState": return states();
            case "DropDownData/GetDistrict": return districts(b);
            case "DropDownData/GetCrop": return crops(get ? new JsonObject() : b);
            case "DropDownData/GetCropType": return cropTypeDropDown(r);
            case "DropDownData/GetSchemeGroup": return schemeGroups(r);
            case "CropTypeDetails/GetCropTypeDetails": return cropTypeDetails(r, b);
            case "DistributorDetails/AddDistributor":
            case "DistributorDetails/AddDistributor2024": return addDistributor(b);
            case "DistributorDetails/GetDistributor": return searchDistributors(b);
            case "DistributorDetails/GetDistributorRetailerWise": return myDistributors(b);
            case "DistributorDetails/DistributorListEmployeeWise":
            case "DistributorDetails/DistributorListEmployeeWise2024": return employeeDistributors(b);
            case "DistributorDetails/RetailerListEmployeeWise":
            case "DistributorDetails/RetailerListEmployeeWise2024": return employeeRetailers(b);
            case "DistributorDetails/GetEmployeeWiseTeamList": return employeeTeam(b);
            case "DistributorDetails/DistributorWiseRetailerList":
            case "DistributorDetails/DistributorWiseRetailerList2024": return distributorRetailers(r, b);
            case "DistributorDetails/GetPurchasedDataInvoiceWise": return purchases(r, b, true);
            case "DistributorDetails/GetPurchasedDataProductWise": return purchases(r, b, false);
            case "Dashboard/RetailerDashboard": return retailerDashboard(r, b, false);
            case "Dashboard2024/RetailerDashboard": return retailerDashboard(r, b, true);
            case "Dashboard/DistributorDashboard": return distributorDashboard(r, b, false);
            case "Dashboard2024/DistributorDashboard": return distributorDashboard(r, b, true);
            case "Dashboard/EmployeeDashboard": return employeeDashboard(r, b, false);
            case "Dashboard2024/EmployeeDashboard": return employeeDashboard(r, b, true);
            case "RetailerStockDetails/AddStock": return addStock(b);
            case "RetailerStockDetails/StockList": return stockList(r, b, false);
            case "RetailerStockDetails/StockListNew": return stockList(r, b, true);
            case "RetailerStockDetails/DeleteStock": return deleteStock(b);
            case "RetailerStockDetails/ItemApprovalPendingList": return approvalList(r, b);
            case "RetailerStockDetails/ApproveItem": return approveItems(b);
            case "ProfileDetails/ProfileDetails": return profile(b);
            case "ProfileDetails/EditProfile": return editProfile(b);
            case "RetailerStaffDetails/AddStaff": return addStaff(b, "RETAILER_USER_ID", "RTL", "RTL_STF");
            case "RetailerStaffDetails/AddDistributorStaff": return addStaff(b, "DISTRIBUTOR_USER_ID", "DST", "DST_STF");
            case "RetailerStaffDetails/StaffList": return staffList(r, b, "RETAILER_USER_ID", "RTL", "StaffList");
            case "RetailerStaffDetails/DistributorStaffList": return staffList(r, b, "DISTRIBUTOR_USER_ID", "DST", "DistributorStaffList");
            case "RetailerStaffDetails/UpdateStaffStatus": return staffStatus(b, "RETAILER_USER_ID");
            case "RetailerStaffDetails/UpdateDistributorStaffStatus": return staffStatus(b, "DISTRIBUTOR_USER_ID");
            case "NotificationDetails/NotificationList": return notifications(r, b);
            case "Schemes/GetSchemeURL": return schemeUrl(r, b);
            case "RedeemCoupon/RedeemHistory": return history(r, b, "RTL", true);
            case "RedeemCoupon2024/RedeemHistory": return history(r, b, "RTL", false);
            case "RedeemCoupon/EmployeeRedeemHistory":
            case "RedeemCoupon2024/EmployeeRedeemHistory": return history(r, b, "EMP", false);
            case "RedeemCoupon2024/DistributorRedeemHistory2023":
            case "RedeemCoupon2024/RedeemHistoryFromDistributor": return history(r, b, "DST", false);
            case "RedeemCoupon/RedeemPointsReward": return pointsReward(r, b, "RETAILER_USER_ID", "RTL");
            case "RedeemCoupon/DistributorRedeemPointsReward": return pointsReward(r, b, "DISTRIBUTOR_USER_ID", "DST");
            case "RedeemCoupon/RewardVerification":
            case "RedeemCoupon2024/RewardVerification": return requestVerification(b);
            case "RedeemCoupon/SaveRewardVerification":
            case "RedeemCoupon2024/SaveRewardVerification": return saveVerification(r, b);
            case "RedeemCoupon/SaveAwardedReward": return redeem(r, b, "RedeemedCouponDetails");
            case "RedeemCoupon2024/SaveAwardedReward": return redeem(r, b, "RedeemCouponDetails");
            case "RedeemCoupon2024/VegetableCropSummary": return cropSummary(r, b, 1);
            case "RedeemCoupon2024/FieldCropSummary": return cropSummary(r, b, 2);
            case "RedeemCoupon2024/CropSummary": return cropSummary(r, b, -1);
            case "GiftTransactionHistory/GetGiftTransactionHistoryPdf":
            case "GiftTransactionHistory/GetGiftPdf2024": return giftPdf(r, b);
            case "FarmerFeedback/GetFarmerContactInfo": return farmerContact(b);
            case "FarmerFeedback/GetFarmerFeedbacklist": return feedbackList(r, b);
            case "FarmerFeedback/SaveFarmerFeedback_data": return saveFeedback(r, b);
            case "FarmerFeedback/GetFarmerData": return scannedFarmers(b);
            case "Common/List": return commonList(b);
            case "VideoUpload/Get_Video_List": return videoList(r, b);
            case "VideoUpload/video_Upload": return videoUpload(r, b);
            case "DeactivateRetailer/DeactivateRetailer": return deactivate(b);
            default: return new BackendServer.Http(404, fail("No such route: " + route));
        }
    }

    // ---- version, login, registration --------------------------------------------------------

    private String accepted() {
        return J.s(st.seed, "acceptedRelease");
    }

    private JsonObject versionCheck(JsonObject b) {
        String rel = J.t(b, "APP_RELEASE");
        if (rel.isEmpty())
            return J.obj("STATUS", false, "MESSAGE", "APP_RELEASE is required", "APP_RELEASE", accepted(), "IS_APP_RELEASE_ERROR", true);
        if (!rel.equals(accepted()))
            return J.obj("STATUS", false, "MESSAGE", "Release " + rel + " is no longer supported. Please update the app to release " + accepted() + ".",
                "APP_RELEASE", accepted(), "IS_APP_RELEASE_ERROR", true);
        return J.obj("STATUS", true, "MESSAGE", "Release " + rel + " is up to date", "APP_RELEASE", accepted(), "IS_APP_RELEASE_ERROR", false);
    }

    /** Whether a user may log in under the chosen user type (staff log in under their owner's type too). */
    private boolean fits(JsonObject u, String type) {
        if (type.isEmpty() || type.equals(st.type(u))) return true;
        JsonObject o = st.owner(u);
        return o != u && type.equals(st.type(o));
    }

    /** The user for a login-type request, or the failure reply. */
    private Object loginUser(JsonObject b, boolean forLogin) {
        String mobile = J.t(b, "MOBILE_NUMBER");
        String type = J.t(b, "USER_TYPE_CODE");
        if (!validMobile(mobile)) return fail("Please enter a valid 10-digit mobile number");
        if (!type.isEmpty() && (typeName(type) == null || type.equals("999"))) return fail("Unknown user type " + type);
        JsonObject u = st.userByMobile(mobile);
        if (u == null) {
            if (forLogin && (type.equals("RTL") || type.isEmpty()))
                return J.obj("STATUS", false, "MESSAGE", "Mobile number " + mobile + " is not registered. Please register first.", "IS_REGISTRATION", true);
            return J.obj("STATUS", false, "MESSAGE", "No " + (type.isEmpty() ? "" : typeName(type) + " ") + "account has mobile number " + mobile, "IS_REGISTRATION", false);
        }
        if (!fits(u, type))
            return J.obj("STATUS", false, "MESSAGE", "Mobile number " + mobile + " is registered as " + nameOf(st.type(u)) + ", not as " + nameOf(type), "IS_REGISTRATION", false);
        if (!J.b(u, "IS_ACTIVE") || !J.b(st.owner(u), "IS_ACTIVE"))
            return J.obj("STATUS", false, "MESSAGE", "This account is deactivated", "IS_REGISTRATION", false);
        return u;
    }

    private String sendOtp(String mobile) {
        String otp = st.newOtp();
        st.otps.put(mobile, otp);
        // The login OTP is only written to the server log as an imitated SMS. Nothing is texted to
        // the phone, so whoever tests Registration/VerifyOTP reads the code from the log.
        BackendServer.log("SMS to " + mobile + ": your login OTP is " + otp);
        return otp;
    }

    private JsonObject login(JsonObject b) {
        Object u = loginUser(b, true);
        if (!(u instanceof JsonObject user) || !user.has("USER_ID")) return (JsonObject) u;
        sendOtp(J.t(b, "MOBILE_NUMBER"));
        return J.obj("STATUS", true, "MESSAGE", "OTP sent to " + J.t(b, "MOBILE_NUMBER"), "IS_REGISTRATION", false);
    }

    private JsonObject resendOtp(JsonObject b) {
        Object u = loginUser(b, false);
        if (!(u instanceof JsonObject user) || !user.has("USER_ID")) {
            JsonObject f = (JsonObject) u;
            return fail(J.s(f, "MESSAGE"));
        }
        sendOtp(J.t(b, "MOBILE_NUMBER"));
        return ok("OTP sent again to " + J.t(b, "MOBILE_NUMBER"));
    }

    private JsonObject verifyOtp(Req r, JsonObject b) {
        Object found = loginUser(b, false);
        if (!(found instanceof JsonObject u) || !u.has("USER_ID")) return fail(J.s((JsonObject) found, "MESSAGE"));
        String mobile = J.t(b, "MOBILE_NUMBER");
        String otp = J.t(b, "OTP_NO");
        if (otp.isEmpty()) return fail("Please enter the OTP");
        String expected = st.otps.get(mobile);
        if (expected == null) return fail("No OTP was sent to " + mobile + ". Please log in again.");
        if (!expected.equals(otp)) return fail("Invalid OTP");
        st.otps.remove(mobile);
        return ok("OTP verified", "USER_INFO", userInfo(r, u));
    }

    private JsonObject userInfo(Req r, JsonObject u) {
        JsonObject o = st.owner(u);
        boolean staff = o != u;
        return J.obj("FULL_NAME", J.s(o, "FULL_NAME"), "MOBILE_NUMBER", J.s(o, "MOBILE_NUMBER"), "USER_CODE", J.s(o, "USER_CODE"),
            "USER_TYPE_CODE", st.type(o), "USER_ID", String.valueOf(J.i(o, "USER_ID")), "APP_RELEASE", accepted(),
            "STAFF_USER_ID", staff ? String.valueOf(J.i(u, "USER_ID")) : "0",
            "STAFF_MOBILE_NUMBER", staff ? J.s(u, "MOBILE_NUMBER") : "", "STAFF_NAME", staff ? J.s(u, "FULL_NAME") : "",
            "STAFF_USER_TYPE", staff ? st.type(u) : "", "USER_TYPE_LOGO", r.url(logo(st.type(o))),
            "DATA_DOWNLOADING_DATE", Store.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)));
    }

    private JsonObject register(JsonObject b) {
        String name = J.t(b, "FULL_NAME"), firm = J.t(b, "FIRM_NAME"), address = J.t(b, "ADDRESS"), mobile = J.t(b, "MOBILE_NUMBER");
        if (firm.isEmpty()) return fail("Please enter the firm name");
        if (name.isEmpty()) return fail("Please enter the full name");
        if (address.isEmpty()) return fail("Please enter the address");
        if (!validMobile(mobile)) return fail("Please enter a valid 10-digit mobile number");
        String where = checkPlace(J.i(b, "STATE_ID"), J.i(b, "DISTRICT_ID"));
        if (where != null) return fail(where);
        if (st.userByMobile(mobile) != null) return fail("Mobile number " + mobile + " is already registered. Please log in.");
        int id = Store.nextId(st.users, "USER_ID");
        st.users.add(J.obj("USER_ID", id, "USER_CODE", String.format("RTL%03d", id), "USER_TYPE_CODE", "RTL", "FULL_NAME", name,
            "MOBILE_NUMBER", mobile, "FIRM_NAME", firm, "ADDRESS", address, "STATE_ID", J.i(b, "STATE_ID"), "DISTRICT_ID", J.i(b, "DISTRICT_ID"),
            "EMAIL_ID", "", "ALTERNATE_MOBILE_NUMBER", "", "IS_ACTIVE", true));
        sendOtp(mobile);
        return ok("Registration successful. OTP sent to " + mobile);
    }

    private String checkPlace(int state, int district) {
        if (st.state(state) == null) return "Please select a state";
        JsonObject d = st.district(district);
        if (d == null || J.i(d, "STATE_ID") != state) return "Please select a district of " + J.s(st.state(state), "STATE_NAME");
        return null;
    }

    // ---- drop-downs --------------------------------------------------------------------------

    private JsonObject userTypes(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.table("userTypes"))
            out.add(J.obj("USER_TYPE_CODE", J.s(t, "USER_TYPE_CODE"), "USER_NAME", J.s(t, "USER_NAME"), "LOGO", r.url(J.s(t, "LOGO"))));
        return ok("User types", "UserTypeDetails", J.arr(out));
    }

    private JsonObject contact() {
        JsonObject c = st.seed.getAsJsonObject("contact");
        return ok("Contact details", "ContactUsDetails",
            J.obj("CONTACT_MOBILE_NO", J.s(c, "CONTACT_MOBILE_NO"), "WHATSAPP_MOBILE_NO", J.s(c, "WHATSAPP_MOBILE_NO")));
    }

    private JsonObject states() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.table("states")) out.add(J.obj("STATE_ID", J.i(s, "STATE_ID"), "STATE_NAME", J.s(s, "STATE_NAME")));
        return ok("States", "StateList", J.arr(out));
    }

    private JsonObject districts(JsonObject b) {
        int state = J.i(b, "STATE_ID");
        if (st.state(state) == null) return fail("Please select a state");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.table("districts"))
            if (J.i(d, "STATE_ID") == state) out.add(J.obj("DISTRICT_ID", J.i(d, "DISTRICT_ID"), "DISTRICT_NAME", J.s(d, "DISTRICT_NAME")));
        return ok("Districts", "DistrictList", J.arr(out));
    }

    private static boolean cropInSeason(JsonObject c, int season) {
        if (season <= 0) return true;
        for (JsonElement e : c.getAsJsonArray("SEASONS")) if (e.getAsInt() == season) return true;
        return false;
    }

    private JsonObject crops(JsonObject b) {
        int type = J.i(b, "CROP_TYPE_ID"), season = J.i(b, "SEASON_ID");
        if (type > 0 && Store.find(st.table("cropTypes"), "CROP_TYPE_ID", type) == null) return fail("Unknown crop type " + type);
        if (season > 0 && Store.find(st.table("seasons"), "SEASON_ID", season) == null) return fail("Unknown season " + season);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.table("crops"))
            if ((type == 0 || J.i(c, "CROP_TYPE_ID") == type) && cropInSeason(c, season))
                out.add(J.obj("CROP_NAME", J.s(c, "CROP_NAME"), "CROP_ID", J.i(c, "CROP_ID")));
        return ok(out.isEmpty() ? "No crop found" : "Crops", "CropList", J.arr(out));
    }

    private List<JsonObject> cropTypeRows(Req r, List<JsonObject> rs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.table("cropTypes")) {
            List<JsonObject> of = st.ofCropType(rs, J.i(t, "CROP_TYPE_ID"));
            out.add(J.obj("CROP_TYPE_NAME", J.s(t, "CROP_TYPE_NAME"), "CROP_TYPE_ID", J.i(t, "CROP_TYPE_ID"),
                "TOTAL_COUPON_SCANNED", of.size(), "TOTAL_POINTS_REWARDED", st.rewardedPoints(of), "TOTAL_EARNED_POINTS", st.points(of),
                "CROP_TYPE_ICON", r.url(J.s(t, "CROP_TYPE_ICON"))));
        }
        return out;
    }

    private JsonObject cropTypeDropDown(Req r) {
        return ok("Crop types", "CropTypeList", J.arr(cropTypeRows(r, st.redemptions)));
    }

    private JsonObject schemeGroups(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.table("seasons"))
            out.add(J.obj("SEASON_ICON", r.url(J.s(s, "SEASON_ICON")), "SEASON_ID", J.i(s, "SEASON_ID"), "SEASON_NAME", J.s(s, "SEASON_NAME"),
                "IS_DEFAULT", J.b(s, "IS_DEFAULT"), "SEASON_BANNER", r.url(J.s(s, "SEASON_BANNER"))));
        return ok("Seasons", "SchemeGroupList", J.arr(out));
    }

    /** The user a summary request names, whatever its type; null when unknown. */
    private JsonObject anyUser(JsonObject b, String key) {
        String v = J.s(b, key);
        return J.isInt(v) ? st.user(Integer.parseInt(v.trim())) : null;
    }

    private JsonObject cropTypeDetails(Req r, JsonObject b) {
        JsonObject u = anyUser(b, "USER_ID");
        if (u == null) return fail("Unknown user");
        return ok("Crop type summary", "CropTypeDetails", J.arr(cropTypeRows(r, st.redemptionsFor(u, J.i(b, "SEASON_ID")))));
    }

    // ---- distributors ------------------------------------------------------------------------

    private JsonObject addDistributor(JsonObject b) {
        JsonObject rtl = st.user(J.i(b, "RETAILER_USER_ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        List<Integer> ids = ids(J.s(b, "DISTRIBUTOR_USER_ID"));
        if (ids == null) return fail("Invalid distributor id " + J.s(b, "DISTRIBUTOR_USER_ID"));
        if (ids.isEmpty()) return fail("Please select a distributor");
        List<String> added = new ArrayList<>();
        for (int id : ids) if (st.user(id, "DST") == null) return fail("Unknown distributor " + id);
        for (int id : ids) {
            if (st.linked(J.i(rtl, "USER_ID"), id)) continue;
            st.links.add(J.obj("RETAILER_USER_ID", J.i(rtl, "USER_ID"), "DISTRIBUTOR_USER_ID", id));
            added.add(firm(st.user(id)));
        }
        if (added.isEmpty()) return fail("This distributor is already added");
        return ok("Distributor added: " + String.join(", ", added));
    }

    private JsonObject retailerFrom(JsonObject b) {
        String v = J.s(b, "RETAILER_USER_ID");
        return J.isInt(v) ? st.user(Integer.parseInt(v.trim()), "RTL") : null;
    }

    private JsonObject searchDistributors(JsonObject b) {
        JsonObject rtl = retailerFrom(b);
        if (rtl == null) return fail("Unknown retailer");
        int state = J.i(b, "STATE_ID"), district = J.i(b, "DISTRICT_ID");
        if (state > 0 && st.state(state) == null) return fail("Unknown state " + state);
        if (district > 0 && st.district(district) == null) return fail("Unknown district " + district);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.users) {
            if (!"DST".equals(st.type(d)) || !J.b(d, "IS_ACTIVE")) continue;
            if (state > 0 && J.i(d, "STATE_ID") != state || district > 0 && J.i(d, "DISTRICT_ID") != district) continue;
            int id = J.i(d, "USER_ID");
            out.add(J.obj("DISTRIBUTOR_USER_ID", id, "DISTRIBUTOR_CODE", J.s(d, "USER_CODE"), "FULL_NAME", firm(d), "ADDRESS", J.s(d, "ADDRESS"),
                "MOBILE_NUMBER", J.s(d, "MOBILE_NUMBER"), "USER_TYPE_CODE", "DST", "IS_ADDED_FLAG", st.linked(J.i(rtl, "USER_ID"), id)));
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No distributor found here", "DistributorDetails", new JsonArray());
        return ok(out.size() + " distributor(s) found", "DistributorDetails", J.arr(out));
    }

    private JsonObject myDistributors(JsonObject b) {
        JsonObject rtl = retailerFrom(b);
        if (rtl == null) return fail("Unknown retailer");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.distributorsOf(J.i(rtl, "USER_ID"))) {
            int id = J.i(d, "USER_ID");
            out.add(J.obj("DISTRIBUTOR_USER_ID", id, "DISTRIBUTOR_CODE", J.s(d, "USER_CODE"), "FULL_NAME", firm(d), "ADDRESS", J.s(d, "ADDRESS"),
                "MOBILE_NUMBER", J.s(d, "MOBILE_NUMBER"), "USER_TYPE_CODE", "DST", "STOCK", st.inbound(id, 0), "REMAIN_STOCK", st.distributorRemaining(id)));
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "Please add your distributor first", "DistributorDetails", new JsonArray());
        return ok("Your distributors", "DistributorDetails", J.arr(out));
    }

    private JsonObject distributorRetailers(Req r, JsonObject b) {
        JsonObject d = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (d == null) return fail("Unknown distributor");
        int did = J.i(d, "USER_ID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rtl : st.retailersOf(did)) {
            int rid = J.i(rtl, "USER_ID");
            int got = 0;
            Set<String> cropNames = new LinkedHashSet<>();
            for (JsonObject s : st.stock)
                if (J.i(s, "RETAILER_USER_ID") == rid && J.i(s, "DISTRIBUTOR_USER_ID") == did && "A".equals(J.s(s, "STATUS"))) {
                    got += J.i(s, "QUANTITY");
                    cropNames.add(J.s(st.crop(J.i(s, "CROP_ID")), "CROP_NAME"));
                }
            int sold = Store.where(st.redemptions, x -> J.i(x, "RETAILER_USER_ID") == rid && J.i(x, "DISTRIBUTOR_USER_ID") == did).size();
            out.add(J.obj("DISTRIBUTOR_USER_ID", did, "RETAILER_USER_ID", rid, "RETAILER_CODE", J.s(rtl, "USER_CODE"),
                "RETAILER_MOBILE_NUMBER", J.s(rtl, "MOBILE_NUMBER"), "USER_TYPE_CODE", "RTL", "FULL_NAME", J.s(rtl, "FULL_NAME"),
                "ADDRESS", J.s(rtl, "ADDRESS"), "STOCK", String.valueOf(got), "REMAIN_STOCK", String.valueOf(Math.max(0, got - sold)),
                "CROP_NAME", String.join(", ", cropNames), "FIRM_NAME", J.s(rtl, "FIRM_NAME")));
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No retailer is linked to you yet", "RetailerList", new JsonArray());
        return ok(out.size() + " retailer(s)", "RetailerList", J.arr(out));
    }

    private JsonObject purchases(Req r, JsonObject b, boolean invoiceWise) {
        JsonObject d = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (d == null) return fail("Unknown distributor");
        int season = J.i(b, "SEASON_ID");
        LocalDate date = parseDay(J.s(b, "DATE"));
        String invoice = J.t(b, "INVOICE_NO");
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> parents = new ArrayList<>();
        for (JsonObject inv : st.invoices) {
            if (J.i(inv, "DISTRIBUTOR_USER_ID") != J.i(d, "USER_ID") || !Store.inSeason(inv, season)) continue;
            if (date != null && !LocalDate.parse(J.s(inv, "PURCHASED_DATE")).equals(date)) continue;
            if (!invoice.isEmpty() && !invoice.equalsIgnoreCase(J.s(inv, "INVOICE_NO"))) continue;
            List<JsonObject> details = new ArrayList<>();
            int qty = 0;
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject it : J.list(inv.getAsJsonArray("ITEMS"))) {
                JsonObject c = st.crop(J.i(it, "CROP_ID"));
                JsonObject line = J.obj("INVOICE_NO", J.s(inv, "INVOICE_NO"), "PURCHASED_DATE", day(J.s(inv, "PURCHASED_DATE")),
                    "CROP_NAME", J.s(c, "CROP_NAME"), "CROP_IMAGE", r.url(J.s(c, "CROP_IMAGE")), "QUANTITY", J.i(it, "QUANTITY"));
                line.addProperty("_CROP_ID", J.i(it, "CROP_ID"));
                details.add(line);
                lines.add(line);
                qty += J.i(it, "QUANTITY");
                names.add(J.s(c, "CROP_NAME"));
            }
            details.forEach(x -> x.remove("_CROP_ID"));
            parents.add(J.obj("INVOICE_NO", J.s(inv, "INVOICE_NO"), "PURCHASED_DATE", day(J.s(inv, "PURCHASED_DATE")),
                "CROP_NAME", String.join(", ", names), "CROP_IMAGE", details.isEmpty() ? "" : J.s(details.get(0), "CROP_IMAGE"),
                "ITEM", details.size(), "QUANTITY", qty, "DETAILS", J.arr(details)));
        }
        if (!invoiceWise) {
            Map<String, List<JsonObject>> byCrop = new LinkedHashMap<>();
            for (JsonObject l : lines) byCrop.computeIfAbsent(J.s(l, "CROP_NAME"), k -> new ArrayList<>()).add(l);
            parents = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byCrop.entrySet()) {
                int qty = e.getValue().stream().mapToInt(x -> J.i(x, "QUANTITY")).sum();
                Set<String> invs = new LinkedHashSet<>();
                e.getValue().forEach(x -> invs.add(J.s(x, "INVOICE_NO")));
                JsonObject last = e.getValue().get(e.getValue().size() - 1);
                parents.add(J.obj("INVOICE_NO", String.join(", ", invs), "PURCHASED_DATE", J.s(last, "PURCHASED_DATE"), "CROP_NAME", e.getKey(),
                    "CROP_IMAGE", J.s(last, "CROP_IMAGE"), "ITEM", e.getValue().size(), "QUANTITY", qty, "DETAILS", J.arr(e.getValue())));
            }
        }
        if (parents.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No purchase found", "PURCHASED_DATA", new JsonArray());
        return ok(parents.size() + (invoiceWise ? " invoice(s)" : " product(s)"), "PURCHASED_DATA", J.arr(parents));
    }

    // ---- employees ---------------------------------------------------------------------------

    private JsonObject employee(JsonObject b) {
        return st.user(J.i(b, "EMPLOYEE_USER_ID"), "EMP");
    }

    private int cashAmount(List<JsonObject> rs) {
        int n = 0;
        for (JsonObject x : rs) {
            JsonObject rw = st.rewardOf(x);
            if (rw != null && J.b(rw, "IS_AMOUNT")) n += J.i(rw, "REWARD_AMOUNT");
        }
        return n;
    }

    private int gifts(List<JsonObject> rs) {
        int n = 0;
        for (JsonObject x : rs) {
            JsonObject rw = st.rewardOf(x);
            if (rw != null && !J.b(rw, "IS_AMOUNT")) n++;
        }
        return n;
    }

    private JsonObject employeeDistributors(JsonObject b) {
        JsonObject e = employee(b);
        if (e == null) return fail("Unknown employee");
        int who = J.i(e, "USER_ID"), sub = J.i(b, "SUBEMPLOYEE_USER_ID"), season = J.i(b, "SEASON_ID");
        if (sub > 0 && sub != who) {
            if (!st.team(who).contains(sub)) return fail("Employee " + sub + " is not in your team");
            who = sub;
        }
        List<JsonObject> out = new ArrayList<>();
        int tin = 0, tout = 0, tliq = 0;
        for (int did : st.employeeDistributors(who)) {
            JsonObject d = st.user(did);
            List<JsonObject> rs = Store.where(st.redemptions, x -> J.i(x, "DISTRIBUTOR_USER_ID") == did && (season <= 0 || st.seasonOf(x) == season));
            int in = st.inbound(did, season), outb = st.outbound(did, season, "A");
            tin += in;
            tout += outb;
            tliq += rs.size();
            out.add(J.obj("DISTRIBUTOR_USER_ID", did, "DISTRIBUTOR_NAME", firm(d), "MOBILE_NUMBER", J.s(d, "MOBILE_NUMBER"),
                "INBOUND", in, "OUTBOUND", outb, "LIQUIDITY", rs.size(), "ITEM_IN_STOCK", Math.max(0, in - outb),
                "RETAILER_COUNT", st.retailersOf(did).size(), "TOTAL_AMOUNT", cashAmount(rs),
                "VEGETABLE_FARMER_SALE", st.ofCropType(rs, 1).size(), "FIELD_FARMER_SALE", st.ofCropType(rs, 2).size(), "GIFT_COUNT", gifts(rs)));
        }
        JsonObject totals = J.obj("TOTAL_INBOUND", tin, "TOTAL_LIQUIDITY", tliq, "TOTAL_OUTBOUND", tout);
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No distributor found", "DistributorListEmployeeWise", new JsonArray(), "StockDetailsForEmployee", totals);
        return ok(out.size() + " distributor(s)", "DistributorListEmployeeWise", J.arr(out), "StockDetailsForEmployee", totals);
    }

    private JsonObject employeeRetailers(JsonObject b) {
        // The app asks for one distributor's retailers by DISTRIBUTOR_USER_ID alone, without EMPLOYEE_USER_ID.
        JsonObject e = employee(b);
        String only = J.t(b, "DISTRIBUTOR_USER_ID");
        boolean one = !only.isEmpty() && !only.equals("0");
        if (e == null && !one) return fail("Unknown employee");
        int season = J.i(b, "SEASON_ID");
        Set<Integer> dists = e == null ? Set.of() : st.employeeDistributors(J.i(e, "USER_ID"));
        if (one) {
            if (!J.isInt(only) || st.user(Integer.parseInt(only), "DST") == null || e != null && !dists.contains(Integer.parseInt(only)))
                return fail("Distributor " + only + " is not in your area");
            dists = Set.of(Integer.parseInt(only));
        }
        List<JsonObject> out = new ArrayList<>();
        for (int did : dists) {
            JsonObject d = st.user(did);
            for (JsonObject rtl : st.retailersOf(did)) {
                int rid = J.i(rtl, "USER_ID");
                int in = 0;
                for (JsonObject s : st.stock)
                    if (J.i(s, "RETAILER_USER_ID") == rid && J.i(s, "DISTRIBUTOR_USER_ID") == did && "A".equals(J.s(s, "STATUS")) && Store.inSeason(s, season))
                        in += J.i(s, "QUANTITY");
                List<JsonObject> rs = Store.where(st.redemptions, x -> J.i(x, "RETAILER_USER_ID") == rid && J.i(x, "DISTRIBUTOR_USER_ID") == did
                    && (season <= 0 || st.seasonOf(x) == season));
                out.add(J.obj("RETAILER_USER_ID", rid, "RETAILER_NAME", J.s(rtl, "FULL_NAME"), "MOBILE_NUMBER", J.s(rtl, "MOBILE_NUMBER"),
                    "INBOUND", in, "OUTBOUND", rs.size(), "LIQUIDITY", in > 0 ? rs.size() * 100 / in : 0, "ITEM_IN_STOCK", Math.max(0, in - rs.size()),
                    "DISTRIBUTOR_USER_ID", did, "RETAILER_FIRM_NAME", J.s(rtl, "FIRM_NAME"), "DISTRIBUTOR_NAME", firm(d),
                    "TOTAL_AMOUNT", cashAmount(rs), "VEGETABLE_FARMER_SALE", st.ofCropType(rs, 1).size(), "FIELD_FARMER_SALE", st.ofCropType(rs, 2).size()));
            }
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No retailer found", "RetailerListEmployeeWise", new JsonArray());
        return ok(out.size() + " retailer(s)", "RetailerListEmployeeWise", J.arr(out));
    }

    private JsonObject employeeTeam(JsonObject b) {
        JsonObject e = employee(b);
        if (e == null) return fail("Unknown employee");
        int season = J.i(b, "SEASON_ID");
        List<JsonObject> out = new ArrayList<>();
        for (int m : st.team(J.i(e, "USER_ID"))) {
            JsonObject mu = st.user(m);
            if (mu == null) continue;
            List<JsonObject> rs = st.redemptionsFor(mu, season);
            out.add(J.obj("EMPLOYEE_USER_ID", J.i(e, "USER_ID"), "SUBEMPLOYEE_USER_ID", m, "FIRM_NAME", J.s(mu, "FULL_NAME"),
                "MOBILE_NUMBER", J.s(mu, "MOBILE_NUMBER"), "TOTAL_DISTRIBUTOR", st.employeeDistributors(m).size(),
                "RETAILER_SALE", rs.size(), "GIFT_COUNT", gifts(rs)));
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No team member found", "EmployeeWiseTeamList", new JsonArray());
        return ok(out.size() + " team member(s)", "EmployeeWiseTeamList", J.arr(out));
    }

    // ---- dashboards --------------------------------------------------------------------------

    private String schemePdf(Req r, String type, int cropType) {
        return r.url("/files/scheme/" + type + "-" + cropType + ".pdf");
    }

    private JsonObject retailerDashboard(Req r, JsonObject b, boolean y2024) {
        JsonObject u = st.user(J.i(b, "USER_ID"), "RTL");
        if (u == null) return fail("Unknown retailer");
        if (!J.b(u, "IS_ACTIVE")) return fail("This account is deactivated");
        int id = J.i(u, "USER_ID"), season = J.i(b, "SEASON_ID");
        List<JsonObject> rs = st.redemptionsFor(u, season);
        List<JsonObject> veg = st.ofCropType(rs, 1), field = st.ofCropType(rs, 2);
        int total = st.retailerStock(id, season, "A");
        int dcount = st.distributorsOf(id).size();
        JsonObject d = J.obj("RETAILER_BANNER_SCAN", r.url("/files/img/banner-scan-coupon.png"),
            "IMG_RETAILER_GIFT_SCHEME", r.url("/files/img/gift-scheme-retailer.png"),
            "FULL_NAME", J.s(u, "FULL_NAME"), "MOBILE_NUMBER", J.s(u, "MOBILE_NUMBER"), "USER_CODE", J.s(u, "USER_CODE"), "USER_TYPE_CODE", "RTL",
            "REMAINING_STOCK", Math.max(0, total - rs.size()), "TOTAL_STOCK", total,
            "RETAILER_TOP_BANNER", r.url(J.s(season(season), "SEASON_BANNER")), "RETAILER_BOTTOM_BANNER", r.url("/files/img/banner-bottom-retailer.png"),
            "TOTAL_POINTS_EARNED", st.points(rs), "TOTAL_POINTS_REWARDED", st.rewardedPoints(rs), "TOTAL_COUPON_REDEEM", rs.size(),
            "VEGETABLE_POINTS_EARNED", st.points(veg), "VEGETABLE_POINTS_REWARDED", st.rewardedPoints(veg), "VEGETABLE_COUPON_REDEEM", veg.size(),
            "FIELD_POINTS_EARNED", st.points(field), "FIELD_POINTS_REWARDED", st.rewardedPoints(field), "FIELD_COUPON_REDEEM", field.size(),
            "DISTRIBUTOR_COUNT", dcount, "IS_DISTRIBUTOR_ADDED", dcount > 0,
            "IS_AUTO_STOCK_EXISTS", !Store.where(st.stock, s -> J.i(s, "RETAILER_USER_ID") == id && J.b(s, "AUTO")).isEmpty(),
            "CAPTION1", y2024 ? schemePdf(r, "RTL", 1) : caption("RTL", 1), "CAPTION2", caption("RTL", 2),
            "CAPTION3", y2024 ? schemePdf(r, "RTL", 2) : caption("RTL", 3), "HELP_URL", r.url("/files/helpdesk.html"));
        return ok("Dashboard of " + J.s(season(season), "SEASON_NAME"), "RetailerDashboardDetails", d);
    }

    private JsonObject distributorDashboard(Req r, JsonObject b, boolean y2024) {
        JsonObject u = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (u == null) return fail("Unknown distributor");
        int id = J.i(u, "USER_ID"), season = J.i(b, "SEASON_ID");
        List<JsonObject> rs = st.redemptionsFor(u, season);
        boolean pending = !Store.where(st.stock, s -> J.i(s, "DISTRIBUTOR_USER_ID") == id && "P".equals(J.s(s, "STATUS"))).isEmpty();
        JsonObject d = J.obj("USER_TYPE_CODE", "DST", "RETAILER_COUNT", String.valueOf(st.retailersOf(id).size()), "USER_CODE", J.s(u, "USER_CODE"),
            "FULL_NAME", J.s(u, "FULL_NAME"), "IMG_DISTRIBUTOR_GIFT_SCHEME", r.url("/files/img/gift-scheme-distributor.png"),
            "DISTRIBUTOR_TOP_BANNER", r.url(J.s(season(season), "SEASON_BANNER")), "DISTRIBUTOR_BOTTOM_BANNER", r.url("/files/img/banner-bottom-distributor.png"),
            "TOTAL_STOCK", String.valueOf(st.inbound(id, season)), "APPROVED_STOCK", st.outbound(id, season, "A"),
            "TOTAL_EARNED_POINTS", st.points(rs), "TOTAL_COUPON_REDEEM", rs.size(),
            "FIELD_COUPON_REDEEM", st.ofCropType(rs, 2).size(), "VEGETABLE_COUPON_REDEEM", st.ofCropType(rs, 1).size(),
            "CAPTION1", y2024 ? schemePdf(r, "RTL", 1) : caption("DST", 1), "CAPTION2", caption("DST", 2),
            "CAPTION3", y2024 ? schemePdf(r, "RTL", 2) : caption("DST", 3), "CAPTION4", y2024 ? schemePdf(r, "DST", 1) : caption("DST", 4),
            "CAPTION5", y2024 ? schemePdf(r, "DST", 2) : caption("DST", 5), "CAPTION6", caption("DST", 6), "CAPTION7", caption("DST", 7),
            "PENDING_STOCK_APPROVAL", pending, "HELP_URL", r.url("/files/helpdesk.html"));
        return ok("Dashboard of " + J.s(season(season), "SEASON_NAME"), "DistributorDashboardDetails", d);
    }

    private JsonObject employeeDashboard(Req r, JsonObject b, boolean y2024) {
        JsonObject e = employee(b);
        if (e == null) return fail("Unknown employee");
        int id = J.i(e, "USER_ID"), season = J.i(b, "SEASON_ID");
        Set<Integer> dists = st.employeeDistributors(id);
        Set<Integer> rtls = st.employeeRetailers(id);
        List<JsonObject> rs = st.redemptionsFor(e, season);
        int inbound = 0, sold = 0, retailerStock = 0;
        for (int d : dists) {
            inbound += st.inbound(d, season);
            sold += st.outbound(d, season, "A");
        }
        for (int rt : rtls) retailerStock += st.retailerStock(rt, season, "A");
        List<JsonObject> veg = st.ofCropType(rs, 1), field = st.ofCropType(rs, 2);
        JsonObject d = J.obj("EMPLOYEE_BOTTOM_BANNER", r.url("/files/img/banner-bottom-employee.png"),
            "EMPLOYEE_TOP_BANNER", r.url(J.s(season(season), "SEASON_BANNER")), "FIELD_COUPON_REDEEM", field.size(),
            "MY_TEAM", st.team(id).size(), "TOTAL_COUPON_REDEEMED", rs.size(), "TOTAL_DISTRIBUTOR", dists.size(),
            "TOTAL_FIELD_CROP", st.points(field), "TOTAL_RETAILER", rtls.size(), "TOTAL_STOCK", inbound, "TOTAL_STOCK_SOLD", sold,
            "TOTAL_VEG_CROP", st.points(veg), "VEGETABLE_COUPON_REDEEM", veg.size(), "USER_CODE", J.s(e, "USER_CODE"),
            "FULL_NAME", J.s(e, "FULL_NAME"), "USER_TYPE_CODE", "EMP", "TOTAL_DISTRIBUTOR_STOCK", String.valueOf(Math.max(0, inbound - sold)),
            "TOTAL_RETAILER_STOCK", String.valueOf(Math.max(0, retailerStock - rs.size())),
            "CAPTION1", y2024 ? schemePdf(r, "RTL", 1) : caption("EMP", 1), "CAPTION2", caption("EMP", 2),
            "CAPTION3", y2024 ? schemePdf(r, "RTL", 2) : caption("EMP", 3), "CAPTION4", y2024 ? schemePdf(r, "DST", 1) : caption("EMP", 4),
            "CAPTION5", y2024 ? schemePdf(r, "DST", 2) : caption("EMP", 5), "CAPTION6", y2024 ? schemePdf(r, "EMP", 0) : caption("EMP", 6),
            "CAPTION7", caption("EMP", 7), "HELP_URL", r.url("/files/helpdesk.html"));
        return ok("Dashboard of " + J.s(season(season), "SEASON_NAME"), "EmployeeDashboardDetails", d);
    }

    // ---- stock -------------------------------------------------------------------------------

    private JsonObject addStock(JsonObject b) {
        JsonObject rtl = st.user(J.i(b, "RETAILER_USER_ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        JsonObject d = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (d == null) return fail("Please select a distributor");
        int rid = J.i(rtl, "USER_ID"), did = J.i(d, "USER_ID");
        if (!st.linked(rid, did)) return fail(firm(d) + " is not one of your distributors");
        JsonObject crop = st.crop(J.i(b, "CROP_ID"));
        if (crop == null) return fail("Please select a crop");
        int qty = J.i(b, "QUANTITY");
        if (qty <= 0) return fail("Please enter a valid quantity");
        int left = st.distributorRemaining(did);
        if (qty > left) return fail("Quantity is more than the available stock of " + firm(d) + " (" + left + ")");
        LocalDate date = J.t(b, "PURCHASE_DATE").isEmpty() ? Store.today() : parseDay(J.s(b, "PURCHASE_DATE"));
        if (date.isAfter(Store.today())) return fail("The purchase date cannot be in the future");
        int sid = Store.nextId(st.stock, "STOCK_ID");
        st.stock.add(J.obj("STOCK_ID", sid, "RETAILER_USER_ID", rid, "DISTRIBUTOR_USER_ID", did, "CROP_ID", J.i(crop, "CROP_ID"),
            "QUANTITY", qty, "PURCHASE_DATE", date.toString(), "STATUS", "P", "SEASON_ID", st.defaultSeason()));
        return ok("Stock of " + qty + " " + J.s(crop, "CROP_NAME") + " added; waiting for approval by " + firm(d));
    }

    private JsonObject stockRow(Req r, JsonObject s, int remaining) {
        JsonObject c = st.crop(J.i(s, "CROP_ID"));
        return J.obj("STOCK_ID", J.i(s, "STOCK_ID"), "CROP_ID", J.i(s, "CROP_ID"), "CROP_NAME", J.s(c, "CROP_NAME"),
            "QUANTITY", J.i(s, "QUANTITY"), "REMAINING_STOCK", remaining, "STATUS", J.s(s, "STATUS"),
            "PURCHASE_DATE", day(J.s(s, "PURCHASE_DATE")), "IS_VERIFIED", "A".equals(J.s(s, "STATUS")),
            "CROP_IMAGE", r.url(J.s(c, "CROP_IMAGE")), "SEASON_ID", J.i(s, "SEASON_ID"), "USER_TYPE_CODE", "RTL", "IS_PARENT", false,
            "DISTRIBUTOR_NAME", firm(st.user(J.i(s, "DISTRIBUTOR_USER_ID"))));
    }

    private JsonObject stockList(Req r, JsonObject b, boolean grouped) {
        JsonObject rtl = st.user(J.i(b, "RETAILER_USER_ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        int rid = J.i(rtl, "USER_ID"), season = J.i(b, "SEASON_ID");
        List<JsonObject> rows = Store.where(st.stock, s -> J.i(s, "RETAILER_USER_ID") == rid && Store.inSeason(s, season));
        rows.sort(Comparator.comparing((JsonObject s) -> J.s(s, "PURCHASE_DATE")).reversed());
        List<JsonObject> rs = st.redemptionsFor(rtl, season);
        Map<Integer, List<JsonObject>> byCrop = new LinkedHashMap<>();
        for (JsonObject s : rows) byCrop.computeIfAbsent(J.i(s, "CROP_ID"), k -> new ArrayList<>()).add(s);
        List<JsonObject> flat = new ArrayList<>(), groups = new ArrayList<>();
        int allStock = 0, allRedeemed = 0;
        for (Map.Entry<Integer, List<JsonObject>> e : byCrop.entrySet()) {
            int cropId = e.getKey();
            int approved = e.getValue().stream().filter(s -> "A".equals(J.s(s, "STATUS"))).mapToInt(s -> J.i(s, "QUANTITY")).sum();
            int redeemed = Store.where(rs, x -> st.cropOf(x) == cropId).size();
            int remaining = Math.max(0, approved - redeemed);
            allStock += approved;
            allRedeemed += redeemed;
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject s : e.getValue()) children.add(stockRow(r, s, remaining));
            flat.addAll(children);
            JsonObject c = st.crop(cropId);
            groups.add(J.obj("CROP_ID", cropId, "CROP_NAME", J.s(c, "CROP_NAME"), "CROP_IMAGE", r.url(J.s(c, "CROP_IMAGE")),
                "TOTAL_STOCK", approved, "REDEEMED", redeemed, "REMAINING_STOCK", remaining, "IS_PARENT", !children.isEmpty(),
                "StockList", J.arr(children)));
        }
        JsonObject common = J.obj("CROP_ID", 0, "IS_PARENT", false, "CROP_NAME", "All crops", "CROP_IMAGE", "",
            "TOTAL_STOCK", allStock, "REDEEMED", allRedeemed, "REMAINING_STOCK", Math.max(0, allStock - allRedeemed));
        String msg = rows.isEmpty() ? "No stock found" : rows.size() + " stock entries";
        return ok(msg, "StockList", J.arr(grouped ? groups : flat), "StockCommonDetails", common);
    }

    private JsonObject deleteStock(JsonObject b) {
        JsonObject rtl = st.user(J.i(b, "RETAILER_USER_ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        JsonObject s = Store.find(st.stock, "STOCK_ID", J.i(b, "STOCK_ID"));
        if (s == null || J.i(s, "RETAILER_USER_ID") != J.i(rtl, "USER_ID")) return fail("Unknown stock entry " + J.i(b, "STOCK_ID"));
        if (!"P".equals(J.s(s, "STATUS"))) return fail("Only stock waiting for approval can be deleted");
        st.stock.remove(s);
        return ok("Stock entry deleted");
    }

    private JsonObject approvalList(Req r, JsonObject b) {
        JsonObject d = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (d == null) return fail("Unknown distributor");
        int did = J.i(d, "USER_ID"), only = J.i(b, "RETAILER_USER_ID");
        List<JsonObject> rows = Store.where(st.stock, s -> J.i(s, "DISTRIBUTOR_USER_ID") == did && (only == 0 || J.i(s, "RETAILER_USER_ID") == only));
        rows.sort(Comparator.comparing((JsonObject s) -> !"P".equals(J.s(s, "STATUS"))).thenComparing(s -> -J.i(s, "STOCK_ID")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject rtl = st.user(J.i(s, "RETAILER_USER_ID"));
            JsonObject c = st.crop(J.i(s, "CROP_ID"));
            out.add(J.obj("STOCK_ID", J.i(s, "STOCK_ID"), "DISTRIBUTOR_USER_ID", did, "RETAILER_USER_ID", J.i(s, "RETAILER_USER_ID"),
                "FULL_NAME", J.s(rtl, "FULL_NAME"), "CROP_ID", J.i(s, "CROP_ID"), "CROP_NAME", J.s(c, "CROP_NAME"),
                "PURCHASE_DATE", day(J.s(s, "PURCHASE_DATE")), "QUANTITY", J.i(s, "QUANTITY"), "CROP_IMAGE", r.url(J.s(c, "CROP_IMAGE")),
                "FIRM_NAME", J.s(rtl, "FIRM_NAME"), "STATUS", J.s(s, "STATUS")));
        }
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No stock entry to approve", "ItemApprovalPendingList", new JsonArray());
        return ok(out.size() + " stock entries", "ItemApprovalPendingList", J.arr(out));
    }

    private JsonObject approveItems(JsonObject b) {
        JsonObject d = st.user(J.i(b, "DISTRIBUTOR_USER_ID"), "DST");
        if (d == null) return fail("Unknown distributor");
        String status = J.t(b, "STATUS");
        if (!status.equals("A") && !status.equals("R")) return fail("STATUS must be A (approve) or R (reject)");
        List<Integer> ids = ids(J.s(b, "STOCK_ID"));
        if (ids == null || ids.isEmpty()) return fail("Please select the stock entries");
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) {
            JsonObject s = Store.find(st.stock, "STOCK_ID", id);
            if (s == null || J.i(s, "DISTRIBUTOR_USER_ID") != J.i(d, "USER_ID")) return fail("Unknown stock entry " + id);
            if (!"P".equals(J.s(s, "STATUS"))) return fail("Stock entry " + id + " is already " + ("A".equals(J.s(s, "STATUS")) ? "approved" : "rejected"));
            rows.add(s);
        }
        rows.forEach(s -> s.addProperty("STATUS", status));
        return ok(rows.size() + " stock entr" + (rows.size() == 1 ? "y " : "ies ") + (status.equals("A") ? "approved" : "rejected"));
    }

    // ---- profile and staff -------------------------------------------------------------------

    private JsonObject profile(JsonObject b) {
        JsonObject u = st.user(J.i(b, "USER_ID"));
        if (u == null) return fail("Unknown user");
        JsonObject s = st.state(J.i(u, "STATE_ID")), d = st.district(J.i(u, "DISTRICT_ID"));
        return ok("Profile", "ProfileDetailsList", J.obj("USER_ID", J.i(u, "USER_ID"), "FULL_NAME", J.s(u, "FULL_NAME"),
            "MOBILE_NUMBER", J.s(u, "MOBILE_NUMBER"), "FIRM_NAME", J.t(u, "FIRM_NAME"), "EMAIL_ID", J.t(u, "EMAIL_ID"),
            "USER_CODE", J.s(u, "USER_CODE"), "ALTERNATE_MOBILE_NUMBER", J.t(u, "ALTERNATE_MOBILE_NUMBER"),
            "STATE_NAME", s == null ? "" : J.s(s, "STATE_NAME"), "DISTRICT_NAME", d == null ? "" : J.s(d, "DISTRICT_NAME"),
            "USER_TYPE_CODE", st.type(u), "ADDRESS", J.t(u, "ADDRESS")));
    }

    private JsonObject editProfile(JsonObject b) {
        JsonObject u = st.user(J.i(b, "USER_ID"));
        if (u == null) return fail("Unknown user");
        String name = J.t(b, "FULL_NAME"), firm = J.t(b, "FIRM_NAME"), address = J.t(b, "ADDRESS");
        String email = J.t(b, "EMAIL_ID"), alt = J.t(b, "ALTERNATE_MOBILE_NUMBER");
        if (name.isEmpty()) return fail("Please enter the full name");
        if (firm.isEmpty()) return fail("Please enter the firm name");
        if (address.isEmpty()) return fail("Please enter the address");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email id");
        if (!alt.isEmpty() && !validMobile(alt)) return fail("Please enter a valid alternate mobile number");
        if (alt.equals(J.s(u, "MOBILE_NUMBER"))) return fail("The alternate mobile number must differ from the registered one");
        String where = checkPlace(J.i(b, "STATE_ID"), J.i(b, "DISTRICT_ID"));
        if (where != null) return fail(where);
        u.addProperty("FULL_NAME", name);
        u.addProperty("FIRM_NAME", firm);
        u.addProperty("ADDRESS", address);
        u.addProperty("EMAIL_ID", email);
        u.addProperty("ALTERNATE_MOBILE_NUMBER", alt);
        u.addProperty("STATE_ID", J.i(b, "STATE_ID"));
        u.addProperty("DISTRICT_ID", J.i(b, "DISTRICT_ID"));
        return ok("Profile updated");
    }

    private JsonObject addStaff(JsonObject b, String ownerKey, String ownerType, String staffType) {
        JsonObject o = st.user(J.i(b, ownerKey), ownerType);
        if (o == null) return J.obj("STATUS", false, "MESSAGE", "Unknown " + typeName(ownerType).toLowerCase(), "IS_REGISTRATION", false);
        String name = J.t(b, "STAFF_USER_NAME"), mobile = J.t(b, "USER_MOBILE_NUMBER");
        if (name.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "Please enter the staff name", "IS_REGISTRATION", false);
        if (!validMobile(mobile)) return J.obj("STATUS", false, "MESSAGE", "Please enter a valid 10-digit mobile number", "IS_REGISTRATION", false);
        if (st.userByMobile(mobile) != null)
            return J.obj("STATUS", false, "MESSAGE", "Mobile number " + mobile + " is already registered", "IS_REGISTRATION", true);
        int id = Store.nextId(st.users, "USER_ID");
        st.users.add(J.obj("USER_ID", id, "USER_CODE", String.format("STF%03d", id), "USER_TYPE_CODE", staffType, "FULL_NAME", name,
            "MOBILE_NUMBER", mobile, "OWNER_ID", J.i(o, "USER_ID"), "STAFF_IMAGE", keepImage(J.t(b, "STAFF_IMAGE"), "staff-" + id + ".jpg"), "IS_ACTIVE", true));
        return J.obj("STATUS", true, "MESSAGE", name + " added as staff", "IS_REGISTRATION", false);
    }

    private JsonObject staffList(Req r, JsonObject b, String ownerKey, String ownerType, String listKey) {
        JsonObject o = st.user(J.i(b, ownerKey), ownerType);
        if (o == null) return fail("Unknown " + typeName(ownerType).toLowerCase());
        int oid = J.i(o, "USER_ID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Store.where(st.users, u -> J.i(u, "OWNER_ID") == oid))
            out.add(J.obj("RETAILER_USER_ID", ownerType.equals("RTL") ? oid : 0, "DISTRIBUTOR_USER_ID", ownerType.equals("DST") ? oid : 0,
                "STAFF_USER_ID", J.i(s, "USER_ID"), "STAFF_USER_NAME", J.s(s, "FULL_NAME"), "USER_MOBILE_NUMBER", J.s(s, "MOBILE_NUMBER"),
                "IS_ACTIVE", J.b(s, "IS_ACTIVE"), "STAFF_IMAGE", r.url(J.t(s, "STAFF_IMAGE"))));
        JsonObject reply = out.isEmpty() ? fail("No staff added yet") : ok(out.size() + " staff");
        reply.add("StaffList", listKey.equals("StaffList") ? J.arr(out) : null);
        reply.add("DistributorStaffList", listKey.equals("DistributorStaffList") ? J.arr(out) : null);
        return reply;
    }

    private JsonObject staffStatus(JsonObject b, String ownerKey) {
        int oid = J.i(b, ownerKey);
        JsonObject s = st.user(J.i(b, "STAFF_USER_ID"));
        if (s == null || J.i(s, "OWNER_ID") == 0 || J.i(s, "OWNER_ID") != oid) return fail("Unknown staff member " + J.i(b, "STAFF_USER_ID"));
        boolean active = J.b(b, "IS_ACTIVE");
        s.addProperty("IS_ACTIVE", active);
        return ok(J.s(s, "FULL_NAME") + " is now " + (active ? "active" : "inactive"));
    }

    // ---- notifications and schemes -----------------------------------------------------------

    private JsonObject notifications(Req r, JsonObject b) {
        JsonObject u = st.user(J.i(b, "USER_ID"));
        if (u == null) return fail("Unknown user");
        String type = J.t(b, "USER_TYPE").isEmpty() ? st.type(st.owner(u)) : J.t(b, "USER_TYPE");
        List<JsonObject> rows = Store.where(st.table("notifications"), n -> "ALL".equals(J.s(n, "USER_TYPE")) || type.equals(J.s(n, "USER_TYPE")));
        rows.sort(Comparator.comparing((JsonObject n) -> J.s(n, "DELIVERED_ON")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows)
            out.add(J.obj("NOTIFICATION_TITLE", J.s(n, "NOTIFICATION_TITLE"), "NOTIFICATION_MESSAGE", J.s(n, "NOTIFICATION_MESSAGE"),
                "IMAGE", r.url(J.t(n, "IMAGE")), "NOTIFICATION_DELIVERED_ON", stamp(J.s(n, "DELIVERED_ON"))));
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No notification", "NotificationList", new JsonArray());
        return ok(out.size() + " notification(s)", "NotificationList", J.arr(out));
    }

    private JsonObject schemeUrl(Req r, JsonObject b) {
        JsonObject u = anyUser(b, "USER_ID");
        if (u == null) return fail("Unknown user");
        String type = st.type(st.owner(u));
        if (!st.seed.getAsJsonObject("pointSchemes").has(type)) return fail("No scheme for " + typeName(type));
        return ok("Season scheme", "SCHEME_URL", J.obj("SCHEME_URL", r.url("/files/season-scheme/" + type + ".html")));
    }

    private JsonObject pointsReward(Req r, JsonObject b, String key, String type) {
        JsonObject u = st.user(J.i(b, key), type);
        if (u == null) return fail("Unknown " + typeName(type).toLowerCase());
        int total = st.points(st.redemptionsFor(u, st.defaultSeason()));
        JsonObject reached = null, next = null;
        for (JsonObject lvl : J.list(st.seed.getAsJsonObject("pointSchemes").getAsJsonArray(type))) {
            if (J.i(lvl, "POINTS") <= total) reached = lvl;
            else if (next == null) next = lvl;
        }
        JsonObject end = next != null ? next : reached;
        JsonObject d = J.obj("START_SCHEME_NAME", reached == null ? "No level yet" : J.s(reached, "NAME"),
            "START_IMAGE_URL", reached == null ? "" : r.url(J.s(reached, "IMAGE")),
            "END_SCHEME_NAME", end == null ? "" : J.s(end, "NAME"), "END_IMAGE_URL", end == null ? "" : r.url(J.s(end, "IMAGE")),
            "TOTAL_REWARD", total, "NEXT_AWARD_POINT", next == null ? 0 : J.i(next, "POINTS"), "IS_WIN_FLAG", reached != null);
        return ok(total + " points this season", "RedeemPointsRewardDetails", d);
    }

    // ---- redemption history ------------------------------------------------------------------

    private Object history(Req r, JsonObject b, String who, boolean withFlatList) {
        List<JsonObject> rs;
        int rid = J.i(b, "RETAILER_USER_ID"), did = J.i(b, "DISTRIBUTOR_USER_ID");
        if (who.equals("RTL")) {
            JsonObject u = st.user(rid, "RTL");
            if (u == null) return fail("Unknown retailer");
            rs = st.redemptionsFor(u, 0);
        } else if (who.equals("DST")) {
            JsonObject u = st.user(did, "DST");
            if (u == null) return fail("Unknown distributor");
            rs = st.redemptionsFor(u, 0);
            if (rid > 0) rs = Store.where(rs, x -> J.i(x, "RETAILER_USER_ID") == rid);
        } else {
            JsonObject e = st.userByMobile(J.t(b, "USER_MOBILE_NUMBER"));
            if (e == null || !"EMP".equals(st.type(e))) return fail("Unknown employee");
            rs = st.redemptionsFor(e, 0);
            if (rid > 0) rs = Store.where(rs, x -> J.i(x, "RETAILER_USER_ID") == rid);
            if (did > 0) rs = Store.where(rs, x -> J.i(x, "DISTRIBUTOR_USER_ID") == did);
        }
        rs = filter(rs, b);
        rs.sort(Comparator.comparing((JsonObject x) -> J.s(x, "AWARDED_ON")).reversed());
        String earned = String.valueOf(st.points(rs)), rewarded = String.valueOf(st.rewardedPoints(rs));
        String last = rs.isEmpty() ? "" : stamp(J.s(rs.get(0), "AWARDED_ON"));
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        List<JsonObject> flat = new ArrayList<>();
        for (JsonObject x : rs) {
            JsonObject c = st.coupon(J.i(x, "COUPON_ID"));
            JsonObject rw = st.rewardOf(x);
            JsonObject rtl = st.user(J.i(x, "RETAILER_USER_ID"));
            JsonObject dist = st.user(J.i(x, "DISTRIBUTOR_USER_ID"));
            String when = stamp(J.s(x, "AWARDED_ON"));
            byDay.computeIfAbsent(day(J.s(x, "AWARDED_ON")), k -> new ArrayList<>()).add(J.obj(
                "REDEEM_HISTORY_BANNER", r.url("/files/img/banner-redeem-history.png"), "FARMER_FULL_NAME", J.s(x, "FARMER_FULL_NAME"),
                "AWARDED_DATE", when, "DISTRIBUTOR_NAME", dist == null ? "" : firm(dist), "RETAILER_USER_CODE", J.s(rtl, "USER_CODE"),
                "RETAILER_FULL_NAME", J.s(rtl, "FULL_NAME"), "RETAILER_MOBILE_NUMBER", J.s(rtl, "MOBILE_NUMBER"),
                "RETAILER_USER_ID", String.valueOf(J.i(rtl, "USER_ID")), "IS_AMOUNT", rw != null && J.b(rw, "IS_AMOUNT"),
                "TOTAL_REWARDED", rewarded, "RETAILER_FIRM_NAME", J.s(rtl, "FIRM_NAME"), "TOTAL_EARNED", earned, "LAST_AWARDED_DATE", last,
                "ADDRESS", J.s(rtl, "ADDRESS"), "FARMER_MOBILE_NUMBER", J.s(x, "FARMER_MOBILE_NUMBER"),
                "REWARD_IMAGE_URL", rw == null ? "" : r.url(J.s(rw, "REWARD_IMAGE_URL")), "REWARD_NAME", rw == null ? "No reward" : J.s(rw, "REWARD_NAME"),
                "REWARD_AMOUNT", rw == null ? "0" : J.s(rw, "REWARD_AMOUNT"), "IS_VERIFIED", J.b(x, "IS_VERIFIED"),
                "POINTS_REWARDED", rw == null ? 0 : st.pointsOf(x), "NO_REWARD_FLAG", rw == null,
                "CROP_NAME", J.s(st.crop(J.i(c, "CROP_ID")), "CROP_NAME"), "COUPON_NUMBER", J.s(c, "QR_SERIAL_NUMBER")));
            flat.add(J.obj("TOTAL_REWARDED", rewarded, "TOTAL_EARNED", earned, "LAST_AWARDED_DATE", last,
                "REWARD_NAME", rw == null ? "No reward" : J.s(rw, "REWARD_NAME"), "FARMER_FULL_NAME", J.s(x, "FARMER_FULL_NAME"),
                "FARMER_MOBILE_NUMBER", J.s(x, "FARMER_MOBILE_NUMBER"), "COUPON_NUMBER", J.s(c, "QR_SERIAL_NUMBER"), "AWARDED_DATE", when,
                "IS_AMOUNT", rw != null && J.b(rw, "IS_AMOUNT"), "REWARD_AMOUNT", rw == null ? "0" : J.s(rw, "REWARD_AMOUNT"),
                "REWARD_IMAGE_URL", rw == null ? "" : r.url(J.s(rw, "REWARD_IMAGE_URL")), "RETAILER_USER_ID", String.valueOf(J.i(rtl, "USER_ID")),
                "RETAILER_FULL_NAME", J.s(rtl, "FULL_NAME"), "ADDRESS", J.s(rtl, "ADDRESS"), "RETAILER_MOBILE_NUMBER", J.s(rtl, "MOBILE_NUMBER"),
                "RETAILER_USER_CODE", J.s(rtl, "USER_CODE")));
        }
        List<JsonObject> data = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet())
            data.add(J.obj("AWARDED_DATE", e.getKey(), "DETAILS", J.arr(e.getValue())));
        JsonObject reply = rs.isEmpty() ? fail("No redeemed coupon found") : ok(rs.size() + " redeemed coupon(s)");
        if (withFlatList) reply.add("RedeemHistoryList", J.arr(flat));
        reply.add("DATA", J.arr(data));
        return reply;
    }

    private static boolean none(String v) {
        return v == null || v.isBlank() || v.equalsIgnoreCase("Select") || v.equalsIgnoreCase("ALL") || v.equals("0");
    }

    private List<JsonObject> filter(List<JsonObject> rs, JsonObject b) {
        LocalDate on = parseDay(J.s(b, "DATE")), from = parseDay(J.s(b, "FROM_DATE")), to = parseDay(J.s(b, "TO_DATE"));
        if (from != null && to != null && from.isAfter(to)) throw new IllegalArgumentException("FROM_DATE is after TO_DATE");
        String mobile = J.t(b, "MOBILE_NUMBER"), cash = J.t(b, "CASH_TYPE"), delivered = J.t(b, "DELIVERED_TYPE"), crop = J.t(b, "CROP_ID");
        int cropType = J.i(b, "CROP_TYPE"), season = J.i(b, "SEASON_ID");
        if (!none(cash) && !cash.equalsIgnoreCase("Cash") && !cash.equalsIgnoreCase("Non-Cash")) throw new IllegalArgumentException("Unknown CASH_TYPE " + cash);
        if (!none(delivered) && !delivered.equalsIgnoreCase("Delivered") && !delivered.equalsIgnoreCase("Not Delivered"))
            throw new IllegalArgumentException("Unknown DELIVERED_TYPE " + delivered);
        if (!none(crop) && !J.isInt(crop)) throw new IllegalArgumentException("Unknown CROP_ID " + crop);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rs) {
            LocalDate d = LocalDate.parse(J.s(x, "AWARDED_ON").substring(0, 10));
            JsonObject rw = st.rewardOf(x);
            if (on != null && !d.equals(on) || from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            if (!mobile.isEmpty() && !J.t(x, "FARMER_MOBILE_NUMBER").contains(mobile)) continue;
            if (cash.equalsIgnoreCase("Cash") && !(rw != null && J.b(rw, "IS_AMOUNT"))) continue;
            if (cash.equalsIgnoreCase("Non-Cash") && !(rw != null && !J.b(rw, "IS_AMOUNT"))) continue;
            if (delivered.equalsIgnoreCase("Delivered") && !J.b(x, "IS_VERIFIED")) continue;
            if (delivered.equalsIgnoreCase("Not Delivered") && J.b(x, "IS_VERIFIED")) continue;
            if (!none(crop) && st.cropOf(x) != Integer.parseInt(crop)) continue;
            if (cropType > 0 && st.cropType(st.cropOf(x)) != cropType) continue;
            if (season > 0 && st.seasonOf(x) != season) continue;
            out.add(x);
        }
        return out;
    }

    // ---- coupons and rewards -----------------------------------------------------------------

    private JsonObject couponBy(String key, String value) {
        for (JsonObject c : st.coupons) if (value.equalsIgnoreCase(J.t(c, key))) return c;
        return null;
    }

    private JsonObject redeem(Req r, JsonObject b, String detailsKey) {
        JsonObject rtl = st.user(J.i(b, "RETAILER_USER_ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        if (!J.b(rtl, "IS_ACTIVE")) return fail("This account is deactivated");
        int rid = J.i(rtl, "USER_ID"), staff = J.i(b, "STAFF_USER_ID");
        if (staff > 0) {
            JsonObject s = st.user(staff);
            if (s == null || J.i(s, "OWNER_ID") != rid) return fail("Unknown staff member " + staff);
            if (!J.b(s, "IS_ACTIVE")) return fail("Staff member " + J.s(s, "FULL_NAME") + " is inactive");
        }
        String farmer = J.t(b, "FARMER_FULL_NAME"), farmerMobile = J.t(b, "FARMER_MOBILE_NUMBER");
        if (farmer.isEmpty()) return fail("Please enter the farmer's name");
        if (!validMobile(farmerMobile)) return fail("Please enter the farmer's valid mobile number");
        String serial = J.t(b, "QR_SERIAL_NUMBER"), secret = J.t(b, "SECRET_CODE");
        JsonObject coupon;
        if (J.b(b, "IS_MANUAL")) {
            if (serial.isEmpty()) return fail("Please enter the QR value");
            if (secret.isEmpty()) return fail("Please enter the secret code");
            coupon = couponBy("QR_SERIAL_NUMBER", serial);
            if (coupon == null || !secret.equalsIgnoreCase(J.t(coupon, "SECRET_CODE"))) return fail("Invalid QR value or secret code");
        } else {
            String scanned = secret.isEmpty() ? serial : secret;
            if (scanned.isEmpty()) return fail("Please scan the QR code");
            coupon = couponBy("SECRET_CODE", scanned);
            if (coupon == null) coupon = couponBy("QR_SERIAL_NUMBER", scanned);
            if (coupon == null) return fail("Invalid QR code");
        }
        JsonObject before = st.redemptionOfCoupon(J.i(coupon, "COUPON_ID"));
        if (before != null) return fail("Coupon " + J.s(coupon, "QR_SERIAL_NUMBER") + " was already redeemed on " + stamp(J.s(before, "AWARDED_ON")));
        int did = J.i(b, "DISTRIBUTOR_USER_ID");
        if (did > 0 && !st.linked(rid, did)) return fail("Distributor " + did + " is not one of your distributors");
        if (did <= 0) {
            List<JsonObject> ds = st.distributorsOf(rid);
            if (ds.isEmpty()) return fail("Please add your distributor first");
            did = J.i(ds.get(0), "USER_ID");
        }
        String now = Store.now().toString();
        JsonObject red = J.obj("REWARD_AWARDED_ID", Store.nextId(st.redemptions, "REWARD_AWARDED_ID"), "COUPON_ID", J.i(coupon, "COUPON_ID"),
            "RETAILER_USER_ID", rid, "STAFF_USER_ID", Math.max(0, staff), "DISTRIBUTOR_USER_ID", did, "FARMER_FULL_NAME", farmer,
            "FARMER_MOBILE_NUMBER", farmerMobile, "AWARDED_ON", now, "IS_VERIFIED", false, "IS_MANUAL", J.b(b, "IS_MANUAL"));
        st.redemptions.add(red);
        JsonObject rw = st.rewardOf(red);
        JsonObject details = J.obj("MOBILE_NUMBER", J.s(rtl, "MOBILE_NUMBER"), "NO_REWARD_FLAG", rw == null, "FULL_NAME", J.s(rtl, "FULL_NAME"),
            "FARMER_MOBILE_NUMBER", farmerMobile, "FARMER_FULL_NAME", farmer, "IS_AMOUNT", rw != null && J.b(rw, "IS_AMOUNT"),
            "REWARD_NAME", rw == null ? "No reward" : J.s(rw, "REWARD_NAME"), "REWARD_AMOUNT", rw == null ? "0" : J.s(rw, "REWARD_AMOUNT"),
            "REDEEMED_ON", stamp(now), "COUPON_ID", String.valueOf(J.i(coupon, "COUPON_ID")), "QR_SERIAL_NUMBER", J.s(coupon, "QR_SERIAL_NUMBER"),
            "REWARD_IMAGE_URL", rw == null ? "" : r.url(J.s(rw, "REWARD_IMAGE_URL")), "RETAILER_USER_ID", String.valueOf(rid),
            "USER_CODE", J.s(rtl, "USER_CODE"), "REWARD_ID", rw == null ? "0" : String.valueOf(J.i(rw, "REWARD_ID")),
            "SECRET_CODE", J.s(coupon, "SECRET_CODE"), "ADDRESS", J.s(rtl, "ADDRESS"));
        String msg = rw == null ? "Coupon redeemed: " + J.i(coupon, "POINTS") + " points earned; this coupon carries no reward"
            : "Coupon redeemed: " + J.i(coupon, "POINTS") + " points earned; " + farmer + " wins " + J.s(rw, "REWARD_NAME");
        return ok(msg, detailsKey, details);
    }

    private JsonObject requestVerification(JsonObject b) {
        JsonObject u = st.user(J.i(b, "RETAILER_USER_ID"));
        if (u == null) return fail("Unknown user");
        String serial = J.t(b, "COUPON_SERIAL_NO");
        if (serial.isEmpty()) return fail("COUPON_SERIAL_NO is required");
        JsonObject c = couponBy("QR_SERIAL_NUMBER", serial);
        if (c == null) return fail("Unknown coupon " + serial);
        JsonObject red = st.redemptionOfCoupon(J.i(c, "COUPON_ID"));
        if (red == null) return fail("Coupon " + serial + " has not been redeemed");
        if (!st.redemptionsFor(u, 0).contains(red)) return fail("Coupon " + serial + " was not redeemed in your area");
        if (st.rewardOf(red) == null) return fail("Coupon " + serial + " carries no reward");
        if (J.b(red, "IS_VERIFIED")) return fail("The reward of coupon " + serial + " is already verified");
        String mobile = J.s(red, "FARMER_MOBILE_NUMBER");
        String otp = st.newOtp();
        st.farmerOtps.put(mobile, otp);
        // The farmer's verification OTP is also only logged, not texted. SaveRewardVerification
        // accepts it only after it has been read from the server log.
        BackendServer.log("SMS to " + mobile + ": your reward verification OTP is " + otp);
        return ok("OTP sent to the farmer's mobile " + mobile, "RewardVerificationDetails",
            J.obj("REWARD_AWARDED_ID", J.i(red, "REWARD_AWARDED_ID"), "FARMER_NAME", J.s(red, "FARMER_FULL_NAME"), "FARMER_MOBILE_NUMBER", mobile));
    }

    private JsonObject saveVerification(Req r, JsonObject b) {
        JsonObject red = Store.find(st.redemptions, "REWARD_AWARDED_ID", J.i(b, "REWARD_AWARDED_ID"));
        if (red == null) return fail("Unknown reward " + J.i(b, "REWARD_AWARDED_ID"));
        if (J.b(red, "IS_VERIFIED")) return fail("This reward is already verified");
        String otp = J.t(b, "OTP_NO");
        if (otp.isEmpty()) return fail("Please enter the OTP");
        String image = J.t(b, "IMAGE_PATH");
        if (image.isEmpty()) return fail("Please capture the farmer's photo");
        String expected = st.farmerOtps.get(J.s(red, "FARMER_MOBILE_NUMBER"));
        if (expected == null) return fail("No OTP was sent to the farmer; request verification first");
        if (!expected.equals(otp)) return fail("Invalid OTP");
        st.farmerOtps.remove(J.s(red, "FARMER_MOBILE_NUMBER"));
        String photo = keepImage(image, "reward-" + J.i(red, "REWARD_AWARDED_ID") + ".jpg");
        red.addProperty("IS_VERIFIED", true);
        red.addProperty("VERIFIED_ON", Store.now().toString());
        red.addProperty("VERIFIED_BY", J.t(b, "USER_MOBILE_NUMBER"));
        red.addProperty("REMARKS", J.t(b, "REMARKS"));
        red.addProperty("PHOTO", photo);
        return ok("Reward delivery to " + J.s(red, "FARMER_FULL_NAME") + " verified");
    }

    /** Keeps a posted Base64 image as an upload and gives its path; other text (a path or URL) is kept as sent. */
    private String keepImage(String image, String name) {
        if (image.isEmpty()) return "";
        try {
            Files.write(st.uploadDir.resolve(name), Base64.getMimeDecoder().decode(image));
            return "/files/uploads/" + name;
        } catch (IllegalArgumentException | java.io.IOException e) {
            return image;
        }
    }

    private JsonObject cropSummary(Req r, JsonObject b, int fixedType) {
        JsonObject u = anyUser(b, "USER_ID");
        if (u == null) return fail("Unknown user");
        int season = J.i(b, "SEASON_ID"), onlyCrop = J.i(b, "CROP_ID");
        int type = fixedType >= 0 ? fixedType : J.i(b, "CROP_TYPE_ID");
        List<JsonObject> rs = st.redemptionsFor(u, season);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.table("crops")) {
            int cid = J.i(c, "CROP_ID");
            if (type > 0 && J.i(c, "CROP_TYPE_ID") != type || onlyCrop > 0 && cid != onlyCrop || !cropInSeason(c, season)) continue;
            List<JsonObject> of = Store.where(rs, x -> st.cropOf(x) == cid);
            out.add(J.obj("CROP_IMAGE", r.url(J.s(c, "CROP_IMAGE")), "CROP_ID", cid, "CROP_NAME", J.s(c, "CROP_NAME"),
                "TOTAL_COUPON_SCANNED", of.size(), "TOTAL_POINTS_REWARDED", st.rewardedPoints(of), "TOTAL_EARNED_POINTS", st.points(of)));
        }
        if (out.isEmpty()) return J.obj("CropSummaryDetails", new JsonArray(), "STATUS", false, "MESSAGE", "No crop found");
        return J.obj("CropSummaryDetails", J.arr(out), "STATUS", true, "MESSAGE", out.size() + " crop(s)");
    }

    private JsonObject giftPdf(Req r, JsonObject b) {
        int rid = J.i(b, "RETAILER_USER_ID"), did = J.i(b, "DISTRIBUTOR_USER_ID"), season = J.i(b, "SEASON_ID");
        JsonObject u = rid > 0 ? st.user(rid, "RTL") : st.user(did, "DST");
        if (u == null) return fail(rid > 0 ? "Unknown retailer" : "Unknown distributor");
        if (rid > 0 && did > 0 && !st.linked(rid, did)) return fail("Retailer " + rid + " is not linked to distributor " + did);
        String q = "?season=" + season + (rid > 0 && did > 0 ? "&distributor=" + did : "");
        return ok("Gift transaction history", "GiftTransactionHistoryPDF",
            J.obj("GiftTransactionHistoryPdfURL", r.url("/files/gift/" + J.i(u, "USER_ID") + ".pdf" + q)));
    }

    // ---- farmers, feedback, videos -----------------------------------------------------------

    private JsonObject farmerRow(JsonObject f, int total) {
        JsonObject s = st.state(J.i(f, "STATE_ID")), d = st.district(J.i(f, "DISTRICT_ID")), c = st.crop(J.i(f, "CROP_ID"));
        JsonObject t = c == null ? null : Store.find(st.table("cropTypes"), "CROP_TYPE_ID", J.i(c, "CROP_TYPE_ID"));
        JsonObject sp = st.user(J.i(f, "SALES_PERSON_ID"));
        return J.obj("ID", J.i(f, "FARMER_ID"), "FARMER_ID", J.i(f, "FARMER_ID"), "STATE_ID", J.i(f, "STATE_ID"), "DISTRICT_ID", J.i(f, "DISTRICT_ID"),
            "TEHSIL_ID", 0, "BLOCK_ID", 0, "VILLAGE_ID", 0, "PINCODE", J.i(f, "PINCODE"), "LANGUAGE_ID", 1,
            "PRODUCT_ID", J.i(f, "CROP_ID"), "PRODUCTCATEGORY_ID", c == null ? 0 : J.i(c, "CROP_TYPE_ID"), "IS_ACTIVE", true,
            "FARMER_NAME", J.s(f, "FARMER_NAME"), "CONTACT_NO", J.s(f, "CONTACT_NO"), "REMARKS", J.t(f, "REMARKS"),
            "STATE_NAME", s == null ? "" : J.s(s, "STATE_NAME"), "DISTRICT_NAME", d == null ? "" : J.s(d, "DISTRICT_NAME"),
            "TEHSIL_NAME", J.t(f, "TEHSIL_NAME"), "BLOCK_NAME", J.t(f, "BLOCK_NAME"), "VILLAGE_NAME", J.t(f, "VILLAGE_NAME"), "LANDMARK", "",
            "LATITUDE", d == null ? "" : J.s(d, "LAT"), "LONGITUDE", d == null ? "" : J.s(d, "LON"), "PHOTO", "",
            "CREATED_BY", String.valueOf(J.i(f, "SALES_PERSON_ID")), "CREATED_ON", "", "PRODUCT_NAME", c == null ? "" : J.s(c, "CROP_NAME"),
            "SOWING_DATE", day(J.s(f, "SOWING_DATE")), "PRODUCTCATEGORY_NAME", t == null ? "" : J.s(t, "CROP_TYPE_NAME"),
            "SALES_PERSON", sp == null ? "" : J.s(sp, "FULL_NAME"), "TOTAL_RECORDS", total);
    }

    private JsonObject farmerContact(JsonObject b) {
        String mobile = J.t(b, "CONTACT_NO");
        if (!validMobile(mobile)) return fail("Please enter a valid 10-digit mobile number");
        List<JsonObject> fs = Store.where(st.farmers, f -> mobile.equals(J.s(f, "CONTACT_NO")));
        if (fs.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No farmer found with mobile " + mobile, "FARMERCONTACTRESP", new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fs) out.add(farmerRow(f, fs.size()));
        return ok(out.size() + " farmer record(s)", "FARMERCONTACTRESP", J.arr(out));
    }

    private JsonObject feedbackList(Req r, JsonObject b) {
        int fid = J.i(b, "ID");
        JsonObject f = Store.find(st.farmers, "FARMER_ID", fid);
        if (f == null) return fail("Unknown farmer " + fid);
        String search = J.t(b, "SEARCH").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = Store.where(st.feedback, x -> J.i(x, "FARMER_ID") == fid
            && (search.isEmpty() || x.toString().toLowerCase(Locale.ROOT).contains(search)));
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "CREATED_ON")).reversed());
        JsonObject base = farmerRow(f, 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            List<String> files = new ArrayList<>();
            if (x.has("FILES")) x.getAsJsonArray("FILES").forEach(e -> files.add(r.url(e.getAsString())));
            JsonObject c = st.crop(J.i(x, "CROP"));
            out.add(J.obj("ID", J.i(x, "ID"), "FARMER_NAME", J.s(f, "FARMER_NAME"), "CONTACT_NO", J.s(f, "CONTACT_NO"),
                "CROP_TYPE", J.t(x, "CROP_TYPE"), "PRODUCT_NAME", c == null ? "" : J.s(c, "CROP_NAME"), "REMARKS", J.t(x, "REMARKS"),
                "SEED_CODE_NAME", J.t(x, "SEED_CODE_NAME"), "SOWING_DATE", J.t(x, "SOWING_DATE").isEmpty() ? "" : day(parseDay(J.s(x, "SOWING_DATE")).toString()),
                "DISEASE", J.t(x, "DISEASE"), "IRRIGATION", J.t(x, "IRRIGATION"), "FERTILIZER", J.t(x, "FERTILIZER"),
                "PESTIFUNGICIDES", J.t(x, "PESTIFUNGICIDES"), "SOURCE", "APP", "VIDEOUPLOAD", J.t(x, "VIDEO").isEmpty() ? "" : r.url(J.s(x, "VIDEO")),
                "CREATED_BY", J.t(x, "CREATED_BY"), "CREATED_ON", stamp(J.s(x, "CREATED_ON")), "FARMER_ID", fid, "CROP_ID", J.i(x, "CROP"),
                "LATITUTE", J.t(x, "LATITUTE"), "LONGITUDE", J.t(x, "LONGITUDE"),
                "FILENAME1", files.size() > 0 ? files.get(0) : "", "FILENAME2", files.size() > 1 ? files.get(1) : "",
                "FILENAME3", files.size() > 2 ? files.get(2) : "", "FILENAME4", files.size() > 3 ? files.get(3) : "",
                "FILENAME5", files.size() > 4 ? files.get(4) : "", "LANGUAGE_ID", J.t(x, "LANGUAGE_ID"),
                "PRODUCTCATEGORY_NAME", J.s(base, "PRODUCTCATEGORY_NAME"), "TOTAL_REORDS", rows.size(),
                "LANGUAGE_NAME", "hi".equals(J.t(x, "LANGUAGE_ID")) ? "Hindi" : "English", "STATE_NAME", J.s(base, "STATE_NAME"),
                "DISTRICT_NAME", J.s(base, "DISTRICT_NAME"), "TEHSIL_NAME", J.s(base, "TEHSIL_NAME"), "SALES_PERSON", J.s(base, "SALES_PERSON")));
        }
        return ok(out.isEmpty() ? "No farmer feedback found" : out.size() + " feedback(s)", "FARMERFEEDBACKLISTRES", J.arr(out));
    }

    private String store(Req.Upload u, String prefix) {
        String clean = u.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        String name = prefix + "-" + System.nanoTime() + "-" + clean;
        try {
            Files.write(st.uploadDir.resolve(name), u.data());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return "/files/uploads/" + name;
    }

    private JsonObject saveFeedback(Req r, JsonObject b) {
        int fid = J.i(b, "FARMER_ID");
        JsonObject f = Store.find(st.farmers, "FARMER_ID", fid);
        if (f == null) return J.obj("STATUS", false, "MESSAGE", "Unknown farmer " + J.t(b, "FARMER_ID"), "UNIQUEID", J.t(b, "UNIQUEID"));
        JsonObject by = st.user(J.i(b, "CREATED_BY"));
        if (by == null) return J.obj("STATUS", false, "MESSAGE", "Unknown user " + J.t(b, "CREATED_BY"), "UNIQUEID", J.t(b, "UNIQUEID"));
        String unique = J.t(b, "UNIQUEID").isEmpty() ? J.s(f, "CONTACT_NO") + "_" + System.currentTimeMillis() : J.t(b, "UNIQUEID");
        for (JsonObject x : st.feedback)
            if (unique.equals(J.s(x, "UNIQUEID"))) return J.obj("STATUS", true, "MESSAGE", "Feedback was already saved", "UNIQUEID", unique);
        if (J.t(b, "FERTILIZER").isEmpty() && J.t(b, "IRRIGATION").isEmpty() && J.t(b, "PESTIFUNGICIDES").isEmpty()
            && J.t(b, "DISEASE").isEmpty() && J.t(b, "REMARKS").isEmpty() && r.uploads.isEmpty())
            return J.obj("STATUS", false, "MESSAGE", "Please enter the feedback", "UNIQUEID", unique);
        JsonArray files = new JsonArray();
        String video = "";
        for (Req.Upload u : r.uploads) {
            if (u.data().length == 0) continue;
            if (u.field().equalsIgnoreCase("VIDEOUPLOAD")) video = store(u, "feedback-video");
            else files.add(store(u, "feedback-photo"));
        }
        JsonObject row = J.obj("ID", Store.nextId(st.feedback, "ID"), "FARMER_ID", fid, "CROP", J.i(b, "CROP"), "CROP_TYPE", J.t(b, "CROP_TYPE"),
            "SEED_CODE_NAME", J.t(b, "SEED_CODE_NAME"), "FERTILIZER", J.t(b, "FERTILIZER"), "IRRIGATION", J.t(b, "IRRIGATION"),
            "PESTIFUNGICIDES", J.t(b, "PESTIFUNGICIDES"), "DISEASE", J.t(b, "DISEASE"), "REMARKS", J.t(b, "REMARKS"),
            "SOWING_DATE", J.t(b, "SOWING_DATE").isEmpty() ? "" : parseDay(J.s(b, "SOWING_DATE")).toString(),
            "LATITUTE", J.t(b, "LATITUTE"), "LONGITUDE", J.t(b, "LONGITUDE"), "LANGUAGE_ID", J.t(b, "LANGUAGE_ID"),
            "CREATED_BY", String.valueOf(J.i(by, "USER_ID")), "CREATED_ON", Store.now().toString(), "UNIQUEID", unique,
            "FILES", files, "VIDEO", video, "IS_ACTIVE", true, "STATUS", "P");
        st.feedback.add(row);
        return J.obj("STATUS", true, "MESSAGE", "Feedback of " + J.s(f, "FARMER_NAME") + " saved with " + files.size() + " photo(s)"
            + (video.isEmpty() ? "" : " and a video"), "UNIQUEID", unique);
    }

    private JsonObject scannedFarmers(JsonObject b) {
        JsonObject rtl = st.user(J.i(b, "ID"), "RTL");
        if (rtl == null) return fail("Unknown retailer");
        int rid = J.i(rtl, "USER_ID");
        Map<String, String> seen = new LinkedHashMap<>();
        for (JsonObject x : st.redemptions)
            if (J.i(x, "RETAILER_USER_ID") == rid) seen.putIfAbsent(J.s(x, "FARMER_MOBILE_NUMBER"), J.s(x, "FARMER_FULL_NAME"));
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, String> e : seen.entrySet())
            out.add(J.obj("RETAILER_ID", rid, "id", ++n, "FARMER_NAME", e.getValue(), "FARMER_MOBILENO", e.getKey()));
        if (out.isEmpty()) return J.obj("FARMERDATARESP", new JsonArray(), "MESSAGE", "No farmer yet", "STATUS", false);
        return J.obj("FARMERDATARESP", J.arr(out), "MESSAGE", out.size() + " farmer(s)", "STATUS", true);
    }

    private JsonObject commonList(JsonObject b) {
        if (!"GET_ALL_NUMBER_SALES_PRSN_WISE".equals(J.t(b, "FLAG"))) return fail("Unknown FLAG " + J.t(b, "FLAG"));
        JsonObject u = st.user(J.i(b, "ID"));
        if (u == null) return fail("Unknown user " + J.i(b, "ID"));
        Set<Integer> people = new LinkedHashSet<>();
        people.add(J.i(u, "USER_ID"));
        people.addAll(st.team(J.i(u, "USER_ID")));
        Map<String, Integer> numbers = new LinkedHashMap<>();
        for (JsonObject f : st.farmers)
            if (people.contains(J.i(f, "SALES_PERSON_ID"))) numbers.putIfAbsent(J.s(f, "CONTACT_NO"), J.i(f, "FARMER_ID"));
        List<JsonObject> out = new ArrayList<>();
        numbers.forEach((k, v) -> out.add(J.obj("ID", v, "VALUE", k)));
        if (out.isEmpty()) return J.obj("MESSAGE", "No farmer found", "STATUS", false, "DATA", new JsonArray());
        return J.obj("MESSAGE", out.size() + " farmer number(s)", "STATUS", true, "DATA", J.arr(out));
    }

    private JsonObject videoList(Req r, JsonObject b) {
        JsonObject u = st.user(J.i(b, "USER_ID"));
        if (u == null) return fail("Unknown user " + J.i(b, "USER_ID"));
        String title = J.t(b, "VIDEO_TITLE").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = Store.where(st.videos, v -> J.t(v, "VIDEO_TITLE").toLowerCase(Locale.ROOT).contains(title));
        rows.sort(Comparator.comparing((JsonObject v) -> J.s(v, "CREATED_ON")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows)
            out.add(J.obj("FARMER_VIDEO_ID", J.i(v, "FARMER_VIDEO_ID"), "FILENAME", J.s(v, "FILENAME"), "VIDEO_TITLE", J.s(v, "VIDEO_TITLE"),
                "VIDEO_DESC", J.t(v, "VIDEO_DESC"), "VIDEO_URL", r.url(J.t(v, "VIDEO_URL")), "IS_VIDEO_EDIT", J.b(v, "IS_VIDEO_EDIT"),
                "VIDEO_EDIT_URL", r.url(J.t(v, "VIDEO_EDIT_URL")), "EDIT_REMARKS", J.t(v, "EDIT_REMARKS"), "CREATED_BY", J.t(v, "CREATED_BY"),
                "CREATED_ON", LocalDateTime.parse(J.s(v, "CREATED_ON")).format(VIDEO_STAMP), "VIDEO_STATUS", J.s(v, "VIDEO_STATUS"), "YOUTUBE_URL", J.t(v, "YOUTUBE_URL"),
                "TOTAL_RECORDS", rows.size()));
        if (out.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "No video found", "VIDEO_DETAILS", new JsonArray());
        return ok(out.size() + " video(s)", "VIDEO_DETAILS", J.arr(out));
    }

    private JsonObject videoUpload(Req r, JsonObject b) {
        String by = J.t(b, "CREATED_BY").isEmpty() ? J.t(b, "USER_ID") : J.t(b, "CREATED_BY");
        if (!J.isInt(by) || st.user(Integer.parseInt(by)) == null) return J.obj("STATUS", false, "MESSAGE", "Unknown user " + by, "UNIQUEID", null);
        String title = J.t(b, "VIDEO_TITLE");
        if (title.isEmpty()) return J.obj("STATUS", false, "MESSAGE", "Please enter the video title", "UNIQUEID", null);
        Req.Upload file = null;
        for (Req.Upload u : r.uploads) if (u.data().length > 0) file = u;
        if (file == null) return J.obj("STATUS", false, "MESSAGE", "Please attach the video file (UPLOADFILE)", "UNIQUEID", null);
        String url = store(file, "video");
        int id = Store.nextId(st.videos, "FARMER_VIDEO_ID");
        st.videos.add(J.obj("FARMER_VIDEO_ID", id, "FILENAME", file.fileName(), "VIDEO_TITLE", title, "VIDEO_DESC", J.t(b, "VIDEO_DESC"),
            "VIDEO_URL", url, "IS_VIDEO_EDIT", false, "VIDEO_EDIT_URL", "", "EDIT_REMARKS", "", "CREATED_BY", by,
            "CREATED_ON", Store.now().toString(), "VIDEO_STATUS", "Inprocess", "YOUTUBE_URL", J.t(b, "YOUTUBE_URL"), "USER_TYPE", J.t(b, "USER_TYPE")));
        return J.obj("STATUS", true, "MESSAGE", "Video \"" + title + "\" uploaded; it is in review", "UNIQUEID", String.valueOf(id));
    }

    private JsonObject deactivate(JsonObject b) {
        String mobile = J.t(b, "MOBILE_NUMBER");
        if (!validMobile(mobile)) return fail("Please enter a valid 10-digit mobile number");
        JsonObject u = st.userByMobile(mobile);
        if (u == null || !"RTL".equals(st.type(u))) return fail("No retailer has mobile number " + mobile);
        if (!J.b(u, "IS_ACTIVE")) return fail("This account is already deactivated");
        u.addProperty("IS_ACTIVE", false);
        st.otps.remove(mobile);
        return ok("Account of " + J.s(u, "FIRM_NAME") + " deactivated");
    }
}
