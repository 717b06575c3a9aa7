package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import h.z.d.e_2;
import h.z.d.g_2;

/***
 * model class for test history data
 */
public final class TestHistoryItems {

    /**
     * Every field is private and set only through the constructors. Only some fields have getters.
     */
    @c_2("SystemTestID")
    private long systemTestID;
    @c_2("EquipmentID")
    private long equipmentId;
    @c_2("CustomerID")
    private long customerID;
    @c_2("LocationID")
    private long locationID;
    @c_2("PanelID")
    private long panelID;
    @c_2("SequenceNumber")
    private int sequenceNumber;
    @c_2("TestStart")
    private String testStart;
    @c_2("TestStartOnlineFormat")
    private String testStartOnlineFormat;
    @c_2("TestExpiration")
    private String testExpiration;
    @c_2("TestExpirationOnlineFormat")
    private String testExpirationOnlineFormat;
    @c_2("LastEventReceived")
    private String lastEventReceived;
    @c_2("Zone")
    private String zone;
    @c_2("LastName")
    private String lastName;
    @c_2("FirstName")
    private String firstName;
    @c_2("LocationName")
    private String locationName;
    @c_2("SystemName")
    private String systemName;
    @c_2("PanelNumber")
    private String panelNumber;
    @c_2("Tester")
    private String tester;
    @c_2("Status")
    private String status;
    @c_2("IsFireTest")
    private boolean isFireTest;

    public final String getLastEventReceived() {
        return lastEventReceived;
    }

    public final String getPanelNumber() {
        return panelNumber;
    }

