/*
 * Turns a route's label settings into a LabelResponse. createLabelResponse builds a
 * RouteLabelRequest through buildDisplayOptions, then fills a LabelSet copied from the request's
 * route message with a summary label, annotation labels, an accessibility label and an optional
 * fallback label. It finally tags the response with a semantic label and an indicator entry.
 * Styling reads the shared DeferredStyles, which builds RouteStyles only on first use, and the
 * renderer made in the constructor holds the same instance. invalidate resets those styles only if
 * something has already forced them to exist.
 */
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ChipAttributes;
import com.google.android.libraries.navigation.internal.collect.ChipAttributesBuilder;
import com.google.common.collect.Lists;
import com.google.android.libraries.navigation.internal.directions.BadgeInfo;
import com.google.android.libraries.navigation.internal.directions.DirectionsRequest;
import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.flags.FlagIds;
import com.google.android.libraries.navigation.internal.flags.TagConstants;
import com.google.android.libraries.navigation.internal.ids.Descriptors;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.labelconfig.LabelConfig;
import com.google.android.libraries.navigation.internal.labelinfo.LabelInfo;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.labels.LabelResponse;
import com.google.android.libraries.navigation.internal.labels.LabelSet;
import com.google.android.libraries.navigation.internal.labels.StyleSpec;
import com.google.android.libraries.navigation.internal.layout.LayoutUtils;
import com.google.android.libraries.navigation.internal.nav.NavSettings;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.protoutil.ProtoFields;
import com.google.android.libraries.navigation.internal.rendering.RouteConfig;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;
import com.google.android.libraries.navigation.internal.routes.AnnotationSet;
import com.google.android.libraries.navigation.internal.routes.Route;
import com.google.android.libraries.navigation.internal.routes.RouteSegment3;
import com.google.android.libraries.navigation.internal.semanticnodes.SemanticNode;
import com.google.android.libraries.navigation.internal.semantics.SemanticLabel;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.strings.StringIds;
import com.google.android.libraries.navigation.internal.time.DurationFormatter;
import com.google.android.libraries.navigation.internal.time.TimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import guidance.HeadingInfo;

public final class RouteLabelFactory implements LabelProvider {
    /**
     * Time formatter passed unchanged into the source's getLabels when the summary text is not a
     * fixed string.
     */
    private final TimeFormatter units;
    /**
     * Label config handed to the accessibility step, which prepares it for emphasized routes and
     * passes it to the source's getLabel.
     */
    private final LabelConfig config;
    /**
     * Wraps the same renderer and turns each candidate annotation into a LabelMessage in
     * buildLabels.
     */
    private final LabelFormatter formatter;
    /**
     * Shared lazily built styles; reading through get() marks them initialized, which invalidate
     * checks.
     */
    private final DeferredStyles styles;
    private final Settings settings;
    private final NavSettings navSettings;
    /**
     * Created by the factory from styles, so the renderer and this class read the same RouteStyles
     * instance.
     */
    private final LabelRenderer renderer;


    /**
     * styles is assigned first because the renderer factory receives it, and the formatter then
     * receives that renderer; reordering these lines would hand a null field along.
     */
    public RouteLabelFactory(Lazy<RouteConfig> routeConfig, LabelConfig labelConfig, Context context, Settings settings, TimeFormatter units, LabelFactory rendererFactory, NavSettings navSettings) {
        this.styles = new DeferredStyles(routeConfig, context);
        this.config = labelConfig;
        this.settings = settings;
        this.units = units;
        this.renderer = rendererFactory.createRenderer(styles);
        this.formatter = new LabelFormatter(settings, renderer);
        this.navSettings = navSettings;
    }

