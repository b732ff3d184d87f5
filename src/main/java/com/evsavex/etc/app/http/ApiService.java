/*
 * Declares the Retrofit contract the app uses to call its backend: each abstract method pairs one
 * HTTP verb and relative path with an RxJava Observable of HttpResult, which wraps the parsed
 * reply. Retrofit builds the implementation at runtime from the annotations, and the Observable
 * only issues its request when something subscribes to it. Inputs travel in three ways: query
 * strings, url-encoded form fields, or a body written by the registered converter. Several methods
 * share a path but differ in argument or result type, so the method a caller picks decides how the
 * reply is parsed. Methods that take a Url argument send to whatever address the caller passes.
 * The interface holds no state; the client, base URL and converters belong to the Retrofit
 * instance that creates it.
 */
package com.evsavex.etc.app.http;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.bean.AdvanceETCOrder;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.Amount;
import com.evsavex.etc.app.bean.AmountList;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.bean.BankBeanV2;
import com.evsavex.etc.app.bean.BankConfig;
import com.evsavex.etc.app.bean.Batch;
import com.evsavex.etc.app.bean.BlackBean;
import com.evsavex.etc.app.bean.Box;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.bean.CarInfo;
import com.evsavex.etc.app.bean.CarWashVipCard;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.bean.Cmd;
import com.evsavex.etc.app.bean.CommissionBankBean;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.CommissionDetailsOld;
import com.evsavex.etc.app.bean.CompanyInfo;
import com.evsavex.etc.app.bean.CourseProductInfo;
import com.evsavex.etc.app.bean.CreateBox;
import com.evsavex.etc.app.bean.DeductionDetailsBean;
import com.evsavex.etc.app.bean.DepositBean;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.bean.DisputePerformanceXytBean;
import com.evsavex.etc.app.bean.EmUserOrder;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.EquityNoticeBean;
import com.evsavex.etc.app.bean.EtcInfo;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.Finish;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.GZCmd;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.IdInfo;
import com.evsavex.etc.app.bean.ImageConfig;
import com.evsavex.etc.app.bean.IntendedOrder;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.MaterialQuotaRecord;
import com.evsavex.etc.app.bean.MessageTypeBean;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.NoticeBean;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.OrderExamineForGZ;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.bean.PaymentRecordInfo;
import com.evsavex.etc.app.bean.PosterBean;
import com.evsavex.etc.app.bean.PreOrder;
import com.evsavex.etc.app.bean.PreOrderData;
import com.evsavex.etc.app.bean.QiLuOrder;
import com.evsavex.etc.app.bean.QuotaBean;
import com.evsavex.etc.app.bean.RealNameInfo;
import com.evsavex.etc.app.bean.RecommendBean;
import com.evsavex.etc.app.bean.RefundDepositDetail;
import com.evsavex.etc.app.bean.RefundDepositRecord;
import com.evsavex.etc.app.bean.RefundOrderData;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.bean.ReplenishApplyRecord;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.bean.SSQEmployeeInfo;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.bean.TeamStockSegment;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.bean.ViolationControlBean;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.bean.WeChatMaterialType;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.request.ActiveObuReq;
import com.evsavex.etc.app.request.AddOrderInfoReq;
import com.evsavex.etc.app.request.AddQuotaReq;
import com.evsavex.etc.app.request.AppRefundDepositReq;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.app.request.BaseInfoReq;
import com.evsavex.etc.app.request.CreateChannelReq;
import com.evsavex.etc.app.request.CreateDeptReq;
import com.evsavex.etc.app.request.CreateEmReq;
import com.evsavex.etc.app.request.CreateOrderReq;
import com.evsavex.etc.app.request.CreditReq;
import com.evsavex.etc.app.request.FinishReq;
import com.evsavex.etc.app.request.GetCmdReq;
import com.evsavex.etc.app.request.GetObuCmdReq;
import com.evsavex.etc.app.request.IssueObuReq;
import com.evsavex.etc.app.request.LoginReq;
import com.evsavex.etc.app.request.OrderIdReq;
import com.evsavex.etc.app.request.PlateValidReq;
import com.evsavex.etc.app.request.ReActiveReq;
import com.evsavex.etc.app.request.RequestCmdReq;
import com.evsavex.etc.app.request.UpdateChannelReq;
import com.evsavex.etc.app.request.UpdateDeptReq;
import com.evsavex.etc.app.request.UpdateEmReq;
import com.evsavex.etc.app.request.UpdateTrackReq;
import com.evsavex.etc.app.request.WalletTxReq;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.BankSignRes;
import com.evsavex.etc.app.responses.ChecStrategyRes;
import com.evsavex.etc.app.responses.CheckWithdrawaRes;
import com.evsavex.etc.app.responses.ChildListRes;
import com.evsavex.etc.app.responses.CommissionRulesRes;
import com.evsavex.etc.app.responses.CreateQiLuRes;
import com.evsavex.etc.app.responses.CreditRes;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;
import com.evsavex.etc.app.responses.FinishRes;
import com.evsavex.etc.app.responses.GetObuIssueRes;
import com.evsavex.etc.app.responses.IssueObuRes;
import com.evsavex.etc.app.responses.IssueStateRes;
import com.evsavex.etc.app.responses.OrderIdRes;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.responses.QrCodeRes;
import com.evsavex.etc.app.responses.QueryComplaintOrderRes;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;
import com.evsavex.etc.app.responses.QuerySignStateRes;
import com.evsavex.etc.app.responses.QueryWalletPayRes;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.app.responses.QuoOrderRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.app.responses.RegionPerformanceRes;
import com.evsavex.etc.app.responses.SubordinatesForComplaintRes;
import com.evsavex.etc.app.responses.TeamStockDetailsRes;
import com.evsavex.etc.app.responses.TeamStockRes;
import com.evsavex.etc.app.responses.TollListRes;
import com.evsavex.etc.app.responses.ViolationControlNumRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.responses.ZsOrderInfoRes;
import com.evsavex.etc.app.responses.ZsQueryCardRes;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.bean.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths here have no leading slash, so Retrofit appends each one to the path of the base URL
 * instead of replacing that path. A return type of Observable needs an RxJava2 call adapter on the
 * Retrofit instance. With that adapter, each subscription starts its own HTTP call, so subscribing
 * twice sends the request twice.
 */
public interface ApiService {

    // 登录
    @POST("bus/em/employee/v1.0/login")
    Observable<HttpResult<LoginBean>> login(@Body LoginReq params);

    /**
     * Sends mobile and imgCode as query values. Retrofit leaves out a query parameter whose value
     * is null, so a null imgCode sends only mobile. changePhoneVerifyCode below calls the same
     * path with mobile alone.
     */
    @GET("bus/em/employee/v1.0/getVerifyCode")
    Observable<HttpResult<Object>> getVerifyCode(@Query("mobile") String mobile,
                                                 @Query("imgCode") String imgCode);

    // 退出登录
    @POST("bus/em/employee/v1.0/logout")
    Observable<HttpResult<Object>> logout();

    // 获取短信验证码
    @POST("bus/cm/v1.0/verify/send")
    Observable<HttpResult<Object>> sendCode(@Query("mobile") String mobile,
                                            @Query("biz") String biz);

    // 校验短信验证码
    Observable<HttpResult<Object>> verifyCode(@Query("mobile") String mobile,
                                              @Query("code") String code);


    // 获取车牌是否有效
    Observable<HttpResult<Object>> plateValid(@Body PlateValidReq params);

    // 保存OCR扫描结果
    @POST("bus/ocr-scan/saveOcrResult")
    Observable<HttpResult<Object>>  saveOcrResult(@Body Map<String, String> params);

    //保存身份证信息
    Observable<HttpResult<Object>> saveIdInfo(@Body IdInfo params);

    // 获取当个车牌下单时是否存在订单
    @GET("bus/em/v1.2/etc-order/history-order")
    Observable<HttpResult<OrderIdRes>> historyOrder(@Query("typeId") String typeId,
                                                    @Query("plateNumber") String plateNumber,
                                                    @Query("colorCode") int colorCode);

    /**
     * Takes a BaseInfoReq body and types the reply as OrderIdRes, the same pairing as saveBaseInfo
     * and saveNewBaseInfo. saveBaseInfo differs in that its target address comes from the caller.
     */
    Observable<HttpResult<OrderIdRes>> oldSaveBaseInfo(@Body BaseInfoReq params);
    // 保存行驶证信息
    Observable<HttpResult<Object>> saveVehicleInfo(@Body CarInfo params);

    //保存行驶证信息
    Observable<HttpResult<Object>> saveCarInfo(@Url() String url,
                                               @Body CarInfo params
                                               );

    //保存基本信息
    Observable<HttpResult<OrderIdRes>> saveBaseInfo(@Url() String url,
                                                    @Body BaseInfoReq params
                                                    );

    //申请OBU 增加订单信息
    Observable<HttpResult<Object>> addOrderInfo(@Body AddOrderInfoReq params);

    //公告接口
    @GET("bus/app/v1.0/newnotice/home-notice/list?bizType=2&device=1&userType=1")
    Observable<HttpResult<List<NoticeBean>>> getNoticeList(@Query(value = "versionCode") String versionCode);

    //获取车辆验证码接口
    Observable<HttpResult<Object>> getObuVerifyCode(@Query("mobile") String mobile);

    //申请OBU
    Observable<HttpResult<OrderIdRes>> saveNewBaseInfo(@Body BaseInfoReq params);

    //银行卡配置参数
    Observable<HttpResult<BankConfig>> bankConfig();

    //订单详情
    @GET("bus/user/v1.5/order/detail")
    Observable<HttpResult<OrderBean>> getOrderDetails(@Query("id") String id);

    /**
     * Takes page and pageSize as query values and types the reply as a list of EmUserOrder. Both
     * are primitive ints, so zero is a real value here and not an absent one.
     */
    Observable<HttpResult<List<EmUserOrder>>> listEmUserOrder(@Query("page") int page,
                                                              @Query("pageSize") int pageSize);
    //我的宝箱
    Observable<HttpResult<List<Box>>> listBox(@Query("page") int page,
                                              @Query("pageSize") int pageSize);

