/*
 * Shows an ordered list of operation personnel in a RecyclerView, with a title, an add button and
 * an empty-state image. A caller sets it up through the chained setters, each returning the
 * widget. setValue supplies the backing list that the adapter reads by index, and getValue returns
 * that same list after rows are deleted or reordered. Each row maps the person's user type code to
 * a name from the list given to setUserType, and can be removed or moved up or down. Examine mode
 * hides the add button and each row's tool strip.
 */
package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.operation.DangerousOperationAddActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.widget.ImageButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 操作人员列表
 */
public class CustomOperationUserListView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Operation type passed on to DangerousOperationAddActivity when tv_add is tapped.
     */
    private String mOperationType;
    private String title;
    /**
     * True in examine mode; onBindViewHolder reads it for every row to hide the tool strip.
     */
    private boolean mExamine;
    /**
     * ID/name pairs that turn a row's user type code into its label; when null, every row's label
     * stays empty.
     */
    private List<IDNameBean> mUserTypes;
    /**
     * Backing list read by the adapter; setValue swaps in the caller's own list, and row actions
     * edit it in place.
     */
    private List<DangerousOperationBean.Details2Bean> datas = new ArrayList<>();
    private RecyclerView.Adapter<ChooseHolder> mAdapter;

    public CustomOperationUserListView(Context context) {
        this(context, null);
    }

    public CustomOperationUserListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Both shorter constructors end here, so every instance inflates its layout and builds its
     * adapter as it is created.
     */
    public CustomOperationUserListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Packs the current operation type and user type list into the bundle that
                // DangerousOperationAddActivity is started with.
                Bundle bundle = new Bundle();
                bundle.putString("title", "添加相关人员");
                bundle.putString("type", "addOperation");
                bundle.putString("operationType", mOperationType);
                bundle.putSerializable("userType", (Serializable) mUserTypes);
                ActivityUtils.launchActivity(getContext(), DangerousOperationAddActivity.class, bundle);
                break;
        }
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to the widget and returns the
        // widget, so ButterKnife binds the widget's own fields. This must run before initAdapter,
        // which uses mRecyclerView.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_operation_user_listview, this));
        initAdapter(context);

        tvAdd.setOnClickListener(this);
    }

    private void initAdapter(final Context context) {
        // A RecyclerView lays out no rows without a layout manager; this one stacks them
        // vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<ChooseHolder>() {


            @NonNull
            @Override
            public ChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself; ButterKnife
                // then fills the holder's fields from this row view.
                View view = LayoutInflater.from(context).inflate(R.layout.item_operation_user_layout, parent, false);
                ChooseHolder holder = new ChooseHolder(view);
                ButterKnife.bind(holder, view);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull ChooseHolder holder, final int position) {
                // The listeners below capture this position and bean. Each path that changes the
                // list ends in notifyDataSetChanged, which rebinds every row with its current
                // position.
                final DangerousOperationBean.Details2Bean bean = datas.get(position);
                // Order numbers start at 1, so the row at position 0 shows 1.
                holder.tvOrder.setText(String.valueOf(position + 1));
                holder.tvOperationUser.setText(StringUtils.emptyOrDefault(bean.getChnName(), "无"));
                holder.tvOperationMobile.setText(StringUtils.emptyOrDefault(bean.getMobile(), "无"));
                holder.givAttachs.setImageUrl(bean.getCertificate());
                holder.tvAttachsNo.setText(bean.getCertificateNumber());
                // Cleared first because holders are recycled, so a row with no matching type
                // cannot keep an earlier row's label. The loop checks every entry, so if several
                // IDs match, the last one's name is shown.
                holder.tvOperationUserType.setText("");
                if (mUserTypes != null) {
                    for (IDNameBean bean2 : mUserTypes) {
                        if (StringUtils.isEqual(bean.getUserType(), bean2.getID())) {
                            holder.tvOperationUserType.setText(bean2.getName());
                        }
                    }
                }
                // The preview list holds at most the single certificate URL built by UrlUtils, and
                // it is empty when the certificate is blank.
                final List<Uri> uris = new ArrayList<>();
                if (!StringUtils.isNullOrWhiteSpace(bean.getCertificate()))
                    uris.add(Uri.parse(UrlUtils.combineUrl(bean.getCertificate())));
                holder.givAttachs.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) uris);
                        ActivityUtils.launchActivity(getContext(), ImagePreviewActivity.class, bundle);
                    }
                });
                // The certificate thumbnail shows only for user type "A" with a non-blank
                // certificate; otherwise it is GONE and cannot be tapped.
                holder.givAttachs.setVisibility(StringUtils.isEqual(bean.getUserType(), "A") && !StringUtils.isNullOrWhiteSpace(bean.getCertificate()) ? VISIBLE : GONE);
                holder.ibDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first element equal to this bean, not the one at position.
                        // It then rebinds every row so order numbers and captured positions
                        // refresh, and shows the empty image once no row is left.
                        datas.remove(bean);
                        setValue(datas);
                    }
                });

                holder.ibUp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sortUpData(position, bean);
                    }
                });
                holder.ibDown.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sortDownData(position, bean);
                    }
                });
                // Rows follow the current examine flag each time they are bound, which is why
                // setExamine notifies the adapter.
                holder.llTool.setVisibility(mExamine ? GONE : VISIBLE);
            }

            @Override
            public int getItemCount() {
                // datas is null after setValue(null); in that case no rows are reported.
                return datas == null ? 0 : datas.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Inserts bean one slot earlier, which pushes the old entry to position + 1, then removes that
     * entry. Example: [a, b, c] with position 2 and bean c becomes [a, c, b, c], then [a, c, b].
     * The first row is left where it is.
     */
    private void sortUpData(int position, DangerousOperationBean.Details2Bean bean) {
        if (position > 0) {
            datas.add(position - 1, bean);
            datas.remove(position + 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts bean two slots later, just after its lower neighbour, then removes the original at
     * position. Example: [a, b, c] with position 0 and bean a becomes [a, b, a, c], then [b, a,
     * c]. The last row is left where it is.
     */
    private void sortDownData(int position, DangerousOperationBean.Details2Bean bean) {
        if (position < datas.size() - 1) {
            datas.add(position + 2, bean);
            datas.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }


    public CustomOperationUserListView setOperationType(String operationType) {
        mOperationType = operationType;
        return this;
    }


    public CustomOperationUserListView setUserType(List<IDNameBean> userTypes) {
        mUserTypes = userTypes;
        return this;
    }


    /**
     * Keeps the caller's list itself, so later deletes and moves change that list too. A null or
     * empty list hides the list area and shows the empty image; otherwise the reverse.
     */
    public CustomOperationUserListView setValue(List<DangerousOperationBean.Details2Bean> details) {
        datas = details;
        llList.setVisibility(details != null && details.size() > 0 ? VISIBLE : GONE);
        ivEmpty.setVisibility(details != null && details.size() > 0 ? GONE : VISIBLE);
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * For callers that changed the list from getValue directly and need the rows drawn again.
     */
    public CustomOperationUserListView setNotifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * The same list the adapter shows, with any in-place deletes and moves; null if setValue was
     * given null.
     */
    public List<DangerousOperationBean.Details2Bean> getValue() {
        return datas;
    }

    public CustomOperationUserListView setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    /**
     * In examine mode the title shows and the add button is GONE; otherwise the title turns
     * INVISIBLE, keeping its space. Notifying the adapter rebinds rows so their tool strips hide
     * or show.
     */
    public CustomOperationUserListView setExamine(boolean examine) {
        mExamine = examine;
        tvTitle.setVisibility(examine ? VISIBLE : INVISIBLE);
        tvAdd.setVisibility(examine ? GONE : VISIBLE);
        mAdapter.notifyDataSetChanged();
        return this;
    }


    /**
     * Holds one row's views. Its fields are filled by ButterKnife.bind in onCreateViewHolder, and
     * llTool is the strip that examine mode hides.
     */
    public class ChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_operation_user_type)
        TextView tvOperationUserType;
        @BindView(R.id.tv_operation_user)
        TextView tvOperationUser;
        @BindView(R.id.tv_operation_mobile)
        TextView tvOperationMobile;
        @BindView(R.id.giv_attachs)
        GlideImageView givAttachs;
        @BindView(R.id.tv_attachs_no)
        TextView tvAttachsNo;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.ib_up)
        ImageButton ibUp;
        @BindView(R.id.ib_down)
        ImageButton ibDown;

        public ChooseHolder(View view) {
            super(view);
        }
    }
}