    /**
     * Formats one LabelMessage per candidate annotation, in candidate order. Compact requests use
     * the primary descriptor and all others use the secondary one. A null descriptor yields an
     * empty result, which createLabelResponse reads as no annotation labels. Example: an
     * emphasized, non-compact request with three preferred annotations yields three messages on
     * the secondary descriptor.
     */
    private ChipAttributes<LabelMessage> buildLabels(RouteLabelRequest paramRouteLabelRequest, Context paramContext) {
        ChipAttributes<RouteAnnotations.Annotation> pickCandidates = pickCandidates(paramRouteLabelRequest.source(), paramRouteLabelRequest.isEmphasized(), paramRouteLabelRequest.isAlternate());
        ChipAttributesBuilder<LabelMessage> chipAttributesBuilder = ChipAttributes.builder();
        RouteDescriptor routeDescriptor = paramRouteLabelRequest.isCompact() ? paramRouteLabelRequest.getPrimaryDescriptor() : paramRouteLabelRequest.getSecondaryDescriptor();
        if (routeDescriptor != null) {
            int i = pickCandidates.size();
            for (int j = 0; j < i; j++) {
                RouteAnnotations.Annotation annotation = pickCandidates.get(j);
                LabelMessage labelMessage = formatter.formatLabel(paramContext.getResources(), annotation, (RouteStyles)styles.get(), routeDescriptor, paramRouteLabelRequest.getRouteId(), paramRouteLabelRequest.isCompact());
                chipAttributesBuilder.add(labelMessage);
            } 
        } 
        return chipAttributesBuilder.build();
    }

    /**
     * Resolves the summary label's text. Fixed modes give one string resource. Otherwise the
     * source builds the text from the request's step index, count, format and time flags,
     * emphasis, options and paramBoolean, which createLabelResponse sets when annotation labels
     * exist.
     */
    private static ChipAttributes<String> getSummaryText(RouteLabelRequest paramRouteLabelRequest, Context paramContext, boolean paramBoolean, TimeFormatter paramTimeFormatter) {
        int i;
        // Modes 4 to 6 use a fixed summary string instead of the source's labels.
        switch (paramRouteLabelRequest.getMode().ordinal()) {
            case 4:
                // In each fixed mode isReversed picks the first resource of the pair; modes 5 and
                // 6 share the reversed string but differ when not reversed.
                i = paramRouteLabelRequest.isReversed() ? StringIds.REQUESTOR_SOURCE_MAPS : StringIds.DRIVING_MODE_CATEGORY_NAME;
                break;
            case 5:
                i = paramRouteLabelRequest.isReversed() ? StringIds.REROUTE_REASON_ROUTE_SELECTION : StringIds.REQUESTOR_SOURCE_GWM;
                break;
            case 6:
                i = paramRouteLabelRequest.isReversed() ? StringIds.REROUTE_REASON_ROUTE_SELECTION : StringIds.DRIVING_MODE_CATEGORY_NAME;
                break;
            default:
                return ChipAttributes.of(paramRouteLabelRequest.source().getLabels(paramRouteLabelRequest
                            .getStepIndex(), paramRouteLabelRequest
                            .getCount(), paramRouteLabelRequest
                            .getFormatFlags(), paramRouteLabelRequest
                            .getTimeFlag(), paramRouteLabelRequest
                            .isEmphasized(), paramBoolean, paramContext, paramRouteLabelRequest
                            .getOptions(), paramTimeFormatter));
        } 
        // Only the fixed modes reach this line, each yielding exactly one string.
        return ChipAttributes.of(paramContext.getString(i));
    }

    /**
     * Reads the annotations of the source's segment: emphasized requests get the preferred subset,
     * all others get every annotation.
     */
    private ChipAttributes<RouteAnnotations.Annotation> pickCandidates(LabelSource paramLabelSource, boolean paramBoolean, boolean paramBoolean2) {
        AnnotationSet annotationSet = paramLabelSource.segment.annotations;
        return paramBoolean ? annotationSet.preferred() : annotationSet.all();
    }

