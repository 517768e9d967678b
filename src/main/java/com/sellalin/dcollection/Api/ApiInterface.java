/*
 * Declares the member service's HTTP endpoints for Retrofit. Each method returns a Call that the
 * caller executes or enqueues, and its path is resolved against the base URL that ApiClient sets.
 * Every argument travels as a URL query parameter, even for POST and PUT, because no method
 * declares a body. Gson decodes each response into a list of models, a single model, a nested
 * wrapper type or a plain String, depending on the declared return type.
 */
package com.sellalin.dcollection.Api;

import com.sellalin.dcollection.Activity.reports.autopool.AutoPoolModel;
import com.sellalin.dcollection.Model.AccStatetodel;
import com.sellalin.dcollection.Model.AvailPinModel;
import com.sellalin.dcollection.Model.BankDetailModel;
import com.sellalin.dcollection.Model.BinaryTreeModel;
import com.sellalin.dcollection.Model.ChangePasswordModel;
import com.sellalin.dcollection.Model.Dashboard_Model;
import com.sellalin.dcollection.Model.DownlineDetailModel;
import com.sellalin.dcollection.Model.DownlineModel;
import com.sellalin.dcollection.Model.EpinListModel;
import com.sellalin.dcollection.Model.KitListModel;
import com.sellalin.dcollection.Model.LoginUserModel;
import com.sellalin.dcollection.Model.NetworkViewModel;
import com.sellalin.dcollection.Model.NewsModel;
import com.sellalin.dcollection.Model.PayIncentModel;
import com.sellalin.dcollection.Model.ProfileModel;
import com.sellalin.dcollection.Model.RegisterUserModel;
import com.sellalin.dcollection.Model.ServiceListModel;
import com.sellalin.dcollection.Model.ServiceModel;
import com.sellalin.dcollection.Model.SponsorNameModel;
import com.sellalin.dcollection.Model.StateListModel;
import com.sellalin.dcollection.Model.TransferEpinModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit appends them under the base URL's MemberService/
 * folder instead of replacing that folder. Registration numbers are typed int in some methods and
 * String in others, and both end up as text in the query string. Query names differ between
 * endpoints, such as mRegno, regno and childRegno. getKit and getPinlist call paths that differ
 * only in the case of their first letter, and they decode into different types.
 */
public interface ApiInterface {

    //user login
    @GET("_login")
    Call<ArrayList<LoginUserModel>>getLoginResult(@Query("uid") String loginID, @Query("Pas") String Password);

    //user profile detail
    @GET("_userprofile")
    Call<ArrayList<ProfileModel>>getprofile(@Query("mRegno") int regno);

    //get userSponsorName
    @GET("_SponsorName")
    Call<ArrayList<SponsorNameModel>>getSponame(@Query("SponsorID") String loginID);

    //userRegistration
    @POST("customerReg")
    Call<RegisterUserModel>setUser(@Query("iCode") String icode, @Query("fName") String firstName, @Query("lName") String lastName, @Query("mobile") String mobile,
                                                        @Query("emailid") String email, @Query("address") String address, @Query("pincode") String pincode,
                                                        @Query("gender") String gender, @Query("intrside") String intrside);

    //getDownline_Detail
    @GET("_Downlinedetails")
    Call<DownlineDetailModel.GetDownlineDetail> getDownline(@Query("childRegno") String regNo, @Query("PageNumber") int pageNo, @Query("PageSize") int pageSize);


    //sendPass
    @GET("_OtpResetPass")
    Call<ChangePasswordModel.ForgotPassword> sendPass(@Query("mobileno") String mobileNo);


    //changePassword
    @POST("ChangePass")
    Call<String>getPassResponse(@Query("mRegno") int regno, @Query("oldloginpass") String oPass, @Query("newloginpass") String nPass);

    //changeSecurityPassword
    @PUT("ChangeEPassword")
    Call<ChangePasswordModel.ChangeSecurityPass> getSecurityPass(@Query("mRegno") int regno, @Query("oldepass") String oldepass, @Query("newepass") String newepass);



