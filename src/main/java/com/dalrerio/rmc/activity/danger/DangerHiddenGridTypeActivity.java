/*
 * Category picker that loads every hazard category from DangerLawGistGetDirectories and splits
 * them between two three-column grids by DType. In single mode, a tap posts
 * DangerCheckDangerHiddenEvent and CustomPopSingleEvent, then closes. In multi mode, taps toggle
 * membership in mChoosed, which both adapters read to highlight cells, and the title bar's "完成"
 * posts the joined codes and names. Codes passed in "choosed" are preselected when the data
 * arrives.
 */
package com.dalrerio.rmc.activity.danger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.widget.NoScrollGridView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.app.RMCApplication;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;

/**
 * 选择隐患分类
 */

public class DangerHiddenGridTypeActivity extends BaseActivity {

    @BindView(R.id.grid_view_1)
    NoScrollGridView gridView1;
    @BindView(R.id.grid_view_2)
    NoScrollGridView gridView2;

    // 传入类型区分，进不同的EventBus
    private String searchField;
    /**
     * From the "IsMutli" extra, false by default. It decides both whether the done button exists
     * and what a tap does.
     */
    private boolean mIsMutli;
    /**
     * Comma-separated codes to preselect. "A,B" marks the beans whose DCode is A or B.
     */
    private String choosed;
    /**
     * The single selection list shared by both grids, kept in the order items were added.
     */
    private List<DangerCheckHiddenTypeBean> mChoosed;
    private GridAdapter basicGridAdapter;
    private GridAdapter sceneGridAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("隐患分类");
        searchField = getIntent().getStringExtra("searchField");
        mIsMutli = getIntent().getBooleanExtra("IsMutli", false);
        choosed = getIntent().getStringExtra("choosed");
        mChoosed = new ArrayList<>();
        gridView1.setNumColumns(3);
        gridView2.setNumColumns(3);

        // 重复使用
        basicGridAdapter = new GridAdapter();
        // Two instances of the same adapter, each with its own list but both reading mChoosed.
        sceneGridAdapter = new GridAdapter();
        gridView1.setAdapter(basicGridAdapter);
        gridView2.setAdapter(sceneGridAdapter);

