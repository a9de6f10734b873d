/*
 * Form that creates or edits one supervision record of a dangerous operation, chosen by the
 * intent's "id" (0 means new) and tied to the operation given by "code". loadData either adds a
 * blank record locally or lets the base class fetch the existing one, with the id added as a
 * request parameter. Binding fills the form and wires the normal/abnormal radio to show or hide
 * the rectification inputs. save reads every input from the master holder, posts to the add or
 * edit endpoint, and on success posts an OperationSuperviseEvent and closes.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.OperationDangerousAbnormalBean;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.OperationSuperviseEvent;

/**
 * 作用：危险作业监督编辑
 */
public class DangerousOperationSuperviseEditActivity extends BaseMasterActivity<OperationDangerousAbnormalBean, DangerousOperationSuperviseEditActivity.MyHolder> {

  /**
   * Operation code from the intent; it is sent as ODCode when saving.
   */
  private String mCode;

  /**
   * Record id; 0 when the extra is absent, and the title, loadData and save all read 0 as a new
   * record.
   */
  private int mID;

  @Override
  protected void initView(View rootView) {
    super.initView(rootView);

    mCode = getIntent().getStringExtra("code");

    mID = getIntent().getIntExtra("id", 0);

    setTitle(mID > 0 ? "编辑监督过程" : "新建监督过程");

    setSupport(new PageListSupport<OperationDangerousAbnormalBean, MyHolder>() {
      @Override
      public Type getDataType() {
        return new TypeToken<PageBean<OperationDangerousAbnormalBean>>() {
        }.getType();
      }

      @Override
      public void onBindViewHolder(MyHolder holder, OperationDangerousAbnormalBean item, int position) {

        // Stores the holder so save can read the inputs; save depends on this bind having run.
        mMasterHolder = holder;

        holder.deCreateDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("创建时间").setValue(TimeUtil.dateMinuteFormat(item.getAbnormalDate()));
        holder.reSupervise.setTitle("监督状况");
        holder.iceAttachs.setPhotoAndEditAble(true).setTag("supervise").setTitle("监督照片").setValue(item.getImgAttach());
        holder.meRemarks.setHint("请输入").setTitle("说明").setValue(item.getAbnormalDescription());
        holder.meRectifyHidden.setHint("请输入").setTitle("整改方案").setValue(item.getCorrectiveScheme());
        holder.iceAttachsRectify.setPhotoAndEditAble(true).setTag("rectifyAttach").setTitle("改进后图片").setValue(item.getCorrectiveAttachs());
        holder.mseName.setMaxSignCnt(3).setTitle("巡检人签名").setValue(item.getSignAttach());

        // A record with no status defaults to normal ("Y"), and the default is written into the
        // item so the radio value and the visibility check below agree.
        if (item.getAbnormalStatus() == null) {
          item.setAbnormalStatus("Y");
        }

        holder.reSupervise.addItem("Y", "正常")
            .addItem("N", "异常")
            .setValue(item.getAbnormalStatus());

        // Rectification inputs appear only for a status other than "Y"; this sets their initial
        // state, and the listener below keeps them in step with the radio.
        if ("Y".equals(item.getAbnormalStatus())) {
          holder.meRectifyHidden.setVisibility(View.GONE);
          holder.iceAttachsRectify.setVisibility(View.GONE);
        } else {
          holder.meRectifyHidden.setVisibility(View.VISIBLE);
          holder.iceAttachsRectify.setVisibility(View.VISIBLE);
        }

        holder.reSupervise.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
          @Override
          public void onChanged(String value) {
            if ("Y".equals(value)) {
              holder.meRectifyHidden.setVisibility(View.GONE);
              holder.iceAttachsRectify.setVisibility(View.GONE);
            } else {
              holder.meRectifyHidden.setVisibility(View.VISIBLE);
              holder.iceAttachsRectify.setVisibility(View.VISIBLE);
            }
          }
        });

        // The save button sits inside the item layout, so its click is wired here during binding.
        holder.btnSave.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            save();
          }
        });

      }

      @Override
      public void addExtraParams(HttpParams httpParams) {
        super.addExtraParams(httpParams);
        // The detail request carries the record id; the base loader that sends it is reached only
        // when the id is nonzero.
        httpParams.put("id", mID);
      }

      @Override
      public String getDataUrl() {
        return HttpContent.OperationDangerousAbnormalGetDetail;
      }

      @Override
      public int getListViewId() {
        return R.layout.item_operation_supervise_edit;
      }
    });
  }

  @Override
  protected void loadData() {
    plmrv.setPullRefreshEnable(false);
    plmrv.setPushRefreshEnable(false);

    // A new record gets one empty bean shown locally with no request; a nonzero id loads the
    // record through the base loader.
    if (mID == 0) {

      getData().add(new OperationDangerousAbnormalBean());
      notifyChanged();
    } else {
      super.loadData();
    }
  }

  public class MyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.de_createdate)
    public DateEdit deCreateDate;
    @BindView(R.id.re_supervise)
    public RadioEdit reSupervise;
    @BindView(R.id.me_remarks)
    public MemoEdit meRemarks;
    @BindView(R.id.me_rectify_hidden)
    public MemoEdit meRectifyHidden;
    @BindView(R.id.ice_attachs)
    public ImageChooseEdit iceAttachs;
    @BindView(R.id.mse_name)
    public MultiSignEdit mseName;
    @BindView(R.id.ice_attachs_rectify)
    public ImageChooseEdit iceAttachsRectify;
    @BindView(R.id.btn_save)
    public Button btnSave;

    public MyHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Values are read from the on-screen inputs, so edits made after binding are included.
   */
  private void save() {

    String createdate = mMasterHolder.deCreateDate.getValue();
    String supervise = mMasterHolder.reSupervise.getValue();
    String attchs = mMasterHolder.iceAttachs.getValue();
    String remarks = mMasterHolder.meRemarks.getValue();
    String mseName = mMasterHolder.mseName.getValue();
    String rectify = mMasterHolder.meRectifyHidden.getValue();
    String rectifyAttchs = mMasterHolder.iceAttachsRectify.getValue();

    HttpParams params = new HttpParams();
    // A new record sends ID 0; mID > 0 also picks the endpoint below, as it does for the title.
    params.put("ID", mID);
    params.put("ODCode", mCode);
    params.put("AbnormalDate", createdate);
    params.put("AbnormalDescription", remarks);
    params.put("ImgAttach", attchs);
    params.put("AbnormalStatus", supervise);

    // For a normal status both rectification fields are sent as empty strings, clearing text left
    // in the hidden inputs; for example, status "Y" with a typed scheme still sends
    // CorrectiveScheme "".
    if (!"Y".equals(supervise)) {
      params.put("CorrectiveScheme", rectify);
      params.put("CorrectiveAttachs", rectifyAttchs);
    } else {
      params.put("CorrectiveScheme", "");
      params.put("CorrectiveAttachs", "");
    }
    params.put("SignAttach", mseName);

    // postLoading shows a loading dialog titled 保存中; mID > 0 selects the edit endpoint, otherwise
    // the add endpoint.
    new HttpUtils()
        .withPostTitle("保存中")
        .postLoading(getActivity(), mID > 0 ? HttpContent.OperationDangerousAbnormalEdit : HttpContent.OperationDangerousAbnormalAdd, params, new JsonCallback<Object>() {
      @Override
      public void onSuccess(Object object) {

        MessageUtils.showCusToast(getActivity(), "保存成功");

        // The event goes out on the default bus before finish, so subscribers learn of the save.
        EventBus.getDefault().post(new OperationSuperviseEvent());

        finish();
      }
    });

  }
}
