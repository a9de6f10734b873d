/*
 * Holds one construction-safety project as the list reads it from JSON, using a Gson TypeToken of
 * PageBean of this class, with field names matching the keys. Most fields have only getters. The
 * setters cover only CompanyID and Details, plus the dates, task name and Remarks inside Detail.
 * So the phone can change the company and the plan rows, while every other value stays as the
 * server sent it.
 */
package com.dalrerio.rmc.activity.constructsafe.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;

import java.util.List;

/**
 * A construction-safety project. CompanyID is replaced when another construction company is
 * picked. Details and DocumentList stay null until the answer or the screen sets them.
 */
public class ConstructSafeProjectBean {

    /**
     * The project's id; the list passes it to the editor as extra "id".
     */
    private int ID;
    private int CompanyID;
    private String ProjectName;
    private String CompanyName;
    /**
     * Spelled "EnterpriseCode" here, while ConstructSafeCompanyBean uses "EnerpriseCode", so
     * copying a picked company's code means going from one getter to the other.
     */
    private String EnterpriseCode;
    private String ProjectType;
    private List<IDNameBean> ProjectTypeList;
    private String ProjectTypeOther;
    private String ManagerCompany;
    private String ManagerCompanyName;
    private String ManagerCompanyTel;
    private String SupervisorCompany;
    private String SupervisorCompanyName;
    private String SupervisorCompanyTel;
    private String ManagerProject;
    private String ManagerProjectTel;
    private String SupervisorProject;
    private String SupervisorProjectTel;
    /**
     * A date-time string; the list shows only its date part, through
     * TimeUtil.dateFormatYMDHMStoYMD.
     */
    private String ProjectStart;
    /**
     * Read in the same way as ProjectStart and shown after it as the end of the project period.
     */
    private String ProjectEnd;
    private String ProjectAddress;
    private String ControlCompany;
    private String ControlCompanyManager;
    private String ControlCompanyTel;
    /**
     * There is no setter, so the list can only be changed through the returned reference or by
     * parsing.
     */
    private List<DocumentAttachsBean> DocumentList;
    private List<Detail> Details;

    public int getID() {
        return ID;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getProjectType() {
        return ProjectType;
    }

    public List<IDNameBean> getProjectTypeList() {
        return ProjectTypeList;
    }

    public String getProjectTypeOther() {
        return ProjectTypeOther;
    }

    public String getManagerCompany() {
        return ManagerCompany;
    }

    public String getManagerCompanyName() {
        return ManagerCompanyName;
    }

    public String getManagerCompanyTel() {
        return ManagerCompanyTel;
    }

    public String getSupervisorCompany() {
        return SupervisorCompany;
    }

    public String getSupervisorCompanyName() {
        return SupervisorCompanyName;
    }

    public String getSupervisorCompanyTel() {
        return SupervisorCompanyTel;
    }

    public String getManagerProject() {
        return ManagerProject;
    }

    public String getManagerProjectTel() {
        return ManagerProjectTel;
    }

    public String getSupervisorProject() {
        return SupervisorProject;
    }

    public String getSupervisorProjectTel() {
        return SupervisorProjectTel;
    }

    public String getProjectStart() {
        return ProjectStart;
    }

    public String getProjectEnd() {
        return ProjectEnd;
    }

    public String getProjectAddress() {
        return ProjectAddress;
    }

    public String getControlCompany() {
        return ControlCompany;
    }

    public String getControlCompanyManager() {
        return ControlCompanyManager;
    }

    public String getControlCompanyTel() {
        return ControlCompanyTel;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }

    public List<Detail> getDetails() {
        return Details;
    }

    /**
     * Replaces the whole row list; callers that add or edit one row must hand back the full list.
     */
    public void setDetails(List<Detail> details) {
        Details = details;
    }

    /**
     * A plan row of the project. Rows added on the phone have ID 0 and a random Remarks, which then
     * tells them apart until they are saved.
     */
    public static class Detail {

        private int ID;
        /**
         * No setter exists, so rows created on the phone keep the int default of 0 until the
         * server assigns a value.
         */
        private int SEQ;
        private String StartDate;
        private String EndDate;
        private String TaskName;
        /**
         * For unsaved rows (ID 0), this is the only key that a type-3 DetailBean edit can match
         * on. Changing it after creation loses that match.
         */
        private String Remarks;

        public int getID() {
            return ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getRemarks() {
            return Remarks;
        }

        /**
         * On a row whose ID is 0, a new value changes which later DetailBean edit finds this row.
         */
        public void setRemarks(String remarks) {
            Remarks = remarks;
        }
    }
}
