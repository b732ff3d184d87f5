/*
 * Thin RxJava layer over the Retrofit ApiService. Most wrappers pass their arguments to the
 * service call of the same name and hand the result to req. req turns a failed HttpResult into an
 * ApiException error and emits the data when present; otherwise it emits the placeholder the
 * wrapper chose or simply completes. One shared instance per application context holds the
 * service: getInstance rebuilds it when the context differs, clear drops it, and updateRetrofit
 * swaps the service inside it. reqLD is the view-model variant and delivers the whole HttpResult
 * into LiveData. A few wrappers flatten loose maps into field-by-field service arguments through
 * str and toStringMap.
 */
package com.evsavex.etc.staff.http;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ApiException;
import com.base.library.http.HttpResult;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.common.http.BaseApi;
import com.evsavex.etc.common.http.CommonSubscriber;
import com.evsavex.etc.staff.BuildConfig;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.bean.Amount;
import com.evsavex.etc.staff.bean.AmountList;
import com.evsavex.etc.staff.bean.AppUpdateInfo;
import com.evsavex.etc.staff.bean.BankBean;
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
import com.evsavex.etc.staff.bean.EtcType;
import com.evsavex.etc.staff.bean.Finish;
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
import com.evsavex.etc.staff.request.FinishReq;
import com.evsavex.etc.staff.request.GetCmdReq;
import com.evsavex.etc.staff.request.GetObuCmdReq;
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
import com.evsavex.etc.staff.responses.FinishRes;
import com.evsavex.etc.staff.responses.GetObuIssueRes;
import com.evsavex.etc.staff.responses.OrderIdRes;
import com.evsavex.etc.staff.responses.QrCodeRes;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.responses.QueryWalletPayRes;
import com.evsavex.etc.staff.responses.QueryZSDetailsRes;
import com.evsavex.etc.staff.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.staff.responses.QuoOrderRes;
import com.evsavex.etc.staff.responses.TeamStockDetailsRes;
import com.evsavex.etc.staff.responses.TeamStockRes;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;
import com.evsavex.etc.staff.responses.ZsOrderInfoRes;
import com.evsavex.etc.staff.responses.ZsQueryCardRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The one way screens reach the backend: one method per ApiService call, same name and
 * parameters, returning the unwrapped data of the HttpResult. A result that is not a success
 * arrives as an {@link ApiException} in onError. Requests run on the io scheduler and results are
 * delivered on the main thread. When a success carries no data, an empty value is delivered for
 * Object, String, List and Map results (RxJava cannot emit null); other types just complete.
 * The body of this class below the specials is generated from ApiService.
 */
public class Api extends BaseApi {

    /**
     * sysConfig key whose value lists (comma-separated) the employee ids whose BLE logs are
     * uploaded.
     */
    public static final String UPLOAD_LOG_KEY = "upload_log_emp_ids";

    /**
     * volatile makes the instance assigned inside the synchronized block visible to the
     * unsynchronized first check in getInstance on other threads.
     */
    private static volatile Api instance;

    /**
     * Always the application context, because getInstance passes only that. Its identity is what
     * getInstance compares to decide whether to rebuild.
     */
    private final Context context;
    /**
     * Not final because updateRetrofit replaces it. Wrappers read it when they are called, so an
     * Observable built before a rebuild keeps the call it made on the old service.
     */
    private ApiService service;

    private Api(Context context) {
        this.context = context;
        service = getRetrofit(context).create(ApiService.class);
    }

