/*
 * Shows a paged, server-loaded list of supervision abnormality records filtered by the type and
 * code from the launching intent. When the status extra is true, it also lets the user add, edit
 * or delete records. initView stores the extras before registering the PageListSupport, because
 * addExtraParams and onBindViewHolder read them on every request and bind. A delete removes the
 * row locally only after the server call succeeds, and any OperationSuperviseEvent on the bus
 * reloads the whole list.
 */
package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.OperationDangerousAbnormalBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.OperationSuperviseEvent;

/**
 * <pre>
 *     desc   : 监督过程记录
 * </pre>
 */

public class DangerousOperationSuperviseLogActivity extends BasePageListActivity<OperationDangerousAbnormalBean, DangerousOperationSuperviseLogActivity.MyHolder> {

    /**
     * Sent as the dataType parameter on each page request and not used anywhere else here.
     */
    private String mType;
    /**
     * Sent as the code parameter on list requests and passed to the edit screen both for new
     * records and for existing ones.
     */
    private String mCode;
    /**
     * Read from the "status" extra and false when it is absent; it decides whether the add button
     * and each row's edit, delete and divider views appear.
     */
    private boolean mStatus;


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("监督过程记录");
        mType = getIntent().getStringExtra("type");
        mCode = getIntent().getStringExtra("code");
        mStatus = getIntent().getBooleanExtra("status", false);
        if (mStatus) {
            getTitleBar().setRightText("新增监督", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the code is passed, with no id; the row edit button below passes an id
                    // as well.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", mCode);
                    ActivityUtils.launchActivity(getActivity(), DangerousOperationSuperviseEditActivity.class, bundle);
                }
            });
        }
        showSearchPopupWindow();
        setSupport(new PageListSupport<OperationDangerousAbnormalBean, MyHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OperationDangerousAbnormalBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.OperationDangerousAbnormalGetPageData;
            }

            // The bean is captured by the click listeners, so each bind installs new listeners and
            // a recycled holder acts on the record it now shows.
            @Override
            public void onBindViewHolder(MyHolder holder, final OperationDangerousAbnormalBean bean, int i) {
                holder.ibCreateName.setText(bean.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateFormatYMDHMStoYMDHM(bean.getAbnormalDate()));
                // Only an exact "Y" counts as normal; null or any other value shows 异常 and marks
                // the view selected, so its selector can style the abnormal state.
                holder.ibStatus.setText(StringUtils.isEqual("Y", bean.getAbnormalStatus()) ? "正常" : "异常");
                holder.ibStatus.setSelected(!StringUtils.isEqual("Y", bean.getAbnormalStatus()));

                // ImgAttach is split on semicolons and only the first part is shown, so
                // "a.jpg;b.jpg" shows a.jpg. A null value, or ";" (String.split drops trailing
                // empty strings and returns an empty array), falls back to an empty URL.
                String[] details = null;
                if (bean.getImgAttach() != null)
                    details = bean.getImgAttach().split(";");
                if (details == null || details.length == 0)
                    holder.givCover.setImageUrl("");
                else
                    holder.givCover.setImageUrl(details[0]);
                holder.tvContext.setText(bean.getAbnormalDescription());

                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", mCode);
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), DangerousOperationSuperviseEditActivity.class, bundle);
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delete(bean);
                    }
                });
                // The row opens the record view with the whole bean in the bundle, so the bean
                // class has to stay Serializable.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "bnormal");
                        bundle.putSerializable("data", bean);
                        ActivityUtils.launchActivity(getActivity(), OperationSuperviseRecordActivity.class, bundle);
                    }
                });

                // Visibility is set both ways on every bind because holders are recycled.
                holder.ibEdit.setVisibility(mStatus ? View.VISIBLE : View.GONE);
                holder.ibDelete.setVisibility(mStatus ? View.VISIBLE : View.GONE);
                holder.viewLine.setVisibility(mStatus ? View.VISIBLE : View.GONE);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_operation_supervise_list;
            }

        });
    }

    /**
     * Asks for confirmation, then sends a GET with the record id. The row is removed inside the
     * success callback, by the bean object captured at bind time rather than by position, so a
     * failed request leaves the list unchanged.
     */
    private void delete(final OperationDangerousAbnormalBean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该项吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int result) {
                // Only a choice result of 1 sends the request; any other result does nothing here.
                if (result == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().get(getActivity(), HttpContent.OperationDangerousAbnormalDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            getData().remove(bean);
                            notifyChanged();
                        }
                    });
                }
                return true;
            }
        });
    }


    /**
     * The name, date, edit and delete views use the project's ImageButton widget, which the bind
     * code fills through setText.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_create_name)
        public ImageButton ibCreateName;
        @BindView(R.id.ib_create_date)
        public ImageButton ibCreateDate;
        @BindView(R.id.ib_status)
        public TextView ibStatus;
        @BindView(R.id.giv_cover)
        public GlideImageView givCover;
        @BindView(R.id.tv_context)
        public TextView tvContext;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.view_line)
        public View viewLine;

        public MyHolder(View view) {
            super(view);
        }

    }


    /**
     * Any OperationSuperviseEvent reloads the list, so changes announced by that event appear
     * without a manual refresh.
     */
    @Subscribe
    public void onEvent(OperationSuperviseEvent event) {
        refreshLoadData();
    }
}
