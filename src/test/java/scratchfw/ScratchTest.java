package scratchfw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    public static class MasterActivity extends BaseMasterActivity<CommonMessageBean, MasterActivity.Holder> {
        @Override protected void initView(View v) {
            super.initView(v);
            setSupport(new PageListSupport<CommonMessageBean, Holder>() {
                public Type getDataType() { return new TypeToken<CommonMessageBean>() {}.getType(); }
                public String getDataUrl() { return ""; }
                public int getListViewId() { return R.layout.dialog_select_item; }
                public void onBindViewHolder(Holder h, CommonMessageBean m, int p) { }
            });
        }
        @Override protected void loadData() { }
        void add() { getData().add(new CommonMessageBean()); notifyChanged(); }
        Object holder() { return mMasterHolder; }
        public class Holder extends RecyclerView.ViewHolder { public Holder(View v) { super(v); } }
    }

    @Test public void master() {
        MasterActivity a = Robolectric.setupActivity(MasterActivity.class);
        a.add();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after idle: " + a.holder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("after idleFor: " + a.holder());
    }
}
