package ygfx.event;

import com.dalrerio.rmc.entity.DangerousOperationBean;

/**
 * An analysis item from the item editor. A position above 0 replaces the item with that
 * position; otherwise the item is appended.
 */
public class OperationAnalyzeProjectEvent {

    private DangerousOperationBean.Details3Bean.GrandsonsBean grandsonsBean;

    public OperationAnalyzeProjectEvent(DangerousOperationBean.Details3Bean.GrandsonsBean grandsonsBean) {
        this.grandsonsBean = grandsonsBean;
    }

    public DangerousOperationBean.Details3Bean.GrandsonsBean getGrandsonsBean() {
        return grandsonsBean;
    }
}