    /**
     * Adds at most one label, using the source's getLabel text drawn on the primary descriptor.
     * The config is prepared for emphasized requests before the compact and descriptor checks, so
     * that happens even when no label is added. The renderer's flag is true only when the set,
     * including labels copied from the route message, is still empty here. Returns the same
     * builder it was given.
     */
    private LabelSet.Builder appendAccessibilityLabel(RouteLabelRequest paramRouteLabelRequest, LabelSet.Builder paramBuilder, Context paramContext, LabelConfig paramLabelConfig) {
        if (paramRouteLabelRequest.isEmphasized())
            paramLabelConfig.prepare();
        if (paramRouteLabelRequest.isCompact())
            return paramBuilder;
        RouteDescriptor routeDescriptor = paramRouteLabelRequest.getPrimaryDescriptor();
        if (routeDescriptor == null)
            return paramBuilder;
        Optional<String> optional = paramRouteLabelRequest.source().getLabel(paramContext.getResources(), paramLabelConfig);
        if (optional.isPresent()) {
            Configuration configuration = paramContext.getResources().getConfiguration();
            LabelMessage labelMessage = renderer.getRouteLabel(configuration, routeDescriptor, ChipAttributes.of(optional.get()), ChipAttributes.empty(), Collections.unmodifiableList(paramBuilder.message.labels).isEmpty(), false, paramRouteLabelRequest.isCompact());
            paramBuilder.addLabel(labelMessage);
        } 
        return paramBuilder;
    }

    /**
     * Starts the request builder with route, secondary and tertiary descriptors from RouteStyles
     * for the emphasized, compact and focused flags. It also sets two placeholder labels in the
     * styles' color: a single space as the secondary label and a hair space (U+200A) as the
     * primary one. The route is curved when it is emphasized or compact; for example
     * emphasized=false and compact=true give a curved route.
     */
    private OptionsBuilder buildDisplayOptions(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        RouteDescriptor routeDescriptor1 = ((RouteStyles)styles.get()).getRouteDescriptor(paramBoolean1, paramBoolean3);
        RouteDescriptor routeDescriptor2 = ((RouteStyles)styles.get()).getSecondaryStyle(paramBoolean1, paramBoolean3);
        RouteDescriptor routeDescriptor3 = ((RouteStyles)styles.get()).getTertiaryStyle(paramBoolean1, paramBoolean2, paramBoolean3);
        LabelMessage labelMessage1 = LabelMessage.DEFAULT_INSTANCE;
        LabelMessage.Builder builder1 = labelMessage1.newBuilder();
        // Each direct field write below is preceded by this check so the builder's message is
        // mutable before it changes.
        if (!builder1.message.isMutable())
            builder1.ensureMutable();
        labelMessage1 = builder1.message;
        // Each field write is paired with a bit in bitField marking that field as set.
        labelMessage1.bitField |= 0x1;
        labelMessage1.text = " ";
        int i = ((RouteStyles)styles.get()).colors.getColor();
        if (!builder1.message.isMutable())
            builder1.ensureMutable();
        labelMessage1 = builder1.message;
        labelMessage1.bitField |= 0x2;
        labelMessage1.colorValue = i;
        labelMessage1 = (LabelMessage)(ProtoMessage)builder1.build();
        LabelMessage labelMessage2 = LabelMessage.DEFAULT_INSTANCE;
        LabelMessage.Builder builder2 = labelMessage2.newBuilder();
        if (!builder2.message.isMutable())
            builder2.ensureMutable();
        labelMessage2 = builder2.message;
        labelMessage2.bitField |= 0x1;
        labelMessage2.text = "\u200a";
        i = ((RouteStyles)styles.get()).colors.getColor();
        if (!builder2.message.isMutable())
            builder2.ensureMutable();
        labelMessage2 = builder2.message;
        labelMessage2.bitField |= 0x2;
        labelMessage2.colorValue = i;
        labelMessage2 = (LabelMessage)(ProtoMessage)builder2.build();
        boolean bool;
        if (!paramBoolean2 && !paramBoolean1) {
            bool = false;
        } else {
            bool = true;
        } 
        return (new DisplayOptionsBuilder())
                .setRoute(routeDescriptor1)
                .setSecondaryRoute(routeDescriptor2)
                .setTertiaryRoute(routeDescriptor3)
                .setCurvedRoute(bool)
                .setSecondaryLabel(labelMessage1)
                .setPrimaryLabel(labelMessage2);
    }

