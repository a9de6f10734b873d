/*
 * Shows a dialog with a grid of IDNameBean rows from which the user picks one or more entries, and
 * hands the picks to a listener as comma-joined IDs and names. show stores the data, preset ID,
 * multiple flag and title, then displays the dialog, and initView builds the grid and wires the
 * buttons. Each row click appends its bean to mData2 and rebinds the grid. Binding colours a row
 * blue when its ID appears in mData2. Confirm walks mData2 to build the result, calls the listener
 * and dismisses; cancel only dismisses.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.TextEdit;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:SelectDialog2
 * 选择弹窗2，可多选（已选择不能重复）
 */

public class SelectDialog2 extends BaseDialog {

    /**
     * Row for a free-text value; initView sets it to GONE, so its click handler and the text
     * edit's change path only run if something later makes it visible.
     */
    LinearLayout llCustom;
    TextEdit teCustom;
    /**
     * 标题
     */
    TextView mTvTitle;
    /**
     * 按钮 线性布局
     */
    LinearLayout mLlButton;

    /**
     * 列表
     */
    RecyclerView mRvList;
    /**
     * 确定按钮
     */
    Button mBtnConfirm;
    Button mBtnCancel;

    /**
     * Read both when initView builds the GridLayoutManager and when each item view is created, so
     * it must be set before the dialog's view exists to change the column count.
     */
    private int spanCount = 2;

    private OnSelectItemListener mOnSelectItemListener;
    /**
     * Built in initAdpater and attached in initView; it reads mData for rows and mData2 for which
     * rows are highlighted.
     */
    private RecyclerView.Adapter<SelectDialogViewHolder> mAdapter;

    /**
     * 数据源 IDNameBean
     */
    private List<IDNameBean> mData;
    /**
     * Beans the user has clicked, in click order; it is recreated empty in initView, so a
     * selection does not survive the view being rebuilt.
     */
    private List<IDNameBean> mData2;
    /**
     * Holds the preset ID from show, the last clicked row's ID, or "Custom-" plus the typed text;
     * the confirm result is built from mData2, not from this field.
     */
    private String mTitle, mID;
    /**
     * False keeps only the last clicked row selected.
     */
    private boolean mMultiple = true;
    TextView tvSelectCustom;


    /**
     * 确认接口
     */
    public interface OnSelectItemListener {
        /**
         * Receives the IDs and names of mData2 joined with commas, in matching order; onClick
         * dismisses the dialog without reading the returned boolean.
         */
        boolean onSelect(String id, String name);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_select;
    }

