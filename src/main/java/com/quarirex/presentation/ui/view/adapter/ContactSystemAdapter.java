/*
 * Shows one row per system with an on/off switch, an authority level field and a downloaded
 * marker, and keeps a parallel list of AddContactDTO entries that mirrors each row's choices.
 * onBindViewHolder draws a row from its SystemsListDTO, stores a freshly built entry in contacts
 * at that position, then calls notifyListener. After that, the switch, the authority dialog and
 * the download marker edit that entry in place. notifyListener walks contacts and tells the
 * AdapterListener whether any system is switched on and how the chosen authority levels rate,
 * often with several calls per pass.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.AddContactDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactSystemAdapter extends RecyclerView.Adapter<ContactSystemAdapter.ViewHolder> {
    /**
     * These are the choices in the authority dialog, picked by the tapped row index, so row 0
     * gives "1" and row 3 gives "4".
     */
    private String[] authorityLevels = {"1", "2", "3", "4"};
    private Context context;

    /**
     * This is the row source: getItemCount returns its size, and each bind reads the entry at the
     * row's position.
     */
    private List<SystemsListDTO> systems;
    /**
     * onBindViewHolder stores one entry per position on every bind, and the row handlers look entries up by
     * adapter position.
     */
    public List<AddContactDTO> contacts;
    /**
     * Holds only the entry being built during the current bind; the handlers reach entries through
     * contacts instead.
     */
    private AddContactDTO currentContact;
    /**
     * Receives every onContactsChanged call made by notifyListener.
     */
    private AdapterListener listener;

    public ContactSystemAdapter(Context context, AdapterListener listener) {
        this.context = context;
        this.systems = new ArrayList<>();
        this.contacts = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_system_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SystemsListDTO systemsListDTO = systems.get(position);
        holder.mTvSystem.setText(AppUtils.joinWithLabel(systemsListDTO.systemDescription, systemsListDTO.systemNumber));

        //Set the defaults
        currentContact = new AddContactDTO();
        currentContact.setSystemDescription(systemsListDTO.systemDescription);
        currentContact.setSystemNumber(systemsListDTO.systemNumber);
        // Auth starts as "0" and system as false, so notifyListener treats an unchecked row as off
        // with no level.
        currentContact.setAuth("0");
        currentContact.setEquipmentID(systemsListDTO.equipmentID);
        currentContact.setDownloaded(systemsListDTO.isDownloaded);
        currentContact.setDownloadable(systemsListDTO.isDownLoadable);
        currentContact.setSystem(false);

        // A recycled holder still carries the previous bind's listener, so it is cleared first;
        // otherwise setChecked below would fire it and edit the entry stored for another position.
        holder.mSwitch.setOnCheckedChangeListener(null);
        if (systemsListDTO.isChecked) {
            holder.mLlSystem.setVisibility(View.VISIBLE);
            holder.mSwitch.setChecked(true);

            currentContact.setSystem(true);

            // A checked row takes its level from the DTO; for example, authorityLevel 2 shows "2"
            // in the field and stores auth "2".
            holder.et_auth.setText(String.valueOf(systemsListDTO.authorityLevel));

            currentContact.setAuth(String.valueOf(systemsListDTO.authorityLevel));

            // The marker is drawn as on only when the row is checked, downloadable and already
            // downloaded.
            if (systemsListDTO.isDownLoadable) {
                if (systemsListDTO.isDownloaded) {
                    holder.mImageDownloaded.setBackground(context.getDrawable(R.drawable.check_on));
                    currentContact.setDownloaded(systemsListDTO.isDownloaded);
                    holder.mImageDownloaded.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // INVISIBLE keeps the layout's space, so toggling the switch does not shift the row's
            // other contents.
            holder.mLlSystem.setVisibility(View.INVISIBLE);
            holder.mSwitch.setChecked(false);
            holder.et_auth.setText("");
        }

        // A row that is not downloadable always ends with the marker hidden and downloaded set to
        // false, whatever the DTO says.
        if (systemsListDTO.isDownLoadable) {
            currentContact.setDownloadable(true);
        } else {
            holder.mImageDownloaded.setBackground(context.getDrawable(R.drawable.check_off));
            holder.mImageDownloaded.setVisibility(View.INVISIBLE);
            currentContact.setDownloaded(false);
        }

        // Stored before notifyListener so the listener's pass includes this row.
        if (position < contacts.size()) {
            // On a rebind, set replaces the entry already held for this position; otherwise the
            // new entry is appended.
            contacts.set(position, currentContact);
        } else {
            contacts.add(currentContact);
        }
        notifyListener();

        // The handlers below keep the position from this bind and use it to index both contacts
        // and systems.
        holder.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                contacts.get(position).setSystem(isChecked);

                // Switching on restores the system description from the DTO, and switching off
                // blanks it; in both cases notifyListener then reports the new state.
                if (isChecked) {
                    if (holder.mSwitch.getId() == buttonView.getId()) {
                        holder.mLlSystem.setVisibility(View.VISIBLE);
                        contacts.get(position).setSystemDescription(systems.get(position).systemDescription);
                        contacts.get(position).setSystem(true);

                    }
                } else {
                    if (holder.mSwitch.getId() == buttonView.getId()) {
                        holder.mLlSystem.setVisibility(View.INVISIBLE);
                        contacts.get(position).setSystemDescription("");
                        contacts.get(position).setSystem(false);
                    }
                }

                notifyListener();
            }
        });

        holder.et_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                if (holder.et_auth.getId() == v.getId()) {
                    // Opens the level picker tied to this field and to this row's entry.
                    showAuthorityDialog(holder.et_auth, position);
                }
            }
        });

        holder.mImageDownloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                if (holder.mImageDownloaded.getId() == v.getId()) {
                    // Each tap flips the entry's downloaded flag and swaps the drawable to match,
                    // check_on for true and check_off for false.
                    if (!contacts.get(position).isDownloaded()) {
                        holder.mImageDownloaded.setBackground(context.getDrawable(R.drawable.check_on));
                        contacts.get(position).setDownloaded(true);
                    } else {
                        holder.mImageDownloaded.setBackground(context.getDrawable(R.drawable.check_off));
                        contacts.get(position).setDownloaded(false);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows systems, not contacts, so contacts can hold fewer entries until
        // every row has been bound.
        return systems.size();
    }

    public void addSystems(List<SystemsListDTO> systems) {
        // The old size is read before addAll so it can serve as the start index; with 3 systems
        // held and 2 added, rows 3 and 4 are reported as inserted.
        int pos = this.systems.size();
        this.systems.addAll(systems);
        notifyItemRangeInserted(pos, systems.size());
    }

    public void setSystems(List<SystemsListDTO> systems) {
        // Replaces the list reference itself, so later addSystems calls append into the caller's
        // list; this method sends no change notification.
        this.systems = systems;
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sw_ystem) protected Switch mSwitch;
        @BindView(R.id.tv_system) protected CustomRegularTextView mTvSystem;
        @BindView(R.id.et_auth) protected CustomRegularEditText et_auth;
        @BindView(R.id.ll_system) protected LinearLayout mLlSystem;
        @BindView(R.id.btn_check_downloaded) protected ImageView mImageDownloaded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    private void showAuthorityDialog(final CustomRegularEditText editText, final int pos) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false) and setCanceledOnTouchOutside(false), picking a level is the
        // only way this dialog closes.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_list_item_type_custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        ListView listView = dialog.findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.activity_list_item_type, R.id.tv, authorityLevels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pos is the row kept from bind time, and the entry's auth and the field text get
                // the same string; tapping the second item, for example, stores "2".
                contacts.get(pos).setAuth(authorityLevels[position]);
                editText.setText(authorityLevels[position]);
                dialog.dismiss();
                notifyListener();
            }
        });
        dialog.show();
    }

    private void notifyListener() {
        // validAuth is never reset within a pass, so once a checked entry with level 1 or 2 is
        // seen, every later report carries true.
        boolean validAuth = false;

        // First pass: each unchecked entry before the first checked one sends a false report, and
        // the first checked entry sends a true report and ends the loop. For example, [off, on,
        // off] gives (false, true, false) and then (true, true, false).
        for (AddContactDTO contact : contacts) {
            if (contact.isSystem()) {
                listener.onContactsChanged(this.contacts, true, true, false);
                break;
            } else {
                listener.onContactsChanged(this.contacts, false, true, false);
            }
        }

        // Second pass: each checked entry with a nonzero level reports (true, true, validAuth),
        // and the first checked entry with level 0 reports (true, false, validAuth) and stops.
        // Checked levels "3" then "1" give (true, true, false) then (true, true, true). getAuth
        // must hold a decimal integer, because Integer.valueOf throws NumberFormatException
        // otherwise.
        for (int index = 0; index < contacts.size(); index++) {
            if (contacts.get(index).isSystem() && Integer.valueOf(contacts.get(index).getAuth()) != 0) {

                //to check if any auth applied less than three
                if (Integer.valueOf(contacts.get(index).getAuth()) > 0 && Integer.valueOf(contacts.get(index).getAuth()) <= 2
                        && Integer.valueOf(contacts.get(index).getAuth()) != null) {
                    validAuth = true;
                }

                listener.onContactsChanged(this.contacts, true, true, validAuth);
            } else if (contacts.get(index).isSystem() && Integer.valueOf(contacts.get(index).getAuth()) >= 0
                    && Integer.valueOf(contacts.get(index).getAuth()) < 1) {
                listener.onContactsChanged(this.contacts, true, false, validAuth);
                break;
            }
        }
    }

    /**
     * This is the callback for the hosting screen; its last argument receives validAuth, which is
     * true once any checked entry has level 1 or 2.
     */
    public interface AdapterListener {
        void onContactsChanged(List<AddContactDTO> contactsList, boolean isSystemChecked, boolean isAuthLevelValid, boolean hasThreeLowerAuth);
    }
}