    /**
     * Wraps one text into a TextSpan at the given position, using the text descriptor RouteStyles
     * derives from the resources, the text and the compact flag.
     */
    private TextSpan buildLabelItem(Resources paramResources, String paramString, RouteAnnotations.Annotation.AnnotationText.Position paramPosition, boolean paramBoolean) {
        RouteDescriptor routeDescriptor = ((RouteStyles)styles.get()).getTextDescriptor(paramResources, paramString, paramBoolean);
        return (new TextSpanBuilder()).setRoute(routeDescriptor).setPosition(paramPosition).build();
    }

    private void appendHeadingLabel(RouteLabelRequest paramRouteLabelRequest, LabelSet.Builder paramBuilder, Context paramContext, HeadingInfo paramHeadingInfo) {
        RouteDescriptor routeDescriptor = ((RouteStyles)styles.get()).getHeadingDescriptor(paramRouteLabelRequest.getRouteId(), paramRouteLabelRequest.isReversed());
        String str = paramContext.getString(StringIds.PREPARE_TO, 
                    DurationFormatter.formatDuration(paramContext.getResources(), paramHeadingInfo
                        .getDuration(), DurationFormatter.FormatStyle.SHORT));
        ChipAttributes<String> chipAttributes = ChipAttributes.of(str);
        TextSpanBuilder textSpanBuilder = (new TextSpanBuilder()).setRoute(routeDescriptor);
        RouteAnnotations.Annotation.AnnotationText.Position position = RouteAnnotations.Annotation.AnnotationText.Position.POSITION_START;
        ChipAttributes<TextSpan> chipAttributes1 = ChipAttributes.of(textSpanBuilder.setPosition(position).build());
        RouteDescriptor routeDescriptor1 = paramRouteLabelRequest.getPrimaryDescriptor();
        if (routeDescriptor1 == null)
            return;
        Configuration configuration = paramContext.getResources().getConfiguration();
        LabelMessage labelMessage = renderer.getRouteLabel(configuration, routeDescriptor1, chipAttributes, chipAttributes1, Collections.unmodifiableList(paramBuilder.message.labels)
                .isEmpty(), false, paramRouteLabelRequest
                .isCompact());
        paramBuilder.addLabel(labelMessage);
    }


