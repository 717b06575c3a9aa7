/*
 * One row of test history: identifiers, sequence number, start and expiry times in two string
 * forms each, last event, zone, names, tester, status and a fire-test flag. Gson fills the private
 * fields by key. Code builds instances through the full constructor, which rejects null strings,
 * or through the masked constructor, which feeds the full one. The no-argument constructor feeds
 * the masked one. Only some fields have getters.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/***
 * model class for test history data
 */
public final class TestHistoryItems {

    /**
     * The five IDs are primitive longs, so absent keys read 0.
     */
    @SerializedName("SystemTestID")
    private long systemTestID;
    @SerializedName("EquipmentID")
    private long equipmentId;
    @SerializedName("CustomerID")
    private long customerID;
    @SerializedName("LocationID")
    private long locationID;
    @SerializedName("PanelID")
    private long panelID;
    @SerializedName("SequenceNumber")
    private int sequenceNumber;
    /**
     * Each time arrives under two keys, with and without the OnlineFormat suffix; both are kept as
     * raw strings and neither is parsed.
     */
    @SerializedName("TestStart")
    private String testStart;
    @SerializedName("TestStartOnlineFormat")
    private String testStartOnlineFormat;
    @SerializedName("TestExpiration")
    private String testExpiration;
    @SerializedName("TestExpirationOnlineFormat")
    private String testExpirationOnlineFormat;
    @SerializedName("LastEventReceived")
    private String lastEventReceived;
    @SerializedName("Zone")
    private String zone;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("SystemName")
    private String systemName;
    @SerializedName("PanelNumber")
    private String panelNumber;
    @SerializedName("Tester")
    private String tester;
    @SerializedName("Status")
    private String status;
    /**
     * The only boolean field; equals compares it with == and hashCode adds it as 1 or 0.
     */
    @SerializedName("IsFireTest")
    private boolean isFireTest;

    /**
     * Getters exist for eight fields: lastEventReceived, panelNumber, sequenceNumber, status,
     * systemName, testStart, tester and systemNumber. The rest are reachable only inside the class
     * or by reflection.
     */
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
     * Declared after the getters but still one of the 21 fields; its mask bit is 1048576, the
     * highest one.
     */
    @SerializedName("SystemNumber")
    private String systemNumber;

