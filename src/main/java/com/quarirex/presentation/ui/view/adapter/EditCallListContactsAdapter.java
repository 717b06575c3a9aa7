/*
 * Backs an editable, reorderable call list in a RecyclerView: adapter position 0 is a header with
 * the list name, location and add-contact controls, and each position p > 0 shows visibleContacts
 * at index p - 1. The constructor copies every input contact into allContacts and those with a
 * usable authority level into visibleContacts, and both lists hold the same DTO objects. Drags
 * swap the callOrder values and places of two rows, and removeContact moves a contact into
 * removedContacts while closing the callOrder gap. getSortedContacts then folds these edits back
 * into allContacts and gives removed contacts callOrder 0.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.prefs.UserSession;
import app.ui.AppConstants;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.view.listener.ContactListListener;
import com.quarirex.presentation.ui.view.listener.ContactSwipeCallback;
import com.quarirex.presentation.ui.view.listener.SearchQueryListener;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;
import java.util.Collections;

public class EditCallListContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ContactSwipeCallback.SwipeActionListener {

    private final ContactListListener actionListener;
    /**
     * Contacts taken out by removeContact, kept so getSortedContacts can find them in allContacts
     * and reset their callOrder.
     */
    private ArrayList<MasterMindContactResponseListDTO> removedContacts = new ArrayList<>();
    /**
     * Rows under the header, in display order; drags and removals edit this list and the callOrder
     * of its items in place.
     */
    private ArrayList<MasterMindContactResponseListDTO> visibleContacts;
    private ArrayList<MasterMindContactResponseListDTO> allContacts;
    /**
     * Taken from the first input contact even if that one is filtered out of view; stays null for
     * an empty list.
     */
    private String contactListName;
    final private SearchQueryListener callListener;

    /**
     * Initialize with list
     *
     * @param actionListener  to implement action click
     */
    public EditCallListContactsAdapter(SearchQueryListener callListener, Context context, ArrayList<MasterMindContactResponseListDTO> contacts, ContactListListener actionListener) {
        // contacts must be non-null, because it is read here before the check below. The two lists
        // are separate but share the DTO objects, so callOrder changes show up in both and in the
        // caller's objects.
        this.visibleContacts = new ArrayList<>(filterVisibleContacts(contacts));
        this.allContacts = new ArrayList<>(contacts);
        this.actionListener = actionListener;
        this.callListener = callListener;

        if (contacts != null && contacts.size() > 0) this.contactListName = contacts.get(0).contactListName;
    }

    /**
     * Keeps contacts whose authorityLevel is neither 0 nor AppConstants.noAuthorityLevel, in input
     * order; levels [2, 0, 3] keep the first and third.
     */
    private ArrayList<MasterMindContactResponseListDTO> filterVisibleContacts(ArrayList<MasterMindContactResponseListDTO> contacts) {
        ArrayList<MasterMindContactResponseListDTO> filteredContacts = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++)
            if (contacts.get(i).authorityLevel != 0 && contacts.get(i).authorityLevel != AppConstants.noAuthorityLevel)
                filteredContacts.add(contacts.get(i));

        return filteredContacts;
    }

    /**
     * A null, empty or whitespace-only value shows "-", and anything else is shown trimmed, so "
     * Ann " shows "Ann".
     */
    private void setTextOrDash(CustomBoldTextView textView, String value) {
        if (value == null || value.trim().length() <= 0)
            textView.setText("-");
        else
            textView.setText(value.trim());
    }

    private void setTextOrDash(CustomRegularTextView textView, String value) {
        if (value == null || value.trim().length() <= 0)
            textView.setText("-");
        else
            textView.setText(value.trim());
    }

    /**
     * Turns null into "" and trims anything else, so name parts can be joined without printing
     * "null".
     */
    private String trimOrEmpty(String value) {
        String result = "";
        if (value == null)
            return result;
        else if (value.equals(""))
            return result;
        return value.trim();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Positions are adapter positions, and a target of 0 would be the header, so such moves
        // are ignored.
        if (toPosition < 1)
            return;

        // Shifted to visibleContacts indices; notifyItemMoved below still uses the unshifted
        // parameters.
        this.fromPosition = fromPosition - 1;
        this.toPosition = toPosition - 1;

        // The callOrder values are swapped before the items, so the order numbers stay with the
        // slots: A (1) and B (2) at indices 0 and 1 become B (1), A (2).
        Long tempCallOrder = visibleContacts.get(this.fromPosition).callOrder;
        visibleContacts.get(this.fromPosition).callOrder = visibleContacts.get(this.toPosition).callOrder;
        visibleContacts.get(this.toPosition).callOrder = tempCallOrder;

        // Move the element
        Collections.swap(visibleContacts, this.fromPosition, this.toPosition);
        notifyItemMoved(fromPosition, toPosition);

        // Clear contact selection
        actionListener.onClearSelection();
    }

    private int fromPosition;
    private int toPosition;

    /**
     * Shared by the three add-contact listeners, so an accepted tap on any of them blocks all
     * three for 1000 ms.
     */
    private long lastClickTime = 0;
    // Function will add a single contact
    public void addContact(MasterMindContactResponseListDTO newContact) {
        visibleContacts.add(newContact);
        allContacts.add(newContact);
    }

    @Override
    public void onItemSelected(ViewHolder holder) {
        holder.parentLayout.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemCleared(ViewHolder holder) {
        holder.parentLayout.setBackgroundColor(Color.WHITE);
        // Rebinding everything refreshes the order numbers and the click listeners, which hold the
        // row position they were bound at.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header at position 0; every other position is a contact row of type 1.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.layout_edit_call_list_contacts, parent, false);
                return new ViewHolder(view);
            case 0:
            default:
                View headerLayout = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.edit_contact_recycler_head, parent, false);
                return new HeaderViewHolder(headerLayout);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 1) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final TextView tvOrder = viewHolder.tvOrder;
            final Button btnRemoveContact = viewHolder.btnRemoveContact;
            final CustomBoldTextView contactTitleView = viewHolder.contactTitleView;
            final CustomRegularTextView tvTitleValueView = viewHolder.tvTitleValueView;
            final CustomRegularTextView tvPhoneValueView = viewHolder.tvPhoneValueView;
            final Button btnDragContact = viewHolder.btnDragContact;
            final RelativeLayout parentLayout = viewHolder.parentLayout;

            // Position 0 is the header, so row p reads index p - 1.
            MasterMindContactResponseListDTO contact = visibleContacts.get(position - 1);
            tvOrder.setText(contact.callOrder + "");
            // Both parts empty gives " ", which setTextOrDash shows as "-"; a first name "Ann"
            // alone gives "Ann ", shown as "Ann".
            setTextOrDash(contactTitleView, trimOrEmpty(contact.firstName) + " " + trimOrEmpty(contact.lastName));
            setTextOrDash(tvTitleValueView, contact.title);
            if (contact.phones != null && contact.phones.size() > 0) {
                setTextOrDash(tvPhoneValueView, AppUtils.formatPhoneNumber(contact.phones.get(0)));
                // The listener reads formattedPhones, not phones, using the position captured at
                // bind time, which is why rows are rebound after drags.
                tvPhoneValueView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callListener.onQueryChanged(visibleContacts.get(position - 1).formattedPhones.get(0));
                    }
                });
            } else {
                // Holders are recycled, so the dash and the cleared listener stop a previous row's
                // phone and tap action from staying on this row.
                setTextOrDash(tvPhoneValueView, null);
                tvPhoneValueView.setOnClickListener(null);
            }
            btnDragContact.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    actionListener.onStartDrag(viewHolder);
                    return false;
                }
            });
            btnRemoveContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which removeContact also expects, and whether
                    // this is the last visible contact.
                    actionListener.onItemChecked(position, visibleContacts.size() == 1);
                }
            });
        } else {
            final HeaderViewHolder views = (HeaderViewHolder) holder;
            final TextView callListName = views.callListName;
            final LinearLayout btnAddContact = views.btnAddContact;
            final ImageView imgAddContact = views.imgAddContact;
            final TextView tvAddContact = views.tvAddContact;
            final TextView locName = views.locName;

            callListName.setText(contactListName);
            // The location name comes from the user preference store, with "-" when the key is
            // absent.
            locName.setText(UserSession.getInstance().getPreferenceStore().getString("EXTRA_LOCATION_NAME","-"));

            btnAddContact.setOnClickListener(v -> {
                AppUtils.throttleClick();
                // Taps less than 1000 ms after the last accepted one are dropped: accepted at
                // 5000, ignored at 5600, accepted again at 6000.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                onAddContactRequested();
            });
            imgAddContact.setOnClickListener(v -> {
                AppUtils.throttleClick();
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onAddContactRequested();
            });
            tvAddContact.setOnClickListener(v -> {
                AppUtils.throttleClick();

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onAddContactRequested();
            });
        }
    }

    @Override
    public int getItemCount() {
        return visibleContacts.size() + 1;
    }

    public void removeContact(int position) {

        // Acts only while at least two contacts remain, so the last one is never removed here;
        // position is an adapter position.
        if (visibleContacts.size() > 1 && position - 1 < visibleContacts.size()) {
            removedContacts.add(visibleContacts.get(position - 1));
            // Each later contact takes its predecessor's callOrder, closing the gap: orders [1, 2,
            // 3, 4] with position 2 become [1, 2, 2, 3] and, after the removal, [1, 2, 3]. The
            // removed contact keeps its old order until getSortedContacts runs.
            for (int i = visibleContacts.size() - 1; i >= position; i--) {
                visibleContacts.get(i).callOrder = visibleContacts.get(i - 1).callOrder;
            }
            visibleContacts.remove(position - 1);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live list, so changes the caller makes to it alter the rows.
     */
    public ArrayList<MasterMindContactResponseListDTO> getContacts() {
        return visibleContacts;
    }

    /**
     * Returns allContacts in input order, not sorted by callOrder. Items are matched by DTO equals
     * over every pair, and allContacts and the removed contacts are changed in place.
     */
    public ArrayList<MasterMindContactResponseListDTO> getSortedContacts() {
        // Assign 0 order to removed contacts
        for (int i = 0; i < allContacts.size(); i++) {
            for (int j = 0; j < removedContacts.size(); j++) {
                if (removedContacts.get(j).equals(allContacts.get(i))) {
                    allContacts.get(i).callOrder = 0L;
                }
            }
        }

        // Replace with the remaining contacts
        for (int i = 0; i < allContacts.size(); i++) {
            for (int j = 0; j < visibleContacts.size(); j++) {
                if (visibleContacts.get(j).equals(allContacts.get(i))) {
                    // An entry that equals matches is replaced by the visible list's own object,
                    // which carries the edited callOrder.
                    allContacts.set(i, visibleContacts.get(j));
                }
            }
        }

        // Replace with the removed contacts
        for (int i = 0; i < allContacts.size(); i++) {
            for (int j = 0; j < removedContacts.size(); j++) {
                // This pass runs last, so a contact matched in both lists ends up as the removed
                // object.
                if (removedContacts.get(j).equals(allContacts.get(i))) {
                    allContacts.set(i, removedContacts.get(j));
                }
            }
        }

        return allContacts;
    }

    /**
     * Shared by the three header add-contact controls once their throttle check passes.
     */
    private void onAddContactRequested() {
        actionListener.onDeleteSelected();
    }

    /**
     * Class that hold view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        protected CustomRegularTextView tvOrder;
        @BindView(R.id.btn_remove_contact)
        protected CustomBoldButton btnRemoveContact;
        @BindView(R.id.contact_title_view)
        protected CustomBoldTextView contactTitleView;
        @BindView(R.id.tv_title_value_view)
        protected CustomRegularTextView tvTitleValueView;
        @BindView(R.id.tv_phone_value_view)
        protected CustomRegularTextView tvPhoneValueView;
        @BindView(R.id.btn_drag_contact)
        protected CustomBoldButton btnDragContact;
        @BindView(R.id.parent_layout)
        protected RelativeLayout parentLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.call_list_name)
        CustomBoldTextView callListName;
        @BindView(R.id.btn_call_list_add_contact)
        LinearLayout btnAddContact;
        @BindView(R.id.img_call_list_add_contact)
        ImageView imgAddContact;
        @BindView(R.id.tv_call_list_add_contact)
        CustomExtraBoldTextView tvAddContact;
        @BindView(R.id.call_list_loc)
        CustomRegularTextView locName;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
