package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A lease's management detail. Only its document rows are used so far.
 */
public class LeaseFindManagerDetailBean {

    /**
     * One document row as it is saved: its ID, the stage it belongs to, its title and the
     * attached files as JSON text. Static, so it is created without an outer bean.
     */
    public static class DocumentListBean {
        private int ID;
        private String StageName;
        private String FileName;
        private String UserAttachs;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setStageName(String stageName) {
            StageName = stageName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public void setUserAttachs(String userAttachs) {
            UserAttachs = userAttachs;
        }
    }
}