    /**
     * Builds the single summary label. Spans are gathered in this order: start labels, end labels,
     * an optional position span, then toll spans. They are rendered with the summary text on the
     * secondary descriptor, and paramBoolean only reaches getSummaryText.
     */
    private void appendAllLabels(RouteLabelRequest paramRouteLabelRequest, LabelSet.Builder paramBuilder, Context paramContext, boolean paramBoolean) {
        List<Object> list = new ArrayList();
        // Lists.transform returns a lazy view; addAll iterates it at once, so buildLabelItem runs
        // here for every start label of the route.
        list.addAll(Lists.transform(paramRouteLabelRequest
                        .source()
                        .getStartLabels(paramRouteLabelRequest
                            .getRouteId()), s -> buildLabelItem(paramContext
                            .getResources(), s, RouteAnnotations.Annotation.AnnotationText.Position.POSITION_START, paramRouteLabelRequest
                            .isCompact())));
        list.addAll(Lists.transform(paramRouteLabelRequest
                        .source()
                        .getEndLabels(paramRouteLabelRequest
                            .getRouteId()), s -> buildLabelItem(paramContext
                            .getResources(), s, RouteAnnotations.Annotation.AnnotationText.Position.POSITION_END, paramRouteLabelRequest
                            .isCompact())));
        // The position span takes its own descriptor from RouteStyles for the route id and is
        // always placed at the start.
        if (paramRouteLabelRequest.hasPosition()) {
            RouteDescriptor routeDescriptor1 = ((RouteStyles)styles.get()).getPositionDescriptor(paramRouteLabelRequest.getRouteId());
            list.add((new TextSpanBuilder())
                    .setRoute(routeDescriptor1)
                    .setPosition(RouteAnnotations.Annotation.AnnotationText.Position.POSITION_START)
                    .build());
        } 
        // With the setting off, each candidate of tolls type whose bitField includes 4 is also
        // added as an end span. Unknown type numbers map to TYPE_UNKNOWN and are skipped. Example:
        // one qualifying tolls annotation and one of another type add a single span.
        if (!settings.isEnabled()) {
            ChipAttributes<RouteAnnotations.Annotation> chipAttributes1 = pickCandidates(paramRouteLabelRequest.source(), paramRouteLabelRequest.isEmphasized(), paramRouteLabelRequest.isAlternate());
            for (RouteAnnotations.Annotation annotation : chipAttributes1) {
                RouteAnnotations.Annotation.AnnotationType annotationType = RouteAnnotations.Annotation.AnnotationType.forNumber(annotation.type);
                if (annotationType == null)
                    annotationType = RouteAnnotations.Annotation.AnnotationType.TYPE_UNKNOWN;
                if (annotationType == RouteAnnotations.Annotation.AnnotationType.TYPE_TOLLS_YES && (annotation
                        .bitField & 4) != 0) {
                    RouteAnnotations.Annotation.AnnotationText annotationText = annotation.text;
                    // A null text falls back to the default instance so formatText always receives
                    // an object.
                    if (annotationText == null)
                        annotationText = RouteAnnotations.Annotation.AnnotationText.DEFAULT_INSTANCE;
                    String text = LabelFormatter.formatText(annotationText, paramRouteLabelRequest.getRouteId(), paramRouteLabelRequest.isCompact());
                    RouteAnnotations.Annotation.AnnotationText.Position position1 = RouteAnnotations.Annotation.AnnotationText.Position.POSITION_END;
                    TextSpan textSpan = buildLabelItem(paramContext.getResources(), text, position1, paramRouteLabelRequest.isCompact());
                    list.add(textSpan);
                } 
            } 
        } 
        TimeFormatter timeFormatter = units;
        ChipAttributes<String> chipAttributes = getSummaryText(paramRouteLabelRequest, paramContext, paramBoolean, timeFormatter);
        Configuration configuration = paramContext.getResources().getConfiguration();
        ChipAttributes chipAttributes1 = ChipAttributes.of(list);
        RouteDescriptor routeDescriptor = paramRouteLabelRequest.getSecondaryDescriptor();
        // Unlike the other renderer calls in this class, both flags here are fixed true instead of
        // depending on whether the set is empty.
        LabelMessage labelMessage = renderer.getRouteLabel(configuration, routeDescriptor, chipAttributes, chipAttributes1, true, true, paramRouteLabelRequest
                .isCompact());
        paramBuilder.addLabel(labelMessage);
    }

