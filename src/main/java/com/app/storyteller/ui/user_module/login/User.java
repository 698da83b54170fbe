package com.app.storyteller.ui.user_module.login;

/**
 * The signed-in user, stored as JSON under user_data. A plain bean, so Kotlin callers may read
 * and write the fields as properties (user.subscribed_status) or call the setters.
 * subscribed_status 1 = active subscription; subscription_type 5 = yearly; purchaseHistory 1 =
 * has bought before; created_at is the registration time ("yyyy-MM-dd HH:mm:ss").
 */
public class User {
    private int id;
    private String email;
    private String created_at;
    private int subscribed_status;
    private int subscription_type;
    private int purchaseHistory;
    private Profile profile = new Profile();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCreated_at() { return created_at; }
    public void setCreated_at(String created_at) { this.created_at = created_at; }
    public int getSubscribed_status() { return subscribed_status; }
    public void setSubscribed_status(int subscribed_status) { this.subscribed_status = subscribed_status; }
    public int getSubscription_type() { return subscription_type; }
    public void setSubscription_type(int subscription_type) { this.subscription_type = subscription_type; }
    public int getPurchaseHistory() { return purchaseHistory; }
    public void setPurchaseHistory(int purchaseHistory) { this.purchaseHistory = purchaseHistory; }
    public Profile getProfile() { return profile; }
    public void setProfile(Profile profile) { this.profile = profile; }

    /**
     * Name, picture and the encouragement-notification flag (1 = on).
     */
    public static class Profile {
        private String firstname;
        private String lastname;
        private String avatar;
        private int notificationStatus;

        public String getFirstname() { return firstname; }
        public void setFirstname(String firstname) { this.firstname = firstname; }
        public String getLastname() { return lastname; }
        public void setLastname(String lastname) { this.lastname = lastname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public int getNotificationStatus() { return notificationStatus; }
        public void setNotificationStatus(int notificationStatus) { this.notificationStatus = notificationStatus; }
    }
}
