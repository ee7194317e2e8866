/*
 * Resolves feature styles: each a(...) overload turns a style reference, a transform reference or
 * the feature's own top-level style into a tf.bq. It tries, in a fixed order, a named style id, an
 * explicit id and an index into the feature's table, all through the shared gp resolver. It then
 * scales the result into a bl with the scale clamped to at least 0. The nested a_2 builds per-id
 * matchers lazily, and b_2 caches the ids computed for the most recent feature.
 */
package com.google.android.libraries.navigation.internal.sg;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.aaw.kt;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.afj.bg_2;
import com.google.android.libraries.navigation.internal.afj.bo;
import com.google.android.libraries.navigation.internal.aiy.da_2;
import com.google.android.libraries.navigation.internal.aiy.dd_2;
import com.google.android.libraries.navigation.internal.labels.ec_2;
import com.google.android.libraries.navigation.internal.labels.ed_2;
import com.google.android.libraries.navigation.internal.tf.bl;
import com.google.android.libraries.navigation.internal.tf.bp;

class cp implements com.google.android.libraries.navigation.internal.sv.e_2 {
    private static final c_2 a = c_2.a("com/google/android/libraries/navigation/internal/sg/cp");
    /**
     * Called as b.a(style).a(format, args) to record how an id was resolved.
     */
    private static final com.google.android.libraries.navigation.internal.sn.df_2 b = com.google.android.libraries.navigation.internal.sn.dh_2.b;
    private final gp c;

    public cp(gp tableResolver) {
        this.c = tableResolver;
    }

    /**
     * Applies the given set of {@code styleTransforms} to the given {@code resolved} style.
     */
    private static bl a(com.google.android.libraries.navigation.internal.afo.b_2 styleTransforms, bl resolved) {
        // Only styles whose p() holds are transformed; all others pass through unchanged.
        if (!resolved.p()) {
            return resolved;
        } else {
            com.google.android.libraries.navigation.internal.tf.bv bv = resolved.n.h();
            int opacity;
            int fadeScale;
            // Each transform applies only when its bit in b is set; with b == 1 only the opacity c
            // reaches bv.d, and the fade scale is left as it was.
            if ((styleTransforms.b & 1) != 0) {
                opacity = styleTransforms.c;
                bv.d(opacity);
            }

            if ((styleTransforms.b & 2) != 0) {
                fadeScale = styleTransforms.d;
                bv.a(fadeScale);
            }

            // Only l is replaced, through the c() builder, so the rest of resolved carries over.
            com.google.android.libraries.navigation.internal.tf.bn bn = resolved.c();
            bn.l = bv.a();
            return bn.a();
        }
    }

    /**
     * A feature with an i() filter resolves the id through the static gp methods using the
     * filter's e and d; otherwise the table resolver maps the id and then looks it up.
     */
    private static com.google.android.libraries.navigation.internal.tf.bq a(long styleId, ed_2 feature, da_2 transform, gp tableResolver) {
        com.google.android.libraries.navigation.internal.tf.x_2.c_2 styleIdFilter = feature.i();
        if (styleIdFilter != null) {
            return a(Long.valueOf(styleId), transform, styleIdFilter.d, styleIdFilter.e);
        } else {
            long resolvedId = tableResolver.a(styleId, transform);
            return tableResolver.b(resolvedId);
        }
    }

    /**
     * Top-level lookup in priority order: named style bo.c, then id m when bit 4096 of bg.b is
     * set, then index l into the feature's table when bit 2048 is set; with none of these, bq.a is
     * returned.
     */
    private final com.google.android.libraries.navigation.internal.tf.bq a(ed_2 feature, da_2 transforms) {
        bg_2 bg = feature.t();
        bo bo = feature.u();
        com.google.android.libraries.navigation.internal.tf.bq resolved = com.google.android.libraries.navigation.internal.tf.bq.a;
        if (bo.c != 0) {
            gp tableResolver = this.c;
            // The named id is first mapped to a style id through the table for tableResolver.b(),
            // then resolved like any explicit id.
            resolved = a(Long.valueOf(tableResolver.a(bo.c, tableResolver.b()).b), transforms, this.c);
            b.a(bg).a("Resolved named style id=%s to %s (transforms=%s)", Integer.valueOf(bo.c),
                    Long.valueOf(resolved.b), transforms);
        } else if ((bg.b & 4096) != 0) {
            resolved = a(bg.m, feature, transforms, this.c);
            // Logged only when resolution changed the id.
            if (bg.m != resolved.b) {
                b.a(bg).a("Resolved id=%s to %s (transforms=%s)", Long.valueOf(bg.m), Long.valueOf(resolved.b),
                        transforms);
            }
        } else if ((bg.b & 2048) != 0) {
            resolved = this.c.b(feature.c()).a(bg.l);
        }

        return resolved;
    }

