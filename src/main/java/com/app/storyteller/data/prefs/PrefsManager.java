package com.app.storyteller.data.prefs;

import com.app.storyteller.billing.BillingVerifyRequestModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;
import com.app.storyteller.ui.user_module.login.User;

import java.util.ArrayList;

/**
 * Typed access to locally persisted session, user and settings data.
 * Declared with Java getters and setters, so Kotlin callers may use either the property form
 * (prefs.bearerToken) or the call form (prefs.getBearerToken()).
 */
public interface PrefsManager {

    /**
     * Removes every stored value; the implementation keeps only the theme mode.
     */
    void clearData();
    String getFcmToken();
    void setFcmToken(String fcmToken);
    String getDeviceId();
    void setDeviceId(String deviceId);
    ArrayList<Devotions> getDevotionList();
    void setDevotionList(ArrayList<Devotions> devotionList);
    void setIsFavouritesListUpdated(boolean isUpdated);
    boolean getIsFavouritesListUpdated();
    String getReminderTime();
    void setReminderTime(String reminderTime);
    /**
     * Reminder state is an Int flag, and 0 is read back when nothing was stored.
     */
    void setIsReminderSet(int status);
    int getIsReminderSet();
    /**
     * This takes an Int, but the getter reports a Boolean: only 1 counts as enabled.
     */
    void setIsEncouragementPushNotificationEnabled(int status);

    boolean getIsEncouragementPushNotificationEnabled();
    String getBearerToken();
    void setBearerToken(String bearerToken);
    void setIsLoggedIn(boolean status);
    boolean getIsLoggedIn();
    void setIsFbLoggedIn(boolean status);
    boolean getIsFbLoggedIn();
    /**
     * Parsed from stored JSON on each read, so it reflects the last setUserDetails or setUser
     * call; null when no user is stored.
     */
    User getUserDetails();
    ArrayList<BillingVerifyRequestModel> getPurchaseHistory();
    void setPurchaseHistory(ArrayList<BillingVerifyRequestModel> purchaseHistory);
    String getRefreshToken();
    void setRefreshToken(String refreshToken);
    void setIsFragmentListUpdated(boolean isUpdated);
    boolean getIsFragmentListUpdated();
    void setIsAppRestarted(boolean isAppRestarted);
    boolean getIsAppRestarted();
    void setIsSubscriptionAutorenewing(boolean isSubscriptionAutorenewing);
    boolean getIsSubscriptionAutorenewing();
    void setUserDetails(String token, User data);
    void setUser(User data);

    int getDevotionTextSize();
    void setDevotionTextSize(int devotionTextSize);

    String getThemeMode();
    void setThemeMode(String themeMode);
}