    /**
     * Before the view exists mTvTitle is null, so the text is kept in mTitle and applied by
     * initView; a null title is ignored in both cases.
     */
    public void setTitle(String str) {
        if (str != null) {
            if (mTvTitle != null) {
                mTvTitle.setText(str);
            } else {
                mTitle = str;
            }
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }


    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.mOnSelectItemListener = listener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Fresh selection list for every view creation; rows are bound against it, so it must
        // exist before the adapter is set.
        mData2 = new ArrayList<>();
        // init view
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mRvList = (RecyclerView) view.findViewById(R.id.rv_list);
        mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        llCustom = (LinearLayout) view.findViewById(R.id.ll_custom);
        teCustom = (TextEdit) view.findViewById(R.id.te_custom);
        tvSelectCustom = (TextView) view.findViewById(R.id.tv_select_custom);

        teCustom.setTopTitle("自定义").hideBottomBorder();

        // init data
        setTitle(mTitle);
        // The adapter must exist before setAdapter below, since mAdapter is null until this call.
        initAdpater();

        // init recyclerview
        mRvList.setAdapter(mAdapter);

        // spanCount is read once here; later calls to setSpanCount do not rebuild this manager.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        mRvList.setLayoutManager(manager);

        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        llCustom.setOnClickListener(this);

        teCustom.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                updateCustom(value);
            }
        });

        llCustom.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Confirm collects IDs and names from mData2 in the same loop, so index i of each joined
        // string refers to the same bean.
        if (v == mBtnConfirm) {
            ArrayList<String> selectIds = new ArrayList<>();
            selectIds.clear();
            ArrayList<String> selectNames = new ArrayList<>();
            selectNames.clear();
            // With no listener set, confirm does nothing and the dialog stays open.
            if (mOnSelectItemListener != null) {
                for (IDNameBean idNameBean : mData2) {
                    selectIds.add(idNameBean.getID());
                    selectNames.add(idNameBean.getName());
                }

                String ids = StringUtils.listToString(selectIds, ",");
                String names = StringUtils.listToString(selectNames, ",");

                mOnSelectItemListener.onSelect(ids, names);
                dismiss();
            }
        } else if (v == mBtnCancel) {
            dismiss();
        } else if (v == llCustom) {
            // Choosing the custom row clears mID and marks the custom marker blue, then rebinds
            // the rows; rows still in mData2 stay blue.
            mID = null;
            tvSelectCustom.setTextColor(getResources().getColor(R.color.blue));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called on each change of the custom edit: shows the check mark, highlights it, and stores
     * the typed text as "Custom-<value>" in mID, e.g. "abc" gives "Custom-abc".
     */
    private void updateCustom(String value) {
        tvSelectCustom.setText("√");
        tvSelectCustom.setTextColor(getResources().getColor(R.color.blue));
        mID = String.format("Custom-%s", value);
        mAdapter.notifyDataSetChanged();
    }

    private void initAdpater() {
        mAdapter = new RecyclerView.Adapter<SelectDialogViewHolder>() {
            @Override
            public SelectDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_item, parent, false);
                SelectDialogViewHolder holder = new SelectDialogViewHolder(itemView);
                holder.tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                holder.tvSelect = (TextView) itemView.findViewById(R.id.tv_select);

                // Single-column lists get 10dp side and 8dp top and bottom padding, converted to
                // pixels via DisplayUtil.
                if (spanCount == 1) {
                    itemView.setPadding(
                            DisplayUtil.dip2px(getActivity(), 10f),
                            DisplayUtil.dip2px(getActivity(), 8f),
                            DisplayUtil.dip2px(getActivity(), 10f),
                            DisplayUtil.dip2px(getActivity(), 8f));
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(SelectDialogViewHolder holder, int position) {
                // Position indexes mData directly; getItemCount returns mData's size, so positions
                // stay in range while mData is unchanged.
                final IDNameBean bean = mData.get(position);
                holder.tvTitle.setText(bean.getName());

                // Gray is reset first because holders are reused; without it a recycled holder
                // would keep the blue of the row it showed before.
                holder.tvSelect.setTextColor(getResources().getColor(R.color.gray1));
                for (IDNameBean idNameBean : mData2) {
                    if (StringUtils.isEqual(bean.getID(), idNameBean.getID())) {
                        holder.tvSelect.setTextColor(getResources().getColor(R.color.blue));
                        // Binding any selected row also greys the custom marker and clears the
                        // custom text, so a listed selection and a custom value are not shown
                        // together.
                        tvSelectCustom.setTextColor(getResources().getColor(R.color.gray1));
                        //自定义窗口 内容清空
                        teCustom.setValue("");
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a row that is already selected does not deselect it; it is
                        // appended again and the duplicate pass below keeps one copy.
                        mID = bean.getID();
                        //添加筛选
                        if (!mMultiple) {
                            // In single mode the list is emptied before adding, so at most one
                            // bean remains.
                            mData2.clear();
                        }
                        mData2.add(bean);
                        //去重
                        for (int i = 0; i < mData2.size(); i++) {
                            for (int j = 0; j < mData2.size(); j++) {
                                if (i != j) {
                                    // Duplicates are matched by reference, and remove(Object)
                                    // drops the first match. Example: [A, B] plus a new click on A
                                    // gives [A, B, A]; i=0, j=2 matches, the first A is removed,
                                    // leaving [B, A], so a re-clicked row moves to the end.
                                    if (mData2.get(i) == mData2.get(j)) {
                                        mData2.remove(mData2.get(j));
                                    }
                                }
                            }
                        }
                        // Rebinds every row so the blue highlight follows the new contents of
                        // mData2.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Shows an empty grid when show has not supplied data.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        };
    }

    /**
     * 显示选择弹窗
     *
     * @param supportFragmentManager 管理
     * @param title                  标题
     * @param data                   数据源
     */
    public void show(FragmentManager supportFragmentManager, String title, String selectId, List<IDNameBean> data) {
        show(supportFragmentManager, title, selectId, data, true);
    }

    /**
     * Fields are set before show so that initView, run when the view is created, sees the data,
     * flag and title; setTitle here only stores the title because the view does not exist yet.
     */
    public void show(FragmentManager supportFragmentManager, String title, String selectId, List<IDNameBean> data, boolean multiple) {
        this.mData = data;
        this.mID = selectId;
        this.mMultiple = multiple;
        setTitle(title);
        // Every instance is shown under the same fragment tag.
        show(supportFragmentManager, "SelectDialog");
    }

    /**
     * Holder for one grid cell; onCreateViewHolder fills the title and marker views before
     * returning it.
     */
    public class SelectDialogViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSelect;

        public SelectDialogViewHolder(View itemView) {
            super(itemView);
        }
    }
}
