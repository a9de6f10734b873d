package ygfx.event;

import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.List;

/**
 * Hands the three lists of the operation table back to the operation form when no record id is
 * known yet. The type names the table mode; any list may be null.
 */
public class DangerousOperationTableEvent {

    private String type;
    private List<DangerousOperationBean.Details2Bean> operationBeans;
    private List<DangerousOperationBean.Details3Bean> analysisBeans;
    private List<DangerousOperationBean.DetailsBean> measureBeans;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DangerousOperationBean.Details2Bean> getOperationBeans() {
        return operationBeans;
    }

    public void setOperationBeans(List<DangerousOperationBean.Details2Bean> operationBeans) {
        this.operationBeans = operationBeans;
    }

    public List<DangerousOperationBean.Details3Bean> getAnalysisBeans() {
        return analysisBeans;
    }

    public void setAnalysisBeans(List<DangerousOperationBean.Details3Bean> analysisBeans) {
        this.analysisBeans = analysisBeans;
    }

    public List<DangerousOperationBean.DetailsBean> getMeasureBeans() {
        return measureBeans;
    }

    public void setMeasureBeans(List<DangerousOperationBean.DetailsBean> measureBeans) {
        this.measureBeans = measureBeans;
    }
}
