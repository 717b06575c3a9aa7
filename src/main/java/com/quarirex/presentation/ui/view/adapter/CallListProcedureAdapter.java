/*
 * Drives the nested procedure list: groups are header strings, and each group's children are the
 * label list found under that string in the supplied map. The list and the map are stored as given
 * rather than copied, so later changes to them appear on the next redraw. Group rows use the same
 * header layout and arrow rule as the outer adapter, and each child row shows one label.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import app.resources.DrawableRes;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.List;
import java.util.Map;

public class CallListProcedureAdapter extends BaseExpandableListAdapter {
    private final List<String> groupNames;
    private final Map<String, List<String>> childrenByGroup;
    private final Context context;

    public CallListProcedureAdapter(Context context, List<String> groupNames, Map<String, List<String>> childrenByGroup) {
        this.context = context;
        this.groupNames = groupNames;
        this.childrenByGroup = childrenByGroup;
    }

    /**
     * Finds the header by position and then indexes into its mapped list. A header with no map
     * entry makes get return null, and the chained call then throws.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childrenByGroup.get(groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Inflates the child layout only when no recycled view is given, and sets only the label text.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.layout_call_list_proc_child, parent, false);
        }
        TextView procNameView = view.findViewById(R.id.tv_proc_name);
        procNameView.setText(childText);
        return view;
    }

    /**
     * Any exception, such as a header missing from the map or an out-of-range position, is
     * reported as zero children. Such a group then expands to nothing instead of failing here.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            return childrenByGroup.get(groupNames.get(groupPosition)).size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Works the same way as the outer adapter's group row: convertView is reused when present, and
     * the arrow points down while the group is expanded.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupTitle = (String) getGroup(groupPosition);
        View view = convertView;
        if (view == null)
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_call_list_proc_header, parent, false);
        TextView titleView = view.findViewById(R.id.tv_effect);
        ImageView arrowBackgroundImageView= view.findViewById(R.id.img_arrow);
        titleView.setText(groupTitle);
        Drawable arrowBackground = ((isExpanded) ? context.getDrawable(DrawableRes.arrow_down) : context.getDrawable(DrawableRes.arrow_right));
        arrowBackgroundImageView.setBackground(arrowBackground);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
