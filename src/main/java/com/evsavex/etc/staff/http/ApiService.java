/*
 * Declares the Retrofit contract that the staff app uses to reach its backend, and every method
 * here returns an RxJava Observable of HttpResult wrapping the decoded response type. Each
 * annotated method maps one HTTP call to a path, and the call's inputs come from query parameters,
 * form fields or a serialized request body. The calls cover login and verification codes, channel,
 * department and employee management, orders and ETC issuance, boxes and batches, wallet and bank
 * signing, materials and logistics, addresses, truck and company applications, card and OBU
 * activation, after-sales, real-name checks, messages and disputed performance. Paths without a
 * leading slash resolve under the base URL's path, while paths starting with "/" resolve from the
 * host root and drop that path. Many activation and after-sales calls take loose Map<String,
 * String> bodies, so the caller sets the keys each endpoint needs and nothing here checks them.
 */
package com.evsavex.etc.staff.http;

import com.base.library.http.HttpResult;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.bean.Amount;
import com.evsavex.etc.staff.bean.AmountList;
import com.evsavex.etc.staff.bean.AppUpdateInfo;
import com.evsavex.etc.staff.bean.BankBean;
import com.evsavex.etc.staff.bean.BankConfig;
import com.evsavex.etc.staff.bean.Batch;
import com.evsavex.etc.staff.bean.BlackBean;
import com.evsavex.etc.staff.bean.Box;
import com.evsavex.etc.staff.bean.BoxOrder;
import com.evsavex.etc.staff.bean.CarInfo;
import com.evsavex.etc.staff.bean.Cmd;
import com.evsavex.etc.staff.bean.CompanyInfo;
import com.evsavex.etc.staff.bean.CreateBox;
import com.evsavex.etc.staff.bean.DepositBean;
import com.evsavex.etc.staff.bean.DeptInfo;
import com.evsavex.etc.staff.bean.EmUserOrder;
import com.evsavex.etc.staff.bean.EmpCfg;
import com.evsavex.etc.staff.bean.EnterpriseETCOrder;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.bean.EtcInfo;
import com.evsavex.etc.staff.bean.EtcType;
import com.evsavex.etc.staff.bean.Finish;
import com.evsavex.etc.staff.bean.IdInfo;
import com.evsavex.etc.staff.bean.ImageConfig;
import com.evsavex.etc.staff.bean.MatOrderBean;
import com.evsavex.etc.staff.bean.NoticeBean;
import com.evsavex.etc.staff.bean.ObuChangeRecord;
import com.evsavex.etc.staff.bean.ObuFeeInfo;
import com.evsavex.etc.staff.bean.ObuInfo;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.OrderCount;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.bean.PaymentRecordInfo;
import com.evsavex.etc.staff.bean.PosterBean;
import com.evsavex.etc.staff.bean.PreOrder;
import com.evsavex.etc.staff.bean.QiLuOrder;
import com.evsavex.etc.staff.bean.QuotaBean;
import com.evsavex.etc.staff.bean.RecommendBean;
import com.evsavex.etc.staff.bean.StockBean;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.bean.TeamCount;
import com.evsavex.etc.staff.bean.TrackBean;
import com.evsavex.etc.staff.bean.TrackCompany;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.request.ActiveObuReq;
import com.evsavex.etc.staff.request.AddOrderInfoReq;
import com.evsavex.etc.staff.request.AddQuotaReq;
import com.evsavex.etc.staff.request.BankSignReq;
import com.evsavex.etc.staff.request.BaseInfoReq;
import com.evsavex.etc.staff.request.CreateChannelReq;
import com.evsavex.etc.staff.request.CreateDeptReq;
import com.evsavex.etc.staff.request.CreateEmReq;
import com.evsavex.etc.staff.request.CreateOrderReq;
import com.evsavex.etc.staff.request.CreditReq;
import com.evsavex.etc.staff.request.FinishReq;
import com.evsavex.etc.staff.request.GetCmdReq;
import com.evsavex.etc.staff.request.GetObuCmdReq;
import com.evsavex.etc.staff.request.IssueObuReq;
import com.evsavex.etc.staff.request.LoginReq;
import com.evsavex.etc.staff.request.OrderIdReq;
import com.evsavex.etc.staff.request.PlateValidReq;
import com.evsavex.etc.staff.request.ReActiveReq;
import com.evsavex.etc.staff.request.RequestCmdReq;
import com.evsavex.etc.staff.request.UpdateChannelReq;
import com.evsavex.etc.staff.request.UpdateDeptReq;
import com.evsavex.etc.staff.request.UpdateEmReq;
import com.evsavex.etc.staff.request.UpdateTrackReq;
import com.evsavex.etc.staff.request.WalletTxReq;
import com.evsavex.etc.staff.responses.BankSignRes;
import com.evsavex.etc.staff.responses.ChecStrategyRes;
import com.evsavex.etc.staff.responses.ChildListRes;
import com.evsavex.etc.staff.responses.CreateQiLuRes;
import com.evsavex.etc.staff.responses.CreditRes;
import com.evsavex.etc.staff.responses.FinishRes;
import com.evsavex.etc.staff.responses.GetObuIssueRes;
import com.evsavex.etc.staff.responses.IssueObuRes;
import com.evsavex.etc.staff.responses.OrderIdRes;
import com.evsavex.etc.staff.responses.QrCodeRes;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.responses.QueryWalletPayRes;
import com.evsavex.etc.staff.responses.QueryZSDetailsRes;
import com.evsavex.etc.staff.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.staff.responses.QuoOrderRes;
import com.evsavex.etc.staff.responses.TeamStockDetailsRes;
import com.evsavex.etc.staff.responses.TeamStockRes;
import com.evsavex.etc.staff.responses.TollListRes;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;
import com.evsavex.etc.staff.responses.ZsOrderInfoRes;
import com.evsavex.etc.staff.responses.ZsQueryCardRes;

import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.bean.DisputePerformanceXytBean;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.MessageTypeBean;
import com.evsavex.etc.app.bean.RealNameInfo;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit creates the implementation at runtime from these annotations. No request is sent when a
 * method is called; it is sent when the returned Observable is subscribed. With the RxJava 2 call
 * adapter, each new subscription sends the request again, so subscribing twice to the same
 * Observable hits the server twice. Transport failures and non-2xx statuses reach the subscriber
 * through onError rather than as an HttpResult.
 */
public interface ApiService {

    //=================================基础信息接口=================================

    //获取验证码
    @POST("cm/v1.0/verify/send")
    Observable<HttpResult<Object>> sendCode(@Query("mobile") String mobile,
            @Query("biz") String biz
    );

    //校验验证码
    @POST("cm/v1.0/verify/check-code")
    Observable<HttpResult<Object>> checkCode(@Query("mobile") String mobile,
            @Query("code") String code,
            @Query("biz") String biz
    );

    //校验验证码
    @GET("em/v1.0/obu/check-code")
    Observable<HttpResult<Object>> verifyCode(@Query("mobile") String mobile,
            @Query("code") String code
    );

    //APP升级信息获取
    @GET("app/projects/v1.0/getUpgradeInfo")
    Observable<HttpResult<AppUpdateInfo>> getUpgradeInfo(@Query("projectCode") int projectCode,
            @Query("buildCode") int buildCode,
            @Query("device") int device
    );

    //首页公告列表
    @GET("app/v1.0/newnotice/home-notice/list?bizType=2&device=1&userType=1")
    Observable<HttpResult<List<NoticeBean>>> getNoticeList(@Query("versionCode") String versionCode);

    //登录
    @POST("em/employee/v1.0/login")
    Observable<HttpResult<LoginBean>> login(@Body LoginReq loginReq);

    //登出
    @POST("em/employee/v1.0/logout")
    Observable<HttpResult<Object>> logout();

