/*
 * Hosts the account screens in one container. On first creation it shows MyAccountFragment, and
 * the save callback from that fragment swaps in EditAccountFragment on the back stack. Errors with
 * code 404 or 503 send the user to SystemOutageActivity and close this screen.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.quarirex.presentation.ui.view.fragment.EditAccountFragment;
import com.quarirex.presentation.ui.view.fragment.MyAccountFragment;


public class AccountActivity extends BaseActivity implements MyAccountFragment.AccountActionListener {

    /**
     * @page AccountActivity screen before Edit Account.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Adds the fragment only on first creation. After a configuration change, the fragment
        // manager restores the existing one, and adding again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            addAccountFragment();
        }
    }

    /** @brief This adds the account fragment to the container
     */
    private void addAccountFragment() {
        FragmentTransaction mfragmentTransaction = getSupportFragmentManager().beginTransaction();
        mfragmentTransaction.add(R.id.account_container, new MyAccountFragment());
        mfragmentTransaction.commit();
    }

    /**
     * @brief This replaces the container with the edit account fragment and adds it to the back stack
     */
    @Override
    public void save() {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.account_container, new EditAccountFragment());
        // Because the transaction is on the back stack, pressing back undoes it and shows
        // MyAccountFragment again instead of leaving the activity.
        mFragmentTransaction.addToBackStack("EDIT_ACCOUNT_FRAGMENT");
        mFragmentTransaction.commit();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void showError(String message, int errorCode) {
        // Only these two codes act; any other error is ignored. Calling finish takes this screen
        // off the task, so back from the outage screen does not return here.
        if(errorCode == 404|| errorCode == 503){
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
        }
    }
}