    public final int getSequenceNumber() {
        return sequenceNumber;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSystemName() {
        return systemName;
    }

    /**
     * Declared after the getters, but it is still the 21st constructor argument and the last field
     * hashed and compared.
     */
    @c_2("SystemNumber")
    private String systemNumber;

    /**
     * Assigns all 21 fields in declaration order; the checks on the String arguments run before
     * any assignment.
     */
    public TestHistoryItems(long systemTestID, long equipmentId, long customerID, long locationID, long panelID, int sequenceNumber, String testStart, String testStartOnlineFormat, String testExpiration, String testExpirationOnlineFormat, String lastEventReceived, String zone, String lastName, String firstName, String locationName, String systemName, String panelNumber, String tester, String status, boolean isFireTest, String systemNumber) {
        // Each String argument is passed to g_2.c with its own parameter name, one call per field.
        g_2.c(testStart, "testStart");
        g_2.c(testStartOnlineFormat, "testStartOnlineFormat");
        g_2.c(testExpiration, "testExpiration");
        g_2.c(testExpirationOnlineFormat, "testExpirationOnlineFormat");
        g_2.c(lastEventReceived, "lastEventReceived");
        g_2.c(zone, "zone");
        g_2.c(lastName, "lastName");
        g_2.c(firstName, "firstName");
        g_2.c(locationName, "locationName");
        g_2.c(systemName, "systemName");
        g_2.c(panelNumber, "panelNumber");
        g_2.c(tester, "tester");
        g_2.c(status, "status");
        g_2.c(systemNumber, "systemNumber");
        this.systemTestID = systemTestID;
        this.equipmentId = equipmentId;
        this.customerID = customerID;
        this.locationID = locationID;
        this.panelID = panelID;
        this.sequenceNumber = sequenceNumber;
        this.testStart = testStart;
        this.testStartOnlineFormat = testStartOnlineFormat;
        this.testExpiration = testExpiration;
        this.testExpirationOnlineFormat = testExpirationOnlineFormat;
        this.lastEventReceived = lastEventReceived;
        this.zone = zone;
        this.lastName = lastName;
        this.firstName = firstName;
        this.locationName = locationName;
        this.systemName = systemName;
        this.panelNumber = panelNumber;
        this.tester = tester;
        this.status = status;
        this.isFireTest = isFireTest;
        this.systemNumber = systemNumber;
    }

    public TestHistoryItems() {
        // Mask 2097151 is 2^21 - 1, with bits 0 to 20 all set. Every argument is therefore
        // replaced, giving 0 for the numbers, "" for the Strings and false for isFireTest. The
        // nulls passed here are never stored.
        this(0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097151, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default (0, "" or false).
    public TestHistoryItems(long systemTestID, long equipmentId, long customerID, long locationID, long panelID, int sequenceNumber,
                            String testStart, String testStartOnlineFormat, String testExpiration, String testExpirationOnlineFormat,
                            String lastEventReceived, String zone, String lastName, String firstName, String locationName,
                            String systemName, String panelNumber, String tester, String status, boolean isFireTest,
                            String systemNumber, int defaultsMask, e_2 marker) {
        // Bit n replaces argument n, counting from systemTestID as bit 0 to systemNumber as bit
        // 20. For example, mask 192 (64 + 128) replaces only testStart and testStartOnlineFormat
        // with "". Bits above 20 have no effect, and marker is never read.
        this((defaultsMask & 1) != 0 ? 0 : systemTestID, (defaultsMask & 2) != 0 ? 0 : equipmentId, (defaultsMask & 4) != 0 ? 0 : customerID, (defaultsMask & 8) != 0 ? 0 : locationID, (defaultsMask & 16) != 0 ? 0 : panelID, (defaultsMask & 32) != 0 ? 0 : sequenceNumber, (defaultsMask & 64) != 0 ? "" : testStart, (defaultsMask & 128) != 0 ? "" : testStartOnlineFormat, (defaultsMask & 256) != 0 ? "" : testExpiration, (defaultsMask & 512) != 0 ? "" : testExpirationOnlineFormat, (defaultsMask & 1024) != 0 ? "" : lastEventReceived, (defaultsMask & 2048) != 0 ? "" : zone, (defaultsMask & 4096) != 0 ? "" : lastName, (defaultsMask & 8192) != 0 ? "" : firstName, (defaultsMask & 16384) != 0 ? "" : locationName, (defaultsMask & 32768) != 0 ? "" : systemName, (defaultsMask & 65536) != 0 ? "" : panelNumber, (defaultsMask & 131072) != 0 ? "" : tester, (defaultsMask & 262144) != 0 ? "" : status, (defaultsMask & 524288) != 0 ? false : isFireTest, (defaultsMask & 1048576) != 0 ? "" : systemNumber);
    }


    public final String getTestStart() {
        return testStart;
    }

    public final String getTester() {
        return tester;
    }

    /**
     * Hashes the same 21 fields that equals compares, keeping equal objects on equal hashes. Every
     * String field must be non-null here, or this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        // Each step is result * 31 + next hash, with int overflow wrapping silently. For example,
        // starting from 1, the next field with hash 2 gives 33.
        int result = Long.hashCode(systemTestID);
        result = result * 31 + Long.hashCode(equipmentId);
        result = result * 31 + Long.hashCode(customerID);
        result = result * 31 + Long.hashCode(locationID);
        result = result * 31 + Long.hashCode(panelID);
        result = result * 31 + sequenceNumber;
        result = result * 31 + testStart.hashCode();
        result = result * 31 + testStartOnlineFormat.hashCode();
        result = result * 31 + testExpiration.hashCode();
        result = result * 31 + testExpirationOnlineFormat.hashCode();
        result = result * 31 + lastEventReceived.hashCode();
        result = result * 31 + zone.hashCode();
        result = result * 31 + lastName.hashCode();
        result = result * 31 + firstName.hashCode();
        result = result * 31 + locationName.hashCode();
        result = result * 31 + systemName.hashCode();
        result = result * 31 + panelNumber.hashCode();
        result = result * 31 + tester.hashCode();
        result = result * 31 + status.hashCode();
        // isFireTest contributes 1 for true and 0 for false.
        result = result * 31 + (isFireTest ? 1 : 0);
        result = result * 31 + systemNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TestHistoryItems(systemTestID=" + systemTestID + ", equipmentId=" + equipmentId + ", customerID=" + customerID + ", locationID=" + locationID + ", panelID=" + panelID + ", sequenceNumber=" + sequenceNumber + ", testStart=" + testStart + ", testStartOnlineFormat=" + testStartOnlineFormat + ", testExpiration=" + testExpiration + ", testExpirationOnlineFormat=" + testExpirationOnlineFormat + ", lastEventReceived=" + lastEventReceived + ", zone=" + zone + ", lastName=" + lastName + ", firstName=" + firstName + ", locationName=" + locationName + ", systemName=" + systemName + ", panelNumber=" + panelNumber + ", tester=" + tester + ", status=" + status + ", isFireTest=" + isFireTest + ", systemNumber=" + systemNumber + ")";
    }

    @Override
    public boolean equals(Object v) {
        // The identity check returns early, skipping the 21 field comparisons.
        if (this == v) {
            return true;
        }
        boolean retval = false;
        if (v instanceof TestHistoryItems) {
            TestHistoryItems items = (TestHistoryItems) v;
            // Primitives use == and Strings go through g_2.a; every one of the 21 fields must
            // match.
            retval = this.systemTestID == items.systemTestID && this.equipmentId == items.equipmentId && this.customerID == items.customerID && this.locationID == items.locationID && this.panelID == items.panelID && this.sequenceNumber == items.sequenceNumber && g_2.a(this.testStart, items.testStart) && g_2.a(this.testStartOnlineFormat, items.testStartOnlineFormat) && g_2.a(this.testExpiration, items.testExpiration) && g_2.a(this.testExpirationOnlineFormat, items.testExpirationOnlineFormat) && g_2.a(this.lastEventReceived, items.lastEventReceived) && g_2.a(this.zone, items.zone) && g_2.a(this.lastName, items.lastName) && g_2.a(this.firstName, items.firstName) && g_2.a(this.locationName, items.locationName) && g_2.a(this.systemName, items.systemName) && g_2.a(this.panelNumber, items.panelNumber) && g_2.a(this.tester, items.tester) && g_2.a(this.status, items.status) && this.isFireTest == items.isFireTest && g_2.a(this.systemNumber, items.systemNumber);
        }

        return retval;
    }

    public final String getSystemNumber() {
        return systemNumber;
    }
}
