package ygfx.event;

import com.dalrerio.rmc.entity.ProjectConsultationBean;

/**
 * The project picked in the supervision project chooser.
 */
public class ProjectProjectTaskChooseEvent {

    private ProjectConsultationBean bean;

    public ProjectProjectTaskChooseEvent(ProjectConsultationBean bean) {
        this.bean = bean;
    }

    public ProjectConsultationBean getBean() {
        return bean;
    }
}
