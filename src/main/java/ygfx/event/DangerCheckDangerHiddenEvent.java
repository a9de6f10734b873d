package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;

/**
 * The hidden-danger category picked in single-select mode of the category grid.
 */
public class DangerCheckDangerHiddenEvent {

    private DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean;

    public DangerCheckHiddenTypeBean getDangerCheckHiddenTypeBean() {
        return dangerCheckHiddenTypeBean;
    }

    public void setDangerCheckHiddenTypeBean(DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean) {
        this.dangerCheckHiddenTypeBean = dangerCheckHiddenTypeBean;
    }
}
