/*
 * Sends real requests through HttpUtils to the local server that ServerRule starts with the JSON
 * seed below, and checks what reaches the callbacks. get() issues a request with a Call callback
 * and blocks in ServerRule.await until onFinish. Call returns the Type it was built with from
 * getDataType, so one class reads a PageBean, a detail bean or a bare Object. The tests cover
 * paging and filtering, dropped null params, plain string answers, an indexed form post behind a
 * loading dialog and three kinds of failure.
 */
package com.dalrerio.library.networks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.entity.DangerousAnalysisBean;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * The rules every screen's requests rest on, through HttpUtils against the running stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Three of the four plans belong to C0001, and ID 4 is the only one of another company; both
     * counts matter to the paging and null-param tests.
     */
    @Rule
    public ServerRule server = new ServerRule("""
            {"user": {"ChnName": "张伟", "CompanyCode": "C0001"},
             "options": {"IsDangerSysShow": "1"},
             "records": {
               "DangerCheckPlan": [
                 {"ID": 1, "CheckPlanName": "一季度综合检查", "CompanyCode": "C0001", "Status": "1"},
                 {"ID": 2, "CheckPlanName": "消防专项检查", "CompanyCode": "C0001", "Status": "1"},
                 {"ID": 3, "CheckPlanName": "二季度综合检查", "CompanyCode": "C0001", "Status": "1"},
                 {"ID": 4, "CheckPlanName": "三季度综合检查", "CompanyCode": "C0002", "Status": "1"}],
               "ResponsibilityOrgPostUserDepositManage": [{"ID": 1, "ChnName": "李娜", "PostName": "安全主管"}]
             }}
            """);

    @Test
    public void pageAnswerBecomesPageBeanRows() throws Exception {
        HttpParams params = new HttpParams();
        params.put("page", 1);
        params.put("rows", 1);
        params.put("CompanyCode", "C0001");
        params.put("keywords", "综合");
        Call call = get(HttpContent.DangerCheckPlanList, params, new TypeToken<PageBean<DangerCheckPlanBean>>() {
        }.getType());

        PageBean<DangerCheckPlanBean> page = (PageBean<DangerCheckPlanBean>) call.data;
        // C0001 with keywords 综合 matches IDs 1 and 3, so total is 2; rows=1 returns one row, and
        // the test expects ID 3's plan in it.
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getRows().size());
        assertEquals("二季度综合检查", page.getRows().get(0).getCheckPlanName());
    }

    @Test
    public void nullParamsAreLeftOut() throws Exception {
        HttpParams params = new HttpParams();
        // Neither the null value nor the null key below may reach the query: the answer must count
        // all four seeded plans.
        params.put("CompanyCode", (String) null);
        params.put(null, "C0001");
        Call call = get(HttpContent.DangerCheckPlanList, params, new TypeToken<PageBean<DangerCheckPlanBean>>() {
        }.getType());

        // Sent as "null" the company filter would match no plan.
        assertEquals(4, ((PageBean<?>) call.data).getTotal());
    }

    @Test
    public void bareBeanAndOptionValueReachOnSuccess() throws Exception {
        final Object[] answers = new Object[2];
        HttpParams detail = new HttpParams();
        detail.put("id", 1);
        // Two requests run at once with plain JsonCallback subclasses that do not override
        // getDataType; the answers are written from the callbacks and awaited together.
        HttpUtils.getInstance().get(RuntimeEnvironment.getApplication(),
                HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail, detail,
                new JsonCallback<ResponsibilityDepositPostDutyDetailBean>() {
                    @Override
                    public void onSuccess(ResponsibilityDepositPostDutyDetailBean data) {
                        answers[0] = data;
                    }
                });
        HttpParams option = new HttpParams();
        option.put("key", "IsDangerSysShow");
        HttpUtils.getInstance().get(RuntimeEnvironment.getApplication(), HttpContent.ParamOptionGetOptionKeyValue,
                option, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        answers[1] = data;
                    }
                });
        // Waits for both answers, whichever arrives first.
        ServerRule.await(() -> answers[0] != null && answers[1] != null);

        assertEquals("李娜", ((ResponsibilityDepositPostDutyDetailBean) answers[0]).getChnName());
        // The option value arrives as the plain string 1, not wrapped in an object.
        assertEquals("1", answers[1]);
    }

    @Test
    public void postedIndexedFormIsStoredAndReadBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HttpParams form = new HttpParams();
        form.put("id", 7);
        form.put("Details[0].AnalysisChnName", "张伟");
        form.put("Details[0].Grandsons[0].AnalysisName", "氧气");
        form.put("Details[0].Grandsons[1].AnalysisName", "可燃气体");
        form.put("Details[1].AnalysisChnName", "李娜");
        Call save = new Call(Object.class);
        // postLoading shows a dialog for the request, titled through withPostTitle; it must be
        // showing right after the call and gone once the request finishes.
        new HttpUtils().withPostTitle("保存中").postLoading(activity, HttpContent.OperationDangerousAnalysisPost, form, save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ServerRule.await(() -> save.finished);
        assertFalse(dialog.isShowing());

        HttpParams id = new HttpParams();
        id.put("id", 7);
        Call read = get(HttpContent.OperationDangerousGetAnalysisDetail, id, DangerousAnalysisBean.class);
        // The nested form comes back in index order: two Details, the first holding both
        // Grandsons.
        List<DangerousOperationBean.Details3Bean> details = ((DangerousAnalysisBean) read.data).getDetails();
        assertEquals(2, details.size());
        assertEquals("李娜", details.get(1).getAnalysisChnName());
        assertEquals("可燃气体", details.get(0).getGrandsons().get(1).getAnalysisName());
    }

    @Test
    public void errorAnswersReachOnErrorWithTheirCodes() throws Exception {
        HttpParams unknown = new HttpParams();
        unknown.put("id", 99);
        Call refused = get(HttpContent.OperationLimitedSpaceEdit, unknown, Object.class);
        // The refusal does not use the HTTP status: onError gets code 200, and the default onError
        // toasts the server's message.
        assertEquals(200, refused.error.code());
        assertEquals("记录不存在或已删除", ShadowToast.getTextOfLatestToast());

        // An unknown path gets a 404 from the server, also through onError.
        assertEquals(404, get("NoSuch/Action", new HttpParams(), Object.class).error.code());

        // Binding port 0 and closing the socket gives a local port with nothing listening, so the
        // connection is refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        // Points the later requests of this test at that port.
        UrlUtils.setBaseUrl("http://127.0.0.1:" + socket.getLocalPort() + "/");
        Call closed = get(HttpContent.DangerCheckPlanList, new HttpParams(), Object.class);
        // A failure with no HTTP answer reports code -1, leaves data null and toasts the network
        // message.
        assertEquals(-1, closed.error.code());
        assertNull(closed.data);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Blocks until onFinish, so the caller sees whichever of onSuccess and onError ran.
     */
    private static Call get(String url, HttpParams params, Type type) throws InterruptedException {
        Call call = new Call(type);
        HttpUtils.getInstance().get(RuntimeEnvironment.getApplication(), url, params, call);
        ServerRule.await(() -> call.finished);
        return call;
    }

    /** Keeps what reached the callback; the default onError still runs. */
    private static class Call extends JsonCallback<Object> {
        final Type type;
        Object data;
        /**
         * Set only on failure; the error test reads its HTTP code.
         */
        Response<Object> error;
        boolean finished;

        Call(Type type) {
            this.type = type;
        }

        @Override
        protected Type getDataType() {
            return type;
        }

        @Override
        public void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        public void onError(Response<Object> response) {
            error = response;
            // Calling the default onError keeps its toast, which the error test reads.
            super.onError(response);
        }

        @Override
        public void onFinish() {
            // Set on success and on failure alike, since the error test awaits it too;
            // ServerRule.await waits on this flag.
            finished = true;
        }
    }
}
