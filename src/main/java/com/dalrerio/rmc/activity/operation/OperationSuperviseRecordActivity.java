/*
 * Reads the record from the extra once in initView and pushes each of its fields into a view by id
 * through two helpers: label for text rows and images for picture rows. Adding a row means one
 * more helper call with its layout id.
 */
package com.dalrerio.rmc.activity.operation;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.OperationDangerousAbnormalBean;

/**
 * Read-only view of the supervision record handed in the "data" extra. As in the log list, only
 * status "Y" reads 正常.
 */
public class OperationSuperviseRecordActivity extends BaseActivity {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_operation_supervise_record;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("监督过程详情");
        // A missing extra leaves bean null, and the first getter below then throws.
        OperationDangerousAbnormalBean bean = (OperationDangerousAbnormalBean) getIntent().getSerializableExtra("data");
        label(R.id.le_create_name, "记录人", bean.getCreateChnName());
        // The date is passed through TimeUtil before display, so the raw AbnormalDate text is not
        // shown as is.
        label(R.id.le_date, "时间", TimeUtil.dateFormatYMDHMStoYMDHM(bean.getAbnormalDate()));
        label(R.id.le_status, "监督状况", StringUtils.isEqual("Y", bean.getAbnormalStatus()) ? "正常" : "异常");
        label(R.id.le_description, "说明", bean.getAbnormalDescription());
        label(R.id.le_scheme, "整改方案", bean.getCorrectiveScheme());
        images(R.id.ipe_images, "监督照片", bean.getImgAttach());
        images(R.id.ipe_rectify, "改进后图片", bean.getCorrectiveAttachs());
        images(R.id.ipe_sign, "巡检人签名", bean.getSignAttach());
    }

    private void label(int id, String title, String value) {
        ((LabelEdit) findViewById(id)).setTitle(title).setValue(value);
    }

    /**
     * The attach string is handed whole to ImageChooseEdit exactly as it is stored on the bean.
     */
    private void images(int id, String title, String paths) {
        ((ImageChooseEdit) findViewById(id)).setTitle(title).setValue(paths);
    }
}
