package com.renvodex.filgoal.engine.servicefactory.requests;

/**
 * The body of a change-password request to the sign-on service.
 */
public class ChangePasswordRequest {

    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

}
