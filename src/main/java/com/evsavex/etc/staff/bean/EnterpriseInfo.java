/*
 * Holds a company's registration record: name, codes, bank and agent details, document image URLs
 * and an int status. It is Parcelable: writeToParcel writes twenty fields in a fixed order, and
 * CREATOR rebuilds an object through the protected constructor, which reads them back the same
 * way. Two helpers turn the status into a display label and a matching colour for the UI.
 */
package com.evsavex.etc.staff.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseInfo implements Parcelable {
   public String id;
   public String companyName;
   public int companyType;
   public int status;
   public String createTime;
   public String companyAddress;
   public String creditCode;
   public String taxpayerCode;
   public String department;
   public String bankName;
   public String bankAccount;
   public String bankAddress;
   public String agentName;
   public String agentIdCard;
   public String agentPhoneNum;
   public String businessLicenseUrl;
   public String idUrlUp;
   public String idUrlDown;
   public String employeeId;
   public String updateTime;

    public EnterpriseInfo() {
    }

    /**
     * companyType and status are the only readInt calls and are the third and fourth values read;
     * every other field is a string. The sequence must stay identical to writeToParcel, or values
     * land in the wrong fields.
     */
    protected EnterpriseInfo(Parcel in) {
        this.id = in.readString();
        this.companyName = in.readString();
        this.companyType = in.readInt();
        this.status = in.readInt();
        this.createTime = in.readString();
        this.companyAddress = in.readString();
        this.creditCode = in.readString();
        this.taxpayerCode = in.readString();
        this.department = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.bankAddress = in.readString();
        this.agentName = in.readString();
        this.agentIdCard = in.readString();
        this.agentPhoneNum = in.readString();
        this.businessLicenseUrl = in.readString();
        this.idUrlUp = in.readString();
        this.idUrlDown = in.readString();
        this.employeeId = in.readString();
        this.updateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are parcelled.
        return 0;
    }

    /**
     * 状态值转状态名
     * @return
     */
    public String getStatusText() {
        String text = "";
        // Only 1, 2 and 3 have labels. Any other value, such as 0 or 4, leaves text as the empty
        // string.
        switch (status) {
            case 1:
                text = "待审核";
                break;
            case 2:
                text = "注册成功";
                break;
            case 3:
                text = "审核失败";
                break;
        }
        return text;
    }

    /**
     * 根据状态值返回颜色
     * @return
     */
    public int getStatusTextColor() {
        // The default is the same colour as status 2. An unlisted status such as 0 is therefore
        // coloured like status 2, even though getStatusText returns an empty label for it.
        // Color.parseColor runs on every call.
        int color = Color.parseColor("#52C31C");
        switch (status) {
            case 1:
                color = Color.parseColor("#FBAD14");
                break;
            case 2:
                color = Color.parseColor("#52C31C");
                break;
            case 3:
                color = Color.parseColor("#FF4D4E");
                break;
        }
        return color;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writing order is the layout the Parcel constructor reads, so change both together.
        dest.writeString(this.id);
        dest.writeString(this.companyName);
        dest.writeInt(this.companyType);
        dest.writeInt(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.companyAddress);
        dest.writeString(this.creditCode);
        dest.writeString(this.taxpayerCode);
        dest.writeString(this.department);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankAddress);
        dest.writeString(this.agentName);
        dest.writeString(this.agentIdCard);
        dest.writeString(this.agentPhoneNum);
        dest.writeString(this.businessLicenseUrl);
        dest.writeString(this.idUrlUp);
        dest.writeString(this.idUrlDown);
        dest.writeString(this.employeeId);
        dest.writeString(this.updateTime);
    }

    /**
     * Android uses this to unparcel EnterpriseInfo objects and arrays.
     */
    public static final Creator<EnterpriseInfo> CREATOR = new Creator<EnterpriseInfo>() {
        @Override
        public EnterpriseInfo createFromParcel(Parcel source) {
            return new EnterpriseInfo(source);
        }

        @Override
        public EnterpriseInfo[] newArray(int size) {
            return new EnterpriseInfo[size];
        }
    };

}