    /**
     * Full constructor: every String argument must be non-null, while the longs, the int and the
     * boolean are stored as given. All checks come before any assignment, so a null String throws
     * before any field is set.
     */
    public TestHistoryItems(long systemTestID, long equipmentId, long customerID, long locationID, long panelID, int sequenceNumber, String testStart, String testStartOnlineFormat, String testExpiration, String testExpirationOnlineFormat, String lastEventReceived, String zone, String lastName, String firstName, String locationName, String systemName, String panelNumber, String tester, String status, boolean isFireTest, String systemNumber) {
        // Each String argument is passed to Intrinsics.checkNotNullParameter with its own parameter name, one call per field.
        Intrinsics.checkNotNullParameter(testStart, "testStart");
        Intrinsics.checkNotNullParameter(testStartOnlineFormat, "testStartOnlineFormat");
        Intrinsics.checkNotNullParameter(testExpiration, "testExpiration");
        Intrinsics.checkNotNullParameter(testExpirationOnlineFormat, "testExpirationOnlineFormat");
        Intrinsics.checkNotNullParameter(lastEventReceived, "lastEventReceived");
        Intrinsics.checkNotNullParameter(zone, "zone");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(systemName, "systemName");
        Intrinsics.checkNotNullParameter(panelNumber, "panelNumber");
        Intrinsics.checkNotNullParameter(tester, "tester");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(systemNumber, "systemNumber");
        // Reached only when all fourteen String checks pass; values are stored as given, so an
        // empty string is accepted.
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

    /**
     * No-argument constructor, which Gson can use as well as plain code; it yields an instance
     * whose IDs and sequence number are 0, whose Strings are "" and whose isFireTest is false.
     */
    public TestHistoryItems() {
        // 2097151 is 2^21 − 1, which sets all 21 mask bits from 1 through 1048576. Every null and
        // 0 passed here is therefore replaced by its default before the full constructor's null
        // checks run. The trailing null fills the marker parameter.
        this(0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097151, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default (0, "" or false).
    public TestHistoryItems(long systemTestID, long equipmentId, long customerID, long locationID, long panelID, int sequenceNumber,
                            String testStart, String testStartOnlineFormat, String testExpiration, String testExpirationOnlineFormat,
                            String lastEventReceived, String zone, String lastName, String firstName, String locationName,
                            String systemName, String panelNumber, String tester, String status, boolean isFireTest,
                            String systemNumber, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of defaultsMask, counting from 0, belongs to the parameter at position n. For
        // example, mask 64 alone turns a null testStart into "" so its null check passes. Mask 0
        // passes every argument through unchanged, so any null String then throws. The marker
        // argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : systemTestID, (defaultsMask & 2) != 0 ? 0 : equipmentId, (defaultsMask & 4) != 0 ? 0 : customerID, (defaultsMask & 8) != 0 ? 0 : locationID, (defaultsMask & 16) != 0 ? 0 : panelID, (defaultsMask & 32) != 0 ? 0 : sequenceNumber, (defaultsMask & 64) != 0 ? "" : testStart, (defaultsMask & 128) != 0 ? "" : testStartOnlineFormat, (defaultsMask & 256) != 0 ? "" : testExpiration, (defaultsMask & 512) != 0 ? "" : testExpirationOnlineFormat, (defaultsMask & 1024) != 0 ? "" : lastEventReceived, (defaultsMask & 2048) != 0 ? "" : zone, (defaultsMask & 4096) != 0 ? "" : lastName, (defaultsMask & 8192) != 0 ? "" : firstName, (defaultsMask & 16384) != 0 ? "" : locationName, (defaultsMask & 32768) != 0 ? "" : systemName, (defaultsMask & 65536) != 0 ? "" : panelNumber, (defaultsMask & 131072) != 0 ? "" : tester, (defaultsMask & 262144) != 0 ? "" : status, (defaultsMask & 524288) != 0 ? false : isFireTest, (defaultsMask & 1048576) != 0 ? "" : systemNumber);
    }


    public final String getTestStart() {
        return testStart;
    }

    public final String getTester() {
        return tester;
    }

    /**
     * Hashes the same 21 fields that equals compares, keeping equal objects on equal hashes. A null
     * String field contributes 0.
     */
    @Override
    public int hashCode() {
        // Starts from systemTestID's Long.hashCode, which XORs its high and low 32 bits, then for
        // each later field multiplies by 31 and adds that field's hash. Worked example: the
        // no-argument instance holds only 0, "" and false, each of which hashes to 0, so every
        // step yields 0 and the result is 0.
        int result = Long.hashCode(systemTestID);
        result = result * 31 + Long.hashCode(equipmentId);
        result = result * 31 + Long.hashCode(customerID);
        result = result * 31 + Long.hashCode(locationID);
        result = result * 31 + Long.hashCode(panelID);
        // The int sequenceNumber is added as is; int overflow in these steps wraps around.
        result = result * 31 + sequenceNumber;
        result = result * 31 + (testStart == null ? 0 : testStart.hashCode());
        result = result * 31 + (testStartOnlineFormat == null ? 0 : testStartOnlineFormat.hashCode());
        result = result * 31 + (testExpiration == null ? 0 : testExpiration.hashCode());
        result = result * 31 + (testExpirationOnlineFormat == null ? 0 : testExpirationOnlineFormat.hashCode());
        result = result * 31 + (lastEventReceived == null ? 0 : lastEventReceived.hashCode());
        result = result * 31 + (zone == null ? 0 : zone.hashCode());
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (locationName == null ? 0 : locationName.hashCode());
        result = result * 31 + (systemName == null ? 0 : systemName.hashCode());
        result = result * 31 + (panelNumber == null ? 0 : panelNumber.hashCode());
        result = result * 31 + (tester == null ? 0 : tester.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        // true adds 1 and false adds 0. Two instances that differ only in isFireTest are 1 apart
        // after this step, and the final step's multiply by 31 leaves them 31 apart.
        result = result * 31 + (isFireTest ? 1 : 0);
        result = result * 31 + (systemNumber == null ? 0 : systemNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all 21 fields as name=value in declaration order; null Strings print as "null"
        // through string concatenation.
        return "TestHistoryItems(systemTestID=" + systemTestID + ", equipmentId=" + equipmentId + ", customerID=" + customerID + ", locationID=" + locationID + ", panelID=" + panelID + ", sequenceNumber=" + sequenceNumber + ", testStart=" + testStart + ", testStartOnlineFormat=" + testStartOnlineFormat + ", testExpiration=" + testExpiration + ", testExpirationOnlineFormat=" + testExpirationOnlineFormat + ", lastEventReceived=" + lastEventReceived + ", zone=" + zone + ", lastName=" + lastName + ", firstName=" + firstName + ", locationName=" + locationName + ", systemName=" + systemName + ", panelNumber=" + panelNumber + ", tester=" + tester + ", status=" + status + ", isFireTest=" + isFireTest + ", systemNumber=" + systemNumber + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without comparing fields.
        if (this == other) {
            return true;
        }
        boolean retval = false;
        // instanceof is false for null and for other types, so those return false; the class is
        // final, so no subclass instance can pass this check.
        if (other instanceof TestHistoryItems) {
            TestHistoryItems items = (TestHistoryItems) other;
            // Primitives use == and Strings go through Intrinsics.areEqual; every one of the 21 fields must
            // match.
            retval = this.systemTestID == items.systemTestID && this.equipmentId == items.equipmentId && this.customerID == items.customerID && this.locationID == items.locationID && this.panelID == items.panelID && this.sequenceNumber == items.sequenceNumber && Intrinsics.areEqual(this.testStart, items.testStart) && Intrinsics.areEqual(this.testStartOnlineFormat, items.testStartOnlineFormat) && Intrinsics.areEqual(this.testExpiration, items.testExpiration) && Intrinsics.areEqual(this.testExpirationOnlineFormat, items.testExpirationOnlineFormat) && Intrinsics.areEqual(this.lastEventReceived, items.lastEventReceived) && Intrinsics.areEqual(this.zone, items.zone) && Intrinsics.areEqual(this.lastName, items.lastName) && Intrinsics.areEqual(this.firstName, items.firstName) && Intrinsics.areEqual(this.locationName, items.locationName) && Intrinsics.areEqual(this.systemName, items.systemName) && Intrinsics.areEqual(this.panelNumber, items.panelNumber) && Intrinsics.areEqual(this.tester, items.tester) && Intrinsics.areEqual(this.status, items.status) && this.isFireTest == items.isFireTest && Intrinsics.areEqual(this.systemNumber, items.systemNumber);
        }

        return retval;
    }

    /**
     * The constructors never leave this null, since each of them passes through the full
     * constructor's checks.
     */
    public final String getSystemNumber() {
        return systemNumber;
    }
}
