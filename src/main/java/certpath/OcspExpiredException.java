/*
 * Exception for an expired OCSP response during path validation. Each constructor that takes an
 * exception also stores it in a field, and getCause returns that field in place of the inherited
 * cause.
 */
package certpath;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public final class OcspExpiredException extends CertPathValidatorException {
    public Throwable cause;

    /**
     * This constructor leaves the cause field null, so getCause returns null.
     */
    public OcspExpiredException() {
        super("OCSP response expired");
    }

    public OcspExpiredException(String string, Exception exception) {
        super(string);
        this.cause = exception;
    }

    public OcspExpiredException(String string, Exception exception, CertPath certPath, int n) {
        super(string, exception, certPath, n);
        this.cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
