/*
 * Lists the device operations the app handles and maps each one to an OssBizSceneEnum.Scene.
 */
package com.evsavex.etc.app.bean;

import com.evsavex.etc.common.config.OssBizSceneEnum;

public enum OBUHandle {

    OpenCardAndOpenCard,
    Recharge,
    RadCard,
    ReActivation,
    ObuChange;

    public static OssBizSceneEnum.Scene getScene(OBUHandle e) {
        switch (e) {
            case ReActivation:
                return OssBizSceneEnum.Scene.RE_ACTIVATION;
            case ObuChange:
                return OssBizSceneEnum.Scene.CHANGE_CARD_OBU;
            // OpenCardAndOpenCard, Recharge and RadCard all land here; a null argument throws a
            // NullPointerException at the switch before any case is reached.
            default:
                return OssBizSceneEnum.Scene.PUBLISH_ACTIVATION;
        }
    }
}
