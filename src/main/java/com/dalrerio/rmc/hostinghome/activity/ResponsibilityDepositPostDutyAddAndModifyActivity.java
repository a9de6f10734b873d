/*
 * Shows a single-record form for a person's duty post and signature file, used for both creating
 * and editing. The Intent's ID chooses the mode. With an ID, the base activity fetches the detail
 * using the id and company code and binds it as the form's item. With ID -1, loadData supplies one
 * empty bean instead. Tapping save reads the holder fields, checks name, post and signature, and
 * posts them. On success it sends a refresh event tagged with the duty list fragment's simple name
 * and closes the screen.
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
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 安全生产责任书新增编辑Activity
 */
public class ResponsibilityDepositPostDutyAddAndModifyActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder> {

    /**
     * Company code from the Intent. It is sent as the deposit company code when fetching and when
     * saving, and is copied onto the blank bean for a new record.
     */
    private String companyCode;
    /**
     * Holds -1 when the Intent has no ID extra, which selects new-record mode in loadData. Any
     * value above -1, including 0, gives the edit title.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);

        companyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);

        if (mID > -1)
            setTitle("安全生产责任书[编辑]");
        else
            setTitle("安全生产责任书[新增]");

        setSupport(new PageListSupport<ResponsibilityDepositPostDutyDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<ResponsibilityDepositPostDutyDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyDetailBean bean, int position) {
                // Name, post and signature are marked with mustInput, the same three fields onSave
                // rejects when blank. Department is not marked and is never checked.
                holder.te_name.setTitle("姓名").setValue(bean.getChnName()).mustInput();
                holder.te_org.setTitle("部门").setValue(bean.getOrgName());
                holder.te_post.setTitle("责任岗位").setValue(bean.getPostName()).mustInput();
                holder.Attachs.setTitle("签名文件").setValue(bean.getMainAttach()).mustInput();

                // The listener is reattached on every bind. onSave reads mMasterHolder rather than
                // this holder parameter.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSave();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // The detail request is keyed by both the record id and the deposit company code.
                httpParams.put("id", mID);
                httpParams.put("depositCompanyCode", companyCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_deposit_edit;
            }
        });
    }

    /**
     * Checks run in the order name, post, signature. The first failure shows a toast and returns,
     * so one tap produces at most one message. Department is sent even when empty.
     */
    private void onSave() {
        String name = mMasterHolder.te_name.getValue();
        String org = mMasterHolder.te_org.getValue();
        String post = mMasterHolder.te_post.getValue();
        String mainAttach = mMasterHolder.Attachs.getValue();

        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(getActivity(), "请输入姓名");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(post)) {
            MessageUtils.showCusToast(getActivity(), "请输入责任岗位");
            return;
        }
        // The signature uses isNullOrJsonEmpty instead of the whitespace test, so a value that is
        // empty as JSON also counts as missing.
        if (StringUtils.isNullOrJsonEmpty(mainAttach)) {
            MessageUtils.showCusToast(getActivity(), "请先签名");
            return;
        }

        HttpParams params = new HttpParams();
        // The loaded record's id, CompanyCode and SourceCode are sent only when mMaster is set.
        // With mMaster null, no id goes to the save request.
        if (mMaster != null) {
            params.put("id", mMaster.getID());
            params.put("CompanyCode", mMaster.getCompanyCode());
            params.put("SourceCode", mMaster.getSourceCode());
        }
        // DepositCompanyCode always comes from the Intent, separate from the record's own
        // CompanyCode.
        params.put("DepositCompanyCode", companyCode);
        params.put("ChnName", name);
        params.put("OrgName", org);
        params.put("PostName", post);
        params.put("MainAttach", mainAttach);

        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(),
                        HttpContent.ResponsibilityOrgPostUserDepositManageSaveData,
                        params,
                        new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object responseT) {

                                // The event is posted before finish, so subscribers matching the
                                // fragment's simple name are told to reload before this screen
                                // closes.
                                EventBus.getDefault().post(new RefeshEventBus(ResponsibilityDepositPostDutyFragment.class.getSimpleName()));
                                finish();
                            }
                        });
    }

    @Override
    protected void loadData() {
        // A new record skips the server fetch. One empty bean carrying companyCode becomes item 0,
        // so the form still binds, and notifyChanged makes it render. It has nothing to refresh.
        if (mID == -1) {
            plmrv.setPullRefreshEnable(false);
            getData().add(new ResponsibilityDepositPostDutyDetailBean());
            getData().get(0).setCompanyCode(companyCode);
            notifyChanged();
        } else
            super.loadData();
    }

    /**
     * Holds the form's views. The ViewBinding class fills these fields, and onSave reads them
     * through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_name)
        TextEdit te_name;
        @BindView(R.id.te_org)
        TextEdit te_org;
        @BindView(R.id.te_post)
        TextEdit te_post;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