    /**
     * For non-compact requests, writes two extras onto the response: a semantic label with a
     * generic interactive node, and a LabelInfo entry whose flag value names the label kind.
     * Compact requests return before either is set.
     */
    private void appendIndicator(RouteLabelRequest paramRouteLabelRequest, LabelResponse.Builder paramBuilder, boolean paramBoolean) {
        Descriptors.Extension extension;
        if (paramRouteLabelRequest.isCompact())
            return;
        RouteSegment3 routeSegment3 = paramRouteLabelRequest.source().segment;
        Route route = routeSegment3.route;
        boolean bool = false;
        if (route != null && route.hasBadge(BadgeInfo.BadgeType.BADGE_PERSONALIZED))
            bool = true;
        SemanticNode semanticNode = (SemanticNode)(ProtoMessage)(SemanticNode.DEFAULT_INSTANCE
            .newBuilder())
            .setKind(SemanticNode.Kind.GENERIC_INTERACTIVE)
            .build();
        SemanticLabel.Builder semanticLabelBuilder = SemanticLabel.DEFAULT_INSTANCE.newBuilder();
        if (!semanticLabelBuilder.message.isMutable())
            semanticLabelBuilder.ensureMutable();
        SemanticLabel semanticLabel = semanticLabelBuilder.message;
        semanticNode.getClass();
        semanticLabel.node = semanticNode;
        semanticLabel.bitField |= 0x1;
        SemanticLabel semanticLabel1 = (SemanticLabel)(ProtoMessage)semanticLabelBuilder.build();
        ProtoFields.set(paramBuilder, semanticLabel1);
        ChipAttributes<RouteAnnotations.Annotation> chipAttributes = pickCandidates(paramRouteLabelRequest.source(), paramRouteLabelRequest.isEmphasized(), paramRouteLabelRequest.isAlternate());
        // The label kind is the first match in this order: extra flag, personalized badge,
        // less-fuel annotation, fuel-saving segment, tolls annotation. Next comes the source's
        // mapping for the default label when paramBoolean, the fallback result, is set, and
        // otherwise the default label. Example: a segment without the extra flag but with a
        // personalized badge and tolls gets the personalized kind.
        if (routeSegment3.hasExtraFlag) {
            extension = FlagIds.EXTRA_FLAG_LABEL;
        } else if (bool) {
            extension = TagConstants.PERSONALIZED_LABEL;
        } else if (hasType(chipAttributes, RouteAnnotations.Annotation.AnnotationType.TYPE_LESS_FUEL_CONSUMPTION)) {
            extension = TagConstants.LESS_FUEL_LABEL;
        } else if (paramRouteLabelRequest.source().segment.getAnnotations().isFuelSaving()) {
            extension = TagConstants.FUEL_SAVING_LABEL;
        } else {
            if (hasType(chipAttributes, RouteAnnotations.Annotation.AnnotationType.TYPE_TOLLS_YES)) {
                extension = TagConstants.TOLLS_LABEL;
            } else if (paramBoolean) {
                extension = (Descriptors.Extension)paramRouteLabelRequest.source().getExtensions().get(TagConstants.DEFAULT_LABEL);
            } else {
                extension = TagConstants.DEFAULT_LABEL;
            } 
        } 

        int i = extension.getNumber();
        // A number of -1 writes no entry; the semantic label set above stays on the response.
        if (i != -1) {
            LabelInfo.Entry.Builder entryBuilder = LabelInfo.Entry.DEFAULT_INSTANCE.newBuilder();
            if (!entryBuilder.message.isMutable())
                entryBuilder.ensureMutable();
            LabelInfo.Entry entry = entryBuilder.message;
            entry.bitField |= 0x8;
            entry.flagValue = i;
            String str = routeSegment3.getName();
            if (!entryBuilder.message.isMutable())
                entryBuilder.ensureMutable();
            entry = entryBuilder.message;
            // getClass throws NullPointerException when the segment has no name, so a null name
            // never reaches the entry.
            str.getClass();
            entry.bitField |= 0x2;
            entry.label = str;
            LabelInfo.Entry entry1 = (LabelInfo.Entry)(ProtoMessage)entryBuilder.build();
            ProtoFields.set(paramBuilder, entry1);
        }
        // Via info is attached only for extra-flag segments that have it.
        if (routeSegment3.hasExtraFlag && routeSegment3.getInfo().getVia() != null)
            ProtoFields.set(paramBuilder, Preconditions.checkNotNull(routeSegment3.getInfo().getVia()));
    }

