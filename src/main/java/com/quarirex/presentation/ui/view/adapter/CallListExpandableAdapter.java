/*
 * Builds a two-level expandable list of call-list procedures in which each outer group, when
 * expanded, shows a single child: a nested FixedSizeExpandableListView driven by
 * CallListProcedureAdapter. The constructor turns the DTO's system, site and corporate procedure
 * lists into label strings. It makes one header of the form "headerName (count)" for each
 * non-empty type and gives every outer group that same header list. It then maps each header to
 * the labels of a procedure type, and every inner adapter receives that map. The six static lists
 * are shared by all instances, so building another adapter reassigns or clears what earlier ones
 * read.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.CallListProcedure;
import com.quarirex.presentation.ui.widget.FixedSizeExpandableListView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallListExpandableAdapter extends BaseExpandableListAdapter {
    private final List<String> groupNames;
    private final Map<String, List<String>> childrenByGroup;
    private final Map<String, List<String>> procedureItemsByName;
    private final Context context;
    /**
     * These are static, so each constructor call overwrites them with the latest DTO's lists and
     * every instance then sees those.
     */
    public static ArrayList<CallListProcedure> systemProcedures = new ArrayList<>();
    public static ArrayList<CallListProcedure> siteProcedures = new ArrayList<>();
    public static ArrayList<CallListProcedure> corporateProcedures = new ArrayList<>();
    /**
     * These are filled by addProcedureLabels. Each one is cleared only when its matching procedure
     * list is non-empty, so a type that arrives empty keeps whatever labels an earlier instance
     * left.
     */
    public static ArrayList<String> systemEntries = new ArrayList<>();
    public static ArrayList<String> siteEntries = new ArrayList<>();
    public static ArrayList<String> corporateEntries = new ArrayList<>();

    public CallListExpandableAdapter(Context context, List<String> groupNames, CallListProcRespDTO dtoData) {
        this.context = context;
        this.groupNames = new ArrayList<>();
        this.groupNames.addAll(groupNames);
        this.corporateProcedures = dtoData.corporateProcedures;
        this.siteProcedures = dtoData.siteProcedures;
        this.systemProcedures = dtoData.systemProcedures;

        // Headers are added in fixed order (system, site, corporate), and a null or empty type is
        // skipped. For example, 3 system and 2 corporate procedures give two headers: the first
        // system procedure's headerName plus " (3)", then the first corporate procedure's
        // headerName plus " (2)".
        ArrayList<String> procedureEntries = new ArrayList<>();
        if (systemProcedures != null && !systemProcedures.isEmpty()) {
            systemEntries.clear();
            addProcedureLabels(systemProcedures, systemEntries);
            procedureEntries.add(systemProcedures.get(0).headerName + " (" + systemEntries.size() + ")");
        }

        if (siteProcedures != null && !siteProcedures.isEmpty()) {
            siteEntries.clear();
            addProcedureLabels(siteProcedures, siteEntries);
            procedureEntries.add(siteProcedures.get(0).headerName + " (" + siteEntries.size() + ")");
        }
        if (corporateProcedures != null && !corporateProcedures.isEmpty()) {
            corporateEntries.clear();
            addProcedureLabels(corporateProcedures, corporateEntries);
            procedureEntries.add(corporateProcedures.get(0).headerName + " (" + corporateEntries.size() + ")");
        }

        childrenByGroup = new HashMap<>();
        // Every group name maps to a list made from the same header array, so all outer groups
        // show identical inner headers.
        for (int i = 0, len = groupNames.size(); i < len; i++) {
            String[] procedureItems;
            procedureItems = procedureEntries.toArray(new String[procedureEntries.size()]);
            childrenByGroup.put(groupNames.get(i), Arrays.asList(procedureItems));
        }
        // Each header gets the entries of the procedure type its name mentions
        procedureItemsByName = new HashMap<>();
        // Each header is matched by substring with three independent ifs. When a header contains
        // more than one of the words, the later match replaces the earlier one, and a header
        // containing none maps to an empty list. All groups share the same headers, so the same
        // keys are put again with the same values.
        for (Map.Entry<String, List<String>> entry : childrenByGroup.entrySet()) {
            Object value = entry.getValue();
            List<String> list = null;
            if (value instanceof List) {
                list = new ArrayList<>();
                Collections.addAll(list, (String[]) ((List) value).toArray(new String[((List) value).size()]));
                for (int i = 0; i < list.size(); i++) {
                    String[] procedureItems = {};

                    if (list.get(i).contains("System") || list.get(i).contains("system")) {
                        procedureItems = systemEntries.toArray(new String[systemEntries.size()]);
                    } if (list.get(i).contains("Site") || list.get(i).contains("site")) {
                        procedureItems = siteEntries.toArray(new String[siteEntries.size()]);
                    } if (list.get(i).contains("Corporate") || list.get(i).contains("corporate")) {
                        procedureItems = corporateEntries.toArray(new String[corporateEntries.size()]);
                    }

                    List<String> valuesList = Arrays.asList(procedureItems);
                    procedureItemsByName.put(list.get(i), valuesList);
                }
            }
        }
    }

    /**
     * Appends one "Procedure <number> - <name>" label per procedure, in list order. Only the
     * number is trimmed, and a null number throws when trim is called.
     */
    private void addProcedureLabels(ArrayList<CallListProcedure> procedures, ArrayList<String> procedureEntries) {
        for (int i = 0; i < procedures.size(); i++) {
            procedureEntries.add("Procedure " + procedures.get(i).number.trim() + " - " + procedures.get(i).name);
        }
    }

    /**
     * Returns the child position itself rather than a data item; the actual content lives in the
     * nested list built by getChildView.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ignores convertView and builds a new inner list and adapter on each call. The inner adapter
     * gets this group's header list together with the header-to-labels map shared across groups.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ExpandableListView innerList = new FixedSizeExpandableListView(context);
        String currentSubject = (String) getGroup(groupPosition);
        innerList.setAdapter(new CallListProcedureAdapter(context, childrenByGroup.get(currentSubject), procedureItemsByName));
        innerList.setGroupIndicator(null);
        return innerList;
    }

    /**
     * Each group has exactly one child, the nested list, so the inner headers appear whenever any
     * group is expanded.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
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
     * Reuses convertView when given and otherwise inflates the header layout. The arrow shows
     * pointing down when the group is expanded and pointing right when it is collapsed.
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

    /**
     * Group and child ids are their positions, and the group and header lists are fixed once the
     * constructor finishes.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
