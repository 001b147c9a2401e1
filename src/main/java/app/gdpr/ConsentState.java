/*
 * The consent fields shared by ConsentRecord, ConsentAcceptor and GdprRealmRepository's
 * conversion.
 */
package app.gdpr;

public interface ConsentState {
    void setConsentTimestamp(Long timestamp);

    boolean isConsented();

    Boolean getAcceptedFlag();

    void setConsented(boolean consented);

    Long getConsentTimestamp();

    void setAcceptedFlag(Boolean acceptedFlag);
}
