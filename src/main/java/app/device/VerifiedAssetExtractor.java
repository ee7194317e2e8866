/*
 * Copies one asset into the app's files directory while hashing it, and keeps the absolute path
 * only when the Base64 form of the hash equals the expected text. The constructor runs the
 * extraction once and stores the outcome in a final field, so getPath never repeats the work. Any
 * failure, whether deleting, opening, copying or a digest mismatch, ends as a null path.
 */
package app.device;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VerifiedAssetExtractor {

    public static final String ASSET_NAME = StringDecoder.decodeString("F8F89BF207A8");

    public static final String OUTPUT_NAME = StringDecoder.xorDecode(StringDecoder.hexToBytes(
            "F8FA95"));

    public static final String EXPECTED_DIGEST = StringDecoder.xorDecode(
            StringDecoder.hexToBytes("E5F887C82FF8DF496E5095E66B3AFA8321710B6CC6FC29F46887D0F0355A159AFFE8C0E310AAEF0C7C7AB7B3")
    );

    public final String path;

    /**
     * Every exception is caught here, so constructing an instance never throws; callers must check
     * getPath for null instead.
     */
    public VerifiedAssetExtractor(Context context, String outputName, String expectedDigest) {
        String resolvedPath;
        try {
            resolvedPath = extract(context, outputName, expectedDigest);
        } catch (Exception e) {
            resolvedPath = null;
        }
        path = resolvedPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * Copies an asset to local storage, verifies its digest, and returns the resulting file path.
     */
    public final String extract(Context context, String outputName, String expectedDigest) {
        File outputFile = new File(context.getFilesDir(), outputName);
        // An existing file is removed first so the copy starts from an empty file; if the delete
        // fails, extraction stops with null.
        if (outputFile.exists() && !outputFile.delete()) {
            return null;
        }

        try (
                InputStream in = context.getAssets().open(
                        StringDecoder.decodeString("F8F89BF207A8"));
                OutputStream out = new FileOutputStream(outputFile)) {

            // The digest covers exactly the bytes written to the output file, since both happen in
            // the same loop.
            byte[] digestBytes = copyAndDigest(in, out);
            String actualDigest = Base64.encodeToString(digestBytes, Base64.NO_WRAP);

            // The comparison is on Base64 text, so expectedDigest must be encoded with NO_WRAP to
            // match.
            if (!expectedDigest.equals(actualDigest)) {
                return null;
            }

            // Flushed before the path is returned; try-with-resources then closes both streams in
            // reverse order of opening.
            out.flush();
            return outputFile.getAbsolutePath();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies bytes from input to output, computing a digest in the process.
     */
    public final byte[] copyAndDigest(InputStream in, OutputStream out)
            throws IOException, NoSuchAlgorithmException {

        // A new MessageDigest is made on each call, so digest state never carries over between
        // extractions.
        MessageDigest digest = MessageDigest.getInstance(
                StringDecoder.decodeString("DFD1B6AC50FEBC"));

        // The data is copied in chunks: an asset of 20000 bytes is read as 8192, 8192 and then
        // 3616 bytes.
        byte[] buffer = new byte[8192];
        int bytesRead;

        // The loop ends when read returns -1 at end of stream; only the bytesRead prefix of the
        // buffer is written and hashed.
        while ((bytesRead = in.read(buffer)) > 0) {
            out.write(buffer, 0, bytesRead);
            digest.update(buffer, 0, bytesRead);
        }

        // digest() finishes the hash and returns its bytes, which extract then encodes as Base64.
        return digest.digest();
    }

}
