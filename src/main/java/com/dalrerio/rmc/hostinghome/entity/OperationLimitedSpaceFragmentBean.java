package com.dalrerio.rmc.hostinghome.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A confined space. Position is the location text, not a list index. The two option lists come
 * with every detail or new-entity answer and are iterated without a null check, so the server
 * must always send them.
 */
public class OperationLimitedSpaceFragmentBean {

    private int ID;
    private String LSCode;
    private String CompanyCode;
    private String Name;
    private String Position;
    private String Cnt;
    private String ResponsibleDeptName;
    private String DiscernChnName;
    private String DiscernDate;
    private String LimitedSpaceType;
    private List<IDNameBean> LimitedSpaceTypeList;
    private String HazardFactor;
    private String HazardFactorName;
    private List<IDNameBean> HazardFactorList;
    private String WarningMark;
    private String ScenePicture;
    private String Remarks;

    public int getID() {
        return ID;
    }

    public String getLSCode() {
        return LSCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getName() {
        return Name;
    }

    public String getPosition() {
        return Position;
    }

    public String getCnt() {
        return Cnt;
    }

    public String getResponsibleDeptName() {
        return ResponsibleDeptName;
    }

    public String getDiscernChnName() {
        return DiscernChnName;
    }

    public String getDiscernDate() {
        return DiscernDate;
    }

    public String getLimitedSpaceType() {
        return LimitedSpaceType;
    }

    public List<IDNameBean> getLimitedSpaceTypeList() {
        return LimitedSpaceTypeList;
    }

    public String getHazardFactor() {
        return HazardFactor;
    }

    /**
     * The names of the HazardFactor IDs, joined with commas, as the list answer gives them.
     */
    public String getHazardFactorName() {
        return HazardFactorName;
    }

    public List<IDNameBean> getHazardFactorList() {
        return HazardFactorList;
    }

    public String getWarningMark() {
        return WarningMark;
    }

    public String getScenePicture() {
        return ScenePicture;
    }

    public String getRemarks() {
        return Remarks;
    }
}
