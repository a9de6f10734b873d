/*
 * Screen for one limited-space ledger record that works in three modes chosen from intent extras:
 * read-only detail when isData is true, edit when an ID of zero or more is passed, and creation
 * otherwise. The PageListSupport handed to the base activity picks the load endpoint and request
 * parameters by mode, and its onBindViewHolder fills the form from the loaded bean and stores the
 * holder and bean in mMasterHolder and mMaster. postData reads those two fields back, so it must
 * run only after a bind; it checks the required inputs, posts to the add or edit endpoint, then
 * broadcasts a refresh event for the list fragment and closes the screen.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.OperationLimitedSpaceFragmentBean;
import com.dalrerio.rmc.hostinghome.fragment.OperationLimitedSpaceFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class OperationLimitedSpaceAddAndModifyActivity extends BaseMasterActivity<OperationLimitedSpaceFragmentBean, OperationLimitedSpaceAddAndModifyActivity.MyViewHolder> {

    /**
     * Company code from the launching intent; it is sent, as entrustedCompanyCode, only when
     * loading a new template entity.
     */
    String mCompanyCode;
    /**
     * Display text for the read-only hazard-factor label; it comes from the intent, not from the
     * loaded bean.
     */
    String HazardFactorName;
    /**
     * Record id from the intent, defaulting to -1 when absent; any value above -1, including 0,
     * selects existing-record loading, e.g. ID 12 loads the detail endpoint with id=12 and later
     * saves through the edit endpoint.
     */
    private int mID;
    /**
     * True for view-only detail mode; it is checked before mID when choosing the title, so a
     * detail launch that also carries an id still shows the detail title.
     */
    private boolean isData = false;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        HazardFactorName = getIntent().getStringExtra("HazardFactorName");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        if (isData) {
            setTitle("有限空间台账[详情]");
        } else if (mID > -1) {
            setTitle("有限空间台账[编辑]");
        } else {
            setTitle("有限空间台账[新增]");
        }

        setSupport(new PageListSupport<OperationLimitedSpaceFragmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OperationLimitedSpaceFragmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Existing records load their stored detail and new ones load a server-built
                // template entity; in both cases the bean supplies the type and hazard-factor
                // option lists used during binding.
                if (mID > -1) {
                    return HttpContent.OperationLimitedSpaceGetDetail;
                } else {
                    return HttpContent.OperationLimitedSpaceInitAppNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, OperationLimitedSpaceFragmentBean bean, int position) {
                // Keeping the holder and bean in the base fields is what lets postData read the
                // form values and the record keys later.
                mMasterHolder = holder;
                mMaster = bean;
                // Detail mode disables text input and swaps the date, hazard-factor and image
                // widgets for their read-only counterparts; no picker is attached to the type
                // label, so the type cannot be changed.
                if (isData) {//详情
                    holder.Name.setEditEnable(false);
                    holder.Position.setEditEnable(false);
                    holder.Cnt.setEditEnable(false);
                    holder.ResponsibleDeptName.setEditEnable(false);
                    holder.DiscernChnName.setEditEnable(false);
                    holder.Remarks.setEditEnable(false);
                    holder.HazardFactor.setVisibility(View.GONE);
                    holder.ll_HazardFactor.setVisibility(View.VISIBLE);
                    holder.DiscernDate.setVisibility(View.GONE);
                    holder.ll_DiscernDate.setVisibility(View.VISIBLE);
                    holder.WarningMark.setVisibility(View.GONE);
                    holder.ice_WarningMark.setVisibility(View.VISIBLE);
                    holder.ScenePicture.setVisibility(View.GONE);
                    holder.ice_ScenePicture.setVisibility(View.VISIBLE);
                } else {
                    holder.LimitedSpaceType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SelectDialog dialog = new SelectDialog();
                            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean data) {
                                    // Puts both the chosen option's name and its ID into the type
                                    // label.
                                    holder.LimitedSpaceType.setValue(data.getName(), data.getID());
                                    return true;
                                }
                            });

                            // Opens the picker over the bean's type list, passing the label's
                            // current value in.
                            dialog.show(getSupportFragmentManager(), "有限空间类型选择", holder.LimitedSpaceType.getValue(),
                                    bean.getLimitedSpaceTypeList(), false);
                        }
                    });
                }
                // Name, position, type and hazard factor are marked as required here; postData
                // checks the same four fields before posting.
                holder.Name.setHint("请输入有限空间名称").setTitle("有限空间名称").setValue(bean.getName()).mustInput();
                holder.Position.setHint("请输入有限空间位置").setTitle("有限空间位置").setValue(bean.getPosition()).mustInput();

                holder.Cnt.setMobile().setHint("请输入数量").setTitle("数量").setValue(bean.getCnt());
                holder.ResponsibleDeptName.setHint("请输入所属部门").setTitle("所属部门").setValue(bean.getResponsibleDeptName());

                holder.DiscernChnName.setHint("请输入识别人").setTitle("识别人").setValue(bean.getDiscernChnName());
                // The same recorded date feeds both the editable date field and its read-only
                // label, formatted through TimeUtil.
                holder.DiscernDate.setHint("请输入识别日期").setTitle("识别日期").setValue(TimeUtil.dateFormat(bean.getDiscernDate()));
                holder.ll_DiscernDate.setTitle("识别日期").setValue(TimeUtil.dateFormat(bean.getDiscernDate()));

                holder.LimitedSpaceType.setHint("请选择有限空间类型").setTitle("有限空间类型").mustInput();
                // Finds the display name for the stored type ID among the options; if none
                // matches, the label gets no value here, and if several match, the last one wins.
                for (IDNameBean idName : bean.getLimitedSpaceTypeList()) {
                    if (StringUtils.isEqual(idName.getID(), bean.getLimitedSpaceType())) {
                        holder.LimitedSpaceType.setValue(idName.getName(), idName.getID());
                    }
                }

                holder.HazardFactor.setTitle("危害因素").mustInput();
                holder.ll_HazardFactor.setTitle("危害因素").setValue(HazardFactorName).mustInput();

                // The options are added from the bean's list before the stored selection is
                // applied with setValue.
                for (IDNameBean data : bean.getHazardFactorList()) {
                    holder.HazardFactor.addItem(data.getID(), data.getName());
                }
                holder.HazardFactor.setValue(bean.getHazardFactor());

                holder.WarningMark.setTitle("警示标志").setValue(bean.getWarningMark());
                holder.WarningMark.setTag("WarningMark");
                // Each image picker accepts at most five images; the preview widget beside it
                // shows the same stored value for detail mode.
                holder.WarningMark.setMaxImgCnt(5);
                holder.ice_WarningMark.setTitle("警示标志").setValue(bean.getWarningMark());

                holder.ScenePicture.setTitle("现场图片").setValue(bean.getScenePicture());
                holder.ScenePicture.setTag("ScenePicture");
                holder.ScenePicture.setMaxImgCnt(5);
                holder.ice_ScenePicture.setTitle("现场图片").setValue(bean.getScenePicture());

                holder.Remarks.setHint("请输入备注").setTopTitle("备注").setValue(bean.getRemarks());

                // The submit button is hidden in detail mode, so postData can only be reached
                // while editing or adding.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Edit and detail loads identify the record by id, while new-entity loads send the
                // company code instead; the two are never sent together.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("entrustedCompanyCode", mCompanyCode);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_operation_limited_spacel_add;
            }
        });
    }

    private void postData() {
        // Checks run in the order name, position, type, hazard factor; the first value that is
        // null or whitespace-only shows a toast and returns before any request is built. Count,
        // department, identifier, date, images and remarks may be empty.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Name.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入有限空间名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Position.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入有限空间位置");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.LimitedSpaceType.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择有限空间类型");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.HazardFactor.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择危害因素");
            return;
        }

        HttpParams params = new HttpParams();
        // The record keys come from the loaded bean rather than the form, so a new record posts
        // whatever id, code and company code the template entity carried.
        params.put("id", mMaster.getID());
        params.put("LSCode", mMaster.getLSCode());
        params.put("CompanyCode", mMaster.getCompanyCode());

        params.put("Name", mMasterHolder.Name.getValue());
        params.put("Position", mMasterHolder.Position.getValue());
        params.put("Cnt", mMasterHolder.Cnt.getValue());
        params.put("ResponsibleDeptName", mMasterHolder.ResponsibleDeptName.getValue());
        params.put("DiscernChnName", mMasterHolder.DiscernChnName.getValue());
        params.put("DiscernDate", mMasterHolder.DiscernDate.getValue());
        params.put("LimitedSpaceType", mMasterHolder.LimitedSpaceType.getValue());
        params.put("HazardFactor", mMasterHolder.HazardFactor.getValue());
        params.put("WarningMark", mMasterHolder.WarningMark.getValue());
        params.put("ScenePicture", mMasterHolder.ScenePicture.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        // The endpoint follows mID, matching the mode chosen in getDataUrl.
        String url = mID > -1 ? HttpContent.OperationLimitedSpaceEdit : HttpContent.OperationLimitedSpaceAdd;

        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(), url, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The refresh event is tagged with the list fragment's simple class name
                        // before the screen closes; only the success callback is overridden here.
                        EventBus.getDefault().post(new RefeshEventBus(OperationLimitedSpaceFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Form holder whose fields are filled by the generated ViewBinding class; as a non-static
     * inner class it keeps a reference to the activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        TextEdit Name;
        @BindView(R.id.Position)
        MemoEdit Position;
        @BindView(R.id.Cnt)
        TextEdit Cnt;
        @BindView(R.id.ResponsibleDeptName)
        TextEdit ResponsibleDeptName;
        @BindView(R.id.DiscernChnName)
        TextEdit DiscernChnName;
        @BindView(R.id.DiscernDate)
        DateEdit DiscernDate;
        @BindView(R.id.ll_DiscernDate)
        LabelEdit ll_DiscernDate;
        @BindView(R.id.LimitedSpaceType)
        LabelEdit LimitedSpaceType;
        @BindView(R.id.HazardFactor)
        FlowCheckGroup HazardFactor;
        @BindView(R.id.ll_HazardFactor)
        LabelEdit ll_HazardFactor;
        @BindView(R.id.ice_WarningMark)
        ImagePreviewEdit ice_WarningMark;
        @BindView(R.id.WarningMark)
        ImageChooseEdit WarningMark;
        @BindView(R.id.ice_ScenePicture)
        ImagePreviewEdit ice_ScenePicture;
        @BindView(R.id.ScenePicture)
        ImageChooseEdit ScenePicture;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

}
