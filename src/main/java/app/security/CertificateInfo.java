package app.security;

import se.X500Name;

import ue.TbsCertificateNative;

/**
 * Read-only view of a certificate's to-be-signed part and its issuer and subject names.
 */
public interface CertificateInfo {
    TbsCertificateNative getTBSCertificateNative();

    X500Name getIssuerX500Name();

    X500Name getSubjectX500Name();
}
