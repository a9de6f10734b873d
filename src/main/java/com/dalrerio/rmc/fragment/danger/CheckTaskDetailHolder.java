package com.dalrerio.rmc.fragment.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;

/**
 * Row of the check-item lists (layout item_danger_checktask_detail): result, hidden danger, its
 * area and the advice.
 */
public class CheckTaskDetailHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final TextView tvDesc;
    private final TextView tvArea;
    private final TextView tvAdvise;

    public CheckTaskDetailHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        tvArea = (TextView) itemView.findViewById(R.id.tv_area);
        tvAdvise = (TextView) itemView.findViewById(R.id.tv_advise);
    }

    /**
     * Shows the item; a blank result shows as noResult and any other blank field as none.
     */
    public void bind(DangerCheckTaskDetailBean bean, String noResult, String none) {
        tvTitle.setText("检查结果：" + StringUtils.emptyOrDefault(bean.getCheckResult(), noResult));
        tvDesc.setText("隐患描述：" + StringUtils.emptyOrDefault(bean.getHiddenDangerDesc(), none));
        tvArea.setText("隐患区域：" + StringUtils.emptyOrDefault(bean.getHiddenDangerArea(), none));
        tvAdvise.setText("整改建议：" + StringUtils.emptyOrDefault(bean.getCorrectiveAdvise(), none));
    }
}
