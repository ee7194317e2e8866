/*
 * Builds request messages through their builders: a() fills the shared base fields and returns the
 * builder unbuilt, b() builds that as is, and c() first builds a crash report, wraps it in a
 * client-driven action and attaches the action before building. Before every field write the code
 * checks B() on the builder's current message, calls r() when it returns false, then re-reads b.
 * Each field assignment is paired with setting its own bit in the message's b, c or d word, so
 * changing one without the other leaves them out of step.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.abn.bg_2;
import com.google.android.libraries.navigation.internal.abn.n_2;

/**
 * Helpers that build requests.
 */
final class by
{
    /**
     * Construct a common baseline (partial) request, shared by b and c.
     */
    public static com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 a(final fs clientInfo, final com.google.android.libraries.navigation.internal.abn.bl dataSources,
                                                                                    final int requestedDataID)
    {
        // Starts from a fresh builder and keeps it open, so c() can add more fields before p() is
        // called.
        final com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 requestBuilder =
                (com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2) com.google.android.libraries.navigation.internal.abp.d_2.a_2.a.q();
        com.google.android.libraries.navigation.internal.abp.d_2.a_2 request;

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        // The cast of b is taken after the B()/r() check, so the write lands on whatever message b
        // holds once r() has run.
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        // i gets the g value of RELEASE, paired with bit 0x20 in b.
        request.i = com.google.android.libraries.navigation.internal.abp.d_2.a_2.c_2.RELEASE.g;
        request.b |= 0x20;

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        request.x = com.google.android.libraries.navigation.internal.abp.d_2.a_2.d_3.MAPS_SDK_IN_NAVMAP.f;
        request.c |= 0x100000;

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        request.c |= 0x200000;
        // z holds a fixed string literal, paired with bit 0x200000 in c.
        request.z = "4.4.0";

        // v is written only when clientInfo.g is non-null; otherwise v and bit 0x40000 in c stay
        // unset.
        if (clientInfo.g != null)
        {
            // Fall back to the default instance when no value is set.
            com.google.android.libraries.navigation.internal.abn.j_2 clientData = clientInfo.g.q;
            if (clientData == null)
            {
                clientData = com.google.android.libraries.navigation.internal.abn.j_2.a;
            }
            if (!requestBuilder.b.B())
            {
                requestBuilder.r();
            }
            request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
            // getClass() throws NullPointerException on a null value, but after the fallback above
            // clientData cannot be null here.
            clientData.getClass();
            request.v = clientData;
            request.c |= 0x40000;
        }

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        request.c |= 0x8000;
        request.s = true;

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        request.d |= 1;
        request.E = true;

        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        request.d |= 4;
        // F carries the caller's requestedDataID unchanged, paired with bit 4 in d.
        request.F = requestedDataID;
        
        // D is written only when dataSources is non-null and its b collection is non-empty; a null
        // or empty one leaves D and bit 0x4000000 in c unset.
        if (dataSources != null && !dataSources.b.isEmpty())
        {
            com.google.android.libraries.navigation.internal.adn.p_2.a("DataRequestDispatcher", 3);
            if (!requestBuilder.b.B())
            {
                requestBuilder.r();
            }
            request = (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
            request.D = dataSources;
            request.c |= 0x4000000;
        }

        // Returned unbuilt, so the caller must call p() to obtain the message.
        return requestBuilder;
    }

    public static com.google.android.libraries.navigation.internal.abp.d_2.a_2 b(final fs clientInfo,
            final com.google.android.libraries.navigation.internal.abn.bl dataSources, final int requestedDataID)
    {
        // Same fields as a(), built at once with nothing added.
        return (com.google.android.libraries.navigation.internal.abp.d_2.a_2) a(
                clientInfo, dataSources, requestedDataID).p();
    }

    public static com.google.android.libraries.navigation.internal.abp.d_2.a_2 c(final fs clientInfo,
            final com.google.android.libraries.navigation.internal.abn.bl dataSources, final int requestedDataID)
    {
        // The (int) cast narrows whatever b() returns, so a value outside int range does not
        // survive unchanged.
        final int crashTimestamp = (int) com.google.android.libraries.navigation.internal.aig.b_2.b();
        
        // Create crash report.
        final n_2.b_2 crashReportBuilder = (n_2.b_2) n_2.a.q();
        n_2 crashReportData;
        if (!crashReportBuilder.b.B())
        {
            crashReportBuilder.r();
        }
        crashReportData = (n_2) crashReportBuilder.b;
        crashReportData.b |= 1;
        crashReportData.c = crashTimestamp;
        if (!crashReportBuilder.b.B())
        {
            crashReportBuilder.r();
        }
        crashReportData = (n_2) crashReportBuilder.b;
        crashReportData.d = n_2.a_2.JAVA_CRASH.g;
        crashReportData.b |= 2;
        // The report is built first because the action stores the finished report in its e field.
        final n_2 crashReport = (n_2) crashReportBuilder.p();

        // Wrap the crash report in a crash-loop action that clears SDK data.
        final bg_2.b_2 clientDrivenActionBuilder = (bg_2.b_2) bg_2.a.q();
        bg_2 actionData;
        if (!clientDrivenActionBuilder.b.B())
        {
            clientDrivenActionBuilder.r();
        }
        actionData = (bg_2) clientDrivenActionBuilder.b;
        actionData.c = bg_2.c_2.CLIENT_CRASH_LOOP_DETECTION.b;
        actionData.b |= 1;
        if (!clientDrivenActionBuilder.b.B())
        {
            clientDrivenActionBuilder.r();
        }
        actionData = (bg_2) clientDrivenActionBuilder.b;
        actionData.d = bg_2.a_2.CLEAR_SDK_DATA.b;
        actionData.b |= 2;
        if (!clientDrivenActionBuilder.b.B())
        {
            clientDrivenActionBuilder.r();
        }
        actionData = (bg_2) clientDrivenActionBuilder.b;
        crashReport.getClass();
        actionData.e = crashReport;
        actionData.b |= 4;

        // Attach the action to the base request.
        final bg_2 clientDrivenAction = (bg_2) clientDrivenActionBuilder.p();
        // a() runs only after the action is complete, and its base fields are then joined by B
        // with bit 0x1000000 in c.
        final com.google.android.libraries.navigation.internal.abp.d_2.a_2.b_2 requestBuilder = a(clientInfo, dataSources, requestedDataID);
        if (!requestBuilder.b.B())
        {
            requestBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.abp.d_2.a_2 request =
                (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.b;
        clientDrivenAction.getClass();
        request.B = clientDrivenAction;
        request.c |= 0x1000000;

        return (com.google.android.libraries.navigation.internal.abp.d_2.a_2) requestBuilder.p();
    }
}
