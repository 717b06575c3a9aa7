package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class SystemsList {
    @c_2("SystemNumber")
    public String systemNumber;
    @c_2("AuthorityLevel")
    public Long authorityLevel;
    @c_2("EquipmentID")
    public long equipmentID;
    @c_2("SystemDescription")
    public String systemDescription;
    @c_2("IsDownloaded")
    public boolean isDownloaded;
    @c_2("IsChecked")
    public boolean isChecked;
    @c_2("LineIndex")
    public String lineIndex;
    @c_2("ActionPlanContactID")
    public long actionPlanContactID;
    @c_2("PasscardNumber")
    public String passcardNumber;
    @c_2("IsDownloadable")
    public boolean isDownloadable;
    /**
     * Has no c_2 name, unlike the other fields, and starts at 0.
     */
    public int type=0;

    /**
     * Only systemNumber decides equality; the other fields are ignored. The compared object's
     * systemNumber must be non-null, or this throws NullPointerException.
     */
    @Override
    public boolean equals(Object v) {
        boolean retVal = false;
        if (v instanceof SystemsList) {
            SystemsList ptr = (SystemsList) v;
            retVal = ptr.systemNumber.equals(this.systemNumber);
        }

        return retVal;
    }
}
