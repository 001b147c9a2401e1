/*
 * Certificate path building exception that keeps its cause in its own field, which getCause
 * returns instead of the superclass chain.
 */
package certpath;

import java.security.cert.CertPathBuilderException;

public final class CertPathBuildFailure extends CertPathBuilderException {
    public Throwable cause;

    public CertPathBuildFailure(String string, Exception exception) {
        super(string);
        this.cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