    private static com.google.android.libraries.navigation.internal.tf.bq a(Long styleId, da_2 transform, gp tableResolver) {
        long resolvedId = tableResolver.a(styleId.longValue(), transform);
        return tableResolver.b(resolvedId);
    }

    private static com.google.android.libraries.navigation.internal.tf.bq a(Long styleId, da_2 transform, bp tileBounds,
            com.google.android.libraries.navigation.internal.tf.ay styleIdFilter) {
        long resolvedId = gp.a(styleId.longValue(), transform, styleIdFilter);
        return gp.a(resolvedId, tileBounds);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aaw.ed_2<Integer, Integer> a(ed_2 feature) {
        // Falls back to the empty kt.b when the feature has no i() filter.
        if (feature.i() != null) {
            return feature.i().g;
        }
        return (com.google.android.libraries.navigation.internal.aaw.ed_2<Integer, Integer>) (com.google.android.libraries.navigation.internal.aaw.ed_2) kt.b;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sv.g_2 a() {
        // Each call builds a new a_2 with its own matcher and id caches.
        return new a_2(this.c);
    }

    @Override
    public final bl a(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef, ed_2 feature, int scale) {
        // The transform is derived from the feature's own style through ec_2.a and dd_2.a.
        return this.a(styleRef, feature, dd_2.a(ec_2.a(feature.t())), scale);
    }

    @Override
    public final bl a(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef, ed_2 feature, da_2 transform, int scale) {
        // Negative scales are clamped: -3 becomes 0 and reaches resolved.a as 0.0f.
        int finalScale = Math.max(0, scale);
        bg_2 style = feature.t();
        com.google.android.libraries.navigation.internal.ags.ar.h_2 styleRefStyle = com.google.android.libraries.navigation.internal.ags.ar.a(com.google.android.libraries.navigation.internal.afj.bp.d);
        styleRef.a(styleRefStyle);
        Object styleRefValue = styleRef.v.a(styleRefStyle.d);
        // When styleRef.v holds no value for the bp.d extension, the extension's default b is
        // used.
        bo namedStyle = (bo) (styleRefValue == null ? styleRefStyle.b : styleRefStyle.a(styleRefValue));
        com.google.android.libraries.navigation.internal.tf.bq resolved;
        // Tried in order: named style, bit 16 sub-style, bit 4 explicit id, bit 2 table index; the
        // first present wins, and none present gives an empty style.
        if (namedStyle.c != 0) {
            gp tableResolver = this.c;
            resolved = a(Long.valueOf(tableResolver.a(namedStyle.c, tableResolver.b()).b), transform, this.c);
            b.a(style).a("Resolved named style id=%s to %s (transforms=%s)", Integer.valueOf(namedStyle.c),
                    Long.valueOf(resolved.b), transform);
        } else if ((styleRef.b & 16) != 0) {
            // The feature's top-level style is resolved first and its b(g) yields the sub-style
            // id, which is then resolved with dd_2.a instead of the given transform.
            long sub = this.a(feature, transform).b(styleRef.g);
            resolved = a(sub, feature, dd_2.a, this.c);
            b.a(style).a("Resolved sub style id=%s to %s (transforms=%s)", Integer.valueOf(styleRef.g),
                    Long.valueOf(resolved.b), transform);
        } else if ((styleRef.b & 4) != 0) {
            // With bit 8 also set, a feature whose filter a differs from styleRef.f gets an empty
            // style; f = 3 against a = 5 returns bq.a.a().
            if ((styleRef.b & 8) != 0 && feature.i() != null && feature.i().a != styleRef.f) {
                return com.google.android.libraries.navigation.internal.tf.bq.a.a();
            }

            resolved = a(styleRef.e, feature, transform, this.c);
            if (styleRef.e != resolved.b) {
                b.a(style).a("Resolved id=%s to %s (transforms=%s)", Long.valueOf(styleRef.e),
                        Long.valueOf(resolved.b), transform);
            }
        } else {
            if ((styleRef.b & 2) == 0) {
                return com.google.android.libraries.navigation.internal.tf.bq.a.a();
            }

            resolved = this.c.b(feature.c()).a(styleRef.d);
        }

        // Scaling happens first, so any transforms below act on the scaled style.
        bl resolvedStyle = resolved.a((float) finalScale);
        com.google.android.libraries.navigation.internal.ags.ar.h_2<bg_2, com.google.android.libraries.navigation.internal.afo.a_2> transformsExtension = com.google.android.libraries.navigation.internal.afo.d_2.b;
        com.google.android.libraries.navigation.internal.ags.ar.h_2 checkedExtension = com.google.android.libraries.navigation.internal.ags.ar.a(transformsExtension);
        style.a(checkedExtension);
        Object transformsValue = style.v.a(checkedExtension.d);
        // Transforms apply only when bit 2 of the afo.a_2 extension's b is set; a null d falls
        // back to afo.b_2.a.
        if ((((com.google.android.libraries.navigation.internal.afo.a_2) (transformsValue == null
                ? checkedExtension.b : checkedExtension.a(transformsValue))).b & 2) != 0) {
            com.google.android.libraries.navigation.internal.ags.ar.h_2 transformsLookup = com.google.android.libraries.navigation.internal.ags.ar.a(transformsExtension);
            style.a(transformsLookup);
            Object transformsLookupValue = style.v.a(transformsLookup.d);
            com.google.android.libraries.navigation.internal.afo.b_2 transforms = ((com.google.android.libraries.navigation.internal.afo.a_2) (transformsLookupValue
                    == null ? transformsLookup.b : transformsLookup.a(transformsLookupValue))).d;
            resolvedStyle = a(transforms == null ? com.google.android.libraries.navigation.internal.afo.b_2.a : transforms,
                    resolvedStyle);
        }
        return resolvedStyle;
    }

    @Override
    public final bl a(com.google.android.libraries.navigation.internal.afj.bd_2 transformRef, ed_2 feature, int opacity) {
        bg_2 style = feature.t();
        // Negative opacity is clamped to 0 and then used as the scale in every branch.
        int fadeScale = Math.max(0, opacity);
        da_2 transform = dd_2.a(ec_2.a(style));
        com.google.android.libraries.navigation.internal.ags.ar.h_2 transformRefStyle = com.google.android.libraries.navigation.internal.ags.ar.a(com.google.android.libraries.navigation.internal.afj.bp.c);
        transformRef.a(transformRefStyle);
        Object transformRefValue = transformRef.v.a(transformRefStyle.d);
        int namedStyleId = ((bo) (transformRefValue == null ? transformRefStyle.b : transformRefStyle.a(transformRefValue))).c;
        if (namedStyleId != 0) {
            gp tableResolver = this.c;
            return a(Long.valueOf(tableResolver.a(namedStyleId, tableResolver.b()).b), transform, this.c)
                    .a((float) fadeScale);
        }
        if ((transformRef.b & 2) != 0) {
            return a(transformRef.e, feature, transform, this.c).a((float) fadeScale);
        }
        if ((transformRef.b & 1) != 0) {
            return this.c.b(feature.c()).a(transformRef.d).a((float) fadeScale);
        }
        return com.google.android.libraries.navigation.internal.tf.bq.a.a();
    }

    @Override
    public final bl a(ed_2 feature, int i) {
        return com.google.android.libraries.navigation.internal.sv.h_2.a(this, feature, i);
    }

    @Override
    public final bl a(ed_2 feature, da_2 transforms, int scale) {
        int finalScale = Math.max(0, scale);
        com.google.android.libraries.navigation.internal.tf.bq resolved = this.a(feature, transforms);
        // Logged only when the resolved id is not -1.
        if (resolved.b != -1L) {
            b.a(feature.t()).a("Using top-level style with id=%d", Long.valueOf(resolved.b));
        }

        bl bl = resolved.a((float) finalScale);
        return bl;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.abu.e_2 b(ed_2 feature) {
        if (feature.i() != null) {
            return feature.i().f;
        }
        return com.google.android.libraries.navigation.internal.abu.e_2.a;
    }

    public static final class a_2 implements com.google.android.libraries.navigation.internal.sv.g_2 {

        private final int a;
        private final b_2 b;
        private final gp c;
        private final cr d;
        /**
         * Matchers keyed by table id, seeded with the default id's matcher d; entries are added on
         * first use and never removed.
         */
        private final SparseArray<cr> e;

        public a_2(gp styleTable) {
            int styleId = styleTable.b();
            this.a = styleId;
            b_2 idCache = new b_2(styleTable, styleId);
            this.b = idCache;
            this.c = styleTable;
            cr defaultMatcher = a(styleTable, styleId, idCache);
            this.d = defaultMatcher;
            SparseArray<cr> matcherById = new SparseArray<>(3);
            this.e = matcherById;
            this.e.put(styleId, defaultMatcher);
        }

        @Override
        public final boolean a(ed_2 feature, com.google.android.libraries.navigation.internal.afj.m_2 styleValues) {
            // The table id comes from the shared b_2 cache, so repeated calls with the same
            // feature reuse it.
            int id = this.b.a(feature);
            return this.a(id).a(feature, styleValues);
        }

        private final cr a(int id) {
            // The default id and -1 both map to d; any other id gets a matcher built on first
            // request and stored, so id 7 is built once and then reused from e.
            if (id != this.a && id != -1) {
                cr matcher = this.e.get(id);
                if (matcher == null) {
                    b_2 styleIdCache = this.b;
                    matcher = a(this.c, id, styleIdCache);
                    this.e.put(id, matcher);
                }

                return matcher;
            } else {
                return this.d;
            }
        }

        private static cr a(gp styleTable, int id, b_2 idCache) {
            // No filter for the id gives a cs that checks only the feature's own values; otherwise
            // a cq also consults the resolved id through idCache.
            com.google.android.libraries.navigation.internal.tf.f_2 styleFilter = styleTable.a(id);
            if (styleFilter == null) {
                return new cs();
            } else {
                return new cq(idCache, styleFilter);
            }
        }
    }

    /**
     * Caches two ids for the last feature seen: d, the table id, and c, the resolved style id.
     * Features are compared by reference, so a different but equal instance still triggers
     * recomputation.
     */
    public static final class b_2 {

        private int c;
        private int d;
        private ed_2 e = null;
        private final gp a;
        private final int b;

        public b_2(gp styleTable, int defaultId) {
            this.a = styleTable;
            this.b = defaultId;
        }

        private final void a() {
            com.google.android.libraries.navigation.internal.aau.av.a(this.e);
            bo bo = e.u();
            bg_2 bg = e.t();
            // A named style forces -1, and X() returning -1 also falls back to the default id b.
            int styleId = bo.c != 0 ? -1 : this.e.X();
            this.d = styleId != -1 ? styleId : this.b;
            da_2 transforms = dd_2.a(ec_2.a(bg));
            long resolvedId;
            if (bo.c != 0) {
                gp styleTable = this.a;
                resolvedId = styleTable.a(bo.c, this.d).b;
            } else if ((bg.b & 4096) != 0) {
                com.google.android.libraries.navigation.internal.tf.x_2.c_2 styleIdFilter = this.e.i();
                // Without an i() filter the id cannot be resolved here and becomes -1.
                long bytecodeStyleId = styleIdFilter != null ? gp.a(bg.m, transforms, styleIdFilter.e) : -1L;
                resolvedId = bytecodeStyleId;
            } else {
                resolvedId = -1L;
            }

            // The cast keeps only the low 32 bits of the long id.
            this.c = (int) resolvedId;
        }

        /**
         * Both getters share one lock and one cache, so calling a and b with the same feature
         * computes the ids once.
         */
        public final synchronized int a(ed_2 feature) {
            if (this.e != feature) {
                this.e = feature;
                this.a();
            }

            return this.d;
        }

        public final synchronized int b(ed_2 feature) {
            if (this.e != feature) {
                this.e = feature;
                this.a();
            }

            return this.c;
        }
    }
}
