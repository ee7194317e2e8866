/*
 * Maps request message classes to Label values. A fixed table gives each known class a label whose
 * text is the class's simple name, including nested proto classes such as
 * GunsRegisterDeviceRequestProto. getRequestType uses Label.fromClass for any class outside the
 * table.
 */
package com.google.android.libraries.navigation.internal.requests;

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
import com.google.common.collect.ImmutableMap;

public final class RequestTypes {
    /**
     * Built once when the class loads and immutable afterwards, with 23 entries. buildOrThrow
     * throws during class initialization if the same class is put twice, so each class may appear
     * only once. The label text is a literal and is not derived from the class at run time, so
     * renaming a class leaves its label text unchanged unless this entry is edited as well.
     */
    private static final ImmutableMap<Class<?>, Label> REQUEST_TYPES = ImmutableMap.<Class<?>, Label>builder().put(HttpRequest.class, Label.of("HttpRequest")).put(GetContributorZoneContentRequest.class, Label.of("GetContributorZoneContentRequest")).put(GetPlacePreviewRequest.class, Label.of("GetPlacePreviewRequest")).put(GetSearchResultPreviewRequest.class, Label.of("GetSearchResultPreviewRequest")).put(GetTransitAttributeQuestionsRequest.class, Label.of("GetTransitAttributeQuestionsRequest")).put(GetTransitPolylinesRequest.class, Label.of("GetTransitPolylinesRequest")).put(SearchTransitStationsRequest.class, Label.of("SearchTransitStationsRequest")).put(TransitStationRequest.class, Label.of("TransitStationRequest")).put(PaintParameterRequest.class, Label.of("PaintParameterRequest")).put(AppStartRequestProto.class, Label.of("AppStartRequestProto")).put(GunsRegisterDeviceProtos.GunsRegisterDeviceRequestProto.class, Label.of("GunsRegisterDeviceRequestProto")).put(PassiveAssistProtos.PassiveAssistRequestProto.class, Label.of("PassiveAssistRequestProto")).put(TactileUpdateAliasProtos.TactileUpdateAliasRequestProto.class, Label.of("TactileUpdateAliasRequestProto")).put(TactilePlaceDetailsProtos.TactilePlaceDetailsRequestProto.class, Label.of("TactilePlaceDetailsRequestProto")).put(TactileDirectionsProtos.TactileDirectionsRequestProto.class, Label.of("TactileDirectionsRequestProto")).put(TactileLocationDetailsProtos.TactileLocationDetailsRequestProto.class, Label.of("TactileLocationDetailsRequestProto")).put(TactilePhotoProtos.TactilePhotoRequestProto.class, Label.of("TactilePhotoRequestProto")).put(TactileSearchProtos.TactileSearchRequestProto.class, Label.of("TactileSearchRequestProto")).put(TactileSuggestProtos.TactileSuggestRequestProto.class, Label.of("TactileSuggestRequestProto")).put(TodoListRequestProto.class, Label.of("TodoListRequestProto")).put(UserInfoProtos.UserInfoRequest.class, Label.of("UserInfoRequest")).put(ResourceProtos.ResourceRequestProto.class, Label.of("ResourceRequestProto")).put(SyncProtos.SyncRequestProto.class, Label.of("SyncRequestProto")).buildOrThrow();

    // Unknown request classes get a label derived from the class itself.
    public static Label getRequestType(Class<?> input) {
        // Lookup uses exact class equality, so a subclass of a listed class does not match and
        // takes the fallback path. Example: HttpRequest.class returns the label built from
        // "HttpRequest", while a subclass of HttpRequest misses and goes to Label.fromClass.
        Label requestType = REQUEST_TYPES.get(input);
        // On a hit, the stored Label instance itself is returned, so repeated calls for one listed
        // class give the same object. On a miss, a label is built on each call.
        return requestType == null ? Label.fromClass(null, input) : requestType;
    }
}
