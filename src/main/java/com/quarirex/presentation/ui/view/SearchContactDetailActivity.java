/*
 * Shows one contact chosen on the list screen. It reads the contact from the shared
 * AlreadyExixstingContact holder and converts it through JSON into a ContactResponseListDTO. It
 * then fills in the action-plan link ID of the location that matches the contact's locationID and
 * hands the result to a ContactDetailFragment as JSON. Leaving through the toolbar or back writes
 * the IS_CONTACT_CLOSE flag, which makes the list screen close when it starts again.
 * onDialogDismissed sends the user to the home screen.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.AlreadyExixstingContact;
import com.quarirex.presentation.net.dto.Contact.ContactLocation;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.ui.view.fragment.ContactDetailFragment;
import com.quarirex.presentation.ui.view.fragment.BaseFragment;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;

import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.List;

public class SearchContactDetailActivity extends BaseActivity implements DialogResultListener
{
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    private String contactJson;

    private ContactSearchResponseItems selectedItem;

    private ContactResponseListDTO contactResponse;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact_detail);
        ButterKnife.bind(this);
        showSelectedContact();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
                finish();
            }
        });
    }

    private void showSelectedContact()
    {
        // Precondition: the holder's contact must have a locationID that appears among its
        // locations. Otherwise findLocation returns null and reading its actionPlanContactLinkID
        // throws. The list screen sets that ID from a matched location before opening this screen.
        selectedItem = AlreadyExixstingContact.getInstance().getExistingContactInSearch();

        contactJson = AppUtils.toJson(selectedItem);
        // The JSON round trip copies the fields the two types share into the detail DTO.
        contactResponse = new Gson().fromJson(contactJson, ContactResponseListDTO.class);

        ContactLocation selectedLocation = findLocation(selectedItem.locationID);

        contactResponse.actionPlanContactLinkID = selectedLocation.actionPlanContactLinkID;

        ContactDetailFragment f = new ContactDetailFragment();
        String data = AppUtils.toJson(contactResponse);

        // Passing false clears the back stack, so the detail fragment becomes the root.
        onDialogResult(f, "ActivityDetail", false, data);

    }

    /**
     * Replaces the container's fragment, attaching val as the DATA argument when it is not null.
     * With flag true the change is added to the back stack under tag. With false, every back-stack
     * entry is popped first.
     */
    private void showFragment(BaseFragment fg, Boolean flag, String tag, String val)
    {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();


        if (val != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("DATA", val);
            fg.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.container, fg);

        if (flag)
        {
            fragmentTransaction.replace(R.id.container, fg);
            fragmentTransaction.addToBackStack(tag);
        }
        else
        {
            FragmentManager fm = this.getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0)
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.replace(R.id.container, fg);
        }
        try
        {

            // commitAllowingStateLoss lets the change go through even after the activity's state
            // has been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
        catch (IllegalStateException e)
        {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same flow as showFragment, but puts DATA into the caller's bundle b. When val is null, b is
     * not attached at all; when val is set, b must not be null.
     */
    private void showFragmentWithArgs(BaseFragment fg, Boolean flag, String tag, String val, Bundle b)
    {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();


        if (val != null)
        {
            b.putString("DATA", val);
            fg.setArguments(b);
        }
        fragmentTransaction.replace(R.id.container, fg);

        if (flag)
        {
            fragmentTransaction.replace(R.id.container, fg);
            fragmentTransaction.addToBackStack(tag);
        }
        else
        {
            FragmentManager fm = this.getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0)
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.replace(R.id.container, fg);
        }
        try
        {

            fragmentTransaction.commitAllowingStateLoss();
        }
        catch (IllegalStateException e)
        {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * Returns the first location whose ID matches, or null when none does.
     */
    private ContactLocation findLocation(long locationId)
    {
        List<ContactLocation> locations = selectedItem.getLocation();
        for (int i = 0; i < locations.size(); i++)
        {
            if (locations.get(i).locationID == locationId)
            {
                return locations.get(i);
            }
        }
        return null;
    }

    @Override
    public void showError(String message, int errorCode)
    {
        // Only 404 and 503 are handled, by opening the outage screen; other codes are ignored.
        if (errorCode == 404 || errorCode == 503)
        {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDialogResult(BaseFragment fg, String tag, Boolean flag, String val)
    {
        showFragment(fg, flag, tag, val);
    }

    @Override
    public void onDialogResult(BaseFragment fg, String tag, Boolean flag, String val, Bundle b)
    {
        showFragmentWithArgs(fg, flag, tag, val, b);
    }

    @Override
    public void onDialogDismissed()
    {
        // Sets IS_LOAD_HOME, then starts the home screen with CLEAR_TOP and NEW_TASK; this
        // activity does not finish itself.
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_LOAD_HOME", true);
        Intent i = new Intent(SearchContactDetailActivity.this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Sets the close flag so the list screen closes itself in onStart.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
        finish();
    }


}
