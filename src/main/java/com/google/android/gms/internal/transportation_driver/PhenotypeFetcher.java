/*
 * Static helpers for the phenotype store. registerFlag passes each flag key and supplier to the
 * shared registry's putIfAbsent. fetchAllAccounts builds a request for phenotype/all_accounts.pb
 * with PhenotypeSnapshot as schema and the shared SnapshotHolder as serializer, then applies a
 * StringSetAppender update through a PhenotypeClient created once and reused by every later call.
 * The returned future is the store's update future, so it completes when the snapshot write does.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhenotypeFetcher {
    public static final int NO_OP;
    private static final zzef flagRegistry = zzef.zza();
    private static final SnapshotHolder resultStore = new SnapshotHolder(PhenotypeSnapshot.getDefaultInstance());
    private static final Object lock = new Object();
    private static volatile PhenotypeClient cachedClient = null;

    static {
        NO_OP = 0;
    }

    /**
     * The suffix argument is not read; only key reaches the update function.
     */
    public static ListenableFuture fetchAllAccounts(zzeb context, String key, String suffix) {
        RequestBuilder requestBuilder = Request.newBuilder();
        ConfigKeyBuilder configKeyBuilder = ConfigKey.builder(context.zza());
        configKeyBuilder.setModule("phenotype");
        configKeyBuilder.setRelativePath("all_accounts.pb");
        requestBuilder.setUri(configKeyBuilder.build());
        requestBuilder.setSchema(PhenotypeSnapshot.getDefaultInstance());
        requestBuilder.setSerializer(resultStore);
        requestBuilder.setEnabled(false);
        Request request = requestBuilder.build();
        // Double-checked locking on lock builds the client once; the context of the first caller
        // supplies its background executor and configs, and contexts passed by later callers do
        // not change it.
        PhenotypeClient phenotypeClient = cachedClient;
        if (phenotypeClient == null) {
            synchronized (lock) {
                phenotypeClient = cachedClient;
                if (phenotypeClient == null) {
                    PhenotypeClientBuilder phenotypeClientBuilder = new PhenotypeClientBuilder();
                    phenotypeClientBuilder.setBackgroundExecutor(context.zzg());
                    phenotypeClientBuilder.setConfigs(context.zzf());
                    phenotypeClientBuilder.setExecutorProvider(ExecutorProvider.getInstance());
                    PhenotypeClient client = phenotypeClientBuilder.build();
                    cachedClient = client;
                    phenotypeClient = client;
                }
            }
        }
        // updateData applies the StringSetAppender to the stored snapshot on the context's zzg()
        // executor, and its future is returned unchanged.
        return phenotypeClient.getStore(request).updateData(new StringSetAppender(key, ""), context.zzg());
    }

    public static void registerFlag(FlagKey flagKey, Supplier supplier) {
        flagRegistry.putIfAbsent(flagKey, supplier);
    }
}
