package com.google.android.libraries.navigation.internal.requests;

import com.google.android.libraries.navigation.internal.aaw.ed_2;
import com.google.android.libraries.navigation.internal.aaw.ef_2;
import com.google.android.libraries.navigation.internal.clientprotos.AppStartRequestProto;
import com.google.android.libraries.navigation.internal.clientprotos.GunsRegisterDeviceProtos;
import com.google.android.libraries.navigation.internal.clientprotos.PassiveAssistProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactileDirectionsProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactileLocationDetailsProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactilePhotoProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactilePlaceDetailsProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactileSearchProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactileSuggestProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TactileUpdateAliasProtos;
import com.google.android.libraries.navigation.internal.clientprotos.TodoListRequestProto;
import com.google.android.libraries.navigation.internal.clientprotos.UserInfoProtos;
import com.google.android.libraries.navigation.internal.http.HttpRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.GetContributorZoneContentRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.GetPlacePreviewRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.GetSearchResultPreviewRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.GetTransitAttributeQuestionsRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.GetTransitPolylinesRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.SearchTransitStationsRequest;
import com.google.android.libraries.navigation.internal.mapsprotos.TransitStationRequest;
import com.google.android.libraries.navigation.internal.paintprotos.PaintParameterRequest;
import com.google.android.libraries.navigation.internal.primes.Label;
import com.google.android.libraries.navigation.internal.resourceprotos.ResourceProtos;
import com.google.android.libraries.navigation.internal.resourceprotos.SyncProtos;

/**
 * Resolves a request class to the Label used to tag it, preferring a fixed name from the table
 * below.
 */
public final class RequestTypes {
    /**
     * Built once when the class loads. Each label is the simple class name, so nested proto types
     * drop their outer class: TactileSearchProtos.TactileSearchRequestProto is labeled
     * "TactileSearchRequestProto". A new request type needs its own entry here to get a fixed
     * label. Without one it falls through to the class-derived label in getRequestType, which need
     * not match these strings.
     */
    private static final ed_2<Class<?>, Label> REQUEST_TYPES = new ef_2().a(HttpRequest.class, Label.of("HttpRequest")).a(GetContributorZoneContentRequest.class, Label.of("GetContributorZoneContentRequest")).a(GetPlacePreviewRequest.class, Label.of("GetPlacePreviewRequest")).a(GetSearchResultPreviewRequest.class, Label.of("GetSearchResultPreviewRequest")).a(GetTransitAttributeQuestionsRequest.class, Label.of("GetTransitAttributeQuestionsRequest")).a(GetTransitPolylinesRequest.class, Label.of("GetTransitPolylinesRequest")).a(SearchTransitStationsRequest.class, Label.of("SearchTransitStationsRequest")).a(TransitStationRequest.class, Label.of("TransitStationRequest")).a(PaintParameterRequest.class, Label.of("PaintParameterRequest")).a(AppStartRequestProto.class, Label.of("AppStartRequestProto")).a(GunsRegisterDeviceProtos.GunsRegisterDeviceRequestProto.class, Label.of("GunsRegisterDeviceRequestProto")).a(PassiveAssistProtos.PassiveAssistRequestProto.class, Label.of("PassiveAssistRequestProto")).a(TactileUpdateAliasProtos.TactileUpdateAliasRequestProto.class, Label.of("TactileUpdateAliasRequestProto")).a(TactilePlaceDetailsProtos.TactilePlaceDetailsRequestProto.class, Label.of("TactilePlaceDetailsRequestProto")).a(TactileDirectionsProtos.TactileDirectionsRequestProto.class, Label.of("TactileDirectionsRequestProto")).a(TactileLocationDetailsProtos.TactileLocationDetailsRequestProto.class, Label.of("TactileLocationDetailsRequestProto")).a(TactilePhotoProtos.TactilePhotoRequestProto.class, Label.of("TactilePhotoRequestProto")).a(TactileSearchProtos.TactileSearchRequestProto.class, Label.of("TactileSearchRequestProto")).a(TactileSuggestProtos.TactileSuggestRequestProto.class, Label.of("TactileSuggestRequestProto")).a(TodoListRequestProto.class, Label.of("TodoListRequestProto")).a(UserInfoProtos.UserInfoRequest.class, Label.of("UserInfoRequest")).a(ResourceProtos.ResourceRequestProto.class, Label.of("ResourceRequestProto")).a(SyncProtos.SyncRequestProto.class, Label.of("SyncRequestProto")).c();

    // Unknown request classes get a label derived from the class itself.
    public static Label getRequestType(Class<?> input) {
        // A null result is the only sign that the class is absent from the table.
        Label requestType = REQUEST_TYPES.get(input);
        // Listed classes always get their fixed label, and Label.fromClass is reached only on a
        // miss.
        return requestType == null ? Label.fromClass(null, input) : requestType;
    }
}
