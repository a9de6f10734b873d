/*
 * Lists IDNameBean rows in a RecyclerView built in initView from the title, selected ID and data
 * that show() stored. Each bound row reads its bean from mData by position, colors its marker by
 * comparing IDs, and gets a click handler that asks the listener. The cancel button goes through
 * onClick and always closes.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice from a list (layout dialog_select, without its custom entry and confirm button):
 * the row whose ID equals the given one is marked, and tapping a row hands its bean to the
 * listener and closes the dialog when the listener returns true.
 */
public class SelectDialog extends BaseDialog {

    public interface OnSelectItemListener {
        boolean onSelect(IDNameBean item);
    }

    private OnSelectItemListener mListener;
    private String mTitle, mSelectId;
    /**
     * show replaces a null list with an empty one, so mData is never null and getItemCount needs
     * no null check.
     */
    private List<IDNameBean> mData = new ArrayList<>();

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    /**
     * A null data list shows no rows. The last flag is not read: the choice is always single.
     */
    public void show(FragmentManager fm, String title, String selectId, List<IDNameBean> data, boolean flag) {
        mTitle = title;
        mSelectId = selectId;
        // The caller's list itself is kept, not a copy, so later changes to it appear when rows
        // are rebound.
        mData = data == null ? new ArrayList<IDNameBean>() : data;
        show(fm, "SelectDialog");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_select;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        // Hiding the custom entry and the confirm button leaves only the list and cancel, since
        // tapping a row is itself the confirmation.
        view.findViewById(R.id.ll_custom).setVisibility(View.GONE);
        view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_list);
        // Without a layout manager the RecyclerView would lay out no rows.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
                // Rows look up their views by id on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dialog_select_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final IDNameBean bean = mData.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getName());
                // Example: with selectId "3", only the row whose bean ID is "3" gets the blue
                // marker, and every other row gets gray1.
                boolean selected = StringUtils.isEqual(bean.getID(), mSelectId);
                ((TextView) holder.itemView.findViewById(R.id.tv_select)).setTextColor(
                        getResources().getColor(selected ? R.color.blue : R.color.gray1));
                // The click listener is set again on each bind, so a recycled row always reports
                // the bean now at its position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener a tap just closes. A listener that returns false keeps
                        // the dialog open, for example to reject that choice.
                        if (mListener == null || mListener.onSelect(bean)) {
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // In this dialog only btn_cancel is wired to onClick, so every call closes without asking
        // the listener.
        dismiss();
    }
}
