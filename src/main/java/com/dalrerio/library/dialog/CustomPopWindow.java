package com.dalrerio.library.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * The search popup: a keyword input above condition items built from a PopupWindowBuilder. 搜索
 * hands on the keywords and the conditions as a JSON array of {Name, Value, Operator, DataType},
 * one per item with a value (null when none has one); 重置 clears everything. A picker opened by a
 * LabelEdit item answers with a CustomPopSingleEvent whose type is the item's tag.
 */
public class CustomPopWindow {

    public interface OnPopItemClickListener {
        void onPopItemClick(View v);
    }

    /**
     * Receives a confirmed search.
     */
    public interface OnSearchListener {
        void onSearch(String keywords, String screens);
    }

    private final Context mContext;
    private final List<Item> mItems;
    private final PopupWindow mPopupWindow;
    private final EditText mEtKeywords;
    private final LinearLayout mLlItems;

    private CustomPopWindow(Context context, List<Item> items, final OnSearchListener listener) {
        mContext = context;
        mItems = items;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_search, null);
        mEtKeywords = (EditText) view.findViewById(R.id.et_keywords);
        mLlItems = (LinearLayout) view.findViewById(R.id.ll_items);
        buildItems();
        view.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtKeywords.setText("");
                buildItems();
            }
        });
        view.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray conditions = new JSONArray();
                for (Item item : mItems) {
                    String value = item.edit.getValue();
                    if (!StringUtils.isNullOrWhiteSpace(value)) {
                        conditions.put(BaseFragment.parseJsonData(item.searchField, value, item.operator, item.dataType));
                    }
                }
                mPopupWindow.dismiss();
                listener.onSearch(mEtKeywords.getText().toString()
                        , conditions.length() == 0 ? null : conditions.toString());
            }
        });
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        EventBus.getDefault().register(this);
    }

    /**
     * (Re)creates the item views with no values.
     */
    private void buildItems() {
        mLlItems.removeAllViews();
        for (final Item item : mItems) {
            BaseEdit<?> edit;
            if ("DateEdit".equals(item.type)) {
                edit = new DateEdit(mContext);
            } else if ("RadioEdit".equals(item.type)) {
                edit = new RadioEdit(mContext).setItems(item.idNameBeans);
            } else if ("CheckEdit".equals(item.type)) {
                edit = new CheckGroupEdit(mContext).setItems(item.idNameBeans);
            } else if ("LabelEdit".equals(item.type)) {
                edit = new LabelEdit(mContext).setHint("请选择").showArrow();
            } else {
                edit = new TextEdit(mContext);
            }
            edit.setTitle(item.title);
            if (item.titleWidth > 0) {
                edit.setTitleWidth(item.titleWidth);
            }
            edit.setTag(item.tag);
            if (item.listener != null) {
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.listener.onPopItemClick(v);
                    }
                });
            }
            item.edit = edit;
            mLlItems.addView(edit);
        }
    }

    /**
     * A picker's answer fills the item whose tag is the event's type.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        for (Item item : mItems) {
            if (StringUtils.isEqual(item.tag, event.getType())) {
                item.edit.setValue(event.getName(), event.getValue());
            }
        }
    }

    public void setSearchHint(String hint) {
        if (hint != null) {
            mEtKeywords.setHint(hint);
        }
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Closes the popup and stops listening for picker answers.
     */
    public void destroy() {
        mPopupWindow.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One condition item.
     */
    private static class Item {
        String type, title, searchField, dataType = "String", operator, tag;
        int titleWidth;
        List<IDNameBean> idNameBeans;
        OnPopItemClickListener listener;
        BaseEdit<?> edit;
    }

    /**
     * Collects the condition items; BaseActivity turns it into the popup.
     */
    public static class PopupWindowBuilder {
        private final Context mContext;
        private final List<Item> mItems = new ArrayList<>();

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        /**
         * Starts an item whose choices are IDNameBeans (ID sent, Name shown).
         */
        public DataBuilder newDataBuilder() {
            return new DataBuilder(this);
        }

        public PopupWindowBuilder addItem(String type, String title, String searchField, String dataType
                , String operator, String tag) {
            return addItem(type, title, searchField, dataType, operator, tag, null);
        }

        /**
         * Adds one item filtering searchField with operator; a click on it calls the listener
         * with the item view, whose tag is the given tag.
         */
        public PopupWindowBuilder addItem(String type, String title, String searchField, String dataType
                , String operator, String tag, OnPopItemClickListener listener) {
            Item item = new Item();
            item.type = type;
            item.title = title;
            item.searchField = searchField;
            item.dataType = dataType;
            item.operator = operator;
            item.tag = tag;
            item.listener = listener;
            mItems.add(item);
            return this;
        }

        public CustomPopWindow create(OnSearchListener listener) {
            return new CustomPopWindow(mContext, mItems, listener);
        }
    }

    /**
     * Builds an option item. Its operator is "=" for a single choice and "in" for a CheckEdit,
     * whose value is the comma-joined IDs; the data type is "String" unless set.
     */
    public static class DataBuilder {
        private final PopupWindowBuilder mBuilder;
        private final Item mItem = new Item();

        DataBuilder(PopupWindowBuilder builder) {
            mBuilder = builder;
        }

        public DataBuilder setType(String type) {
            mItem.type = type;
            return this;
        }

        public DataBuilder setTitle(String title) {
            mItem.title = title;
            return this;
        }

        public DataBuilder setTitleWidth(int titleWidth) {
            mItem.titleWidth = titleWidth;
            return this;
        }

        public DataBuilder setSearchField(String searchField) {
            mItem.searchField = searchField;
            return this;
        }

        public DataBuilder setIdNameBeans(List<IDNameBean> idNameBeans) {
            mItem.idNameBeans = idNameBeans;
            return this;
        }

        public DataBuilder setTag(String tag) {
            mItem.tag = tag;
            return this;
        }

        public DataBuilder setDataType(String dataType) {
            mItem.dataType = dataType;
            return this;
        }

        public PopupWindowBuilder addDataItem() {
            mItem.operator = "CheckEdit".equals(mItem.type) ? "in" : "=";
            mBuilder.mItems.add(mItem);
            return mBuilder;
        }
    }
}
