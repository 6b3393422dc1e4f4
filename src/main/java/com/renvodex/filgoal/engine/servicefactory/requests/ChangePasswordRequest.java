package com.renvodex.filgoal.engine.servicefactory.requests;

/**
 * The body of a change-password request to the sign-on service; the field names are its JSON
 * keys.
 */
public class ChangePasswordRequest {

    /**
     * These names are the body's JSON keys as Gson writes them, so their capitalisation must stay.
     */
    private String OldPassword;
    private String NewPassword;
    private String ConfirmPassword;

    /**
     * Leaves all three fields null. A Gson without serializeNulls then omits those keys from the
     * body rather than sending null.
     */
    public ChangePasswordRequest() {
    }

    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword) {
        OldPassword = oldPassword;
        NewPassword = newPassword;
        ConfirmPassword = confirmPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }
}
