/*
 * Wraps a NewHope public key as a Java PublicKey in X.509 SubjectPublicKeyInfo form. The
 * parameters field is transient. Serialization writes the encoded key from getEncoded, and
 * readObject rebuilds the parameters from those bytes. Equality and hash code use only the public
 * data array.
 */
package keys;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;


import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class NhPublicKey implements Key, PublicKey {
    private static final long serialVersionUID = 1L;
    public transient NHPublicKeyParameters keyParams;

    public NhPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        // The cast throws ClassCastException when the info describes a key of another algorithm.
        this.keyParams = (NHPublicKeyParameters) PublicKeyFactory.createKey(subjectPublicKeyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] byArray = (byte[])objectInputStream.readObject();
        // Must read exactly the one byte array that writeObject wrote after the default fields.
        this.keyParams = (NHPublicKeyParameters) PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(byArray));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof NhPublicKey) {
            NhPublicKey nhPublicKey = (NhPublicKey) object;
            // Cloned copies are compared element by element, so two keys built from equal bytes
            // are equal.
            return Arrays.equals(org.bouncycastle.util.Arrays.clone(this.keyParams.pubData), org.bouncycastle.util.Arrays.clone(nhPublicKey.keyParams.pubData));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams).getEncoded();
        }
        catch (IOException iOException) {
            // An IOException during encoding returns null instead of propagating.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both read only pubData.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(this.keyParams.pubData));
    }
}
