/*
 * A LinearLayout that acts as a single-choice group for its CheckableView children and tracks the
 * chosen one by id in checkedId. The hierarchy listener installed in init registers a check
 * listener on each such child and caches the child in childViews. When a child becomes checked,
 * the previously checked one is unchecked and the OnCheckedChangeListener is told. ignoreChanges
 * mutes the check listener while the group changes children itself. An initial choice can come
 * from customRadioCheckedId or from a child that is already checked when added.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.ViewIdGenerator;

import java.util.HashMap;

public class CustomSelectGroup extends LinearLayout {

    private int checkedId = NO_ID;

    /**
     * This is set around every setChildChecked call the group makes itself, so the child callback
     * that follows returns early instead of re-entering the selection logic.
     */
    private boolean ignoreChanges = false;

    private OnCheckedChangeListener checkedChangeListener;
    private HierarchyRelay hierarchyListener;
    private CheckableView.OnCheckChangeListener childCheckListener;

    private HashMap<Integer, View> childViews = new HashMap<>();

    public CustomSelectGroup(Context context) {
        super(context);
        init();
    }

    public CustomSelectGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        init();
    }

    public CustomSelectGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init();
    }

    public CustomSelectGroup(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs);
        init();
    }

    private void init() {
        childCheckListener = new ChildCheckListener();
        // The relay is registered on super because the public setOnHierarchyChangeListener only
        // fills in HierarchyRelay's delegate, so a caller's listener runs after the group's
        // bookkeeping.
        super.setOnHierarchyChangeListener(hierarchyListener = new HierarchyRelay());
    }

    private void readAttributes(AttributeSet attrs)
    {
        TypedArray ta =  getContext().obtainStyledAttributes(attrs, R.styleable.CustomSelectGroup, 0, 0);
        try {
            // This holds the id of the child to check after inflation, or NO_ID when the attribute
            // is absent.
            checkedId = ta.getResourceId(R.styleable.CustomSelectGroup_customRadioCheckedId, NO_ID);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public GroupLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GroupLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof GroupLayoutParams;
    }

    private void notifyCheckedChange(int checkedId, boolean shouldChildChecked) {
        // checkedId is updated before the listener runs. The child argument is the cached view for
        // that id, or null when childViews does not hold it yet.
        this.checkedId = checkedId;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, childViews.get(checkedId), shouldChildChecked, this.checkedId);
        }
    }

    private void setChildChecked(int childId, boolean shouldChildChecked) {
        // The cache is checked first; on a miss, findViewById is used and a hit is cached. An id
        // with no matching view, or a view that is not a CheckableView, is ignored.
        View view = childViews.get(childId);
        if (view == null) {
            view = findViewById(childId);
            if (view != null)
                childViews.put(childId, view);
        }
        if (view != null && view instanceof CheckableView)
            ((CheckableView) view).setChecked(shouldChildChecked);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This runs before super.addView, so HierarchyRelay has not yet cached the child. A child
        // added already checked replaces the current choice: the old child is unchecked with
        // ignoreChanges set, and the new one gets a generated id if needed so checkedId can name
        // it.
        if (child instanceof CheckableView) {
            if (((CheckableView) child).isChecked()) {
                ignoreChanges = true;
                if (checkedId != NO_ID)
                    setChildChecked(checkedId, false);
                ignoreChanges = false;
                if (child.getId() == NO_ID)
                    child.setId(ViewIdGenerator.generateId());
                notifyCheckedChange(child.getId(), true);
            }
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkedId is the attribute value unless an already-checked child replaced it during
        // inflation. The check is made with ignoreChanges set, so the only notification is the
        // explicit one below.
        if (checkedId != NO_ID) {
            ignoreChanges = true;
            setChildChecked(checkedId, true);
            ignoreChanges = false;
            notifyCheckedChange(checkedId, true);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.checkedChangeListener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The group's own listener stays installed; the caller's listener is called only from
        // HierarchyRelay.
        hierarchyListener.delegate = listener;
    }

    private class ChildCheckListener implements CheckableView.OnCheckChangeListener {
        @Override
        public void onCheckedChanged(View v, boolean isChecked) {
            // An uncheck clears the selection if v was the checked child. Any check the group did
            // not cause makes v the checked child.
            if (ignoreChanges)
                return;
            if (!isChecked) {
                if (v.getId() == checkedId)
                    checkedId = NO_ID;
                return;
            }
            // The flag is set so the previous child's uncheck callback returns early instead of
            // clearing checkedId.
            ignoreChanges = true;
            if (checkedId != NO_ID)
                setChildChecked(checkedId, false);
            ignoreChanges = false;
            checkedId = v.getId();
            notifyCheckedChange(checkedId, true);
        }
    }
    private class HierarchyRelay implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // A child without an id gets a generated one, because childViews and checkedId are
            // keyed by id.
            if (parent == CustomSelectGroup.this && child instanceof CheckableView) {
                int id = child.getId();
                if (id == NO_ID) {
                    id = ViewIdGenerator.generateId();
                    child.setId(id);
                }
                ((CheckableView) child).addListener(childCheckListener);
                childViews.put(id, child);
            }
            if (delegate != null)
                delegate.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == CustomSelectGroup.this && child instanceof CheckableView) {
                ((CheckableView) child).removeListener(childCheckListener);
            }
            // The cache entry for the removed child's id is dropped for every removed child,
            // CheckableView or not.
            childViews.remove(child.getId());
            if (delegate != null)
                delegate.onChildViewRemoved(parent, child);
        }
    }

    public static class GroupLayoutParams extends LinearLayout.LayoutParams {
        public GroupLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height becomes WRAP_CONTENT, so children declared
            // in XML may omit either one.
            if (a.hasValue(widthAttr))
                width = a.getLayoutDimension(widthAttr, "layout_width");
            else
                width = WRAP_CONTENT;

            if (a.hasValue(heightAttr))
                height = a.getLayoutDimension(heightAttr, "layout_height");
            else
                height = WRAP_CONTENT;
        }
    }
    public interface OnCheckedChangeListener {
        /**
         * Every call made by the group passes true for isChecked, together with the new checkedId.
         */
        void onCheckedChanged(View group, View child, boolean isChecked, int checkedId);
    }
}
