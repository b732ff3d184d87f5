package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 物料申请和归还
 */

public class MatOrderBean implements IPickerViewData {
    /**
     * Type codes here start at 1 (1 apply, 2 return), while QiLuOrder.type starts at 0.
     */
    public String id;
    public String reqEmpId;//请求人员id
    public String reqEmpName;//请求人员姓名
    public String reqEmpPhone;//请求人员电话
    public String rspEmpId;//相应人员id
    public String rspEmpName;//相应人员姓名
    public String rspEmpPhone;//相应人员电话
    public String matId;//物料id
    public String matName;//物料名称
    public String address;//收货地址
    public String contact;//联系人
    public String phone;//联系人电话
    public String detail;//详细
    public int movNum;//数量
    public int type;//类型(1:申请,2:归还)
    public int status;//状态:0待审核 1通过 2:拒绝
    public String refuseReason;//拒绝原因
    public int receiveType;//领取方式:0门店领取1快递配送
    public String trackNo;//送货单号
    public String catId;//物料分类id
    public String catName;//物料分类名称
    public String trackCmpCode;//物流公司编码
    public String trackCmpId;//物流公司id
    public String trackCmpName;//物流公司名称
    /**
     * Kept as an int rather than a boolean, so callers compare it to a number.
     */
    public int isChoose;//是否选中编辑
    public boolean isEditTrack;//是否编辑物流信息
    public boolean isMyself;
    public String createTime;
    public String otherInfo;//对方人员信息(列表中显示)

    /**
     * The picker lists entries by material name, so two materials with the same matName look
     * alike.
     */
    @Override
    public String getPickerViewText() {
        return matName;
    }
}
