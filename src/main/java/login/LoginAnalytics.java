/*
 * Sends login events to the shared analytics destinations and tags each with a source label fixed
 * at construction. The constructor maps the LoginSource ordinal to a label, and logSubmit maps a
 * LoginError ordinal to a failure reason. Both switches therefore follow the order in which those
 * enum constants are declared.
 */
package login;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAnalytics {
    
    /**
     * Destinations shared by every event here, and also read directly by LoginScreen and
     * SupportClickAction. The static block fills it with two entries.
     */
    @Deprecated
    public final static AnalyticsDestination providers[];
    
    
    public final String source;
    
    public LoginAnalytics(LoginSource loginSource) {
        Intrinsics.checkNotNullParameter(loginSource, "source");
        String str;
        switch (loginSource.ordinal()) {
            case 0:
                str = "welcome";
                break;
            case 1:
                str = "settings";
                break;
            case 2:
                str = "deeplink";
                break;
            
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.source = str;
    }
    
    public final void logSubmit(LoginError loginError, boolean success, boolean byDeeplink) {
        String failReason;
        // A null error means there was no failure, and it is logged as none.
        if (loginError == null) {
            failReason = "none";
        } else {
            switch (loginError.ordinal()) {
                case 0:
                    failReason = "email_incorr";
                    break;
                case 1:
                    failReason = "code_incorr";
                    break;
                case 2:
                    failReason = "activation_limit";
                    break;
                // Ordinals 3 and 4 share the generic label, and any other ordinal falls back to
                // none.
                case 3:
                case 4:
                    failReason = "other";
                    break;
                default:
                    failReason = "none";
                    break;
            }
        }
        // Example: logSubmit(null, true, false) from the settings source sends source=settings,
        // result=success, by_deeplink=no and fail_reason=none.
        AnalyticsLogger.logEvent("LOGIN_SUBMIT", LoginAnalytics.providers, new Pair("source", this.source), new Pair("result", success ? "success" : "failure"), new Pair("by_deeplink", byDeeplink ? "yes" : "no"), new Pair("fail_reason", failReason));
    }
    
    /** The cancel tap of the code-login screen. */
    public final void trackTapCancel(boolean byDeeplink) {
        AnalyticsLogger.logEvent("LOGIN_CANCEL", LoginAnalytics.providers, new Pair("source", this.source), new Pair("by_deeplink", byDeeplink ? "yes" : "no"));
    }

    static {
        providers = new AnalyticsDestination[]{AnalyticsDestination.AMPLITUDE, AnalyticsDestination.FIREBASE};
    }
}
