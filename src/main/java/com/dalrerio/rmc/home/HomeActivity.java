package com.dalrerio.rmc.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu, the app's start: one entry for each screen that no other screen opens, under the
 * title that screen gives itself, opened with the extras it reads.
 */
public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final List<String> mTitles = new ArrayList<>();
    private final List<Intent> mIntents = new ArrayList<>();

    @Override
    protected int getViewLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.app_name));
        // 危险作业
        // 隐患排查
        // 检查记录、检查计划
        // 监督检查
        // 选择企业、施工安全
        // 三防
        // 托管
        ListView menu = (ListView) rootView.findViewById(R.id.lv_menu);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mTitles));
        menu.setOnItemClickListener(this);
    }

    /**
     * Adds a menu entry opening {@code cls} with the given extras, given as key-value pairs.
     */
    private void addEntry(String title, Class<?> cls, Object... extras) {
        Intent intent = new Intent(this, cls);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(value));
            }
        }
        mTitles.add(title);
        mIntents.add(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(mIntents.get(position));
    }
}
