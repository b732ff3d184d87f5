package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of a CEB ("5201") order: the same plate, colour and phone form as CheckCarActivity,
 * without the owner's ID card, which CebUploadInfoActivity asks for next.
 */
public class CebCheckCarActivity extends CheckCarActivity {

    @Override
    protected List<StepBean> getSteps() {
        List<StepBean> steps = new ArrayList<>();
        steps.add(new StepBean("车牌录入", StepBean.STEP_CURRENT));
        steps.add(new StepBean("车主资料", StepBean.STEP_UNDO));
        steps.add(new StepBean("光大App签约", StepBean.STEP_UNDO));
        steps.add(new StepBean("公众号激活", StepBean.STEP_UNDO));
        return steps;
    }

    @Override
    protected boolean needOwner() {
        return false;
    }

    @Override
    protected void nextStep(Bundle bundle) {
        RouterManager.next(mContext, CebUploadInfoActivity.class, bundle);
    }
}
