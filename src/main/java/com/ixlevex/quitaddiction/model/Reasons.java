/*
 * Holds one reason text, its own reasonId and an addictionID String, with plain getters and
 * setters.
 */
package com.ixlevex.quitaddiction.model;

public class Reasons {
    String reasonId, addictionID, reason;

    /**
     * All three parameters are Strings, so passing them out of order still compiles; keep the
     * order reasonId, addictionID, reason.
     */
    public Reasons(String reasonId, String addictionID, String reason) {
        this.reasonId = reasonId;
        this.addictionID = addictionID;
        this.reason = reason;
    }

    public Reasons() {
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getAddictionID() {
        return addictionID;
    }

    public void setAddictionID(String addictionID) {
        this.addictionID = addictionID;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
