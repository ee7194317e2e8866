/*
 * Writes selected fields of an X509Certificate into a JSON object under the key given at
 * construction. writeTo builds a nested object holding issuer and subject names, alternative
 * names, unique IDs and the serial number, then puts it into the caller's object. A null
 * certificate writes nothing. Alternative-name lookups fall back to empty arrays on any exception,
 * so a malformed extension does not stop the rest of the certificate being written.
 */
package app.device;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificateInfo implements JsonWriter {

    public static final String issuerName = StringDecoder.decodeString("");
    public static final String issuerAltNames = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String issuerUniqueId = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String serialNumber = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String subjectName = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String subjectAltNames = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String subjectUniqueId = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public final String key;
    public final X509Certificate certificate;

    public CertificateInfo(String n, X509Certificate cert) {
        key = n;
        certificate = cert;
    }

    @Override
    public void writeTo(JSONObject output) throws JSONException {
        if (certificate == null) {
            return;
        }
        JSONObject certJson = new JSONObject();
        certJson.put(issuerName, certificate.getIssuerDN().getName());
        certJson.put(issuerAltNames, issuerAltNamesJson(certificate));
        certJson.put(issuerUniqueId, bitsToString(certificate.getIssuerUniqueID()));
        certJson.put(serialNumber, certificate.getSerialNumber());
        certJson.put(subjectName, certificate.getSubjectDN().getName());
        certJson.put(subjectAltNames, subjectAltNamesJson(certificate));
        certJson.put(subjectUniqueId, bitsToString(certificate.getSubjectUniqueID()));
        output.put(key, certJson);
    }

    /**
     * Produces one decoded string per bit, chosen by the bit's value. It returns null when the
     * certificate has no such ID, and JSONObject.put with a null value removes the key instead of
     * storing it.
     */
    public final String bitsToString(boolean[] bits) {
        if (bits == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (boolean v : bits) {
            builder.append(StringDecoder.decodeString(v ? "" : ""));
        }
        return builder.toString();
    }

    public final JSONArray issuerAltNamesJson(X509Certificate cert) {
        try {
            return namesToJson(cert.getIssuerAlternativeNames());
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * Each entry from the certificate API is a list of name type and value, and its toString form,
     * such as "[2, host]", becomes one array string. A null collection, returned when the
     * extension is absent, gives an empty array.
     */
    public final JSONArray namesToJson(Collection<List<?>> names) {
        JSONArray array = new JSONArray();
        if(names == null) return array;
        for (List<?> name : names) {
            array.put(name.toString());
        }
        return array;
    }

    public final JSONArray subjectAltNamesJson(X509Certificate cert) {
        try {
            return namesToJson(cert.getSubjectAlternativeNames());
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