    //accountstatement
    @GET("_accstatement")
    Call<ArrayList<AccStatetodel>>getStatement(@Query("mRegno") int regno);

    //Get_ Member_ Dsashboard
    @GET("_MemberDashboard")
    Call<ArrayList<Dashboard_Model>> getDetail(@Query("mRegno") String regno);

    //Get Direct user
    @GET("_Downline")
    Call<DownlineModel.GetDownline> getUserDownline(@Query("mRegno") int regNo);

    //Get Binary_Tree_Model
    @GET("_BinaryTree")
    Call<ArrayList<BinaryTreeModel>> getBinaryChild(@Query("mRegno") String regoo);

    //getkit_list
    @GET("_kit")
    Call<KitListModel.GetKitList> getKit();

    //getkit_price
    @GET("_KitAmount")
    Call<ArrayList<TransferEpinModel.EpinPrice>> getpinPrice(@Query("KitID")int id);

    //getbankName
    @GET("_Bank")
    Call<BankDetailModel.GetBankDetail> getBankname();

    //getStateName
    @GET("_State")
    Call<ArrayList<StateListModel>> getState();

    //getCityName
    @GET("_City")
    Call<ArrayList<StateListModel>> getCity(@Query("sid") int id);

    //get member details
    @GET("MemberDetails")
    Call<NetworkViewModel.NetworkViewResult> getNetworkModel(@Query("mRegno") String regNo);

    //getPayIncentive
    @GET("_payoutincentive")
    Call<ArrayList<PayIncentModel>> getIncentive(@Query("mRegno") int regNo);

    //getServicelist
    @GET("_Services")
    Call<ServiceModel.GetService> getService();

    //getEpinlist
    @GET("_Kit")
    Call<EpinListModel.GetEpinlist> getPinlist();


    //getImagepath
    @PUT("updateprofileImage")
    Call<RegisterUserModel.Memberimg> getImg(@Query("mRegno") int regno, @Query("ImagePath") String path);

    //submitContactUS
    @POST("ContactUs")
    Call<RegisterUserModel.SubmitQuery> sendQuery(@Query("Name") String name, @Query("Email") String email, @Query("Phone") String phone, @Query("Message") String msg);


    //submitRequest
    @POST("_ServiceRequestins")
    Call<RegisterUserModel.SubmitRequest> sendRequest(@Query("regno") String regno, @Query("Mobile") String phone, @Query("Address") String address, @Query("Sid") String serviceid);
    //fet_news
    @GET("_newsdetails")
    Call<NewsModel.FetchNews> fetchNeews();

    //setSponsor_detail
    @GET("sponsorlist")
    Call<ArrayList<DownlineDetailModel>> setSponsor(@Query("mRegno") int regNo);


    //getRequstlst
    @GET("GetServicesRequest")
    Call<ServiceListModel.GetListRequest> getServicelst(@Query("regno") String regNo);


    /**
     * Sends all eight request values as query parameters. The caller must format quantity, date
     * and amount as strings, and Retrofit URL-encodes each value. A null argument leaves that
     * parameter out of the URL. The response decodes into TransferEpinModel itself, while
     * getpinPrice uses its nested EpinPrice type.
     */
    @POST("EpinRequest")
    Call<TransferEpinModel> transferEpin(@Query("mRegno") int mRegno, @Query("Kid") int kid, @Query("Qnty") String qnty, @Query("ReqDate") String reqDate,
                                         @Query("BankName") String bankName, @Query("Comment") String comment, @Query("Amount") String amount,
                                         @Query("PaymentMode") String paymentMode);


    /**
     * The etype value is an int code chosen by the caller and sent as is. This method's name
     * differs from getPinlist only in letter case, and the two call different paths.
     */
    @GET("_AvailableEpin")
    Call<AvailPinModel.GetAllPin> getpinlist(@Query("mRegno") int mRegno, @Query("etype") int code);


    //Get kit Detail
    @GET("ApoolDetails")
    Call<AutoPoolModel.GetKitDetail> getKitName(@Query("mRegno") int mRegno);

}
