/*
 * Opens each flood-proofing list through FragmentHostActivity with a title and a fragment class.
 * It then drives the add, edit and detail screens and checks that saved values come back in the
 * reloaded list and in the read-only detail. Screens are followed with next, which builds the
 * activity started last, and rows are found with row, which accepts the text's own view or its
 * parent. Content loaded over the network is checked through ServerRule.await. The warehouse's row
 * editors report back at once, so their results are asserted without waiting.
 */
package com.dalrerio.rmc.threeproofing;

import static com.dalrerio.rmc.Views.answer;
import static com.dalrerio.rmc.Views.find;
import static com.dalrerio.rmc.Views.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationActivity;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationGDActivity;
import com.dalrerio.rmc.home.FragmentHostActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseDetailsAddActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment.FGSanFangMaterialWarehouseFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment.FGSanFangReservoirFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment.FGSanFangSanctuaryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The three flood-proofing lists as the home menu opens them (in FragmentHostActivity), their
 * editors, the map picker and viewer and the warehouse's row editor, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeProofingTest {

    /**
     * Warehouse 1 carries two Details rows ordered by SEQ and warehouse 2 has none. Only reservoir
     * 2 has an address and coordinates. ItemNameList supplies the names that the warehouse row
     * editor offers.
     */
    @Rule
    public ServerRule server = new ServerRule(("{'user':{'ChnName':'张伟','CompanyCode':'C1'},"
            + "'lists':{'SanctuaryTypeList':[{'ID':'1','Name':'学校'}],'ItemNameList':[{'ID':'1','Name':'编织袋'},{'ID':'2','Name':'救生衣'},{'ID':'3','Name':'抽水泵'}]},"
            + "'records':{'FGSanFangSanctuary':[{'ID':1,'SanctuaryName':'实验小学','SanctuaryType':'1','Address':'学府路'},"
            + "{'ID':2,'SanctuaryName':'体育中心','SanctuaryType':'1','Address':'体育路'}],"
            + "'FGSanFangReservoir':[{'ID':1,'ReservoirName':'青山水库','WaterLevel':35.2,'ModifyDate':'2024-05-06 08:00:00'},"
            + "{'ID':2,'ReservoirName':'石塘水库','Address':'石塘村','Lat':'31.88','Lng':'118.78','WaterLevel':21.6,'ModifyDate':'2024-05-07 09:30:00'}],"
            + "'FGSanFangMaterialWarehouse':[{'ID':1,'WarehouseName':'一号仓库','MainPeople':'周强','MainPhone':'137','Details':["
            + "{'ID':1,'ItemName':'编织袋','Quantity':'500','SEQ':1},{'ID':2,'ItemName':'救生衣','Quantity':'40','SEQ':2}]},"
            + "{'ID':2,'WarehouseName':'二号仓库','MainPeople':'陈刚','MainPhone':'138'}]}}").replace('\'', '"'));

    @Test
    public void shelterAddedWithAMapPlaceIsListedAndShownReadOnly() throws Exception {
        FragmentActivity list = list("庇护所管理", FGSanFangSanctuaryFragment.class);
        find(list, "新增").performClick();
        final Activity add = next(list);
        // The type label appears once the form has loaded, so fields are set only after that.
        ServerRule.await(() -> find(add, "庇护所类型") != null);
        ((TextEdit) add.findViewById(R.id.SanctuaryName)).setValue("新建避难点");
        find(add, "从地图选择").performClick();
        Activity map = next(add);
        // 从地图选择 opens the place picker, whose fields are filled by hand before btn_sign confirms.
        assertEquals(AMapChooseLocationActivity.class.getName(), map.getComponentName().getClassName());
        ((TextEdit) map.findViewById(R.id.te_name)).setValue("江宁体育馆");
        ((TextEdit) map.findViewById(R.id.te_address)).setValue("天元路");
        ((TextEdit) map.findViewById(R.id.te_lat)).setValue("31.95");
        ((TextEdit) map.findViewById(R.id.te_lng)).setValue("118.85");
        map.findViewById(R.id.btn_sign).performClick();
        assertTrue(map.isFinishing());
        // The picker hands back address and name joined by a space, and the form puts them into
        // Address.
        assertEquals("天元路 江宁体育馆", ((TextEdit) add.findViewById(R.id.Address)).getValue());
        add.findViewById(R.id.btn_sign).performClick();
        ServerRule.await(add::isFinishing);
        // After the save the list reloads and shows the new shelter.
        ServerRule.await(() -> find(list, "新建避难点") != null);

        row(list, "新建避难点").performClick();
        final Activity detail = next(list);
        ServerRule.await(() -> find(detail, "天元路 江宁体育馆") != null);
        // The detail title is the list title with [详情] appended.
        assertEquals("庇护所管理[详情]", find(detail, "庇护所管理[详情]").getText().toString());
        // In the detail, the save button and the editable Address are hidden; the place is shown
        // in ll_Address instead.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sign).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.Address).getVisibility());
        detail.findViewById(R.id.ll_Address).performClick();
        // Tapping the place opens the map viewer with the saved coordinates and the combined
        // address text.
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(AMapChooseLocationGDActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("31.95", viewer.getStringExtra("Lat"));
        assertEquals("118.85", viewer.getStringExtra("Lng"));
        assertEquals("天元路 江宁体育馆", viewer.getStringExtra("AddName"));
    }

    @Test
    public void reservoirEditedFromItsListIsReloaded() throws Exception {
        FragmentActivity list = list("水库信息管理", FGSanFangReservoirFragment.class);
        row(list, "石塘水库").findViewById(R.id.btn_edit).performClick();
        final Activity edit = next(list);
        // The edit title ends in [编辑], and the seeded ModifyDate is shown without its seconds.
        ServerRule.await(() -> find(edit, "水库信息管理[编辑]") != null && find(edit, "2024-05-07 09:30") != null);
        ((TextEdit) edit.findViewById(R.id.ReservoirName)).setValue("石塘水库(扩)");
        ((TextEdit) edit.findViewById(R.id.WaterLevel)).setValue("23.1");
        edit.findViewById(R.id.btn_sign).performClick();
        ServerRule.await(edit::isFinishing);
        // The save finishes the form, and the list reloads with the new name.
        ServerRule.await(() -> find(list, "石塘水库(扩)") != null);

        row(list, "石塘水库(扩)").performClick();
        final Activity detail = next(list);
        ServerRule.await(() -> find(detail, "23.1") != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ModifyDate).getVisibility());
        // The detail shows the same trimmed ModifyDate, in a row that is visible there.
        assertEquals("2024-05-07 09:30", ((BaseEdit<?>) detail.findViewById(R.id.ll_ModifyDate)).getValue());
    }

    @Test
    public void warehouseRowsAreEditedAddedAndRemovedThenSaved() throws Exception {
        FragmentActivity list = list("物资仓库管理", FGSanFangMaterialWarehouseFragment.class);
        row(list, "一号仓库").findViewById(R.id.btn_edit).performClick();
        final FragmentActivity edit = (FragmentActivity) next(list);
        // Waiting for the second Details row makes sure the form holds both seeded rows.
        ServerRule.await(() -> find(edit, "物资名称：救生衣") != null);

        row(edit, "物资名称：救生衣").findViewById(R.id.btn_edit).performClick();
        Activity rowEdit = next(edit);
        assertEquals("物资明细[编辑]", find(rowEdit, "物资明细[编辑]").getText().toString());
        ((TextEdit) rowEdit.findViewById(R.id.Quantity)).setValue("60");
        rowEdit.findViewById(R.id.btn_sign).performClick();
        // The row editor hands the new quantity straight back to the open form, before the
        // warehouse is saved.
        assertNotNull(find(edit, "数量：60"));

        find(edit, "添加物资明细").performClick();
        Activity rowAdd = next(edit);
        assertEquals(FGSanFangMaterialWarehouseDetailsAddActivity.class.getName(), rowAdd.getComponentName().getClassName());
        // The item name is picked from ItemNameList by its text.
        find(rowAdd, "抽水泵").performClick();
        ((TextEdit) rowAdd.findViewById(R.id.Quantity)).setValue("2");
        rowAdd.findViewById(R.id.btn_sign).performClick();
        assertNotNull(find(edit, "物资名称：抽水泵"));

        row(edit, "物资名称：编织袋").findViewById(R.id.deletes).performClick();
        answer(edit, R.id.btn_confirm);
        // Deleting asks for confirmation; after answering, the row is gone from the form at once.
        assertNull(find(edit, "物资名称：编织袋"));
        edit.findViewById(R.id.btn_sign).performClick();
        ServerRule.await(edit::isFinishing);

        ServerRule.await(() -> find(list, "一号仓库") != null);
        row(list, "一号仓库").performClick();
        final Activity detail = next(list);
        ServerRule.await(() -> find(detail, "物资名称：抽水泵") != null);
        assertNotNull(find(detail, "数量：60"));
        // The detail shows the saved rows: the changed quantity 60, the added pump and no
        // woven-bag row.
        assertNull(find(detail, "数量：40"));
        assertNull(find(detail, "物资名称：编织袋"));
        // Detail rows keep btn_edit but hide it, so the rows cannot be edited there.
        assertEquals(View.GONE, row(detail, "物资名称：抽水泵").findViewById(R.id.btn_edit).getVisibility());
    }

    @Test
    public void warehouseWithoutResponsiblePersonIsRefused() throws Exception {
        final Activity add = Robolectric.buildActivity(FGSanFangMaterialWarehouseAddAndModifyActivity.class,
                new Intent().putExtra("ID", -1)).setup().get();
        ServerRule.await(() -> find(add, "详细地址") != null);
        ((TextEdit) add.findViewById(R.id.WarehouseName)).setValue("三号仓库");
        ((TextEdit) add.findViewById(R.id.MainPhone)).setValue("139");
        add.findViewById(R.id.btn_sign).performClick();
        // Without MainPeople the save is refused with this toast, and the form stays open.
        assertEquals("请输入责任人", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Opens the list as the home menu does and waits for its rows. */
    private static FragmentActivity list(String title, Class<?> fragment) throws Exception {
        Intent intent = new Intent().putExtra("title", title).putExtra("fragment", fragment.getName());
        final FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // An 编辑 text shows that at least one list row has been drawn.
        ServerRule.await(() -> find(host, "编辑") != null);
        return host;
    }

    /** Builds the activity that the given one started last. */
    private static Activity next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The list row, or the warehouse's detail row, holding the given text. */
    private static View row(Activity activity, String text) {
        View row = Views.row(activity, text);
        // Warehouse detail rows keep their texts in an inner view, so when the found view has no
        // btn_edit its parent is used instead. findViewById also finds a btn_edit that is hidden,
        // as in the detail screen.
        return row.findViewById(R.id.btn_edit) == null ? (View) row.getParent() : row;
    }
}
