package com.dalrerio.rmc.activity.constructsafe.entity;

/**
 * A construction company, handed back by the company chooser in ConstructSafeCompanyChooseEvent.
 */
public class ConstructSafeCompanyBean {

    private int ID;
    private String CompanyName;
    /**
     * The enterprise code. Field and JSON key keep the spelling of the getter the callers use
     * ("Enerprise"), unlike the "EnterpriseCode" of ConstructSafeProjectBean.
     */
    private String EnerpriseCode;

    public int getID() {
        return ID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getEnerpriseCode() {
        return EnerpriseCode;
    }

    /**
     * A plan row as the plan editor hands it back, posted itself as an EventBus event. Type 2 adds a
     * row; type 3 edits the row with the same ID, or, when ID is 0, the row with the same Remarks.
     * CertificateName becomes the row's task name.
     */
    public static class DetailBean {

        private int Type;
        private int ID;
        private String CertificateName;
        private String StartDate;
        private String EndDate;
        private String Remarks;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCertificateName() {
            return CertificateName;
        }

        public void setCertificateName(String certificateName) {
            CertificateName = certificateName;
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

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }
    }
}