    //宝箱订单查询
    Observable<HttpResult<List<BoxOrder>>> listBoxOrder(@Query("boxId") String boxId,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * Keyed by an order id and typed as OrderBean, the same result type getOrderDetails returns.
     */
    Observable<HttpResult<OrderBean>> verifyBankInfo(@Query("id") String id);

    /**
     * Carries the id together with a code and expects an OrderBean back, like verifyBankInfo
     * above.
     */
    Observable<HttpResult<OrderBean>> bcmQuerySign(@Query("id") String id,
                                                   @Query("code") String code);

    /**
     * The query key is mobileNumber, not the mobile key that the verify-code calls use.
     */
    Observable<HttpResult<Object>> bindMobile(@Query("mobileNumber") String mobileNumber);

    //修改手机号
    @GET("bus/em/employee/v1.0/getVerifyCode")
    Observable<HttpResult<Object>> changePhoneVerifyCode(@Query("mobile") String mobile);

    /**
     * GET with no parameters. The reply is a QrCodeRes, the same type getCommBankUrl returns once
     * it has an id.
     */
    @GET("bus/em/v1.0/etc-order/make-qrcode")
    Observable<HttpResult<QrCodeRes>> makeQrCode();

    /**
     * Takes etcId plus int paging values and types the whole page as one TollListRes, not as a
     * List.
     */
    Observable<HttpResult<TollListRes>> getTollList(@Query("etcId") String etcId,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * Takes no arguments, so nothing in the URL or body picks which order comes back.
     */
    @GET("bus/em/v1.0/latest-order")
    Observable<HttpResult<QuoOrderRes>> lastQuota();

    //公司人员查询
    @GET("bus/em/v1.0/get-company-child-list")
    Observable<HttpResult<ChildListRes>> getCompanyChildList(@Query("companyId") String companyId);

    //部门下人员查询
    @GET("bus/em/v1.0/get-dept-child-list")
    Observable<HttpResult<ChildListRes>> getDeptChildList(@Query("deptId") String deptId);

    //公司详情查询
    @GET("bus/em/employee/v1.0/get-company")
    Observable<HttpResult<CompanyInfo>> getCompany(@Query("companyId") String companyId);

    //部门详情查询
    @GET("bus/em/employee/v1.0/get-dept")
    Observable<HttpResult<DeptInfo>> getDept(@Query("deptId") String deptId);

    //根据用户ID查询用户信息
    @GET("bus/em/employee/v1.0/getEmployee")
    Observable<HttpResult<UserInfo>> getEmployee(@Query("emId") String emId);

    //新建公司接口
    @POST("bus/em/v1.0/create-channel")
    Observable<HttpResult<Object>> createChannel(@Body CreateChannelReq params);

    //新建部门接口
    @POST("bus/em/v1.0/create-dept")
    Observable<HttpResult<Object>> createDept(@Body CreateDeptReq params);

    //新建人员接口
    @POST("bus/em/v1.0/create-em")
    Observable<HttpResult<Object>> createEm(@Body CreateEmReq params);

    //修改公司信息
    @POST("bus/em/v1.0/update-channel")
    Observable<HttpResult<Object>> updateChannel(@Body UpdateChannelReq params);

    //修改部门信息
    @POST("bus/em/v1.0/update-dept")
    Observable<HttpResult<Object>> updateDept(@Body UpdateDeptReq params);

    //修改员工信息
    @POST("bus/em/v1.0/update-em")
    Observable<HttpResult<Object>> updateEm(@Body UpdateEmReq params);

    //删除公司
    @POST("bus/em/v1.0/delete-channel")
    Observable<HttpResult<Object>> deleteChannel(@Query("companyId") String companyId);

    //删除部门
    @POST("bus/em/v1.0/delete-dept")
    Observable<HttpResult<Object>> deleteDept(@Query("deptId") String deptId);

    //删除人员
    @POST("bus/em/v1.0/delete-em")
    Observable<HttpResult<Object>> deleteEm(@Query("emId") String emId);


    /**
     * Posts the UpdateTrackReq as the body. The data part is typed Object, so callers can read
     * only the HttpResult envelope and no typed payload.
     */
    @POST("bus/em/mat/updateTrack")
    Observable<HttpResult<Object>> updateTrack(@Body UpdateTrackReq params);

    //发起obu签约检查
    @POST("bus/app/truck-dep-etc/activation/obuCheckPublish")
    Observable<HttpResult<Map<String, String>>> obuCheckPublish(@Body Map<String, String> params);

    //发起CPU卡签约检查
    @POST("bus/app/truck-dep-etc/activation/cpuCheckPublish")
    Observable<HttpResult<Map<String, String>>> cpuCheckPublish(@Body Map<String, String> params);

    /**
     * One step on the truck-dep-etc activation path. Like the steps around it, it sends and
     * receives string maps, so the key names are fixed only by caller and server and nothing here
     * checks them.
     */
    @POST("bus/app/truck-dep-etc/activation/obuActivation")
    Observable<HttpResult<Map<String, String>>> obuActivation(@Body Map<String, String> params);

    //发起cpu卡签约
    @POST("bus/app/truck-dep-etc/activation/writeCard")
    Observable<HttpResult<Map<String, String>>> writeCard(@Body Map<String, String> params);

    /**
     * Reports OBU issue success with a string-map body; the reply is also a map that callers read
     * by key.
     */
    @POST("bus/app/truck-dep-etc/activation/obuIssueSuccess")
    Observable<HttpResult<Map<String, String>>> obuIssueSuccess(@Body Map<String, String> params);

    /**
     * CPU-card counterpart of obuIssueSuccess on the same activation prefix, with the same map-in,
     * map-out shape.
     */
    @POST("bus/app/truck-dep-etc/activation/cpuCardIssueSuccess")
    Observable<HttpResult<Map<String, String>>> cpuCardIssueSuccess(@Body Map<String, String> params);

    /**
     * Posts the map to writeSystem. write0015 and write0016 below keep the same body-in, map-out
     * form.
     */
    @POST("bus/app/truck-dep-etc/activation/writeSystem")
    Observable<HttpResult<Map<String, String>>> writeSystem(@Body Map<String, String> params);

    //obu0015
    @POST("bus/app/truck-dep-etc/activation/write0015")
    Observable<HttpResult<Map<String, String>>> write0015(@Body Map<String, String> params);

    //obu0016
    @POST("bus/app/truck-dep-etc/activation/write0016")
    Observable<HttpResult<Map<String, String>>> write0016(@Body Map<String, String> params);

    /**
     * Form-encoded POST, which needs at least one Field. A null field is left out rather than sent
     * empty, so a full request needs all three values to be non-null.
     */
    @FormUrlEncoded
    @POST("bus/cancelEtc/applyCancel")
    Observable<HttpResult<Object>> applyCancel(@Field("ownerTel") String ownerTel,
                                               @Field("plateColor") String plateColor,
                                               @Field("plateNumber") String plateNumber);

    /**
     * Takes no parameters. The result is a string map, so callers pull whatever flags the server
     * puts in it by key.
     */
    @GET("bus/cancelEtc/isEnable")
    Observable<HttpResult<Map<String, String>>> cancelEtcIsEnable();

    /**
     * Both plate values go into the query string. Either one is dropped if it is null.
     */
    @GET("bus/cancelEtc/isHandle")
    Observable<HttpResult<Map<String, String>>> queryEtcIsHandle(@Query(value = "plateColor") String plateColor,
                                                                 @Query(value = "plateNumber") String plateNumber);

    //保存提现银行卡信息
    Observable<HttpResult<Object>> txToBankCard(@Body WalletTxReq req);

    //获取银行信息
    Observable<HttpResult<WalletTxReq>> getBankCardInf(@Query("walletId") String walletId);

    //获取提现记录
    Observable<HttpResult<List<AmountList>>>  getAmountList(@Query("type") int type,
                                                                      @Query("walletId") String walletId,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    /**
     * Same parameters and result type as getAmountList above. type, page and pageSize are ints,
     * while walletId is a String that may be null.
     */
    Observable<HttpResult<List<AmountList>>> getRecordsList(@Query("type") int type,
                                                                      @Query("walletId") String walletId,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);
    //获取账户余额
    Observable<HttpResult<Amount>> getOldAmount();
    //获取账户余额
    Observable<HttpResult<Amount>> getAmount();

    //查询保证金余金额
    Observable<HttpResult<DepositBean>> getDeposit();

    //获取图形验证码
    @FormUrlEncoded
    @POST("bus/send/getImgCode")
    Observable<HttpResult<Map<String, String>>> getImgCode(@Field("bizEnum") String bizEnum,
                                                           @Field("mobile") String mobile);

    //获取短信验证码
    Observable<HttpResult<Object>> getTx2BankVerifyCode();

    //获取物物物流供应商信息
    @GET("bus/em/v1.0/trackCompany/getAll")
    Observable<HttpResult<List<TrackCompany>>> getAllTrackCompany();

    /**
     * Returns a single AddressBean selected by bizType and rspEmpId. Any query value left null is
     * not sent.
     */
    @GET("bus/em/address/getLatestUse")
    Observable<HttpResult<AddressBean>> getLatestUseAddress(@Query(value = "bizType") String bizType,
                                                            @Query(value = "rspEmpId") String rspEmpId);

    //活动接口
    @GET("bus/ad/selectListByApp")
    Observable<HttpResult<List<AdvertInfo>>> getAdvterInfo(@Query("showApp") String showApp,
                                                           @Query("toType") String toType,
                                                           @Query("type") int type);


    //版本更新
    @GET("bus/app/projects/v1.0/getUpgradeInfo")
    Observable<HttpResult<AppUpdateInfo>> getUpgradeInfo(@Query("projectCode") int projectCode,
                                                         @Query("buildCode") int buildCode,
                                                         @Query("device") int device);


    /**
     * Takes no arguments and types the reply as a list of EtcType, the same element type as
     * getEtcTypes and getEtcTypesForRemote.
     */
    Observable<HttpResult<List<EtcType>>> apply();

    //检车车牌可用
    @POST("bus/etc/issue/plate-second-confirm")
    Observable<HttpResult<Object>> checkLicensePlate(@Body Map<String, String> params);

    //检车车牌可用
    Observable<HttpResult<OrderBean>> getEtcByPlateNo(@Query("plateNo") String plateNo);

    /**
     * The query key is ectTypeId, exactly as written in the annotation; that string, not the
     * parameter name, is the key.
     */
    Observable<HttpResult<List<BankBean>>> getBanks(@Query("ectTypeId") String ectTypeId);

    /**
     * Selects one EtcInfo by the etcNo query value.
     */
    Observable<HttpResult<EtcInfo>> getEtcInfo(@Query("etcNo") String etcNo);

    /**
     * Takes no argument and expects a single EtcInfo, where getEtcList returns them a page at a
     * time.
     */
    Observable<HttpResult<EtcInfo>> getLastEtc();

    /**
     * Paged list of EtcInfo, with both paging values given as ints.
     */
    Observable<HttpResult<List<EtcInfo>>> getEtcList(@Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    /**
     * Looks up a BlackBean by plateNumber alone. Unlike historyOrder, it takes no plate colour.
     */
    Observable<HttpResult<BlackBean>> getBlack(@Query("plateNumber") String plateNumber);

    //添加会员地址
    @POST("bus/em/address/add")
    Observable<HttpResult<Object>> addAddress(@Body AddressBean params);

    //删除会员地址
    @POST("bus/em/address/delete")
    Observable<HttpResult<Object>> deleteAddress(@Body AddressBean params);

    //修改会员地址
    @POST("bus/em/address/update")
    Observable<HttpResult<Object>> updateAddress(@Body AddressBean params);

    // 会员地址全量查询接口
    @GET("bus/em/address/getList")
    Observable<HttpResult<List<AddressBean>>> getAddressList();

    // 会员地址单个查询
    @GET("bus/em/address/getById")
    Observable<HttpResult<AddressBean>> getAddressById(@Query("addressId") String addressId);

    /**
     * POST with no body and no parameters. For a verb that carries a body, Retrofit sends an empty
     * request body when no Body argument is declared.
     */
    @POST("bus/user/v1.0/get-ego-qr")
    Observable<HttpResult<ImageConfig>> getQiLuQrCode();

    /**
     * The data payload is a plain String, chosen by the qrBizCode query value.
     */
    @GET("bus/user/v1.0/getQR")
    Observable<HttpResult<String>> queryWxMiniAppUrl(@Query("qrBizCode") String qrBizCode);


    //绑定提现银行卡
    Observable<HttpResult<Object>> bankSign(@Body BankSignReq req);

    /**
     * Takes the same BankSignReq as bankSign and openSign. qlSignSms below is its SMS counterpart.
     */
    Observable<HttpResult<Object>> qlSign(@Body BankSignReq req);

    //绑定提现银行卡短信
    Observable<HttpResult<BankSignRes>> bankSignSms(@Body BankSignReq req);

    /**
     * Types the reply as BankSignRes, matching bankSignSms and openSignSms.
     */
    Observable<HttpResult<BankSignRes>> qlSignSms(@Body BankSignReq req);

    /**
     * Uses POST even though it passes nothing, so an empty body goes out.
     */
    @POST("bus/online/get-types")
    Observable<HttpResult<List<EtcType>>> getEtcTypesForRemote();

    /**
     * POST whose three inputs all travel in the query string. It reuses the mobile and biz keys of
     * sendCode and adds the code.
     */
    @POST("bus/cm/v1.0/verify/check-code")
    Observable<HttpResult<Object>> checkCode(@Query("mobile") String mobile,
                                             @Query("code") String code,
                                             @Query("biz") String biz);

    /**
     * Takes an IssueObuReq body and types the reply as IssueObuRes.
     */
    Observable<HttpResult<IssueObuRes>> issueObu(@Body IssueObuReq params);

    /**
     * Keyed by color and plateNumber as query values, returning GetObuIssueRes.
     */
    Observable<HttpResult<GetObuIssueRes>> getIssueObu(@Query("color") String color,
                                                       @Query("plateNumber") String plateNumber);

    /**
     * A Url argument replaces the relative path completely. It may be a full address or one that
     * is resolved against the base URL, and the GetCmdReq becomes the body.
     */
    Observable<HttpResult<Cmd>> getCmd0015(@Url String url,
                                           @Body GetCmdReq params);

    /**
     * The address comes from the caller through Url. finishEtcOfPost takes the same FinishReq
     * without one.
     */
    Observable<HttpResult<FinishRes>> finishEtc(@Url String url,
                                                @Body FinishReq params);

    /**
     * Same signature as getCmd0015, so the url the caller passes is what separates the two
     * requests.
     */
    Observable<HttpResult<Cmd>> getCmd0016(@Url String url,
                                           @Body GetCmdReq params);

    /**
     * Pairs a FinishReq body with a FinishRes reply, with no address supplied by the caller.
     */
    Observable<HttpResult<FinishRes>> finishEtcOfPost(@Body FinishReq params);

    /**
     * Takes a caller-supplied Url and an ActiveObuReq body; the payload is typed as plain Object.
     */
    Observable<HttpResult<Object>> finishObu(@Url String url,
                                             @Body ActiveObuReq params);

    /**
     * Takes a caller-supplied Url and a RequestCmdReq body, and yields a Cmd like the getCmd
     * methods.
     */
    Observable<HttpResult<Cmd>> requestCmd(@Url String url,
                                           @Body RequestCmdReq params);

    //获取重启指令
    Observable<HttpResult<Cmd>> reActive1(@Body ReActiveReq params);

    //获取重启指令
    Observable<HttpResult<Cmd>> reActive2(@Body ReActiveReq params);

    //事业伙伴
    Observable<HttpResult<EmpCfg>> empQuery(@Query("biz") int biz);

    //事业伙伴–修改
    Observable<HttpResult<Object>> empCfg(@Body EmpCfg params);

    //微信营销（O端-专员）
    @GET("bus/em/v1.0/rcmd/getPoster")
    //获取海报
    Observable<HttpResult<PosterBean>> getPoster(@Query("etcTypeId") String etcTypeId,
                                                 @Query("typeId") String typeId,
                                                 @Query("wxMiniCode") int wxMiniCode);

    //微信营销（O端-专员）
    @GET("bus/em/v1.0/rcmd/getEmpRcmdListByType")
    //获取客推
    Observable<HttpResult<List<RecommendBean>>> getEmpRcmdList(@Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("transType") String transType);
    //微信营销（O端-专员）
    @GET("bus/em/v1.0/rcmd/getEmpRcmdListByType")
    //获取订单
    Observable<HttpResult<List<OrderBean>>> getOrderList(@Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("transType") String transType,
                                                         @Query("plateNumber") String plateNumber);

    //获取物物物流信息
    @GET("bus/mat/deliver/getTrackInf")
    Observable<HttpResult<List<TrackBean>>> getTrackInf(@Query("trackCmpId") String trackCmpId,
                                                        @Query("trackNo") String trackNo);

    /**
     * A boolean is written as its string form, so the query always carries true or false.
     */
    @GET("bus/em/mat/getStockList")
    Observable<HttpResult<List<StockBean>>> getStockList(@Query("isChoseMat") boolean isChoseMat);

    /**
     * Same endpoint as getCarWashOrderCount, which adds settlementType. This variant sends no
     * settlementType at all.
     */
    @GET("bus/em/order-record/v125/self-score")
    Observable<HttpResult<List<OrderCount>>> getOrderCount(@Query("type") int type,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Shares its path with getCarWashTeamCount, which appends a settlementType value.
     */
    @GET("bus/em/order-record/v125/team-score")
    Observable<HttpResult<List<TeamCount>>> getTeamCount(@Query("type") int type,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * teamId and dt are Strings and drop out when null. type, teamType, page and pageSize are ints
     * and are always sent. getCarWashTeamCountDetails hits the same path with settlementType
     * added.
     */
    @GET("bus/em/order-record/v125/team-score/detail")
    Observable<HttpResult<List<TeamCount>>> getTeamCountDetails(@Query("type") int type,
                                                                @Query("teamId") String teamId,
                                                                @Query("teamType") int teamType,
                                                                @Query("dt") String dt,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    //查询区域考核业绩统计接口
    @GET("bus/em/order-record/area/V126/team-score4")
    Observable<HttpResult<RegionPerformanceRes>> getRegionCount(@Query("type") int type,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("begin") String begin,
                                                                @Query("end") String end);

    //区域考核业绩详情接口
    @GET("bus/em/order-record/area/v126/team-score")
    Observable<HttpResult<List<RegionCount>>> getRegionCountDetails(@Query("type") int type,
                                                                    @Query("date") String date,
                                                                    @Query("region") String region,
                                                                    @Query("province") String province,
                                                                    @Query("city") String city);

    //区域考核业绩详情接口
    @GET("bus/em/order-record/area/V126/team-region")
    Observable<HttpResult<List<RegionCount>>> getRegionCountDetailsForRegion(@Query("type") int type,
                                                                             @Query("date") String date,
                                                                             @Query("region") String region,
                                                                             @Query("province") String province,
                                                                             @Query("city") String city);

    //判断是否是区域经理或者负责人
    @GET("bus/em/order-record/area/em/order-record/area/data")
    Observable<HttpResult<Object>> getRegionPermissions();

    /**
     * Takes no arguments and returns the full SysConfig list. querySysConfig fetches a single
     * value by name instead.
     */
    @GET("bus/em/v1.0/sys-config/get-config")
    Observable<HttpResult<List<SysConfig>>> getConfig();
    //渠道方式获取
    @FormUrlEncoded
    @POST("bus/em/v2.0/channelConfig")
    Observable<HttpResult<List<ChannelConfigBean>>> queryConsumerAppUrlList(@Field("employeeId") String employeeId);
    /**
     * v1.0 form of the channelConfig call. It sends the same employeeId field as the v2.0 call
     * above but parses a single ChannelConfigBean, not a list.
     */
    @FormUrlEncoded
    @POST("bus/em/v1.0/channelConfig")
    Observable<HttpResult<ChannelConfigBean>> queryConsumerAppUrl(@Field("employeeId") String employeeId);
    /**
     * Returns one config value as a raw String, chosen by the name query.
     */
    @GET("bus/em/v1.0/sys-config/getByName")
    Observable<HttpResult<String>> querySysConfig(@Query("name") String name);

    /**
     * All seven vehicle attributes are Strings, so any left null is left out of the query instead
     * of sent blank. Numeric values such as totalMass or vehLength must be formatted as text by
     * the caller.
     */
    @GET("bus/app/truck-dep-etc/checkCarMarketStrategy")
    Observable<HttpResult<ChecStrategyRes>> checkCarMarketStrategy(@Query("etcTypeId") String etcTypeId,
                                                                   @Query("isTractor") String isTractor,
                                                                   @Query("registerDate") String registerDate,
                                                                   @Query("strategyId") String strategyId,
                                                                   @Query("totalMass") String totalMass,
                                                                   @Query("vehLength") String vehLength,
                                                                   @Query("vehicleAxles") String vehicleAxles);

    //预订单收益统计
    Observable<HttpResult<PreOrder>> getRvtStat();

    /**
     * The body type is CreateQiLuRes from the responses package, used here as the request payload.
     */
    Observable<HttpResult<Object>> createQiLu(@Body CreateQiLuRes params);

    /**
     * Paged WeChatMaterial list. findMaterialResPage below returns the same type with a typeId
     * filter, on another path.
     */
    @GET("bus/empowerment/findPosterMaterialPage")
    Observable<HttpResult<List<WeChatMaterial>>> findPosterMaterialPage(@Query(value = "page") int page,
                                                                        @Query(value = "pageSize") int pageSize);

    //素材库物仓接口
    @GET("bus/empowerment/findMaterialResPage")
    Observable<HttpResult<List<WeChatMaterial>>> findMaterialResPage(@Query(value = "typeId") String typeId,
                                                                     @Query(value = "page") int page,
                                                                     @Query(value = "pageSize") int pageSize);
    // 获取图库分类
    @GET("bus/empowerment/findMaterialByMaterialType")
    Observable<HttpResult<List<WeChatMaterialType>>> findMaterialByMaterialType();

    // 素材统计
    @GET("bus/empowerment/updateCount")
    Observable<HttpResult<Object>> materialStatistics(@Query(value = "id") String id,
                                                      @Query("type") int type);

    /**
     * Keyed by orderId and returns the same OrderBean as getOrderDetails, which uses an id key on
     * a different path.
     */
    @GET("bus/em/v1.0/obuOrder/getOrderDetail")
    Observable<HttpResult<OrderBean>> getObuOrderDetail(@Query("orderId") String orderId);

    // 获取服务费类型
    @GET("bus/service-fee-type/list")
    Observable<HttpResult<List<ObuFeeInfo>>> zsFeeList(@Query("empId") String empId,
                                                       @Query("etcTypeId") String etcTypeId,
                                                       @Query("etcOrderId") String etcOrderId);

    // 获取保证金类型
    @GET("bus/service-fee-type/queryDepositFee")
    Observable<HttpResult<Map<String, String>>> queryDepositFee();

    /**
     * Takes only boxId as a query value; the payload is untyped.
     */
    Observable<HttpResult<Object>> finishBox(@Query("boxId") String boxId);

    /**
     * The HashMap body may hold values of any type. The QR content comes back as a String.
     */
    @POST("bus/wash/getQR")
    Observable<HttpResult<String>> createCarWashQrCode(@Body HashMap<String,Object> params);

    /**
     * Segment list for one material id. goodApplyFindMatNumList returns the same type for
     * goods-application ids.
     */
    @GET("bus/em/mat/findMatNumList")
    Observable<HttpResult<List<Segment>>> findMatNumList(@Query("id") String id);

    /**
     * Takes no parameters and returns MatOrderBean rows, the same element type as getMatOrderList,
     * which pages by type.
     */
    @GET("bus/em/mat/getMatList")
    Observable<HttpResult<List<MatOrderBean>>> getMatList();

    /**
     * Three String filters. Retrofit skips any that are null, so a caller can narrow by any subset
     * of them.
     */
    @GET("bus/em/mat/getTeamStockNumber")
    Observable<HttpResult<List<TeamStockSegment>>> getTeamStockNumber(@Query("catId") String catId,
                                                                      @Query("companyId") String companyId,
                                                                      @Query("matId") String matId);

    /**
     * Fixed path with no arguments, returning the aggregate TeamStockRes.
     */
    @GET("bus/em/mat/getTeamStockListV13")
    Observable<HttpResult<TeamStockRes>> getTeamStockList();

    /**
     * Both id and type are Strings; a null type is simply not sent.
     */
    @GET("bus/em/mat/V125/getTeamStockDetail")
    Observable<HttpResult<TeamStockDetailsRes>> getTeamStockDetail(@Query("id") String id, @Query("type") String type);

    /**
     * Posts an AppRefundDepositReq. getRefundDepositRecords and queryRefundDepositDetail read from
     * the same bus/mat/security prefix.
     */
    @POST("bus/mat/security/add")
    Observable<HttpResult<Object>> applyRefundDeposit(@Body AppRefundDepositReq params);

    /**
     * The order id is wrapped in OrderIdReq, so it travels in the body and not the query.
     * confirmInOrder, refuseInOrder and refuseReceive take the same wrapper.
     */
    @POST("bus/em/mat/confirmReceive")
    Observable<HttpResult<Object>> confirmReceive(@Body OrderIdReq orderId);

    //  获取确认收货链接
    @POST("bus/em/mat/getConfirmationUrl")
    Observable<HttpResult<Object>> getConfirmUrl(@QueryMap HashMap<String, Object> params);

    /**
     * Sends a CreateOrderReq body; the reply payload is untyped.
     */
    @POST("bus/em/mat/createOrder")
    Observable<HttpResult<Object>> createMatOrder(@Body CreateOrderReq params);

    //  上传照片签字
    @POST("bus/em/mat/confirmReceiveMat")
    Observable<HttpResult<Object>> confirmReceiveWithSign(@Body HashMap<String, Object> params);

    /**
     * type, page and pageSize are all ints and always appear in the query.
     */
    @GET("bus/em/mat/getOrderList")
    Observable<HttpResult<List<MatOrderBean>>> getMatOrderList(@Query("type") int type,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * Detail for one material order id, typed as MatOrderDetail rather than the MatOrderBean used
     * by the lists.
     */
    @GET("bus/em/mat/getOrderDetail")
    Observable<HttpResult<MatOrderDetail>> queryOrderDetail(@Query("id") String id);

    /**
     * start and end are Strings, so the caller formats the range bounds; a null bound is left out
     * of the query.
     */
    @GET("bus/em/mat/getEquLimit")
    Observable<HttpResult<List<TeamStockSegment>>> queryObuPermissions(@Query("catId") String catId,
                                                                       @Query("start") String start,
                                                                       @Query("end") String end);


    /**
     * Takes an ObuInfo body; the reply is typed Object.
     */
    Observable<HttpResult<Object>> reportShow(@Body ObuInfo obuInfo);



    /**
     * Returns the same MaterialQuota list type as queryMaterialQuotaApplicationList and
     * queryMaterialQuotaList, each from its own config path.
     */
    @GET("bus/mat/matGoodsApplication/getConfig")
    Observable<HttpResult<List<MaterialQuota>>> queryMaterialGoodsApplicationList();

    /**
     * companyId may be null, in which case only the two paging ints are sent.
     */
    @GET("bus/mat/security/list")
    Observable<HttpResult<List<RefundDepositRecord>>> getRefundDepositRecords(@Query("companyId") String companyId,
                                                                              @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    // 获取物品补充申请记录信息
    @GET("bus/mat/matGoodsApplication/findGoodApplicationPage")
    Observable<HttpResult<List<ReplenishApplyRecord>>> queryReplenishApplyRecord(@Query("page") int page,
                                                                                 @Query("pageSize") int pageSize);

    // 获取申请物品补领地址
    @GET("bus/mat/matGoodsApplication/getAddress")
    Observable<HttpResult<ReplenishApplyRecord>> queryReplenishApplyAddress();

    /**
     * Quota-application config, the sibling of the goods-application config fetched by
     * queryMaterialGoodsApplicationList.
     */
    @GET("bus/mat/matQuotaApplication/getConfig")
    Observable<HttpResult<List<MaterialQuota>>> queryMaterialQuotaApplicationList();

    /**
     * String-map body whose keys are set by the caller.
     */
    @POST("bus/mat/matGoodsApplication/commitGoodApplication")
    Observable<HttpResult<Object>> submitReplenishApply(@Body Map<String, String> params);

    /**
     * Detail for one goods application, selected by id.
     */
    @GET("bus/mat/matGoodsApplication/findGoodApplicationDetail")
    Observable<HttpResult<GoodApplyDetail>> goodApplyDetail(@Query("id") String id);

    /**
     * Confirms through a GET with the id in the query, while goodApplyConfirmReceive POSTs a map
     * body instead.
     */
    @GET("bus/mat/matGoodsApplication/confirm")
    Observable<HttpResult<Object>> confirmReceiptReplenishApply(@Query("id") String id);

    /**
     * Segment list for a goods application, the same result type as findMatNumList on the mat
     * path.
     */
    @GET("bus/mat/matGoodsApplication/findMatNumList")
    Observable<HttpResult<List<Segment>>> goodApplyFindMatNumList(@Query("id") String id);

    /**
     * Mirrors saveReceiveMatNum for goods applications. Map values may be of any type the
     * converter can write.
     */
    @POST("bus/mat/matGoodsApplication/saveReceiveMatNum")
    Observable<HttpResult<Object>> saveGoodApplyReceiveNum(@Body HashMap<String, Object> param);

    // 获取物品补充申请确认收货
    @POST("bus/mat/matGoodsApplication/confirmReceive")
    Observable<HttpResult<Object>> goodApplyConfirmReceive(@Body HashMap<String, Object> param);

    /**
     * QueryMap turns each entry into a query parameter using the value's string form. Retrofit
     * throws IllegalArgumentException for a null key or value, so the map must hold no nulls.
     */
    @POST("bus/mat/matGoodsApplication/getConfirmationUrl")
    Observable<HttpResult<Object>> goodApplyGetConfirmUrl(@QueryMap HashMap<String, Object> param);

    /**
     * The form key is proxyPhone, fed from the parameter named phone.
     */
    @FormUrlEncoded
    @POST("bus/etc/gd/get-qrcode")
    Observable<HttpResult<String>> gdGetQrCode(@Field("proxyPhone") String phone);

    /**
     * Posts the whole GDOrderDetails to sub-vehicle. subVehicle further down posts OrderDetails to
     * this same path.
     */
    @POST("bus/etc/issue/sub-vehicle")
    Observable<HttpResult<Map<String, String>>> gdSubVehicle(@Body GDOrderDetails params);

    /**
     * Sends GDOrderDetails to sub-driver. addIdentity further down sends OrderDetails to this same
     * path.
     */
    @POST("bus/etc/issue/sub-driver")
    Observable<HttpResult<Map<String, String>>> gdAddIdentity(@Body GDOrderDetails params);



    /**
     * Form POST of etcOrderId and etcTypeId. gdOrderDetails sends the same fields to the same path
     * and differs only in parsing the reply as QueryGDDetailsRes.
     */
    @FormUrlEncoded
    @POST("bus/etc/issue/order-info")
    Observable<HttpResult<QueryDetailsRes>> orderDetails(@Field("etcOrderId") String etcOrderId,
                                                         @Field("etcTypeId") String etcTypeId);

    /**
     * Same request as orderDetails; only the result type QueryGDDetailsRes differs.
     */
    @FormUrlEncoded
    @POST("bus/etc/issue/order-info")
    Observable<HttpResult<QueryGDDetailsRes>> gdOrderDetails(@Field("etcOrderId") String etcOrderId,
                                                             @Field("etcTypeId") String etcTypeId);

    /**
     * One form field. The status comes back in a string map for the caller to read by key.
     */
    @FormUrlEncoded
    @POST("bus/etc/gd/query-order-status")
    Observable<HttpResult<Map<String, String>>> gdQueryOrderStatus(@Field("etcOrderId") String etcOrderId);

    /**
     * ZSOrderDetails body on the zsjj prefix. zsAddVehicle below sends the same type to
     * add-vehicle.
     */
    @POST("bus/zsjj/etc/add-driver")
    Observable<HttpResult<Map<String, String>>> zsAddIdentity(@Body ZSOrderDetails params);

    // 添加车辆信息
    @POST("bus/zsjj/etc/add-vehicle")
    Observable<HttpResult<Map<String, String>>> zsAddVehicle(@Body ZSOrderDetails params);

    /**
     * Map body on the zsjj prefix. ZsTruckUploadVehiclePic sends its map to the truck-etc-order
     * path instead.
     */
    @POST("bus/zsjj/etc/upload-vehicle-pic")
    Observable<HttpResult<Map<String, String>>> uploadVehiclePic(@Body Map<String, String> params);

    /**
     * currStatus=14 is fixed in the path, and Retrofit appends truckEtcOrderId after it.
     * zsOrderDetails uses the same path but takes currStatus from the caller.
     */
    @GET("bus/zsjj/etc/get-order-info?currStatus=14")
    Observable<HttpResult<ZsOrderInfoRes>> zsGetOrderInfo(@Query("truckEtcOrderId") String truckEtcOrderId);

    // 查询低值卡、OBU出单状态
    @GET("bus/zsjj/etc/get-issue-state")
    Observable<HttpResult<ZsIssueStateRes>> getIssueState(@Query("etcOrderId") String etcOrderId,
                                                          @Query("vehiclePlate") String vehiclePlate,
                                                          @Query("vehiclePlateColor") String vehiclePlateColor,
                                                          @Query("bussType") String bussType);

    /**
     * Map-in, map-out call on zsjj. carDecryptForHN is the hn-path equivalent.
     */
    @POST("bus/zsjj/etc/car-decrypt")
    Observable<HttpResult<Map<String, String>>> zsCarDecrypt(@Body Map<String, String> params);

    /**
     * First of three truck-etc-order calls that return write commands as string maps; the 0016 and
     * system variants follow.
     */
    @POST("bus/truck/truck-etc-order/get-write-oo15-cmd")
    Observable<HttpResult<Map<String, String>>> getWrite0015Cmd(@Body Map<String, String> params);

    /**
     * Same shape as getWrite0015Cmd on its own path.
     */
    @POST("bus/truck/truck-etc-order/get-write-oo16-cmd")
    Observable<HttpResult<Map<String, String>>> getWrite0016Cmd(@Body Map<String, String> params);

    /**
     * Fetches the system write command in the same map form.
     */
    @POST("bus/truck/truck-etc-order/get-write-sys-cmd")
    Observable<HttpResult<Map<String, String>>> getWriteSysCmd(@Body Map<String, String> params);

    /**
     * zsjj version of the vehicle write command. getZsTruckWriteVehicleCmd is its truck-etc-order
     * equivalent.
     */
    @POST("bus/zsjj/etc/get-write-vehicle-cmd")
    Observable<HttpResult<Map<String, String>>> getWriteVehicleCmd(@Body Map<String, String> params);

    /**
     * Card confirmation on zsjj. ZsTruckConfirmEtc posts the same map shape to truck-etc-order.
     */
    @POST("bus/zsjj/etc/confirm-card")
    Observable<HttpResult<Map<String, String>>> zsConfirmEtc(@Body Map<String, String> params);

    /**
     * OBU confirmation on zsjj. ZsTruckConfirmObu is the truck-etc-order equivalent.
     */
    @POST("bus/zsjj/etc/confirm-obu")
    Observable<HttpResult<Map<String, String>>> zsConfirmObu(@Body Map<String, String> params);

    // 确认签约（模拟）
    @FormUrlEncoded
    @POST("bus/zsjj/etc/test-mock-active")
    Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(@Field("etcTypeId") String etcTypeId,
                                                                 @Field("etcOrderId") String etcOrderId,
                                                                 @Field("etcNo") String etcNo,
                                                                 @Field("orderNo") String orderNo,
                                                                 @Field("serialNumber") String serialNumber,
                                                                 @Field("faceCardNum") String faceCardNum,
                                                                 @Field("cardOrderNo") String cardOrderNo,
                                                                 @Field("contractType") String contractType,
                                                                 @Field("obuId") String obuId,
                                                                 @Field("bussType") String bussType,
                                                                 @Field("obuOrderId") String obuOrderId);

    // 确认签约（模拟）
    @POST("bus/zsjj/etc/test-mock-active")
    Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(@Body Map<String, String> params);

    // 检查中收订单状态
    @GET("bus/zsjj/etc/get-check-status")
    Observable<HttpResult<Map<String, String>>> zsOrderStatus(@Query("orderExtId") String orderExtId);

    /**
     * Paged ObuChangeRecord list from the zsjj path. queryChangeRecordPage returns the same type
     * from truck-dep-record.
     */
    @GET("bus/app/zsjj/etc/queryCarChangeRecordPage")
    Observable<HttpResult<List<ObuChangeRecord>>> queryCarChangeRecordPage(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * Takes plate colour and plate as query values and returns ZsQueryCardRes.
     */
    @GET("bus/app/zsjj/etc/queryCardObuInfo")
    Observable<HttpResult<ZsQueryCardRes>> queryCardObuInfo(@Query("vehiclePlateColor") String vehiclePlateColor,
                                                            @Query("vehiclePlate") String vehiclePlate);


    // 根据车牌颜色和车牌号查询OBU绑定记录
    @GET("bus/app/truck-dep-record/queryInfoByPlateNumber")
    Observable<HttpResult<Map<String, String>>> queryInfoByPlateNumber(@Query("colorCode") String colorCode,
                                                                       @Query("plateNumber") String plateNumber);

    // 根据ID查询换绑记录
    @GET("bus/app/truck-dep-record/queryChangeRecord")
    Observable<HttpResult<ObuChangeRecord>> queryChangeRecord(@Query("recordId") String recordId);

    // 提交换绑记录
    @POST("bus/app/zsjj/etc/subCarChangeRecord")
    Observable<HttpResult<String>> subCarChangeRecord(@Body Map<String, String> params);

    /**
     * A single form field, so the FormUrlEncoded rule of at least one Field is met.
     */
    @FormUrlEncoded
    @POST("bus/etc/hn/sync-vehicle")
    Observable<HttpResult<Object>> syncVehicle(@Field("etcOrderId") String etcOrderId);

    /**
     * Re-activation confirmation on zsjj. reActiveObuConfirmForHN is the hn-path counterpart.
     */
    @POST("bus/zsjj/etc/re-active-confirm")
    Observable<HttpResult<Map<String, String>>> zsReActiveConfirm(@Body Map<String, String> params);

    /**
     * zsjj re-activation of the OBU. reActiveObuForHN posts to the hn path.
     */
    @POST("bus/zsjj/etc/re-active-obu")
    Observable<HttpResult<Map<String, String>>> zsReActiveObu(@Body Map<String, String> params);

    /**
     * POST with a map body on the activation prefix; the process state comes back as a map.
     */
    @POST("bus/app/truck-dep-etc/activation/queryOrderProcess")
    Observable<HttpResult<Map<String, String>>> queryOrderProcess(@Body Map<String, String> params);

    /**
     * GET keyed by truckEtcOrderId, with the approval details returned as a string map.
     */
    @GET("bus/app/truck-dep-etc/queryApproval")
    Observable<HttpResult<Map<String, String>>> queryApproval(@Query("truckEtcOrderId") String truckEtcOrderId);

    /**
     * The idCard value is passed as a query parameter in the URL.
     */
    @GET("bus/app/truck-dep-etc/checkUserIdCard")
    Observable<HttpResult<Map<String, String>>> checkUserIdCard(@Query("idCard") String idCard);

    /**
     * Pairs with verifyActivationMsgCode below, which posts the entered code in the same map
     * style.
     */
    @POST("bus/truck/truck-etc-order/sendActivationMsg")
    Observable<HttpResult<Map<String, String>>> sendActivationMsg(@Body Map<String, String> params);

    /**
     * Unlike sendActivationMsg, the reply is typed Object, so only the envelope is read.
     */
    @POST("bus/truck/truck-etc-order/verifyActivationMsgCode")
    Observable<HttpResult<Object>> verifyActivationMsgCode(@Body Map<String, String> params);

    /**
     * One of several bus/etc/issue command writers that share the string-map shape. Its
     * common/reactive counterpart is writeOBUSysCmdReForHBJT.
     */
    @POST("bus/etc/issue/write-sys-cmd")
    Observable<HttpResult<Map<String, String>>> writeOBUSysCmd(@Body Map<String, String> params);

    /**
     * cardType is an int, so it is always present in the query.
     */
    @GET("bus/app/truck-dep-etc/activation/getCardNumber")
    Observable<HttpResult<Map<String, String>>> getCardNumber(@Query("cardType") int cardType);

    /**
     * System-area write command for the card, in the same map form as writeOBUSysCmd.
     */
    @POST("bus/etc/issue/write-cardsys-cmd")
    Observable<HttpResult<Map<String, String>>> writeCardSysCmd(@Body Map<String, String> params);

    /**
     * Personal-area write command for the card on the issue path.
     */
    @POST("bus/etc/issue/write-cardperson-cmd")
    Observable<HttpResult<Map<String, String>>> writeCardPersonCmd(@Body Map<String, String> params);

    /**
     * Posts to write-obu-result. writeObuConfirm further down uses a different path,
     * write-obu-confirm.
     */
    @POST("bus/etc/issue/write-obu-result")
    Observable<HttpResult<Map<String, String>>> writeCardConfirm(@Body Map<String, String> params);

    /**
     * Same QrCodeRes result as makeQrCode, selected by an id query on the v132 path.
     */
    @GET("bus/em/v132/etc-order/bcm-h5")
    Observable<HttpResult<QrCodeRes>> getCommBankUrl(@Query("id") String id);


    /**
     * Plain GET for the EtcType list on the cm path.
     */
    @GET("bus/cm/v1.0/order/get-types")
    Observable<HttpResult<List<EtcType>>> getEtcTypes();

    /**
     * Map body in; the reply is an ApplySignRes, like applySign and signCommitmentAgreement.
     */
    @POST("bus/contract/employee/applySign")
    Observable<HttpResult<ApplySignRes>> employeeApplySign(@Body Map<String, String> body);

    /**
     * Returns the preview address as a String, keyed by employeeId.
     */
    @GET("bus/contract/employee/getPreviewURL")
    Observable<HttpResult<String>> employeeGetPreviewURL(@Query("employeeId") String employeeId);

    /**
     * Keyed by contractId and returns QuerySignStateRes.
     */
    @GET("bus/contract/queryContractState")
    Observable<HttpResult<QuerySignStateRes>> queryContractState(@Query("contractId") String contractId);

    // 获取地推二维码
    @GET("bus/door/getqdurl")
    Observable<HttpResult<String>> doorGetUrl();

    /**
     * Six form fields. Any that are null are left out, so the body carries only the non-null
     * values.
     */
    @FormUrlEncoded
    @POST("bus/door/operation/update")
    Observable<HttpResult<Object>> doorUpdate(@Field("id") String id,
                                              @Field("agencyInstallAddress") String agencyInstallAddress,
                                              @Field("agencyInstallTime") String agencyInstallTime,
                                              @Field("orderAreaCity") String orderAreaCity,
                                              @Field("orderAreaDistrict") String orderAreaDistrict,
                                              @Field("orderAreaProvince") String orderAreaProvince
    );

    // B端地推意向订单
    @GET("bus/door/getOperationList")
    Observable<HttpResult<List<IntendedOrder>>> doorIntendedOrderList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("status") String status);

    // B端地推详情
    @GET("bus/door/find/{id}")
    Observable<HttpResult<IntendedOrder>> doorIntendedOrderDetails(@Path("id") String id);

    // B端地推处理
    @FormUrlEncoded
    @POST("bus/door/operation/apply")
    Observable<HttpResult<Object>> doorIntendedHandle(@Field("disposeType") String disposeType,
                                                      @Field("id") String id,
                                                      @Field("remark") String remark);

    /**
     * A list of string maps, each read by key.
     */
    @GET("bus/door/getResult")
    Observable<HttpResult<List<Map<String, String>>>> doorIntendedHandleList();

    /**
     * longUrl is sent as a form field, so it is URL-encoded in the body and not placed in the
     * path.
     */
    @FormUrlEncoded
    @POST("bus/shortUrl/getShortUrl")
    Observable<HttpResult<String>> getShortUrl(@Field("longUrl") String longUrl);

    /**
     * The body is the id list itself, not an object that wraps it.
     */
    @POST("bus/settlement/cashOrder/preCheck")
    Observable<HttpResult<CheckWithdrawaRes>> checkWithdrawa(@Body List<String> ids);

    /**
     * No parameters; the reply is typed BankBeanV2.
     */
    @GET("bus/settlement/bank/queryBankInfo")
    Observable<HttpResult<BankBeanV2>> queryBankinfo();

    /**
     * Statistics come back as a string map read by key.
     */
    @GET("bus/settlement/cashOrder/getStatistics")
    Observable<HttpResult<Map<String, String>>> querySettlementStatistics();

    // 提交提现
    @POST("bus/settlement/cashOrder/submit")
    Observable<HttpResult<WithdrawalRecordBean>> submitWithdrawa(@Body WithdrawalRecordBean bean);

    //  提现详情
    @GET("bus/settlement/cashOrder/getInfo")
    Observable<HttpResult<WithdrawalRecordBean>> queryWithdrawalRecordDetails(@Query("id") String id);

    // 提现结果查询
    @GET("bus/settlement/cashOrder/getCashInfo")
    Observable<HttpResult<WithdrawalRecordBean>> queryWithdrawalPaymentResults(@Query("id") String id);

    // 取消提现申请
    @FormUrlEncoded
    @POST("bus/settlement/cashOrder/cancelOrder")
    Observable<HttpResult<Object>> cancelWithdrawal(@Field("id") String id);

    /**
     * Pages with a pageNum key, not the page key most list calls here use, and the rows arrive
     * wrapped in PageRes.
     */
    @GET("bus/message/51/types")
    Observable<HttpResult<PageRes<MessageTypeBean>>> queryMessageTypeList(@Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * id and history are Strings that drop out when null; pageNum and pageSize are ints and always
     * sent.
     */
    @GET("bus/message/51/message")
    Observable<HttpResult<PageRes<MessageBean>>> queryMessageList(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("id") String id,
                                                                  @Query("history") String history);
    // 查询通知详情
    @GET("bus/message/51/info")
    Observable<HttpResult<MessageBean>> queryMessageDetails(@Query("id") String id,
                                                            @Query("id") String id2);


    /**
     * No arguments; returns a single MessageBean.
     */
    @GET("bus/message/51/isNotice")
    Observable<HttpResult<MessageBean>> queryRecentMessage();

    // 查询通知未读数量
    @GET("bus/message/51/noRead/Num")
    Observable<HttpResult<String>> queryMessageNum();

    // 注册设备
    @POST("bus/message/51/register")
    Observable<HttpResult<Map<String, String>>> regRegistrationId(@Body Map<String, String> params);

    /**
     * No arguments; returns a list of MessageBean.
     */
    @GET("bus/message/51/top")
    Observable<HttpResult<List<MessageBean>>> queryTopMessageList();

    /**
     * Settlement-path call typed as CommissionDetailsOld, while the settlementAuto calls return
     * CommissionDetails.
     */
    @GET("bus/settlement/findMessage")
    Observable<HttpResult<CommissionDetailsOld>> queryCommissionDetails(@Query("id") String id);

    /**
     * The payload is a boxed Boolean, not a map.
     */
    @GET("bus/settlement/checkCanSettlement")
    Observable<HttpResult<Boolean>> queryCommissionDisplay();

    /**
     * The date is a String the caller formats; the reply lists CommissionDetailsOld.
     */
    @GET("bus/settlement/findHistory")
    Observable<HttpResult<List<CommissionDetailsOld>>> queryCommissionList(@Query("date") String date);

    /**
     * Returns the raw String from settlementAutoConfig.
     */
    @GET("bus/settlementAuto/settlementAutoConfig")
    Observable<HttpResult<String>> queryCommissionEdition();

    // 查询未读账单数量
    @GET("bus/settlement/findUNRead")
    Observable<HttpResult<String>> queryCommissionUnReadNum();

    // 获取新版结算未读数量
    @GET("bus/settlementAuto/findUnRead")
    Observable<HttpResult<String>> queryCommissionAutoUnReadNum();

    // 获取结算详情
    @GET("bus/settlementAuto/getAgencyCommission")
    Observable<HttpResult<CommissionDetails>> queryAgencyCommission(@Query("companyId") String companyId);

    /**
     * Keyed by companyId and returns CommissionBankBean.
     */
    @GET("bus/settlementAuto/selectCompanyBankByCompanyId")
    Observable<HttpResult<CommissionBankBean>> queryCompanyBankByCompanyId(@Query("companyId") String companyId);

    // 获取历史账单
    @GET("bus/settlementAuto/getAgencyCommissionHistory")
    Observable<HttpResult<List<CommissionDetails>>> queryCommissionHistory(@Query("companyId") String companyId,
                                                                           @Query("date") String date);

    /**
     * ids is one String, so several ids must be joined by the caller before the call; Retrofit
     * sends it as a single query value.
     */
    @GET("bus/settlementAuto/getAgencyCommissionByIds")
    Observable<HttpResult<List<CommissionDetails>>> querySettlementDetailsList(@Query("ids") String ids);

    /**
     * Confirms by GET on the bus/settlement path, while confirmCommissionBill posts settlementId
     * to settlementAuto.
     */
    @GET("bus/settlement/settlementConfirm")
    Observable<HttpResult<Object>> confirmCommission(@Query("id") String id);

    // 修改银行信息原因
    @FormUrlEncoded
    @POST("bus/settlementAuto/bankReason")
    Observable<HttpResult<Object>> changeBankBySettlement(@Field("id") String id,
                                                          @Field("bankApplyReason") String bankApplyReason);

    // 修改费用不对原因
    @FormUrlEncoded
    @POST("bus/settlementAuto/feedbackQuestions")
    Observable<HttpResult<Object>> feedbackQuestions(@Field("id") String id,
                                                     @Field("remarks") String remarks);

    // 反馈
    @GET("bus/settlement/addFeedback")
    Observable<HttpResult<Object>> feedbackCommission(@Query("id") String id,
                                                      @Query("feedback") String feedback);

    /**
     * Sends the single settlementId as a form field.
     */
    @FormUrlEncoded
    @POST("bus/settlementAuto/confirmBill")
    Observable<HttpResult<Object>> confirmCommissionBill(@Field("settlementId") String settlementId);

    /**
     * Boolean payload with no inputs.
     */
    @GET("bus/settlement/findFirst")
    Observable<HttpResult<Boolean>> queryIsPrimaryAgent();

    /**
     * Sends emId as a form field; the reply is RealNameAndSignRes.
     */
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/isRealNameAndSign")
    Observable<HttpResult<RealNameAndSignRes>> isRealNameAndSign(@Field("emId") String emId);

    /**
     * adjustObject is an int and always sent; settlementId drops out if it is null.
     */
    @GET("bus/settlementAuto/adjusts")
    Observable<HttpResult<List<DeductionDetailsBean>>> queryDeductionDetails(@Query("settlementId") String settlementId,
                                                                             @Query("adjustObject") int adjustObject);

    /**
     * Plain GET for the CourseProductInfo list.
     */
    @GET("bus/system/product/list")
    Observable<HttpResult<List<CourseProductInfo>>> getCourseProductList();

    /**
     * POST with no inputs, so an empty body is sent. submitRealName returns the same RealNameInfo
     * type.
     */
    @POST("bus/em/employee/queryEmploeeyInfo")
    Observable<HttpResult<RealNameInfo>> queryRealName();

    /**
     * A single emId form field; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/skipRealName")
    Observable<HttpResult<Object>> skipRealName(@Field("emId") String emId);

    // 绑定宝箱-获取批次列表
    Observable<HttpResult<List<Batch>>> listBatch(@Query("page") int page,
                                                  @Query("pageSize") int pageSize);

    /**
     * batchId and boxId are Strings, while volume, page and pageSize are ints. The reply is one
     * CreateBox, the same type updateBox takes as its body.
     */
    Observable<HttpResult<CreateBox>> listByBatch(@Query("batchId") String batchId,
                                                  @Query("volume") int volume,
                                                  @Query("boxId") String boxId,
                                                  @Query("page") int page,
                                                  @Query("pageSize") int pageSize);

    // 获取命令
    Observable<HttpResult<Cmd>> getObuCmd(@Url String url,
                                          @Body GetObuCmdReq params);

    /**
     * Takes only an id query value; the payload is untyped.
     */
    Observable<HttpResult<Object>> removeBoxOrder(@Query("id") String id);

    /**
     * Takes a CreateBox body, matching the type listByBatch returns.
     */
    Observable<HttpResult<Object>> updateBox(@Body CreateBox params);

    /**
     * Keyed by boxId and typed as Finish.
     */
    Observable<HttpResult<Finish>> getFinish(@Query("boxId") String boxId);

    /**
     * Keyed by boxId and returns a single Box.
     */
    Observable<HttpResult<Box>> queryBox(@Query("boxId") String boxId);

    /**
     * No arguments; the reply is a list of plain Strings.
     */
    Observable<HttpResult<List<String>>> listVolume();

    /**
     * express is the search text. isTransferIn is also a String and is passed exactly as given.
     */
    @GET("bus/em/v1.0/get-by-name-mobile")
    Observable<HttpResult<List<UserInfo>>> searchEmployee(@Query("express") String express,
                                                          @Query("isTransferIn") String isTransferIn);

    /**
     * Counts come back as a string map read by key.
     */
    @GET("bus/complaint/complaintOrder/countStatus")
    Observable<HttpResult<Map<String, String>>> queryComplaintNum();

    /**
     * status is an int and always sent, while plantNumber and empName drop out when null. The key
     * plantNumber is used exactly as written.
     */
    @GET("bus/complaint/complaintOrder/findList")
    Observable<HttpResult<QueryComplaintOrderRes>> queryComplaintOrder(@Query("page") int page,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("plantNumber") String plantNumber,
                                                                       @Query("empName") String empName,
                                                                       @Query("status") int status);


    /**
     * Keyed by id and returns SubordinatesForComplaintRes.
     */
    @GET("bus/complaint/complaintOrder/channelContactsChain")
    Observable<HttpResult<SubordinatesForComplaintRes>> querySubordinatesForComplaint(@Query("id") String id);

    // 查询上级
    @GET("bus/employee/violation/selectUp")
    Observable<HttpResult<List<UserInfo>>> queryHigherLevelUser(@Query("employeeId") String employeeId);

    /**
     * Five form fields; any left null are not sent.
     */
    @FormUrlEncoded
    @POST("bus/employee/black/addAppeal")
    Observable<HttpResult<Object>> appealViolationControl(@Field("id") String id,
                                                          @Field("complaintNum") String complaintNum,
                                                          @Field("applyPerson") String applyPerson,
                                                          @Field("applyMobile") String applyMobile,
                                                          @Field("applyReason") String applyReason);

    // 处理投诉订单
    @POST("bus/complaint/complaintOrder/channelHandel")
    Observable<HttpResult<Object>> handelCommplaint(@Body Map<String, Object> bean);

    /**
     * isAppeal is an int form field and is always written, unlike the two String fields.
     */
    @FormUrlEncoded
    @POST("bus/employee/violation/add")
    Observable<HttpResult<Object>> addCommplaintBlack(@Field("complaintNum") String complaintNum,
                                                      @Field("employeeId") String employeeId,
                                                      @Field("isAppeal") int isAppeal);

    // 解除黑名单
    @FormUrlEncoded
    @POST("bus/employee/violation/remove")
    Observable<HttpResult<Object>> unfreezeViolationControl(@Field("id") String id);

    // 查询黑名单
    @GET("bus/employee/black/findList")
    Observable<HttpResult<ViolationAppealBean>> queryEmployeeBlack();

    /**
     * No inputs; returns a list of ViolationControlNumRes.
     */
    @GET("bus/employee/violation/statusCountNum")
    Observable<HttpResult<List<ViolationControlNumRes>>> queryViolationControlNum();


    /**
     * Sends the phone and code form keys. submitChangePhone sends the same two fields to
     * updateInfo.
     */
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/verifyCode")
    Observable<HttpResult<Object>> changePhoneCheckCode(@Field("phone") String phone,
                                                        @Field("code") String code);


    // 提交变更
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/updateInfo")
    Observable<HttpResult<Object>> submitChangePhone(@Field("phone") String phone,
                                                     @Field("code") String code);

    /**
     * POST with no inputs, so an empty body goes out.
     */
    @POST("bus/wash/product/get-types")
    Observable<HttpResult<List<RemoteProductType>>> queryProductTypes();

    /**
     * Page-stay event. pagedataForNotLogin sends the same four fields to a path with a notlogin
     * suffix.
     */
    @FormUrlEncoded
    @POST("bus/data/analyse/pagedata")
    Observable<HttpResult<Map<String, String>>> pagedata(@Field("channelType") String channelType,
                                                         @Field("stayTime") String stayTime,
                                                         @Field("uniqueIdent") String uniqueIdent,
                                                         @Field("userId") String userId
    );

    /**
     * Function event with three fields. functiondataForNotLogin sends them to the notlogin path.
     */
    @FormUrlEncoded
    @POST("bus/data/analyse/functiondata")
    Observable<HttpResult<Map<String, String>>> functiondata(@Field("channelType") String channelType,
                                                             @Field("uniqueIdent") String uniqueIdent,
                                                             @Field("userId") String userId
    );

    /**
     * Same sub-driver path as gdAddIdentity, but the body is OrderDetails instead of
     * GDOrderDetails.
     */
    @POST("bus/etc/issue/sub-driver")
    Observable<HttpResult<Map<String, String>>> addIdentity(@Body OrderDetails params);

    /**
     * Same sub-vehicle path as gdSubVehicle, taking OrderDetails.
     */
    @POST("bus/etc/issue/sub-vehicle")
    Observable<HttpResult<Map<String, String>>> subVehicle(@Body OrderDetails params);

    /**
     * Keyed by id and returns SSQEmployeeInfo.
     */
    @GET("bus/contract/employee/queryDetails")
    Observable<HttpResult<SSQEmployeeInfo>> queryEmployeeSignDetails(@Query("id") String id);

    /**
     * The reply is a string map keyed by the server.
     */
    @GET("bus/contract/employee/queryContract")
    Observable<HttpResult<Map<String,String>>> queryEmployeeSign(@Query("employeeId") String employeeId);

    /**
     * One-argument overload on getNotifyUser. The three-argument overload of queryEquityNotifyUser
     * calls getUserDisclosureStatus instead, so the argument count picks the endpoint.
     */
    @GET("bus/etc/issue/getNotifyUser")
    Observable<HttpResult<EquityNoticeBean>> queryEquityNotifyUser(@Query("strategyId") String strategyId);

    /**
     * String-map body; the reply is untyped.
     */
    @POST("bus/etc/issue/updateNotifyUser")
    Observable<HttpResult<Object>> updateEquityNotifyUser(@Body Map<String,String> param);

    /**
     * Form POST in which page and pageSize are int fields and always sent; the String fields drop
     * out when null.
     */
    @FormUrlEncoded
    @POST("bus/abnormalAchievement/selectByChannel")
    Observable<HttpResult<PageRes<DisputePerformanceBean>>> queryDisputePerformance(@Field("status") String status,
                                                                                    @Field("page") int page,
                                                                                    @Field("pageSize") int pageSize,
                                                                                    @Field("etcTypeId") String etcTypeId,
                                                                                    @Field("abnormalType") String abnormalType);

    /**
     * GET with a pageNum key, returning PageRes of DisputePerformanceXytBean.
     */
    @GET("bus/abnormalAchievement/tour/performance")
    Observable<HttpResult<PageRes<DisputePerformanceXytBean>>> queryDisputePerformanceForXyt(@Query("status") String status,
                                                                                             @Query("pageNum") int pageNum,
                                                                                             @Query("pageSize") int pageSize,
                                                                                             @Query("abnormalType") String abnormalType);

    /**
     * POST with no inputs. queryXYTDisputePerformanceNum returns the same list type via GET.
     */
    @POST("bus/abnormalAchievement/selectNum")
    Observable<HttpResult<List<DisputePerformanceNumRes>>> queryDisputePerformanceNum();

    // 预订单列表查询
    @GET("bus/pre/order/listOrdersEtc?from=1")
    Observable<HttpResult<PageRes<AdvanceETCOrder>>> queryAdvanceOrdre(@Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("status") String status);

    /**
     * Path swaps {orderId} for the URL-encoded value, and Retrofit throws IllegalArgumentException
     * if that value is null.
     */
    @POST("bus/pre/order/agency/cancel/{orderId}")
    Observable<HttpResult<Object>> cancelAdvanceOrder(@Path("orderId") String orderId);

    /**
     * Truck-etc-order card confirmation, parallel to zsConfirmEtc.
     */
    @POST("bus/truck/truck-etc-order/confirm-card")
    Observable<HttpResult<Map<String, String>>> ZsTruckConfirmEtc(@Body Map<String, String> params);

    /**
     * Truck-etc-order OBU confirmation, parallel to zsConfirmObu.
     */
    @POST("bus/truck/truck-etc-order/confirm-obu")
    Observable<HttpResult<Map<String, String>>> ZsTruckConfirmObu(@Body Map<String, String> params);

    /**
     * Ten form fields: the same set as the form overload of zsMockConfirmEtc, less etcTypeId.
     */
    @FormUrlEncoded
    @POST("bus/truck/truck-etc-order/test-mock-active")
    Observable<HttpResult<Map<String, String>>> ZsTruckMockConfirmEtc(@Field("etcOrderId") String etcOrderId,
                                                                      @Field("etcNo") String etcNo,
                                                                      @Field("orderNo") String orderNo,
                                                                      @Field("serialNumber") String serialNumber,
                                                                      @Field("faceCardNum") String faceCardNum,
                                                                      @Field("cardOrderNo") String cardOrderNo,
                                                                      @Field("contractType") String contractType,
                                                                      @Field("obuId") String obuId,
                                                                      @Field("bussType") String bussType,
                                                                      @Field("obuOrderId") String obuOrderId);

    /**
     * getExamineStatus posts the same field to the same path.
     */
    @FormUrlEncoded
    @POST("bus/truck/truck-etc-order/get-check-status")
    Observable<HttpResult<Map<String, String>>> ZsTruckOrderStatus(@Field("orderExtId") String orderExtId);

    /**
     * Map body on the truck-etc-order path.
     */
    @POST("bus/truck/truck-etc-order/uploadVehiclePic")
    Observable<HttpResult<Map<String, String>>> ZsTruckUploadVehiclePic(@Body Map<String, String> params);

    /**
     * POST whose id and url both travel in the query string, so the url value is percent-encoded
     * there; the body is empty.
     */
    @POST("bus/em/v1.1/add-proof")
    Observable<HttpResult<Object>> addProof(@Query("id") String id, @Query("url") String url);

    /**
     * AddQuotaReq body. queryQuota reads the QuotaBean list.
     */
    @POST("bus/em/v1.1/add-quo")
    Observable<HttpResult<Object>> addQuota(@Body AddQuotaReq params);

    /**
     * Two form fields for the after-sale confirmation step.
     */
    @FormUrlEncoded
    @POST("bus/app/truck-dep-after/afterConfirmActivation")
    Observable<HttpResult<Map<String, String>>> afterConfirmActivation(@Field("obuNo") String obuNo,
                                                                       @Field("recordId") String recordId);

    /**
     * Adds a rand form field to the obuNo and recordId pair used by afterConfirmActivation.
     */
    @FormUrlEncoded
    @POST("bus/app/truck-dep-after/afterObuActivation")
    Observable<HttpResult<Map<String, String>>> afterObuActivation(@Field("obuNo") String obuNo,
                                                                   @Field("recordId") String recordId,
                                                                   @Field("rand") String rand);

    /**
     * Four form fields; any that are null are omitted.
     */
    @FormUrlEncoded
    @POST("bus/app/truck-dep-after/afterObuCheckPublish")
    Observable<HttpResult<Map<String, String>>> afterObuCheckPublish(@Field("obuNo") String obuNo,
                                                                     @Field("recordId") String recordId,
                                                                     @Field("thirdAfterOrderId") String thirdAfterOrderId,
                                                                     @Field("version") String version);

    /**
     * Map body on the truck-dep-after path.
     */
    @POST("bus/app/truck-dep-after/afterObuIssueSuccess")
    Observable<HttpResult<Map<String, String>>> afterObuIssueSuccess(@Body Map<String, String> params);

    /**
     * Map-in, map-out step on the same after-sale prefix.
     */
    @POST("bus/app/truck-dep-after/afterObuWritCar")
    Observable<HttpResult<Map<String, String>>> afterObuWritCar(@Body Map<String, String> params);

    /**
     * After-sale system write, in the same map form.
     */
    @POST("bus/app/truck-dep-after/afterObuWritSystem")
    Observable<HttpResult<Map<String, String>>> afterObuWritSystem(@Body Map<String, String> params);

    /**
     * Map body on the zsjj path; the reply is a string map.
     */
    @POST("bus/app/zsjj/etc/afterSaleSendMsg")
    Observable<HttpResult<Map<String, String>>> afterSaleSendMsg(@Body Map<String, String> params);

    /**
     * Returns ApplySignRes, like employeeApplySign, from the userAutographInfo path.
     */
    @POST("bus/userAutographInfo/applySign")
    Observable<HttpResult<ApplySignRes>> applySign(@Body Map<String, String> params);

    /**
     * flag is an int query value; the reply is untyped.
     */
    Observable<HttpResult<Object>> audit(@Query("orderId") String orderId, @Query("flag") int flag);

    /**
     * String-map body; the reply is untyped.
     */
    @POST("bus/etc/issue/cancel")
    Observable<HttpResult<Object>> cancelOrder(@Body Map<String, String> params);

    /**
     * hn-path counterpart of zsCarDecrypt.
     */
    @POST("bus/etc/hn/car-decrypt")
    Observable<HttpResult<Map<String, String>>> carDecryptForHN(@Body Map<String, String> params);

    /**
     * type is an int and always sent, unlike changePhoneVerifyCode, which sends only mobile.
     */
    @GET("bus/em/employee/v1.0/newGetVerifyCode")
    Observable<HttpResult<Object>> changePhoneNewVerifyCode(@Query("mobile") String mobile, @Query("type") int type);

    /**
     * Posts OrderDetails to check-params; the outcome arrives as a string map.
     */
    @POST("bus/etc/issue/check-params")
    Observable<HttpResult<Map<String, String>>> checkVehicle(@Body OrderDetails params);

    /**
     * Map body on the activation prefix; the reply is untyped.
     */
    @POST("bus/app/truck-dep-etc/activation/confirmActivation")
    Observable<HttpResult<Object>> confirmActivation(@Body Map<String, String> params);

    /**
     * Overloaded: this form variant posts settlementId to confirmBankYes, while the Map overload
     * below posts a body to confirmBank, so the argument type picks the endpoint.
     */
    @FormUrlEncoded
    @POST("bus/settlementAuto/confirmBankYes")
    Observable<HttpResult<Object>> confirmBankBySettlement(@Field("settlementId") String settlementId);

    /**
     * Body overload of confirmBankBySettlement on the confirmBank path.
     */
    @POST("bus/settlementAuto/confirmBank")
    Observable<HttpResult<Object>> confirmBankBySettlement(@Body Map<String, String> params);

    /**
     * Takes the OrderIdReq wrapper, like confirmReceive.
     */
    @POST("bus/em/mat/confirmInOrder")
    Observable<HttpResult<Object>> confirmInOrder(@Body OrderIdReq orderId);

    /**
     * GET keyed by id; the payload is untyped.
     */
    @GET("bus/mat/security/difference")
    Observable<HttpResult<Object>> confirmRefundDepositDiff(@Query("id") String id);

    /**
     * Map body in, map out.
     */
    @POST("bus/app/truck-dep-company/editCompany")
    Observable<HttpResult<Map<String, String>>> editCompany(@Body Map<String, String> params);

    /**
     * Three form fields on the zsjj path. getWalletPay queries the pay state with a GET.
     */
    @FormUrlEncoded
    @POST("bus/zsjj/etc/first-wallet-pay")
    Observable<HttpResult<Map<String, String>>> firstWalletPay(@Field("etcOrderId") String etcOrderId,
                                                               @Field("etcTypeId") String etcTypeId,
                                                               @Field("serviceFeeId") String serviceFeeId);

    /**
     * Same fields as functiondata, sent to the notlogin path.
     */
    @FormUrlEncoded
    @POST("bus/data/analyse/functiondata/notlogin")
    Observable<HttpResult<Map<String, String>>> functiondataForNotLogin(@Field("channelType") String channelType,
                                                                        @Field("uniqueIdent") String uniqueIdent,
                                                                        @Field("userId") String userId);

    /**
     * Map body on the issue path; the reply is a map.
     */
    @POST("bus/etc/issue/upload-img")
    Observable<HttpResult<Map<String, String>>> gdUploadImage(@Body Map<String, String> params);

    /**
     * Single CommissionDetails selected by id.
     */
    @GET("bus/settlementAuto/getAgencyCommissionById")
    Observable<HttpResult<CommissionDetails>> getAgencyCommissionById(@Query("id") String id);

    /**
     * Same path as getOrderCount plus an int settlementType that is always sent.
     */
    @GET("bus/em/order-record/v125/self-score")
    Observable<HttpResult<List<OrderCount>>> getCarWashOrderCount(@Query("type") int type,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("settlementType") int settlementType);

    /**
     * Same path as getTeamCount plus settlementType.
     */
    @GET("bus/em/order-record/v125/team-score")
    Observable<HttpResult<List<TeamCount>>> getCarWashTeamCount(@Query("type") int type,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("settlementType") int settlementType);

    /**
     * begin and end are Strings; settlementType is an int and always sent.
     */
    @GET("bus/em/order-record/v125/team-score/by-time")
    Observable<HttpResult<List<TeamCount>>> getCarWashTeamCountByTime(@Query("begin") String begin,
                                                                      @Query("end") String end,
                                                                      @Query("settlementType") int settlementType);

    /**
     * Same path and keys as getTeamCountDetails plus settlementType.
     */
    @GET("bus/em/order-record/v125/team-score/detail")
    Observable<HttpResult<List<TeamCount>>> getCarWashTeamCountDetails(@Query("type") int type,
                                                                       @Query("teamId") String teamId,
                                                                       @Query("teamType") int teamType,
                                                                       @Query("dt") String dt,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("settlementType") int settlementType);

    /**
     * Plain GET for the DeptInfo list.
     */
    @GET("bus/em/v1.0/get-dept-list")
    Observable<HttpResult<List<DeptInfo>>> getDeptList();

    /**
     * Same path and field as ZsTruckOrderStatus.
     */
    @FormUrlEncoded
    @POST("bus/truck/truck-etc-order/get-check-status")
    Observable<HttpResult<Map<String, String>>> getExamineStatus(@Field("orderExtId") String orderExtId);

    /**
     * Three methods, this one, getIssueStateForHN and getObservableIssueStateForObservable, post a
     * string map to the same query-issue-state path with the same result type; they differ only by
     * name.
     */
    @POST("bus/etc/issue/query-issue-state")
    Observable<HttpResult<IssueStateRes>> getIssueStateForDefault(@Body Map<String, String> params);

    /**
     * Identical request and result to getIssueStateForDefault.
     */
    @POST("bus/etc/issue/query-issue-state")
    Observable<HttpResult<IssueStateRes>> getIssueStateForHN(@Body Map<String, String> params);

    /**
     * Single WeChatMaterial selected by id.
     */
    @GET("bus/empowerment/getMaterialById")
    Observable<HttpResult<WeChatMaterial>> getMaterialById(@Query("id") String id);

    /**
     * number is a String form field; the payload is a boxed Integer.
     */
    @FormUrlEncoded
    @POST("bus/mat/matQuotaApplication/getPriceAmount")
    Observable<HttpResult<Integer>> getMaterialQuotaAmount(@Field("depositConfigId") String depositConfigId,
                                                           @Field("id") String id,
                                                           @Field("number") String number);

    /**
     * Same path and types as getIssueStateForDefault.
     */
    @POST("bus/etc/issue/query-issue-state")
    Observable<HttpResult<IssueStateRes>> getObservableIssueStateForObservable(@Body Map<String, String> params);

    /**
     * common/reactive variant of the issue-state query, returning the same IssueStateRes.
     */
    @POST("bus/etc/common/reactive/get-issue-state")
    Observable<HttpResult<IssueStateRes>> getObservableIssueStateRe(@Body Map<String, String> params);

    /**
     * Page values as ints; the reply is typed as a list of PreOrder.
     */
    Observable<HttpResult<List<PreOrder>>> getPreOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Page values as ints; the reply is typed as a list of QiLuOrder.
     */
    Observable<HttpResult<List<QiLuOrder>>> getQiLuOrder(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages with a currentPage field, not page; the String fields drop out when null.
     */
    @FormUrlEncoded
    @POST("bus/etcOnline/queryApplyList")
    Observable<HttpResult<List<OrderBean>>> getRemoteBidOrderList(@Field("currentPage") int currentPage,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("status") String status,
                                                                  @Field("postType") String postType,
                                                                  @Field("plateNumber") String plateNumber);

    /**
     * Keyed by etcOrderId on the sc path; returns QueryWalletPayRes like getWalletPay.
     */
    @GET("bus/sc/truck/etc-order/get-prepay-state")
    Observable<HttpResult<QueryWalletPayRes>> getSCWalletPay(@Query("etcOrderId") String etcOrderId);

    /**
     * Same path as getCarWashTeamCountByTime, without settlementType.
     */
    @GET("bus/em/order-record/v125/team-score/by-time")
    Observable<HttpResult<List<TeamCount>>> getTeamCountByTime(@Query("begin") String begin, @Query("end") String end);

    /**
     * Two query values on the zsjj path.
     */
    @GET("bus/zsjj/etc/order-wallet-pay")
    Observable<HttpResult<QueryWalletPayRes>> getWalletPay(@Query("etcOrderId") String etcOrderId,
                                                           @Query("etcTypeId") String etcTypeId);

    /**
     * Same four query keys as getIssueState, on the truck-etc-order path.
     */
    @GET("bus/truck/truck-etc-order/queryCardLabelIssueState")
    Observable<HttpResult<ZsIssueStateRes>> getZsTruckIssueState(@Query("etcOrderId") String etcOrderId,
                                                                 @Query("vehiclePlate") String vehiclePlate,
                                                                 @Query("vehiclePlateColor") String vehiclePlateColor,
                                                                 @Query("bussType") String bussType);

    /**
     * truck-etc-order equivalent of getWriteVehicleCmd.
     */
    @POST("bus/truck/truck-etc-order/get-write-vehicle-cmd")
    Observable<HttpResult<Map<String, String>>> getZsTruckWriteVehicleCmd(@Body Map<String, String> params);

    /**
     * Map body on the hebei truck path; the reply is untyped.
     */
    @POST("bus/hebei/truck/etc-order/uploadVehiclePic")
    Observable<HttpResult<Object>> hbUploadVehiclePicForReTruck(@Body Map<String, String> params);

    /**
     * imageType selects which ImageConfig list comes back.
     */
    @GET("bus/common/v1.1/image-config")
    Observable<HttpResult<List<ImageConfig>>> imageConfig(@Query("imageType") String imageType);

    /**
     * Takes a CreditReq body and types the reply as CreditRes.
     */
    Observable<HttpResult<CreditRes>> initApply(@Body CreditReq params);

    /**
     * Boolean switch selected by etcTypeId. ssqOnOff is its sibling on the same prefix.
     */
    @GET("bus/app/signSwitch/messageOnOff")
    Observable<HttpResult<Boolean>> messageOnOff(@Query("etcTypeId") String etcTypeId);

    /**
     * Takes the same BankSignReq as bankSign and qlSign.
     */
    Observable<HttpResult<Object>> openSign(@Body BankSignReq req);

    /**
     * SMS step paired with openSign, typed as BankSignRes.
     */
    Observable<HttpResult<BankSignRes>> openSignSms(@Body BankSignReq req);

    /**
     * Map body in; the reply is a String.
     */
    @POST("bus/hebei/truck/etc-order/orderOnlineCheck")
    Observable<HttpResult<String>> orderOnlineCheck(@Body Map<String, String> params);

    /**
     * common/reactive counterpart of orderOnlineCheck.
     */
    @POST("bus/etc/common/reactive/re-issue-check")
    Observable<HttpResult<String>> orderOnlineCheckReForHBJT(@Body Map<String, String> params);

    /**
     * Two String query values; a null one is left out.
     */
    @GET("bus/cm/v1.0/pre-order/config")
    Observable<HttpResult<Object>> orderSkipCheck(@Query("employeeId") String employeeId,
                                                  @Query("packageId") String packageId);

    /**
     * The log text is sent as a form field and URL-encoded in the body.
     */
    @FormUrlEncoded
    @POST("bus/app/truck-dep-etc/activation/outputLog")
    Observable<HttpResult<Map<String, String>>> outputLog(@Field("log") String log);

    /**
     * Same four fields as pagedata, on the notlogin path.
     */
    @FormUrlEncoded
    @POST("bus/data/analyse/pagedata/notlogin")
    Observable<HttpResult<Map<String, String>>> pagedataForNotLogin(@Field("channelType") String channelType,
                                                                    @Field("stayTime") String stayTime,
                                                                    @Field("uniqueIdent") String uniqueIdent,
                                                                    @Field("userId") String userId);

    /**
     * Map body on the truck-dep-pay path.
     */
    @POST("bus/app/truck-dep-pay/payOrder")
    Observable<HttpResult<Map<String, String>>> payOrder(@Body Map<String, String> params);

    /**
     * Five form fields; any that are null are omitted.
     */
    @FormUrlEncoded
    @POST("bus/zsjj/etc/pay-service-fee")
    Observable<HttpResult<Map<String, String>>> payServiceFee(@Field("etcOrderId") String etcOrderId,
                                                              @Field("payRecordId") String payRecordId,
                                                              @Field("serviceFeeTypeId") String serviceFeeTypeId,
                                                              @Field("userId") String userId,
                                                              @Field("userOrderId") String userOrderId);

    /**
     * The types come back as a string map.
     */
    @GET("bus/abnormalAchievement/getAbnormalTypeList")
    Observable<HttpResult<Map<String, String>>> queryAbnormalTypes();

    /**
     * Same shape as queryAbnormalTypes, from the tour list path.
     */
    @GET("bus/abnormalAchievement/getTourPerformanceTypeList")
    Observable<HttpResult<Map<String, String>>> queryAbnormalTypesForXyt();

    /**
     * Keyed by companyId and returns CommissionRulesRes.
     */
    @GET("bus/settlementConfig/selectAgentSettlementConfig")
    Observable<HttpResult<CommissionRulesRes>> queryAgentSettlementConfigByCar(@Query("companyId") String companyId);

    /**
     * A single configKey form field; the reply is a String.
     */
    @FormUrlEncoded
    @POST("bus/sysConfig/queryByKey")
    Observable<HttpResult<String>> queryByKey(@Field("configKey") String configKey);

    /**
     * Boolean payload with no inputs.
     */
    @GET("bus/wash/getPermission")
    Observable<HttpResult<Boolean>> queryCarWashPermission();

    /**
     * Returns the CarWashVipCard list.
     */
    @GET("bus/wash/getVipCard")
    Observable<HttpResult<List<CarWashVipCard>>> queryCarWashVipCard();

    /**
     * truck-dep-record equivalent of queryCarChangeRecordPage.
     */
    @GET("bus/app/truck-dep-record/queryChangeRecordPage")
    Observable<HttpResult<List<ObuChangeRecord>>> queryChangeRecordPage(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Returns QueryOwnerRes, the same type as queryOwnerInfo.
     */
    @GET("bus/app/truck-company-car/queryCompanyCarInfo")
    Observable<HttpResult<QueryOwnerRes>> queryCompanyCarInfo(@Query("etcOrderId") String etcOrderId);

    /**
     * Single EnterpriseInfo selected by companyId.
     */
    @GET("bus/app/truck-dep-company/queryCompanyInfo")
    Observable<HttpResult<EnterpriseInfo>> queryCompanyInfo(@Query("companyId") String companyId);

    /**
     * Paged EnterpriseInfo list; searchCompany below filters by name.
     */
    @GET("bus/app/truck-dep-company/queryCompanyList")
    Observable<HttpResult<List<EnterpriseInfo>>> queryCompanyList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The switch state arrives as a string map.
     */
    @GET("bus/abnormalAchievement/isEnable")
    Observable<HttpResult<Map<String, String>>> queryDisputePerformanceSwitch();

    /**
     * Sends mobile as a form field; the reply is a UserInfo.
     */
    @FormUrlEncoded
    @POST("bus/etcOnline/queryEmployee")
    Observable<HttpResult<UserInfo>> queryEmployeeByPhone(@Field("mobile") String mobile);

    /**
     * Paged EnterpriseETCOrder list.
     */
    @GET("bus/app/truck-company-car/carList")
    Observable<HttpResult<List<EnterpriseETCOrder>>> queryEnterpriseETCList(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * Three-argument overload of queryEquityNotifyUser on getUserDisclosureStatus; null values are
     * dropped.
     */
    @GET("bus/etc/issue/getUserDisclosureStatus")
    Observable<HttpResult<EquityNoticeBean>> queryEquityNotifyUser(@Query("etcTypeId") String etcTypeId,
                                                                   @Query("orderId") String orderId,
                                                                   @Query("strategyId") String strategyId);

    /**
     * The form key sent is plateNuber, exactly as written in the annotation, fed from plateNumber.
     */
    @FormUrlEncoded
    @POST("bus/deduction/car/wx/querystate")
    Observable<HttpResult<Map<String, String>>> queryEtcWXstate(@Field("plateNuber") String plateNumber);

    /**
     * A single form field; the reply is OrderExamineForGZ.
     */
    @FormUrlEncoded
    @POST("bus/etc/gz/queryOrderExamine")
    Observable<HttpResult<OrderExamineForGZ>> queryGZOrderExamine(@Field("etcOrderId") String etcOrderId);

    /**
     * Two form fields; the reply is a string map.
     */
    @FormUrlEncoded
    @POST("bus/sysConfig/queryIsExcuteService")
    Observable<HttpResult<Map<String, String>>> queryIsExcuteService(@Field("etcTypeId") String etcTypeId,
                                                                     @Field("type") String type);

    /**
     * A single etcOrderId form field.
     */
    @FormUrlEncoded
    @POST("bus/etcOnline/queryMailInfoByEtcOrderId")
    Observable<HttpResult<Map<String, String>>> queryMailInfoByEtcOrderId(@Field("etcOrderId") String etcOrderId);

    /**
     * StrategyInfo list filtered by etcTypeId.
     */
    @GET("bus/app/truckMarketStrategy/queryMarketStrategyList")
    Observable<HttpResult<List<StrategyInfo>>> queryMarketStrategyList(@Query("etcTypeId") String etcTypeId);

    /**
     * Third of the MaterialQuota config lists, taken from matdepositConfig.
     */
    @GET("bus/mat/matdepositConfig/getConfig")
    Observable<HttpResult<List<MaterialQuota>>> queryMaterialQuotaList();

    /**
     * No inputs; returns a single MaterialQuotaRecord.
     */
    @GET("bus/mat/matQuotaApplication/getQuotaApplication")
    Observable<HttpResult<MaterialQuotaRecord>> queryMaterialQuotaRecord();

    /**
     * NewStrategyInfo list by etcTypeId, on the package path.
     */
    @GET("bus/cm/v1.0/package/get-types")
    Observable<HttpResult<List<NewStrategyInfo>>> queryNewStrategyList(@Query("etcTypeId") String etcTypeId);

    /**
     * Keyed by userOrderId and returns QueryOwnerRes.
     */
    @GET("bus/app/truck-dep-etc/queryOwnerInfo")
    Observable<HttpResult<QueryOwnerRes>> queryOwnerInfo(@Query("userOrderId") String userOrderId);

    /**
     * A HashMap body whose values may be of any type.
     */
    @POST("bus/pre/order/list")
    Observable<HttpResult<PreOrderData>> queryPreOrderList(@Body HashMap<String, Object> params);

    /**
     * No inputs; returns the QuotaBean list.
     */
    @GET("bus/em/v1.1/query-quo")
    Observable<HttpResult<List<QuotaBean>>> queryQuota();

    /**
     * A single etcOrderId form field; the reply is a map.
     */
    @FormUrlEncoded
    @POST("bus/etcOnline/queryReceiveInfo")
    Observable<HttpResult<Map<String, String>>> queryReceiveInfo(@Field("etcOrderId") String etcOrderId);

    /**
     * RefundDepositDetail selected by id.
     */
    @GET("bus/mat/security/detail")
    Observable<HttpResult<RefundDepositDetail>> queryRefundDepositDetail(@Query("id") String id);

    /**
     * Same HashMap body style as queryPreOrderList, returning RefundOrderData.
     */
    @POST("bus/pre/order/refund/list")
    Observable<HttpResult<RefundOrderData>> queryRefundOrderList(@Body HashMap<String, Object> params);

    @GET("bus/emp/schedule/getToDoList")
    Observable<HttpResult<List<ToDoListBean>>> queryToDoList(@Query("empId") String empId);

    /**
     * Paged PaymentRecordInfo list.
     */
    @GET("bus/app/truck-dep-pay/queryTruckFeeRecord")
    Observable<HttpResult<List<PaymentRecordInfo>>> queryTruckFeeRecord(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Paged CommissionDetails list.
     */
    @GET("bus/settlement/cashOrder/findSettlementAutoInfo")
    Observable<HttpResult<List<CommissionDetails>>> queryUnSettlementList(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * status is a String and is dropped when null; the paging ints are always sent.
     */
    @GET("bus/employee/violation/selectList")
    Observable<HttpResult<List<ViolationControlBean>>> queryViolationControl(@Query("status") String status,
                                                                             @Query("page") int page,
                                                                             @Query("pageSize") int pageSize);

    /**
     * A single month string, using the key applyTimeMouth as written.
     */
    @GET("bus/settlement/cashOrder/findPage")
    Observable<HttpResult<List<WithdrawalRecordBean>>> queryWithdrawalRecordList(@Query("applyTimeMouth") String applyTimeMouth);

    /**
     * GET counterpart of queryDisputePerformanceNum, returning the same list type.
     */
    @GET("bus/abnormalAchievement/performance/num")
    Observable<HttpResult<List<DisputePerformanceNumRes>>> queryXYTDisputePerformanceNum();

    /**
     * Map body in; the reply is a GZCmd.
     */
    @POST("bus/etc/gz/shedding-activation-apply-for")
    Observable<HttpResult<GZCmd>> reActivationApplyForGZ(@Body Map<String, String> params);

    /**
     * GZCmd serves as both the body and the reply type.
     */
    @POST("bus/etc/gz/activation-instruction-result-return")
    Observable<HttpResult<GZCmd>> reActivationCmdResultForGZ(@Body GZCmd params);

    /**
     * Map body on the gz path; the reply is untyped.
     */
    @POST("bus/etc/gz/re-active-confirm")
    Observable<HttpResult<Object>> reActiveConfirmForGZ(@Body Map<String, String> params);

    /**
     * hn re-activation confirmation with a map in and a map out.
     */
    @POST("bus/etc/hn/re-active-confirm")
    Observable<HttpResult<Map<String, String>>> reActiveObuConfirmForHN(@Body Map<String, String> params);

    /**
     * hn re-activation of the OBU.
     */
    @POST("bus/etc/hn/re-active-obu")
    Observable<HttpResult<Map<String, String>>> reActiveObuForHN(@Body Map<String, String> params);

    /**
     * Takes the OrderIdReq wrapper, like confirmInOrder.
     */
    @POST("bus/em/mat/refuseInOrder")
    Observable<HttpResult<Object>> refuseInOrder(@Body OrderIdReq orderId);

    /**
     * Takes the OrderIdReq wrapper, like confirmReceive.
     */
    @POST("bus/em/mat/refuseReceive")
    Observable<HttpResult<Object>> refuseReceive(@Body OrderIdReq orderId);

    /**
     * Takes a DepositBean, the same type getDeposit returns.
     */
    Observable<HttpResult<Object>> saveDeposit(@Body DepositBean params);

    /**
     * String-map body; the reply is untyped.
     */
    @POST("bus/etcOnline/savePostInfo")
    Observable<HttpResult<Object>> savePostInfo(@Body Map<String, String> params);

    /**
     * HashMap body, like saveGoodApplyReceiveNum.
     */
    @POST("bus/em/mat/saveReceiveMatNum")
    Observable<HttpResult<Object>> saveReceiveMatNum(@Body HashMap<String, Object> params);

    /**
     * Map body on the sc path.
     */
    @POST("bus/sc/truck/etc-order/sub-prepay-qr")
    Observable<HttpResult<Map<String, String>>> scFirstWalletPay(@Body Map<String, String> params);

    /**
     * Same path and fields as zsOrderTruckDetails; only the result type QuerySCTruckDetailsRes
     * differs.
     */
    @FormUrlEncoded
    @POST("bus/truck/truck-etc-order/get-order-info")
    Observable<HttpResult<QuerySCTruckDetailsRes>> scOrderTruckDetails(@Field("truckEtcOrderId") String truckEtcOrderId,
                                                                       @Field("currStatus") String currStatus);

    /**
     * sc-path service-fee step with a map body.
     */
    @POST("bus/sc/truck/etc-order/sub-service-order")
    Observable<HttpResult<Map<String, String>>> scPayServiceFee(@Body Map<String, String> params);

    /**
     * SCOrderDetails body on the sc sub-truck path.
     */
    @POST("bus/sc/truck/etc-order/sub-truck")
    Observable<HttpResult<Map<String, String>>> scSubCar(@Body SCOrderDetails params);

    /**
     * SCOrderDetails body on the sc sub-driver path.
     */
    @POST("bus/sc/truck/etc-order/sub-driver")
    Observable<HttpResult<Map<String, String>>> scSubIdentity(@Body SCOrderDetails params);

    /**
     * EnterpriseInfo list matched by companyName.
     */
    @GET("bus/app/truck-dep-company/searchCompany")
    Observable<HttpResult<List<EnterpriseInfo>>> searchCompany(@Query("companyName") String companyName);

    /**
     * Four form fields; any that are null are omitted.
     */
    @FormUrlEncoded
    @POST("bus/send/sendOwnerMobileVerifyCode")
    Observable<HttpResult<Object>> sendOwnerMobileVerifyCode(@Field("bizEnum") String bizEnum,
                                                             @Field("mobile") String mobile,
                                                             @Field("plateNumber") String plateNumber,
                                                             @Field("strategyId") String strategyId);

    /**
     * POST with empId as a form field. signComplianceAgreement uses GET on the same path with an
     * employeeId query.
     */
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/signComplianceAgreement")
    Observable<HttpResult<ApplySignRes>> signCommitmentAgreement(@Field("empId") String empId);

    /**
     * Sends the agreement URL string as a form field.
     */
    @FormUrlEncoded
    @POST("bus/em/employee/v1.0/uploadComplianceAgreement")
    Observable<HttpResult<Object>> signCommitmentAgreementForEnterprise(@Field("complianceAgreementUrl") String complianceAgreementUrl);

    /**
     * GET on the same path that signCommitmentAgreement POSTs to.
     */
    @GET("bus/em/employee/v1.0/signComplianceAgreement")
    Observable<HttpResult<Map<String, String>>> signComplianceAgreement(@Query("employeeId") String employeeId);

    /**
     * Boolean switch, sibling of messageOnOff.
     */
    @GET("bus/app/signSwitch/ssqOnOff")
    Observable<HttpResult<Boolean>> ssqOnOff(@Query("etcTypeId") String etcTypeId);

    /**
     * Takes an OwnerInfo body; the reply is a string map.
     */
    @POST("bus/app/truck-dep-etc/subCarInfo")
    Observable<HttpResult<Map<String, String>>> subCarInfo(@Body OwnerInfo params);

    /**
     * Map body in; the reply is a String.
     */
    @POST("bus/app/truck-dep-record/subChangeRecord")
    Observable<HttpResult<String>> subChangeRecord(@Body Map<String, String> params);

    /**
     * Map body in, map out.
     */
    @POST("bus/app/truck-dep-company/subCompany")
    Observable<HttpResult<Map<String, String>>> subCompany(@Body Map<String, String> params);

    /**
     * Takes an OwnerInfo body, like subCompanyCarInfo.
     */
    @POST("bus/app/truck-company-car/subCompanyCarApply")
    Observable<HttpResult<Map<String, String>>> subCompanyCarApply(@Body OwnerInfo params);

    /**
     * Same OwnerInfo body as subCompanyCarApply, on its own path.
     */
    @POST("bus/app/truck-company-car/subCompanyCarInfo")
    Observable<HttpResult<Map<String, String>>> subCompanyCarInfo(@Body OwnerInfo params);

    /**
     * OwnerInfo body on the truck-dep-etc path.
     */
    @POST("bus/app/truck-dep-etc/subOwnerInfo")
    Observable<HttpResult<Map<String, String>>> subOwnerInfo(@Body OwnerInfo params);

    /**
     * A Map of String to Object body, so values may be of any type.
     */
    @POST("bus/hebei/truck/etc-order/submitAgainActiv")
    Observable<HttpResult<String>> submitAgainActiv(@Body Map<String, Object> params);

    /**
     * String-map body; the reply is untyped.
     */
    @POST("bus/mat/matQuotaApplication/insert")
    Observable<HttpResult<Object>> submitIncreaseQuota(@Body Map<String, String> params);

    /**
     * Map body on common/reactive; the reply is a String.
     */
    @POST("bus/etc/common/reactive/upload-vehicle-pic")
    Observable<HttpResult<String>> submitPicForHBJT(@Body Map<String, String> params);

    /**
     * Same shape as submitPicForHBJT, on the create-re-active path.
     */
    @POST("bus/etc/common/reactive/create-re-active")
    Observable<HttpResult<String>> submitPicForHBJTRe(@Body Map<String, String> params);

    /**
     * hn counterpart that returns a String.
     */
    @POST("bus/etc/hn/upload-vehicle-pic")
    Observable<HttpResult<String>> submitPicForHN(@Body Map<String, String> params);

    /**
     * Three form fields on the gz create-re-active path.
     */
    @FormUrlEncoded
    @POST("bus/etc/gz/create-re-active")
    Observable<HttpResult<String>> submitReActive(@Field("carHeadUrl") String carHeadUrl,
                                                  @Field("orderNo") String orderNo,
                                                  @Field("etcOrderId") String etcOrderId);

    /**
     * The form key sent is carGeadUrl, exactly as written in the annotation, filled from the
     * carHeadUrl parameter.
     */
    @FormUrlEncoded
    @POST("bus/etc/hn/create-re-active")
    Observable<HttpResult<String>> submitReActivtionHN(@Field("carGeadUrl") String carHeadUrl,
                                                       @Field("orderNo") String orderNo,
                                                       @Field("obuOrderId") String obuOrderId);

    /**
     * Map body in; the reply is the same RealNameInfo type that queryRealName returns.
     */
    @POST("bus/em/employee/extend")
    Observable<HttpResult<RealNameInfo>> submitRealName(@Body Map<String, String> params);

    /**
     * EmpCfg serves as both the body and the reply, while empCfg returns an untyped payload.
     */
    Observable<HttpResult<EmpCfg>> updateCfg(@Body EmpCfg params);

    /**
     * POST with the name in the query string and an empty body.
     */
    @POST("bus/em/v128/update-name")
    Observable<HttpResult<Object>> updateName(@Query("name") String name);

    /**
     * Map body in; the reply is a String.
     */
    @POST("bus/app/truck-dep-after/uploadAfterActivationPicture")
    Observable<HttpResult<String>> uploadAfterActivationPicture(@Body Map<String, String> params);

    /**
     * Map body on the zsjj path.
     */
    @POST("bus/app/zsjj/etc/uploadAfterPic")
    Observable<HttpResult<Map<String, String>>> uploadAfterPic(@Body Map<String, String> params);

    /**
     * Map body on the activation prefix.
     */
    @POST("bus/app/truck-dep-etc/activation/uploadPicture")
    Observable<HttpResult<Map<String, String>>> uploadPicture(@Body Map<String, String> params);

    /**
     * Two-field overload; the three-field overload below adds etcTypeId on the same path.
     */
    @FormUrlEncoded
    @POST("bus/send/sendMobileVerifyCode")
    Observable<HttpResult<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile);

    /**
     * The etcTypeId field is dropped if it is null, which leaves the same fields the two-argument
     * overload sends.
     */
    @FormUrlEncoded
    @POST("bus/send/sendMobileVerifyCode")
    Observable<HttpResult<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile,
                                                 @Field("etcTypeId") String etcTypeId);

    /**
     * common/reactive counterpart of writeCardConfirm.
     */
    @POST("bus/etc/common/reactive/write-card-confirm")
    Observable<HttpResult<Map<String, String>>> writeCardConfirmReForHBJT(@Body Map<String, String> params);

    /**
     * common/reactive counterpart of writeOBUSysCmd.
     */
    @POST("bus/etc/common/reactive/write-sys-cmd")
    Observable<HttpResult<Map<String, String>>> writeOBUSysCmdReForHBJT(@Body Map<String, String> params);

    /**
     * Vehicle write command on the issue path.
     */
    @POST("bus/etc/issue/write-vhicle-cmd")
    Observable<HttpResult<Map<String, String>>> writeOBUVhicleCmd(@Body Map<String, String> params);

    /**
     * common/reactive counterpart of writeOBUVhicleCmd.
     */
    @POST("bus/etc/common/reactive/write-vhicle-cmd")
    Observable<HttpResult<Map<String, String>>> writeOBUVhicleCmdReForHBJT(@Body Map<String, String> params);

    /**
     * Issue-path OBU confirmation on write-obu-confirm.
     */
    @POST("bus/etc/issue/write-obu-confirm")
    Observable<HttpResult<Map<String, String>>> writeObuConfirm(@Body Map<String, String> params);

    /**
     * common/reactive counterpart of writeObuConfirm.
     */
    @POST("bus/etc/common/reactive/write-obu-confirm")
    Observable<HttpResult<Map<String, String>>> writeObuConfirmReForHBJT(@Body Map<String, String> params);

    /**
     * Map body on the zsjj after-sale path.
     */
    @POST("bus/app/zsjj/etc/afterObuChangeConfirm")
    Observable<HttpResult<Map<String, String>>> zsAfterConfirmActivation(@Body Map<String, String> params);

    /**
     * Same path as zsGetOrderInfo, but currStatus comes from the caller and is dropped when null.
     */
    @GET("bus/zsjj/etc/get-order-info")
    Observable<HttpResult<QueryZSDetailsRes>> zsOrderDetails(@Query("truckEtcOrderId") String truckEtcOrderId,
                                                             @Query("currStatus") String currStatus);

    /**
     * Same path and fields as scOrderTruckDetails, with the reply parsed as
     * QueryZSTruckDetailsRes.
     */
    @FormUrlEncoded
    @POST("bus/truck/truck-etc-order/get-order-info")
    Observable<HttpResult<QueryZSTruckDetailsRes>> zsOrderTruckDetails(@Field("truckEtcOrderId") String truckEtcOrderId,
                                                                       @Field("currStatus") String currStatus);

    /**
     * ZSOrderDetails body on the truck-etc-order sub-truck path.
     */
    @POST("bus/truck/truck-etc-order/sub-truck")
    Observable<HttpResult<Map<String, String>>> zsSubCar(@Body ZSOrderDetails params);

    /**
     * ZSOrderDetails body on the prestore sub-driver path.
     */
    @POST("bus/truck/truck-etc-order/prestore/sub-driver")
    Observable<HttpResult<Map<String, String>>> zsSubIdentity(@Body ZSOrderDetails params);

}