    /**
     * Reports whether any annotation has the given type, counting only those whose bitField
     * includes 1. Type numbers outside the enum count as TYPE_UNKNOWN, so asking for TYPE_UNKNOWN
     * matches them too. An empty collection gives false.
     */
    private static boolean hasType(ChipAttributes<RouteAnnotations.Annotation> paramChipAttributes, RouteAnnotations.Annotation.AnnotationType paramAnnotationType) {
        for (RouteAnnotations.Annotation annotation : paramChipAttributes) {
            if ((annotation.bitField & 1) != 0) {
                RouteAnnotations.Annotation.AnnotationType annotationType = RouteAnnotations.Annotation.AnnotationType.forNumber(annotation.type);
                if (annotationType == null)
                    annotationType = RouteAnnotations.Annotation.AnnotationType.TYPE_UNKNOWN;
                if (annotationType.equals(paramAnnotationType))
                    return true;
            }
        }
        return false;
    }

    /**
     * Adds the source's fallback label on the primary descriptor and reports whether it did. The
     * nested checks return false only when the fallback label is neither enabled nor allowed;
     * either setting alone lets the method continue. Emphasized or compact requests, a null
     * primary descriptor or an absent fallback text also return false without touching the set.
     * The result becomes appendIndicator's flag.
     */
    private boolean appendFallbackLabel(RouteLabelRequest paramRouteLabelRequest, LabelSet.Builder paramBuilder, Context paramContext) {
        if (!settings.isFallbackLabelEnabled())
            if (!settings.isFallbackLabelAllowed())
                return false;
        if (paramRouteLabelRequest.isEmphasized())
            return false;
        if (paramRouteLabelRequest.isCompact())
            return false;
        RouteDescriptor routeDescriptor = paramRouteLabelRequest.getPrimaryDescriptor();
        if (routeDescriptor == null)
            return false;
        Optional<String> optional = paramRouteLabelRequest.source().getFallbackLabel(paramContext);
        if (optional.isPresent()) {
            Configuration configuration = paramContext.getResources().getConfiguration();
            LabelMessage labelMessage = renderer.getRouteLabel(configuration, routeDescriptor, ChipAttributes.of(optional.get()), ChipAttributes.empty(), Collections.unmodifiableList(paramBuilder.message.labels)
                    .isEmpty(), false, paramRouteLabelRequest
                    .isCompact());
            paramBuilder.addLabel(labelMessage);
            return true;
        } 
        return false;
    }


