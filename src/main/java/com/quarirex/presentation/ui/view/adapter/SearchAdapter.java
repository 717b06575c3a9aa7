/*
 * Drives one search list whose content is chosen by a mode string set at construction: locations,
 * equipment types, zones or service reasons, each held in its own list. Callers fill a list
 * through the matching add method. getItemCount and onBindViewHolder read only the list for the
 * current mode, so items added to any other list never appear. Each row shows a title, plus a
 * styled address line for locations, and a check mark when the item's id equals the selected id
 * passed in. Getters return the item at a tapped position, and clearAll or resetAll empty every
 * list.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResourceIds;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.ui.CustomTypefaceSpan;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Activity.GetZoneDTO;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.service.GetServiceDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder>
{
  private final Context context;
  /**
   * Public, so outside code can change the location rows; such changes appear only after the
   * adapter is notified.
   */
  public List<SystemsResponseListDTO> locationItems;

  private List<SystemsListDTO> systemItems;
  private ArrayList<EquipmentType> equipmentTypes;
  private List<GetZoneDTO> zones;
  private List<GetServiceDTO> services;
  /**
   * Only "Location", "System", "Zone" and "Problems" select a list, and any other value, including
   * a different case, gives zero rows. There is no setter, so the mode holds for the adapter's
   * whole life.
   */
  private String mode;
  /**
   * Each selected id puts a visible check mark on the row whose own id is equal; an id that
   * matches no item leaves every mark hidden.
   */
  private long selectedLocationId;
  private long selectedZoneId;
  private String selectedEquipmentTypeId;
  private long selectedReasonId;

  public SearchAdapter(Context context, long selectedLocationId,
      String selectedEquipmentTypeId, long selectedZoneId, long selectedReasonId, String mode)
  {
    this.mode = mode;
    this.context = context;
    locationItems = new ArrayList<>();
    systemItems = new ArrayList<>();
    equipmentTypes = new ArrayList<>();
    zones = new ArrayList<>();
    services = new ArrayList<>();
    this.selectedLocationId = selectedLocationId;
    this.selectedReasonId = selectedReasonId;
    this.selectedEquipmentTypeId = selectedEquipmentTypeId;
    this.selectedZoneId = selectedZoneId;
  }

  public void addLocations(List<SystemsResponseListDTO> items)
  {
    // Inserts after the current end: with 5 locations held and 3 added, RecyclerView is told of 3
    // new rows starting at position 5.
    int curLastPosition = locationItems.size();
    locationItems.addAll(items);
    notifyItemRangeInserted(curLastPosition, items.size());
  }

  public void addSystems(List<SystemsListDTO> items)
  {
    // Unlike the location, zone and service adds, this one redraws the whole list.
    int curLastPosition = systemItems.size();
    systemItems.addAll(items);
    notifyDataSetChanged();
  }

  public void addEquipmentTypes(ArrayList<EquipmentType> items)
  {
    int curLastPosition = equipmentTypes.size();
    equipmentTypes.addAll(items);
    notifyDataSetChanged();
  }

  public void addZones(List<GetZoneDTO> items)
  {
    int curLastPosition = zones.size();
    zones.addAll(items);
    notifyItemRangeInserted(curLastPosition, items.size());
  }

  public void addServices(List<GetServiceDTO> items)
  {
    int curLastPosition = services.size();
    services.addAll(items);
    notifyItemRangeInserted(curLastPosition, items.size());
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_search, parent, false);
    return new ViewHolder(view);
  }

  // Label part in the regular font, followed by the value part in the bold font.
  private void setStyledText(TextView textView, String bodyString, String valueString)
  {
    // Label part: regular font, 12sp size and color_text_value across the whole label string.
    Spannable fillerText = new SpannableString(bodyString);
    Typeface regularFont = ArialFontCache.getInstance(context).getTypeface();

    fillerText.setSpan(new ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.color_text_value)), 0,
        fillerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The color span ends exclusive, while the font and size spans use SPAN_EXCLUSIVE_INCLUSIVE,
    // whose end widens over text inserted right after the span.
    fillerText.setSpan((new CustomTypefaceSpan("", regularFont)), 0, fillerText.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    fillerText.setSpan(
        new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp)), 0,
        fillerText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    // The label is set first and the value appended after it, so the value text follows the label
    // directly, with no separator added here.
    textView.setText(fillerText);
    Spannable valueText = new SpannableString(valueString);
    Typeface boldFont = BoldFontCache.getInstance(context).getTypeface();
    valueText.setSpan((new CustomTypefaceSpan("", boldFont)), 0, valueText.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    valueText.setSpan(
        new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp)), 0,
        valueText.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    valueText.setSpan(new ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.color_light_black)), 0,
        valueText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.append(valueText);
  }

  @Override
  public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder holder, int position)
  {
    // position indexes the list for the current mode, which is the same list getItemCount sized,
    // so both methods must use the same mode strings.
    if (mode.equals("Location"))
    {
      SystemsResponseListDTO systemLocation = locationItems.get(position);

      setStyledText(holder.titleView,
          context.getString(StringResourceIds.lbl_location_name_text),
          systemLocation.LocationName);
      setStyledText(holder.descriptionView, context.getString(StringResourceIds.lbl_address),
          AppUtils.normalizeWhitespace(systemLocation.formattedAddress));

      context.getResources().getConfiguration().getLocales();

      // Location ids are compared as numbers: a selectedLocationId of 12 marks only the location
      // whose locationID is 12.
      if ((systemLocation.locationID == selectedLocationId))
      {
        holder.iv_selected.setVisibility(View.VISIBLE);
      }
      else
      {
        // The mark is set in both branches because a recycled row may still carry the mark from an
        // earlier item.
        holder.iv_selected.setVisibility(View.GONE);
      }

    }
    // This is a plain if rather than an else if, but mode equals at most one string, so only one
    // branch runs per bind.
    if (mode.equals("System"))
    {
      EquipmentType item = equipmentTypes.get(position);
      holder.titleView.setText(item.description);
      // Only the Location branch fills descriptionView; the other modes hide it.
      holder.descriptionView.setVisibility(View.GONE);

      // The id is turned into text and compared with the stored string, so an id of 7 matches only
      // "7", and a null selection matches nothing.
      if (item.equipmentTypeID.toString().equals(selectedEquipmentTypeId))
      {
        holder.iv_selected.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.iv_selected.setVisibility(View.GONE);
      }

    }
    else if (mode.equals("Zone"))
    {
      GetZoneDTO item = zones.get(position);
      holder.titleView.setText(item.zoneArea);
      holder.descriptionView.setVisibility(View.GONE);

      if (item.zoneID == selectedZoneId)
      {
        holder.iv_selected.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.iv_selected.setVisibility(View.GONE);
      }

    }
    else if (mode.equals("Problems"))
    {
      GetServiceDTO item = services.get(position);
      holder.titleView.setText(item.description);
      holder.descriptionView.setVisibility(View.GONE);

      if (item.serviceRequestReasonID == selectedReasonId)
      {
        holder.iv_selected.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.iv_selected.setVisibility(View.GONE);
      }

    }

  }

  @Override
  public int getItemCount()
  {
    // Returns the size of the list for the current mode, or 0 for any other mode, which leaves the
    // list empty.
    int result = 0;
    if (mode.equals("Location"))
    {
      return locationItems.size();
    }
    if (mode.equals("System"))
    {
      return equipmentTypes.size();
    }
    if (mode.equals("Zone"))
    {
      return zones.size();
    }
    if (mode.equals("Problems"))
    {
      return services.size();
    }
    return result;
  }

  public SystemsResponseListDTO getLocation(int position)
  {
    // The caller's position must fall inside the location list, or List.get throws
    // IndexOutOfBoundsException; the other three getters follow the same rule for their own lists.
    return locationItems.get(position);
  }

  public EquipmentType getEquipmentType(int position)
  {
    return equipmentTypes.get(position);
  }

  public GetZoneDTO getZone(int position)
  {
    return zones.get(position);
  }

  public GetServiceDTO getService(int position)
  {
    return services.get(position);
  }

  public void clearAll()
  {
    // Empties all five lists, not only the one for the current mode, and then redraws everything;
    // resetAll does the same.
    systemItems.clear();
    equipmentTypes.clear();
    locationItems.clear();
    zones.clear();
    services.clear();
    notifyDataSetChanged();
  }

  public void resetAll()
  {
    locationItems.clear();
    systemItems.clear();
    equipmentTypes.clear();
    zones.clear();
    services.clear();
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.title_view) protected CustomBoldTextView titleView;
    @BindView(R.id.description_view) protected CustomRegularTextView descriptionView;
    @BindView(R.id.iv_selected) protected ImageView iv_selected;

    public ViewHolder(@NonNull View itemView)
    {
      super(itemView);
      // Fills titleView, descriptionView and iv_selected from the row by id; they are null until
      // this runs.
      ButterKnife.bind(this, itemView);
    }
  }
}