        // The done button is added only in multi mode, because single mode closes on the first
        // tap.
        if (mIsMutli) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With nothing chosen, a toast asks for at least one item and the screen stays
                    // open.
                    if (mChoosed.size() > 0) {
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<String>();
                        for (DangerCheckHiddenTypeBean checkHiddenTypeBean : mChoosed) {
                            names.add(checkHiddenTypeBean.getDName());
                            ids.add(checkHiddenTypeBean.getDCode());
                        }
                        // ids and names are filled in the same loop, so entries at the same index
                        // belong to the same bean.
                        EventBus.getDefault().post(new CustomPopSingleEvent(searchField, StringUtils.listToString2(ids), StringUtils.listToString2(names)));
                        finish();
                    } else {
                        MessageUtils.showCusToast(getActivity(), "请至少选择一项");
                    }
                }
            });
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        HttpParams params = new HttpParams();
        // No parameters are sent. The response is parsed as a plain list using the type below.
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerLawGistGetDirectories, params, new JsonCallback<List<DangerCheckHiddenTypeBean>>() {

            @Override
            protected Type getDataType() {
                return new TypeToken<List<DangerCheckHiddenTypeBean>>() {
                }.getType();
            }

            @Override
            public void onStart(Request<List<DangerCheckHiddenTypeBean>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(List<DangerCheckHiddenTypeBean> dangerCheckHiddenTypeBeen) {
                // Only a successful response fills the grids. Otherwise both stay empty, because
                // getCount returns 0 while datas is null.
                parseData(dangerCheckHiddenTypeBeen);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * A single pass both splits the list between the grids and collects the preselected beans.
     */
    private void parseData(List<DangerCheckHiddenTypeBean> dangerCheckHiddenTypeBeen) {
        List<DangerCheckHiddenTypeBean> orderList1 = new ArrayList<>();
        List<DangerCheckHiddenTypeBean> orderList2 = new ArrayList<>();

        for (DangerCheckHiddenTypeBean bean : dangerCheckHiddenTypeBeen) {
            // Only DType "1" goes to the first grid. Every other value goes to the second.
            if (StringUtils.isEqual(bean.getDType(), "1")) {
                orderList1.add(bean);
            } else {
                orderList2.add(bean);
            }

            // Matching is exact on the split parts, with no trimming. "A, B" splits to "A" and "
            // B", so a bean with DCode "B" is not preselected.
            if (!StringUtils.isNullOrWhiteSpace(choosed) && Arrays.asList(choosed.split(",")).contains(bean.getDCode())) {
                mChoosed.add(bean);
            }
        }

        // Each setDatas call replaces that adapter's list and redraws its grid.
        basicGridAdapter.setDatas(orderList1);
        sceneGridAdapter.setDatas(orderList2);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_danger_lawgist_grid;
    }

    public class GridAdapter extends BaseAdapter {
        /**
         * Null until setDatas runs, which is why getCount guards it.
         */
        public List<DangerCheckHiddenTypeBean> datas;

        public void setDatas(List<DangerCheckHiddenTypeBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GridViewHolder holder = null;
            // Reuses a recycled cell when one is given. The holder stored in the tag saves a new
            // findViewById.
            if (convertView == null) {
                convertView = View.inflate(RMCApplication.context, R.layout.item_grid_view, null);
                holder = new GridViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }


            // 设置相关样式
            final DangerCheckHiddenTypeBean thirdBean = datas.get(position);
            holder.textView.setText(thirdBean.getDName());
            boolean isFiltered = false;
            // Linear search of mChoosed by DCode. A match paints the cell orange, otherwise gray.
            for (int i = 0; i < mChoosed.size(); i++) {
                if (StringUtils.isEqual(mChoosed.get(i).getDCode(), thirdBean.getDCode())) {
                    isFiltered = true;
                    break;
                }
            }

            if (isFiltered) {
                holder.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_orange_rect_angle_2dp));
            } else {
                holder.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_rect_angle_2dp));
            }

            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIsMutli) {
                        boolean isRemoved = false;
                        // Toggles by DCode: the first match is removed, or the bean is added if
                        // absent. With [A,B], tapping A gives [B], and then tapping C gives [B,C].
                        for (int i = 0; i < mChoosed.size(); i++) {
                            if (StringUtils.isEqual(mChoosed.get(i).getDCode(), thirdBean.getDCode())) {
                                mChoosed.remove(i);
                                isRemoved = true;
                                break;
                            }
                        }

                        if (isRemoved) {
                            // Do nothing
                        } else {
                            mChoosed.add(thirdBean);
                        }
                        // Both grids are redrawn because they share mChoosed for their
                        // highlighting.
                        basicGridAdapter.notifyDataSetChanged();
                        sceneGridAdapter.notifyDataSetChanged();
                    } else {
                        DangerCheckDangerHiddenEvent dangerCheckDangerHiddenEvent = new DangerCheckDangerHiddenEvent();
                        // datas.get(position) is the same bean as thirdBean.
                        dangerCheckDangerHiddenEvent.setDangerCheckHiddenTypeBean(datas.get(position));
                        EventBus.getDefault().post(dangerCheckDangerHiddenEvent);
                        // Two events are posted. The first carries the whole bean for listeners
                        // such as DangerHiddenDangerUserAddActivity. The second carries
                        // searchField with the code and name.
                        EventBus.getDefault().post(new CustomPopSingleEvent(searchField, thirdBean.getDCode(), thirdBean.getDName()));
                        finish();
                    }

                }
            });

            return convertView;
        }
    }

    /**
     * Caches the cell's tv_content text view so getView can reuse it on recycled cells.
     */
    public class GridViewHolder {
        private TextView textView;

        public GridViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
