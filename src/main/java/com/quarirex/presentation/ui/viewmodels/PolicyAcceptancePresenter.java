/*
 * Holds policy-acceptance and user data supplied by the caller and hands them to the PolicyView as
 * soon as it is constructed; no network request is made here.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;

import app.net.callback.PolicyView;

public class PolicyAcceptancePresenter extends BaseViewModel {

    private GetPolicyAcceptanceResponseDTO policyAcceptance;
    private GetUserDataResponseDTO userData;

    public PolicyAcceptancePresenter(PolicyView v, GetPolicyAcceptanceResponseDTO policyAcceptance, GetUserDataResponseDTO userData){
        super(v);
        this.policyAcceptance = policyAcceptance;
        this.userData = userData;
        // The view is called from inside the constructor, so it must be ready to display before
        // this presenter is created.
        v.showPolicyAcceptance(policyAcceptance, userData);
    }
}
