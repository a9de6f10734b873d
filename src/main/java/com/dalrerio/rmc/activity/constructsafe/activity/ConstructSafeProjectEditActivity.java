/*
 * Shows and edits one construct-safe project record through BaseMasterActivity, using the base
 * class's mMaster bean and mMasterHolder view holder. initView reads the intent extras id, type
 * and isDate, picks a title, and installs a PageListSupport that chooses the load URL, the layout,
 * the request params and how the loaded bean is bound into the form. Picker rows launch other
 * activities. Their results arrive as EventBus events, and the onEvent methods write them into
 * mMasterHolder and mMaster. onSaveProject reads the form, validates it for the current mode,
 * checks and collects the attachment rows, and posts everything to the save endpoint. When isDate
 * is true, the screen is read-only and the save button is hidden.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.CheckGroupBean;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeCompanyBean;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeProjectBean;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.CommonAttachChooseEvent;
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import ygfx.event.UserChooseEvent;

public class ConstructSafeProjectEditActivity extends BaseMasterActivity<ConstructSafeProjectBean, ConstructSafeProjectEditActivity.MyViewHolder> {
    /**
     * Record id from the intent. It defaults to 0, and 0 selects the new-record title and the
     * InitNewEntity load URL. The value is sent as "id" when loading and as "ID" when saving.
     */
    private int mID;
    /**
     * Mode string from the intent. "List" edits the project fields. "ApproveList" switches to the
     * approval layout, the approval fields and the "approve" stage. Any other value only changes
     * the title, and on save it sends just StageName and the attachment rows.
     */
    private String mType;
    /**
     * Read-only flag. When it is true, every editable field is disabled, the save, add-plan and
     * per-row plan controls are hidden, and no picker listeners are attached.
     */
    private boolean isDate;
    /**
     * Users from the latest UserChooseEvent tagged "construct_safe_project". The value is replaced
     * wholesale on each such event.
     */
    private List<UserChooseBean> userChooseBeans;
    /**
     * Users from the latest UserChooseEvent tagged "construct_safe_project_supervisor". The value
     * is replaced wholesale on each such event.
     */
    private List<UserChooseBean> userSupervisorChooseBeans;
    /**
     * Mirrors isIsbool of the last CheckGroupBean event received.
     */
    private boolean beanIsbool;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // When the extras are missing, the defaults are an id of 0 and isDate false, so such a
        // screen opens as an editable new record.
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        isDate = getIntent().getBooleanExtra("isDate", false);
        // In read-only mode, the title depends only on mType. In editable mode, an id of 0 wins
        // over mType, so a new record always gets the "new" title. A combination that matches no
        // branch leaves the title unchanged.
        if (isDate) {
            if (StringUtils.isEqual(mType, "List")) {
                setTitle("进场管理详情");

            } else if (StringUtils.isEqual(mType, "ApproveList") || StringUtils.isEqual(mType, "DoneList")) {
                setTitle("施工验收详情");
            } else if (StringUtils.isEqual(mType, "ProcessList")) {
                setTitle("施工过程管理详情");
            } else if (StringUtils.isEqual(mType, "FullList")) {
                setTitle("项目一览表详情");
            }
        } else {
            if (mID == 0)
                setTitle("新增进场管理");
            else if (StringUtils.isEqual(mType, "List"))
                setTitle("编辑进场管理");
            else if (StringUtils.isEqual(mType, "ApproveList")) {
                setTitle("施工验收");
            }
        }

        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new record (id 0) loads a blank template from InitNewEntity. Otherwise the
                // detail endpoint is used, with the id supplied by addExtraParams.
                return mID == 0 ? HttpContent.ConstructSafeProjectInitNewEntity : HttpContent.ConstructSafeProjectGetDetail;
            }

            @Override
            public int getListViewId() {
                // The two layouts hold different views, and the missing ones stay null in the
                // holder. The binder below therefore touches only the fields of the branch that
                // matches mType. Both branches use llAttachs and btnSave, so both layouts are
                // relied on to contain ll_attachs and btn_save.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    return R.layout.item_constructsafe_project_approve_edit;
                } else {
                    return R.layout.item_constructsafe_project_edit;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ConstructSafeProjectBean bean, int position) {
                // The attachment rows are rebuilt from scratch on every bind, so binding again
                // does not stack duplicate rows.
                holder.llAttachs.removeAllViews();
                if (bean.getDocumentList() != null && bean.getDocumentList().size() > 0) {
                    for (DocumentAttachsBean documentBean : bean.getDocumentList()) {
                        // One file row is added per document. Its tag is the document ID as a
                        // string, for example 15 becomes "15". That tag is passed as "type" to
                        // CommonAttachListActivity, used to find the row again in
                        // onEvent(CommonAttachChooseEvent), and parsed back into
                        // DocumentList[i].ID on save.
                        LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(view);
                        view.setTitle(documentBean.getFileName()).setTitleWidth(110);
                        view.setValue(documentBean.getUserAttachs());
                        // A document with IsMust 1 marks its row as required. On save,
                        // checkAttachEmpty blocks the request while such a row is empty.
                        if (documentBean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        if (isDate) {
                            view.setEnabled(false);
                        }
                        view.setTag(String.valueOf(documentBean.getID()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                            }
                        });
                    }
                }
                if (!StringUtils.isEqual(mType, "ApproveList")) {
                    holder.teProjectName.setHint("请输入").setTitle("施工项目名称").setTitleWidth(110).setValue(bean.getProjectName()).mustInput();
                    // The company row keeps the enterprise code as its value and the company name
                    // as its display text. onSaveProject sends these as EnterpriseCode and
                    // CompanyName.
                    holder.leCompanyName.setHint("请选择").setValue(bean.getCompanyName(), bean.getEnterpriseCode()).setTitle("施工单位").setTitleWidth(110).mustInput();
                    holder.ceProjectType.setItems(bean.getProjectTypeList()).setVertical().setTitle("施工类型").setTitleWidth(110).setValue(bean.getProjectType()).mustInput();
                    holder.teZdy.setTitle("施工类型自定义").setTitleWidth(110).mustInput();

                    // The custom project-type field is hidden and cleared when the bean has no
                    // ProjectTypeOther text, and shown with that text otherwise. CheckGroupBean
                    // events toggle it again after binding.
                    if (StringUtils.isNullOrWhiteSpace(bean.getProjectTypeOther())) {
                        holder.teZdy.setVisibility(View.GONE);
                        holder.teZdy.setValue(null);
                    } else {
                        holder.teZdy.setValue(bean.getProjectTypeOther()).setVisibility(View.VISIBLE);
                    }

                    // The manager and supervisor rows hold comma-joined user names as their value
                    // and display names as their text. This matches what onEvent(UserChooseEvent)
                    // writes after a selection.
                    holder.teManager.setValue(bean.getManagerCompanyName(), bean.getManagerCompany()).setHint("请选择").setTitle("本公司项目负责人").setTitleWidth(110).mustInput();
                    holder.teManagerTel.setHint("请输入").setTitle("电话").setTitleWidth(110).setValue(bean.getManagerCompanyTel());
                    holder.teSupervisor.setValue(bean.getSupervisorCompanyName(), bean.getSupervisorCompany()).setHint("请选择").setTitle("本公司项目监护人").setTitleWidth(110);
                    holder.teSupervisorTel.setHint("请输入").setTitle("电话").setTitleWidth(110).setValue(bean.getSupervisorCompanyTel());
                    holder.teManagerProject.setTitle("施工单位项目负责人").setTitleWidth(110).setValue(bean.getManagerProject()).mustInput();
                    holder.teManagerProjectTel.setHint("请输入").setTitle("电话").setTitleWidth(110).setValue(bean.getManagerProjectTel());
                    holder.teSupervisorProject.setHint("请输入").setTitle("施工单位项目监护人").setTitleWidth(110).setValue(bean.getSupervisorProject());
                    holder.teSupervisorProjectTel.setHint("请输入").setTitle("电话").setTitleWidth(110).setValue(bean.getSupervisorProjectTel());
                    holder.deProjectStart.setHint("请选择").setTitle("项目周期从").setTitleWidth(110).setValue(bean.getProjectStart()).mustInput();
                    holder.deProjectEnd.setHint("请选择").setTitle("至").setTitleWidth(110).setValue(bean.getProjectEnd()).mustInput();
                    holder.teAddress.setHint("请输入").setTitle("项目地址").setTitleWidth(110).setValue(bean.getProjectAddress()).mustInput();
                    holder.teControlCompany.setHint("请输入").setTitle("监理单位").setTitleWidth(110).setValue(bean.getControlCompany());
                    holder.teControlCompanyManager.setHint("请输入").setTitle("负责人").setTitleWidth(110).setValue(bean.getControlCompanyManager());
                    holder.teControlCompanyManagerTel.setHint("请输入").setTitle("电话").setTitleWidth(110).setValue(bean.getControlCompanyTel());
                    // Builds the plan list from bean's details and wires the add-plan button. See
                    // initProjectList.
                    holder.initProjectList(bean);
                    holder.ceProjectType.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable.icon_danger_select));
                    // Picker click listeners are attached only in the editable branch below, so in
                    // read-only mode the company, manager and supervisor rows get no launch
                    // handler.
                    if (isDate) {
                        holder.teProjectName.setEditEnable(false);
                        holder.leCompanyName.setEnabled(false);
                        holder.ceProjectType.setEnabled(false);
                        holder.teZdy.setEnabled(false);
                        holder.teManager.setEnabled(false);
                        holder.teManagerTel.setEnabled(false);
                        holder.teSupervisor.setEnabled(false);
                        holder.teSupervisorTel.setEnabled(false);
                        holder.teManagerProject.setEnabled(false);
                        holder.teManagerProjectTel.setEnabled(false);
                        holder.teSupervisorProject.setEnabled(false);
                        holder.teSupervisorProjectTel.setEnabled(false);
                        holder.deProjectStart.setEnabled(false);
                        holder.deProjectEnd.setEnabled(false);
                        holder.teAddress.setEnabled(false);
                        holder.teControlCompany.setEnabled(false);
                        holder.teControlCompanyManager.setEnabled(false);
                        holder.teControlCompanyManagerTel.setEnabled(false);
                    } else {
                        // Both user pickers open the same multi-select list. They differ only in
                        // the "tag" extra, which onEvent(UserChooseEvent) uses to route the result
                        // to the supervisor row or the manager row.
                        holder.teSupervisor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isMulti", true);
                                bundle.putBoolean("accounted", true);
                                bundle.putInt("userKind", 131072);
                                bundle.putString("tag", "construct_safe_project_supervisor");
                                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                            }
                        });
                        holder.leCompanyName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), ConstructSafeCompanyChooseListActivity.class);
                            }
                        });
                        holder.teManager.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isMulti", true);
                                bundle.putBoolean("accounted", true);
                                bundle.putInt("userKind", 131072);
                                bundle.putString("tag", "construct_safe_project");
                                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                            }
                        });
                    }
                } else {
                    // The approval result offers one option, with code "A". onSaveProject sends
                    // whatever ceResult returns as Result, without validating it.
                    holder.ceResult.addItem("A", "施工结束").setTitle("验收结论").setTitleWidth(110);
                    holder.meDetail.setHint("请输入").setTitle("验收说明").setTitleWidth(110);
                    if (isDate) {
                        holder.ceResult.setEnabled(false);
                        holder.meDetail.setEditEnable(false);
                    }
                }
                // The click listener is attached even when the button is hidden, so visibility
                // alone decides whether a save can start.
                holder.btnSave.setVisibility(isDate ? View.GONE : View.VISIBLE);
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSaveProject();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id goes with every load. stageName is "project" for every mode except
                // ApproveList, which sends "approve".
                params.put("id", mID);
                if (!StringUtils.isEqual(mType, "ApproveList")) {
                    params.put("stageName", "project");
                } else if (StringUtils.isEqual(mType, "ApproveList")) {
                    params.put("stageName", "approve");
                }
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Events whose tag matches neither picker are ignored. For a match, the values become
        // comma-joined user names and the display becomes comma-joined display names. For example,
        // users u1 and u2 named A and B give the value "u1,u2" and the display "A,B".
        if (StringUtils.isEqual(event.getTag(), "construct_safe_project")) {
            userChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            mMasterHolder.teManager.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }
        if (StringUtils.isEqual(event.getTag(), "construct_safe_project_supervisor")) {
            userSupervisorChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            mMasterHolder.teSupervisor.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }
    }

    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        // Sets the company row to its enterprise code with the company name as display text. The
        // chosen company's ID is stored on mMaster and sent as CompanyID on save.
        mMasterHolder.leCompanyName.setValue(event.getBean().getCompanyName(), event.getBean().getEnerpriseCode());
        mMaster.setCompanyID(event.getBean().getID());
    }

    private void onSaveProject() {
        HttpParams params = new HttpParams();
        String projectName;
        String enterpriseCode;
        String companyName;
        String projectAddress;
        String projectType;
        String managerCompany;
        String managerCompanyName;
        String managerCompanyTel;
        String managerProject;
        String managerProjectTel;
        String supervisorCompany;
        String supervisorCompanyName;
        String supervisorCompanyTel;
        String supervisorProject;
        String supervisorProjectTel;
        String controlCompany;
        String controlCompanyManager;
        String controlCompanyTel;
        String projectStart;
        String projectEnd;
        String projectTypeOther;
        // Starts as "project" and becomes "approve" only in the ApproveList branch. It is sent
        // both as StageName and as each DocumentList entry's StageName.
        String stageName = "project";
        if (StringUtils.isEqual(mType, "List")) {
            projectName = mMasterHolder.teProjectName.getValue();
            enterpriseCode = mMasterHolder.leCompanyName.getValue();
            companyName = mMasterHolder.leCompanyName.getDisplayValue();
            projectAddress = mMasterHolder.teAddress.getValue();
            projectType = mMasterHolder.ceProjectType.getValue();
            managerCompany = mMasterHolder.teManager.getValue();
            managerCompanyName = mMasterHolder.teManager.getDisplayValue();
            managerCompanyTel = mMasterHolder.teManagerTel.getValue();
            managerProject = mMasterHolder.teManagerProject.getValue();
            managerProjectTel = mMasterHolder.teManagerProjectTel.getValue();
            supervisorCompany = mMasterHolder.teSupervisor.getValue();
            supervisorCompanyName = mMasterHolder.teSupervisor.getDisplayValue();
            supervisorCompanyTel = mMasterHolder.teSupervisorTel.getValue();
            supervisorProject = mMasterHolder.teSupervisorProject.getValue();
            supervisorProjectTel = mMasterHolder.teSupervisorProjectTel.getValue();
            controlCompany = mMasterHolder.teControlCompany.getValue();
            controlCompanyManager = mMasterHolder.teControlCompanyManager.getValue();
            controlCompanyTel = mMasterHolder.teControlCompanyManagerTel.getValue();
            projectStart = mMasterHolder.deProjectStart.getValue();
            projectEnd = mMasterHolder.deProjectEnd.getValue();
            projectTypeOther = mMasterHolder.teZdy.getValue();

            // The checks run in a fixed order. The first one that fails shows a toast and returns
            // before any request is built or sent, so the user sees one message at a time.
            if (StringUtils.isNullOrWhiteSpace(projectName)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工项目名称");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(companyName)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工单位");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(projectType)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工类型");
                return;
            }
            // A project type value that contains "C" anywhere, such as "A,C", requires the custom
            // type text. Any other value skips this check.
            if (projectType.contains("C")) {
                if (StringUtils.isNullOrWhiteSpace(projectTypeOther)) {
                    MessageUtils.showCusToast(getActivity(), "请输入施工类型自定义");
                    return;
                }
            }

            if (StringUtils.isNullOrWhiteSpace(projectAddress)) {
                MessageUtils.showCusToast(getActivity(), "请输入项目地址");
                return;
            }
            // Both dates must be present. Their order, start before end, is not checked.
            if (StringUtils.isNullOrWhiteSpace(projectStart) || StringUtils.isNullOrWhiteSpace(projectEnd)) {
                MessageUtils.showCusToast(getActivity(), "请选择项目周期");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(managerCompany)) {
                MessageUtils.showCusToast(getActivity(), "请选择本公司负责人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(managerProject)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工单位负责人");
                return;
            }

            params.put("ID", mID);
            params.put("ProjectName", projectName);
            params.put("CompanyID", mMaster.getCompanyID());
            params.put("EnterpriseCode", enterpriseCode);
            params.put("CompanyName", companyName);
            params.put("ProjectAddress", projectAddress);
            params.put("ProjectType", projectType);
            params.put("ManagerCompany", managerCompany);
            params.put("ManagerCompanyName", managerCompanyName);
            params.put("ManagerCompanyTel", managerCompanyTel);
            params.put("ManagerProject", managerProject);
            params.put("ManagerProjectTel", managerProjectTel);
            params.put("SupervisorCompany", supervisorCompany);
            params.put("SupervisorCompanyName", supervisorCompanyName);
            params.put("SupervisorCompanyTel", supervisorCompanyTel);
            params.put("SupervisorProject", supervisorProject);
            params.put("SupervisorProjectTel", supervisorProjectTel);
            params.put("ProjectStart", projectStart);
            params.put("ProjectEnd", projectEnd);
            params.put("ControlCompany", controlCompany);
            params.put("ControlCompanyManager", controlCompanyManager);
            params.put("ControlCompanyTel", controlCompanyTel);
            params.put("ProjectTypeOther", projectTypeOther);
            // Plan rows are flattened into indexed form keys in the current list order, for
            // example Details[0].TaskName, Details[1].TaskName. Moving a row up or down therefore
            // changes which index it is sent under, while its stored SEQ is sent unchanged.
            if (mMaster != null && mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    ConstructSafeProjectBean.Detail detail = mMaster.getDetails().get(i);
                    params.put("Details[" + i + "].ID", detail.getID());
                    params.put("Details[" + i + "].SEQ", detail.getSEQ());
                    params.put("Details[" + i + "].StartDate", detail.getStartDate());
                    params.put("Details[" + i + "].EndDate", detail.getEndDate());
                    params.put("Details[" + i + "].TaskName", detail.getTaskName());
                }
            }
        } else if (StringUtils.isEqual(mType, "ApproveList")) {
            // The approval save sends only ID, Result and Detail. Neither field is checked before
            // posting.
            stageName = "approve";
            String result = mMasterHolder.ceResult.getValue();
            String detail = mMasterHolder.meDetail.getValue();
            params.put("ID", mID);
            params.put("Result", result);
            params.put("Detail", detail);
        }
        params.put("StageName", stageName);
        // All attachment rows are checked in a first pass, before any of them is added. One empty
        // required row aborts the whole save, with its title shown in the toast.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof BaseEdit) {
                if (!checkAttachEmpty((BaseEdit) childAt)) {
                    return;
                }
            }
        }
        // The index i is the child position in llAttachs. Every child is a LabelFileEdit added
        // during binding, so the DocumentList indexes run 0, 1, 2 without gaps.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof LabelFileEdit) {
                LabelFileEdit edit = (LabelFileEdit) childAt;
                LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                bean.setID(Integer.parseInt(edit.getTag().toString()));
                bean.setStageName("2");
                bean.setFileName(edit.getTitle());
                bean.setUserAttachs(edit.getValue());
                // The tag is parsed back to the document ID it was built from in onBindViewHolder.
                params.put("DocumentList[" + i + "].ID", Integer.parseInt(edit.getTag().toString()));
                params.put("DocumentList[" + i + "].StageName", stageName);
                params.put("DocumentList[" + i + "].FileName", edit.getTitle());
                params.put("DocumentList[" + i + "].UserAttachs", edit.getValue());
            }
        }
        // postLoading sends the form. On success the screen shows a toast, posts
        // ConstructSafeProjectEditEvent for any subscriber and closes itself.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ConstructSafeProjectSave, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new ConstructSafeProjectEditEvent());
                finish();
            }
        });
    }

    /**
     * 验证附件是否为空
     */
    public boolean checkAttachEmpty(BaseEdit... edit) {
        // A value counts as empty if it is an empty string or JSON-empty. Only required fields
        // fail. The first failure shows a toast naming its title and returns false. With no
        // arguments, or with no failures, the result is true.
        for (BaseEdit e : edit) {
            if (StringUtils.isEmpty(e.getValue()) || StringUtils.isNullOrJsonEmpty(e.getValue())) {
                if (e.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s ", e.getTitle()));
                    return false;
                }
            }
        }
        return true;
    }

    @Subscribe
    public void onEvent(ConstructSafeCompanyBean.DetailBean bean) {
        // Events arriving before mMaster or its detail list exist are dropped. Types other than 2
        // and 3 are ignored.
        if (mMaster != null && mMaster.getDetails() != null) {
            if (bean.getType() == 2) {
                bean.setType(2);
                // Type 2 appends a new plan row. A random UUID is stored in Remarks as a local
                // key, because the new row has no ID yet. Edits of that row are matched back
                // through this key.
                ConstructSafeProjectBean.Detail detail = new ConstructSafeProjectBean.Detail();
                detail.setRemarks(UUID.randomUUID().toString());
                detail.setStartDate(bean.getStartDate());
                detail.setEndDate(bean.getEndDate());
                detail.setTaskName(bean.getCertificateName());
                mMaster.getDetails().add(detail);
                mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
            } else if (bean.getType() == 3) {
                // Type 3 updates one existing row. If the bean's ID is 0, the row is found by
                // Remarks, which is the "uuid" the edit click sent. Otherwise it is found by ID.
                // Only the first match is updated, and the list is refreshed.
                for (ConstructSafeProjectBean.Detail detail : mMaster.getDetails()) {
                    if (bean.getID() == 0) {
                        if (bean.getRemarks().equals(detail.getRemarks())) {
                            detail.setStartDate(bean.getStartDate());
                            detail.setTaskName(bean.getCertificateName());
                            detail.setEndDate(bean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    } else {
                        if (detail.getID() == bean.getID()) {
                            detail.setStartDate(bean.getStartDate());
                            detail.setTaskName(bean.getCertificateName());
                            detail.setEndDate(bean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }
        }
    }

    @Subscribe
    public void onEvent(CheckGroupBean bean) {
        // An isIsbool of true hides the custom project-type field and clears its value, so a stale
        // custom text is not saved. false shows the field again.
        beanIsbool = bean.isIsbool();
        if (bean.isIsbool()) {
            mMasterHolder.teZdy.setVisibility(View.GONE);
            mMasterHolder.teZdy.setValue(null);
        } else {
            mMasterHolder.teZdy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attachments chosen in CommonAttachListActivity fill the file row whose tag is their document
     * ID.
     */
    @Subscribe
    public void onEvent(CommonAttachChooseEvent event) {
        // findViewWithTag compares the event type with each row's tag string, for example "15". A
        // result that is missing or is not a file row is ignored.
        View edit = mMasterHolder.llAttachs.findViewWithTag(event.getType());
        if (edit instanceof LabelFileEdit) {
            ((LabelFileEdit) edit).setValue(event.getFiles());
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.le_company_name)
        public LabelEdit leCompanyName;
        @Nullable
        @BindView(R.id.ce_project_type)
        public CheckGroupEdit ceProjectType;
        @Nullable
        @BindView(R.id.te_manager)
        public LabelEdit teManager;
        @Nullable
        @BindView(R.id.te_supervisor)
        public LabelEdit teSupervisor;
        @Nullable
        @BindView(R.id.te_address)
        public MemoEdit teAddress;
        @Nullable
        @BindView(R.id.te_manager_tel)
        public TextEdit teManagerTel;
        @Nullable
        @BindView(R.id.te_supervisor_tel)
        public TextEdit teSupervisorTel;
        @Nullable
        @BindView(R.id.te_manager_project)
        public TextEdit teManagerProject;
        @Nullable
        @BindView(R.id.te_manager_project_tel)
        public TextEdit teManagerProjectTel;
        @Nullable
        @BindView(R.id.te_supervisor_project)
        public TextEdit teSupervisorProject;
        @Nullable
        @BindView(R.id.te_supervisor_project_tel)
        public TextEdit teSupervisorProjectTel;
        @Nullable
        @BindView(R.id.te_control_company)
        public TextEdit teControlCompany;
        @Nullable
        @BindView(R.id.te_control_company_manager)
        public TextEdit teControlCompanyManager;
        @Nullable
        @BindView(R.id.te_control_company_manager_tel)
        public TextEdit teControlCompanyManagerTel;
        @Nullable
        @BindView(R.id.de_project_start)
        public DateEdit deProjectStart;
        @Nullable
        @BindView(R.id.de_project_end)
        public DateEdit deProjectEnd;
        @Nullable
        @BindView(R.id.te_project_name)
        public TextEdit teProjectName;
        @Nullable
        @BindView(R.id.te_zdy)
        public TextEdit teZdy;
        @Nullable
        @BindView(R.id.ce_result)
        public CheckGroupEdit ceResult;
        @Nullable
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;
        @Nullable
        @BindView(R.id.me_detail)
        public MemoEdit meDetail;

        @Nullable
        @BindView(R.id.btn_save)
        public Button btnSave;
        @Nullable
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;
        @Nullable
        @BindView(R.id.btn_add)
        TextView btn_add_own;
        @Nullable
        @BindView(R.id.tv_responser)
        TextView tv_responser;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the add-plan button only when editable. A null detail list is replaced by an empty
         * one before it is handed to the adapter, so the adapter and
         * onEvent(ConstructSafeCompanyBean.DetailBean) both see a non-null list.
         */
        public void initProjectList(ConstructSafeProjectBean bean) {
            btn_add_own.setText("添加项目计划");
            btn_add_own.setVisibility(isDate ? View.GONE : View.VISIBLE);
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The codes 2 and 3 sent to the plan editor are the same codes
                    // onEvent(ConstructSafeCompanyBean.DetailBean) branches on. 2 means append a
                    // row, and 3 means update an existing row.
                    bundle.putInt("type", 2);
                    ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                }
            });
            if (bean.getDetails() == null) {
                bean.setDetails(new ArrayList<>());
            }
            tv_responser.setText("任务名称");
            CommonAdapter<ConstructSafeProjectBean.Detail> adapter = new CommonAdapter<ConstructSafeProjectBean.Detail>(getActivity(), R.layout.item_add_constructsafe_certificate, bean.getDetails()) {
                @Override
                public void convert(ViewHolder holder, ConstructSafeProjectBean.Detail detailBean) {
                    super.convert(holder, detailBean);
                    // The row number is the 1-based position from indexOf on each bind, so it
                    // follows reordering and deletion after notifyDataSetChanged.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(detailBean) + 1));
                    holder.setText(R.id.tv_responser, detailBean.getTaskName());
                    // Both timestamps are cut down to year-month-day and shown as "start - end".
                    holder.setText(R.id.tv_date, String.format("%s - %s", TimeUtil.dateFormatYMDHMStoYMD(detailBean.getStartDate()), TimeUtil.dateFormatYMDHMStoYMD(detailBean.getEndDate())));
                    // The edit, move and delete controls are hidden in read-only mode.
                    holder.setVisible(R.id.ll_certificate, !isDate);
                    holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The row's ID and its Remarks key, sent as "uuid", let a type 3
                            // result find this row again, by ID or, when the ID is 0, by that key.
                            bundle.putInt("id", detailBean.getID());
                            bundle.putString("name", detailBean.getTaskName());
                            bundle.putString("uuid", detailBean.getRemarks());
                            bundle.putString("start", detailBean.getStartDate());
                            bundle.putString("end", detailBean.getEndDate());
                            bundle.putInt("type", 3);
                            ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                        }
                    });
                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moving up does nothing for the first row. Otherwise the row is
                            // removed and reinserted one slot earlier. For example, in [a,b,c], b
                            // at index 1 becomes [a,c] and then [b,a,c].
                            int index = mDatas.indexOf(detailBean);
                            if (index == 0) return;
                            mDatas.remove(detailBean);
                            mDatas.add(index - 1, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moving down does nothing for the last row. Otherwise the row is
                            // removed and reinserted at index + 1. For example, in [a,b,c], b
                            // becomes [a,c] and then [a,c,b].
                            int index = mDatas.indexOf(detailBean);
                            if (index == mDatas.size() - 1) return;
                            mDatas.remove(detailBean);
                            mDatas.add(index + 1, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removal is local only. The next save sends the remaining rows, with
                            // Details indexes renumbered from 0.
                            mDatas.remove(detailBean);
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            // A fresh layout manager and adapter are set on every bind, replacing any set earlier.
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
        }
    }
}
