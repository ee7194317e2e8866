/*
 * Records crash markers and crash dimensions as files in the app's no-backup directory, and on a
 * later call to a() turns a marker it finds into an ApplicationProcessCrashed log event. For each
 * crash, b either reports at once or writes only a marker file plus serialized dimensions for the
 * next start. a() looks for those markers, loads and deletes the saved dimensions and the marker,
 * then reports through b with the no-delay strategy. Key names come from a_2 strategies, file
 * access goes through a lazily built c_2, and e_2 keeps the previous event time that is attached
 * to each logged event.
 */
package com.google.android.libraries.navigation.internal.np;

import android.app.Application;
import android.util.AtomicFile;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.navigation.internal.ags.af_2;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.ln.u_2;
import com.google.android.libraries.navigation.internal.ns.q_2;
import com.google.android.libraries.navigation.internal.ns.r_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class at {
    private static final com.google.android.libraries.navigation.internal.aay.c_2 a = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/np/at");
    /**
     * Built lazily by c() with double-checked locking; volatile so other threads see the finished
     * instance.
     */
    private volatile c_2 e;
    private final Application b;
    private final com.google.android.libraries.navigation.internal.qg.a_2 i;
    private final com.google.android.libraries.navigation.internal.nt.a_2 f;
    /**
     * Default key names, also the fallback for k.
     */
    private final g_2 j;
    private final com.google.android.libraries.navigation.internal.np.b_2 g;
    /**
     * Keys suffixed with the process-type flag; falls back to j when that flag can't be read.
     */
    private final h_2 k;
    private final ListeningExecutorService h;
    private final u_2 l;
    private final com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.xf.b_2> d;
    private final com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.jz.h_2> c;

    /**
     * Builds k around j so that k can reuse j's names on failure, then hands the registry an aw
     * backed by the data source and a b_2 runnable.
     */
    public at(Application context, be_2 crashServerConfig, com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.jz.h_2> settingsProvider, ListeningExecutorService executorService, com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.xf.b_2> permissionsManager, com.google.android.libraries.navigation.internal.qg.a_2 systemClock, u_2 sdkInfo, com.google.android.libraries.navigation.internal.nt.a_2 dataSource, com.google.android.libraries.navigation.internal.np.b_2 registry) {
        this.b = context;
        this.g = registry;
        this.h = executorService;
        this.d = permissionsManager;
        this.f = dataSource;
        this.c = settingsProvider;
        this.i = systemClock;
        this.l = sdkInfo;
        g_2 defaultKeyStrategy = new g_2();
        this.j = defaultKeyStrategy;
        this.k = new h_2(sdkInfo, defaultKeyStrategy);
        registry.a(new aw(dataSource));
        registry.a(new b_2());
    }

    /**
     * Returns a copy of dimensions with field C set to the previous time of this event type, then
     * stores the current clock time for the next call. Example: if the timestamp file holds 1000
     * and the clock reads 5000, the result carries C = 1000 and the file now holds 5000; with no
     * readable file, C is left unset.
     */
    private final com.google.android.libraries.navigation.internal.abp.d_2.a_2 a(f_2 event, com.google.android.libraries.navigation.internal.abp.d_2.a_2 dimensions) {
        // Copies dimensions into a fresh builder before any field is set.
        com.google.android.libraries.navigation.internal.ags.ar.b_2 builder = (com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2) ((com.google.android.libraries.navigation.internal.ags.ar.b_2) dimensions.a(com.google.android.libraries.navigation.internal.ags.ar.g_2.e, null)).a(dimensions);
        e_2 timestamp = new e_2(e(), event.c);
        as<Long> last = timestamp.a();
        if (last.c()) {
            long timestamp2 = last.a().longValue();
            if (!builder.b.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abp.d_2.a_2 a_2Var = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) builder.b;
            a_2Var.c |= 33554432;
            a_2Var.C = timestamp2;
        }
        // The new time is written only after the old one was read, so the read returns the prior
        // event's time, not this call's.
        long now = this.i.b();
        timestamp.a(now);
        return (com.google.android.libraries.navigation.internal.abp.d_2.a_2) builder.p();
    }

    /**
     * Saves dimensions under fileName for a later start and passes the write's outcome (true when
     * the bytes were written) to the registry's ag_2.L entry.
     */
    private final void a(com.google.android.libraries.navigation.internal.abp.d_2.a_2 dimensions, String fileName) {
        boolean error = c().a(fileName, dimensions.o());
        ((an) this.g.a(com.google.android.libraries.navigation.internal.ns.ag_2.L)).a(error);
    }

    /**
     * Logs event through the log source from the data source, with the timestamped dimensions as
     * payload and the event's name.
     */
    private final void a(f_2 event, boolean isBackgroundService, com.google.android.libraries.navigation.internal.abp.d_2.a_2 dimensions) {
        com.google.android.libraries.navigation.internal.oo.m_2 logSource = av.a(this.f.a(true));
        logSource.a(a(event, dimensions).o());
        logSource.c(event.b).a();
    }

    /**
     * Merges saved dimensions from fileName into dimensionsBuilder and returns true only when the
     * file exists, is non-empty and parses. A missing file is counted on ag_2.N and an empty or
     * unreadable one on ag_2.O, while a parse failure is logged; on false the caller swaps in a
     * fresh builder.
     */
    private final boolean a(com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 dimensionsBuilder, String fileName) {
        if (!c().c(fileName)) {
            ((aq) this.g.a(com.google.android.libraries.navigation.internal.ns.ag_2.N)).a();
            return false;
        }
        try {
            byte[] data = c().d(fileName);
            if (data != null && data.length != 0) {
                dimensionsBuilder.a(data, af_2.a());
                return true;
            }
            ((aq) this.g.a(com.google.android.libraries.navigation.internal.ns.ag_2.O)).a();
            return false;
        } catch (bg_2 e2) {
            p_2.b("Exception while loading saved dimensions", e2);
            return false;
        }
    }

    /**
     * Lazily creates the file helper, which also creates the storage directory on first use.
     */
    private final c_2 c() {
        if (this.e == null) {
            synchronized (this) {
                if (this.e == null) {
                    this.e = new c_2(e());
                }
            }
        }
        return this.e;
    }

    /**
     * Fresh builder initialised from the registry's proto b, the base for a crash's dimensions.
     */
    private final com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 d() {
        com.google.android.libraries.navigation.internal.ags.ar b2 = this.g.b;
        return (com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2) ((com.google.android.libraries.navigation.internal.ags.ar.b_2) b2.a(com.google.android.libraries.navigation.internal.ags.ar.g_2.e, null)).a(b2);
    }

    /**
     * Uses the no-backup files directory itself when l.c() is true, otherwise a subdirectory named
     * from l.a, creating directories as needed without checking the result.
     */
    private final File e() {
        File noBackupFilesDir = com.google.android.libraries.navigation.internal.ln.j_2.g(this.b);
        noBackupFilesDir.mkdirs();
        if (this.l.c()) {
            return noBackupFilesDir;
        }
        File sdkDataDir = new File(noBackupFilesDir, u_2.a(this.l.a));
        sdkDataDir.mkdir();
        return sdkDataDir;
    }

    /**
     * Reports a crash marker left by b on an earlier run. It uses at most one marker, checked in
     * this order: versioned OOM, versioned normal, default OOM, default normal. Example: if only
     * clearcut_crash_oom exists, crashKey is that name, dimensionsKey is
     * clearcut_crash_dimensions, isOom is true and hasCrash false, so hasCrash || isOom holds;
     * with no marker both are false and nothing is reported.
     */
    public final void a() {
        // Versioned keys are checked first, the default keys only when no versioned crash marker exists.
        h_2 versionedKeyStrategy = this.k;
        // Starts true so that the default non-OOM branch, which leaves it alone, counts as a
        // crash; every other branch overwrites it.
        boolean hasCrash = true;
        d_2 versionedOomKeys = versionedKeyStrategy.a(true);
        d_2 versionedKeys = this.k.a(false);
        String crashKey;
        String dimensionsKey;
        boolean hasVersionedCrash;
        boolean isOom;
        if (c().c(versionedOomKeys.a)) {
            crashKey = versionedOomKeys.a;
            dimensionsKey = versionedOomKeys.b;
            isOom = true;
            hasVersionedCrash = false;
        } else if (c().c(versionedKeys.a)) {
            crashKey = versionedKeys.a;
            dimensionsKey = versionedKeys.b;
            hasVersionedCrash = true;
            isOom = false;
        } else {
            crashKey = null;
            dimensionsKey = null;
            isOom = false;
            hasVersionedCrash = false;
        }
        if (!isOom && !hasVersionedCrash) {
            d_2 defaultOomKeys = this.j.a(true);
            d_2 defaultKeys = this.j.a(false);
            if (c().c(defaultOomKeys.a)) {
                crashKey = defaultOomKeys.a;
                dimensionsKey = defaultOomKeys.b;
                isOom = true;
                hasCrash = hasVersionedCrash;
            } else if (c().c(defaultKeys.a)) {
                crashKey = defaultKeys.a;
                dimensionsKey = defaultKeys.b;
            } else {
                hasCrash = hasVersionedCrash;
            }
        } else {
            hasCrash = hasVersionedCrash;
        }
        // Settings flag read once here and passed on to b as shouldCollect.
        boolean shouldCollectForFields = this.c.a().r().e;
        // When a marker was found, the flag is set and the same permissions check b uses passes,
        // another run of a() is queued on the executor.
        if ((hasCrash || isOom) && shouldCollectForFields && this.d.a().g()) {
            this.h.execute(this::a);
        }
        com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 dimensionsBuilder = d();
        // Saved dimensions are loaded only when a marker was found; if loading fails the builder
        // is reset to a fresh template, and the dimensions file is deleted either way.
        if ((hasCrash || isOom) && dimensionsKey != null) {
            boolean error = a(dimensionsBuilder, dimensionsKey);
            if (!error) {
                dimensionsBuilder = d();
            }
            ((an) this.g.a(com.google.android.libraries.navigation.internal.ns.ag_2.M)).a(error);
            c().a(dimensionsKey);
        }
        // The marker is deleted before b runs, so a failure or process death inside b doesn't make
        // the next call report the same crash again. The no-delay strategy a_2.a makes b log now
        // instead of writing a new marker.
        if ((hasCrash || isOom) && crashKey != null) {
            c().a(crashKey);
            b(isOom, a_2.a, false, shouldCollectForFields, (com.google.android.libraries.navigation.internal.abp.d_2.a_2) (com.google.android.libraries.navigation.internal.ags.ar) dimensionsBuilder.p());
        }
    }

    /**
     * Queues a() on the executor; b_2 runs this.
     */
    public final void b() {
        this.h.execute(this::a);
    }

    /**
     * Either defers a crash report to the next start or logs it now, returning false only when
     * deferred. With a real strategy it creates the marker (ignoring IOException), reports whether
     * the marker exists to ag_2.P, and if it exists or restored is true, saves the dimensions and
     * returns false. With a_2.a, shouldCollect and privacy controls on, it re-runs itself on the
     * executor and returns true at once. Otherwise it logs the crash, applies the flush target for
     * isOom and flushes the registry.
     */
    public boolean b(boolean isOom, a_2 delayStrategy, boolean restored, boolean shouldCollect, com.google.android.libraries.navigation.internal.abp.d_2.a_2 dimensionsProto) {
        boolean privacyControlsEnabled = this.d.a().g();
        if (delayStrategy != a_2.a) {
            d_2 keys = delayStrategy.a(isOom);
            try {
                c().b(keys.a);
            } catch (IOException e2) {
            }
            // If the marker couldn't be created and restored is false, control falls through to
            // logging at once.
            boolean hasFile = c().c(keys.a);
            ((an) this.g.a(com.google.android.libraries.navigation.internal.ns.ag_2.P)).a(hasFile);
            if (hasFile || restored) {
                a(dimensionsProto, keys.b);
                return false;
            }
        } else if (shouldCollect && privacyControlsEnabled) {
            this.h.execute(() -> {
                // Passing shouldCollect false sends the queued run down the non-blocking g.c()
                // path and stops it from queuing again.
                b(isOom, delayStrategy, restored, false, dimensionsProto);
            });
            return true;
        }
        a(f_2.APPLICATION_PROCESS_CRASHED, false, dimensionsProto);
        ap scope = (ap) this.g.a(r_2.a);
        // OOM and normal crashes use different flush targets.
        q_2 targets = isOom ? q_2.FLUSH_ON_OOM_CRASH : q_2.FLUSH_ON_CRASH;
        scope.b(targets.e);
        // When collecting, waits for the registry's operation on the executor; failures are
        // swallowed, so the method still returns true.
        if (shouldCollect) {
            try {
                this.g.a(this.h).get();
            } catch (ExecutionException | InterruptedException e3) {
            }
        } else {
            this.g.c();
        }
        return true;
    }

    /**
     * The marker name depends on OOM, but both kinds share one dimensions file, so a later crash's
     * saved dimensions replace an earlier one's.
     */
    public static final class g_2 implements a_2 {
        @Override
        public final d_2 a(boolean isOom) {
            return new d_2(isOom ? "clearcut_crash_oom" : "clearcut_crash", "clearcut_crash_dimensions");
        }
    }

    /**
     * Appends "_" and the boolean from b.b() to each name; e.g. isOom true and isSdk false give
     * clearcut_crash_oom_false and clearcut_crash_dimensions_false. When b.b() throws u_2.a_2, the
     * fallback's names are used.
     */
    public static final class h_2 implements a_2 {
        private final u_2 b;
        private final a_2 c;

        public h_2(u_2 processInfo, a_2 fallback) {
            this.b = processInfo;
            this.c = fallback;
        }

        private static String a(boolean isOom, boolean isSdk) {
            String base = isOom ? "clearcut_crash_oom" : "clearcut_crash";
            return base + "_" + isSdk;
        }

        private static String b(boolean isSdk) {
            return "clearcut_crash_dimensions_" + isSdk;
        }

        @Override
        public final d_2 a(boolean isOom) {
            try {
                boolean isSdk = this.b.b();
                return new d_2(a(isOom, isSdk), b(isSdk));
            } catch (u_2.a_2 e2) {
                return this.c.a(isOom);
            }
        }
    }

    /**
     * Maps the OOM flag to a pair of marker and dimensions names. b compares the constant a by
     * identity and never calls its a().
     */
    public interface a_2 {
        a_2 a = new ay();

        d_2 a(boolean isOom);
    }

    /**
     * Registered with the registry in the constructor; running it queues a() through b().
     */
    public final class b_2 implements Runnable {
        @Override
        public final void run() {
            at.this.b();
        }
    }

    /**
     * a is the crash marker file name; b names the file holding that crash's serialized
     * dimensions.
     */
    public static final class d_2 {
        public final String a;
        public final String b;

        public d_2(String key, String dimensionsKey) {
            this.a = key;
            this.b = dimensionsKey;
        }
    }

    /**
     * Pairs the name sent with the log event (b) with the file name under which e_2 keeps the
     * event's last time (c).
     */
    public enum f_2 {
        FOREGROUND_APP_START("ApplicationProcessStarted", "realtime_monitoring_app_start_last_timestamp"),
        APPLICATION_PROCESS_CRASHED("ApplicationProcessCrashed", "realtime_monitoring_crash_last_timestamp");

        public final String b;
        public final String c;

        f_2(String eventName, String timestampKey) {
            this.b = eventName;
            this.c = timestampKey;
        }
    }

    /**
     * Keeps a single long, an event's last time, in AtomicFile dir/fileName, so an interrupted
     * write leaves the previous value readable.
     */
    public static class e_2 {
        private static final com.google.android.libraries.navigation.internal.aay.c_2 a = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/np/at$e");
        private final File b;
        private final String c;

        public e_2(File dir, String fileName) {
            this.b = dir;
            this.c = fileName;
        }

        private final AtomicFile b() {
            return new AtomicFile(new File(this.b, this.c));
        }

        // Reads the stored timestamp; stays absent when the file is missing or unreadable.
        public as<Long> a() {
            as result = com.google.android.libraries.navigation.internal.aau.a_2.a;
            try {
                // A file shorter than eight bytes makes readLong throw EOFException, an
                // IOException, so the result stays absent; other throwables close the stream and
                // propagate.
                DataInputStream inputStream = new DataInputStream(b().openRead());
                try {
                    result = as.c(Long.valueOf(inputStream.readLong()));
                } catch (Throwable th) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        // Attaches the close failure to the read failure rather than replacing it.
                        az.a(th, th2);
                    }
                    throw th;
                }
                inputStream.close();
            } catch (IOException e2) {
            }
            return result;
        }

        /**
         * Writes the time as eight big-endian bytes; on IOException failWrite drops the partial
         * write so the old value survives, and no error is reported.
         */
        public final void a(long timestampMillis) {
            AtomicFile atomicFile = b();
            FileOutputStream outputStream = null;
            try {
                outputStream = atomicFile.startWrite();
                new DataOutputStream(outputStream).writeLong(timestampMillis);
                atomicFile.finishWrite(outputStream);
            } catch (IOException e2) {
                // startWrite can fail before a stream exists, leaving nothing to roll back.
                if (outputStream != null) {
                    atomicFile.failWrite(outputStream);
                }
            }
        }
    }

    /**
     * File helpers on names inside one directory, used for crash markers and saved dimensions.
     */
    public static final class c_2 {
        private final File a;

        public c_2(File dir) {
            this.a = dir;
        }

        /**
         * Deletes the file, ignoring the result; a missing file is fine.
         */
        public final void a(String str) {
            new File(this.a, str).delete();
        }

        /**
         * Writes bArr to the file, replacing any content; returns false and logs when creation or
         * writing fails, and returns false if the file still doesn't exist.
         */
        public final boolean a(String str, byte[] bArr) {
            File file = new File(this.a, str);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e2) {
                    p_2.b("Failed writing file " + str, e2);
                    return false;
                }
            }
            if (!file.exists()) {
                return false;
            }
            try {
                Files.write(bArr, file);
                return true;
            } catch (IOException e3) {
                p_2.b("Failed writing file " + str, e3);
                return false;
            }
        }

        /**
         * Creates an empty marker file and returns true also when it already existed; IOException
         * goes to the caller.
         */
        public final boolean b(String str) throws IOException {
            File file = new File(this.a, str);
            file.createNewFile();
            return file.exists();
        }

        public final boolean c(String str) {
            return new File(this.a, str).exists();
        }

        /**
         * Returns the file's bytes, or null when it's missing or can't be read; an empty file
         * gives an empty array, which the loader treats as missing.
         */
        public final byte[] d(String str) {
            File file = new File(this.a, str);
            if (!file.exists()) {
                return null;
            }
            try {
                return Files.toByteArray(file);
            } catch (IOException e2) {
                p_2.a(e2, "Failed to read file %s", str);
                return null;
            }
        }
    }
}