    //验证码发送
    @GET("em/employee/v1.0/getVerifyCode")
    Observable<HttpResult<Object>> getVerifyCode(@Query("mobile") String mobile);

    /* 根据条件获取员工信息 */
    @GET("em/employee/v1.0/getEmployee")
    Observable<HttpResult<UserInfo>> getEmployee(@Query("emId") String mobile);

    //根据条件获取员工信息
    @GET("em/v1.0/get-by-name-mobile")
    Observable<HttpResult<java.util.List<UserInfo>>> searchEmployee(
            @Query("express") String express
    );

    //=================================基础信息接口=================================
    //配置查询
    @GET("em/v1.0/sys-config/get-config")
    Observable<HttpResult<List<SysConfig>>> getConfig();

    //获取形象图配置
    @GET("common/v1.1/image-config")
    Observable<HttpResult<List<ImageConfig>>> imageConfig(
            @Query("imageType") String imageType
    );

    //查询渠道信息
    @GET("em/employee/v1.0/get-company")
    Observable<HttpResult<CompanyInfo>> getCompany(@Query("companyId") String companyId);

    //=================================渠道接口=================================

    //创建渠道
    @POST("em/v1.0/create-channel")
    Observable<HttpResult<Object>> createChannel(@Body CreateChannelReq createChannelReq);

    //更新渠道
    @POST("em/v1.0/update-channel")
    Observable<HttpResult<Object>> updateChannel(@Body UpdateChannelReq updateChannelReq);

    //删除渠道
    @POST("em/v1.0/delete-channel")
    Observable<HttpResult<Object>> deleteChannel(@Query("companyId") String companyId);

    //=================================部门接口=================================

    //创建部门
    @POST("em/v1.0/create-dept")
    Observable<HttpResult<Object>> createDept(@Body CreateDeptReq createDeptReq);

    //更新部门
    @POST("em/v1.0/update-dept")
    Observable<HttpResult<Object>> updateDept(@Body UpdateDeptReq updateDeptReq);

    //删除部门
    @POST("em/v1.0/delete-dept")
    Observable<HttpResult<Object>> deleteDept(@Query("deptId") String deptId);

    //=================================员工信息=================================

    //创建员工
    @POST("em/v1.0/create-em")
    Observable<HttpResult<Object>> createEm(@Body CreateEmReq createEmReq);

    //更新员工
    @POST("em/v1.0/update-em")
    Observable<HttpResult<Object>> updateEm(@Body UpdateEmReq updateEmReq);

    //更新名称
    @POST("em/v128/update-name")
    Observable<HttpResult<Object>> updateName(@Query("name") String name);

    //删除员工
    @POST("em/v1.0/delete-em")
    Observable<HttpResult<Object>> deleteEm(@Query("emId") String emId);

    //获取渠道下级列表
    @GET("em/v1.0/get-company-child-list")
    Observable<HttpResult<ChildListRes>> getCompanyChildList(@Query("companyId") String companyId);

    //获取部门下级列表
    @GET("em/v1.0/get-dept-child-list")
    Observable<HttpResult<ChildListRes>> getDeptChildList(@Query("deptId") String deptId);

    //获取所有部门信息
    @GET("em/v1.0/get-dept-list")
    Observable<HttpResult<List<DeptInfo>>> getDeptList();

    //根据id获取部门详细信息
    @GET("em/employee/v1.0/get-dept")
    Observable<HttpResult<DeptInfo>> getDept(@Query("deptId") String deptId);

    //=================================订单接口=================================

    //订单详情
    @GET("user/v1.5/order/detail")
    Observable<HttpResult<OrderBean>> getOrderDetails(@Query("id") String id);

    //OBU订单详情
    @GET("em/v1.0/obuOrder/getOrderDetail")
    Observable<HttpResult<OrderBean>> getObuOrderDetail(@Query("orderId") String orderId);

    //提交身份信息
    @POST("/truck/truck-etc-order/prestore/sub-driver")
    Observable<HttpResult<Map<String, String>>> zsSubIdentity(@Body ZSOrderDetails zsOrderDetails);

    //收集车辆信息
    @POST("/truck/truck-etc-order/sub-truck")
    Observable<HttpResult<Map<String, String>>> zsSubCar(@Body ZSOrderDetails zsOrderDetails);

    /**
     * 模拟激活
     */
    @FormUrlEncoded
    @POST("/zsjj/etc/test-mock-active")
    Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(
            @Field("etcTypeId") String etcTypeId,
            @Field("etcOrderId") String etcOrderId, @Field("etcNo") String etcNo,
            @Field("orderNo") String orderNo, @Field("serialNumber") String serialNumber,
            @Field("faceCardNum") String faceCardNum, @Field("cardOrderNo") String cardOrderNo,
            @Field("contractType") String contractType, @Field("obuId") String obuId,
            @Field("bussType") String bussType, @Field("obuOrderId") String obuOrderId
    );

    /**
     * 模拟激活
     */
    @POST("/zsjj/etc/test-mock-active")
    Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(
            @Body Map<String, String> params
    );

    /**
     * 卡头模拟激活
     */
    @FormUrlEncoded
    @POST("/truck/truck-etc-order/test-mock-active")
    Observable<HttpResult<Map<String, String>>> ZsTruckMockConfirmEtc(
            @Field("etcOrderId") String etcOrderId,
            @Field("etcNo") String etcNo,
            @Field("orderNo") String orderNo,
            @Field("serialNumber") String serialNumber,
            @Field("faceCardNum") String faceCardNum,
            @Field("cardOrderNo") String cardOrderNo,
            @Field("contractType") String contractType,
            @Field("obuId") String obuId,
            @Field("bussType") String bussType,
            @Field("obuOrderId") String obuOrderId
    );

    //获取订单列表
    @GET("em/v1.0/rcmd/getEmpRcmdListByType")
    Observable<HttpResult<java.util.List<OrderBean>>> getOrderList(@Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("transType") String transType
    );

    //获取推荐列表
    @GET("em/v1.0/rcmd/getEmpRcmdListByType")
    Observable<HttpResult<List<RecommendBean>>> getEmpRcmdList(@Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("transType") String transType
    );
    // 绑定手机号
    Observable<HttpResult<Object>> bindMobile(@Query("mobileNumber") String mobileNumber);

