package model;

import io.realm.RealmObject;

import onboarding.welcome.WelcomeState;

/**
 * The welcome screen's stored overlay flags (privacy policy, terms, login), one record in the
 * state store; a new record has all three unset.
 */
public class WelcomeStateRecord extends RealmObject implements WelcomeState {
    public boolean privacyPolicy;
    public boolean terms;
    public boolean login;

    @Override
    public void setPrivacyPolicy(boolean value) {
        this.privacyPolicy = value;
    }

    @Override
    public boolean isPrivacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public void setTerms(boolean value) {
        this.terms = value;
    }

    @Override
    public boolean isTerms() {
        return terms;
    }

    @Override
    public void setLogin(boolean value) {
        this.login = value;
    }

    @Override
    public boolean isLogin() {
        return login;
    }
}