    /**
     * Builds the request from the display options and the caller's flags, then fills the set in a
     * fixed order: summary, annotation labels, accessibility, fallback. The later renderer calls
     * check whether the set is still empty, so this order matters. A missing route message or
     * secondary descriptor yields the default, empty response.
     */
    @Override
    public LabelResponse createLabelResponse(Context paramContext, LabelMode paramLabelMode, RouteData paramRouteData, RouteSource paramRouteSource, boolean paramBoolean1, boolean paramBoolean2, int paramInt1, int paramInt2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, boolean paramBoolean6, boolean paramBoolean7, DirectionsRequest.RouteCallback paramRouteCallback, String paramString) {
        RouteLabelRequest routeLabelRequest = buildDisplayOptions(paramBoolean1, paramBoolean3, paramBoolean6)
                .setLabelMode(paramLabelMode)
                .setRouteData(paramRouteData)
                .setRouteSource(paramRouteSource)
                .setEmphasized(paramBoolean1)
                .setAlternate(paramBoolean2)
                .setCount(paramInt1)
                .setStepIndex(paramInt2)
                .setCompact(paramBoolean3)
                .setReversed(paramBoolean4)
                .setDimmed(paramBoolean5)
                .setFocused(paramBoolean6)
                .setOpposite(paramBoolean7)
                .setListener(null)
                .setLabelText(paramString)
                .build();
        if (routeLabelRequest.getRouteMessage() == null || routeLabelRequest.getSecondaryDescriptor() == null)
            return LabelResponse.DEFAULT_INSTANCE;
        LabelSet.Builder builder = routeLabelRequest.getRouteMessage().toBuilder();
        // Right-to-left configurations justify labels to the right and all others to the left; the
        // value and its bit are written onto the copied set.
        LabelSet.Justification justification = LayoutUtils.isRightToLeft(paramContext.getResources().getConfiguration()) ? LabelSet.Justification.RIGHT_JUSTIFY : LabelSet.Justification.LEFT_JUSTIFY;
        if (!builder.message.isMutable())
            builder.ensureMutable();
        LabelSet labelSet = builder.message;
        labelSet.justification = justification.value;
        labelSet.bitField |= 0x4;
        ChipAttributes<LabelMessage> chipAttributes = buildLabels(routeLabelRequest, paramContext);
        // The route data's score is reset to zero on every call that gets past the early return,
        // whatever labels follow.
        paramRouteData.metrics.setScore(0.0D);
        routeLabelRequest.getMode();
        // paramBoolean6 has already served as the focused flag in buildDisplayOptions. From here
        // it means annotation labels exist, and below it is reassigned to the fallback result.
        paramBoolean6 = chipAttributes.isEmpty() ^ true;
        // The summary is skipped only for emphasized routes in the
        // alternates-with-all-semantic-labels mode; that mode with a non-emphasized route still
        // gets it.
        if (paramLabelMode != LabelMode.SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS || !paramBoolean1)
            appendAllLabels(routeLabelRequest, builder, paramContext, paramBoolean6);
        // Annotation labels are added after the summary, so the summary comes first among the
        // labels added by this method.
        builder.addAllLabels(chipAttributes);
        appendAccessibilityLabel(routeLabelRequest, builder, paramContext, config);
        paramBoolean6 = appendFallbackLabel(routeLabelRequest, builder, paramContext);
        LabelResponse.Builder builder2 = LabelResponse.DEFAULT_INSTANCE.newBuilder();
        StyleSpec.Builder builder1 = StyleSpec.DEFAULT_INSTANCE.newBuilder();
        // The response style is the third entry of RouteStyles.ALL_STYLES, stored on the response
        // with its bit set.
        StyleSpec.Kind kind = RouteStyles.ALL_STYLES.get(2);
        if (!builder1.message.isMutable())
            builder1.ensureMutable();
        StyleSpec styleSpec = builder1.message;
        styleSpec.kind = kind.value;
        styleSpec.bitField |= 0x2;
        if (!builder2.message.isMutable())
            builder2.ensureMutable();
        LabelResponse labelResponse = builder2.message;
        StyleSpec styleSpec1 = (StyleSpec)(ProtoMessage)builder1.build();
        styleSpec1.getClass();
        labelResponse.style = styleSpec1;
        labelResponse.bitField |= 0x4;
        // The label set is attached only when it holds at least one label; otherwise the response
        // carries just the style and the indicator extras.
        if (builder.message.labels.size() > 0) {
            if (!builder2.message.isMutable())
                builder2.ensureMutable();
            labelResponse = builder2.message;
            LabelSet labelSet1 = (LabelSet)(ProtoMessage)builder.build();
            labelSet1.getClass();
            labelResponse.labels = labelSet1;
            labelResponse.bitField |= 0x1;
            NavSettings navSettings1 = navSettings;
            if (navSettings1 != null) {
                // The value is read but not used.
                boolean bool = navSettings1.getConfig().parameters.withinDebuggingBroadcastWindow;
            } 
        } 
        // Runs last so its semantic label and entry land on the same response builder; its flag is
        // the fallback result from above.
        appendIndicator(routeLabelRequest, builder2, paramBoolean6);
        return builder2.build();
    }

    @Override
    public void invalidate() {
        // Checks initialized first so invalidating never forces RouteStyles to be built, since
        // get() would construct it and set the flag. getStyles sets the flag before building, so a
        // failed construction still leaves it true.
        if (styles.initialized)
            ((RouteStyles)styles.get()).invalidate();
    }
}
