/*
 * Shows a one-item form that either adds a person to a dangerous operation (type "addOperation")
 * or records an analysis result ("addAnalyze"), then hands the filled bean back through EventBus.
 * It uses the paged-list base class only as a single-row holder: loadData builds the one
 * FireOperationAddBean, and onBindViewHolder sets up the row for the mode and stores the bean and
 * holder in mMaster and mMasterHolder. Picked users arrive through UserChooseEvent and analysis
 * items through OperationAnalyzeProjectEvent, and both update that stored row. save copies widget
 * values into the bean, posts a FireOperationAddEvent and closes the screen. The event handlers
 * and save all read mMaster or mMasterHolder, so they depend on the row having been bound first.
 */
package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.entity.FireOperationAddBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeProjectListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.FireOperationAddEvent;
import ygfx.event.OperationAnalyzeProjectEvent;
import ygfx.event.UserChooseEvent;

public class DangerousOperationAddActivity extends BaseMasterActivity<FireOperationAddBean, DangerousOperationAddActivity.MyViewHolder> {


    /**
     * Selects the mode: "addOperation", "addAnalyze", or anything else. For any other value the
     * analysis block is shown unconfigured, and save posts the bean with no fields copied.
     */
    private String type;
    /**
     * Checked only against "Lifting", which makes category "D" also show the certificate fields.
     */
    private String operationType;
    /**
     * Set to the users of the most recent pick, whichever field that pick was for.
     */
    private List<UserChooseBean> userChooseBeans;
    /**
     * Choices for the person-category radio. If the intent carries no "userType" extra, this stays
     * null and the radio gets no items and no default.
     */
    private List<IDNameBean> userTypes;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getIntent().getStringExtra("title"));

        type = getIntent().getStringExtra("type");
        operationType = getIntent().getStringExtra("operationType");
        if (getIntent().getSerializableExtra("userType") != null) {
            // Unchecked cast: the extra has to be a Serializable list of IDNameBean or this fails
            // at runtime.
            userTypes = (List<IDNameBean>) getIntent().getSerializableExtra("userType");
        }
        setSupport(new PageListSupport<FireOperationAddBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // Only describes the paged JSON shape the base class expects, since getDataUrl is
                // empty and loadData fills the list locally.
                return new TypeToken<PageBean<FireOperationAddBean>>() {

                }.getType();
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FireOperationAddBean bean, int position) {
                // These are the only assignments of mMaster and mMasterHolder in this class.
                // onEvent and save read them later, so a pick or save that arrives before this
                // bind finds them unset.
                mMaster = bean;
                mMasterHolder = holder;

                // The two blocks are exclusive: operation-user fields for "addOperation", analysis
                // fields for every other type.
                holder.llOperationUser.setVisibility(StringUtils.isEqual(type, "addOperation") ? View.VISIBLE : View.GONE);
                holder.llOperationAnalyze.setVisibility(StringUtils.isEqual(type, "addOperation") ? View.GONE : View.VISIBLE);

                if (StringUtils.isEqual(type, "addOperation")) {

                    // 人员类别
                    holder.reUserType.setVertical()
                            .setTitle("人员类别");
                    holder.leOperationUser.setHint("请输入")
                            .setTopTitle("姓名");
                    holder.leOperationUser.addSelectItem("请选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    holder.leOperationUser.setEditEnable(true);

                    holder.leOperationUser.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {

                        @Override
                        public void onChanged(String aValue) {
                            // The tag holds the display text of the last pick. Typing anything
                            // different clears the stored user name, so hand-typed text never
                            // keeps a stale account. For example, if the tag is "X" and the text
                            // becomes "X1", mValue becomes empty.
                            if (holder.leOperationUser.getTag() == null || !holder.leOperationUser.getTag().toString().equals(aValue)) {
                                holder.leOperationUser.setmValue("");
                            }
                        }
                    });

                    holder.teOperationMobile.setHint("请输入")
                            .setTitle("随身电话");

                    holder.teAttachsNo.setHint("请输入")
                            .setTitle("证书编号");

                    holder.iceAttachs.setMaxImgCnt(1).setTitle("证书");

                    if (userTypes != null) {
                        // Binding can run more than once, and the hasInited guard keeps the
                        // options from being added again.
                        if (!holder.reUserType.hasInited()) {
                            for (IDNameBean userType : userTypes) {
                                holder.reUserType.addItem(userType.getID(), userType.getName());
                            }
                        }
                        // The default "A" is set before the listener below is registered, so on
                        // first bind this default does not pass through that listener.
                        holder.reUserType.setValue("A");
                    }

                    holder.reUserType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            // The branch below overrides this line. In effect both certificate
                            // fields show for "A", or for "D" when operationType is "Lifting". For
                            // example, Lifting with D shows both fields, and any other type with D
                            // hides both.
                            holder.iceAttachs.setVisibility(StringUtils.isEqual(value, "A") ? View.VISIBLE : View.GONE);
                            if (StringUtils.isEqual(value, "A") || (StringUtils.isEqual(operationType, "Lifting") && StringUtils.isEqual(value, "D"))) {
                                holder.teAttachsNo.setVisibility(View.VISIBLE);
                                holder.iceAttachs.setVisibility(View.VISIBLE);
                            } else {
                                holder.teAttachsNo.setVisibility(View.GONE);
                                holder.iceAttachs.setVisibility(View.GONE);
                            }
                        }
                    });


                } else if (StringUtils.isEqual(type, "addAnalyze")) {
                    // This current-time value is replaced at 488 whenever a details3 bean exists,
                    // which loadData always provides in this mode.
                    holder.deTime.setFormatType("yyyy-MM-dd HH:mm").setValue(new Date())
                            .setHint("请选择").setTitle("时间");

                    holder.leAnalyzeUser.setHint("请选择").setTitle("分析人");
                    holder.reResult.setTitle("结论");
                    if (!holder.reResult.hasInited()) {
                        holder.reResult.addItem("Y", "合格").addItem("N", "不合格");
                    }
                    if (bean.getDetails3Bean() != null) {
                        // A blank or null stored date falls back to the current time formatted to
                        // the minute.
                        holder.deTime.setValue(! StringUtils.isNullOrWhiteSpace(bean.getDetails3Bean().getAnalysisDate()) ? bean.getDetails3Bean().getAnalysisDate() : TimeUtil.dateMinuteFormat(new Date()));
                        holder.leAnalyzeUser.setValue(bean.getDetails3Bean().getAnalysisChnName(), bean.getDetails3Bean().getAnalysisUserName());
                        holder.coapList.setValue(bean.getDetails3Bean().getGrandsons());
                        // The default "N" is written into the bean itself, not just the radio, so
                        // save and the receiver see it even if the user never touches the choice.
                        if (bean.getDetails3Bean().getAnalysisResult() == null) {
                            bean.getDetails3Bean().setAnalysisResult("N");
                        }
                        holder.reResult.setValue(bean.getDetails3Bean().getAnalysisResult());
                    }
                }

                // This listener is attached in both modes; in analysis mode the field sits inside
                // the hidden block.
                holder.leOperationUser.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMulti", false);
                        bundle.putString("tag", "operationUser");
                        // Only the operation-user pick sends "accounted"; the analysis pick at 560
                        // does not.
                        bundle.putBoolean("accounted", true);
                        ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
                    }
                });

                // Both views route to the activity's onClick, which tells them apart by view id.
                holder.leAnalyzeUser.setOnClickListener(DangerousOperationAddActivity.this.getActivity());
                holder.btnSave.setOnClickListener(DangerousOperationAddActivity.this.getActivity());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public String getDataUrl() {
                return "";
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fire_operation_add;
            }
        });
    }


    @Override
    protected void loadData() {

        // Refresh and load-more are both off so the single locally built row is never replaced by
        // a fetch.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        FireOperationAddBean bean = new FireOperationAddBean();
        if (StringUtils.isEqual(type, "addOperation")) {
            bean.setDetails2Bean(new DangerousOperationBean.Details2Bean());
        } else if (StringUtils.isEqual(type, "addAnalyze")) {
            if (getIntent().getSerializableExtra("details3") != null) {
                // A passed-in analysis bean is edited in place, so its existing items and result
                // show up in the form.
                bean.setDetails3Bean((DangerousOperationBean.Details3Bean) getIntent().getSerializableExtra("details3"));
            } else {
                bean.setDetails3Bean(new DangerousOperationBean.Details3Bean());
                // Gives a fresh bean an empty item list so that the append in the project-event
                // handler has a list to add to.
                bean.getDetails3Bean().setGrandsons(new ArrayList<DangerousOperationBean.Details3Bean.GrandsonsBean>());
            }

        }
        // Exactly one row is added; notifyChanged triggers the bind that sets mMaster and
        // mMasterHolder.
        getData().add(bean);
        notifyChanged();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; ids not listed below fall through with no
        // effect here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.le_analyze_user:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMulti", false);
                bundle.putString("tag", "analyze");
                ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
                break;

        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        userChooseBeans = event.getUsers();
        List<String> names = new ArrayList<>();
        List<String> chnNames = new ArrayList<>();
        for (UserChooseBean userBean : event.getUsers()) {
            names.add(userBean.getUserName());
            chnNames.add(userBean.getChnName());
        }
        if (StringUtils.isEqual(event.getTag(), "operationUser")) {
            String tag = TextUtils.join(",", chnNames);
            // The tag is set before setValue so that the value-changed check at 440 sees matching
            // text and keeps the picked account name.
            mMasterHolder.leOperationUser.setTag(tag);
            mMasterHolder.leOperationUser.setValue(tag, TextUtils.join(",", names));
        } else if (StringUtils.isEqual(event.getTag(), "analyze")) {
            mMasterHolder.leAnalyzeUser.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", names));

        }

    }

    @Subscribe
    public void onEvent(OperationAnalyzeProjectEvent event) {
        DangerousOperationBean.Details3Bean.GrandsonsBean grandsonsBean = event.getGrandsonsBean();
        if (grandsonsBean != null) {

            if (event.getGrandsonsBean().getPosition() > 0) {
                for (DangerousOperationBean.Details3Bean.GrandsonsBean g : mMaster.getDetails3Bean().getGrandsons()) {
                    if (g.getPosition() == grandsonsBean.getPosition()) {
                        g.setAnalysisName(grandsonsBean.getAnalysisName());
                        g.setAnalysisPointName(grandsonsBean.getAnalysisPointName());
                        g.setAnalysisStandard(grandsonsBean.getAnalysisStandard());
                        g.setAnalysisDescription(grandsonsBean.getAnalysisDescription());
                        break;
                    }
                }
            } else {
                mMaster.getDetails3Bean().getGrandsons().add(event.getGrandsonsBean());
                // Re-serializes the whole item list with Gson into AnalysisList after each append.
                mMaster.getDetails3Bean().setAnalysisList(new Gson().toJson(mMaster.getDetails3Bean().getGrandsons()));

            }
            // Redraws the list from the bean's items, so the view follows every add or update.
            mMasterHolder.coapList.setValue(mMaster.getDetails3Bean().getGrandsons());
        }

    }

    private void save() {

        // In operation mode, getmValue gives the picked account name and getDisplayValue the shown
        // name; an edited name leaves the account empty (see 440).
        if (StringUtils.isEqual(type, "addOperation")) {
            String userType = mMasterHolder.reUserType.getValue();
            String userName = mMasterHolder.leOperationUser.getmValue();
            String chnName = mMasterHolder.leOperationUser.getDisplayValue();
            String mobile = mMasterHolder.teOperationMobile.getValue();
            String certificate = mMasterHolder.iceAttachs.getValue();
            String certificateNumber = mMasterHolder.teAttachsNo.getValue();

            mMaster.getDetails2Bean().setUserType(userType);
            mMaster.getDetails2Bean().setUserName(userName);
            mMaster.getDetails2Bean().setChnName(chnName);
            mMaster.getDetails2Bean().setMobile(mobile);
            mMaster.getDetails2Bean().setCertificate(certificate);
            mMaster.getDetails2Bean().setCertificateNumber(certificateNumber);

        } else if (StringUtils.isEqual(type, "addAnalyze")) {
            String aDate = mMasterHolder.deTime.getValue();
            String analystName = mMasterHolder.leAnalyzeUser.getValue();
            String analystChnName = mMasterHolder.leAnalyzeUser.getDisplayValue();
            String conclusion = mMasterHolder.reResult.getValue();
            mMaster.getDetails3Bean().setAnalysisDate(aDate);
            mMaster.getDetails3Bean().setAnalysisChnName(analystChnName);
            mMaster.getDetails3Bean().setAnalysisUserName(analystName);
            mMaster.getDetails3Bean().setAnalysisResult(conclusion);
        }

        FireOperationAddEvent fireOperationAddEvent = new FireOperationAddEvent();
        fireOperationAddEvent.setType(type);
        fireOperationAddEvent.setFireOperationAddBean(mMaster);
        // The posted bean is mMaster itself, so the receiver gets the same object this form
        // filled. Subscribers with the default thread mode run inside post, before finish runs.
        EventBus.getDefault().post(fireOperationAddEvent);

        finish();
    }


    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.re_user_type)
        RadioEdit reUserType;
        @BindView(R.id.ll_operation_user)
        LinearLayout llOperationUser;
        @BindView(R.id.le_operation_user)
        TextEdit leOperationUser;
        @BindView(R.id.te_operation_mobile)
        TextEdit teOperationMobile;
        @BindView(R.id.ice_attachs)
        ImageChooseEdit iceAttachs;
        @BindView(R.id.te_attachs_no)
        TextEdit teAttachsNo;
        @BindView(R.id.ll_operation_analyze)
        LinearLayout llOperationAnalyze;
        @BindView(R.id.de_time)
        DateEdit deTime;
        @BindView(R.id.le_analyze_user)
        LabelEdit leAnalyzeUser;
        @BindView(R.id.re_result)
        RadioEdit reResult;
        @BindView(R.id.coap_list)
        CustomOperationAnalyzeProjectListView coapList;
        @BindView(R.id.btn_save)
        Button btnSave;

        /**
         * Only passes the row view up; the fields are filled by the binding class, not here.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