    /**
     * One instance per application; it is rebuilt after {@link #clear()} or when the application
     * changes.
     */
    public static Api getInstance(Context context) {
        // Normalising to the application context means an Activity passed in is never held by the
        // singleton. Two activities of one app also yield the same instance instead of forcing a
        // rebuild.
        Context app = context.getApplicationContext();
        // Double-checked locking: the outer test skips the lock on the usual path. The inner test
        // stops two threads that both saw a stale instance from each building one.
        if (instance == null || instance.context != app) {
            synchronized (Api.class) {
                if (instance == null || instance.context != app) {
                    instance = new Api(app);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the instance, so the next getInstance reads the base URL setting again.
     */
    public static void clear() {
        // Only the static reference is dropped. Api objects already handed out, and Observables
        // they built, keep working with their own service.
        instance = null;
    }

    /**
     * Rebuilds the client after a login. Every request reads the token AccountManager holds, so
     * the token given here is already the one stored there.
     */
    public void updateRetrofit(String token) {
        // The new service comes from a fresh getRetrofit call while this Api object stays the
        // same. Anyone holding this instance therefore uses the new service on their next wrapper
        // call.
        service = getRetrofit(context).create(ApiService.class);
    }

    public boolean isOnline() {
        // A compile-time BuildConfig flag, so its value cannot change while the app runs.
        return BuildConfig.IS_ONLINE;
    }

    /**
     * Gives callers the raw service, whose calls can then be passed to req or reqLD.
     */
    public ApiService getService() {
        return service;
    }

    /**
     * The data of a service call's result, as the wrappers below deliver it; a success without
     * data just completes.
     */
    public <T> Observable<T> req(Observable<HttpResult<T>> observable) {
        // Passing null as the placeholder makes a success without data complete with no onNext.
        // For example, a success HttpResult whose data is null reaches the subscriber as
        // onComplete only.
        return req(observable, null);
    }

    /**
     * The whole result of a service call, for a view model: a failed request arrives as an error
     * result with CommonSubscriber's code and message. The request ends with the view model.
     */
    public <T> MutableLiveData<HttpResult<T>> reqLD(Observable<HttpResult<T>> observable, BaseViewModel viewModel) {
        // Starts without a value and is set when the request delivers a result or an error, unless
        // the view model disposes the request first.
        MutableLiveData<HttpResult<T>> liveData = new MutableLiveData<>();
        // Unlike req, this does not unwrap: a result that is not a success still arrives in onNext
        // as it is, and only errors raised by the Observable reach onError. addDisposable ties the
        // subscription to the view model's lifetime.
        viewModel.addDisposable(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonSubscriber<HttpResult<T>>(context) {
                    @Override
                    public void onNext(HttpResult<T> result) {
                        // setValue may only be called on the main thread, which the observeOn
                        // above guarantees.
                        liveData.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error result is built after super.onError(e) has run, from the code
                        // and error fields of CommonSubscriber.
                        liveData.setValue(HttpResult.createError(code, error));
                    }
                }));
        return liveData;
    }

    private <T> Observable<T> req(Observable<HttpResult<T>> observable, final T empty) {
        // flatMap is needed because one HttpResult must become an error, one item, or nothing,
        // which a plain map cannot express.
        return observable.flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(HttpResult<T> result) throws Exception {
                // The success check comes first, so a failed result that still carries data is
                // reported as an error and its data is dropped.
                if (!result.isSuccess()) {
                    return Observable.error(new ApiException(result));
                }
                if (result.data != null) {
                    // For example, a success with data ["a"] emits ["a"] and completes, and the
                    // placeholder is not used.
                    return Observable.just(result.data);
                }
                // With empty set to a new ArrayList, a success with null data emits one empty list
                // and then completes; with empty null it only completes, so code placed in onNext
                // never runs. The placeholder is created once per wrapper call, so re-subscribing
                // the same Observable emits that same object again.
                return empty != null ? Observable.just(empty) : Observable.<T>empty();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Map<String, String> toStringMap(Map<String, ?> param) {
        // A new map is built, and the caller's map is only read.
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : param.entrySet()) {
            // Every key is kept. Null values stay null and other values become their
            // String.valueOf text, so {"rand": 12, "note": null} becomes {"rand": "12", "note":
            // null}. A null param throws NullPointerException at entrySet.
            map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return map;
    }

    private static String str(Map<String, ?> param, String key) {
        // A missing key and a key mapped to null both give null. An Integer 7 gives "7".
        Object value = param.get(key);
        return value == null ? null : String.valueOf(value);
    }

    //=================================特殊封装=================================

    /**
     * The service method is spelled zsOrderStatus.
     */
    public Observable<Map<String, String>> ZsOrderStatus(String orderExtId) {
        // A success without data arrives as an empty HashMap rather than bare completion.
        return req(service.zsOrderStatus(orderExtId), new HashMap<>());
    }

    /**
     * The test activation sends the map's values as form fields.
     */
    public Observable<Map<String, String>> ZsTruckMockConfirmEtc(Map<String, String> params) {
        // The values go to the service by position, so the order of these ten lookups must match
        // the service signature. A key absent from the map is sent as null, and any extra keys are
        // ignored.
        return req(service.ZsTruckMockConfirmEtc(params.get("etcOrderId"), params.get("etcNo"),
                params.get("orderNo"), params.get("serialNumber"), params.get("faceCardNum"),
                params.get("cardOrderNo"), params.get("contractType"), params.get("obuId"),
                params.get("bussType"), params.get("obuOrderId")), new HashMap<>());
    }

    public Observable<Map<String, String>> afterConfirmActivation(Map<String, ?> param) {
        // str accepts any value type, so numbers in the caller's map are sent as their text, and
        // absent keys become null.
        return req(service.afterConfirmActivation(str(param, "obuNo"), str(param, "recordId")), new HashMap<>());
    }

    public Observable<Map<String, String>> afterObuActivation(Map<String, ?> param) {
        // Takes the same two values as afterConfirmActivation plus rand, which is also converted
        // with str.
        return req(service.afterObuActivation(str(param, "obuNo"), str(param, "recordId"), str(param, "rand")), new HashMap<>());
    }

    public Observable<Map<String, String>> afterObuCheckPublish(Map<String, ?> param) {
        // Only these four values are taken from the map; any other entries in it are not sent.
        return req(service.afterObuCheckPublish(str(param, "obuNo"), str(param, "recordId"),
                str(param, "thirdAfterOrderId"), str(param, "version")), new HashMap<>());
    }

    public Observable<Map<String, String>> afterObuWritSystem(Map<String, ?> param) {
        // Unlike the field-by-field calls above, the whole map is sent after conversion, so every
        // entry goes out, null values included.
        return req(service.afterObuWritSystem(toStringMap(param)), new HashMap<>());
    }

    public Observable<Map<String, String>> afterObuWritCar(Map<String, ?> param) {
        // Sends the whole converted map in the same way as afterObuWritSystem.
        return req(service.afterObuWritCar(toStringMap(param)), new HashMap<>());
    }

    public Observable<Map<String, String>> afterObuIssueSuccess(Map<String, ?> param) {
        // Also sends the whole converted map, so every key the caller put in reaches the service.
        return req(service.afterObuIssueSuccess(toStringMap(param)), new HashMap<>());
    }

    /**
     * Sends the after-sale verification SMS to the owner's phone.
     */
    public Observable<Map<String, String>> afterSaleSendMsg(String userType, String phone, String plateNumber, String colorCode) {
        // The phone argument is sent under the key mobile, while the other keys keep their
        // parameter names.
        Map<String, String> params = new HashMap<>();
        params.put("userType", userType);
        params.put("mobile", phone);
        params.put("plateNumber", plateNumber);
        params.put("colorCode", colorCode);
        return req(service.afterSaleSendMsg(params), new HashMap<>());
    }

    /**
     * The comma-separated employee ids whose logs are uploaded ("" when none).
     */
    public Observable<String> queryUploadLog() {
        // The lookup key is the UPLOAD_LOG_KEY constant. Because the placeholder is a String,
        // onNext runs once on every success, whether or not data came back.
        return req(service.queryByKey(UPLOAD_LOG_KEY), "");
    }

    /**
     * The service method is spelled saveGoodApplyReceiveNum.
     */
    public Observable<Object> goodApplySaveReceiveNum(HashMap<String, Object> param) {
        // The Object placeholder makes onNext fire even when the server sends no data, so onNext
        // alone can serve as the success signal.
        return req(service.saveGoodApplyReceiveNum(param), new Object());
    }

    //=================================接口封装=================================

    public Observable<AppUpdateInfo> getUpgradeInfo(int projectCode, int buildCode, int device) {
        // The three ints are forwarded unchanged. With a null placeholder, a success without data
        // completes with no onNext, so callers must handle that case in onComplete.
        return req(service.getUpgradeInfo(projectCode, buildCode, device), null);
    }

    public Observable<List<NoticeBean>> getNoticeList(String versionCode) {
        // An empty ArrayList stands in for missing data, so a list screen can be refreshed in
        // onNext in both cases.
        return req(service.getNoticeList(versionCode), new ArrayList<>());
    }

    public Observable<LoginBean> login(LoginReq loginReq) {
        // A LoginBean is emitted only when the result carries data. Nothing here stores it or
        // rebuilds the service; updateRetrofit is a separate call.
        return req(service.login(loginReq), null);
    }

    public Observable<Object> logout() {
        // The Object placeholder means every successful logout reaches onNext, with or without
        // data.
        return req(service.logout(), new Object());
    }

    public Observable<Object> getVerifyCode(String mobile) {
        return req(service.getVerifyCode(mobile), new Object());
    }

    public Observable<UserInfo> getEmployee(String mobile) {
        // A success without data completes without onNext, so the absence of data has to be
        // handled in onComplete.
        return req(service.getEmployee(mobile), null);
    }

    public Observable<List<UserInfo>> searchEmployee(String express) {
        // The search text is forwarded as given. No data gives an empty list rather than bare
        // completion.
        return req(service.searchEmployee(express), new ArrayList<>());
    }

    public Observable<List<SysConfig>> getConfig() {
        return req(service.getConfig(), new ArrayList<>());
    }

    public Observable<List<ImageConfig>> imageConfig(String imageType) {
        return req(service.imageConfig(imageType), new ArrayList<>());
    }

    public Observable<CompanyInfo> getCompany(String companyId) {
        return req(service.getCompany(companyId), null);
    }

    public Observable<Object> createChannel(CreateChannelReq createChannelReq) {
        return req(service.createChannel(createChannelReq), new Object());
    }

    public Observable<Object> updateChannel(UpdateChannelReq updateChannelReq) {
        return req(service.updateChannel(updateChannelReq), new Object());
    }

    public Observable<Object> deleteChannel(String companyId) {
        return req(service.deleteChannel(companyId), new Object());
    }

    public Observable<Object> createDept(CreateDeptReq createDeptReq) {
        return req(service.createDept(createDeptReq), new Object());
    }

    public Observable<Object> updateDept(UpdateDeptReq updateDeptReq) {
        return req(service.updateDept(updateDeptReq), new Object());
    }

    public Observable<Object> deleteDept(String deptId) {
        return req(service.deleteDept(deptId), new Object());
    }

    public Observable<Object> createEm(CreateEmReq createEmReq) {
        return req(service.createEm(createEmReq), new Object());
    }

    public Observable<Object> updateEm(UpdateEmReq updateEmReq) {
        return req(service.updateEm(updateEmReq), new Object());
    }

    public Observable<Object> updateName(String name) {
        return req(service.updateName(name), new Object());
    }

    public Observable<Object> deleteEm(String emId) {
        return req(service.deleteEm(emId), new Object());
    }

    public Observable<ChildListRes> getCompanyChildList(String companyId) {
        // The result is a single ChildListRes rather than a list, so the null placeholder applies
        // and data-less success only completes.
        return req(service.getCompanyChildList(companyId), null);
    }

    public Observable<ChildListRes> getDeptChildList(String deptId) {
        return req(service.getDeptChildList(deptId), null);
    }

    public Observable<List<DeptInfo>> getDeptList() {
        return req(service.getDeptList(), new ArrayList<>());
    }

    public Observable<DeptInfo> getDept(String deptId) {
        return req(service.getDept(deptId), null);
    }

    public Observable<OrderBean> getOrderDetails(String id) {
        // Single OrderBean with a null placeholder. Compare getEtcByPlateNo, which substitutes a
        // new OrderBean instead.
        return req(service.getOrderDetails(id), null);
    }

    public Observable<Map<String, String>> zsSubIdentity(ZSOrderDetails zsOrderDetails) {
        // The whole ZSOrderDetails object is sent as the request. An empty map stands in for
        // missing data.
        return req(service.zsSubIdentity(zsOrderDetails), new HashMap<>());
    }

    public Observable<Map<String, String>> zsSubCar(ZSOrderDetails zsOrderDetails) {
        return req(service.zsSubCar(zsOrderDetails), new HashMap<>());
    }

    public Observable<Map<String, String>> zsMockConfirmEtc(Map<String, String> params) {
        // Sends the caller's map whole, unlike ZsTruckMockConfirmEtc, which splits its map into
        // positional fields.
        return req(service.zsMockConfirmEtc(params), new HashMap<>());
    }

    public Observable<List<OrderBean>> getOrderList(int page, int pageSize, String transType) {
        // page and pageSize are forwarded unchanged. A page with no data arrives as an empty list.
        return req(service.getOrderList(page, pageSize, transType), new ArrayList<>());
    }

    public Observable<List<RecommendBean>> getEmpRcmdList(int page, int pageSize, String transType) {
        return req(service.getEmpRcmdList(page, pageSize, transType), new ArrayList<>());
    }

    public Observable<List<OrderCount>> getOrderCount(int type, int page, int pageSize) {
        // The type code comes first, then the paging pair, in the same order as the service call.
        return req(service.getOrderCount(type, page, pageSize), new ArrayList<>());
    }

    public Observable<List<TeamCount>> getTeamCount(int type, int page, int pageSize) {
        return req(service.getTeamCount(type, page, pageSize), new ArrayList<>());
    }

    public Observable<List<TeamCount>> getTeamCountDetails(int type, String teamId, int teamType, String dt, int page, int pageSize) {
        // Six arguments are forwarded in this exact order, with teamType as an int between the two
        // strings.
        return req(service.getTeamCountDetails(type, teamId, teamType, dt, page, pageSize), new ArrayList<>());
    }

    public Observable<PosterBean> getPoster(String etcTypeId, String typeId, int wxMiniCode) {
        // The placeholder is a new PosterBean. Unlike most single-object results, a success
        // without data still reaches onNext, with a bean whose fields hold their defaults.
        return req(service.getPoster(etcTypeId, typeId, wxMiniCode), new PosterBean());
    }

    public Observable<QrCodeRes> makeQrCode() {
        // No arguments and a null placeholder, so onNext runs only when the server returns a
        // QrCodeRes.
        return req(service.makeQrCode(), null);
    }

    public Observable<Map<String, String>> subOwnerInfo(OwnerInfo ownerInfo) {
        return req(service.subOwnerInfo(ownerInfo), new HashMap<>());
    }

    public Observable<Map<String, String>> checkUserIdCard(String idCard) {
        return req(service.checkUserIdCard(idCard), new HashMap<>());
    }

    public Observable<List<StrategyInfo>> queryMarketStrategyList(String etcTypeId) {
        return req(service.queryMarketStrategyList(etcTypeId), new ArrayList<>());
    }

    public Observable<Map<String, String>> subCarInfo(OwnerInfo carInfo) {
        return req(service.subCarInfo(carInfo), new HashMap<>());
    }

    public Observable<ChecStrategyRes> checkCarMarketStrategy(String etcTypeId, String isTractor, String registerDate, String strategyId, String totalMass, String vehLength, String vehicleAxles) {
        // Seven strings are forwarded in this order. Numeric values such as mass or length must
        // already be text.
        return req(service.checkCarMarketStrategy(etcTypeId, isTractor, registerDate, strategyId, totalMass, vehLength, vehicleAxles), null);
    }

    public Observable<Map<String, String>> payOrder(Map<String, String> requestBody) {
        // The caller's map is forwarded unchanged as the request body.
        return req(service.payOrder(requestBody), new HashMap<>());
    }

    public Observable<List<PaymentRecordInfo>> queryTruckFeeRecord(int page, int pageSize) {
        return req(service.queryTruckFeeRecord(page, pageSize), new ArrayList<>());
    }

    public Observable<Map<String, String>> editCompany(Map<String, String> requestBody) {
        return req(service.editCompany(requestBody), new HashMap<>());
    }

    public Observable<Map<String, String>> queryApproval(String truckEtcOrderId) {
        return req(service.queryApproval(truckEtcOrderId), new HashMap<>());
    }

    public Observable<QueryOwnerRes> queryOwnerInfo(String userOrderId) {
        // A single QueryOwnerRes with a null placeholder; queryCompanyCarInfo below returns the
        // same type keyed by an ETC order id instead.
        return req(service.queryOwnerInfo(userOrderId), null);
    }

    public Observable<Map<String, String>> subCompany(Map<String, String> requestBody) {
        return req(service.subCompany(requestBody), new HashMap<>());
    }

    public Observable<Map<String, String>> subCompanyCarApply(OwnerInfo ownerInfo) {
        return req(service.subCompanyCarApply(ownerInfo), new HashMap<>());
    }

    public Observable<Map<String, String>> queryDepositFee() {
        return req(service.queryDepositFee(), new HashMap<>());
    }

    public Observable<Map<String, String>> subCompanyCarInfo(OwnerInfo ownerInfo) {
        return req(service.subCompanyCarInfo(ownerInfo), new HashMap<>());
    }

    public Observable<QueryOwnerRes> queryCompanyCarInfo(String etcOrderId) {
        return req(service.queryCompanyCarInfo(etcOrderId), null);
    }

    public Observable<List<EnterpriseETCOrder>> queryEnterpriseETCList(int page, int pageSize) {
        return req(service.queryEnterpriseETCList(page, pageSize), new ArrayList<>());
    }

    public Observable<List<EnterpriseInfo>> searchCompany(String companyName) {
        return req(service.searchCompany(companyName), new ArrayList<>());
    }

    public Observable<List<EnterpriseInfo>> queryCompanyList(int page, int pageSize) {
        return req(service.queryCompanyList(page, pageSize), new ArrayList<>());
    }

    public Observable<EnterpriseInfo> queryCompanyInfo(String companyId) {
        return req(service.queryCompanyInfo(companyId), null);
    }

    public Observable<PreOrder> getRvtStat() {
        // Returns one PreOrder, not a list, unlike getPreOrderList, so data-less success only
        // completes.
        return req(service.getRvtStat(), null);
    }

    public Observable<List<EtcType>> getEtcTypes() {
        return req(service.getEtcTypes(), new ArrayList<>());
    }

    public Observable<List<PreOrder>> getPreOrderList(int page, int pageSize) {
        return req(service.getPreOrderList(page, pageSize), new ArrayList<>());
    }

    public Observable<Object> plateValid(PlateValidReq plateValidReq) {
        // The Object placeholder lets callers treat onNext as a passed validation, since any
        // result that is not a success arrives in onError.
        return req(service.plateValid(plateValidReq), new Object());
    }

    public Observable<List<Box>> listBox(int page, int pageSize) {
        return req(service.listBox(page, pageSize), new ArrayList<>());
    }

    public Observable<CreateBox> listByBatch(String batchId, int volume, String boxId, int page, int pageSize) {
        // Despite its paging arguments, this returns a single CreateBox rather than a list, so no
        // empty list is substituted.
        return req(service.listByBatch(batchId, volume, boxId, page, pageSize), null);
    }

    public Observable<Object> updateBox(CreateBox createBox) {
        // Takes the CreateBox type that listByBatch returns as its request body.
        return req(service.updateBox(createBox), new Object());
    }

    public Observable<Box> queryBox(String boxId) {
        return req(service.queryBox(boxId), null);
    }

    public Observable<Finish> getFinish(String boxId) {
        return req(service.getFinish(boxId), null);
    }

    public Observable<List<Batch>> listBatch(int page, int pageSize) {
        return req(service.listBatch(page, pageSize), new ArrayList<>());
    }

    public Observable<List<BoxOrder>> listBoxOrder(String boxId, int page, int pageSize) {
        return req(service.listBoxOrder(boxId, page, pageSize), new ArrayList<>());
    }

    public Observable<List<String>> listVolume() {
        // A list of plain strings. No data gives an empty list.
        return req(service.listVolume(), new ArrayList<>());
    }

    public Observable<Object> removeBoxOrder(String id) {
        return req(service.removeBoxOrder(id), new Object());
    }

    public Observable<Object> finishBox(String boxId) {
        return req(service.finishBox(boxId), new Object());
    }

    public Observable<List<EmUserOrder>> listEmUserOrder(int page, int pageSize) {
        return req(service.listEmUserOrder(page, pageSize), new ArrayList<>());
    }

    public Observable<Amount> getAmount() {
        // A single Amount with a null placeholder; getOldAmount below has the same shape.
        return req(service.getAmount(), null);
    }

    public Observable<Amount> getOldAmount() {
        return req(service.getOldAmount(), null);
    }

    public Observable<List<AmountList>> getAmountList(int type, String walletId, int page, int pageSize) {
        // type, walletId and the paging pair are forwarded in order; getRecordsList below takes
        // the identical parameters.
        return req(service.getAmountList(type, walletId, page, pageSize), new ArrayList<>());
    }

    public Observable<List<AmountList>> getRecordsList(int type, String walletId, int page, int pageSize) {
        return req(service.getRecordsList(type, walletId, page, pageSize), new ArrayList<>());
    }

    public Observable<WalletTxReq> getBankCardInf(String walletId) {
        // The result is typed WalletTxReq, the same class txToBankCard sends as its request.
        return req(service.getBankCardInf(walletId), null);
    }

    public Observable<Object> txToBankCard(WalletTxReq walletTxReq) {
        return req(service.txToBankCard(walletTxReq), new Object());
    }

    public Observable<BankSignRes> openSignSms(BankSignReq bankSignReq) {
        // The SMS step returns a BankSignRes with a null placeholder, while the matching openSign
        // step uses the Object placeholder. The ql and bank pairs below follow the same pattern.
        return req(service.openSignSms(bankSignReq), null);
    }

    public Observable<Object> openSign(BankSignReq bankSignReq) {
        return req(service.openSign(bankSignReq), new Object());
    }

    public Observable<BankSignRes> qlSignSms(BankSignReq bankSignReq) {
        return req(service.qlSignSms(bankSignReq), null);
    }

    public Observable<Object> qlSign(BankSignReq bankSignReq) {
        return req(service.qlSign(bankSignReq), new Object());
    }

    public Observable<List<BankBean>> getBanks(String ectTypeId) {
        return req(service.getBanks(ectTypeId), new ArrayList<>());
    }

    public Observable<BankSignRes> bankSignSms(BankSignReq bankSignReq) {
        return req(service.bankSignSms(bankSignReq), null);
    }

    public Observable<Object> bankSign(BankSignReq bankSignReq) {
        return req(service.bankSign(bankSignReq), new Object());
    }

    public Observable<Object> saveDeposit(DepositBean request) {
        return req(service.saveDeposit(request), new Object());
    }

    public Observable<DepositBean> getDeposit() {
        // Returns the DepositBean type that saveDeposit sends. With a null placeholder, a missing
        // deposit completes without onNext.
        return req(service.getDeposit(), null);
    }

    public Observable<List<StockBean>> getStockList(boolean isChoseMat) {
        // The boolean flag is forwarded as is to the service call.
        return req(service.getStockList(isChoseMat), new ArrayList<>());
    }

    public Observable<TeamStockRes> getTeamStockList() {
        return req(service.getTeamStockList(), null);
    }

    public Observable<Object> createMatOrder(CreateOrderReq createOrderReq) {
        return req(service.createMatOrder(createOrderReq), new Object());
    }

    public Observable<List<MatOrderBean>> getMatOrderList(int type, int page, int pageSize) {
        return req(service.getMatOrderList(type, page, pageSize), new ArrayList<>());
    }

    public Observable<List<MatOrderBean>> getMatList() {
        return req(service.getMatList(), new ArrayList<>());
    }

    public Observable<TeamStockDetailsRes> getTeamStockDetail(String id, String type) {
        return req(service.getTeamStockDetail(id, type), null);
    }

    public Observable<List<QuotaBean>> queryQuota() {
        return req(service.queryQuota(), new ArrayList<>());
    }

    public Observable<Object> addProof(String id, String url) {
        return req(service.addProof(id, url), new Object());
    }

    public Observable<List<TrackCompany>> getAllTrackCompany() {
        // No data gives an empty list. UpdateTrackDialog shows a toast instead of a picker when
        // handed an empty list.
        return req(service.getAllTrackCompany(), new ArrayList<>());
    }

    public Observable<List<TrackBean>> getTrackInf(String trackCmpId, String trackNo) {
        return req(service.getTrackInf(trackCmpId, trackNo), new ArrayList<>());
    }

    public Observable<Object> updateTrack(UpdateTrackReq updateTrackReq) {
        return req(service.updateTrack(updateTrackReq), new Object());
    }

    public Observable<QuoOrderRes> lastQuota() {
        // The placeholder is a new QuoOrderRes, so a success without data still reaches onNext
        // with a default bean.
        return req(service.lastQuota(), new QuoOrderRes());
    }

    public Observable<Object> addQuota(AddQuotaReq addQuotaReq) {
        return req(service.addQuota(addQuotaReq), new Object());
    }

    public Observable<Object> confirmInOrder(OrderIdReq orderIdReq) {
        return req(service.confirmInOrder(orderIdReq), new Object());
    }

    public Observable<Object> refuseInOrder(OrderIdReq orderIdReq) {
        return req(service.refuseInOrder(orderIdReq), new Object());
    }

    public Observable<Object> confirmReceive(OrderIdReq orderIdReq) {
        return req(service.confirmReceive(orderIdReq), new Object());
    }

    public Observable<Object> refuseReceive(OrderIdReq orderIdReq) {
        return req(service.refuseReceive(orderIdReq), new Object());
    }

    public Observable<AddressBean> getLatestUseAddress(String bizType, String rspEmpId) {
        // Both ids are forwarded. A success with no stored address completes without onNext.
        return req(service.getLatestUseAddress(bizType, rspEmpId), null);
    }

    public Observable<ImageConfig> getQiLuQrCode() {
        return req(service.getQiLuQrCode(), null);
    }

    public Observable<Object> createQiLu(CreateQiLuRes createQiLuRes) {
        // The request body is typed CreateQiLuRes.
        return req(service.createQiLu(createQiLuRes), new Object());
    }

    public Observable<List<QiLuOrder>> getQiLuOrder(int page, int pageSize) {
        return req(service.getQiLuOrder(page, pageSize), new ArrayList<>());
    }

    public Observable<List<AddressBean>> getAddressList() {
        return req(service.getAddressList(), new ArrayList<>());
    }

    public Observable<AddressBean> getAddressById(String addressId) {
        return req(service.getAddressById(addressId), null);
    }

    public Observable<Object> addAddress(AddressBean addressBean) {
        return req(service.addAddress(addressBean), new Object());
    }

    public Observable<Object> updateAddress(AddressBean addressBean) {
        return req(service.updateAddress(addressBean), new Object());
    }

    public Observable<Object> deleteAddress(AddressBean addressBean) {
        return req(service.deleteAddress(addressBean), new Object());
    }

    public Observable<OrderIdRes> historyOrder(String typeId, String plateNumber, int colorCode) {
        // The color code is an int here, while several other calls below take the color as a
        // String.
        return req(service.historyOrder(typeId, plateNumber, colorCode), null);
    }

    public Observable<OrderIdRes> saveBaseInfo(String url, BaseInfoReq baseInfoReq) {
        // The url string is passed to the service as its first argument, ahead of the request
        // body.
        return req(service.saveBaseInfo(url, baseInfoReq), null);
    }

    public Observable<Object> addOrderInfo(AddOrderInfoReq addOrderInfoReq) {
        return req(service.addOrderInfo(addOrderInfoReq), new Object());
    }

    public Observable<Object> saveVehicleInfo(CarInfo carInfo) {
        return req(service.saveVehicleInfo(carInfo), new Object());
    }

    public Observable<Cmd> getObuCmd(String url, GetObuCmdReq getObuCmdReq) {
        // The url is forwarded as the service's first argument. A Cmd is emitted only when data is
        // present; getCmd0015, getCmd0016 and requestCmd below follow the same pattern.
        return req(service.getObuCmd(url, getObuCmdReq), null);
    }

    public Observable<Cmd> getCmd0015(String url, GetCmdReq getCmdReq) {
        return req(service.getCmd0015(url, getCmdReq), null);
    }

    public Observable<Cmd> getCmd0016(String url, GetCmdReq getCmdReq) {
        return req(service.getCmd0016(url, getCmdReq), null);
    }

    public Observable<Cmd> requestCmd(String url, RequestCmdReq requestCmdReq) {
        return req(service.requestCmd(url, requestCmdReq), null);
    }

    public Observable<Object> saveCarInfo(String url, CarInfo carInfo) {
        return req(service.saveCarInfo(url, carInfo), new Object());
    }

    public Observable<Object> finishObu(String url, ActiveObuReq activeReq) {
        return req(service.finishObu(url, activeReq), new Object());
    }

    public Observable<FinishRes> finishEtc(String url, FinishReq finishReq) {
        return req(service.finishEtc(url, finishReq), null);
    }

    public Observable<Cmd> reActive1(ReActiveReq reActiveReq) {
        // Returns a Cmd with a null placeholder; reActive2 below takes the same request type and
        // returns the same type.
        return req(service.reActive1(reActiveReq), null);
    }

    public Observable<Cmd> reActive2(ReActiveReq reActiveReq) {
        return req(service.reActive2(reActiveReq), null);
    }

    public Observable<GetObuIssueRes> getIssueObu(String color, String plateNumber) {
        // The color comes first and the plate second, the reverse of getEtcByPlateNo, which takes
        // only the plate.
        return req(service.getIssueObu(color, plateNumber), null);
    }

    public Observable<Object> reportShow(ObuInfo obuInfo) {
        return req(service.reportShow(obuInfo), new Object());
    }

    public Observable<Object> getObuVerifyCode(String mobile) {
        return req(service.getObuVerifyCode(mobile), new Object());
    }

    public Observable<Object> verifyCode(String mobile, String code) {
        return req(service.verifyCode(mobile, code), new Object());
    }

    public Observable<BlackBean> getBlack(String plateNumber) {
        // The placeholder is a new BlackBean, so a success without data reaches onNext with
        // default fields instead of only completing.
        return req(service.getBlack(plateNumber), new BlackBean());
    }

    public Observable<OrderBean> getEtcByPlateNo(String plateNo) {
        // A new OrderBean is emitted when data is missing, whereas verifyBankInfo below returns
        // the same type with a null placeholder.
        return req(service.getEtcByPlateNo(plateNo), new OrderBean());
    }

    public Observable<OrderBean> verifyBankInfo(String id) {
        return req(service.verifyBankInfo(id), null);
    }

    public Observable<Object> getTx2BankVerifyCode() {
        return req(service.getTx2BankVerifyCode(), new Object());
    }

    public Observable<EmpCfg> empQuery(int biz) {
        return req(service.empQuery(biz), null);
    }

    public Observable<Object> empCfg(EmpCfg empCfg) {
        return req(service.empCfg(empCfg), new Object());
    }

    public Observable<EmpCfg> updateCfg(EmpCfg empCfg) {
        // Returns an EmpCfg, while empCfg above sends the same type and yields only an Object.
        return req(service.updateCfg(empCfg), null);
    }

    public Observable<QrCodeRes> getCommBankUrl(String id) {
        return req(service.getCommBankUrl(id), null);
    }

    public Observable<OrderBean> bcmQuerySign(String id, String code) {
        return req(service.bcmQuerySign(id, code), null);
    }

    public Observable<Map<String, String>> queryInfoByPlateNumber(String colorCode, String plateNumber) {
        // The color code comes first and the plate number second, both as strings.
        return req(service.queryInfoByPlateNumber(colorCode, plateNumber), new HashMap<>());
    }

    public Observable<ObuChangeRecord> queryChangeRecord(String recordId) {
        return req(service.queryChangeRecord(recordId), null);
    }

    public Observable<List<ObuChangeRecord>> queryChangeRecordPage(int page, int pageSize) {
        return req(service.queryChangeRecordPage(page, pageSize), new ArrayList<>());
    }

    public Observable<List<ObuChangeRecord>> queryCarChangeRecordPage(int page, int pageSize) {
        return req(service.queryCarChangeRecordPage(page, pageSize), new ArrayList<>());
    }

    public Observable<String> subChangeRecord(Map<String, String> requestBody) {
        // The placeholder is "", so every success reaches onNext. subCarChangeRecord below does
        // the same.
        return req(service.subChangeRecord(requestBody), "");
    }

    public Observable<String> subCarChangeRecord(Map<String, String> requestBody) {
        return req(service.subCarChangeRecord(requestBody), "");
    }

    public Observable<List<ObuFeeInfo>> zsFeeList(String empId, String etcTypeId) {
        return req(service.zsFeeList(empId, etcTypeId), new ArrayList<>());
    }

    public Observable<ZsIssueStateRes> getIssueState(String etcOrderId, String vehiclePlate, String vehiclePlateColor, String bussType) {
        // Four strings are forwarded in order. getZsTruckIssueState below takes the same four and
        // returns the same type.
        return req(service.getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType), null);
    }

    public Observable<ZsIssueStateRes> getZsTruckIssueState(String etcOrderId, String vehiclePlate, String vehiclePlateColor, String bussType) {
        return req(service.getZsTruckIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType), null);
    }

    public Observable<ZsQueryCardRes> queryCardObuInfo(String vehiclePlateColor, String vehiclePlate) {
        return req(service.queryCardObuInfo(vehiclePlateColor, vehiclePlate), null);
    }

    public Observable<QueryZSDetailsRes> zsOrderDetails(String userOrderId, String currStatus) {
        return req(service.zsOrderDetails(userOrderId, currStatus), null);
    }

    public Observable<ZsOrderInfoRes> zsGetOrderInfo(String truckEtcOrderId) {
        return req(service.zsGetOrderInfo(truckEtcOrderId), null);
    }

    public Observable<QueryZSTruckDetailsRes> zsOrderTruckDetails(String userOrderId, String currStatus) {
        return req(service.zsOrderTruckDetails(userOrderId, currStatus), null);
    }

    public Observable<QueryWalletPayRes> getWalletPay(String etcOrderId, String etcTypeId) {
        return req(service.getWalletPay(etcOrderId, etcTypeId), null);
    }

    public Observable<Map<String, String>> firstWalletPay(String etcOrderId, String etcTypeId, String serviceFeeId) {
        // Three ids are forwarded in order. An empty map stands in for missing data.
        return req(service.firstWalletPay(etcOrderId, etcTypeId, serviceFeeId), new HashMap<>());
    }

    public Observable<Map<String, String>> zsConfirmEtc(Map<String, String> params) {
        return req(service.zsConfirmEtc(params), new HashMap<>());
    }

    public Observable<Map<String, String>> zsConfirmObu(Map<String, String> params) {
        return req(service.zsConfirmObu(params), new HashMap<>());
    }

    public Observable<Map<String, String>> ZsTruckConfirmEtc(Map<String, String> params) {
        return req(service.ZsTruckConfirmEtc(params), new HashMap<>());
    }

    public Observable<Map<String, String>> ZsTruckConfirmObu(Map<String, String> params) {
        return req(service.ZsTruckConfirmObu(params), new HashMap<>());
    }

    public Observable<Map<String, String>> ZsTruckUploadVehiclePic(Map<String, String> params) {
        return req(service.ZsTruckUploadVehiclePic(params), new HashMap<>());
    }

    public Observable<Map<String, String>> ZsTruckOrderStatus(String orderExtId) {
        // Here the service method shares the capitalised name, unlike ZsOrderStatus above.
        return req(service.ZsTruckOrderStatus(orderExtId), new HashMap<>());
    }

    public Observable<Map<String, String>> getCardNumber(int cardType) {
        // The card type is an int, forwarded unchanged.
        return req(service.getCardNumber(cardType), new HashMap<>());
    }

    public Observable<Map<String, String>> getWrite0015Cmd(Map<String, String> params) {
        // Fetching a write command and reporting the write are separate calls with map bodies; the
        // 0016 and system pairs below follow the same pattern.
        return req(service.getWrite0015Cmd(params), new HashMap<>());
    }

    public Observable<Map<String, String>> write0015(Map<String, String> params) {
        return req(service.write0015(params), new HashMap<>());
    }

    public Observable<Map<String, String>> getWrite0016Cmd(Map<String, String> params) {
        return req(service.getWrite0016Cmd(params), new HashMap<>());
    }

    public Observable<Map<String, String>> write0016(Map<String, String> params) {
        return req(service.write0016(params), new HashMap<>());
    }

    public Observable<Map<String, String>> writeSystem(Map<String, String> params) {
        return req(service.writeSystem(params), new HashMap<>());
    }

    public Observable<Map<String, String>> getWriteSysCmd(Map<String, String> params) {
        return req(service.getWriteSysCmd(params), new HashMap<>());
    }

    public Observable<Map<String, String>> writeCard(Map<String, String> params) {
        return req(service.writeCard(params), new HashMap<>());
    }

    public Observable<Map<String, String>> getWriteVehicleCmd(Map<String, String> params) {
        return req(service.getWriteVehicleCmd(params), new HashMap<>());
    }

    public Observable<Map<String, String>> getZsTruckWriteVehicleCmd(Map<String, String> params) {
        return req(service.getZsTruckWriteVehicleCmd(params), new HashMap<>());
    }

    public Observable<Map<String, String>> uploadPicture(Map<String, String> params) {
        return req(service.uploadPicture(params), new HashMap<>());
    }

    public Observable<Map<String, String>> uploadVehiclePic(Map<String, String> params) {
        return req(service.uploadVehiclePic(params), new HashMap<>());
    }

    public Observable<Map<String, String>> cpuCheckPublish(Map<String, String> params) {
        return req(service.cpuCheckPublish(params), new HashMap<>());
    }

    public Observable<Map<String, String>> payServiceFee(String etcOrderId, String payRecordId, String serviceFeeTypeId, String userId, String userOrderId) {
        // Five strings are forwarded in this order, so callers must keep the id order straight.
        return req(service.payServiceFee(etcOrderId, payRecordId, serviceFeeTypeId, userId, userOrderId), new HashMap<>());
    }

    public Observable<Map<String, String>> zsAddIdentity(ZSOrderDetails zsOrderDetails) {
        return req(service.zsAddIdentity(zsOrderDetails), new HashMap<>());
    }

    public Observable<Map<String, String>> zsAddVehicle(ZSOrderDetails zsOrderDetails) {
        return req(service.zsAddVehicle(zsOrderDetails), new HashMap<>());
    }

    public Observable<Map<String, String>> obuActivation(Map<String, String> params) {
        return req(service.obuActivation(params), new HashMap<>());
    }

    public Observable<Map<String, String>> obuCheckPublish(Map<String, String> params) {
        return req(service.obuCheckPublish(params), new HashMap<>());
    }

    public Observable<Map<String, String>> obuIssueSuccess(Map<String, String> params) {
        return req(service.obuIssueSuccess(params), new HashMap<>());
    }

    public Observable<Map<String, String>> queryOrderProcess(Map<String, String> params) {
        return req(service.queryOrderProcess(params), new HashMap<>());
    }

    public Observable<Map<String, String>> sendActivationMsg(Map<String, String> params) {
        return req(service.sendActivationMsg(params), new HashMap<>());
    }

    public Observable<Object> verifyActivationMsgCode(Map<String, String> params) {
        return req(service.verifyActivationMsgCode(params), new Object());
    }

    public Observable<Map<String, String>> cpuCardIssueSuccess(Map<String, String> params) {
        return req(service.cpuCardIssueSuccess(params), new HashMap<>());
    }

    public Observable<Object> verifyCodeMsg(String bizEnum, String mobile) {
        return req(service.verifyCodeMsg(bizEnum, mobile), new Object());
    }

    public Observable<Map<String, String>> confirmActivation(Map<String, String> params) {
        // The explicit type argument yields the same empty HashMap as the diamond form used
        // elsewhere.
        return req(service.confirmActivation(params), new HashMap<String, String>());
    }

    public Observable<Map<String, String>> zsAfterConfirmActivation(Map<String, String> params) {
        return req(service.zsAfterConfirmActivation(params), new HashMap<>());
    }

    public Observable<String> uploadAfterActivationPicture(Map<String, String> params) {
        // A String result with a "" placeholder, so onNext always runs on success.
        return req(service.uploadAfterActivationPicture(params), "");
    }

    public Observable<Map<String, String>> uploadAfterPic(Map<String, String> params) {
        return req(service.uploadAfterPic(params), new HashMap<>());
    }

    public Observable<MatOrderDetail> queryOrderDetail(String id) {
        // Returns a MatOrderDetail with a null placeholder, so only a result with data reaches
        // onNext.
        return req(service.queryOrderDetail(id), null);
    }

    public Observable<Object> saveReceiveMatNum(HashMap<String, Object> params) {
        // The HashMap is passed as is, so its Object values are left for the service to serialise.
        return req(service.saveReceiveMatNum(params), new Object());
    }

    public Observable<Object> getConfirmUrl(HashMap<String, Object> params) {
        return req(service.getConfirmUrl(params), new Object());
    }

    public Observable<Object> confirmReceiveWithSign(HashMap<String, Object> params) {
        return req(service.confirmReceiveWithSign(params), new Object());
    }

    public Observable<List<Segment>> findMatNumList(String id) {
        // A list of Segment; no data gives an empty list. goodApplyFindMatNumList below has the
        // same shape.
        return req(service.findMatNumList(id), new ArrayList<>());
    }

    public Observable<GoodApplyDetail> goodApplyDetail(String id) {
        // A single GoodApplyDetail with a null placeholder, so a success without data only
        // completes.
        return req(service.goodApplyDetail(id), null);
    }

    public Observable<List<Segment>> goodApplyFindMatNumList(String id) {
        return req(service.goodApplyFindMatNumList(id), new ArrayList<>());
    }

    public Observable<Object> goodApplyConfirmReceive(HashMap<String, Object> param) {
        return req(service.goodApplyConfirmReceive(param), new Object());
    }

    public Observable<Object> goodApplyGetConfirmUrl(HashMap<String, Object> param) {
        return req(service.goodApplyGetConfirmUrl(param), new Object());
    }

    public Observable<Object> changePhoneNewVerifyCode(String mobile, int type) {
        // The mobile number and an int type are forwarded unchanged.
        return req(service.changePhoneNewVerifyCode(mobile, type), new Object());
    }

    public Observable<Object> submitChangePhone(String phone, String code) {
        // The Object placeholder lets onNext mark a completed change even when the server returns
        // no data.
        return req(service.submitChangePhone(phone, code), new Object());
    }
}
