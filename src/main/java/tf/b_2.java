/*
 * Declares factory methods that return JCA objects: digests, signatures, ciphers, MACs, a random
 * source, certificate factories, algorithm parameters, and secret-key and key factories. Each
 * method except i takes an algorithm or type name and declares the standard lookup exceptions.
 */
package tf;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface b_2 {
    MessageDigest a(String digestAlgorithm) throws NoSuchAlgorithmException;

    Signature createSignature(String signatureAlgorithm) throws NoSuchAlgorithmException;

    Cipher e(String cipherTransformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    Mac h(String hmacAlgorithm) throws NoSuchAlgorithmException;

    /**
     * Takes no algorithm name, so the implementation chooses the generator.
     */
    SecureRandom i() throws NoSuchAlgorithmException;

    CertificateFactory l(String keyStoreType) throws CertificateException;

    AlgorithmParameters n(String params) throws NoSuchAlgorithmException;

    SecretKeyFactory o(String factoryAlgorithm) throws NoSuchAlgorithmException;

    KeyFactory q(String factoryAlgorithm) throws NoSuchAlgorithmException;
}
