package xmss;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import kg.i_2;

import ne.s_2;

import rd.o;
import rd.w_2;

import sg.t_2;

/**
 * This key uses the same scheme as the other keys: transient fields, with only the encoded form in
 * the stream.
 */
public final class XmssPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 8568701712864512338L;
    public transient o algorithmId;
    public transient t_2 keyParams;
    public transient w_2 keyInfo;

    public XmssPrivateKey(s_2 privateKeyInfo) throws IOException {
        this.keyInfo = privateKeyInfo.x;
        // The id comes from the .q path here, where the XMSS^MT key reads .x.
        this.algorithmId = i_2.p(privateKeyInfo.d.d).q.c;

        this.keyParams = (t_2)rg.a_2.a(privateKeyInfo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The encoded bytes follow the default fields, matching writeObject.
        byte[] enc = (byte[])((byte[])in.readObject());
        s_2 privateKeyInfo = s_2.p(enc);
        // Rebuild order matches the constructor: keyInfo, then algorithmId, then keyParams.
        this.keyInfo = privateKeyInfo.x;
        this.algorithmId = i_2.p(privateKeyInfo.d.d).q.c;

        this.keyParams = (t_2)rg.a_2.a(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof XmssPrivateKey) {
                XmssPrivateKey otherKey = (XmssPrivateKey)o;
                // Equal only when the algorithm ids and keyParams.b() bytes match. hashCode hashes
                // the same bytes.
                return !this.algorithmId.u(otherKey.algorithmId) ? false : Arrays.equals(this.keyParams.b(), otherKey.keyParams.b());
            } else {
                return false;
            }
        }
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public final byte[] getEncoded() {
        try {
            return bi.a_2.n(this.keyParams, this.keyInfo).getEncoded();
        } catch (IOException e) {
            // A failed encoding returns null, so writeObject would store null.
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        return this.algorithmId.hashCode() + 37 * ch.a_2.m(this.keyParams.b());
    }
}
