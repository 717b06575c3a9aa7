/*
 * Lists contact search results in a RecyclerView, one search_contact_list row per contact, showing
 * the name, location count, title, email, phone and passcard. Binding checks each contact against
 * the current location id and the viewer's passcard rights. It then wires two taps to a single
 * ActionListener: one on the phone number, and one on a Show/Hide toggle that reveals or masks the
 * passcard in place. Results are appended through addContacts and removed with clearContacts. Each
 * ViewHolder keeps the passcard view's original look so binding can restore it after red
 * not-viewable styling.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.ContactAddedDto;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchContactAdapter extends RecyclerView.Adapter<SearchContactAdapter.ViewHolder>
{
  /**
   * Read once from AppUtils.getHqRoles() in the constructor, so a role change after construction
   * is not seen by this adapter.
   */
  private final boolean canViewPasscards;
  private Context context;
  private List<ContactSearchResponseItems> contacts;
  private long currentLocationId;
  /**
   * When false, high-security contacts show a red not-viewable chip instead of a Show button.
   */
  private boolean canViewHighSecurity;
  /**
   * setListener replaces both listeners of this instance. They must be set before a phone or Show
   * tap.
   */
  private ActionListener showListener;
  private ActionListener phoneListener;

  public SearchContactAdapter(Context context, long currentLocationId, boolean canViewHighSecurity)
  {
    this.context = context;
    contacts = new ArrayList<>();
    this.currentLocationId = currentLocationId;
    new ContactAddedDto();
    this.canViewHighSecurity = canViewHighSecurity;
    this.canViewPasscards = AppUtils.getHqRoles().contains("View Passcards");
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  // Every row gets its own view type.
  @Override
  public int getItemViewType(int position)
  {
    // Because each position is its own type, RecyclerView reuses a holder only for that same
    // position, and each new position inflates a new row view.
    return position;
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.search_contact_list, parent, false);
    return new ViewHolder(view);
  }

  private String orDash(String s)
  {
    // Null or empty becomes "-": orDash("") gives "-", and orDash("abc") gives "abc".
    return (s == null || s.isEmpty()) ? "-" : s;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
  {
    if (holder != null)
    {
      final ContactSearchResponseItems contact = contacts.get(position);
      holder.tv_FullName.setText(orDash(contact.fullName));
      // The plural label is used only above one: 3 locations gives "3 " plus Global_LocationsHome,
      // while 0 or 1 uses Global_Location.
      if (contact.location.size() > 1)
      {
        holder.tvLocations.setText(contact.location.size() + " " + context.getResources()
            .getString(StringResourceIds.Global_LocationsHome));
      }
      else
      {
        holder.tvLocations.setText(
            contact.location.size() + " " + context.getResources()
                .getString(StringResourceIds.Global_Location));
      }
      // The row is reset to the not-added look first, since a reused holder may still show the
      // added look.
      holder.mLLIv.setVisibility(View.VISIBLE);
      holder.llAlreadyAdded.setVisibility(View.GONE);
      holder.mRLSearchResults.setBackground(
          context.getResources().getDrawable(DrawableRes.border_rectangle));
      // Stops at the first location equal to currentLocationId and switches the row to the added
      // look: mLLIv hidden, llAlreadyAdded shown, view_prof bolded and the grey rounded border
      // set.
      for (int i = 0; i < contact.location.size(); i++)
      {
        if (contact.location.get(i).locationID == currentLocationId)
        {
          holder.mLLIv.setVisibility(View.GONE);
          holder.llAlreadyAdded.setVisibility(View.VISIBLE);
          holder.view_prof.setTypeface(holder.view_prof.getTypeface(), Typeface.BOLD);
          holder.mRLSearchResults.setBackground(
              context.getResources().getDrawable(DrawableRes.border_grey_fullrounded));
          break;
        }
      }
      holder.tvTitle.setText(orDash(contact.title));
      holder.tvEmail.setText(orDash(contact.emailAddress));
      // formatPhoneNumber changes only the displayed text; the listener still receives the raw
      // contact.phoneNumber.
      holder.tvPhone.setText(AppUtils.formatPhoneNumber((contact.phoneNumber)));
      holder.tvPhone.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          AppUtils.throttleClick();
          phoneListener.onPhoneClicked(position, v, contact.phoneNumber);
        }
      });
      // There are three cases. Without the View Passcards role, Show is hidden but keeps its
      // space. A high-security contact viewed without high-security rights gets the red
      // not-viewable chip. Otherwise the original passcard look saved in the holder is restored
      // and Show is wired.
      if (!canViewPasscards)
      {
        holder.tvShow.setVisibility(View.INVISIBLE);
      }
      else if (!canViewHighSecurity && contact.isHighSecurity)
      {
        holder.tvShow.setVisibility(View.INVISIBLE);
        holder.tvPasscard.setBackground(
            context.getResources().getDrawable(DrawableRes.bg_chip_round_red));
        holder.tvPasscard.setTextColor(
            context.getResources().getColor(R.color.color_bg));
        holder.tvPasscard.setText(
            context.getResources().getString(StringResourceIds.ContactDetails_NotViewable));
      }
      else
      {
        holder.tvShow.setVisibility(View.VISIBLE);
        holder.tvPasscard.setBackground(holder.passcardBackground);
        holder.tvPasscard.setTextColor(holder.passcardTextColors);
        holder.tvPasscard.setText(holder.passcardText);
        holder.tvShow.setText(context.getResources().getString(StringResourceIds.Global_Show));
        holder.tvShow.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            AppUtils.throttleClick();
            // The listener is told of every tap before the local toggle runs.
            showListener.onShowClicked(position, v);
            if (v.getId() == holder.tvShow.getId())
            {
              // The toggle reads its state from the button's current text. Show reveals the
              // passcard number, adding " (H)" for high-security contacts, and switches the button
              // to Hide. Hide masks the number as "****" and switches back to Show.
              if (holder.tvShow.getText().toString()
                  .equals(context.getResources().getString(StringResourceIds.Global_Show)))
              {
                if (contact.isHighSecurity)
                {
                  holder.tvPasscard.setText(orDash(contact.passcardNumber) + " (H)");
                }
                else
                {
                  holder.tvPasscard.setText(orDash(contact.passcardNumber));
                }
                holder.tvShow.setText(
                    context.getResources().getString(StringResourceIds.Global_Hide));
              }
              else if (holder.tvShow.getText().toString()
                  .equals(context.getResources().getString(StringResourceIds.Global_Hide)))
              {
                holder.tvPasscard.setText("****");
                holder.tvShow.setText(
                    context.getResources().getString(StringResourceIds.Global_Show));
              }
            }
          }
        });
      }
      // Set in both cases so a reused holder never keeps the label from another contact.
      if (!contact.isEditable)
      {
        holder.noEditableContactLabel.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.noEditableContactLabel.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getItemCount()
  {
    return contacts.size();
  }

  public void setListener(ActionListener listener)
  {
    this.showListener = listener;
    phoneListener = listener;
  }

  public void addContacts(List<ContactSearchResponseItems> items)
  {
    // Appends after the current end: with 10 contacts held and 5 added, RecyclerView is told of 5
    // new rows starting at position 10.
    int curLastPosition = contacts.size();
    contacts.addAll(items);
    notifyItemRangeInserted(curLastPosition, items.size());
  }

  public ContactSearchResponseItems getContact(int position)
  {
    return contacts.get(position);
  }

  public void clearContacts()
  {
    contacts.clear();
    notifyDataSetChanged();
  }

  /**
   * One implementation receives both taps, and onPhoneClicked also gets the unformatted phone
   * number.
   */
  public interface ActionListener
  {
    void onShowClicked(int position, View v);
    void onPhoneClicked(int position, View v, String phoneNumber);
  }

  static class ViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.tv_contact_name) protected CustomBoldTextView tv_FullName;
    @BindView(R.id.tvlocations) protected CustomRegularTextView tvLocations;
    @BindView(R.id.tv_title) protected CustomRegularTextView tvTitle;
    @BindView(R.id.tv_email) protected CustomRegularTextView tvEmail;
    @BindView(R.id.tv_phone) protected CustomRegularTextView tvPhone;
    @BindView(R.id.tv_passcard) protected CustomRegularTextView tvPasscard;
    @BindView(R.id.tv_show) protected CustomRegularTextView tvShow;
    @BindView(R.id.view_prof) protected CustomRegularTextView view_prof;
    @BindView(R.id.ll_already_added) protected LinearLayout llAlreadyAdded;
    @BindView(R.id.no_editable_contact) protected LinearLayout noEditableContactLabel;
    @BindView(R.id.ll_show) protected LinearLayout llShow;
    @BindView(R.id.rr_search_results) protected RelativeLayout mRLSearchResults;
    @BindView(R.id.ll_iv) protected LinearLayout mLLIv;
    /**
     * Snapshot of tv_passcard's background, text colors and text as they come from the layout;
     * binding puts them back after another contact's red chip styling.
     */
    final Drawable passcardBackground;
    final ColorStateList passcardTextColors;
    final CharSequence passcardText;

    public ViewHolder(@NonNull View view)
    {
      super(view);
      ButterKnife.bind(this, view);
      // Must follow ButterKnife.bind, because tvPasscard is null until the bind fills it.
      passcardBackground = tvPasscard.getBackground();
      passcardTextColors = tvPasscard.getTextColors();
      passcardText = tvPasscard.getText();
    }
  }

}
