/*
 * Groups the data for an overview screen: two summary blocks of inspection figures (QBEntity and
 * GSEntity), two lists of statement rows, a user list and two ID-name lists. The outer class only
 * holds references to these parts. Each nested static class is a standalone holder with getters
 * and setters and can be created without an outer instance. QBEntityBean and StatementListBean
 * keep every figure as a String, while GSEntityBean keeps the same-named figures as int, so code
 * reading both blocks has to parse one and not the other. Rates are stored, never computed from
 * the counts here.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class OverviewScreenEntitiyBean {

    /**
     * The string-based summary block, which is null until setQBEntity is called.
     */
    private QBEntityBean QBEntity;
    /**
     * The int-based summary block, which is null until setGSEntity is called; its fields read 0
     * when unset.
     */
    private GSEntityBean GSEntity;
    private List<UserListBean> UserList;
    /**
     * ZDList and OrgList share the StatementListBean row type, so one row class serves both lists,
     * and which of its fields are filled depends on the code that sets them.
     */
    private List<StatementListBean> ZDList;
    private List<StatementListBean> OrgList;
    /**
     * GSList and QBList hold IDNameBean items from the shared library package rather than a type
     * declared in this class.
     */
    private List<IDNameBean> GSList;
    private List<IDNameBean> QBList;

    /**
     * Returns the stored list reference directly, or null if setUserList was never called.
     */
    public List<UserListBean> getUserList() {
        return UserList;
    }

    public void setUserList(List<UserListBean> userList) {
        UserList = userList;
    }

    public QBEntityBean getQBEntity() {
        return QBEntity;
    }

    public void setQBEntity(QBEntityBean QBEntity) {
        this.QBEntity = QBEntity;
    }

    public GSEntityBean getGSEntity() {
        return GSEntity;
    }

    public void setGSEntity(GSEntityBean GSEntity) {
        this.GSEntity = GSEntity;
    }

    public List<StatementListBean> getZDList() {
        return ZDList;
    }

    public void setZDList(List<StatementListBean> ZDList) {
        this.ZDList = ZDList;
    }

    public List<StatementListBean> getOrgList() {
        return OrgList;
    }

    public void setOrgList(List<StatementListBean> orgList) {
        OrgList = orgList;
    }

    public List<IDNameBean> getQBList() {
        return QBList;
    }

    public void setQBList(List<IDNameBean> QBList) {
        this.QBList = QBList;
    }

    public List<IDNameBean> getGSList() {
        return GSList;
    }

    public void setGSList(List<IDNameBean> GSList) {
        this.GSList = GSList;
    }

    /**
     * Holds summary figures as strings, so values keep whatever text the setter received. Callers
     * converting them to numbers must handle null, empty or non-numeric text.
     */
    public static class QBEntityBean {
        /**
         * SeriousDangerCnt  严重隐患数
         * BeVerifiedCnt  已纠正隐患数
         * CorrectiveRate  纠正率
         * CovertRate  隐患率
         * CheckCnt  检查次数
         * TotalEnterpriseCnt  企业总数
         * TotalHiddenCnt  隐患总数
         */

        private String CheckCnt;
        private String BeVerifiedCnt;
        /**
         * Because the rate is text, no relation to BeVerifiedCnt or TotalHiddenCnt is checked or
         * enforced here.
         */
        private String CorrectiveRate;
        private String TotalEnterpriseCnt;
        private String TotalHiddenCnt;
        private String SeriousDangerCnt;
        private String CovertRate;


        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }

        public void setTotalEnterpriseCnt(String totalEnterpriseCnt) {
            TotalEnterpriseCnt = totalEnterpriseCnt;
        }

        public String getCheckCnt() {
            return CheckCnt;
        }

        public void setCheckCnt(String checkCnt) {
            CheckCnt = checkCnt;
        }


        public String getCovertRate() {
            return CovertRate;
        }

        public void setCovertRate(String covertRate) {
            CovertRate = covertRate;
        }

        public String getTotalHiddenCnt() {
            return TotalHiddenCnt;
        }

        public void setTotalHiddenCnt(String totalHiddenCnt) {
            TotalHiddenCnt = totalHiddenCnt;
        }

        public String getSeriousDangerCnt() {
            return SeriousDangerCnt;
        }

        public void setSeriousDangerCnt(String seriousDangerCnt) {
            SeriousDangerCnt = seriousDangerCnt;
        }

        public String getBeVerifiedCnt() {
            return BeVerifiedCnt;
        }

        public void setBeVerifiedCnt(String beVerifiedCnt) {
            BeVerifiedCnt = beVerifiedCnt;
        }

        public String getCorrectiveRate() {
            return CorrectiveRate;
        }

        public void setCorrectiveRate(String correctiveRate) {
            CorrectiveRate = correctiveRate;
        }
    }

    /**
     * Has the same figures as QBEntityBean but as int. Unset fields read 0, and both rate fields
     * can only hold whole numbers.
     */
    public static class GSEntityBean {

        private int SeriousDangerCnt;
        private int BeVerifiedCnt;
        /**
         * An int rate cannot keep a fraction. With 2 of 3 hidden dangers corrected, neither 0.667
         * nor 66.7 fits, and only a whole number can be stored.
         */
        private int CorrectiveRate;//纠正率
        private int CovertRate;//隐患率
        private int CheckCnt;//检查次数
        private int TotalEnterpriseCnt;//企业总数
        private int TotalHiddenCnt;//隐患总数

        public int getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }

        public void setTotalEnterpriseCnt(int totalEnterpriseCnt) {
            TotalEnterpriseCnt = totalEnterpriseCnt;
        }

        public int getCheckCnt() {
            return CheckCnt;
        }

        public void setCheckCnt(int checkCnt) {
            CheckCnt = checkCnt;
        }

        public int getCovertRate() {
            return CovertRate;
        }

        public void setCovertRate(int covertRate) {
            CovertRate = covertRate;
        }

        public int getTotalHiddenCnt() {
            return TotalHiddenCnt;
        }

        public void setTotalHiddenCnt(int totalHiddenCnt) {
            TotalHiddenCnt = totalHiddenCnt;
        }

        public int getSeriousDangerCnt() {
            return SeriousDangerCnt;
        }

        public void setSeriousDangerCnt(int seriousDangerCnt) {
            SeriousDangerCnt = seriousDangerCnt;
        }

        public int getBeVerifiedCnt() {
            return BeVerifiedCnt;
        }

        public void setBeVerifiedCnt(int beVerifiedCnt) {
            BeVerifiedCnt = beVerifiedCnt;
        }

        public int getCorrectiveRate() {
            return CorrectiveRate;
        }

        public void setCorrectiveRate(int correctiveRate) {
            CorrectiveRate = correctiveRate;
        }
    }

    /**
     * One row of a statement list: company identifiers, the same figures as QBEntityBean kept as
     * strings, and a risk number and name.
     */
    public static class StatementListBean {

        private String CompanyNo;
        private String CompanyName;
        private String TotalEnterpriseCnt;
        private String CheckCnt;
        private String CovertRate;
        private String TotalHiddenCnt;
        private String SeriousDangerCnt;
        private String BeVerifiedCnt;
        private String CorrectiveRate;
        /**
         * Stored independently of CompanyNo and CompanyName, and nothing here links one row to
         * another by these values.
         */
        private String CompanyPNo;
        private String CompanyPName;
        /**
         * Kept as text like the other figures, so it needs parsing before any arithmetic or
         * numeric sorting.
         */
        private String RiskNum;
        private String RiskName;

        public String getRiskNum() {
            return RiskNum;
        }

        public void setRiskNum(String riskNum) {
            RiskNum = riskNum;
        }

        public String getRiskName() {
            return RiskName;
        }

        public void setRiskName(String riskName) {
            RiskName = riskName;
        }

        public String getCompanyNo() {
            return CompanyNo;
        }

        public void setCompanyNo(String companyNo) {
            CompanyNo = companyNo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCompanyPNo() {
            return CompanyPNo;
        }

        public void setCompanyPNo(String companyPNo) {
            CompanyPNo = companyPNo;
        }

        public String getCompanyPName() {
            return CompanyPName;
        }

        public void setCompanyPName(String companyPName) {
            CompanyPName = companyPName;
        }

        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }

        public void setTotalEnterpriseCnt(String totalEnterpriseCnt) {
            TotalEnterpriseCnt = totalEnterpriseCnt;
        }

        public String getCheckCnt() {
            return CheckCnt;
        }

        public void setCheckCnt(String checkCnt) {
            CheckCnt = checkCnt;
        }

        public String getCovertRate() {
            return CovertRate;
        }

        public void setCovertRate(String covertRate) {
            CovertRate = covertRate;
        }

        public String getTotalHiddenCnt() {
            return TotalHiddenCnt;
        }

        public void setTotalHiddenCnt(String totalHiddenCnt) {
            TotalHiddenCnt = totalHiddenCnt;
        }

        public String getSeriousDangerCnt() {
            return SeriousDangerCnt;
        }

        public void setSeriousDangerCnt(String seriousDangerCnt) {
            SeriousDangerCnt = seriousDangerCnt;
        }

        public String getBeVerifiedCnt() {
            return BeVerifiedCnt;
        }

        public void setBeVerifiedCnt(String beVerifiedCnt) {
            BeVerifiedCnt = beVerifiedCnt;
        }

        public String getCorrectiveRate() {
            return CorrectiveRate;
        }

        public void setCorrectiveRate(String correctiveRate) {
            CorrectiveRate = correctiveRate;
        }
    }
}