    //个人积分列表
    @GET("em/order-record/v124/self-score")
    Observable<HttpResult<List<OrderCount>>> getOrderCount(@Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //团队积分列表
    @GET("em/order-record/v124/team-score")
    Observable<HttpResult<List<TeamCount>>> getTeamCount(@Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //团队积分明细
    @GET("em/order-record/v124/team-score/detail")
    Observable<HttpResult<List<TeamCount>>> getTeamCountDetails(@Query("type") int type,
            @Query("teamId") String teamId,
            @Query("teamType") int teamType,
            @Query("dt") String dt,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    // 生成海报
    @GET("em/v1.0/rcmd/getPoster")
    Observable<HttpResult<PosterBean>> getPoster(@Query("etcTypeId") String etcTypeId,
            @Query("typeId") String typeId,
            @Query("wxMiniCode") int wxMiniCode
    );

    //生成二维码
    @GET("em/v1.0/etc-order/make-qrcode")
    Observable<HttpResult<QrCodeRes>> makeQrCode();

    //提交车主信息
    @POST("/app/truck-dep-etc/subOwnerInfo")
    Observable<HttpResult<Map<String, String>>> subOwnerInfo(@Body OwnerInfo ownerInfo);

    //校验身份证号
    @GET("/app/truck-dep-etc/checkUserIdCard")
    Observable<HttpResult<Map<String, String>>> checkUserIdCard(@Query("idCard") String idCard);

    //查询组合策略
    @GET("/app/truckMarketStrategy/queryMarketStrategyList")
    Observable<HttpResult<List<StrategyInfo>>> queryMarketStrategyList(@Query("etcTypeId") String etcTypeId);

    //保存车辆信息及订单编号
    @POST("/app/truck-dep-etc/subCarInfo")
    Observable<HttpResult<Map<String, String>>> subCarInfo(@Body OwnerInfo carInfo);

    //校验组合策略
    @GET("/app/truck-dep-etc/checkCarMarketStrategy")
    Observable<HttpResult<ChecStrategyRes>> checkCarMarketStrategy(@Query("etcTypeId") String etcTypeId,
            @Query("isTractor") String isTractor,
            @Query("registerDate") String registerDate,
            @Query("strategyId") String strategyId,
            @Query("totalMass") String totalMass,
            @Query("vehLength") String vehLength,
            @Query("vehicleAxles") String vehicleAxles
    );


    //支付订单
    @POST("/app/truck-dep-pay/payOrder")
    Observable<HttpResult<Map<String, String>>> payOrder(@Body Map<String, String> requestBody);

    //查询支付记录
    @GET("/app/truck-dep-pay/queryTruckFeeRecord")
    Observable<HttpResult<List<PaymentRecordInfo>>> queryTruckFeeRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    //app修改公司信息
    @POST("/app/truck-dep-company/editCompany")
    Observable<HttpResult<Map<String, String>>> editCompany(@Body Map<String, String> requestBody);

    //查询审批信息
    @GET("/app/truck-dep-etc/queryApproval")
    Observable<HttpResult<Map<String, String>>> queryApproval(@Query("truckEtcOrderId") String truckEtcOrderId);

    //app查询客户信息
    @GET("/app/truck-dep-etc/queryOwnerInfo")
    Observable<HttpResult<QueryOwnerRes>> queryOwnerInfo(
            @Query("userOrderId") String userOrderId
    );

    //app保存公司信息
    @POST("/app/truck-dep-company/subCompany")
    Observable<HttpResult<Map<String, String>>> subCompany(@Body Map<String, String> requestBody);

    //app公司车辆信息提交
    @POST("/app/truck-company-car/subCompanyCarApply")
    Observable<HttpResult<Map<String, String>>> subCompanyCarApply(@Body OwnerInfo ownerInfo);

    //查询保证金
    @GET("/service-fee-type/queryDepositFee")
    Observable<HttpResult<Map<String, String>>> queryDepositFee();
    //app提交公司车辆信息
    @POST("/app/truck-company-car/subCompanyCarInfo")
    Observable<HttpResult<Map<String, String>>> subCompanyCarInfo(@Body OwnerInfo ownerInfo);

    //app查询公司车辆信息
    @GET("/app/truck-company-car/queryCompanyCarInfo")
    Observable<HttpResult<QueryOwnerRes>> queryCompanyCarInfo(
            @Query("etcOrderId") String etcOrderId
    );

    //查询公司车辆
    @GET("/app/truck-company-car/carList")
    Observable<HttpResult<List<EnterpriseETCOrder>>> queryEnterpriseETCList(@Query("page") int page, @Query("pageSize") int pageSize);

    //搜索公司
    @GET("/app/truck-dep-company/searchCompany")
    Observable<HttpResult<List<EnterpriseInfo>>> searchCompany(@Query("companyName") String companyName
    );

    //查询公司列表
    @GET("/app/truck-dep-company/queryCompanyList")
    Observable<HttpResult<List<EnterpriseInfo>>> queryCompanyList(@Query("page") int page, @Query("pageSize") int pageSize);

    //查询公司信息
    @GET("/app/truck-dep-company/queryCompanyInfo")
    Observable<HttpResult<EnterpriseInfo>> queryCompanyInfo(@Query("companyId") String companyId);


    //=================================ETC订单接口=================================

    //ETC订单列表
    Observable<HttpResult<List<EtcInfo>>> getEtcList(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //ETC订单详情
    Observable<HttpResult<EtcInfo>> getEtcInfo(@Query("etcNo") String etcNo);

    //最近填写ETC单
    Observable<HttpResult<EtcInfo>> getLastEtc();

    //套票统计
    @GET("em/v1.0/pre-order/rvt-stat")
    Observable<HttpResult<PreOrder>> getRvtStat();

    //获取ETC类型
    @GET("cm/v1.0/order/get-types")
    Observable<HttpResult<java.util.List<EtcType>>> getEtcTypes();

    //申请的ETC类型
    Observable<HttpResult<List<EtcType>>> apply();

    //通行记录
    Observable<HttpResult<TollListRes>> getTollList(@Query("etcId") String etcId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //=================================套票接口=================================

    //预订单列表
    @GET("em/v1.0/pre-order/list")
    Observable<HttpResult<java.util.List<PreOrder>>> getPreOrderList(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //=================================存货接口=================================

    //车牌校验
    @POST("em/v1.0/etc-order/plate-valid")
    Observable<HttpResult<Object>> plateValid(@Body PlateValidReq plateValidReq);

    //=================================盒子接口=================================

    //绑定盒子列表
    @GET("em/v1.0/box/list-box")
    Observable<HttpResult<java.util.List<Box>>> listBox(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //按批次查询盒子
    @GET("em/v1.0/box/list-by-batch")
    Observable<HttpResult<CreateBox>> listByBatch(@Query("batchId") String batchId,
            @Query("volume") int volume, @Query("boxId") String boxId, @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //更新盒子
    @POST("em/v1.0/box/update-box")
    Observable<HttpResult<Object>> updateBox(@Body CreateBox createBox);

    //绑定ETC查询盒号
    @GET("em/v1.0/box/query-box")
    Observable<HttpResult<Box>> queryBox(@Query("boxId") String boxId);

    //绑定ETC完成绑定
    @GET("em/v1.0/box/get-finish")
    Observable<HttpResult<Finish>> getFinish(@Query("boxId") String boxId);

    //=================================盒子接口=批次=================================

    //办理批次列表
    @GET("em/v1.0/box/list-batch")
    Observable<HttpResult<java.util.List<Batch>>> listBatch(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //盒子下订单列表
    @GET("em/v1.0/box/list-box-order")
    Observable<HttpResult<java.util.List<BoxOrder>>> listBoxOrder(@Query("boxId") String boxId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //查询容量列表
    @GET("em/v1.0/box/list-volume")
    Observable<HttpResult<java.util.List<String>>> listVolume();

    //从订单表中移除盒子下的订单
    @POST("em/v1.0/box/remove-box-order")
    Observable<HttpResult<Object>> removeBoxOrder(@Query("id") String id);

    //完成绑定后，更新状态
    @POST("em/v1.0/box/finish-box")
    Observable<HttpResult<Object>> finishBox(@Query("boxId") String boxId);

    //员工用户订单列表
    @GET("em/v1.0/em-user-order/list")
    Observable<HttpResult<java.util.List<EmUserOrder>>> listEmUserOrder(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //=================================钱包接口=================================

    //钱包余额
    @GET("em/v1.0/wallet/get-amount")
    Observable<HttpResult<Amount>> getAmount();

    //钱包余额(旧)
    @GET("em/v1.0/wallet/get-old-amount")
    Observable<HttpResult<Amount>> getOldAmount();

    //钱包明细
    @GET("em/v1.0/wallet/amount-list")
    Observable<HttpResult<java.util.List<AmountList>>> getAmountList(@Query("type") int type,
            @Query("walletId") String walletId, @Query("page") int page,
            @Query("pageSize") int pageSize
    );
    //钱包记录
    @GET("em/v1.0/wallet/records-list")
    Observable<HttpResult<List<AmountList>>> getRecordsList(@Query("type") int type,
            @Query("walletId") String walletId, @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //钱包银行卡信息
    @GET("em/v1.0/wallet/bank-card-inf")
    Observable<HttpResult<WalletTxReq>> getBankCardInf(@Query("walletId") String walletId);

    //钱包提现
    @POST("em/v1.0/wallet/tx-to-bank-card")
    Observable<HttpResult<Object>> txToBankCard(@Body WalletTxReq walletTxReq);

    //开通签约 短信
    @POST("em/v1.0/bank/open-sign-sms")
    Observable<HttpResult<BankSignRes>> openSignSms(@Body BankSignReq bankSignReq);

    //开通签约
    @POST("em/v1.0/bank/open-sign")
    Observable<HttpResult<Object>> openSign(@Body BankSignReq bankSignReq);

    //签约 短信
    @POST("em/v1.0/bank/ql-sign-sms")
    Observable<HttpResult<BankSignRes>> qlSignSms(@Body BankSignReq bankSignReq);

    //签约
    @POST("em/v1.0/bank/ql-sign")
    Observable<HttpResult<Object>> qlSign(@Body BankSignReq bankSignReq);

    //获取银行列表
    @GET("em/v1.0/bank/get-banks")
    Observable<HttpResult<java.util.List<BankBean>>> getBanks(@Query("ectTypeId") String ectTypeId);

    //银行配置
    Observable<HttpResult<BankConfig>> bankConfig();

    //银行签约 短信
    @POST("em/v1.0/bank/bank-sign-sms")
    Observable<HttpResult<BankSignRes>> bankSignSms(@Body BankSignReq bankSignReq);

    //银行签约
    @POST("em/v1.0/bank/bank-sign")
    Observable<HttpResult<Object>> bankSign(@Body BankSignReq bankSignReq);

    //保存保证金
    @POST("em/v1.0/deposit/save")
    Observable<HttpResult<Object>> saveDeposit(@Body DepositBean request);

    //获取保证金
    @GET("em/v1.0/deposit/get")
    Observable<HttpResult<DepositBean>> getDeposit();

    //审核
    Observable<HttpResult<Object>> audit(@Query("orderId") String orderId,
            @Query("flag") int flag
    );

    //=================================物料接口=================================

    //我的存货列表
    @GET("em/mat/getStockList")
    Observable<HttpResult<List<StockBean>>> getStockList(@Query("isChoseMat") boolean isChoseMat);

    //团队存货列表
    @GET("em/mat/getTeamStockListV13")
    Observable<HttpResult<TeamStockRes>> getTeamStockList();

    //创建物料订单
    @POST("em/mat/createOrder")
    Observable<HttpResult<Object>> createMatOrder(@Body CreateOrderReq createOrderReq);

    //查询个人物料订单列表
    @GET("em/mat/getOrderList")
    Observable<HttpResult<List<MatOrderBean>>> getMatOrderList(@Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //查询团队物料订单列表
    @GET("em/mat/getMatList")
    Observable<HttpResult<List<MatOrderBean>>> getMatList();

    //团队存货详情
    @GET("em/mat/V125/getTeamStockDetail")
    Observable<HttpResult<TeamStockDetailsRes>> getTeamStockDetail(@Query("id") String id,
            @Query("type") String type
    );

    //查询额度
    @GET("em/v1.1/query-quo")
    Observable<HttpResult<List<QuotaBean>>> queryQuota();

    //添加凭证
    @POST("em/v1.1/add-proof")
    Observable<HttpResult<Object>> addProof(@Query("id") String id,
            @Query("url") String url
    );

    //查询所有物流公司信息
    @GET("em/v1.0/trackCompany/getAll")
    Observable<HttpResult<List<TrackCompany>>> getAllTrackCompany();

    //查询物流信息
    @GET("mat/deliver/getTrackInf")
    Observable<HttpResult<List<TrackBean>>> getTrackInf(@Query("trackCmpId") String trackCmpId,
            @Query("trackNo") String trackNo
    );

    //更新物流信息
    @POST("em/mat/updateTrack")
    Observable<HttpResult<Object>> updateTrack(@Body UpdateTrackReq updateTrackReq);

    /**
     * Sends the CreditReq object as the request body and expects the data part of the result to
     * decode as CreditRes. The body is serialized by the converter that the Retrofit instance was
     * built with, so the object's field names and that converter together decide what the server
     * receives.
     */
    Observable<HttpResult<CreditRes>> initApply(@Body CreditReq creditReq);

    //获取历史审批单情况
    @GET("em/v1.0/latest-order")
    Observable<HttpResult<QuoOrderRes>> lastQuota();

    //申请额度
    @POST("em/v1.1/add-quo")
    Observable<HttpResult<Object>> addQuota(@Body AddQuotaReq addQuotaReq);

    //确认复核
    @POST("em/mat/confirmInOrder")
    Observable<HttpResult<Object>> confirmInOrder(@Body OrderIdReq orderIdReq);

    //拒绝复核
    @POST("em/mat/refuseInOrder")
    Observable<HttpResult<Object>> refuseInOrder(@Body OrderIdReq orderIdReq);

    //确认收货
    @POST("em/mat/confirmReceive")
    Observable<HttpResult<Object>> confirmReceive(@Body OrderIdReq orderIdReq);

    //拒绝收货
    @POST("em/mat/refuseReceive")
    Observable<HttpResult<Object>> refuseReceive(@Body OrderIdReq orderIdReq);

    //获取最近使用的地址
    @GET("em/address/getLatestUse")
    Observable<HttpResult<AddressBean>> getLatestUseAddress(@Query("bizType") String bizType,
            @Query("rspEmpId") String rspEmpId
    );

    /**
     * POSTs with no body and no parameters and reuses ImageConfig as the response type. The QR
     * result is therefore read through the same bean that imageConfig returns in a list, and any
     * change to ImageConfig affects both calls.
     */
    @POST("user/v1.0/get-ego-qr")
    Observable<HttpResult<ImageConfig>> getQiLuQrCode();

    /**
     * The request body is an instance of CreateQiLuRes, a class from the responses package. Every
     * field of that object that the converter serializes is sent, so adding a field to it also
     * changes this request. The result is typed Object, so callers can only rely on the HttpResult
     * wrapper and not on a typed payload.
     */
    @POST("em/v1.0/qilu/create")
    Observable<HttpResult<Object>> createQiLu(@Body CreateQiLuRes createQiLuRes);

    /**
     * Paged order listing. page and pageSize are primitive ints, so Retrofit always appends both
     * to the query string. For example, page 2 with pageSize 20 produces
     * em/v1.0/qilu/order-list?page=2&pageSize=20, resolved under the base URL.
     */
    @GET("em/v1.0/qilu/order-list")
    Observable<HttpResult<java.util.List<QiLuOrder>>> getQiLuOrder(@Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Takes no parameters, so the request itself carries nothing that picks the addresses. The
     * server decides which list comes back from whatever else accompanies the request.
     */
    @GET("em/address/getList")
    Observable<HttpResult<List<AddressBean>>> getAddressList();

    /**
     * addressId goes into the query string. If the argument is null, Retrofit leaves the parameter
     * out entirely instead of sending an empty value, so the server sees a request with no
     * addressId at all.
     */
    @GET("em/address/getById")
    Observable<HttpResult<AddressBean>> getAddressById(@Query("addressId") String addressId);

    /**
     * Sends the whole AddressBean as the body. Any field set on the bean, including ones the
     * server may ignore on creation, is serialized and sent.
     */
    @POST("em/address/add")
    Observable<HttpResult<Object>> addAddress(@Body AddressBean addressBean);

    /**
     * Uses the same AddressBean body type as addAddress. The server must tell an update from a
     * create by the path alone, since the payload shape is identical.
     */
    @POST("em/address/update")
    Observable<HttpResult<Object>> updateAddress(@Body AddressBean addressBean);

    /**
     * Deletion sends the full AddressBean as the body, not just an identifier. A caller may pass a
     * bean loaded from getAddressById or getAddressList unchanged.
     */
    @POST("em/address/delete")
    Observable<HttpResult<Object>> deleteAddress(@Body AddressBean addressBean);

    //历史订单
    @GET("em/v1.2/etc-order/history-order")
    Observable<HttpResult<OrderIdRes>> historyOrder(
            @Query("typeId") String typeId,
            @Query("plateNumber") String plateNumber,
            @Query("colorCode") int colorCode
    );

    @POST
    Observable<HttpResult<OrderIdRes>> saveBaseInfo(@Url String url, @Body BaseInfoReq baseInfoReq);

    /**
     * Takes the same BaseInfoReq body and returns the same OrderIdRes as saveBaseInfo, but without
     * a caller-supplied URL. Switching between the two changes how the target is chosen, not the
     * payload.
     */
    Observable<HttpResult<OrderIdRes>> saveNewBaseInfo(@Body BaseInfoReq baseInfoReq);

    /**
     * Shares the request and response types of saveBaseInfo and saveNewBaseInfo. Changes to
     * BaseInfoReq or OrderIdRes therefore affect all three calls at once.
     */
    Observable<HttpResult<OrderIdRes>> oldSaveBaseInfo(@Body BaseInfoReq baseInfoReq);

    /**
     * Posts AddOrderInfoReq to a fixed order route. The result is typed Object, so only the
     * HttpResult wrapper is meaningful to callers.
     */
    @POST("em/v1.0/etc-order/add-order-info")
    Observable<HttpResult<Object>> addOrderInfo(@Body AddOrderInfoReq addOrderInfoReq);

    /**
     * Sends the IdInfo object as the body and returns an untyped result.
     */
    Observable<HttpResult<Object>> saveIdInfo(@Body IdInfo idInfo);

    /**
     * Fixed-path save of CarInfo. saveCarInfo takes the same CarInfo type but lets the caller pass
     * the URL, so the same bean can reach either route.
     */
    @POST("em/v1.0/etc-order/save-vehicle-info")
    Observable<HttpResult<Object>> saveVehicleInfo(@Body CarInfo carInfo);

    /**
     * Caller-supplied URL with a GetObuCmdReq body, decoded as Cmd. The same Cmd type is returned
     * by getCmd0015, getCmd0016, requestCmd, reActive1 and reActive2, so a change to Cmd reaches
     * every one of those flows.
     */
    @POST
    Observable<HttpResult<Cmd>> getObuCmd(@Url String url, @Body GetObuCmdReq getObuCmdReq);

    /**
     * getCmd0015 and getCmd0016 have identical signatures: a url and a GetCmdReq body returning
     * Cmd. Any difference in the endpoint they reach comes only from the url string the caller
     * passes, not from this declaration.
     */
    @POST
    Observable<HttpResult<Cmd>> getCmd0015(@Url String url, @Body GetCmdReq getCmdReq);

    /**
     * Same request and response types as getCmd0015. Passing the wrong url here would send a
     * valid-looking request to the other route without any compile-time error.
     */
    @POST
    Observable<HttpResult<Cmd>> getCmd0016(@Url String url, @Body GetCmdReq getCmdReq);

    /**
     * Another caller-routed command request. It uses RequestCmdReq as the body and decodes the
     * data part as Cmd.
     */
    @POST
    Observable<HttpResult<Cmd>> requestCmd(@Url String url, @Body RequestCmdReq requestCmdReq);

    /**
     * Posts CarInfo to whatever URL the caller provides, resolved like the url of saveBaseInfo.
     * The result is untyped.
     */
    @POST
    Observable<HttpResult<Object>> saveCarInfo(@Url String url, @Body CarInfo carInfo);

    /**
     * Sends ActiveObuReq to a caller-chosen URL. Only the HttpResult wrapper is typed, so success
     * has to be judged from that wrapper.
     */
    @POST
    Observable<HttpResult<Object>> finishObu(@Url String url, @Body ActiveObuReq activeReq);

    /**
     * Sends FinishReq to a caller-chosen URL and decodes FinishRes. finishEtcOfPost uses the same
     * request and response types without taking a URL.
     */
    @POST
    Observable<HttpResult<FinishRes>> finishEtc(@Url String url, @Body FinishReq finishReq);

    /**
     * Takes the same FinishReq and FinishRes types as finishEtc, so both calls move together when
     * either bean changes.
     */
    Observable<HttpResult<FinishRes>> finishEtcOfPost(@Body FinishReq finishReq);

    /**
     * reActive1 and reActive2 post the same ReActiveReq type to two separate fixed routes, and
     * both return a Cmd. Which fields each route reads is decided by the server.
     */
    @POST("em/v1.0/obu/re-active1")
    Observable<HttpResult<Cmd>> reActive1(@Body ReActiveReq reActiveReq);

    /**
     * Shares the ReActiveReq body and Cmd result with reActive1. The two calls differ only in the
     * path they post to.
     */
    @POST("em/v1.0/obu/re-active2")
    Observable<HttpResult<Cmd>> reActive2(@Body ReActiveReq reActiveReq);

    /**
     * Both arguments go into the query string, and null values are dropped. color is a String
     * here, while historyOrder sends colorCode as an int. Callers therefore format the plate color
     * differently depending on which call they make.
     */
    @GET("em/v1.0/obu/get-issue-obu")
    Observable<HttpResult<GetObuIssueRes>> getIssueObu(@Query("color") String color,
            @Query("plateNumber") String plateNumber
    );

    /**
     * Sends IssueObuReq as the body and expects IssueObuRes.
     */
    Observable<HttpResult<IssueObuRes>> issueObu(@Body IssueObuReq issueObuReq);

    /**
     * Posts the whole ObuInfo bean as the body. The result is untyped, so only the wrapper's
     * outcome is available to the caller.
     */
    @POST("em/v1.0/obu/report-show")
    Observable<HttpResult<Object>> reportShow(@Body ObuInfo obuInfo);

    //获取短信验证码
    @GET("em/v1.0/obu/verify-code")
    Observable<HttpResult<Object>> getObuVerifyCode(@Query("mobile") String mobile);

    //查询黑名单
    @GET("em/v1.0/black/get-black")
    Observable<HttpResult<BlackBean>> getBlack(@Query("plateNumber") String plateNumber);

    //根据车牌查询ETC订单
    @GET("em/v1.0/etc-order/get-by-plate-no")
    Observable<HttpResult<OrderBean>> getEtcByPlateNo(@Query("plateNo") String plateNo
    );

    //校验银行信息
    @GET("em/v1.0/etc-order/verify-bank-info")
    Observable<HttpResult<OrderBean>> verifyBankInfo(@Query("id") String id);

    //获取钱包提现短信验证码
    @GET("em/v1.0/wallet/tx-verify-code")
    Observable<HttpResult<Object>> getTx2BankVerifyCode();

    //查询员工配置
    @GET("em/v1.0/emp-cfg/query")
    Observable<HttpResult<EmpCfg>> empQuery(@Query("biz") int biz);

    //修改员工配置
    @POST("em/v1.0/emp-cfg/save")
    Observable<HttpResult<Object>> empCfg(@Body EmpCfg empCfg);

    //修改员工配置
    @POST("em/v1.0/emp-cfg/update")
    Observable<HttpResult<EmpCfg>> updateCfg(@Body EmpCfg empCfg);

    //获取交通银行H5链接
    @GET("em/v132/etc-order/bcm-h5")
    Observable<HttpResult<QrCodeRes>> getCommBankUrl(@Query("id") String id);

    //查询交通银行签约状态
    @GET("em/v132/etc-order/bcm-query-sign")
    Observable<HttpResult<OrderBean>> bcmQuerySign(@Query("id") String id,
            @Query("code") String code
    );

    //根据key查询配置
    @FormUrlEncoded
    @POST("/sysConfig/queryByKey")
    Observable<HttpResult<String>> queryByKey(@Field("configKey") String configKey);

    //根据车牌查询车辆信息
    @GET("/app/truck-dep-record/queryInfoByPlateNumber")
    Observable<HttpResult<Map<String, String>>> queryInfoByPlateNumber(
            @Query("colorCode") String colorCode,
            @Query("plateNumber") String plateNumber
    );

    //查询车辆变更记录
    @GET("/app/truck-dep-record/queryChangeRecord")
    Observable<HttpResult<ObuChangeRecord>> queryChangeRecord(
            @Query("recordId") String recordId
    );

    //车辆变更历史记录
    @GET("/app/truck-dep-record/queryChangeRecordPage")
    Observable<HttpResult<List<ObuChangeRecord>>> queryChangeRecordPage(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    //查询车辆变更记录
    @GET("/app/zsjj/etc/queryCarChangeRecordPage")
    Observable<HttpResult<List<ObuChangeRecord>>> queryCarChangeRecordPage(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    //新增车辆变更记录
    @POST("/app/truck-dep-record/subChangeRecord")
    Observable<HttpResult<String>> subChangeRecord(@Body Map<String, String> requestBody);

    //新增车辆变更记录
    @POST("/app/zsjj/etc/subCarChangeRecord")
    Observable<HttpResult<String>> subCarChangeRecord(@Body Map<String, String> requestBody);

    //服务费列表
    @GET("/service-fee-type/list")
    Observable<HttpResult<List<ObuFeeInfo>>> zsFeeList(@Query("empId") String empId,
            @Query("etcTypeId") String etcTypeId
    );

    //查询卡签发行状态
    @GET("/zsjj/etc/get-issue-state")
    Observable<HttpResult<ZsIssueStateRes>> getIssueState(@Query("etcOrderId") String etcOrderId,@Query("vehiclePlate") String vehiclePlate,
            @Query("vehiclePlateColor") String vehiclePlateColor, @Query("bussType") String bussType
    );
    //卡头查询卡签发行状态
    @GET("/truck/truck-etc-order/queryCardLabelIssueState")
    Observable<HttpResult<ZsIssueStateRes>> getZsTruckIssueState(@Query("etcOrderId") String etcOrderId, @Query("vehiclePlate") String vehiclePlate,
            @Query("vehiclePlateColor") String vehiclePlateColor, @Query("bussType") String bussType
    );

    //招商查询ETC是否可用
    @GET("/app/zsjj/etc/queryCardObuInfo")
    Observable<HttpResult<ZsQueryCardRes>> queryCardObuInfo(
            @Query("vehiclePlateColor") String vehiclePlateColor,
            @Query("vehiclePlate") String vehiclePlate
    );

    //招商订单详情
    @GET("/zsjj/etc/get-order-info")
    Observable<HttpResult<QueryZSDetailsRes>> zsOrderDetails(
            @Query("truckEtcOrderId") String userOrderId,
            @Query("currStatus") String currStatus
    );

    //招商订单信息
    @GET("/zsjj/etc/get-order-info?currStatus=14")
    Observable<HttpResult<ZsOrderInfoRes>> zsGetOrderInfo(@Query("truckEtcOrderId") String truckEtcOrderId);

    //卡头订单详情
    @FormUrlEncoded
    @POST("/truck/truck-etc-order/get-order-info")
    Observable<HttpResult<QueryZSTruckDetailsRes>> zsOrderTruckDetails(
            @Field("truckEtcOrderId") String userOrderId,
            @Field("currStatus") String currStatus
    );

    //查询招商支付方式
    @GET("/zsjj/etc/get-wallet-pay")
    Observable<HttpResult<QueryWalletPayRes>> getWalletPay(
            @Query("etcOrderId") String etcOrderId,
            @Query("etcTypeId") String etcTypeId
    );

    //首次钱包支付
    @FormUrlEncoded
    @POST("/zsjj/etc/first-wallet-pay")
    Observable<HttpResult<Map<String, String>>> firstWalletPay(
            @Field("etcOrderId") String etcOrderId,
            @Field("etcTypeId") String etcTypeId,
            @Field("serviceFeeId") String serviceFeeId
    );

    //确认ETC卡
    @POST("/zsjj/etc/confirm-card")
    Observable<HttpResult<Map<String, String>>> zsConfirmEtc(@Body Map<String, String> params);

    //确认OBU
    @POST("/zsjj/etc/confirm-obu")
    Observable<HttpResult<Map<String, String>>> zsConfirmObu(@Body Map<String, String> params);

    //重新激活确认
    @POST("/zsjj/etc/re-active-confirm")
    Observable<HttpResult<Map<String, String>>> zsReActiveConfirm(@Body Map<String, String> params);

    //重新激活OBU
    @POST("/zsjj/etc/re-active-obu")
    Observable<HttpResult<Map<String, String>>> zsReActiveObu(@Body Map<String, String> params);

    //卡头确认ETC卡
    @POST("/truck/truck-etc-order/confirm-card")
    Observable<HttpResult<Map<String, String>>> ZsTruckConfirmEtc(@Body Map<String, String> params);

    //卡头确认OBU
    @POST("/truck/truck-etc-order/confirm-obu")
    Observable<HttpResult<Map<String, String>>> ZsTruckConfirmObu(@Body Map<String, String> params);

    //上传车辆图片
    @POST("/truck/truck-etc-order/uploadVehiclePic")
    Observable<HttpResult<Map<String, String>>> ZsTruckUploadVehiclePic(@Body Map<String, String> params);

    //ETC订单状态
    @FormUrlEncoded
    @POST("/truck/truck-etc-order/get-check-status")
    Observable<HttpResult<Map<String, String>>> ZsTruckOrderStatus(
            @Field("orderExtId") String orderExtId
    );

    //获取卡号
    @GET("/app/truck-dep-etc/activation/getCardNumber")
    Observable<HttpResult<Map<String, String>>> getCardNumber(@Query("cardType") int cardType);

    //卡头获取指令
    @POST("/truck/truck-etc-order/get-write-oo15-cmd")
    Observable<HttpResult<Map<String, String>>> getWrite0015Cmd(@Body Map<String, String> params);

    //卡头写指令
    @POST("/app/truck-dep-etc/activation/write0015")
    Observable<HttpResult<Map<String, String>>> write0015(@Body Map<String, String> params);

    //卡头获取指令
    @POST("/truck/truck-etc-order/get-write-oo16-cmd")
    Observable<HttpResult<Map<String, String>>> getWrite0016Cmd(@Body Map<String, String> params);

    //卡头写指令
    @POST("/app/truck-dep-etc/activation/write0016")
    Observable<HttpResult<Map<String, String>>> write0016(@Body Map<String, String> params);

    //OBU写指令
    @POST("/app/truck-dep-etc/activation/writeSystem")
    Observable<HttpResult<Map<String, String>>> writeSystem(@Body Map<String, String> params);

    //卡头获取指令
    @POST("/truck/truck-etc-order/get-write-sys-cmd")
    Observable<HttpResult<Map<String, String>>> getWriteSysCmd(@Body Map<String, String> params);

    //卡头写指令
    @POST("/app/truck-dep-etc/activation/writeCard")
    Observable<HttpResult<Map<String, String>>> writeCard(@Body Map<String, String> params);

    //OBU获取指令
    @POST("/zsjj/etc/get-write-vehicle-cmd")
    Observable<HttpResult<Map<String, String>>> getWriteVehicleCmd(@Body Map<String, String> params);

    //卡头获取车辆写入指令
    @POST("/truck/truck-etc-order/get-write-vehicle-cmd")
    Observable<HttpResult<Map<String, String>>> getZsTruckWriteVehicleCmd(@Body Map<String, String> params);

    //车辆信息解密
    @POST("/zsjj/etc/car-decrypt")
    Observable<HttpResult<Map<String, String>>> zsCarDecrypt(@Body Map<String, String> params);

    //上传图片
    @POST("/app/truck-dep-etc/activation/uploadPicture")
    Observable<HttpResult<Map<String, String>>> uploadPicture(@Body Map<String, String> params);

    //上传车辆图片
    @POST("/zsjj/etc/upload-vehicle-pic")
    Observable<HttpResult<Map<String, String>>> uploadVehiclePic(@Body Map<String, String> params);

    //CPU卡获取指令
    @POST("/app/truck-dep-etc/activation/cpuCheckPublish")
    Observable<HttpResult<Map<String, String>>> cpuCheckPublish(@Body Map<String, String> params);

    //支付服务费
    @FormUrlEncoded
    @POST("/zsjj/etc/pay-service-fee")
    Observable<HttpResult<Map<String, String>>> payServiceFee(
            @Field("etcOrderId") String etcOrderId,
            @Field("payRecordId") String payRecordId,
            @Field("serviceFeeTypeId") String serviceFeeTypeId,
            @Field("userId") String userId,
            @Field("userOrderId") String userOrderId
    );

    //查询审核状态
    @GET("/zsjj/etc/get-check-status")
    Observable<HttpResult<Map<String, String>>> zsOrderStatus(@Query("orderExtId") String orderExtId);

    //添加驾驶人信息
    @POST("/zsjj/etc/add-driver")
    Observable<HttpResult<Map<String, String>>> zsAddIdentity(@Body ZSOrderDetails zsOrderDetails);

    //添加车辆信息
    @POST("/zsjj/etc/add-vehicle")
    Observable<HttpResult<Map<String, String>>> zsAddVehicle(@Body ZSOrderDetails zsOrderDetails);

    //OBU激活
    @POST("/app/truck-dep-etc/activation/obuActivation")
    Observable<HttpResult<Map<String, String>>> obuActivation(@Body Map<String, String> params);

    //获取OBU写入指令
    @POST("/app/truck-dep-etc/activation/obuCheckPublish")
    Observable<HttpResult<Map<String, String>>> obuCheckPublish(@Body Map<String, String> params);

    //OBU写入成功
    @POST("/app/truck-dep-etc/activation/obuIssueSuccess")
    Observable<HttpResult<Map<String, String>>> obuIssueSuccess(@Body Map<String, String> params);

    //查询订单进度
    @POST("/app/truck-dep-etc/activation/queryOrderProcess")
    Observable<HttpResult<Map<String, String>>> queryOrderProcess(@Body Map<String, String> params);

    //发送激活短信
    @POST("/truck/truck-etc-order/sendActivationMsg")
    Observable<HttpResult<Map<String, String>>> sendActivationMsg(@Body Map<String, String> params);

    //校验激活短信验证码
    @POST("/truck/truck-etc-order/verifyActivationMsgCode")
    Observable<HttpResult<Object>> verifyActivationMsgCode(@Body Map<String, String> params);

    //CPU卡写入成功回调
    @POST("/app/truck-dep-etc/activation/cpuCardIssueSuccess")
    Observable<HttpResult<Map<String, String>>> cpuCardIssueSuccess(@Body Map<String, String> params);

    //点击激活发送短信验证码
    @FormUrlEncoded
    @POST("send/sendMobileVerifyCode")
    Observable<HttpResult<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile);

    //上传日志
    @FormUrlEncoded
    @POST("/app/truck-dep-etc/activation/outputLog")
    Observable<HttpResult<Map<String, String>>> outputLog(@Field("log") String log);

    //确认激活
    @POST("/app/truck-dep-etc/activation/confirmActivation")
    Observable<HttpResult<Map<String, String>>> confirmActivation(@Body Map<String, String> params);

    //售后，OBU变更确认
    @POST("/app/zsjj/etc/afterObuChangeConfirm")
    Observable<HttpResult<Map<String, String>>> zsAfterConfirmActivation(@Body Map<String, String> params);

    //售后上传激活图片
    @POST("/app/truck-dep-after/uploadAfterActivationPicture")
    Observable<HttpResult<String>> uploadAfterActivationPicture(@Body Map<String, String> params);

    //售后上传图片
    @POST("/app/zsjj/etc/uploadAfterPic")
    Observable<HttpResult<Map<String, String>>> uploadAfterPic(@Body Map<String, String> params);

    //售后点击验证发送短信
    @FormUrlEncoded
    @POST("send/sendOwnerMobileVerifyCode")
    Observable<HttpResult<Object>> sendOwnerMobileVerifyCode(
            @Field("bizEnum") String bizEnum,
            @Field("mobile") String mobile,
            @Field("plateNumber") String plateNumber,
            @Field("strategyId") String strategyId
    );

    //售后OBU获取指令
    @FormUrlEncoded
    @POST("/app/truck-dep-after/afterConfirmActivation")
    Observable<HttpResult<Map<String, String>>> afterConfirmActivation(
            @Field("obuNo") String obuNo,
            @Field("recordId") String recordId
    );

    //售后获取激活指令
    @FormUrlEncoded
    @POST("/app/truck-dep-after/afterObuActivation")
    Observable<HttpResult<Map<String, String>>> afterObuActivation(
            @Field("obuNo") String obuNo,
            @Field("recordId") String recordId,
            @Field("rand") String rand
    );

    //售后获取OBU指令
    @POST("/app/truck-dep-after/afterObuWritCar")
    Observable<HttpResult<Map<String, String>>> afterObuWritCar(@Body Map<String, String> params);

    //售后写OBU
    @POST("/app/truck-dep-after/afterObuWritSystem")
    Observable<HttpResult<Map<String, String>>> afterObuWritSystem(@Body Map<String, String> params);

    //售后OBU发版获取指令
    @FormUrlEncoded
    @POST("/app/truck-dep-after/afterObuCheckPublish")
    Observable<HttpResult<Map<String, String>>> afterObuCheckPublish(
            @Field("obuNo") String obuNo,
            @Field("recordId") String recordId,
            @Field("thirdAfterOrderId") String thirdAfterOrderId,
            @Field("version") String version
    );

    //售后写OBU完成
    @POST("/app/truck-dep-after/afterObuIssueSuccess")
    Observable<HttpResult<Map<String, String>>> afterObuIssueSuccess(@Body Map<String, String> params);

    //售后发送短信
    @POST("/app/zsjj/etc/afterSaleSendMsg")
    Observable<HttpResult<Map<String, String>>> afterSaleSendMsg(@Body Map<String, String> params);

    //=================================另一版本的调用（物料收货确认、实名认证）=================================
    // Declared as the other version's ApiService declares them; its paths start with "bus/", which
    // this base URL's paths leave out (its bus/send/sendMobileVerifyCode is verifyCodeMsg above).

    @GET("em/mat/getOrderDetail")
    Observable<HttpResult<MatOrderDetail>> queryOrderDetail(@Query("id") String id);

    /**
     * The body is a HashMap<String, Object>, so values of any type are serialized by the
     * configured converter. For example, a map holding "id" with a String value and "num" with an
     * Integer value is sent with both values encoded according to their types. HashMap keeps no
     * order, so field order in the body is not fixed.
     */
    @POST("em/mat/saveReceiveMatNum")
    Observable<HttpResult<Object>> saveReceiveMatNum(@Body HashMap<String, Object> params);

    //  获取确认收货链接
    @POST("em/mat/getConfirmationUrl")
    Observable<HttpResult<Object>> getConfirmUrl(@QueryMap HashMap<String, Object> params);

    //  上传照片签字
    @POST("em/mat/confirmReceiveMat")
    Observable<HttpResult<Object>> confirmReceiveWithSign(@Body HashMap<String, Object> params);

    /**
     * Fetches the number segments for one material order id and decodes them as a list of Segment.
     * goodApplyFindMatNumList returns the same Segment type from the goods-application route, so
     * one bean serves both flows.
     */
    @GET("em/mat/findMatNumList")
    Observable<HttpResult<List<Segment>>> findMatNumList(@Query("id") String id);

    /**
     * Looks up one goods application by id under the mat/matGoodsApplication routes, which resolve
     * under the base URL's path because they have no leading slash.
     */
    @GET("mat/matGoodsApplication/findGoodApplicationDetail")
    Observable<HttpResult<GoodApplyDetail>> goodApplyDetail(@Query("id") String id);

    /**
     * Counterpart of findMatNumList for goods applications. Both calls take an id and return
     * List<Segment>, and only the route differs.
     */
    @GET("mat/matGoodsApplication/findMatNumList")
    Observable<HttpResult<List<Segment>>> goodApplyFindMatNumList(@Query("id") String id);

    /**
     * Mirrors saveReceiveMatNum for goods applications. It also takes a HashMap<String, Object>
     * body, so the caller builds the key set by hand.
     */
    @POST("mat/matGoodsApplication/saveReceiveMatNum")
    Observable<HttpResult<Object>> saveGoodApplyReceiveNum(@Body HashMap<String, Object> param);

    // 获取物品补充申请确认收货
    @POST("mat/matGoodsApplication/confirmReceive")
    Observable<HttpResult<Object>> goodApplyConfirmReceive(@Body HashMap<String, Object> param);

    @POST("mat/matGoodsApplication/getConfirmationUrl")
    Observable<HttpResult<Object>> goodApplyGetConfirmUrl(@QueryMap HashMap<String, Object> param);

    /**
     * Form-encoded POST with a single emId field. A null emId is omitted by Retrofit, which leaves
     * the form body empty rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("em/employee/v1.0/isRealNameAndSign")
    Observable<HttpResult<RealNameAndSignRes>> isRealNameAndSign(@Field("emId") String emId);

    /**
     * POST with no parameters that returns RealNameInfo, the same type that submitRealName
     * returns. Screens can therefore read either response with the same bean.
     */
    @POST("em/employee/queryEmploeeyInfo")
    Observable<HttpResult<RealNameInfo>> queryRealName();

    /**
     * Sends emId as a form field. The result is untyped, so only the wrapper says whether the step
     * was accepted.
     */
    @FormUrlEncoded
    @POST("em/employee/v1.0/skipRealName")
    Observable<HttpResult<Object>> skipRealName(@Field("emId") String emId);

    /**
     * The form key here is spelled "empId", while the neighbouring real-name calls use "emId". The
     * server receives exactly the key written in the annotation, whatever the Java parameter is
     * called. The result decodes as ApplySignRes.
     */
    @FormUrlEncoded
    @POST("em/employee/v1.0/signComplianceAgreement")
    Observable<HttpResult<ApplySignRes>> signCommitmentAgreement(@Field("empId") String empId);

    /**
     * Sends a URL string as the form field complianceAgreementUrl. Form encoding percent-escapes
     * reserved characters in it, so a value containing "&" or "=" arrives intact instead of
     * splitting into extra fields.
     */
    @FormUrlEncoded
    @POST("em/employee/v1.0/uploadComplianceAgreement")
    Observable<HttpResult<Object>> signCommitmentAgreementForEnterprise(@Field("complianceAgreementUrl") String complianceAgreementUrl);

    /**
     * The Map<String, String> body carries the real-name details. Its keys are chosen by the
     * caller, and the response decodes as RealNameInfo.
     */
    @POST("em/employee/extend")
    Observable<HttpResult<RealNameInfo>> submitRealName(@Body Map<String, String> params);

    /**
     * mobile is dropped from the query string if it is null. type is a primitive int, so it is
     * always sent; for example, mobile "x" and type 1 produce ?mobile=x&type=1.
     */
    @GET("em/employee/v1.0/newGetVerifyCode")
    Observable<HttpResult<Object>> changePhoneNewVerifyCode(@Query("mobile") String mobile, @Query("type") int type);

    // 提交变更
    @FormUrlEncoded
    @POST("em/employee/v1.0/updateInfo")
    Observable<HttpResult<Object>> submitChangePhone(@Field("phone") String phone,
                                                     @Field("code") String code);

    //=================================另一版本的调用（消息中心、争议业绩）=================================
    // As above, without the other version's "bus/".

    @GET("message/51/types")
    Observable<HttpResult<PageRes<MessageTypeBean>>> queryMessageTypeList(@Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Uses pageNum rather than the page name used by most other lists here, and decodes into
     * PageRes. If id or history is null, Retrofit leaves that parameter out, so the server sees a
     * plain paged request without that filter.
     */
    @GET("message/51/message")
    Observable<HttpResult<PageRes<MessageBean>>> queryMessageList(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("id") String id,
                                                                  @Query("history") String history);
    // 查询通知详情
    @GET("message/51/info")
    Observable<HttpResult<MessageBean>> queryMessageDetails(@Query("id") String id,
                                                            @Query("id") String id2);

    /**
     * Takes no parameters and returns a plain list of MessageBean rather than a PageRes page, so
     * callers receive the whole result in one response.
     */
    @GET("message/51/top")
    Observable<HttpResult<List<MessageBean>>> queryTopMessageList();

    /**
     * Form-encoded POST: status, etcTypeId and abnormalType are dropped from the body when null,
     * while page and pageSize are ints and always present. Paging here uses page, unlike
     * queryDisputePerformanceForXyt, which uses pageNum in the query string.
     */
    @FormUrlEncoded
    @POST("abnormalAchievement/selectByChannel")
    Observable<HttpResult<PageRes<DisputePerformanceBean>>> queryDisputePerformance(@Field("status") String status,
                                                                                    @Field("page") int page,
                                                                                    @Field("pageSize") int pageSize,
                                                                                    @Field("etcTypeId") String etcTypeId,
                                                                                    @Field("abnormalType") String abnormalType);

    /**
     * GET variant of the disputed-performance listing. Its filters travel as query parameters, it
     * pages with pageNum, and the rows decode as DisputePerformanceXytBean inside PageRes.
     */
    @GET("abnormalAchievement/tour/performance")
    Observable<HttpResult<PageRes<DisputePerformanceXytBean>>> queryDisputePerformanceForXyt(@Query("status") String status,
                                                                                             @Query("pageNum") int pageNum,
                                                                                             @Query("pageSize") int pageSize,
                                                                                             @Query("abnormalType") String abnormalType);

    /**
     * POST with no parameters, so Retrofit sends it with an empty request body. The counts decode
     * as a list of DisputePerformanceNumRes, the same type returned by
     * queryXYTDisputePerformanceNum.
     */
    @POST("abnormalAchievement/selectNum")
    Observable<HttpResult<List<DisputePerformanceNumRes>>> queryDisputePerformanceNum();

    /**
     * Returns the abnormal types as a string-to-string map, not a typed list. Callers read entries
     * by key, and the set of keys depends entirely on the server.
     */
    @GET("abnormalAchievement/getAbnormalTypeList")
    Observable<HttpResult<Map<String, String>>> queryAbnormalTypes();

    /**
     * Same Map<String, String> response shape as queryAbnormalTypes, fetched from a separate
     * route.
     */
    @GET("abnormalAchievement/getTourPerformanceTypeList")
    Observable<HttpResult<Map<String, String>>> queryAbnormalTypesForXyt();

    /**
     * GET counterpart of queryDisputePerformanceNum. It returns the same DisputePerformanceNumRes
     * list type from a different route.
     */
    @GET("abnormalAchievement/performance/num")
    Observable<HttpResult<List<DisputePerformanceNumRes>>> queryXYTDisputePerformanceNum();
}
